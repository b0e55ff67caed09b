package com.evsato.mine.entity;

/**
 * One visitor of the user's profile.
 */
public class VisitorBean {

    public long from_user_id;
    public String nickname;
    public String icon;
    public int is_vip_new;
}
