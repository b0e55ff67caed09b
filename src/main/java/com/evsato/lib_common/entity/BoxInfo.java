/*
 * Holds one award id behind a getter and a setter that returns this, so calls can be chained.
 */
package com.evsato.lib_common.entity;

public class BoxInfo {

    private int awardId;

    public int getAwardId() {
        return awardId;
    }

    public BoxInfo setAwardId(int awardId) {
        this.awardId = awardId;
        return this;
    }
}
