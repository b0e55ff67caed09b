package com.evsato.mine;

import androidx.annotation.LayoutRes;

public final class R {
    public static final class layout {
        public static int _xpopup_adapter_text = 2131558400;

        @LayoutRes
        public static int _xpopup_adapter_text_match = 2131558401;

        @LayoutRes
        public static int _xpopup_attach_impl_list = 2131558402;

        @LayoutRes
        public static int _xpopup_attach_popup_view = 2131558403;

        @LayoutRes
        public static int _xpopup_bottom_impl_list = 2131558404;

        @LayoutRes
        public static int _xpopup_bottom_popup_view = 2131558405;

        @LayoutRes
        public static int _xpopup_bubble_attach_popup_view = 2131558406;

        @LayoutRes
        public static int _xpopup_center_impl_confirm = 2131558407;

        @LayoutRes
        public static int _xpopup_center_impl_list = 2131558408;

        @LayoutRes
        public static int _xpopup_center_impl_loading = 2131558409;

        @LayoutRes
        public static int _xpopup_center_popup_view = 2131558410;

        @LayoutRes
        public static int _xpopup_divider = 2131558411;

        @LayoutRes
        public static int _xpopup_drawer_popup_view = 2131558412;

        @LayoutRes
        public static int _xpopup_fullscreen_popup_view = 2131558413;

        @LayoutRes
        public static int _xpopup_image_viewer_popup_view = 2131558414;

        @LayoutRes
        public static int _xpopup_partshadow_popup_view = 2131558415;

        @LayoutRes
        public static int _xpopup_position_popup_view = 2131558416;

        @LayoutRes
        public static int abc_action_bar_title_item = 2131558417;

        @LayoutRes
        public static int abc_action_bar_up_container = 2131558418;

        @LayoutRes
        public static int abc_action_menu_item_layout = 2131558419;

        @LayoutRes
        public static int abc_action_menu_layout = 2131558420;

        @LayoutRes
        public static int abc_action_mode_bar = 2131558421;

        @LayoutRes
        public static int abc_action_mode_close_item_material = 2131558422;

        @LayoutRes
        public static int abc_activity_chooser_view = 2131558423;

        @LayoutRes
        public static int abc_activity_chooser_view_list_item = 2131558424;

        @LayoutRes
        public static int abc_alert_dialog_button_bar_material = 2131558425;

        @LayoutRes
        public static int abc_alert_dialog_material = 2131558426;

        @LayoutRes
        public static int abc_alert_dialog_title_material = 2131558427;

        @LayoutRes
        public static int abc_cascading_menu_item_layout = 2131558428;

        @LayoutRes
        public static int abc_dialog_title_material = 2131558429;

        @LayoutRes
        public static int abc_expanded_menu_layout = 2131558430;

        @LayoutRes
        public static int abc_list_menu_item_checkbox = 2131558431;

        @LayoutRes
        public static int abc_list_menu_item_icon = 2131558432;

        @LayoutRes
        public static int abc_list_menu_item_layout = 2131558433;

        @LayoutRes
        public static int abc_list_menu_item_radio = 2131558434;

        @LayoutRes
        public static int abc_popup_menu_header_item_layout = 2131558435;

        @LayoutRes
        public static int abc_popup_menu_item_layout = 2131558436;

        @LayoutRes
        public static int abc_screen_content_include = 2131558437;

        @LayoutRes
        public static int abc_screen_simple = 2131558438;

        @LayoutRes
        public static int abc_screen_simple_overlay_action_mode = 2131558439;

        @LayoutRes
        public static int abc_screen_toolbar = 2131558440;

        @LayoutRes
        public static int abc_search_dropdown_item_icons_2line = 2131558441;

        @LayoutRes
        public static int abc_search_view = 2131558442;

        @LayoutRes
        public static int abc_select_dialog_material = 2131558443;

        @LayoutRes
        public static int abc_tooltip = 2131558444;

        @LayoutRes
        public static int act_accost_customize = 2131558445;

        @LayoutRes
        public static int act_accost_customize_edit = 2131558446;

        @LayoutRes
        public static int act_accost_customize_manager = 2131558447;

        @LayoutRes
        public static int act_accost_pic = 2131558448;

        @LayoutRes
        public static int act_accost_record_add = 2131558449;

        @LayoutRes
        public static int act_accost_record_tomy = 2131558450;

        @LayoutRes
        public static int act_accost_setting = 2131558451;

        @LayoutRes
        public static int act_account_bind = 2131558452;

        @LayoutRes
        public static int act_bind_phone = 2131558454;

        @LayoutRes
        public static int act_bind_phone_hint = 2131558455;

        @LayoutRes
        public static int act_face_check = 2131558457;

        @LayoutRes
        public static int act_my_pic = 2131558460;

        @LayoutRes
        public static int act_note_value_shop = 2131558461;

        @LayoutRes
        public static int act_scan_music = 2131558462;

        @LayoutRes
        public static int act_self_check = 2131558463;

        @LayoutRes
        public static int act_trend_notice = 2131558465;

        @LayoutRes
        public static int act_trend_video_view = 2131558466;

        @LayoutRes
        public static int act_vip = 2131558468;

        @LayoutRes
        public static int act_vip_dress_up = 2131558469;

        @LayoutRes
        public static int act_visitor = 2131558470;

        @LayoutRes
        public static int activity_about_us = 2131558471;

        @LayoutRes
        public static int activity_adolescent_model = 2131558472;

        @LayoutRes
        public static int activity_adolescent_model_setting = 2131558473;

        @LayoutRes
        public static int activity_base_list = 2131558476;

        @LayoutRes
        public static int activity_camera = 2131558478;

        @LayoutRes
        public static int activity_cancellation = 2131558479;

        @LayoutRes
        public static int activity_cancellation_feed = 2131558480;

        @LayoutRes
        public static int activity_charge_list_new = 2131558482;

        @LayoutRes
        public static int activity_charge_setting = 2131558483;

        @LayoutRes
        public static int activity_choose_country = 2131558484;

        @LayoutRes
        public static int activity_container = 2131558485;

        @LayoutRes
        public static int activity_diamond_exchange = 2131558487;

        @LayoutRes
        public static int activity_edit_info = 2131558489;

        @LayoutRes
        public static int activity_exchange_detail = 2131558490;

        @LayoutRes
        public static int activity_exchange_record = 2131558491;

        @LayoutRes
        public static int activity_face_unity_setting = 2131558492;

        @LayoutRes
        public static int activity_get_code = 2131558499;

        @LayoutRes
        public static int activity_gpvideoplayer = 2131558500;

        @LayoutRes
        public static int activity_grade_introduce = 2131558501;

        @LayoutRes
        public static int activity_guard = 2131558503;

        @LayoutRes
        public static int activity_image = 2131558504;

        @LayoutRes
        public static int activity_image_preview_photo = 2131558505;

        @LayoutRes
        public static int activity_improve_info = 2131558506;

        @LayoutRes
        public static int activity_integral_shop = 2131558507;

        @LayoutRes
        public static int activity_login = 2131558509;

