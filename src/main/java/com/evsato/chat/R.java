package com.evsato.chat;

public final class R {
    /**
     * Holds anim resource ids as int fields. Each id splits as 0xPPTTEEEE: package byte 0x7f, type
     * byte 0x01 for this class, then a 16-bit entry index. The fields are not final, so Java never
     * folds them into callers as constants, and each use reads the current value at runtime.
     */
    public static final class anim {
      /**
       * Entry indices start at zero and run contiguously in name order, so adding or renaming an
       * animation can move every later id. Look resources up through these fields rather than storing
       * the raw numbers.
       */
      public static int abc_fade_in = 0x7f140000;

      public static int abc_fade_out = 0x7f140001;

      public static int abc_grow_fade_in_from_bottom = 0x7f140002;

      public static int abc_popup_enter = 0x7f140003;

      public static int abc_popup_exit = 0x7f140004;

      public static int abc_shrink_fade_out_from_bottom = 0x7f140005;

      public static int abc_slide_in_bottom = 0x7f140006;

      public static int abc_slide_in_top = 0x7f140007;

      public static int abc_slide_out_bottom = 0x7f140008;

      public static int abc_slide_out_top = 0x7f140009;

      /**
       * Worked example: 0x7f01000a is package 0x7f, type 0x01 and entry 0x000a, which is index 10 in
       * this list.
       */
      public static int abc_tooltip_enter = 0x7f14000a;

      public static int abc_tooltip_exit = 0x7f14000b;

      public static int activity_bottom_in = 0x7f14000c;

      public static int activity_bottom_out = 0x7f14000d;

      public static int anim_left_in = 0x7f14000e;

      public static int anim_left_out = 0x7f14000f;

      public static int anim_pull_in = 0x7f140010;

      public static int anim_pull_out = 0x7f140011;

      public static int anim_right_in = 0x7f140012;

      /**
       * anim_right_in_party_banner sorts right after anim_right_in, so it takes index 0x13 and pushes
       * anim_right_out to 0x14.
       */
      public static int anim_right_in_party_banner = 0x7f140013;

      public static int anim_right_out = 0x7f140014;

      public static int anim_right_out_party_banner = 0x7f140015;

      public static int anim_scale_in = 0x7f140016;

      public static int anim_scale_in_1 = 0x7f140017;

      public static int anim_scale_in_new = 0x7f140018;

      public static int anim_scale_out = 0x7f140019;

      public static int anim_scale_outs_new = 0x7f14001a;

      public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f14001b;

      public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f14001c;

      public static int btn_checkbox_to_checked_icon_null_animation = 0x7f14001d;

      public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f14001e;

      public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f14001f;

      public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f140020;

      public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f140021;

      public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f140022;

      public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f140023;

      public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f140024;

      public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f140025;

      public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f140026;

      public static int close_enter_anim = 0x7f140027;

      public static int close_exit_anim = 0x7f140028;

      public static int design_bottom_sheet_slide_in = 0x7f140029;

      public static int design_bottom_sheet_slide_out = 0x7f14002a;

      public static int design_snackbar_in = 0x7f14002b;

      public static int design_snackbar_out = 0x7f14002c;

      public static int dialog_bottom_to_top_anim = 0x7f14002d;

      public static int dialog_load_animation = 0x7f14002e;

      public static int dialog_top_to_bottom_anim = 0x7f14002f;

      public static int float_screen_in_right = 0x7f140030;

      public static int float_screen_out_left = 0x7f140031;

      public static int focusview_show = 0x7f140032;

      public static int fragment_fast_out_extra_slow_in = 0x7f140033;

      public static int gift_in = 0x7f140034;

      public static int gift_out = 0x7f140035;

      public static int in_bottom = 0x7f140036;

      public static int in_left = 0x7f140037;

      public static int in_right = 0x7f140038;

      public static int in_top = 0x7f140039;

      public static int mtrl_bottom_sheet_slide_in = 0x7f14003a;

      public static int mtrl_bottom_sheet_slide_out = 0x7f14003b;

      public static int mtrl_card_lowers_interpolator = 0x7f14003c;

      public static int open_enter_anim = 0x7f14003d;

      public static int open_exit_anim = 0x7f14003e;

      public static int out_bottom = 0x7f14003f;

      public static int out_left = 0x7f140040;

      public static int out_right = 0x7f140041;

      public static int out_top = 0x7f140042;

      public static int pickerview_dialog_scale_in = 0x7f140043;

      public static int pickerview_dialog_scale_out = 0x7f140044;

      public static int pickerview_slide_in_bottom = 0x7f140045;

      public static int pickerview_slide_out_bottom = 0x7f140046;

      public static int pop_bottom_enter_anim = 0x7f140047;

      public static int pop_bottom_exit_anim = 0x7f140048;

      public static int pop_center_enter_anim = 0x7f140049;

      public static int pop_center_exit_anim = 0x7f14004a;

      public static int ps_anim_album_dismiss = 0x7f14004b;

      public static int ps_anim_album_show = 0x7f14004c;

      public static int ps_anim_alpha_enter = 0x7f14004d;

      public static int ps_anim_alpha_exit = 0x7f14004e;

      public static int ps_anim_anticipate_interpolator = 0x7f14004f;

      public static int ps_anim_down_out = 0x7f140050;

      public static int ps_anim_enter = 0x7f140051;

      public static int ps_anim_exit = 0x7f140052;

      public static int ps_anim_fade_in = 0x7f140053;

      public static int ps_anim_fade_out = 0x7f140054;

      public static int ps_anim_fall_enter = 0x7f140055;

      public static int ps_anim_layout_fall_enter = 0x7f140056;

      public static int ps_anim_modal_in = 0x7f140057;

      public static int ps_anim_modal_out = 0x7f140058;

      public static int ps_anim_overshoot_interpolator = 0x7f140059;

      public static int ps_anim_up_in = 0x7f14005a;

      public static int ucrop_item_animation_fall_down = 0x7f14005b;

      public static int ucrop_layout_animation_fall_down = 0x7f14005c;

      public static int ucrop_loader_circle_path = 0x7f14005d;

      public static int ucrop_loader_circle_scale = 0x7f14005e;

      public static int zoom_enter = 0x7f14005f;

      /**
       * The highest index is 0x0060 = 96, so the class holds 97 anim ids, well inside the 65,536
       * entries the 16-bit part allows.
       */
      public static int zoom_exit = 0x7f140060;
    }

    /**
     * Animator ids use type byte 0x02, so 0x7f020000 and 0x7f010000 stay distinct even though both
     * have entry index 0.
     */
    public static final class animator {
      public static int design_appbar_state_list_animator = 0x7f020000;

      public static int design_fab_hide_motion_spec = 0x7f020001;

      public static int design_fab_show_motion_spec = 0x7f020002;

      public static int fragment_close_enter = 0x7f020003;

      public static int fragment_close_exit = 0x7f020004;

      public static int fragment_fade_enter = 0x7f020005;

      public static int fragment_fade_exit = 0x7f020006;

      public static int fragment_open_enter = 0x7f020007;

      public static int fragment_open_exit = 0x7f020008;

      public static int mtrl_btn_state_list_anim = 0x7f020009;

      public static int mtrl_btn_unelevated_state_list_anim = 0x7f02000a;

      public static int mtrl_card_state_list_anim = 0x7f02000b;

      public static int mtrl_chip_state_list_anim = 0x7f02000c;

      public static int mtrl_extended_fab_change_size_motion_spec = 0x7f02000d;

      public static int mtrl_extended_fab_hide_motion_spec = 0x7f02000e;

      public static int mtrl_extended_fab_show_motion_spec = 0x7f02000f;

      public static int mtrl_extended_fab_state_list_animator = 0x7f020010;

      public static int mtrl_fab_hide_motion_spec = 0x7f020011;

      public static int mtrl_fab_show_motion_spec = 0x7f020012;

      public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020013;

      /**
       * The last index is 0x14 = 20, giving 21 animator ids.
       */
      public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020014;
    }

    /**
     * Array ids carry type byte 0x03, with entries indexed from zero.
     */
    public static final class array {
      public static int host_name = 0x7f030000;

      public static int host_url = 0x7f030001;

      public static int letter_list = 0x7f030002;

      public static int letter_list2 = 0x7f030003;
    }

    /**
     * Bool ids use type byte 0x05, with seven entries indexed 0 through 6 in name order.
     */
    public static final class bool {
      public static int abc_action_bar_embed_tabs = 0x7f050000;

      public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

      public static int enable_system_alarm_service_default = 0x7f050002;

      public static int enable_system_foreground_service_default = 0x7f050003;

      public static int enable_system_job_service_default = 0x7f050004;

      public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

      public static int workmanager_test_configuration = 0x7f050006;
    }

