package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * Errors arrive as a message string. The chat list is a raw List.
 */
public interface ChatView extends MvpView {

    void showError(String msg);

    void showChatList(List friendDtos);
}
