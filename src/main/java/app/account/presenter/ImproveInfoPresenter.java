package app.account.presenter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.entity.req.CompleteReq;
import com.netease.nim.uikit.common.UserInfo;

import java.io.File;
import java.util.Locale;

import app.api.ApiService;
import app.mine.view.CompleteInfoView;

/**
 * Profile completion after a first login. View callbacks: onCompleteSubmitted(req) with what the
 * server already holds (GET info/complete); onCompleteError(nickname) with a random nickname;
 * onCompleteLoaded(date) with the birthday picked, "yyyy-MM-dd"; onCompleteResult(url) with the
 * uploaded avatar; onCompleteFailed(msg) when the profile could not be saved. A saved profile
 * marks "is_complete_info", reads the user's own info again and opens the main screen.
 */
public class ImproveInfoPresenter extends BasePresenter<CompleteInfoView> {
    private final ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    private final UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    public void loadInfo() {
        addNet(userApi.getCompleteInfo()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CompleteReq>>() {
                    @Override
                    public void onSuccess(BaseResponse<CompleteReq> response) {
                        if (getView() != null) {
                            getView().onCompleteSubmitted(response.getData());
                        }
                    }
                }));
    }

    /**
     * Asks the server for a random nickname. sex: the gender shown (null: none chosen); the
     * server's nickname list is one for both, so it is not sent.
     */
    public void getRandomNickname(Integer sex) {
        addNet(userApi.getRandomNickname()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null && !TextUtils.isEmpty(response.getData())) {
                            getView().onCompleteError(response.getData());
                        }
                    }
                }));
    }

    /**
     * The birthday picker, opened at year-month-day (month 1 to 12) over the screen anchor
     * belongs to; no date after today can be picked.
     */
    public void showBirthdayPicker(Activity activity, View anchor, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(activity, (picker, y, m, d) -> {
            if (getView() != null) {
                getView().onCompleteLoaded(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d));
            }
        }, year, month - 1, day);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Uploads the avatar file at path to cloud storage; the view gets its url.
     */
    public void uploadIcon(String path) {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
        UploadHelper.getInstance(BaseApplication.getInstance())
                .doUpload(2, "user/avatar/", "images", new File(path), new UploadHelper.OnUploadListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onSuccess(String url) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                        getView().onCompleteResult(url);
                    }

                    @Override
                    public void onError() {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoadingDialog();
                        Utils.toast(Utils.getString(com.evsato.mine.R.string.pic_upload_failure));
                    }
                });
    }

    /**
     * The invite code the user came with: letters and digits the invite page left on the
     * clipboard, or "" when there are none.
     */
    public String getUserCode(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        return text.matches("[A-Za-z0-9]+") ? text : "";
    }

    public void completeInfo(CompleteReq request) {
        addNet(userApi.completeInfo(request)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        SPUtils.put("is_complete_info", 1);
                        loadSelfInfo();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().onCompleteFailed(msg);
                        }
                    }
                }));
    }

    /** Reads the user's own info ("info/my") into the cache, then goes on whether it came or not. */
    private void loadSelfInfo() {
        addNet(userApi.getUserInfo("")
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserInfo> response) {
                        if (response.getData() != null) {
                            userProvider.setUserInfo(response.getData());
                        }
                        next();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        next();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        next();
                    }

                    private void next() {
                        if (getView() instanceof Activity) {
                            toNextPage((Activity) getView());
                        }
                    }
                }));
    }

    /** The main screen, closing this one. */
    public void toNextPage(Activity activity) {
        ARouterUtils.toMainActivity();
        activity.finish();
    }
}
