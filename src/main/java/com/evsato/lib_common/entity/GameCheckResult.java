package com.evsato.lib_common.entity;

/**
 * Answer of the ready check before joining a game: a tip (title, text, button) and whether the
 * user must recharge first (is_recharge 1).
 */
public class GameCheckResult {

    public String title;
    public String des;
    public String button_confirm;
    public int is_recharge;

    public boolean toRecharge() {
        return is_recharge == 1;
    }
}
