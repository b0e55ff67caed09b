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
        switch (v.getId()){
            case R.id.tv_all_read:
                NIMClient.getService(MsgService.class).clearAllUnreadCount();
            case R.id.tv_del:
                o();
                break;
        }
    }



    @Override
    protected Animation F() {
        return Utils.getTopScaleAnimation(0.9f, 0.0f,false);
    }

    @Override
    protected Animation J() {
        return Utils.getTopScaleAnimation(0.9f, 0.0f,true);
    }

    protected ChatMorePopWindow() {
        super(null, 0, 0, 0);
    }
}
