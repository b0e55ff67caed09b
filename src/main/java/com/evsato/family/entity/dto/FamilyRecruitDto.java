package com.evsato.family.entity.dto;

/**
 * A recruiting red packet a family has put out.
 */
public class FamilyRecruitDto {
    public int id;
    public int family_id;
    public long tid;
    public String tname;
    public String icon;
    public String des;
    public String intro;
    public String prestige;
    public String expiration_time;
    public int coin;
    public int user_count;
    public FamilyLevelDTO family_level;

    public static class FamilyLevelDTO {
        public int level;
        public String icon;
    }
}
