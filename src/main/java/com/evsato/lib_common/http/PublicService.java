/*
 * A Retrofit interface: each method maps one backend path to a Flowable of the BaseResponse
 * envelope, which RetrofitManager's create methods can turn into a working service. Bodies marked
 * @Body go out as JSON through the Gson converter, and @FormUrlEncoded methods send their @Field
 * values as form fields. A subscriber such as ResponseObserver then sends code 0 to onSuccess and
 * any other code to onFail.
 */
package com.evsato.lib_common.http;

import com.netease.nim.uikit.bean.MessageTranslate;
import com.netease.nim.uikit.bean.MessageTranslatesRequest;
import com.evsato.lib_common.entity.AccostPopupDto;
import com.evsato.lib_common.entity.ChatGroupMemberBean;
import com.evsato.lib_common.entity.ChatGroupRequestBean;
import com.evsato.lib_common.entity.CoupleRelieveApplyInfo;
import com.evsato.lib_common.entity.GifTitleDto;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.RechargeQuickDto;
import com.evsato.lib_common.entity.RedOpenDetails;
import com.evsato.lib_common.entity.RedPacketDto;
import com.evsato.lib_common.entity.RequsetSign;
import com.evsato.lib_common.entity.ShareDto;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.entity.UpdateChatGroupRequestBean;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.entity.VideoCallPostRequestBean;
import com.evsato.lib_common.entity.VideoCardUseDetail;
import com.evsato.lib_common.entity.VideoPostRequestBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Backend calls shared by every part: SMS codes, sign-in, red packets, sharing, greetings,
 * recharge shortcuts, translation, friend groups, intro videos, verification and logs.
 */
public interface PublicService {

    /**
     * Sends an SMS login code to phone (with area and region).
     */
    @POST("sms/send")
    Flowable<BaseResponse<String>> sendSmsCode(@Body LoginReq loginReq);

    /**
     * The RequsetSign body is serialized to JSON, and the answer is the sign-in calendar of the
     * newer model.
     */
    @POST("sign/new")
    Flowable<BaseResponse<SignInBeanNew>> signNew(@Body RequsetSign sign);

    /**
     * Both signList overloads hit the same path.
     */
    @GET("sign/list")
    Flowable<BaseResponse<SignInBeanNew>> signList();

    @GET("sign/list")
    Flowable<BaseResponse<SignInBeanNew>> signList(@Query("day") String day);

    @GET("party/game/they")
    Flowable<BaseResponse<UserGame>> getPartyGame(@Query("user_id") String userId);

    /**
     * A raw BaseResponse is enough for callers that only read code and msg.
     */
    @FormUrlEncoded
    @POST("behavior/upload/log")
    Flowable<BaseResponse> uploadLogs(@Field("content") String content, @Field("type") String type);

    /**
     * The VideoPostRequestBean body goes as JSON; only the envelope's code and msg are typed.
     */
    @POST("info/video")
    Flowable<BaseResponse> postVideo(@Body VideoPostRequestBean video);

    /**
     * Same as postVideo, but for the call-video body type.
     */
    @POST("info/call_video")
    Flowable<BaseResponse> postCallVideo(@Body VideoCallPostRequestBean video);

    @GET("recharge/quick")
    Flowable<BaseResponse<RechargeQuickDto>> quickRecharge();

    /**
     * The id is sent as a form field; the answer gives the amount won and its unit as text.
     */
    @FormUrlEncoded
    @POST("red_packet/open")
    Flowable<BaseResponse<RedPacketDto>> openRedPacket(@Field("red_packet_id") long redPacketId);

    /**
     * The same red packet id, sent as a query this time, lists who opened it.
     */
    @GET("red_packet/open/list")
    Flowable<BaseResponse<RedOpenDetails>> openList(@Query("red_packet_id") long redPacketId);

    @FormUrlEncoded
    @POST("stories/send")
    Flowable<BaseResponse> sendStories(@Field("content") String content);

    /**
     * user_ids is a JSON array of user ids.
     */
    @FormUrlEncoded
    @POST("behavior/accost/popup")
    Flowable<BaseResponse<List<AccostPopupDto>>> accostPopup(@Field("user_ids") String userIds);

