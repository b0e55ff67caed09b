package presenters;

import android.app.Activity;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.mine.entity.req.BindData;
import com.evsato.mine.entity.req.CompleteReq;

import app.api.ApiService;
import app.mine.view.AccountView;

/**
 * Phone binding: sends the SMS code (the view hears onAccountBound and counts down), binds the
 * phone with it (onAccountChanged), and submits the profile of a new user afterwards (on a
 * refusal the view hears onAccountError).
 */
public class AccountPresenter extends BasePresenter<AccountView> {
    public ApiService userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
    public PublicService publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);

    /** POST sms/send. */
    public void sendCode(LoginReq loginReq) {
        addNet(publicService.sendSmsCode(loginReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            getView().onAccountBound(response.getData());
                        }
                    }
                }));
    }

    /** POST info/bind with the phone and its SMS code. */
    public void bindPhone(BindData bindData) {
        addNet(userApi.bindAccount(bindData)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (getView() != null) {
                            getView().onAccountChanged(response.getData());
                        }
                    }
                }));
    }

    /** POST info/complete; when stored, the profile is complete and the main screen opens. */
    public void completeInfo(CompleteReq completeReq) {
        addNet(userApi.completeInfo(completeReq)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<String>>(getView()) {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        SPUtils.put("is_complete_info", 1);
                        if (getView() instanceof Activity) {
                            goToMain((Activity) getView());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() != null) {
                            getView().onAccountError(msg);
                        }
                    }
                }));
    }

    /** The main screen, closing this one. */
    public void goToMain(Activity activity) {
        ARouterUtils.toMainActivity();
        activity.finish();
    }
}
