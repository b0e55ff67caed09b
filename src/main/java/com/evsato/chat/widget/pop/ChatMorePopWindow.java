/*
 * Menu popup with a mark-all-read entry and a delete entry. It scales in from the top when shown
 * and scales out when dismissed. Clicks are told apart by view id. The constructor passes a null
 * context and zero sizes to the base class.
 */
package com.evsato.chat.widget.pop;

import android.view.View;
import android.view.animation.Animation;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ChatMorePopWindow extends BasePopupWindow implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Marking all read also closes the menu, as deleting does.
        if (id == R.id.tv_all_read) {
                // Clears the unread count of every session through the NIM message service, then
                // closes the menu.
                NIMClient.getService(MsgService.class).clearAllUnreadCount();
                dismiss();
        } else if (id == R.id.tv_del) {
                dismiss();
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Same scale values as the show animation, with the last flag false to run it as the
        // closing animation.
        return Utils.getTopScaleAnimation(0.9f, 0.0f,false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return Utils.getTopScaleAnimation(0.9f, 0.0f,true);
    }

    protected ChatMorePopWindow() {
        super((android.content.Context) null, 0, 0);
    }
}
