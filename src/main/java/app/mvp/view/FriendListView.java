package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * The List is raw, so element types are not checked at compile time.
 */
public interface FriendListView extends MvpView {

    void showFriends(List friendDtos);
}
