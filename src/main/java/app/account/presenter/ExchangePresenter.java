/*
 * Drives a diamond exchange screen through three API clients. The config API supplies shop items
 * by type, the user API supplies real-name status, and the exchange API checks, submits and
 * performs conversions. Each method sends one request; on success it casts the payload and passes
 * it to a CheckExchangeView callback, and it skips that step when the view is gone. The two check
 * methods add their subscriptions straight to mCompositeDisposable with RxUtil's schedulers, while
 * the rest go through addNet with BasePresenter's schedulers.
 */
package app.account.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.WithdrawReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;

import java.util.List;

import app.api.ApiService;
import app.mine.view.CheckExchangeView;

public class ExchangePresenter extends BasePresenter {
    public ApiService configApi = RetrofitManager.getInstance()
            .createConfigApi(ApiService.class);
    public ApiService userApi = RetrofitManager.getInstance()
            .createUserApi(ApiService.class);
    /**
     * This client is private, unlike the other two, and every exchange call in this class goes
     * through it.
     */
    private ApiService exchApi = RetrofitManager.getInstance()
            .createExchApi(ApiService.class);

    // 判断是否能兑换
    public void checkExchange(int typeId, int diamond) {
        // Only typeId is sent to the server. The diamond amount is never transmitted; it is handed
        // back with the server's verdict so the view can match the result to the amount it asked
        // about.
        mCompositeDisposable.add(exchApi
                .checkConvert(typeId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) return;
                        ((CheckExchangeView) getView()).onExchangeResult(
                                (CheckExchangeDto) response.getData(), diamond
                        );
                    }
                }));
    }

    // 判断是否能兑换
    public void checkExchangeByCode(String code, int diamond) {
        // Works the same as checkExchange, but the server looks the item up by a string code
        // instead of a numeric type id.
        mCompositeDisposable.add(exchApi
                .checkConvertByType(code)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) return;
                        ((CheckExchangeView) getView()).onExchangeResult(
                                (CheckExchangeDto) response.getData(), diamond
                        );
                    }
                }));
    }

    public void checkAvailable(int typeId) {
        // Submits the conversion for typeId through submitConvert and passes the Boolean payload
        // to onExchangeSaved.
        addNet(exchApi.submitConvert(typeId)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() != null){
                            ((CheckExchangeView) getView()).onExchangeSaved((Boolean) response.getData());
                        }
                    }
                }));
    }

    public void checkAvailableByCode(String typeId, int diamond) {
        // Sends both the string id and the diamond amount to exchangeDiamondForCoin, so here the
        // server does receive the amount. The result reaches the same onExchangeSaved callback as
        // checkAvailable.
        addNet(exchApi.exchangeDiamondForCoin(typeId, diamond)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() != null){
                            ((CheckExchangeView) getView()).onExchangeSaved((Boolean) response.getData());
                        }
                    }
                }));
    }

    public void loadRealInfo() {
        addNet(userApi.getRealInfo()
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() != null){
                            ((CheckExchangeView) getView()).onExchangeStatusLoaded((RealStatusInfoDto) response.getData());
                        }
                    }
                }));
    }

    public void loadExchangeList(String type) {
        // The payload is passed on as a raw List, and the view decides what its elements are.
        addNet(configApi.getShopListByType(type)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        if (getView() == null) return;
                        ((CheckExchangeView) getView()).onExchangeListLoaded((List) response.getData());
                    }

                }));
    }

    public void submitExchange(int typeId) {
        // Only type_id is set on this request; the nested withdraw details are not filled in here.
        WithdrawReq req = new WithdrawReq();
        req.type_id = typeId;
        addNet(exchApi.submitWithdraw(req)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>(getView()) {
                    @Override
                    public void onSuccess(final BaseResponse response) {
                        // On success the server's message text, not the payload, is forwarded to
                        // onExchangeError.
                        if (getView() != null){
                            ((CheckExchangeView) getView()).onExchangeError(response.getMessage());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

}
