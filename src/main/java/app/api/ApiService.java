/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the implementation
 * and turns each annotated method into one request against the instance's base URL. It converts
 * the reply into a BaseResponse wrapper delivered through an RxJava Flowable. The calls cover
 * points and coin conversion, withdrawals, charge settings, profile and photo editing, guardian
 * relations, VIP settings, login and account status, and checks run before calls or messages.
 * Methods share no state and need no call order; GET methods send their arguments as query
 * parameters, form methods as url-encoded fields, and @Body methods as a converter-serialized
 * body.
 */
package app.api;

import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UnlockSecretPhotoCoinInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.ExperienceGameEvent;
import com.evsato.lib_common.entity.IconRegion;
import com.evsato.lib_common.entity.InfoPictureBean;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.LiveTokenDto;
import com.evsato.lib_common.entity.LoginConfig;
import com.evsato.lib_common.entity.LoginReq;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.NearUserDto;
import com.evsato.lib_common.entity.PaymentDto;
import com.evsato.lib_common.entity.RealCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.entity.RegionBean;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.entity.WithdrawReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.mine.entity.AccostSettingBean;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.DressListDto;
import com.evsato.mine.entity.GetGuardianBean;
import com.evsato.mine.entity.GuardianPriceBean;
import com.evsato.mine.entity.GuardianRelationshipBean;
import com.evsato.mine.entity.GuardianSetPrice;
import com.evsato.mine.entity.GuardingMePersonBean;
import com.evsato.mine.entity.GuardingMePersonHistroyBean;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.NoteValueConfirmDto;
import com.evsato.mine.entity.UpdateAccostSettingBean;
import com.evsato.mine.entity.VisitorDto;
import com.evsato.mine.entity.dto.AuthDto;
import com.evsato.mine.entity.dto.ChargeInfoDto;
import com.evsato.mine.entity.dto.ChargeItemDto;
import com.evsato.mine.entity.dto.ExchangeRecord;
import com.evsato.mine.entity.dto.FriendDto;
import com.evsato.mine.entity.dto.GiftDto;
import com.evsato.mine.entity.dto.GradeLevelDto;
import com.evsato.mine.entity.dto.LoginDto;
import com.evsato.mine.entity.dto.LogoutStatusDto;
import com.evsato.mine.entity.dto.MineLabelDto;
import com.evsato.mine.entity.dto.MinePhotoDto;
import com.evsato.mine.entity.dto.OcrCheckDto;
import com.evsato.mine.entity.dto.PrivacyDto;
import com.evsato.mine.entity.dto.TrendDto;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;
import com.evsato.mine.entity.req.BindData;
import com.evsato.mine.entity.req.CompleteReq;
import com.evsato.mine.entity.req.DelAccostSettingBean;
import com.evsato.mine.entity.req.GetBindData;
import com.evsato.mine.entity.req.MineGuardianBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With no fields or default methods, all behaviour comes from the annotations: Retrofit's create
 * builds a proxy that issues the requests. A request starts only when its Flowable is subscribed,
 * and each subscription issues a fresh request.
 */
public interface ApiService {

    /**
     * A GET with no parameters, so the request is just the relative path; getInfoFields and
     * getNoteValue read other paths into this same IntegralDto shape.
     */
    @GET("info/integral")
    Flowable<BaseResponse<IntegralDto>> getIntegral();

    /**
     * Posts the whole WithdrawReq as the request body, serialized by the Retrofit instance's
     * converter; withdraw below sends the same type to a different path, so the two differ only by
     * endpoint.
     */
    @POST("convert/withdraw")
    Flowable<BaseResponse<String>> submitWithdraw(@Body WithdrawReq withdraw);

    @POST("convert/rmb")
    Flowable<BaseResponse<String>> withdraw(@Body WithdrawReq withdrawReq);

    /**
     * Binds the nested WithdrawReq.Withdraw type rather than the outer request class, so the
     * payload is read into that inner shape.
     */
    @GET("info/withdraw")
    Flowable<BaseResponse<WithdrawReq.Withdraw>> getWithdrawInfo();

