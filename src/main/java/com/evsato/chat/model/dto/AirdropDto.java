package com.evsato.chat.model.dto;

/**
 * A gift bag that can be dropped (gift/bag): its price in coins, how many gifts and which.
 */
public class AirdropDto {
    public int id;
    public int coin;
    public int num;
    public java.util.List<com.evsato.lib_common.entity.GiftDto> gift;
}
