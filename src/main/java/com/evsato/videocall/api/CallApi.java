/*
 * Declares Retrofit form-encoded POST endpoints for call handling, beyond what ChatApi holds. Each
 * method sends its arguments as form fields and returns a Flowable of BaseResponse<Object>, so
 * callers learn only whether the server accepted the request and get no typed payload back. The
 * request is made when the Flowable is subscribed, not when the method is called. Some endpoints
 * name the call by call_id (accept, log, evaluate), others only by user_id.
 */
package com.evsato.videocall.api;

import com.evsato.lib_common.http.BaseResponse;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The call endpoints that ChatApi does not hold: accepting, state reports, inquiry replies, the
 * beauty (face) setting, call events and the evaluation after a call.
 */
public interface CallApi {
    /**
     * Accepts the call by its call id.
     */
    @FormUrlEncoded
    @POST("call/accept")
    Flowable<BaseResponse<Object>> acceptCall(@Field("call_id") String callId);

    /**
     * Accepts a system call, which is named by the user id alone with no call id.
     */
    @FormUrlEncoded
    @POST("call/system/accept")
    Flowable<BaseResponse<Object>> acceptSystemCall(@Field("user_id") String userId);

    /** status: 0 accepted, 1 refused, 2 connected, 4 ended. */
    @FormUrlEncoded
    @POST("call/status")
    Flowable<BaseResponse<Object>> updateCallStatus(@Field("user_id") String userId, @Field("status") int status);

    /**
     * face_on goes to the server as a plain int.
     */
    @FormUrlEncoded
    @POST("call/face")
    Flowable<BaseResponse<Object>> setFaceOn(@Field("user_id") String userId, @Field("face_on") int faceOn);

    /**
     * Answers an inquiry that came from fromUserId; type and answer are sent as strings.
     */
    @FormUrlEncoded
    @POST("call/inquiry/reply")
    Flowable<BaseResponse<Object>> replyInquiry(@Field("user_id") String userId, @Field("from_user_id") String fromUserId,
                                                @Field("type") String type, @Field("answer") String answer);

    /**
     * Reports one call event; extra is sent as one string field.
     */
    @FormUrlEncoded
    @POST("call/log")
    Flowable<BaseResponse<Object>> uploadCallLog(@Field("user_id") String userId, @Field("event") String event,
                                                 @Field("call_id") String callId, @Field("extra") String extra);

    /**
     * The score is sent as a string, not a number.
     */
    @FormUrlEncoded
    @POST("call/evaluate")
    Flowable<BaseResponse<Object>> evaluate(@Field("call_id") String callId, @Field("user_id") String userId,
                                            @Field("score") String score);
}
