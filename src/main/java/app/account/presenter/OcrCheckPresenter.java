/*
 * Runs the ID-document step of real-name verification against an OcrCheckView. Images are uploaded
 * one at a time through UploadHelper, and each resulting URL is returned to the view along with
 * the caller's type value. Three request methods send image URLs and identity fields to the user
 * API, passing getView() into the ResponseObserver constructor. Every callback guards against a
 * detached view before calling back. Depending on the step, a failure either hides the loading
 * dialog or calls onOcrReset.
 */
package app.account.presenter;

import android.content.Context;

import app.api.ApiService;
import app.mine.view.OcrCheckView;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.mine.entity.dto.OcrCheckDto;

import java.io.File;

public class OcrCheckPresenter  extends BasePresenter {
    public ApiService userApi;

    public OcrCheckPresenter() {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    }

    public void submitOcrCheck(String faceUrl, String backUrl) {
        // Only onFail is overridden for failures, and it hides the loading dialog. A transport
        // error gets only ResponseObserver's own handling.
        addNet(userApi.checkOcrIdentity(faceUrl, backUrl)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).onOcrCheckLoaded((OcrCheckDto) resp.getData());
                    }
                }));
    }

    public void uploadRealNameImage(String imgPath, final int type) {
        // The path is wrapped in a File with no existence check, and UploadHelper receives it as
        // is.
        File file = new File(imgPath);
        // getView() is cast to Context here, so the attached view must be a Context. The file is
        // uploaded under the "user/real_name/" prefix.
        UploadHelper.getInstance((Context) getView()).doUpload(2, "user/real_name/", "images", file, new UploadHelper.OnUploadListener() {

            @Override
            public void onStart() {


            }

            @Override
            public void onSuccess(String imgUrl) {
                // type plays no part in the upload. It is only returned with the URL to
                // onOcrUploaded.
                if (getView() == null) {
                    return;
                }
                ((OcrCheckView) getView()).onOcrUploaded(imgUrl, type);
            }

            @Override
            public void onError() {
                // A failed upload only hides the dialog, and no error detail reaches the view.
                if (getView() == null) {
                    return;
                }
                ((OcrCheckView) getView()).hideLoadingDialog();
            }

            @Override
            public void onLoading(long total, long index) {
            }
        });
    }

    public void submitRealCheck(String name,
                                String num,
                                String front,
                                String back) {
        // submitRealCheck and submitRealName take the same four arguments and share the same
        // failure path, onOcrReset. They call different endpoints and deliver different results: a
        // RealCheckDto here and a Boolean there.
        addNet(userApi.submitSelfRealCheck(name, num, front, back)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).onOcrReset();
                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).onOcrResult((RealCheckDto) resp.getData());
                    }
                }));
    }

    public void submitRealName(String name,
                               String num,
                               String front,
                               String back) {
        addNet(userApi.submitSelfRealName(name, num, front, back)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).onOcrReset();
                    }

                    // resp.getData() is cast to Boolean before onOcrSaved. A null data value
                    // reaches the view as null.
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        if (getView() == null) {
                            return;
                        }
                        ((OcrCheckView) getView()).onOcrSaved((Boolean) resp.getData());
                    }
                }));
    }
}