    /**
     * Each field holds an integer resource identifier, not a color value. It has to be resolved
     * through the app's Resources before it can be drawn, for example with getColor on a Context.
     * Handing a field straight to a method that expects an ARGB color int would use the identifier's
     * own bits as the color.
     */
    public static final class color {
        /**
         * None of these fields is final, so none is a compile-time constant. Code that reads one gets
         * the field's value at run time rather than a number copied in at compile time, and no field
         * can be used as a case label in a switch. Because each field is also public and static,
         * assigning to one changes the identifier that every reader in the process sees from then on.
         * The run of values starts here at 2131099648.
         */
        public static int Blue = 2131099648;
        public static int EEEEEE = 2131099649;
        public static int Green = 2131099650;
        public static int GreyWhite = 2131099651;
        public static int Orange = 2131099652;
        public static int Transparent = 2131099653;
        public static int Yellow = 2131099654;
        /**
         * Fields appear in plain character order of their names: upper-case letters first, then the
         * underscore, then lower-case letters. Yellow is 2131099654, the next name, which starts with
         * an underscore, is 2131099655, and abc_background_cache_hint_selector_material_dark follows
         * at 2131099666. Each identifier follows from the field's position. Adding a name between two
         * others while keeping the run unbroken would move every later number by one, and any number
         * held outside this class would then point at a different entry.
         */
        public static int _1e000000 = 2131099655;
        public static int _4d000000 = 2131099656;
        public static int _80000000 = 2131099657;
        public static int _cc000000 = 2131099658;
        public static int _xpopup_content_color = 2131099659;
        public static int _xpopup_dark_color = 2131099660;
        public static int _xpopup_light_color = 2131099661;
        public static int _xpopup_list_dark_divider = 2131099662;
        public static int _xpopup_list_divider = 2131099663;
        public static int _xpopup_title_color = 2131099664;
        public static int _xpopup_white_color = 2131099665;
        public static int abc_background_cache_hint_selector_material_dark = 2131099666;
        public static int abc_background_cache_hint_selector_material_light = 2131099667;
        public static int abc_btn_colored_borderless_text_material = 2131099668;
        public static int abc_btn_colored_text_material = 2131099669;
        public static int abc_color_highlight_material = 2131099670;
        public static int abc_decor_view_status_guard = 2131099671;
        public static int abc_decor_view_status_guard_light = 2131099672;
        public static int abc_hint_foreground_material_dark = 2131099673;
        public static int abc_hint_foreground_material_light = 2131099674;
        public static int abc_primary_text_disable_only_material_dark = 2131099675;
        public static int abc_primary_text_disable_only_material_light = 2131099676;
        public static int abc_primary_text_material_dark = 2131099677;
        public static int abc_primary_text_material_light = 2131099678;
        public static int abc_search_url_text = 2131099679;
        public static int abc_search_url_text_normal = 2131099680;
        public static int abc_search_url_text_pressed = 2131099681;
        public static int abc_search_url_text_selected = 2131099682;
        public static int abc_secondary_text_material_dark = 2131099683;
        public static int abc_secondary_text_material_light = 2131099684;
        public static int abc_tint_btn_checkable = 2131099685;
        public static int abc_tint_default = 2131099686;
        public static int abc_tint_edittext = 2131099687;
        public static int abc_tint_seek_thumb = 2131099688;
        public static int abc_tint_spinner = 2131099689;
        public static int abc_tint_switch_track = 2131099690;
        public static int accent_material_dark = 2131099691;
        public static int accent_material_light = 2131099692;
        public static int action_bar_black_title_1f1f1f = 2131099693;
        public static int action_bar_black_title_color = 2131099694;
        public static int androidx_core_ripple_material_light = 2131099695;
        public static int androidx_core_secondary_text_default_material_light = 2131099696;
        public static int background_floating_material_dark = 2131099697;
        public static int background_floating_material_light = 2131099698;
        public static int background_material_dark = 2131099699;
        public static int background_material_light = 2131099700;
        public static int beauty_control_bottom_radio_color = 2131099701;
        public static int bg_color = 2131099702;
        public static int black = 2131099703;
        public static int black_alpha_60 = 2131099704;
        public static int black_opacity_30 = 2131099705;
        public static int black_opacity_50 = 2131099706;
        public static int black_opacity_80 = 2131099707;
        /**
         * blue and Blue differ only in letter case. Java treats them as two separate fields with
         * different identifiers: 2131099708 here against 2131099648. The same holds for Green and
         * green (2131099650, 2131099940), Orange and orange (2131099652, 2131100043), and Transparent
         * and transparent (2131099653, 2131100144).
         */
        public static int blue = 2131099708;
        /**
         * blue_7F89F3 and blue_7f89f3 on the next line are likewise two identifiers, 2131099709 and
         * 2131099710. A lookup has to use the exact spelling of the entry it means.
         */
        public static int blue_7F89F3 = 2131099709;
        public static int blue_7f89f3 = 2131099710;
        public static int bright_foreground_disabled_material_dark = 2131099711;
        public static int bright_foreground_disabled_material_light = 2131099712;
        public static int bright_foreground_inverse_material_dark = 2131099713;
        public static int bright_foreground_inverse_material_light = 2131099714;
        public static int bright_foreground_material_dark = 2131099715;
        public static int bright_foreground_material_light = 2131099716;
        public static int browser_actions_bg_grey = 2131099717;
        public static int browser_actions_divider_color = 2131099718;
        public static int browser_actions_text_color = 2131099719;
        public static int browser_actions_title_color = 2131099720;
        public static int btn_live_photo_text = 2131099721;
        public static int button_material_dark = 2131099722;
        public static int button_material_light = 2131099723;
        public static int c2c2c2 = 2131099724;
        public static int c2f2f2f = 2131099725;
        public static int c555555 = 2131099726;
        public static int c697A9F = 2131099727;
        public static int cardview_dark_background = 2131099728;
        public static int cardview_light_background = 2131099729;
        public static int cardview_shadow_end_color = 2131099730;
        public static int cardview_shadow_start_color = 2131099731;
        public static int cd8d8d8 = 2131099732;
        public static int cdcdcdc = 2131099733;
        public static int cf2f2f2 = 2131099734;
        public static int cfcfcf = 2131099735;
        public static int checkbox_themeable_attribute_color = 2131099736;
        public static int colorAccent = 2131099737;
        public static int colorPrimary = 2131099738;
        public static int colorPrimaryDark = 2131099739;
        public static int colorPrimary_60 = 2131099740;
        public static int colorWhite = 2131099741;
        public static int color_002074 = 2131099742;
        public static int color_14ffffff = 2131099743;
        public static int color_1a1a1a = 2131099744;
        public static int color_202028 = 2131099745;
        public static int color_222222 = 2131099746;
        public static int color_232323 = 2131099747;
        public static int color_25262e = 2131099748;
        public static int color_2C2C32 = 2131099749;
        public static int color_2ED833 = 2131099750;
        public static int color_3278fc = 2131099751;
        public static int color_333333 = 2131099752;
        public static int color_3c465a = 2131099753;
        public static int color_444444 = 2131099754;
        public static int color_4A4E4E = 2131099755;
        public static int color_504439 = 2131099756;
        public static int color_5F6392 = 2131099757;
        /**
         * color_5F83F6 here and color_5f83f6 three lines down are separate fields, 2131099758 and
         * 2131099761. color_5F83F6_alpha_80 and color_5c88ef sit between them because upper-case
         * letters sort before lower-case ones.
         */
        public static int color_5F83F6 = 2131099758;
        public static int color_5F83F6_alpha_80 = 2131099759;
        public static int color_5c88ef = 2131099760;
        public static int color_5f83f6 = 2131099761;
        public static int color_7ed321 = 2131099762;
        public static int color_7f111111 = 2131099763;
        public static int color_8290AF = 2131099764;
        public static int color_89A5FF = 2131099765;
        public static int color_8C4BE1 = 2131099766;
        public static int color_999999 = 2131099767;
        public static int color_99_ff = 2131099768;
        public static int color_CACACC = 2131099769;
        public static int color_CEC9BF = 2131099770;
        public static int color_CFB78A = 2131099771;
        public static int color_D82E2E = 2131099772;
        public static int color_E8ABFA = 2131099773;
        /**
         * color_F8D423 (2131099774) and color_f8d423 (2131099811) are two separate identifiers.
         * Changing code from one spelling to the other switches which entry it reads.
         */
        public static int color_F8D423 = 2131099774;
        public static int color_F8F8F8 = 2131099775;
        public static int color_FB7036 = 2131099776;
        public static int color_FC3232 = 2131099777;
        public static int color_FCA032 = 2131099778;
        public static int color_FEDCB4 = 2131099779;
        public static int color_FFB45C = 2131099780;
        public static int color_FFB45C_60 = 2131099781;
        public static int color_FFB76D = 2131099782;
        public static int color_FFB76D_40 = 2131099783;
        public static int color_FFC77D = 2131099784;
        public static int color_FFD400 = 2131099785;
        public static int color_FFEDAE = 2131099786;
        public static int color_a0aabe = 2131099787;
        public static int color_a35fo8 = 2131099788;
        public static int color_aaaaaa_content_text = 2131099789;
        public static int color_activity_blue_bg = 2131099790;
        public static int color_b3b3b3 = 2131099791;
        public static int color_background = 2131099792;
        public static int color_black_000000_88_transparent = 2131099793;
        public static int color_black_333333 = 2131099794;
        public static int color_black_333333_90_transparent = 2131099795;
        public static int color_black_ff333333 = 2131099796;
        public static int color_black_ff666666 = 2131099797;
        public static int color_black_ff999999 = 2131099798;
        public static int color_blue_0888ff = 2131099799;
        public static int color_cc = 2131099800;
        public static int color_cccccc = 2131099801;
        public static int color_ccffffff = 2131099802;
        public static int color_chat_thread_name = 2131099803;
        public static int color_chat_thread_subtitle = 2131099804;
        public static int color_chat_thread_time = 2131099805;
        public static int color_d1d1d1 = 2131099806;
        public static int color_d5d5d5 = 2131099807;
        public static int color_eeeeee = 2131099808;
        public static int color_f1f1f2 = 2131099809;
        public static int color_f5 = 2131099810;
        public static int color_f8d423 = 2131099811;
        public static int color_f9f9f9 = 2131099812;
        public static int color_ff6464 = 2131099813;
        public static int color_game_tab_text = 2131099814;
        public static int color_game_tab_text_white = 2131099815;
        public static int color_gray_bfc2c5 = 2131099816;
        public static int color_gray_cbd0d8 = 2131099817;
        public static int color_gray_d9d9d9 = 2131099818;
        public static int color_green_00d3a9 = 2131099819;
        public static int color_green_disable = 2131099820;
        public static int color_green_text_view_selector = 2131099821;
        public static int color_grey_999999 = 2131099822;
        public static int color_grey_eaeaea = 2131099823;
        public static int color_home_tab_text = 2131099824;
        public static int color_intimacy = 2131099825;
        public static int color_light_font = 2131099826;
        public static int color_message_default_bg = 2131099827;
        public static int color_mid_font = 2131099828;
        public static int color_noble = 2131099829;
        public static int color_normal = 2131099830;
        public static int color_red_ccfa3c55 = 2131099831;
        public static int color_split_line_cccccc = 2131099832;
        public static int color_split_line_d9d9d9 = 2131099833;
        public static int color_tab_text = 2131099834;
        public static int color_tab_text3 = 2131099835;
        public static int color_text_hint = 2131099836;
        public static int color_text_normal = 2131099837;
        public static int color_yellow_796413 = 2131099838;
        public static int com_facebook_blue = 2131099839;
        public static int com_facebook_button_background_color = 2131099840;
        public static int com_facebook_button_background_color_disabled = 2131099841;
        public static int com_facebook_button_background_color_pressed = 2131099842;
        public static int com_facebook_button_text_color = 2131099843;
        public static int com_facebook_device_auth_text = 2131099844;
        public static int com_facebook_likeboxcountview_border_color = 2131099845;
        public static int com_facebook_likeboxcountview_text_color = 2131099846;
        public static int com_facebook_likeview_text_color = 2131099847;
        public static int com_facebook_primary_button_disabled_text_color = 2131099848;
        public static int com_facebook_primary_button_pressed_text_color = 2131099849;
        public static int com_facebook_primary_button_text_color = 2131099850;
        public static int com_smart_login_code = 2131099851;
        public static int common_google_signin_btn_text_dark = 2131099852;
        public static int common_google_signin_btn_text_dark_default = 2131099853;
        public static int common_google_signin_btn_text_dark_disabled = 2131099854;
        public static int common_google_signin_btn_text_dark_focused = 2131099855;
        public static int common_google_signin_btn_text_dark_pressed = 2131099856;
        public static int common_google_signin_btn_text_light = 2131099857;
        public static int common_google_signin_btn_text_light_default = 2131099858;
        public static int common_google_signin_btn_text_light_disabled = 2131099859;
        public static int common_google_signin_btn_text_light_focused = 2131099860;
        public static int common_google_signin_btn_text_light_pressed = 2131099861;
        public static int common_google_signin_btn_tint = 2131099862;
        public static int contact_letter_idx_bg = 2131099863;
        public static int contact_list_hover = 2131099864;
        public static int contact_search_hit = 2131099865;
        public static int contacts_letters_color = 2131099866;
        public static int default_clickable_color = 2131099867;
        public static int design_bottom_navigation_shadow_color = 2131099868;
        public static int design_box_stroke_color = 2131099869;
        public static int design_dark_default_color_background = 2131099870;
        public static int design_dark_default_color_error = 2131099871;
        public static int design_dark_default_color_on_background = 2131099872;
        public static int design_dark_default_color_on_error = 2131099873;
        public static int design_dark_default_color_on_primary = 2131099874;
        public static int design_dark_default_color_on_secondary = 2131099875;
        public static int design_dark_default_color_on_surface = 2131099876;
        public static int design_dark_default_color_primary = 2131099877;
        public static int design_dark_default_color_primary_dark = 2131099878;
        public static int design_dark_default_color_primary_variant = 2131099879;
        public static int design_dark_default_color_secondary = 2131099880;
        public static int design_dark_default_color_secondary_variant = 2131099881;
        public static int design_dark_default_color_surface = 2131099882;
        public static int design_default_color_background = 2131099883;
        public static int design_default_color_error = 2131099884;
        public static int design_default_color_on_background = 2131099885;
        public static int design_default_color_on_error = 2131099886;
        public static int design_default_color_on_primary = 2131099887;
        public static int design_default_color_on_secondary = 2131099888;
        public static int design_default_color_on_surface = 2131099889;
        public static int design_default_color_primary = 2131099890;
        public static int design_default_color_primary_dark = 2131099891;
        public static int design_default_color_primary_variant = 2131099892;
        public static int design_default_color_secondary = 2131099893;
        public static int design_default_color_secondary_variant = 2131099894;
        public static int design_default_color_surface = 2131099895;
        public static int design_error = 2131099896;
        public static int design_fab_shadow_end_color = 2131099897;
        public static int design_fab_shadow_mid_color = 2131099898;
        public static int design_fab_shadow_start_color = 2131099899;
        public static int design_fab_stroke_end_inner_color = 2131099900;
        public static int design_fab_stroke_end_outer_color = 2131099901;
        public static int design_fab_stroke_top_inner_color = 2131099902;
        public static int design_fab_stroke_top_outer_color = 2131099903;
        public static int design_icon_tint = 2131099904;
        public static int design_snackbar_background_color = 2131099905;
        public static int dim_foreground_disabled_material_dark = 2131099906;
        public static int dim_foreground_disabled_material_light = 2131099907;
        public static int dim_foreground_material_dark = 2131099908;
        public static int dim_foreground_material_light = 2131099909;
        public static int divider_line_color = 2131099910;
        public static int divider_line_color_75 = 2131099911;
        public static int dkplayer_background_color = 2131099912;
        public static int dkplayer_theme_color = 2131099913;
        public static int dkplayer_theme_color_translucent = 2131099914;
        public static int driver = 2131099915;
        public static int dsb_disabled_color = 2131099916;
        public static int dsb_progress_color = 2131099917;
        public static int dsb_progress_color_list = 2131099918;
        public static int dsb_ripple_color_focused = 2131099919;
        public static int dsb_ripple_color_list = 2131099920;
        public static int dsb_ripple_color_pressed = 2131099921;
        public static int dsb_track_color = 2131099922;
        public static int dsb_track_color_list = 2131099923;
        public static int error_color_material_dark = 2131099924;
        public static int error_color_material_light = 2131099925;
        public static int family_box_color = 2131099926;
        public static int foreground_material_dark = 2131099927;
        public static int foreground_material_light = 2131099928;
        public static int fsm_mgp_btn_continue_wait = 2131099929;
        public static int fsm_mgp_game_loading_test_view_square_stroke = 2131099930;
        public static int fsm_mgp_loading_big_bg = 2131099931;
        public static int fsm_mgp_loading_reload_game = 2131099932;
        public static int fsm_mgp_loading_tip_fail = 2131099933;
        public static int fsm_mgp_loading_tip_loading = 2131099934;
        public static int fsm_mgp_open_setting_view_text_hint = 2131099935;
        public static int fsm_mgp_text_black = 2131099936;
        public static int gift_wheat_text_color = 2131099937;
        public static int gray = 2131099938;
        public static int gray7 = 2131099939;
        public static int green = 2131099940;
        public static int green_4DC0A4 = 2131099941;
        public static int grey = 2131099942;
        public static int half_red = 2131099943;
        public static int half_transparent = 2131099944;
        public static int highlighted_text_material_dark = 2131099945;
        public static int highlighted_text_material_light = 2131099946;
        public static int im_list_select_hover = 2131099947;
        public static int image_checked_color_selector = 2131099948;
        public static int input_panel_text_color_757572 = 2131099949;
        public static int item_hover = 2131099950;
        public static int left_ball_color = 2131099951;
        public static int main_bg_color = 2131099952;
        public static int main_color = 2131099953;
        public static int main_color_c5c5c5 = 2131099954;
        public static int main_tab_bar_color = 2131099955;
        public static int material_blue_grey_800 = 2131099956;
        public static int material_blue_grey_900 = 2131099957;
        public static int material_blue_grey_950 = 2131099958;
        public static int material_deep_teal_200 = 2131099959;
        public static int material_deep_teal_500 = 2131099960;
        public static int material_grey_100 = 2131099961;
        public static int material_grey_300 = 2131099962;
        public static int material_grey_50 = 2131099963;
        public static int material_grey_600 = 2131099964;
        public static int material_grey_800 = 2131099965;
        public static int material_grey_850 = 2131099966;
        public static int material_grey_900 = 2131099967;
        public static int material_on_background_disabled = 2131099968;
        public static int material_on_background_emphasis_high_type = 2131099969;
        public static int material_on_background_emphasis_medium = 2131099970;
        public static int material_on_primary_disabled = 2131099971;
        public static int material_on_primary_emphasis_high_type = 2131099972;
        public static int material_on_primary_emphasis_medium = 2131099973;
        public static int material_on_surface_disabled = 2131099974;
        public static int material_on_surface_emphasis_high_type = 2131099975;
        public static int material_on_surface_emphasis_medium = 2131099976;
        public static int material_on_surface_stroke = 2131099977;
        public static int material_slider_active_tick_marks_color = 2131099978;
        public static int material_slider_active_track_color = 2131099979;
        public static int material_slider_halo_color = 2131099980;
        public static int material_slider_inactive_tick_marks_color = 2131099981;
        public static int material_slider_inactive_track_color = 2131099982;
        public static int material_slider_thumb_color = 2131099983;
        public static int member_top_hint_nor = 2131099984;
        public static int member_top_hint_open = 2131099985;
        public static int member_top_name_nor = 2131099986;
        public static int member_top_name_open = 2131099987;
        public static int mtrl_bottom_nav_colored_item_tint = 2131099988;
        public static int mtrl_bottom_nav_colored_ripple_color = 2131099989;
        public static int mtrl_bottom_nav_item_tint = 2131099990;
        public static int mtrl_bottom_nav_ripple_color = 2131099991;
        public static int mtrl_btn_bg_color_selector = 2131099992;
        public static int mtrl_btn_ripple_color = 2131099993;
        public static int mtrl_btn_stroke_color_selector = 2131099994;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131099995;
        public static int mtrl_btn_text_btn_ripple_color = 2131099996;
        public static int mtrl_btn_text_color_disabled = 2131099997;
        public static int mtrl_btn_text_color_selector = 2131099998;
        public static int mtrl_btn_transparent_bg_color = 2131099999;
        /**
         * The run stays unbroken across the carry: the field above is 2131099999 and this one is
         * 2131100000.
         */
        public static int mtrl_calendar_item_stroke_color = 2131100000;
        public static int mtrl_calendar_selected_range = 2131100001;
        public static int mtrl_card_view_foreground = 2131100002;
        public static int mtrl_card_view_ripple = 2131100003;
        public static int mtrl_chip_background_color = 2131100004;
        public static int mtrl_chip_close_icon_tint = 2131100005;
        public static int mtrl_chip_ripple_color = 2131100006;
        public static int mtrl_chip_surface_color = 2131100007;
        public static int mtrl_chip_text_color = 2131100008;
        public static int mtrl_choice_chip_background_color = 2131100009;
        public static int mtrl_choice_chip_ripple_color = 2131100010;
        public static int mtrl_choice_chip_text_color = 2131100011;
        public static int mtrl_error = 2131100012;
        public static int mtrl_fab_bg_color_selector = 2131100013;
        public static int mtrl_fab_icon_text_color_selector = 2131100014;
        public static int mtrl_fab_ripple_color = 2131100015;
        public static int mtrl_filled_background_color = 2131100016;
        public static int mtrl_filled_icon_tint = 2131100017;
        public static int mtrl_filled_stroke_color = 2131100018;
        public static int mtrl_indicator_text_color = 2131100019;
        public static int mtrl_navigation_item_background_color = 2131100020;
        public static int mtrl_navigation_item_icon_tint = 2131100021;
        public static int mtrl_navigation_item_text_color = 2131100022;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100023;
        public static int mtrl_outlined_icon_tint = 2131100024;
        public static int mtrl_outlined_stroke_color = 2131100025;
        public static int mtrl_popupmenu_overlay_color = 2131100026;
        public static int mtrl_scrim_color = 2131100027;
        public static int mtrl_tabs_colored_ripple_color = 2131100028;
        public static int mtrl_tabs_icon_color_selector = 2131100029;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100030;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100031;
        public static int mtrl_tabs_ripple_color = 2131100032;
        public static int mtrl_text_btn_text_color_selector = 2131100033;
        public static int mtrl_textinput_default_box_stroke_color = 2131100034;
        public static int mtrl_textinput_disabled_color = 2131100035;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100036;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100037;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100038;
        public static int noble_color = 2131100039;
        public static int notification_action_color_filter = 2131100040;
        public static int notification_icon_bg_color = 2131100041;
        public static int notification_material_background_media_default_color = 2131100042;
        public static int orange = 2131100043;
        public static int percent60translucentBlack = 2131100044;
        public static int pickerview_bgColor_overlay = 2131100045;
        public static int pickerview_bg_topbar = 2131100046;
        public static int pickerview_timebtn_nor = 2131100047;
        public static int pickerview_timebtn_pre = 2131100048;
        public static int pickerview_topbar_title = 2131100049;
        public static int picture_color_black = 2131100050;
        public static int pink = 2131100051;
        public static int praise_item_selector_default = 2131100052;
        public static int primary_dark_material_dark = 2131100053;
        public static int primary_dark_material_light = 2131100054;
        public static int primary_material_dark = 2131100055;
        public static int primary_material_light = 2131100056;
        public static int primary_text_default_material_dark = 2131100057;
        public static int primary_text_default_material_light = 2131100058;
        public static int primary_text_disabled_material_dark = 2131100059;
        public static int primary_text_disabled_material_light = 2131100060;
        public static int ps_color_0077F6 = 2131100061;
        public static int ps_color_20 = 2131100062;
        public static int ps_color_20c064 = 2131100063;
        public static int ps_color_33 = 2131100064;
        public static int ps_color_394a3e = 2131100065;
        public static int ps_color_4d = 2131100066;
        public static int ps_color_4e4d4e = 2131100067;
        public static int ps_color_529BeA = 2131100068;
        public static int ps_color_53575e = 2131100069;
        public static int ps_color_66 = 2131100070;
        public static int ps_color_70 = 2131100071;
        public static int ps_color_80 = 2131100072;
        public static int ps_color_8D57FC = 2131100073;
        public static int ps_color_99_black = 2131100074;
        public static int ps_color_9b = 2131100075;
        public static int ps_color_E4E4E4 = 2131100076;
        public static int ps_color_a83 = 2131100077;
        public static int ps_color_aab2bd = 2131100078;
        public static int ps_color_ba3 = 2131100079;
        public static int ps_color_bd = 2131100080;
        public static int ps_color_bfe85d = 2131100081;
        public static int ps_color_black = 2131100082;
        public static int ps_color_blue = 2131100083;
        public static int ps_color_e = 2131100084;
        public static int ps_color_e0ff6100 = 2131100085;
        public static int ps_color_eb = 2131100086;
        public static int ps_color_ec = 2131100087;
        public static int ps_color_f0 = 2131100088;
        public static int ps_color_f2 = 2131100089;
        public static int ps_color_fa = 2131100090;
        public static int ps_color_fa632d = 2131100091;
        public static int ps_color_ff572e = 2131100092;
        public static int ps_color_ffd042 = 2131100093;
        public static int ps_color_ffe85d = 2131100094;
        public static int ps_color_grey = 2131100095;
        public static int ps_color_grey_3e = 2131100096;
        public static int ps_color_half_grey = 2131100097;
        public static int ps_color_half_white = 2131100098;
        public static int ps_color_light_grey = 2131100099;
        public static int ps_color_transparent = 2131100100;
        public static int ps_color_transparent_e0db = 2131100101;
        public static int ps_color_transparent_white = 2131100102;
        public static int ps_color_white = 2131100103;
        public static int radiobutton_themeable_attribute_color = 2131100104;
        public static int red = 2131100105;
        public static int red_dot = 2131100106;
        public static int right_ball_color = 2131100107;
        public static int ripple_material_dark = 2131100108;
        public static int ripple_material_light = 2131100109;
        public static int robot_link_element_text_blue = 2131100110;
        public static int secondary_text_default_material_dark = 2131100111;
        public static int secondary_text_default_material_light = 2131100112;
        public static int secondary_text_disabled_material_dark = 2131100113;
        public static int secondary_text_disabled_material_light = 2131100114;
        public static int shadow_3c3fce_def = 2131100115;
        public static int shadow_3c3fce_huang = 2131100116;
        public static int shadow_3c3fce_lan = 2131100117;
        public static int shadow_3c3fce_lv = 2131100118;
        public static int shadow_3c3fce_red = 2131100119;
        public static int shadow_3c3fce_zi = 2131100120;
        public static int shadow_color = 2131100121;
        public static int sign_day_text_color = 2131100122;
        public static int sign_text_color = 2131100123;
        public static int split_line_grey_color_d9d9d9 = 2131100124;
        public static int switch_thumb_disabled_material_dark = 2131100125;
        public static int switch_thumb_disabled_material_light = 2131100126;
        public static int switch_thumb_material_dark = 2131100127;
        public static int switch_thumb_material_light = 2131100128;
        public static int switch_thumb_normal_material_dark = 2131100129;
        public static int switch_thumb_normal_material_light = 2131100130;
        public static int test_mtrl_calendar_day = 2131100131;
        public static int test_mtrl_calendar_day_selected = 2131100132;
        public static int tooltip_background_dark = 2131100133;
        public static int tooltip_background_light = 2131100134;
        public static int trans_black_20 = 2131100135;
        public static int trans_black_60 = 2131100136;
        public static int trans_black_66 = 2131100137;
        public static int trans_black_80 = 2131100138;
        public static int trans_white_10 = 2131100139;
        public static int trans_white_20 = 2131100140;
        public static int trans_white_40 = 2131100141;
        public static int trans_white_60 = 2131100142;
        public static int trans_white_80 = 2131100143;
        public static int transparent = 2131100144;
        public static int ucrop_color_20 = 2131100145;
        public static int ucrop_color_80 = 2131100146;
        public static int ucrop_color_active_aspect_ratio = 2131100147;
        public static int ucrop_color_active_controls_color = 2131100148;
        public static int ucrop_color_black = 2131100149;
        public static int ucrop_color_blaze_orange = 2131100150;
        public static int ucrop_color_crop_background = 2131100151;
        public static int ucrop_color_default_crop_frame = 2131100152;
        public static int ucrop_color_default_crop_grid = 2131100153;
        public static int ucrop_color_default_dimmed = 2131100154;
        public static int ucrop_color_default_logo = 2131100155;
        public static int ucrop_color_divider_line = 2131100156;
        public static int ucrop_color_ebony_clay = 2131100157;
        public static int ucrop_color_heather = 2131100158;
        public static int ucrop_color_inactive_aspect_ratio = 2131100159;
        public static int ucrop_color_inactive_controls_color = 2131100160;
        public static int ucrop_color_progress_wheel_line = 2131100161;
        public static int ucrop_color_statusbar = 2131100162;
        public static int ucrop_color_toolbar = 2131100163;
        public static int ucrop_color_toolbar_widget = 2131100164;
        public static int ucrop_color_white = 2131100165;
        public static int ucrop_color_widget = 2131100166;
        public static int ucrop_color_widget_active = 2131100167;
        public static int ucrop_color_widget_background = 2131100168;
        public static int ucrop_color_widget_rotate_angle = 2131100169;
        public static int ucrop_color_widget_rotate_mid_line = 2131100170;
        public static int ucrop_color_widget_text = 2131100171;
        public static int ucrop_scale_text_view_selector = 2131100172;
        public static int white = 2131100173;
        public static int white_alpha_20 = 2131100174;
        public static int white_alpha_50 = 2131100175;
        /**
         * This is the last field, and 2131100176 is the largest value in the class. 2131100176 −
         * 2131099648 = 528, so there are 529 identifiers with no gaps and no repeats. All of them are
         * positive and well below Integer.MAX_VALUE (2147483647), so they fit an int without wrapping.
         */
        public static int white_opacity_80 = 2131100176;

