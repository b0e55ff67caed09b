package com.evsato.family;

public final class R {
    /**
     * Holds one int resource ID per color resource visible to this package. The fields are public
     * static but not final, so each read loads the field at run time instead of inlining a constant.
     * For the same reason they cannot be used as case labels in a switch, which requires constant
     * expressions. Any code can also reassign them, so a lookup is only correct while a field still
     * equals its entry in the resource table.
     */
    public static final class color {

        /**
         * Each ID packs three parts: the top byte 0x7f is the package, the next byte 0x06 is the type
         * shared by every field in this class, and the low 16 bits are the entry index. For Blue,
         * 0x7f060000 gives package 0x7f, type 0x06, entry 0. A number that matches no entry makes a
         * Resources lookup throw Resources.NotFoundException instead of returning a color.
         */
        public static int Blue = 0x7f060000;

        public static int EEEEEE = 0x7f060001;

        public static int Green = 0x7f060002;

        public static int GreyWhite = 0x7f060003;

        public static int Orange = 0x7f060004;

        public static int Transparent = 0x7f060005;

        public static int Yellow = 0x7f060006;

        /**
         * Names sort by raw character code: upper-case names (Blue through Yellow) come first, then
         * names starting with an underscore, then lower-case names. That is why _1e000000 takes entry
         * 7, right after Yellow at entry 6. The digits here are part of an identifier only. The field
         * holds a resource ID, not an ARGB value, so resolve it with a lookup such as
         * ContextCompat.getColor before passing it to a setter that expects a color int. Passed
         * straight through, it would be drawn as whatever color its bits happen to form.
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
         * Names with library prefixes (abc_, design_, mtrl_ and others) share the app's own type byte
         * and numbering. All names therefore form one flat namespace, and a Java class cannot hold two
         * fields with the same name.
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

        /**
         * Names are case-sensitive. blue (entry 0x3c) and Blue (entry 0x00) are separate resources
         * with separate IDs, and the same holds for green/Green, orange/Orange and
         * transparent/Transparent. Swapping one spelling for the other picks a different entry.
         */
        public static int blue = 0x7f06003c;

        public static int blue_7F89F3 = 0x7f06003d;

        /**
         * Differs from blue_7F89F3 only in letter case and has its own ID: 0x7f06003e here against
         * 0x7f06003d. The two need not resolve to the same color.
         */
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

        public static int color_5F83F6 = 0x7f06006e;

        public static int color_5F83F6_alpha_80 = 0x7f06006f;

        public static int color_5c88ef = 0x7f060070;

        /**
         * The case rule above applies here too. color_5F83F6 is entry 0x6e and this field is entry
         * 0x71, a distinct resource.
         */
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

        public static int color_a35fo8 = 0x7f06008c;

        public static int color_aaaaaa_content_text = 0x7f06008d;

        public static int color_activity_blue_bg = 0x7f06008e;

        public static int color_b3b3b3 = 0x7f06008f;

        public static int color_background = 0x7f060090;

        public static int color_black_000000_88_transparent = 0x7f060091;

        public static int color_black_333333 = 0x7f060092;

        public static int color_black_333333_90_transparent = 0x7f060093;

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

        public static int design_fab_stroke_top_outer_color = 0x7f0600ff;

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

        /**
         * Entry indexes jump here from 0x118 (foreground_material_light) to 0x121, skipping the 8
         * indexes 0x119 to 0x120. The sequence is therefore not contiguous. An ID cannot be derived
         * from a neighbour's ID plus an offset, and the field count is not the highest index plus one.
         */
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
         * Worked example: 0x7f06020d splits into package 0x7f, type 0x06 and entry 0x20d, which is 525
         * in decimal.
         */
        public static int white = 0x7f06020d;

        public static int white_alpha_20 = 0x7f06020e;

        public static int white_alpha_50 = 0x7f06020f;

        /**
         * Highest entry in this class: 0x210, or 528. Entries 0 to 0x118 give 281 IDs and 0x121 to
         * 0x210 give 240, for 521 fields in all, which is 8 fewer than 529 because of the gap before
         * gift_wheat_text_color.
         */
        public static int white_opacity_80 = 0x7f060210;
    }

