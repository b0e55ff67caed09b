package com.evsato.trend;

public final class R {
    /**
     * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f for the app, type byte 0x01 for every
     * animation here, and a 16-bit entry index. Entries are numbered from zero in name order, so
     * abc_fade_in is entry 0 and abc_tooltip_exit, 0x7f01000b, is entry 11.
     */
    public static final class anim {
        /**
         * Fields are static but not final, so they are not compile-time constants. A switch case label
         * cannot use them, and every reference reads the field when it runs. Reassigning one at run
         * time changes what all later lookups load.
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
        public static int abc_tooltip_enter = 0x7f14000a;
        public static int abc_tooltip_exit = 0x7f14000b;
        /**
         * The ids must agree with the resource table packaged with the app. A value edited by hand
         * makes a lookup load another animation or throw Resources.NotFoundException.
         */
        public static int activity_bottom_in = 0x7f14000c;
        public static int activity_bottom_out = 0x7f14000d;
        public static int anim_left_in = 0x7f14000e;
        public static int anim_left_out = 0x7f14000f;
        public static int anim_pull_in = 0x7f140010;
        public static int anim_pull_out = 0x7f140011;
        public static int anim_right_in = 0x7f140012;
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
        /**
         * The last entry, 0x7f010060, is index 96, so 97 animations share type 0x01.
         */
        public static int zoom_enter = 0x7f14005f;
        public static int zoom_exit = 0x7f140060;
    }

    /**
     * Type byte 0x02 keeps these apart from the 0x01 ids in R$anim. Entries run from 0x0000 to 0x0014,
     * 21 in all. Load them with AnimatorInflater rather than AnimationUtils, since they are animators,
     * not view animations.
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
        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020014;
    }

    /**
     * Type byte 0x03. Each id names a whole array, not an element.
     */
    public static final class array {
        public static int host_name = 0x7f030000;
        public static int host_url = 0x7f030001;
        public static int letter_list = 0x7f030002;
        public static int letter_list2 = 0x7f030003;
    }

    /**
     * Type byte 0x05. Read the flag with Resources.getBoolean, because the field holds only the id.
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
     * Type byte 0x09. The single entry has index 0.
     */
    public static final class font {
        public static int cai978 = 0x7f090000;
    }

    /**
     * Type byte 0x0b. Each field holds an id, not the number itself, so read the value with
     * Resources.getInteger.
     */
    public static final class integer {
        public static int abc_config_activityDefaultDur = 0x7f0b0000;
        public static int abc_config_activityShortDur = 0x7f0b0001;
        /**
         * Using a field directly as a duration would give the id instead. For example, 0x7f0b0002 is
         * 2131427330, not a time in milliseconds.
         */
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
        public static int ucrop_progress_loading_anim_time = 0x7f0b001a;
    }

    /**
     * Type byte 0x0c. These ids load through AnimationUtils.loadInterpolator. Entries run from 0 to
     * 0x000a, eleven in all.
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
     * Type byte 0x0e. Pass these ids to MenuInflater.inflate along with the target Menu.
     */
    public static final class menu {
        public static int nim_contacts_search_menu = 0x7f0e0000;
        public static int ucrop_menu_activity = 0x7f0e0001;
    }

    public static final class layout {
        public static int _xpopup_adapter_text = 0x7f0d0000;
        public static int _xpopup_adapter_text_match = 0x7f0d0001;
        public static int _xpopup_attach_impl_list = 0x7f0d0002;
        public static int _xpopup_attach_popup_view = 0x7f0d0003;
        public static int _xpopup_bottom_impl_list = 0x7f0d0004;
        public static int _xpopup_bottom_popup_view = 0x7f0d0005;
        public static int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
        public static int _xpopup_center_impl_confirm = 0x7f0d0007;
        public static int _xpopup_center_impl_list = 0x7f0d0008;
        public static int _xpopup_center_impl_loading = 0x7f0d0009;
        public static int _xpopup_center_popup_view = 0x7f0d000a;
        public static int _xpopup_divider = 0x7f0d000b;
        public static int _xpopup_drawer_popup_view = 0x7f0d000c;
        public static int _xpopup_fullscreen_popup_view = 0x7f0d000d;
        public static int _xpopup_image_viewer_popup_view = 0x7f0d000e;
        public static int _xpopup_partshadow_popup_view = 0x7f0d000f;
        public static int _xpopup_position_popup_view = 0x7f0d0010;
        public static int abc_action_bar_title_item = 0x7f0d0011;
        public static int abc_action_bar_up_container = 0x7f0d0012;
        public static int abc_action_menu_item_layout = 0x7f0d0013;
        public static int abc_action_menu_layout = 0x7f0d0014;
        public static int abc_action_mode_bar = 0x7f0d0015;
        public static int abc_action_mode_close_item_material = 0x7f0d0016;
        public static int abc_activity_chooser_view = 0x7f0d0017;
        public static int abc_activity_chooser_view_list_item = 0x7f0d0018;
        public static int abc_alert_dialog_button_bar_material = 0x7f0d0019;
        public static int abc_alert_dialog_material = 0x7f0d001a;
        public static int abc_alert_dialog_title_material = 0x7f0d001b;
        public static int abc_cascading_menu_item_layout = 0x7f0d001c;
        public static int abc_dialog_title_material = 0x7f0d001d;
        public static int abc_expanded_menu_layout = 0x7f0d001e;
        public static int abc_list_menu_item_checkbox = 0x7f0d001f;
        public static int abc_list_menu_item_icon = 0x7f0d0020;
        public static int abc_list_menu_item_layout = 0x7f0d0021;
        public static int abc_list_menu_item_radio = 0x7f0d0022;
        public static int abc_popup_menu_header_item_layout = 0x7f0d0023;
        public static int abc_popup_menu_item_layout = 0x7f0d0024;
        public static int abc_screen_content_include = 0x7f0d0025;
        public static int abc_screen_simple = 0x7f0d0026;
        public static int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
        public static int abc_screen_toolbar = 0x7f0d0028;
        public static int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
        public static int abc_search_view = 0x7f0d002a;
        public static int abc_select_dialog_material = 0x7f0d002b;
        public static int abc_tooltip = 0x7f0d002c;
        public static int act_my_pic = 0x7f0d003c;
        public static int act_trend_notice = 0x7f0d0041;
        public static int act_trend_video_view = 0x7f0d0042;
        public static int activity_base_list = 0x7f0d004c;
        public static int activity_camera = 0x7f0d004e;
        public static int activity_container = 0x7f0d0055;
        public static int activity_gpvideoplayer = 0x7f0d0064;
        public static int activity_image = 0x7f0d0068;
        public static int activity_image_preview_photo = 0x7f0d0069;
        public static int activity_mine_label = 0x7f0d0077;
        public static int activity_mine_trend = 0x7f0d007a;
        public static int activity_notice = 0x7f0d007d;
        public static int activity_preview_video_speed_dating = 0x7f0d0081;
        public static int activity_send_report = 0x7f0d008d;
        public static int activity_send_trend = 0x7f0d008e;
        public static int activity_send_vidoe_info = 0x7f0d008f;
        public static int activity_shoot = 0x7f0d0091;
        public static int activity_topic = 0x7f0d0095;
        public static int activity_trend_detail = 0x7f0d0096;
        public static int activity_user_label = 0x7f0d0099;
        public static int activity_video_info = 0x7f0d009c;
        public static int activity_watch_multi_retweet_picture = 0x7f0d009e;
        public static int activity_webview = 0x7f0d009f;
        public static int adapter_icon_couples = 0x7f0d00a3;
        public static int android_dialog_loading = 0x7f0d00a7;
        public static int base_empty_view = 0x7f0d00a8;
        public static int base_empty_view_white = 0x7f0d00a9;
        public static int base_list = 0x7f0d00aa;
        public static int browser_actions_context_menu_page = 0x7f0d00ab;
        public static int browser_actions_context_menu_row = 0x7f0d00ac;
        public static int brvah_quick_view_load_more = 0x7f0d00ad;
        public static int cameraview_gl_view = 0x7f0d00ae;
        public static int cameraview_layout_focus_marker = 0x7f0d00af;
        public static int cameraview_surface_view = 0x7f0d00b0;
        public static int cameraview_texture_view = 0x7f0d00b1;
        public static int chat_item_center_custom = 0x7f0d00b5;
        public static int chat_item_center_custom_party = 0x7f0d00b6;
        public static int chat_item_couple_tip = 0x7f0d00b7;
        public static int com_facebook_activity_layout = 0x7f0d00b9;
        public static int com_facebook_device_auth_dialog_fragment = 0x7f0d00ba;
        public static int com_facebook_login_fragment = 0x7f0d00bb;
        public static int com_facebook_smart_device_dialog_fragment = 0x7f0d00bc;
        public static int com_facebook_tooltip_bubble = 0x7f0d00bd;
        public static int custom_dialog = 0x7f0d00be;
        public static int default_target_cover_layout = 0x7f0d00bf;
        public static int design_bottom_navigation_item = 0x7f0d00c0;
        public static int design_bottom_sheet_dialog = 0x7f0d00c1;
        public static int design_layout_snackbar = 0x7f0d00c2;
        public static int design_layout_snackbar_include = 0x7f0d00c3;
        public static int design_layout_tab_icon = 0x7f0d00c4;
        public static int design_layout_tab_text = 0x7f0d00c5;
        public static int design_menu_item_action_area = 0x7f0d00c6;
        public static int design_navigation_item = 0x7f0d00c7;
        public static int design_navigation_item_header = 0x7f0d00c8;
        public static int design_navigation_item_separator = 0x7f0d00c9;
        public static int design_navigation_item_subheader = 0x7f0d00ca;
        public static int design_navigation_menu = 0x7f0d00cb;
        public static int design_navigation_menu_item = 0x7f0d00cc;
        public static int design_text_input_end_icon = 0x7f0d00cd;
        public static int design_text_input_start_icon = 0x7f0d00ce;
        public static int dialog_bottom = 0x7f0d00cf;
        public static int dialog_confirm = 0x7f0d00d1;
        public static int dialog_loading = 0x7f0d00d3;
        public static int dialog_update = 0x7f0d00d4;
        public static int dkplayer_layout_complete_view = 0x7f0d00d5;
        public static int dkplayer_layout_error_view = 0x7f0d00d6;
        public static int dkplayer_layout_gesture_control_view = 0x7f0d00d7;
        public static int dkplayer_layout_live_control_view = 0x7f0d00d8;
        public static int dkplayer_layout_prepare_view = 0x7f0d00d9;
        public static int dkplayer_layout_standard_controller = 0x7f0d00da;
        public static int dkplayer_layout_title_view = 0x7f0d00db;
        public static int dkplayer_layout_vod_control_view = 0x7f0d00dc;
        public static int dynamic_item_image = 0x7f0d00de;
        public static int flow_camera_view = 0x7f0d00e1;
        public static int footer_view = 0x7f0d00e2;
        public static int fragment_base_list = 0x7f0d00e3;
        public static int fragment_image = 0x7f0d00f2;
        public static int fragment_image_photo_layout = 0x7f0d00f3;
        public static int fragment_mine_trend = 0x7f0d00f9;
        public static int fragment_pic_load = 0x7f0d0100;
        public static int fragment_recommend_trend = 0x7f0d0101;
        public static int fragment_trend = 0x7f0d0103;
        public static int fragment_trend_praise = 0x7f0d0104;
        public static int general_item_view = 0x7f0d010f;
        public static int guide_immersion_view1 = 0x7f0d0110;
        public static int guide_immersion_view2 = 0x7f0d0111;
        public static int image_loading_view = 0x7f0d0112;
        public static int include_bottom_input = 0x7f0d0115;
        public static int include_pickerview_topbar = 0x7f0d0118;
        public static int include_user_level = 0x7f0d011b;
        public static int include_user_level_party = 0x7f0d011c;
        public static int ios_dialog_loading = 0x7f0d011d;
        public static int item_before_tips3 = 0x7f0d012b;
        public static int item_child_giftvp = 0x7f0d0136;
        public static int item_child_giftvp_live = 0x7f0d0137;
        public static int item_comment_pop = 0x7f0d013c;
        public static int item_family_setting = 0x7f0d0152;
        public static int item_fast_replay = 0x7f0d0154;
        public static int item_filter_image = 0x7f0d0155;
        public static int item_filter_image_trend = 0x7f0d0156;
        public static int item_game_party_seat = 0x7f0d0158;
        public static int item_game_picker = 0x7f0d0159;
        public static int item_gif_title = 0x7f0d015a;
        public static int item_gift = 0x7f0d015b;
        public static int item_gift_live = 0x7f0d015c;
        public static int item_gift_number = 0x7f0d015d;
        public static int item_gift_show_view = 0x7f0d015e;
        public static int item_gift_wheat = 0x7f0d015f;
        public static int item_giftvp = 0x7f0d0160;
        public static int item_giftvp_live = 0x7f0d0161;
        public static int item_image = 0x7f0d016d;
        public static int item_image2 = 0x7f0d016e;
        public static int item_image3 = 0x7f0d016f;
        public static int item_key_bord_number = 0x7f0d0174;
        public static int item_noble_pay = 0x7f0d018d;
        public static int item_one_key_accost = 0x7f0d018e;
        public static int item_party_type = 0x7f0d0199;
        public static int item_pay_type = 0x7f0d019c;
        public static int item_payment_type = 0x7f0d019d;
        public static int item_pop_diamond_exchange = 0x7f0d01a1;
        public static int item_pop_game_result = 0x7f0d01a2;
        public static int item_ranking_pop_gift = 0x7f0d01a6;
        public static int item_real_pop = 0x7f0d01a7;
        public static int item_recharge = 0x7f0d01a9;
        public static int item_recharge_pay_type = 0x7f0d01aa;
        public static int item_recommend_value = 0x7f0d01ac;
        public static int item_red_envelope_details = 0x7f0d01ae;
        public static int item_report = 0x7f0d01af;
        public static int item_report_contact = 0x7f0d01b0;
        public static int item_send_gift = 0x7f0d01b5;
        public static int item_send_trend_topic = 0x7f0d01b6;
        public static int item_share_pop = 0x7f0d01b7;
        public static int item_sign_in = 0x7f0d01b8;
        public static int item_sign_in_new = 0x7f0d01b9;
        public static int item_sign_in_top = 0x7f0d01ba;
        public static int item_top_sign = 0x7f0d01bc;
        public static int item_topic = 0x7f0d01bd;
        public static int item_trend_comment = 0x7f0d01bf;
        public static int item_trend_notice = 0x7f0d01c1;
        public static int item_video = 0x7f0d01c4;
        public static int layout_basepickerview = 0x7f0d01d1;
        public static int layout_beautify_body = 0x7f0d01d2;
        public static int layout_beauty_box = 0x7f0d01d3;
        public static int layout_beauty_control = 0x7f0d01d4;
        public static int layout_beauty_recycler = 0x7f0d01d5;
        public static int layout_bottom_dialog = 0x7f0d01d6;
        public static int layout_chat_room = 0x7f0d01d8;
        public static int layout_content = 0x7f0d01d9;
        public static int layout_double_hitgift_chat = 0x7f0d01dd;
        public static int layout_expand_text = 0x7f0d01de;
        public static int layout_faceunity = 0x7f0d01df;
        public static int layout_frame_avatar_vip_view = 0x7f0d01e1;
        public static int layout_frame_view = 0x7f0d01e2;
        public static int layout_scale_tab = 0x7f0d01e5;
        public static int layout_sticker_recycler = 0x7f0d01e6;
        public static int layout_tab = 0x7f0d01e7;
        public static int layout_tab_bottom = 0x7f0d01e8;
        public static int layout_tab_left = 0x7f0d01e9;
        public static int layout_tab_my_segment = 0x7f0d01ea;
        public static int layout_tab_right = 0x7f0d01eb;
        public static int layout_tab_segment = 0x7f0d01ec;
        public static int layout_tab_top = 0x7f0d01ed;
        public static int likeview = 0x7f0d01f0;
        public static int loading_dialog_view = 0x7f0d01f1;
        public static int mtrl_alert_dialog = 0x7f0d01f3;
        public static int mtrl_alert_dialog_actions = 0x7f0d01f4;
        public static int mtrl_alert_dialog_title = 0x7f0d01f5;
        public static int mtrl_alert_select_dialog_item = 0x7f0d01f6;
        public static int mtrl_alert_select_dialog_multichoice = 0x7f0d01f7;
        public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d01f8;
        public static int mtrl_calendar_day = 0x7f0d01f9;
        public static int mtrl_calendar_day_of_week = 0x7f0d01fa;
        public static int mtrl_calendar_days_of_week = 0x7f0d01fb;
        public static int mtrl_calendar_horizontal = 0x7f0d01fc;
        public static int mtrl_calendar_month = 0x7f0d01fd;
        public static int mtrl_calendar_month_labeled = 0x7f0d01fe;
        public static int mtrl_calendar_month_navigation = 0x7f0d01ff;
        public static int mtrl_calendar_months = 0x7f0d0200;
        public static int mtrl_calendar_vertical = 0x7f0d0201;
        public static int mtrl_calendar_year = 0x7f0d0202;
        public static int mtrl_layout_snackbar = 0x7f0d0203;
        public static int mtrl_layout_snackbar_include = 0x7f0d0204;
        public static int mtrl_picker_actions = 0x7f0d0205;
        public static int mtrl_picker_dialog = 0x7f0d0206;
        public static int mtrl_picker_fullscreen = 0x7f0d0207;
        public static int mtrl_picker_header_dialog = 0x7f0d0208;
        public static int mtrl_picker_header_fullscreen = 0x7f0d0209;
        public static int mtrl_picker_header_selection_text = 0x7f0d020a;
        public static int mtrl_picker_header_title_text = 0x7f0d020b;
        public static int mtrl_picker_header_toggle = 0x7f0d020c;
        public static int mtrl_picker_text_input_date = 0x7f0d020d;
        public static int mtrl_picker_text_input_date_range = 0x7f0d020e;
        public static int my_srl_classics_header = 0x7f0d020f;
        public static int nim_action_bar_custom_view = 0x7f0d0210;
        public static int nim_action_bar_right_clickable_tv = 0x7f0d0211;
        public static int nim_actions_item_layout = 0x7f0d0212;
        public static int nim_activity_camera = 0x7f0d0213;
        public static int nim_activity_gl_video = 0x7f0d0215;
        public static int nim_activity_image_crop = 0x7f0d0216;
        public static int nim_activity_image_grid = 0x7f0d0217;
        public static int nim_activity_image_preview = 0x7f0d0218;
        public static int nim_activity_image_preview_retake = 0x7f0d0219;
        public static int nim_adapter_folder_list_item = 0x7f0d021a;
        public static int nim_adapter_image_list_camera = 0x7f0d021b;
        public static int nim_adapter_image_list_item = 0x7f0d021c;
        public static int nim_adapter_image_list_section = 0x7f0d021d;
        public static int nim_adapter_preview_item = 0x7f0d021e;
        public static int nim_advanced_team_announce = 0x7f0d021f;
        public static int nim_advanced_team_announce_list_item = 0x7f0d0220;
        public static int nim_advanced_team_create_announce = 0x7f0d0221;
        public static int nim_advanced_team_info_activity = 0x7f0d0222;
        public static int nim_advanced_team_info_divider_item = 0x7f0d0223;
        public static int nim_advanced_team_member_info_layout = 0x7f0d0224;
        public static int nim_advanced_team_nickname_activity = 0x7f0d0225;
        public static int nim_ait_contact_label_item = 0x7f0d0226;
        public static int nim_ait_contact_robot_item = 0x7f0d0227;
        public static int nim_ait_contact_team_member_item = 0x7f0d0228;
        public static int nim_capture_video_activity = 0x7f0d0229;
        public static int nim_chat_room_message_fragment = 0x7f0d022b;
        public static int nim_contact_loading_frame = 0x7f0d022c;
        public static int nim_contact_select_area_item = 0x7f0d022d;
        public static int nim_contact_text_item = 0x7f0d022e;
        public static int nim_contacts = 0x7f0d022f;
        public static int nim_contacts_abc_item = 0x7f0d0230;
        public static int nim_contacts_count_item = 0x7f0d0231;
        public static int nim_contacts_item = 0x7f0d0232;
        public static int nim_contacts_select = 0x7f0d0233;
        public static int nim_contacts_select_item = 0x7f0d0234;
        public static int nim_custom_dialog_list_item = 0x7f0d0235;
        public static int nim_easy_alert_dialog_bottom_button = 0x7f0d0236;
        public static int nim_easy_alert_dialog_default_layout = 0x7f0d0237;
        public static int nim_easy_alert_dialog_title = 0x7f0d0238;
        public static int nim_easy_alert_dialog_with_edit_text = 0x7f0d0239;
        public static int nim_easy_alert_dialog_with_listview = 0x7f0d023a;
        public static int nim_easy_progress_dialog = 0x7f0d023b;
        public static int nim_emoji_item = 0x7f0d023c;
        public static int nim_emoji_layout = 0x7f0d023d;
        public static int nim_image_layout_multi_touch = 0x7f0d023e;
        public static int nim_image_preview_item = 0x7f0d023f;
        public static int nim_include_top_bar_cancel = 0x7f0d0240;
        public static int nim_include_top_bar_ok = 0x7f0d0241;
        public static int nim_include_top_bar_select = 0x7f0d0242;
        public static int nim_item_family_nobility_tip = 0x7f0d0243;
        public static int nim_item_family_pack_before_tip = 0x7f0d0244;
        public static int nim_item_family_red_pack_tip = 0x7f0d0245;
        public static int nim_list_activity_layout = 0x7f0d0246;
        public static int nim_listview_refresh = 0x7f0d0247;
        public static int nim_media_item_date = 0x7f0d0248;
        public static int nim_media_item_normal = 0x7f0d0249;
        public static int nim_menu_dialog = 0x7f0d024a;
        public static int nim_menu_dialog_item = 0x7f0d024b;
        public static int nim_message_activity_bottom_layout = 0x7f0d024d;
        public static int nim_message_activity_more_actions_layout = 0x7f0d024e;
        public static int nim_message_activity_reply_layout = 0x7f0d024f;
        public static int nim_message_activity_text_layout = 0x7f0d0250;
        public static int nim_message_item = 0x7f0d0252;
        public static int nim_message_item_accost = 0x7f0d0253;
        public static int nim_message_item_airdrop = 0x7f0d0254;
        public static int nim_message_item_audio = 0x7f0d0255;
        public static int nim_message_item_avchat = 0x7f0d0256;
        public static int nim_message_item_create_family = 0x7f0d0257;
        public static int nim_message_item_family_announcement = 0x7f0d0258;
        public static int nim_message_item_family_craete = 0x7f0d0259;
        public static int nim_message_item_family_invite = 0x7f0d025a;
        public static int nim_message_item_family_join = 0x7f0d025b;
        public static int nim_message_item_game = 0x7f0d025c;
        public static int nim_message_item_gift = 0x7f0d025d;
        public static int nim_message_item_gift_new = 0x7f0d025e;
        public static int nim_message_item_location = 0x7f0d025f;
        public static int nim_message_item_notification = 0x7f0d0260;
        public static int nim_message_item_party = 0x7f0d0261;
        public static int nim_message_item_picture = 0x7f0d0262;
        public static int nim_message_item_redenvelope = 0x7f0d0263;
        public static int nim_message_item_redreceive = 0x7f0d0264;
        public static int nim_message_item_reply_accost = 0x7f0d0265;
        public static int nim_message_item_reply_accost_msg = 0x7f0d0266;
        public static int nim_message_item_robot = 0x7f0d0267;
        public static int nim_message_item_team_gift = 0x7f0d0268;
        public static int nim_message_item_text = 0x7f0d0269;
        public static int nim_message_item_thumb_progress_bar_text = 0x7f0d026a;
        public static int nim_message_item_unknown = 0x7f0d026b;
        public static int nim_message_item_user_info = 0x7f0d026c;
        public static int nim_message_item_user_info_photo = 0x7f0d026d;
        public static int nim_message_item_video = 0x7f0d026e;
        public static int nim_message_robot_image = 0x7f0d026f;
        public static int nim_message_robot_link = 0x7f0d0270;
        public static int nim_message_robot_text = 0x7f0d0271;
        public static int nim_msg_list_fetch_load_more = 0x7f0d0273;
        public static int nim_msg_select = 0x7f0d0274;
        public static int nim_new_message_tip_layout = 0x7f0d0275;
        public static int nim_popup_menu_black_layout = 0x7f0d0276;
        public static int nim_popup_menu_layout = 0x7f0d0277;
        public static int nim_popup_menu_list_black_item = 0x7f0d0278;
        public static int nim_popup_menu_list_item = 0x7f0d0279;
        public static int nim_pull_to_refresh_header_custom = 0x7f0d027a;
        public static int nim_read_recipt_layout = 0x7f0d027b;
        public static int nim_recent_contact_list_item = 0x7f0d027c;
        public static int nim_recent_contact_list_item_load_more = 0x7f0d027d;
        public static int nim_recent_contacts = 0x7f0d027e;
        public static int nim_simple_load_more = 0x7f0d027f;
        public static int nim_sticker_picker_view = 0x7f0d0280;
        public static int nim_team_info_activity = 0x7f0d0281;
        public static int nim_team_info_divider_item = 0x7f0d0282;
        public static int nim_team_member_grid_layout = 0x7f0d0283;
        public static int nim_team_member_item = 0x7f0d0284;
        public static int nim_team_member_list_layout = 0x7f0d0285;
        public static int nim_team_name_activity = 0x7f0d0287;
        public static int nim_user_profile_toggle_item = 0x7f0d0288;
        public static int nim_voice_trans_layout = 0x7f0d0289;
        public static int nim_watch_media_download_progress_layout = 0x7f0d028a;
        public static int nim_watch_pic_video_menu_activity = 0x7f0d028b;
        public static int nim_watch_picture_activity = 0x7f0d028c;
        public static int nim_watch_video_activity = 0x7f0d028d;
        public static int nim_widget_video_view_default = 0x7f0d028e;
        public static int notification_action = 0x7f0d0290;
        public static int notification_action_tombstone = 0x7f0d0291;
        public static int notification_media_action = 0x7f0d0292;
        public static int notification_media_cancel_action = 0x7f0d0293;
        public static int notification_template_big_media = 0x7f0d0294;
        public static int notification_template_big_media_custom = 0x7f0d0295;
        public static int notification_template_big_media_narrow = 0x7f0d0296;
        public static int notification_template_big_media_narrow_custom = 0x7f0d0297;
        public static int notification_template_custom_big = 0x7f0d0298;
        public static int notification_template_icon_group = 0x7f0d0299;
        public static int notification_template_lines_media = 0x7f0d029a;
        public static int notification_template_media = 0x7f0d029b;
        public static int notification_template_media_custom = 0x7f0d029c;
        public static int notification_template_part_chronometer = 0x7f0d029d;
        public static int notification_template_part_time = 0x7f0d029e;
        public static int pager_empty = 0x7f0d029f;
        public static int pager_error = 0x7f0d02a0;
        public static int pager_error_black = 0x7f0d02a1;
        public static int pager_error_exit = 0x7f0d02a2;
        public static int pager_loading = 0x7f0d02a3;
        public static int pickerview_options = 0x7f0d02a4;
        public static int pickerview_time = 0x7f0d02a5;
        public static int pop_add_bank_card_hint = 0x7f0d02a7;
        public static int pop_adolescent_model_tip = 0x7f0d02a9;
        public static int pop_base_pay = 0x7f0d02ad;
        public static int pop_bind_phone_hint = 0x7f0d02ae;
        public static int pop_boy_upload_avatar = 0x7f0d02af;
        public static int pop_call_recharge = 0x7f0d02b2;
        public static int pop_call_reminder = 0x7f0d02b3;
        public static int pop_choose_accept_type = 0x7f0d02b7;
        public static int pop_clear_inactive = 0x7f0d02ba;
        public static int pop_clear_message = 0x7f0d02bb;
        public static int pop_comfirm_cancle = 0x7f0d02bc;
        public static int pop_comment = 0x7f0d02bd;
        public static int pop_custom = 0x7f0d02c4;
        public static int pop_custom_gray = 0x7f0d02c5;
        public static int pop_custom_party = 0x7f0d02c6;
        public static int pop_diamond_exchange = 0x7f0d02c7;
        public static int pop_diamond_exchange_confirm = 0x7f0d02c8;
        public static int pop_diamond_lack = 0x7f0d02c9;
        public static int pop_duihuan_confirm = 0x7f0d02ca;
        public static int pop_edit_custom = 0x7f0d02cc;
        public static int pop_experience_game = 0x7f0d02cf;
        public static int pop_family_level_up = 0x7f0d02d8;
        public static int pop_family_manager = 0x7f0d02d9;
        public static int pop_folder = 0x7f0d02de;
        public static int pop_friend_go_online = 0x7f0d02df;
        public static int pop_game_cost_hint = 0x7f0d02e1;
        public static int pop_game_cost_set = 0x7f0d02e2;
        public static int pop_game_mission = 0x7f0d02e3;
        public static int pop_game_result = 0x7f0d02e4;
        public static int pop_gift = 0x7f0d02e5;
        public static int pop_gift_live = 0x7f0d02e6;
        public static int pop_gift_number = 0x7f0d02e7;
        public static int pop_gift_number_choose = 0x7f0d02e8;
        public static int pop_go_stories = 0x7f0d02e9;
        public static int pop_hint = 0x7f0d02ee;
        public static int pop_i_kown_comfirm = 0x7f0d02ef;
        public static int pop_inprove_info_comfirm = 0x7f0d02f0;
        public static int pop_inprove_info_tip = 0x7f0d02f1;
        public static int pop_invite_code = 0x7f0d02f3;
        public static int pop_lighten_gift = 0x7f0d02f8;
        public static int pop_message_notification = 0x7f0d02ff;
        public static int pop_mine_detail_more = 0x7f0d0301;
        public static int pop_nobility_level_up = 0x7f0d0303;
        public static int pop_noble_notice = 0x7f0d0304;
        public static int pop_one_key_accost = 0x7f0d0305;
        public static int pop_party_end = 0x7f0d030a;
        public static int pop_pay_type = 0x7f0d0314;
        public static int pop_permission = 0x7f0d0315;
        public static int pop_privacy = 0x7f0d0317;
        public static int pop_qing_lang = 0x7f0d0318;
        public static int pop_real_auth = 0x7f0d031b;
        public static int pop_real_name = 0x7f0d031c;
        public static int pop_recharge = 0x7f0d031d;
        public static int pop_recharge_before = 0x7f0d031e;
        public static int pop_recharge_footer = 0x7f0d031f;
        public static int pop_recharge_pay = 0x7f0d0320;
        public static int pop_recharge_pay_new = 0x7f0d0321;
        public static int pop_recommend_value = 0x7f0d0322;
        public static int pop_red_envelope_details = 0x7f0d0323;
        public static int pop_red_envelope_receive = 0x7f0d0324;
        public static int pop_red_package = 0x7f0d0325;
        public static int pop_remove_couples = 0x7f0d0326;
        public static int pop_report = 0x7f0d0327;
        public static int pop_second_share = 0x7f0d032a;
        public static int pop_send_trend_type = 0x7f0d032b;
        public static int pop_share = 0x7f0d032c;
        public static int pop_sign_in = 0x7f0d032d;
        public static int pop_sign_sucess = 0x7f0d032e;
        public static int pop_sign_sucess_new = 0x7f0d032f;
        public static int pop_svga_player = 0x7f0d0332;
        public static int pop_translate_hint = 0x7f0d0333;
        public static int pop_trend_detail = 0x7f0d0334;
        public static int pop_upload_avatar = 0x7f0d0336;
        public static int pop_user_level_up = 0x7f0d0337;
        public static int pop_video = 0x7f0d0338;
        public static int pop_video_accept = 0x7f0d0339;
        public static int pop_video_evaluation = 0x7f0d033a;
        public static int pop_vip = 0x7f0d033b;
        public static int pop_vip_privacy = 0x7f0d033d;
        public static int pop_web = 0x7f0d0342;
        public static int pop_welcome_to_family = 0x7f0d0343;
        public static int pop_withdraw_bind = 0x7f0d0345;
        public static int pop_withdraw_confirm = 0x7f0d0346;
        public static int ps_activity_container = 0x7f0d0348;
        public static int ps_album_folder_item = 0x7f0d0349;
        public static int ps_alert_dialog = 0x7f0d034a;
        public static int ps_bottom_nav_bar = 0x7f0d034b;
        public static int ps_common_dialog = 0x7f0d034c;
        public static int ps_complete_selected_layout = 0x7f0d034d;
        public static int ps_custom_preview_image = 0x7f0d034e;
        public static int ps_dialog_camera_selected = 0x7f0d034f;
        public static int ps_empty = 0x7f0d0350;
        public static int ps_fragment_preview = 0x7f0d0351;
        public static int ps_fragment_selector = 0x7f0d0352;
        public static int ps_item_grid_audio = 0x7f0d0353;
        public static int ps_item_grid_camera = 0x7f0d0354;
        public static int ps_item_grid_image = 0x7f0d0355;
        public static int ps_item_grid_video = 0x7f0d0356;
        public static int ps_preview_audio = 0x7f0d0357;
        public static int ps_preview_gallery_item = 0x7f0d0358;
        public static int ps_preview_image = 0x7f0d0359;
        public static int ps_preview_video = 0x7f0d035a;
        public static int ps_remind_dialog = 0x7f0d035b;
        public static int ps_title_bar = 0x7f0d035c;
        public static int ps_window_folder = 0x7f0d035d;
        public static int report_reason_dialog = 0x7f0d035f;
        public static int secret_photo_tips_dialog = 0x7f0d0363;
        public static int select_dialog_item_material = 0x7f0d0364;
        public static int select_dialog_multichoice_material = 0x7f0d0365;
        public static int select_dialog_singlechoice_material = 0x7f0d0366;
        public static int set_guard_price_dialog = 0x7f0d0368;
        public static int srl_classics_footer = 0x7f0d0369;
        public static int srl_classics_header = 0x7f0d036a;
        public static int support_simple_spinner_dropdown_item = 0x7f0d036b;
        public static int test_action_chip = 0x7f0d0371;
        public static int test_chip_zero_corner_radius = 0x7f0d0372;
        public static int test_design_checkbox = 0x7f0d0373;
        public static int test_design_radiobutton = 0x7f0d0374;
        public static int test_reflow_chipgroup = 0x7f0d0375;
        public static int test_toolbar = 0x7f0d0376;
        public static int test_toolbar_custom_background = 0x7f0d0377;
        public static int test_toolbar_elevation = 0x7f0d0378;
        public static int test_toolbar_surface = 0x7f0d0379;
        public static int text_view_with_line_height_from_appearance = 0x7f0d037a;
        public static int text_view_with_line_height_from_layout = 0x7f0d037b;
        public static int text_view_with_line_height_from_style = 0x7f0d037c;
        public static int text_view_with_theme_line_height = 0x7f0d037d;
        public static int text_view_without_line_height = 0x7f0d037e;
        public static int toast_view = 0x7f0d037f;
        public static int tool_bar = 0x7f0d0380;
        public static int topic_head_view = 0x7f0d0381;
        public static int trend_item_root = 0x7f0d0382;
        public static int ucrop_activity_multiple = 0x7f0d0383;
        public static int ucrop_activity_photobox = 0x7f0d0384;
        public static int ucrop_aspect_ratio = 0x7f0d0385;
        public static int ucrop_controls = 0x7f0d0386;
        public static int ucrop_fragment_photobox = 0x7f0d0387;
        public static int ucrop_gallery_adapter_item = 0x7f0d0388;
        public static int ucrop_layout_rotate_wheel = 0x7f0d0389;
        public static int ucrop_layout_scale_wheel = 0x7f0d038a;
        public static int ucrop_view = 0x7f0d038b;
        public static int utils_toast_view = 0x7f0d038c;
        public static int view_bezier = 0x7f0d038d;
        public static int view_fake_float_window = 0x7f0d038e;
        public static int view_sinaheader = 0x7f0d0391;
        public static int view_text = 0x7f0d0392;
        public static int view_text2 = 0x7f0d0393;
        public static int view_text3 = 0x7f0d0394;
        public static int view_video_call_bg = 0x7f0d0395;
    }

