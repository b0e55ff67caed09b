package com.evsato.chat.model.dto;

/**
 * One entry of the call history (call/list): who called whom, the partner's name, avatar and VIP
 * mark, the description (such as its length or that it was missed) and its colour, when it was
 * made, and whether it was a video (call_type 2) or voice call.
 */
public class CallLogDto {
    public boolean is_from;
    public long from_user_id;
    public long to_user_id;
    public String user_icon;
    public String user_nickname;
    public int is_vip_new;
    public String color;
    public boolean is_tag;
    public int call_type;
    public String desc;
    public String created_at;

    public boolean isVideo() {
        return call_type == 2;
    }
}
