package com.dortezo.camera;

/**
 * Each field holds the resource ID of one layout XML file, as passed to calls such as
 * setContentView or LayoutInflater.inflate. The fields are static but not final, so javac cannot
 * fold them into compile-time constants. They therefore cannot serve as case labels in a switch;
 * compare them with if/else instead.
 */
public final class R$layout {
	/**
	 * Worked example: 2131558417 is 0x7F0D0011. The top byte 0x7F is the application package, the
	 * next byte 0x0D is the layout type, and the low 16 bits give entry index 0x0011 = 17. Every
	 * value in this class shares the 0x7F0D prefix.
	 */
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

	/**
	 * Declaration order carries no meaning. activity_watch_multi_retweet_picture below has a
	 * smaller value than this field. Lookups use only the value, so the rule that matters is that
	 * every value is unique within this class.
	 */
	public static int brvah_quick_view_load_more = 2131558573;
	public static int activity_watch_multi_retweet_picture = 2131558558;
	/**
	 * No value in this class is written after it is assigned, and nothing outside should write one
	 * either. Because the fields are mutable, a write here would make every later inflate of that
	 * name load a different layout without any error.
	 */
	public static int cameraview_gl_view = 2131558574;
	public static int cameraview_layout_focus_marker = 2131558575;
	public static int cameraview_surface_view = 2131558576;
	public static int cameraview_texture_view = 2131558577;

	public static int chat_item_center_custom = 2131558581;
	public static int chat_item_center_custom_party = 2131558582;

	public static int chat_item_couple_tip = 2131558583;
	public static int custom_dialog = 2131558590;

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

	public static int flow_camera_view = 2131558625;
	public static int item_before_tips3 = 2131558699;

	public static int item_fast_replay = 2131558740;

	public static int item_game_picker = 2131558745;

	public static int layout_frame_avatar_vip_view = 2131558881;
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
	/**
	 * Field names match layout file names exactly. Renaming or deleting a file changes or removes
	 * its field, and every Java reference then fails at compile time, not at run time.
	 */
	public static int nim_action_bar_custom_view = 2131558928;
	public static int nim_action_bar_right_clickable_tv = 2131558929;
	public static int nim_actions_item_layout = 2131558930;
	public static int nim_activity_camera = 2131558931;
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

	public static int nim_message_activity_bottom_layout = 2131558989;
	public static int nim_message_activity_more_actions_layout = 2131558990;
	public static int nim_message_activity_reply_layout = 2131558991;
	public static int nim_message_activity_text_layout = 2131558992;

	public static int nim_message_item = 2131558994;
	public static int nim_message_item_accost = 2131558995;
	public static int nim_message_item_airdrop = 2131558996;
	public static int nim_message_item_audio = 2131558997;
	public static int nim_message_item_avchat = 2131558998;
	public static int nim_message_item_create_family = 2131558999;
	public static int nim_message_item_family_announcement = 2131559000;
	/**
	 * The spelling "craete" is part of the resource name. Correcting it here alone breaks the link
	 * to the layout file, so the file and every reference must be renamed together.
	 */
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

	public static int nim_team_name_activity = 2131559047;
	public static int nim_user_profile_toggle_item = 2131559048;
	public static int nim_voice_trans_layout = 2131559049;
	public static int nim_watch_media_download_progress_layout = 2131559050;
	public static int nim_watch_pic_video_menu_activity = 2131559051;
	public static int nim_watch_picture_activity = 2131559052;
	public static int nim_watch_video_activity = 2131559053;
	public static int nim_widget_video_view_default = 2131559054;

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
	/**
	 * Identical layout names in different modules merge into a single ID, and one layout wins. A
	 * name that already exists elsewhere therefore resolves to one file only.
	 */
	public static int pop_folder = 2131559134;
	public static int secret_photo_tips_dialog = 2131559267;

	public static int select_dialog_item_material = 2131559268;
	public static int select_dialog_multichoice_material = 2131559269;
	public static int select_dialog_singlechoice_material = 2131559270;

	public static int support_simple_spinner_dropdown_item = 2131559275;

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

	/**
	 * Highest value here: 2131559308 is 0x7F0D038C, entry index 0x038C = 908. The 16-bit index
	 * caps one resource type at 65536 entries.
	 */
	public static int utils_toast_view = 2131559308;
}