    public static final class string {
        public static int FRONT_ERROR_TIP = 2131886080;
        public static int Playback_failed = 2131886081;
        public static int Recording_time_is_too_short = 2131886082;
        public static int TIP_BLINK_EYES = 2131886083;
        public static int TIP_OPEN_MOUTH = 2131886084;
        public static int TIP_STRAIGHT_AHEAD = 2131886085;
        public static int TIP_TURN_HEAD_TO_LEFT = 2131886086;
        public static int TIP_TURN_HEAD_TO_RIGHT = 2131886087;
        public static int a_family_proclamation_was_issued = 2131886088;
        public static int a_town_meeting_place_for_friends = 2131886089;
        public static int abc_action_bar_home_description = 2131886090;
        public static int abc_action_bar_up_description = 2131886091;
        public static int abc_action_menu_overflow_description = 2131886092;
        public static int abc_action_mode_done = 2131886093;
        public static int abc_activity_chooser_view_see_all = 2131886094;
        public static int abc_activitychooserview_choose_application = 2131886095;
        public static int abc_capital_off = 2131886096;
        public static int abc_capital_on = 2131886097;
        public static int abc_menu_alt_shortcut_label = 2131886098;
        public static int abc_menu_ctrl_shortcut_label = 2131886099;
        public static int abc_menu_delete_shortcut_label = 2131886100;
        public static int abc_menu_enter_shortcut_label = 2131886101;
        public static int abc_menu_function_shortcut_label = 2131886102;
        public static int abc_menu_meta_shortcut_label = 2131886103;
        public static int abc_menu_shift_shortcut_label = 2131886104;
        public static int abc_menu_space_shortcut_label = 2131886105;
        public static int abc_menu_sym_shortcut_label = 2131886106;
        public static int abc_prepend_shortcut_label = 2131886107;
        public static int abc_search_hint = 2131886108;
        public static int abc_searchview_description_clear = 2131886109;
        public static int abc_searchview_description_query = 2131886110;
        public static int abc_searchview_description_search = 2131886111;
        public static int abc_searchview_description_submit = 2131886112;
        public static int abc_searchview_description_voice = 2131886113;
        public static int abc_shareactionprovider_share_with = 2131886114;
        public static int abc_shareactionprovider_share_with_application = 2131886115;
        public static int abc_toolbar_collapse_description = 2131886116;
        public static int about_me = 2131886117;
        public static int about_other = 2131886118;
        public static int about_txt = 2131886119;
        public static int above_100W = 2131886120;
        public static int above_100kg = 2131886121;
        public static int accept_the_mic = 2131886122;
        public static int accept_txt = 2131886123;
        public static int accost_increase_wealth_value = 2131886124;
        public static int accost_txt = 2131886125;
        public static int accost_voice = 2131886126;
        public static int account = 2131886127;
        public static int account_bind_txt = 2131886128;
        public static int account_cancellation_tips = 2131886129;
        public static int account_cancellation_tips2 = 2131886130;
        public static int account_info = 2131886131;
        public static int account_login = 2131886132;
        public static int account_password_login = 2131886133;
        public static int account_safe_tips = 2131886134;
        public static int activity_description = 2131886135;
        public static int activity_notification_txt = 2131886136;
        public static int ad_complete_registration = 2131886137;
        public static int add = 2131886138;
        public static int add_bank_card_hint = 2131886139;
        public static int add_common_phrases = 2131886140;
        public static int add_custom_greeting_tips = 2131886141;
        public static int add_custom_greeting_tips2 = 2131886142;
        public static int add_custom_greeting_tips3 = 2131886143;
        public static int add_custom_greeting_tips4 = 2131886144;
        public static int add_desc = 2131886145;
        public static int add_group_member_successful = 2131886146;
        public static int add_music = 2131886147;
        public static int add_successfully = 2131886148;
        public static int add_to = 2131886149;
        public static int add_to_group = 2131886150;
        public static int add_topic = 2131886151;
        public static int add_voice_greeting = 2131886152;
        public static int adjust_appToken = 2131886153;
        public static int admin = 2131886154;
        public static int advanced_team = 2131886155;
        public static int af_purchase = 2131886156;
        public static int afternoon = 2131886157;
        public static int agree_and_sign_in = 2131886158;
        public static int agree_cancellation_proto = 2131886159;
        public static int agree_proto_txt = 2131886160;
        public static int agree_to_ta = 2131886161;
        public static int airdrop_detail = 2131886162;
        public static int airdrop_expired = 2131886163;
        public static int airdrop_txt = 2131886164;
        public static int album_over_limit_tips = 2131886165;
        public static int album_txt = 2131886166;
        public static int ali_account_error_tips = 2131886167;
        public static int alipay_account = 2131886168;
        public static int alipay_account_tips = 2131886169;
        public static int alipay_name_txt = 2131886170;
        public static int alipay_real_name2 = 2131886171;
        public static int alipay_tips3 = 2131886172;
        public static int alipay_tips4 = 2131886173;
        public static int alipay_txt = 2131886174;
        public static int all = 2131886175;
        public static int all_choose = 2131886176;
        public static int all_exchange = 2131886177;
        public static int all_images = 2131886178;
        public static int all_in_muted = 2131886179;
        public static int all_no_speaking_but_manager_can = 2131886180;
        public static int all_not_allowed_speaking = 2131886181;
        public static int all_people = 2131886182;
        public static int all_prohibited_speaking = 2131886183;
        public static int all_txt = 2131886184;
        public static int allow_anyone_join = 2131886185;
        public static int allow_recording_permission = 2131886186;
        public static int already_add = 2131886187;
        public static int already_bind_phone = 2131886188;
        public static int already_check_in = 2131886189;
        public static int already_check_in2 = 2131886190;
        public static int already_check_in_tips = 2131886191;
        public static int already_choose = 2131886192;
        public static int already_close_sound = 2131886193;
        public static int already_commit_and_wait_for_result = 2131886194;
        public static int already_follow_txt = 2131886195;
        public static int already_ignore = 2131886196;
        public static int already_mute = 2131886197;
        public static int already_open = 2131886198;
        public static int already_open_sound = 2131886199;
        public static int already_read_txt = 2131886200;
        public static int already_received = 2131886201;
        public static int already_received2 = 2131886202;
        public static int already_received_waiting_next = 2131886203;
        public static int already_rob_waiting_next = 2131886204;
        public static int already_save_my_coins = 2131886205;
        public static int already_save_to_album = 2131886206;
        public static int already_send_to = 2131886207;
        public static int already_turn_on_youth_mode = 2131886208;
        public static int already_txt = 2131886209;
        public static int androidx_startup = 2131886210;
        public static int answer_media_quit_party_tips = 2131886211;
        public static int answer_txt = 2131886212;
        public static int anto_join_tips1 = 2131886213;
        public static int anto_join_tips2 = 2131886214;
        public static int anto_join_tips3 = 2131886215;
        public static int app_download_url = 2131886216;
        public static int app_language = 2131886217;
        public static int app_name = 2131886218;
        public static int app_no_float_permission = 2131886219;
        public static int app_user = 2131886220;
        public static int appbar_scrolling_view_behavior = 2131886221;
        public static int apply_create_family_tips = 2131886222;
        public static int apply_for_termination = 2131886223;
        public static int apply_list = 2131886224;
        public static int apply_message_handle = 2131886225;
        public static int apply_review = 2131886226;
        public static int apply_to_cancellation = 2131886227;
        public static int apply_to_join = 2131886228;
        public static int applying_txt = 2131886229;
        public static int appointed_manger_status = 2131886230;
        public static int approval_failed_and_deletion_not_allowed = 2131886231;
        public static int aquarius = 2131886232;
        public static int are_you_sure_resend_message = 2131886233;
        public static int aries = 2131886234;
        public static int at_txt = 2131886235;
        public static int audience_num = 2131886236;
        public static int audit_team_fully_reviewing = 2131886237;
        public static int auditing = 2131886238;
        public static int authentication_failure = 2131886239;
        public static int authentication_now = 2131886240;
        public static int authentication_now2 = 2131886241;
        public static int authentication_photo = 2131886242;
        public static int authentication_requirements = 2131886243;
        public static int authentication_tips = 2131886244;
        public static int authentication_tips2 = 2131886245;
        public static int authentication_tips3 = 2131886246;
        public static int available_today = 2131886247;
        public static int available_tomorrow = 2131886248;
        public static int back = 2131886249;
        public static int back_home = 2131886250;
        public static int back_packs = 2131886251;
        public static int back_to_modify = 2131886252;
        public static int background_set_success = 2131886253;
        public static int banned = 2131886254;
        public static int banner_adapter_null_error = 2131886255;
        public static int bar_audit_message = 2131886256;
        public static int basepopup_error_decorview = 2131886257;
        public static int basepopup_error_destroyed = 2131886258;
        public static int basepopup_error_non_act_context = 2131886259;
        public static int basepopup_error_thread = 2131886260;
        public static int basepopup_has_been_shown = 2131886261;
        public static int basepopup_host = 2131886262;
        public static int basepopup_host_destroyed = 2131886263;
        public static int basepopup_shown_successful = 2131886264;
        public static int basepopup_window_not_prepare = 2131886265;
        public static int basepopup_window_prepared = 2131886266;
        public static int basic_info = 2131886267;
        public static int batch_changes = 2131886268;
        public static int be_online = 2131886269;
        public static int beautify_bailiang = 2131886270;
        public static int beautify_fennen = 2131886271;
        public static int beautify_gexing = 2131886272;
        public static int beautify_head_slim = 2131886273;
        public static int beautify_heibai = 2131886274;
        public static int beautify_hip_slim = 2131886275;
        public static int beautify_leg_thin_slim = 2131886276;
        public static int beautify_lengsediao = 2131886277;
        public static int beautify_nature = 2131886278;
        public static int beautify_nuansediao = 2131886279;
        public static int beautify_origin = 2131886280;
        public static int beautify_peach = 2131886281;
        public static int beautify_shoulder = 2131886282;
        public static int beautify_texture_gray = 2131886283;
        public static int beautify_xiaoqingxin = 2131886284;
        public static int beauty = 2131886285;
        public static int beauty_box_cheek_narrow = 2131886286;
        public static int beauty_box_cheek_small = 2131886287;
        public static int beauty_box_cheek_thinning = 2131886288;
        public static int beauty_box_cheek_v = 2131886289;
        public static int beauty_box_color_level = 2131886290;
        public static int beauty_box_eye_bright = 2131886291;
        public static int beauty_box_eye_enlarge = 2131886292;
        public static int beauty_box_heavy_blur_fine = 2131886293;
        public static int beauty_box_intensity_chin = 2131886294;
        public static int beauty_box_intensity_forehead = 2131886295;
        public static int beauty_box_intensity_mouth = 2131886296;
        public static int beauty_box_intensity_nose = 2131886297;
        public static int beauty_box_red_level = 2131886298;
        public static int beauty_box_tooth_whiten = 2131886299;
        public static int beauty_micro_canthus = 2131886300;
        public static int beauty_micro_eye_rotate = 2131886301;
        public static int beauty_micro_eye_space = 2131886302;
        public static int beauty_micro_long_nose = 2131886303;
        public static int beauty_micro_nasolabial = 2131886304;
        public static int beauty_micro_philtrum = 2131886305;
        public static int beauty_micro_pouch = 2131886306;
        public static int beauty_micro_smile = 2131886307;
        public static int beauty_radio_face_shape = 2131886308;
        public static int beauty_radio_filter = 2131886309;
        public static int beauty_radio_skin_beauty = 2131886310;
        public static int beauty_setting_txt = 2131886311;
        public static int before_dawn = 2131886312;
        public static int being_temporarily_banned_from_speaking = 2131886313;
        public static int below_39kg = 2131886314;
        public static int below_5W = 2131886315;
        public static int best_luck_txt = 2131886316;
        public static int bind_phone = 2131886317;
        public static int bind_phone_successful = 2131886318;
        public static int bind_phone_tips = 2131886319;
        public static int bind_successful = 2131886320;
        public static int black_list_send_tip = 2131886321;
        public static int black_list_send_tip1 = 2131886322;
        public static int black_screen_tip = 2131886323;
        public static int black_screen_tip2 = 2131886324;
        public static int blacklist_empty = 2131886325;
        public static int blacklist_txt = 2131886326;
        public static int block = 2131886327;
        public static int block_party = 2131886328;
        public static int block_success = 2131886329;
        public static int block_tips = 2131886330;
        public static int block_txt = 2131886331;
        public static int block_user_audio = 2131886332;
        public static int blocked_by_manger = 2131886333;
        public static int body_slim = 2131886334;
        public static int boss = 2131886335;
        public static int bottom_sheet_behavior = 2131886336;
        public static int brvah_load_complete = 2131886337;
        public static int brvah_load_end = 2131886338;
        public static int brvah_load_failed = 2131886339;
        public static int brvah_loading = 2131886340;
        public static int build_option = 2131886341;
        public static int busy_status = 2131886342;
        public static int buy_gift_tips = 2131886343;
        public static int buy_gift_tips2 = 2131886344;
        public static int call_airdrop = 2131886345;
        public static int call_end = 2131886346;
        public static int call_me_if_you_like = 2131886347;
        public static int call_txt = 2131886348;
        public static int call_video_desc = 2131886349;
        public static int call_win_score = 2131886350;
        public static int camera_close = 2131886351;
        public static int camera_occupied_by_other_app = 2131886352;
        public static int camera_open = 2131886353;
        public static int cameraview_default_autofocus_marker = 2131886354;
        public static int cameraview_filter_autofix = 2131886355;
        public static int cameraview_filter_black_and_white = 2131886356;
        public static int cameraview_filter_brightness = 2131886357;
        public static int cameraview_filter_contrast = 2131886358;
        public static int cameraview_filter_cross_process = 2131886359;
        public static int cameraview_filter_documentary = 2131886360;
        public static int cameraview_filter_duotone = 2131886361;
        public static int cameraview_filter_fill_light = 2131886362;
        public static int cameraview_filter_gamma = 2131886363;
        public static int cameraview_filter_grain = 2131886364;
        public static int cameraview_filter_grayscale = 2131886365;
        public static int cameraview_filter_hue = 2131886366;
        public static int cameraview_filter_invert_colors = 2131886367;
        public static int cameraview_filter_lomoish = 2131886368;
        public static int cameraview_filter_none = 2131886369;
        public static int cameraview_filter_posterize = 2131886370;
        public static int cameraview_filter_saturation = 2131886371;
        public static int cameraview_filter_sepia = 2131886372;
        public static int cameraview_filter_sharpness = 2131886373;
        public static int cameraview_filter_temperature = 2131886374;
        public static int cameraview_filter_tint = 2131886375;
        public static int cameraview_filter_vignette = 2131886376;
        public static int can_see_and_use_in_pack = 2131886377;
        public static int can_speaking_by_manger = 2131886378;
        public static int cancel = 2131886379;
        public static int cancel_all_no_speaking = 2131886380;
        public static int cancel_all_not_allowed_speaking = 2131886381;
        public static int cancel_all_not_allowed_speaking2 = 2131886382;
        public static int cancel_be_normal_member = 2131886383;
        public static int cancel_block = 2131886384;
        public static int cancel_block_success = 2131886385;
        public static int cancel_destory_request = 2131886386;
        public static int cancel_group_disallow_speaking_successful = 2131886387;
        public static int cancel_team_admin = 2131886388;
        public static int cancel_temporarily_banned_from_speaking = 2131886389;
        public static int cancel_termination = 2131886390;
        public static int cancel_translate_mode = 2131886391;
        public static int canceled = 2131886392;
        public static int cancellation_countdown = 2131886393;
        public static int cancellation_proto_txt = 2131886394;
        public static int cancer = 2131886395;
        public static int cant_change_gender_tips2 = 2131886396;
        public static int cant_choose_yourself = 2131886397;
        public static int cant_close_party_when_pk = 2131886398;
        public static int cant_send_gift_to_oneself = 2131886399;
        public static int capricorn = 2131886400;
        public static int capture_identity_national_emblem = 2131886401;
        public static int capture_identity_witness_profile = 2131886402;
        public static int capture_tips = 2131886403;
        public static int capture_tips2 = 2131886404;
        public static int capture_txt = 2131886405;
        public static int capture_video_size_in_kb = 2131886406;
        public static int capture_video_size_in_mb = 2131886407;
        public static int certificate_validation_failed = 2131886408;
        public static int change_family_badge = 2131886409;
        public static int change_family_name = 2131886410;
        public static int change_join_family_tips = 2131886411;
        public static int change_mode_all_user_off_mic = 2131886412;
        public static int change_party_name = 2131886413;
        public static int change_txt = 2131886414;
        public static int change_txt2 = 2131886415;
        public static int character_counter_content_description = 2131886416;
        public static int character_counter_overflowed_content_description = 2131886417;
        public static int character_counter_pattern = 2131886418;
        public static int charge_now = 2131886419;
        public static int charge_now2 = 2131886420;
        public static int charge_now_more_discounts = 2131886421;
        public static int charge_time_tips = 2131886422;
        public static int charge_time_tips2 = 2131886423;
        public static int charge_tips = 2131886424;
        public static int charge_tips2 = 2131886425;
        public static int charge_txt = 2131886426;
        public static int charm_level = 2131886427;
        public static int charm_value_full_tips = 2131886428;
        public static int charm_value_tips = 2131886429;
        public static int charm_value_txt = 2131886430;
        public static int chat_bubble_tips = 2131886431;
        public static int chat_call_tip = 2131886432;
        public static int chat_card = 2131886433;
        public static int chat_card_new = 2131886434;
        public static int chat_card_num = 2131886435;
        public static int chat_girl_no_message = 2131886436;
        public static int chat_message_all_del = 2131886437;
        public static int chat_message_all_read = 2131886438;
        public static int chat_open_camera_permission = 2131886439;
        public static int chat_open_voice_permission = 2131886440;
        public static int chat_playvoice_play_faild = 2131886441;
        public static int chat_playvoice_play_faild3 = 2131886442;
        public static int chat_playvoice_play_faild4 = 2131886443;
        public static int chat_room_member = 2131886444;
        public static int chat_set = 2131886445;
        public static int chat_square = 2131886446;
        public static int chat_ta = 2131886447;
        public static int chat_txt = 2131886448;
        public static int chat_video_other_warm_tip = 2131886449;
        public static int chat_voice_chat = 2131886450;
        public static int chat_voice_chat_text = 2131886451;
        public static int chat_with_someone_increase_wealth_value = 2131886452;
        public static int chatroom_not_exist = 2131886453;
        public static int check_all = 2131886454;
        public static int check_all_family_member = 2131886455;
        public static int check_all_tasks = 2131886456;
        public static int check_error = 2131886457;
        public static int check_home_page = 2131886458;
        public static int check_in_now = 2131886459;
        public static int check_info = 2131886460;
        public static int check_network = 2131886461;
        public static int check_received_detail = 2131886462;
        public static int check_time_out = 2131886463;
        public static int chip_text = 2131886464;
        public static int choice_answering_mode = 2131886465;
        public static int choose_accept_type = 2131886466;
        public static int choose_all = 2131886467;
        public static int choose_birthday = 2131886468;
        public static int choose_birthday2 = 2131886469;
        public static int choose_birthday3 = 2131886470;
        public static int choose_blue_team_member = 2131886471;
        public static int choose_country = 2131886472;
        public static int choose_country2 = 2131886473;
        public static int choose_environment = 2131886474;
        public static int choose_first_language = 2131886475;
        public static int choose_from_album = 2131886476;
        public static int choose_from_photo_album = 2131886477;
        public static int choose_kick_out_time = 2131886478;
        public static int choose_language = 2131886479;
        public static int choose_max_num = 2131886480;
        public static int choose_max_num_video = 2131886481;
        public static int choose_mic_scene = 2131886482;
        public static int choose_min_num = 2131886483;
        public static int choose_mute_duration = 2131886484;
        public static int choose_mute_time = 2131886485;
        public static int choose_ones_removed = 2131886486;
        public static int choose_operation = 2131886487;
        public static int choose_others = 2131886488;
        public static int choose_pay_type = 2131886489;
        public static int choose_pk_member = 2131886490;
        public static int choose_red_team_member = 2131886491;
        public static int choose_release_reason = 2131886492;
        public static int choose_report_reason = 2131886493;
        public static int choose_report_reason_tips = 2131886494;
        public static int choose_second_language = 2131886495;
        public static int choose_the_person_to_remind = 2131886496;
        public static int choose_tips = 2131886497;
        public static int choose_to_kickout = 2131886498;
        public static int choose_upload_music_file = 2131886499;
        public static int choose_video_duration_max_tip = 2131886500;
        public static int choose_video_duration_min_tip = 2131886501;
        public static int choose_video_from_album = 2131886502;
        public static int choose_video_photo = 2131886503;
        public static int clean_up_inactive_users = 2131886504;
        public static int clear_chat_history = 2131886505;
        public static int clear_empty = 2131886506;
        public static int clear_list = 2131886507;
        public static int clear_text_end_icon_content_description = 2131886508;
        public static int click_1 = 2131886509;
        public static int click_10 = 2131886510;
        public static int click_100 = 2131886511;
        public static int click_and_long_press_bubble_tips = 2131886512;
        public static int click_immersion_preview_image = 2131886513;
        public static int click_join_live_room = 2131886514;
        public static int click_join_party_room = 2131886515;
        public static int click_link = 2131886516;
        public static int click_set = 2131886517;
        public static int click_show_black_list = 2131886518;
        public static int click_to_change = 2131886519;
        public static int click_to_pause_txt = 2131886520;
        public static int click_to_play_txt = 2131886521;
        public static int click_to_play_voice = 2131886522;
        public static int click_transition = 2131886523;
        public static int click_wrong = 2131886524;
        public static int close = 2131886525;
        public static int close_camera = 2131886526;
        public static int close_camera_accept = 2131886527;
        public static int close_friend = 2131886528;
        public static int close_game = 2131886529;
        public static int close_game_first = 2131886530;
        public static int close_mike_txt = 2131886531;
        public static int close_party = 2131886532;
        public static int close_pk = 2131886533;
        public static int coin_balance = 2131886534;
        public static int coin_charge_txt = 2131886535;
        public static int coin_less_tips = 2131886536;
        public static int coin_less_to_charge = 2131886537;
        public static int coin_less_to_charge2 = 2131886538;
        public static int coin_list = 2131886539;
        public static int coin_list_empty_tips = 2131886540;
        public static int coin_number = 2131886541;
        public static int coin_per_item = 2131886542;
        public static int coin_per_minute = 2131886543;
        public static int coin_remain = 2131886544;
        public static int coin_remain_2 = 2131886545;
        public static int coin_saved_tips = 2131886546;
        public static int coin_txt = 2131886547;
        public static int coin_unit = 2131886548;
        public static int coin_used_num = 2131886549;
        public static int coins_check_in = 2131886550;
        public static int collected = 2131886551;
        public static int collected_txt = 2131886552;
        public static int com_facebook_device_auth_instructions = 2131886554;
        public static int com_facebook_image_download_unknown_error = 2131886555;
        public static int com_facebook_internet_permission_error_message = 2131886556;
        public static int com_facebook_internet_permission_error_title = 2131886557;
        public static int com_facebook_like_button_liked = 2131886558;
        public static int com_facebook_like_button_not_liked = 2131886559;
        public static int com_facebook_loading = 2131886560;
        public static int com_facebook_loginview_cancel_action = 2131886561;
        public static int com_facebook_loginview_log_in_button = 2131886562;
        public static int com_facebook_loginview_log_in_button_continue = 2131886563;
        public static int com_facebook_loginview_log_in_button_long = 2131886564;
        public static int com_facebook_loginview_log_out_action = 2131886565;
        public static int com_facebook_loginview_log_out_button = 2131886566;
        public static int com_facebook_loginview_logged_in_as = 2131886567;
        public static int com_facebook_loginview_logged_in_using_facebook = 2131886568;
        public static int com_facebook_send_button_text = 2131886569;
        public static int com_facebook_share_button_text = 2131886570;
        public static int com_facebook_smart_device_instructions = 2131886571;
        public static int com_facebook_smart_device_instructions_or = 2131886572;
        public static int com_facebook_smart_login_confirmation_cancel = 2131886573;
        public static int com_facebook_smart_login_confirmation_continue_as = 2131886574;
        public static int com_facebook_smart_login_confirmation_title = 2131886575;
        public static int com_facebook_tooltip_default = 2131886576;
        public static int come_in_live_room = 2131886577;
        public static int come_interact = 2131886578;
        public static int come_young_mode = 2131886579;
        public static int comment_successful = 2131886580;
        public static int comment_txt = 2131886581;
        public static int comment_you_txt = 2131886582;
        public static int commit_after_change_head = 2131886583;
        public static int commit_after_change_real_person_photo = 2131886584;
        public static int commit_certification = 2131886585;
        public static int commit_new_account = 2131886586;
        public static int commit_ok = 2131886587;
        public static int common_accept = 2131886588;
        public static int common_agree = 2131886589;
        public static int common_back = 2131886590;
        public static int common_birthday = 2131886591;
        public static int common_body_height = 2131886592;
        public static int common_body_weigh = 2131886593;
        public static int common_cancel = 2131886594;
        public static int common_check_in = 2131886595;
        public static int common_commit = 2131886596;
        public static int common_confirm = 2131886597;
        public static int common_copy = 2131886598;
        public static int common_copy_success = 2131886599;
        public static int common_create_txt = 2131886600;
        public static int common_day_txt = 2131886601;
        public static int common_del = 2131886602;
        public static int common_dismiss = 2131886603;
        public static int common_gender = 2131886604;
        public static int common_google_play_services_enable_button = 2131886605;
        public static int common_google_play_services_enable_text = 2131886606;
        public static int common_google_play_services_enable_title = 2131886607;
        public static int common_google_play_services_install_button = 2131886608;
        public static int common_google_play_services_install_text = 2131886609;
        public static int common_google_play_services_install_title = 2131886610;
        public static int common_google_play_services_notification_channel_name = 2131886611;
        public static int common_google_play_services_notification_ticker = 2131886612;
        public static int common_google_play_services_unknown_issue = 2131886613;
        public static int common_google_play_services_unsupported_text = 2131886614;
        public static int common_google_play_services_update_button = 2131886615;
        public static int common_google_play_services_update_text = 2131886616;
        public static int common_google_play_services_update_title = 2131886617;
        public static int common_google_play_services_updating_text = 2131886618;
        public static int common_google_play_services_wear_update_text = 2131886619;
        public static int common_hometown = 2131886620;
        public static int common_i_know = 2131886621;
        public static int common_income_a_year = 2131886622;
        public static int common_job = 2131886623;
        public static int common_join = 2131886624;
        public static int common_known = 2131886625;
        public static int common_level = 2131886626;
        public static int common_luck_stone = 2131886627;
        public static int common_next = 2131886628;
        public static int common_nick = 2131886629;
        public static int common_ok = 2131886630;
        public static int common_online = 2131886631;
        public static int common_open_on_phone = 2131886632;
        public static int common_profile_photo = 2131886633;
        public static int common_random = 2131886634;
        public static int common_refuse = 2131886635;
        public static int common_reply = 2131886636;
        public static int common_search = 2131886637;
        public static int common_send = 2131886638;
        public static int common_setting = 2131886639;
        public static int common_signin_button_text = 2131886640;
        public static int common_signin_button_text_long = 2131886641;
        public static int common_tips = 2131886642;
        public static int common_video_in = 2131886643;
        public static int common_voice_signature = 2131886644;
        public static int common_warm_tip = 2131886645;
        public static int common_zodiac = 2131886646;
        public static int compere = 2131886647;
        public static int complete = 2131886648;
        public static int complete_action_within_specified_time = 2131886649;
        public static int con_blue_team_success = 2131886650;
        public static int con_read_team_success = 2131886651;
        public static int condition_of_participation = 2131886652;
        public static int confirm = 2131886653;
        public static int confirm_bind = 2131886654;
        public static int confirm_cancellation = 2131886655;
        public static int confirm_close_live = 2131886656;
        public static int confirm_close_party = 2131886657;
        public static int confirm_close_pk_mode = 2131886658;
        public static int confirm_closes_at_live = 2131886659;
        public static int confirm_down_mic = 2131886660;
        public static int confirm_end_game_when_pk = 2131886661;
        public static int confirm_exit_live = 2131886662;
        public static int confirm_exit_party = 2131886663;
        public static int confirm_finish_chat_when_call = 2131886664;
        public static int confirm_forwarded = 2131886665;
        public static int confirm_forwarded_to = 2131886666;
        public static int confirm_is_you = 2131886667;
        public static int confirm_leave_party = 2131886668;
        public static int confirm_password = 2131886669;
        public static int confirm_replace = 2131886670;
        public static int confirm_temporary_exit_live = 2131886671;
        public static int confirm_to_cancel_trend = 2131886672;
        public static int confirm_to_clean = 2131886673;
        public static int confirm_to_exchange = 2131886674;
        public static int confirm_to_ignore = 2131886675;
        public static int confirm_to_signup_tips = 2131886676;
        public static int confirm_to_upload = 2131886677;
        public static int conform_to_modify = 2131886678;
        public static int congratulations = 2131886679;
        public static int congratulations_on_obtaining = 2131886680;
        public static int connect_fail = 2131886681;
        public static int connect_timeout = 2131886682;
        public static int connect_vedio_device_fail = 2131886683;
        public static int connecting = 2131886684;
        public static int connection_failure = 2131886685;
        public static int consuming_notes = 2131886686;
        public static int consumption_records = 2131886687;
        public static int consumption_records2 = 2131886688;
        public static int consumption_records_empty_tips = 2131886689;
        public static int contact_selector = 2131886690;
        public static int content_no_visible = 2131886691;
        public static int continue_call = 2131886692;
        public static int continue_chatting_to_upgrading = 2131886693;
        public static int continue_send_gift = 2131886694;
        public static int continue_to_improve = 2131886695;
        public static int continue_txt = 2131886696;
        public static int continuing_conversation = 2131886697;
        public static int contribute_txt = 2131886698;
        public static int conversation_empty_tips = 2131886699;
        public static int conversion_successful = 2131886700;
        public static int converting = 2131886701;
        public static int copy_has_blank = 2131886702;
        public static int copy_toast_msg = 2131886703;
        public static int count_txt = 2131886704;
        public static int country = 2131886705;
        public static int couple_gift_pack = 2131886706;
        public static int couple_gift_package_expired = 2131886707;
        public static int create = 2131886708;
        public static int create_family = 2131886709;
        public static int create_now = 2131886710;
        public static int create_pk = 2131886711;
        public static int create_room = 2131886712;
        public static int cropping_failure = 2131886713;
        public static int cruel_hangup = 2131886714;
        public static int cruel_leave = 2131886715;
        public static int current_charm_value_txt = 2131886716;
        public static int current_coin = 2131886717;
        public static int current_couple = 2131886718;
        public static int current_hour_list = 2131886719;
        public static int current_intimacy = 2131886720;
        public static int current_level = 2131886721;
        public static int current_profile_photo = 2131886722;
        public static int current_system_not_support_capture = 2131886723;
        public static int current_wealth_value_txt = 2131886724;
        public static int currently_unguarded = 2131886725;
        public static int custom_quantity = 2131886726;
        public static int customized_greeting = 2131886727;
        public static int day = 2131886728;
        public static int day1_txt = 2131886729;
        public static int day_before_yesterday = 2131886730;
        public static int day_contribute = 2131886731;
        public static int day_le = 2131886732;
        public static int day_txt = 2131886733;
        public static int day_txt2 = 2131886734;
        public static int days_ago = 2131886735;
        public static int de_txt = 2131886736;
        public static int decline_the_mic = 2131886737;
        public static int default_filedownloader_notification_content = 2131886738;
        public static int default_filedownloader_notification_title = 2131886739;
        public static int default_txt = 2131886740;
        public static int define_roundedimageview = 2131886742;
        public static int delete_chat_only_server = 2131886743;
        public static int delete_has_blank = 2131886744;
        public static int delete_msg_self = 2131886745;
        public static int delete_this_chat = 2131886746;
        public static int deleted_successfully = 2131886747;
        public static int description_txt = 2131886748;
        public static int device_exception = 2131886749;
        public static int device_not_support_location = 2131886750;
        public static int di = 2131886751;
        public static int di_txt = 2131886752;
        public static int dialog_reset_avatar_model = 2131886753;
        public static int diamond = 2131886754;
        public static int diamond_balance = 2131886755;
        public static int diamond_balance_not_enough = 2131886756;
        public static int diamond_exchange = 2131886757;
        public static int dice = 2131886758;
        public static int digits_all = 2131886759;
        public static int disable_gift_show = 2131886760;
        public static int disable_ride_show = 2131886761;
        public static int discount_countdown = 2131886762;
        public static int dismiss_couple = 2131886763;
        public static int dismiss_family = 2131886764;
        public static int dismiss_team = 2131886765;
        public static int dismiss_team_failed = 2131886766;
        public static int dismiss_team_success = 2131886767;
        public static int dkplayer_continue_play = 2131886768;
        public static int dkplayer_error_message = 2131886769;
        public static int dkplayer_lock_tip = 2131886770;
        public static int dkplayer_locked = 2131886771;
        public static int dkplayer_replay = 2131886772;
        public static int dkplayer_retry = 2131886773;
        public static int dkplayer_unlocked = 2131886774;
        public static int dkplayer_wifi_tip = 2131886775;
        public static int do_task = 2131886776;
        public static int do_you_delete_this_trend = 2131886777;
        public static int do_you_want_to_save_newly_button = 2131886778;
        public static int download_failure = 2131886779;
        public static int download_picture_fail = 2131886780;
        public static int download_progress_description = 2131886781;
        public static int download_save = 2131886782;
        public static int download_video = 2131886783;
        public static int download_video_fail = 2131886784;
        public static int drag_here_to_delete = 2131886785;
        public static int dress_party = 2131886786;
        public static int dressing_center = 2131886787;
        public static int duration_is = 2131886788;
        public static int dynamic_notification = 2131886789;
        public static int dynamic_user = 2131886790;
        public static int earn_gold = 2131886791;
        public static int earn_points = 2131886792;
        public static int earphone_turned_off = 2131886793;
        public static int earphone_turned_on = 2131886794;
        public static int earpiece_speaker_switching = 2131886795;
        public static int edit_bulletin_info = 2131886796;
        public static int edit_bulletin_title = 2131886797;
        public static int edit_content = 2131886798;
        public static int edit_family_declaration = 2131886799;
        public static int edit_family_notice = 2131886800;
        public static int edit_info = 2131886801;
        public static int edit_notes = 2131886802;
        public static int edit_notice_tips = 2131886803;
        public static int edit_success = 2131886804;
        public static int edit_txt = 2131886805;
        public static int edit_voice_room_announcement_tips = 2131886806;
        public static int edit_voice_room_notice = 2131886807;
        public static int empty = 2131886808;
        public static int empty_comment_to_send_comment_tips = 2131886809;
        public static int empty_content_tips = 2131886810;
        public static int empty_data = 2131886811;
        public static int empty_trend_to_send_trend_tips = 2131886812;
        public static int enable_message_reminder = 2131886813;
        public static int end = 2131886814;
        public static int end_game = 2131886815;
        public static int end_game_tips = 2131886816;
        public static int end_pk = 2131886817;
        public static int end_punish = 2131886818;
        public static int enter_chat_room = 2131886819;
        public static int enter_gonggao = 2131886820;
        public static int enter_the_family_to_grab_the_red_envelope = 2131886821;
        public static int error_and_retry = 2131886822;
        public static int error_icon_content_description = 2131886823;
        public static int error_to_play_next = 2131886824;
        public static int evaluate_txt = 2131886825;
        public static int evaluation_successful = 2131886826;
        public static int evening = 2131886827;
        public static int exceeding_maximum_num_convertible_coins = 2131886828;
        public static int exchange_coin = 2131886829;
        public static int exchange_coin_successful = 2131886830;
        public static int exchange_history = 2131886831;
        public static int exchange_history_empty_tips = 2131886832;
        public static int exchange_now = 2131886833;
        public static int exchange_txt = 2131886834;
        public static int exclusive_activities = 2131886835;
        public static int exit_family_tip = 2131886836;
        public static int exit_tips = 2131886837;
        public static int exit_txt = 2131886838;
        public static int expand_txt = 2131886839;
        public static int expend = 2131886840;
        public static int expire_day = 2131886841;
        public static int expired_txt = 2131886842;
        public static int exposed_dropdown_menu_content_description = 2131886843;
        public static int fab_transformation_scrim_behavior = 2131886844;
        public static int fab_transformation_sheet_behavior = 2131886845;
        public static int face_beauty = 2131886846;
        public static int face_check = 2131886847;
        public static int facebook_app_id = 2131886848;
        public static int facebook_client_token = 2131886849;
        public static int facebook_login = 2131886850;
        public static int fail_to_get_group_info = 2131886851;
        public static int fallback_menu_item_copy_link = 2131886852;
        public static int fallback_menu_item_open_in_browser = 2131886853;
        public static int fallback_menu_item_share_link = 2131886854;
        public static int family_all_not_allowed_speaking = 2131886855;
        public static int family_avater = 2131886856;
        public static int family_badge_update = 2131886857;
        public static int family_black_list = 2131886858;
        public static int family_cancel_all_not_allowed_speaking = 2131886859;
        public static int family_declaration = 2131886860;
        public static int family_ext_renew = 2131886861;
        public static int family_ext_renew2 = 2131886862;
        public static int family_group_chat = 2131886863;
        public static int family_group_chat_tips = 2131886864;
        public static int family_group_chat_tips2 = 2131886865;
        public static int family_has_banned = 2131886866;
        public static int family_identity_renew = 2131886867;
        public static int family_manager_operation1 = 2131886868;
        public static int family_manager_operation2 = 2131886869;
        public static int family_manager_operation3 = 2131886870;
        public static int family_manager_operation4 = 2131886871;
        public static int family_manager_operation5 = 2131886872;
        public static int family_manager_operation6 = 2131886873;
        public static int family_master_transfer_tips = 2131886874;
        public static int family_member = 2131886875;
        public static int family_member2 = 2131886876;
        public static int family_not_lonely = 2131886877;
        public static int family_notice_tips = 2131886878;
        public static int family_notice_update1 = 2131886879;
        public static int family_notice_update2 = 2131886880;
        public static int family_notice_update3 = 2131886881;
        public static int family_notice_update4 = 2131886882;
        public static int family_proclamation = 2131886883;
        public static int family_recruitment = 2131886884;
        public static int family_red_pocket = 2131886885;
        public static int family_review_txt = 2131886886;
        public static int family_setting = 2131886887;
        public static int family_share_fail = 2131886888;
        public static int family_share_success = 2131886889;
        public static int family_square = 2131886890;
        public static int family_task = 2131886891;
        public static int family_treasure_play_tips = 2131886892;
        public static int family_txt = 2131886893;
        public static int family_welfare = 2131886894;
        public static int fans_txt = 2131886895;
        public static int far_from_last = 2131886896;
        public static int far_from_upgrading = 2131886897;
        public static int fate_tips = 2131886898;
        public static int fb_login_protocol_scheme = 2131886899;
        public static int fcm_fallback_notification_channel_label = 2131886900;
        public static int fee_settings = 2131886901;
        public static int feedback_commit_failure = 2131886902;
        public static int feedback_txt = 2131886903;
        public static int fenxiangyaoqinghaoyou = 2131886904;
        public static int fetch_member_list_failure = 2131886905;
        public static int fill_amount = 2131886906;
        public static int fill_code = 2131886907;
        public static int fill_in_personal_information = 2131886908;
        public static int fill_the_num = 2131886909;
        public static int find_friends_with_similar_interests_to_play_with = 2131886910;
        public static int finger_guessing_game = 2131886911;
        public static int finger_loosening_cancel_send = 2131886912;
        public static int finger_slide_cancel_send = 2131886913;
        public static int finish = 2131886914;
        public static int finish_real_name_authentication = 2131886915;
        public static int finish_real_person_authentication = 2131886916;
        public static int finish_task_get_coins = 2131886917;
        public static int first_charge_txt = 2131886918;
        public static int first_language = 2131886919;
        public static int first_mike = 2131886920;
        public static int first_real_person_verify = 2131886921;
        public static int first_taste_sweetness = 2131886922;
        public static int five_mins_rob = 2131886923;
        public static int fold = 2131886924;
        public static int folder_image_count = 2131886925;
        public static int follow_each_other_is_friend = 2131886926;
        public static int follow_me = 2131886927;
        public static int follow_success = 2131886928;
        public static int follow_txt = 2131886929;
        public static int forget_password = 2131886930;
        public static int form_a_couple = 2131886931;
        public static int format_month_day = 2131886932;
        public static int format_year_and_month = 2131886933;
        public static int format_year_month_day = 2131886934;
        public static int forward_to_person = 2131886935;
        public static int forward_to_team = 2131886936;
        public static int fraud = 2131886937;
        public static int fraud_txt = 2131886938;
        public static int free = 2131886939;
        public static int free_chat = 2131886940;
        public static int free_mode = 2131886941;
        public static int free_status = 2131886942;
        public static int free_txt = 2131886943;
        public static int freedom = 2131886944;
        public static int frequent_record_tips = 2131886945;
        public static int friday = 2131886946;
        public static int friends_in_total = 2131886947;
        public static int friendship_declaration = 2131886948;
        public static int friendship_declaration_reviewing_cannot_be_changed = 2131886949;
        public static int friendship_declaration_tips = 2131886950;
        public static int frontal_view_tips = 2131886951;
        public static int full_screen = 2131886975;
        public static int full_text = 2131886976;
        public static int full_text2 = 2131886977;
        public static int function = 2131886978;
        public static int function_introduction = 2131886979;
        public static int function_not_implemented = 2131886980;
        public static int gallery_invalid = 2131886981;
        public static int game_diamond = 2131886982;
        public static int game_user_number = 2131886983;
        public static int gemini = 2131886985;
        public static int gender_mismatch = 2131886986;
        public static int get_coin_tips = 2131886987;
        public static int get_coins = 2131886988;
        public static int get_red_pocket_to_jon_family = 2131886989;
        public static int get_sign_gift = 2131886990;
        public static int get_veri_code = 2131886991;
        public static int gift_tips = 2131886992;
        public static int gift_txt = 2131886993;
        public static int gift_unit = 2131886994;
        public static int gift_x1 = 2131886995;
        public static int gifts_in_return = 2131886996;
        public static int gifts_in_return_ta = 2131886997;
        public static int girl_pay_coin_tips = 2131886998;
        public static int give2_txt = 2131886999;
        public static int give_a_gift = 2131887000;
        public static int give_at_user_txt = 2131887001;
        public static int give_gift = 2131887002;
        public static int give_gift2 = 2131887003;
        public static int give_like = 2131887004;
        public static int give_like_you_txt = 2131887005;
        public static int give_to = 2131887006;
        public static int give_to_ta = 2131887007;
        public static int give_txt = 2131887008;
        public static int go_enable = 2131887009;
        public static int go_exchange = 2131887010;
        public static int go_setting = 2131887011;
        public static int go_to_charge_txt = 2131887012;
        public static int go_to_charge_txt2 = 2131887013;
        public static int go_to_play = 2131887014;
        public static int go_to_real_name_authentication = 2131887015;
        public static int go_to_take_photo = 2131887016;
        public static int go_to_verify = 2131887017;
        public static int go_translate_mode = 2131887018;
        public static int gold_coin = 2131887019;
        public static int good_friend = 2131887020;
        public static int good_friend_txt = 2131887021;
        public static int google_pay = 2131887025;
        public static int google_quick_login = 2131887026;
        public static int got_the_airdrop = 2131887028;
        public static int got_the_red_envelope = 2131887029;
        public static int goto_bind = 2131887030;
        public static int goto_record = 2131887031;
        public static int goto_setting = 2131887032;
        public static int great_many_red_pocket = 2131887033;
        public static int greeting_album = 2131887034;
        public static int greeting_setting = 2131887035;
        public static int group_chat_tip = 2131887036;
        public static int group_disallow_speaking_successful = 2131887037;
        public static int group_member = 2131887038;
        public static int group_txt = 2131887039;
        public static int group_txt2 = 2131887040;
        public static int guard_day_txt = 2131887041;
        public static int guard_day_txt2 = 2131887042;
        public static int guard_empty_tips = 2131887043;
        public static int guard_history = 2131887044;
        public static int guard_me = 2131887045;
        public static int guard_successful = 2131887046;
        public static int guard_tips = 2131887047;
        public static int guard_txt = 2131887048;
        public static int guardian_price_has_been_successfully = 2131887049;
        public static int guarding_for_1day_remaining = 2131887050;
        public static int guarding_remaining = 2131887051;
        public static int guess_fist = 2131887052;
        public static int guid_price = 2131887053;
        public static int guid_price2 = 2131887054;
        public static int haicha_txt = 2131887055;
        public static int handle_in_3_work_days_tip = 2131887056;
        public static int hang_room = 2131887057;
        public static int hanged_up = 2131887058;
        public static int hangup = 2131887059;
        public static int has_follow = 2131887060;
        public static int has_new_message = 2131887061;
        public static int has_no_sign = 2131887062;
        public static int has_play_game = 2131887063;
        public static int has_sign_day = 2131887064;
        public static int have_applied = 2131887065;
        public static int have_completed = 2131887066;
        public static int have_joined = 2131887067;
        public static int have_video_call = 2131887068;
        public static int he_txt = 2131887069;
        public static int headphone_monitor = 2131887070;
        public static int hide_bottom_view_on_scroll_behavior = 2131887071;
        public static int hide_gifts = 2131887072;
        public static int hide_gifts_tips = 2131887073;
        public static int hide_location = 2131887074;
        public static int hide_location_tips = 2131887075;
        public static int hide_my_guard_hint_txt = 2131887076;
        public static int hide_my_guard_txt = 2131887077;
        public static int hide_received_gifts = 2131887078;
        public static int hide_rich = 2131887079;
        public static int hide_rich_tips = 2131887080;
        public static int high_luck_stone = 2131887081;
        public static int high_profile_exposure_to_happiness = 2131887082;
        public static int high_quality = 2131887083;
        public static int hold_talk = 2131887084;
        public static int home_page = 2131887085;
        public static int host_network_error_tips = 2131887086;
        public static int host_txt = 2131887087;
        public static int hot_topic_txt = 2131887088;
        public static int hot_txt = 2131887089;
        public static int hour_list_no_yet = 2131887090;
        public static int hour_list_wait = 2131887091;
        public static int hour_txt = 2131887092;
        public static int hour_txt2 = 2131887093;
        public static int hours_ago = 2131887094;
        public static int how_real_person_verify_failure = 2131887095;
        public static int how_to_enhance_charm = 2131887096;
        public static int how_upgrade = 2131887097;
        public static int i_agree = 2131887098;
        public static int i_know = 2131887099;
        public static int i_not_agree = 2131887100;
        public static int i_send_too = 2131887101;
        public static int i_send_too2 = 2131887102;
        public static int i_want_up_mic = 2131887103;
        public static int icon_content_description = 2131887104;
        public static int id_card_no = 2131887105;
        public static int id_card_no2 = 2131887106;
        public static int id_num_error_tips = 2131887107;
        public static int identity_information_platform_statement = 2131887108;
        public static int identity_national_emblem = 2131887109;
        public static int identity_national_emblem_tips = 2131887110;
        public static int identity_witness_profile = 2131887111;
        public static int identity_witness_profile_tips = 2131887112;
        public static int ignore_all = 2131887113;
        public static int ignore_all_unread_messages = 2131887114;
        public static int ignore_txt = 2131887115;
        public static int ignore_unread_not_delete_chat_history = 2131887116;
        public static int iknow = 2131887117;
        public static int im_choose_video = 2131887118;
        public static int im_choose_video_file_size_too_large = 2131887119;
        public static int im_reconnect = 2131887120;
        public static int import_music = 2131887121;
        public static int improve_info_tips = 2131887122;
        public static int in_progress = 2131887123;
        public static int indicator_color_error = 2131887124;
        public static int information_acquisition_exception = 2131887125;
        public static int information_not_match_real_person_authentication = 2131887126;
        public static int initialize_first = 2131887127;
        public static int input_account = 2131887128;
        public static int input_account_bind_phone = 2131887129;
        public static int input_bind_phone = 2131887130;
        public static int input_chinese_nick_hint = 2131887131;
        public static int input_coin_num = 2131887132;
        public static int input_comment = 2131887133;
        public static int input_content = 2131887134;
        public static int input_dismiss_family_reason = 2131887135;
        public static int input_family_declaration = 2131887136;
        public static int input_family_name = 2131887137;
        public static int input_family_name_hint = 2131887138;
        public static int input_family_notice = 2131887139;
        public static int input_gift_num_tips = 2131887140;
        public static int input_hint = 2131887141;
        public static int input_id_num_hint = 2131887142;
        public static int input_invite_code = 2131887143;
        public static int input_invite_code2 = 2131887144;
        public static int input_message_hint = 2131887145;
        public static int input_music_name = 2131887146;
        public static int input_name_hint = 2131887147;
        public static int input_new_aly_account_hint = 2131887148;
        public static int input_nick_tips = 2131887149;
        public static int input_number = 2131887150;
        public static int input_panel_location = 2131887151;
        public static int input_panel_photo = 2131887152;
        public static int input_panel_take = 2131887153;
        public static int input_panel_video = 2131887154;
        public static int input_party_name = 2131887155;
        public static int input_password = 2131887156;
        public static int input_password_again = 2131887157;
        public static int input_password_and_close_youth_mode = 2131887158;
        public static int input_payee_alipay_account = 2131887159;
        public static int input_payee_id_num = 2131887160;
        public static int input_payee_phone = 2131887161;
        public static int input_payee_real_name = 2131887162;
        public static int input_phone_hint = 2131887163;
        public static int input_phone_hint2 = 2131887164;
        public static int input_quit_family_reason = 2131887165;
        public static int input_real_name_hint = 2131887166;
        public static int input_reason_detail = 2131887167;
        public static int input_red_pocket_amount = 2131887168;
        public static int input_red_pocket_tips = 2131887169;
        public static int input_red_pocket_tips2 = 2131887170;
        public static int input_red_pocket_tips3 = 2131887171;
        public static int input_red_pocket_tips4 = 2131887172;
        public static int input_red_pocket_tips5 = 2131887173;
        public static int input_regulatory_password = 2131887174;
        public static int input_replace_phone = 2131887175;
        public static int input_say_hi_hint = 2131887176;
        public static int input_something_hint = 2131887177;
        public static int input_the_number_of_coins_to_exchange = 2131887178;
        public static int input_tips = 2131887179;
        public static int input_user_info_tips = 2131887180;
        public static int input_veri_code = 2131887181;
        public static int input_veri_code2 = 2131887182;
        public static int input_voice_room_notice = 2131887183;
        public static int input_your_ali_account_hint = 2131887184;
        public static int input_your_feedback = 2131887185;
        public static int input_your_id_num_hint = 2131887186;
        public static int input_your_id_num_hint2 = 2131887187;
        public static int input_your_name_hint = 2131887188;
        public static int input_your_phone_hint = 2131887189;
        public static int input_your_real_name_hint = 2131887190;
        public static int instructions = 2131887191;
        public static int instructions_user = 2131887192;
        public static int interest_and_tag = 2131887193;
        public static int intimacy_large_than = 2131887194;
        public static int intimacy_large_than_tips = 2131887195;
        public static int intimacy_tips = 2131887196;
        public static int intimacy_txt = 2131887197;
        public static int introduction_desc = 2131887198;
        public static int introduction_to_intimacy_upgrade = 2131887199;
        public static int invitation_extension_field = 2131887200;
        public static int invitation_postscript = 2131887201;
        public static int invite_code = 2131887202;
        public static int invite_code_empty_tips = 2131887203;
        public static int invite_friends = 2131887204;
        public static int invite_member = 2131887205;
        public static int invite_member_failed = 2131887206;
        public static int invite_member_success = 2131887207;
        public static int invite_on_mic = 2131887208;
        public static int invite_to_make_money = 2131887209;
        public static int invite_you_to_video_call = 2131887210;
        public static int invite_you_to_voice_call = 2131887211;
        public static int is_living = 2131887212;
        public static int is_loading = 2131887213;
        public static int is_parting = 2131887214;
        public static int is_play_now = 2131887215;
        public static int is_send_video = 2131887216;
        public static int isinteam = 2131887217;
        public static int item_view_role_description = 2131887218;
        public static int its_lazy = 2131887219;
        public static int job_tips = 2131887220;
        public static int join = 2131887221;
        public static int join_apply = 2131887222;
        public static int join_discussion_group = 2131887223;
        public static int join_family = 2131887224;
        public static int join_family_quit_party_tips = 2131887225;
        public static int join_family_tips = 2131887226;
        public static int join_group_to_chat = 2131887227;
        public static int join_now = 2131887228;
        public static int join_now_2 = 2131887229;
        public static int join_room_fail = 2131887230;
        public static int join_room_faild = 2131887231;
        public static int join_the_family = 2131887232;
        public static int junk_advertising = 2131887233;
        public static int just_now = 2131887234;
        public static int kefu_txt = 2131887235;
        public static int kick = 2131887236;
        public static int kick_out_room = 2131887237;
        public static int kick_out_success = 2131887238;
        public static int kick_party = 2131887239;
        public static int kicked_out_live_room = 2131887240;
        public static int kicked_out_reason = 2131887241;
        public static int kindly_reminder = 2131887242;
        public static int lanchat_pay = 2131887243;
        public static int leave_discussion_group = 2131887244;
        public static int leave_family = 2131887245;
        public static int leave_in_pain = 2131887246;
        public static int leave_live_room = 2131887247;
        public static int leave_seat = 2131887248;
        public static int leave_status = 2131887249;
        public static int leave_tips1 = 2131887250;
        public static int leave_tips2 = 2131887251;
        public static int leo = 2131887252;
        public static int level_title = 2131887253;
        public static int level_txt = 2131887254;
        public static int libra = 2131887255;
        public static int library_roundedimageview_author = 2131887256;
        public static int library_roundedimageview_authorWebsite = 2131887257;
        public static int library_roundedimageview_isOpenSource = 2131887258;
        public static int library_roundedimageview_libraryDescription = 2131887259;
        public static int library_roundedimageview_libraryName = 2131887260;
        public static int library_roundedimageview_libraryVersion = 2131887261;
        public static int library_roundedimageview_libraryWebsite = 2131887262;
        public static int library_roundedimageview_licenseId = 2131887263;
        public static int library_roundedimageview_repositoryLink = 2131887264;
        public static int lift = 2131887265;
        public static int like_txt = 2131887266;
        public static int little_cute = 2131887267;
        public static int little_tips = 2131887268;
        public static int live_detection_failed_tips = 2131887269;
        public static int live_photo_save_succeed = 2131887270;
        public static int live_room_closed = 2131887271;
        public static int live_room_info_updated = 2131887272;
        public static int live_txt = 2131887273;
        public static int load_end = 2131887274;
        public static int load_failed = 2131887275;
        public static int load_more = 2131887276;
        public static int loading = 2131887277;
        public static int loading_txt = 2131887278;
        public static int local_phone_number_verify_successful = 2131887279;
        public static int location_permission_tips = 2131887280;
        public static int location_permission_tips2 = 2131887281;
        public static int location_txt = 2131887282;
        public static int location_update_failure = 2131887283;
        public static int lock_mic = 2131887284;
        public static int lock_the_mic = 2131887285;
        public static int login = 2131887286;
        public static int login_failure_tips = 2131887287;
        public static int login_timeout_tips = 2131887288;
        public static int logout_tips = 2131887289;
        public static int logout_txt = 2131887290;
        public static int long_legs = 2131887291;
        public static int long_press = 2131887292;
        public static int long_press_to_record = 2131887293;
        public static int look_video_fail = 2131887294;
        public static int look_video_fail_try_again = 2131887295;
        public static int love_value = 2131887296;
        public static int luck_wheel_rules = 2131887297;
        public static int lucky_red_pocket = 2131887298;
        public static int ludo = 2131887299;
        public static int luxurious_airdrop = 2131887300;
        public static int main_get_phone_code = 2131887301;
        public static int main_msg_list_clear_sticky_on_top = 2131887302;
        public static int main_msg_list_delete_chatting = 2131887303;
        public static int main_msg_list_sticky_on_top = 2131887304;
        public static int make_coin = 2131887305;
        public static int make_couple = 2131887306;
        public static int make_couple_txt = 2131887307;
        public static int make_crash = 2131887308;
        public static int make_friend = 2131887309;
        public static int make_sure_current_profile_photo_and_verify_photo_same = 2131887310;
        public static int makeup = 2131887311;
        public static int making_friends_secret = 2131887312;
        public static int malicious_harassment = 2131887313;
        public static int man_txt = 2131887314;
        public static int man_txt2 = 2131887315;
        public static int manager_custom_greeting = 2131887316;
        public static int manager_permission = 2131887317;
        public static int manager_txt = 2131887318;
        public static int manager_txt2 = 2131887319;
        public static int manual_txt = 2131887320;
        public static int mark_5 = 2131887321;
        public static int match_preview = 2131887322;
        public static int matching_tips = 2131887323;
        public static int matchmaking_txt = 2131887324;
        public static int material_slider_range_end = 2131887325;
        public static int material_slider_range_start = 2131887326;
        public static int max_100 = 2131887327;
        public static int max_add_accost_voice_tips = 2131887328;
        public static int max_choose_four = 2131887329;
        public static int max_exchange_coin = 2131887330;
        public static int max_exchange_coin_txt = 2131887331;
        public static int max_select_num_once = 2131887332;
        public static int max_single_exchange_amount = 2131887333;
        public static int max_single_red_pocket_amount = 2131887334;
        public static int max_single_send_amount = 2131887335;
        public static int max_upload_music_num = 2131887336;
        public static int max_upload_photo_tips = 2131887337;
        public static int max_withdrawal = 2131887338;
        public static int maximum_groups_reached_and_invitation_failed = 2131887339;
        public static int me_is_playing_game = 2131887340;
        public static int me_txt = 2131887341;
        public static int medal_txt = 2131887342;
        public static int media_storage_permission_tips = 2131887343;
        public static int mem_lowest_wealth_level = 2131887344;
        public static int mem_wealth = 2131887345;
        public static int member_been_choosed = 2131887346;
        public static int member_invitor = 2131887347;
        public static int member_not_exist = 2131887348;
        public static int menu = 2131887349;
        public static int message_accost = 2131887350;
        public static int message_button_trigger = 2131887351;
        public static int message_cannot_be_sent = 2131887352;
        public static int message_customize = 2131887353;
        public static int message_empty_tips = 2131887354;
        public static int message_file = 2131887355;
        public static int message_gift = 2131887356;
        public static int message_location = 2131887357;
        public static int message_notice_tips = 2131887358;
        public static int message_photo = 2131887359;
        public static int message_robot = 2131887360;
        public static int message_select_tips = 2131887361;
        public static int message_send_failure = 2131887362;
        public static int message_tips = 2131887363;
        public static int message_txt = 2131887364;
        public static int message_unknown = 2131887365;
        public static int message_video = 2131887366;
        public static int message_video_call = 2131887367;
        public static int message_voice = 2131887368;
        public static int message_voice_call = 2131887369;
        public static int message_warm = 2131887370;
        public static int mic = 2131887371;
        public static int mic_closed = 2131887372;
        public static int mic_list_changed = 2131887373;
        public static int mic_mode = 2131887374;
        public static int microphone_turned_off = 2131887375;
        public static int microphone_turned_off_by_manager = 2131887376;
        public static int microphone_turned_on = 2131887377;
        public static int min_txt = 2131887378;
        public static int min_txt2 = 2131887379;
        public static int mine_accost_record = 2131887380;
        public static int mine_photo_tips = 2131887381;
        public static int mine_record_voice = 2131887382;
        public static int mine_share_money = 2131887383;
        public static int ming_txt = 2131887384;
        public static int mini_game = 2131887385;
        public static int minute_ago = 2131887386;
        public static int mode_limit = 2131887387;
        public static int modify_account_txt = 2131887388;
        public static int modify_alipay_account = 2131887389;
        public static int modify_family_notice = 2131887390;
        public static int modify_play_name = 2131887391;
        public static int modify_success = 2131887392;
        public static int modify_to = 2131887393;
        public static int monday = 2131887394;
        public static int money_mark = 2131887395;
        public static int monitor_setting = 2131887396;
        public static int month_txt = 2131887397;
        public static int months_ago = 2131887398;
        public static int more100 = 2131887399;
        public static int more_ones_follow_you = 2131887400;
        public static int more_operation = 2131887401;
        public static int more_topic_txt = 2131887402;
        public static int more_txt = 2131887403;
        public static int morning = 2131887404;
        public static int move_to_group = 2131887405;
        public static int move_to_txt = 2131887406;
        public static int mtrl_badge_numberless_content_description = 2131887407;
        public static int mtrl_chip_close_icon_content_description = 2131887408;
        public static int mtrl_exceed_max_badge_number_content_description = 2131887409;
        public static int mtrl_exceed_max_badge_number_suffix = 2131887410;
        public static int mtrl_picker_a11y_next_month = 2131887411;
        public static int mtrl_picker_a11y_prev_month = 2131887412;
        public static int mtrl_picker_announce_current_selection = 2131887413;
        public static int mtrl_picker_cancel = 2131887414;
        public static int mtrl_picker_confirm = 2131887415;
        public static int mtrl_picker_date_header_selected = 2131887416;
        public static int mtrl_picker_date_header_title = 2131887417;
        public static int mtrl_picker_date_header_unselected = 2131887418;
        public static int mtrl_picker_day_of_week_column_header = 2131887419;
        public static int mtrl_picker_invalid_format = 2131887420;
        public static int mtrl_picker_invalid_format_example = 2131887421;
        public static int mtrl_picker_invalid_format_use = 2131887422;
        public static int mtrl_picker_invalid_range = 2131887423;
        public static int mtrl_picker_navigate_to_year_description = 2131887424;
        public static int mtrl_picker_out_of_range = 2131887425;
        public static int mtrl_picker_range_header_only_end_selected = 2131887426;
        public static int mtrl_picker_range_header_only_start_selected = 2131887427;
        public static int mtrl_picker_range_header_selected = 2131887428;
        public static int mtrl_picker_range_header_title = 2131887429;
        public static int mtrl_picker_range_header_unselected = 2131887430;
        public static int mtrl_picker_save = 2131887431;
        public static int mtrl_picker_text_input_date_hint = 2131887432;
        public static int mtrl_picker_text_input_date_range_end_hint = 2131887433;
        public static int mtrl_picker_text_input_date_range_start_hint = 2131887434;
        public static int mtrl_picker_text_input_day_abbr = 2131887435;
        public static int mtrl_picker_text_input_month_abbr = 2131887436;
        public static int mtrl_picker_text_input_year_abbr = 2131887437;
        public static int mtrl_picker_toggle_to_calendar_input_mode = 2131887438;
        public static int mtrl_picker_toggle_to_day_selection = 2131887439;
        public static int mtrl_picker_toggle_to_text_input_mode = 2131887440;
        public static int mtrl_picker_toggle_to_year_selection = 2131887441;
        public static int multiple_selection = 2131887442;
        public static int mute = 2131887443;
        public static int mute_msg = 2131887444;
        public static int my_album_txt1 = 2131887445;
        public static int my_attire = 2131887446;
        public static int my_authentication = 2131887447;
        public static int my_camera_close = 2131887448;
        public static int my_camera_closed = 2131887449;
        public static int my_camera_closed2 = 2131887450;
        public static int my_computer = 2131887451;
        public static int my_customer_service = 2131887452;
        public static int my_dynamic = 2131887453;
        public static int my_guard = 2131887454;
        public static int my_guard2 = 2131887455;
        public static int my_information = 2131887456;
        public static int my_interest_and_tag = 2131887457;
        public static int my_language = 2131887458;
        public static int my_message = 2131887459;
        public static int my_note = 2131887460;
        public static int my_party = 2131887461;
        public static int my_points = 2131887462;
        public static int my_revenue = 2131887463;
        public static int my_team_card = 2131887464;
        public static int my_vip = 2131887465;
        public static int my_voice = 2131887466;
        public static int myself_txt = 2131887467;
        public static int name_error_tips = 2131887468;
        public static int net_error = 2131887469;
        public static int net_error_check_tip = 2131887470;
        public static int net_error_tip = 2131887471;
        public static int network_bad_call_stuck = 2131887472;
        public static int network_busy = 2131887473;
        public static int network_call = 2131887474;
        public static int network_error = 2131887475;
        public static int network_error_call_end = 2131887476;
        public static int network_error_tips = 2131887477;
        public static int network_error_tips2 = 2131887478;
        public static int network_error_tips3 = 2131887479;
        public static int network_error_tips4 = 2131887480;
        public static int network_error_tips5 = 2131887481;
        public static int network_error_tips6 = 2131887482;
        public static int network_error_tips7 = 2131887483;
        public static int network_is_not_available = 2131887484;
        public static int network_unavailable = 2131887485;
        public static int new_content = 2131887486;
        public static int new_friend = 2131887487;
        public static int new_message_notification = 2131887488;
        public static int new_version_chara_txt = 2131887489;
        public static int new_version_txt = 2131887490;
        public static int new_version_update_content_txt = 2131887491;
        public static int newuser_purchase_server = 2131887492;
        public static int next = 2131887493;
        public static int next_level = 2131887494;
        public static int nice_meet_you = 2131887495;
        public static int nice_to_meet_you = 2131887496;
        public static int nickname_reviewing_cannot_be_changed = 2131887497;
        public static int no_announcement_yet = 2131887498;
        public static int no_data_tips_txt = 2131887499;
        public static int no_declaration_yet = 2131887500;
        public static int no_external_premiss = 2131887501;
        public static int no_get_music_file = 2131887502;
        public static int no_gifts_tips = 2131887503;
        public static int no_ideas = 2131887504;
        public static int no_invitor = 2131887505;
        public static int no_limit = 2131887506;
        public static int no_location_tips1 = 2131887507;
        public static int no_location_tips2 = 2131887508;
        public static int no_location_tips3 = 2131887509;
        public static int no_location_tips4 = 2131887510;
        public static int no_more_session = 2131887511;
        public static int no_music = 2131887512;
        public static int no_net = 2131887513;
        public static int no_news_message_chat_tip = 2131887514;
        public static int no_news_yet = 2131887515;
        public static int no_notice = 2131887516;
        public static int no_oats_yet = 2131887517;
        public static int no_one_answer = 2131887518;
        public static int no_one_in_front = 2131887519;
        public static int no_permission = 2131887520;
        public static int no_permission_tips = 2131887521;
        public static int no_picture_permission_tips = 2131887522;
        public static int no_predestined_person_has_been_found = 2131887523;
        public static int no_queue_yet = 2131887524;
        public static int no_queue_yet_come_on = 2131887525;
        public static int no_records = 2131887526;
        public static int no_redeemable_notes = 2131887527;
        public static int no_search_music_file = 2131887528;
        public static int no_see_you = 2131887529;
        public static int no_sign = 2131887530;
        public static int no_signature_tips = 2131887531;
        public static int no_speaking_by_manger = 2131887532;
        public static int no_voice_go_to_record = 2131887533;
        public static int no_voice_room_announcements_tips = 2131887534;
        public static int none_txt = 2131887535;
        public static int noon = 2131887536;
        public static int normal_mode = 2131887537;
        public static int normal_team_name = 2131887538;
        public static int normal_team_not_exist = 2131887539;
        public static int not_added_temporarily = 2131887540;
        public static int not_agree_and_sign_in = 2131887541;
        public static int not_allow_empty = 2131887542;
        public static int not_allowed_speaking = 2131887543;
        public static int not_be_on_tv_toutiao = 2131887544;
        public static int not_be_on_tv_toutiao_tips = 2131887545;
        public static int not_bind_phone = 2131887546;
        public static int not_buy_gifts = 2131887547;
        public static int not_choose_yet = 2131887548;
        public static int not_enable_yet = 2131887549;
        public static int not_enough_backpacks = 2131887550;
        public static int not_fit_tips = 2131887551;
        public static int not_fit_tips2 = 2131887552;
        public static int not_in_list_yet = 2131887553;
        public static int not_on_list_yet = 2131887554;
        public static int not_open = 2131887555;
        public static int not_real_name_authentication = 2131887556;
        public static int not_real_people_tips = 2131887557;
        public static int not_real_person_authentication = 2131887558;
        public static int not_received_gifts_yet = 2131887559;
        public static int not_supported_during_singing_process = 2131887560;
        public static int not_supported_forward = 2131887561;
        public static int not_upload_for_video_less_than_3s = 2131887562;
        public static int not_vip_tips = 2131887563;
        public static int not_yet_viewed = 2131887564;
        public static int note_balance = 2131887565;
        public static int note_balance_txt = 2131887566;
        public static int note_exchange = 2131887567;
        public static int note_list = 2131887568;
        public static int note_list_empty_tips = 2131887569;
        public static int note_question = 2131887570;
        public static int note_shopping_mall = 2131887571;
        public static int notice_txt = 2131887572;
        public static int notification_message = 2131887573;
        public static int now_allow_space = 2131887574;
        public static int num = 2131887575;
        public static int num_all_people = 2131887576;
        public static int num_of_people = 2131887577;
        public static int num_red_pocket = 2131887578;
        public static int number_of_people_exceeds_limit = 2131887579;
        public static int number_txt = 2131887580;
        public static int off_mic_tips = 2131887581;
        public static int off_mic_to_record_tips = 2131887582;
        public static int off_mic_to_voice = 2131887583;
        public static int off_mike_to_join_party_tips = 2131887584;
        public static int off_mike_txt = 2131887585;
        public static int official_red_envelope = 2131887586;
        public static int official_red_pocket_rain = 2131887587;
        public static int offline_notification_text = 2131887588;
        public static int offline_notification_title = 2131887589;
        public static int offline_opt_in_confirm = 2131887590;
        public static int offline_opt_in_confirmation = 2131887591;
        public static int offline_opt_in_decline = 2131887592;
        public static int offline_opt_in_message = 2131887593;
        public static int offline_opt_in_title = 2131887594;
        public static int ok = 2131887595;
        public static int on_mic_first = 2131887596;
        public static int on_mic_success = 2131887597;
        public static int on_mic_to_sing = 2131887598;
        public static int on_mike = 2131887599;
        public static int on_off_mic = 2131887600;
        public static int one_key_accost_success = 2131887601;
        public static int one_key_like = 2131887602;
        public static int one_key_like_success = 2131887603;
        public static int one_key_strike_up = 2131887604;
        public static int one_step_from_making_friends = 2131887605;
        public static int one_time_at_least_num_of_coins_to_exchange = 2131887606;
        public static int one_time_per_day = 2131887607;
        public static int online_kefu = 2131887608;
        public static int online_list = 2131887609;
        public static int only_boy = 2131887610;
        public static int only_boy2 = 2131887611;
        public static int only_girl = 2131887612;
        public static int only_girl2 = 2131887613;
        public static int open_camera = 2131887614;
        public static int open_camera_accept = 2131887615;
        public static int open_now = 2131887616;
        public static int open_the_live = 2131887617;
        public static int open_the_party = 2131887618;
        public static int open_vip_hint = 2131887619;
        public static int open_vip_now = 2131887620;
        public static int operation_succeeded = 2131887621;
        public static int operation_too_frequent = 2131887622;
        public static int oppening_conditions = 2131887623;
        public static int original_photo = 2131887624;
        public static int original_price = 2131887625;
        public static int other = 2131887626;
        public static int other_busy = 2131887627;
        public static int other_has_canceled = 2131887628;
        public static int other_has_refused = 2131887629;
        public static int other_has_unanswered = 2131887630;
        public static int other_not_on_line = 2131887631;
        public static int other_side_open_translation_mode = 2131887632;
        public static int others_camera_closed = 2131887633;
        public static int others_camera_closed2 = 2131887634;
        public static int others_cancel = 2131887635;
        public static int others_close_camera = 2131887636;
        public static int others_friendship_declaration_empty_tips = 2131887637;
        public static int others_inputing = 2131887638;
        public static int others_login = 2131887639;
        public static int others_maybe_not_online = 2131887640;
        public static int others_network_bad_call_stuck = 2131887641;
        public static int over_current_conversation = 2131887642;
        public static int pack_to_kickout = 2131887643;
        public static int pack_up = 2131887644;
        public static int page_loading = 2131887645;
        public static int pagestate_cancel = 2131887646;
        public static int pagestate_click_to_retry = 2131887647;
        public static int pagestate_empty_msg = 2131887648;
        public static int pagestate_error_occurs = 2131887649;
        public static int pagestate_go_setting = 2131887650;
        public static int pagestate_no_network_msg = 2131887651;
        public static int para_error = 2131887652;
        public static int parse_error = 2131887653;
        public static int party = 2131887654;
        public static int party_concern = 2131887655;
        public static int party_concern_tip = 2131887656;
        public static int party_function = 2131887657;
        public static int party_gift = 2131887658;
        public static int party_gonggao = 2131887659;
        public static int party_manager = 2131887660;
        public static int party_play_method = 2131887661;
        public static int party_setting = 2131887662;
        public static int party_setting_bg = 2131887663;
        public static int party_setting_com = 2131887664;
        public static int party_setting_cover_name = 2131887665;
        public static int party_setting_edit = 2131887666;
        public static int party_setting_even_the_wheat_scenario = 2131887667;
        public static int party_setting_mode = 2131887668;
        public static int party_setting_name = 2131887669;
        public static int party_setting_the_male_screen = 2131887670;
        public static int party_setting_upmai_mode = 2131887671;
        public static int party_tag = 2131887672;
        public static int party_txt = 2131887673;
        public static int passed_real_name_authentication = 2131887674;
        public static int password = 2131887675;
        public static int password_error_tips = 2131887676;
        public static int password_toggle_content_description = 2131887677;
        public static int path_error = 2131887678;
        public static int path_password_eye = 2131887679;
        public static int path_password_eye_mask_strike_through = 2131887680;
        public static int path_password_eye_mask_visible = 2131887681;
        public static int path_password_strike_through = 2131887682;
        public static int pay_fail = 2131887683;
        public static int pay_now = 2131887684;
        public static int pay_success = 2131887685;
        public static int people_num_of_unread_txt = 2131887686;
        public static int people_txt = 2131887687;
        public static int permission_manage = 2131887688;
        public static int permission_prohibited = 2131887689;
        public static int permission_request = 2131887690;
        public static int permission_setting = 2131887691;
        public static int personal_info = 2131887692;
        public static int personal_setting = 2131887693;
        public static int phone_duration = 2131887694;
        public static int phone_error_tips = 2131887695;
        public static int phone_login_tips = 2131887696;
        public static int phone_num_error_tips = 2131887697;
        public static int phone_number2 = 2131887698;
        public static int phone_platform_statement = 2131887699;
        public static int photo_crop = 2131887700;
        public static int photo_sent_at = 2131887701;
        public static int photo_tips = 2131887702;
        public static int photo_txt = 2131887703;
        public static int pic_and_video = 2131887704;
        public static int pic_upload_failure = 2131887705;
        public static int pick_album = 2131887706;
        public static int pick_image = 2131887707;
        public static int pick_video = 2131887708;
        public static int picker_image_error = 2131887709;
        public static int pickerview_ba = 2131887710;
        public static int pickerview_bing = 2131887711;
        public static int pickerview_cancel = 2131887712;
        public static int pickerview_chen = 2131887713;
        public static int pickerview_chou = 2131887714;
        public static int pickerview_chu = 2131887715;
        public static int pickerview_chushi = 2131887716;
        public static int pickerview_day = 2131887717;
        public static int pickerview_ding = 2131887718;
        public static int pickerview_dong = 2131887719;
        public static int pickerview_er = 2131887720;
        public static int pickerview_ershi = 2131887721;
        public static int pickerview_geng = 2131887722;
        public static int pickerview_gou = 2131887723;
        public static int pickerview_gui = 2131887724;
        public static int pickerview_hai = 2131887725;
        public static int pickerview_hou = 2131887726;
        public static int pickerview_hours = 2131887727;
        public static int pickerview_hu = 2131887728;
        public static int pickerview_ji = 2131887729;
        public static int pickerview_ji2 = 2131887730;
        public static int pickerview_jia = 2131887731;
        public static int pickerview_jiu = 2131887732;
        public static int pickerview_la = 2131887733;
        public static int pickerview_liu = 2131887734;
        public static int pickerview_long = 2131887735;
        public static int pickerview_ma = 2131887736;
        public static int pickerview_mao = 2131887737;
        public static int pickerview_minutes = 2131887738;
        public static int pickerview_month = 2131887739;
        public static int pickerview_nian = 2131887740;
        public static int pickerview_nian2 = 2131887741;
        public static int pickerview_niu = 2131887742;
        public static int pickerview_nongli = 2131887743;
        public static int pickerview_qi = 2131887744;
        public static int pickerview_ren = 2131887745;
        public static int pickerview_ri = 2131887746;
        public static int pickerview_run = 2131887747;
        public static int pickerview_san = 2131887748;
        public static int pickerview_sanshi = 2131887749;
        public static int pickerview_se = 2131887750;
        public static int pickerview_seconds = 2131887751;
        public static int pickerview_shen = 2131887752;
        public static int pickerview_shi = 2131887753;
        public static int pickerview_shu = 2131887754;
        public static int pickerview_si = 2131887755;
        public static int pickerview_si2 = 2131887756;
        public static int pickerview_submit = 2131887757;
        public static int pickerview_tu = 2131887758;
        public static int pickerview_wei = 2131887759;
        public static int pickerview_wu = 2131887760;
        public static int pickerview_wu2 = 2131887761;
        public static int pickerview_wu3 = 2131887762;
        public static int pickerview_xin = 2131887763;
        public static int pickerview_xu = 2131887764;
        public static int pickerview_yang = 2131887765;
        public static int pickerview_year = 2131887766;
        public static int pickerview_yi = 2131887767;
        public static int pickerview_yi2 = 2131887768;
        public static int pickerview_yin = 2131887769;
        public static int pickerview_you = 2131887770;
        public static int pickerview_yue = 2131887771;
        public static int pickerview_zheng = 2131887772;
        public static int pickerview_zhu = 2131887773;
        public static int pickerview_zi = 2131887774;
        public static int picture = 2131887775;
        public static int picture_choose_fail = 2131887776;
        public static int picture_photo_camera = 2131887777;
        public static int picture_photo_pictures = 2131887778;
        public static int picture_photo_recording = 2131887779;
        public static int picture_recording_time_is_short = 2131887780;
        public static int picture_save_fail = 2131887781;
        public static int picture_save_to = 2131887782;
        public static int pin_chat = 2131887783;
        public static int pin_this_chat = 2131887784;
        public static int pisces = 2131887785;
        public static int pk_mode = 2131887786;
        public static int pk_rule = 2131887787;
        public static int play_error_tips = 2131887788;
        public static int play_list = 2131887789;
        public static int play_name_empty_tips = 2131887790;
        public static int play_name_only_support_chinese = 2131887791;
        public static int play_unlock_tip = 2131887792;
        public static int please_allow_camera_access = 2131887793;
        public static int please_allow_media_access = 2131887794;
        public static int please_enter_title = 2131887795;
        public static int please_fill_in = 2131887796;
        public static int points_balance = 2131887797;
        public static int points_balance2 = 2131887798;
        public static int points_exchange = 2131887799;
        public static int points_list = 2131887800;
        public static int points_not_enough = 2131887801;
        public static int points_question = 2131887802;
        public static int points_shop = 2131887803;
        public static int points_withdraw = 2131887804;
        public static int pop_privacy_title = 2131887805;
        public static int pornographic_information = 2131887806;
        public static int poster_photo_message = 2131887807;
        public static int prestige_value = 2131887808;
        public static int preview_image_count = 2131887809;
        public static int previous = 2131887810;
        public static int price_message = 2131887811;
        public static int price_unit = 2131887812;
        public static int price_video = 2131887813;
        public static int price_video_homepage = 2131887814;
        public static int price_video_homepage2 = 2131887815;
        public static int price_voice = 2131887816;
        public static int price_voice_2 = 2131887817;
        public static int privacy_agreement_txt = 2131887818;
        public static int privacy_setting = 2131887819;
        public static int privacy_tips = 2131887820;
        public static int private_chat = 2131887821;
        public static int private_chat_or_send_gifts_increase_wealth_value = 2131887822;
        public static int private_message = 2131887823;
        public static int profile_photo_reviewing_cannot_be_changed = 2131887824;
        public static int prohibition = 2131887825;
        public static int ps_all_audio = 2131887827;
        public static int ps_audio = 2131887828;
        public static int ps_audio_empty = 2131887829;
        public static int ps_audio_error = 2131887830;
        public static int ps_camera = 2131887831;
        public static int ps_camera_roll = 2131887832;
        public static int ps_camera_roll_num = 2131887833;
        public static int ps_cancel = 2131887834;
        public static int ps_choose_limit_seconds = 2131887835;
        public static int ps_choose_max_seconds = 2131887836;
        public static int ps_choose_min_seconds = 2131887837;
        public static int ps_completed = 2131887838;
        public static int ps_confirm = 2131887839;
        public static int ps_current_month = 2131887840;
        public static int ps_current_week = 2131887841;
        public static int ps_data_exception = 2131887842;
        public static int ps_data_null = 2131887843;
        public static int ps_default_original_image = 2131887844;
        public static int ps_done = 2131887845;
        public static int ps_done_front_num = 2131887846;
        public static int ps_editor = 2131887847;
        public static int ps_empty = 2131887848;
        public static int ps_empty_audio_title = 2131887849;
        public static int ps_empty_title = 2131887850;
        public static int ps_error = 2131887851;
        public static int ps_gif_tag = 2131887852;
        public static int ps_go_setting = 2131887853;
        public static int ps_jurisdiction = 2131887854;
        public static int ps_know = 2131887855;
        public static int ps_long_chart = 2131887856;
        public static int ps_message_audio_max_num = 2131887857;
        public static int ps_message_max_num = 2131887858;
        public static int ps_message_video_max_num = 2131887859;
        public static int ps_min_audio_num = 2131887860;
        public static int ps_min_img_num = 2131887861;
        public static int ps_min_video_num = 2131887862;
        public static int ps_not_crop_data = 2131887863;
        public static int ps_original_image = 2131887864;
        public static int ps_pause_audio = 2131887865;
        public static int ps_photograph = 2131887866;
        public static int ps_play_audio = 2131887867;
        public static int ps_please = 2131887868;
        public static int ps_please_select = 2131887869;
        public static int ps_preview = 2131887870;
        public static int ps_preview_image_num = 2131887871;
        public static int ps_preview_num = 2131887872;
        public static int ps_prompt = 2131887873;
        public static int ps_prompt_audio_content = 2131887874;
        public static int ps_prompt_image_content = 2131887875;
        public static int ps_prompt_video_content = 2131887876;
        public static int ps_quit_audio = 2131887877;
        public static int ps_record_video = 2131887878;
        public static int ps_rule = 2131887879;
        public static int ps_save_audio_error = 2131887880;
        public static int ps_save_image_error = 2131887881;
        public static int ps_save_success = 2131887882;
        public static int ps_save_video_error = 2131887883;
        public static int ps_select = 2131887884;
        public static int ps_select_audio_max_second = 2131887885;
        public static int ps_select_audio_min_second = 2131887886;
        public static int ps_select_max_size = 2131887887;
        public static int ps_select_min_size = 2131887888;
        public static int ps_select_no_support = 2131887889;
        public static int ps_select_video_max_second = 2131887890;
        public static int ps_select_video_min_second = 2131887891;
        public static int ps_send = 2131887892;
        public static int ps_send_num = 2131887893;
        public static int ps_stop_audio = 2131887894;
        public static int ps_take_picture = 2131887895;
        public static int ps_tape = 2131887896;
        public static int ps_use_camera = 2131887897;
        public static int ps_use_sound = 2131887898;
        public static int ps_video_error = 2131887899;
        public static int ps_video_toast = 2131887900;
        public static int ps_warning = 2131887901;
        public static int ps_webp_tag = 2131887902;
        public static int public_trends_txt = 2131887903;
        public static int publish_photo = 2131887904;
        public static int publish_to_toutiao = 2131887905;
        public static int publish_txt = 2131887906;
        public static int publish_video = 2131887907;
        public static int publish_waiting_review = 2131887908;
        public static int publishing = 2131887909;
        public static int punish_phase = 2131887910;
        public static int qqhaoyou = 2131887911;
        public static int qqzone = 2131887912;
        public static int queue_num = 2131887913;
        public static int queue_success = 2131887914;
        public static int quick_login = 2131887915;
        public static int quick_single = 2131887916;
        public static int quit_apply = 2131887917;
        public static int quit_family = 2131887918;
        public static int quit_family_apply_tips = 2131887919;
        public static int quit_normal_team = 2131887920;
        public static int quit_normal_team_failed = 2131887921;
        public static int quit_normal_team_success = 2131887922;
        public static int quit_success = 2131887923;
        public static int quit_team = 2131887924;
        public static int quit_team_failed = 2131887925;
        public static int quit_team_success = 2131887926;
        public static int ranking = 2131887927;
        public static int re_certify_txt = 2131887928;
        public static int re_record = 2131887929;
        public static int reach_team_member_capacity = 2131887930;
        public static int read_and_check_proto_txt = 2131887931;
        public static int readed = 2131887932;
        public static int ready_prepare = 2131887933;
        public static int real_authentication_tips = 2131887934;
        public static int real_avatar_tips = 2131887935;
        public static int real_name = 2131887936;
        public static int real_name_authentication = 2131887937;
        public static int real_name_error_tips = 2131887938;
        public static int real_name_tips = 2131887939;
        public static int real_people_tips = 2131887940;
        public static int real_people_tips2 = 2131887941;
        public static int real_people_verify = 2131887942;
        public static int real_person_authentication = 2131887943;
        public static int real_person_verify_can_apply_exchange = 2131887944;
        public static int recall_a_message = 2131887945;
        public static int recalled_a_member_message = 2131887946;
        public static int recalled_a_message = 2131887947;
        public static int recapture = 2131887948;
        public static int recapture2 = 2131887949;
        public static int recapture_requirements = 2131887950;
        public static int receive_gift = 2131887951;
        public static int receive_gifts = 2131887952;
        public static int receive_gifts_increase_charm_value = 2131887953;
        public static int receive_message_tips1 = 2131887954;
        public static int receive_message_tips2 = 2131887955;
        public static int receive_new_message_notification = 2131887956;
        public static int received_accost_gifts_from_others = 2131887957;
        public static int received_gifts_from_others = 2131887958;
        public static int received_successfully = 2131887959;
        public static int receiver_phone = 2131887960;
        public static int recharge_success = 2131887961;
        public static int rechoose_photo = 2131887962;
        public static int recognition_resul = 2131887963;
        public static int recommend_low_tips = 2131887964;
        public static int recommend_txt = 2131887965;
        public static int recommendation_management = 2131887966;
        public static int record_audio = 2131887967;
        public static int record_audio_end = 2131887968;
        public static int record_audio_for_translate = 2131887969;
        public static int record_tips = 2131887970;
        public static int record_too_short_time_tips = 2131887971;
        public static int record_video_again = 2131887972;
        public static int record_video_intro = 2131887973;
        public static int record_video_intro_subtitle = 2131887974;
        public static int record_voice_tips = 2131887975;
        public static int recording_cancel = 2131887976;
        public static int recording_cancel_tip = 2131887977;
        public static int recording_error = 2131887978;
        public static int recording_max_time = 2131887979;
        public static int recover = 2131887980;
        public static int recruiting_red_packet = 2131887981;
        public static int recruiting_red_packet_txt = 2131887982;
        public static int red_pocket_all_received = 2131887983;
        public static int red_pocket_benefits = 2131887984;
        public static int red_pocket_expired = 2131887985;
        public static int red_pocket_luck_tips = 2131887986;
        public static int red_pocket_tips = 2131887987;
        public static int red_pocket_unit = 2131887988;
        public static int redeemed_txt = 2131887989;
        public static int redemption_details = 2131887990;
        public static int redemption_failed = 2131887991;
        public static int redemption_successful = 2131887992;
        public static int redpacket = 2131887993;
        public static int refresh_txt = 2131887994;
        public static int refuse_timeout = 2131887995;
        public static int refused = 2131887996;
        public static int reget_txt = 2131887997;
        public static int reget_txt2 = 2131887998;
        public static int regulatory_password_tips = 2131887999;
        public static int related_chat_records = 2131888000;
        public static int release_account = 2131888001;
        public static int release_account_tips2 = 2131888002;
        public static int release_end = 2131888003;
        public static int release_family = 2131888004;
        public static int release_guardianship = 2131888005;
        public static int release_guardianship_success = 2131888006;
        public static int release_guardianship_tips = 2131888007;
        public static int release_hands_to_delete = 2131888008;
        public static int release_manger_status = 2131888009;
        public static int released_manger_status = 2131888010;
        public static int remaining_guardian = 2131888011;
        public static int remember_to_check = 2131888012;
        public static int remove = 2131888013;
        public static int remove_member = 2131888014;
        public static int remove_member_failed = 2131888015;
        public static int remove_member_success = 2131888016;
        public static int removed_discussion_group = 2131888017;
        public static int removed_family = 2131888018;
        public static int removed_family2 = 2131888019;
        public static int removed_group = 2131888020;
        public static int removed_successful = 2131888021;
        public static int rename_family = 2131888022;
        public static int rename_family_declaration = 2131888023;
        public static int renewal_now = 2131888024;
        public static int repeat_download_message = 2131888025;
        public static int replace_ta = 2131888026;
        public static int replay = 2131888027;
        public static int reply_accost = 2131888028;
        public static int reply_accost_and_message_increase_charm_value = 2131888029;
        public static int reply_accost_increase_charm_value = 2131888030;
        public static int reply_has_blank = 2131888031;
        public static int reply_successful = 2131888032;
        public static int reply_with_amount = 2131888033;
        public static int reply_with_message = 2131888034;
        public static int reply_you_txt = 2131888035;
        public static int report_commit_failure = 2131888036;
        public static int report_commit_success = 2131888037;
        public static int report_failure = 2131888038;
        public static int report_reason_tips = 2131888039;
        public static int report_reason_tips2 = 2131888040;
        public static int report_reason_txt = 2131888041;
        public static int report_txt = 2131888042;
        public static int reputation_level_upgrade = 2131888043;
        public static int request_location_permission = 2131888044;
        public static int request_location_permission_tips = 2131888045;
        public static int request_rejected = 2131888046;
        public static int request_to_speak = 2131888047;
        public static int reset_recommend = 2131888048;
        public static int resource_download_fail_tips = 2131888049;
        public static int resource_downloading = 2131888050;
        public static int resource_not_exist = 2131888051;
        public static int result_wheel = 2131888052;
        public static int retry = 2131888053;
        public static int reupload_photo_tips = 2131888054;
        public static int reupload_profile_photo_tips = 2131888055;
        public static int reupload_txt = 2131888056;
        public static int reupload_txt2 = 2131888057;
        public static int revenue_and_expenditure_records = 2131888058;
        public static int revenue_records = 2131888059;
        public static int review_and_not_operate = 2131888060;
        public static int review_pass = 2131888061;
        public static int review_tips = 2131888062;
        public static int reviewing = 2131888063;
        public static int reviewing_txt = 2131888064;
        public static int revoke_failed = 2131888065;
        public static int reward_quantity_hint = 2131888066;
        public static int rich_level = 2131888067;
        public static int rich_level_tips = 2131888068;
        public static int rob_airdrop_txt = 2131888069;
        public static int rob_now = 2131888070;
        public static int rob_txt = 2131888071;
        public static int robbing_treasure_chest = 2131888072;
        public static int robot = 2131888073;
        public static int roll_dice = 2131888074;
        public static int room_mute = 2131888075;
        public static int room_setting = 2131888076;
        public static int rule_description = 2131888077;
        public static int s1 = 2131888078;
        public static int s2 = 2131888079;
        public static int s3 = 2131888080;
        public static int s4 = 2131888081;
        public static int s5 = 2131888082;
        public static int s6 = 2131888083;
        public static int s7 = 2131888084;
        public static int s_video_call = 2131888085;
        public static int sagittarius = 2131888086;
        public static int saturday = 2131888087;
        public static int save = 2131888088;
        public static int save_to_device = 2131888089;
        public static int saw_you = 2131888090;
        public static int say_hi = 2131888091;
        public static int say_something_hint = 2131888092;
        public static int say_somthing = 2131888093;
        public static int sb_at_me = 2131888094;
        public static int scan_local = 2131888095;
        public static int scorpio = 2131888096;
        public static int scroll_left_right_switch_image = 2131888097;
        public static int scroll_up_down_switch_user = 2131888098;
        public static int sdcard_not_exist_error = 2131888099;
        public static int sdcard_tips = 2131888100;
        public static int search = 2131888101;
        public static int search_family_hint = 2131888102;
        public static int search_family_member = 2131888103;
        public static int search_menu_title = 2131888104;
        public static int search_user_hint = 2131888105;
        public static int second_language = 2131888106;
        public static int second_txt = 2131888107;
        public static int secret_photo = 2131888108;
        public static int secret_photo2 = 2131888109;
        public static int secret_photo3 = 2131888110;
        public static int secure_block_success = 2131888111;
        public static int see_list = 2131888112;
        public static int see_this_lord = 2131888113;
        public static int select_group_to_forward = 2131888114;
        public static int select_person_to_forward = 2131888115;
        public static int select_photo = 2131888116;
        public static int select_someone_for_group_transfer = 2131888117;
        public static int selected_photo_tips = 2131888118;
        public static int selfie_desc = 2131888119;
        public static int send = 2131888120;
        public static int send_d = 2131888121;
        public static int send_empty_message_tip = 2131888122;
        public static int send_gift_num_0_tips = 2131888123;
        public static int send_gift_tips = 2131888124;
        public static int send_gift_tips2 = 2131888125;
        public static int send_gift_tips3 = 2131888126;
        public static int send_gift_txt = 2131888127;
        public static int send_gifts = 2131888128;
        public static int send_gifts_tips = 2131888129;
        public static int send_gifts_to_others = 2131888130;
        public static int send_it_yourself = 2131888131;
        public static int send_out_txt = 2131888132;
        public static int send_red_pocket = 2131888133;
        public static int send_to = 2131888134;
        public static int send_trend_max_photo_tips = 2131888135;
        public static int send_trend_tips = 2131888136;
        public static int send_txt = 2131888137;
        public static int send_with_blank = 2131888138;
        public static int sending = 2131888139;
        public static int sent_by_the_other_party = 2131888140;
        public static int serve_unavailable = 2131888141;
        public static int server_exception = 2131888142;
        public static int server_internal_error = 2131888143;
        public static int server_timeout = 2131888144;
        public static int server_upgrade = 2131888145;
        public static int set_head_image = 2131888146;
        public static int set_pk_time = 2131888147;
        public static int set_regulatory_password = 2131888148;
        public static int set_team_admin = 2131888149;
        public static int setting_friendship_declaration = 2131888150;
        public static int setting_friendship_declaration_tips = 2131888151;
        public static int setting_job = 2131888152;
        public static int setting_job_tips = 2131888153;
        public static int setting_nick = 2131888154;
        public static int setting_success = 2131888155;
        public static int setting_voice_or_vibrate_tips = 2131888156;
        public static int share_data_empty_tips = 2131888157;
        public static int share_tips = 2131888158;
        public static int share_tips2 = 2131888159;
        public static int share_tips3 = 2131888160;
        public static int she_txt = 2131888161;
        public static int shooting_tips = 2131888162;
        public static int shooting_tips_short_recording_time = 2131888163;
        public static int shooting_tips_take_photos = 2131888164;
        public static int short_record_tips = 2131888165;
        public static int show_family = 2131888166;
        public static int show_family_tips = 2131888167;
        public static int show_last_7_days_lottery = 2131888168;
        public static int show_me_txt = 2131888169;
        public static int show_off = 2131888170;
        public static int show_ta_to_couple = 2131888171;
        public static int sign_reward = 2131888172;
        public static int signed_in_tip = 2131888173;
        public static int signin_or_signup = 2131888174;
        public static int signup_tips = 2131888175;
        public static int sinaweibo = 2131888176;
        public static int size_is = 2131888177;
        public static int slimming = 2131888178;
        public static int someone_at_you = 2131888179;
        public static int someone_at_you2 = 2131888180;
        public static int song_already_clicked = 2131888181;
        public static int song_ordering_need_correct_initialization = 2131888182;
        public static int sound_value = 2131888183;
        public static int speaker = 2131888184;
        public static int speaker_num = 2131888185;
        public static int speaker_turned_off = 2131888186;
        public static int speaker_turned_on = 2131888187;
        public static int special_effects_party_gift_hind = 2131888188;
        public static int special_effects_party_gift_hind2 = 2131888189;
        public static int special_effects_party_hind = 2131888190;
        public static int special_effects_party_hind2 = 2131888191;
        public static int speed_dating_girl = 2131888192;
        public static int speed_dating_now = 2131888193;
        public static int speed_to_quit_single_use = 2131888194;
        public static int spend_txt = 2131888195;
        public static int srl_component_falsify = 2131888196;
        public static int srl_content_empty = 2131888197;
        public static int srl_footer_failed = 2131888198;
        public static int srl_footer_finish = 2131888199;
        public static int srl_footer_loading = 2131888200;
        public static int srl_footer_nothing = 2131888201;
        public static int srl_footer_pulling = 2131888202;
        public static int srl_footer_refreshing = 2131888203;
        public static int srl_footer_release = 2131888204;
        public static int srl_header_failed = 2131888205;
        public static int srl_header_finish = 2131888206;
        public static int srl_header_loading = 2131888207;
        public static int srl_header_pulling = 2131888208;
        public static int srl_header_refreshing = 2131888209;
        public static int srl_header_release = 2131888210;
        public static int srl_header_secondary = 2131888211;
        public static int srl_header_update = 2131888212;
        public static int ssl_fail_tip = 2131888213;
        public static int start_camera_to_record_failed = 2131888214;
        public static int start_pk = 2131888215;
        public static int statisital_love_value = 2131888216;
        public static int status_bar_notification_info_overflow = 2131888217;
        public static int sticker = 2131888218;
        public static int stop_fail_maybe_stopped = 2131888219;
        public static int storage_and_camera_permission_tips = 2131888220;
        public static int storage_permission_tips = 2131888221;
        public static int story_hint = 2131888222;
        public static int strike_up_red_pocket = 2131888223;
        public static int string_count = 2131888224;
        public static int submit = 2131888225;
        public static int success_clear_chat_history = 2131888226;
        public static int successfully_deregistered = 2131888227;
        public static int sunday = 2131888228;
        public static int super_team_impl_by_self = 2131888229;
        public static int super_value_gift_package = 2131888230;
        public static int sure = 2131888231;
        public static int sure_block_ta = 2131888232;
        public static int sure_clear_chat_history_with = 2131888233;
        public static int sure_clear_chat_history_with2 = 2131888234;
        public static int sure_delete_this_voice = 2131888235;
        public static int sure_need_pay_for_chat = 2131888236;
        public static int sure_signup = 2131888237;
        public static int surface_created = 2131888238;
        public static int surface_has_not_been_created = 2131888239;
        public static int sweet_value = 2131888240;
        public static int sweetness_between_you = 2131888241;
        public static int switch_camera = 2131888242;
        public static int switch_to_earphone_play = 2131888243;
        public static int switch_to_queue_play = 2131888244;
        public static int switch_to_single_loop = 2131888245;
        public static int switch_to_speaker_play = 2131888246;
        public static int system_sound_recording_failed = 2131888247;
        public static int ta_album_txt = 2131888248;
        public static int ta_confession = 2131888249;
        public static int ta_couple = 2131888250;
        public static int ta_interest_tag = 2131888251;
        public static int ta_is_playing_game = 2131888252;
        public static int take_a_look = 2131888253;
        public static int take_camera_permission_tips = 2131888254;
        public static int take_media_storage_permission = 2131888255;
        public static int take_photo_tips = 2131888256;
        public static int take_photo_tips2 = 2131888257;
        public static int take_photo_tips3 = 2131888258;
        public static int take_photo_tips4 = 2131888259;
        public static int take_red_pocket_and_join = 2131888260;
        public static int take_red_pocket_txt = 2131888261;
        public static int take_storage_permission = 2131888262;
        public static int take_the_mic = 2131888263;
        public static int taurus = 2131888264;
        public static int team_admin = 2131888265;
        public static int team_admin_invite = 2131888266;
        public static int team_admin_update = 2131888267;
        public static int team_allow_anyone_join = 2131888268;
        public static int team_announce_content = 2131888269;
        public static int team_announce_hint = 2131888270;
        public static int team_announce_notice = 2131888271;
        public static int team_announce_title = 2131888272;
        public static int team_annourcement = 2131888273;
        public static int team_authentication = 2131888274;
        public static int team_creator = 2131888275;
        public static int team_everyone_invite = 2131888276;
        public static int team_everyone_update = 2131888277;
        public static int team_extension = 2131888278;
        public static int team_extension_hint = 2131888279;
        public static int team_identity = 2131888280;
        public static int team_info_update = 2131888281;
        public static int team_introduce = 2131888282;
        public static int team_introduce_hint = 2131888283;
        public static int team_invalid_tip = 2131888284;
        public static int team_invite = 2131888285;
        public static int team_invite_members_success = 2131888286;
        public static int team_invitee_authentication = 2131888287;
        public static int team_invitee_need_authen = 2131888288;
        public static int team_invitee_not_need_authen = 2131888289;
        public static int team_member = 2131888290;
        public static int team_member_info = 2131888291;
        public static int team_member_remove_confirm = 2131888292;
        public static int team_name = 2131888293;
        public static int team_name_toast = 2131888294;
        public static int team_need_authentication = 2131888295;
        public static int team_nickname = 2131888296;
        public static int team_nickname_none = 2131888297;
        public static int team_not_allow_anyone_join = 2131888298;
        public static int team_not_exist = 2131888299;
        public static int team_notification_config = 2131888300;
        public static int team_notify_all = 2131888301;
        public static int team_notify_manager = 2131888302;
        public static int team_notify_mute = 2131888303;
        public static int team_send_message_not_allow = 2131888304;
        public static int team_settings_name = 2131888305;
        public static int team_settings_set_name = 2131888306;
        public static int team_transfer_failed = 2131888307;
        public static int team_transfer_success = 2131888308;
        public static int team_transfer_without_member = 2131888309;
        public static int team_update_cancel = 2131888310;
        public static int team_update_failed = 2131888311;
        public static int the_dynamics_of = 2131888312;
        public static int the_family_did_not_read_the_message = 2131888313;
        public static int the_longer_active_video_call_time_the_faster_upgrade = 2131888314;
        public static int the_longer_active_voice_call_time_the_faster_upgrade = 2131888315;
        public static int the_longer_match_video_call_time_the_faster_upgrade = 2131888316;
        public static int the_longer_match_voice_call_time_the_faster_upgrade = 2131888317;
        public static int the_longer_receive_video_call_time_the_faster_upgrade = 2131888318;
        public static int the_longer_receive_voice_call_time_the_faster_upgrade = 2131888319;
        public static int the_other_blocked_you_send_message_tips = 2131888320;
        public static int the_other_party_has_hung_up = 2131888321;
        public static int the_other_party_has_refused = 2131888322;
        public static int the_other_txt = 2131888323;
        public static int they_like_you = 2131888324;
        public static int thin_waist = 2131888325;
        public static int think_again = 2131888326;
        public static int this_member_disallow_speaking_tips = 2131888327;
        public static int this_mic_applying = 2131888328;
        public static int three_days_ago = 2131888329;
        public static int thursday = 2131888330;
        public static int tiao_txt = 2131888331;
        public static int time_set = 2131888332;
        public static int timer_default = 2131888333;
        public static int tips_choose_vip_package = 2131888334;
        public static int tips_mute_all = 2131888335;
        public static int tips_no_lottery_record = 2131888336;
        public static int tips_no_storange_permission = 2131888337;
        public static int tips_people_not_enough_to_pk = 2131888338;
        public static int tips_pk_cont_change_mic = 2131888339;
        public static int tips_please_allow_audio_record = 2131888340;
        public static int tips_scaning = 2131888341;
        public static int tips_you_muted = 2131888342;
        public static int to_be_added = 2131888343;
        public static int to_be_guarded_empty_tips = 2131888344;
        public static int to_be_improved = 2131888345;
        public static int to_be_issued = 2131888346;
        public static int to_be_normal_member = 2131888347;
        public static int to_improve = 2131888348;
        public static int today = 2131888349;
        public static int today_heartbeat = 2131888350;
        public static int today_unsign = 2131888351;
        public static int tomorrow_continue = 2131888352;
        public static int top_message_notification = 2131888353;
        public static int total_contribute = 2131888354;
        public static int total_prestige = 2131888355;
        public static int total_prestige_value = 2131888356;
        public static int total_rob = 2131888357;
        public static int total_shou = 2131888358;
        public static int trans_voice_failed = 2131888359;
        public static int transfer_team = 2131888360;
        public static int transfer_txt = 2131888361;
        public static int transferring_family_leader_tips = 2131888362;
        public static int transferring_family_leaders = 2131888363;
        public static int transition = 2131888364;
        public static int transition_aac_add = 2131888365;
        public static int transition_aac_recy = 2131888366;
        public static int transition_failed = 2131888367;
        public static int trend = 2131888368;
        public static int trend_detail = 2131888369;
        public static int trimmed_done = 2131888370;
        public static int trimming = 2131888371;
        public static int trying_to_get_out_and_into_the_family = 2131888372;
        public static int tuesday = 2131888373;
        public static int turn_off_camera = 2131888374;
        public static int turn_off_message_notification_tips = 2131888375;
        public static int turn_off_message_reminder = 2131888376;
        public static int turn_off_youth_mode = 2131888377;
        public static int turn_off_yuelao_tips = 2131888378;
        public static int turn_on_anonymous_list = 2131888379;
        public static int turn_on_anonymous_list_tips = 2131888380;
        public static int turn_on_camera = 2131888381;
        public static int turn_on_camera_failure = 2131888382;
        public static int turn_on_mic = 2131888383;
        public static int turn_on_notification = 2131888384;
        public static int turn_on_notification_tips = 2131888385;
        public static int turn_on_now = 2131888386;
        public static int turn_on_push_tips = 2131888387;
        public static int turn_on_youth_mode = 2131888388;
        public static int turnon_txt = 2131888389;
        public static int two_days_ago = 2131888390;
        public static int two_passwords_not_same_tips = 2131888391;
        public static int ucrop_crop = 2131888392;
        public static int ucrop_error_input_data_is_absent = 2131888393;
        public static int ucrop_gif_tag = 2131888394;
        public static int ucrop_label_edit_photo = 2131888395;
        public static int ucrop_label_original = 2131888396;
        public static int ucrop_menu_crop = 2131888397;
        public static int ucrop_mutate_exception_hint = 2131888398;
        public static int ucrop_not_crop = 2131888399;
        public static int ucrop_rotate = 2131888400;
        public static int ucrop_scale = 2131888401;
        public static int unable_to_modify_price_when_protected = 2131888402;
        public static int unable_to_operate_during_review = 2131888403;
        public static int unactivated = 2131888404;
        public static int unanswered = 2131888405;
        public static int unauthorized_operation = 2131888406;
        public static int unblocked_by_manger = 2131888407;
        public static int unfollow = 2131888408;
        public static int unfollow_success = 2131888409;
        public static int unget_red_pocket = 2131888410;
        public static int unidirectional_deletion_failure = 2131888411;
        public static int unidirectional_deletion_successful = 2131888412;
        public static int unit_ge = 2131888413;
        public static int unit_zhang = 2131888414;
        public static int unknow_size = 2131888415;
        public static int unknown = 2131888416;
        public static int unknown_error = 2131888417;
        public static int unknown_host_address = 2131888418;
        public static int unknown_notice = 2131888419;
        public static int unlock = 2131888420;
        public static int unlock_and_up = 2131888421;
        public static int unlock_mic = 2131888422;
        public static int unlock_now = 2131888423;
        public static int unlock_successful = 2131888424;
        public static int unpin_this_chat = 2131888425;
        public static int unread_red_point_will_clear = 2131888426;
        public static int unread_txt = 2131888427;
        public static int unset_age = 2131888428;
        public static int unsuport_message_type = 2131888429;
        public static int up_to_20_songs_a_person = 2131888430;
        public static int up_to_99_songs = 2131888431;
        public static int update_failed = 2131888432;
        public static int update_my_role_info = 2131888433;
        public static int update_now = 2131888434;
        public static int update_success = 2131888435;
        public static int updated_as = 2131888436;
        public static int upgrade_strategy = 2131888437;
        public static int upload_after_record = 2131888438;
        public static int upload_audio_ing = 2131888439;
        public static int upload_fail2 = 2131888440;
        public static int upload_fail3 = 2131888441;
        public static int upload_family_badge = 2131888442;
        public static int upload_frontal_view = 2131888443;
        public static int upload_now = 2131888444;
        public static int upload_photo = 2131888445;
        public static int upload_photo_tips1 = 2131888446;
        public static int upload_photo_tips2 = 2131888447;
        public static int upload_real_avatar = 2131888448;
        public static int upload_secret_photo = 2131888449;
        public static int upload_secret_photo_tips = 2131888450;
        public static int upload_success_wait_review = 2131888451;
        public static int upload_successful = 2131888452;
        public static int upload_tips = 2131888453;
        public static int upload_voice_success_and_wait_review = 2131888454;
        public static int upload_your_profile_photo_tips = 2131888455;
        public static int uploading_txt = 2131888456;
        public static int usage_method = 2131888457;
        public static int use_headphone_to_use = 2131888458;
        public static int user_agreement_txt = 2131888459;
        public static int user_feedback = 2131888460;
        public static int user_id = 2131888461;
        public static int user_is_disable = 2131888462;
        public static int user_list = 2131888463;
        public static int user_no_exist = 2131888464;
        public static int user_not_exist = 2131888465;
        public static int user_prohibited_speaking = 2131888466;
        public static int userinfo = 2131888467;
        public static int using_txt = 2131888468;
        public static int value = 2131888469;
        public static int value_2520_coin = 2131888470;
        public static int veri_code = 2131888471;
        public static int veri_code_send_to = 2131888472;
        public static int verify_bind_phone_hint = 2131888473;
        public static int verify_code_empty_tips = 2131888474;
        public static int verify_information_and_re_certify = 2131888475;
        public static int verify_your_phone_number = 2131888476;
        public static int vibrate = 2131888477;
        public static int video_accept_txt = 2131888478;
        public static int video_call_offline_tips = 2131888479;
        public static int video_call_txt = 2131888480;
        public static int video_calling_text = 2131888481;
        public static int video_calling_text2 = 2131888482;
        public static int video_capture_txt = 2131888483;
        public static int video_card = 2131888484;
        public static int video_chat_price_txt = 2131888485;
        public static int video_cost_coin = 2131888486;
        public static int video_duration = 2131888487;
        public static int video_exception = 2131888488;
        public static int video_intro_tips = 2131888489;
        public static int video_intro_txt = 2131888490;
        public static int video_network_not_good = 2131888491;
        public static int video_play = 2131888492;
        public static int video_record = 2131888493;
        public static int video_record_again_txt = 2131888494;
        public static int video_record_short = 2131888495;
        public static int video_reviewing = 2131888496;
        public static int video_sent_at = 2131888497;
        public static int video_shoot_tip = 2131888498;
        public static int video_speed_matching = 2131888499;
        public static int video_transitions = 2131888500;
        public static int video_with_ta = 2131888501;
        public static int view = 2131888502;
        public static int vip_can_setting = 2131888503;
        public static int vip_expiration_time = 2131888504;
        public static int vip_success = 2131888505;
        public static int vip_user_mike_tips = 2131888506;
        public static int virgo = 2131888507;
        public static int visitor_num = 2131888508;
        public static int visitor_record = 2131888509;
        public static int voice = 2131888510;
        public static int voice_call_txt = 2131888511;
        public static int voice_calling = 2131888512;
        public static int voice_chat_accept_txt = 2131888513;
        public static int voice_greeting_record_tips = 2131888514;
        public static int voice_greeting_recording = 2131888515;
        public static int voice_intro = 2131888516;
        public static int voice_note = 2131888517;
        public static int voice_record_tips = 2131888518;
        public static int voice_signature_reviewing = 2131888519;
        public static int voice_sing_tips = 2131888520;
        public static int voice_speed_matching = 2131888521;
        public static int voice_to_text = 2131888522;
        public static int voice_video_experience_rating = 2131888523;
        public static int voice_video_experience_rating_tips = 2131888524;
        public static int wait_connecting = 2131888525;
        public static int wait_other_to_connect = 2131888526;
        public static int waitfor_image_local = 2131888527;
        public static int want_to_leave_the_single_into_the_family = 2131888528;
        public static int want_to_replace = 2131888529;
        public static int wealth_level = 2131888530;
        public static int wealth_value_full_tips = 2131888531;
        public static int wealth_value_tips = 2131888532;
        public static int wealth_value_txt = 2131888533;
        public static int wear = 2131888534;
        public static int wednesday = 2131888535;
        public static int week_contribute = 2131888536;
        public static int week_prestige = 2131888537;
        public static int welcome_join_my_family = 2131888538;
        public static int welcome_news_to_join_family = 2131888539;
        public static int welcome_ta = 2131888540;
        public static int welcome_to_family = 2131888541;
        public static int welcome_txt = 2131888542;
        public static int what_is_charm_value = 2131888543;
        public static int what_is_rich_level = 2131888544;
        public static int when_luck_stone_not_enough1 = 2131888545;
        public static int when_luck_stone_not_enough2 = 2131888546;
        public static int whit_txt = 2131888547;
        public static int who_red_pocket = 2131888548;
        public static int who_red_pocket_2 = 2131888549;
        public static int who_see_me = 2131888550;
        public static int whole_mike = 2131888551;
        public static int why_cancellation = 2131888552;
        public static int with = 2131888553;
        public static int withdraw_alipay_account_tips = 2131888554;
        public static int withdraw_txt = 2131888555;
        public static int withdrawal_amount = 2131888556;
        public static int withdrawal_bind_phone_hint = 2131888557;
        public static int withdrawn_msg = 2131888558;
        public static int without_content = 2131888559;
        public static int women_charm = 2131888560;
        public static int women_lowest_wealth_level = 2131888561;
        public static int women_txt = 2131888562;
        public static int women_txt2 = 2131888563;
        public static int wxhaoyou = 2131888564;
        public static int wxpengyoucircle = 2131888565;
        public static int xpopup_cancel = 2131888566;
        public static int xpopup_image_not_exist = 2131888567;
        public static int xpopup_ok = 2131888568;
        public static int xpopup_save = 2131888569;
        public static int xpopup_saved_fail = 2131888570;
        public static int xpopup_saved_to_gallery = 2131888571;
        public static int yaoqinghaoyou = 2131888572;
        public static int year_txt = 2131888573;
        public static int years_ago = 2131888574;
        public static int years_old = 2131888575;
        public static int yesterday = 2131888576;
        public static int you_already_liked_it = 2131888577;
        public static int you_already_on_mic = 2131888578;
        public static int you_already_together = 2131888579;
        public static int you_and_ta_no_personalized_outfits = 2131888580;
        public static int you_are_in_black_list_cant_in = 2131888581;
        public static int you_cannot_send_gifts_to_this_user_for_the_time_being = 2131888582;
        public static int you_cant_guard_yourself = 2131888583;
        public static int you_choose_gender = 2131888584;
        public static int you_click_fast = 2131888585;
        public static int you_collected_your_send = 2131888586;
        public static int you_have_completed_the_real_name_certification = 2131888587;
        public static int you_have_completed_the_real_person_certification = 2131888588;
        public static int you_have_given_like_tips = 2131888589;
        public static int you_have_no_room_manager = 2131888590;
        public static int you_have_received_a = 2131888591;
        public static int you_like_each_other = 2131888592;
        public static int you_no_any_fans_tips = 2131888593;
        public static int you_no_follow_anyone_tips = 2131888594;
        public static int you_not_in_family = 2131888595;
        public static int you_txt = 2131888596;
        public static int you_txt2 = 2131888597;
        public static int young_tip = 2131888598;
        public static int your_receive_gift = 2131888599;
        public static int your_toutiao_will_stay_homepage = 2131888600;
        public static int your_toutiao_will_stay_homepage_tips = 2131888601;
        public static int your_toutiao_will_stay_homepage_tips2 = 2131888602;
        public static int youth_mode_not_activated = 2131888603;
        public static int youth_mode_tips = 2131888604;
        public static int youth_mode_tips2 = 2131888605;
        public static int youth_mode_txt = 2131888606;
        public static int yuelao_message_tips = 2131888607;
        public static int yuelao_recommend = 2131888608;
        public static int zhong_txt = 2131888609;
        public static int give_up_publish_tips = 0x7f12fe41;
    }