        @LayoutRes
        public static int activity_login_by_phone = 2131558510;

        @LayoutRes
        public static int activity_mine_authentication = 2131558512;

        @LayoutRes
        public static int activity_mine_detail_top = 2131558513;

        @LayoutRes
        public static int activity_mine_friend = 2131558515;

        @LayoutRes
        public static int activity_mine_income = 2131558516;

        @LayoutRes
        public static int activity_mine_info = 2131558517;

        @LayoutRes
        public static int activity_mine_integral = 2131558518;

        @LayoutRes
        public static int activity_mine_label = 2131558519;

        @LayoutRes
        public static int activity_mine_photo = 2131558520;

        @LayoutRes
        public static int activity_mine_revenue = 2131558521;

        @LayoutRes
        public static int activity_mine_trend = 2131558522;

        @LayoutRes
        public static int activity_my_language = 2131558523;

        @LayoutRes
        public static int activity_my_secret_photo = 2131558524;

        @LayoutRes
        public static int activity_notice = 2131558525;

        @LayoutRes
        public static int activity_notify_setting = 2131558526;

        @LayoutRes
        public static int activity_party_room = 2131558527;

        @LayoutRes
        public static int activity_party_setting = 2131558528;

        @LayoutRes
        public static int activity_preview_video_speed_dating = 2131558529;

        @LayoutRes
        public static int activity_privacy_setting = 2131558530;

        @LayoutRes
        public static int activity_real_authentication = 2131558533;

        @LayoutRes
        public static int activity_real_authentication_new = 2131558534;

        @LayoutRes
        public static int activity_real_authentication_status = 2131558535;

        @LayoutRes
        public static int activity_real_name = 2131558536;

        @LayoutRes
        public static int activity_real_name_success = 2131558537;

        @LayoutRes
        public static int activity_secret_photo_detail = 2131558540;

        @LayoutRes
        public static int activity_send_report = 2131558541;

        @LayoutRes
        public static int activity_send_trend = 2131558542;

        @LayoutRes
        public static int activity_send_vidoe_info = 2131558543;

        @LayoutRes
        public static int activity_setting = 2131558544;

        @LayoutRes
        public static int activity_shoot = 2131558545;

        @LayoutRes
        public static int activity_sign_chat_num = 2131558546;

        @LayoutRes
        public static int activity_splash = 2131558547;

        @LayoutRes
        public static int activity_topic = 2131558549;

        @LayoutRes
        public static int activity_trend_detail = 2131558550;

        @LayoutRes
        public static int activity_tuijian_setting = 2131558551;

        @LayoutRes
        public static int activity_user_flow = 2131558552;

        @LayoutRes
        public static int activity_user_label = 2131558553;

        @LayoutRes
        public static int activity_user_video_info = 2131558555;

        @LayoutRes
        public static int activity_video_info = 2131558556;

        @LayoutRes
        public static int activity_voice_sign = 2131558557;

        @LayoutRes
        public static int activity_watch_multi_retweet_picture = 2131558558;

        @LayoutRes
        public static int activity_webview = 2131558559;

        @LayoutRes
        public static int activity_withdraw = 2131558560;

        @LayoutRes
        public static int adapter_function = 2131558562;

        @LayoutRes
        public static int adapter_icon_couples = 2131558563;

        @LayoutRes
        public static int adapter_lucky_stone_result = 2131558564;

        @LayoutRes
        public static int adapter_luckyresult = 2131558565;

        @LayoutRes
        public static int android_dialog_loading = 2131558567;

        @LayoutRes
        public static int base_empty_view = 2131558568;

        @LayoutRes
        public static int base_empty_view_white = 2131558569;

        @LayoutRes
        public static int base_list = 2131558570;

        @LayoutRes
        public static int browser_actions_context_menu_page = 2131558571;

        @LayoutRes
        public static int browser_actions_context_menu_row = 2131558572;

        @LayoutRes
        public static int brvah_quick_view_load_more = 2131558573;

        @LayoutRes
        public static int cameraview_gl_view = 2131558574;

        @LayoutRes
        public static int cameraview_layout_focus_marker = 2131558575;

        @LayoutRes
        public static int cameraview_surface_view = 2131558576;

        @LayoutRes
        public static int cameraview_texture_view = 2131558577;

        @LayoutRes
        public static int cant_see_others_secret_photo_tips_dialog = 2131558578;

        @LayoutRes
        public static int chat_item_center_custom = 2131558581;

        @LayoutRes
        public static int chat_item_center_custom_party = 2131558582;

        @LayoutRes
        public static int chat_item_couple_tip = 2131558583;

        @LayoutRes
        public static int com_facebook_activity_layout = 2131558585;

        @LayoutRes
        public static int com_facebook_device_auth_dialog_fragment = 2131558586;

        @LayoutRes
        public static int com_facebook_login_fragment = 2131558587;

        @LayoutRes
        public static int com_facebook_smart_device_dialog_fragment = 2131558588;

        @LayoutRes
        public static int com_facebook_tooltip_bubble = 2131558589;

        @LayoutRes
        public static int custom_dialog = 2131558590;

        @LayoutRes
        public static int default_target_cover_layout = 2131558591;

        @LayoutRes
        public static int design_bottom_navigation_item = 2131558592;

        @LayoutRes
        public static int design_bottom_sheet_dialog = 2131558593;

        @LayoutRes
        public static int design_layout_snackbar = 2131558594;

        @LayoutRes
        public static int design_layout_snackbar_include = 2131558595;

        @LayoutRes
        public static int design_layout_tab_icon = 2131558596;

        @LayoutRes
        public static int design_layout_tab_text = 2131558597;

        @LayoutRes
        public static int design_menu_item_action_area = 2131558598;

        @LayoutRes
        public static int design_navigation_item = 2131558599;

        @LayoutRes
        public static int design_navigation_item_header = 2131558600;

        @LayoutRes
        public static int design_navigation_item_separator = 2131558601;

        @LayoutRes
        public static int design_navigation_item_subheader = 2131558602;

        @LayoutRes
        public static int design_navigation_menu = 2131558603;

        @LayoutRes
        public static int design_navigation_menu_item = 2131558604;

        @LayoutRes
        public static int design_text_input_end_icon = 2131558605;

        @LayoutRes
        public static int design_text_input_start_icon = 2131558606;

        @LayoutRes
        public static int dialog_bottom = 2131558607;

        @LayoutRes
        public static int dialog_confirm = 2131558609;

        @LayoutRes
        public static int dialog_guard_fragment = 2131558610;

        @LayoutRes
        public static int dialog_loading = 2131558611;

        @LayoutRes
        public static int dialog_update = 2131558612;

        @LayoutRes
        public static int dkplayer_layout_complete_view = 2131558613;

        @LayoutRes
        public static int dkplayer_layout_error_view = 2131558614;

        @LayoutRes
        public static int dkplayer_layout_gesture_control_view = 2131558615;

        @LayoutRes
        public static int dkplayer_layout_live_control_view = 2131558616;

        @LayoutRes
        public static int dkplayer_layout_prepare_view = 2131558617;

