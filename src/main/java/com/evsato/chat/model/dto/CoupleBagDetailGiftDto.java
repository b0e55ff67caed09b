package com.evsato.chat.model.dto;

/**
 * One gift of a couple gift bag: its kind, name, price in coins and picture.
 */
public class CoupleBagDetailGiftDto {
    public String type;
    public String name;
    public int coin;
    public String icon;
}
