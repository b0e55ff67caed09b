package com.netease.nim.uikit.common;

import java.io.Serializable;
import java.util.List;

/**
 * The app configuration sent by the server (read as JSON by Gson and fastjson): system switches
 * and texts, share / accost / menu settings, server links and storage hosts.
 */
public class ConfigInfo implements Serializable {

    public Sys sys;
    public ShareConfig share_config;
    public Api api;

    public static class Sys implements Serializable {
        public int is_verified;
        /** 1: verification goes through the liveness check (Utils.isOpenAuth). */
        public int is_open_auth;
        public int user_protocol;
        public String common_domain;
        public String app_param_check_key;
        public String app_param_check_key_version;
        public int is_open_binding_phone;
        public String region;
        public String area;
        public Content content;
        public int accost_setting;
        public int boy_privacy_setting;
        public List<HomeTabNav> blog_title;
        public String call_order_video_des_link;
        public List<ChatSheet> chat_msg_up_buttons;
        public int check_order_is_show_recharge;
        public Family family;
        public int is_show_im_feedback;
        public String im_feedback_webview;
        public int is_not_show_my_income;
        public int location_get_source;
        public List<ListCast> logout_hint_new;
        public String self_feedback_desc;
        public User user;
    }

    /**
     * Texts and pictures of the verification prompts.
     */
    public static class Content implements Serializable {
        public List<RealIcon> real_icon;
        public String real_warn;
        public List<RealIcon> party_self_icon;
        public String party_self_warn;
        public String real_img;
        public String before_girl_to_boy_not_self;
    }

    public static class RealIcon implements Serializable {
        public String icon;
        public String title;
    }

    public static class Family implements Serializable {
        public String create_protocol_h5;
    }

    public static class User implements Serializable {
        public int intimacy_friend_condition_num;
    }

    /**
     * One line of the account deletion notice.
     */
    public static class ListCast implements Serializable {
        public String title;
        public String text;
    }

    /**
     * A button over the message list.
     */
    public static class ChatSheet implements Serializable {
        public int id;
        public String name;
        public String desc;
        public String icon;
        public String link;
        public String mg_id;
        public String color_left;
        public String color_right;
    }

    /**
     * A contact entry (customer service, cooperation): text to show and text to copy.
     */
    public static class FeedbackContactNew implements Serializable {
        public String icon;
        public String msg;
        public String msg_copy;
    }

    public static class ShareConfig implements Serializable {
        public int is_detail_style_new;
        public int is_open_behavior_accost_new;
        public int is_open_behavior_accost_blog;
        public int is_open_behavior_accost_user_detail;
        public int is_open_behavior_accost_home;
        public int is_open_behavior_accost_photo;
        public int is_open_behavior_accost_muti_pop;
        public int is_handle_accost_yidun;
        public int is_call_after_join_room;
        public int is_limit_from_channel;
        public int is_open_boy_charge;
        public int is_show_hidden_location;
        public int is_show_video_des;
        public int is_show_vip;
        public String show_vip_desc;
        public int is_open_withdraw_route_h5;
        public List<HomeTabNav> home_tab_config;
        public List<MineInfo> my;
        public int is_open_vip;
        public HomeTopNav home_top_nav;
    }

    /**
     * The four cards at the top of the home tab; any of them may be null.
     */
    public static class HomeTopNav implements Serializable {
        public Nav nav_1;
        public Nav nav_2;
        public Nav nav_3;
        public Nav nav_4;
    }

    public static class HomeTabNav implements Serializable {
        public String title;
    }

    /**
     * A card at the top of the home tab.
     */
    public static class Nav implements Serializable {
        public String title_1;
        public String title_2;
        public String title1_color;
        public String title2_color;
        public String bg_img;
        public String right_img;
        public String json;
        public String link;
        public List<String> img_list;
    }

    public static class Api implements Serializable {
        public Oss oss;
        public String airdropintd;
        public List<MineInfo> about_bot;
        public List<MineInfo> recharge_bottom;
        public MineInfo integral_exchange_how_to_real_1;
        public MineInfo integral_exchange_how_to_real_2;
    }

    public static class Oss implements Serializable {
        public String cdn_scheme;
        public Cdn cdn;
    }

    public static class Cdn implements Serializable {
        public String user;
    }

    /**
     * A menu entry or button: its link is run by CommonUtil.performLink. As an app version it also
     * carries version, info, is_force and link_type.
     */
    public static class MineInfo implements Serializable {
        public String title;
        public String icon;
        public String link;
        public Option option;
        public String complete_msg;
        public String complete_msg_color;
        public String version;
        public String info;
        public int is_force;
        public int link_type;

        public MineInfo() {
        }

        public MineInfo(String link) {
            this.link = link;
        }

        public MineInfo(String link, Option option) {
            this.link = link;
            this.option = option;
        }
    }

    public static class Option implements Serializable {
        public int is_topbar;
        public String topbar_color;
    }
}
