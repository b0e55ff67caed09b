/*
 * Handles a withdrawal form. withdraw packs the type id and the payee's name, account, identity
 * and phone into a WithdrawReq and sends it through the exchange API. loadWithdrawInfo fetches
 * saved withdrawal details from the user API. Both observers are built with the current view and
 * skip their view callback when the view is gone.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.WithdrawReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import app.api.ApiService;
import app.mine.view.WithdrawView;

/**
 * 提现Presenter
 */
public class WithdrawPresenter extends BasePresenter {
    public ApiService userApi = RetrofitManager.getInstance()
            .createUserApi(ApiService.class);
    public ApiService exchApi = RetrofitManager.getInstance()
            .createExchApi(ApiService.class);

    // 提交提现
    public void withdraw(int typeId, String name, String account, String identity, String phone) {
        WithdrawReq req = new WithdrawReq();
        req.type_id = typeId;

        // The payee fields live in a nested Withdraw object attached to the request. The strings
        // are copied as given, with no null or empty checks.
        WithdrawReq.Withdraw withdraw = new WithdrawReq.Withdraw();
        withdraw.account = account;
        withdraw.name = name;
        withdraw.identity = identity;
        withdraw.phone = phone;

        req.withdraw = withdraw;

        addNet(exchApi.withdraw(req)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        // A successful withdrawal forwards the server's message text, not the
                        // payload, to onWithdrawError.
                        if (getView() != null){
                            ((WithdrawView) getView()).onWithdrawError(response.getMessage());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    public void loadWithdrawInfo(){
        addNet(userApi.getWithdrawInfo()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        // The fetched details arrive as the same nested Withdraw type that
                        // withdraw builds for submission.
                        if (getView() != null){
                            ((WithdrawView) getView()).onWithdrawSubmitted((WithdrawReq.Withdraw) response.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

}