    public static final class color {

        public static  int Blue = 0x7f060000;

        public static  int EEEEEE = 0x7f060001;

        public static  int Green = 0x7f060002;

        public static  int GreyWhite = 0x7f060003;

        public static  int Orange = 0x7f060004;

        public static  int Transparent = 0x7f060005;

        public static  int Yellow = 0x7f060006;

        public static  int _1e000000 = 0x7f060007;

        public static  int _4d000000 = 0x7f060008;

        public static  int _80000000 = 0x7f060009;

        public static  int _cc000000 = 0x7f06000a;

        public static  int _xpopup_content_color = 0x7f06000b;

        public static  int _xpopup_dark_color = 0x7f06000c;

        public static  int _xpopup_light_color = 0x7f06000d;

        public static  int _xpopup_list_dark_divider = 0x7f06000e;

        public static  int _xpopup_list_divider = 0x7f06000f;

        public static  int _xpopup_title_color = 0x7f060010;

        public static  int _xpopup_white_color = 0x7f060011;

        public static  int abc_background_cache_hint_selector_material_dark = 0x7f060012;

        public static  int abc_background_cache_hint_selector_material_light = 0x7f060013;

        public static  int abc_btn_colored_borderless_text_material = 0x7f060014;

        public static  int abc_btn_colored_text_material = 0x7f060015;

