// Stand-in for the NetEase RTC SDK (NERtc) enum of the same name: main or sub video stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain,
    kNERtcVideoStreamTypeSub
}