        @LayoutRes
        public static int dkplayer_layout_standard_controller = 2131558618;

        @LayoutRes
        public static int dkplayer_layout_title_view = 2131558619;

        @LayoutRes
        public static int dkplayer_layout_vod_control_view = 2131558620;

        @LayoutRes
        public static int dress_up_bubble = 2131558621;

        @LayoutRes
        public static int dynamic_item_image = 2131558622;

        @LayoutRes
        public static int edittext_verification_code = 2131558623;

        @LayoutRes
        public static int flow_camera_view = 2131558625;

        @LayoutRes
        public static int footer_view = 2131558626;

        @LayoutRes
        public static int fragment_base_list = 2131558627;

        @LayoutRes
        public static int fragment_charge_setting = 2131558629;

        @LayoutRes
        public static int fragment_friend = 2131558634;

        @LayoutRes
        public static int fragment_grade_introduce = 2131558636;

        @LayoutRes
        public static int fragment_guard = 2131558637;

        @LayoutRes
        public static int fragment_guard_mine = 2131558638;

        @LayoutRes
        public static int fragment_image = 2131558642;

        @LayoutRes
        public static int fragment_image_photo_layout = 2131558643;

        @LayoutRes
        public static int fragment_improve_info_1 = 2131558644;

        @LayoutRes
        public static int fragment_improve_info_2 = 2131558645;

        @LayoutRes
        public static int fragment_item_card = 2131558646;

        @LayoutRes
        public static int fragment_mine = 2131558647;

        @LayoutRes
        public static int fragment_mine_detail_new = 2131558648;

        @LayoutRes
        public static int fragment_mine_trend = 2131558649;

        @LayoutRes
        public static int fragment_party = 2131558653;

        @LayoutRes
        public static int fragment_party_game = 2131558654;

        @LayoutRes
        public static int fragment_party_game_list = 2131558655;

        @LayoutRes
        public static int fragment_pic_load = 2131558656;

        @LayoutRes
        public static int fragment_recommend_trend = 2131558657;

        @LayoutRes
        public static int fragment_trend = 2131558659;

        @LayoutRes
        public static int fragment_trend_praise = 2131558660;

        @LayoutRes
        public static int fragment_user_flow = 2131558661;

        @LayoutRes
        public static int fragment_user_info_detail = 2131558662;

        @LayoutRes
        public static int fragment_user_info_media = 2131558663;

        @LayoutRes
        public static int fragment_video_info = 2131558664;

        @LayoutRes
        public static int fragment_vip = 2131558666;

        @LayoutRes
        public static int frg_bind_phone_1 = 2131558667;

        @LayoutRes
        public static int frg_bind_phone_2 = 2131558668;

        @LayoutRes
        public static int fsm_mgp_game_loading_layout = 2131558669;

        @LayoutRes
        public static int fsm_mgp_game_running_sud_test_logo = 2131558670;

        @LayoutRes
        public static int general_item_view = 2131558671;

        @LayoutRes
        public static int guide_immersion_view1 = 2131558672;

        @LayoutRes
        public static int guide_immersion_view2 = 2131558673;

        @LayoutRes
        public static int image_loading_view = 2131558674;

        @LayoutRes
        public static int include_ar_empty = 2131558675;

        @LayoutRes
        public static int include_ar_top_hint = 2131558676;

        @LayoutRes
        public static int include_bottom_input = 2131558677;

        @LayoutRes
        public static int include_bottom_msg_input = 2131558678;

        @LayoutRes
        public static int include_music_player_view = 2131558679;

        @LayoutRes
        public static int include_pickerview_topbar = 2131558680;

        @LayoutRes
        public static int include_pk_info = 2131558681;

        @LayoutRes
        public static int include_seat_ranking = 2131558682;

        @LayoutRes
        public static int include_user_level = 2131558683;

        @LayoutRes
        public static int include_user_level_party = 2131558684;

        @LayoutRes
        public static int ios_dialog_loading = 2131558685;

        @LayoutRes
        public static int item_about = 2131558686;

        @LayoutRes
        public static int item_accost_customize = 2131558687;

        @LayoutRes
        public static int item_accost_pic = 2131558688;

        @LayoutRes
        public static int item_accost_setting = 2131558689;

        @LayoutRes
        public static int item_accost_voice = 2131558691;

        @LayoutRes
        public static int item_banner_adapter = 2131558697;

        @LayoutRes
        public static int item_base_info = 2131558698;

        @LayoutRes
        public static int item_before_tips3 = 2131558699;

        @LayoutRes
        public static int item_black_list = 2131558701;

        @LayoutRes
        public static int item_cancellation = 2131558705;

        @LayoutRes
        public static int item_cancellation_feed = 2131558706;

        @LayoutRes
        public static int item_card = 2131558707;

        @LayoutRes
        public static int item_charge_list = 2131558708;

        @LayoutRes
        public static int item_child_giftvp = 2131558710;

        @LayoutRes
        public static int item_child_giftvp_live = 2131558711;

        @LayoutRes
        public static int item_choose_country = 2131558712;

        @LayoutRes
        public static int item_choose_country_title = 2131558713;

        @LayoutRes
        public static int item_choose_country_with_icon = 2131558714;

        @LayoutRes
        public static int item_choose_pk_team = 2131558715;

        @LayoutRes
        public static int item_comment_pop = 2131558716;

        @LayoutRes
        public static int item_diamond_exchange = 2131558721;

        @LayoutRes
        public static int item_dress_up = 2131558722;

        @LayoutRes
        public static int item_exchange_record = 2131558723;

        @LayoutRes
        public static int item_expression = 2131558724;

        @LayoutRes
        public static int item_expression_emj = 2131558725;

        @LayoutRes
        public static int item_family_setting = 2131558738;

        @LayoutRes
        public static int item_fast_replay = 2131558740;

        @LayoutRes
        public static int item_filter_image = 2131558741;

        @LayoutRes
        public static int item_filter_image_trend = 2131558742;

        @LayoutRes
        public static int item_friend = 2131558743;

        @LayoutRes
        public static int item_game_party_seat = 2131558744;

        @LayoutRes
        public static int item_game_picker = 2131558745;

        @LayoutRes
        public static int item_gif_title = 2131558746;

        @LayoutRes
        public static int item_gift = 2131558747;

        @LayoutRes
        public static int item_gift_live = 2131558748;

        @LayoutRes
        public static int item_gift_number = 2131558749;

        @LayoutRes
        public static int item_gift_show_view = 2131558750;

        @LayoutRes
        public static int item_gift_wheat = 2131558751;

        @LayoutRes
        public static int item_giftvp = 2131558752;

        @LayoutRes
        public static int item_giftvp_live = 2131558753;

        @LayoutRes
        public static int item_grade_introduce = 2131558754;

        @LayoutRes
        public static int item_grade_level_name = 2131558755;

        @LayoutRes
        public static int item_head_time = 2131558757;

        @LayoutRes
        public static int item_history_guard = 2131558758;

        @LayoutRes
        public static int item_image = 2131558765;

        @LayoutRes
        public static int item_image2 = 2131558766;

        @LayoutRes
        public static int item_image3 = 2131558767;