        /**
         * The class has only static fields, so an instance made through this constructor carries no
         * state of its own. R$color.white reads the same value whether or not an instance exists.
         */
        public color() {
        }
    }

    /**
     * This is the only font id, with type byte 0x09 and entry index 0.
     */
    public static final class font {
      public static int cai978 = 0x7f090000;
    }

    /**
     * Integer ids use type byte 0x0b. These fields hold resource ids, not the integer values
     * themselves, so read a value through Resources.getInteger with its id.
     */
    public static final class integer {
      public static int abc_config_activityDefaultDur = 0x7f0b0000;

      public static int abc_config_activityShortDur = 0x7f0b0001;

      public static int animation_default_duration = 0x7f0b0002;

      public static int app_bar_elevation_anim_duration = 0x7f0b0003;

      public static int bottom_sheet_slide_duration = 0x7f0b0004;

      public static int cancel_button_image_alpha = 0x7f0b0005;

      public static int config_tooltipAnimTime = 0x7f0b0006;

      public static int design_snackbar_text_max_lines = 0x7f0b0007;

      public static int design_tab_indicator_anim_duration_ms = 0x7f0b0008;

      public static int google_play_services_version = 0x7f0b0009;

      public static int hide_password_duration = 0x7f0b000a;

      public static int mtrl_badge_max_character_count = 0x7f0b000b;

