package contract;

import com.evsato.lib_common.entity.CircleBean;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * The notices screen: a page of notices, a page that failed, the post a notice opens (or why it
 * cannot), and a reply to a comment sent.
 */
public interface NoticeView extends MvpView {
    void onNoticesLoaded(List noticeBeanList);

    void finishRefreshAndLoad();

    void openCircleDetail(CircleBean circleBean);

    void showErrorTip(String err);

    void onReplySent(Boolean isSuccess);
}
