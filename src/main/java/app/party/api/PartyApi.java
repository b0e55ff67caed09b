/*
 * Declares the party-room HTTP endpoints as a Retrofit interface, each returning an RxJava
 * Flowable of a BaseResponse. The endpoints cover room editing and settings, microphone seat queue
 * and moderation, the lucky turntable, room-management actions, PK rounds, room music and
 * mini-games, and joining or leaving rooms. Rooms are identified in two ways: some calls send a
 * String room_id, others a long party_room_id or roomid. The caller must supply the form the
 * endpoint expects. Methods with @Body have their request object serialized whole by the
 * configured converter instead of being sent as form fields.
 */
package app.party.api;

import com.netease.nim.uikit.OnLineListBean;
import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.entity.PartyGameBean;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.lib_common.entity.PartyPermission;
import com.evsato.lib_common.entity.UserOnline;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.party.entity.AudioIds;
import com.evsato.party.entity.CoinBean;
import com.evsato.party.entity.CostBean;
import com.evsato.party.entity.MusicCountBean;
import com.evsato.party.entity.MusicListDto;
import com.evsato.party.entity.PartyEditBean;
import com.evsato.party.entity.PartyLuckWheelBean;
import com.evsato.party.entity.PartyManagerBgBean;
import com.evsato.party.entity.PartyManagerListBean;
import com.evsato.party.entity.PartyRankBean;
import com.evsato.party.entity.PartySetListConfigBean;
import com.evsato.party.entity.PartyTurntableBean;
import com.evsato.party.entity.QueuePartyListBean;
import com.evsato.party.entity.SpecialEffectsBean;
import com.evsato.party.entity.TurntableCheckBean;
import com.evsato.party.entity.TurntableStartBeforeBean;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.entity.dto.MusicActionDto;
import com.evsato.party.entity.dto.PartyDto;
import com.evsato.party.entity.dto.PartyPkSaveDto;
import com.evsato.party.entity.dto.PkTimeDto;
import com.evsato.party.entity.req.SavePkReq;
import com.evsato.party.entity.req.StartPkReq;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths without a leading slash are resolved relative to the base URL's path. The two paths
 * written with a leading slash, /turntable/start and /turntable/config, are resolved from the host
 * root instead, so they drop any path segment the base URL carries. join_leave_room backs both
 * joinLeaveRoom and joinOrLeaveRoom; the second also sends is_join. startRoomManage returns a raw
 * BaseResponse, so its payload comes back with no type to parse into.
 */
public interface PartyApi {

    @POST("get_free_diamon")
    Flowable<BaseResponse<String>> getFreeDiamond();

    @FormUrlEncoded
    @POST("behavior/follow")
    Flowable<BaseResponse<Boolean>> followUser(@Field("user_id") String userId);

    //派对房信息修改
    @FormUrlEncoded
    @POST("edit")
    Flowable<BaseResponse<String>> editRoom(
            @Field("room_name") String roomName,
            @Field("is_mute") int isMute,
            @Field("microphone_pattern") int microphonePattern,
            @Field("announcement") String announcement,
            @Field("title") String title,
            @Field("party_room_id") long party_room_id,
            @Field("live_type") int live_type
    );

    //房间love开关
    @FormUrlEncoded
    @POST("room/love/switch")
    Flowable<BaseResponse<Boolean>> switchRoomLove(
            @Field("room_id") String room_id,
            @Field("status") int status
    );

    //获取房间layer信息
    @FormUrlEncoded
    @POST("room/layer/info")
    Flowable<BaseResponse<JoinPartyDto>> getRoomLayerInfo(
            @Field("room_id") String room_id
    );

    //获取房间编辑信息
    @GET("get_edit")
    Flowable<BaseResponse<PartyEditBean>> getPartyEdit(@Query("party_room_id") long party_room_id);

    //房间权限列表
    @FormUrlEncoded
    @POST("room/nodes")
    Flowable<BaseResponse<List<PartyPermission>>> getRoomPermissions(@Field("room_id") String room_id);

    //获取在线用户
    @GET("userlist")
    Flowable<BaseResponse<OnLineListBean>> getOnlineUserList(@Query("party_room_id") long room_id, @Query("page") int page);

    //获取房间是否封闭
    @GET("get_room_is_close")
    Flowable<BaseResponse<UserOnline>> getRoomClosed(@Query("party_room_id") long room_id);

    //获取房间信息
    @FormUrlEncoded
    @POST("join_leave_room")
    Flowable<BaseResponse<JoinPartyDto>> joinLeaveRoom(@Field("roomid") long roomid,
                                                       @Field("type") String type);

    //上麦
    @FormUrlEncoded
    @POST("microphone/apply")
    Flowable<BaseResponse<Boolean>> applyMicrophone(@Field("room_id") String room_id,
                                                    @Field("index") int index,
                                                    @Field("pk_info_id") int pk_info_id);

    //上麦列表
    @FormUrlEncoded
    @POST("microphone/queue/users")
    Flowable<BaseResponse<QueuePartyListBean>> getMicrophoneQueueUsers(@Field("room_id") String room_id,
                                                                       @Field("page") int page);