        public static  int abc_color_highlight_material = 0x7f060016;

        public static  int abc_decor_view_status_guard = 0x7f060017;

        public static  int abc_decor_view_status_guard_light = 0x7f060018;

        public static  int abc_hint_foreground_material_dark = 0x7f060019;

        public static  int abc_hint_foreground_material_light = 0x7f06001a;

        public static  int abc_primary_text_disable_only_material_dark = 0x7f06001b;

        public static  int abc_primary_text_disable_only_material_light = 0x7f06001c;

        public static  int abc_primary_text_material_dark = 0x7f06001d;

        public static  int abc_primary_text_material_light = 0x7f06001e;

        public static  int abc_search_url_text = 0x7f06001f;

        public static  int abc_search_url_text_normal = 0x7f060020;

        public static  int abc_search_url_text_pressed = 0x7f060021;

        public static  int abc_search_url_text_selected = 0x7f060022;

        public static  int abc_secondary_text_material_dark = 0x7f060023;

        public static  int abc_secondary_text_material_light = 0x7f060024;

        public static  int abc_tint_btn_checkable = 0x7f060025;

        public static  int abc_tint_default = 0x7f060026;

        public static  int abc_tint_edittext = 0x7f060027;

        public static  int abc_tint_seek_thumb = 0x7f060028;

