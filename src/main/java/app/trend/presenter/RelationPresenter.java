/*
 * Fetches a post's comment page and deletes comments for a TrendCommentView, using one BlogApi
 * built in the constructor. Both requests go through applySchedulers and addNet. Their success
 * callbacks pass the payload straight to the view, while failures only run the base onFail
 * handling.
 */
package app.trend.presenter;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;

import java.util.List;

import api.BlogApi;
import contract.TrendCommentView;
import com.evsato.trend.entity.CommentListItem;

public class RelationPresenter extends BasePresenter<TrendCommentView> {

    public BlogApi blogApi;

    public RelationPresenter() {
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
    }

    /**
     * page comes first and blogId second, matching getCommentList's parameter order; the raw List
     * result goes unchanged to onCommentList.
     */
    public void getCommentList(int page, int blogId) {
        addNet(blogApi.getCommentList(page, blogId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        List relatedList = (List) response.getData();
                        getView().onCommentList(relatedList);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

    public void deleteComment(int commentId) {
        addNet(blogApi.deleteComment(commentId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The Boolean payload, named isFollow here, is what onDeleteComment
                        // receives as the delete result.
                        Boolean isFollow = (Boolean) response.getData();
                        getView().onDeleteComment(isFollow);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }
                }));
    }

}
