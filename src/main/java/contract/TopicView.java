package contract;

import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.trend.entity.TopicBean;
import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;

import java.util.List;

/**
 * A feed screen (a topic page, the feed tabs, a user's posts): the feed and the topics loaded,
 * like and follow states, a post, and the results of the accost, follow and call checks.
 */
public interface TopicView extends MvpView {
    void onTopicLoaded(TopicBean topicBean);

    void onRefreshState(boolean isRefreshing);

    void onListLoaded(List list);

    void onLikeChanged(int pos, Boolean isPraise);

    void onFollowChanged(int pos, Boolean isFollow);

    void onMsgChecked(String key, MsgCheckDto msgCheckDto);

    void onCallChecked(String key, CallCheckDto callCheckDto);

    void onAccostResult(int pos, AccostDto accostDto);

    void onTextResult(int pos, String text);

    void onCircleLoaded(CircleBean circleBean);

    void onFlagChanged(boolean isPass);

    void onItemsLoaded(List items);

    void onRequestDone();

    void onTextUpdated(int pos, String text);
}