    /**
     * The page number becomes a query parameter, e.g. page 2 sends musical_note/record?page=2;
     * getMusicalNoteFlow below pages the same way on another path into the same ExchangeRecord
     * list type.
     */
    @GET("convert/musical_note/record")
    Flowable<BaseResponse<List<ExchangeRecord>>> getMusicalNoteRecords(@Query("page") int page);

    @GET("flow/musical_note/list")
    Flowable<BaseResponse<List<ExchangeRecord>>> getMusicalNoteFlow(@Query("page") int page);

    @GET("info/chargeNew")
    Flowable<BaseResponse<List<ChargeInfoDto>>> getChargeInfoList();

    /**
     * The Java parameter is named index but goes out under the query key type, so getChargeItem(1)
     * requests chargeNew?type=1.
     */
    @GET("chargeNew")
    Flowable<BaseResponse<ChargeItemDto>> getChargeItem(@Query("type") int index);

    @GET("tag")
    Flowable<BaseResponse<List<MineLabelDto>>> getTag();

    @FormUrlEncoded
    @POST("tag/set")
    Flowable<BaseResponse<Boolean>> setTag(@Field("tag_id") String tag);

    /**
     * A prepared RequestBody is sent as-is, bypassing the converter, so the caller decides its
     * content type and encoding.
     */
    @POST("info/data")
    Flowable<BaseResponse<String>> updateInfoData(@Body RequestBody aBody);

    @FormUrlEncoded
    @POST("convert/musical_note_coin")
    Flowable<BaseResponse<Boolean>> convertMusicalNoteToCoin(@Field("value") int value);

    @GET("get_my_list_simple")
    Flowable<BaseResponse<List<TrendDto>>> getMyTrendList(@Query("limit") int limit);

    @GET("country")
    Flowable<BaseResponse<List<IconRegion>>> getCountryList();

    /**
     * Arguments map to query keys in order: page, then countryCode under the key type.
     */
    @GET("city/list")
    Flowable<BaseResponse<RecommendReq>> getCityList(@Query("page")int page, @Query("type") String countryCode);

    @GET("flow/coin/list")
    Flowable<BaseResponse<List<ExchangeRecord>>> getCoinFlowList(@Query("page") int page);

    @GET("flow/coin/list")
    Flowable<BaseResponse<List<ExchangeRecord>>> getCoinFlowListByType(@Query("page") int page, @Query("type") String type);

    /**
     * Here type comes before page in the signature, the reverse of the other paged lists.
     */
    @GET("convert/diamond_interchange_coin/record")
    Flowable<BaseResponse<List<ExchangeRecord>>> getDiamondCoinRecords(@Query("type")String type,@Query("page") int page);

    @GET("home/watch")
    Flowable<BaseResponse<RecommendReq>> getHomeWatchList(@Query("page")int page);

    @GET("watch/list")
    Flowable<BaseResponse<List<FriendDto>>> getWatchList(@Query("page") int page, @Query("type") String type);

    @GET("common/init")
    Flowable<BaseResponse<NearUserDto>> getInitData();

    @GET("app_update_check")
    Flowable<BaseResponse<ConfigInfo.MineInfo>> checkAppUpdate();

    @GET("chinese/list")
    Flowable<BaseResponse<RecommendReq>> getChineseList(@Query("page")int page);

    @GET("region")
    Flowable<BaseResponse<RegionBean>> getRegionList();

    /**
     * Declared with a raw BaseResponse, so the payload's type is unbound and callers get it
     * untyped; changeChatPay and unlockSecretPhoto are declared the same way.
     */
    @FormUrlEncoded
    @POST("set/language")
    Flowable<BaseResponse> setLanguage(@Field("language") String language);

    /**
     * Both languages travel in one form body, e.g. first_language=a&second_language=b.
     */
    @FormUrlEncoded
    @POST("set/languageNew")
    Flowable<BaseResponse> setLanguages(@Field("first_language") String first_language,@Field("second_language") String second_language);

    @GET("info/my")
    Flowable<BaseResponse<UserInfo>> getUserInfo(@Query("scene") String scene);

    @GET("info/detail")
    Flowable<BaseResponse<UserInfo>> getUserDetail();

    @FormUrlEncoded
    @POST("setting/country")
    Flowable<BaseResponse<String>> setCountry(@Field("country") String country);

