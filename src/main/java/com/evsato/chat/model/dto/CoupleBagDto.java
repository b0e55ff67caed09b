package com.evsato.chat.model.dto;

/**
 * A couple gift bag offered in a family chat: its picture and an optional activity badge.
 */
public class CoupleBagDto {
    public int id;
    public String icon;
    public String activity_icon;
}
