package com.netease.nim.uikit.bean;

import com.netease.nim.uikit.common.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer to a greeting (accost): what to send (gift, text, picture, voice, cards)
 * and where it came from.
 */
public class AccostDto implements Serializable {

    public int accost_from;
    public int sub_from_type;
    public String msg;
    public String from_accost_card;
    public String to_accost_card;
    public AccostGift gift;
    public GiftInfo gift_info;
    public Media picture;
    public Media voice;
    /**
     * A refusal to show instead of sending, and whether real-person / self verification is asked.
     */
    public String tips_msg;
    public boolean is_real_alert;
    public boolean is_self_alert;
    /**
     * The greeting popup: its texts and the users offered.
     */
    public String title;
    public String des;
    public String button;
    public List<UserInfo> alert_accost_list;

    public static class AccostGift implements Serializable {
        public int id;
        public String name;
        public String image;
        public String animation;
    }

    public static class GiftInfo implements Serializable {
        public AccostGift gift;
        public String msg;
    }

    /**
     * A greeting picture or voice: url, and for a voice its length in seconds.
     */
    public static class Media implements Serializable {
        public String url;
        public long time;
    }
}
