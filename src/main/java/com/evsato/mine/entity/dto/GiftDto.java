package com.evsato.mine.entity.dto;

/**
 * A gift a user received: its picture, name and how many.
 */
public class GiftDto {

    public String image;
    public String name;
    public int number;
}
