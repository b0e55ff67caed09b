/*
 * Wraps one int auto_sign value, set by the constructor and changeable through the setter.
 */
package com.evsato.lib_common.entity;

public class RequsetSign {
    private int auto_sign;//自动签到

    public RequsetSign(int auto_sign) {
        this.auto_sign = auto_sign;
    }

    public int getAuto_sign() {
        return auto_sign;
    }

    public void setAuto_sign(int auto_sign) {
        this.auto_sign = auto_sign;
    }
}