    public static final class string {
        public static int all_people = 0x7f120066;
        public static int chat_room_member = 0x7f12016c;
        public static int coin_txt = 0x7f1201d3;
        public static int common_copy_success = 0x7f120207;
        public static int confirm_to_clean = 0x7f120251;
        public static int create_family = 0x7f120275;
        public static int day_contribute = 0x7f12028b;
        public static int de_txt = 0x7f120290;
        public static int edit_success = 0x7f1202d4;
        public static int exclusive_activities = 0x7f1202f3;
        public static int family_black_list = 0x7f12030a;
        public static int family_member2 = 0x7f12031c;
        public static int family_recruitment = 0x7f120324;
        public static int family_share_fail = 0x7f120328;
        public static int family_share_success = 0x7f120329;
        public static int first_real_person_verify = 0x7f120349;
        public static int free_chat = 0x7f12035c;
        public static int go_to_verify = 0x7f1203a9;
        public static int great_many_red_pocket = 0x7f1203b9;
        public static int have_applied = 0x7f1203d9;
        public static int have_completed = 0x7f1203da;
        public static int have_joined = 0x7f1203db;
        public static int high_profile_exposure_to_happiness = 0x7f1203ea;
        public static int in_progress = 0x7f120413;
        public static int join = 0x7f120475;
        public static int manager_permission = 0x7f1204d5;
        public static int mem_lowest_wealth_level = 0x7f1204f0;
        public static int modify_success = 0x7f120520;
        public static int my_message = 0x7f120563;
        public static int net_error = 0x7f12056d;
        public static int not_real_name_authentication = 0x7f1205c4;
        public static int not_real_person_authentication = 0x7f1205c6;
        public static int people_txt = 0x7f120647;
        public static int quick_single = 0x7f12072c;
        public static int received_successfully = 0x7f120757;
        public static int share_data_empty_tips = 0x7f12081d;
        public static int to_be_issued = 0x7f1208da;
        public static int total_contribute = 0x7f1208e2;
        public static int user_list = 0x7f12094f;
        public static int week_contribute = 0x7f120998;
        public static int women_lowest_wealth_level = 0x7f1209b1;
        public static int family_detail = 0x7f12fe40;
    }

    public static final class mipmap {
        public static int family_icon_ait_all = 0x7f0ffb06;
        public static int chat_ic_group_couple_check = 0x7f0ffb07;
        public static int chat_ic_group_couple_normal = 0x7f0ffb08;
        public static int icon_jz_mflt = 0x7f0ffb00;
        public static int icon_jz_cdhb = 0x7f0ffb01;
        public static int icon_jz_zshd = 0x7f0ffb02;
        public static int icon_jz_sxf = 0x7f0ffb03;
        public static int icon_jz_glqx = 0x7f0ffb04;
        public static int icon_jz_kstd = 0x7f0ffb05;
        public static int ic_default_avatar = 0x7f0f00de;
        public static int family_ic_check_selector = 0x7f0ffe40;
        public static int family_ic_check_normal = 0x7f0ffe41;
    }

