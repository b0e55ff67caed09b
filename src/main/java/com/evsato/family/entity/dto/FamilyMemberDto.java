package com.evsato.family.entity.dto;

/**
 * A family member (or a row naming one, such as an @-mention of the viewer): who, the role in the
 * family, activity and contribution.
 */
public class FamilyMemberDto {
    public int id;
    public long user_id;
    public String nickname;
    public String icon;
    public int sex;
    public String age;
    public int role_id;
    public String active_time;
    public String offer;
    public String content;
    public long created_at;
    public int isSelected;
    public String letters;

    public String getLetters() {
        return letters;
    }
}
