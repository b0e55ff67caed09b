/*
 * Wraps a list of user id strings and keeps the exact reference passed to the constructor.
 */
package com.evsato.lib_common.entity;

import java.util.List;

public class UserIDs {

    public List<String> uids;

    public UserIDs(List<String> uids) {
        this.uids = uids;
    }
}
