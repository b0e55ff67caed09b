package com.evsato.chat.model.dto;

/**
 * Payload of the chat API call that returns it; its fields are added as its readers need them.
 */
public class PullWiresDto {
    public long to_user_id;
    public String to_user_icon;
    public String to_user_nickname;
    public String region_flag;
    public String msg_content;
    public long created_at;
    public int has_reply;
    public int is_online;
    public int is_vip;
    public int has_coin;
    public int has_chat_card;
    public String active_user;
}
