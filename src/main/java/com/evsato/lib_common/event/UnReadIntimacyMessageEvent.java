/*
 * Carries a single int count, set at construction.
 */
package com.evsato.lib_common.event;

public class UnReadIntimacyMessageEvent {


    public int num;

    public UnReadIntimacyMessageEvent(int num) {
        this.num = num;
    }
}
