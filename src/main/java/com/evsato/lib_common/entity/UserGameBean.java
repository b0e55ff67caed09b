/*
 * Serializable game entry with name, icon, mg_id, type, two colour strings and a party id, plus
 * two int flags for current and past play.
 */
package com.evsato.lib_common.entity;

import java.io.Serializable;

public class UserGameBean implements Serializable {
    public String name;
    public String icon;
    public String mg_id;
    public String game_type;
    public String color_left;
    public String color_right;
    public String party_id;
    /*是否在游戏中的房间*/
    public int play_game_now;
    /*是否参与过小游戏*/
    public int has_play_game;
}
