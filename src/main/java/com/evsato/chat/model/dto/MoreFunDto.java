package com.evsato.chat.model.dto;

/**
 * One entry of the "more fun" grid: its text, picture resource and whether it is marked new.
 */
public class MoreFunDto {
    public int id;
    public String content;
    public int bg;
    public boolean show_new;
}
