// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: extra info of a user leaving.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
