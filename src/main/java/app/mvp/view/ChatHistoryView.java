package app.mvp.view;

import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.ChatHistoryDto;

import java.util.List;

/**
 * History view contract. The list is raw, while single items and user info arrive typed.
 */
public interface ChatHistoryView extends MvpView {
    void showHistory(List historyDtos);

    void showHistoryEmpty();

    void showHistoryItem(ChatHistoryDto historyDto);

    void showUserInfo(UserInfo userInfo);

    void notifyDataSetChanged();

    void showOnlineList(OnLineListBean onLineListBean);

}
