package app.mvp.view;

import com.evsato.lib_common.base.MvpView;

import java.util.List;

/**
 * Empty state has its own callback, separate from showMembers.
 */
public interface RoomMemberView extends MvpView {
    void showMembers(List members);

    void showEmpty();
}
