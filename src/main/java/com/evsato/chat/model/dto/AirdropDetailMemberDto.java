package com.evsato.chat.model.dto;

/**
 * One member who opened a dropped gift bag: who, which gift and how many, when, and whether theirs
 * was the best share.
 */
public class AirdropDetailMemberDto {
    public long user_id;
    public String icon;
    public String nickname;
    public String gift_image;
    public int gift_num;
    public String created_at;
    public int is_optimum;
}