    @FormUrlEncoded
    @POST("info/picture/once")
    Flowable<BaseResponse<Boolean>> uploadOncePhoto(@Field("image") String image);

    @GET("behavior/destroy/account/rollback")
    Flowable<BaseResponse<String>> rollbackAccountDestroy();

    /**
     * Java names differ from wire names: userEvent is sent as event and type as index;
     * reportAliyunLogWithIndex posts to this same path with an extra int_index field.
     */
    @FormUrlEncoded
    @POST("behavior/aliyun/log")
    Flowable<BaseResponse<Boolean>> reportAliyunLog(@Field("scene") String scene, @Field("event") String userEvent, @Field("index") String type ,
                                                    @Field("extend") String extend);

    @GET("launch")
    Flowable<BaseResponse<String>> getConfig();

    @GET("dress/category/list")
    Flowable<BaseResponse<List<DressListDto>>> getDressCategories();

    @GET("guardian/guarding_me_person")
    Flowable<BaseResponse<GuardingMePersonBean>> getGuardingMePerson();

    @GET("guardian/guarding_person_list")
    Flowable<BaseResponse<List<MineGuardianBean>>> getGuardingPersonList(@Query("page") int page);

    @GET("guardian/guarding_me_person_history")
    Flowable<BaseResponse<List<GuardingMePersonHistroyBean>>> getGuardingHistory(@Query("page") int page);

    /**
     * The long user id is sent as the to_user_id query value.
     */
    @GET("guardian/get_guard_price")
    Flowable<BaseResponse<GuardianRelationshipBean>> getGuardPrice(@Query("to_user_id") long to_user_id);

    /**
     * goGuard, secureGuard and changeChatPay all post a GetGuardianBean body, each to its own
     * path; the first two bind the payload as Object.
     */
    @POST("guardian/go_guard")
    Flowable<BaseResponse<Object>> goGuard(@Body GetGuardianBean data);

    @POST("guardian/guard_secure")
    Flowable<BaseResponse<Object>> secureGuard(@Body GetGuardianBean data);

    @POST("chat_pay/change")
    Flowable<BaseResponse> changeChatPay(@Body GetGuardianBean data);

    @POST("guardian/set_price_new")
    Flowable<BaseResponse<Object>> setGuardianPrice(@Body GuardianSetPrice data);

    @GET("guardian/priceNew")
    Flowable<BaseResponse<GuardianPriceBean>> getGuardianPrice(@Query("type") int type);

    @GET("rand/nickname")
    Flowable<BaseResponse<String>> getRandomNickname();

    @GET("facedetect/check")
    Flowable<BaseResponse<RealCheckDto>> checkFaceDetect();

    /**
     * submitSelfRealCheck and submitSelfRealName post the same four form fields to the same
     * info/self path and differ only in the payload type they bind: RealCheckDto here, Boolean
     * there.
     */
    @FormUrlEncoded
    @POST("info/self")
    Flowable<BaseResponse<RealCheckDto>> submitSelfRealCheck(@Field("realname") String realname, @Field("identity") String identity,
                                                   @Field("image_identity_up") String frontIdCard,
                                                   @Field("image_identity_down") String backIdCard);

    @FormUrlEncoded
    @POST("info/self")
    Flowable<BaseResponse<Boolean>> submitSelfRealName(@Field("realname") String realname, @Field("identity") String identity,
                                                       @Field("image_identity_up") String frontIdCard,
                                                       @Field("image_identity_down") String backIdCard);

    /**
     * mAuthHead is sent as icon and mAuthPic as image.
     */
    @FormUrlEncoded
    @POST("info/real")
    Flowable<BaseResponse<Boolean>> submitRealPhoto(@Field("icon") String mAuthHead, @Field("image") String mAuthPic);

    @FormUrlEncoded
    @POST("info/icon")
    Flowable<BaseResponse<String>> updateIcon(@Field("icon") String icon);

    @POST("info/complete")
    Flowable<BaseResponse<String>> completeInfo(@Body CompleteReq req);

    @GET("shopping")
    Flowable<BaseResponse<List<ShopInfoDto>>> getShopList();

    /**
     * getShopList hits the same path with no type key, which matches calling this method with a
     * null type.
     */
    @GET("shopping")
    Flowable<BaseResponse<List<ShopInfoDto>>> getShopListByType(@Query("type") String type);