      public static int mtrl_btn_anim_delay_ms = 0x7f0b000c;

      public static int mtrl_btn_anim_duration_ms = 0x7f0b000d;

      public static int mtrl_calendar_header_orientation = 0x7f0b000e;

      public static int mtrl_calendar_selection_text_lines = 0x7f0b000f;

      public static int mtrl_calendar_year_selector_span = 0x7f0b0010;

      public static int mtrl_card_anim_delay_ms = 0x7f0b0011;

      public static int mtrl_card_anim_duration_ms = 0x7f0b0012;

      public static int mtrl_chip_anim_duration = 0x7f0b0013;

      public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0014;

      public static int show_password_duration = 0x7f0b0015;

      public static int status_bar_notification_info_maxnum = 0x7f0b0016;

      public static int type_child = 0x7f0b0017;

      public static int type_footer = 0x7f0b0018;

      public static int type_header = 0x7f0b0019;

      /**
       * The last index is 0x1a = 26, so the class holds 27 integer ids.
       */
      public static int ucrop_progress_loading_anim_time = 0x7f0b001a;
    }

    /**
     * Interpolator ids use type byte 0x0c, with eleven entries indexed 0x0000 through 0x000a in name
     * order.
     */
    public static final class interpolator {
      public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;

      public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;

      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;

      public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;

      public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;

      public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;

      public static int fast_out_slow_in = 0x7f0c0006;

      public static int mtrl_fast_out_linear_in = 0x7f0c0007;

      public static int mtrl_fast_out_slow_in = 0x7f0c0008;

      public static int mtrl_linear = 0x7f0c0009;

      public static int mtrl_linear_out_slow_in = 0x7f0c000a;
    }

    /**
     * Menu ids use type byte 0x0e, with two entries at index 0 and 1.
     */
    public static final class menu {
      public static int nim_contacts_search_menu = 0x7f0e0000;

      public static int ucrop_menu_activity = 0x7f0e0001;
    }

    /**
     * This plurals id has type byte 0x10 and entry index 0.
     */
    public static final class plurals {
      public static int mtrl_badge_content_description = 0x7f100000;
    }

    /**
     * Raw resource ids use type byte 0x11, with ten entries indexed 0 through 9 in name order.
     */
    public static final class raw {
      public static int audio_end_tip = 0x7f110000;

      public static int audio_voice_stoped = 0x7f110001;

      public static int avchat_peer_reject = 0x7f110002;

      public static int avchat_ring = 0x7f110003;

      public static int coin_rain_click = 0x7f110004;

      public static int firebase_common_keep = 0x7f110005;

      public static int hit_up = 0x7f110006;

      public static int msg = 0x7f110007;

      public static int ps_click_music = 0x7f110008;

      public static int radar_ring = 0x7f110009;
    }

    /**
     * Xml ids use type byte 0x15. Entries run from 0x0000 to 0x000a, so inserting a name earlier in
     * the order shifts the ids after it.
     */
    public static final class xml {
      public static int appsflyer_backup_rules = 0x7f150000;

      public static int file_paths = 0x7f150001;

      public static int image_share_filepaths = 0x7f150002;

      public static int provider_paths = 0x7f150003;

      public static int ps_file_paths = 0x7f150004;

      public static int standalone_badge = 0x7f150005;

      public static int standalone_badge_gravity_bottom_end = 0x7f150006;

      public static int standalone_badge_gravity_bottom_start = 0x7f150007;

      public static int standalone_badge_gravity_top_start = 0x7f150008;

      public static int standalone_badge_offset = 0x7f150009;

      public static int util_code_provider_paths = 0x7f15000a;
    }

