/*
 * Loads and saves a party room's editable settings: background icon choices, the current edit
 * data, audit-field edits, audit status checks, room saves and a cover image upload. Network calls
 * use the api field, run through applySchedulers and addNet, and report results to PartyEditView.
 * The cover upload goes through UploadHelper instead and shows a loading dialog for its duration.
 * Several methods take a room id as a decimal string, parse it with Long.parseLong and send 0 when
 * the string is null or empty.
 */
package party.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.party.entity.EditAuditFieldDto;
import com.evsato.party.entity.PartyEditBean;

import java.io.File;
import java.util.List;

import app.party.api.PartyApi;

import party.view.PartyEditView;

public class PartyEditPresenter extends BasePresenter<PartyEditView> {

    /**
     * Built from the party API factory of RetrofitManager, whereas MusicCountPresenter uses the
     * user API factory.
     */
    public PartyApi api = RetrofitManager.getInstance().createPartyApi(PartyApi.class);

    public void loadParties() {
        addNet(api.getRoomBgIcons()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List>>() {
                    @Override
                    public void onSuccess(BaseResponse<List> listBaseResponse) {
                        // If no view is attached when the response arrives, the icon list is
                        // dropped.
                        if(getView()==null){
                            return;
                        }
                        if(listBaseResponse.getData()!=null) {
                            getView().showRoomBgIcons(listBaseResponse.getData());
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only delegates to the base handling, so a failure makes no view call.
                        super.onFail(code, msg);
                    }
                }));
    }

    /**
     * coverPath carries the room id: "1024" is sent as 1024L, and null or "" as 0L. Non-numeric
     * text makes Long.parseLong throw before any request is made. The context is captured for the
     * toast in the callback.
     */
    public void submitEdit(EditAuditFieldDto auditField, String coverPath, Context context, EditAuditFieldDto.EditAuditFieldDtoInner cloudData,EditAuditFieldDto.EditAuditFieldImgDtoInner imgField) {
        // Serializes the first payload that is present: the full dto, then the inner field, then the image field
        addNet(api.editAuditField(new Gson().toJson(auditField==null?(cloudData==null?(Object) imgField:(Object) cloudData):(Object) auditField),!TextUtils.isEmpty(coverPath)? Long.parseLong(coverPath):0L)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> roomId) {
                        if(getView()==null){
                            return;
                        }
                        // Any non-null reply reaches showSubmitResult, but only a non-empty one is
                        // also shown as a toast.
                        if(roomId.getData()!=null) {
                            getView().showSubmitResult(roomId.getData());
                            if(!TextUtils.isEmpty(roomId.getData())){
                                ToastUtil.showToast(context,roomId.getData());
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }


    public void uploadCover(String cropPath) {
        // The dialog opens before the upload starts and is closed in onSuccess or onError, when a
        // view is still attached.
        getView().showLoadingDialog();
        File f = new File(cropPath);
        // Uploads the file at cropPath using the constant arguments 2, "party/cover/" and
        // "images", with the application instance as the context.
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2,"party/cover/","images",f, new UploadHelper.OnUploadListener() {
            @Override
            public void onSuccess(String url) {
                if(getView()==null){
                    return;
                }
                getView().hideLoadingDialog();
                // The view receives both the local cropPath and the url returned by the upload.
                getView().showCoverUploaded(cropPath,url);
            }

            // Start and progress events are ignored; only completion and error reach the view.
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current) {

            }

            @Override
            public void onError() {
                if(getView()==null){
                    return;
                }
                getView().hideLoadingDialog();
            }
        });

    }

    /**
     * The room id is parsed from coverPath as in submitEdit. status is not sent to the server. It
     * is passed back to showAuditStatus on success, while a failure code or a thrown error reports
     * -1 instead.
     */
    public void updateStatus(String coverPath,String field,int status) {
        addNet(api.checkAuditing(!TextUtils.isEmpty(coverPath)? Long.parseLong(coverPath):0L,field)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> field) {
                        if(getView()==null){
                            return;
                        }
                        getView().showAuditStatus(status);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // -1 marks a failed check, whereas a successful check reports the caller's
                        // status.
                        getView().showAuditStatus(-1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showAuditStatus(-1);
                    }
                }));
    }

    /**
     * belongAlias is parsed to a long (0 when null or empty); the other values go to editRoom
     * unchanged.
     */
    public void saveParty(String cover,int backgroundId, int adornmentId, String backdrop, String announce, String belongAlias,int disturb) {
        addNet(api.editRoom(cover,backgroundId, adornmentId, backdrop, announce,!TextUtils.isEmpty(belongAlias)? Long.parseLong(belongAlias):0L,disturb)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> field) {
                        if(getView()==null){
                            return;
                        }
                        if(field.getData()!=null) {
                            // The toast needs the view's context, so it is skipped when that
                            // context is null, and commit still runs.
                            if(!TextUtils.isEmpty(field.getData())&&getView().getContext()!=null){
                                ToastUtil.showToast(getView().getContext(),field.getData());
                            }
                            getView().commit();
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        // commit is also called after a failure code, so the view gets the same
                        // callback whether or not the save worked.
                        getView().commit();
                    }
                }));
    }
    /**
     * Fetches the room data for the id in coverPath (0 when null or empty) and passes it to
     * showPartyEdit.
     */
    public void loadPartyEdit(String coverPath) {
        addNet(api.getPartyEdit(!TextUtils.isEmpty(coverPath)? Long.parseLong(coverPath):0L)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<PartyEditBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<PartyEditBean> roomId) {
                        if(getView()==null){
                            return;
                        }
                        // Null data triggers no view callback, and neither does a failure.
                        if(roomId.getData()!=null) {
                            getView().showPartyEdit(roomId.getData());
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }
}
