// Stand-in for the NetEase RTC SDK (NERtc) class of the same name: the result of a network probe
// (the engine stand-in runs none, so it never hands one out).
package com.netease.lava.nertc.sdk;

public class LastmileProbeResult {
    public int state;
    public int rtt;
}
