/*
 * Holds one nullable Boolean flag, read and written through a getter and setter.
 */
package com.evsato.lib_common.entity;

public class IsShowScore {

    private Boolean is_show;

    public Boolean getIs_show() {
        return is_show;
    }

    public void setIs_show(Boolean is_show) {
        this.is_show = is_show;
    }
}
