/*
 * Holds desc, cost and title strings with no logic.
 */
package com.evsato.lib_common.entity;

public class SignInSuccessBean {
    public String desc;
    public String cost;
    public String title;
}
