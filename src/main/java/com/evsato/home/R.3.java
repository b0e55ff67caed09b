package com.evsato.home;

public final class R {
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

        public static int act_trend_video_view = 2131558466;
        public static int act_user_pic_browser = 2131558467;
        public static int activity_base_list = 2131558476;
        public static int activity_camera = 2131558478;
        public static int activity_container = 2131558485;
        public static int activity_gpvideoplayer = 2131558500;
        public static int activity_image = 2131558504;
        public static int activity_image_preview_photo = 2131558505;
        public static int activity_mine_label = 2131558519;
        public static int activity_notice = 2131558525;
        public static int activity_preview_video_speed_dating = 2131558529;
        public static int activity_radar = 2131558532;
        public static int activity_search = 2131558538;
        public static int activity_shoot = 2131558545;
        public static int activity_user_label = 2131558553;
        public static int activity_user_search = 2131558554;
        public static int activity_video_info = 2131558556;
        public static int activity_watch_multi_retweet_picture = 2131558558;
        public static int activity_webview = 2131558559;

        public static int adapter_icon_couples = 2131558563;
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

        public static int chat_item_center_custom = 2131558581;
        public static int chat_item_center_custom_party = 2131558582;
        public static int chat_item_couple_tip = 2131558583;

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

        public static int dialog_confirm = 2131558609;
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

        public static int flow_camera_view = 2131558625;
        public static int footer_view = 2131558626;
        public static int fragment_base_list = 2131558627;

        public static int fragment_home = 2131558639;
        public static int fragment_home_country = 2131558640;
        public static int fragment_home_page = 2131558641;
        public static int fragment_image = 2131558642;
        public static int fragment_image_photo_layout = 2131558643;
        public static int fragment_pic_load = 2131558656;
        public static int fragment_recommend_user = 2131558658;
        public static int fragment_video_speed_dating = 2131558665;

        public static int general_item_view = 2131558671;

        public static int guide_immersion_view1 = 2131558672;
        public static int guide_immersion_view2 = 2131558673;

        public static int image_loading_view = 2131558674;

        public static int include_pickerview_topbar = 2131558680;
        public static int include_user_level = 2131558683;
        public static int include_user_level_party = 2131558684;
        public static int ios_dialog_loading = 2131558685;

        public static int item_before_tips3 = 2131558699;
        public static int item_boy_recommend = 2131558702;
        public static int item_child_giftvp = 2131558710;
        public static int item_child_giftvp_live = 2131558711;
        public static int item_comment_pop = 2131558716;
        public static int item_family_setting = 2131558738;
        public static int item_fast_replay = 2131558740;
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
        public static int item_home_banner_ani = 2131558759;
        public static int item_home_left = 2131558760;
        public static int item_home_message = 2131558761;
        public static int item_home_page = 2131558762;
        public static int item_home_picture = 2131558763;
        public static int item_home_top = 2131558764;
        public static int item_image = 2131558765;
        public static int item_image2 = 2131558766;
        public static int item_image3 = 2131558767;
        public static int item_key_bord_number = 2131558772;

        public static int item_noble_pay = 2131558797;
        public static int item_one_key_accost = 2131558798;
        public static int item_party_type = 2131558809;
        public static int item_pay_type = 2131558812;
        public static int item_payment_type = 2131558813;
        public static int item_pop_diamond_exchange = 2131558817;
        public static int item_pop_game_result = 2131558818;
        public static int item_ranking_pop_gift = 2131558822;
        public static int item_real_pop = 2131558823;
        public static int item_recharge = 2131558825;
        public static int item_recharge_pay_type = 2131558826;
        public static int item_recommend = 2131558827;
        public static int item_recommend_value = 2131558828;
        public static int item_red_envelope_details = 2131558830;
        public static int item_report = 2131558831;
        public static int item_send_gift = 2131558837;
        public static int item_share_pop = 2131558839;
        public static int item_sign_in = 2131558840;
        public static int item_sign_in_new = 2131558841;
        public static int item_sign_in_top = 2131558842;
        public static int item_top_sign = 2131558844;
        public static int item_video = 2131558852;

        public static int layout_basepickerview = 2131558865;
        public static int layout_beautify_body = 2131558866;
        public static int layout_beauty_box = 2131558867;
        public static int layout_beauty_control = 2131558868;
        public static int layout_beauty_recycler = 2131558869;
        public static int layout_bottom_dialog = 2131558870;

        public static int layout_chat_room = 2131558872;
        public static int layout_content = 2131558873;
        public static int layout_double_hitgift_chat = 2131558877;
        public static int layout_faceunity = 2131558879;
        public static int layout_frame_avatar_vip_view = 2131558881;
        public static int layout_frame_view = 2131558882;
        public static int layout_scale_tab = 2131558885;
        public static int layout_sticker_recycler = 2131558886;
        public static int layout_tab = 2131558887;
        public static int layout_tab_bottom = 2131558888;
        public static int layout_tab_left = 2131558889;
        public static int layout_tab_my_segment = 2131558890;
        public static int layout_tab_right = 2131558891;
        public static int layout_tab_segment = 2131558892;
        public static int layout_tab_top = 2131558893;

