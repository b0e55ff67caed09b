package com.evsato.home;

public final class R {

    public static final class anim {
        public static int abc_fade_in = 2130771968;
        public static int abc_fade_out = 2130771969;
        public static int abc_grow_fade_in_from_bottom = 2130771970;
        public static int abc_popup_enter = 2130771971;
        public static int abc_popup_exit = 2130771972;
        public static int abc_shrink_fade_out_from_bottom = 2130771973;
        public static int abc_slide_in_bottom = 2130771974;
        public static int abc_slide_in_top = 2130771975;
        public static int abc_slide_out_bottom = 2130771976;
        public static int abc_slide_out_top = 2130771977;
        public static int abc_tooltip_enter = 2130771978;
        public static int abc_tooltip_exit = 2130771979;
        public static int activity_bottom_in = 2130771980;
        public static int activity_bottom_out = 2130771981;
        public static int anim_left_in = 2130771982;
        public static int anim_left_out = 2130771983;
        public static int anim_pull_in = 2130771984;
        public static int anim_pull_out = 2130771985;
        public static int anim_right_in = 2130771986;
        public static int anim_right_in_party_banner = 2130771987;
        public static int anim_right_out = 2130771988;
        public static int anim_right_out_party_banner = 2130771989;
        public static int anim_scale_in = 2130771990;
        public static int anim_scale_in_1 = 2130771991;
        public static int anim_scale_in_new = 2130771992;
        public static int anim_scale_out = 2130771993;
        public static int anim_scale_outs_new = 2130771994;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771995;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771996;
        public static int btn_checkbox_to_checked_icon_null_animation = 2130771997;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771998;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771999;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772000;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772001;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772002;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772003;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772004;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772005;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772006;
        public static int close_enter_anim = 2130772007;
        public static int close_exit_anim = 2130772008;
        public static int design_bottom_sheet_slide_in = 2130772009;
        public static int design_bottom_sheet_slide_out = 2130772010;
        public static int design_snackbar_in = 2130772011;
        public static int design_snackbar_out = 2130772012;
        public static int dialog_load_animation = 2130772014;
        public static int float_screen_in_right = 2130772016;
        public static int float_screen_out_left = 2130772017;
        public static int focusview_show = 2130772018;
        public static int fragment_fast_out_extra_slow_in = 2130772019;
        public static int gift_in = 2130772020;
        public static int gift_out = 2130772021;
        public static int in_bottom = 2130772022;
        public static int in_left = 2130772023;
        public static int in_right = 2130772024;
        public static int in_top = 2130772025;
        public static int mtrl_bottom_sheet_slide_in = 2130772026;
        public static int mtrl_bottom_sheet_slide_out = 2130772027;
        public static int mtrl_card_lowers_interpolator = 2130772028;
        public static int open_enter_anim = 2130772029;
        public static int open_exit_anim = 2130772030;
        public static int out_bottom = 2130772031;
        public static int out_left = 2130772032;
        public static int out_right = 2130772033;
        public static int out_top = 2130772034;
        public static int pickerview_dialog_scale_in = 2130772035;
        public static int pickerview_dialog_scale_out = 2130772036;
        public static int pickerview_slide_in_bottom = 2130772037;
        public static int pickerview_slide_out_bottom = 2130772038;
        public static int pop_bottom_enter_anim = 2130772039;
        public static int pop_bottom_exit_anim = 2130772040;
        public static int pop_center_enter_anim = 2130772041;
        public static int pop_center_exit_anim = 2130772042;
        public static int ps_anim_album_dismiss = 2130772043;
        public static int ps_anim_album_show = 2130772044;
        public static int ps_anim_alpha_enter = 2130772045;
        public static int ps_anim_alpha_exit = 2130772046;
        public static int ps_anim_anticipate_interpolator = 2130772047;
        public static int ps_anim_down_out = 2130772048;
        public static int ps_anim_enter = 2130772049;
        public static int ps_anim_exit = 2130772050;
        public static int ps_anim_fade_in = 2130772051;
        public static int ps_anim_fade_out = 2130772052;
        public static int ps_anim_fall_enter = 2130772053;
        public static int ps_anim_layout_fall_enter = 2130772054;
        public static int ps_anim_modal_in = 2130772055;
        public static int ps_anim_modal_out = 2130772056;
        public static int ps_anim_overshoot_interpolator = 2130772057;
        public static int ps_anim_up_in = 2130772058;
        public static int ucrop_item_animation_fall_down = 2130772059;
        public static int ucrop_layout_animation_fall_down = 2130772060;
        public static int ucrop_loader_circle_path = 2130772061;
        public static int ucrop_loader_circle_scale = 2130772062;
        public static int zoom_enter = 2130772063;
        public static int zoom_exit = 2130772064;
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
}
