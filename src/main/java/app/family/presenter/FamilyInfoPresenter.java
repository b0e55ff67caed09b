/*
 * Uploads a new family avatar and saves its URL as the family's info. uploadFamilyAvatar shows a
 * loading dialog and sends the local file through the UploadHelper singleton. On success it chains
 * into saveFamilyInfo with the returned URL, whose reply hands a FamilyInfoDto to the view. The
 * dialog is hidden after an upload error, a save failure or a save success, each time only if a
 * view is still attached.
 */
package app.family.presenter;

import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.UploadHelper;

import java.io.File;

import api.FamilyApi;
import app.family.view.FamilyInfoView;

public class FamilyInfoPresenter extends BasePresenter {
    public FamilyApi familyApi =
            RetrofitManager.getInstance().createFamilyApi(FamilyApi.class);


    public void saveFamilyInfo(String familyId, String iconUrl) {
        addNet(familyApi.updateFamilyInfo(familyId, iconUrl)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onFail(int code, String data) {
                        super.onFail(code, data);
                        if (FamilyInfoPresenter.this.getView() == null) {
                            return;
                        }
                        ((FamilyInfoView) FamilyInfoPresenter.this.getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (FamilyInfoPresenter.this.getView() == null) {
                            return;
                        }
                        // The view gets the server's FamilyInfoDto, not the iconUrl that was sent.
                        // The dialog is hidden only after onInfoLoaded returns.
                        FamilyInfoDto info = (FamilyInfoDto) response.getData();
                        ((FamilyInfoView) FamilyInfoPresenter.this.getView()).onInfoLoaded(info);
                        ((FamilyInfoView) FamilyInfoPresenter.this.getView()).hideLoadingDialog();
                    }
                }));
    }

    public void uploadFamilyAvatar(String familyId, String localPath) {
        ((FamilyInfoView) getView()).showLoadingDialog();
        File file = new File(localPath);
        // The upload reports through UploadHelper's own listener rather than an Rx chain, so this
        // step is not registered with addNet. Only the following saveFamilyInfo request is.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2,
                "user/family/", "images", file, new UploadHelper.OnUploadListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String url) {
                        // No view check is needed here, because saveFamilyInfo does its own before
                        // touching the view.
                        saveFamilyInfo(familyId, url);
                    }

                    @Override
                    public void onError() {
                        if (getView() == null) {
                            return;
                        }
                        ((FamilyInfoView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onLoading(long progress, long total) {

                    }
                });
    }


}
