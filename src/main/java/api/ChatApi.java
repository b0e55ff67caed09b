/*
 * Declares the chat service's HTTP endpoints for Retrofit, which builds an implementation that
 * sends each call to a relative path resolved against its base URL. Reads use GET with query
 * parameters and most writes use POST with form-encoded fields. Every method wraps its reply in a
 * BaseResponse inside an RxJava Flowable, so no request is sent until something subscribes.
 */
package api;

import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.bean.GameDataBean;
import com.evsato.chat.model.BgSetBean;
import com.evsato.chat.model.ContactInfo;
import com.evsato.chat.model.CoupleRelieveInfo;
import com.evsato.chat.model.FateInfo;
import com.evsato.chat.model.dto.AirdropBagDto;
import com.evsato.chat.model.dto.AirdropDetailDto;
import com.evsato.chat.model.dto.AirdropDto;
import com.evsato.chat.model.dto.AppInitDto;
import com.evsato.chat.model.dto.ButtonConfigDto;
import com.evsato.chat.model.dto.CallLogDto;
import com.evsato.chat.model.dto.CoupleBagDetailDto;
import com.evsato.chat.model.dto.CoupleBagDto;
import com.evsato.chat.model.dto.GroupCoupleDto;
import com.evsato.chat.model.dto.JoinLeaveRoom;
import com.evsato.chat.model.dto.LiveHomeDto;
import com.evsato.chat.model.dto.MessageIntimacyDto;
import com.evsato.chat.model.dto.PullWiresDto;
import com.evsato.chat.model.dto.RoomApplyDto;
import com.evsato.chat.model.dto.VoiceRoleCheckDto;
import com.evsato.chat.model.dto.VoiceRoleCheckNewDto;
import com.evsato.lib_common.entity.ChatHistoryDto;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.entity.IntimacyDto;
import com.evsato.lib_common.entity.LiveTokenDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.model.CallStatusInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Flowable return types need an RxJava 2 call adapter on the Retrofit instance that creates this
 * interface, and the types inside BaseResponse are decoded by whatever converter that instance
 * carries.
 */
public interface ChatApi {
    @GET("app_init")
    Flowable<BaseResponse<AppInitDto>> appInit();

    /**
     * The form body carries type, user_id and status. The long user id is written as its decimal
     * text, as Retrofit does for every primitive field.
     */
    @FormUrlEncoded
    @POST("room/microphone")
    Flowable<BaseResponse<Boolean>> setMicrophoneStatus(@Field("type") int type, @Field("user_id")
            long user_id, @Field("status") int status);

    @GET("chat_history")
    Flowable<BaseResponse<ChatHistoryDto>> chatHistory();

    /**
     * page is added as a query parameter, and each page comes back as a list of CallLogDto.
     */
    @GET("call/list")
    Flowable<BaseResponse<List<CallLogDto>>> callLogs(@Query("page") int page);

    /**
     * This uses the same path as isFollowing below, so only the HTTP method, POST here and GET
     * there, separates the follow action from the follow query.
     */
    @FormUrlEncoded
    @POST("behavior/follow")
    Flowable<BaseResponse<Boolean>> followUser(@Field("user_id") long userId);

    @GET("behavior/follow")
    Flowable<BaseResponse<Boolean>> isFollowing(@Query("user_id") long userId);

    /**
     * Retrofit leaves null String fields out of the form body, so a null fromUserId or toUserId
     * sends the request without that key. voiceMatchAction takes the same three fields on its own
     * path.
     */
    @FormUrlEncoded
    @POST("matching/video/action")
    Flowable<BaseResponse<Boolean>> videoMatchAction(@Field("from_user_id") String fromUserId,
                                                     @Field("to_user_id") String toUserId, @Field("action") String action);

    /**
     * The value passed as receiverRongYunId is sent under the form key family_id, next to task_id.
     */
    @FormUrlEncoded
    @POST("couple/task/receive")
    Flowable<BaseResponse<Boolean>> receiveCoupleTask(@Field("family_id") String receiverRongYunId,
                                                      @Field("task_id") String taskId);

    @FormUrlEncoded
    @POST("dice_game")
    Flowable<BaseResponse<Boolean>> diceGame(@Field("type") int type);

    @GET("call_check_coin")
    Flowable<BaseResponse<CallStatusInfo>> checkCallCoin(@Query("call_id") String callId);