        @LayoutRes
        public static int item_income = 2131558768;

        @LayoutRes
        public static int item_integral_detailed = 2131558769;

        @LayoutRes
        public static int item_integral_shop = 2131558770;

        @LayoutRes
        public static int item_key_bord_number = 2131558772;

        @LayoutRes
        public static int item_label = 2131558773;

        @LayoutRes
        public static int item_lineup_adapter = 2131558774;

        @LayoutRes
        public static int item_login_image = 2131558776;

        @LayoutRes
        public static int item_mine_album_photo = 2131558782;

        @LayoutRes
        public static int item_mine_bot = 2131558783;

        @LayoutRes
        public static int item_mine_bot_new = 2131558784;

        @LayoutRes
        public static int item_mine_guard = 2131558785;

        @LayoutRes
        public static int item_mine_label = 2131558786;

        @LayoutRes
        public static int item_mine_label_content = 2131558787;

        @LayoutRes
        public static int item_mine_mid = 2131558788;

        @LayoutRes
        public static int item_mine_sign = 2131558789;

        @LayoutRes
        public static int item_music_player_pop = 2131558792;

        @LayoutRes
        public static int item_my_secret_photo = 2131558793;

        @LayoutRes
        public static int item_noble_item_detail = 2131558795;

        @LayoutRes
        public static int item_noble_item_detail_title = 2131558796;

        @LayoutRes
        public static int item_noble_pay = 2131558797;

        @LayoutRes
        public static int item_one_key_accost = 2131558798;

        @LayoutRes
        public static int item_party = 2131558799;

        @LayoutRes
        public static int item_party_game = 2131558800;

        @LayoutRes
        public static int item_party_game_list = 2131558801;

        @LayoutRes
        public static int item_party_manager = 2131558802;

        @LayoutRes
        public static int item_party_room_msg = 2131558803;

        @LayoutRes
        public static int item_party_room_notice = 2131558804;

        @LayoutRes
        public static int item_party_seat = 2131558805;

        @LayoutRes
        public static int item_party_setting_bg = 2131558806;

        @LayoutRes
        public static int item_party_team = 2131558807;

        @LayoutRes
        public static int item_party_time_choose = 2131558808;

        @LayoutRes
        public static int item_party_type = 2131558809;

        @LayoutRes
        public static int item_party_watch = 2131558810;

        @LayoutRes
        public static int item_party_watcher = 2131558811;

        @LayoutRes
        public static int item_pay_type = 2131558812;

        @LayoutRes
        public static int item_payment_type = 2131558813;

        @LayoutRes
        public static int item_photo = 2131558814;

        @LayoutRes
        public static int item_pk_party_seat = 2131558815;

        @LayoutRes
        public static int item_pk_result = 2131558816;

        @LayoutRes
        public static int item_pop_diamond_exchange = 2131558817;

        @LayoutRes
        public static int item_pop_game_result = 2131558818;

        @LayoutRes
        public static int item_praise_meto = 2131558819;

        @LayoutRes
        public static int item_rank_adapter = 2131558821;

        @LayoutRes
        public static int item_ranking_pop_gift = 2131558822;

        @LayoutRes
        public static int item_real_pop = 2131558823;

        @LayoutRes
        public static int item_recharge = 2131558825;

        @LayoutRes
        public static int item_recharge_pay_type = 2131558826;

        @LayoutRes
        public static int item_recommend_value = 2131558828;

        @LayoutRes
        public static int item_record_adapter = 2131558829;

        @LayoutRes
        public static int item_red_envelope_details = 2131558830;

        @LayoutRes
        public static int item_report = 2131558831;

        @LayoutRes
        public static int item_report_contact = 2131558832;

        @LayoutRes
        public static int item_scroller_party_view = 2131558834;

        @LayoutRes
        public static int item_secret_photo_small_controller = 2131558836;

        @LayoutRes
        public static int item_send_gift = 2131558837;

        @LayoutRes
        public static int item_send_trend_topic = 2131558838;

        @LayoutRes
        public static int item_share_pop = 2131558839;

        @LayoutRes
        public static int item_sign_in = 2131558840;

        @LayoutRes
        public static int item_sign_in_new = 2131558841;

        @LayoutRes
        public static int item_sign_in_top = 2131558842;

        @LayoutRes
        public static int item_tag_party_game = 2131558843;

        @LayoutRes
        public static int item_top_sign = 2131558844;

        @LayoutRes
        public static int item_topic = 2131558845;

        @LayoutRes
        public static int item_trend = 2131558846;

        @LayoutRes
        public static int item_trend_comment = 2131558847;

        @LayoutRes
        public static int item_trend_new = 2131558848;

        @LayoutRes
        public static int item_trend_notice = 2131558849;

        @LayoutRes
        public static int item_user_game = 2131558850;

        @LayoutRes
        public static int item_video = 2131558852;

        @LayoutRes
        public static int item_vip_open = 2131558853;

        @LayoutRes
        public static int item_vip_pre = 2131558854;

        @LayoutRes
        public static int item_vip_price = 2131558855;

        @LayoutRes
        public static int item_vip_privilege = 2131558856;

        @LayoutRes
        public static int item_visitor = 2131558857;

        @LayoutRes
        public static int itme_music_scan = 2131558860;

        @LayoutRes
        public static int layout_basepickerview = 2131558865;

        @LayoutRes
        public static int layout_beautify_body = 2131558866;

        @LayoutRes
        public static int layout_beauty_box = 2131558867;

        @LayoutRes
        public static int layout_beauty_control = 2131558868;

        @LayoutRes
        public static int layout_beauty_recycler = 2131558869;

        @LayoutRes
        public static int layout_bottom_dialog = 2131558870;

        @LayoutRes
        public static int layout_chat_room = 2131558872;

        @LayoutRes
        public static int layout_content = 2131558873;

        @LayoutRes
        public static int layout_count_down_view = 2131558874;

        @LayoutRes
        public static int layout_double_hitgift_chat = 2131558877;

        @LayoutRes
        public static int layout_expand_text = 2131558878;

        @LayoutRes
        public static int layout_faceunity = 2131558879;

        @LayoutRes
        public static int layout_float_party = 2131558880;

        @LayoutRes
        public static int layout_frame_avatar_vip_view = 2131558881;

        @LayoutRes
        public static int layout_frame_view = 2131558882;

        @LayoutRes
        public static int layout_party_header = 2131558884;

        @LayoutRes
        public static int layout_scale_tab = 2131558885;

        @LayoutRes
        public static int layout_sticker_recycler = 2131558886;

        @LayoutRes
        public static int layout_tab = 2131558887;

        @LayoutRes
        public static int layout_tab_bottom = 2131558888;

        @LayoutRes
        public static int layout_tab_left = 2131558889;

        @LayoutRes
        public static int layout_tab_my_segment = 2131558890;

        @LayoutRes
        public static int layout_tab_right = 2131558891;

        @LayoutRes
        public static int layout_tab_segment = 2131558892;

        @LayoutRes
        public static int layout_tab_top = 2131558893;

