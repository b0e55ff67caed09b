package androidx.fragment;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fragment_fast_out_extra_slow_in = 2132017203;
  }

  public static final class animator {
    private animator() {}

    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;
  }

  public static final class attr {
    private attr() {}

    public static int alpha = 2130968628;

    public static int font = 2130969165;

    public static int fontProviderAuthority = 2130969167;

    public static int fontProviderCerts = 2130969168;

    public static int fontProviderFetchStrategy = 2130969169;

    public static int fontProviderFetchTimeout = 2130969170;

    public static int fontProviderPackage = 2130969171;

    public static int fontProviderQuery = 2130969172;

    public static int fontStyle = 2130969174;

    public static int fontVariationSettings = 2130969175;

    public static int fontWeight = 2130969176;

    public static int ttcIndex = 2130970046;
  }

  public static final class color {
    private color() {}

    public static int notification_action_color_filter = 2131100040;

    public static int notification_icon_bg_color = 2131100041;

    public static int ripple_material_light = 2131100109;

    public static int secondary_text_default_material_light = 2131100112;
  }

  public static final class dimen {
    private dimen() {}

    public static int compat_button_inset_horizontal_material = 2131165308;

    public static int compat_button_inset_vertical_material = 2131165309;

    public static int compat_button_padding_horizontal_material = 2131165310;

    public static int compat_button_padding_vertical_material = 2131165311;

    public static int compat_control_corner_material = 2131165312;

    public static int compat_notification_large_icon_max_height = 2131165313;

    public static int compat_notification_large_icon_max_width = 2131165314;

    public static int notification_action_icon_size = 2131165805;

    public static int notification_action_text_size = 2131165806;

    public static int notification_big_circle_margin = 2131165807;

    public static int notification_content_margin_start = 2131165808;

    public static int notification_large_icon_height = 2131165809;

    public static int notification_large_icon_width = 2131165810;

    public static int notification_main_column_padding_top = 2131165811;

    public static int notification_media_narrow_margin = 2131165812;

    public static int notification_right_icon_size = 2131165813;

    public static int notification_right_side_padding_top = 2131165814;

    public static int notification_small_icon_background_padding = 2131165815;

    public static int notification_small_icon_size_as_large = 2131165816;

    public static int notification_subtext_size = 2131165817;

    public static int notification_top_pad = 2131165818;

    public static int notification_top_pad_large_text = 2131165819;
  }

  public static final class drawable {
    private drawable() {}

    public static int notification_action_background = 2131232183;

    public static int notification_bg = 2131232184;

    public static int notification_bg_low = 2131232185;

    public static int notification_bg_low_normal = 2131232186;

    public static int notification_bg_low_pressed = 2131232187;

    public static int notification_bg_normal = 2131232188;

    public static int notification_bg_normal_pressed = 2131232189;

    public static int notification_icon_background = 2131232190;

    public static int notification_template_icon_bg = 2131232191;

    public static int notification_template_icon_low_bg = 2131232192;

    public static int notification_tile_bg = 2131232193;

    public static int notify_panel_notification_icon_bg = 2131232194;
  }

  public static final class id {
    private id() {}

    public static int accessibility_action_clickable_span = 2131361841;

    public static int accessibility_custom_action_0 = 2131361842;

    public static int accessibility_custom_action_1 = 2131361843;

    public static int accessibility_custom_action_10 = 2131361844;

    public static int accessibility_custom_action_11 = 2131361845;

    public static int accessibility_custom_action_12 = 2131361846;

    public static int accessibility_custom_action_13 = 2131361847;

    public static int accessibility_custom_action_14 = 2131361848;

    public static int accessibility_custom_action_15 = 2131361849;

    public static int accessibility_custom_action_16 = 2131361850;

    public static int accessibility_custom_action_17 = 2131361851;

    public static int accessibility_custom_action_18 = 2131361852;

    public static int accessibility_custom_action_19 = 2131361853;

    public static int accessibility_custom_action_2 = 2131361854;

    public static int accessibility_custom_action_20 = 2131361855;

    public static int accessibility_custom_action_21 = 2131361856;

    public static int accessibility_custom_action_22 = 2131361857;

    public static int accessibility_custom_action_23 = 2131361858;

    public static int accessibility_custom_action_24 = 2131361859;

    public static int accessibility_custom_action_25 = 2131361860;

    public static int accessibility_custom_action_26 = 2131361861;

    public static int accessibility_custom_action_27 = 2131361862;

    public static int accessibility_custom_action_28 = 2131361863;

    public static int accessibility_custom_action_29 = 2131361864;

    public static int accessibility_custom_action_3 = 2131361865;

    public static int accessibility_custom_action_30 = 2131361866;

    public static int accessibility_custom_action_31 = 2131361867;

    public static int accessibility_custom_action_4 = 2131361868;

    public static int accessibility_custom_action_5 = 2131361869;

    public static int accessibility_custom_action_6 = 2131361870;

    public static int accessibility_custom_action_7 = 2131361871;

    public static int accessibility_custom_action_8 = 2131361872;

    public static int accessibility_custom_action_9 = 2131361873;

    public static int action_container = 2131361892;

    public static int action_divider = 2131361894;

    public static int action_image = 2131361895;

    public static int action_text = 2131361903;

    public static int actions = 2131361905;

    public static int async = 2131361945;

    public static int blocking = 2131362030;

    public static int chronometer = 2131362165;

    public static int dialog_button = 2131362335;

    public static int forever = 2131362499;

    public static int fragment_container_view_tag = 2131362503;

    public static int icon = 2131362586;

    public static int icon_group = 2131362588;

    public static int info = 2131362715;

    public static int italic = 2131362730;

    public static int line1 = 2131363079;

    public static int line3 = 2131363080;

    public static int normal = 2131363362;

    public static int notification_background = 2131363369;

    public static int notification_main_column = 2131363370;

    public static int notification_main_column_container = 2131363371;

    public static int right_icon = 2131363587;

    public static int right_side = 2131363588;

    public static int special_effects_controller_view_tag = 2131363849;

    public static int tag_accessibility_actions = 2131363929;

    public static int tag_accessibility_clickable_spans = 2131363930;

    public static int tag_accessibility_heading = 2131363931;

    public static int tag_accessibility_pane_title = 2131363932;

    public static int tag_screen_reader_focusable = 2131363937;

    public static int tag_transition_group = 2131363939;

    public static int tag_unhandled_key_event_manager = 2131363940;

    public static int tag_unhandled_key_listeners = 2131363941;

    public static int text = 2131363985;

    public static int text2 = 2131363986;

    public static int time = 2131364015;

    public static int title = 2131364027;

    public static int view_tree_lifecycle_owner = 2131364836;

    public static int view_tree_saved_state_registry_owner = 2131364837;

    public static int view_tree_view_model_store_owner = 2131364838;

    public static int visible_removing_fragment_view_tag = 2131364852;
  }

  public static final class integer {
    private integer() {}

    public static int status_bar_notification_info_maxnum = 2131427350;
  }

  public static final class layout {
    private layout() {}

    public static int custom_dialog = 2131558590;

    public static int notification_action = 2131559056;

    public static int notification_action_tombstone = 2131559057;

    public static int notification_template_custom_big = 2131559064;

    public static int notification_template_icon_group = 2131559065;

    public static int notification_template_part_chronometer = 2131559069;

    public static int notification_template_part_time = 2131559070;
  }

  public static final class string {
    private string() {}

    public static int status_bar_notification_info_overflow = 2131888217;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_Compat_Notification = 2131951990;

    public static int TextAppearance_Compat_Notification_Info = 2131951991;

    public static int TextAppearance_Compat_Notification_Line2 = 2131951993;

    public static int TextAppearance_Compat_Notification_Time = 2131951996;

    public static int TextAppearance_Compat_Notification_Title = 2131951998;

    public static int Widget_Compat_NotificationActionContainer = 2131952235;

    public static int Widget_Compat_NotificationActionText = 2131952236;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968628,
        2130969282 };

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = { 2130969167, 2130969168, 2130969169, 2130969170,
        2130969171, 2130969172, 2130969173 };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143,
        16844144, 2130969165, 2130969174, 2130969175, 2130969176, 2130970046 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] Fragment = { 16842755, 16842960, 16842961 };

    public static int Fragment_android_name = 0;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_tag = 2;

    public static int[] FragmentContainerView = { 16842755, 16842961 };

    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170,
        16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
        16844051 };

    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_type = 2;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int[] GradientColorItem = { 16843173, 16844052 };

    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;
  }
}