    /**
     * The user_id query gives the card use details for that user.
     */
    @GET("video_card/use_info")
    Flowable<BaseResponse<VideoCardUseDetail>> useCardInfo(@Query("user_id") String userId);

    /**
     * question_type is an int field, while the other three fields are strings.
     */
    @FormUrlEncoded
    @POST("question/answer")
    Flowable<BaseResponse> quesAns(@Field("question_id") String questionId, @Field("answer") String answer,
                                   @Field("question_type") int questionType, @Field("note") String note);

    /**
     * Translates one message; translateMessages below takes a batch request and answers a list.
     */
    @POST("translate/message")
    Flowable<BaseResponse<MessageTranslate>> translateMessage(@Body MessageTranslate message);

    @POST("translate/messages")
    Flowable<BaseResponse<List<MessageTranslate>>> translateMessages(@Body MessageTranslatesRequest request);

    /**
     * add, top, untop and remove all post the same ChatGroupRequestBean shape; only the path picks
     * the action.
     */
    @POST("chat_group/member/add")
    Flowable<BaseResponse> addGroupMembers(@Body ChatGroupRequestBean request);

    @POST("chat_group/member/top")
    Flowable<BaseResponse> toTopGroupMembers(@Body ChatGroupRequestBean request);

    @POST("chat_group/member/untop")
    Flowable<BaseResponse> removeTopGroupMembers(@Body ChatGroupRequestBean request);

    @POST("chat_group/member/remove")
    Flowable<BaseResponse> removeGroupMembers(@Body ChatGroupRequestBean request);

    /**
     * Group members are read by group_index, not by a group id.
     */
    @GET("chat_group/member/list")
    Flowable<BaseResponse<List<ChatGroupMemberBean>>> getGroupMembers(@Query("group_index") int groupIndex);

    @POST("chat_group/update")
    Flowable<BaseResponse> updateGroupMembers(@Body UpdateChatGroupRequestBean request);

    /**
     * cardNo is sent as the "identity" field and name as "realname".
     */
    @FormUrlEncoded
    @POST("party/self")
    Flowable<BaseResponse<RealCheckDto>> partySelf(@Field("identity") String cardNo, @Field("realname") String name);

    @FormUrlEncoded
    @POST("invite/code")
    Flowable<BaseResponse> inviteCode(@Field("code") String code);

    /**
     * The couple id and the chosen status go as form fields.
     */
    @FormUrlEncoded
    @POST("couple/relieve/handle")
    Flowable<BaseResponse> relieveCoupleHandler(@Field("couple_id") int coupleId, @Field("status") int status);

    /**
     * Reads the pending request to end this couple, with the asker's and the asked user's details.
     */
    @GET("couple/relieve/apply")
    Flowable<BaseResponse<CoupleRelieveApplyInfo>> coupleRelieveApply(@Query("couple_id") int coupleId);

    /**
     * getShareConfigToPartyParam below calls the same path with party_id and param added; a null
     * value among them is left out of the query.
     */
    @GET("share/config")
    Flowable<BaseResponse<ShareDto>> getShareConfig(@Query("type") String type);

    @GET("share/config")
    Flowable<BaseResponse<ShareDto>> getShareConfigToPartyParam(@Query("type") String type, @Query("party_id") String partyId,
                                                                @Query("param") String param);

    /**
     * check/real and check/self answer the same RealStatusInfoDto shape from different paths.
     */
    @GET("check/real")
    Flowable<BaseResponse<RealStatusInfoDto>> getRealInfo();

    @GET("check/self")
    Flowable<BaseResponse<RealStatusInfoDto>> getSelfInfo();

    /** The gift panel's tabs, each with its gifts. */
    @GET("gift/list")
    Flowable<BaseResponse<List<GifTitleDto>>> giftList();

    /** Sends number of a gift to a user; answers the gift as sent. */
    @FormUrlEncoded
    @POST("gift/send")
    Flowable<BaseResponse<GiftDto>> sendGift(@Field("to_user_id") String toUserId, @Field("gift_id") int giftId, @Field("number") int number);
}