    public static final class layout {
        public static int _xpopup_adapter_text = 2131558400;
        public static int _xpopup_adapter_text_match = 2131558401;
        public static int _xpopup_attach_impl_list = 2131558402;
        public static int _xpopup_attach_popup_view = 2131558403;
        public static int _xpopup_bottom_impl_list = 2131558404;
        public static int _xpopup_bottom_popup_view = 2131558405;
        public static int _xpopup_bubble_attach_popup_view = 2131558406;
        public static int _xpopup_center_impl_confirm = 2131558407;
        public static int _xpopup_center_impl_list = 2131558408;
        public static int _xpopup_center_impl_loading = 2131558409;
        public static int _xpopup_center_popup_view = 2131558410;
        public static int _xpopup_divider = 2131558411;
        public static int _xpopup_drawer_popup_view = 2131558412;
        public static int _xpopup_fullscreen_popup_view = 2131558413;
        public static int _xpopup_image_viewer_popup_view = 2131558414;
        public static int _xpopup_partshadow_popup_view = 2131558415;
        public static int _xpopup_position_popup_view = 2131558416;
        public static int abc_action_bar_title_item = 2131558417;
        public static int abc_action_bar_up_container = 2131558418;
        public static int abc_action_menu_item_layout = 2131558419;
        public static int abc_action_menu_layout = 2131558420;
        public static int abc_action_mode_bar = 2131558421;
        public static int abc_action_mode_close_item_material = 2131558422;
        public static int abc_activity_chooser_view = 2131558423;
        public static int abc_activity_chooser_view_list_item = 2131558424;
        public static int abc_alert_dialog_button_bar_material = 2131558425;
        public static int abc_alert_dialog_material = 2131558426;
        public static int abc_alert_dialog_title_material = 2131558427;
        public static int abc_cascading_menu_item_layout = 2131558428;
        public static int abc_dialog_title_material = 2131558429;
        public static int abc_expanded_menu_layout = 2131558430;
        public static int abc_list_menu_item_checkbox = 2131558431;
        public static int abc_list_menu_item_icon = 2131558432;
        public static int abc_list_menu_item_layout = 2131558433;
        public static int abc_list_menu_item_radio = 2131558434;
        public static int abc_popup_menu_header_item_layout = 2131558435;
        public static int abc_popup_menu_item_layout = 2131558436;
        public static int abc_screen_content_include = 2131558437;
        public static int abc_screen_simple = 2131558438;
        public static int abc_screen_simple_overlay_action_mode = 2131558439;
        public static int abc_screen_toolbar = 2131558440;
        public static int abc_search_dropdown_item_icons_2line = 2131558441;
        public static int abc_search_view = 2131558442;
        public static int abc_select_dialog_material = 2131558443;
        public static int abc_tooltip = 2131558444;
        public static int act_accost_customize = 2131558445;
        public static int act_accost_customize_edit = 2131558446;
        public static int act_accost_customize_manager = 2131558447;
        public static int act_accost_pic = 2131558448;
        public static int act_accost_record_add = 2131558449;
        public static int act_accost_record_tomy = 2131558450;
        public static int act_accost_setting = 2131558451;
        public static int act_account_bind = 2131558452;
        public static int act_bg_setting = 2131558453;
        public static int act_bind_phone = 2131558454;
        public static int act_bind_phone_hint = 2131558455;
        public static int act_face_check = 2131558457;
        public static int act_my_pic = 2131558460;
        public static int act_note_value_shop = 2131558461;
        public static int act_scan_music = 2131558462;
        public static int act_self_check = 2131558463;
        public static int act_trend_notice = 2131558465;
        public static int act_trend_video_view = 2131558466;
        public static int act_vip = 2131558468;
        public static int act_vip_dress_up = 2131558469;
        public static int act_visitor = 2131558470;
        public static int activity_about_us = 2131558471;
        public static int activity_adolescent_model = 2131558472;
        public static int activity_adolescent_model_setting = 2131558473;
        public static int activity_airdrop_detail = 2131558474;
        public static int activity_base_list = 2131558476;
        public static int activity_call = 2131558477;
        public static int activity_camera = 2131558478;
        public static int activity_cancellation = 2131558479;
        public static int activity_cancellation_feed = 2131558480;
        public static int activity_charge_list_new = 2131558482;
        public static int activity_charge_setting = 2131558483;
        public static int activity_choose_country = 2131558484;
        public static int activity_container = 2131558485;
        public static int activity_diamond_exchange = 2131558487;
        public static int activity_edit_info = 2131558489;
        public static int activity_exchange_detail = 2131558490;
        public static int activity_exchange_record = 2131558491;
        public static int activity_face_unity_setting = 2131558492;
        public static int activity_fake_call = 2131558493;
        public static int activity_get_code = 2131558499;
        public static int activity_gpvideoplayer = 2131558500;
        public static int activity_grade_introduce = 2131558501;
        public static int activity_guard = 2131558503;
        public static int activity_image = 2131558504;
        public static int activity_image_preview_photo = 2131558505;
        public static int activity_improve_info = 2131558506;
        public static int activity_integral_shop = 2131558507;
        public static int activity_live_home = 2131558508;
        public static int activity_login = 2131558509;
        public static int activity_login_by_phone = 2131558510;
        public static int activity_mine_authentication = 2131558512;
        public static int activity_mine_detail_top = 2131558513;
        public static int activity_mine_friend = 2131558515;
        public static int activity_mine_income = 2131558516;
        public static int activity_mine_info = 2131558517;
        public static int activity_mine_integral = 2131558518;
        public static int activity_mine_label = 2131558519;
        public static int activity_mine_photo = 2131558520;
        public static int activity_mine_revenue = 2131558521;
        public static int activity_mine_trend = 2131558522;
        public static int activity_my_language = 2131558523;
        public static int activity_my_secret_photo = 2131558524;
        public static int activity_notice = 2131558525;
        public static int activity_notify_setting = 2131558526;
        public static int activity_party_room = 2131558527;
        public static int activity_party_setting = 2131558528;
        public static int activity_preview_video_speed_dating = 2131558529;
        public static int activity_privacy_setting = 2131558530;
        public static int activity_pull_wires_record = 2131558531;
        public static int activity_real_authentication = 2131558533;
        public static int activity_real_authentication_new = 2131558534;
        public static int activity_real_authentication_status = 2131558535;
        public static int activity_real_name = 2131558536;
        public static int activity_real_name_success = 2131558537;
        public static int activity_secret_photo_detail = 2131558540;
        public static int activity_send_report = 2131558541;
        public static int activity_send_trend = 2131558542;
        public static int activity_send_vidoe_info = 2131558543;
        public static int activity_setting = 2131558544;
        public static int activity_shoot = 2131558545;
        public static int activity_sign_chat_num = 2131558546;
        public static int activity_splash = 2131558547;
        public static int activity_team_avchat = 2131558548;
        public static int activity_topic = 2131558549;
        public static int activity_trend_detail = 2131558550;
        public static int activity_tuijian_setting = 2131558551;
        public static int activity_user_flow = 2131558552;
        public static int activity_user_label = 2131558553;
        public static int activity_user_video_info = 2131558555;
        public static int activity_video_info = 2131558556;
        public static int activity_voice_sign = 2131558557;
        public static int activity_watch_multi_retweet_picture = 2131558558;
        public static int activity_webview = 2131558559;
        public static int activity_withdraw = 2131558560;
        public static int adapter_couples_task = 2131558561;
        public static int adapter_function = 2131558562;
        public static int adapter_icon_couples = 2131558563;
        public static int adapter_lucky_stone_result = 2131558564;
        public static int adapter_luckyresult = 2131558565;
        public static int adapter_online_list = 2131558566;
        public static int android_dialog_loading = 2131558567;
        public static int base_empty_view = 2131558568;
        public static int base_empty_view_white = 2131558569;
        public static int base_list = 2131558570;
        public static int browser_actions_context_menu_page = 2131558571;
        public static int browser_actions_context_menu_row = 2131558572;
        public static int brvah_quick_view_load_more = 2131558573;
        public static int cameraview_gl_view = 2131558574;
        public static int cameraview_layout_focus_marker = 2131558575;
        public static int cameraview_surface_view = 2131558576;
        public static int cameraview_texture_view = 2131558577;
        public static int cant_see_others_secret_photo_tips_dialog = 2131558578;
        public static int chat_activity_chat_setting = 2131558579;
        public static int chat_activity_debug_chat = 2131558580;
        public static int chat_item_center_custom = 2131558581;
        public static int chat_item_center_custom_party = 2131558582;
        public static int chat_item_couple_tip = 2131558583;
        public static int chat_online_bg = 2131558584;
        public static int com_facebook_activity_layout = 2131558585;
        public static int com_facebook_device_auth_dialog_fragment = 2131558586;
        public static int com_facebook_login_fragment = 2131558587;
        public static int com_facebook_smart_device_dialog_fragment = 2131558588;
        public static int com_facebook_tooltip_bubble = 2131558589;
        public static int custom_dialog = 2131558590;
        public static int default_target_cover_layout = 2131558591;
        public static int design_bottom_navigation_item = 2131558592;
        public static int design_bottom_sheet_dialog = 2131558593;
        public static int design_layout_snackbar = 2131558594;
        public static int design_layout_snackbar_include = 2131558595;
        public static int design_layout_tab_icon = 2131558596;
        public static int design_layout_tab_text = 2131558597;
        public static int design_menu_item_action_area = 2131558598;
        public static int design_navigation_item = 2131558599;
        public static int design_navigation_item_header = 2131558600;
        public static int design_navigation_item_separator = 2131558601;
        public static int design_navigation_item_subheader = 2131558602;
        public static int design_navigation_menu = 2131558603;
        public static int design_navigation_menu_item = 2131558604;
        public static int design_text_input_end_icon = 2131558605;
        public static int design_text_input_start_icon = 2131558606;
        public static int dialog_bottom = 2131558607;
        public static int dialog_chat_recode = 2131558608;
        public static int dialog_confirm = 2131558609;
        public static int dialog_guard_fragment = 2131558610;
        public static int dialog_loading = 2131558611;
        public static int dialog_update = 2131558612;
        public static int dkplayer_layout_complete_view = 2131558613;
        public static int dkplayer_layout_error_view = 2131558614;
        public static int dkplayer_layout_gesture_control_view = 2131558615;
        public static int dkplayer_layout_live_control_view = 2131558616;
        public static int dkplayer_layout_prepare_view = 2131558617;
        public static int dkplayer_layout_standard_controller = 2131558618;
        public static int dkplayer_layout_title_view = 2131558619;
        public static int dkplayer_layout_vod_control_view = 2131558620;
        public static int dress_up_bubble = 2131558621;
        public static int dynamic_item_image = 2131558622;
        public static int edittext_verification_code = 2131558623;
        public static int fate_msg_activity_layout = 2131558624;
        public static int flow_camera_view = 2131558625;
        public static int footer_view = 2131558626;
        public static int fragment_base_list = 2131558627;
        public static int fragment_call_log = 2131558628;
        public static int fragment_charge_setting = 2131558629;
        public static int fragment_chat = 2131558630;
        public static int fragment_chat_list_party = 2131558631;
        public static int fragment_chat_secretfriend = 2131558632;
        public static int fragment_chat_tab = 2131558633;
        public static int fragment_friend = 2131558634;
        public static int fragment_friend_group = 2131558635;
        public static int fragment_grade_introduce = 2131558636;
        public static int fragment_guard = 2131558637;
        public static int fragment_guard_mine = 2131558638;
        public static int fragment_image = 2131558642;
        public static int fragment_image_photo_layout = 2131558643;
        public static int fragment_improve_info_1 = 2131558644;
        public static int fragment_improve_info_2 = 2131558645;
        public static int fragment_item_card = 2131558646;
        public static int fragment_mine = 2131558647;
        public static int fragment_mine_detail_new = 2131558648;
        public static int fragment_mine_trend = 2131558649;
        public static int fragment_new_friend_girl = 2131558650;
        public static int fragment_new_friend_girl_page = 2131558651;
        public static int fragment_online_chat_list_party = 2131558652;
        public static int fragment_party = 2131558653;
        public static int fragment_party_game = 2131558654;
        public static int fragment_party_game_list = 2131558655;
        public static int fragment_pic_load = 2131558656;
        public static int fragment_recommend_trend = 2131558657;
        public static int fragment_trend = 2131558659;
        public static int fragment_trend_praise = 2131558660;
        public static int fragment_user_flow = 2131558661;
        public static int fragment_user_info_detail = 2131558662;
        public static int fragment_user_info_media = 2131558663;
        public static int fragment_video_info = 2131558664;
        public static int fragment_vip = 2131558666;
        public static int frg_bind_phone_1 = 2131558667;
        public static int frg_bind_phone_2 = 2131558668;
        public static int fsm_mgp_game_loading_layout = 2131558669;
        public static int fsm_mgp_game_running_sud_test_logo = 2131558670;
        public static int general_item_view = 2131558671;
        public static int guide_immersion_view1 = 2131558672;
        public static int guide_immersion_view2 = 2131558673;
        public static int image_loading_view = 2131558674;
        public static int include_ar_empty = 2131558675;
        public static int include_ar_top_hint = 2131558676;
        public static int include_bottom_input = 2131558677;
        public static int include_bottom_msg_input = 2131558678;
        public static int include_music_player_view = 2131558679;
        public static int include_pickerview_topbar = 2131558680;
        public static int include_pk_info = 2131558681;
        public static int include_seat_ranking = 2131558682;
        public static int include_user_level = 2131558683;
        public static int include_user_level_party = 2131558684;
        public static int ios_dialog_loading = 2131558685;
        public static int item_about = 2131558686;
        public static int item_accost_customize = 2131558687;
        public static int item_accost_pic = 2131558688;
        public static int item_accost_setting = 2131558689;
        public static int item_accost_voice = 2131558691;
        public static int item_activity_notice = 2131558692;
        public static int item_airdrop = 2131558693;
        public static int item_airdrop_detail = 2131558694;
        public static int item_airdrop_item = 2131558695;
        public static int item_banner_adapter = 2131558697;
        public static int item_base_info = 2131558698;
        public static int item_before_tips3 = 2131558699;
        public static int item_bg_set = 2131558700;
        public static int item_black_list = 2131558701;
        public static int item_call_log = 2131558703;
        public static int item_call_message = 2131558704;
        public static int item_cancellation = 2131558705;
        public static int item_cancellation_feed = 2131558706;
        public static int item_card = 2131558707;
        public static int item_charge_list = 2131558708;
        public static int item_chat_group = 2131558709;
        public static int item_child_giftvp = 2131558710;
        public static int item_child_giftvp_live = 2131558711;
        public static int item_choose_country = 2131558712;
        public static int item_choose_country_title = 2131558713;
        public static int item_choose_country_with_icon = 2131558714;
        public static int item_choose_pk_team = 2131558715;
        public static int item_comment_pop = 2131558716;
        public static int item_confession_letter = 2131558717;
        public static int item_couple_bag = 2131558718;
        public static int item_couple_bag_gift = 2131558719;
        public static int item_diamond_exchange = 2131558721;
        public static int item_dress_up = 2131558722;
        public static int item_exchange_record = 2131558723;
        public static int item_expression = 2131558724;
        public static int item_expression_emj = 2131558725;
        public static int item_family_box_desc = 2131558729;
        public static int item_family_setting = 2131558738;
        public static int item_fast_replay = 2131558740;
        public static int item_filter_image = 2131558741;
        public static int item_filter_image_trend = 2131558742;
        public static int item_friend = 2131558743;
        public static int item_game_party_seat = 2131558744;
        public static int item_game_picker = 2131558745;
        public static int item_gif_title = 2131558746;
        public static int item_gift = 2131558747;
        public static int item_gift_live = 2131558748;
        public static int item_gift_number = 2131558749;
        public static int item_gift_show_view = 2131558750;
        public static int item_gift_wheat = 2131558751;
        public static int item_giftvp = 2131558752;
        public static int item_giftvp_live = 2131558753;
        public static int item_grade_introduce = 2131558754;
        public static int item_grade_level_name = 2131558755;
        public static int item_head_time = 2131558757;
        public static int item_history_guard = 2131558758;
        public static int item_image = 2131558765;
        public static int item_image2 = 2131558766;
        public static int item_image3 = 2131558767;
        public static int item_income = 2131558768;
        public static int item_integral_detailed = 2131558769;
        public static int item_integral_shop = 2131558770;
        public static int item_intimacy_award = 2131558771;
        public static int item_key_bord_number = 2131558772;
        public static int item_label = 2131558773;
        public static int item_lineup_adapter = 2131558774;
        public static int item_live_home = 2131558775;
        public static int item_login_image = 2131558776;
        public static int item_message = 2131558777;
        public static int item_message_party = 2131558778;
        public static int item_message_top = 2131558779;
        public static int item_message_top_vp1 = 2131558780;
        public static int item_message_top_vp2 = 2131558781;
        public static int item_mine_album_photo = 2131558782;
        public static int item_mine_bot = 2131558783;
        public static int item_mine_bot_new = 2131558784;
        public static int item_mine_guard = 2131558785;
        public static int item_mine_label = 2131558786;
        public static int item_mine_label_content = 2131558787;
        public static int item_mine_mid = 2131558788;
        public static int item_mine_sign = 2131558789;
        public static int item_more_fun = 2131558790;
        public static int item_move_group = 2131558791;
        public static int item_music_player_pop = 2131558792;
        public static int item_my_secret_photo = 2131558793;
        public static int item_new_friend_girl = 2131558794;
        public static int item_noble_item_detail = 2131558795;
        public static int item_noble_item_detail_title = 2131558796;
        public static int item_noble_pay = 2131558797;
        public static int item_one_key_accost = 2131558798;
        public static int item_party = 2131558799;
        public static int item_party_game = 2131558800;
        public static int item_party_game_list = 2131558801;
        public static int item_party_manager = 2131558802;
        public static int item_party_room_msg = 2131558803;
        public static int item_party_room_notice = 2131558804;
        public static int item_party_seat = 2131558805;
        public static int item_party_setting_bg = 2131558806;
        public static int item_party_team = 2131558807;
        public static int item_party_time_choose = 2131558808;
        public static int item_party_type = 2131558809;
        public static int item_party_watch = 2131558810;
        public static int item_party_watcher = 2131558811;
        public static int item_pay_type = 2131558812;
        public static int item_payment_type = 2131558813;
        public static int item_photo = 2131558814;
        public static int item_pk_party_seat = 2131558815;
        public static int item_pk_result = 2131558816;
        public static int item_pop_diamond_exchange = 2131558817;
        public static int item_pop_game_result = 2131558818;
        public static int item_praise_meto = 2131558819;
        public static int item_pull_wires_message = 2131558820;
        public static int item_rank_adapter = 2131558821;
        public static int item_ranking_pop_gift = 2131558822;
        public static int item_real_pop = 2131558823;
        public static int item_receive_airdrop = 2131558824;
        public static int item_recharge = 2131558825;
        public static int item_recharge_pay_type = 2131558826;
        public static int item_recommend_value = 2131558828;
        public static int item_record_adapter = 2131558829;
        public static int item_red_envelope_details = 2131558830;
        public static int item_report = 2131558831;
        public static int item_report_contact = 2131558832;
        public static int item_scroller_party_view = 2131558834;
        public static int item_secret_message = 2131558835;
        public static int item_secret_photo_small_controller = 2131558836;
        public static int item_send_gift = 2131558837;
        public static int item_send_trend_topic = 2131558838;
        public static int item_share_pop = 2131558839;
        public static int item_sign_in = 2131558840;
        public static int item_sign_in_new = 2131558841;
        public static int item_sign_in_top = 2131558842;
        public static int item_tag_party_game = 2131558843;
        public static int item_top_sign = 2131558844;
        public static int item_topic = 2131558845;
        public static int item_trend = 2131558846;
        public static int item_trend_comment = 2131558847;
        public static int item_trend_new = 2131558848;
        public static int item_trend_notice = 2131558849;
        public static int item_user_game = 2131558850;
        public static int item_video = 2131558852;
        public static int item_vip_open = 2131558853;
        public static int item_vip_pre = 2131558854;
        public static int item_vip_price = 2131558855;
        public static int item_vip_privilege = 2131558856;
        public static int item_visitor = 2131558857;
        public static int item_voice_chat = 2131558858;
        public static int item_voice_chat_apply = 2131558859;
        public static int itme_music_scan = 2131558860;
        public static int layout_activity_airdrop = 2131558861;
        public static int layout_activity_airdrop_activity = 2131558862;
        public static int layout_activity_airdrop_red_packet = 2131558863;
        public static int layout_activity_couple_letter = 2131558864;
        public static int layout_basepickerview = 2131558865;
        public static int layout_beautify_body = 2131558866;
        public static int layout_beauty_box = 2131558867;
        public static int layout_beauty_control = 2131558868;
        public static int layout_beauty_recycler = 2131558869;
        public static int layout_bottom_dialog = 2131558870;
        public static int layout_chat_header = 2131558871;
        public static int layout_chat_room = 2131558872;
        public static int layout_content = 2131558873;
        public static int layout_count_down_view = 2131558874;
        public static int layout_couple_gift_bag = 2131558875;
        public static int layout_couple_relieve_apply = 2131558876;
        public static int layout_double_hitgift_chat = 2131558877;
        public static int layout_expand_text = 2131558878;
        public static int layout_faceunity = 2131558879;
        public static int layout_float_party = 2131558880;
        public static int layout_frame_avatar_vip_view = 2131558881;
        public static int layout_frame_view = 2131558882;
        public static int layout_party_chat = 2131558883;
        public static int layout_party_header = 2131558884;
        public static int layout_scale_tab = 2131558885;
        public static int layout_sticker_recycler = 2131558886;
        public static int layout_tab = 2131558887;
        public static int layout_tab_bottom = 2131558888;
        public static int layout_tab_left = 2131558889;
        public static int layout_tab_my_segment = 2131558890;
        public static int layout_tab_right = 2131558891;
        public static int layout_tab_segment = 2131558892;
        public static int layout_tab_top = 2131558893;
        public static int layout_tv_step = 2131558894;
        public static int layout_voice_record = 2131558895;
        public static int likeview = 2131558896;
        public static int loading_dialog_view = 2131558897;
        public static int mine_item_gift = 2131558898;
        public static int mtrl_alert_dialog = 2131558899;
        public static int mtrl_alert_dialog_actions = 2131558900;
        public static int mtrl_alert_dialog_title = 2131558901;
        public static int mtrl_alert_select_dialog_item = 2131558902;
        public static int mtrl_alert_select_dialog_multichoice = 2131558903;
        public static int mtrl_alert_select_dialog_singlechoice = 2131558904;
        public static int mtrl_calendar_day = 2131558905;
        public static int mtrl_calendar_day_of_week = 2131558906;
        public static int mtrl_calendar_days_of_week = 2131558907;
        public static int mtrl_calendar_horizontal = 2131558908;
        public static int mtrl_calendar_month = 2131558909;
        public static int mtrl_calendar_month_labeled = 2131558910;
        public static int mtrl_calendar_month_navigation = 2131558911;
        public static int mtrl_calendar_months = 2131558912;
        public static int mtrl_calendar_vertical = 2131558913;
        public static int mtrl_calendar_year = 2131558914;
        public static int mtrl_layout_snackbar = 2131558915;
        public static int mtrl_layout_snackbar_include = 2131558916;
        public static int mtrl_picker_actions = 2131558917;
        public static int mtrl_picker_dialog = 2131558918;
        public static int mtrl_picker_fullscreen = 2131558919;
        public static int mtrl_picker_header_dialog = 2131558920;
        public static int mtrl_picker_header_fullscreen = 2131558921;
        public static int mtrl_picker_header_selection_text = 2131558922;
        public static int mtrl_picker_header_title_text = 2131558923;
        public static int mtrl_picker_header_toggle = 2131558924;
        public static int mtrl_picker_text_input_date = 2131558925;
        public static int mtrl_picker_text_input_date_range = 2131558926;
        public static int my_srl_classics_header = 2131558927;
        public static int nim_action_bar_custom_view = 2131558928;
        public static int nim_action_bar_right_clickable_tv = 2131558929;
        public static int nim_actions_item_layout = 2131558930;
        public static int nim_activity_camera = 2131558931;
        public static int nim_activity_chat_room = 2131558932;
        public static int nim_activity_gl_video = 2131558933;
        public static int nim_activity_image_crop = 2131558934;
        public static int nim_activity_image_grid = 2131558935;
        public static int nim_activity_image_preview = 2131558936;
        public static int nim_activity_image_preview_retake = 2131558937;
        public static int nim_adapter_folder_list_item = 2131558938;
        public static int nim_adapter_image_list_camera = 2131558939;
        public static int nim_adapter_image_list_item = 2131558940;
        public static int nim_adapter_image_list_section = 2131558941;
        public static int nim_adapter_preview_item = 2131558942;
        public static int nim_advanced_team_announce = 2131558943;
        public static int nim_advanced_team_announce_list_item = 2131558944;
        public static int nim_advanced_team_create_announce = 2131558945;
        public static int nim_advanced_team_info_activity = 2131558946;
        public static int nim_advanced_team_info_divider_item = 2131558947;
        public static int nim_advanced_team_member_info_layout = 2131558948;
        public static int nim_advanced_team_nickname_activity = 2131558949;
        public static int nim_ait_contact_label_item = 2131558950;
        public static int nim_ait_contact_robot_item = 2131558951;
        public static int nim_ait_contact_team_member_item = 2131558952;
        public static int nim_capture_video_activity = 2131558953;
        public static int nim_chat_double_gift = 2131558954;
        public static int nim_chat_room_message_fragment = 2131558955;
        public static int nim_contact_loading_frame = 2131558956;
        public static int nim_contact_select_area_item = 2131558957;
        public static int nim_contact_text_item = 2131558958;
        public static int nim_contacts = 2131558959;
        public static int nim_contacts_abc_item = 2131558960;
        public static int nim_contacts_count_item = 2131558961;
        public static int nim_contacts_item = 2131558962;
        public static int nim_contacts_select = 2131558963;
        public static int nim_contacts_select_item = 2131558964;
        public static int nim_custom_dialog_list_item = 2131558965;
        public static int nim_easy_alert_dialog_bottom_button = 2131558966;
        public static int nim_easy_alert_dialog_default_layout = 2131558967;
        public static int nim_easy_alert_dialog_title = 2131558968;
        public static int nim_easy_alert_dialog_with_edit_text = 2131558969;
        public static int nim_easy_alert_dialog_with_listview = 2131558970;
        public static int nim_easy_progress_dialog = 2131558971;
        public static int nim_emoji_item = 2131558972;
        public static int nim_emoji_layout = 2131558973;
        public static int nim_image_layout_multi_touch = 2131558974;
        public static int nim_image_preview_item = 2131558975;
        public static int nim_include_top_bar_cancel = 2131558976;
        public static int nim_include_top_bar_ok = 2131558977;
        public static int nim_include_top_bar_select = 2131558978;
        public static int nim_item_family_nobility_tip = 2131558979;
        public static int nim_item_family_pack_before_tip = 2131558980;
        public static int nim_item_family_red_pack_tip = 2131558981;
        public static int nim_list_activity_layout = 2131558982;
        public static int nim_listview_refresh = 2131558983;
        public static int nim_media_item_date = 2131558984;
        public static int nim_media_item_normal = 2131558985;
        public static int nim_menu_dialog = 2131558986;
        public static int nim_menu_dialog_item = 2131558987;
        public static int nim_message_activity = 2131558988;
        public static int nim_message_activity_bottom_layout = 2131558989;
        public static int nim_message_activity_more_actions_layout = 2131558990;
        public static int nim_message_activity_reply_layout = 2131558991;
        public static int nim_message_activity_text_layout = 2131558992;
        public static int nim_message_fragment = 2131558993;
        public static int nim_message_item = 2131558994;
        public static int nim_message_item_accost = 2131558995;
        public static int nim_message_item_airdrop = 2131558996;
        public static int nim_message_item_audio = 2131558997;
        public static int nim_message_item_avchat = 2131558998;
        public static int nim_message_item_create_family = 2131558999;
        public static int nim_message_item_family_announcement = 2131559000;
        public static int nim_message_item_family_craete = 2131559001;
        public static int nim_message_item_family_invite = 2131559002;
        public static int nim_message_item_family_join = 2131559003;
        public static int nim_message_item_game = 2131559004;
        public static int nim_message_item_gift = 2131559005;
        public static int nim_message_item_gift_new = 2131559006;
        public static int nim_message_item_location = 2131559007;
        public static int nim_message_item_notification = 2131559008;
        public static int nim_message_item_party = 2131559009;
        public static int nim_message_item_picture = 2131559010;
        public static int nim_message_item_redenvelope = 2131559011;
        public static int nim_message_item_redreceive = 2131559012;
        public static int nim_message_item_reply_accost = 2131559013;
        public static int nim_message_item_reply_accost_msg = 2131559014;
        public static int nim_message_item_robot = 2131559015;
        public static int nim_message_item_team_gift = 2131559016;
        public static int nim_message_item_text = 2131559017;
        public static int nim_message_item_thumb_progress_bar_text = 2131559018;
        public static int nim_message_item_unknown = 2131559019;
        public static int nim_message_item_user_info = 2131559020;
        public static int nim_message_item_user_info_photo = 2131559021;
        public static int nim_message_item_video = 2131559022;
        public static int nim_message_robot_image = 2131559023;
        public static int nim_message_robot_link = 2131559024;
        public static int nim_message_robot_text = 2131559025;
        public static int nim_message_voice_chat = 2131559026;
        public static int nim_msg_list_fetch_load_more = 2131559027;
        public static int nim_msg_select = 2131559028;
        public static int nim_new_message_tip_layout = 2131559029;
        public static int nim_popup_menu_black_layout = 2131559030;
        public static int nim_popup_menu_layout = 2131559031;
        public static int nim_popup_menu_list_black_item = 2131559032;
        public static int nim_popup_menu_list_item = 2131559033;
        public static int nim_pull_to_refresh_header_custom = 2131559034;
        public static int nim_read_recipt_layout = 2131559035;
        public static int nim_recent_contact_list_item = 2131559036;
        public static int nim_recent_contact_list_item_load_more = 2131559037;
        public static int nim_recent_contacts = 2131559038;
        public static int nim_simple_load_more = 2131559039;
        public static int nim_sticker_picker_view = 2131559040;
        public static int nim_team_info_activity = 2131559041;
        public static int nim_team_info_divider_item = 2131559042;
        public static int nim_team_member_grid_layout = 2131559043;
        public static int nim_team_member_item = 2131559044;
        public static int nim_team_member_list_layout = 2131559045;
        public static int nim_team_message_activity = 2131559046;
        public static int nim_team_name_activity = 2131559047;
        public static int nim_user_profile_toggle_item = 2131559048;
        public static int nim_voice_trans_layout = 2131559049;
        public static int nim_watch_media_download_progress_layout = 2131559050;
        public static int nim_watch_pic_video_menu_activity = 2131559051;
        public static int nim_watch_picture_activity = 2131559052;
        public static int nim_watch_video_activity = 2131559053;
        public static int nim_widget_video_view_default = 2131559054;
        public static int noble_item_detail = 2131559055;
        public static int notification_action = 2131559056;
        public static int notification_action_tombstone = 2131559057;
        public static int notification_media_action = 2131559058;
        public static int notification_media_cancel_action = 2131559059;
        public static int notification_template_big_media = 2131559060;
        public static int notification_template_big_media_custom = 2131559061;
        public static int notification_template_big_media_narrow = 2131559062;
        public static int notification_template_big_media_narrow_custom = 2131559063;
        public static int notification_template_custom_big = 2131559064;
        public static int notification_template_icon_group = 2131559065;
        public static int notification_template_lines_media = 2131559066;
        public static int notification_template_media = 2131559067;
        public static int notification_template_media_custom = 2131559068;
        public static int notification_template_part_chronometer = 2131559069;
        public static int notification_template_part_time = 2131559070;
        public static int pager_empty = 2131559071;
        public static int pager_error = 2131559072;
        public static int pager_error_black = 2131559073;
        public static int pager_error_exit = 2131559074;
        public static int pager_loading = 2131559075;
        public static int pickerview_options = 2131559076;
        public static int pickerview_time = 2131559077;
        public static int pop_add_bank_card_hint = 2131559079;
        public static int pop_admin_operate = 2131559080;
        public static int pop_adolescent_model_tip = 2131559081;
        public static int pop_airdrop = 2131559082;
        public static int pop_airdrop_agreement = 2131559083;
        public static int pop_announcement_set = 2131559084;
        public static int pop_base_pay = 2131559085;
        public static int pop_bind_phone_hint = 2131559086;
        public static int pop_boy_upload_avatar = 2131559087;
        public static int pop_buy_lucky_stone = 2131559088;
        public static int pop_call_hang_up = 2131559089;
        public static int pop_call_recharge = 2131559090;
        public static int pop_call_reminder = 2131559091;
        public static int pop_chat_intimacy_anim = 2131559092;
        public static int pop_chat_message = 2131559093;
        public static int pop_chat_more = 2131559094;
        public static int pop_choose_accept_type = 2131559095;
        public static int pop_choose_pk_team = 2131559096;
        public static int pop_choose_pk_team_time = 2131559097;
        public static int pop_clear_inactive = 2131559098;
        public static int pop_clear_message = 2131559099;
        public static int pop_comfirm_cancle = 2131559100;
        public static int pop_comment = 2131559101;
        public static int pop_confession_letter = 2131559102;
        public static int pop_continue_send_gift = 2131559103;
        public static int pop_couple_gift_bag = 2131559104;
        public static int pop_couple_gift_bag_detail = 2131559105;
        public static int pop_couples_task = 2131559106;
        public static int pop_create_pk = 2131559107;
        public static int pop_custom = 2131559108;
        public static int pop_custom_gray = 2131559109;
        public static int pop_custom_party = 2131559110;
        public static int pop_diamond_exchange = 2131559111;
        public static int pop_diamond_exchange_confirm = 2131559112;
        public static int pop_diamond_lack = 2131559113;
        public static int pop_duihuan_confirm = 2131559114;
        public static int pop_earphone_setting = 2131559115;
        public static int pop_edit_custom = 2131559116;
        public static int pop_edit_group_name = 2131559117;
        public static int pop_edit_voice_name = 2131559118;
        public static int pop_experience_game = 2131559119;
        public static int pop_family_box = 2131559120;
        public static int pop_family_box_coin = 2131559121;
        public static int pop_family_box_desc = 2131559122;
        public static int pop_family_level_up = 2131559128;
        public static int pop_family_manager = 2131559129;
        public static int pop_folder = 2131559134;
        public static int pop_friend_go_online = 2131559135;
        public static int pop_function = 2131559136;
        public static int pop_game_cost_hint = 2131559137;
        public static int pop_game_cost_set = 2131559138;
        public static int pop_game_mission = 2131559139;
        public static int pop_game_result = 2131559140;
        public static int pop_gift = 2131559141;
        public static int pop_gift_live = 2131559142;
        public static int pop_gift_number = 2131559143;
        public static int pop_gift_number_choose = 2131559144;
        public static int pop_go_stories = 2131559145;
        public static int pop_group_couple = 2131559146;
        public static int pop_group_move = 2131559147;
        public static int pop_guard = 2131559148;
        public static int pop_guard_detail = 2131559149;
        public static int pop_hint = 2131559150;
        public static int pop_i_kown_comfirm = 2131559151;
        public static int pop_inprove_info_comfirm = 2131559152;
        public static int pop_inprove_info_tip = 2131559153;
        public static int pop_intimacy_gift = 2131559154;
        public static int pop_invite_code = 2131559155;
        public static int pop_invite_on_seat = 2131559156;
        public static int pop_language_set = 2131559157;
        public static int pop_language_set_server = 2131559158;
        public static int pop_leave_on_seat = 2131559159;
        public static int pop_lighten_gift = 2131559160;
        public static int pop_line_up_party = 2131559161;
        public static int pop_lucky_banner = 2131559162;
        public static int pop_lucky_record = 2131559163;
        public static int pop_mac_scene = 2131559164;
        public static int pop_mandatory_lovers = 2131559165;
        public static int pop_message_group_set = 2131559166;
        public static int pop_message_notification = 2131559167;
        public static int pop_message_operation = 2131559168;
        public static int pop_mine_detail_more = 2131559169;
        public static int pop_music_player = 2131559170;
        public static int pop_nobility_level_up = 2131559171;
        public static int pop_noble_notice = 2131559172;
        public static int pop_one_key_accost = 2131559173;
        public static int pop_open_airdrop = 2131559174;
        public static int pop_open_rain_red_package = 2131559175;
        public static int pop_party_announcement = 2131559176;
        public static int pop_party_close = 2131559177;
        public static int pop_party_end = 2131559178;
        public static int pop_party_expression = 2131559179;
        public static int pop_party_game = 2131559180;
        public static int pop_party_hour_rank = 2131559181;
        public static int pop_party_info = 2131559182;
        public static int pop_party_lucky_result = 2131559183;
        public static int pop_party_manager = 2131559184;
        public static int pop_party_rank = 2131559185;
        public static int pop_party_watch = 2131559186;
        public static int pop_partywhell = 2131559187;
        public static int pop_pay_type = 2131559188;
        public static int pop_permission = 2131559189;
        public static int pop_pk_result = 2131559190;
        public static int pop_privacy = 2131559191;
        public static int pop_qing_lang = 2131559192;
        public static int pop_rain_red_package = 2131559193;
        public static int pop_ranking = 2131559194;
        public static int pop_real_auth = 2131559195;
        public static int pop_real_name = 2131559196;
        public static int pop_recharge = 2131559197;
        public static int pop_recharge_before = 2131559198;
        public static int pop_recharge_footer = 2131559199;
        public static int pop_recharge_pay = 2131559200;
        public static int pop_recharge_pay_new = 2131559201;
        public static int pop_recommend_value = 2131559202;
        public static int pop_red_envelope_details = 2131559203;
        public static int pop_red_envelope_receive = 2131559204;
        public static int pop_red_package = 2131559205;
        public static int pop_remove_couples = 2131559206;
        public static int pop_report = 2131559207;
        public static int pop_second_share = 2131559210;
        public static int pop_send_trend_type = 2131559211;
        public static int pop_share = 2131559212;
        public static int pop_sign_in = 2131559213;
        public static int pop_sign_sucess = 2131559214;
        public static int pop_sign_sucess_new = 2131559215;
        public static int pop_special_effects_set = 2131559216;
        public static int pop_start_pk = 2131559217;
        public static int pop_svga_player = 2131559218;
        public static int pop_translate_hint = 2131559219;
        public static int pop_trend_detail = 2131559220;
        public static int pop_update_account = 2131559221;
        public static int pop_upload_avatar = 2131559222;
        public static int pop_user_level_up = 2131559223;
        public static int pop_video = 2131559224;
        public static int pop_video_accept = 2131559225;
        public static int pop_video_evaluation = 2131559226;
        public static int pop_vip = 2131559227;
        public static int pop_vip_pre = 2131559228;
        public static int pop_vip_privacy = 2131559229;
        public static int pop_voice_audit_status = 2131559230;
        public static int pop_voice_chat_apply = 2131559231;
        public static int pop_voice_notice = 2131559232;
        public static int pop_voice_setting = 2131559233;
        public static int pop_web = 2131559234;
        public static int pop_welcome_to_family = 2131559235;
        public static int pop_withdraw = 2131559236;
        public static int pop_withdraw_bind = 2131559237;
        public static int pop_withdraw_confirm = 2131559238;
        public static int popwindow_del_pic = 2131559239;
        public static int ps_activity_container = 2131559240;
        public static int ps_album_folder_item = 2131559241;
        public static int ps_alert_dialog = 2131559242;
        public static int ps_bottom_nav_bar = 2131559243;
        public static int ps_common_dialog = 2131559244;
        public static int ps_complete_selected_layout = 2131559245;
        public static int ps_custom_preview_image = 2131559246;
        public static int ps_dialog_camera_selected = 2131559247;
        public static int ps_empty = 2131559248;
        public static int ps_fragment_preview = 2131559249;
        public static int ps_fragment_selector = 2131559250;
        public static int ps_item_grid_audio = 2131559251;
        public static int ps_item_grid_camera = 2131559252;
        public static int ps_item_grid_image = 2131559253;
        public static int ps_item_grid_video = 2131559254;
        public static int ps_preview_audio = 2131559255;
        public static int ps_preview_gallery_item = 2131559256;
        public static int ps_preview_image = 2131559257;
        public static int ps_preview_video = 2131559258;
        public static int ps_remind_dialog = 2131559259;
        public static int ps_title_bar = 2131559260;
        public static int ps_window_folder = 2131559261;
        public static int real_camera = 2131559262;
        public static int report_reason_dialog = 2131559263;
        public static int rv_list_voice = 2131559264;
        public static int scroller_party_view = 2131559266;
        public static int secret_photo_tips_dialog = 2131559267;
        public static int select_dialog_item_material = 2131559268;
        public static int select_dialog_multichoice_material = 2131559269;
        public static int select_dialog_singlechoice_material = 2131559270;
        public static int send_pop_red_envelope = 2131559271;
        public static int set_guard_price_dialog = 2131559272;
        public static int srl_classics_footer = 2131559273;
        public static int srl_classics_header = 2131559274;
        public static int support_simple_spinner_dropdown_item = 2131559275;
        public static int team_avchat_call_layout = 2131559277;
        public static int team_avchat_holder = 2131559278;
        public static int team_avchat_surface_layout = 2131559279;
        public static int team_g2_item = 2131559280;
        public static int test_action_chip = 2131559281;
        public static int test_chip_zero_corner_radius = 2131559282;
        public static int test_design_checkbox = 2131559283;
        public static int test_design_radiobutton = 2131559284;
        public static int test_reflow_chipgroup = 2131559285;
        public static int test_toolbar = 2131559286;
        public static int test_toolbar_custom_background = 2131559287;
        public static int test_toolbar_elevation = 2131559288;
        public static int test_toolbar_surface = 2131559289;
        public static int text_view_with_line_height_from_appearance = 2131559290;
        public static int text_view_with_line_height_from_layout = 2131559291;
        public static int text_view_with_line_height_from_style = 2131559292;
        public static int text_view_with_theme_line_height = 2131559293;
        public static int text_view_without_line_height = 2131559294;
        public static int toast_view = 2131559295;
        public static int tool_bar = 2131559296;
        public static int topic_head_view = 2131559297;
        public static int trend_item_root = 2131559298;
        public static int ucrop_activity_multiple = 2131559299;
        public static int ucrop_activity_photobox = 2131559300;
        public static int ucrop_aspect_ratio = 2131559301;
        public static int ucrop_controls = 2131559302;
        public static int ucrop_fragment_photobox = 2131559303;
        public static int ucrop_gallery_adapter_item = 2131559304;
        public static int ucrop_layout_rotate_wheel = 2131559305;
        public static int ucrop_layout_scale_wheel = 2131559306;
        public static int ucrop_view = 2131559307;
        public static int utils_toast_view = 2131559308;
        public static int view_bezier = 2131559309;
        public static int view_fake_float_window = 2131559310;
        public static int view_message_activity = 2131559311;
        public static int view_phone_code = 2131559312;
        public static int view_sinaheader = 2131559313;
        public static int view_text = 2131559314;
        public static int view_text2 = 2131559315;
        public static int view_text3 = 2131559316;
        public static int view_video_call_bg = 2131559317;
        public static int view_voice_recorder = 2131559318;
    }

