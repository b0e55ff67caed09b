package com.evsato.lib_common.entity;

/**
 * A free-diamond reward from a game mission: its texts, the confirm button's text and the number of
 * diamonds given.
 */
public class GameFreeDiamondBean {

    public String title;
    public String desc;
    public String buttton_title;
    public int free_diamon_num;
}