    @GET("info/auth")
    Flowable<BaseResponse<AuthDto>> getAuth();

    @GET("vip/config")
    Flowable<BaseResponse<VipConfigBean>> getVipConfig();

    /**
     * Same path as getVipConfig: the GET reads the config, and this POST writes type and
     * material_id as form fields.
     */
    @FormUrlEncoded
    @POST("vip/config")
    Flowable<BaseResponse<Boolean>> updateVipConfig(@Field("type") int type, @Field("material_id") int materialId);

    @GET("vip_material_all")
    Flowable<BaseResponse<MaterialData>> getVipMaterials(@Query("type") int type);

    @GET("vip/new")
    Flowable<BaseResponse<VipInfoBean>> getNewVipInfo();

    @GET("payment/new")
    Flowable<BaseResponse<PaymentDto>> getNewPayment();

    @GET("info/level")
    Flowable<BaseResponse<GradeLevelDto>> getGradeLevel(@Query("type") String type);

    @GET("black/list")
    Flowable<BaseResponse<List<FriendDto>>> getBlackList();

    @FormUrlEncoded
    @POST("behavior/cancel/black")
    Flowable<BaseResponse<Boolean>> cancelBlackUser(@Field("user_id") long userId);

    @GET("check/real")
    Flowable<BaseResponse<RealStatusInfoDto>> getRealInfo();

    @GET("check/self")
    Flowable<BaseResponse<RealStatusInfoDto>> getSelfInfo();

    @POST("login_out")
    Flowable<BaseResponse<Boolean>> logout();

    @POST("login")
    Flowable<BaseResponse<LoginDto>> login(@Body LoginReq loginReq);

    @GET("account/status")
    Flowable<BaseResponse<LogoutStatusDto>> getAccountStatus();

    /**
     * Binds the same LogoutStatusDto as getAccountStatus, so the reply here has the same shape as
     * a status read.
     */
    @FormUrlEncoded
    @POST("behavior/destroy")
    Flowable<BaseResponse<LogoutStatusDto>> destroyAccount(@Field("option") int option, @Field("desc") String desc);

    @GET("info/picture/my")
    Flowable<BaseResponse<List<String>>> getMyPhotos(@Query("limit") int limit);

    @FormUrlEncoded
    @POST("info/picture/delete")
    Flowable<BaseResponse<Boolean>> deletePhoto(@Field("image") String image);

    @GET("get_they_list_simple")
    Flowable<BaseResponse<List<TrendDto>>> getOtherTrendList(@Query("limit") int limit, @Query("user_id") long userId);

    @GET("info/picture/they")
    Flowable<BaseResponse<List<String>>> getOtherPhotos(@Query("limit") int limit, @Query("user_id") long userId);

    @GET("vip/privilege")
    Flowable<BaseResponse<PrivacyDto>> getVipPrivilege();

    @GET("info/picture/edit")
    Flowable<BaseResponse<List<MinePhotoDto>>> getEditPhotos();

    /**
     * All image keys travel in one images field, sent exactly as the caller built the string.
     */
    @FormUrlEncoded
    @POST("info/picture/sort")
    Flowable<BaseResponse<Boolean>> sortPhotos(@Field("images") String tvImagesSort);

    /**
     * The first argument, named i, is sent as the type field.
     */
    @FormUrlEncoded
    @POST("vip/privilege")
    Flowable<BaseResponse<Boolean>> updateVipPrivilege(@Field("type") int i, @Field("value") int value);

    @FormUrlEncoded
    @POST("info/voice")
    Flowable<BaseResponse<Boolean>> uploadVoiceIntro(@Field("voice") String key, @Field("voice_time") int time);

    @POST("quick/message/update")
    Flowable<BaseResponse<Boolean>> updateAccostSetting(@Body UpdateAccostSettingBean updateAccostSettingBean);

    @GET("quick/message/list")
    Flowable<BaseResponse<List<AccostSettingListBean>>> getAccostSettingList(@Query("type")String type);

    @GET("user/quick")
    Flowable<BaseResponse<AccostSettingBean>> getAccostSetting();