        public static int likeview = 2131558896;
        public static int loading_dialog_view = 2131558897;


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

        public static int pager_empty = 2131559071;
        public static int pager_error = 2131559072;
        public static int pager_error_black = 2131559073;
        public static int pager_error_exit = 2131559074;
        public static int pager_loading = 2131559075;

        public static int pickerview_options = 2131559076;
        public static int pickerview_time = 2131559077;

        public static int pop_add_bank_card_hint = 2131559079;
        public static int pop_adolescent_model_tip = 2131559081;

        public static int pop_base_pay = 2131559085;
        public static int pop_bind_phone_hint = 2131559086;
        public static int pop_boy_upload_avatar = 2131559087;

        public static int pop_call_recharge = 2131559090;
        public static int pop_call_reminder = 2131559091;

        public static int pop_choose_accept_type = 2131559095;

        public static int pop_clear_inactive = 2131559098;
        public static int pop_clear_message = 2131559099;

        public static int pop_comfirm_cancle = 2131559100;
        public static int pop_comment = 2131559101;

        public static int pop_custom = 2131559108;
        public static int pop_custom_gray = 2131559109;
        public static int pop_custom_party = 2131559110;

        public static int pop_diamond_exchange = 2131559111;
        public static int pop_diamond_exchange_confirm = 2131559112;
        public static int pop_diamond_lack = 2131559113;

        public static int pop_duihuan_confirm = 2131559114;

        public static int pop_edit_custom = 2131559116;

        public static int pop_experience_game = 2131559119;

        public static int pop_family_level_up = 2131559128;
        public static int pop_family_manager = 2131559129;
        public static int pop_folder = 2131559134;

        public static int pop_friend_go_online = 2131559135;

        public static int pop_game_cost_hint = 2131559137;
        public static int pop_game_cost_set = 2131559138;
        public static int pop_game_mission = 2131559139;

        public static int pop_game_result = 2131559140;

        public static int pop_gift = 2131559141;
        public static int pop_gift_live = 2131559142;
        public static int pop_gift_number = 2131559143;
        public static int pop_gift_number_choose = 2131559144;

        public static int pop_go_stories = 2131559145;

        public static int pop_hint = 2131559150;

        public static int pop_i_kown_comfirm = 2131559151;
        public static int pop_inprove_info_comfirm = 2131559152;
        public static int pop_inprove_info_tip = 2131559153;

        public static int pop_invite_code = 2131559155;

        public static int pop_lighten_gift = 2131559160;

        public static int pop_message_notification = 2131559167;

        public static int pop_mine_detail_more = 2131559169;

        public static int pop_nobility_level_up = 2131559171;
        public static int pop_noble_notice = 2131559172;

        public static int pop_one_key_accost = 2131559173;

        public static int pop_party_end = 2131559178;

        public static int pop_pay_type = 2131559188;
        public static int pop_permission = 2131559189;
        public static int pop_privacy = 2131559191;
        public static int pop_qing_lang = 2131559192;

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

        public static int pop_send_trend_type = 2131559211;
        public static int pop_share = 2131559212;
        public static int pop_sign_in = 2131559213;
        public static int pop_sign_sucess = 2131559214;
        public static int pop_sign_sucess_new = 2131559215;
        public static int pop_svga_player = 2131559218;
        public static int pop_translate_hint = 2131559219;
        public static int pop_upload_avatar = 2131559222;
        public static int pop_user_level_up = 2131559223;
        public static int pop_video = 2131559224;
        public static int pop_video_accept = 2131559225;
        public static int pop_video_evaluation = 2131559226;
        public static int pop_vip = 2131559227;
        public static int pop_vip_privacy = 2131559229;
        public static int pop_web = 2131559234;
        public static int pop_welcome_to_family = 2131559235;
        public static int pop_withdraw_bind = 2131559237;
        public static int pop_withdraw_confirm = 2131559238;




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



        public static int scroller_forbid_view = 2131559265;

        public static int secret_photo_tips_dialog = 2131559267;
        public static int select_dialog_item_material = 2131559268;
        public static int select_dialog_multichoice_material = 2131559269;
        public static int select_dialog_singlechoice_material = 2131559270;
        public static int srl_classics_footer = 2131559273;
        public static int srl_classics_header = 2131559274;
        public static int support_simple_spinner_dropdown_item = 2131559275;

        public static int tag_home_country = 2131559276;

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

        public static int view_sinaheader = 2131559313;
        public static int view_text = 2131559314;
        public static int view_text2 = 2131559315;
        public static int view_text3 = 2131559316;
        public static int view_video_call_bg = 2131559317;
    }
}
