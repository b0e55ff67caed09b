/*
 * Loads and saves the user's privilege switches through the user API, passing results to the
 * attached PrivacyView, and can show a permission-settings popup. Both request handlers return
 * early when the view has detached, so late responses are dropped.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ExceptionHandler;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.PrivacyDto;

import app.api.ApiService;
import app.mine.view.PrivacyView;

public class PrivacyPresenter extends BasePresenter {

    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);

    public void loadPrivacy() {
        addNet(userApi.getVipPrivilege()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PrivacyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<PrivacyDto> response) {
                        if (getView() == null) {
                            return;
                        }
                        ((PrivacyView) getView()).onPrivacyLoaded(response.getData());
                    }
                }));
    }

    /**
     * The privilege and value are echoed back to the view unchanged, together with the server's
     * Boolean result, so the view can tell which switch the result belongs to.
     */
    public void updateSwitch(int privilege, int value) {
        addNet(userApi.updateVipPrivilege(privilege, value)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (getView() == null) {
                            return;
                        }
                        ((PrivacyView) getView()).onPrivacySaved(privilege, value, response.getData());
                    }

                }));
    }

    /**
     * The popup is built on the application-level context from Utils.getContext(), not on an
     * Activity. Its texts come from string resources through ExceptionHandler.getString.
     */
    public void showLocationPermissionPopup() {
        CustomPopWindow window = new CustomPopWindow(Utils.getContext());
        window.setTitle(ExceptionHandler.getString(R.string.permission_setting));
        window.setContent(ExceptionHandler.getString(R.string.location_permission_tips2));
        window.setCancelText(ExceptionHandler.getString(R.string.i_know));
        window.setSureText(ExceptionHandler.getString(R.string.go_setting));
        // Both outside-tap dismissal and back-press handling are turned off for this popup.
        window.setOutSideDismiss(false).setBackPressEnable(false);
        window.setListener(new CustomPopWindow.SureCancelListener() {
            // Cancel does nothing. Only the confirm button acts: it opens the permission settings
            // through PermissionUtil.
            @Override
            public void onCancel() {

            }

            @Override
            public void onSure() {
                PermissionUtil.gotoPermission(Utils.getContext());
            }
        });
        window.showPopupWindow();
    }
}