    @FormUrlEncoded
    @POST("couple_relieve/apply")
    Flowable<BaseResponse<Boolean>> applyCoupleRelieve(@Field("user_id") long userId,
                                                       @Field("type") int type);

    @POST("room/create")
    Flowable<BaseResponse<Boolean>> createRoom();

    @GET("button/config")
    Flowable<BaseResponse<ButtonConfigDto>> buttonConfig();

    @GET("game/list")
    Flowable<BaseResponse<List<GameDataBean>>> gameList();

    /**
     * It is declared with the raw BaseResponse, so no payload type is fixed for the body's data;
     * tips is declared the same way.
     */
    @GET("start/translate")
    Flowable<BaseResponse> startTranslate();

    @GET("couple/info")
    Flowable<BaseResponse<GroupCoupleDto>> coupleInfo(@Query("user_id") long userId);


    @FormUrlEncoded
    @POST("behavior/black")
    Flowable<BaseResponse<Boolean>> blacklistUser(@Field("user_id") long userId);

    /**
     * This reads a list through a POST with no fields, unlike the GET reads around it.
     */
    @POST("couple/gift/bag")
    Flowable<BaseResponse<List<CoupleBagDto>>> coupleGiftBags();

    @GET("live/blind_date/list")
    Flowable<BaseResponse<LiveHomeDto>> blindDateList();

    @GET("couple_relieve/info")
    Flowable<BaseResponse<CoupleRelieveInfo>> coupleRelieveInfo();

    /**
     * accostCallCheck, beforeCallAcceptCheck and checkCallCoin all answer with CallStatusInfo.
     * This one is keyed by the calling user id, the other two by a call id.
     */
    @FormUrlEncoded
    @POST("behavior/accost_before_call_accept_check")
    Flowable<BaseResponse<CallStatusInfo>> accostCallCheck(@Field("from_user_id") String fromUserId);

    @POST("room/delete")
    Flowable<BaseResponse<Boolean>> deleteRoom();

    @FormUrlEncoded
    @POST("behavior/before_call_accept_check")
    Flowable<BaseResponse<CallStatusInfo>> beforeCallAcceptCheck(@Field("call_id") String callId);

    /**
     * It takes three int form fields. gift_bag_id uses the same key name as openGiftBag,
     * latelyAirdrops and receiveAirdrop.
     */
    @FormUrlEncoded
    @POST("gift/bag/send")
    Flowable<BaseResponse<Boolean>> sendGiftBag(@Field("gift_bag_id") int giftBagId,
                                                @Field("rule") int rule, @Field("time_type") int timeType);

    @GET("bestboy/list")
    Flowable<BaseResponse<List<PullWiresDto>>> bestBoyList(@Query("page") int page);

    @GET("gift/bag/lately")
    Flowable<BaseResponse<List<AirdropBagDto>>> latelyAirdrops(@Query("gift_bag_id")
                                                                       int gift_bag_id);

    @FormUrlEncoded
    @POST("gift/bag/open")
    Flowable<BaseResponse<Boolean>> openGiftBag(@Field("gift_bag_id") int gift_bag_id);

    @GET("gift/bag")
    Flowable<BaseResponse<List<AirdropDto>>> giftBags();

    @FormUrlEncoded
    @POST("behavior/cancel/black")
    Flowable<BaseResponse<Boolean>> cancelBlacklist(@Field("user_id") long userId);

    /**
     * It sends a generic key and value pair as the form fields field and value, both as plain
     * strings.
     */
    @FormUrlEncoded
    @POST("room/edit")
    Flowable<BaseResponse<Boolean>> editRoom(@Field("field") String field,
                                             @Field("value") String value);

    @POST("room/leave")
    Flowable<BaseResponse<Boolean>> leaveRoom();

    /**
     * apply_id, user_id and type are sent together. relieveCoupleHandler sends the same apply_id
     * and type pair on its own path.
     */
    @FormUrlEncoded
    @POST("room/apply")
    Flowable<BaseResponse<Boolean>> applyRoom(@Field("apply_id") int apply_id,
                                              @Field("user_id") long userId,
                                              @Field("type") int type);

    @GET("info/intimacy")
    Flowable<BaseResponse<IntimacyDto>> intimacyInfo(@Query("user_id") long userId);

    /**
     * ids goes out as one query value. Passing a List instead would make Retrofit repeat the ids
     * key once per element.
     */
    @GET("intimacy/list")
    Flowable<BaseResponse<List<MessageIntimacyDto>>> intimacyList(@Query("ids") String ids);

