package tech.renlefen.mgp.SudMGPWrapper;

public final class R {
    /**
     * Holds one int field per layout resource, each an Android resource identifier of the form
     * 0xPPTTEEEE: package byte 0x7f, type byte 0x0d (the same for every field, so all of them are
     * layout ids), and a 16-bit entry index in the low half. A value only works if it matches the
     * resource table packaged with the app; a hand-edited value makes inflation load a different
     * layout or throw Resources.NotFoundException.
     */
    public static final class layout {
        /**
         * The entry index here is 0, but the full value is 0x7f0d0000 and so never equals 0. Android
         * treats 0 as "no resource", so checks for an absent id must compare the whole int, not the
         * low 16 bits.
         */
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
        /**
         * Worked example of the split: 0x7f0d000a is package 0x7f, type 0x0d, entry 0x000a = 10.
         * Entries 0 through 16 (0x0000 to 0x0010) run without a break across the _xpopup_ fields.
         */
        public static int _xpopup_center_popup_view = 0x7f0d000a;
        public static int _xpopup_divider = 0x7f0d000b;
        public static int _xpopup_drawer_popup_view = 0x7f0d000c;
        public static int _xpopup_fullscreen_popup_view = 0x7f0d000d;
        public static int _xpopup_image_viewer_popup_view = 0x7f0d000e;
        public static int _xpopup_partshadow_popup_view = 0x7f0d000f;
        public static int _xpopup_position_popup_view = 0x7f0d0010;
        /**
         * Entry indices continue from 0x0011 = 17 right after the last _xpopup_ value, 0x0010. Within
         * a run like this, consecutive fields differ by one.
         */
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
        /**
         * The index jumps from 0x002c = 44 on the field above to 0x0042 = 66 here. Entries are not
         * contiguous across the class, so code must not compute one id by adding an offset to another.
         * Look each one up by its field.
         */
        public static int act_trend_video_view = 0x7f0d0042;
        public static int activity_base_list = 0x7f0d004c;
        public static int activity_camera = 0x7f0d004e;
        public static int activity_container = 0x7f0d0055;
        public static int activity_gpvideoplayer = 0x7f0d0064;
        public static int activity_image = 0x7f0d0068;
        public static int activity_image_preview_photo = 0x7f0d0069;
        public static int activity_mine_label = 0x7f0d0077;
        public static int activity_notice = 0x7f0d007d;
        public static int activity_preview_video_speed_dating = 0x7f0d0081;
        public static int activity_shoot = 0x7f0d0091;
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
        /**
         * Like every other field, these ids are only meaningful against this package's resource table.
         * Passing one to a Resources object for another package can resolve to an unrelated resource
         * or fail.
         */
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
        public static int flow_camera_view = 0x7f0d00e1;
        public static int footer_view = 0x7f0d00e2;
        public static int fragment_base_list = 0x7f0d00e3;
        public static int fragment_image = 0x7f0d00f2;
        public static int fragment_image_photo_layout = 0x7f0d00f3;
        public static int fragment_pic_load = 0x7f0d0100;
        public static int fsm_mgp_game_loading_layout = 0x7f0d010d;
        public static int fsm_mgp_game_running_sud_test_logo = 0x7f0d010e;
        public static int general_item_view = 0x7f0d010f;
        public static int guide_immersion_view1 = 0x7f0d0110;
        public static int guide_immersion_view2 = 0x7f0d0111;
        public static int image_loading_view = 0x7f0d0112;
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
        public static int item_send_gift = 0x7f0d01b5;
        public static int item_share_pop = 0x7f0d01b7;
        public static int item_sign_in = 0x7f0d01b8;
        public static int item_sign_in_new = 0x7f0d01b9;
        public static int item_sign_in_top = 0x7f0d01ba;
        public static int item_top_sign = 0x7f0d01bc;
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
        /**
         * The index goes from 0x0213 to 0x0215 here, another place where neighbours in name order are
         * not neighbours in value.
         */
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
        /**
         * The index goes from 0x0250 to 0x0252 here. Ordering by name still matches ordering by value,
         * but the step between fields is not fixed.
         */
        public static int nim_message_item = 0x7f0d0252;
        public static int nim_message_item_accost = 0x7f0d0253;
        public static int nim_message_item_airdrop = 0x7f0d0254;
        public static int nim_message_item_audio = 0x7f0d0255;
        public static int nim_message_item_avchat = 0x7f0d0256;
        public static int nim_message_item_create_family = 0x7f0d0257;
        public static int nim_message_item_family_announcement = 0x7f0d0258;
        /**
         * The field name is used exactly as written. It has to match the layout's resource name
         * character for character, or name-based lookups return 0 instead of this value.
         */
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
        /**
         * The field name is used exactly as written; renaming it without renaming the layout breaks
         * the link between this field and the resource.
         */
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
        public static int pop_send_trend_type = 0x7f0d032b;
        public static int pop_share = 0x7f0d032c;
        public static int pop_sign_in = 0x7f0d032d;
        public static int pop_sign_sucess = 0x7f0d032e;
        public static int pop_sign_sucess_new = 0x7f0d032f;
        public static int pop_svga_player = 0x7f0d0332;
        public static int pop_translate_hint = 0x7f0d0333;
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
        /**
         * The ps_ entries run contiguously from 0x0348 to 0x035d (840 to 861), 22 ids with no break.
         */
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
        public static int secret_photo_tips_dialog = 0x7f0d0363;
        public static int select_dialog_item_material = 0x7f0d0364;
        public static int select_dialog_multichoice_material = 0x7f0d0365;
        public static int select_dialog_singlechoice_material = 0x7f0d0366;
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
        /**
         * The ucrop_ entries run contiguously from 0x0383 to 0x038b (899 to 907).
         */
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
        /**
         * This is the highest value in the class: entry 0x0395 = 3*256 + 9*16 + 5 = 917. So every
         * field lies in 0x7f0d0000..0x7f0d0395 and shares the 0x7f0d prefix. A value with a different
         * type byte would name a non-layout resource and fail when inflated as a layout.
         */
        public static int view_video_call_bg = 0x7f0d0395;
    }

    public static final class dimen {
        public static int dp_20 = 0x7f07ff40;
    }

    public static final class string {
        public static int on_mic_first = 0x7f1205ec;
    }
}
