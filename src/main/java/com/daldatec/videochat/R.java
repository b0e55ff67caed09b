package com.daldatec.videochat;

/** Application resources. */
public final class R {
  private R() {}

  public static final class anim {
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    public static int activity_bottom_in = 0x7f01000c;
    public static int activity_bottom_out = 0x7f01000d;
    public static int anim_left_in = 0x7f01000e;
    public static int anim_left_out = 0x7f01000f;
    public static int anim_pull_in = 0x7f010010;
    public static int anim_pull_out = 0x7f010011;
    public static int anim_right_in = 0x7f010012;
    public static int anim_right_in_party_banner = 0x7f010013;
    public static int anim_right_out = 0x7f010014;
    public static int anim_right_out_party_banner = 0x7f010015;
    public static int anim_scale_in = 0x7f010016;
    public static int anim_scale_in_1 = 0x7f010017;
    public static int anim_scale_in_new = 0x7f010018;
    public static int anim_scale_out = 0x7f010019;
    public static int anim_scale_outs_new = 0x7f01001a;
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001b;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001c;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01001d;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001e;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001f;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010020;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010021;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010022;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010023;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010024;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010025;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010026;
    public static int close_enter_anim = 0x7f010027;
    public static int close_exit_anim = 0x7f010028;
    public static int design_bottom_sheet_slide_in = 0x7f010029;
    public static int design_bottom_sheet_slide_out = 0x7f01002a;
    public static int design_snackbar_in = 0x7f01002b;
    public static int design_snackbar_out = 0x7f01002c;
    public static int dialog_bottom_to_top_anim = 0x7f01002d;
    public static int dialog_load_animation = 0x7f01002e;
    public static int dialog_top_to_bottom_anim = 0x7f01002f;
    public static int float_screen_in_right = 0x7f010030;
    public static int float_screen_out_left = 0x7f010031;
    public static int focusview_show = 0x7f010032;
    public static int fragment_fast_out_extra_slow_in = 0x7f010033;
    public static int gift_in = 0x7f010034;
    public static int gift_out = 0x7f010035;
    public static int in_bottom = 0x7f010036;
    public static int in_left = 0x7f010037;
    public static int in_right = 0x7f010038;
    public static int in_top = 0x7f010039;
    public static int mtrl_bottom_sheet_slide_in = 0x7f01003a;
    public static int mtrl_bottom_sheet_slide_out = 0x7f01003b;
    public static int mtrl_card_lowers_interpolator = 0x7f01003c;
    public static int open_enter_anim = 0x7f01003d;
    public static int open_exit_anim = 0x7f01003e;
    public static int out_bottom = 0x7f01003f;
    public static int out_left = 0x7f010040;
    public static int out_right = 0x7f010041;
    public static int out_top = 0x7f010042;
    public static int pickerview_dialog_scale_in = 0x7f010043;
    public static int pickerview_dialog_scale_out = 0x7f010044;
    public static int pickerview_slide_in_bottom = 0x7f010045;
    public static int pickerview_slide_out_bottom = 0x7f010046;
    public static int pop_bottom_enter_anim = 0x7f010047;
    public static int pop_bottom_exit_anim = 0x7f010048;
    public static int pop_center_enter_anim = 0x7f010049;
    public static int pop_center_exit_anim = 0x7f01004a;
    public static int ps_anim_album_dismiss = 0x7f01004b;
    public static int ps_anim_album_show = 0x7f01004c;
    public static int ps_anim_alpha_enter = 0x7f01004d;
    public static int ps_anim_alpha_exit = 0x7f01004e;
    public static int ps_anim_anticipate_interpolator = 0x7f01004f;
    public static int ps_anim_down_out = 0x7f010050;
    public static int ps_anim_enter = 0x7f010051;
    public static int ps_anim_exit = 0x7f010052;
    public static int ps_anim_fade_in = 0x7f010053;
    public static int ps_anim_fade_out = 0x7f010054;
    public static int ps_anim_fall_enter = 0x7f010055;
    public static int ps_anim_layout_fall_enter = 0x7f010056;
    public static int ps_anim_modal_in = 0x7f010057;
    public static int ps_anim_modal_out = 0x7f010058;
    public static int ps_anim_overshoot_interpolator = 0x7f010059;
    public static int ps_anim_up_in = 0x7f01005a;
    public static int ucrop_item_animation_fall_down = 0x7f01005b;
    public static int ucrop_layout_animation_fall_down = 0x7f01005c;
    public static int ucrop_loader_circle_path = 0x7f01005d;
    public static int ucrop_loader_circle_scale = 0x7f01005e;
    public static int zoom_enter = 0x7f01005f;
    public static int zoom_exit = 0x7f010060;
  }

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

  public static final class array {
    public static int host_name = 0x7f030000;
    public static int host_url = 0x7f030001;
    public static int letter_list = 0x7f030002;
    public static int letter_list2 = 0x7f030003;
  }

  public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int enable_system_alarm_service_default = 0x7f050002;
    public static int enable_system_foreground_service_default = 0x7f050003;
    public static int enable_system_job_service_default = 0x7f050004;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
    public static int workmanager_test_configuration = 0x7f050006;
  }

  public static final class font {
    public static int cai978 = 0x7f090000;
  }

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
    public static int ucrop_progress_loading_anim_time = 0x7f0b001a;
  }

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

  public static final class menu {
    public static int nim_contacts_search_menu = 0x7f0e0000;
    public static int ucrop_menu_activity = 0x7f0e0001;
  }

  public static final class plurals {
    public static int mtrl_badge_content_description = 0x7f100000;
  }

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
}
