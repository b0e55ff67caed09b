// Stand-in for the NetEase RTC SDK (NERtc) view of the same name: where a user's video is drawn.
// The engine stand-in has no media, so there is nothing to draw or to release; NERtcEx knows which
// user each view is set up for.
package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NERtcVideoView extends View {

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
    }
}
