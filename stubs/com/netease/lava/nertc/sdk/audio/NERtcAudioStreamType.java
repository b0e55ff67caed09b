// Stand-in for the NetEase RTC SDK (NERtc) enum of the same name: main or sub audio stream.
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioStreamType {
    kNERtcAudioStreamTypeMain,
    kNERtcAudioStreamTypeSub
}
