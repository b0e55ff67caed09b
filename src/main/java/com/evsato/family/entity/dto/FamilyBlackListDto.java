package com.evsato.family.entity.dto;

/**
 * A user on a family's blacklist.
 */
public class FamilyBlackListDto {
    public long user_id;
    public String nickname;
    public String icon;
    public int sex;
    public String age;
}
