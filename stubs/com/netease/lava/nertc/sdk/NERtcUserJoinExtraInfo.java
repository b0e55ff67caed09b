// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: extra info of a user joining.
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