        @LayoutRes
        public static int layout_tv_step = 2131558894;

        @LayoutRes
        public static int layout_voice_record = 2131558895;

        @LayoutRes
        public static int likeview = 2131558896;

        @LayoutRes
        public static int loading_dialog_view = 2131558897;

        @LayoutRes
        public static int mine_item_gift = 2131558898;

        @LayoutRes
        public static int mtrl_alert_dialog = 2131558899;

        @LayoutRes
        public static int mtrl_alert_dialog_actions = 2131558900;

        @LayoutRes
        public static int mtrl_alert_dialog_title = 2131558901;

        @LayoutRes
        public static int mtrl_alert_select_dialog_item = 2131558902;

        @LayoutRes
        public static int mtrl_alert_select_dialog_multichoice = 2131558903;

        @LayoutRes
        public static int mtrl_alert_select_dialog_singlechoice = 2131558904;

        @LayoutRes
        public static int mtrl_calendar_day = 2131558905;

        @LayoutRes
        public static int mtrl_calendar_day_of_week = 2131558906;

        @LayoutRes
        public static int mtrl_calendar_days_of_week = 2131558907;

        @LayoutRes
        public static int mtrl_calendar_horizontal = 2131558908;

        @LayoutRes
        public static int mtrl_calendar_month = 2131558909;

        @LayoutRes
        public static int mtrl_calendar_month_labeled = 2131558910;

        @LayoutRes
        public static int mtrl_calendar_month_navigation = 2131558911;

        @LayoutRes
        public static int mtrl_calendar_months = 2131558912;

        @LayoutRes
        public static int mtrl_calendar_vertical = 2131558913;

        @LayoutRes
        public static int mtrl_calendar_year = 2131558914;

        @LayoutRes
        public static int mtrl_layout_snackbar = 2131558915;

        @LayoutRes
        public static int mtrl_layout_snackbar_include = 2131558916;

        @LayoutRes
        public static int mtrl_picker_actions = 2131558917;

        @LayoutRes
        public static int mtrl_picker_dialog = 2131558918;

        @LayoutRes
        public static int mtrl_picker_fullscreen = 2131558919;

        @LayoutRes
        public static int mtrl_picker_header_dialog = 2131558920;

        @LayoutRes
        public static int mtrl_picker_header_fullscreen = 2131558921;

        @LayoutRes
        public static int mtrl_picker_header_selection_text = 2131558922;

        @LayoutRes
        public static int mtrl_picker_header_title_text = 2131558923;

        @LayoutRes
        public static int mtrl_picker_header_toggle = 2131558924;

        @LayoutRes
        public static int mtrl_picker_text_input_date = 2131558925;

        @LayoutRes
        public static int mtrl_picker_text_input_date_range = 2131558926;

        @LayoutRes
        public static int my_srl_classics_header = 2131558927;

        @LayoutRes
        public static int nim_action_bar_custom_view = 2131558928;

        @LayoutRes
        public static int nim_action_bar_right_clickable_tv = 2131558929;

        @LayoutRes
        public static int nim_actions_item_layout = 2131558930;

        @LayoutRes
        public static int nim_activity_camera = 2131558931;

        @LayoutRes
        public static int nim_activity_gl_video = 2131558933;

        @LayoutRes
        public static int nim_activity_image_crop = 2131558934;

        @LayoutRes
        public static int nim_activity_image_grid = 2131558935;

        @LayoutRes
        public static int nim_activity_image_preview = 2131558936;

        @LayoutRes
        public static int nim_activity_image_preview_retake = 2131558937;

        @LayoutRes
        public static int nim_adapter_folder_list_item = 2131558938;

        @LayoutRes
        public static int nim_adapter_image_list_camera = 2131558939;

        @LayoutRes
        public static int nim_adapter_image_list_item = 2131558940;

        @LayoutRes
        public static int nim_adapter_image_list_section = 2131558941;

        @LayoutRes
        public static int nim_adapter_preview_item = 2131558942;

        @LayoutRes
        public static int nim_advanced_team_announce = 2131558943;

        @LayoutRes
        public static int nim_advanced_team_announce_list_item = 2131558944;

        @LayoutRes
        public static int nim_advanced_team_create_announce = 2131558945;

        @LayoutRes
        public static int nim_advanced_team_info_activity = 2131558946;

        @LayoutRes
        public static int nim_advanced_team_info_divider_item = 2131558947;

        @LayoutRes
        public static int nim_advanced_team_member_info_layout = 2131558948;

        @LayoutRes
        public static int nim_advanced_team_nickname_activity = 2131558949;

        @LayoutRes
        public static int nim_ait_contact_label_item = 2131558950;

        @LayoutRes
        public static int nim_ait_contact_robot_item = 2131558951;

        @LayoutRes
        public static int nim_ait_contact_team_member_item = 2131558952;

        @LayoutRes
        public static int nim_capture_video_activity = 2131558953;

        @LayoutRes
        public static int nim_chat_room_message_fragment = 2131558955;

        @LayoutRes
        public static int nim_contact_loading_frame = 2131558956;

        @LayoutRes
        public static int nim_contact_select_area_item = 2131558957;

        @LayoutRes
        public static int nim_contact_text_item = 2131558958;

        @LayoutRes
        public static int nim_contacts = 2131558959;

        @LayoutRes
        public static int nim_contacts_abc_item = 2131558960;

        @LayoutRes
        public static int nim_contacts_count_item = 2131558961;

        @LayoutRes
        public static int nim_contacts_item = 2131558962;

        @LayoutRes
        public static int nim_contacts_select = 2131558963;

        @LayoutRes
        public static int nim_contacts_select_item = 2131558964;

        @LayoutRes
        public static int nim_custom_dialog_list_item = 2131558965;

        @LayoutRes
        public static int nim_easy_alert_dialog_bottom_button = 2131558966;

        @LayoutRes
        public static int nim_easy_alert_dialog_default_layout = 2131558967;

        @LayoutRes
        public static int nim_easy_alert_dialog_title = 2131558968;

        @LayoutRes
        public static int nim_easy_alert_dialog_with_edit_text = 2131558969;

        @LayoutRes
        public static int nim_easy_alert_dialog_with_listview = 2131558970;

        @LayoutRes
        public static int nim_easy_progress_dialog = 2131558971;

        @LayoutRes
        public static int nim_emoji_item = 2131558972;

        @LayoutRes
        public static int nim_emoji_layout = 2131558973;

        @LayoutRes
        public static int nim_image_layout_multi_touch = 2131558974;

        @LayoutRes
        public static int nim_image_preview_item = 2131558975;

        @LayoutRes
        public static int nim_include_top_bar_cancel = 2131558976;

        @LayoutRes
        public static int nim_include_top_bar_ok = 2131558977;

        @LayoutRes
        public static int nim_include_top_bar_select = 2131558978;

        @LayoutRes
        public static int nim_item_family_nobility_tip = 2131558979;

        @LayoutRes
        public static int nim_item_family_pack_before_tip = 2131558980;

        @LayoutRes
        public static int nim_item_family_red_pack_tip = 2131558981;

