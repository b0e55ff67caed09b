/*
 * Serializable game room state: diamond amounts, tips, a player list and a status string.
 * getDiamond trims trailing zeros from a decimal string. getGameId parses mg_id into a long, and
 * isPlayingGame checks status against two constants.
 */
package com.evsato.lib_common.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class RoomInfo implements Serializable {

    private static final String NO_GAME = "NO_GAME";
    private static final String PLAYING = "PLAYING";
    private static final String WATING = "WATING";

    public String diamond;
    public String button_confirm;
    public String win_tips;
    public String per_game_tips;

    public String status;
    public int all_user_num;
    public String title;
    public List<Integer> diamond_list;
    public List<GameUser> users;
    public int player_num;
    public String mg_id;
    public String game_diamond;//至少金币

    public String getDiamond() {
        // Strips trailing zeros and then the dot, but only while a dot remains: "12.50" becomes
        // "12.5", and "3.00" goes to "3.0", then "3.", then "3"; "100" has no dot and stays as it
        // is. The field itself is overwritten, so later reads see the trimmed value.
        while (!TextUtils.isEmpty(diamond) && diamond.contains(".") && (diamond.endsWith("0") || diamond.endsWith("."))) {
            diamond = diamond.substring(0, diamond.length() - 1);
        }
        return diamond;
    }


    public long getGameId() {
        // Returns 0 for a null, empty or non-numeric mg_id; for example, "abc" hits the catch and
        // falls through to the final return.
        if (!TextUtils.isEmpty(mg_id)) {
            try {
                return Long.parseLong(mg_id);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public boolean isPlayingGame() {
        // Both waiting and playing count as in a game; NO_GAME or any other value, including null,
        // gives false.
        return WATING.equals(status) || PLAYING.equals(status);
    }

    public static class GameUser implements Serializable{
        //状态
        //不显示：未进入游戏
        //准备:玩家准备
        //加入:玩家加入
        //待准备:玩家进入后等待其他玩家加入
        //AI待加入:AI加入中
        //AI准备:AI加入并准备

        public long user_id;
        public String nickname;
        public String icon;
        public int sex;
        public String status;
        public int seat_index;
        public int is_ai;
        public int ai_level;
    }
}
