package com.evsato.mine;

import androidx.annotation.LayoutRes;

public final class R {
    /**
     * Holds the integer ids of the color resources, one public static field per name, listed in name
     * order. The fields are not final, so they are not compile-time constants. Each read fetches the
     * current field value instead of a number copied into the caller. None of them can be used as a
     * switch case label, since a case label needs a constant expression. Any code that can see this
     * class could also assign a new value to a field, and later reads would then see that value.
     */
    public static final class color {
        /**
         * Every value here has the form 0x7f06 followed by a 16-bit entry number. The entry number
         * starts at 0 on this first field and rises by exactly one per field in the order written. For
         * example, 0x7f06003c on blue is entry 60, the 61st field. Because the number comes from the
         * position in name order, a number stored outside the app does not stay tied to a name. Look
         * colors up through the field, not through a saved literal.
         */
        public static int Blue = 0x7f060000;
        public static int EEEEEE = 0x7f060001;
        public static int Green = 0x7f060002;
        public static int GreyWhite = 0x7f060003;
        public static int Orange = 0x7f060004;
        public static int Transparent = 0x7f060005;
        public static int Yellow = 0x7f060006;
        /**
         * A Java identifier cannot begin with a digit. The leading underscore is what lets a name like
         * this one be a field at all. These underscore names begin at entry 7, after the seven
         * capitalised names.
         */
        public static int _1e000000 = 0x7f060007;
        public static int _4d000000 = 0x7f060008;
        public static int _80000000 = 0x7f060009;
        public static int _cc000000 = 0x7f06000a;
        public static int _xpopup_content_color = 0x7f06000b;
        public static int _xpopup_dark_color = 0x7f06000c;
        public static int _xpopup_light_color = 0x7f06000d;
        public static int _xpopup_list_dark_divider = 0x7f06000e;
        public static int _xpopup_list_divider = 0x7f06000f;
        public static int _xpopup_title_color = 0x7f060010;
        public static int _xpopup_white_color = 0x7f060011;
        /**
         * This is the first lower-case name, entry 0x12 = 18. It follows the seven capitalised names
         * (entries 0 to 6) and the eleven underscore names (entries 7 to 17).
         */
        public static int abc_background_cache_hint_selector_material_dark = 0x7f060012;
        public static int abc_background_cache_hint_selector_material_light = 0x7f060013;
        public static int abc_btn_colored_borderless_text_material = 0x7f060014;
        public static int abc_btn_colored_text_material = 0x7f060015;
        public static int abc_color_highlight_material = 0x7f060016;
        public static int abc_decor_view_status_guard = 0x7f060017;
        public static int abc_decor_view_status_guard_light = 0x7f060018;
        public static int abc_hint_foreground_material_dark = 0x7f060019;
        public static int abc_hint_foreground_material_light = 0x7f06001a;
        public static int abc_primary_text_disable_only_material_dark = 0x7f06001b;
        public static int abc_primary_text_disable_only_material_light = 0x7f06001c;
        public static int abc_primary_text_material_dark = 0x7f06001d;
        public static int abc_primary_text_material_light = 0x7f06001e;
        public static int abc_search_url_text = 0x7f06001f;
        public static int abc_search_url_text_normal = 0x7f060020;
        public static int abc_search_url_text_pressed = 0x7f060021;
        public static int abc_search_url_text_selected = 0x7f060022;
        public static int abc_secondary_text_material_dark = 0x7f060023;
        public static int abc_secondary_text_material_light = 0x7f060024;
        public static int abc_tint_btn_checkable = 0x7f060025;
        public static int abc_tint_default = 0x7f060026;
        public static int abc_tint_edittext = 0x7f060027;
        public static int abc_tint_seek_thumb = 0x7f060028;
        public static int abc_tint_spinner = 0x7f060029;
        public static int abc_tint_switch_track = 0x7f06002a;
        public static int accent_material_dark = 0x7f06002b;
        public static int accent_material_light = 0x7f06002c;
        public static int action_bar_black_title_1f1f1f = 0x7f06002d;
        public static int action_bar_black_title_color = 0x7f06002e;
        public static int androidx_core_ripple_material_light = 0x7f06002f;
        public static int androidx_core_secondary_text_default_material_light = 0x7f060030;
        public static int background_floating_material_dark = 0x7f060031;
        public static int background_floating_material_light = 0x7f060032;
        public static int background_material_dark = 0x7f060033;
        public static int background_material_light = 0x7f060034;
        public static int beauty_control_bottom_radio_color = 0x7f060035;
        public static int bg_color = 0x7f060036;
        public static int black = 0x7f060037;
        public static int black_alpha_60 = 0x7f060038;
        public static int black_opacity_30 = 0x7f060039;
        public static int black_opacity_50 = 0x7f06003a;
        public static int black_opacity_80 = 0x7f06003b;
        public static int blue = 0x7f06003c;
        /**
         * This field and the next differ only in letter case, and each has its own id: 0x7f06003d here
         * and 0x7f06003e next. Code that picks one of them by a case-insensitive match could get
         * either.
         */
        public static int blue_7F89F3 = 0x7f06003d;
        public static int blue_7f89f3 = 0x7f06003e;
        public static int bright_foreground_disabled_material_dark = 0x7f06003f;
        public static int bright_foreground_disabled_material_light = 0x7f060040;
        public static int bright_foreground_inverse_material_dark = 0x7f060041;
        public static int bright_foreground_inverse_material_light = 0x7f060042;
        public static int bright_foreground_material_dark = 0x7f060043;
        public static int bright_foreground_material_light = 0x7f060044;
        public static int browser_actions_bg_grey = 0x7f060045;
        public static int browser_actions_divider_color = 0x7f060046;
        public static int browser_actions_text_color = 0x7f060047;
        public static int browser_actions_title_color = 0x7f060048;
        public static int btn_live_photo_text = 0x7f060049;
        public static int button_material_dark = 0x7f06004a;
        public static int button_material_light = 0x7f06004b;
        public static int c2c2c2 = 0x7f06004c;
        public static int c2f2f2f = 0x7f06004d;
        public static int c555555 = 0x7f06004e;
        public static int c697A9F = 0x7f06004f;
        public static int cardview_dark_background = 0x7f060050;
        public static int cardview_light_background = 0x7f060051;
        public static int cardview_shadow_end_color = 0x7f060052;
        public static int cardview_shadow_start_color = 0x7f060053;
        public static int cd8d8d8 = 0x7f060054;
        public static int cdcdcdc = 0x7f060055;
        public static int cf2f2f2 = 0x7f060056;
        public static int cfcfcf = 0x7f060057;
        public static int checkbox_themeable_attribute_color = 0x7f060058;
        public static int colorAccent = 0x7f060059;
        public static int colorPrimary = 0x7f06005a;
        public static int colorPrimaryDark = 0x7f06005b;
        public static int colorPrimary_60 = 0x7f06005c;
        public static int colorWhite = 0x7f06005d;
        public static int color_002074 = 0x7f06005e;
        public static int color_14ffffff = 0x7f06005f;
        public static int color_1a1a1a = 0x7f060060;
        public static int color_202028 = 0x7f060061;
        public static int color_222222 = 0x7f060062;
        public static int color_232323 = 0x7f060063;
        public static int color_25262e = 0x7f060064;
        public static int color_2C2C32 = 0x7f060065;
        public static int color_2ED833 = 0x7f060066;
        public static int color_3278fc = 0x7f060067;
        public static int color_333333 = 0x7f060068;
        public static int color_3c465a = 0x7f060069;
        public static int color_444444 = 0x7f06006a;
        public static int color_4A4E4E = 0x7f06006b;
        public static int color_504439 = 0x7f06006c;
        public static int color_5F6392 = 0x7f06006d;
        /**
         * color_5F83F6 (entry 0x6e) and color_5f83f6 (entry 0x71) are distinct fields. Three other
         * names sort between them, because digits and upper-case letters come before lower-case
         * letters in character-code order.
         */
        public static int color_5F83F6 = 0x7f06006e;
        /**
         * The suffix is part of the name only. This is its own entry, 0x6f, with no link in this class
         * to color_5F83F6 beyond sorting next to it.
         */
        public static int color_5F83F6_alpha_80 = 0x7f06006f;
        public static int color_5c88ef = 0x7f060070;
        public static int color_5f83f6 = 0x7f060071;
        public static int color_7ed321 = 0x7f060072;
        public static int color_7f111111 = 0x7f060073;
        public static int color_8290AF = 0x7f060074;
        public static int color_89A5FF = 0x7f060075;
        public static int color_8C4BE1 = 0x7f060076;
        public static int color_999999 = 0x7f060077;
        public static int color_99_ff = 0x7f060078;
        public static int color_CACACC = 0x7f060079;
        public static int color_CEC9BF = 0x7f06007a;
        public static int color_CFB78A = 0x7f06007b;
        public static int color_D82E2E = 0x7f06007c;
        public static int color_E8ABFA = 0x7f06007d;
        /**
         * color_F8D423 (entry 0x7e) and color_f8d423 (entry 0xa3) are two fields that differ only in
         * case. Lower-case f sorts after every upper-case letter, which puts them 37 entries apart.
         */
        public static int color_F8D423 = 0x7f06007e;
        public static int color_F8F8F8 = 0x7f06007f;
        public static int color_FB7036 = 0x7f060080;
        public static int color_FC3232 = 0x7f060081;
        public static int color_FCA032 = 0x7f060082;
        public static int color_FEDCB4 = 0x7f060083;
        public static int color_FFB45C = 0x7f060084;
        public static int color_FFB45C_60 = 0x7f060085;
        public static int color_FFB76D = 0x7f060086;
        public static int color_FFB76D_40 = 0x7f060087;
        public static int color_FFC77D = 0x7f060088;
        public static int color_FFD400 = 0x7f060089;
        public static int color_FFEDAE = 0x7f06008a;
        public static int color_a0aabe = 0x7f06008b;
        /**
         * This name stands as written. It sorts after color_a0aabe and before
         * color_aaaaaa_content_text by character code.
         */
        public static int color_a35fo8 = 0x7f06008c;
        public static int color_aaaaaa_content_text = 0x7f06008d;
        public static int color_activity_blue_bg = 0x7f06008e;
        public static int color_b3b3b3 = 0x7f06008f;
        public static int color_background = 0x7f060090;
        public static int color_black_000000_88_transparent = 0x7f060091;
        public static int color_black_333333 = 0x7f060092;
        public static int color_black_333333_90_transparent = 0x7f060093;
        /**
         * Names here are free text. Several differ by a letter or a suffix, such as
         * color_black_333333, color_black_333333_90_transparent and color_black_ff333333. Each one is
         * still a separate entry with its own id, so picking the wrong one compiles fine.
         */
        public static int color_black_ff333333 = 0x7f060094;
        public static int color_black_ff666666 = 0x7f060095;
        public static int color_black_ff999999 = 0x7f060096;
        public static int color_blue_0888ff = 0x7f060097;
        public static int color_cc = 0x7f060098;
        public static int color_cccccc = 0x7f060099;
        public static int color_ccffffff = 0x7f06009a;
        public static int color_chat_thread_name = 0x7f06009b;
        public static int color_chat_thread_subtitle = 0x7f06009c;
        public static int color_chat_thread_time = 0x7f06009d;
        public static int color_d1d1d1 = 0x7f06009e;
        public static int color_d5d5d5 = 0x7f06009f;
        public static int color_eeeeee = 0x7f0600a0;
        public static int color_f1f1f2 = 0x7f0600a1;
        public static int color_f5 = 0x7f0600a2;
        public static int color_f8d423 = 0x7f0600a3;
        public static int color_f9f9f9 = 0x7f0600a4;
        public static int color_ff6464 = 0x7f0600a5;
        public static int color_game_tab_text = 0x7f0600a6;
        public static int color_game_tab_text_white = 0x7f0600a7;
        public static int color_gray_bfc2c5 = 0x7f0600a8;
        public static int color_gray_cbd0d8 = 0x7f0600a9;
        public static int color_gray_d9d9d9 = 0x7f0600aa;
        public static int color_green_00d3a9 = 0x7f0600ab;
        public static int color_green_disable = 0x7f0600ac;
        public static int color_green_text_view_selector = 0x7f0600ad;
        public static int color_grey_999999 = 0x7f0600ae;
        public static int color_grey_eaeaea = 0x7f0600af;
        public static int color_home_tab_text = 0x7f0600b0;
        public static int color_intimacy = 0x7f0600b1;
        public static int color_light_font = 0x7f0600b2;
        public static int color_message_default_bg = 0x7f0600b3;
        public static int color_mid_font = 0x7f0600b4;
        public static int color_noble = 0x7f0600b5;
        public static int color_normal = 0x7f0600b6;
        public static int color_red_ccfa3c55 = 0x7f0600b7;
        public static int color_split_line_cccccc = 0x7f0600b8;
        public static int color_split_line_d9d9d9 = 0x7f0600b9;
        public static int color_tab_text = 0x7f0600ba;
        public static int color_tab_text3 = 0x7f0600bb;
        public static int color_text_hint = 0x7f0600bc;
        public static int color_text_normal = 0x7f0600bd;
        public static int color_yellow_796413 = 0x7f0600be;
        public static int com_facebook_blue = 0x7f0600bf;
        public static int com_facebook_button_background_color = 0x7f0600c0;
        public static int com_facebook_button_background_color_disabled = 0x7f0600c1;
        public static int com_facebook_button_background_color_pressed = 0x7f0600c2;
        public static int com_facebook_button_text_color = 0x7f0600c3;
        public static int com_facebook_device_auth_text = 0x7f0600c4;
        public static int com_facebook_likeboxcountview_border_color = 0x7f0600c5;
        public static int com_facebook_likeboxcountview_text_color = 0x7f0600c6;
        public static int com_facebook_likeview_text_color = 0x7f0600c7;
        public static int com_facebook_primary_button_disabled_text_color = 0x7f0600c8;
        public static int com_facebook_primary_button_pressed_text_color = 0x7f0600c9;
        public static int com_facebook_primary_button_text_color = 0x7f0600ca;
        public static int com_smart_login_code = 0x7f0600cb;
        public static int common_google_signin_btn_text_dark = 0x7f0600cc;
        public static int common_google_signin_btn_text_dark_default = 0x7f0600cd;
        public static int common_google_signin_btn_text_dark_disabled = 0x7f0600ce;
        public static int common_google_signin_btn_text_dark_focused = 0x7f0600cf;
        public static int common_google_signin_btn_text_dark_pressed = 0x7f0600d0;
        public static int common_google_signin_btn_text_light = 0x7f0600d1;
        public static int common_google_signin_btn_text_light_default = 0x7f0600d2;
        public static int common_google_signin_btn_text_light_disabled = 0x7f0600d3;
        public static int common_google_signin_btn_text_light_focused = 0x7f0600d4;
        public static int common_google_signin_btn_text_light_pressed = 0x7f0600d5;
        public static int common_google_signin_btn_tint = 0x7f0600d6;
        public static int contact_letter_idx_bg = 0x7f0600d7;
        public static int contact_list_hover = 0x7f0600d8;
        public static int contact_search_hit = 0x7f0600d9;
        public static int contacts_letters_color = 0x7f0600da;
        public static int default_clickable_color = 0x7f0600db;
        public static int design_bottom_navigation_shadow_color = 0x7f0600dc;
        public static int design_box_stroke_color = 0x7f0600dd;
        public static int design_dark_default_color_background = 0x7f0600de;
        public static int design_dark_default_color_error = 0x7f0600df;
        public static int design_dark_default_color_on_background = 0x7f0600e0;
        public static int design_dark_default_color_on_error = 0x7f0600e1;
        public static int design_dark_default_color_on_primary = 0x7f0600e2;
        public static int design_dark_default_color_on_secondary = 0x7f0600e3;
        public static int design_dark_default_color_on_surface = 0x7f0600e4;
        public static int design_dark_default_color_primary = 0x7f0600e5;
        public static int design_dark_default_color_primary_dark = 0x7f0600e6;
        public static int design_dark_default_color_primary_variant = 0x7f0600e7;
        public static int design_dark_default_color_secondary = 0x7f0600e8;
        public static int design_dark_default_color_secondary_variant = 0x7f0600e9;
        public static int design_dark_default_color_surface = 0x7f0600ea;
        public static int design_default_color_background = 0x7f0600eb;
        public static int design_default_color_error = 0x7f0600ec;
        public static int design_default_color_on_background = 0x7f0600ed;
        public static int design_default_color_on_error = 0x7f0600ee;
        public static int design_default_color_on_primary = 0x7f0600ef;
        public static int design_default_color_on_secondary = 0x7f0600f0;
        public static int design_default_color_on_surface = 0x7f0600f1;
        public static int design_default_color_primary = 0x7f0600f2;
        public static int design_default_color_primary_dark = 0x7f0600f3;
        public static int design_default_color_primary_variant = 0x7f0600f4;
        public static int design_default_color_secondary = 0x7f0600f5;
        public static int design_default_color_secondary_variant = 0x7f0600f6;
        public static int design_default_color_surface = 0x7f0600f7;
        public static int design_error = 0x7f0600f8;
        public static int design_fab_shadow_end_color = 0x7f0600f9;
        public static int design_fab_shadow_mid_color = 0x7f0600fa;
        public static int design_fab_shadow_start_color = 0x7f0600fb;
        public static int design_fab_stroke_end_inner_color = 0x7f0600fc;
        public static int design_fab_stroke_end_outer_color = 0x7f0600fd;
        public static int design_fab_stroke_top_inner_color = 0x7f0600fe;
        /**
         * This is entry 0xff = 255, the last one whose low 16 bits fit in one byte. The next field,
         * 0x7f060100, carries into the third byte. The 0x7f06 prefix stays the same, because the entry
         * number has 16 bits.
         */
        public static int design_fab_stroke_top_outer_color = 0x7f0600ff;
        /**
         * Entry 256. From here on the entry number needs more than one byte, up to 0x210 at the end.
         */
        public static int design_icon_tint = 0x7f060100;
        public static int design_snackbar_background_color = 0x7f060101;
        public static int dim_foreground_disabled_material_dark = 0x7f060102;
        public static int dim_foreground_disabled_material_light = 0x7f060103;
        public static int dim_foreground_material_dark = 0x7f060104;
        public static int dim_foreground_material_light = 0x7f060105;
        public static int divider_line_color = 0x7f060106;
        public static int divider_line_color_75 = 0x7f060107;
        public static int dkplayer_background_color = 0x7f060108;
        public static int dkplayer_theme_color = 0x7f060109;
        public static int dkplayer_theme_color_translucent = 0x7f06010a;
        public static int driver = 0x7f06010b;
        public static int dsb_disabled_color = 0x7f06010c;
        public static int dsb_progress_color = 0x7f06010d;
        public static int dsb_progress_color_list = 0x7f06010e;
        public static int dsb_ripple_color_focused = 0x7f06010f;
        public static int dsb_ripple_color_list = 0x7f060110;
        public static int dsb_ripple_color_pressed = 0x7f060111;
        public static int dsb_track_color = 0x7f060112;
        public static int dsb_track_color_list = 0x7f060113;
        public static int error_color_material_dark = 0x7f060114;
        public static int error_color_material_light = 0x7f060115;
        public static int family_box_color = 0x7f060116;
        public static int foreground_material_dark = 0x7f060117;
        public static int foreground_material_light = 0x7f060118;
        public static int fsm_mgp_btn_continue_wait = 0x7f060119;
        public static int fsm_mgp_game_loading_test_view_square_stroke = 0x7f06011a;
        public static int fsm_mgp_loading_big_bg = 0x7f06011b;
        public static int fsm_mgp_loading_reload_game = 0x7f06011c;
        public static int fsm_mgp_loading_tip_fail = 0x7f06011d;
        public static int fsm_mgp_loading_tip_loading = 0x7f06011e;
        public static int fsm_mgp_open_setting_view_text_hint = 0x7f06011f;
        public static int fsm_mgp_text_black = 0x7f060120;
        public static int gift_wheat_text_color = 0x7f060121;
        public static int gray = 0x7f060122;
        public static int gray7 = 0x7f060123;
        public static int green = 0x7f060124;
        public static int green_4DC0A4 = 0x7f060125;
        public static int grey = 0x7f060126;
        public static int half_red = 0x7f060127;
        public static int half_transparent = 0x7f060128;
        public static int highlighted_text_material_dark = 0x7f060129;
        public static int highlighted_text_material_light = 0x7f06012a;
        public static int im_list_select_hover = 0x7f06012b;
        public static int image_checked_color_selector = 0x7f06012c;
        public static int input_panel_text_color_757572 = 0x7f06012d;
        public static int item_hover = 0x7f06012e;
        public static int left_ball_color = 0x7f06012f;
        public static int main_bg_color = 0x7f060130;
        public static int main_color = 0x7f060131;
        public static int main_color_c5c5c5 = 0x7f060132;
        public static int main_tab_bar_color = 0x7f060133;
        public static int material_blue_grey_800 = 0x7f060134;
        public static int material_blue_grey_900 = 0x7f060135;
        public static int material_blue_grey_950 = 0x7f060136;
        public static int material_deep_teal_200 = 0x7f060137;
        public static int material_deep_teal_500 = 0x7f060138;
        public static int material_grey_100 = 0x7f060139;
        public static int material_grey_300 = 0x7f06013a;
        public static int material_grey_50 = 0x7f06013b;
        public static int material_grey_600 = 0x7f06013c;
        public static int material_grey_800 = 0x7f06013d;
        public static int material_grey_850 = 0x7f06013e;
        public static int material_grey_900 = 0x7f06013f;
        public static int material_on_background_disabled = 0x7f060140;
        public static int material_on_background_emphasis_high_type = 0x7f060141;
        public static int material_on_background_emphasis_medium = 0x7f060142;
        public static int material_on_primary_disabled = 0x7f060143;
        public static int material_on_primary_emphasis_high_type = 0x7f060144;
        public static int material_on_primary_emphasis_medium = 0x7f060145;
        public static int material_on_surface_disabled = 0x7f060146;
        public static int material_on_surface_emphasis_high_type = 0x7f060147;
        public static int material_on_surface_emphasis_medium = 0x7f060148;
        public static int material_on_surface_stroke = 0x7f060149;
        public static int material_slider_active_tick_marks_color = 0x7f06014a;
        public static int material_slider_active_track_color = 0x7f06014b;
        public static int material_slider_halo_color = 0x7f06014c;
        public static int material_slider_inactive_tick_marks_color = 0x7f06014d;
        public static int material_slider_inactive_track_color = 0x7f06014e;
        public static int material_slider_thumb_color = 0x7f06014f;
        public static int member_top_hint_nor = 0x7f060150;
        public static int member_top_hint_open = 0x7f060151;
        public static int member_top_name_nor = 0x7f060152;
        public static int member_top_name_open = 0x7f060153;
        public static int mtrl_bottom_nav_colored_item_tint = 0x7f060154;
        public static int mtrl_bottom_nav_colored_ripple_color = 0x7f060155;
        public static int mtrl_bottom_nav_item_tint = 0x7f060156;
        public static int mtrl_bottom_nav_ripple_color = 0x7f060157;
        public static int mtrl_btn_bg_color_selector = 0x7f060158;
        public static int mtrl_btn_ripple_color = 0x7f060159;
        public static int mtrl_btn_stroke_color_selector = 0x7f06015a;
        public static int mtrl_btn_text_btn_bg_color_selector = 0x7f06015b;
        public static int mtrl_btn_text_btn_ripple_color = 0x7f06015c;
        public static int mtrl_btn_text_color_disabled = 0x7f06015d;
        public static int mtrl_btn_text_color_selector = 0x7f06015e;
        public static int mtrl_btn_transparent_bg_color = 0x7f06015f;
        public static int mtrl_calendar_item_stroke_color = 0x7f060160;
        public static int mtrl_calendar_selected_range = 0x7f060161;
        public static int mtrl_card_view_foreground = 0x7f060162;
        public static int mtrl_card_view_ripple = 0x7f060163;
        public static int mtrl_chip_background_color = 0x7f060164;
        public static int mtrl_chip_close_icon_tint = 0x7f060165;
        public static int mtrl_chip_ripple_color = 0x7f060166;
        public static int mtrl_chip_surface_color = 0x7f060167;
        public static int mtrl_chip_text_color = 0x7f060168;
        public static int mtrl_choice_chip_background_color = 0x7f060169;
        public static int mtrl_choice_chip_ripple_color = 0x7f06016a;
        public static int mtrl_choice_chip_text_color = 0x7f06016b;
        public static int mtrl_error = 0x7f06016c;
        public static int mtrl_fab_bg_color_selector = 0x7f06016d;
        public static int mtrl_fab_icon_text_color_selector = 0x7f06016e;
        public static int mtrl_fab_ripple_color = 0x7f06016f;
        public static int mtrl_filled_background_color = 0x7f060170;
        public static int mtrl_filled_icon_tint = 0x7f060171;
        public static int mtrl_filled_stroke_color = 0x7f060172;
        public static int mtrl_indicator_text_color = 0x7f060173;
        public static int mtrl_navigation_item_background_color = 0x7f060174;
        public static int mtrl_navigation_item_icon_tint = 0x7f060175;
        public static int mtrl_navigation_item_text_color = 0x7f060176;
        public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060177;
        public static int mtrl_outlined_icon_tint = 0x7f060178;
        public static int mtrl_outlined_stroke_color = 0x7f060179;
        public static int mtrl_popupmenu_overlay_color = 0x7f06017a;
        public static int mtrl_scrim_color = 0x7f06017b;
        public static int mtrl_tabs_colored_ripple_color = 0x7f06017c;
        public static int mtrl_tabs_icon_color_selector = 0x7f06017d;
        public static int mtrl_tabs_icon_color_selector_colored = 0x7f06017e;
        public static int mtrl_tabs_legacy_text_color_selector = 0x7f06017f;
        public static int mtrl_tabs_ripple_color = 0x7f060180;
        public static int mtrl_text_btn_text_color_selector = 0x7f060181;
        public static int mtrl_textinput_default_box_stroke_color = 0x7f060182;
        public static int mtrl_textinput_disabled_color = 0x7f060183;
        public static int mtrl_textinput_filled_box_default_background_color = 0x7f060184;
        public static int mtrl_textinput_focused_box_stroke_color = 0x7f060185;
        public static int mtrl_textinput_hovered_box_stroke_color = 0x7f060186;
        public static int noble_color = 0x7f060187;
        public static int notification_action_color_filter = 0x7f060188;
        public static int notification_icon_bg_color = 0x7f060189;
        public static int notification_material_background_media_default_color = 0x7f06018a;
        public static int orange = 0x7f06018b;
        /**
         * The value follows name position like every other field. The letter p sorts after o, so this
         * comes straight after orange (0x7f06018b) as 0x7f06018c.
         */
        public static int percent60translucentBlack = 0x7f06018c;
        public static int pickerview_bgColor_overlay = 0x7f06018d;
        public static int pickerview_bg_topbar = 0x7f06018e;
        public static int pickerview_timebtn_nor = 0x7f06018f;
        public static int pickerview_timebtn_pre = 0x7f060190;
        public static int pickerview_topbar_title = 0x7f060191;
        public static int picture_color_black = 0x7f060192;
        public static int pink = 0x7f060193;
        public static int praise_item_selector_default = 0x7f060194;
        public static int primary_dark_material_dark = 0x7f060195;
        public static int primary_dark_material_light = 0x7f060196;
        public static int primary_material_dark = 0x7f060197;
        public static int primary_material_light = 0x7f060198;
        public static int primary_text_default_material_dark = 0x7f060199;
        public static int primary_text_default_material_light = 0x7f06019a;
        public static int primary_text_disabled_material_dark = 0x7f06019b;
        public static int primary_text_disabled_material_light = 0x7f06019c;
        public static int ps_color_0077F6 = 0x7f06019d;
        public static int ps_color_20 = 0x7f06019e;
        public static int ps_color_20c064 = 0x7f06019f;
        public static int ps_color_33 = 0x7f0601a0;
        public static int ps_color_394a3e = 0x7f0601a1;
        public static int ps_color_4d = 0x7f0601a2;
        public static int ps_color_4e4d4e = 0x7f0601a3;
        public static int ps_color_529BeA = 0x7f0601a4;
        public static int ps_color_53575e = 0x7f0601a5;
        public static int ps_color_66 = 0x7f0601a6;
        public static int ps_color_70 = 0x7f0601a7;
        public static int ps_color_80 = 0x7f0601a8;
        public static int ps_color_8D57FC = 0x7f0601a9;
        public static int ps_color_99_black = 0x7f0601aa;
        public static int ps_color_9b = 0x7f0601ab;
        public static int ps_color_E4E4E4 = 0x7f0601ac;
        public static int ps_color_a83 = 0x7f0601ad;
        public static int ps_color_aab2bd = 0x7f0601ae;
        public static int ps_color_ba3 = 0x7f0601af;
        public static int ps_color_bd = 0x7f0601b0;
        public static int ps_color_bfe85d = 0x7f0601b1;
        public static int ps_color_black = 0x7f0601b2;
        public static int ps_color_blue = 0x7f0601b3;
        public static int ps_color_e = 0x7f0601b4;
        public static int ps_color_e0ff6100 = 0x7f0601b5;
        public static int ps_color_eb = 0x7f0601b6;
        public static int ps_color_ec = 0x7f0601b7;
        public static int ps_color_f0 = 0x7f0601b8;
        public static int ps_color_f2 = 0x7f0601b9;
        public static int ps_color_fa = 0x7f0601ba;
        public static int ps_color_fa632d = 0x7f0601bb;
        public static int ps_color_ff572e = 0x7f0601bc;
        public static int ps_color_ffd042 = 0x7f0601bd;
        public static int ps_color_ffe85d = 0x7f0601be;
        public static int ps_color_grey = 0x7f0601bf;
        public static int ps_color_grey_3e = 0x7f0601c0;
        public static int ps_color_half_grey = 0x7f0601c1;
        public static int ps_color_half_white = 0x7f0601c2;
        public static int ps_color_light_grey = 0x7f0601c3;
        public static int ps_color_transparent = 0x7f0601c4;
        public static int ps_color_transparent_e0db = 0x7f0601c5;
        public static int ps_color_transparent_white = 0x7f0601c6;
        public static int ps_color_white = 0x7f0601c7;
        public static int radiobutton_themeable_attribute_color = 0x7f0601c8;
        public static int red = 0x7f0601c9;
        public static int red_dot = 0x7f0601ca;
        public static int right_ball_color = 0x7f0601cb;
        public static int ripple_material_dark = 0x7f0601cc;
        public static int ripple_material_light = 0x7f0601cd;
        public static int robot_link_element_text_blue = 0x7f0601ce;
        public static int secondary_text_default_material_dark = 0x7f0601cf;
        public static int secondary_text_default_material_light = 0x7f0601d0;
        public static int secondary_text_disabled_material_dark = 0x7f0601d1;
        public static int secondary_text_disabled_material_light = 0x7f0601d2;
        public static int shadow_3c3fce_def = 0x7f0601d3;
        public static int shadow_3c3fce_huang = 0x7f0601d4;
        public static int shadow_3c3fce_lan = 0x7f0601d5;
        public static int shadow_3c3fce_lv = 0x7f0601d6;
        public static int shadow_3c3fce_red = 0x7f0601d7;
        public static int shadow_3c3fce_zi = 0x7f0601d8;
        public static int shadow_color = 0x7f0601d9;
        public static int sign_day_text_color = 0x7f0601da;
        public static int sign_text_color = 0x7f0601db;
        public static int split_line_grey_color_d9d9d9 = 0x7f0601dc;
        public static int switch_thumb_disabled_material_dark = 0x7f0601dd;
        public static int switch_thumb_disabled_material_light = 0x7f0601de;
        public static int switch_thumb_material_dark = 0x7f0601df;
        public static int switch_thumb_material_light = 0x7f0601e0;
        public static int switch_thumb_normal_material_dark = 0x7f0601e1;
        public static int switch_thumb_normal_material_light = 0x7f0601e2;
        /**
         * This name stands as written. Like any other field, it takes the next entry number in sort
         * order.
         */
        public static int test_mtrl_calendar_day = 0x7f0601e3;
        public static int test_mtrl_calendar_day_selected = 0x7f0601e4;
        public static int tooltip_background_dark = 0x7f0601e5;
        public static int tooltip_background_light = 0x7f0601e6;
        public static int trans_black_20 = 0x7f0601e7;
        public static int trans_black_60 = 0x7f0601e8;
        public static int trans_black_66 = 0x7f0601e9;
        public static int trans_black_80 = 0x7f0601ea;
        public static int trans_white_10 = 0x7f0601eb;
        public static int trans_white_20 = 0x7f0601ec;
        public static int trans_white_40 = 0x7f0601ed;
        public static int trans_white_60 = 0x7f0601ee;
        public static int trans_white_80 = 0x7f0601ef;
        public static int transparent = 0x7f0601f0;
        public static int ucrop_color_20 = 0x7f0601f1;
        public static int ucrop_color_80 = 0x7f0601f2;
        public static int ucrop_color_active_aspect_ratio = 0x7f0601f3;
        public static int ucrop_color_active_controls_color = 0x7f0601f4;
        public static int ucrop_color_black = 0x7f0601f5;
        public static int ucrop_color_blaze_orange = 0x7f0601f6;
        public static int ucrop_color_crop_background = 0x7f0601f7;
        public static int ucrop_color_default_crop_frame = 0x7f0601f8;
        public static int ucrop_color_default_crop_grid = 0x7f0601f9;
        public static int ucrop_color_default_dimmed = 0x7f0601fa;
        public static int ucrop_color_default_logo = 0x7f0601fb;
        public static int ucrop_color_divider_line = 0x7f0601fc;
        public static int ucrop_color_ebony_clay = 0x7f0601fd;
        public static int ucrop_color_heather = 0x7f0601fe;
        public static int ucrop_color_inactive_aspect_ratio = 0x7f0601ff;
        public static int ucrop_color_inactive_controls_color = 0x7f060200;
        public static int ucrop_color_progress_wheel_line = 0x7f060201;
        public static int ucrop_color_statusbar = 0x7f060202;
        public static int ucrop_color_toolbar = 0x7f060203;
        public static int ucrop_color_toolbar_widget = 0x7f060204;
        public static int ucrop_color_white = 0x7f060205;
        public static int ucrop_color_widget = 0x7f060206;
        public static int ucrop_color_widget_active = 0x7f060207;
        public static int ucrop_color_widget_background = 0x7f060208;
        public static int ucrop_color_widget_rotate_angle = 0x7f060209;
        public static int ucrop_color_widget_rotate_mid_line = 0x7f06020a;
        public static int ucrop_color_widget_text = 0x7f06020b;
        public static int ucrop_scale_text_view_selector = 0x7f06020c;
        /**
         * white sorts after transparent and the ucrop_ names and before the white_ names. A name is
         * placed before every longer name that starts with it.
         */
        public static int white = 0x7f06020d;
        public static int white_alpha_20 = 0x7f06020e;
        public static int white_alpha_50 = 0x7f06020f;
        /**
         * This is the last field, entry 0x210 = 528, so the class holds 529 color ids, numbered
         * 0x7f060000 to 0x7f060210 without gaps. Each entry number appears exactly once, so no two
         * fields share a value.
         */
        public static int white_opacity_80 = 0x7f060210;
    }