    public static final class layout {
        public static int act_create_family_prerequisites = 0x7f0d0038;
        public static int act_family_black_list = 0x7f0d003a;
        public static int act_family_recruit = 0x7f0d003b;
        public static int act_share = 0x7f0d0040;
        public static int activity_change_join_condition = 0x7f0d0051;
        public static int activity_create_family_info = 0x7f0d0056;
        public static int activity_family_ait = 0x7f0d005e;
        public static int activity_family_member = 0x7f0d0061;
        public static int activity_search_family = 0x7f0d008b;
        public static int item_create_family_function = 0x7f0d0140;
        public static int item_family_ait = 0x7f0d0146;
        public static int item_family_ait_member = 0x7f0d0147;
        public static int item_family_black_list = 0x7f0d0148;
        public static int item_family_detail = 0x7f0d014a;
        public static int item_family_member_child = 0x7f0d014b;
        public static int item_family_member_group = 0x7f0d014c;
        public static int item_family_member_search = 0x7f0d014d;
        public static int item_family_mine = 0x7f0d014e;
        public static int item_family_opper = 0x7f0d014f;
        public static int item_family_rank = 0x7f0d0150;
        public static int item_family_recruit = 0x7f0d0151;
        public static int item_family_setting = 0x7f0d0152;
        public static int item_family_task = 0x7f0d0153;
        public static int item_group_couple = 0x7f0d0164;
        public static int item_room_member = 0x7f0d01b1;
        public static int item_user_share_list = 0x7f0d01c3;
        public static int pop_clear_inactive = 0x7f0d02ba;
        public static int pop_family_change_master = 0x7f0d02d3;
        public static int pop_family_clear = 0x7f0d02d4;
        public static int pop_family_contribute = 0x7f0d02d5;
        public static int pop_family_exit = 0x7f0d02d6;
        public static int pop_family_invite = 0x7f0d02d7;
        public static int pop_family_opper = 0x7f0d02da;
        public static int pop_family_recruit = 0x7f0d02db;
        public static int pop_family_setting = 0x7f0d02dc;
        public static int pop_family_sign = 0x7f0d02dd;
        public static int activity_family_detail = 0x7f0d0060;
    }