    public static final class string {
        public static int call_waiting_answer = 0x7f12ff30;
        public static int fake_call_gift = 0x7f12fe50;
        public static int fake_call_switch_camera = 0x7f12fe51;
        public static int call_connecting = 0x7f12ff31;
        public static int intimacy_txt = 0x7f12045d;
        public static int call_evaluation_title = 0x7f12ff32;
        public static int call_evaluation_content = 0x7f12ff33;
        public static int call_evaluation_submit = 0x7f12ff34;
        public static int call_evaluation_skip = 0x7f12ff35;
        public static int add_successfully = 0x7f120044;
        public static int all = 0x7f12005f;
        public static int apply_list = 0x7f120090;
        public static int background_set_success = 0x7f1200ad;
        public static int block_txt = 0x7f1200fb;
        public static int call_txt = 0x7f12010c;
        public static int call_win_score = 0x7f12010e;
        public static int camera_occupied_by_other_app = 0x7f120110;
        public static int cancel_block = 0x7f120130;
        public static int chat_set = 0x7f12016d;
        public static int close_friend = 0x7f1201c0;
        public static int coin_remain = 0x7f1201d0;
        public static int coin_txt = 0x7f1201d3;
        public static int common_confirm = 0x7f120205;
        public static int continue_chatting_to_upgrading = 0x7f120265;
        public static int couple_gift_package_expired = 0x7f120273;
        public static int current_couple = 0x7f12027e;
        public static int current_intimacy = 0x7f120280;
        public static int current_level = 0x7f120281;
        public static int edit_txt = 0x7f1202d5;
        public static int edit_voice_room_announcement_tips = 0x7f1202d6;
        public static int empty_data = 0x7f1202db;
        public static int expand_txt = 0x7f1202f7;
        public static int expire_day = 0x7f1202f9;
        public static int family_red_pocket = 0x7f120325;
        public static int fill_amount = 0x7f12033a;
        public static int fill_the_num = 0x7f12033d;
        public static int follow_txt = 0x7f120351;
        public static int gift_unit = 0x7f120392;
        public static int group_txt = 0x7f1203bf;
        public static int high_quality = 0x7f1203eb;
        public static int i_know = 0x7f1203fb;
        public static int input_red_pocket_amount = 0x7f120440;
        public static int input_red_pocket_tips = 0x7f120441;
        public static int input_red_pocket_tips2 = 0x7f120442;
        public static int input_red_pocket_tips3 = 0x7f120443;
        public static int input_red_pocket_tips4 = 0x7f120444;
        public static int input_red_pocket_tips5 = 0x7f120445;
        public static int introduction_to_intimacy_upgrade = 0x7f12045f;
        public static int kefu_txt = 0x7f120483;
        public static int max_100 = 0x7f1204df;
        public static int message_gift = 0x7f1204fc;
        public static int message_photo = 0x7f1204ff;
        public static int message_tips = 0x7f120503;
        public static int message_txt = 0x7f120504;
        public static int message_voice = 0x7f120508;
        public static int message_warm = 0x7f12050a;
        public static int move_to_group = 0x7f12052d;
        public static int network_error_call_end = 0x7f120574;
        public static int network_error_tips5 = 0x7f120579;
        public static int next_level = 0x7f120586;
        public static int no_news_yet = 0x7f12059b;
        public static int no_oats_yet = 0x7f12059d;
        public static int no_voice_room_announcements_tips = 0x7f1205ae;
        public static int none_txt = 0x7f1205af;
        public static int original_price = 0x7f120609;
        public static int other_busy = 0x7f12060b;
        public static int other_has_canceled = 0x7f12060c;
        public static int others_maybe_not_online = 0x7f120618;
        public static int over_current_conversation = 0x7f12061a;
        public static int pack_up = 0x7f12061c;
        public static int personal_setting = 0x7f12064d;
        public static int pin_this_chat = 0x7f1206a8;
        public static int play_name_empty_tips = 0x7f1206ae;
        public static int play_name_only_support_chinese = 0x7f1206af;
        public static int red_pocket_luck_tips = 0x7f120772;
        public static int refuse_timeout = 0x7f12077b;
        public static int removed_group = 0x7f120794;
        public static int removed_successful = 0x7f120795;
        public static int reviewing_txt = 0x7f1207c0;
        public static int send_red_pocket = 0x7f120805;
        public static int success_clear_chat_history = 0x7f120862;
        public static int super_value_gift_package = 0x7f120866;
        public static int sure_clear_chat_history_with = 0x7f120869;
        public static int sure_clear_chat_history_with2 = 0x7f12086a;
        public static int sweet_value = 0x7f120870;
        public static int system_sound_recording_failed = 0x7f120877;
        public static int team_send_message_not_allow = 0x7f1208b0;
        public static int chat_screens_sending = 0x7f12ff90;
        public static int chat_screens_failed = 0x7f12ff91;
        public static int chat_screens_hint = 0x7f12ff92;
        public static int chat_screens_send = 0x7f12ff93;
        public static int the_other_party_has_hung_up = 0x7f1208c1;
        public static int the_other_party_has_refused = 0x7f1208c2;
        public static int unfollow = 0x7f120918;
        public static int unit_ge = 0x7f12091d;
        public static int unpin_this_chat = 0x7f120929;
        public static int video_calling_text2 = 0x7f120962;
        public static int welcome_join_my_family = 0x7f12099a;
        public static int you_and_ta_no_personalized_outfits = 0x7f1209c4;
    }

