/*
 * Holds an int cost, defaulting to 0, and a desc string.
 */
package com.evsato.mine.entity;

public class SignNumBean {
    public int cost;
    /**
     * desc : 签到天数正常
     */

    public String desc;
}