        public static  int abc_tint_spinner = 0x7f060029;

        public static  int abc_tint_switch_track = 0x7f06002a;

        public static  int accent_material_dark = 0x7f06002b;

        public static  int accent_material_light = 0x7f06002c;

        public static  int action_bar_black_title_1f1f1f = 0x7f06002d;

        public static  int action_bar_black_title_color = 0x7f06002e;

        public static  int androidx_core_ripple_material_light = 0x7f06002f;

        public static  int androidx_core_secondary_text_default_material_light = 0x7f060030;

        public static  int background_floating_material_dark = 0x7f060031;

        public static  int background_floating_material_light = 0x7f060032;

        public static  int background_material_dark = 0x7f060033;

        public static  int background_material_light = 0x7f060034;

        public static  int beauty_control_bottom_radio_color = 0x7f060035;

        public static  int bg_color = 0x7f060036;

        public static  int black = 0x7f060037;

        public static  int black_alpha_60 = 0x7f060038;

        public static  int black_opacity_30 = 0x7f060039;

        public static  int black_opacity_50 = 0x7f06003a;

        public static  int black_opacity_80 = 0x7f06003b;

        public static  int blue = 0x7f06003c;

        public static  int blue_7F89F3 = 0x7f06003d;

        public static  int blue_7f89f3 = 0x7f06003e;

