/*
 * Declares the mine part's backend requests as asynchronous calls. Each method sends its
 * arguments, returns nothing, and delivers the server's BaseResponse to the observer it is given,
 * so callers act inside the observer and never on a return value.
 */
package com.evsato.lib_common.iservice;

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

import java.util.List;

/**
 * Backend calls of the mine part that other parts use: event logs, call and message checks,
 * diamonds, verification state and user info. Each result arrives through its observer.
 */
public interface MineService {

    /**
     * The two buriedPoint overloads differ only in the int type argument, so callers choose
     * between them by whether they pass a type.
     */
    void buriedPoint(String topic, String logstore, String source, String message, ResponseObserver<BaseResponse<Boolean>> observer);

    void buriedPoint(String topic, String logstore, String source, int type, String message, ResponseObserver<BaseResponse<Boolean>> observer);

    /**
     * The argument order here is logstore then topic, the reverse of buriedPoint. All of these are
     * Strings, so swapping them still compiles and only the data sent changes.
     */
    void buriedPoint2(String logstore, String topic, String source, String message, ResponseObserver<BaseResponse<Boolean>> observer);

    /**
     * Its observer takes a raw BaseResponse with no payload type, unlike every other method here.
     */
    void chatPayChange(long targetId, ResponseObserver<BaseResponse> observer);

    /**
     * The check arguments arrive as one prepared String that this interface does not parse.
     */
    void checkDiamondExchange(String params, ResponseObserver<BaseResponse<CheckExchangeDto>> observer);

    void exchangeDiamond(String bean_fly, int count, ResponseObserver<BaseResponse<Boolean>> observer);

    /**
     * The observer receives a CallCheckDto for the target user, built from source and targetScene.
     */
    void getCallCheck(long targetUserId, int source, int targetScene, ResponseObserver<BaseResponse<CallCheckDto>> observer);

    void getDiamond(ResponseObserver<BaseResponse<IntegralDto>> observer);

    void getDiamondExchangeList(ResponseObserver<BaseResponse<List<ShopInfoDto>>> observer);

    void getDiamondLackTips(ResponseObserver<BaseResponse<ExperienceGameEvent>> observer);

    void getMsgCheck(long targetUserId, ResponseObserver<BaseResponse<MsgCheckDto>> observer);

    void getRealInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer);

    void getRechargeNewList(ResponseObserver<BaseResponse<PaymentDto>> observer);

    void getSelfInfo(ResponseObserver<BaseResponse<RealStatusInfoDto>> observer);

    void getUserInfo(ResponseObserver<BaseResponse<UserInfo>> observer);

    /**
     * Unlike getUserInfo, this asks for the user whose id is given rather than the signed-in one.
     */
    void getUserInfoById(long id, ResponseObserver<BaseResponse<UserInfo>> observer);
}