    public static final class id {
        public static int all_price = 0x7f0a0081;
        public static int bottom_sheet = 0x7f0a010a;
        public static int chat = 0x7f0a015e;
        public static int ci_avatar = 0x7f0a0176;
        public static int cl_root = 0x7f0a01a7;
        public static int con_root_gg = 0x7f0a01d1;
        public static int content = 0x7f0a01e8;
        public static int desc = 0x7f0a0218;
        public static int edt_gold_num = 0x7f0a0266;
        public static int edt_gold_price = 0x7f0a0267;
        public static int edt_leave = 0x7f0a0268;
        public static int emptyBg = 0x7f0a0274;
        public static int end_call = 0x7f0a0278;
        public static int et_content = 0x7f0a0286;
        public static int et_content2 = 0x7f0a0287;
        public static int et_content3 = 0x7f0a0288;
        public static int fl_gift = 0x7f0a02ad;
        public static int frame_root = 0x7f0a02ca;
        public static int fu_view = 0x7f0a02d7;
        public static int ic_close = 0x7f0a0319;
        public static int icon = 0x7f0a031a;
        public static int img_click_btn = 0x7f0a0352;
        public static int img_header = 0x7f0a036d;
        public static int item_black = 0x7f0a03b3;
        public static int iv_avatar = 0x7f0a03f8;
        public static int iv_bg = 0x7f0a0400;
        public static int iv_bottom = 0x7f0a0403;
        public static int iv_cancel = 0x7f0a0408;
        public static int iv_check = 0x7f0a040c;
        public static int iv_close = 0x7f0a040f;
        public static int iv_couple_bag_time = 0x7f0a0417;
        public static int iv_del = 0x7f0a041a;
        public static int iv_edit = 0x7f0a0423;
        public static int iv_empty = 0x7f0a0427;
        public static int iv_get = 0x7f0a0435;
        public static int iv_gift = 0x7f0a0438;
        public static int iv_has_card = 0x7f0a043d;
        public static int iv_has_coin = 0x7f0a043e;
        public static int iv_head = 0x7f0a0440;
        public static int iv_is_online = 0x7f0a044a;
        public static int iv_left = 0x7f0a044e;
        public static int iv_left_head = 0x7f0a044f;
        public static int iv_love = 0x7f0a0456;
        public static int iv_mode = 0x7f0a045e;
        public static int iv_more = 0x7f0a045f;
        public static int iv_office = 0x7f0a0469;
        public static int iv_optimum = 0x7f0a046d;
        public static int iv_pic = 0x7f0a0478;
        public static int iv_pic_time = 0x7f0a0479;
        public static int iv_prestige = 0x7f0a047f;
        public static int iv_red_packet = 0x7f0a0495;
        public static int iv_region = 0x7f0a0497;
        public static int iv_right = 0x7f0a049a;
        public static int iv_right_head = 0x7f0a049d;
        public static int iv_status = 0x7f0a04b4;
        public static int iv_title = 0x7f0a04be;
        public static int iv_vip = 0x7f0a04cc;
        public static int left_icon = 0x7f0a04f4;
        public static int ll_bottom = 0x7f0a051d;
        public static int ll_couple_buy = 0x7f0a0528;
        public static int ll_delete = 0x7f0a052b;
        public static int ll_dynamic = 0x7f0a052f;
        public static int ll_intimacy_message = 0x7f0a0542;
        public static int ll_price = 0x7f0a0559;
        public static int local_video_view = 0x7f0a0588;
        public static int message_fragment_container = 0x7f0a05ad;
        public static int more_root = 0x7f0a05e5;
        public static int name = 0x7f0a0608;
        public static int pb_progress = 0x7f0a0657;
        public static int rb_all = 0x7f0a06af;
        public static int rb_boy = 0x7f0a06b0;
        public static int rb_five = 0x7f0a06b1;
        public static int rb_girl = 0x7f0a06b2;
        public static int rb_now = 0x7f0a06b3;
        public static int rcv_group = 0x7f0a06b8;
        public static int refresh = 0x7f0a06db;
        public static int rel_couples_task = 0x7f0a06eb;
        public static int rg_condition = 0x7f0a06fe;
        public static int rg_time = 0x7f0a06ff;
        public static int right_icon = 0x7f0a0703;
        public static int rl_avatar = 0x7f0a070d;
        public static int rl_top = 0x7f0a074b;
        public static int root = 0x7f0a0756;
        public static int root_bg = 0x7f0a0759;
        public static int root_chat_progress = 0x7f0a075c;
        public static int rv_apply = 0x7f0a0773;
        public static int rv_couple_gift_bag = 0x7f0a0779;
        public static int rv_intimacy = 0x7f0a0782;
        public static int rv_love = 0x7f0a0787;
        public static int rv_message = 0x7f0a078a;
        public static int rv_message_new = 0x7f0a078b;
        public static int rv_short = 0x7f0a079f;
        public static int rv_short_position = 0x7f0a07a0;
        public static int rv_user = 0x7f0a07a9;
        public static int show_new = 0x7f0a07ef;
        public static int smart_refresh = 0x7f0a07fa;
        public static int switch_top = 0x7f0a0851;
        public static int tabLayout = 0x7f0a0856;
        public static int tab_layout = 0x7f0a0858;
        public static int toolbar_team_back_all = 0x7f0a08d1;
        public static int top_recycler_view = 0x7f0a08e5;
        public static int tv_active_user = 0x7f0a0912;
        public static int tv_add_group = 0x7f0a0914;
        public static int tv_agree = 0x7f0a0918;
        public static int tv_airdrop = 0x7f0a091a;
        public static int tv_all_read = 0x7f0a0924;
        public static int tv_announcement = 0x7f0a0927;
        public static int tv_attention = 0x7f0a0932;
        public static int tv_badge = 0x7f0a093f;
        public static int tv_balance = 0x7f0a0940;
        public static int tv_bg_setting = 0x7f0a0943;
        public static int tv_body = 0x7f0a094b;
        public static int tv_btn_dissolve_couple = 0x7f0a0950;
        public static int tv_camera_switch = 0x7f0a0957;
        public static int tv_cancel = 0x7f0a0958;
        public static int tv_clear_message = 0x7f0a096e;
        public static int tv_coin = 0x7f0a097d;
        public static int tv_condition = 0x7f0a0986;
        public static int tv_confirm = 0x7f0a0987;
        public static int tv_content = 0x7f0a098a;
        public static int tv_continue = 0x7f0a098c;
        public static int tv_couple_price = 0x7f0a098f;
        public static int tv_couple_time = 0x7f0a0990;
        public static int tv_couples_task_name = 0x7f0a0991;
        public static int tv_current_label = 0x7f0a0995;
        public static int tv_current_lovers = 0x7f0a0996;
        public static int tv_del = 0x7f0a09a7;
        public static int tv_delete = 0x7f0a09a8;
        public static int tv_detail = 0x7f0a09ad;
        public static int tv_empty = 0x7f0a09b8;
        public static int tv_face_unity = 0x7f0a09c4;
        public static int tv_gift_control = 0x7f0a09e4;
        public static int tv_gift_name = 0x7f0a09e5;
        public static int tv_group1 = 0x7f0a09f5;
        public static int tv_group2 = 0x7f0a09f6;
        public static int tv_group3 = 0x7f0a09f7;
        public static int tv_hint = 0x7f0a09fc;
        public static int tv_hung_up = 0x7f0a0a07;
        public static int tv_intimacy = 0x7f0a0a14;
        public static int tv_intimacy_level_tip = 0x7f0a0a15;
        public static int tv_intimacy_name = 0x7f0a0a16;
        public static int tv_intimacy_open = 0x7f0a0a17;
        public static int tv_intimacy_tip = 0x7f0a0a18;
        public static int tv_intimacy_title = 0x7f0a0a19;
        public static int tv_more = 0x7f0a0a58;
        public static int tv_name = 0x7f0a0a5e;
        public static int iv_call = 2131362821;
        public static int tv_msg_status = 0x7f0aff90;
        public static int tv_net_error = 0x7f0a0a65;
        public static int tv_not_buy = 0x7f0a0a6e;
        public static int tv_num = 0x7f0a0a70;
        public static int tv_price = 0x7f0a0a96;
        public static int tv_progress = 0x7f0a0a98;
        public static int tv_recharge = 0x7f0a0aa8;
        public static int tv_reject = 0x7f0a0aaf;
        public static int tv_report = 0x7f0a0ab1;
        public static int tv_send = 0x7f0a0acc;
        public static int tv_send_gift = 0x7f0a0acd;
        public static int tv_sure = 0x7f0a0ae5;
        public static int tv_sweet = 0x7f0a0ae7;
        public static int tv_time = 0x7f0a0af9;
        public static int tv_title = 0x7f0a0afe;
        public static int tv_title_hint = 0x7f0a0b00;
        public static int tv_type = 0x7f0a0b10;
        public static int tv_type_name = 0x7f0a0b11;
        public static int tv_welcome = 0x7f0a0b3b;
        public static int video_time = 0x7f0a0b81;
        public static int video_view = 0x7f0a0b82;
        public static int view = 0x7f0a0b85;
        public static int viewAadGroup1 = 0x7f0a0b8b;
        public static int viewAadGroup2 = 0x7f0a0b8c;
        public static int viewAadGroup3 = 0x7f0a0b8d;
        public static int viewClose = 0x7f0a0b92;
        public static int viewOnlineStatus = 0x7f0a0ba6;
        public static int view_pager = 0x7f0a0bd7;
        public static int vp = 0x7f0a0bfe;
        public static int webView = 0x7f0a0c06;
    }

