package trendview;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * A publish screen (pictures or a video): the server lets the user publish now (publish() starts
 * the uploads), the post was published or refused, and the topics to file the post under. The
 * video screen shows no topics and the picture screen no media list, so those callbacks do
 * nothing unless a screen takes them.
 */
public interface SendTrendView extends MvpView {
    void publish();

    void onPublishSuccess(Boolean success);

    default void onError(int code, String msg) {
    }

    default void showTopics(List topics) {
    }

    default void onResult(int type, String content) {
    }

    default void showMediaList(List list) {
    }
}