    public static final class layout {
        public static int _xpopup_adapter_text = 2131558400;

        @LayoutRes
        public static int _xpopup_adapter_text_match = 2131558401;

        @LayoutRes
        public static int _xpopup_attach_impl_list = 2131558402;

        @LayoutRes
        public static int _xpopup_attach_popup_view = 2131558403;

        @LayoutRes
        public static int _xpopup_bottom_impl_list = 2131558404;

        @LayoutRes
        public static int _xpopup_bottom_popup_view = 2131558405;

        @LayoutRes
        public static int _xpopup_bubble_attach_popup_view = 2131558406;

        @LayoutRes
        public static int _xpopup_center_impl_confirm = 2131558407;

        @LayoutRes
        public static int _xpopup_center_impl_list = 2131558408;

        @LayoutRes
        public static int _xpopup_center_impl_loading = 2131558409;

        @LayoutRes
        public static int _xpopup_center_popup_view = 2131558410;

        @LayoutRes
        public static int _xpopup_divider = 2131558411;

        @LayoutRes
        public static int _xpopup_drawer_popup_view = 2131558412;

        @LayoutRes
        public static int _xpopup_fullscreen_popup_view = 2131558413;

        @LayoutRes
        public static int _xpopup_image_viewer_popup_view = 2131558414;

        @LayoutRes
        public static int _xpopup_partshadow_popup_view = 2131558415;

        @LayoutRes
        public static int _xpopup_position_popup_view = 2131558416;

        @LayoutRes
        public static int abc_action_bar_title_item = 2131558417;

        @LayoutRes
        public static int abc_action_bar_up_container = 2131558418;

        @LayoutRes
        public static int abc_action_menu_item_layout = 2131558419;

        @LayoutRes
        public static int abc_action_menu_layout = 2131558420;

        @LayoutRes
        public static int abc_action_mode_bar = 2131558421;

        @LayoutRes
        public static int abc_action_mode_close_item_material = 2131558422;

        @LayoutRes
        public static int abc_activity_chooser_view = 2131558423;

        @LayoutRes
        public static int abc_activity_chooser_view_list_item = 2131558424;

        @LayoutRes
        public static int abc_alert_dialog_button_bar_material = 2131558425;

        @LayoutRes
        public static int abc_alert_dialog_material = 2131558426;

        @LayoutRes
        public static int abc_alert_dialog_title_material = 2131558427;

        @LayoutRes
        public static int abc_cascading_menu_item_layout = 2131558428;

        @LayoutRes
        public static int abc_dialog_title_material = 2131558429;

        @LayoutRes
        public static int abc_expanded_menu_layout = 2131558430;

        @LayoutRes
        public static int abc_list_menu_item_checkbox = 2131558431;

        @LayoutRes
        public static int abc_list_menu_item_icon = 2131558432;

        @LayoutRes
        public static int abc_list_menu_item_layout = 2131558433;

        @LayoutRes
        public static int abc_list_menu_item_radio = 2131558434;

        @LayoutRes
        public static int abc_popup_menu_header_item_layout = 2131558435;

        @LayoutRes
        public static int abc_popup_menu_item_layout = 2131558436;

        @LayoutRes
        public static int abc_screen_content_include = 2131558437;

        @LayoutRes
        public static int abc_screen_simple = 2131558438;

        @LayoutRes
        public static int abc_screen_simple_overlay_action_mode = 2131558439;

        @LayoutRes
        public static int abc_screen_toolbar = 2131558440;

        @LayoutRes
        public static int abc_search_dropdown_item_icons_2line = 2131558441;

        @LayoutRes
        public static int abc_search_view = 2131558442;