    public static final class dimen {
        public static int dp_size_4 = 0x7f07ff30;
        public static int dp_size_10 = 0x7f07ff31;
        public static int dp_size_44 = 0x7f07ff32;
        public static int dp_size_46 = 0x7f07ff33;
        public static int dp_size_71 = 0x7f07ff34;
    }
    public static final class mipmap {
        public static int chat_ic_fast_friend = 0x7f0fff30;
        public static int chat_ic_intimacy_open = 0x7f0fff60;
        public static int chat_ic_intimacy_close = 0x7f0fff61;
        public static int chat_ic_intimacy_current = 0x7f0fff62;
        public static int chat_ic_intimacy_true = 0x7f0fff63;
        public static int chat_ic_intimacy_next = 0x7f0fff64;
        public static int chat_ic_intimacy_lock = 0x7f0fff65;
        public static int chat_ic_left = 0x7f0fff66;
        public static int chat_ic_right = 0x7f0fff67;
        public static int chat_ic_left_red = 0x7f0fff68;
        public static int chat_ic_right_red = 0x7f0fff69;
        public static int chat_ic_confession_letter = 0x7f0fff6a;
        public static int chat_ic_confession_letter_1 = 0x7f0fff6b;
        public static int chat_couples_task_btn_loading = 0x7f0fff6c;
        public static int chat_couples_task_btn_get = 0x7f0fff6d;
        public static int chat_couples_task_btn_complate = 0x7f0fff6e;
        public static int chat_bg_group_couple_head_boy = 0x7f0f0013;
        public static int chat_bg_group_couple_head_girl = 0x7f0f0014;
        public static int home_sx_icon = 0x7f0f00c0;
        public static int ic_empty = 0x7f0f00e3;
        public static int ic_official = 0x7f0f00f1;
        public static int iv_message_empty_view = 0x7f0f0134;
        public static int xpy_xx_icon_chat = 0x7f0f0234;
    }

    public static final class drawable {
        public static int bg_choose_airdrop_radius10 = 0x7f080110;
        public static int bg_couples_task_com = 0x7f08011d;
        public static int bg_couples_task_get = 0x7f08011e;
        public static int bg_couples_task_loading = 0x7f08011f;
        public static int bg_gray_shape = 0x7f08017e;
        public static int bg_intimacy_current_level = 0x7f08019f;
        public static int bg_mine_white_top = 0x7f0801b7;
        public static int bg_normal_airdrop_radius10 = 0x7f0801c6;
        public static int bg_orange_radius100 = 0x7f0801d3;
        public static int bg_trans = 0x7f080252;
        public static int bg_white_radius10 = 0x7f080276;
        public static int chat_ic_customer_service_secretary = 0x7f0802a5;
        public static int gradient_intimacy_current = 0x7f080408;
        public static int item_chat_selector = 0x7f080483;
        public static int ly_xx_sp_icon01 = 0x7f0804ac;
        public static int ly_xx_sp_icon02 = 0x7f0804ad;
        public static int ly_xx_yy_icon01 = 0x7f0804af;
        public static int ly_xx_yy_icon02 = 0x7f0804b0;
    }
}
