package com.evsato.mine.entity.dto;

/**
 * A user of the watch list or the blacklist.
 */
public class FriendDto {
    public long user_id;
    public String nickname;
    public String icon;
}