        @LayoutRes
        public static int abc_select_dialog_material = 2131558443;

        @LayoutRes
        public static int abc_tooltip = 2131558444;

        @LayoutRes
        public static int act_accost_customize = 2131558445;

        @LayoutRes
        public static int act_accost_customize_edit = 2131558446;

        @LayoutRes
        public static int act_accost_customize_manager = 2131558447;

        @LayoutRes
        public static int act_accost_pic = 2131558448;

        @LayoutRes
        public static int act_accost_record_add = 2131558449;

        @LayoutRes
        public static int act_accost_record_tomy = 2131558450;

        @LayoutRes
        public static int act_accost_setting = 2131558451;

        @LayoutRes
        public static int act_account_bind = 2131558452;

        @LayoutRes
        public static int act_bind_phone = 2131558454;

        @LayoutRes
        public static int act_bind_phone_hint = 2131558455;

        @LayoutRes
        public static int act_face_check = 2131558457;

        @LayoutRes
        public static int act_my_pic = 2131558460;

        @LayoutRes
        public static int act_note_value_shop = 2131558461;

        @LayoutRes
        public static int act_scan_music = 2131558462;

        @LayoutRes
        public static int act_self_check = 2131558463;

        @LayoutRes
        public static int act_trend_notice = 2131558465;

        @LayoutRes
        public static int act_trend_video_view = 2131558466;

        @LayoutRes
        public static int act_vip = 2131558468;

        @LayoutRes
        public static int act_vip_dress_up = 2131558469;

        @LayoutRes
        public static int act_visitor = 2131558470;

        @LayoutRes
        public static int activity_about_us = 2131558471;

        @LayoutRes
        public static int activity_adolescent_model = 2131558472;

        @LayoutRes
        public static int activity_adolescent_model_setting = 2131558473;

        @LayoutRes
        public static int activity_base_list = 2131558476;

        @LayoutRes
        public static int activity_camera = 2131558478;

        @LayoutRes
        public static int activity_cancellation = 2131558479;

        @LayoutRes
        public static int activity_cancellation_feed = 2131558480;

        @LayoutRes
        public static int activity_charge_list_new = 2131558482;

        @LayoutRes
        public static int activity_charge_setting = 2131558483;

        @LayoutRes
        public static int activity_choose_country = 2131558484;

        @LayoutRes
        public static int activity_container = 2131558485;

        @LayoutRes
        public static int activity_diamond_exchange = 2131558487;

        @LayoutRes
        public static int activity_edit_info = 2131558489;

        @LayoutRes
        public static int activity_exchange_detail = 2131558490;

        @LayoutRes
        public static int activity_exchange_record = 2131558491;

        @LayoutRes
        public static int activity_face_unity_setting = 2131558492;

        @LayoutRes
        public static int activity_get_code = 2131558499;

        @LayoutRes
        public static int activity_gpvideoplayer = 2131558500;

        @LayoutRes
        public static int activity_grade_introduce = 2131558501;

        @LayoutRes
        public static int activity_guard = 2131558503;

        @LayoutRes
        public static int activity_image = 2131558504;

        @LayoutRes
        public static int activity_image_preview_photo = 2131558505;

        @LayoutRes
        public static int activity_improve_info = 2131558506;

        @LayoutRes
        public static int activity_integral_shop = 2131558507;

        @LayoutRes
        public static int activity_login = 2131558509;

        @LayoutRes
        public static int activity_login_by_phone = 2131558510;

        @LayoutRes
        public static int activity_mine_authentication = 2131558512;

        @LayoutRes
        public static int activity_mine_detail_top = 2131558513;

        @LayoutRes
        public static int activity_mine_friend = 2131558515;

        @LayoutRes
        public static int activity_mine_income = 2131558516;

        @LayoutRes
        public static int activity_mine_info = 2131558517;

        @LayoutRes
        public static int activity_mine_integral = 2131558518;

        @LayoutRes
        public static int activity_mine_label = 2131558519;

        @LayoutRes
        public static int activity_mine_photo = 2131558520;

        @LayoutRes
        public static int activity_mine_revenue = 2131558521;

        @LayoutRes
        public static int activity_mine_trend = 2131558522;

        @LayoutRes
        public static int activity_my_language = 2131558523;

        @LayoutRes
        public static int activity_my_secret_photo = 2131558524;

        @LayoutRes
        public static int activity_notice = 2131558525;

        @LayoutRes
        public static int activity_notify_setting = 2131558526;

        @LayoutRes
        public static int activity_party_room = 2131558527;

        @LayoutRes
        public static int activity_party_setting = 2131558528;

        @LayoutRes
        public static int activity_preview_video_speed_dating = 2131558529;

        @LayoutRes
        public static int activity_privacy_setting = 2131558530;

        @LayoutRes
        public static int activity_real_authentication = 2131558533;

        @LayoutRes
        public static int activity_real_authentication_new = 2131558534;

        @LayoutRes
        public static int activity_real_authentication_status = 2131558535;

        @LayoutRes
        public static int activity_real_name = 2131558536;

        @LayoutRes
        public static int activity_real_name_success = 2131558537;

        @LayoutRes
        public static int activity_secret_photo_detail = 2131558540;

        @LayoutRes
        public static int activity_send_report = 2131558541;

        @LayoutRes
        public static int activity_send_trend = 2131558542;

        @LayoutRes
        public static int activity_send_vidoe_info = 2131558543;

        @LayoutRes
        public static int activity_setting = 2131558544;

        @LayoutRes
        public static int activity_shoot = 2131558545;

        @LayoutRes
        public static int activity_sign_chat_num = 2131558546;

        @LayoutRes
        public static int activity_splash = 2131558547;

        @LayoutRes
        public static int activity_topic = 2131558549;

        @LayoutRes
        public static int activity_trend_detail = 2131558550;

        @LayoutRes
        public static int activity_tuijian_setting = 2131558551;

        @LayoutRes
        public static int activity_user_flow = 2131558552;

        @LayoutRes
        public static int activity_user_label = 2131558553;

        @LayoutRes
        public static int activity_user_video_info = 2131558555;

        @LayoutRes
        public static int activity_video_info = 2131558556;

        @LayoutRes
        public static int activity_voice_sign = 2131558557;

        @LayoutRes
        public static int activity_watch_multi_retweet_picture = 2131558558;

        @LayoutRes
        public static int activity_webview = 2131558559;

        @LayoutRes
        public static int activity_withdraw = 2131558560;

        @LayoutRes
        public static int adapter_function = 2131558562;

        @LayoutRes
        public static int adapter_icon_couples = 2131558563;

        @LayoutRes
        public static int adapter_lucky_stone_result = 2131558564;

        @LayoutRes
        public static int adapter_luckyresult = 2131558565;

        @LayoutRes
        public static int android_dialog_loading = 2131558567;

        @LayoutRes
        public static int base_empty_view = 2131558568;

        @LayoutRes
        public static int base_empty_view_white = 2131558569;

        @LayoutRes
        public static int base_list = 2131558570;

        @LayoutRes
        public static int browser_actions_context_menu_page = 2131558571;

        @LayoutRes
        public static int browser_actions_context_menu_row = 2131558572;

        @LayoutRes
        public static int brvah_quick_view_load_more = 2131558573;

        @LayoutRes
        public static int cameraview_gl_view = 2131558574;

        @LayoutRes
        public static int cameraview_layout_focus_marker = 2131558575;

        @LayoutRes
        public static int cameraview_surface_view = 2131558576;

        @LayoutRes
        public static int cameraview_texture_view = 2131558577;

        @LayoutRes
        public static int cant_see_others_secret_photo_tips_dialog = 2131558578;

        @LayoutRes
        public static int chat_item_center_custom = 2131558581;

        @LayoutRes
        public static int chat_item_center_custom_party = 2131558582;

        @LayoutRes
        public static int chat_item_couple_tip = 2131558583;

        @LayoutRes
        public static int com_facebook_activity_layout = 2131558585;

        @LayoutRes
        public static int com_facebook_device_auth_dialog_fragment = 2131558586;

        @LayoutRes
        public static int com_facebook_login_fragment = 2131558587;

        @LayoutRes
        public static int com_facebook_smart_device_dialog_fragment = 2131558588;

        @LayoutRes
        public static int com_facebook_tooltip_bubble = 2131558589;

        @LayoutRes
        public static int custom_dialog = 2131558590;

        @LayoutRes
        public static int default_target_cover_layout = 2131558591;

        @LayoutRes
        public static int design_bottom_navigation_item = 2131558592;

        @LayoutRes
        public static int design_bottom_sheet_dialog = 2131558593;

        @LayoutRes
        public static int design_layout_snackbar = 2131558594;

        @LayoutRes
        public static int design_layout_snackbar_include = 2131558595;

        @LayoutRes
        public static int design_layout_tab_icon = 2131558596;

        @LayoutRes
        public static int design_layout_tab_text = 2131558597;

        @LayoutRes
        public static int design_menu_item_action_area = 2131558598;

        @LayoutRes
        public static int design_navigation_item = 2131558599;

        @LayoutRes
        public static int design_navigation_item_header = 2131558600;

        @LayoutRes
        public static int design_navigation_item_separator = 2131558601;

        @LayoutRes
        public static int design_navigation_item_subheader = 2131558602;

        @LayoutRes
        public static int design_navigation_menu = 2131558603;

        @LayoutRes
        public static int design_navigation_menu_item = 2131558604;

        @LayoutRes
        public static int design_text_input_end_icon = 2131558605;

        @LayoutRes
        public static int design_text_input_start_icon = 2131558606;

        @LayoutRes
        public static int dialog_bottom = 2131558607;

        @LayoutRes
        public static int dialog_confirm = 2131558609;

        @LayoutRes
        public static int dialog_guard_fragment = 2131558610;

        @LayoutRes
        public static int dialog_loading = 2131558611;

        @LayoutRes
        public static int dialog_update = 2131558612;

        @LayoutRes
        public static int dkplayer_layout_complete_view = 2131558613;

        @LayoutRes
        public static int dkplayer_layout_error_view = 2131558614;

        @LayoutRes
        public static int dkplayer_layout_gesture_control_view = 2131558615;

        @LayoutRes
        public static int dkplayer_layout_live_control_view = 2131558616;

        @LayoutRes
        public static int dkplayer_layout_prepare_view = 2131558617;

        @LayoutRes
        public static int dkplayer_layout_standard_controller = 2131558618;

        @LayoutRes
        public static int dkplayer_layout_title_view = 2131558619;

        @LayoutRes
        public static int dkplayer_layout_vod_control_view = 2131558620;

        @LayoutRes
        public static int dress_up_bubble = 2131558621;

        @LayoutRes
        public static int dynamic_item_image = 2131558622;

        @LayoutRes
        public static int edittext_verification_code = 2131558623;

        @LayoutRes
        public static int flow_camera_view = 2131558625;

        @LayoutRes
        public static int footer_view = 2131558626;

        @LayoutRes
        public static int fragment_base_list = 2131558627;

        @LayoutRes
        public static int fragment_charge_setting = 2131558629;

        @LayoutRes
        public static int fragment_friend = 2131558634;

        @LayoutRes
        public static int fragment_grade_introduce = 2131558636;

        @LayoutRes
        public static int fragment_guard = 2131558637;

        @LayoutRes
        public static int fragment_guard_mine = 2131558638;

        @LayoutRes
        public static int fragment_image = 2131558642;

        @LayoutRes
        public static int fragment_image_photo_layout = 2131558643;

        @LayoutRes
        public static int fragment_improve_info_1 = 2131558644;

        @LayoutRes
        public static int fragment_improve_info_2 = 2131558645;

        @LayoutRes
        public static int fragment_item_card = 2131558646;

        @LayoutRes
        public static int fragment_mine = 2131558647;

        @LayoutRes
        public static int fragment_mine_detail_new = 2131558648;

        @LayoutRes
        public static int fragment_mine_trend = 2131558649;

        @LayoutRes
        public static int fragment_party = 2131558653;

        @LayoutRes
        public static int fragment_party_game = 2131558654;

        @LayoutRes
        public static int fragment_party_game_list = 2131558655;

        @LayoutRes
        public static int fragment_pic_load = 2131558656;

        @LayoutRes
        public static int fragment_recommend_trend = 2131558657;

        @LayoutRes
        public static int fragment_trend = 2131558659;

        @LayoutRes
        public static int fragment_trend_praise = 2131558660;

        @LayoutRes
        public static int fragment_user_flow = 2131558661;

        @LayoutRes
        public static int fragment_user_info_detail = 2131558662;

        @LayoutRes
        public static int fragment_user_info_media = 2131558663;

        @LayoutRes
        public static int fragment_video_info = 2131558664;

        @LayoutRes
        public static int fragment_vip = 2131558666;

        @LayoutRes
        public static int frg_bind_phone_1 = 2131558667;

        @LayoutRes
        public static int frg_bind_phone_2 = 2131558668;

        @LayoutRes
        public static int fsm_mgp_game_loading_layout = 2131558669;

        @LayoutRes
        public static int fsm_mgp_game_running_sud_test_logo = 2131558670;

        @LayoutRes
        public static int general_item_view = 2131558671;

        @LayoutRes
        public static int guide_immersion_view1 = 2131558672;

        @LayoutRes
        public static int guide_immersion_view2 = 2131558673;

        @LayoutRes
        public static int image_loading_view = 2131558674;

        @LayoutRes
        public static int include_ar_empty = 2131558675;

        @LayoutRes
        public static int include_ar_top_hint = 2131558676;

        @LayoutRes
        public static int include_bottom_input = 2131558677;

        @LayoutRes
        public static int include_bottom_msg_input = 2131558678;

        @LayoutRes
        public static int include_music_player_view = 2131558679;

        @LayoutRes
        public static int include_pickerview_topbar = 2131558680;

        @LayoutRes
        public static int include_pk_info = 2131558681;

        @LayoutRes
        public static int include_seat_ranking = 2131558682;

        @LayoutRes
        public static int include_user_level = 2131558683;

        @LayoutRes
        public static int include_user_level_party = 2131558684;

        @LayoutRes
        public static int ios_dialog_loading = 2131558685;

        @LayoutRes
        public static int item_about = 2131558686;

        @LayoutRes
        public static int item_accost_customize = 2131558687;

        @LayoutRes
        public static int item_accost_pic = 2131558688;

        @LayoutRes
        public static int item_accost_setting = 2131558689;

        @LayoutRes
        public static int item_accost_voice = 2131558691;

        @LayoutRes
        public static int item_banner_adapter = 2131558697;

        @LayoutRes
        public static int item_base_info = 2131558698;

        @LayoutRes
        public static int item_before_tips3 = 2131558699;

        @LayoutRes
        public static int item_black_list = 2131558701;

        @LayoutRes
        public static int item_cancellation = 2131558705;

        @LayoutRes
        public static int item_cancellation_feed = 2131558706;

        @LayoutRes
        public static int item_card = 2131558707;

        @LayoutRes
        public static int item_charge_list = 2131558708;

        @LayoutRes
        public static int item_child_giftvp = 2131558710;

        @LayoutRes
        public static int item_child_giftvp_live = 2131558711;

        @LayoutRes
        public static int item_choose_country = 2131558712;

        @LayoutRes
        public static int item_choose_country_title = 2131558713;

        @LayoutRes
        public static int item_choose_country_with_icon = 2131558714;

        @LayoutRes
        public static int item_choose_pk_team = 2131558715;

        @LayoutRes
        public static int item_comment_pop = 2131558716;

        @LayoutRes
        public static int item_diamond_exchange = 2131558721;

        @LayoutRes
        public static int item_dress_up = 2131558722;

        @LayoutRes
        public static int item_exchange_record = 2131558723;

        @LayoutRes
        public static int item_expression = 2131558724;

        @LayoutRes
        public static int item_expression_emj = 2131558725;

        @LayoutRes
        public static int item_family_setting = 2131558738;

        @LayoutRes
        public static int item_fast_replay = 2131558740;

        @LayoutRes
        public static int item_filter_image = 2131558741;

        @LayoutRes
        public static int item_filter_image_trend = 2131558742;

        @LayoutRes
        public static int item_friend = 2131558743;

        @LayoutRes
        public static int item_game_party_seat = 2131558744;

        @LayoutRes
        public static int item_game_picker = 2131558745;

        @LayoutRes
        public static int item_gif_title = 2131558746;

        @LayoutRes
        public static int item_gift = 2131558747;

        @LayoutRes
        public static int item_gift_live = 2131558748;

        @LayoutRes
        public static int item_gift_number = 2131558749;

        @LayoutRes
        public static int item_gift_show_view = 2131558750;

        @LayoutRes
        public static int item_gift_wheat = 2131558751;

        @LayoutRes
        public static int item_giftvp = 2131558752;

        @LayoutRes
        public static int item_giftvp_live = 2131558753;

        @LayoutRes
        public static int item_grade_introduce = 2131558754;

        @LayoutRes
        public static int item_grade_level_name = 2131558755;

        @LayoutRes
        public static int item_head_time = 2131558757;

        @LayoutRes
        public static int item_history_guard = 2131558758;

        @LayoutRes
        public static int item_image = 2131558765;

        @LayoutRes
        public static int item_image2 = 2131558766;

        @LayoutRes
        public static int item_image3 = 2131558767;

        @LayoutRes
        public static int item_income = 2131558768;

        @LayoutRes
        public static int item_integral_detailed = 2131558769;

        @LayoutRes
        public static int item_integral_shop = 2131558770;

        @LayoutRes
        public static int item_key_bord_number = 2131558772;

        @LayoutRes
        public static int item_label = 2131558773;

        @LayoutRes
        public static int item_lineup_adapter = 2131558774;

        @LayoutRes
        public static int item_login_image = 2131558776;

        @LayoutRes
        public static int item_mine_album_photo = 2131558782;

        @LayoutRes
        public static int item_mine_bot = 2131558783;

        @LayoutRes
        public static int item_mine_bot_new = 2131558784;

        @LayoutRes
        public static int item_mine_guard = 2131558785;

        @LayoutRes
        public static int item_mine_label = 2131558786;

        @LayoutRes
        public static int item_mine_label_content = 2131558787;

        @LayoutRes
        public static int item_mine_mid = 2131558788;

        @LayoutRes
        public static int item_mine_sign = 2131558789;

        @LayoutRes
        public static int item_music_player_pop = 2131558792;

        @LayoutRes
        public static int item_my_secret_photo = 2131558793;

        @LayoutRes
        public static int item_noble_item_detail = 2131558795;

        @LayoutRes
        public static int item_noble_item_detail_title = 2131558796;

        @LayoutRes
        public static int item_noble_pay = 2131558797;

        @LayoutRes
        public static int item_one_key_accost = 2131558798;

        @LayoutRes
        public static int item_party = 2131558799;

        @LayoutRes
        public static int item_party_game = 2131558800;

        @LayoutRes
        public static int item_party_game_list = 2131558801;

        @LayoutRes
        public static int item_party_manager = 2131558802;

        @LayoutRes
        public static int item_party_room_msg = 2131558803;

        @LayoutRes
        public static int item_party_room_notice = 2131558804;

        @LayoutRes
        public static int item_party_seat = 2131558805;

        @LayoutRes
        public static int item_party_setting_bg = 2131558806;

        @LayoutRes
        public static int item_party_team = 2131558807;

        @LayoutRes
        public static int item_party_time_choose = 2131558808;

        @LayoutRes
        public static int item_party_type = 2131558809;

        @LayoutRes
        public static int item_party_watch = 2131558810;

        @LayoutRes
        public static int item_party_watcher = 2131558811;

