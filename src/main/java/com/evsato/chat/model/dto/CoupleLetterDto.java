package com.evsato.chat.model.dto;

/**
 * A confession letter: who wrote it, its title (starting with the writer's nickname), its text,
 * and whether it is competing.
 */
public class CoupleLetterDto {
    public String nickname;
    public String icon;
    public String title;
    public String desc;
    public boolean is_compete;
    public int sex;
}
