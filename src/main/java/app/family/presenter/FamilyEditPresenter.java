/*
 * Drives a family edit screen. It checks a name, updates a nickname, edits member info, loads an
 * admin state, and sets input filters on EditText fields. The network methods cast the attached
 * view to FamilyEditView and return early when no view is attached. editMemberInfo keeps its
 * subscription in mCompositeDisposable and uses RxUtil schedulers, while the others use addNet and
 * the base schedulers.
 */
package app.family.presenter;

import android.text.InputFilter;
import android.widget.EditText;

import com.evsato.family.R;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.EditTextEnterFilter;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.InputLengthFilter;

import api.FamilyApi;
import app.family.view.FamilyEditView;

public class FamilyEditPresenter extends BasePresenter {
    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void checkNameAvailable(String keyword) {

        // The response data is cast to Boolean and handed to onSettingSaved. A payload of any
        // other type throws ClassCastException inside the callback.
        addNet(familyApi.checkName(keyword)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyEditPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyEditView) FamilyEditPresenter.this.getView()).onSettingSaved((Boolean) response.getData());
                    }
                }));

    }
    public void updateNickname(String familyId, String editedName) {
        // The view receives editedName exactly as it was sent, not anything read from the
        // response. It gets it only after a successful reply.
        addNet(familyApi.updateNickname(familyId, editedName)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyEditPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyEditView) FamilyEditPresenter.this.getView()).onNameChecked(editedName);
                    }
                }));
    }
    public void editMemberInfo(String noticeId, String notice) {
        mCompositeDisposable.add(
                familyApi.editMemberInfo(
                                noticeId, notice)
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse>() {

                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (FamilyEditPresenter.this.getView() == null) {
                                    return;
                                }
                                // A null payload shows no toast and does not call onNoticeSaved.
                                // Otherwise the toast text is resolved through the view's Context,
                                // and the notice string passed in is the one handed back to the
                                // view.
                                if (response.getData() != null) {
                                    Utils.toast(((FamilyEditView) FamilyEditPresenter.this.getView()).getContext().getString(R.string.edit_success));
                                    ((FamilyEditView) FamilyEditPresenter.this.getView()).onNoticeSaved(notice);
                                }
                            }
                        }));

    }

    public void loadAdminState(String keyword) {
        addNet(familyApi.getAdminState(keyword)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A missing view and a null payload both end the callback silently, so the
                        // Boolean cast below never sees null.
                        if (FamilyEditPresenter.this.getView() == null || response.getData() == null) {
                            return;
                        }
                        ((FamilyEditView) FamilyEditPresenter.this.getView()).onJoinResult((Boolean) response.getData());
                    }

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                    }
                }));

    }


    public void applyInputFilters(EditText view, int len, boolean isHasEnter) {
        // setFilters replaces any filters the EditText already had. After repeated calls, only the
        // last pair remains: a length limit of len, followed by the enter filter.
        view.setFilters(new InputFilter[]{new InputLengthFilter(len), new EditTextEnterFilter(isHasEnter)});
    }

    public void applyLengthFilter(EditText editText, int len) {
        // Delegates with the enter flag set to false. For example, len 20 installs
        // InputLengthFilter(20) and EditTextEnterFilter(false).
        applyInputFilters(editText,len,false);
    }
}
