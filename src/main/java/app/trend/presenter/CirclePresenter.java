/*
 * Loads circle data and sends visibility updates and comments for a NoticeView screen through one
 * BlogApi built in the constructor. Each method builds one request, applies applySchedulers,
 * subscribes a ResponseObserver and hands the subscription to addNet. Every callback that touches
 * the view first checks getView() for null, so a reply arriving after the screen detaches is
 * dropped. Success payloads are cast from BaseResponse.getData() to the type the view expects: a
 * raw List, a CircleBean or a Boolean.
 */
package app.trend.presenter;

import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.BlogApi;
import contract.NoticeView;

public class CirclePresenter extends BasePresenter<NoticeView> {

    /**
     * Public and assigned once in the constructor; every request in this presenter goes through
     * it.
     */
    public BlogApi blogApi;

    public CirclePresenter() {
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    }

    /**
     * On success the raw list goes to onNoticesLoaded. On either kind of failure the view only
     * gets finishRefreshAndLoad, so its refresh and load-more indicators stop without new data.
     */
    public void loadFollowingList(int circleId) {
        addNet(blogApi.loadFollowingList(circleId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        // Unchecked cast: the data must be a List, or a ClassCastException is
                        // thrown here.
                        List followingList = (List) response.getData();
                        getView().onNoticesLoaded(followingList);
                    }

                    // This failure handler reaches the view only while it is still attached.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().finishRefreshAndLoad();
                    }

                    // Server-side failure: the base handling in super.onFail runs first, then the
                    // view's indicators are stopped exactly as in onError.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().finishRefreshAndLoad();
                    }
                }));
    }

    /**
     * This method sends the same detail request as elsewhere, but the result opens the circle
     * detail. There is no onError override, so transport errors get only the base ResponseObserver
     * handling.
     */
    public void loadCircleInfo(int circleId) {
        addNet(blogApi.loadCircleDetail(circleId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        CircleBean circleBean = (CircleBean) response.getData();
                        getView().openCircleDetail(circleBean);
                    }

                    // This failure does not call super.onFail. It ignores code and msg and shows
                    // the content_no_visible string, read through the view's context.
                    @Override
                    public void onFail(int code, String msg) {
                       if (getView() == null) {
                           return;
                       }
                       getView().showErrorTip(getView().getContext().getString(R.string.content_no_visible));
                    }
                }));
    }

    /**
     * The visibility string goes out as the second argument of replyComment, and the Boolean
     * result is passed to the view as is.
     */
    public void updateVisibility(int feedId, String visibility) {
        addNet(blogApi.replyComment(feedId, visibility)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onReplySent((Boolean) response.getData());
                    }
                }));
    }


    /** Comments on the post; the view hears whether the comment was stored. */
    public void sendComment(int blogId, String content) {
        addNet(blogApi.comment(blogId, content)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        // Any non-null payload counts as stored: a Boolean false is still non-null
                        // and gives true, and only null data gives false.
                        getView().onReplySent(response.getData() != null);
                    }
                }));
    }
}
