package com.evsato.chat.model.dto;

/**
 * One live room in a list: its name.
 */
public class LiveHomeListDto {
    public String room_name;
}
