/*
 * Declares string constants used as storage keys; as interface fields they are implicitly public
 * static final, so they can be read without any instance.
 */
package com.netease.nim.uikit.impl;

public interface MMKVConstants {
    /**
     * Only the string value matters at run time, so renaming a field is harmless, while editing a
     * value changes the key itself.
     */
    String NEED_SHOW_VIP_POP = "need_show_vip_pop";
    String IF_OPEN_CHAT_GAME = "if_open_chat_game";
    String IS_OPEN_IM_TRANSLATE_BY_TEXT = "is_open_im_translate_by_text";
    String IS_OPEN_IM_TRANSLATE_BY_VOICE = "is_open_im_translate_by_voice";
    String IM_TRANSLATE_MAX_NUM = "im_translate_max_num ";
    String IS_OPEN_VIP = "is_open_vip";
    String IS_OPEN_VIP_MODULE = "is_open_vip_module";
    String IS_OPEN_SUBGAME = "is_open_subgame";
    String IS_QUESTION_ANSWERED = "is_question_answered";
    String LANGUAGE_MAPS = "language_maps";

    String IS_OPENED_TEENPATTI = "is_opened_teenpatti";
    String IS_OPEN_IM_TRANSLATE_VOICE_AUTO = "is_open_im_translate_voice_auto";
    String IS_SHOW_TOP_NOTIFICATION = "is_show_top_notification";
    String IS_OPEN_DIAMOND = "is_open_diamond";
    String IS_SHOW_COIN_RELATIVE = "is_show_coin_relative";
}
