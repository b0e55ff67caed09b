/*
 * Wraps one Boolean is_show flag that stays null until set, so unboxing it directly can throw.
 */
package com.evsato.mine.entity;

public class IsShowScore {


    /**
     * is_show : true
     */

    private Boolean is_show;

    public Boolean getIs_show() {
        return is_show;
    }

    public void setIs_show(Boolean is_show) {
        this.is_show = is_show;
    }
}
