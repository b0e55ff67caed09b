/*
 * Wraps a single target user id, set at construction and publicly writable.
 */
package com.evsato.mine.entity;

public class GetGuardianShipBean {

    /**
     * to_user_id : 1
     */
    public long to_user_id;

    public GetGuardianShipBean(long to_user_id) {
        this.to_user_id = to_user_id;
    }

}
