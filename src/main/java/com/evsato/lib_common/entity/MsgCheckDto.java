/*
 * Two boolean alert flags plus the tips message that goes with them.
 */
package com.evsato.lib_common.entity;

public class MsgCheckDto {

    public boolean is_self_alert;
    public boolean is_real_alert;
    public String tips_msg;
}
