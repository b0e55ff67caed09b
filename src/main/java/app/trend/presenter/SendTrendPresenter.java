/*
 * Routes the publish screen's server calls through blogApi and hands each result back to the
 * SendTrendView: topics go to showTopics, a granted check to publish(), and a stored post to
 * onPublishSuccess or onError. The flow runs preparePublish (or requestPublish), then the view's
 * own publish step, then publishTrend. Every callback looks up getView() again when it runs and
 * skips the view call when that returns null. showExitDialog stands apart from the network calls.
 */
package app.trend.presenter;

import android.app.Activity;
import android.widget.EditText;

import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.entity.req.PublishReq;

import java.util.List;

import api.BlogApi;
import loading.LoadingDialogHelper;
import trendview.SendTrendView;

/**
 * Publishing a post: the topics offered, the server's leave to publish (then the screen uploads
 * its media), the post itself, and the question whether to drop an unfinished post.
 */
public class SendTrendPresenter extends BasePresenter<SendTrendView> {
    /**
     * Built once per presenter from RetrofitManager's shared instance; it is public, so other code
     * can reach the same API object.
     */
    public BlogApi blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);

    public void loadTopics(String type) {
        addNet(blogApi.topic(type)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<TopicBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TopicBean>> response) {
                        // When the response carries null data, showTopics is not called at all, so
                        // the view gets no empty list.
                        if (getView() != null && response.getData() != null) {
                            getView().showTopics(response.getData());
                        }
                    }
                }));
    }

    /** Asks whether the user may publish now; when so, the screen uploads and publishes. */
    public void preparePublish() {
        addNet(blogApi.checkPublish()
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Only an explicit true leads on. False or null data ends the flow
                        // silently, and no error reaches the view.
                        if (getView() != null && Boolean.TRUE.equals(response.getData())) {
                            getView().publish();
                        }
                    }
                }));
    }

    /**
     * Same flow as preparePublish under a second name.
     */
    public void requestPublish() {
        preparePublish();
    }

    /** Sends the post made of the uploaded media; the text box empties once it is stored. */
    public void publishTrend(PublishReq req, EditText editContent, List<String> uploadedFiles) {
        addNet(blogApi.publishTrend(req)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        // Dismissed before the view check, so the loading dialog closes even when
                        // the screen has no view any more.
                        LoadingDialogHelper.getInstance().dismiss();
                        if (getView() == null) {
                            return;
                        }
                        // The text box is cleared only on success, so a failed post keeps what the
                        // user typed.
                        editContent.setText("");
                        getView().onPublishSuccess(response.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // super.onFail runs first, then the dialog closes, and then the view, if
                        // present, gets the code and message.
                        super.onFail(code, msg);
                        LoadingDialogHelper.getInstance().dismiss();
                        if (getView() != null) {
                            getView().onError(code, msg);
                        }
                    }
                }));
    }

    /** Asks whether to drop the post being made; yes closes the screen. */
    public void showExitDialog(Activity activity) {
        // Only onSure acts, by finishing the activity. onCancel is empty, so cancelling leaves the
        // screen and its unfinished post as they were.
        new CustomPopWindow(activity)
                .setContent(activity.getString(R.string.give_up_publish_tips))
                .setListener(new CustomPopWindow.SureCancelListener() {
                    @Override
                    public void onSure() {
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .showPopupWindow();
    }
}