        @LayoutRes
        public static int item_pay_type = 2131558812;

        @LayoutRes
        public static int item_payment_type = 2131558813;

        @LayoutRes
        public static int item_photo = 2131558814;

        @LayoutRes
        public static int item_pk_party_seat = 2131558815;

        @LayoutRes
        public static int item_pk_result = 2131558816;

        @LayoutRes
        public static int item_pop_diamond_exchange = 2131558817;

        @LayoutRes
        public static int item_pop_game_result = 2131558818;

        @LayoutRes
        public static int item_praise_meto = 2131558819;

        @LayoutRes
        public static int item_rank_adapter = 2131558821;

        @LayoutRes
        public static int item_ranking_pop_gift = 2131558822;

        @LayoutRes
        public static int item_real_pop = 2131558823;

        @LayoutRes
        public static int item_recharge = 2131558825;

        @LayoutRes
        public static int item_recharge_pay_type = 2131558826;

        @LayoutRes
        public static int item_recommend_value = 2131558828;

        @LayoutRes
        public static int item_record_adapter = 2131558829;

        @LayoutRes
        public static int item_red_envelope_details = 2131558830;

        @LayoutRes
        public static int item_report = 2131558831;

        @LayoutRes
        public static int item_report_contact = 2131558832;

        @LayoutRes
        public static int item_scroller_party_view = 2131558834;

        @LayoutRes
        public static int item_secret_photo_small_controller = 2131558836;

        @LayoutRes
        public static int item_send_gift = 2131558837;

        @LayoutRes
        public static int item_send_trend_topic = 2131558838;

        @LayoutRes
        public static int item_share_pop = 2131558839;

        @LayoutRes
        public static int item_sign_in = 2131558840;

        @LayoutRes
        public static int item_sign_in_new = 2131558841;

        @LayoutRes
        public static int item_sign_in_top = 2131558842;

        @LayoutRes
        public static int item_tag_party_game = 2131558843;

        @LayoutRes
        public static int item_top_sign = 2131558844;

        @LayoutRes
        public static int item_topic = 2131558845;

        @LayoutRes
        public static int item_trend = 2131558846;

        @LayoutRes
        public static int item_trend_comment = 2131558847;

        @LayoutRes
        public static int item_trend_new = 2131558848;

        @LayoutRes
        public static int item_trend_notice = 2131558849;

        @LayoutRes
        public static int item_user_game = 2131558850;

        @LayoutRes
        public static int item_video = 2131558852;

        @LayoutRes
        public static int item_vip_open = 2131558853;

        @LayoutRes
        public static int item_vip_pre = 2131558854;

        @LayoutRes
        public static int item_vip_price = 2131558855;

        @LayoutRes
        public static int item_vip_privilege = 2131558856;

        @LayoutRes
        public static int item_visitor = 2131558857;

        @LayoutRes
        public static int itme_music_scan = 2131558860;

        @LayoutRes
        public static int layout_basepickerview = 2131558865;

        @LayoutRes
        public static int layout_beautify_body = 2131558866;

        @LayoutRes
        public static int layout_beauty_box = 2131558867;

        @LayoutRes
        public static int layout_beauty_control = 2131558868;

        @LayoutRes
        public static int layout_beauty_recycler = 2131558869;

        @LayoutRes
        public static int layout_bottom_dialog = 2131558870;

        @LayoutRes
        public static int layout_chat_room = 2131558872;

        @LayoutRes
        public static int layout_content = 2131558873;

        @LayoutRes
        public static int layout_count_down_view = 2131558874;

        @LayoutRes
        public static int layout_double_hitgift_chat = 2131558877;

        @LayoutRes
        public static int layout_expand_text = 2131558878;

        @LayoutRes
        public static int layout_faceunity = 2131558879;

        @LayoutRes
        public static int layout_float_party = 2131558880;

        @LayoutRes
        public static int layout_frame_avatar_vip_view = 2131558881;

        @LayoutRes
        public static int layout_frame_view = 2131558882;

        @LayoutRes
        public static int layout_party_header = 2131558884;

        @LayoutRes
        public static int layout_scale_tab = 2131558885;

        @LayoutRes
        public static int layout_sticker_recycler = 2131558886;

        @LayoutRes
        public static int layout_tab = 2131558887;

        @LayoutRes
        public static int layout_tab_bottom = 2131558888;

        @LayoutRes
        public static int layout_tab_left = 2131558889;

        @LayoutRes
        public static int layout_tab_my_segment = 2131558890;

        @LayoutRes
        public static int layout_tab_right = 2131558891;

        @LayoutRes
        public static int layout_tab_segment = 2131558892;

        @LayoutRes
        public static int layout_tab_top = 2131558893;

        @LayoutRes
        public static int layout_tv_step = 2131558894;

        @LayoutRes
        public static int layout_voice_record = 2131558895;

        @LayoutRes
        public static int likeview = 2131558896;

        @LayoutRes
        public static int loading_dialog_view = 2131558897;

        @LayoutRes
        public static int mine_item_gift = 2131558898;

        @LayoutRes
        public static int mtrl_alert_dialog = 2131558899;

        @LayoutRes
        public static int mtrl_alert_dialog_actions = 2131558900;

        @LayoutRes
        public static int mtrl_alert_dialog_title = 2131558901;

        @LayoutRes
        public static int mtrl_alert_select_dialog_item = 2131558902;

        @LayoutRes
        public static int mtrl_alert_select_dialog_multichoice = 2131558903;

        @LayoutRes
        public static int mtrl_alert_select_dialog_singlechoice = 2131558904;

        @LayoutRes
        public static int mtrl_calendar_day = 2131558905;

        @LayoutRes
        public static int mtrl_calendar_day_of_week = 2131558906;

        @LayoutRes
        public static int mtrl_calendar_days_of_week = 2131558907;

        @LayoutRes
        public static int mtrl_calendar_horizontal = 2131558908;

        @LayoutRes
        public static int mtrl_calendar_month = 2131558909;

        @LayoutRes
        public static int mtrl_calendar_month_labeled = 2131558910;

        @LayoutRes
        public static int mtrl_calendar_month_navigation = 2131558911;

        @LayoutRes
        public static int mtrl_calendar_months = 2131558912;

        @LayoutRes
        public static int mtrl_calendar_vertical = 2131558913;

        @LayoutRes
        public static int mtrl_calendar_year = 2131558914;

        @LayoutRes
        public static int mtrl_layout_snackbar = 2131558915;

        @LayoutRes
        public static int mtrl_layout_snackbar_include = 2131558916;

        @LayoutRes
        public static int mtrl_picker_actions = 2131558917;

        @LayoutRes
        public static int mtrl_picker_dialog = 2131558918;

        @LayoutRes
        public static int mtrl_picker_fullscreen = 2131558919;

        @LayoutRes
        public static int mtrl_picker_header_dialog = 2131558920;

        @LayoutRes
        public static int mtrl_picker_header_fullscreen = 2131558921;

        @LayoutRes
        public static int mtrl_picker_header_selection_text = 2131558922;

        @LayoutRes
        public static int mtrl_picker_header_title_text = 2131558923;

        @LayoutRes
        public static int mtrl_picker_header_toggle = 2131558924;

        @LayoutRes
        public static int mtrl_picker_text_input_date = 2131558925;

        @LayoutRes
        public static int mtrl_picker_text_input_date_range = 2131558926;

        @LayoutRes
        public static int my_srl_classics_header = 2131558927;

        @LayoutRes
        public static int nim_action_bar_custom_view = 2131558928;

        @LayoutRes
        public static int nim_action_bar_right_clickable_tv = 2131558929;

        @LayoutRes
        public static int nim_actions_item_layout = 2131558930;

        @LayoutRes
        public static int nim_activity_camera = 2131558931;

        @LayoutRes
        public static int nim_activity_gl_video = 2131558933;

        @LayoutRes
        public static int nim_activity_image_crop = 2131558934;

        @LayoutRes
        public static int nim_activity_image_grid = 2131558935;

        @LayoutRes
        public static int nim_activity_image_preview = 2131558936;

        @LayoutRes
        public static int nim_activity_image_preview_retake = 2131558937;

        @LayoutRes
        public static int nim_adapter_folder_list_item = 2131558938;

        @LayoutRes
        public static int nim_adapter_image_list_camera = 2131558939;

        @LayoutRes
        public static int nim_adapter_image_list_item = 2131558940;

        @LayoutRes
        public static int nim_adapter_image_list_section = 2131558941;

        @LayoutRes
        public static int nim_adapter_preview_item = 2131558942;

        @LayoutRes
        public static int nim_advanced_team_announce = 2131558943;

        @LayoutRes
        public static int nim_advanced_team_announce_list_item = 2131558944;

        @LayoutRes
        public static int nim_advanced_team_create_announce = 2131558945;

        @LayoutRes
        public static int nim_advanced_team_info_activity = 2131558946;

        @LayoutRes
        public static int nim_advanced_team_info_divider_item = 2131558947;

        @LayoutRes
        public static int nim_advanced_team_member_info_layout = 2131558948;

        @LayoutRes
        public static int nim_advanced_team_nickname_activity = 2131558949;

        @LayoutRes
        public static int nim_ait_contact_label_item = 2131558950;

        @LayoutRes
        public static int nim_ait_contact_robot_item = 2131558951;

        @LayoutRes
        public static int nim_ait_contact_team_member_item = 2131558952;

        @LayoutRes
        public static int nim_capture_video_activity = 2131558953;

        @LayoutRes
        public static int nim_chat_room_message_fragment = 2131558955;

        @LayoutRes
        public static int nim_contact_loading_frame = 2131558956;

        @LayoutRes
        public static int nim_contact_select_area_item = 2131558957;

        @LayoutRes
        public static int nim_contact_text_item = 2131558958;

        @LayoutRes
        public static int nim_contacts = 2131558959;

        @LayoutRes
        public static int nim_contacts_abc_item = 2131558960;

        @LayoutRes
        public static int nim_contacts_count_item = 2131558961;

        @LayoutRes
        public static int nim_contacts_item = 2131558962;

        @LayoutRes
        public static int nim_contacts_select = 2131558963;

        @LayoutRes
        public static int nim_contacts_select_item = 2131558964;

        @LayoutRes
        public static int nim_custom_dialog_list_item = 2131558965;

        @LayoutRes
        public static int nim_easy_alert_dialog_bottom_button = 2131558966;

        @LayoutRes
        public static int nim_easy_alert_dialog_default_layout = 2131558967;

        @LayoutRes
        public static int nim_easy_alert_dialog_title = 2131558968;

        @LayoutRes
        public static int nim_easy_alert_dialog_with_edit_text = 2131558969;

        @LayoutRes
        public static int nim_easy_alert_dialog_with_listview = 2131558970;

        @LayoutRes
        public static int nim_easy_progress_dialog = 2131558971;

        @LayoutRes
        public static int nim_emoji_item = 2131558972;

        @LayoutRes
        public static int nim_emoji_layout = 2131558973;

        @LayoutRes
        public static int nim_image_layout_multi_touch = 2131558974;

        @LayoutRes
        public static int nim_image_preview_item = 2131558975;

        @LayoutRes
        public static int nim_include_top_bar_cancel = 2131558976;

        @LayoutRes
        public static int nim_include_top_bar_ok = 2131558977;

        @LayoutRes
        public static int nim_include_top_bar_select = 2131558978;

        @LayoutRes
        public static int nim_item_family_nobility_tip = 2131558979;

        @LayoutRes
        public static int nim_item_family_pack_before_tip = 2131558980;

        @LayoutRes
        public static int nim_item_family_red_pack_tip = 2131558981;

        @LayoutRes
        public static int nim_list_activity_layout = 2131558982;

        @LayoutRes
        public static int nim_listview_refresh = 2131558983;

        @LayoutRes
        public static int nim_media_item_date = 2131558984;

        @LayoutRes
        public static int nim_media_item_normal = 2131558985;

        @LayoutRes
        public static int nim_menu_dialog = 2131558986;

        @LayoutRes
        public static int nim_menu_dialog_item = 2131558987;

        @LayoutRes
        public static int nim_message_activity_bottom_layout = 2131558989;

        @LayoutRes
        public static int nim_message_activity_more_actions_layout = 2131558990;

        @LayoutRes
        public static int nim_message_activity_reply_layout = 2131558991;

        @LayoutRes
        public static int nim_message_activity_text_layout = 2131558992;

        @LayoutRes
        public static int nim_message_item = 2131558994;

        @LayoutRes
        public static int nim_message_item_accost = 2131558995;

        @LayoutRes
        public static int nim_message_item_airdrop = 2131558996;

        @LayoutRes
        public static int nim_message_item_audio = 2131558997;

        @LayoutRes
        public static int nim_message_item_avchat = 2131558998;

        @LayoutRes
        public static int nim_message_item_create_family = 2131558999;

        @LayoutRes
        public static int nim_message_item_family_announcement = 2131559000;

        @LayoutRes
        public static int nim_message_item_family_craete = 2131559001;

        @LayoutRes
        public static int nim_message_item_family_invite = 2131559002;

        @LayoutRes
        public static int nim_message_item_family_join = 2131559003;

        @LayoutRes
        public static int nim_message_item_game = 2131559004;

        @LayoutRes
        public static int nim_message_item_gift = 2131559005;

        @LayoutRes
        public static int nim_message_item_gift_new = 2131559006;

        @LayoutRes
        public static int nim_message_item_location = 2131559007;

        @LayoutRes
        public static int nim_message_item_notification = 2131559008;

        @LayoutRes
        public static int nim_message_item_party = 2131559009;

        @LayoutRes
        public static int nim_message_item_picture = 2131559010;

        @LayoutRes
        public static int nim_message_item_redenvelope = 2131559011;

        @LayoutRes
        public static int nim_message_item_redreceive = 2131559012;

        @LayoutRes
        public static int nim_message_item_reply_accost = 2131559013;

        @LayoutRes
        public static int nim_message_item_reply_accost_msg = 2131559014;

        @LayoutRes
        public static int nim_message_item_robot = 2131559015;

        @LayoutRes
        public static int nim_message_item_team_gift = 2131559016;

        @LayoutRes
        public static int nim_message_item_text = 2131559017;

        @LayoutRes
        public static int nim_message_item_thumb_progress_bar_text = 2131559018;

        @LayoutRes
        public static int nim_message_item_unknown = 2131559019;

        @LayoutRes
        public static int nim_message_item_user_info = 2131559020;

        @LayoutRes
        public static int nim_message_item_user_info_photo = 2131559021;

        @LayoutRes
        public static int nim_message_item_video = 2131559022;

        @LayoutRes
        public static int nim_message_robot_image = 2131559023;

        @LayoutRes
        public static int nim_message_robot_link = 2131559024;

        @LayoutRes
        public static int nim_message_robot_text = 2131559025;

        @LayoutRes
        public static int nim_msg_list_fetch_load_more = 2131559027;

        @LayoutRes
        public static int nim_msg_select = 2131559028;

        @LayoutRes
        public static int nim_new_message_tip_layout = 2131559029;

        @LayoutRes
        public static int nim_popup_menu_black_layout = 2131559030;

        @LayoutRes
        public static int nim_popup_menu_layout = 2131559031;

        @LayoutRes
        public static int nim_popup_menu_list_black_item = 2131559032;

        @LayoutRes
        public static int nim_popup_menu_list_item = 2131559033;

        @LayoutRes
        public static int nim_pull_to_refresh_header_custom = 2131559034;

        @LayoutRes
        public static int nim_read_recipt_layout = 2131559035;

        @LayoutRes
        public static int nim_recent_contact_list_item = 2131559036;

        @LayoutRes
        public static int nim_recent_contact_list_item_load_more = 2131559037;

        @LayoutRes
        public static int nim_recent_contacts = 2131559038;

        @LayoutRes
        public static int nim_simple_load_more = 2131559039;

        @LayoutRes
        public static int nim_sticker_picker_view = 2131559040;

        @LayoutRes
        public static int nim_team_info_activity = 2131559041;

        @LayoutRes
        public static int nim_team_info_divider_item = 2131559042;

        @LayoutRes
        public static int nim_team_member_grid_layout = 2131559043;

        @LayoutRes
        public static int nim_team_member_item = 2131559044;

        @LayoutRes
        public static int nim_team_member_list_layout = 2131559045;

        @LayoutRes
        public static int nim_team_name_activity = 2131559047;

        @LayoutRes
        public static int nim_user_profile_toggle_item = 2131559048;

        @LayoutRes
        public static int nim_voice_trans_layout = 2131559049;

        @LayoutRes
        public static int nim_watch_media_download_progress_layout = 2131559050;

        @LayoutRes
        public static int nim_watch_pic_video_menu_activity = 2131559051;

        @LayoutRes
        public static int nim_watch_picture_activity = 2131559052;

        @LayoutRes
        public static int nim_watch_video_activity = 2131559053;

        @LayoutRes
        public static int nim_widget_video_view_default = 2131559054;

        @LayoutRes
        public static int noble_item_detail = 2131559055;

        @LayoutRes
        public static int notification_action = 2131559056;

        @LayoutRes
        public static int notification_action_tombstone = 2131559057;

        @LayoutRes
        public static int notification_media_action = 2131559058;

        @LayoutRes
        public static int notification_media_cancel_action = 2131559059;

        @LayoutRes
        public static int notification_template_big_media = 2131559060;

        @LayoutRes
        public static int notification_template_big_media_custom = 2131559061;

        @LayoutRes
        public static int notification_template_big_media_narrow = 2131559062;

        @LayoutRes
        public static int notification_template_big_media_narrow_custom = 2131559063;

        @LayoutRes
        public static int notification_template_custom_big = 2131559064;

        @LayoutRes
        public static int notification_template_icon_group = 2131559065;

        @LayoutRes
        public static int notification_template_lines_media = 2131559066;

        @LayoutRes
        public static int notification_template_media = 2131559067;

        @LayoutRes
        public static int notification_template_media_custom = 2131559068;

        @LayoutRes
        public static int notification_template_part_chronometer = 2131559069;

        @LayoutRes
        public static int notification_template_part_time = 2131559070;

        @LayoutRes
        public static int pager_empty = 2131559071;

        @LayoutRes
        public static int pager_error = 2131559072;

        @LayoutRes
        public static int pager_error_black = 2131559073;

        @LayoutRes
        public static int pager_error_exit = 2131559074;

        @LayoutRes
        public static int pager_loading = 2131559075;

        @LayoutRes
        public static int pickerview_options = 2131559076;

        @LayoutRes
        public static int pickerview_time = 2131559077;

        @LayoutRes
        public static int pop_add_bank_card_hint = 2131559079;

        @LayoutRes
        public static int pop_admin_operate = 2131559080;

        @LayoutRes
        public static int pop_adolescent_model_tip = 2131559081;

        @LayoutRes
        public static int pop_announcement_set = 2131559084;

        @LayoutRes
        public static int pop_base_pay = 2131559085;

        @LayoutRes
        public static int pop_bind_phone_hint = 2131559086;

        @LayoutRes
        public static int pop_boy_upload_avatar = 2131559087;

        @LayoutRes
        public static int pop_buy_lucky_stone = 2131559088;

        @LayoutRes
        public static int pop_call_recharge = 2131559090;

        @LayoutRes
        public static int pop_call_reminder = 2131559091;

        @LayoutRes
        public static int pop_choose_accept_type = 2131559095;

        @LayoutRes
        public static int pop_choose_pk_team = 2131559096;

        @LayoutRes
        public static int pop_choose_pk_team_time = 2131559097;

