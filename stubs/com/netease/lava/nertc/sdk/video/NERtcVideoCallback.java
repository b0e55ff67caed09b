// Stand-in for the NetEase RTC SDK (NERtc) interface of the same name: sees each captured frame
// before it is sent; returns whether the frame was changed.
package com.netease.lava.nertc.sdk.video;

public interface NERtcVideoCallback {
    boolean onVideoCallback(NERtcVideoFrame frame);
}
