/*
 * Single callback that delivers an announcement message with an int index.
 */
package app.mine.view;

import com.evsato.lib_common.base.MvpView;

public interface AnnouncementView extends MvpView {

    void onAnnouncementLoaded(int idx, String msg);
}
