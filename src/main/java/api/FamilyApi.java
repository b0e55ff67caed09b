package api;

import com.evsato.family.entity.dto.FamilyBlackListDto;
import com.evsato.family.entity.dto.FamilyConfigDto;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.family.entity.dto.FamilyRecruitDto;
import com.evsato.family.entity.req.JoinRuleReq;
import com.evsato.lib_common.entity.FamilyIdDto;
import com.evsato.lib_common.entity.UserShareDto;
import com.evsato.lib_common.http.BaseResponse;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The family service: creating a family, finding one, its join rule, blacklist, @-mentions and
 * the list of friends a family card can be shared with. Paths are relative to the base URL.
 */
public interface FamilyApi {

    /** Creates the viewer's family with a name and an avatar url; answers the family. */
    @FormUrlEncoded
    @POST("family/create")
    Flowable<BaseResponse<FamilyInfoDto>> updateFamilyInfo(@Field("family_name") String familyName,
                                                           @Field("icon") String icon);

    /** A family by its number or name; answers its id. */
    @GET("family/search")
    Flowable<BaseResponse<FamilyIdDto>> searchFamily(@Query("keyword") String keyword);

    /** A family's detail page: info, level and members. */
    @GET("family/detail")
    Flowable<BaseResponse<FamilyInfoDto>> getFamilyDetail(@Query("family_id") int familyId);

    /** Asks to join a family; answers whether the viewer is now a member. */
    @FormUrlEncoded
    @POST("family/apply")
    Flowable<BaseResponse<Boolean>> applyFamily(@Field("family_id") int familyId);

    /** The join rule of the viewer's family. */
    @GET("family/join_rule")
    Flowable<BaseResponse<JoinRuleReq>> getJoinRule();

    @POST("family/join_rule")
    Flowable<BaseResponse<Boolean>> saveJoinRule(@Body JoinRuleReq req);

    /** The levels a join rule may ask for (config service). */
    @GET("family/config")
    Flowable<BaseResponse<FamilyConfigDto>> getFamilyConfig();

    /** type 1 puts the user on the family's blacklist, 0 takes them off it. */
    @FormUrlEncoded
    @POST("family/black")
    Flowable<BaseResponse<Boolean>> blackUser(@Field("family_id") int familyId, @Field("user_id") long userId,
                                              @Field("type") int type);

    /** A page of a family's blacklist. */
    @GET("family/black/list")
    Flowable<BaseResponse<List<FamilyBlackListDto>>> searchApplyList(@Query("family_id") String familyId,
                                                                     @Query("page") int page);

    /** A page of the messages in which the viewer was @-mentioned in the family chat. */
    @GET("family/ait/list")
    Flowable<BaseResponse<List<FamilyMemberDto>>> getFamilyList(@Query("page") int page);

    /** Marks the viewer's @-mentions up to id as read. */
    @FormUrlEncoded
    @POST("family/ait/clear")
    Flowable<BaseResponse<Boolean>> clearAit(@Field("id") int id);

    /** Opens a family's recruiting red packet: the viewer takes its coins and joins the family. */
    @FormUrlEncoded
    @POST("family/red_packet/open")
    Flowable<BaseResponse<Object>> openRedPacket(@Field("id") int redPacketId);

    /** A page of the friends a card of shareType can be shared with, and the card itself. */
    @GET("share/user_list")
    Flowable<BaseResponse<UserShareDto>> getShareList(@Query("type") String shareType, @Query("page") int page);

    /** Whether a family name is still free. */
    @GET("family/check_name")
    Flowable<BaseResponse<Boolean>> checkName(@Query("family_name") String familyName);

    /** Renames the family. */
    @FormUrlEncoded
    @POST("family/update_name")
    Flowable<BaseResponse<Boolean>> updateNickname(@Field("family_id") String familyId, @Field("family_name") String familyName);

    /** Saves the family's notice. */
    @FormUrlEncoded
    @POST("family/notice")
    Flowable<BaseResponse<Boolean>> editMemberInfo(@Field("family_id") String familyId, @Field("notice") String notice);

    /** Whether the viewer may manage the family. */
    @GET("family/admin_state")
    Flowable<BaseResponse<Boolean>> getAdminState(@Query("family_id") String familyId);

    /** Accepts a request to join the family. */
    @FormUrlEncoded
    @POST("family/apply/review")
    Flowable<BaseResponse<Boolean>> reviewApply(@Field("family_id") int familyId, @Field("apply_id") String applyId);

    /** The family's members who hold a role. */
    @GET("family/role/members")
    Flowable<BaseResponse<List<FamilyMemberDto>>> getRoleMembers();

    /** The family and the viewer's role in it, for an IM team id. */
    @GET("get_id_by_tid")
    Flowable<BaseResponse<FamilyIdDto>> getFamilyId(@Query("tid") String tid);

    /** A page of the families that are recruiting with a red packet. */
    @GET("family/recruit/list")
    Flowable<BaseResponse<List<FamilyRecruitDto>>> getRecruitList(@Query("page") int page);

    /** A page of the members of a chat room. */
    @GET("chatroom/members")
    Flowable<BaseResponse<List<FamilyMemberDto>>> getChatRoomMembers(@Query("rid") String roomId, @Query("page") int page);
}