        @LayoutRes
        public static int pop_clear_inactive = 2131559098;

        @LayoutRes
        public static int pop_clear_message = 2131559099;

        @LayoutRes
        public static int pop_comfirm_cancle = 2131559100;

        @LayoutRes
        public static int pop_comment = 2131559101;

        @LayoutRes
        public static int pop_create_pk = 2131559107;

        @LayoutRes
        public static int pop_custom = 2131559108;

        @LayoutRes
        public static int pop_custom_gray = 2131559109;

        @LayoutRes
        public static int pop_custom_party = 2131559110;

        @LayoutRes
        public static int pop_diamond_exchange = 2131559111;

        @LayoutRes
        public static int pop_diamond_exchange_confirm = 2131559112;

        @LayoutRes
        public static int pop_diamond_lack = 2131559113;

        @LayoutRes
        public static int pop_duihuan_confirm = 2131559114;

        @LayoutRes
        public static int pop_earphone_setting = 2131559115;

        @LayoutRes
        public static int pop_edit_custom = 2131559116;

        @LayoutRes
        public static int pop_experience_game = 2131559119;

        @LayoutRes
        public static int pop_family_level_up = 2131559128;

        @LayoutRes
        public static int pop_family_manager = 2131559129;

        @LayoutRes
        public static int pop_folder = 2131559134;

        @LayoutRes
        public static int pop_friend_go_online = 2131559135;

        @LayoutRes
        public static int pop_function = 2131559136;

        @LayoutRes
        public static int pop_game_cost_hint = 2131559137;

        @LayoutRes
        public static int pop_game_cost_set = 2131559138;

        @LayoutRes
        public static int pop_game_mission = 2131559139;

        @LayoutRes
        public static int pop_game_result = 2131559140;

        @LayoutRes
        public static int pop_gift = 2131559141;

        @LayoutRes
        public static int pop_gift_live = 2131559142;

        @LayoutRes
        public static int pop_gift_number = 2131559143;

        @LayoutRes
        public static int pop_gift_number_choose = 2131559144;

        @LayoutRes
        public static int pop_go_stories = 2131559145;

        @LayoutRes
        public static int pop_guard = 2131559148;

        @LayoutRes
        public static int pop_guard_detail = 2131559149;

        @LayoutRes
        public static int pop_hint = 2131559150;

        @LayoutRes
        public static int pop_i_kown_comfirm = 2131559151;

        @LayoutRes
        public static int pop_inprove_info_comfirm = 2131559152;

        @LayoutRes
        public static int pop_inprove_info_tip = 2131559153;

        @LayoutRes
        public static int pop_invite_code = 2131559155;

        @LayoutRes
        public static int pop_invite_on_seat = 2131559156;

        @LayoutRes
        public static int pop_language_set = 2131559157;

        @LayoutRes
        public static int pop_language_set_server = 2131559158;

        @LayoutRes
        public static int pop_leave_on_seat = 2131559159;

        @LayoutRes
        public static int pop_lighten_gift = 2131559160;

        @LayoutRes
        public static int pop_line_up_party = 2131559161;

        @LayoutRes
        public static int pop_lucky_banner = 2131559162;

        @LayoutRes
        public static int pop_lucky_record = 2131559163;

        @LayoutRes
        public static int pop_mac_scene = 2131559164;

        @LayoutRes
        public static int pop_message_notification = 2131559167;

        @LayoutRes
        public static int pop_mine_detail_more = 2131559169;

        @LayoutRes
        public static int pop_music_player = 2131559170;

        @LayoutRes
        public static int pop_nobility_level_up = 2131559171;

        @LayoutRes
        public static int pop_noble_notice = 2131559172;

        @LayoutRes
        public static int pop_one_key_accost = 2131559173;

        @LayoutRes
        public static int pop_party_announcement = 2131559176;

        @LayoutRes
        public static int pop_party_close = 2131559177;

        @LayoutRes
        public static int pop_party_end = 2131559178;

        @LayoutRes
        public static int pop_party_expression = 2131559179;

        @LayoutRes
        public static int pop_party_game = 2131559180;

        @LayoutRes
        public static int pop_party_hour_rank = 2131559181;

        @LayoutRes
        public static int pop_party_info = 2131559182;

        @LayoutRes
        public static int pop_party_lucky_result = 2131559183;

        @LayoutRes
        public static int pop_party_manager = 2131559184;

        @LayoutRes
        public static int pop_party_rank = 2131559185;

        @LayoutRes
        public static int pop_party_watch = 2131559186;

        @LayoutRes
        public static int pop_partywhell = 2131559187;

        @LayoutRes
        public static int pop_pay_type = 2131559188;

        @LayoutRes
        public static int pop_permission = 2131559189;

        @LayoutRes
        public static int pop_pk_result = 2131559190;

        @LayoutRes
        public static int pop_privacy = 2131559191;

        @LayoutRes
        public static int pop_qing_lang = 2131559192;

        @LayoutRes
        public static int pop_ranking = 2131559194;

        @LayoutRes
        public static int pop_real_auth = 2131559195;

        @LayoutRes
        public static int pop_real_name = 2131559196;

        @LayoutRes
        public static int pop_recharge = 2131559197;

        @LayoutRes
        public static int pop_recharge_before = 2131559198;

        @LayoutRes
        public static int pop_recharge_footer = 2131559199;

        @LayoutRes
        public static int pop_recharge_pay = 2131559200;

        @LayoutRes
        public static int pop_recharge_pay_new = 2131559201;

        @LayoutRes
        public static int pop_recommend_value = 2131559202;

        @LayoutRes
        public static int pop_red_envelope_details = 2131559203;

        @LayoutRes
        public static int pop_red_envelope_receive = 2131559204;

        @LayoutRes
        public static int pop_red_package = 2131559205;

        @LayoutRes
        public static int pop_remove_couples = 2131559206;

        @LayoutRes
        public static int pop_report = 2131559207;

        @LayoutRes
        public static int pop_second_share = 2131559210;

        @LayoutRes
        public static int pop_send_trend_type = 2131559211;

        @LayoutRes
        public static int pop_share = 2131559212;

        @LayoutRes
        public static int pop_sign_in = 2131559213;

        @LayoutRes
        public static int pop_sign_sucess = 2131559214;

        @LayoutRes
        public static int pop_sign_sucess_new = 2131559215;

        @LayoutRes
        public static int pop_special_effects_set = 2131559216;

        @LayoutRes
        public static int pop_start_pk = 2131559217;

        @LayoutRes
        public static int pop_svga_player = 2131559218;

        @LayoutRes
        public static int pop_translate_hint = 2131559219;

        @LayoutRes
        public static int pop_trend_detail = 2131559220;

        @LayoutRes
        public static int pop_update_account = 2131559221;

        @LayoutRes
        public static int pop_upload_avatar = 2131559222;

        @LayoutRes
        public static int pop_user_level_up = 2131559223;

        @LayoutRes
        public static int pop_video = 2131559224;

        @LayoutRes
        public static int pop_video_accept = 2131559225;

        @LayoutRes
        public static int pop_video_evaluation = 2131559226;

        @LayoutRes
        public static int pop_vip = 2131559227;

        @LayoutRes
        public static int pop_vip_pre = 2131559228;

        @LayoutRes
        public static int pop_vip_privacy = 2131559229;

        @LayoutRes
        public static int pop_voice_audit_status = 2131559230;

        @LayoutRes
        public static int pop_voice_setting = 2131559233;

        @LayoutRes
        public static int pop_web = 2131559234;

        @LayoutRes
        public static int pop_welcome_to_family = 2131559235;

        @LayoutRes
        public static int pop_withdraw = 2131559236;

        @LayoutRes
        public static int pop_withdraw_bind = 2131559237;

        @LayoutRes
        public static int pop_withdraw_confirm = 2131559238;

        @LayoutRes
        public static int popwindow_del_pic = 2131559239;

        @LayoutRes
        public static int ps_activity_container = 2131559240;

        @LayoutRes
        public static int ps_album_folder_item = 2131559241;

        @LayoutRes
        public static int ps_alert_dialog = 2131559242;

        @LayoutRes
        public static int ps_bottom_nav_bar = 2131559243;

        @LayoutRes
        public static int ps_common_dialog = 2131559244;

        @LayoutRes
        public static int ps_complete_selected_layout = 2131559245;

        @LayoutRes
        public static int ps_custom_preview_image = 2131559246;

        @LayoutRes
        public static int ps_dialog_camera_selected = 2131559247;

        @LayoutRes
        public static int ps_empty = 2131559248;

        @LayoutRes
        public static int ps_fragment_preview = 2131559249;

        @LayoutRes
        public static int ps_fragment_selector = 2131559250;

        @LayoutRes
        public static int ps_item_grid_audio = 2131559251;

        @LayoutRes
        public static int ps_item_grid_camera = 2131559252;

        @LayoutRes
        public static int ps_item_grid_image = 2131559253;

        @LayoutRes
        public static int ps_item_grid_video = 2131559254;

        @LayoutRes
        public static int ps_preview_audio = 2131559255;

        @LayoutRes
        public static int ps_preview_gallery_item = 2131559256;

        @LayoutRes
        public static int ps_preview_image = 2131559257;

        @LayoutRes
        public static int ps_preview_video = 2131559258;

        @LayoutRes
        public static int ps_remind_dialog = 2131559259;

        @LayoutRes
        public static int ps_title_bar = 2131559260;

        @LayoutRes
        public static int ps_window_folder = 2131559261;

        @LayoutRes
        public static int real_camera = 2131559262;

        @LayoutRes
        public static int report_reason_dialog = 2131559263;

        @LayoutRes
        public static int rv_list_voice = 2131559264;

        @LayoutRes
        public static int scroller_party_view = 2131559266;

        @LayoutRes
        public static int secret_photo_tips_dialog = 2131559267;

        @LayoutRes
        public static int select_dialog_item_material = 2131559268;

        @LayoutRes
        public static int select_dialog_multichoice_material = 2131559269;

        @LayoutRes
        public static int select_dialog_singlechoice_material = 2131559270;

        @LayoutRes
        public static int set_guard_price_dialog = 2131559272;

        @LayoutRes
        public static int srl_classics_footer = 2131559273;

        @LayoutRes
        public static int srl_classics_header = 2131559274;

        @LayoutRes
        public static int support_simple_spinner_dropdown_item = 2131559275;

        @LayoutRes
        public static int test_action_chip = 2131559281;

        @LayoutRes
        public static int test_chip_zero_corner_radius = 2131559282;

        @LayoutRes
        public static int test_design_checkbox = 2131559283;

        @LayoutRes
        public static int test_design_radiobutton = 2131559284;

        @LayoutRes
        public static int test_reflow_chipgroup = 2131559285;

        @LayoutRes
        public static int test_toolbar = 2131559286;

        @LayoutRes
        public static int test_toolbar_custom_background = 2131559287;

        @LayoutRes
        public static int test_toolbar_elevation = 2131559288;

        @LayoutRes
        public static int test_toolbar_surface = 2131559289;

        @LayoutRes
        public static int text_view_with_line_height_from_appearance = 2131559290;

        @LayoutRes
        public static int text_view_with_line_height_from_layout = 2131559291;

        @LayoutRes
        public static int text_view_with_line_height_from_style = 2131559292;

        @LayoutRes
        public static int text_view_with_theme_line_height = 2131559293;

        @LayoutRes
        public static int text_view_without_line_height = 2131559294;

        @LayoutRes
        public static int toast_view = 2131559295;

        @LayoutRes
        public static int tool_bar = 2131559296;

        @LayoutRes
        public static int topic_head_view = 2131559297;

        @LayoutRes
        public static int trend_item_root = 2131559298;

        @LayoutRes
        public static int ucrop_activity_multiple = 2131559299;

        @LayoutRes
        public static int ucrop_activity_photobox = 2131559300;

        @LayoutRes
        public static int ucrop_aspect_ratio = 2131559301;

        @LayoutRes
        public static int ucrop_controls = 2131559302;

        @LayoutRes
        public static int ucrop_fragment_photobox = 2131559303;

        @LayoutRes
        public static int ucrop_gallery_adapter_item = 2131559304;

        @LayoutRes
        public static int ucrop_layout_rotate_wheel = 2131559305;

        @LayoutRes
        public static int ucrop_layout_scale_wheel = 2131559306;

        @LayoutRes
        public static int ucrop_view = 2131559307;

        @LayoutRes
        public static int utils_toast_view = 2131559308;

        @LayoutRes
        public static int view_bezier = 2131559309;

        @LayoutRes
        public static int view_fake_float_window = 2131559310;

        @LayoutRes
        public static int view_phone_code = 2131559312;

        @LayoutRes
        public static int view_sinaheader = 2131559313;

        @LayoutRes
        public static int view_text = 2131559314;

        @LayoutRes
        public static int view_text2 = 2131559315;

        @LayoutRes
        public static int view_text3 = 2131559316;

        @LayoutRes
        public static int view_video_call_bg = 2131559317;
    }

    private R() {
    }

    public static final class anim {
        public static int abc_fade_in = 2132017152;
        public static int abc_fade_out = 2132017153;
        public static int abc_grow_fade_in_from_bottom = 2132017154;
        public static int abc_popup_enter = 2132017155;
        public static int abc_popup_exit = 2132017156;
        public static int abc_shrink_fade_out_from_bottom = 2132017157;
        public static int abc_slide_in_bottom = 2132017158;
        public static int abc_slide_in_top = 2132017159;
        public static int abc_slide_out_bottom = 2132017160;
        public static int abc_slide_out_top = 2132017161;
        public static int abc_tooltip_enter = 2132017162;
        public static int abc_tooltip_exit = 2132017163;
        public static int activity_bottom_in = 2132017164;
        public static int activity_bottom_out = 2132017165;
        public static int anim_left_in = 2132017166;
        public static int anim_left_out = 2132017167;
        public static int anim_pull_in = 2132017168;
        public static int anim_pull_out = 2132017169;
        public static int anim_right_in = 2132017170;
        public static int anim_right_in_party_banner = 2132017171;
        public static int anim_right_out = 2132017172;
        public static int anim_right_out_party_banner = 2132017173;
        public static int anim_scale_in = 2132017174;
        public static int anim_scale_in_1 = 2132017175;
        public static int anim_scale_in_new = 2132017176;
        public static int anim_scale_out = 2132017177;
        public static int anim_scale_outs_new = 2132017178;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2132017179;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2132017180;
        public static int btn_checkbox_to_checked_icon_null_animation = 2132017181;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132017182;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2132017183;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2132017184;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2132017185;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2132017186;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132017187;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2132017188;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2132017189;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132017190;
        public static int close_enter_anim = 2132017191;
        public static int close_exit_anim = 2132017192;
        public static int design_bottom_sheet_slide_in = 2132017193;
        public static int design_bottom_sheet_slide_out = 2132017194;
        public static int design_snackbar_in = 2132017195;
        public static int design_snackbar_out = 2132017196;
        public static int dialog_bottom_to_top_anim = 2132017197;
        public static int dialog_load_animation = 2132017198;
        public static int dialog_top_to_bottom_anim = 2132017199;
        public static int float_screen_in_right = 2132017200;
        public static int float_screen_out_left = 2132017201;
        public static int focusview_show = 2132017202;
        public static int fragment_fast_out_extra_slow_in = 2132017203;
        public static int gift_in = 2132017204;
        public static int gift_out = 2132017205;
        public static int in_bottom = 2132017206;
        public static int in_left = 2132017207;
        public static int in_right = 2132017208;
        public static int in_top = 2132017209;
        public static int mtrl_bottom_sheet_slide_in = 2132017210;
        public static int mtrl_bottom_sheet_slide_out = 2132017211;
        public static int mtrl_card_lowers_interpolator = 2132017212;
        public static int open_enter_anim = 2132017213;
        public static int open_exit_anim = 2132017214;
        public static int out_bottom = 2132017215;
        public static int out_left = 2132017216;
        public static int out_right = 2132017217;
        public static int out_top = 2132017218;
        public static int pickerview_dialog_scale_in = 2132017219;
        public static int pickerview_dialog_scale_out = 2132017220;
        public static int pickerview_slide_in_bottom = 2132017221;
        public static int pickerview_slide_out_bottom = 2132017222;
        public static int pop_bottom_enter_anim = 2132017223;
        public static int pop_bottom_exit_anim = 2132017224;
        public static int pop_center_enter_anim = 2132017225;
        public static int pop_center_exit_anim = 2132017226;
        public static int ps_anim_album_dismiss = 2132017227;
        public static int ps_anim_album_show = 2132017228;
        public static int ps_anim_alpha_enter = 2132017229;
        public static int ps_anim_alpha_exit = 2132017230;
        public static int ps_anim_anticipate_interpolator = 2132017231;
        public static int ps_anim_down_out = 2132017232;
        public static int ps_anim_enter = 2132017233;
        public static int ps_anim_exit = 2132017234;
        public static int ps_anim_fade_in = 2132017235;
        public static int ps_anim_fade_out = 2132017236;
        public static int ps_anim_fall_enter = 2132017237;
        public static int ps_anim_layout_fall_enter = 2132017238;
        public static int ps_anim_modal_in = 2132017239;
        public static int ps_anim_modal_out = 2132017240;
        public static int ps_anim_overshoot_interpolator = 2132017241;
        public static int ps_anim_up_in = 2132017242;
        public static int ucrop_item_animation_fall_down = 2132017243;
        public static int ucrop_layout_animation_fall_down = 2132017244;
        public static int ucrop_loader_circle_path = 2132017245;
        public static int ucrop_loader_circle_scale = 2132017246;
        public static int zoom_enter = 2132017247;
        public static int zoom_exit = 2132017248;
    }

    public static final class animator {
        public static int design_appbar_state_list_animator = 2130837504;
        public static int design_fab_hide_motion_spec = 2130837505;
        public static int design_fab_show_motion_spec = 2130837506;
        public static int fragment_close_enter = 2130837507;
        public static int fragment_close_exit = 2130837508;
        public static int fragment_fade_enter = 2130837509;
        public static int fragment_fade_exit = 2130837510;
        public static int fragment_open_enter = 2130837511;
        public static int fragment_open_exit = 2130837512;
        public static int mtrl_btn_state_list_anim = 2130837513;
        public static int mtrl_btn_unelevated_state_list_anim = 2130837514;
        public static int mtrl_card_state_list_anim = 2130837515;
        public static int mtrl_chip_state_list_anim = 2130837516;
        public static int mtrl_extended_fab_change_size_motion_spec = 2130837517;
        public static int mtrl_extended_fab_hide_motion_spec = 2130837518;
        public static int mtrl_extended_fab_show_motion_spec = 2130837519;
        public static int mtrl_extended_fab_state_list_animator = 2130837520;
        public static int mtrl_fab_hide_motion_spec = 2130837521;
        public static int mtrl_fab_show_motion_spec = 2130837522;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837523;
        public static int mtrl_fab_transformation_sheet_expand_spec = 2130837524;
    }

    public static final class array {
        public static int host_name = 2130903040;
        public static int host_url = 2130903041;
        public static int letter_list = 2130903042;
        public static int letter_list2 = 2130903043;
    }

