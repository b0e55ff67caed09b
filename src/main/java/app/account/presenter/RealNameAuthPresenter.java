/*
 * Drives face-based real-name checks for a RealCheckView. loadRealCheckInfo queries
 * checkFaceDetect, and the two recheck methods send a code and report a RealCheckDto. The upload
 * methods chain file uploads into server calls. uploadAvatarImage uploads a picture and then sends
 * its URL to updateIcon via fetchCheckToken. uploadAvatar uploads an avatar and ends in
 * verifyRealName with two URLs, optionally going through uploadAuthImage first. Uploads use the
 * application context, not the view. The loading dialog is hidden on the failure paths of each
 * step.
 */
package app.account.presenter;

import app.api.ApiService;
import app.mine.view.RealCheckView;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.event.CommonEvent;
import bus.RxBus;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.UploadHelper;

import java.io.File;

public class RealNameAuthPresenter extends BasePresenter {
    public ApiService userApi;

    public RealNameAuthPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    }

    /**
     * The dialog is shown before the request without a null check, so a view must be attached on
     * entry. It is hidden on success and on server failure. onError is not overridden here.
     */
    public void loadRealCheckInfo() {
        ((RealCheckView) getView()).showLoadingDialog();
        addNet(userApi.checkFaceDetect().compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).hideLoadingDialog();
                        // The dialog has already been hidden before this check, so a null payload
                        // ends with no further view callback.
                        if (resp.getData() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).onRealCheckLoaded((RealCheckDto) resp.getData());
                    }
                }));
    }

    public void loadRealCheckDetail(String code) {
        // On a server failure or a transport error, a CommonEvent with code 1045 is posted on
        // RxBus instead of a view callback. This happens without checking whether a view is
        // attached.
        addNet(userApi.recheckPartyLiveAuth(code).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).onRealCheckResult((RealCheckDto) resp.getData());
                    }
                }));
    }

    public void loadRealCheckStatus(String code) {
        // Same handling as loadRealCheckDetail, including the 1045 event on failure and
        // onRealCheckResult on success, but against the recheckLiveAuth endpoint.
        addNet(userApi.recheckLiveAuth(code).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }



                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        RxBus.getInstance().post(new CommonEvent(1045));
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).onRealCheckResult((RealCheckDto) resp.getData());
                    }
                }));
    }

    public void uploadAvatarImage(String avatar) {
        // Here the dialog is shown only when a view exists, unlike in loadRealCheckInfo.
        if (getView() != null) {
            ((RealCheckView) getView()).showLoadingDialog();
        }
        File file = new File(avatar);
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/avatar/", "images", file, new UploadHelper.OnUploadListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String photoUrl) {
                // Success does not check the view. The uploaded URL goes straight to
                // fetchCheckToken, whose callbacks do their own null checks.
                fetchCheckToken(photoUrl);
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                ((RealCheckView) getView()).hideLoadingDialog();
            }

            @Override
            public void onLoading(long total, long index) {
            }
        });
    }

    /**
     * The avatar is always uploaded first, and authCode is only used after that upload succeeds.
     * No dialog is shown here, though a failed upload still hides one.
     */
    public void uploadAvatar(String imgPath, final String authCode, final boolean upload) {
        File file = new File(imgPath);
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/avatar/", "images", file, new UploadHelper.OnUploadListener() {

            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(String photoUrl) {
                // authCode is either a local image path still to upload or an already uploaded value
                if (upload) {
                    uploadAuthImage(photoUrl, authCode);
                } else {
                    verifyRealName(photoUrl, authCode);
                }

            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                ((RealCheckView) getView()).hideLoadingDialog();
            }

            @Override
            public void onLoading(long total, long index) {
            }
        });
    }

    /**
     * Also the second stage of uploadAvatar. photoUrl is the URL from the first upload and is held
     * in the listener until this upload finishes. verifyRealName then receives the earlier URL
     * first and the new one second.
     */
    public void uploadAuthImage(String photoUrl, String authCode) {
        File file = new File(authCode);
        UploadHelper.getInstance(BaseApplication.getInstance()).doUpload(2, "user/auth/", "images", file, new UploadHelper.OnUploadListener() {

            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(String imgUrl) {
                verifyRealName(photoUrl, imgUrl);
            }

            @Override
            public void onError() {
                if (getView() != null) {
                    ((RealCheckView) getView()).hideLoadingDialog();
                }
            }

            @Override
            public void onLoading(long total, long index) {
            }
        });
    }

    /**
     * Sends the two URLs to submitRealPhoto in the order received, and both callers pass the
     * avatar upload's URL first. Success forwards the Boolean data to onRealCheckSubmitted without
     * hiding the dialog. Only onFail hides it.
     */
    private void verifyRealName(String imgUrl, String photoUrl) {
        addNet(userApi.submitRealPhoto(imgUrl, photoUrl).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).onRealCheckSubmitted((Boolean) resp.getData());
                    }
                }));
    }

    /**
     * Sends the uploaded URL to updateIcon. On success, the String data goes to onRealCheckError
     * and then the dialog is hidden. On failure, only the dialog is hidden.
     */
    private void fetchCheckToken(String avatar) {
        addNet(userApi.updateIcon(avatar).compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((RealCheckView) getView()).onRealCheckError((String) resp.getData());
                        ((RealCheckView) getView()).hideLoadingDialog();
                    }
                }));
    }

}