        @LayoutRes
        public static int nim_list_activity_layout = 2131558982;

        @LayoutRes
        public static int nim_listview_refresh = 2131558983;

        @LayoutRes
        public static int nim_media_item_date = 2131558984;

        @LayoutRes
        public static int nim_media_item_normal = 2131558985;

        @LayoutRes
        public static int nim_menu_dialog = 2131558986;

        @LayoutRes
        public static int nim_menu_dialog_item = 2131558987;

        @LayoutRes
        public static int nim_message_activity_bottom_layout = 2131558989;

        @LayoutRes
        public static int nim_message_activity_more_actions_layout = 2131558990;

        @LayoutRes
        public static int nim_message_activity_reply_layout = 2131558991;

        @LayoutRes
        public static int nim_message_activity_text_layout = 2131558992;

        @LayoutRes
        public static int nim_message_item = 2131558994;

        @LayoutRes
        public static int nim_message_item_accost = 2131558995;

        @LayoutRes
        public static int nim_message_item_airdrop = 2131558996;

        @LayoutRes
        public static int nim_message_item_audio = 2131558997;

        @LayoutRes
        public static int nim_message_item_avchat = 2131558998;

        @LayoutRes
        public static int nim_message_item_create_family = 2131558999;

        @LayoutRes
        public static int nim_message_item_family_announcement = 2131559000;

        @LayoutRes
        public static int nim_message_item_family_craete = 2131559001;

        @LayoutRes
        public static int nim_message_item_family_invite = 2131559002;

        @LayoutRes
        public static int nim_message_item_family_join = 2131559003;

        @LayoutRes
        public static int nim_message_item_game = 2131559004;

        @LayoutRes
        public static int nim_message_item_gift = 2131559005;

        @LayoutRes
        public static int nim_message_item_gift_new = 2131559006;

        @LayoutRes
        public static int nim_message_item_location = 2131559007;

        @LayoutRes
        public static int nim_message_item_notification = 2131559008;

        @LayoutRes
        public static int nim_message_item_party = 2131559009;

        @LayoutRes
        public static int nim_message_item_picture = 2131559010;

        @LayoutRes
        public static int nim_message_item_redenvelope = 2131559011;

        @LayoutRes
        public static int nim_message_item_redreceive = 2131559012;

        @LayoutRes
        public static int nim_message_item_reply_accost = 2131559013;

        @LayoutRes
        public static int nim_message_item_reply_accost_msg = 2131559014;

        @LayoutRes
        public static int nim_message_item_robot = 2131559015;

        @LayoutRes
        public static int nim_message_item_team_gift = 2131559016;

        @LayoutRes
        public static int nim_message_item_text = 2131559017;

        @LayoutRes
        public static int nim_message_item_thumb_progress_bar_text = 2131559018;

        @LayoutRes
        public static int nim_message_item_unknown = 2131559019;

        @LayoutRes
        public static int nim_message_item_user_info = 2131559020;

        @LayoutRes
        public static int nim_message_item_user_info_photo = 2131559021;

        @LayoutRes
        public static int nim_message_item_video = 2131559022;

        @LayoutRes
        public static int nim_message_robot_image = 2131559023;

        @LayoutRes
        public static int nim_message_robot_link = 2131559024;

        @LayoutRes
        public static int nim_message_robot_text = 2131559025;

        @LayoutRes
        public static int nim_msg_list_fetch_load_more = 2131559027;

        @LayoutRes
        public static int nim_msg_select = 2131559028;

        @LayoutRes
        public static int nim_new_message_tip_layout = 2131559029;

        @LayoutRes
        public static int nim_popup_menu_black_layout = 2131559030;

        @LayoutRes
        public static int nim_popup_menu_layout = 2131559031;

        @LayoutRes
        public static int nim_popup_menu_list_black_item = 2131559032;

        @LayoutRes
        public static int nim_popup_menu_list_item = 2131559033;

        @LayoutRes
        public static int nim_pull_to_refresh_header_custom = 2131559034;

        @LayoutRes
        public static int nim_read_recipt_layout = 2131559035;

        @LayoutRes
        public static int nim_recent_contact_list_item = 2131559036;

        @LayoutRes
        public static int nim_recent_contact_list_item_load_more = 2131559037;

        @LayoutRes
        public static int nim_recent_contacts = 2131559038;

        @LayoutRes
        public static int nim_simple_load_more = 2131559039;

        @LayoutRes
        public static int nim_sticker_picker_view = 2131559040;

        @LayoutRes
        public static int nim_team_info_activity = 2131559041;

        @LayoutRes
        public static int nim_team_info_divider_item = 2131559042;

        @LayoutRes
        public static int nim_team_member_grid_layout = 2131559043;

        @LayoutRes
        public static int nim_team_member_item = 2131559044;

        @LayoutRes
        public static int nim_team_member_list_layout = 2131559045;

        @LayoutRes
        public static int nim_team_name_activity = 2131559047;

        @LayoutRes
        public static int nim_user_profile_toggle_item = 2131559048;

        @LayoutRes
        public static int nim_voice_trans_layout = 2131559049;

        @LayoutRes
        public static int nim_watch_media_download_progress_layout = 2131559050;

        @LayoutRes
        public static int nim_watch_pic_video_menu_activity = 2131559051;

        @LayoutRes
        public static int nim_watch_picture_activity = 2131559052;

        @LayoutRes
        public static int nim_watch_video_activity = 2131559053;

        @LayoutRes
        public static int nim_widget_video_view_default = 2131559054;

        @LayoutRes
        public static int noble_item_detail = 2131559055;

        @LayoutRes
        public static int notification_action = 2131559056;

        @LayoutRes
        public static int notification_action_tombstone = 2131559057;

        @LayoutRes
        public static int notification_media_action = 2131559058;

        @LayoutRes
        public static int notification_media_cancel_action = 2131559059;

        @LayoutRes
        public static int notification_template_big_media = 2131559060;

        @LayoutRes
        public static int notification_template_big_media_custom = 2131559061;

        @LayoutRes
        public static int notification_template_big_media_narrow = 2131559062;

        @LayoutRes
        public static int notification_template_big_media_narrow_custom = 2131559063;

        @LayoutRes
        public static int notification_template_custom_big = 2131559064;

        @LayoutRes
        public static int notification_template_icon_group = 2131559065;

        @LayoutRes
        public static int notification_template_lines_media = 2131559066;

        @LayoutRes
        public static int notification_template_media = 2131559067;

        @LayoutRes
        public static int notification_template_media_custom = 2131559068;

        @LayoutRes
        public static int notification_template_part_chronometer = 2131559069;

        @LayoutRes
        public static int notification_template_part_time = 2131559070;

        @LayoutRes
        public static int pager_empty = 2131559071;

        @LayoutRes
        public static int pager_error = 2131559072;

        @LayoutRes
        public static int pager_error_black = 2131559073;

        @LayoutRes
        public static int pager_error_exit = 2131559074;

        @LayoutRes
        public static int pager_loading = 2131559075;

        @LayoutRes
        public static int pickerview_options = 2131559076;

        @LayoutRes
        public static int pickerview_time = 2131559077;