        public static  int bright_foreground_disabled_material_dark = 0x7f06003f;

        public static  int bright_foreground_disabled_material_light = 0x7f060040;

        public static  int bright_foreground_inverse_material_dark = 0x7f060041;

        public static  int bright_foreground_inverse_material_light = 0x7f060042;

        public static  int bright_foreground_material_dark = 0x7f060043;

        public static  int bright_foreground_material_light = 0x7f060044;

        public static  int browser_actions_bg_grey = 0x7f060045;

        public static  int browser_actions_divider_color = 0x7f060046;

        public static  int browser_actions_text_color = 0x7f060047;

        public static  int browser_actions_title_color = 0x7f060048;

        public static  int btn_live_photo_text = 0x7f060049;

        public static  int button_material_dark = 0x7f06004a;

        public static  int button_material_light = 0x7f06004b;

        public static  int c2c2c2 = 0x7f06004c;

        public static  int c2f2f2f = 0x7f06004d;

        public static  int c555555 = 0x7f06004e;

        public static  int c697A9F = 0x7f06004f;

        public static  int cardview_dark_background = 0x7f060050;

        public static  int cardview_light_background = 0x7f060051;

        public static  int cardview_shadow_end_color = 0x7f060052;

        public static  int cardview_shadow_start_color = 0x7f060053;