    @GET("get_id_by_tid")
    Flowable<BaseResponse<FamilyIdDto>> getFamilyId(@Query("tid") String tid);

    @FormUrlEncoded
    @POST("couple/gift/bag/buy")
    Flowable<BaseResponse<Boolean>> buyCoupleGiftBag(@Field("family_id") int family_id,
                                                     @Field("gift_bag_id") int gift_bag_id);

    @FormUrlEncoded
    @POST("couple/gift/bag/detail")
    Flowable<BaseResponse<CoupleBagDetailDto>> coupleGiftBagDetail(@Field("family_id") int family_id,
                                                                   @Field("gift_bag_id") int gift_bag_id);

    /**
     * from_type is a String here but an int in msgList. Both end up as query text, so the same
     * value can be sent either way.
     */
    @GET("msg/detail")
    Flowable<BaseResponse<List<FateInfo>>> msgDetail(@Query("from_type") String fromType,
                                                     @Query("to_user_id") long userId);

    @FormUrlEncoded
    @POST("couple_letter/send")
    Flowable<BaseResponse<Boolean>> sendCoupleLetter(@Field("user_id") long userId);

    @GET("msg/list")
    Flowable<BaseResponse<List<PullWiresDto>>> msgList(@Query("from_type") int from_type,
                                                       @Query("page") int page);

    @GET("intimacy/list_new")
    Flowable<BaseResponse<List<ContactInfo>>> contactIntimacyList(@Query("page") int page);

    /**
     * channel_name is passed straight through as a query parameter, and Retrofit drops a null
     * value from the URL.
     */
    @GET("live/blind_date/get_token")
    Flowable<BaseResponse<LiveTokenDto>> blindDateToken(@Query("channel_name") String channel_name);

    @FormUrlEncoded
    @POST("room/join_check")
    Flowable<BaseResponse<Boolean>> checkJoinRoom(@Field("index") int index);

    @GET("couple/check")
    Flowable<BaseResponse<GroupCoupleDto>> coupleCheck();

    /**
     * This form-encoded POST returns a JoinLeaveRoom record rather than the Boolean most writes
     * return.
     */
    @FormUrlEncoded
    @POST("join_leave_room/p2p")
    Flowable<BaseResponse<JoinLeaveRoom>> joinP2p(@Field("to_user_id") String toUserId);

    @GET("room/apply_list")
    Flowable<BaseResponse<List<RoomApplyDto>>> roomApplyList();

    @FormUrlEncoded
    @POST("couple_relieve/handle")
    Flowable<BaseResponse<Boolean>> relieveCoupleHandler(@Field("apply_id") int id,
                                                         @Field("type") int type);

    @FormUrlEncoded
    @POST("chat/bg/config")
    Flowable<BaseResponse<List<BgSetBean>>> chatBgConfig(@Field("to_user_id") String to_user_id);

    /**
     * to_user_id, id and used are all form fields. chatBgConfig above reads the list for the same
     * to_user_id.
     */
    @FormUrlEncoded
    @POST("chat/bg/set")
    Flowable<BaseResponse<Boolean>> setChatBg(@Field("to_user_id") String to_user_id, @Field("id") int id,
                                              @Field("used") int used);

    /**
     * Reading an airdrop's detail puts gift_bag_id in the query of a GET, while openGiftBag sends
     * it in a POST form.
     */
    @GET("gift/bag/receive")
    Flowable<BaseResponse<AirdropDetailDto>> receiveAirdrop(@Query("gift_bag_id") int gift_bag_id);

    @GET("room/audit")
    Flowable<BaseResponse<VoiceRoleCheckNewDto>> lantaRenAudit(@Query("type") int type);

    @GET("room/role_check")
    Flowable<BaseResponse<VoiceRoleCheckDto>> roleCheck(@Query("user_id") long user_id);

    @FormUrlEncoded
    @POST("matching/voice/action")
    Flowable<BaseResponse<Boolean>> voiceMatchAction(@Field("from_user_id") String fromUserId,
                                                     @Field("to_user_id") String toUserId, @Field("action") String action);

    @GET("tips")
    Flowable<BaseResponse> tips();


    /**
     * party_room_id and page are both query parameters, and a null party_room_id is left out of
     * the URL.
     */
    @GET("userlist")
    Flowable<BaseResponse<OnLineListBean>> onlineUsers(@Query("party_room_id") String party_room_id,
                                                       @Query("page") int page);
}