        @LayoutRes
        public static int pop_add_bank_card_hint = 2131559079;

        @LayoutRes
        public static int pop_admin_operate = 2131559080;

        @LayoutRes
        public static int pop_adolescent_model_tip = 2131559081;

        @LayoutRes
        public static int pop_announcement_set = 2131559084;

        @LayoutRes
        public static int pop_base_pay = 2131559085;

        @LayoutRes
        public static int pop_bind_phone_hint = 2131559086;

        @LayoutRes
        public static int pop_boy_upload_avatar = 2131559087;

        @LayoutRes
        public static int pop_buy_lucky_stone = 2131559088;

        @LayoutRes
        public static int pop_call_recharge = 2131559090;

        @LayoutRes
        public static int pop_call_reminder = 2131559091;

        @LayoutRes
        public static int pop_choose_accept_type = 2131559095;

        @LayoutRes
        public static int pop_choose_pk_team = 2131559096;

        @LayoutRes
        public static int pop_choose_pk_team_time = 2131559097;

        @LayoutRes
        public static int pop_clear_inactive = 2131559098;

        @LayoutRes
        public static int pop_clear_message = 2131559099;

        @LayoutRes
        public static int pop_comfirm_cancle = 2131559100;

        @LayoutRes
        public static int pop_comment = 2131559101;

        @LayoutRes
        public static int pop_create_pk = 2131559107;

        @LayoutRes
        public static int pop_custom = 2131559108;

        @LayoutRes
        public static int pop_custom_gray = 2131559109;

        @LayoutRes
        public static int pop_custom_party = 2131559110;

        @LayoutRes
        public static int pop_diamond_exchange = 2131559111;

        @LayoutRes
        public static int pop_diamond_exchange_confirm = 2131559112;

        @LayoutRes
        public static int pop_diamond_lack = 2131559113;

        @LayoutRes
        public static int pop_duihuan_confirm = 2131559114;

        @LayoutRes
        public static int pop_earphone_setting = 2131559115;

        @LayoutRes
        public static int pop_edit_custom = 2131559116;

        @LayoutRes
        public static int pop_experience_game = 2131559119;

        @LayoutRes
        public static int pop_family_level_up = 2131559128;

        @LayoutRes
        public static int pop_family_manager = 2131559129;

        @LayoutRes
        public static int pop_folder = 2131559134;

        @LayoutRes
        public static int pop_friend_go_online = 2131559135;

        @LayoutRes
        public static int pop_function = 2131559136;

        @LayoutRes
        public static int pop_game_cost_hint = 2131559137;

        @LayoutRes
        public static int pop_game_cost_set = 2131559138;

        @LayoutRes
        public static int pop_game_mission = 2131559139;

        @LayoutRes
        public static int pop_game_result = 2131559140;

        @LayoutRes
        public static int pop_gift = 2131559141;

        @LayoutRes
        public static int pop_gift_live = 2131559142;

        @LayoutRes
        public static int pop_gift_number = 2131559143;

        @LayoutRes
        public static int pop_gift_number_choose = 2131559144;

        @LayoutRes
        public static int pop_go_stories = 2131559145;

        @LayoutRes
        public static int pop_guard = 2131559148;

        @LayoutRes
        public static int pop_guard_detail = 2131559149;

        @LayoutRes
        public static int pop_hint = 2131559150;

        @LayoutRes
        public static int pop_i_kown_comfirm = 2131559151;

        @LayoutRes
        public static int pop_inprove_info_comfirm = 2131559152;

        @LayoutRes
        public static int pop_inprove_info_tip = 2131559153;

        @LayoutRes
        public static int pop_invite_code = 2131559155;

        @LayoutRes
        public static int pop_invite_on_seat = 2131559156;

        @LayoutRes
        public static int pop_language_set = 2131559157;

        @LayoutRes
        public static int pop_language_set_server = 2131559158;

        @LayoutRes
        public static int pop_leave_on_seat = 2131559159;

        @LayoutRes
        public static int pop_lighten_gift = 2131559160;

        @LayoutRes
        public static int pop_line_up_party = 2131559161;

        @LayoutRes
        public static int pop_lucky_banner = 2131559162;

        @LayoutRes
        public static int pop_lucky_record = 2131559163;

        @LayoutRes
        public static int pop_mac_scene = 2131559164;

        @LayoutRes
        public static int pop_message_notification = 2131559167;

        @LayoutRes
        public static int pop_mine_detail_more = 2131559169;

        @LayoutRes
        public static int pop_music_player = 2131559170;

        @LayoutRes
        public static int pop_nobility_level_up = 2131559171;

        @LayoutRes
        public static int pop_noble_notice = 2131559172;

        @LayoutRes
        public static int pop_one_key_accost = 2131559173;

        @LayoutRes
        public static int pop_party_announcement = 2131559176;

        @LayoutRes
        public static int pop_party_close = 2131559177;

        @LayoutRes
        public static int pop_party_end = 2131559178;

        @LayoutRes
        public static int pop_party_expression = 2131559179;

        @LayoutRes
        public static int pop_party_game = 2131559180;

        @LayoutRes
        public static int pop_party_hour_rank = 2131559181;

        @LayoutRes
        public static int pop_party_info = 2131559182;

        @LayoutRes
        public static int pop_party_lucky_result = 2131559183;

        @LayoutRes
        public static int pop_party_manager = 2131559184;

        @LayoutRes
        public static int pop_party_rank = 2131559185;

        @LayoutRes
        public static int pop_party_watch = 2131559186;

        @LayoutRes
        public static int pop_partywhell = 2131559187;

        @LayoutRes
        public static int pop_pay_type = 2131559188;

        @LayoutRes
        public static int pop_permission = 2131559189;

        @LayoutRes
        public static int pop_pk_result = 2131559190;

        @LayoutRes
        public static int pop_privacy = 2131559191;

        @LayoutRes
        public static int pop_qing_lang = 2131559192;

        @LayoutRes
        public static int pop_ranking = 2131559194;

        @LayoutRes
        public static int pop_real_auth = 2131559195;

        @LayoutRes
        public static int pop_real_name = 2131559196;

        @LayoutRes
        public static int pop_recharge = 2131559197;

        @LayoutRes
        public static int pop_recharge_before = 2131559198;

        @LayoutRes
        public static int pop_recharge_footer = 2131559199;

        @LayoutRes
        public static int pop_recharge_pay = 2131559200;

        @LayoutRes
        public static int pop_recharge_pay_new = 2131559201;

        @LayoutRes
        public static int pop_recommend_value = 2131559202;

        @LayoutRes
        public static int pop_red_envelope_details = 2131559203;

        @LayoutRes
        public static int pop_red_envelope_receive = 2131559204;

        @LayoutRes
        public static int pop_red_package = 2131559205;

        @LayoutRes
        public static int pop_remove_couples = 2131559206;

        @LayoutRes
        public static int pop_report = 2131559207;

        @LayoutRes
        public static int pop_second_share = 2131559210;

        @LayoutRes
        public static int pop_send_trend_type = 2131559211;