    @POST("quick/message/add")
    Flowable<BaseResponse<Boolean>> addAccostSetting(@Body UpdateAccostSettingBean updateAccostSettingBean);

    @POST("quick/message/delete")
    Flowable<BaseResponse<Boolean>> deleteAccostSetting(@Body DelAccostSettingBean delAccostSettingBean);

    @FormUrlEncoded
    @POST("ocr/check")
    Flowable<BaseResponse<OcrCheckDto>> checkOcrIdentity(@Field("image_identity_up") String img_face,
                                                         @Field("image_identity_down") String img_back);

    /**
     * convert/check is declared twice: this one sends an int type_id, while checkConvertByType
     * sends a string under type; both bind CheckExchangeDto.
     */
    @GET("convert/check")
    Flowable<BaseResponse<CheckExchangeDto>> checkConvert(@Query("type_id") int typeId);

    @GET("convert/check")
    Flowable<BaseResponse<CheckExchangeDto>> checkConvertByType(@Query("type") String targetType);

    @FormUrlEncoded
    @POST("convert")
    Flowable<BaseResponse<Boolean>> submitConvert(@Field("type_id") int typeId);

    @GET("convert/confirm")
    Flowable<BaseResponse<NoteValueConfirmDto>> confirmConvert(@Query("type") String type, @Query("value") int value);

    @GET("convert/record")
    Flowable<BaseResponse<List<ExchangeRecord>>> getConvertRecords(@Query("page") int page);

    @GET("start")
    Flowable<BaseResponse<LoginConfig>> getStartConfig();

    @GET("info/they")
    Flowable<BaseResponse<UserInfo>> getOtherUserInfo(@Query("user_id") long userId,@Query("view_from") String view_from);

    /**
     * Same path as bindAccount: the GET returns GetBindData, and the POST sends a BindData body.
     */
    @GET("info/bind")
    Flowable<BaseResponse<GetBindData>> getBindInfo();

    @POST("info/bind")
    Flowable<BaseResponse<String>> bindAccount(@Body BindData bindData);

    /**
     * Posts ten form fields whose keys differ from several Java names, e.g. umengId as umeng_id,
     * mKey as key and first_time as is_first.
     */
    @FormUrlEncoded
    @POST("user/active")
    Flowable<BaseResponse<Boolean>> reportUserActive(@Field("umeng_id")String umengId, @Field("imei")String imei, @Field("oaid") String oaid,
                                                     @Field("android_id")String androidId, @Field("mac")String mac,@Field("from_channel") String fromChannel,
                                                     @Field("from_type")String fromType, @Field("key") String mKey,
                                                     @Field("is_first")int first_time, @Field("from") String from);

    @FormUrlEncoded
    @POST("liveperson/recheck")
    Flowable<BaseResponse<RealCheckDto>> recheckLiveAuth(@Field("token") String token);

    @GET("info/complete")
    Flowable<BaseResponse<CompleteReq>> getCompleteInfo();

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root instead of
     * appending it to any path in the base URL; the other paths here are relative.
     */
    @GET("/item_card/flow")
    Flowable<BaseResponse<List<ExchangeRecord>>> getItemCardFlow(@Query("page") int page);

    @GET("flow/list")
    Flowable<BaseResponse<List<ExchangeRecord>>> getFlowList(@Query("page") int page);

    /**
     * userPublicType goes out as type and userLngField as fields.
     */
    @GET("info/fields")
    Flowable<BaseResponse<IntegralDto>> getInfoFields(@Query("type") String userPublicType,@Query("fields") String userLngField);

    @GET("info/note_value")
    Flowable<BaseResponse<IntegralDto>> getNoteValue();

    /**
     * field names the setting and value carries its int value, while chargerType is sent as type.
     */
    @FormUrlEncoded
    @POST("info/setChargeNew")
    Flowable<BaseResponse<Boolean>> setChargeInfo(@Field("field") String field,@Field("value") int value, @Field("type") int chargerType);

    @FormUrlEncoded
    @POST("af_ids/data")
    Flowable<BaseResponse<String>> reportAppsFlyerIds(@Field("advertings_id")  String advertingsId,
                                                      @Field("appsflyer_id") String appsflyerId);

    @GET("close_friend/picture/my")
    Flowable<BaseResponse<SecretPhotosInfo>> getMySecretPhotos();

