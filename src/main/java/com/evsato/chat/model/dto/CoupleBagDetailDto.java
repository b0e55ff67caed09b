package com.evsato.chat.model.dto;

/**
 * A couple gift bag's detail (couple/gift/bag/detail): greeting, original and discount price, the two partners' avatars, when the offer ends, its gifts.
 */
public class CoupleBagDetailDto {
    public String welcome;
    public String price;
    public String discount_price;
    public String user_icon1;
    public String user_icon2;
    public long start_time;
    public java.util.List<CoupleBagDetailGiftDto> gift;
}
