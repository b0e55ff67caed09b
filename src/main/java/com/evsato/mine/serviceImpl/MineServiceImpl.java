/*
 * Implements MineService as a DRouter service by turning each call into one Retrofit request on
 * ApiService and passing the response to the caller's ResponseObserver. Every method follows the
 * same chain: pick an API built by RetrofitManager, call one endpoint, apply
 * RxUtil.applySchedulers(), then subscribe. The three logging methods accept a null observer and
 * substitute an empty one, so the report is still sent; the other methods subscribe whatever
 * observer they are given. The two buriedPoint overloads use the API held in a field, and every
 * other method builds its API from RetrofitManager.getInstance() at call time.
 */
package com.evsato.mine.serviceImpl;

import com.didi.drouter.annotation.Service;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.ExperienceGameEvent;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.PaymentDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.mine.entity.GetGuardianBean;

import app.api.ApiService;

import java.util.List;

/**
 * Registered with DRouter under the MineService interface; the cache and priority values are
 * handed to the router as they stand.
 */
@Service(cache = 2, function = MineService.class, priority = 5)
public class MineServiceImpl implements MineService {
    /**
     * Built once per instance from a new RetrofitManager rather than the shared getInstance();
     * only the two buriedPoint overloads use it.
     */
    ApiService service = new RetrofitManager().createUserApi(ApiService.class);

    @Override
    public void buriedPoint(String topic, String logstore, String source, String message, ResponseObserver<BaseResponse<Boolean>> observer) {
        // A null observer is allowed here: the else branch subscribes an anonymous observer whose
        // onSuccess does nothing. Subscribing is what starts the Retrofit call, so the log upload
        // still runs.
        if (null != observer)
            service.reportAliyunLog(topic, logstore, source, message).compose(RxUtil.applySchedulers()).subscribe(observer);
        else
            service.reportAliyunLog(topic, logstore, source, message).compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
                @Override
                public void onSuccess(BaseResponse<Boolean> data) {
                }
            });
    }

    @Override
    public void buriedPoint2(final String logstore, String topic, String source, String message, ResponseObserver<BaseResponse<Boolean>> observer) {
        // Same null-observer handling as buriedPoint, but the request goes through createUserApi2
        // on the shared RetrofitManager, and logstore is the first argument to reportAliyunLog,
        // where buriedPoint passes topic first.
        if (null != observer)
            RetrofitManager.getInstance().createUserApi2(ApiService.class).reportAliyunLog(logstore, topic, source, message).compose(RxUtil.applySchedulers()).subscribe(observer);
        else
            RetrofitManager.getInstance().createUserApi2(ApiService.class).reportAliyunLog(logstore, topic, source, message).compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
                @Override
                public void onSuccess(BaseResponse<Boolean> data) {
                }
            });
    }

    @Override
    public void chatPayChange(long targetId, ResponseObserver<BaseResponse> observer) {
        // Wraps targetId in a GetGuardianBean, the object type changeChatPay takes.
        RetrofitManager.getInstance().createUserApi(ApiService.class).changeChatPay(new GetGuardianBean(targetId)).compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void checkDiamondExchange(String params, ResponseObserver<BaseResponse<CheckExchangeDto>> observer) {
        // The conversion type sent is always the literal coin_diamond, the same type
        // getDiamondExchangeList asks the config API for.
        RetrofitManager.getInstance().createExchApi(ApiService.class).checkConvertByType("coin_diamond").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void exchangeDiamond(String bean_fly, int count, ResponseObserver<BaseResponse<Boolean>> observer) {
        // bean_fly and count are forwarded unchanged to exchangeDiamondForCoin on the exchange
        // API.
        RetrofitManager.getInstance().createExchApi(ApiService.class).exchangeDiamondForCoin(bean_fly, count).compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getCallCheck(long targetUserId, int source, int targetScene, ResponseObserver<BaseResponse<CallCheckDto>> observer) {
        // targetScene is reduced to a string: 1 becomes "index" and every other value, such as 0
        // or 2, becomes an empty string; source is forwarded as given.
        RetrofitManager.getInstance().createUserApi(ApiService.class).checkBeforeCall(targetUserId, source, targetScene == 1 ? "index" : "").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getDiamond(ResponseObserver<BaseResponse<IntegralDto>> observer) {
        // Asks for the coin field of the property group and reads the answer as an IntegralDto;
        // UserProviderServiceImpl.getFiled makes the same call with caller-chosen names.
        RetrofitManager.getInstance().createUserApi(ApiService.class).getInfoFields("property", "coin").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getDiamondExchangeList(ResponseObserver<BaseResponse<List<ShopInfoDto>>> observer) {
        // Uses the config API, not the exchange API, but with the same coin_diamond type that
        // checkDiamondExchange checks.
        RetrofitManager.getInstance().createConfigApi(ApiService.class).getShopListByType("coin_diamond").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getDiamondLackTips(ResponseObserver<BaseResponse<ExperienceGameEvent>> observer) {
        RetrofitManager.getInstance().createExchApi(ApiService.class).getGiftTip().compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getMsgCheck(long targetUserId, ResponseObserver<BaseResponse<MsgCheckDto>> observer) {
        // The second argument to checkBeforeSendMsg is fixed at 2 for every message check.
        RetrofitManager.getInstance().createUserApi(ApiService.class).checkBeforeSendMsg(targetUserId, 2).compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getRealInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer) {
        RetrofitManager.getInstance().createUserApi(ApiService.class).getRealInfo().compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getRechargeNewList(ResponseObserver<BaseResponse<PaymentDto>> observer) {
        RetrofitManager.getInstance().createConfigApi(ApiService.class).getNewPayment().compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getSelfInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer) {
        RetrofitManager.getInstance().createUserApi(ApiService.class).getSelfInfo().compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getUserInfo(ResponseObserver<BaseResponse<UserInfo>> observer) {
        // Passes an empty string to getUserInfo; getUserInfoById sends the same empty string
        // alongside the id to getOtherUserInfo.
        RetrofitManager.getInstance().createUserApi(ApiService.class).getUserInfo("").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void getUserInfoById(long id, ResponseObserver<BaseResponse<UserInfo>> observer) {
        RetrofitManager.getInstance().createUserApi(ApiService.class).getOtherUserInfo(id, "").compose(RxUtil.applySchedulers()).subscribe(observer);
    }

    @Override
    public void buriedPoint(String topic, String logstore, String source, int type, String message, ResponseObserver<BaseResponse<Boolean>> observer) {
        // Variant of buriedPoint that also sends an int type through reportAliyunLogWithIndex; it
        // uses the field client and the same empty-observer fallback when observer is null.
        if (null != observer)
            service.reportAliyunLogWithIndex(topic, logstore, source, type, message).compose(RxUtil.applySchedulers()).subscribe(observer);
        else
            service.reportAliyunLogWithIndex(topic, logstore, source, type, message).compose(RxUtil.applySchedulers()).subscribe(new ResponseObserver<BaseResponse<Boolean>>() {
                @Override
                public void onSuccess(BaseResponse<Boolean> data) {
                }
            });
    }
}
