/*
 * Volume level for one uid, with a toString that prints both values for readable output.
 */
package com.evsato.lib_common.entity;

public class VoicePlayRegionsBean {
    public int uid;
    public int volume;

    @Override
    public String toString() {
        return "VoicePlayRegionsBean{" +
                "uid=" + uid +
                ", volume=" + volume +
                '}';
    }
}
