package api;

import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.trend.entity.CommentListItem;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.entity.req.PublishReq;
import com.evsato.trend.mvp.entity.NoticeBean;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The feed service ("blog"): the recommend and follow feeds, a user's posts, topics, likes,
 * comments, notices, publishing and reports. Paths are relative to the base URL.
 */
public interface BlogApi {

    /** A page of a feed (circle 0 recommend, 2 follow), posts older than lastCursor (0 the newest). */
    @GET("blog/list")
    Flowable<BaseResponse<List<CircleBean>>> loadFeedList(@Query("circle_id") int circleId,
                                                          @Query("last_id") long lastCursor);

    /** Posts found by keyword; type "user" takes the keyword as a user id and lists that user's posts. */
    @GET("blog/search")
    Flowable<BaseResponse<List<CircleBean>>> searchFeeds(@Query("keyword") String keyword, @Query("type") String type,
                                                         @Query("page") int page);

    /** The topics offered for a place in the app (such as "add_blog"). */
    @GET("blog/topic/list")
    Flowable<BaseResponse<List<TopicBean>>> topic(@Query("type") String type);

    @GET("blog/topic/detail")
    Flowable<BaseResponse<TopicBean>> loadTopicDetail(@Query("cate_id") int topicId);

    /** The posts of a topic. */
    @GET("blog/topic/blogs")
    Flowable<BaseResponse<List<CircleBean>>> loadCategoryList(@Query("cate_id") int categoryId);

    /** Whether the viewer follows the user. */
    @GET("blog/follow/state")
    Flowable<BaseResponse<Boolean>> queryFollowState(@Query("user_id") int userId);

    /** Whether the viewer likes the post. */
    @GET("blog/praise/state")
    Flowable<BaseResponse<Boolean>> queryPraiseState(@Query("blog_id") int blogId);

    /** Likes the post of the user; answers whether the viewer now likes it. */
    @FormUrlEncoded
    @POST("blog/praise")
    Flowable<BaseResponse<Boolean>> likeFeed(@Field("user_id") int feedUserId, @Field("blog_id") String blogId);

    /** Takes a like back (or, with a visibility, changes who sees the post); answers the new like state. */
    @FormUrlEncoded
    @POST("blog/praise/cancel")
    Flowable<BaseResponse<Boolean>> deletelikeFeed(@Field("type") int type, @Field("blog_id") String blogId);

    /** One post. */
    @GET("blog/detail")
    Flowable<BaseResponse<CircleBean>> loadCircleDetail(@Query("blog_id") int blogId);

    /** Records an action of the viewer in the feed. */
    @FormUrlEncoded
    @POST("blog/action")
    Flowable<BaseResponse<Object>> submitAction(@Field("action") String action);

    /** A page of the notices about the viewer's posts. */
    @GET("blog/notice/list")
    Flowable<BaseResponse<List<NoticeBean>>> loadFollowingList(@Query("page") int page);

    /** A page of a post's comments. */
    @GET("blog/comment/list")
    Flowable<BaseResponse<List<CommentListItem>>> getCommentList(@Query("page") int page, @Query("blog_id") int blogId);

    /** Deletes a comment (the viewer's own, or one under the viewer's post). */
    @FormUrlEncoded
    @POST("blog/comment/delete")
    Flowable<BaseResponse<Boolean>> deleteComment(@Field("comment_id") int commentId);

    /** Comments on a post. */
    @FormUrlEncoded
    @POST("blog/comment")
    Flowable<BaseResponse<Integer>> comment(@Field("blog_id") int blogId, @Field("content") String content);

    /** Replies to a comment. */
    @FormUrlEncoded
    @POST("blog/comment/reply")
    Flowable<BaseResponse<Boolean>> replyComment(@Field("comment_id") int commentId, @Field("content") String content);

    /** Publishes a post: text, media (a JSON array of the uploaded urls), type "1" a video or "3" pictures, topic, video size. */
    @POST("blog/publish")
    Flowable<BaseResponse<Boolean>> publishTrend(@Body PublishReq req);

    /** Whether the viewer may publish now. */
    @GET("blog/publish/check")
    Flowable<BaseResponse<Boolean>> checkPublish();

    /** Reports a post: the reason picked (its index), the post, the text and the uploaded pictures (comma separated). */
    @FormUrlEncoded
    @POST("blog/report")
    Flowable<BaseResponse<Boolean>> submitReport(@Field("type") int type, @Field("blog_id") long blogId,
                                                @Field("content") String content, @Field("pics") String pics);

    /** A complaint (user service): the reason picked (its index), the post or user, the text and the pictures. */
    @FormUrlEncoded
    @POST("complaint")
    Flowable<BaseResponse<Boolean>> submitComplaint(@Field("type") int type, @Field("blog_id") long blogId,
                                                    @Field("content") String content, @Field("pics") String pics);

    /** Feedback about the app (user service): the text and the pictures. */
    @FormUrlEncoded
    @POST("feedback")
    Flowable<BaseResponse<Boolean>> submitFeedback(@Field("content") String content, @Field("pics") String pics);
}
