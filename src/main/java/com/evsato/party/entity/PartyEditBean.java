package com.evsato.party.entity;

/**
 * The editable fields of a party room.
 */
public class PartyEditBean {
    public String room_name;
    public String announcement;
    public String title;
    public String icon;
    public int is_mute;
    public int microphone_pattern;
    public int live_type;
}