    /*麦位锁定
    * */
    @FormUrlEncoded
    @POST("microphone/lock")
    Flowable<BaseResponse<Boolean>> lockMicrophone(@Field("room_id") String room_id,
                                                   @Field("index") int index,
                                                   @Field("lock") int lock);

    /*下麦
     * */
    @FormUrlEncoded
    @POST("microphone/leave")
    Flowable<BaseResponse<Boolean>> leaveMicrophone(@Field("room_id") String room_id,
                                                    @Field("index") int index,
                                                    @Field("status") int status);

    /*麦位禁言
     * 被操作用户
     * */
    @FormUrlEncoded
    @POST("microphone/user/banned")
    Flowable<BaseResponse<Boolean>> banMicrophoneUser(@Field("room_id") String room_id,
                                                      @Field("to") long to,
                                                      @Field("index") int index,
                                                      @Field("status") int status);

    /*踢出麦位
     * */
    @FormUrlEncoded
    @POST("microphone/kick")
    Flowable<BaseResponse<String>> kickMicrophoneUser(@Field("room_id") String room_id,
                                                      @Field("user_id") long user_id);

    /*清空房间麦位
     * */
    @FormUrlEncoded
    @POST("microphone/queue/empty")
    Flowable<BaseResponse<Boolean>> emptyMicrophoneQueue(@Field("room_id") String room_id,
                                                         @Field("user_id") long user_id);

    /*清空自己麦位
     * */
    @FormUrlEncoded
    @POST("microphone/own/empty")
    Flowable<BaseResponse<Boolean>> emptyOwnMicrophone(@Field("room_id") String room_id);

    /*邀请上麦
     * */
    @FormUrlEncoded
    @POST("microphone/invite")
    Flowable<BaseResponse<String>> inviteToMicrophone(@Field("room_id") String room_id,
                                                      @Field("to") String to);

    /*同意邀请上麦
     * */
    @FormUrlEncoded
    @POST("microphone/invite/agree")
    Flowable<BaseResponse<String>> agreeMicrophoneInvite(@Field("room_id") String room_id,
                                                         @Field("user_id") long user_id,
                                                         @Field("inviter") int inviter);


    /*同意上麦申请
     * */
    @FormUrlEncoded
    @POST("microphone/apply/agree")
    Flowable<BaseResponse<Boolean>> agreeMicrophoneApply(@Field("room_id") String room_id,
                                                         @Field("id") int id,
                                                         @Field("to") long to);

    /*拒绝邀请上麦
     * */
    @FormUrlEncoded
    @POST("microphone/invite/refuse")
    Flowable<BaseResponse<Boolean>> refuseMicrophoneInvite(@Field("room_id") String room_id,
                                                           @Field("inviter") long inviter);

    //获取转盘花费
    @GET("turntable/cost")
    Flowable<BaseResponse<CostBean>> getTurntableCost(@Query("type") int type);

    //获取转盘金额
    @GET("turntable/start_before")
    Flowable<BaseResponse<TurntableStartBeforeBean>> getTurntableStartBefore(@Query("type") int type,
                                                                             @Query("number") String number);


    //召唤幸运转盘
    @FormUrlEncoded
    @POST("/turntable/start")
    Flowable<BaseResponse<Boolean>> startTurntable(@Field("party_room_id") long party_room_id,
                                                   @Field("type") int type,
                                                   @Field("number") String number);

    //设置转盘自动策略
    @FormUrlEncoded
    @POST("turntable/set_auto")
    Flowable<BaseResponse<Boolean>> setTurntableAuto(@Field("type") int type,
                                                     @Field("is_auto") int is_auto);

    //获取转盘流水记录
    @GET("turntable/flow")
    Flowable<BaseResponse<List<PartyTurntableBean>>> getTurntableFlow(@Query("page") String page,
                                                                      @Query("size") String size);

    //获取我的产品信息
    @GET("my/property")
    Flowable<BaseResponse<CoinBean>> getMyProperty(@Query("type") String type);


    //获取转盘排行榜
    @GET("turntable/rank")
    Flowable<BaseResponse<PartyRankBean>> getTurntableRank();

    //转盘校验
    @GET("turntable/check")
    Flowable<BaseResponse<TurntableCheckBean>> checkTurntable(@Query("party_room_id") long party_room_id);

    //购买转盘小龙匙
    @FormUrlEncoded
    @POST("turntable/buy")
    Flowable<BaseResponse<Boolean>> buyTurntable(@Field("type") int type,
                                                 @Field("party_room_id") long party_room_id,
                                                 @Field("number") int number);

    //检查字段审核状态
    @GET("check_auditing")
    Flowable<BaseResponse<Boolean>> checkAuditing(@Query("party_room_id") long party_room_id,
                                                  @Query("field") String field);

    //房间管理操作入口
    @FormUrlEncoded
    @POST("room_manage/start")
    Flowable<BaseResponse> startRoomManage(@Field("party_room_id") long party_room_id,
                                           @Field("type") int type);