        public static  int cd8d8d8 = 0x7f060054;

        public static  int cdcdcdc = 0x7f060055;

        public static  int cf2f2f2 = 0x7f060056;

        public static  int cfcfcf = 0x7f060057;

        public static  int checkbox_themeable_attribute_color = 0x7f060058;

        public static  int colorAccent = 0x7f060059;

        public static  int colorPrimary = 0x7f06005a;

        public static  int colorPrimaryDark = 0x7f06005b;

        public static  int colorPrimary_60 = 0x7f06005c;

        public static  int colorWhite = 0x7f06005d;

        public static  int color_002074 = 0x7f06005e;

        public static  int color_14ffffff = 0x7f06005f;

        public static  int color_1a1a1a = 0x7f060060;

        public static  int color_202028 = 0x7f060061;

        public static  int color_222222 = 0x7f060062;

        public static  int color_232323 = 0x7f060063;

        public static  int color_25262e = 0x7f060064;

        public static  int color_2C2C32 = 0x7f060065;

        public static  int color_2ED833 = 0x7f060066;

        public static  int color_3278fc = 0x7f060067;

        public static  int color_333333 = 0x7f060068;

        public static  int color_3c465a = 0x7f060069;

        public static  int color_444444 = 0x7f06006a;

        public static  int color_4A4E4E = 0x7f06006b;

        public static  int color_504439 = 0x7f06006c;

        public static  int color_5F6392 = 0x7f06006d;

        public static  int color_5F83F6 = 0x7f06006e;

        public static  int color_5F83F6_alpha_80 = 0x7f06006f;

        public static  int color_5c88ef = 0x7f060070;

        public static  int color_5f83f6 = 0x7f060071;

        public static  int color_7ed321 = 0x7f060072;

        public static  int color_7f111111 = 0x7f060073;

        public static  int color_8290AF = 0x7f060074;

        public static  int color_89A5FF = 0x7f060075;

        public static  int color_8C4BE1 = 0x7f060076;

        public static  int color_999999 = 0x7f060077;

        public static  int color_99_ff = 0x7f060078;

        public static  int color_CACACC = 0x7f060079;

        public static  int color_CEC9BF = 0x7f06007a;

        public static  int color_CFB78A = 0x7f06007b;

        public static  int color_D82E2E = 0x7f06007c;

        public static  int color_E8ABFA = 0x7f06007d;

        public static  int color_F8D423 = 0x7f06007e;

        public static  int color_F8F8F8 = 0x7f06007f;

        public static  int color_FB7036 = 0x7f060080;

        public static  int color_FC3232 = 0x7f060081;

        public static  int color_FCA032 = 0x7f060082;

        public static  int color_FEDCB4 = 0x7f060083;

        public static  int color_FFB45C = 0x7f060084;

        public static  int color_FFB45C_60 = 0x7f060085;

        public static  int color_FFB76D = 0x7f060086;

        public static  int color_FFB76D_40 = 0x7f060087;

        public static  int color_FFC77D = 0x7f060088;

        public static  int color_FFD400 = 0x7f060089;

        public static  int color_FFEDAE = 0x7f06008a;

        public static  int color_a0aabe = 0x7f06008b;

        public static  int color_a35fo8 = 0x7f06008c;

        public static  int color_aaaaaa_content_text = 0x7f06008d;

        public static  int color_activity_blue_bg = 0x7f06008e;

        public static  int color_b3b3b3 = 0x7f06008f;

        public static  int color_background = 0x7f060090;

        public static  int color_black_000000_88_transparent = 0x7f060091;

        public static  int color_black_333333 = 0x7f060092;

        public static  int color_black_333333_90_transparent = 0x7f060093;

        public static  int color_black_ff333333 = 0x7f060094;

        public static  int color_black_ff666666 = 0x7f060095;

        public static  int color_black_ff999999 = 0x7f060096;

        public static  int color_blue_0888ff = 0x7f060097;

        public static  int color_cc = 0x7f060098;

        public static  int color_cccccc = 0x7f060099;

        public static  int color_ccffffff = 0x7f06009a;

        public static  int color_chat_thread_name = 0x7f06009b;

        public static  int color_chat_thread_subtitle = 0x7f06009c;

        public static  int color_chat_thread_time = 0x7f06009d;

        public static  int color_d1d1d1 = 0x7f06009e;

        public static  int color_d5d5d5 = 0x7f06009f;

        public static  int color_eeeeee = 0x7f0600a0;

        public static  int color_f1f1f2 = 0x7f0600a1;

        public static  int color_f5 = 0x7f0600a2;

        public static  int color_f8d423 = 0x7f0600a3;

        public static  int color_f9f9f9 = 0x7f0600a4;

        public static  int color_ff6464 = 0x7f0600a5;

        public static  int color_game_tab_text = 0x7f0600a6;

        public static  int color_game_tab_text_white = 0x7f0600a7;

        public static  int color_gray_bfc2c5 = 0x7f0600a8;

        public static  int color_gray_cbd0d8 = 0x7f0600a9;

        public static  int color_gray_d9d9d9 = 0x7f0600aa;

        public static  int color_green_00d3a9 = 0x7f0600ab;

        public static  int color_green_disable = 0x7f0600ac;

        public static  int color_green_text_view_selector = 0x7f0600ad;

        public static  int color_grey_999999 = 0x7f0600ae;

        public static  int color_grey_eaeaea = 0x7f0600af;

        public static  int color_home_tab_text = 0x7f0600b0;

        public static  int color_intimacy = 0x7f0600b1;

        public static  int color_light_font = 0x7f0600b2;

        public static  int color_message_default_bg = 0x7f0600b3;

        public static  int color_mid_font = 0x7f0600b4;

        public static  int color_noble = 0x7f0600b5;

        public static  int color_normal = 0x7f0600b6;

        public static  int color_red_ccfa3c55 = 0x7f0600b7;

        public static  int color_split_line_cccccc = 0x7f0600b8;

        public static  int color_split_line_d9d9d9 = 0x7f0600b9;

        public static  int color_tab_text = 0x7f0600ba;

        public static  int color_tab_text3 = 0x7f0600bb;

        public static  int color_text_hint = 0x7f0600bc;

        public static  int color_text_normal = 0x7f0600bd;

        public static  int color_yellow_796413 = 0x7f0600be;

        public static  int com_facebook_blue = 0x7f0600bf;

        public static  int com_facebook_button_background_color = 0x7f0600c0;

        public static  int com_facebook_button_background_color_disabled = 0x7f0600c1;

        public static  int com_facebook_button_background_color_pressed = 0x7f0600c2;

        public static  int com_facebook_button_text_color = 0x7f0600c3;

        public static  int com_facebook_device_auth_text = 0x7f0600c4;

        public static  int com_facebook_likeboxcountview_border_color = 0x7f0600c5;

        public static  int com_facebook_likeboxcountview_text_color = 0x7f0600c6;

        public static  int com_facebook_likeview_text_color = 0x7f0600c7;

        public static  int com_facebook_primary_button_disabled_text_color = 0x7f0600c8;

        public static  int com_facebook_primary_button_pressed_text_color = 0x7f0600c9;

        public static  int com_facebook_primary_button_text_color = 0x7f0600ca;

        public static  int com_smart_login_code = 0x7f0600cb;

        public static  int common_google_signin_btn_text_dark = 0x7f0600cc;

        public static  int common_google_signin_btn_text_dark_default = 0x7f0600cd;

        public static  int common_google_signin_btn_text_dark_disabled = 0x7f0600ce;

        public static  int common_google_signin_btn_text_dark_focused = 0x7f0600cf;

        public static  int common_google_signin_btn_text_dark_pressed = 0x7f0600d0;

        public static  int common_google_signin_btn_text_light = 0x7f0600d1;

        public static  int common_google_signin_btn_text_light_default = 0x7f0600d2;

        public static  int common_google_signin_btn_text_light_disabled = 0x7f0600d3;

        public static  int common_google_signin_btn_text_light_focused = 0x7f0600d4;

        public static  int common_google_signin_btn_text_light_pressed = 0x7f0600d5;

        public static  int common_google_signin_btn_tint = 0x7f0600d6;

        public static  int contact_letter_idx_bg = 0x7f0600d7;

        public static  int contact_list_hover = 0x7f0600d8;

        public static  int contact_search_hit = 0x7f0600d9;

        public static  int contacts_letters_color = 0x7f0600da;

        public static  int default_clickable_color = 0x7f0600db;

        public static  int design_bottom_navigation_shadow_color = 0x7f0600dc;

        public static  int design_box_stroke_color = 0x7f0600dd;

        public static  int design_dark_default_color_background = 0x7f0600de;

        public static  int design_dark_default_color_error = 0x7f0600df;

        public static  int design_dark_default_color_on_background = 0x7f0600e0;

        public static  int design_dark_default_color_on_error = 0x7f0600e1;

        public static  int design_dark_default_color_on_primary = 0x7f0600e2;

        public static  int design_dark_default_color_on_secondary = 0x7f0600e3;

        public static  int design_dark_default_color_on_surface = 0x7f0600e4;

        public static  int design_dark_default_color_primary = 0x7f0600e5;

        public static  int design_dark_default_color_primary_dark = 0x7f0600e6;

        public static  int design_dark_default_color_primary_variant = 0x7f0600e7;

        public static  int design_dark_default_color_secondary = 0x7f0600e8;

        public static  int design_dark_default_color_secondary_variant = 0x7f0600e9;

        public static  int design_dark_default_color_surface = 0x7f0600ea;

        public static  int design_default_color_background = 0x7f0600eb;

        public static  int design_default_color_error = 0x7f0600ec;

