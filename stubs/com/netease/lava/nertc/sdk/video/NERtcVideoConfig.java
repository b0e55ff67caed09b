// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: local video settings.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public boolean frontCamera = true;
    public int videoProfile;
    public int videoCropMode;
}