    //房间管理操作设置
    @FormUrlEncoded
    @POST("room_manage/set_act")
    Flowable<BaseResponse<String>> setRoomAction(@Field("party_room_id") long party_room_id,
                                                 @Field("user_id") long user_id,
                                                 @Field("action_type") int action_type,
                                                 @Field("opt_value") int opt_value);

    //房间管理操作取消
    @FormUrlEncoded
    @POST("room_manage/cancel")
    Flowable<BaseResponse<String>> cancelRoomManage(@Field("party_room_id") long party_room_id,
                                                    @Field("action_type") int action_type,
                                                    @Field("user_id") long user_id);


    //编辑预留信息接口
    @FormUrlEncoded
    @POST("edit_audit_field")
    Flowable<BaseResponse<String>> editAuditField(@Field("value") String value,
                                                  @Field("party_room_id") long party_room_id);

    //房间背景图标
    @GET("room_manage/bg_icons")
    Flowable<BaseResponse<List<PartyManagerBgBean>>> getRoomBgIcons();

    //修改房间背景
    @FormUrlEncoded
    @POST("room/choose_picture")
    Flowable<BaseResponse<Boolean>> chooseRoomPicture(@Field("id") int id,
                                                      @Field("party_room_id") long party_room_id);

    //房间设置列表
    @GET("room_manage/list")
    Flowable<BaseResponse<PartyManagerListBean>> getRoomManagerList(@Query("party_room_id") long party_room_id);

    //房间设置列表菜单配置
    @GET("room_manage/option_map")
    Flowable<BaseResponse<PartySetListConfigBean>> getRoomOptionMap();

    //房间背景图片列表
    @GET("room/picture_list")
    Flowable<BaseResponse<List<GiftDto>>> getRoomPictureList();

    //修改装饰品
    @POST("room/dress/switch")
    Flowable<BaseResponse<Integer>> switchRoomDress(@Body SpecialEffectsBean specialEffectsBean);

    //保存PK
    @POST("pk/save")
    Flowable<BaseResponse<PartyPkSaveDto>> savePk(@Body SavePkReq savePkReq);

    //获取派对房列表
    @GET("list")
    Flowable<BaseResponse<PartyDto>> getPartyList(@Query("page") int page);

    //获取派对房幸运转盘详情
    @GET("/turntable/config")
    Flowable<BaseResponse<PartyLuckWheelBean>> getTurntableConfig();

    //拉取全部小游戏
    @GET("subgame/all")
    Flowable<BaseResponse<PartyGameBean>> getAllSubgames();

    //PK时长配置
    @GET("pk/config")
    Flowable<BaseResponse<PkTimeDto>> getPkConfig();

    //PK开启
    @POST("pk/start")
    Flowable<BaseResponse<Boolean>> startPk(@Body StartPkReq startPkReq);

    //PK结束
    @POST("pk/stop")
    Flowable<BaseResponse<Boolean>> stopPk(@Body StartPkReq startPkReq);

    //PK重来
    @POST("pk/pk_again")
    Flowable<BaseResponse<PartyPkSaveDto>> pkAgain(@Body SavePkReq savePkReq);

    //PK结束
    @POST("pk/end")
    Flowable<BaseResponse<Boolean>> endPk(@Body StartPkReq startPkReq);

    //PK惩罚结束
    @POST("pk/end_punish")
    Flowable<BaseResponse<Boolean>> endPkPunish(@Body StartPkReq startPkReq);

    //获取音乐列表
    @GET("music/list")
    Flowable<BaseResponse<MusicListDto>> getMusicList();

    //修改音乐顺序
    @POST("music/weight")
    Flowable<BaseResponse<MusicActionDto>> updateMusicWeight(@Body AudioIds audioBeans);

    //添加音乐文件
    @POST("music/save")
    Flowable<BaseResponse<MusicActionDto>> saveMusic(@Body List<AudioBean> audioBeans);

    //删除音乐文件
    @POST("music/delete")
    Flowable<BaseResponse<MusicActionDto>> deleteMusic(@Body AudioIds audioIds);

    //小游戏列表
    @GET("subgame/game_list")
    Flowable<BaseResponse<PartyGameListBean>> getSubgameList(@Query("mg_id") String title, @Query("page") int page);

    //加入或离开
    @FormUrlEncoded
    @POST("join_leave_room")
    Flowable<BaseResponse<JoinPartyDto>> joinOrLeaveRoom(@Field("roomid") long roomid, @Field("type") String type, @Field("is_join") int is_join);

    //加入派对
    @FormUrlEncoded
    @POST("join_leave_room/party")
    Flowable<BaseResponse<PartyDto>> joinLeavePartyRoom(
            @Field("from_type") String from_type,
            @Field("party_room_id") long party_room_id,
            @Field("is_window") int is_window);

    //关闭派对
    @FormUrlEncoded
    @POST("close")
    Flowable<BaseResponse<Boolean>> closeRoom(@Field("party_room_id") long room_id);

    //我的音乐数量
    @GET("music/count")
    Flowable<BaseResponse<MusicCountBean>> getMusicCount();

}
