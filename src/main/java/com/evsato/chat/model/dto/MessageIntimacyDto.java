package com.evsato.chat.model.dto;

/**
 * Server extras for one conversation partner (intimacy/list): online state, intimacy value,
 * avatar frame, and the accost marks of the last exchange.
 */
public class MessageIntimacyDto {
    public String user_id;
    public boolean is_online;
    public int intimacy_val;
    public String picture_frame;
    public String cmd_type;
    public String cmd;
    public String from_type;
    public String accostDesc;
}
