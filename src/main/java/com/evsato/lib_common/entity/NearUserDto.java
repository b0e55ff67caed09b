/*
 * Bundles configuration values: home and blog tab lists, mine and bot menu entries, chat buttons,
 * language mappings and many integer switches for features such as VIP, diamonds, games,
 * translation and teenager mode. All fields are public and have no initializers, so any int switch
 * that is never assigned reads as 0 and any list reads as null.
 */
package com.evsato.lib_common.entity;

import com.netease.nim.uikit.bean.LanguageServerBean;
import com.netease.nim.uikit.common.ConfigInfo;

import java.util.List;

public class NearUserDto {

    public String adolescent_mode_des;
    public List<ConfigInfo.HomeTabNav> home_tab_config;
    public boolean show_near_user;
    public boolean show_party_icon;
    public String mode_restrictions;
    public String usage_method;
    public int is_open_vip;
    //是否开启钻石充值
    public int is_open_diamond;
    //是否显示导航
    public int is_open_nav;
    public int is_open_v1_sign;
    public int is_open_vip_module;
    public int is_open_close_friend;
    public int if_open_slideup_down;
    public int is_open_guardian;
    public int is_open_room_name;
    public int is_open_teenager_mode;
    public int is_open_game;
    public int is_open_subgame;

    public int is_not_remote_push;

    public List<LanguageServerBean> language_maps;

    /**
     * Reuses the HomeTabNav type of home_tab_config to hold blog titles.
     */
    public List<ConfigInfo.HomeTabNav> blog_title;

    /**
     * An int count for IM translation; if it is never assigned it reads as 0.
     */
    public int im_translate_max_num;

    //是否显示视频里面gif,视频里面的用户左下角显示
    public int is_video_gif_user_list;

    public int is_show_coin_relative;

    /**
     * 是否开启字幕翻译
     */
    public int is_open_im_translate_by_text;
    /**
     * 是否开启语音翻译
     */
    public int is_open_im_translate_by_voice; //是否开启语音翻译
    public int is_open_im_translate_voice_auto; //是否开启语音自动播放
    public List<ConfigInfo.MineInfo> about_bot;
    public List<ConfigInfo.ChatSheet> chat_msg_up_buttons;
    public List<ConfigInfo.MineInfo> my;

}
