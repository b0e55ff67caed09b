/*
 * Carries a user status as a free-form string.
 */
package com.evsato.lib_common.event;

public class UserStatusEvent {

    public String status;

    public UserStatusEvent(String status) {
        this.status = status;
    }

}