        @LayoutRes
        public static int pop_share = 2131559212;

        @LayoutRes
        public static int pop_sign_in = 2131559213;

        @LayoutRes
        public static int pop_sign_sucess = 2131559214;

        @LayoutRes
        public static int pop_sign_sucess_new = 2131559215;

        @LayoutRes
        public static int pop_special_effects_set = 2131559216;

        @LayoutRes
        public static int pop_start_pk = 2131559217;

        @LayoutRes
        public static int pop_svga_player = 2131559218;

        @LayoutRes
        public static int pop_translate_hint = 2131559219;

        @LayoutRes
        public static int pop_trend_detail = 2131559220;

        @LayoutRes
        public static int pop_update_account = 2131559221;

        @LayoutRes
        public static int pop_upload_avatar = 2131559222;

        @LayoutRes
        public static int pop_user_level_up = 2131559223;

        @LayoutRes
        public static int pop_video = 2131559224;

        @LayoutRes
        public static int pop_video_accept = 2131559225;

        @LayoutRes
        public static int pop_video_evaluation = 2131559226;

        @LayoutRes
        public static int pop_vip = 2131559227;

        @LayoutRes
        public static int pop_vip_pre = 2131559228;

        @LayoutRes
        public static int pop_vip_privacy = 2131559229;

        @LayoutRes
        public static int pop_voice_audit_status = 2131559230;

        @LayoutRes
        public static int pop_voice_setting = 2131559233;

        @LayoutRes
        public static int pop_web = 2131559234;

        @LayoutRes
        public static int pop_welcome_to_family = 2131559235;

        @LayoutRes
        public static int pop_withdraw = 2131559236;

        @LayoutRes
        public static int pop_withdraw_bind = 2131559237;

        @LayoutRes
        public static int pop_withdraw_confirm = 2131559238;

        @LayoutRes
        public static int popwindow_del_pic = 2131559239;

        @LayoutRes
        public static int ps_activity_container = 2131559240;

        @LayoutRes
        public static int ps_album_folder_item = 2131559241;

        @LayoutRes
        public static int ps_alert_dialog = 2131559242;

        @LayoutRes
        public static int ps_bottom_nav_bar = 2131559243;

        @LayoutRes
        public static int ps_common_dialog = 2131559244;

        @LayoutRes
        public static int ps_complete_selected_layout = 2131559245;

        @LayoutRes
        public static int ps_custom_preview_image = 2131559246;

        @LayoutRes
        public static int ps_dialog_camera_selected = 2131559247;

        @LayoutRes
        public static int ps_empty = 2131559248;

        @LayoutRes
        public static int ps_fragment_preview = 2131559249;

        @LayoutRes
        public static int ps_fragment_selector = 2131559250;

        @LayoutRes
        public static int ps_item_grid_audio = 2131559251;

        @LayoutRes
        public static int ps_item_grid_camera = 2131559252;

        @LayoutRes
        public static int ps_item_grid_image = 2131559253;

        @LayoutRes
        public static int ps_item_grid_video = 2131559254;

        @LayoutRes
        public static int ps_preview_audio = 2131559255;

        @LayoutRes
        public static int ps_preview_gallery_item = 2131559256;

        @LayoutRes
        public static int ps_preview_image = 2131559257;

        @LayoutRes
        public static int ps_preview_video = 2131559258;

        @LayoutRes
        public static int ps_remind_dialog = 2131559259;

        @LayoutRes
        public static int ps_title_bar = 2131559260;

        @LayoutRes
        public static int ps_window_folder = 2131559261;

        @LayoutRes
        public static int real_camera = 2131559262;

        @LayoutRes
        public static int report_reason_dialog = 2131559263;

        @LayoutRes
        public static int rv_list_voice = 2131559264;

        @LayoutRes
        public static int scroller_party_view = 2131559266;

        @LayoutRes
        public static int secret_photo_tips_dialog = 2131559267;

        @LayoutRes
        public static int select_dialog_item_material = 2131559268;

        @LayoutRes
        public static int select_dialog_multichoice_material = 2131559269;

        @LayoutRes
        public static int select_dialog_singlechoice_material = 2131559270;

        @LayoutRes
        public static int set_guard_price_dialog = 2131559272;

        @LayoutRes
        public static int srl_classics_footer = 2131559273;

        @LayoutRes
        public static int srl_classics_header = 2131559274;

        @LayoutRes
        public static int support_simple_spinner_dropdown_item = 2131559275;

        @LayoutRes
        public static int test_action_chip = 2131559281;

        @LayoutRes
        public static int test_chip_zero_corner_radius = 2131559282;

        @LayoutRes
        public static int test_design_checkbox = 2131559283;

        @LayoutRes
        public static int test_design_radiobutton = 2131559284;

        @LayoutRes
        public static int test_reflow_chipgroup = 2131559285;

        @LayoutRes
        public static int test_toolbar = 2131559286;

        @LayoutRes
        public static int test_toolbar_custom_background = 2131559287;

        @LayoutRes
        public static int test_toolbar_elevation = 2131559288;

        @LayoutRes
        public static int test_toolbar_surface = 2131559289;

        @LayoutRes
        public static int text_view_with_line_height_from_appearance = 2131559290;

        @LayoutRes
        public static int text_view_with_line_height_from_layout = 2131559291;

        @LayoutRes
        public static int text_view_with_line_height_from_style = 2131559292;

        @LayoutRes
        public static int text_view_with_theme_line_height = 2131559293;

        @LayoutRes
        public static int text_view_without_line_height = 2131559294;

        @LayoutRes
        public static int toast_view = 2131559295;

        @LayoutRes
        public static int tool_bar = 2131559296;

        @LayoutRes
        public static int topic_head_view = 2131559297;

        @LayoutRes
        public static int trend_item_root = 2131559298;

        @LayoutRes
        public static int ucrop_activity_multiple = 2131559299;

        @LayoutRes
        public static int ucrop_activity_photobox = 2131559300;

        @LayoutRes
        public static int ucrop_aspect_ratio = 2131559301;

        @LayoutRes
        public static int ucrop_controls = 2131559302;

        @LayoutRes
        public static int ucrop_fragment_photobox = 2131559303;

        @LayoutRes
        public static int ucrop_gallery_adapter_item = 2131559304;

        @LayoutRes
        public static int ucrop_layout_rotate_wheel = 2131559305;

        @LayoutRes
        public static int ucrop_layout_scale_wheel = 2131559306;

        @LayoutRes
        public static int ucrop_view = 2131559307;

        @LayoutRes
        public static int utils_toast_view = 2131559308;

        @LayoutRes
        public static int view_bezier = 2131559309;

        @LayoutRes
        public static int view_fake_float_window = 2131559310;

        @LayoutRes
        public static int view_phone_code = 2131559312;

        @LayoutRes
        public static int view_sinaheader = 2131559313;

        @LayoutRes
        public static int view_text = 2131559314;

        @LayoutRes
        public static int view_text2 = 2131559315;

        @LayoutRes
        public static int view_text3 = 2131559316;

        @LayoutRes
        public static int view_video_call_bg = 2131559317;
    }

}