    public static final class integer {
        public static int abc_config_activityDefaultDur = 2131427328;
        public static int abc_config_activityShortDur = 2131427329;
        public static int animation_default_duration = 2131427330;
        public static int app_bar_elevation_anim_duration = 2131427331;
        public static int bottom_sheet_slide_duration = 2131427332;
        public static int cancel_button_image_alpha = 2131427333;
        public static int config_tooltipAnimTime = 2131427334;
        public static int design_snackbar_text_max_lines = 2131427335;
        public static int design_tab_indicator_anim_duration_ms = 2131427336;
        public static int google_play_services_version = 2131427337;
        public static int hide_password_duration = 2131427338;
        public static int mtrl_badge_max_character_count = 2131427339;
        public static int mtrl_btn_anim_delay_ms = 2131427340;
        public static int mtrl_btn_anim_duration_ms = 2131427341;
        public static int mtrl_calendar_header_orientation = 2131427342;
        public static int mtrl_calendar_selection_text_lines = 2131427343;
        public static int mtrl_calendar_year_selector_span = 2131427344;
        public static int mtrl_card_anim_delay_ms = 2131427345;
        public static int mtrl_card_anim_duration_ms = 2131427346;
        public static int mtrl_chip_anim_duration = 2131427347;
        public static int mtrl_tab_indicator_anim_duration_ms = 2131427348;
        public static int show_password_duration = 2131427349;
        public static int status_bar_notification_info_maxnum = 2131427350;
        public static int type_child = 2131427351;
        public static int type_footer = 2131427352;
        public static int type_header = 2131427353;
        public static int ucrop_progress_loading_anim_time = 2131427354;
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2131034112;
        public static int abc_config_actionMenuItemAllCaps = 2131034113;
        public static int enable_system_alarm_service_default = 2131034114;
        public static int enable_system_foreground_service_default = 2131034115;
        public static int enable_system_job_service_default = 2131034116;
        public static int mtrl_btn_textappearance_all_caps = 2131034117;
        public static int workmanager_test_configuration = 2131034118;
    }

