package com.evsato.chat.model.dto;

/**
 * A gift bag dropped lately (gift/bag/lately): who dropped it, their family role, the bag's name.
 */
public class AirdropBagDto {
    public int id;
    public String icon;
    public String nickname;
    public String gift_bag_name;
    public int family_role;
}
