package app.trend.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.BlogApi;
import views.TrendCommentView;

/**
 * Presenter for a feed's related list and a user's follow status.
 */
public class RelationPresenter extends BasePresenter<TrendCommentView> {

    public BlogApi blogApi;

    public RelationPresenter() {
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    }

    public void loadRelatedList(int feedId, long lastCursor) {
        addNet(blogApi.loadRelatedList(feedId, lastCursor)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    // Success writes to the view without an attachment check, so the view must
                    // still be attached when the response arrives.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        List relatedList = (List) response.getData();
                        getView().onRelatedList(relatedList);
                    }

                    // Failures only reach the base observer; the view gets no callback.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    public void queryFollowStatus(int userId) {
        addNet(blogApi.queryFollowStatus(userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // A null data value reaches the view as a null Boolean.
                        Boolean isFollow = (Boolean) response.getData();
                        getView().onFollowStatus(isFollow);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

}
