package com.netease.nim.uikit.common;

import java.io.Serializable;
import java.util.List;

/**
 * A command carried by an IM message, custom notification or callback extension:
 * cmd_type / cmd say what it is, content holds the JSON of one of the nested types.
 */
public class ChatMsg implements Serializable {

    public String cmd_type;
    public String cmd;
    public String content;
    public String type;
    public String from;
    public String to;
    public String child;
    public String boy_accost_desc;

    /**
     * A command to run when a screen opens (e.g. an alert shown on the login screen).
     */
    public static class JumpMessage implements Serializable {
        public ChatMsg cmd_data;
    }

    public static class Alert implements Serializable {
        public int template;
        public String title;
        public String des;
        public boolean is_outside_enable;
        public boolean is_fail;
        public String msg;
        public Button left_button;
        public Button right_button;
    }

    public static class Button implements Serializable {
        public String msg;
        public String event;
        public boolean is_finish;
    }

    public static class AccostGift implements Serializable {
        public String name;
    }

    public static class GiftInfo implements Serializable {
        public int id;
        public String name;
        public String image;
        public String animation;
        public String coin;
        public int tag_value;
    }

    /**
     * A greeting with a gift: sent by ChatMsgUtil.sendAccostMessage.
     */
    public static class Accost implements Serializable {
        public GiftInfo gift_info;
        public String msg;
        public int coin;
        public int accost_from;
    }

    public static class Gift implements Serializable {
        public GiftInfo gift_info;
        public int gift_num;
    }

    public static class Tips implements Serializable {
        public String from_type;
        public String des;
    }

    public static class Vip implements Serializable {
        public int is_vip_new;
        public String picture_frame;
    }

    public static class ApplyMessage implements Serializable {
        public String message;
        public int num;
    }

    /**
     * A call command: state 0 invites; 10 / 12 / 13 end states with close_type and answer_time.
     */
    public static class CallMsg implements Serializable {
        public int state;
        public String call_id;
        public String room_token;
        public String channel_name;
        public String type;
        public int to_user_is_online;
        public int close_type;
        public long answer_time;
    }

    /**
     * A warning during a video call: msg shown, second counted down, hidde_time seconds until
     * the notice hides, is_to_black turns the camera off.
     */
    public static class VideoStyle implements Serializable {
        public String msg;
        public int second;
        public int hidde_time;
        public boolean is_to_black;
    }

    public static class AlertEvent implements Serializable {
        public int template;
        public String msg;
        public String event;
    }

    public static class EventType implements Serializable {
        public String type;
        public String msg;
        public String her_user_id;
    }

    public static class AccostNow implements Serializable {
        public String pic;
        public String title;
        public String desc;
        public long timestamp;
    }

    /**
     * A user offered in the one-tap greeting popup.
     */
    public static class AccostPopup implements Serializable {
        public long user_id;
        public String nickname;
        public String icon;
        public boolean is_selected;
    }

    public static class AirdropOpen implements Serializable {
        public long from_user_id;
        public long to_user_id;
    }

    public static class EnterFamily implements Serializable {
        public int family_id;
    }

    public static class Notice implements Serializable {
        public String from;
    }

    public static class OneDay implements Serializable {
        public long room_id;
        public long party_room_id;
    }

    public static class UserStatus implements Serializable {
        public String status;
    }

    /**
     * Progress of a user task: type "online_start" shows value as a percentage.
     */
    public static class UserTask implements Serializable {
        public String type;
        public int value;
        public String link;
    }

    public static class RedPacket implements Serializable {
        public long red_packet_id;
        public String des;
        public String scene;
    }

    public static class RecommendValue implements Serializable {
        public String title;
        public List<RecommendContent> content;
        public AlertEvent button;
    }

    public static class RecommendContent implements Serializable {
        public String icon;
        public List<RecommendContentText> text;
    }

    /**
     * A piece of text in its colour ("#rrggbb").
     */
    public static class RecommendContentText implements Serializable {
        public String desc;
        public String color;
    }

    public static class NobleNotice implements Serializable {
        public int id;
        public String title;
        public String tips;
    }

    /**
     * user_type is "charm" or another level kind.
     */
    public static class UserLevelUp implements Serializable {
        public String user_type;
        public String user_title;
        public String user_tips;
    }

    public static class FamilyLevelUp implements Serializable {
        public int level;
        public String level_icon;
        public String level_tips;
        public String level_tips_color;
    }

    /**
     * End of a party PK: win_site 0 draw, 1 red, 2 blue; victory_static holds the effects.
     */
    public static class PartyPkStop implements Serializable {
        public int win_site;
        public VictoryStatic victory_static;
    }

    public static class VictoryStatic implements Serializable {
        public String win;
        public String draw;
    }
}
