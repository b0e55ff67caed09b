package com.evsato.trend;

/**
 * Type byte 0x02 keeps these apart from the 0x01 ids in R$anim. Entries run from 0x0000 to 0x0014,
 * 21 in all. Load them with AnimatorInflater rather than AnimationUtils, since they are animators,
 * not view animations.
 */
public final class R$animator {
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
