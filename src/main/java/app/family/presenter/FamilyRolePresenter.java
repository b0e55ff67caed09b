/*
 * Loads the members for a role. The role is either given directly, or found by first fetching the
 * family's id record and taking its role_id. loadFamilyIdAndRole feeds loadRoleMembers, so a
 * successful first reply carrying data triggers a second request.
 */
package app.family.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;

import java.util.List;

import api.FamilyApi;
import app.family.view.FamilyMemberListView;

public class FamilyRolePresenter extends BasePresenter {
    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void loadRoleMembers(int role) {
        // The role is not sent with this request. It is passed to onMembersLoaded alongside the
        // list.
        addNet(familyApi.getRoleMembers()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyRolePresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyMemberListView) FamilyRolePresenter.this.getView()).onMembersLoaded((List) response.getData(), role);
                    }

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                    }
                }));

    }

    public void loadFamilyIdAndRole(String familyId) {

        mCompositeDisposable.add(familyApi.getFamilyId(familyId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // This callback touches no view, so it has no view check. A null payload
                        // ends the chain without loading members. For example, a record with
                        // role_id 3 calls loadRoleMembers(3).
                        if (response.getData() != null) {
                            loadRoleMembers(((FamilyIdDto) response.getData()).role_id);
                        }
                    }
                }));

    }
}
