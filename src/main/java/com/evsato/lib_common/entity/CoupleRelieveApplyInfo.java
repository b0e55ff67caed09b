package com.evsato.lib_common.entity;

/**
 * A request to end a couple: who asked (from_) and who is asked (to_).
 */
public class CoupleRelieveApplyInfo {

    public String from_nickname;
    public String from_icon;
    public int from_sex;
    public String to_nickname;
    public String to_icon;
}
