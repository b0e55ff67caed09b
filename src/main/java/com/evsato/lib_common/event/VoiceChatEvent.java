/*
 * Carries only an int type code, set at construction.
 */
package com.evsato.lib_common.event;

public class VoiceChatEvent {
    public int type;

    public VoiceChatEvent(int type) {
        this.type = type;
    }
}