    @GET("close_friend/picture/they")
    Flowable<BaseResponse<SecretPhotosInfo>> getOtherSecretPhotos(@Query("user_id") long userId);

    @GET("close_friend/picture/they/all")
    Flowable<BaseResponse<SecretPhotosInfo>> getOtherAllSecretPhotos(@Query("user_id") long userId);

    @FormUrlEncoded
    @POST("close_friend/picture/delete")
    Flowable<BaseResponse<Boolean>> deleteSecretPhoto(@Field("id") String id);

    @FormUrlEncoded
    @POST("close_friend/picture/save")
    Flowable<BaseResponse<Boolean>> saveSecretPhoto(@Field("image") String image);

    /**
     * Paged by both page and page_size query keys, unlike the other paged lists here, which send
     * no page size.
     */
    @GET("close_friend/picture/edit")
    Flowable<BaseResponse<SecretPhotosInfo>> getSecretPhotoEdit(@Query("page") int page, @Query("page_size") int size);

    //消耗金币解锁私密照接口
    @FormUrlEncoded
    @POST("familiar/unlock_photo")
    Flowable<BaseResponse> unlockSecretPhoto(@Field("to_user_id") long userId,@Field("pay_coin") int pay_coin);

    /**
     * Reads an UnlockSecretPhotoCoinInfo for one to_user_id; unlockSecretPhoto posts that same id
     * with an int pay_coin field.
     */
    @GET("familiar/get_unlock_photo_coin")
    Flowable<BaseResponse<UnlockSecretPhotoCoinInfo>> getUnlockPhotoCoin(@Query("to_user_id") long userId);

    @FormUrlEncoded
    @POST("behavior/aliyun/log")
    Flowable<BaseResponse<Boolean>> reportAliyunLogWithIndex(@Field("scene") String scene, @Field("event") String userEvent, @Field("index") String type,
                                                     @Field("int_index") int intIndex, @Field("extend") String extend);

    /**
     * Sends type as a string and id as type_id; getDiamondCoinRecords reads records under its own
     * type key.
     */
    @FormUrlEncoded
    @POST("convert/diamond_interchange_coin")
    Flowable<BaseResponse<Boolean>> exchangeDiamondForCoin(@Field("type")String type,@Field("type_id") int id);


    @FormUrlEncoded
    @POST("liveperson/party_recheck")
    Flowable<BaseResponse<RealCheckDto>> recheckPartyLiveAuth(@Field("token") String token);

    @FormUrlEncoded
    @POST("behavior/picture/praise")
    Flowable<BaseResponse<Boolean>> praisePhoto(@Field("user_id") long userId);

    @FormUrlEncoded
    @POST("live/blind_date/create")
    Flowable<BaseResponse<LiveTokenDto>> createBlindDateRoom(@Field("room_name") String room);

    @GET("info/picture/they/all")
    Flowable<BaseResponse<InfoPictureBean>> getOtherPhotoInfo(@Query("user_id") long userId);

    /**
     * to_id is sent as user_id; from is an int, while view_from is a string like the view_from
     * query of getOtherUserInfo.
     */
    @FormUrlEncoded
    @POST("behavior/before_call_check")
    Flowable<BaseResponse<CallCheckDto>> checkBeforeCall(@Field("user_id") long to_id,@Field("from") int from,@Field("view_from") String view_from);

    @FormUrlEncoded
    @POST("before_send_msg_check")
    Flowable<BaseResponse<MsgCheckDto>> checkBeforeSendMsg(@Field("user_id") long user_id, @Field("type") int type);

    @GET("gift/list/my")
    Flowable<BaseResponse<List<GiftDto>>> getMyGiftList(@Query("limit") int limit);

    @GET("gift/list/they")
    Flowable<BaseResponse<List<GiftDto>>> getOtherGiftList(@Query("limit") int limit,@Query("user_id") long userId);

    @GET("gift/tip")
    Flowable<BaseResponse<ExperienceGameEvent>> getGiftTip();

    /**
     * Paged like the lists above, but binds a single VisitorDto rather than a list.
     */
    @GET("visitors/list")
    Flowable<BaseResponse<VisitorDto>> getVisitorList(@Query("page") int page);

}
