/*
 * Carries one key value as a string, set at construction.
 */
package com.evsato.lib_common.event;

public class KeyBordEvent {

    public String num;

    public KeyBordEvent(String num) {
        this.num = num;
    }
}
