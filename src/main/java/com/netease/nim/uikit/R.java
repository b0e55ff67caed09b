package com.netease.nim.uikit;

/** Ids of the shared resource table that this package's files use. */
public final class R {

    public static final class layout {
        public static int chat_item_center_custom_party = 0x7f0d00b6;
        public static int item_fast_replay = 0x7f0d0154;
        public static int item_game_picker = 0x7f0d0159;
        public static int nim_message_item = 0x7f0d0252;
        public static int nim_message_item_gift_new = 0x7f0d025e;
        public static int nim_message_item_text = 0x7f0d0269;
        public static int secret_photo_tips_dialog = 0x7f0d0363;
    }

    public static final class id {
        public static int fl_gift = 0x7f0a02ad;
        public static int fl_image = 0x7f0a02ae;
        public static int icon = 0x7f0a031a;
        public static int ll_content = 0x7f0a0527;
        public static int message_item_avchat_content = 0x7f0a05b4;
        public static int message_item_alert = 0x7f0a05af;
        public static int message_item_content = 0x7f0a05bb;
        public static int message_item_img = 0x7f0a05bd;
        public static int name = 0x7f0a0608;
        public static int tvDesc = 0x7f0a08fe;
        public static int tvTitle = 0x7f0a0906;
        public static int tv_content = 0x7f0a098a;
        public static int tv_gift = 0x7f0a09da;
        public static int tv_send = 0x7f0a0acc;
        public static int tv_send_gift = 0x7f0a0acd;
        public static int viewConfirm = 0x7f0a0b93;
        public static int viewRoot = 0x7f0a0bab;
    }

    public static final class string {
        public static int already_check_in2 = 0x7f12006e;
        public static int coin_txt = 0x7f1201d3;
        public static int day = 0x7f120288;
        public static int be_online = 0x7f1200bd;
        public static int click_link = 0x7f1201b4;
        public static int di = 0x7f12029f;
        public static int camera_close = 0x7f12010f;
        public static int camera_open = 0x7f120111;
        public static int continue_send_gift = 0x7f120266;
        public static int gifts_in_return = 0x7f120394;
        public static int received_gifts_from_others = 0x7f120756;
        public static int send_gifts_to_others = 0x7f120802;
        public static int ssl_fail_tip = 0x7f120855;
        public static int ok = 0x7f1205eb;
        public static int cancel = 0x7f12012b;
        public static int choose_operation = 0x7f120197;
        public static int capture_txt = 0x7f120145;
        public static int choose_from_album = 0x7f12018c;
        public static int family_role_leader = 0x7f12ffa8;
        public static int family_role_deputy = 0x7f12ffa9;
        public static int family_role_elder = 0x7f12ffaa;
    }

    public static final class drawable {
        public static int nim_audio_animation_list_left_white_3 = 0x7f0804fe;
        public static int bg_trans = 0x7f080252;
        public static int message_lwbg2_icon = 0x7f0804d0;
        public static int message_lwbg_icon = 0x7f0804d1;
        public static int bg_family_elder = 0x7f08013c;
        public static int bg_family_fit_leader = 0x7f08013d;
        public static int bg_family_leader = 0x7f08013f;
    }

    public static final class raw {
        public static int audio_end_tip = 0x7f110000;
    }

    public static final class color {
        public static int red = 0x7f0601c9;
    }

    public static final class style {
        public static int dialog_default_style = 0x7f13ffb1;
        public static int dialog_bottom_top_style = 0x7f13ffb2;
    }
}
