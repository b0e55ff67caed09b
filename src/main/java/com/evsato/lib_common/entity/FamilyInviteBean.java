package com.evsato.lib_common.entity;

/**
 * An invitation to a family: the family, its level, its member count and the inviter's tip.
 */
public class FamilyInviteBean {
    public int family_id;
    public String tname;
    public String icon;
    public String intro;
    public String tips;
    public String user_count;
    public int level;
    public String level_icon;
}