        public static  int design_default_color_on_background = 0x7f0600ed;

        public static  int design_default_color_on_error = 0x7f0600ee;

        public static  int design_default_color_on_primary = 0x7f0600ef;

        public static  int design_default_color_on_secondary = 0x7f0600f0;

        public static  int design_default_color_on_surface = 0x7f0600f1;

        public static  int design_default_color_primary = 0x7f0600f2;

        public static  int design_default_color_primary_dark = 0x7f0600f3;

        public static  int design_default_color_primary_variant = 0x7f0600f4;

        public static  int design_default_color_secondary = 0x7f0600f5;

        public static  int design_default_color_secondary_variant = 0x7f0600f6;

        public static  int design_default_color_surface = 0x7f0600f7;

        public static  int design_error = 0x7f0600f8;

        public static  int design_fab_shadow_end_color = 0x7f0600f9;

        public static  int design_fab_shadow_mid_color = 0x7f0600fa;

        public static  int design_fab_shadow_start_color = 0x7f0600fb;

        public static  int design_fab_stroke_end_inner_color = 0x7f0600fc;

        public static  int design_fab_stroke_end_outer_color = 0x7f0600fd;

        public static  int design_fab_stroke_top_inner_color = 0x7f0600fe;

        public static  int design_fab_stroke_top_outer_color = 0x7f0600ff;

        public static  int design_icon_tint = 0x7f060100;

        public static  int design_snackbar_background_color = 0x7f060101;

        public static  int dim_foreground_disabled_material_dark = 0x7f060102;

        public static  int dim_foreground_disabled_material_light = 0x7f060103;

        public static  int dim_foreground_material_dark = 0x7f060104;

        public static  int dim_foreground_material_light = 0x7f060105;

        public static  int divider_line_color = 0x7f060106;

        public static  int divider_line_color_75 = 0x7f060107;

        public static  int dkplayer_background_color = 0x7f060108;

        public static  int dkplayer_theme_color = 0x7f060109;

        public static  int dkplayer_theme_color_translucent = 0x7f06010a;

        public static  int driver = 0x7f06010b;

        public static  int dsb_disabled_color = 0x7f06010c;

        public static  int dsb_progress_color = 0x7f06010d;

        public static  int dsb_progress_color_list = 0x7f06010e;

        public static  int dsb_ripple_color_focused = 0x7f06010f;

        public static  int dsb_ripple_color_list = 0x7f060110;

        public static  int dsb_ripple_color_pressed = 0x7f060111;

        public static  int dsb_track_color = 0x7f060112;

        public static  int dsb_track_color_list = 0x7f060113;

        public static  int error_color_material_dark = 0x7f060114;

        public static  int error_color_material_light = 0x7f060115;

        public static  int family_box_color = 0x7f060116;

        public static  int foreground_material_dark = 0x7f060117;

        public static  int foreground_material_light = 0x7f060118;

        public static  int gift_wheat_text_color = 0x7f060121;

        public static  int gray = 0x7f060122;

        public static  int gray7 = 0x7f060123;

        public static  int green = 0x7f060124;

        public static  int green_4DC0A4 = 0x7f060125;

        public static  int grey = 0x7f060126;

        public static  int half_red = 0x7f060127;

        public static  int half_transparent = 0x7f060128;

        public static  int highlighted_text_material_dark = 0x7f060129;

        public static  int highlighted_text_material_light = 0x7f06012a;

        public static  int im_list_select_hover = 0x7f06012b;

        public static  int image_checked_color_selector = 0x7f06012c;

        public static  int input_panel_text_color_757572 = 0x7f06012d;

        public static  int item_hover = 0x7f06012e;

        public static  int left_ball_color = 0x7f06012f;

        public static  int main_bg_color = 0x7f060130;

        public static  int main_color = 0x7f060131;

        public static  int main_color_c5c5c5 = 0x7f060132;

        public static  int main_tab_bar_color = 0x7f060133;

        public static  int material_blue_grey_800 = 0x7f060134;

        public static  int material_blue_grey_900 = 0x7f060135;

        public static  int material_blue_grey_950 = 0x7f060136;

        public static  int material_deep_teal_200 = 0x7f060137;

        public static  int material_deep_teal_500 = 0x7f060138;

        public static  int material_grey_100 = 0x7f060139;

        public static  int material_grey_300 = 0x7f06013a;

        public static  int material_grey_50 = 0x7f06013b;

        public static  int material_grey_600 = 0x7f06013c;

        public static  int material_grey_800 = 0x7f06013d;

        public static  int material_grey_850 = 0x7f06013e;

        public static  int material_grey_900 = 0x7f06013f;

        public static  int material_on_background_disabled = 0x7f060140;

        public static  int material_on_background_emphasis_high_type = 0x7f060141;

        public static  int material_on_background_emphasis_medium = 0x7f060142;

        public static  int material_on_primary_disabled = 0x7f060143;

        public static  int material_on_primary_emphasis_high_type = 0x7f060144;

        public static  int material_on_primary_emphasis_medium = 0x7f060145;

        public static  int material_on_surface_disabled = 0x7f060146;

        public static  int material_on_surface_emphasis_high_type = 0x7f060147;

        public static  int material_on_surface_emphasis_medium = 0x7f060148;

        public static  int material_on_surface_stroke = 0x7f060149;

        public static  int material_slider_active_tick_marks_color = 0x7f06014a;

        public static  int material_slider_active_track_color = 0x7f06014b;

        public static  int material_slider_halo_color = 0x7f06014c;

        public static  int material_slider_inactive_tick_marks_color = 0x7f06014d;

        public static  int material_slider_inactive_track_color = 0x7f06014e;

        public static  int material_slider_thumb_color = 0x7f06014f;

        public static  int member_top_hint_nor = 0x7f060150;

        public static  int member_top_hint_open = 0x7f060151;

        public static  int member_top_name_nor = 0x7f060152;

        public static  int member_top_name_open = 0x7f060153;

        public static  int mtrl_bottom_nav_colored_item_tint = 0x7f060154;

        public static  int mtrl_bottom_nav_colored_ripple_color = 0x7f060155;

        public static  int mtrl_bottom_nav_item_tint = 0x7f060156;

        public static  int mtrl_bottom_nav_ripple_color = 0x7f060157;

        public static  int mtrl_btn_bg_color_selector = 0x7f060158;

        public static  int mtrl_btn_ripple_color = 0x7f060159;

        public static  int mtrl_btn_stroke_color_selector = 0x7f06015a;

        public static  int mtrl_btn_text_btn_bg_color_selector = 0x7f06015b;

        public static  int mtrl_btn_text_btn_ripple_color = 0x7f06015c;

        public static  int mtrl_btn_text_color_disabled = 0x7f06015d;

        public static  int mtrl_btn_text_color_selector = 0x7f06015e;

        public static  int mtrl_btn_transparent_bg_color = 0x7f06015f;

        public static  int mtrl_calendar_item_stroke_color = 0x7f060160;

        public static  int mtrl_calendar_selected_range = 0x7f060161;

        public static  int mtrl_card_view_foreground = 0x7f060162;

        public static  int mtrl_card_view_ripple = 0x7f060163;

        public static  int mtrl_chip_background_color = 0x7f060164;

        public static  int mtrl_chip_close_icon_tint = 0x7f060165;

        public static  int mtrl_chip_ripple_color = 0x7f060166;

        public static  int mtrl_chip_surface_color = 0x7f060167;

        public static  int mtrl_chip_text_color = 0x7f060168;

        public static  int mtrl_choice_chip_background_color = 0x7f060169;

        public static  int mtrl_choice_chip_ripple_color = 0x7f06016a;

        public static  int mtrl_choice_chip_text_color = 0x7f06016b;

        public static  int mtrl_error = 0x7f06016c;

        public static  int mtrl_fab_bg_color_selector = 0x7f06016d;

        public static  int mtrl_fab_icon_text_color_selector = 0x7f06016e;

        public static  int mtrl_fab_ripple_color = 0x7f06016f;

        public static  int mtrl_filled_background_color = 0x7f060170;

        public static  int mtrl_filled_icon_tint = 0x7f060171;

        public static  int mtrl_filled_stroke_color = 0x7f060172;

        public static  int mtrl_indicator_text_color = 0x7f060173;

        public static  int mtrl_navigation_item_background_color = 0x7f060174;

        public static  int mtrl_navigation_item_icon_tint = 0x7f060175;

        public static  int mtrl_navigation_item_text_color = 0x7f060176;

        public static  int mtrl_on_primary_text_btn_text_color_selector = 0x7f060177;

        public static  int mtrl_outlined_icon_tint = 0x7f060178;

        public static  int mtrl_outlined_stroke_color = 0x7f060179;

        public static  int mtrl_popupmenu_overlay_color = 0x7f06017a;

        public static  int mtrl_scrim_color = 0x7f06017b;

        public static  int mtrl_tabs_colored_ripple_color = 0x7f06017c;

        public static  int mtrl_tabs_icon_color_selector = 0x7f06017d;

        public static  int mtrl_tabs_icon_color_selector_colored = 0x7f06017e;

        public static  int mtrl_tabs_legacy_text_color_selector = 0x7f06017f;

        public static  int mtrl_tabs_ripple_color = 0x7f060180;

        public static  int mtrl_text_btn_text_color_selector = 0x7f060181;

        public static  int mtrl_textinput_default_box_stroke_color = 0x7f060182;

        public static  int mtrl_textinput_disabled_color = 0x7f060183;

        public static  int mtrl_textinput_filled_box_default_background_color = 0x7f060184;

        public static  int mtrl_textinput_focused_box_stroke_color = 0x7f060185;

        public static  int mtrl_textinput_hovered_box_stroke_color = 0x7f060186;

        public static  int noble_color = 0x7f060187;

        public static  int notification_action_color_filter = 0x7f060188;

        public static  int notification_icon_bg_color = 0x7f060189;

        public static  int notification_material_background_media_default_color = 0x7f06018a;

        public static  int orange = 0x7f06018b;

        public static  int percent60translucentBlack = 0x7f06018c;

        public static  int pickerview_bgColor_overlay = 0x7f06018d;

        public static  int pickerview_bg_topbar = 0x7f06018e;

        public static  int pickerview_timebtn_nor = 0x7f06018f;

        public static  int pickerview_timebtn_pre = 0x7f060190;

        public static  int pickerview_topbar_title = 0x7f060191;

        public static  int picture_color_black = 0x7f060192;

        public static  int pink = 0x7f060193;

        public static  int praise_item_selector_default = 0x7f060194;

        public static  int primary_dark_material_dark = 0x7f060195;

        public static  int primary_dark_material_light = 0x7f060196;

        public static  int primary_material_dark = 0x7f060197;

        public static  int primary_material_light = 0x7f060198;

        public static  int primary_text_default_material_dark = 0x7f060199;

        public static  int primary_text_default_material_light = 0x7f06019a;

        public static  int primary_text_disabled_material_dark = 0x7f06019b;

        public static  int primary_text_disabled_material_light = 0x7f06019c;

        public static  int ps_color_0077F6 = 0x7f06019d;

        public static  int ps_color_20 = 0x7f06019e;

        public static  int ps_color_20c064 = 0x7f06019f;

        public static  int ps_color_33 = 0x7f0601a0;

        public static  int ps_color_394a3e = 0x7f0601a1;

        public static  int ps_color_4d = 0x7f0601a2;

        public static  int ps_color_4e4d4e = 0x7f0601a3;

        public static  int ps_color_529BeA = 0x7f0601a4;

        public static  int ps_color_53575e = 0x7f0601a5;

        public static  int ps_color_66 = 0x7f0601a6;

        public static  int ps_color_70 = 0x7f0601a7;

        public static  int ps_color_80 = 0x7f0601a8;

        public static  int ps_color_8D57FC = 0x7f0601a9;

        public static  int ps_color_99_black = 0x7f0601aa;

        public static  int ps_color_9b = 0x7f0601ab;

        public static  int ps_color_E4E4E4 = 0x7f0601ac;

        public static  int ps_color_a83 = 0x7f0601ad;

        public static  int ps_color_aab2bd = 0x7f0601ae;

        public static  int ps_color_ba3 = 0x7f0601af;

        public static  int ps_color_bd = 0x7f0601b0;

        public static  int ps_color_bfe85d = 0x7f0601b1;

        public static  int ps_color_black = 0x7f0601b2;

        public static  int ps_color_blue = 0x7f0601b3;

        public static  int ps_color_e = 0x7f0601b4;

        public static  int ps_color_e0ff6100 = 0x7f0601b5;

        public static  int ps_color_eb = 0x7f0601b6;

        public static  int ps_color_ec = 0x7f0601b7;

        public static  int ps_color_f0 = 0x7f0601b8;

        public static  int ps_color_f2 = 0x7f0601b9;

        public static  int ps_color_fa = 0x7f0601ba;

        public static  int ps_color_fa632d = 0x7f0601bb;

        public static  int ps_color_ff572e = 0x7f0601bc;

        public static  int ps_color_ffd042 = 0x7f0601bd;

        public static  int ps_color_ffe85d = 0x7f0601be;

        public static  int ps_color_grey = 0x7f0601bf;

        public static  int ps_color_grey_3e = 0x7f0601c0;

        public static  int ps_color_half_grey = 0x7f0601c1;

        public static  int ps_color_half_white = 0x7f0601c2;

        public static  int ps_color_light_grey = 0x7f0601c3;

        public static  int ps_color_transparent = 0x7f0601c4;

        public static  int ps_color_transparent_e0db = 0x7f0601c5;

        public static  int ps_color_transparent_white = 0x7f0601c6;

        public static  int ps_color_white = 0x7f0601c7;

        public static  int radiobutton_themeable_attribute_color = 0x7f0601c8;

        public static  int red = 0x7f0601c9;

        public static  int red_dot = 0x7f0601ca;

        public static  int right_ball_color = 0x7f0601cb;

        public static  int ripple_material_dark = 0x7f0601cc;

        public static  int ripple_material_light = 0x7f0601cd;

        public static  int robot_link_element_text_blue = 0x7f0601ce;

        public static  int secondary_text_default_material_dark = 0x7f0601cf;

        public static  int secondary_text_default_material_light = 0x7f0601d0;

        public static  int secondary_text_disabled_material_dark = 0x7f0601d1;

        public static  int secondary_text_disabled_material_light = 0x7f0601d2;

        public static  int shadow_3c3fce_def = 0x7f0601d3;

        public static  int shadow_3c3fce_huang = 0x7f0601d4;

        public static  int shadow_3c3fce_lan = 0x7f0601d5;

        public static  int shadow_3c3fce_lv = 0x7f0601d6;

        public static  int shadow_3c3fce_red = 0x7f0601d7;

        public static  int shadow_3c3fce_zi = 0x7f0601d8;

        public static  int shadow_color = 0x7f0601d9;

        public static  int sign_day_text_color = 0x7f0601da;

        public static  int sign_text_color = 0x7f0601db;

        public static  int split_line_grey_color_d9d9d9 = 0x7f0601dc;

        public static  int switch_thumb_disabled_material_dark = 0x7f0601dd;

        public static  int switch_thumb_disabled_material_light = 0x7f0601de;

        public static  int switch_thumb_material_dark = 0x7f0601df;

        public static  int switch_thumb_material_light = 0x7f0601e0;

        public static  int switch_thumb_normal_material_dark = 0x7f0601e1;

        public static  int switch_thumb_normal_material_light = 0x7f0601e2;

        public static  int test_mtrl_calendar_day = 0x7f0601e3;

        public static  int test_mtrl_calendar_day_selected = 0x7f0601e4;

        public static  int tooltip_background_dark = 0x7f0601e5;

        public static  int tooltip_background_light = 0x7f0601e6;

        public static  int trans_black_20 = 0x7f0601e7;

        public static  int trans_black_60 = 0x7f0601e8;

        public static  int trans_black_66 = 0x7f0601e9;

        public static  int trans_black_80 = 0x7f0601ea;

        public static  int trans_white_10 = 0x7f0601eb;

        public static  int trans_white_20 = 0x7f0601ec;

        public static  int trans_white_40 = 0x7f0601ed;

        public static  int trans_white_60 = 0x7f0601ee;

        public static  int trans_white_80 = 0x7f0601ef;

        public static  int transparent = 0x7f0601f0;

        public static  int ucrop_color_20 = 0x7f0601f1;

        public static  int ucrop_color_80 = 0x7f0601f2;

        public static  int ucrop_color_active_aspect_ratio = 0x7f0601f3;

        public static  int ucrop_color_active_controls_color = 0x7f0601f4;

        public static  int ucrop_color_black = 0x7f0601f5;

        public static  int ucrop_color_blaze_orange = 0x7f0601f6;

        public static  int ucrop_color_crop_background = 0x7f0601f7;

        public static  int ucrop_color_default_crop_frame = 0x7f0601f8;

        public static  int ucrop_color_default_crop_grid = 0x7f0601f9;

        public static  int ucrop_color_default_dimmed = 0x7f0601fa;

        public static  int ucrop_color_default_logo = 0x7f0601fb;

        public static  int ucrop_color_divider_line = 0x7f0601fc;

        public static  int ucrop_color_ebony_clay = 0x7f0601fd;

        public static  int ucrop_color_heather = 0x7f0601fe;

        public static  int ucrop_color_inactive_aspect_ratio = 0x7f0601ff;

        public static  int ucrop_color_inactive_controls_color = 0x7f060200;

        public static  int ucrop_color_progress_wheel_line = 0x7f060201;

        public static  int ucrop_color_statusbar = 0x7f060202;

        public static  int ucrop_color_toolbar = 0x7f060203;

        public static  int ucrop_color_toolbar_widget = 0x7f060204;

        public static  int ucrop_color_white = 0x7f060205;

        public static  int ucrop_color_widget = 0x7f060206;

        public static  int ucrop_color_widget_active = 0x7f060207;

        public static  int ucrop_color_widget_background = 0x7f060208;

        public static  int ucrop_color_widget_rotate_angle = 0x7f060209;

        public static  int ucrop_color_widget_rotate_mid_line = 0x7f06020a;

        public static  int ucrop_color_widget_text = 0x7f06020b;

        public static  int ucrop_scale_text_view_selector = 0x7f06020c;

        public static  int white = 0x7f06020d;

        public static  int white_alpha_20 = 0x7f06020e;

        public static  int white_alpha_50 = 0x7f06020f;

        public static  int white_opacity_80 = 0x7f060210;

    }

    public static final class id {
        public static int abl_AppBar = 0x7f0a002f;
        public static int animation_view = 0x7f0a0088;
        public static int btn_like = 0x7f0a0126;
        public static int dynamic_item_image_root_view = 0x7f0a0249;
        public static int et_comment = 0x7f0a0285;
        public static int feedback_title = 0x7f0a029c;
        public static int fl_video = 0x7f0a02b7;
        public static int fragment_container = 0x7f0a02c6;
        public static int icon = 0x7f0a031a;
        public static int image = 0x7f0a0325;
        public static int imgSelectTopic = 0x7f0a033c;
        public static int itemDynamic = 0x7f0a03ab;
        public static int itemTopic = 0x7f0a03ac;
        public static int item_trend_comment_root = 0x7f0a03d7;
        public static int iv = 0x7f0a03e0;
        public static int iv1 = 0x7f0a03e1;
        public static int iv1_5 = 0x7f0a03e2;
        public static int ivTopicIcon = 0x7f0a03e8;
        public static int iv_avatar = 0x7f0a03f8;
        public static int iv_bg = 0x7f0a0400;
        public static int iv_del = 0x7f0a041a;
        public static int iv_down_back = 0x7f0a041f;
        public static int iv_empty = 0x7f0a0427;
        public static int iv_icon = 0x7f0a0447;
        public static int iv_image = 0x7f0a0448;
        public static int iv_photo = 0x7f0a0475;
        public static int iv_pic = 0x7f0a0478;
        public static int iv_publish = 0x7f0a0481;
        public static int iv_search = 0x7f0a04a3;
        public static int iv_video = 0x7f0a04ca;
        public static int video_view = 0x7f0a0b82;
        public static int iv_video_del = 0x7f0a04cb;
        public static int ll_accost = 0x7f0a0511;
        public static int ll_chat = 0x7f0a0522;
        public static int ll_contact_way = 0x7f0a0526;
        public static int ll_down_send = 0x7f0a052e;
        public static int ll_like = 0x7f0a0547;
        public static int ll_online_custom = 0x7f0a0550;
        public static int ll_report = 0x7f0a0562;
        public static int mid_cl = 0x7f0a05d3;
        public static int notice_recycleview = 0x7f0a0628;
        public static int player_container = 0x7f0a066a;
        public static int pre_v_back = 0x7f0a0675;
        public static int prepare_view = 0x7f0a0676;
        public static int pubish = 0x7f0a069d;
        public static int publishContent = 0x7f0a069e;
        public static int rcv_topic = 0x7f0a06bc;
        public static int recy = 0x7f0a06cf;
        public static int recyclerView = 0x7f0a06d1;
        public static int refreshLayout = 0x7f0a06dc;
        public static int relative_title = 0x7f0a06f2;
        public static int report_reason = 0x7f0a06f7;
        public static int rl_down = 0x7f0a071a;
        public static int rl_root = 0x7f0a0741;
        public static int root_bot_input = 0x7f0a075b;
        public static int rv_report_pic = 0x7f0a079b;
        public static int rv_topic = 0x7f0a07a7;
        public static int rv_trend_image = 0x7f0a07a8;
        public static int smart_refresh = 0x7f0a07fa;
        public static int submit = 0x7f0a0831;
        public static int tabLayout = 0x7f0a0856;
        public static int tb_Toolbar = 0x7f0a0869;
        public static int textTopic = 0x7f0a0899;
        public static int textTopicDec = 0x7f0a089a;
        public static int textTopicSub = 0x7f0a089b;
        public static int thumb = 0x7f0a08ae;
        public static int toolbar_back_all = 0x7f0a08cc;
        public static int toolbar_title = 0x7f0a08d5;
        public static int topic_layout = 0x7f0a08ea;
        public static int tvTopic = 0x7f0a0907;
        public static int tv_address = 0x7f0a0916;
        public static int tv_blog_badge = 0x7f0a094a;
        public static int tv_cancel = 0x7f0a0958;
        public static int tv_confirm = 0x7f0a0987;
        public static int tv_content = 0x7f0a098a;
        public static int tv_copy = 0x7f0a098d;
        public static int tv_del = 0x7f0a09a7;
        public static int tv_delete_text = 0x7f0a09aa;
        public static int tv_discuss_count = 0x7f0a09ae;
        public static int tv_duration = 0x7f0a09b4;
        public static int tv_empty = 0x7f0a09b8;
        public static int tv_from_type = 0x7f0a09d4;
        public static int tv_id = 0x7f0a0a0b;
        public static int tv_like_count = 0x7f0a0a3a;
        public static int tv_msg = 0x7f0a0a59;
        public static int tv_name = 0x7f0a0a5e;
        public static int tv_num = 0x7f0a0a70;
        public static int tv_number = 0x7f0a0a71;
        public static int tv_report = 0x7f0a0ab1;
        public static int tv_send = 0x7f0a0acc;
        public static int tv_time = 0x7f0a0af9;
        public static int tv_title = 0x7f0a0afe;
        public static int tv_type = 0x7f0a0b10;
        public static int viewTopic = 0x7f0a0bb9;
        public static int view_tag_bg = 0x7f0a0be0;
        public static int view_trend_content = 0x7f0a0be8;
        public static int vp = 0x7f0a0bfe;
    }

    public static final class mipmap {
        public static int ic_empty_trend = 0x7f0f00e4;
        public static int me_tjdt_icon = 0x7f0f0190;
    }

    public static final class drawable {
        public static int bg_gray_ee = 0x7f080169;
        public static int ic_let_go_delete = 0x7f080442;
        public static int ps_ic_delete = 0x7f0806a3;
        public static int shape_noble_item_bg = 0x7f080741;
        public static int shape_topic_item_bg = 0x7f080779;
        public static int zdy_wxz_icon = 0x7f0807ef;
        public static int zdy_xz_icon1 = 0x7f0807f1;
    }
}
