/*
 * Retrofit interface for payment endpoints, where each method returns an RxJava Flowable of
 * BaseResponse that sends the request when subscribed. payGold, payVip and goPay post a PayReq as
 * the request body, and goPay takes its full target URL from the caller through @Url instead of a
 * fixed path. The Google methods send form-encoded fields instead of a body.
 */
package com.evsato.lib_common.iservice;

import com.evsato.lib_common.entity.MyCardPayLink;
import com.evsato.lib_common.entity.PayReq;
import com.evsato.lib_common.entity.RechargeOrder;
import com.evsato.lib_common.http.BaseResponse;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The form field keys are the server's and differ from some parameter names: payLog sends logMsg
 * as action and fromWhere as raw_logs, and googleCreateOrder sends type_id.
 */
public interface PayServerService {

    //充值Mycard
    @POST("mycard_pay/auth_global")
    Flowable<BaseResponse<MyCardPayLink>> payGold(@Body PayReq payGoldReq);

    //vip充值Mycard
    @POST("mycard_pay/auth_global_vip")
    Flowable<BaseResponse<MyCardPayLink>> payVip(@Body PayReq payVipReq);

    /**
     * mycard支付
     */
    @POST
    Flowable<BaseResponse<MyCardPayLink>> goPay(@Url
                                                        String url,
                                                @Body PayReq payReq);

    /**
     * google支付创建订单
     */
    @FormUrlEncoded
    @POST("google/create")
    Flowable<BaseResponse<RechargeOrder>> googleCreateOrder(@Field("type_id") int type_id
    );

    /**
     * google支付回调
     */
    @FormUrlEncoded
    @POST("google/callback")
    Flowable<BaseResponse<RechargeOrder>> googleOrderCallback(@Field("orderNo") String orderNo,
                                                              @Field("signture") String signture,
                                                              @Field("purchaseJson") String purchaseJson
    );

    /**
     * 反馈google支付订单
     * @param orderNo 本次充值创建的订单号
     * @param logMsg  订单相关操作的日志信息，类型为文本数据
     * @param fromWhere  订单来源，create表示该日志信息来源于订单创建，callback表示该日志信息来源于订单回调
     */
    @FormUrlEncoded
    @POST("google/pay_app_logs")
    Flowable<BaseResponse> payLog(@Field("order_no") String orderNo,
                                  @Field("action") String logMsg,
                                  @Field("raw_logs") String fromWhere
    );
}
