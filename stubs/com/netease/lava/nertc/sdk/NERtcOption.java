// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: engine options given to init.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public String logDir;
    public int logLevel;
}