    public static final class id {
        public static int back_all = 0x7f0a00b0;
        public static int base_tool_bar = 0x7f0a00bb;
        public static int checkbox = 0x7f0a016b;
        public static int cl_avatar = 0x7f0a0181;
        public static int cl_leader = 0x7f0a0194;
        public static int coin = 0x7f0a01be;
        public static int driver = 0x7f0a0246;
        public static int empty = 0x7f0a0273;
        public static int et_search = 0x7f0a028f;
        public static int form_name = 0x7f0a02c4;
        public static int hint = 0x7f0a030d;
        public static int icon = 0x7f0a031a;
        public static int img = 0x7f0a0337;
        public static int include = 0x7f0a0396;
        public static int iv_arrow = 0x7f0a03f1;
        public static int iv_avatar = 0x7f0a03f8;
        public static int iv_check = 0x7f0a040c;
        public static int iv_close = 0x7f0a040f;
        public static int iv_coin = 0x7f0a0412;
        public static int iv_del = 0x7f0a041a;
        public static int iv_icon = 0x7f0a0447;
        public static int iv_level = 0x7f0a0451;
        public static int iv_open = 0x7f0a046c;
        public static int iv_real_people = 0x7f0a0486;
        public static int iv_search = 0x7f0a04a3;
        public static int iv_sex = 0x7f0a04aa;
        public static int iv_today_contribution = 0x7f0a04c0;
        public static int line = 0x7f0a0506;
        public static int ll_cancel = 0x7f0a0521;
        public static int ll_custom = 0x7f0a0529;
        public static int ll_empty = 0x7f0a0530;
        public static int price = 0x7f0a067b;
        public static int recy = 0x7f0a06cf;
        public static int recycleview = 0x7f0a06d5;
        public static int red_btn = 0x7f0a06d6;
        public static int refresh = 0x7f0a06db;
        public static int rl_boy = 0x7f0a0710;
        public static int rl_girl = 0x7f0a0721;
        public static int rl_is_real = 0x7f0a072c;
        public static int rl_is_self = 0x7f0a072d;
        public static int rl_level = 0x7f0a0732;
        public static int root = 0x7f0a0756;
        public static int root_black_list = 0x7f0a075a;
        public static int rv_ait = 0x7f0a0772;
        public static int rv_family_cooper = 0x7f0a077b;
        public static int rv_inactive = 0x7f0a0781;
        public static int sel_btn = 0x7f0a07d4;
        public static int sel_num = 0x7f0a07d8;
        public static int share_hint = 0x7f0a07e6;
        public static int share_refresh = 0x7f0a07e8;
        public static int smart_refresh = 0x7f0a07fa;
        public static int smartrefreshlayout = 0x7f0a07fb;
        public static int status = 0x7f0a0824;
        public static int sticky_layout = 0x7f0a082b;
        public static int submit = 0x7f0a0831;
        public static int tag_new = 0x7f0a085d;
        public static int tc_desc = 0x7f0a086a;
        public static int tips = 0x7f0a08ba;
        public static int title = 0x7f0a08bb;
        public static int toolbar_back_all = 0x7f0a08cc;
        public static int toolbar_title = 0x7f0a08d5;
        public static int toolbar_tv_menu = 0x7f0a08d7;
        public static int top_bg = 0x7f0a08db;
        public static int tv = 0x7f0a08f9;
        public static int tv_accept = 0x7f0a090e;
        public static int tv_active_time = 0x7f0a0911;
        public static int tv_add = 0x7f0a0913;
        public static int tv_all_read = 0x7f0a0924;
        public static int tv_all_user = 0x7f0a0926;
        public static int tv_audio = 0x7f0a0933;
        public static int tv_black_list_unlock = 0x7f0a0948;
        public static int tv_boy_level = 0x7f0a094d;
        public static int tv_cancel = 0x7f0a0958;
        public static int tv_change = 0x7f0a0960;
        public static int tv_commit = 0x7f0a0984;
        public static int tv_content = 0x7f0a098a;
        public static int tv_custom = 0x7f0a0999;
        public static int tv_custom_user = 0x7f0a099a;
        public static int tv_day = 0x7f0a099d;
        public static int tv_del = 0x7f0a09a7;
        public static int tv_desc = 0x7f0a09ac;
        public static int tv_empty = 0x7f0a09b8;
        public static int tv_every_user = 0x7f0a09bf;
        public static int tv_exit = 0x7f0a09c2;
        public static int tv_family_name = 0x7f0a09c6;
        public static int tv_family_sign = 0x7f0a09c7;
        public static int tv_girl_level = 0x7f0a09f2;
        public static int tv_level = 0x7f0a0a34;
        public static int tv_month = 0x7f0a0a57;
        public static int tv_name = 0x7f0a0a5e;
        public static int tv_next = 0x7f0a0a67;
        public static int tv_number = 0x7f0a0a71;
        public static int tv_people = 0x7f0a0a89;
        public static int tv_prestige = 0x7f0a0a95;
        public static int tv_real_status = 0x7f0a0aa4;
        public static int tv_self_status = 0x7f0a0aca;
        public static int tv_sex = 0x7f0a0ad2;
        public static int tv_share = 0x7f0a0ad4;
        public static int tv_sure = 0x7f0a0ae5;
        public static int tv_time = 0x7f0a0af9;
        public static int tv_title = 0x7f0a0afe;
        public static int tv_title_top = 0x7f0a0b06;
        public static int tv_total = 0x7f0a0b0b;
        public static int tv_type = 0x7f0a0b10;
        public static int tv_type_name = 0x7f0a0b11;
        public static int tv_video = 0x7f0a0b26;
        public static int view = 0x7f0a0b85;
        public static int view_top = 0x7f0a0be2;
        public static int voice_family_bg = 0x7f0a0bf5;
        public static int voice_family_lottie = 0x7f0a0bf6;
        public static int tv_id = 0x7f0a0a0b;
        public static int tv_apply = 0x7f0a092a;
        public static int tv_members = 0x7f0aff21;
        public static int tv_join_condition = 0x7f0aff22;
        public static int tv_black_list = 0x7f0aff23;
        public static int tv_recruit = 0x7f0aff24;
        public static int ll_no_family = 0x7f0affdb;
        public static int tv_find_family = 0x7f0affdc;
        public static int tv_create_family = 0x7f0affdd;
    }

    public static final class drawable {
        public static int bg_eee_radius100 = 0x7f080133;
        public static int bg_family_add = 0x7f080137;
        public static int bg_gray_ee_radius25 = 0x7f08016b;
        public static int bg_gray_radius17 = 0x7f080178;
        public static int bg_gray_radius4 = 0x7f08017c;
        public static int bg_orange_enable = 0x7f0801cd;
        public static int bg_while_15cor = 0x7f08026a;
        public static int family_task_bg_status1 = 0x7f0803dc;
        public static int family_task_bg_status2 = 0x7f0803dd;
        public static int shape_bg_f9f9f9_radius = 0x7f0806eb;
    }
}
