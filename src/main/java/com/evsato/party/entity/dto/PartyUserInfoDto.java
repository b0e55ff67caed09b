/*
 * Carries the room owner's id, name, icon and description; BasePartyRoomActivity compares user_id
 * with the signed-in user's id to decide ownership.
 */
package com.evsato.party.entity.dto;

import java.io.Serializable;

/**
 * The owner of a party room.
 */
public class PartyUserInfoDto implements Serializable {
    private long user_id;
    private String nickname;
    private String icon;
    private String desc;

    public long getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
