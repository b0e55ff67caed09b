package com.evsato.lib_common.entity;

/**
 * A prompt to try a game or open VIP (also the diamond-shortage tip): texts, and the game room and
 * game id it leads to ("0" or empty id: none).
 */
public class ExperienceGameEvent {

    public String room_id;
    public String id;
    public String title;
    public String desc;
    public String button_msg;
}