    public static final class font {
        public static int cai978 = 2131296256;
    }

    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        public static int fast_out_slow_in = 2131492870;
        public static int mtrl_fast_out_linear_in = 2131492871;
        public static int mtrl_fast_out_slow_in = 2131492872;
        public static int mtrl_linear = 2131492873;
        public static int mtrl_linear_out_slow_in = 2131492874;
    }

    public static final class menu {
        public static int nim_contacts_search_menu = 2131623936;
        public static int ucrop_menu_activity = 2131623937;
    }

    public static final class string {
        public static int visitor_count_mine = 0x7f12ffd7;
        public static int friend_list_mine = 0x7f12ffd4;
        public static int follow_list_mine = 0x7f12ffd5;
        public static int fans_list_mine = 0x7f12ffd6;
        public static int my_secret_photos = 0x7f12ffd0;
        public static int edit_secret_photos = 0x7f12ffd1;
        public static int secret_photos_tips = 0x7f12ffd2;
        public static int upload_secret_photo = 0x7f12ffd3;
        public static int sex_mine = 0x7f12ffe5;
        public static int birthday_mine = 0x7f12ffe6;
        public static int constellation_mine = 0x7f12ffe7;
        public static int address_mine = 0x7f12ffe8;
        public static int language_mine = 0x7f12ffe9;
        public static int hometown_mine = 0x7f12ffea;
        public static int job_mine = 0x7f12ffeb;
        public static int height_mine = 0x7f12ffec;
        public static int weight_mine = 0x7f12ffed;
        public static int income_mine = 0x7f12ffee;
        public static int country_mine = 0x7f12ffef;
        public static int guard_price_setting = 0x7f12fd4c;
        public static int privacy_hide_rich = 0x7f12fd40;
        public static int privacy_hide_gift = 0x7f12fd41;
        public static int privacy_hide_stories = 0x7f12fd42;
        public static int privacy_hide_rank = 0x7f12fd43;
        public static int privacy_hide_location = 0x7f12fd44;
        public static int privacy_show_family = 0x7f12fd45;
        public static int privacy_hide_guard = 0x7f12fd46;
        public static int notify_receive_new_message = 0x7f12fd47;
        public static int notify_ring = 0x7f12fd48;
        public static int notify_vibrate = 0x7f12fd49;
        public static int notify_top_notification = 0x7f12fd4a;
        public static int notify_accost = 0x7f12fd4b;
        public static int add_custom_greeting = 0x7f12ffe0;
        public static int delete_txt_accost = 0x7f12ffe1;
        public static int under_review_accost = 0x7f12ffe2;
        public static int retry_mine = 0x7f12ffe3;
        public static int exit_mine = 0x7f12ffe4;
        public static int change_txt = 0x7f12014e;
        public static int change_txt2 = 0x7f12014f;
        public static int bind_phone = 0x7f1200ed;
        public static int bind_phone_successful = 0x7f1200ee;
        public static int choose_first_language = 0x7f12018b;
        public static int choose_second_language = 0x7f12019f;
        public static int confirm_bind = 0x7f12023e;
        public static int confirm_replace = 0x7f12024e;
        public static int input_bind_phone = 0x7f12041a;
        public static int input_replace_phone = 0x7f120447;
        public static int my_language = 0x7f120562;
        public static int one_step_from_making_friends = 0x7f1205f5;
        public static int reget_txt2 = 0x7f12077e;
        public static int about_me = 0x7f120025;
        public static int about_other = 0x7f120026;
        public static int about_txt = 0x7f120027;
        public static int accost_increase_wealth_value = 0x7f12002c;
        public static int accost_txt = 0x7f12002d;
        public static int account_bind_txt = 0x7f120030;
        public static int add_custom_greeting_tips = 0x7f12003d;
        public static int add_custom_greeting_tips2 = 0x7f12003e;
        public static int add_custom_greeting_tips3 = 0x7f12003f;
        public static int add_custom_greeting_tips4 = 0x7f120040;
        public static int agree_cancellation_proto = 0x7f12004f;
        public static int agree_proto_txt = 0x7f120050;
        public static int album_over_limit_tips = 0x7f120055;
        public static int allow_recording_permission = 0x7f12006a;
        public static int already_check_in2 = 0x7f12006e;
        public static int already_commit_and_wait_for_result = 0x7f120072;
        public static int already_open = 0x7f120076;
        public static int already_send_to = 0x7f12007f;
        public static int already_turn_on_youth_mode = 0x7f120080;
        public static int app_user = 0x7f12008c;
        public static int apply_to_cancellation = 0x7f120093;
        public static int applying_txt = 0x7f120095;
        public static int approval_failed_and_deletion_not_allowed = 0x7f120097;
        public static int audit_team_fully_reviewing = 0x7f12009d;
        public static int authentication_failure = 0x7f12009f;
        public static int authentication_now2 = 0x7f1200a1;
        public static int authentication_tips3 = 0x7f1200a6;
        public static int available_today = 0x7f1200a7;
        public static int available_tomorrow = 0x7f1200a8;
        public static int back_home = 0x7f1200aa;
        public static int cancel_destory_request = 0x7f120132;
        public static int cancellation_countdown = 0x7f120139;
        public static int cancellation_proto_txt = 0x7f12013a;
        public static int cant_change_gender_tips2 = 0x7f12013c;
        public static int capture_tips = 0x7f120143;
        public static int charm_level = 0x7f12015b;
        public static int charm_value_full_tips = 0x7f12015c;
        public static int charm_value_tips = 0x7f12015d;
        public static int chat_card = 0x7f120161;
        public static int chat_with_someone_increase_wealth_value = 0x7f120174;
        public static int check_all = 0x7f120176;
        public static int choose_birthday3 = 0x7f120186;
        public static int choose_country = 0x7f120188;
        public static int choose_environment = 0x7f12018a;
        public static int choose_language = 0x7f12018f;
        public static int choose_release_reason = 0x7f12019c;
        public static int click_and_long_press_bubble_tips = 0x7f1201b0;
        public static int click_join_live_room = 0x7f1201b2;
        public static int click_join_party_room = 0x7f1201b3;
        public static int click_to_change = 0x7f1201b7;
        public static int coin_charge_txt = 0x7f1201c7;
        public static int coin_list = 0x7f1201cb;
        public static int coin_list_empty_tips = 0x7f1201cc;
        public static int coin_per_item = 0x7f1201ce;
        public static int coin_per_minute = 0x7f1201cf;
        public static int coin_txt = 0x7f1201d3;
        public static int commit_after_change_head = 0x7f1201f7;
        public static int commit_after_change_real_person_photo = 0x7f1201f8;
        public static int commit_certification = 0x7f1201f9;
        public static int common_check_in = 0x7f120203;
        public static int common_commit = 0x7f120204;
        public static int common_confirm = 0x7f120205;
        public static int common_day_txt = 0x7f120209;
        public static int common_i_know = 0x7f12021d;
        public static int common_next = 0x7f120224;
        public static int common_setting = 0x7f12022f;
        public static int common_tips = 0x7f120232;
        public static int common_voice_signature = 0x7f120234;
        public static int confirm_cancellation = 0x7f12023f;
        public static int confirm_password = 0x7f12024d;
        public static int connection_failure = 0x7f12025d;
        public static int consumption_records = 0x7f12025f;
        public static int consumption_records2 = 0x7f120260;
        public static int consumption_records_empty_tips = 0x7f120261;
        public static int continue_to_improve = 0x7f120267;
        public static int current_charm_value_txt = 0x7f12027c;
        public static int current_wealth_value_txt = 0x7f120284;
        public static int currently_unguarded = 0x7f120285;
        public static int day_txt2 = 0x7f12028e;
        public static int default_txt = 0x7f120294;
        public static int deleted_successfully = 0x7f12029b;
        public static int description_txt = 0x7f12029c;
        public static int diamond_exchange = 0x7f1202a5;
        public static int edit_content = 0x7f1202ce;
        public static int edit_success = 0x7f1202d4;
        public static int empty_content_tips = 0x7f1202da;
        public static int exchange_coin = 0x7f1202ed;
        public static int withdraw_title_mine3 = 0x7f12fc30;
        public static int withdraw_payee_name_hint = 0x7f12fc31;
        public static int withdraw_account_hint = 0x7f12fc32;
        public static int withdraw_identity_hint = 0x7f12fc33;
        public static int withdraw_phone_hint = 0x7f12fc34;
        public static int withdraw_submit = 0x7f12fc35;
        public static int withdraw_payee_required = 0x7f12fc36;
        public static int my_points = 0x7f120566;
        public static int note_balance_txt = 0x7f1205ce;
        public static int input_coin_num = 0x7f12041c;
        public static int max_exchange_coin_txt = 0x7f1204e3;
        public static int all_exchange = 0x7f120061;
        public static int no_redeemable_notes = 0x7f1205a7;
        public static int consuming_notes = 0x7f12025e;
        public static int confirm_to_exchange = 0x7f120252;
        public static int common_cancel = 0x7f120202;
        public static int exchange_coin_successful = 0x7f1202ee;
        public static int note_shopping_mall = 0x7f1205d3;
        public static int input_the_number_of_coins_to_exchange = 0x7f12044a;
        public static int one_time_at_least_num_of_coins_to_exchange = 0x7f1205f6;
        public static int exceeding_maximum_num_convertible_coins = 0x7f1202ec;
        public static int exchange_history = 0x7f1202ef;
        public static int exchange_history_empty_tips = 0x7f1202f0;
        public static int far_from_upgrading = 0x7f120331;
        public static int fee_settings = 0x7f120335;
        public static int finish = 0x7f120342;
        public static int finish_real_name_authentication = 0x7f120343;
        public static int finish_real_person_authentication = 0x7f120344;
        public static int first_real_person_verify = 0x7f120349;
        public static int follow_success = 0x7f120350;
        public static int follow_txt = 0x7f120351;
        public static int free_txt = 0x7f12035f;
        public static int friendship_declaration_reviewing_cannot_be_changed = 0x7f120365;
        public static int friendship_declaration_tips = 0x7f120366;
        public static int game_diamond = 0x7f120386;
        public static int go_setting = 0x7f1203a3;
        public static int go_to_play = 0x7f1203a6;
        public static int go_to_verify = 0x7f1203a9;
        public static int goto_bind = 0x7f1203b6;
        public static int goto_record = 0x7f1203b7;
        public static int greeting_setting = 0x7f1203bb;
        public static int guard_day_txt = 0x7f1203c1;
        public static int guard_empty_tips = 0x7f1203c3;
        public static int guard_me = 0x7f1203c5;
        public static int guard_successful = 0x7f1203c6;
        public static int guard_txt = 0x7f1203c8;
        public static int guardian_price_has_been_successfully = 0x7f1203c9;
        public static int guarding_remaining = 0x7f1203cb;
        public static int handle_in_3_work_days_tip = 0x7f1203d0;
        public static int has_follow = 0x7f1203d4;
        public static int he_txt = 0x7f1203dd;
        public static int hide_received_gifts = 0x7f1203e6;
        public static int hour_txt2 = 0x7f1203f5;
        public static int i_know = 0x7f1203fb;
        public static int id_card_no2 = 0x7f120402;
        public static int id_num_error_tips = 0x7f120403;
        public static int identity_national_emblem_tips = 0x7f120406;
        public static int identity_witness_profile_tips = 0x7f120408;
        public static int improve_info_tips = 0x7f120412;
        public static int information_not_match_real_person_authentication = 0x7f120416;
        public static int input_chinese_nick_hint = 0x7f12041b;
        public static int input_hint = 0x7f120425;
        public static int input_nick_tips = 0x7f12042d;
        public static int input_password_again = 0x7f120435;
        public static int input_password_and_close_youth_mode = 0x7f120436;
        public static int input_reason_detail = 0x7f12043f;
        public static int input_regulatory_password = 0x7f120446;
        public static int input_say_hi_hint = 0x7f120448;
        public static int input_your_id_num_hint = 0x7f120452;
        public static int input_your_real_name_hint = 0x7f120456;
        public static int introduction_desc = 0x7f12045e;
        public static int invite_to_make_money = 0x7f120469;
        public static int is_living = 0x7f12046c;
        public static int is_parting = 0x7f12046e;
        public static int is_play_now = 0x7f12046f;
        public static int job_tips = 0x7f120474;
        public static int live_txt = 0x7f1204a9;
        public static int location_permission_tips2 = 0x7f1204b1;
        public static int logout_tips = 0x7f1204b9;
        public static int main_get_phone_code = 0x7f1204c5;
        public static int make_coin = 0x7f1204c9;
        public static int make_crash = 0x7f1204cc;
        public static int make_sure_current_profile_photo_and_verify_photo_same = 0x7f1204ce;
        public static int man_txt2 = 0x7f1204d3;
        public static int manager_custom_greeting = 0x7f1204d4;
        public static int manager_txt = 0x7f1204d6;
        public static int max_add_accost_voice_tips = 0x7f1204e0;
        public static int max_upload_photo_tips = 0x7f1204e9;
        public static int min_txt2 = 0x7f120513;
        public static int mine_accost_record = 0x7f120514;
        public static int modify_success = 0x7f120520;
        public static int modify_to = 0x7f120521;
        public static int my_album_txt1 = 0x7f120555;
        public static int my_attire = 0x7f120556;
        public static int my_authentication = 0x7f120557;
        public static int my_guard2 = 0x7f12055f;
        public static int my_information = 0x7f120560;
        public static int my_revenue = 0x7f120567;
        public static int name_error_tips = 0x7f12056c;
        public static int network_error_tips2 = 0x7f120576;
        public static int network_error_tips7 = 0x7f12057b;
        public static int new_content = 0x7f12057e;
        public static int new_message_notification = 0x7f120580;
        public static int nickname_reviewing_cannot_be_changed = 0x7f120589;
        public static int no_external_premiss = 0x7f12058d;
        public static int no_net = 0x7f120599;
        public static int no_permission_tips = 0x7f1205a1;
        public static int no_picture_permission_tips = 0x7f1205a2;
        public static int no_records = 0x7f1205a6;
        public static int no_see_you = 0x7f1205a9;
        public static int no_voice_go_to_record = 0x7f1205ad;
        public static int not_choose_yet = 0x7f1205bc;
        public static int not_open = 0x7f1205c3;
        public static int not_real_name_authentication = 0x7f1205c4;
        public static int not_real_person_authentication = 0x7f1205c6;
        public static int not_received_gifts_yet = 0x7f1205c7;
        public static int note_list = 0x7f1205d0;
        public static int note_list_empty_tips = 0x7f1205d1;
        public static int num = 0x7f1205d7;
        public static int open_now = 0x7f120600;
        public static int open_vip_hint = 0x7f120603;
        public static int operation_succeeded = 0x7f120605;
        public static int operation_too_frequent = 0x7f120606;
        public static int others_friendship_declaration_empty_tips = 0x7f120615;
        public static int party_txt = 0x7f120639;
        public static int passed_real_name_authentication = 0x7f12063a;
        public static int password_error_tips = 0x7f12063c;
        public static int pay_fail = 0x7f120643;
        public static int pay_success = 0x7f120645;
        public static int permission_setting = 0x7f12064b;
        public static int phone_error_tips = 0x7f12064f;
        public static int pic_upload_failure = 0x7f120659;
        public static int picture_choose_fail = 0x7f1206a0;
        public static int play_unlock_tip = 0x7f1206b0;
        public static int please_allow_camera_access = 0x7f1206b1;
        public static int please_allow_media_access = 0x7f1206b2;
        public static int points_exchange = 0x7f1206b7;
        public static int points_not_enough = 0x7f1206b9;
        public static int price_message = 0x7f1206c3;
        public static int price_video = 0x7f1206c5;
        public static int price_video_homepage = 0x7f1206c6;
        public static int price_voice = 0x7f1206c8;
        public static int privacy_setting = 0x7f1206cb;
        public static int private_chat = 0x7f1206cd;
        public static int private_chat_or_send_gifts_increase_wealth_value = 0x7f1206ce;
        public static int private_message = 0x7f1206cf;
        public static int profile_photo_reviewing_cannot_be_changed = 0x7f1206d0;
        public static int publish_waiting_review = 0x7f120724;
        public static int re_certify_txt = 0x7f120738;
        public static int read_and_check_proto_txt = 0x7f12073b;
        public static int real_name = 0x7f120740;
        public static int real_name_authentication = 0x7f120741;
        public static int real_person_authentication = 0x7f120747;
        public static int real_person_verify_can_apply_exchange = 0x7f120748;
        public static int recapture = 0x7f12074c;
        public static int receive_gifts = 0x7f120750;
        public static int receive_gifts_increase_charm_value = 0x7f120751;
        public static int recharge_success = 0x7f120759;
        public static int rechoose_photo = 0x7f12075a;
        public static int recognition_resul = 0x7f12075b;
        public static int recommendation_management = 0x7f12075e;
        public static int red_pocket_benefits = 0x7f120770;
        public static int redeemed_txt = 0x7f120775;
        public static int redemption_failed = 0x7f120777;
        public static int redemption_successful = 0x7f120778;
        public static int reget_txt = 0x7f12077d;
        public static int regulatory_password_tips = 0x7f12077f;
        public static int release_account = 0x7f120781;
        public static int release_account_tips2 = 0x7f120782;
        public static int release_guardianship_success = 0x7f120786;
        public static int release_guardianship_tips = 0x7f120787;
        public static int remaining_guardian = 0x7f12078b;
        public static int remember_to_check = 0x7f12078c;
        public static int renewal_now = 0x7f120798;
        public static int reply_accost = 0x7f12079c;
        public static int reply_accost_and_message_increase_charm_value = 0x7f12079d;
        public static int reply_accost_increase_charm_value = 0x7f12079e;
        public static int reupload_photo_tips = 0x7f1207b6;
        public static int reupload_profile_photo_tips = 0x7f1207b7;
        public static int reupload_txt2 = 0x7f1207b9;
        public static int revenue_and_expenditure_records = 0x7f1207ba;
        public static int revenue_records = 0x7f1207bb;
        public static int review_pass = 0x7f1207bd;
        public static int review_tips = 0x7f1207be;
        public static int reviewing_txt = 0x7f1207c0;
        public static int rich_level = 0x7f1207c3;
        public static int rich_level_tips = 0x7f1207c4;
        public static int second_txt = 0x7f1207eb;
        public static int selfie_desc = 0x7f1207f7;
        public static int send_gifts = 0x7f120800;
        public static int server_upgrade = 0x7f120811;
        public static int set_regulatory_password = 0x7f120814;
        public static int setting_friendship_declaration = 0x7f120816;
        public static int setting_friendship_declaration_tips = 0x7f120817;
        public static int setting_job = 0x7f120818;
        public static int setting_job_tips = 0x7f120819;
        public static int setting_nick = 0x7f12081a;
        public static int setting_success = 0x7f12081b;
        public static int setting_voice_or_vibrate_tips = 0x7f12081c;
        public static int she_txt = 0x7f120821;
        public static int successfully_deregistered = 0x7f120863;
        public static int sure_delete_this_voice = 0x7f12086b;
        public static int ta_album_txt = 0x7f120878;
        public static int ta_interest_tag = 0x7f12087b;
        public static int save = 2131888088;
        public static int take_photo_tips = 0x7f120880;
        public static int take_photo_tips2 = 0x7f120881;
        public static int take_photo_tips3 = 0x7f120882;
        public static int take_photo_tips4 = 0x7f120883;
        public static int take_red_pocket_txt = 0x7f120885;
        public static int the_longer_active_video_call_time_the_faster_upgrade = 0x7f1208ba;
        public static int the_longer_active_voice_call_time_the_faster_upgrade = 0x7f1208bb;
        public static int the_longer_match_video_call_time_the_faster_upgrade = 0x7f1208bc;
        public static int the_longer_match_voice_call_time_the_faster_upgrade = 0x7f1208bd;
        public static int the_longer_receive_video_call_time_the_faster_upgrade = 0x7f1208be;
        public static int the_longer_receive_voice_call_time_the_faster_upgrade = 0x7f1208bf;
        public static int tips_choose_vip_package = 0x7f1208ce;
        public static int to_be_added = 0x7f1208d7;
        public static int to_be_guarded_empty_tips = 0x7f1208d8;
        public static int to_be_improved = 0x7f1208d9;
        public static int trend = 0x7f1208f0;
        public static int turn_off_youth_mode = 0x7f1208f9;
        public static int turn_on_youth_mode = 0x7f120904;
        public static int two_passwords_not_same_tips = 0x7f120907;
        public static int unable_to_modify_price_when_protected = 0x7f120912;
        public static int unfollow_success = 0x7f120919;
        public static int unlock_successful = 0x7f120928;
        public static int upload_audio_ing = 0x7f120937;
        public static int recording_release_to_finish = 0x7f12ff7a;
        public static int audio_upload_failure = 0x7f12ff7b;
        public static int record_again = 0x7f12ff7c;
        public static int upload_record = 0x7f12ff7d;
        public static int greeting_under_review = 0x7f12ff7e;
        public static int upload_fail2 = 0x7f120938;
        public static int upload_photo_tips1 = 0x7f12093e;
        public static int upload_photo_tips2 = 0x7f12093f;
        public static int upload_tips = 0x7f120945;
        public static int upload_your_profile_photo_tips = 0x7f120947;
        public static int uploading_txt = 0x7f120948;
        public static int user_feedback = 0x7f12094c;
        public static int user_is_disable = 0x7f12094e;
        public static int user_no_exist = 0x7f120950;
        public static int verify_code_empty_tips = 0x7f12095a;
        public static int verify_information_and_re_certify = 0x7f12095b;
        public static int video_call_txt = 0x7f120960;
        public static int video_calling_text2 = 0x7f120962;
        public static int video_speed_matching = 0x7f120973;
        public static int vip_expiration_time = 0x7f120978;
        public static int vip_success = 0x7f120979;
        public static int visitor_num = 0x7f12097c;
        public static int visitor_record = 0x7f12097d;
        public static int voice_call_txt = 0x7f12097f;
        public static int voice_note = 0x7f120985;
        public static int voice_signature_reviewing = 0x7f120987;
        public static int voice_speed_matching = 0x7f120989;
        public static int want_to_replace = 0x7f120991;
        public static int wealth_value_full_tips = 0x7f120993;
        public static int what_is_charm_value = 0x7f12099f;
        public static int what_is_rich_level = 0x7f1209a0;
        public static int who_see_me = 0x7f1209a6;
        public static int withdrawal_bind_phone_hint = 0x7f1209ad;
        public static int women_txt2 = 0x7f1209b3;
        public static int you_already_liked_it = 0x7f1209c1;
        public static int you_cant_guard_yourself = 0x7f1209c7;
        public static int youth_mode_not_activated = 0x7f1209db;
        public static int youth_mode_tips = 0x7f1209dc;
        public static int youth_mode_tips2 = 0x7f1209dd;
    }

    public static final class id {
        public static int camera_preview = 0x7f0a013e;
        public static int iv_shutter = 0x7f0aff4e;
        public static int bot_cons = 2131362042;
        public static int smart_refresh = 0x7f0a07fa;
        public static int rv_visitor = 2131363755;
        public static int include_view = 0x7f0affd8;
        public static int avatar_view = 0x7f0affd9;
        public static int name_view = 0x7f0affda;
        public static int viewToolBar = 2131364792;
        public static int viewBack = 2131364750;
        public static int viewCancel = 2131364752;
        public static int viewEdit = 2131364758;
        public static int tvTips = 2131364101;
        public static int refreshLayout = 2131363548;
        public static int viewUpload = 2131364795;
        public static int viewDel = 2131364757;
        public static int rl_head = 0x7f0a0724;
        public static int edt_phone = 0x7f0a026b;
        public static int item_phone = 0x7f0a03cc;
        public static int app_language = 0x7f0a0094;
        public static int page_hint = 0x7f0a0647;
        public static int second_language = 0x7f0a07ce;
        public static int accost_setting_empty = 0x7f0a0053;
        public static int accost_sw_ycgrzy = 0x7f0a0054;
        public static int accost_ycgrzydjzzs = 0x7f0a0057;
        public static int add = 0x7f0a0075;
        public static int add_record = 0x7f0a0077;
        public static int animation_view = 0x7f0a0088;
        public static int app_bar_layout = 0x7f0a0093;
        public static int ar_top_hint = 0x7f0a0096;
        public static int area = 0x7f0a0097;
        public static int attention_view = 0x7f0a009b;
        public static int audio_time = 0x7f0a009e;
        public static int audit_audio_msg = 0x7f0a009f;
        public static int audit_icon_msg = 0x7f0a00a0;
        public static int banner = 0x7f0a00b4;
        public static int base_tool_bar = 0x7f0a00bb;
        public static int bot_link = 0x7f0a00fd;
        public static int bottom_layout = 0x7f0a0106;
        public static int btn = 0x7f0a0116;
        public static int button_icon = 0x7f0a0136;
        public static int check_tag = 0x7f0a0169;
        public static int checkbox = 0x7f0a016b;
        public static int circle = 0x7f0a017b;
        public static int circle1 = 0x7f0a017c;
        public static int circleProgressBar = 0x7f0a017d;
        public static int cl_audio = 0x7f0a0180;
        public static int cl_charm = 0x7f0a0187;
        public static int cl_gift = 0x7f0a018d;
        public static int cl_guard = 0x7f0a018e;
        public static int cl_local_tyrant = 0x7f0a0197;
        public static int cl_location = 0x7f0a0198;
        public static int cl_rank = 0x7f0a01a2;
        public static int cl_rich = 0x7f0a01a5;
        public static int cl_sign_in = 0x7f0a01aa;
        public static int cl_stories = 0x7f0a01ab;
        public static int cl_top = 0x7f0a01ac;
        public static int cl_vip_gift = 0x7f0a01ae;
        public static int cl_vip_rich = 0x7f0a01af;
        public static int cl_ycgrzydjzzs = 0x7f0a01b1;
        public static int coin = 0x7f0a01be;
        public static int coin_text = 0x7f0a01c0;
        public static int container = 0x7f0a01e4;
        public static int content = 0x7f0a01e8;
        public static int content_layout = 0x7f0a01ed;
        public static int country_icon = 0x7f0a01fa;
        public static int country_name = 0x7f0a01fc;
        public static int cover = 0x7f0a01fd;
        public static int del = 0x7f0a0215;
        public static int desc = 0x7f0a0218;
        public static int diamond_text = 0x7f0a0222;
        public static int du_bg = 0x7f0a0248;
        public static int edit_accost = 0x7f0a025d;
        public static int editor = 0x7f0a0262;
        public static int edt_count = 0x7f0a0265;
        public static int empty_view = 0x7f0a0276;
        public static int et_code = 0x7f0a0284;
        public static int et_content = 0x7f0a0286;
        public static int et_name = 0x7f0a028b;
        public static int et_phone = 0x7f0a028e;
        public static int fake_float_window = 0x7f0a0299;
        public static int free_coin = 0x7f0a02cc;
        public static int free_icon = 0x7f0a02ce;
        public static int girl_call = 0x7f0a02f0;
        public static int icon = 0x7f0a031a;
        public static int id_record_info = 0x7f0a031f;
        public static int image = 0x7f0a0325;
        public static int imageSecretPhoto1 = 0x7f0a0327;
        public static int imageSecretPhoto2 = 0x7f0a0328;
        public static int imageSecretPhoto3 = 0x7f0a0329;
        public static int imageSecretPhoto4 = 0x7f0a032a;
        public static int img = 0x7f0a0337;
        public static int img_icon = 0x7f0a0372;
        public static int income_layout = 0x7f0a0398;
        public static int introduction_desc = 0x7f0a03a1;
        public static int item_about = 0x7f0a03ad;
        public static int item_account_binding = 0x7f0a03ae;
        public static int item_address = 0x7f0a03af;
        public static int et_card = 0x7f0a0283;
        public static int et_number = 0x7f0a028c;
        public static int btn_commit = 0x7f0a0121;
        public static int fragment_container = 0x7f0a02c6;
        public static int item_birthday = 0x7f0a03b2;
        public static int item_black_list = 0x7f0a03b4;
        public static int item_cancellation = 0x7f0a03b5;
        public static int item_charge_setting = 0x7f0a03b7;
        public static int item_chatsignnum = 0x7f0a03b8;
        public static int item_constellation = 0x7f0a03ba;
        public static int item_country = 0x7f0a03bb;
        public static int item_debug = 0x7f0a03bc;
        public static int item_desc_layout = 0x7f0a03bd;
        public static int item_face_setting = 0x7f0a03bf;
        public static int item_height = 0x7f0a03c0;
        public static int item_home_address = 0x7f0a03c1;
        public static int item_income = 0x7f0a03c3;
        public static int item_job = 0x7f0a03c4;
        public static int item_language = 0x7f0a03c5;
        public static int item_message_price = 0x7f0a03c6;
        public static int item_my_language = 0x7f0a03c8;
        public static int item_notification = 0x7f0a03ca;
        public static int item_privacy_setting = 0x7f0a03cf;
        public static int item_ring = 0x7f0a03d0;
        public static int item_sex = 0x7f0a03d2;
        public static int item_teenagers = 0x7f0a03d4;
        public static int item_tuijian = 0x7f0a03d8;
        public static int item_vibrate = 0x7f0a03d9;
        public static int item_video_home_price = 0x7f0a03da;
        public static int item_video_price = 0x7f0a03db;
        public static int item_video_setting = 0x7f0a03dc;
        public static int item_voice_price = 0x7f0a03dd;
        public static int item_voice_setting = 0x7f0a03de;
        public static int item_weight = 0x7f0a03df;
        public static int ivRealTips = 0x7f0a03e7;
        public static int iv_accost = 0x7f0a03ea;
        public static int iv_add = 0x7f0a03ec;
        public static int iv_add_sh = 0x7f0a03ed;
        public static int iv_audio = 0x7f0a03f4;
        public static int iv_audio_status = 0x7f0a03f6;
        public static int iv_auth = 0x7f0a03f7;
        public static int iv_avatar = 0x7f0a03f8;
        public static int iv_avatar_error = 0x7f0a03f9;
        public static int iv_back = 0x7f0a03fb;
        public static int iv_back_card = 0x7f0a03fc;
        public static int iv_bg = 0x7f0a0400;
        public static int iv_boy = 0x7f0a0404;
        public static int iv_charm = 0x7f0a040a;
        public static int iv_close = 0x7f0a040f;
        public static int iv_del = 0x7f0a041a;
        public static int iv_del_card = 0x7f0a041b;
        public static int iv_del_name = 0x7f0a041c;
        public static int iv_editor = 0x7f0a0424;
        public static int iv_font_card = 0x7f0a0430;
        public static int iv_game = 0x7f0a0433;
        public static int iv_game_activated = 0x7f0a0434;
        public static int iv_gif = 0x7f0a0437;
        public static int iv_gift = 0x7f0a0438;
        public static int iv_girl = 0x7f0a043a;
        public static int iv_gold = 0x7f0a043b;
        public static int iv_goto_detail = 0x7f0a043c;
        public static int iv_head = 0x7f0a0440;
        public static int iv_head_live = 0x7f0a0441;
        public static int iv_icon = 0x7f0a0447;
        public static int iv_image = 0x7f0a0448;
        public static int iv_is_online = 0x7f0a044a;
        public static int iv_logo = 0x7f0a0455;
        public static int iv_more = 0x7f0a045f;
        public static int iv_my_head = 0x7f0a0464;
        public static int iv_photo = 0x7f0a0475;
        public static int iv_photo_error = 0x7f0a0477;
        public static int iv_pic = 0x7f0a0478;
        public static int iv_publish = 0x7f0a0481;
        public static int iv_real_people = 0x7f0a0486;
        public static int iv_record_again = 0x7f0a0488;
        public static int iv_record_icon = 0x7f0a0489;
        public static int iv_record_ing = 0x7f0a048a;
        public static int iv_record_play = 0x7f0a048b;
        public static int iv_record_play_pause = 0x7f0a048c;
        public static int iv_record_upload = 0x7f0a048d;
        public static int iv_sel_boy = 0x7f0a04a5;
        public static int iv_sel_girl = 0x7f0a04a6;
        public static int iv_sex = 0x7f0a04aa;
        public static int iv_shop = 0x7f0a04ac;
        public static int iv_status = 0x7f0a04b4;
        public static int iv_take_back = 0x7f0a04b8;
        public static int iv_take_font = 0x7f0a04b9;
        public static int iv_tran = 0x7f0a04c3;
        public static int iv_trend = 0x7f0a04c4;
        public static int iv_vip = 0x7f0a04cc;
        public static int iv_vip_per = 0x7f0a04cd;
        public static int iv_voice = 0x7f0a04ce;
        public static int letter_slide_bar = 0x7f0a04f7;
        public static int line = 0x7f0a0506;
        public static int ll_accost = 0x7f0a0511;
        public static int ll_agree = 0x7f0a0513;
        public static int ll_approved = 0x7f0a0514;
        public static int ll_attention = 0x7f0a0515;
        public static int ll_audio = 0x7f0a0516;
        public static int ll_bottom = 0x7f0a051d;
        public static int ll_boy = 0x7f0a051e;
        public static int ll_boy_see_girl = 0x7f0a051f;
        public static int ll_call_video_dec = 0x7f0a0520;
        public static int ll_chat = 0x7f0a0522;
        public static int ll_coin = 0x7f0a0524;
        public static int ll_coin_layout = 0x7f0a0525;
        public static int ll_down = 0x7f0a052d;
        public static int ll_empty = 0x7f0a0530;
        public static int ll_fans = 0x7f0a0532;
        public static int ll_free = 0x7f0a0534;
        public static int ll_friend = 0x7f0a0535;
        public static int ll_game = 0x7f0a0538;
        public static int ll_girl = 0x7f0a053b;
        public static int ll_girl_see_boy = 0x7f0a053c;
        public static int ll_guard = 0x7f0a053d;
        public static int ll_income = 0x7f0a0540;
        public static int ll_into_live = 0x7f0a0543;
        public static int ll_item = 0x7f0a0544;
        public static int ll_like = 0x7f0a0547;
        public static int ll_live_icon = 0x7f0a0548;
        public static int ll_online = 0x7f0a054f;
        public static int ll_other = 0x7f0a0553;
        public static int ll_random = 0x7f0a055d;
        public static int ll_rcv = 0x7f0a055e;
        public static int ll_record_view = 0x7f0a0560;
        public static int ll_recy = 0x7f0a0561;
        public static int ll_right = 0x7f0a0563;
        public static int ll_score = 0x7f0a0565;
        public static int ll_tip = 0x7f0a056e;
        public static int ll_unactivated = 0x7f0a0570;
        public static int ll_video_chat = 0x7f0a0571;
        public static int ll_video_dec = 0x7f0a0572;
        public static int ll_voice = 0x7f0a0574;
        public static int login_button = 0x7f0a058e;
        public static int next = 0x7f0a0615;
        public static int next2 = 0x7f0a0616;
        public static int other_layout = 0x7f0a063f;
        public static int phone_code = 0x7f0a065e;
        public static int pic_frame = 0x7f0a0662;
        public static int price2 = 0x7f0a067c;
        public static int price_original = 0x7f0a067e;
        public static int prise_number = 0x7f0a0681;
        public static int prise_view = 0x7f0a0682;
        public static int progress_bar = 0x7f0a0688;
        public static int rcv_card = 0x7f0a06b4;
        public static int rcv_controller = 0x7f0a06b5;
        public static int rcv_game = 0x7f0a06b7;
        public static int real_recy = 0x7f0a06c1;
        public static int record_time = 0x7f0a06ca;
        public static int recy = 0x7f0a06cf;
        public static int recyclerView = 0x7f0a06d1;
        public static int recycler_view = 0x7f0a06d3;
        public static int recycleview = 0x7f0a06d5;
        public static int red_view = 0x7f0a06da;
        public static int region = 0x7f0a06df;
        public static int rela_tips = 0x7f0a06f1;
        public static int revenue_text = 0x7f0a06fb;
        public static int right_arrow = 0x7f0a0701;
        public static int right_icon = 0x7f0a0703;
        public static int right_txt = 0x7f0a0705;
        public static int rl_avatar = 0x7f0a070d;
        public static int rl_birthday = 0x7f0a070e;
        public static int rl_complete = 0x7f0a0716;
        public static int rl_content = 0x7f0a0717;
        public static int rl_guard = 0x7f0a0723;
        public static int rl_icon = 0x7f0a0727;
        public static int rl_item = 0x7f0a072e;
        public static int rl_jcsh = 0x7f0a072f;
        public static int rl_label = 0x7f0a0730;
        public static int rl_mine_info = 0x7f0a0735;
        public static int rl_name = 0x7f0a0737;
        public static int rl_one = 0x7f0a0738;
        public static int rl_party_view = 0x7f0a073a;
        public static int rl_root = 0x7f0a0741;
        public static int rl_shou_hu = 0x7f0a0744;
        public static int rl_sign = 0x7f0a0745;
        public static int rl_to_detail = 0x7f0a074a;
        public static int rl_top = 0x7f0a074b;
        public static int rl_view = 0x7f0a074c;
        public static int rl_voice = 0x7f0a074e;
        public static int root = 0x7f0a0756;
        public static int root_view = 0x7f0a0760;
        public static int rvUserAlbum = 0x7f0a076d;
        public static int rv_about = 0x7f0a076e;
        public static int rv_accost_setting = 0x7f0a0770;
        public static int rv_charm_level = 0x7f0a0776;
        public static int rv_content = 0x7f0a0778;
        public static int rv_feed = 0x7f0a077e;
        public static int rv_game_seat = 0x7f0a077f;
        public static int rv_gift = 0x7f0a0780;
        public static int rv_label = 0x7f0a0784;
        public static int rv_level_name = 0x7f0a0785;
        public static int rv_mine_bot = 0x7f0a078d;
        public static int rv_mine_bot0 = 0x7f0a078e;
        public static int rv_photo = 0x7f0a0795;
        public static int rv_seat = 0x7f0a079d;
        public static int rv_seat_game = 0x7f0a079e;
        public static int rv_sign = 0x7f0a07a1;
        public static int rv_user_info = 0x7f0a07aa;
        public static int score_text = 0x7f0a07b4;
        public static int search_input = 0x7f0a07c4;
        public static int selfie_desc = 0x7f0a07e1;
        public static int smartrefreshlayout = 0x7f0a07fb;
        public static int svg_image = 0x7f0a083e;
        public static int sw_gift = 0x7f0a0847;
        public static int sw_guard = 0x7f0a0848;
        public static int sw_location = 0x7f0a0849;
        public static int sw_rank = 0x7f0a084a;
        public static int sw_rich = 0x7f0a084b;
        public static int sw_stories = 0x7f0a084c;
        public static int sw_ycgrzy = 0x7f0a084d;
        public static int tVModeRestrictions = 0x7f0a0854;
        public static int tabLayout = 0x7f0a0856;
        public static int tab_layout = 0x7f0a0858;
        public static int textUserAlbumTitle = 0x7f0a089c;
        public static int tips = 0x7f0a08ba;
        public static int title = 0x7f0a08bb;
        public static int tob_back = 0x7f0a08c6;
        public static int tob_more = 0x7f0a08c7;
        public static int tob_title = 0x7f0a08c8;
        public static int toolbar = 0x7f0a08cb;
        public static int toolbar_back_all = 0x7f0a08cc;
        public static int toolbar_title = 0x7f0a08d5;
        public static int toolbar_tv_menu = 0x7f0a08d7;
        public static int top_notification = 0x7f0a08e3;
        public static int tvContent = 0x7f0a08fd;
        public static int tvSecretPhotosDesc = 0x7f0a0901;
        public static int tvSecretPhotosEdit = 0x7f0a0902;
        public static int tvShowStatus = 0x7f0a0903;
        public static int tvUsageMethod = 0x7f0a0909;
        public static int tvVideoFee = 0x7f0a090b;
        public static int tv_about = 0x7f0a090d;
        public static int tv_accost = 0x7f0a090f;
        public static int tv_agree = 0x7f0a0918;
        public static int tv_agreement = 0x7f0a0919;
        public static int tv_attention = 0x7f0a0932;
        public static int tv_audio_audit = 0x7f0a0934;
        public static int tv_audio_normal = 0x7f0a0936;
        public static int tv_audit_status = 0x7f0a0939;
        public static int tv_authentication = 0x7f0a093a;
        public static int tv_back_home = 0x7f0a093e;
        public static int tv_balance = 0x7f0a0940;
        public static int tv_birthday = 0x7f0a0944;
        public static int tv_black = 0x7f0a0947;
        public static int tv_boy = 0x7f0a094c;
        public static int tv_call_video = 0x7f0a0953;
        public static int tv_call_video_dec = 0x7f0a0954;
        public static int tv_call_video_state = 0x7f0a0955;
        public static int tv_cancel = 0x7f0a0958;
        public static int tv_cancellation = 0x7f0a095c;
        public static int tv_change1 = 0x7f0a0961;
        public static int tv_change2 = 0x7f0a0962;
        public static int tv_charm_level = 0x7f0a0963;
        public static int tv_charm_title = 0x7f0a0964;
        public static int tv_charm_value = 0x7f0a0965;
        public static int tv_chat = 0x7f0a0966;
        public static int tv_chat_message = 0x7f0a0968;
        public static int tv_coin = 0x7f0a097d;
        public static int tv_coin_num = 0x7f0a0982;
        public static int tv_commit = 0x7f0a0984;
        public static int tv_complete = 0x7f0a0985;
        public static int tv_confirm = 0x7f0a0987;
        public static int tv_content = 0x7f0a098a;
        public static int tv_current_num = 0x7f0a0997;
        public static int tv_day = 0x7f0a099d;
        public static int tv_dec = 0x7f0a09a6;
        public static int tv_delete = 0x7f0a09a8;
        public static int tv_des = 0x7f0a09ab;
        public static int tv_duration = 0x7f0a09b4;
        public static int tv_edit = 0x7f0a09b6;
        public static int tv_edit_info = 0x7f0a09b7;
        public static int tv_empty = 0x7f0a09b8;
        public static int tv_end_level = 0x7f0a09bb;
        public static int tv_exit = 0x7f0a09c2;
        public static int tv_fans = 0x7f0a09c8;
        public static int tv_forget_psd = 0x7f0a09cf;
        public static int tv_friend = 0x7f0a09d1;
        public static int tv_game_des = 0x7f0a09d7;
        public static int tv_get_code = 0x7f0a09d9;
        public static int tv_gift = 0x7f0a09da;
        public static int tv_gift_name = 0x7f0a09e5;
        public static int tv_gift_num = 0x7f0a09e6;
        public static int tv_girl = 0x7f0a09f1;
        public static int tv_guard_num = 0x7f0a09f9;
        public static int tv_guard_price = 0x7f0a09fa;
        public static int tv_hint = 0x7f0a09fc;
        public static int tv_icon_audit = 0x7f0a0a0a;
        public static int tv_income = 0x7f0a0a0d;
        public static int tv_info = 0x7f0a0a0f;
        public static int tv_integral = 0x7f0a0a11;
        public static int tv_integral_num = 0x7f0a0a12;
        public static int tv_into_tip = 0x7f0a0a1b;
        public static int tv_is_active = 0x7f0a0a1f;
        public static int tv_is_real = 0x7f0a0a21;
        public static int tv_is_sign = 0x7f0a0a23;
        public static int tv_label = 0x7f0a0a29;
        public static int tv_level = 0x7f0a0a34;
        public static int tv_live = 0x7f0a0a3b;
        public static int tv_live_tip = 0x7f0a0a3c;
        public static int tv_local_tyrant_level = 0x7f0a0a3f;
        public static int tv_local_tyrant_title = 0x7f0a0a40;
        public static int tv_local_tyrant_value = 0x7f0a0a41;
        public static int tv_location = 0x7f0a0a42;
        public static int tv_login = 0x7f0a0a46;
        public static int tv_money = 0x7f0a0a56;
        public static int tv_msg = 0x7f0a0a59;
        public static int tv_my_guard = 0x7f0a0a5d;
        public static int tv_name = 0x7f0a0a5e;
        public static int tv_name_audit = 0x7f0a0a60;
        public static int tv_next = 0x7f0a0a67;
        public static int tv_number = 0x7f0a0a71;
        public static int tv_open = 0x7f0a0a7b;
        public static int tv_position = 0x7f0a0a93;
        public static int tv_real_status = 0x7f0a0aa4;
        public static int tv_real_tip = 0x7f0a0aa5;
        public static int tv_record = 0x7f0a0aa9;
        public static int tv_record_msg = 0x7f0a0aaa;
        public static int tv_report = 0x7f0a0ab1;
        public static int tv_reset = 0x7f0a0ab2;
        public static int tv_revenue_records = 0x7f0a0ab3;
        public static int tv_review = 0x7f0a0ab4;
        public static int tv_rich = 0x7f0a0ab6;
        public static int tv_right = 0x7f0a0ab8;
        public static int tv_right_label = 0x7f0a0aba;
        public static int tv_rmb = 0x7f0a0abc;
        public static int tv_save = 0x7f0a0ac3;
        public static int tv_score = 0x7f0a0ac5;
        public static int tv_self_status = 0x7f0a0aca;
        public static int tv_send = 0x7f0a0acc;
        public static int tv_sex = 0x7f0a0ad2;
        public static int tv_sex_and_age = 0x7f0a0ad3;
        public static int tv_sign = 0x7f0a0ad7;
        public static int tv_sign_audit = 0x7f0a0ad8;
        public static int tv_status = 0x7f0a0adc;
        public static int tv_stories = 0x7f0a0ae2;
        public static int tv_time = 0x7f0a0af9;
        public static int tv_tip = 0x7f0a0afb;
        public static int tv_title = 0x7f0a0afe;
        public static int tv_total = 0x7f0a0b0b;
        public static int tv_type = 0x7f0a0b10;
        public static int tv_type_tip = 0x7f0a0b12;
        public static int tv_under_review = 0x7f0a0b13;
        public static int tv_update_account = 0x7f0a0b17;
        public static int tv_upload_avatar = 0x7f0a0b1b;
        public static int tv_user_id = 0x7f0a0b1f;
        public static int tv_value = 0x7f0a0b24;
        public static int tv_version = 0x7f0a0b25;
        public static int tv_video_dec = 0x7f0a0b28;
        public static int tv_video_state = 0x7f0a0b2d;
        public static int tv_voice_time = 0x7f0a0b34;
        public static int tv_withdraw = 0x7f0a0b3c;
        public static int tv_withdraw_num = 0x7f0a0b3d;
        public static int tv_withdraw_record = 0x7f0a0b3e;
        public static int under_review = 0x7f0a0b52;
        public static int upload = 0x7f0a0b5a;
        public static int user_coin_layout = 0x7f0a0b5d;
        public static int vce_code = 0x7f0a0b75;
        public static int view = 0x7f0a0b85;
        public static int view1 = 0x7f0a0b86;
        public static int viewChooseStatus = 0x7f0a0b91;
        public static int viewFacebookLogin = 0x7f0a0b97;
        public static int viewFacebookLoginText = 0x7f0a0b98;
        public static int viewFacebookLoginWaiting = 0x7f0a0b99;
        public static int viewFollow = 0x7f0a0b9b;
        public static int viewGoogleLogin = 0x7f0a0b9c;
        public static int viewGoogleLoginText = 0x7f0a0b9d;
        public static int viewGoogleLoginWaiting = 0x7f0a0b9e;
        public static int viewLock1 = 0x7f0a0ba0;
        public static int viewLock2 = 0x7f0a0ba1;
        public static int viewLock3 = 0x7f0a0ba2;
        public static int viewLock4 = 0x7f0a0ba3;
        public static int viewMyPhoto = 0x7f0a0ba4;
        public static int viewPagerBigPhoto = 0x7f0a0ba9;
        public static int viewPhoneLogin = 0x7f0a0baa;
        public static int viewRoot = 0x7f0a0bab;
        public static int viewSecretPhoto1 = 0x7f0a0bac;
        public static int viewSecretPhoto2 = 0x7f0a0bad;
        public static int viewSecretPhoto3 = 0x7f0a0bae;
        public static int viewSecretPhoto4 = 0x7f0a0baf;
        public static int viewSecretPhotos = 0x7f0a0bb0;
        public static int viewSecretPhotosEdit = 0x7f0a0bb1;
        public static int viewSecretPhotosQuestion = 0x7f0a0bb2;
        public static int viewSecretPhotosRoot = 0x7f0a0bb3;
        public static int viewSecretPhotosTitle = 0x7f0a0bb4;
        public static int viewTabLeft = 0x7f0a0bb6;
        public static int viewTabRight = 0x7f0a0bb7;
        public static int viewUserAlbum = 0x7f0a0bbc;
        public static int viewVideoChat = 0x7f0a0bbd;
        public static int viewVideoIntro = 0x7f0a0bbe;
        public static int viewVideoIntroTurnOnNow = 0x7f0a0bbf;
        public static int view_bg = 0x7f0a0bc3;
        public static int view_boy = 0x7f0a0bc8;
        public static int view_girl = 0x7f0a0bcc;
        public static int view_stub = 0x7f0a0bdf;
        public static int vip_flag = 0x7f0a0bed;
        public static int vip_info_layout = 0x7f0a0bee;
        public static int vip_layout = 0x7f0a0bef;
        public static int vip_open = 0x7f0a0bf0;
        public static int vip_title = 0x7f0a0bf1;
        public static int vp = 0x7f0a0bfe;
        public static int waveLineView = 0x7f0a0c05;
        public static int xf = 0x7f0a0c21;
    }

    public static final class mipmap {
        public static int mine_ic_tab_about_normal = 0x7f0fff40;
        public static int mine_ic_add_photo = 0x7f0fffe3;
        public static int mine_ic_tab_trend_normal = 0x7f0fff41;
        public static int mine_ic_tab_about_selector = 0x7f0fff42;
        public static int mine_ic_tab_trend_selector = 0x7f0fff43;
        public static int iv_audio_pause = 0x7f0fff44;
        public static int mine_ic_voice_stop = 0x7f0fff45;
        public static int mine_ic_message = 0x7f0fff46;
        public static int mine_ic_auth_green = 0x7f0fffb0;
        public static int mine_ic_auth_red = 0x7f0fffb1;
        public static int mine_ic_real_name_doing = 0x7f0fffb2;
        public static int mine_ic_real_name_fail = 0x7f0fffb3;
        public static int mine_ic_real_name_success = 0x7f0fffb4;
        public static int mine_ic_charm_accost = 0x7f0fffc8;
        public static int mine_ic_charm_gift = 0x7f0fffc9;
        public static int mine_ic_charm_match_video = 0x7f0fffca;
        public static int mine_ic_charm_match_voice = 0x7f0fffcb;
        public static int mine_ic_charm_message = 0x7f0fffcc;
        public static int mine_ic_charm_video = 0x7f0fffcd;
        public static int mine_ic_charm_voice = 0x7f0fffce;
        public static int gradient_charm_level = 0x7f0fffda;
        public static int me_sh_zt_icon = 0x7f0fffd8;
        public static int iv_voice_status_pause = 0x7f0fffd9;
        public static int me_sh_add_icon = 0x7f0ffd40;
        public static int me_tob2_bg = 0x7f0fffe0;
        public static int me_ykt_icon = 0x7f0fffe1;
        public static int me_wkt_icon = 0x7f0fffe2;
        public static int bg_local_tyran_1 = 0x7f0f0002;
        public static int bg_local_tyran_11 = 0x7f0f0003;
        public static int bg_local_tyran_21 = 0x7f0f0004;
        public static int bg_local_tyran_31 = 0x7f0f0005;
        public static int bg_local_tyran_41 = 0x7f0f0006;
        public static int bg_local_tyran_51 = 0x7f0f0007;
        public static int ic_boy_true_avatar = 0x7f0f00d2;
        public static int ic_default_boy = 0x7f0f00df;
        public static int ic_default_girl = 0x7f0f00e0;
        public static int ic_true_avatar = 0x7f0f0116;
        public static int ld_tx_boy_img_small = 0x7f0f0144;
        public static int ld_tx_girl_img_small = 0x7f0f0145;
        public static int me_tjdt_icon = 0x7f0f0190;
        public static int me_wdsy_ykh_icon = 0x7f0f0196;
        public static int mine_bg_charm_1 = 0x7f0f019d;
        public static int mine_bg_charm_11 = 0x7f0f019e;
        public static int mine_bg_charm_21 = 0x7f0f019f;
        public static int mine_bg_charm_31 = 0x7f0f01a0;
        public static int mine_bg_charm_41 = 0x7f0f01a1;
        public static int mine_bg_charm_51 = 0x7f0f01a2;
        public static int mine_bg_real_auth_new = 0x7f0f01a5;
        public static int mine_bg_real_auth_new_true = 0x7f0fff7a;
        public static int mine_ic_boy_choose = 0x7f0fffa0;
        public static int mine_ic_boy_normal = 0x7f0fffa1;
        public static int mine_ic_girl_choose = 0x7f0fffa2;
        public static int mine_ic_girl_normal = 0x7f0fffa3;
        public static int ly_tx_boy01_img = 0x7f0fffa4;
        public static int ly_tx_girl01_img = 0x7f0fffa5;
        public static int ly_tx_wxz_icon = 0x7f0fffa6;
        public static int ly_tx_xz_icon = 0x7f0fffa7;
    }

    public static final class drawable {
        public static int bg_14141c_bottom_radius24 = 0x7f0800c2;
        public static int bg_14ffffff_bottom_radius10 = 0x7f0800c7;
        public static int bg_14ffffff_radius10 = 0x7f0800c9;
        public static int bg_14ffffff_top_radius10 = 0x7f0800ca;
        public static int bg_25262e_radius6 = 0x7f0800d1;
        public static int bg_gradient_purple_whole_radius = 0x7f080161;
        public static int bg_gray_14a0aabe_radius6 = 0x7f080163;
        public static int bg_gray_ee_radius25 = 0x7f08016b;
        public static int bg_gray_login_radius25 = 0x7f080173;
        public static int bg_income_left_tab_unselected = 0x7f080194;
        public static int bg_income_right_tab_unselected = 0x7f080196;
        public static int bg_income_tab = 0x7f080197;
        public static int bg_info_sex_check_men = 0x7f08019a;
        public static int bg_info_sex_check_women = 0x7f08019b;
        public static int bg_info_sex_no_check_women = 0x7f08019c;
        public static int bg_mine_top = 0x7f0801b5;
        public static int bg_my_lable = 0x7f0801b8;
        public static int bg_pro_new = 0x7f080201;
        public static int bg_sign_no = 0x7f08023f;
        public static int bg_sign_yes = 0x7f080240;
        public static int bg_trans = 0x7f080252;
        public static int gradient_charm_level_1 = 0x7f080401;
        public static int gradient_charm_level_11 = 0x7f080402;
        public static int gradient_charm_level_21 = 0x7f080403;
        public static int gradient_charm_level_31 = 0x7f080404;
        public static int gradient_charm_level_41 = 0x7f080405;
        public static int gradient_charm_level_51 = 0x7f080406;
        public static int gradient_tyran_level_1 = 0x7f080409;
        public static int gradient_tyran_level_11 = 0x7f08040a;
        public static int gradient_tyran_level_21 = 0x7f08040b;
        public static int gradient_tyran_level_31 = 0x7f08040c;
        public static int gradient_tyran_level_41 = 0x7f08040d;
        public static int gradient_tyran_level_51 = 0x7f08040e;
        public static int ic_red_packet = 0x7f08046e;
        public static int iv_live_des = 0x7f080485;
        public static int iv_live_gif_small = 0x7f080486;
        public static int me_ds_icon = 0x7f0804c2;
        public static int me_jf_icon_diamond_mini = 0x7f0804c5;
        public static int min_name_img_left = 0x7f0804d3;
        public static int nim_audio_animation_list_left_white_3 = 0x7f0804fe;
        public static int nim_audio_animation_list_white_left = 0x7f080503;
        public static int progress_drawable_bg = 0x7f080684;
        public static int progress_drawable_bg_tyan = 0x7f080685;
        public static int shape_bg_fffc32b4_radius_100 = 0x7f0806ed;
        public static int shape_bg_ffffff_radius_100 = 0x7f0806ee;
        public static int shape_button_unselect_bg = 0x7f0806ff;
        public static int shape_dress_up_bg_normal = 0x7f080705;
        public static int shape_dress_up_bg_selected = 0x7f080706;
        public static int zdy_wxz_icon = 0x7f0807ef;
        public static int zdy_xz_icon = 0x7f0807f0;
    }
    public static final class style {
        public static int dialog = 0x7f13fd40;
    }
}
