package com.evsato.trend;

/**
 * Each id packs three parts as 0xPPTTEEEE: package byte 0x7f for the app, type byte 0x01 for every
 * animation here, and a 16-bit entry index. Entries are numbered from zero in name order, so
 * abc_fade_in is entry 0 and abc_tooltip_exit, 0x7f01000b, is entry 11.
 */
public final class R$anim {
    /**
     * Fields are static but not final, so they are not compile-time constants. A switch case label
     * cannot use them, and every reference reads the field when it runs. Reassigning one at run
     * time changes what all later lookups load.
     */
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
    /**
     * The ids must agree with the resource table packaged with the app. A value edited by hand
     * makes a lookup load another animation or throw Resources.NotFoundException.
     */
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
    /**
     * The last entry, 0x7f010060, is index 96, so 97 animations share type 0x01.
     */
    public static int zoom_enter = 0x7f01005f;
    public static int zoom_exit = 0x7f010060;
}
