/*
 * Declares the home-screen HTTP endpoints as a Retrofit interface, so each call becomes a request
 * whose JSON reply is wrapped in a BaseResponse around a typed payload and delivered through an
 * RxJava Flowable. GET methods send their arguments as @Query parameters. POST methods marked
 * @FormUrlEncoded send theirs as form fields. Paths are relative, so Retrofit resolves them
 * against the base URL given to its builder. The city/list path serves two methods: getCityPage
 * sends only page, while getCityListByRegion also sends type and region. The voice and video
 * matching calls take no arguments, so the server must tell which user is calling without any
 * field in the request.
 */
package app.api2;

import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.InfoPictureBean;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.http.BaseResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime with create(HomeApi.class). With its RxJava 2
 * call adapter, no request is sent until the returned Flowable is subscribed, and each new
 * subscription sends the request again.
 */
public interface HomeApi {
    //启动配置
    @GET("launch")
    Flowable<BaseResponse<String>> getConfig();

    //获取我的用户信息
    @GET("info/my")
    Flowable<BaseResponse<UserInfo>> getUserInfo();

    //搜索全站用户
    @GET("search/list")
    Flowable<BaseResponse<List<UserInfo>>> searchUsers(@Query("page") int page, @Query("keywords") String keywords);

    //首页查看
    @GET("home/watch")
    Flowable<BaseResponse<RecommendReq>> getHomeWatchList(@Query("page") int page);

    //首页推荐
    @GET("home/list")
    Flowable<BaseResponse<RecommendReq>> getHomeList(@Query("page") int page);

    //附近用户
    @GET("near/list")
    Flowable<BaseResponse<RecommendReq>> getNearbyList(@Query("page") int page, @Query("limit") int limit, @Query("longitude") double lng, @Query("latitude") double lat);

    //根据大洲区域拉取国家
    @GET("city/list")
    Flowable<BaseResponse<RecommendReq>> getCityListByRegion(@Query("page") int page, @Query("type") String type, @Query("region") String region);

    //首页城市
    @GET("city/list")
    Flowable<BaseResponse<RecommendReq>> getCityPage(@Query("page") int page);

    //中文列表
    @GET("chinese/list")
    Flowable<BaseResponse<RecommendReq>> getChineseList(@Query("page") int page);

    //获取某用户发布图片列表
    @GET("info/picture/they/all")
    Flowable<BaseResponse<InfoPictureBean>> getPicturesFromOthers(@Query("user_id") long userId);

    //首页搜索
    @FormUrlEncoded
    @POST("home/search")
    Flowable<BaseResponse<HomeSearchResult>> searchHome(@Field("search_key") String searchKey);

    //热门国家
    @GET("hot_country/list")
    Flowable<BaseResponse<HotCountryBean>> hotCountryList();

    //匹配增加
    @POST("matching/voice/add")
    Flowable<BaseResponse<Boolean>> addVoiceMatch();

    //匹配取消
    @POST("matching/voice/quit")
    Flowable<BaseResponse<Boolean>> quitVoiceMatch();

    //匹配取消
    @POST("matching/video/quit")
    Flowable<BaseResponse<Boolean>> quitVideoMatch();

    //心跳
    @POST("matching/voice/beat")
    Flowable<BaseResponse<Boolean>> beatVoiceMatch();

    //心跳
    @POST("matching/video/beat")
    Flowable<BaseResponse<Boolean>> beatVideoMatch();

    //图片点赞
    @FormUrlEncoded
    @POST("behavior/picture/praise")
    Flowable<BaseResponse<Boolean>> praisePicture(@Field("user_id") long userId);

    //上报搭讪
    @FormUrlEncoded
    @POST("behavior/accost")
    Flowable<BaseResponse<AccostDto>> postAccost(@Field("user_id") long userId,
                                                 @Field("accost_type") int accost_type,
                                                 @Field("accost_from") int accost_from);

    //呼叫校验
    @GET("call_check")
    Flowable<BaseResponse<CallCheckDto>> checkCall(@Query("to_user_id") String userId,
                                                   @Query("call_type") String call_type);

    //添加匹配视频
    @POST("matching/video/add")
    Flowable<BaseResponse<Boolean>> addVideoMatch();

}
