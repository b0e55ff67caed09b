package com.daldatec.videochat;

public final class R {
    /**
     * Resource IDs for every string the app can look up, including those contributed by bundled
     * libraries. Each value must match the entry with the same name in the packaged resource table.
     * Changing a number by hand makes Resources.getString return a different string, or throw
     * Resources.NotFoundException when no entry has that ID. The class only holds IDs; the text
     * itself, including per-locale variants, is resolved at runtime. Because the fields are static but
     * not final, they are not compile-time constants. They cannot be used as case labels in a switch,
     * and every reader fetches the current field value at runtime instead of an inlined copy.
     * Assigning to one of these fields would redirect every later lookup through it, across the whole
     * process.
     */
    public static final class string {
      /**
       * IDs follow the standard Android layout 0xPPTTEEEE. Taking 0x7f120000 as the example: package
       * byte 0x7f is the app's own package, type byte 0x12 is the string type in this table, and entry
       * 0x0000 is the first string. Entry indexes in this class run from 0x0000 up to 0x09e1 (2529) on
       * the last field.
       */
      public static int FRONT_ERROR_TIP = 0x7f120000;

      /**
       * Names starting with an uppercase letter are ordered by character code, so they come before all
       * lowercase names. That places FRONT_ERROR_TIP, Playback_failed, Recording_time_is_too_short and
       * the five TIP_ entries at entries 0x0000 to 0x0007. Adding a resource whose name sorts earlier
       * would shift every later number.
       */
      public static int Playback_failed = 0x7f120001;

      public static int Recording_time_is_too_short = 0x7f120002;

      public static int TIP_BLINK_EYES = 0x7f120003;

      public static int TIP_OPEN_MOUTH = 0x7f120004;

      public static int TIP_STRAIGHT_AHEAD = 0x7f120005;

      public static int TIP_TURN_HEAD_TO_LEFT = 0x7f120006;

      public static int TIP_TURN_HEAD_TO_RIGHT = 0x7f120007;

      public static int a_family_proclamation_was_issued = 0x7f120008;

      public static int a_town_meeting_place_for_friends = 0x7f120009;

      /**
       * Entries with library prefixes such as abc_, mtrl_, basepopup_, brvah_, srl_ or ucrop_ share
       * the same ID space as the app's own strings. Their numbers move whenever a name that sorts
       * before them is added or removed. Code should always refer to them through these fields and
       * never through a copied literal.
       */
      public static int abc_action_bar_home_description = 0x7f12000a;

      public static int abc_action_bar_up_description = 0x7f12000b;

      public static int abc_action_menu_overflow_description = 0x7f12000c;

      public static int abc_action_mode_done = 0x7f12000d;

      public static int abc_activity_chooser_view_see_all = 0x7f12000e;

      public static int abc_activitychooserview_choose_application = 0x7f12000f;

      public static int abc_capital_off = 0x7f120010;

      public static int abc_capital_on = 0x7f120011;

      public static int abc_menu_alt_shortcut_label = 0x7f120012;

      public static int abc_menu_ctrl_shortcut_label = 0x7f120013;

      public static int abc_menu_delete_shortcut_label = 0x7f120014;

      public static int abc_menu_enter_shortcut_label = 0x7f120015;

      public static int abc_menu_function_shortcut_label = 0x7f120016;

      public static int abc_menu_meta_shortcut_label = 0x7f120017;

      public static int abc_menu_shift_shortcut_label = 0x7f120018;

      public static int abc_menu_space_shortcut_label = 0x7f120019;

      public static int abc_menu_sym_shortcut_label = 0x7f12001a;

      public static int abc_prepend_shortcut_label = 0x7f12001b;

      public static int abc_search_hint = 0x7f12001c;

      public static int abc_searchview_description_clear = 0x7f12001d;

      public static int abc_searchview_description_query = 0x7f12001e;

      public static int abc_searchview_description_search = 0x7f12001f;

      public static int abc_searchview_description_submit = 0x7f120020;

      public static int abc_searchview_description_voice = 0x7f120021;

      public static int abc_shareactionprovider_share_with = 0x7f120022;

      public static int abc_shareactionprovider_share_with_application = 0x7f120023;

      public static int abc_toolbar_collapse_description = 0x7f120024;

      public static int about_me = 0x7f120025;

      public static int about_other = 0x7f120026;

      public static int about_txt = 0x7f120027;

      public static int above_100W = 0x7f120028;

      public static int above_100kg = 0x7f120029;

      public static int accept_the_mic = 0x7f12002a;

      public static int accept_txt = 0x7f12002b;

      public static int accost_increase_wealth_value = 0x7f12002c;

      public static int accost_txt = 0x7f12002d;

      public static int accost_voice = 0x7f12002e;

      public static int account = 0x7f12002f;

      public static int account_bind_txt = 0x7f120030;

      public static int account_cancellation_tips = 0x7f120031;

      public static int account_cancellation_tips2 = 0x7f120032;

      public static int account_info = 0x7f120033;

      public static int account_login = 0x7f120034;

      public static int account_password_login = 0x7f120035;

      public static int account_safe_tips = 0x7f120036;

      public static int activity_description = 0x7f120037;

      public static int activity_notification_txt = 0x7f120038;

      public static int ad_complete_registration = 0x7f120039;

      public static int add = 0x7f12003a;

      public static int add_bank_card_hint = 0x7f12003b;

      public static int add_common_phrases = 0x7f12003c;

      public static int add_custom_greeting_tips = 0x7f12003d;

      public static int add_custom_greeting_tips2 = 0x7f12003e;

      public static int add_custom_greeting_tips3 = 0x7f12003f;

      public static int add_custom_greeting_tips4 = 0x7f120040;

      public static int add_desc = 0x7f120041;

      public static int add_group_member_successful = 0x7f120042;

      public static int add_music = 0x7f120043;

      public static int add_successfully = 0x7f120044;

      public static int add_to = 0x7f120045;

      public static int add_to_group = 0x7f120046;

      public static int add_topic = 0x7f120047;

      public static int add_voice_greeting = 0x7f120048;

      public static int adjust_appToken = 0x7f120049;

      public static int admin = 0x7f12004a;

      public static int advanced_team = 0x7f12004b;

      public static int af_purchase = 0x7f12004c;

      public static int afternoon = 0x7f12004d;

      public static int agree_and_sign_in = 0x7f12004e;

      public static int agree_cancellation_proto = 0x7f12004f;

      public static int agree_proto_txt = 0x7f120050;

      public static int agree_to_ta = 0x7f120051;

      public static int airdrop_detail = 0x7f120052;

      public static int airdrop_expired = 0x7f120053;

      public static int airdrop_txt = 0x7f120054;

      public static int album_over_limit_tips = 0x7f120055;

      public static int album_txt = 0x7f120056;

      public static int ali_account_error_tips = 0x7f120057;

      public static int alipay_account = 0x7f120058;

      public static int alipay_account_tips = 0x7f120059;

      public static int alipay_name_txt = 0x7f12005a;

      public static int alipay_real_name2 = 0x7f12005b;

      public static int alipay_tips3 = 0x7f12005c;

      public static int alipay_tips4 = 0x7f12005d;

      public static int alipay_txt = 0x7f12005e;

      public static int all = 0x7f12005f;

      public static int all_choose = 0x7f120060;

      public static int all_exchange = 0x7f120061;

      public static int all_images = 0x7f120062;

      public static int all_in_muted = 0x7f120063;

      public static int all_no_speaking_but_manager_can = 0x7f120064;

      public static int all_not_allowed_speaking = 0x7f120065;

      public static int all_people = 0x7f120066;

      public static int all_prohibited_speaking = 0x7f120067;

      public static int all_txt = 0x7f120068;

      public static int allow_anyone_join = 0x7f120069;

      public static int allow_recording_permission = 0x7f12006a;

      public static int already_add = 0x7f12006b;

      public static int already_bind_phone = 0x7f12006c;

      public static int already_check_in = 0x7f12006d;

      public static int already_check_in2 = 0x7f12006e;

      public static int already_check_in_tips = 0x7f12006f;

      public static int already_choose = 0x7f120070;

      public static int already_close_sound = 0x7f120071;

      public static int already_commit_and_wait_for_result = 0x7f120072;

      public static int already_follow_txt = 0x7f120073;

      public static int already_ignore = 0x7f120074;

      public static int already_mute = 0x7f120075;

      public static int already_open = 0x7f120076;

      public static int already_open_sound = 0x7f120077;

      public static int already_read_txt = 0x7f120078;

      public static int already_received = 0x7f120079;

      public static int already_received2 = 0x7f12007a;

      public static int already_received_waiting_next = 0x7f12007b;

      public static int already_rob_waiting_next = 0x7f12007c;

      public static int already_save_my_coins = 0x7f12007d;

      public static int already_save_to_album = 0x7f12007e;

      public static int already_send_to = 0x7f12007f;

      public static int already_turn_on_youth_mode = 0x7f120080;

      public static int already_txt = 0x7f120081;

      public static int androidx_startup = 0x7f120082;

      public static int answer_media_quit_party_tips = 0x7f120083;

      public static int answer_txt = 0x7f120084;

      public static int anto_join_tips1 = 0x7f120085;

      public static int anto_join_tips2 = 0x7f120086;

      public static int anto_join_tips3 = 0x7f120087;

      public static int app_download_url = 0x7f120088;

      public static int app_language = 0x7f120089;

      public static int app_name = 0x7f12008a;

      public static int app_no_float_permission = 0x7f12008b;

      public static int app_user = 0x7f12008c;

      public static int appbar_scrolling_view_behavior = 0x7f12008d;

      public static int apply_create_family_tips = 0x7f12008e;

      public static int apply_for_termination = 0x7f12008f;

      public static int apply_list = 0x7f120090;

      public static int apply_message_handle = 0x7f120091;

      public static int apply_review = 0x7f120092;

      public static int apply_to_cancellation = 0x7f120093;

      public static int apply_to_join = 0x7f120094;

      public static int applying_txt = 0x7f120095;

      public static int appointed_manger_status = 0x7f120096;

      public static int approval_failed_and_deletion_not_allowed = 0x7f120097;

      public static int aquarius = 0x7f120098;

      public static int are_you_sure_resend_message = 0x7f120099;

      public static int aries = 0x7f12009a;

      public static int at_txt = 0x7f12009b;

      public static int audience_num = 0x7f12009c;

      public static int audit_team_fully_reviewing = 0x7f12009d;

      public static int auditing = 0x7f12009e;

      public static int authentication_failure = 0x7f12009f;

      public static int authentication_now = 0x7f1200a0;

      public static int authentication_now2 = 0x7f1200a1;

      public static int authentication_photo = 0x7f1200a2;

      public static int authentication_requirements = 0x7f1200a3;

      public static int authentication_tips = 0x7f1200a4;

      public static int authentication_tips2 = 0x7f1200a5;

      public static int authentication_tips3 = 0x7f1200a6;

      public static int available_today = 0x7f1200a7;

      public static int available_tomorrow = 0x7f1200a8;

      public static int back = 0x7f1200a9;

      public static int back_home = 0x7f1200aa;

      public static int back_packs = 0x7f1200ab;

      public static int back_to_modify = 0x7f1200ac;

      public static int background_set_success = 0x7f1200ad;

      public static int banned = 0x7f1200ae;

      public static int banner_adapter_null_error = 0x7f1200af;

      public static int bar_audit_message = 0x7f1200b0;

      public static int basepopup_error_decorview = 0x7f1200b1;

      public static int basepopup_error_destroyed = 0x7f1200b2;

      public static int basepopup_error_non_act_context = 0x7f1200b3;

      public static int basepopup_error_thread = 0x7f1200b4;

      public static int basepopup_has_been_shown = 0x7f1200b5;

      public static int basepopup_host = 0x7f1200b6;

      public static int basepopup_host_destroyed = 0x7f1200b7;

      public static int basepopup_shown_successful = 0x7f1200b8;

      public static int basepopup_window_not_prepare = 0x7f1200b9;

      public static int basepopup_window_prepared = 0x7f1200ba;

      public static int basic_info = 0x7f1200bb;

      public static int batch_changes = 0x7f1200bc;

      public static int be_online = 0x7f1200bd;

      public static int beautify_bailiang = 0x7f1200be;

      public static int beautify_fennen = 0x7f1200bf;

      public static int beautify_gexing = 0x7f1200c0;

      public static int beautify_head_slim = 0x7f1200c1;

      public static int beautify_heibai = 0x7f1200c2;

      public static int beautify_hip_slim = 0x7f1200c3;

      public static int beautify_leg_thin_slim = 0x7f1200c4;

      public static int beautify_lengsediao = 0x7f1200c5;

      public static int beautify_nature = 0x7f1200c6;

      public static int beautify_nuansediao = 0x7f1200c7;

      public static int beautify_origin = 0x7f1200c8;

      public static int beautify_peach = 0x7f1200c9;

      public static int beautify_shoulder = 0x7f1200ca;

      public static int beautify_texture_gray = 0x7f1200cb;

      public static int beautify_xiaoqingxin = 0x7f1200cc;

      public static int beauty = 0x7f1200cd;

      public static int beauty_box_cheek_narrow = 0x7f1200ce;

      public static int beauty_box_cheek_small = 0x7f1200cf;

      public static int beauty_box_cheek_thinning = 0x7f1200d0;

      public static int beauty_box_cheek_v = 0x7f1200d1;

      public static int beauty_box_color_level = 0x7f1200d2;

      public static int beauty_box_eye_bright = 0x7f1200d3;

      public static int beauty_box_eye_enlarge = 0x7f1200d4;

      public static int beauty_box_heavy_blur_fine = 0x7f1200d5;

      public static int beauty_box_intensity_chin = 0x7f1200d6;

      public static int beauty_box_intensity_forehead = 0x7f1200d7;

      public static int beauty_box_intensity_mouth = 0x7f1200d8;

      public static int beauty_box_intensity_nose = 0x7f1200d9;

      public static int beauty_box_red_level = 0x7f1200da;

      public static int beauty_box_tooth_whiten = 0x7f1200db;

      public static int beauty_micro_canthus = 0x7f1200dc;

      public static int beauty_micro_eye_rotate = 0x7f1200dd;

      public static int beauty_micro_eye_space = 0x7f1200de;

      public static int beauty_micro_long_nose = 0x7f1200df;

      public static int beauty_micro_nasolabial = 0x7f1200e0;

      public static int beauty_micro_philtrum = 0x7f1200e1;

      public static int beauty_micro_pouch = 0x7f1200e2;

      public static int beauty_micro_smile = 0x7f1200e3;

      public static int beauty_radio_face_shape = 0x7f1200e4;

      public static int beauty_radio_filter = 0x7f1200e5;

      public static int beauty_radio_skin_beauty = 0x7f1200e6;

      public static int beauty_setting_txt = 0x7f1200e7;

      public static int before_dawn = 0x7f1200e8;

      public static int being_temporarily_banned_from_speaking = 0x7f1200e9;

      public static int below_39kg = 0x7f1200ea;

      public static int below_5W = 0x7f1200eb;

      public static int best_luck_txt = 0x7f1200ec;

      public static int bind_phone = 0x7f1200ed;

      public static int bind_phone_successful = 0x7f1200ee;

      public static int bind_phone_tips = 0x7f1200ef;

      public static int bind_successful = 0x7f1200f0;

      public static int black_list_send_tip = 0x7f1200f1;

      public static int black_list_send_tip1 = 0x7f1200f2;

      public static int black_screen_tip = 0x7f1200f3;

      public static int black_screen_tip2 = 0x7f1200f4;

      public static int blacklist_empty = 0x7f1200f5;

      public static int blacklist_txt = 0x7f1200f6;

      public static int block = 0x7f1200f7;

      public static int block_party = 0x7f1200f8;

      public static int block_success = 0x7f1200f9;

      public static int block_tips = 0x7f1200fa;

      public static int block_txt = 0x7f1200fb;

      public static int block_user_audio = 0x7f1200fc;

      public static int blocked_by_manger = 0x7f1200fd;

      public static int body_slim = 0x7f1200fe;

      public static int boss = 0x7f1200ff;

      public static int bottom_sheet_behavior = 0x7f120100;

      public static int brvah_load_complete = 0x7f120101;

      public static int brvah_load_end = 0x7f120102;

      public static int brvah_load_failed = 0x7f120103;

      public static int brvah_loading = 0x7f120104;

      public static int build_option = 0x7f120105;

      public static int busy_status = 0x7f120106;

      public static int buy_gift_tips = 0x7f120107;

      public static int buy_gift_tips2 = 0x7f120108;

      public static int call_airdrop = 0x7f120109;

      public static int call_end = 0x7f12010a;

      public static int call_me_if_you_like = 0x7f12010b;

      public static int call_txt = 0x7f12010c;

      public static int call_video_desc = 0x7f12010d;

      public static int call_win_score = 0x7f12010e;

      public static int camera_close = 0x7f12010f;

      public static int camera_occupied_by_other_app = 0x7f120110;

      public static int camera_open = 0x7f120111;

      public static int cameraview_default_autofocus_marker = 0x7f120112;

      public static int cameraview_filter_autofix = 0x7f120113;

      public static int cameraview_filter_black_and_white = 0x7f120114;

      public static int cameraview_filter_brightness = 0x7f120115;

      public static int cameraview_filter_contrast = 0x7f120116;

      public static int cameraview_filter_cross_process = 0x7f120117;

      public static int cameraview_filter_documentary = 0x7f120118;

      public static int cameraview_filter_duotone = 0x7f120119;

      public static int cameraview_filter_fill_light = 0x7f12011a;

      public static int cameraview_filter_gamma = 0x7f12011b;

      public static int cameraview_filter_grain = 0x7f12011c;

      public static int cameraview_filter_grayscale = 0x7f12011d;

      public static int cameraview_filter_hue = 0x7f12011e;

      public static int cameraview_filter_invert_colors = 0x7f12011f;

      public static int cameraview_filter_lomoish = 0x7f120120;

      public static int cameraview_filter_none = 0x7f120121;

      public static int cameraview_filter_posterize = 0x7f120122;

      public static int cameraview_filter_saturation = 0x7f120123;

      public static int cameraview_filter_sepia = 0x7f120124;

      public static int cameraview_filter_sharpness = 0x7f120125;

      public static int cameraview_filter_temperature = 0x7f120126;

      public static int cameraview_filter_tint = 0x7f120127;

      public static int cameraview_filter_vignette = 0x7f120128;

      public static int can_see_and_use_in_pack = 0x7f120129;

      public static int can_speaking_by_manger = 0x7f12012a;

      public static int cancel = 0x7f12012b;

      public static int cancel_all_no_speaking = 0x7f12012c;

      public static int cancel_all_not_allowed_speaking = 0x7f12012d;

      public static int cancel_all_not_allowed_speaking2 = 0x7f12012e;

      public static int cancel_be_normal_member = 0x7f12012f;

      public static int cancel_block = 0x7f120130;

      public static int cancel_block_success = 0x7f120131;

      public static int cancel_destory_request = 0x7f120132;

      public static int cancel_group_disallow_speaking_successful = 0x7f120133;

      public static int cancel_team_admin = 0x7f120134;

      public static int cancel_temporarily_banned_from_speaking = 0x7f120135;

      public static int cancel_termination = 0x7f120136;

      public static int cancel_translate_mode = 0x7f120137;

      public static int canceled = 0x7f120138;

      public static int cancellation_countdown = 0x7f120139;

      public static int cancellation_proto_txt = 0x7f12013a;

      public static int cancer = 0x7f12013b;

      public static int cant_change_gender_tips2 = 0x7f12013c;

      public static int cant_choose_yourself = 0x7f12013d;

      public static int cant_close_party_when_pk = 0x7f12013e;

      public static int cant_send_gift_to_oneself = 0x7f12013f;

      public static int capricorn = 0x7f120140;

      public static int capture_identity_national_emblem = 0x7f120141;

      public static int capture_identity_witness_profile = 0x7f120142;

      public static int capture_tips = 0x7f120143;

      public static int capture_tips2 = 0x7f120144;

      public static int capture_txt = 0x7f120145;

      public static int capture_video_size_in_kb = 0x7f120146;

      public static int capture_video_size_in_mb = 0x7f120147;

      public static int certificate_validation_failed = 0x7f120148;

      public static int change_family_badge = 0x7f120149;

      public static int change_family_name = 0x7f12014a;

      public static int change_join_family_tips = 0x7f12014b;

      public static int change_mode_all_user_off_mic = 0x7f12014c;

      public static int change_party_name = 0x7f12014d;

      public static int change_txt = 0x7f12014e;

      public static int change_txt2 = 0x7f12014f;

      public static int character_counter_content_description = 0x7f120150;

      public static int character_counter_overflowed_content_description = 0x7f120151;

      public static int character_counter_pattern = 0x7f120152;

      public static int charge_now = 0x7f120153;

      public static int charge_now2 = 0x7f120154;

      public static int charge_now_more_discounts = 0x7f120155;

      public static int charge_time_tips = 0x7f120156;

      public static int charge_time_tips2 = 0x7f120157;

      public static int charge_tips = 0x7f120158;

      public static int charge_tips2 = 0x7f120159;

      public static int charge_txt = 0x7f12015a;

      public static int charm_level = 0x7f12015b;

      public static int charm_value_full_tips = 0x7f12015c;

      public static int charm_value_tips = 0x7f12015d;

      public static int charm_value_txt = 0x7f12015e;

      public static int chat_bubble_tips = 0x7f12015f;

      public static int chat_call_tip = 0x7f120160;

      public static int chat_card = 0x7f120161;

      public static int chat_card_new = 0x7f120162;

      public static int chat_card_num = 0x7f120163;

      public static int chat_girl_no_message = 0x7f120164;

      public static int chat_message_all_del = 0x7f120165;

      public static int chat_message_all_read = 0x7f120166;

      public static int chat_open_camera_permission = 0x7f120167;

      public static int chat_open_voice_permission = 0x7f120168;

      public static int chat_playvoice_play_faild = 0x7f120169;

      public static int chat_playvoice_play_faild3 = 0x7f12016a;

      public static int chat_playvoice_play_faild4 = 0x7f12016b;

      public static int chat_room_member = 0x7f12016c;

      public static int chat_set = 0x7f12016d;

      public static int chat_square = 0x7f12016e;

      public static int chat_ta = 0x7f12016f;

      public static int chat_txt = 0x7f120170;

      public static int chat_video_other_warm_tip = 0x7f120171;

      public static int chat_voice_chat = 0x7f120172;

      public static int chat_voice_chat_text = 0x7f120173;

      public static int chat_with_someone_increase_wealth_value = 0x7f120174;

      public static int chatroom_not_exist = 0x7f120175;

      public static int check_all = 0x7f120176;

      public static int check_all_family_member = 0x7f120177;

      public static int check_all_tasks = 0x7f120178;

      public static int check_error = 0x7f120179;

      public static int check_home_page = 0x7f12017a;

      public static int check_in_now = 0x7f12017b;

      public static int check_info = 0x7f12017c;

      public static int check_network = 0x7f12017d;

      public static int check_received_detail = 0x7f12017e;

      public static int check_time_out = 0x7f12017f;

      public static int chip_text = 0x7f120180;

      public static int choice_answering_mode = 0x7f120181;

      public static int choose_accept_type = 0x7f120182;

      public static int choose_all = 0x7f120183;

      public static int choose_birthday = 0x7f120184;

      public static int choose_birthday2 = 0x7f120185;

      public static int choose_birthday3 = 0x7f120186;

      public static int choose_blue_team_member = 0x7f120187;

      public static int choose_country = 0x7f120188;

      public static int choose_country2 = 0x7f120189;

      public static int choose_environment = 0x7f12018a;

      public static int choose_first_language = 0x7f12018b;

      public static int choose_from_album = 0x7f12018c;

      public static int choose_from_photo_album = 0x7f12018d;

      public static int choose_kick_out_time = 0x7f12018e;

      public static int choose_language = 0x7f12018f;

      public static int choose_max_num = 0x7f120190;

      public static int choose_max_num_video = 0x7f120191;

      public static int choose_mic_scene = 0x7f120192;

      public static int choose_min_num = 0x7f120193;

      public static int choose_mute_duration = 0x7f120194;

      public static int choose_mute_time = 0x7f120195;

      public static int choose_ones_removed = 0x7f120196;

      public static int choose_operation = 0x7f120197;

      public static int choose_others = 0x7f120198;

      public static int choose_pay_type = 0x7f120199;

      public static int choose_pk_member = 0x7f12019a;

      public static int choose_red_team_member = 0x7f12019b;

      public static int choose_release_reason = 0x7f12019c;

      public static int choose_report_reason = 0x7f12019d;

      public static int choose_report_reason_tips = 0x7f12019e;

      public static int choose_second_language = 0x7f12019f;

      public static int choose_the_person_to_remind = 0x7f1201a0;

      public static int choose_tips = 0x7f1201a1;

      public static int choose_to_kickout = 0x7f1201a2;

      public static int choose_upload_music_file = 0x7f1201a3;

      public static int choose_video_duration_max_tip = 0x7f1201a4;

      public static int choose_video_duration_min_tip = 0x7f1201a5;

      public static int choose_video_from_album = 0x7f1201a6;

      public static int choose_video_photo = 0x7f1201a7;

      public static int clean_up_inactive_users = 0x7f1201a8;

      public static int clear_chat_history = 0x7f1201a9;

      public static int clear_empty = 0x7f1201aa;

      public static int clear_list = 0x7f1201ab;

      public static int clear_text_end_icon_content_description = 0x7f1201ac;

      public static int click_1 = 0x7f1201ad;

      public static int click_10 = 0x7f1201ae;

      public static int click_100 = 0x7f1201af;

      public static int click_and_long_press_bubble_tips = 0x7f1201b0;

      public static int click_immersion_preview_image = 0x7f1201b1;

      public static int click_join_live_room = 0x7f1201b2;

      public static int click_join_party_room = 0x7f1201b3;

      public static int click_link = 0x7f1201b4;

      public static int click_set = 0x7f1201b5;

      public static int click_show_black_list = 0x7f1201b6;

      public static int click_to_change = 0x7f1201b7;

      public static int click_to_pause_txt = 0x7f1201b8;

      public static int click_to_play_txt = 0x7f1201b9;

      public static int click_to_play_voice = 0x7f1201ba;

      public static int click_transition = 0x7f1201bb;

      public static int click_wrong = 0x7f1201bc;

      public static int close = 0x7f1201bd;

      public static int close_camera = 0x7f1201be;

      public static int close_camera_accept = 0x7f1201bf;

      public static int close_friend = 0x7f1201c0;

      public static int close_game = 0x7f1201c1;

      public static int close_game_first = 0x7f1201c2;

      public static int close_mike_txt = 0x7f1201c3;

      public static int close_party = 0x7f1201c4;

      public static int close_pk = 0x7f1201c5;

      public static int coin_balance = 0x7f1201c6;

      public static int coin_charge_txt = 0x7f1201c7;

      public static int coin_less_tips = 0x7f1201c8;

      public static int coin_less_to_charge = 0x7f1201c9;

      public static int coin_less_to_charge2 = 0x7f1201ca;

      public static int coin_list = 0x7f1201cb;

      public static int coin_list_empty_tips = 0x7f1201cc;

      public static int coin_number = 0x7f1201cd;

      public static int coin_per_item = 0x7f1201ce;

      public static int coin_per_minute = 0x7f1201cf;

      public static int coin_remain = 0x7f1201d0;

      public static int coin_remain_2 = 0x7f1201d1;

      public static int coin_saved_tips = 0x7f1201d2;

      public static int coin_txt = 0x7f1201d3;

      public static int coin_unit = 0x7f1201d4;

      public static int coin_used_num = 0x7f1201d5;

      public static int coins_check_in = 0x7f1201d6;

      public static int collected = 0x7f1201d7;

      public static int collected_txt = 0x7f1201d8;

      /**
       * com_facebook_device_auth_instructions is entry 0x01da, not 0x01d9. 0x01d9 belongs to
       * com_google_firebase_crashlytics_mapping_file_id, which is declared further down. Declaration
       * order in this file therefore does not always follow numeric order, and an ID cannot be
       * inferred from a neighbour's value plus one.
       */
      public static int com_facebook_device_auth_instructions = 0x7f1201da;

      public static int com_facebook_image_download_unknown_error = 0x7f1201db;

      public static int com_facebook_internet_permission_error_message = 0x7f1201dc;

      public static int com_facebook_internet_permission_error_title = 0x7f1201dd;

      public static int com_facebook_like_button_liked = 0x7f1201de;

      public static int com_facebook_like_button_not_liked = 0x7f1201df;

      public static int com_facebook_loading = 0x7f1201e0;

      public static int com_facebook_loginview_cancel_action = 0x7f1201e1;

      public static int com_facebook_loginview_log_in_button = 0x7f1201e2;

      public static int com_facebook_loginview_log_in_button_continue = 0x7f1201e3;

      public static int com_facebook_loginview_log_in_button_long = 0x7f1201e4;

      public static int com_facebook_loginview_log_out_action = 0x7f1201e5;

      public static int com_facebook_loginview_log_out_button = 0x7f1201e6;

      public static int com_facebook_loginview_logged_in_as = 0x7f1201e7;

      public static int com_facebook_loginview_logged_in_using_facebook = 0x7f1201e8;

      public static int com_facebook_send_button_text = 0x7f1201e9;

      public static int com_facebook_share_button_text = 0x7f1201ea;

      public static int com_facebook_smart_device_instructions = 0x7f1201eb;

      public static int com_facebook_smart_device_instructions_or = 0x7f1201ec;

      public static int com_facebook_smart_login_confirmation_cancel = 0x7f1201ed;

      public static int com_facebook_smart_login_confirmation_continue_as = 0x7f1201ee;

      public static int com_facebook_smart_login_confirmation_title = 0x7f1201ef;

      public static int com_facebook_tooltip_default = 0x7f1201f0;

      /**
       * This field's entry 0x01d9 falls between collected_txt (0x01d8) and the first com_facebook_
       * entry (0x01da), even though it is declared after all of them. The numbering has no gap, only a
       * difference between name order and ID order.
       */
      public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1201d9;

      public static int come_in_live_room = 0x7f1201f1;

      public static int come_interact = 0x7f1201f2;

      public static int come_young_mode = 0x7f1201f3;

      public static int comment_successful = 0x7f1201f4;

      public static int comment_txt = 0x7f1201f5;

      public static int comment_you_txt = 0x7f1201f6;

      public static int commit_after_change_head = 0x7f1201f7;

      public static int commit_after_change_real_person_photo = 0x7f1201f8;

      public static int commit_certification = 0x7f1201f9;

      public static int commit_new_account = 0x7f1201fa;

      public static int commit_ok = 0x7f1201fb;

      public static int common_accept = 0x7f1201fc;

      public static int common_agree = 0x7f1201fd;

      public static int common_back = 0x7f1201fe;

      public static int common_birthday = 0x7f1201ff;

      public static int common_body_height = 0x7f120200;

      public static int common_body_weigh = 0x7f120201;

      public static int common_cancel = 0x7f120202;

      public static int common_check_in = 0x7f120203;

      public static int common_commit = 0x7f120204;

      public static int common_confirm = 0x7f120205;

      public static int common_copy = 0x7f120206;

      public static int common_copy_success = 0x7f120207;

      public static int common_create_txt = 0x7f120208;

      public static int common_day_txt = 0x7f120209;

      public static int common_del = 0x7f12020a;

      public static int common_dismiss = 0x7f12020b;

      public static int common_gender = 0x7f12020c;

      public static int common_google_play_services_enable_button = 0x7f12020d;

      public static int common_google_play_services_enable_text = 0x7f12020e;

      public static int common_google_play_services_enable_title = 0x7f12020f;

      public static int common_google_play_services_install_button = 0x7f120210;

      public static int common_google_play_services_install_text = 0x7f120211;

      public static int common_google_play_services_install_title = 0x7f120212;

      public static int common_google_play_services_notification_channel_name = 0x7f120213;

      public static int common_google_play_services_notification_ticker = 0x7f120214;

      public static int common_google_play_services_unknown_issue = 0x7f120215;

      public static int common_google_play_services_unsupported_text = 0x7f120216;

      public static int common_google_play_services_update_button = 0x7f120217;

      public static int common_google_play_services_update_text = 0x7f120218;

      public static int common_google_play_services_update_title = 0x7f120219;

      public static int common_google_play_services_updating_text = 0x7f12021a;

      public static int common_google_play_services_wear_update_text = 0x7f12021b;

      public static int common_hometown = 0x7f12021c;

      public static int common_i_know = 0x7f12021d;

      public static int common_income_a_year = 0x7f12021e;

      public static int common_job = 0x7f12021f;

      public static int common_join = 0x7f120220;

      public static int common_known = 0x7f120221;

      public static int common_level = 0x7f120222;

      public static int common_luck_stone = 0x7f120223;

      public static int common_next = 0x7f120224;

      public static int common_nick = 0x7f120225;

      public static int common_ok = 0x7f120226;

      public static int common_online = 0x7f120227;

      public static int common_open_on_phone = 0x7f120228;

      public static int common_profile_photo = 0x7f120229;

      public static int common_random = 0x7f12022a;

      public static int common_refuse = 0x7f12022b;

      public static int common_reply = 0x7f12022c;

      public static int common_search = 0x7f12022d;

      public static int common_send = 0x7f12022e;

      public static int common_setting = 0x7f12022f;

      public static int common_signin_button_text = 0x7f120230;

      public static int common_signin_button_text_long = 0x7f120231;

      public static int common_tips = 0x7f120232;

      public static int common_video_in = 0x7f120233;

      public static int common_voice_signature = 0x7f120234;

      public static int common_warm_tip = 0x7f120235;

      public static int common_zodiac = 0x7f120236;

      public static int compere = 0x7f120237;

      public static int complete = 0x7f120238;

      public static int complete_action_within_specified_time = 0x7f120239;

      public static int con_blue_team_success = 0x7f12023a;

      public static int con_read_team_success = 0x7f12023b;

      public static int condition_of_participation = 0x7f12023c;

      public static int confirm = 0x7f12023d;

      public static int confirm_bind = 0x7f12023e;

      public static int confirm_cancellation = 0x7f12023f;

      public static int confirm_close_live = 0x7f120240;

      public static int confirm_close_party = 0x7f120241;

      public static int confirm_close_pk_mode = 0x7f120242;

      public static int confirm_closes_at_live = 0x7f120243;

      public static int confirm_down_mic = 0x7f120244;

      public static int confirm_end_game_when_pk = 0x7f120245;

      public static int confirm_exit_live = 0x7f120246;

      public static int confirm_exit_party = 0x7f120247;

      public static int confirm_finish_chat_when_call = 0x7f120248;

      public static int confirm_forwarded = 0x7f120249;

      public static int confirm_forwarded_to = 0x7f12024a;

      public static int confirm_is_you = 0x7f12024b;

      public static int confirm_leave_party = 0x7f12024c;

      public static int confirm_password = 0x7f12024d;

      public static int confirm_replace = 0x7f12024e;

      public static int confirm_temporary_exit_live = 0x7f12024f;

      public static int confirm_to_cancel_trend = 0x7f120250;

      public static int confirm_to_clean = 0x7f120251;

      public static int confirm_to_exchange = 0x7f120252;

      public static int confirm_to_ignore = 0x7f120253;

      public static int confirm_to_signup_tips = 0x7f120254;

      public static int confirm_to_upload = 0x7f120255;

      public static int conform_to_modify = 0x7f120256;

      public static int congratulations = 0x7f120257;

      public static int congratulations_on_obtaining = 0x7f120258;

      public static int connect_fail = 0x7f120259;

      public static int connect_timeout = 0x7f12025a;

      public static int connect_vedio_device_fail = 0x7f12025b;

      public static int connecting = 0x7f12025c;

      public static int connection_failure = 0x7f12025d;

      public static int consuming_notes = 0x7f12025e;

      public static int consumption_records = 0x7f12025f;

      public static int consumption_records2 = 0x7f120260;

      public static int consumption_records_empty_tips = 0x7f120261;

      public static int contact_selector = 0x7f120262;

      public static int content_no_visible = 0x7f120263;

      public static int continue_call = 0x7f120264;

      public static int continue_chatting_to_upgrading = 0x7f120265;

      public static int continue_send_gift = 0x7f120266;

      public static int continue_to_improve = 0x7f120267;

      public static int continue_txt = 0x7f120268;

      public static int continuing_conversation = 0x7f120269;

      public static int contribute_txt = 0x7f12026a;

      public static int conversation_empty_tips = 0x7f12026b;

      public static int conversion_successful = 0x7f12026c;

      public static int converting = 0x7f12026d;

      public static int copy_has_blank = 0x7f12026e;

      public static int copy_toast_msg = 0x7f12026f;

      public static int count_txt = 0x7f120270;

      public static int country = 0x7f120271;

      public static int couple_gift_pack = 0x7f120272;

      public static int couple_gift_package_expired = 0x7f120273;

      public static int create = 0x7f120274;

      public static int create_family = 0x7f120275;

      public static int create_now = 0x7f120276;

      public static int create_pk = 0x7f120277;

      public static int create_room = 0x7f120278;

      public static int cropping_failure = 0x7f120279;

      public static int cruel_hangup = 0x7f12027a;

      public static int cruel_leave = 0x7f12027b;

      public static int current_charm_value_txt = 0x7f12027c;

      public static int current_coin = 0x7f12027d;

      public static int current_couple = 0x7f12027e;

      public static int current_hour_list = 0x7f12027f;

      public static int current_intimacy = 0x7f120280;

      public static int current_level = 0x7f120281;

      public static int current_profile_photo = 0x7f120282;

      public static int current_system_not_support_capture = 0x7f120283;

      public static int current_wealth_value_txt = 0x7f120284;

      public static int currently_unguarded = 0x7f120285;

      public static int custom_quantity = 0x7f120286;

      public static int customized_greeting = 0x7f120287;

      public static int day = 0x7f120288;

      public static int day1_txt = 0x7f120289;

      public static int day_before_yesterday = 0x7f12028a;

      public static int day_contribute = 0x7f12028b;

      public static int day_le = 0x7f12028c;

      public static int day_txt = 0x7f12028d;

      public static int day_txt2 = 0x7f12028e;

      public static int days_ago = 0x7f12028f;

      public static int de_txt = 0x7f120290;

      public static int decline_the_mic = 0x7f120291;

      public static int default_filedownloader_notification_content = 0x7f120292;

      public static int default_filedownloader_notification_title = 0x7f120293;

      public static int default_txt = 0x7f120294;

      public static int default_web_client_id = 0x7f120295;

      public static int define_roundedimageview = 0x7f120296;

      public static int delete_chat_only_server = 0x7f120297;

      public static int delete_has_blank = 0x7f120298;

      public static int delete_msg_self = 0x7f120299;

      public static int delete_this_chat = 0x7f12029a;

      public static int deleted_successfully = 0x7f12029b;

      public static int description_txt = 0x7f12029c;

      public static int device_exception = 0x7f12029d;

      public static int device_not_support_location = 0x7f12029e;

      public static int di = 0x7f12029f;

      public static int di_txt = 0x7f1202a0;

      public static int dialog_reset_avatar_model = 0x7f1202a1;

      public static int diamond = 0x7f1202a2;

      public static int diamond_balance = 0x7f1202a3;

      public static int diamond_balance_not_enough = 0x7f1202a4;

      public static int diamond_exchange = 0x7f1202a5;

      public static int dice = 0x7f1202a6;

      public static int digits_all = 0x7f1202a7;

      public static int disable_gift_show = 0x7f1202a8;

      public static int disable_ride_show = 0x7f1202a9;

      public static int discount_countdown = 0x7f1202aa;

      public static int dismiss_couple = 0x7f1202ab;

      public static int dismiss_family = 0x7f1202ac;

      public static int dismiss_team = 0x7f1202ad;

      public static int dismiss_team_failed = 0x7f1202ae;

      public static int dismiss_team_success = 0x7f1202af;

      public static int dkplayer_continue_play = 0x7f1202b0;

      public static int dkplayer_error_message = 0x7f1202b1;

      public static int dkplayer_lock_tip = 0x7f1202b2;

      public static int dkplayer_locked = 0x7f1202b3;

      public static int dkplayer_replay = 0x7f1202b4;

      public static int dkplayer_retry = 0x7f1202b5;

      public static int dkplayer_unlocked = 0x7f1202b6;

      public static int dkplayer_wifi_tip = 0x7f1202b7;

      public static int do_task = 0x7f1202b8;

      public static int do_you_delete_this_trend = 0x7f1202b9;

      public static int do_you_want_to_save_newly_button = 0x7f1202ba;

      public static int download_failure = 0x7f1202bb;

      public static int download_picture_fail = 0x7f1202bc;

      public static int download_progress_description = 0x7f1202bd;

      public static int download_save = 0x7f1202be;

      public static int download_video = 0x7f1202bf;

      public static int download_video_fail = 0x7f1202c0;

      public static int drag_here_to_delete = 0x7f1202c1;

      public static int dress_party = 0x7f1202c2;

      public static int dressing_center = 0x7f1202c3;

      public static int duration_is = 0x7f1202c4;

      public static int dynamic_notification = 0x7f1202c5;

      public static int dynamic_user = 0x7f1202c6;

      public static int earn_gold = 0x7f1202c7;

      public static int earn_points = 0x7f1202c8;

      public static int earphone_turned_off = 0x7f1202c9;

      public static int earphone_turned_on = 0x7f1202ca;

      public static int earpiece_speaker_switching = 0x7f1202cb;

      public static int edit_bulletin_info = 0x7f1202cc;

      public static int edit_bulletin_title = 0x7f1202cd;

      public static int edit_content = 0x7f1202ce;

      public static int edit_family_declaration = 0x7f1202cf;

      public static int edit_family_notice = 0x7f1202d0;

      public static int edit_info = 0x7f1202d1;

      public static int edit_notes = 0x7f1202d2;

      public static int edit_notice_tips = 0x7f1202d3;

      public static int edit_success = 0x7f1202d4;

      public static int edit_txt = 0x7f1202d5;

      public static int edit_voice_room_announcement_tips = 0x7f1202d6;

      public static int edit_voice_room_notice = 0x7f1202d7;

      public static int empty = 0x7f1202d8;

      public static int empty_comment_to_send_comment_tips = 0x7f1202d9;

      public static int empty_content_tips = 0x7f1202da;

      public static int empty_data = 0x7f1202db;

      public static int empty_trend_to_send_trend_tips = 0x7f1202dc;

      public static int enable_message_reminder = 0x7f1202dd;

      public static int end = 0x7f1202de;

      public static int end_game = 0x7f1202df;

      public static int end_game_tips = 0x7f1202e0;

      public static int end_pk = 0x7f1202e1;

      public static int end_punish = 0x7f1202e2;

      public static int enter_chat_room = 0x7f1202e3;

      public static int enter_gonggao = 0x7f1202e4;

      public static int enter_the_family_to_grab_the_red_envelope = 0x7f1202e5;

      public static int error_and_retry = 0x7f1202e6;

      public static int error_icon_content_description = 0x7f1202e7;

      public static int error_to_play_next = 0x7f1202e8;

      public static int evaluate_txt = 0x7f1202e9;

      public static int evaluation_successful = 0x7f1202ea;

      public static int evening = 0x7f1202eb;

      public static int exceeding_maximum_num_convertible_coins = 0x7f1202ec;

      public static int exchange_coin = 0x7f1202ed;

      public static int exchange_coin_successful = 0x7f1202ee;

      public static int exchange_history = 0x7f1202ef;

      public static int exchange_history_empty_tips = 0x7f1202f0;

      public static int exchange_now = 0x7f1202f1;

      public static int exchange_txt = 0x7f1202f2;

      public static int exclusive_activities = 0x7f1202f3;

      public static int exit_family_tip = 0x7f1202f4;

      public static int exit_tips = 0x7f1202f5;

      public static int exit_txt = 0x7f1202f6;

      public static int expand_txt = 0x7f1202f7;

      public static int expend = 0x7f1202f8;

      public static int expire_day = 0x7f1202f9;

      public static int expired_txt = 0x7f1202fa;

      public static int exposed_dropdown_menu_content_description = 0x7f1202fb;

      public static int fab_transformation_scrim_behavior = 0x7f1202fc;

      public static int fab_transformation_sheet_behavior = 0x7f1202fd;

      public static int face_beauty = 0x7f1202fe;

      public static int face_check = 0x7f1202ff;

      /**
       * Only the resource ID is kept here, not the configured value. Callers must resolve it through a
       * Context's resources before handing it to the library that reads it.
       */
      public static int facebook_app_id = 0x7f120300;

      public static int facebook_client_token = 0x7f120301;

      public static int facebook_login = 0x7f120302;

      public static int fail_to_get_group_info = 0x7f120303;

      public static int fallback_menu_item_copy_link = 0x7f120304;

      public static int fallback_menu_item_open_in_browser = 0x7f120305;

      public static int fallback_menu_item_share_link = 0x7f120306;

      public static int family_all_not_allowed_speaking = 0x7f120307;

      public static int family_avater = 0x7f120308;

      public static int family_badge_update = 0x7f120309;

      public static int family_black_list = 0x7f12030a;

      public static int family_cancel_all_not_allowed_speaking = 0x7f12030b;

      public static int family_declaration = 0x7f12030c;

      public static int family_ext_renew = 0x7f12030d;

      public static int family_ext_renew2 = 0x7f12030e;

      public static int family_group_chat = 0x7f12030f;

      public static int family_group_chat_tips = 0x7f120310;

      public static int family_group_chat_tips2 = 0x7f120311;

      public static int family_has_banned = 0x7f120312;

      public static int family_identity_renew = 0x7f120313;

      public static int family_manager_operation1 = 0x7f120314;

      public static int family_manager_operation2 = 0x7f120315;

      public static int family_manager_operation3 = 0x7f120316;

      public static int family_manager_operation4 = 0x7f120317;

      public static int family_manager_operation5 = 0x7f120318;

      public static int family_manager_operation6 = 0x7f120319;

      public static int family_master_transfer_tips = 0x7f12031a;

      public static int family_member = 0x7f12031b;

      public static int family_member2 = 0x7f12031c;

      public static int family_not_lonely = 0x7f12031d;

      public static int family_notice_tips = 0x7f12031e;

      public static int family_notice_update1 = 0x7f12031f;

      public static int family_notice_update2 = 0x7f120320;

      public static int family_notice_update3 = 0x7f120321;

      public static int family_notice_update4 = 0x7f120322;

      public static int family_proclamation = 0x7f120323;

      public static int family_recruitment = 0x7f120324;

      public static int family_red_pocket = 0x7f120325;

      public static int family_review_txt = 0x7f120326;

      public static int family_setting = 0x7f120327;

      public static int family_share_fail = 0x7f120328;

      public static int family_share_success = 0x7f120329;

      public static int family_square = 0x7f12032a;

      public static int family_task = 0x7f12032b;

      public static int family_treasure_play_tips = 0x7f12032c;

      public static int family_txt = 0x7f12032d;

      public static int family_welfare = 0x7f12032e;

      public static int fans_txt = 0x7f12032f;

      public static int far_from_last = 0x7f120330;

      public static int far_from_upgrading = 0x7f120331;

      public static int fate_tips = 0x7f120332;

      public static int fb_login_protocol_scheme = 0x7f120333;

      public static int fcm_fallback_notification_channel_label = 0x7f120334;

      public static int fee_settings = 0x7f120335;

      public static int feedback_commit_failure = 0x7f120336;

      public static int feedback_txt = 0x7f120337;

      public static int fenxiangyaoqinghaoyou = 0x7f120338;

      public static int fetch_member_list_failure = 0x7f120339;

      public static int fill_amount = 0x7f12033a;

      public static int fill_code = 0x7f12033b;

      public static int fill_in_personal_information = 0x7f12033c;

      public static int fill_the_num = 0x7f12033d;

      public static int find_friends_with_similar_interests_to_play_with = 0x7f12033e;

      public static int finger_guessing_game = 0x7f12033f;

      public static int finger_loosening_cancel_send = 0x7f120340;

      public static int finger_slide_cancel_send = 0x7f120341;

      public static int finish = 0x7f120342;

      public static int finish_real_name_authentication = 0x7f120343;

      public static int finish_real_person_authentication = 0x7f120344;

      public static int finish_task_get_coins = 0x7f120345;

      public static int first_charge_txt = 0x7f120346;

      public static int first_language = 0x7f120347;

      public static int first_mike = 0x7f120348;

      public static int first_real_person_verify = 0x7f120349;

      public static int first_taste_sweetness = 0x7f12034a;

      public static int five_mins_rob = 0x7f12034b;

      public static int fold = 0x7f12034c;

      public static int folder_image_count = 0x7f12034d;

      public static int follow_each_other_is_friend = 0x7f12034e;

      public static int follow_me = 0x7f12034f;

      public static int follow_success = 0x7f120350;

      public static int follow_txt = 0x7f120351;

      public static int forget_password = 0x7f120352;

      public static int form_a_couple = 0x7f120353;

      public static int format_month_day = 0x7f120354;

      public static int format_year_and_month = 0x7f120355;

      public static int format_year_month_day = 0x7f120356;

      public static int forward_to_person = 0x7f120357;

      public static int forward_to_team = 0x7f120358;

      public static int fraud = 0x7f120359;

      public static int fraud_txt = 0x7f12035a;

      public static int free = 0x7f12035b;

      public static int free_chat = 0x7f12035c;

      public static int free_mode = 0x7f12035d;

      public static int free_status = 0x7f12035e;

      public static int free_txt = 0x7f12035f;

      public static int freedom = 0x7f120360;

      public static int frequent_record_tips = 0x7f120361;

      public static int friday = 0x7f120362;

      public static int friends_in_total = 0x7f120363;

      public static int friendship_declaration = 0x7f120364;

      public static int friendship_declaration_reviewing_cannot_be_changed = 0x7f120365;

      public static int friendship_declaration_tips = 0x7f120366;

      public static int frontal_view_tips = 0x7f120367;

      public static int fsm_mgp_continue_wait = 0x7f120368;

      public static int fsm_mgp_continue_wait_tip = 0x7f120369;

      public static int fsm_mgp_game_loading_stage_get_mginfo = 0x7f12036a;

      public static int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 0x7f12036b;

      public static int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 0x7f12036c;

      public static int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 0x7f12036d;

      public static int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 0x7f12036e;

      public static int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 0x7f12036f;

      public static int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 0x7f120370;

      public static int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 0x7f120371;

      public static int fsm_mgp_game_loading_stage_loadPackage_launch_game = 0x7f120372;

      public static int fsm_mgp_game_loading_stage_load_core_download_fail = 0x7f120373;

      public static int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 0x7f120374;

      public static int fsm_mgp_game_loading_stage_load_core_download_finish = 0x7f120375;

      public static int fsm_mgp_game_loading_stage_load_core_download_start = 0x7f120376;

      public static int fsm_mgp_game_loading_stage_load_core_install_download_fail = 0x7f120377;

      public static int fsm_mgp_game_loading_stage_load_core_install_start = 0x7f120378;

      public static int fsm_mgp_game_loading_view_download_update_progress = 0x7f120379;

      public static int fsm_mgp_game_running_sud_test_tip = 0x7f12037a;

      public static int fsm_mgp_loading_reload_game = 0x7f12037b;

      public static int fsm_mgp_loading_tip_fail = 0x7f12037c;

      public static int fsm_mgp_loading_tip_fail_upgrade = 0x7f12037d;

      public static int fsm_mgp_loading_tip_loading = 0x7f12037e;

      public static int full_screen = 0x7f12037f;

      public static int full_text = 0x7f120380;

      public static int full_text2 = 0x7f120381;

      public static int function = 0x7f120382;

      public static int function_introduction = 0x7f120383;

      public static int function_not_implemented = 0x7f120384;

      public static int gallery_invalid = 0x7f120385;

      public static int game_diamond = 0x7f120386;

      public static int game_user_number = 0x7f120387;

      /**
       * Like the other service-configuration entries, this field is an int handle into the resource
       * table. The configured text is read with getString at runtime and never appears as a literal in
       * code.
       */
      public static int gcm_defaultSenderId = 0x7f120388;

      public static int gemini = 0x7f120389;

      public static int gender_mismatch = 0x7f12038a;

      public static int get_coin_tips = 0x7f12038b;

      public static int get_coins = 0x7f12038c;

      public static int get_red_pocket_to_jon_family = 0x7f12038d;

      public static int get_sign_gift = 0x7f12038e;

      public static int get_veri_code = 0x7f12038f;

      public static int gift_tips = 0x7f120390;

      public static int gift_txt = 0x7f120391;

      public static int gift_unit = 0x7f120392;

      public static int gift_x1 = 0x7f120393;

      public static int gifts_in_return = 0x7f120394;

      public static int gifts_in_return_ta = 0x7f120395;

      public static int girl_pay_coin_tips = 0x7f120396;

      public static int give2_txt = 0x7f120397;

      public static int give_a_gift = 0x7f120398;

      public static int give_at_user_txt = 0x7f120399;

      public static int give_gift = 0x7f12039a;

      public static int give_gift2 = 0x7f12039b;

      public static int give_like = 0x7f12039c;

      public static int give_like_you_txt = 0x7f12039d;

      public static int give_to = 0x7f12039e;

      public static int give_to_ta = 0x7f12039f;

      public static int give_txt = 0x7f1203a0;

      public static int go_enable = 0x7f1203a1;

      public static int go_exchange = 0x7f1203a2;

      public static int go_setting = 0x7f1203a3;

      public static int go_to_charge_txt = 0x7f1203a4;

      public static int go_to_charge_txt2 = 0x7f1203a5;

      public static int go_to_play = 0x7f1203a6;

      public static int go_to_real_name_authentication = 0x7f1203a7;

      public static int go_to_take_photo = 0x7f1203a8;

      public static int go_to_verify = 0x7f1203a9;

      public static int go_translate_mode = 0x7f1203aa;

      public static int gold_coin = 0x7f1203ab;

      public static int good_friend = 0x7f1203ac;

      public static int good_friend_txt = 0x7f1203ad;

      /**
       * The key text sits in the string resources, not in this field. Renaming the resource changes
       * both the field name and possibly its entry number, so every reference must use the field.
       */
      public static int google_api_key = 0x7f1203ae;

      public static int google_app_id = 0x7f1203af;

      public static int google_crash_reporting_api_key = 0x7f1203b0;

      public static int google_pay = 0x7f1203b1;

      public static int google_quick_login = 0x7f1203b2;

      public static int google_storage_bucket = 0x7f1203b3;

      public static int got_the_airdrop = 0x7f1203b4;

      public static int got_the_red_envelope = 0x7f1203b5;

      public static int goto_bind = 0x7f1203b6;

      public static int goto_record = 0x7f1203b7;

      public static int goto_setting = 0x7f1203b8;

      public static int great_many_red_pocket = 0x7f1203b9;

      public static int greeting_album = 0x7f1203ba;

      public static int greeting_setting = 0x7f1203bb;

      public static int group_chat_tip = 0x7f1203bc;

      public static int group_disallow_speaking_successful = 0x7f1203bd;

      public static int group_member = 0x7f1203be;

      public static int group_txt = 0x7f1203bf;

      public static int group_txt2 = 0x7f1203c0;

      public static int guard_day_txt = 0x7f1203c1;

      public static int guard_day_txt2 = 0x7f1203c2;

      public static int guard_empty_tips = 0x7f1203c3;

      public static int guard_history = 0x7f1203c4;

      public static int guard_me = 0x7f1203c5;

      public static int guard_successful = 0x7f1203c6;

      public static int guard_tips = 0x7f1203c7;

      public static int guard_txt = 0x7f1203c8;

      public static int guardian_price_has_been_successfully = 0x7f1203c9;

      public static int guarding_for_1day_remaining = 0x7f1203ca;

      public static int guarding_remaining = 0x7f1203cb;

      public static int guess_fist = 0x7f1203cc;

      public static int guid_price = 0x7f1203cd;

      public static int guid_price2 = 0x7f1203ce;

      public static int haicha_txt = 0x7f1203cf;

      public static int handle_in_3_work_days_tip = 0x7f1203d0;

      public static int hang_room = 0x7f1203d1;

      public static int hanged_up = 0x7f1203d2;

      public static int hangup = 0x7f1203d3;

      public static int has_follow = 0x7f1203d4;

      public static int has_new_message = 0x7f1203d5;

      public static int has_no_sign = 0x7f1203d6;

      public static int has_play_game = 0x7f1203d7;

      public static int has_sign_day = 0x7f1203d8;

      public static int have_applied = 0x7f1203d9;

      public static int have_completed = 0x7f1203da;

      public static int have_joined = 0x7f1203db;

      public static int have_video_call = 0x7f1203dc;

      public static int he_txt = 0x7f1203dd;

      public static int headphone_monitor = 0x7f1203de;

      public static int hide_bottom_view_on_scroll_behavior = 0x7f1203df;

      public static int hide_gifts = 0x7f1203e0;

      public static int hide_gifts_tips = 0x7f1203e1;

      public static int hide_location = 0x7f1203e2;

      public static int hide_location_tips = 0x7f1203e3;

      public static int hide_my_guard_hint_txt = 0x7f1203e4;

      public static int hide_my_guard_txt = 0x7f1203e5;

      public static int hide_received_gifts = 0x7f1203e6;

      public static int hide_rich = 0x7f1203e7;

      public static int hide_rich_tips = 0x7f1203e8;

      public static int high_luck_stone = 0x7f1203e9;

      public static int high_profile_exposure_to_happiness = 0x7f1203ea;

      public static int high_quality = 0x7f1203eb;

      public static int hold_talk = 0x7f1203ec;

      public static int home_page = 0x7f1203ed;

      public static int host_network_error_tips = 0x7f1203ee;

      public static int host_txt = 0x7f1203ef;

      public static int hot_topic_txt = 0x7f1203f0;

      public static int hot_txt = 0x7f1203f1;

      public static int hour_list_no_yet = 0x7f1203f2;

      public static int hour_list_wait = 0x7f1203f3;

      public static int hour_txt = 0x7f1203f4;

      public static int hour_txt2 = 0x7f1203f5;

      public static int hours_ago = 0x7f1203f6;

      public static int how_real_person_verify_failure = 0x7f1203f7;

      public static int how_to_enhance_charm = 0x7f1203f8;

      public static int how_upgrade = 0x7f1203f9;

      public static int i_agree = 0x7f1203fa;

      public static int i_know = 0x7f1203fb;

      public static int i_not_agree = 0x7f1203fc;

      public static int i_send_too = 0x7f1203fd;

      public static int i_send_too2 = 0x7f1203fe;

      public static int i_want_up_mic = 0x7f1203ff;

      public static int icon_content_description = 0x7f120400;

      public static int id_card_no = 0x7f120401;

      public static int id_card_no2 = 0x7f120402;

      public static int id_num_error_tips = 0x7f120403;

      public static int identity_information_platform_statement = 0x7f120404;

      public static int identity_national_emblem = 0x7f120405;

      public static int identity_national_emblem_tips = 0x7f120406;

      public static int identity_witness_profile = 0x7f120407;

      public static int identity_witness_profile_tips = 0x7f120408;

      public static int ignore_all = 0x7f120409;

      public static int ignore_all_unread_messages = 0x7f12040a;

      public static int ignore_txt = 0x7f12040b;

      public static int ignore_unread_not_delete_chat_history = 0x7f12040c;

      public static int iknow = 0x7f12040d;

      public static int im_choose_video = 0x7f12040e;

      public static int im_choose_video_file_size_too_large = 0x7f12040f;

      public static int im_reconnect = 0x7f120410;

      public static int import_music = 0x7f120411;

      public static int improve_info_tips = 0x7f120412;

      public static int in_progress = 0x7f120413;

      public static int indicator_color_error = 0x7f120414;

      public static int information_acquisition_exception = 0x7f120415;

      public static int information_not_match_real_person_authentication = 0x7f120416;

      public static int initialize_first = 0x7f120417;

      public static int input_account = 0x7f120418;

      public static int input_account_bind_phone = 0x7f120419;

      public static int input_bind_phone = 0x7f12041a;

      public static int input_chinese_nick_hint = 0x7f12041b;

      public static int input_coin_num = 0x7f12041c;

      public static int input_comment = 0x7f12041d;

      public static int input_content = 0x7f12041e;

      public static int input_dismiss_family_reason = 0x7f12041f;

      public static int input_family_declaration = 0x7f120420;

      public static int input_family_name = 0x7f120421;

      public static int input_family_name_hint = 0x7f120422;

      public static int input_family_notice = 0x7f120423;

      public static int input_gift_num_tips = 0x7f120424;

      public static int input_hint = 0x7f120425;

      public static int input_id_num_hint = 0x7f120426;

      public static int input_invite_code = 0x7f120427;

      public static int input_invite_code2 = 0x7f120428;

      public static int input_message_hint = 0x7f120429;

      public static int input_music_name = 0x7f12042a;

      public static int input_name_hint = 0x7f12042b;

      public static int input_new_aly_account_hint = 0x7f12042c;

      public static int input_nick_tips = 0x7f12042d;

      public static int input_number = 0x7f12042e;

      public static int input_panel_location = 0x7f12042f;

      public static int input_panel_photo = 0x7f120430;

      public static int input_panel_take = 0x7f120431;

      public static int input_panel_video = 0x7f120432;

      public static int input_party_name = 0x7f120433;

      public static int input_password = 0x7f120434;

      public static int input_password_again = 0x7f120435;

      public static int input_password_and_close_youth_mode = 0x7f120436;

      public static int input_payee_alipay_account = 0x7f120437;

      public static int input_payee_id_num = 0x7f120438;

      public static int input_payee_phone = 0x7f120439;

      public static int input_payee_real_name = 0x7f12043a;

      public static int input_phone_hint = 0x7f12043b;

      public static int input_phone_hint2 = 0x7f12043c;

      public static int input_quit_family_reason = 0x7f12043d;

      public static int input_real_name_hint = 0x7f12043e;

      public static int input_reason_detail = 0x7f12043f;

      public static int input_red_pocket_amount = 0x7f120440;

      public static int input_red_pocket_tips = 0x7f120441;

      public static int input_red_pocket_tips2 = 0x7f120442;

      public static int input_red_pocket_tips3 = 0x7f120443;

      public static int input_red_pocket_tips4 = 0x7f120444;

      public static int input_red_pocket_tips5 = 0x7f120445;

      public static int input_regulatory_password = 0x7f120446;

      public static int input_replace_phone = 0x7f120447;

      public static int input_say_hi_hint = 0x7f120448;

      public static int input_something_hint = 0x7f120449;

      public static int input_the_number_of_coins_to_exchange = 0x7f12044a;

      public static int input_tips = 0x7f12044b;

      public static int input_user_info_tips = 0x7f12044c;

      public static int input_veri_code = 0x7f12044d;

      public static int input_veri_code2 = 0x7f12044e;

      public static int input_voice_room_notice = 0x7f12044f;

      public static int input_your_ali_account_hint = 0x7f120450;

      public static int input_your_feedback = 0x7f120451;

      public static int input_your_id_num_hint = 0x7f120452;

      public static int input_your_id_num_hint2 = 0x7f120453;

      public static int input_your_name_hint = 0x7f120454;

      public static int input_your_phone_hint = 0x7f120455;

      public static int input_your_real_name_hint = 0x7f120456;

      public static int instructions = 0x7f120457;

      public static int instructions_user = 0x7f120458;

      public static int interest_and_tag = 0x7f120459;

      public static int intimacy_large_than = 0x7f12045a;

      public static int intimacy_large_than_tips = 0x7f12045b;

      public static int intimacy_tips = 0x7f12045c;

      public static int intimacy_txt = 0x7f12045d;

      public static int introduction_desc = 0x7f12045e;

      public static int introduction_to_intimacy_upgrade = 0x7f12045f;

      public static int invitation_extension_field = 0x7f120460;

      public static int invitation_postscript = 0x7f120461;

      public static int invite_code = 0x7f120462;

      public static int invite_code_empty_tips = 0x7f120463;

      public static int invite_friends = 0x7f120464;

      public static int invite_member = 0x7f120465;

      public static int invite_member_failed = 0x7f120466;

      public static int invite_member_success = 0x7f120467;

      public static int invite_on_mic = 0x7f120468;

      public static int invite_to_make_money = 0x7f120469;

      public static int invite_you_to_video_call = 0x7f12046a;

      public static int invite_you_to_voice_call = 0x7f12046b;

      public static int is_living = 0x7f12046c;

      public static int is_loading = 0x7f12046d;

      public static int is_parting = 0x7f12046e;

      public static int is_play_now = 0x7f12046f;

      public static int is_send_video = 0x7f120470;

      public static int isinteam = 0x7f120471;

      public static int item_view_role_description = 0x7f120472;

      public static int its_lazy = 0x7f120473;

      public static int job_tips = 0x7f120474;

      public static int join = 0x7f120475;

      public static int join_apply = 0x7f120476;

      public static int join_discussion_group = 0x7f120477;

      public static int join_family = 0x7f120478;

      public static int join_family_quit_party_tips = 0x7f120479;

      public static int join_family_tips = 0x7f12047a;

      public static int join_group_to_chat = 0x7f12047b;

      public static int join_now = 0x7f12047c;

      public static int join_now_2 = 0x7f12047d;

      public static int join_room_fail = 0x7f12047e;

      public static int join_room_faild = 0x7f12047f;

      public static int join_the_family = 0x7f120480;

      public static int junk_advertising = 0x7f120481;

      public static int just_now = 0x7f120482;

      public static int kefu_txt = 0x7f120483;

      public static int kick = 0x7f120484;

      public static int kick_out_room = 0x7f120485;

      public static int kick_out_success = 0x7f120486;

      public static int kick_party = 0x7f120487;

      public static int kicked_out_live_room = 0x7f120488;

      public static int kicked_out_reason = 0x7f120489;

      public static int kindly_reminder = 0x7f12048a;

      public static int lanchat_pay = 0x7f12048b;

      public static int leave_discussion_group = 0x7f12048c;

      public static int leave_family = 0x7f12048d;

      public static int leave_in_pain = 0x7f12048e;

      public static int leave_live_room = 0x7f12048f;

      public static int leave_seat = 0x7f120490;

      public static int leave_status = 0x7f120491;

      public static int leave_tips1 = 0x7f120492;

      public static int leave_tips2 = 0x7f120493;

      public static int leo = 0x7f120494;

      public static int level_title = 0x7f120495;

      public static int level_txt = 0x7f120496;

      public static int libra = 0x7f120497;

      public static int library_roundedimageview_author = 0x7f120498;

      public static int library_roundedimageview_authorWebsite = 0x7f120499;

      public static int library_roundedimageview_isOpenSource = 0x7f12049a;

      public static int library_roundedimageview_libraryDescription = 0x7f12049b;

      public static int library_roundedimageview_libraryName = 0x7f12049c;

      public static int library_roundedimageview_libraryVersion = 0x7f12049d;

      public static int library_roundedimageview_libraryWebsite = 0x7f12049e;

      public static int library_roundedimageview_licenseId = 0x7f12049f;

      public static int library_roundedimageview_repositoryLink = 0x7f1204a0;

      public static int lift = 0x7f1204a1;

      public static int like_txt = 0x7f1204a2;

      public static int little_cute = 0x7f1204a3;

      public static int little_tips = 0x7f1204a4;

      public static int live_detection_failed_tips = 0x7f1204a5;

      public static int live_photo_save_succeed = 0x7f1204a6;

      public static int live_room_closed = 0x7f1204a7;

      public static int live_room_info_updated = 0x7f1204a8;

      public static int live_txt = 0x7f1204a9;

      public static int load_end = 0x7f1204aa;

      public static int load_failed = 0x7f1204ab;

      public static int load_more = 0x7f1204ac;

      public static int loading = 0x7f1204ad;

      public static int loading_txt = 0x7f1204ae;

      public static int local_phone_number_verify_successful = 0x7f1204af;

      public static int location_permission_tips = 0x7f1204b0;

      public static int location_permission_tips2 = 0x7f1204b1;

      public static int location_txt = 0x7f1204b2;

      public static int location_update_failure = 0x7f1204b3;

      public static int lock_mic = 0x7f1204b4;

      public static int lock_the_mic = 0x7f1204b5;

      public static int login = 0x7f1204b6;

      public static int login_failure_tips = 0x7f1204b7;

      public static int login_timeout_tips = 0x7f1204b8;

      public static int logout_tips = 0x7f1204b9;

      public static int logout_txt = 0x7f1204ba;

      public static int long_legs = 0x7f1204bb;

      public static int long_press = 0x7f1204bc;

      public static int long_press_to_record = 0x7f1204bd;

      public static int look_video_fail = 0x7f1204be;

      public static int look_video_fail_try_again = 0x7f1204bf;

      public static int love_value = 0x7f1204c0;

      public static int luck_wheel_rules = 0x7f1204c1;

      public static int lucky_red_pocket = 0x7f1204c2;

      public static int ludo = 0x7f1204c3;

      public static int luxurious_airdrop = 0x7f1204c4;

      public static int main_get_phone_code = 0x7f1204c5;

      public static int main_msg_list_clear_sticky_on_top = 0x7f1204c6;

      public static int main_msg_list_delete_chatting = 0x7f1204c7;

      public static int main_msg_list_sticky_on_top = 0x7f1204c8;

      public static int make_coin = 0x7f1204c9;

      public static int make_couple = 0x7f1204ca;

      public static int make_couple_txt = 0x7f1204cb;

      public static int make_crash = 0x7f1204cc;

      public static int make_friend = 0x7f1204cd;

      public static int make_sure_current_profile_photo_and_verify_photo_same = 0x7f1204ce;

      public static int makeup = 0x7f1204cf;

      public static int making_friends_secret = 0x7f1204d0;

      public static int malicious_harassment = 0x7f1204d1;

      public static int man_txt = 0x7f1204d2;

      public static int man_txt2 = 0x7f1204d3;

      public static int manager_custom_greeting = 0x7f1204d4;

      public static int manager_permission = 0x7f1204d5;

      public static int manager_txt = 0x7f1204d6;

      public static int manager_txt2 = 0x7f1204d7;

      public static int manual_txt = 0x7f1204d8;

      public static int mark_5 = 0x7f1204d9;

      public static int match_preview = 0x7f1204da;

      public static int matching_tips = 0x7f1204db;

      public static int matchmaking_txt = 0x7f1204dc;

      public static int material_slider_range_end = 0x7f1204dd;

      public static int material_slider_range_start = 0x7f1204de;

      public static int max_100 = 0x7f1204df;

      public static int max_add_accost_voice_tips = 0x7f1204e0;

      public static int max_choose_four = 0x7f1204e1;

      public static int max_exchange_coin = 0x7f1204e2;

      public static int max_exchange_coin_txt = 0x7f1204e3;

      public static int max_select_num_once = 0x7f1204e4;

      public static int max_single_exchange_amount = 0x7f1204e5;

      public static int max_single_red_pocket_amount = 0x7f1204e6;

      public static int max_single_send_amount = 0x7f1204e7;

      public static int max_upload_music_num = 0x7f1204e8;

      public static int max_upload_photo_tips = 0x7f1204e9;

      public static int max_withdrawal = 0x7f1204ea;

      public static int maximum_groups_reached_and_invitation_failed = 0x7f1204eb;

      public static int me_is_playing_game = 0x7f1204ec;

      public static int me_txt = 0x7f1204ed;

      public static int medal_txt = 0x7f1204ee;

      public static int media_storage_permission_tips = 0x7f1204ef;

      public static int mem_lowest_wealth_level = 0x7f1204f0;

      public static int mem_wealth = 0x7f1204f1;

      public static int member_been_choosed = 0x7f1204f2;

      public static int member_invitor = 0x7f1204f3;

      public static int member_not_exist = 0x7f1204f4;

      public static int menu = 0x7f1204f5;

      public static int message_accost = 0x7f1204f6;

      public static int message_button_trigger = 0x7f1204f7;

      public static int message_cannot_be_sent = 0x7f1204f8;

      public static int message_customize = 0x7f1204f9;

      public static int message_empty_tips = 0x7f1204fa;

      public static int message_file = 0x7f1204fb;

      public static int message_gift = 0x7f1204fc;

      public static int message_location = 0x7f1204fd;

      public static int message_notice_tips = 0x7f1204fe;

      public static int message_photo = 0x7f1204ff;

      public static int message_robot = 0x7f120500;

      public static int message_select_tips = 0x7f120501;

      public static int message_send_failure = 0x7f120502;

      public static int message_tips = 0x7f120503;

      public static int message_txt = 0x7f120504;

      public static int message_unknown = 0x7f120505;

      public static int message_video = 0x7f120506;

      public static int message_video_call = 0x7f120507;

      public static int message_voice = 0x7f120508;

      public static int message_voice_call = 0x7f120509;

      public static int message_warm = 0x7f12050a;

      public static int mic = 0x7f12050b;

      public static int mic_closed = 0x7f12050c;

      public static int mic_list_changed = 0x7f12050d;

      public static int mic_mode = 0x7f12050e;

      public static int microphone_turned_off = 0x7f12050f;

      public static int microphone_turned_off_by_manager = 0x7f120510;

      public static int microphone_turned_on = 0x7f120511;

      public static int min_txt = 0x7f120512;

      public static int min_txt2 = 0x7f120513;

      public static int mine_accost_record = 0x7f120514;

      public static int mine_photo_tips = 0x7f120515;

      public static int mine_record_voice = 0x7f120516;

      public static int mine_share_money = 0x7f120517;

      public static int ming_txt = 0x7f120518;

      public static int mini_game = 0x7f120519;

      public static int minute_ago = 0x7f12051a;

      public static int mode_limit = 0x7f12051b;

      public static int modify_account_txt = 0x7f12051c;

      public static int modify_alipay_account = 0x7f12051d;

      public static int modify_family_notice = 0x7f12051e;

      public static int modify_play_name = 0x7f12051f;

      public static int modify_success = 0x7f120520;

      public static int modify_to = 0x7f120521;

      public static int monday = 0x7f120522;

      public static int money_mark = 0x7f120523;

      public static int monitor_setting = 0x7f120524;

      public static int month_txt = 0x7f120525;

      public static int months_ago = 0x7f120526;

      public static int more100 = 0x7f120527;

      public static int more_ones_follow_you = 0x7f120528;

      public static int more_operation = 0x7f120529;

      public static int more_topic_txt = 0x7f12052a;

      public static int more_txt = 0x7f12052b;

      public static int morning = 0x7f12052c;

      public static int move_to_group = 0x7f12052d;

      public static int move_to_txt = 0x7f12052e;

      public static int mtrl_badge_numberless_content_description = 0x7f12052f;

      public static int mtrl_chip_close_icon_content_description = 0x7f120530;

      public static int mtrl_exceed_max_badge_number_content_description = 0x7f120531;

      public static int mtrl_exceed_max_badge_number_suffix = 0x7f120532;

      public static int mtrl_picker_a11y_next_month = 0x7f120533;

      public static int mtrl_picker_a11y_prev_month = 0x7f120534;

      public static int mtrl_picker_announce_current_selection = 0x7f120535;

      public static int mtrl_picker_cancel = 0x7f120536;

      public static int mtrl_picker_confirm = 0x7f120537;

      public static int mtrl_picker_date_header_selected = 0x7f120538;

      public static int mtrl_picker_date_header_title = 0x7f120539;

      public static int mtrl_picker_date_header_unselected = 0x7f12053a;

      public static int mtrl_picker_day_of_week_column_header = 0x7f12053b;

      public static int mtrl_picker_invalid_format = 0x7f12053c;

      public static int mtrl_picker_invalid_format_example = 0x7f12053d;

      public static int mtrl_picker_invalid_format_use = 0x7f12053e;

      public static int mtrl_picker_invalid_range = 0x7f12053f;

      public static int mtrl_picker_navigate_to_year_description = 0x7f120540;

      public static int mtrl_picker_out_of_range = 0x7f120541;

      public static int mtrl_picker_range_header_only_end_selected = 0x7f120542;

      public static int mtrl_picker_range_header_only_start_selected = 0x7f120543;

      public static int mtrl_picker_range_header_selected = 0x7f120544;

      public static int mtrl_picker_range_header_title = 0x7f120545;

      public static int mtrl_picker_range_header_unselected = 0x7f120546;

      public static int mtrl_picker_save = 0x7f120547;

      public static int mtrl_picker_text_input_date_hint = 0x7f120548;

      public static int mtrl_picker_text_input_date_range_end_hint = 0x7f120549;

      public static int mtrl_picker_text_input_date_range_start_hint = 0x7f12054a;

      public static int mtrl_picker_text_input_day_abbr = 0x7f12054b;

      public static int mtrl_picker_text_input_month_abbr = 0x7f12054c;

      public static int mtrl_picker_text_input_year_abbr = 0x7f12054d;

      public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12054e;

      public static int mtrl_picker_toggle_to_day_selection = 0x7f12054f;

      public static int mtrl_picker_toggle_to_text_input_mode = 0x7f120550;

      public static int mtrl_picker_toggle_to_year_selection = 0x7f120551;

      public static int multiple_selection = 0x7f120552;

      public static int mute = 0x7f120553;

      public static int mute_msg = 0x7f120554;

      public static int my_album_txt1 = 0x7f120555;

      public static int my_attire = 0x7f120556;

      public static int my_authentication = 0x7f120557;

      public static int my_camera_close = 0x7f120558;

      public static int my_camera_closed = 0x7f120559;

      public static int my_camera_closed2 = 0x7f12055a;

      public static int my_computer = 0x7f12055b;

      public static int my_customer_service = 0x7f12055c;

      public static int my_dynamic = 0x7f12055d;

      public static int my_guard = 0x7f12055e;

      public static int my_guard2 = 0x7f12055f;

      public static int my_information = 0x7f120560;

      public static int my_interest_and_tag = 0x7f120561;

      public static int my_language = 0x7f120562;

      public static int my_message = 0x7f120563;

      public static int my_note = 0x7f120564;

      public static int my_party = 0x7f120565;

      public static int my_points = 0x7f120566;

      public static int my_revenue = 0x7f120567;

      public static int my_team_card = 0x7f120568;

      public static int my_vip = 0x7f120569;

      public static int my_voice = 0x7f12056a;

      public static int myself_txt = 0x7f12056b;

      public static int name_error_tips = 0x7f12056c;

      public static int net_error = 0x7f12056d;

      public static int net_error_check_tip = 0x7f12056e;

      public static int net_error_tip = 0x7f12056f;

      public static int network_bad_call_stuck = 0x7f120570;

      public static int network_busy = 0x7f120571;

      public static int network_call = 0x7f120572;

      public static int network_error = 0x7f120573;

      public static int network_error_call_end = 0x7f120574;

      public static int network_error_tips = 0x7f120575;

      public static int network_error_tips2 = 0x7f120576;

      public static int network_error_tips3 = 0x7f120577;

      public static int network_error_tips4 = 0x7f120578;

      public static int network_error_tips5 = 0x7f120579;

      public static int network_error_tips6 = 0x7f12057a;

      public static int network_error_tips7 = 0x7f12057b;

      public static int network_is_not_available = 0x7f12057c;

      public static int network_unavailable = 0x7f12057d;

      public static int new_content = 0x7f12057e;

      public static int new_friend = 0x7f12057f;

      public static int new_message_notification = 0x7f120580;

      public static int new_version_chara_txt = 0x7f120581;

      public static int new_version_txt = 0x7f120582;

      public static int new_version_update_content_txt = 0x7f120583;

      public static int newuser_purchase_server = 0x7f120584;

      public static int next = 0x7f120585;

      public static int next_level = 0x7f120586;

      public static int nice_meet_you = 0x7f120587;

      public static int nice_to_meet_you = 0x7f120588;

      public static int nickname_reviewing_cannot_be_changed = 0x7f120589;

      public static int no_announcement_yet = 0x7f12058a;

      public static int no_data_tips_txt = 0x7f12058b;

      public static int no_declaration_yet = 0x7f12058c;

      public static int no_external_premiss = 0x7f12058d;

      public static int no_get_music_file = 0x7f12058e;

      public static int no_gifts_tips = 0x7f12058f;

      public static int no_ideas = 0x7f120590;

      public static int no_invitor = 0x7f120591;

      public static int no_limit = 0x7f120592;

      public static int no_location_tips1 = 0x7f120593;

      public static int no_location_tips2 = 0x7f120594;

      public static int no_location_tips3 = 0x7f120595;

      public static int no_location_tips4 = 0x7f120596;

      public static int no_more_session = 0x7f120597;

      public static int no_music = 0x7f120598;

      public static int no_net = 0x7f120599;

      public static int no_news_message_chat_tip = 0x7f12059a;

      public static int no_news_yet = 0x7f12059b;

      public static int no_notice = 0x7f12059c;

      public static int no_oats_yet = 0x7f12059d;

      public static int no_one_answer = 0x7f12059e;

      public static int no_one_in_front = 0x7f12059f;

      public static int no_permission = 0x7f1205a0;

      public static int no_permission_tips = 0x7f1205a1;

      public static int no_picture_permission_tips = 0x7f1205a2;

      public static int no_predestined_person_has_been_found = 0x7f1205a3;

      public static int no_queue_yet = 0x7f1205a4;

      public static int no_queue_yet_come_on = 0x7f1205a5;

      public static int no_records = 0x7f1205a6;

      public static int no_redeemable_notes = 0x7f1205a7;

      public static int no_search_music_file = 0x7f1205a8;

      public static int no_see_you = 0x7f1205a9;

      public static int no_sign = 0x7f1205aa;

      public static int no_signature_tips = 0x7f1205ab;

      public static int no_speaking_by_manger = 0x7f1205ac;

      public static int no_voice_go_to_record = 0x7f1205ad;

      public static int no_voice_room_announcements_tips = 0x7f1205ae;

      public static int none_txt = 0x7f1205af;

      public static int noon = 0x7f1205b0;

      public static int normal_mode = 0x7f1205b1;

      public static int normal_team_name = 0x7f1205b2;

      public static int normal_team_not_exist = 0x7f1205b3;

      public static int not_added_temporarily = 0x7f1205b4;

      public static int not_agree_and_sign_in = 0x7f1205b5;

      public static int not_allow_empty = 0x7f1205b6;

      public static int not_allowed_speaking = 0x7f1205b7;

      public static int not_be_on_tv_toutiao = 0x7f1205b8;

      public static int not_be_on_tv_toutiao_tips = 0x7f1205b9;

      public static int not_bind_phone = 0x7f1205ba;

      public static int not_buy_gifts = 0x7f1205bb;

      public static int not_choose_yet = 0x7f1205bc;

      public static int not_enable_yet = 0x7f1205bd;

      public static int not_enough_backpacks = 0x7f1205be;

      public static int not_fit_tips = 0x7f1205bf;

      public static int not_fit_tips2 = 0x7f1205c0;

      public static int not_in_list_yet = 0x7f1205c1;

      public static int not_on_list_yet = 0x7f1205c2;

      public static int not_open = 0x7f1205c3;

      public static int not_real_name_authentication = 0x7f1205c4;

      public static int not_real_people_tips = 0x7f1205c5;

      public static int not_real_person_authentication = 0x7f1205c6;

      public static int not_received_gifts_yet = 0x7f1205c7;

      public static int not_supported_during_singing_process = 0x7f1205c8;

      public static int not_supported_forward = 0x7f1205c9;

      public static int not_upload_for_video_less_than_3s = 0x7f1205ca;

      public static int not_vip_tips = 0x7f1205cb;

      public static int not_yet_viewed = 0x7f1205cc;

      public static int note_balance = 0x7f1205cd;

      public static int note_balance_txt = 0x7f1205ce;

      public static int note_exchange = 0x7f1205cf;

      public static int note_list = 0x7f1205d0;

      public static int note_list_empty_tips = 0x7f1205d1;

      public static int note_question = 0x7f1205d2;

      public static int note_shopping_mall = 0x7f1205d3;

      public static int notice_txt = 0x7f1205d4;

      public static int notification_message = 0x7f1205d5;

      public static int now_allow_space = 0x7f1205d6;

      public static int num = 0x7f1205d7;

      public static int num_all_people = 0x7f1205d8;

      public static int num_of_people = 0x7f1205d9;

      public static int num_red_pocket = 0x7f1205da;

      public static int number_of_people_exceeds_limit = 0x7f1205db;

      public static int number_txt = 0x7f1205dc;

      public static int off_mic_tips = 0x7f1205dd;

      public static int off_mic_to_record_tips = 0x7f1205de;

      public static int off_mic_to_voice = 0x7f1205df;

      public static int off_mike_to_join_party_tips = 0x7f1205e0;

      public static int off_mike_txt = 0x7f1205e1;

      public static int official_red_envelope = 0x7f1205e2;

      public static int official_red_pocket_rain = 0x7f1205e3;

      public static int offline_notification_text = 0x7f1205e4;

      public static int offline_notification_title = 0x7f1205e5;

      public static int offline_opt_in_confirm = 0x7f1205e6;

      public static int offline_opt_in_confirmation = 0x7f1205e7;

      public static int offline_opt_in_decline = 0x7f1205e8;

      public static int offline_opt_in_message = 0x7f1205e9;

      public static int offline_opt_in_title = 0x7f1205ea;

      public static int ok = 0x7f1205eb;

      public static int on_mic_first = 0x7f1205ec;

      public static int on_mic_success = 0x7f1205ed;

      public static int on_mic_to_sing = 0x7f1205ee;

      public static int on_mike = 0x7f1205ef;

      public static int on_off_mic = 0x7f1205f0;

      public static int one_key_accost_success = 0x7f1205f1;

      public static int one_key_like = 0x7f1205f2;

      public static int one_key_like_success = 0x7f1205f3;

      public static int one_key_strike_up = 0x7f1205f4;

      public static int one_step_from_making_friends = 0x7f1205f5;

      public static int one_time_at_least_num_of_coins_to_exchange = 0x7f1205f6;

      public static int one_time_per_day = 0x7f1205f7;

      public static int online_kefu = 0x7f1205f8;

      public static int online_list = 0x7f1205f9;

      public static int only_boy = 0x7f1205fa;

      public static int only_boy2 = 0x7f1205fb;

      public static int only_girl = 0x7f1205fc;

      public static int only_girl2 = 0x7f1205fd;

      public static int open_camera = 0x7f1205fe;

      public static int open_camera_accept = 0x7f1205ff;

      public static int open_now = 0x7f120600;

      public static int open_the_live = 0x7f120601;

      public static int open_the_party = 0x7f120602;

      public static int open_vip_hint = 0x7f120603;

      public static int open_vip_now = 0x7f120604;

      public static int operation_succeeded = 0x7f120605;

      public static int operation_too_frequent = 0x7f120606;

      public static int oppening_conditions = 0x7f120607;

      public static int original_photo = 0x7f120608;

      public static int original_price = 0x7f120609;

      public static int other = 0x7f12060a;

      public static int other_busy = 0x7f12060b;

      public static int other_has_canceled = 0x7f12060c;

      public static int other_has_refused = 0x7f12060d;

      public static int other_has_unanswered = 0x7f12060e;

      public static int other_not_on_line = 0x7f12060f;

      public static int other_side_open_translation_mode = 0x7f120610;

      public static int others_camera_closed = 0x7f120611;

      public static int others_camera_closed2 = 0x7f120612;

      public static int others_cancel = 0x7f120613;

      public static int others_close_camera = 0x7f120614;

      public static int others_friendship_declaration_empty_tips = 0x7f120615;

      public static int others_inputing = 0x7f120616;

      public static int others_login = 0x7f120617;

      public static int others_maybe_not_online = 0x7f120618;

      public static int others_network_bad_call_stuck = 0x7f120619;

      public static int over_current_conversation = 0x7f12061a;

      public static int pack_to_kickout = 0x7f12061b;

      public static int pack_up = 0x7f12061c;

      public static int page_loading = 0x7f12061d;

      public static int pagestate_cancel = 0x7f12061e;

      public static int pagestate_click_to_retry = 0x7f12061f;

      public static int pagestate_empty_msg = 0x7f120620;

      public static int pagestate_error_occurs = 0x7f120621;

      public static int pagestate_go_setting = 0x7f120622;

      public static int pagestate_no_network_msg = 0x7f120623;

      public static int para_error = 0x7f120624;

      public static int parse_error = 0x7f120625;

      public static int party = 0x7f120626;

      public static int party_concern = 0x7f120627;

      public static int party_concern_tip = 0x7f120628;

      public static int party_function = 0x7f120629;

      public static int party_gift = 0x7f12062a;

      public static int party_gonggao = 0x7f12062b;

      public static int party_manager = 0x7f12062c;

      public static int party_play_method = 0x7f12062d;

      public static int party_setting = 0x7f12062e;

      public static int party_setting_bg = 0x7f12062f;

      public static int party_setting_com = 0x7f120630;

      public static int party_setting_cover_name = 0x7f120631;

      public static int party_setting_edit = 0x7f120632;

      public static int party_setting_even_the_wheat_scenario = 0x7f120633;

      public static int party_setting_mode = 0x7f120634;

      public static int party_setting_name = 0x7f120635;

      public static int party_setting_the_male_screen = 0x7f120636;

      public static int party_setting_upmai_mode = 0x7f120637;

      public static int party_tag = 0x7f120638;

      public static int party_txt = 0x7f120639;

      public static int passed_real_name_authentication = 0x7f12063a;

      public static int password = 0x7f12063b;

      public static int password_error_tips = 0x7f12063c;

      public static int password_toggle_content_description = 0x7f12063d;

      public static int path_error = 0x7f12063e;

      public static int path_password_eye = 0x7f12063f;

      public static int path_password_eye_mask_strike_through = 0x7f120640;

      public static int path_password_eye_mask_visible = 0x7f120641;

      public static int path_password_strike_through = 0x7f120642;

      public static int pay_fail = 0x7f120643;

      public static int pay_now = 0x7f120644;

      public static int pay_success = 0x7f120645;

      public static int people_num_of_unread_txt = 0x7f120646;

      public static int people_txt = 0x7f120647;

      public static int permission_manage = 0x7f120648;

      public static int permission_prohibited = 0x7f120649;

      public static int permission_request = 0x7f12064a;

      public static int permission_setting = 0x7f12064b;

      public static int personal_info = 0x7f12064c;

      public static int personal_setting = 0x7f12064d;

      public static int phone_duration = 0x7f12064e;

      public static int phone_error_tips = 0x7f12064f;

      public static int phone_login_tips = 0x7f120650;

      public static int phone_num_error_tips = 0x7f120651;

      public static int phone_number2 = 0x7f120652;

      public static int phone_platform_statement = 0x7f120653;

      public static int photo_crop = 0x7f120654;

      public static int photo_sent_at = 0x7f120655;

      public static int photo_tips = 0x7f120656;

      public static int photo_txt = 0x7f120657;

      public static int pic_and_video = 0x7f120658;

      public static int pic_upload_failure = 0x7f120659;

      public static int pick_album = 0x7f12065a;

      public static int pick_image = 0x7f12065b;

      public static int pick_video = 0x7f12065c;

      public static int picker_image_error = 0x7f12065d;

      public static int pickerview_ba = 0x7f12065e;

      public static int pickerview_bing = 0x7f12065f;

      public static int pickerview_cancel = 0x7f120660;

      public static int pickerview_chen = 0x7f120661;

      public static int pickerview_chou = 0x7f120662;

      public static int pickerview_chu = 0x7f120663;

      public static int pickerview_chushi = 0x7f120664;

      public static int pickerview_day = 0x7f120665;

      public static int pickerview_ding = 0x7f120666;

      public static int pickerview_dong = 0x7f120667;

      public static int pickerview_er = 0x7f120668;

      public static int pickerview_ershi = 0x7f120669;

      public static int pickerview_geng = 0x7f12066a;

      public static int pickerview_gou = 0x7f12066b;

      public static int pickerview_gui = 0x7f12066c;

      public static int pickerview_hai = 0x7f12066d;

      public static int pickerview_hou = 0x7f12066e;

      public static int pickerview_hours = 0x7f12066f;

      public static int pickerview_hu = 0x7f120670;

      public static int pickerview_ji = 0x7f120671;

      public static int pickerview_ji2 = 0x7f120672;

      public static int pickerview_jia = 0x7f120673;

      public static int pickerview_jiu = 0x7f120674;

      public static int pickerview_la = 0x7f120675;

      public static int pickerview_liu = 0x7f120676;

      public static int pickerview_long = 0x7f120677;

      public static int pickerview_ma = 0x7f120678;

      public static int pickerview_mao = 0x7f120679;

      public static int pickerview_minutes = 0x7f12067a;

      public static int pickerview_month = 0x7f12067b;

      public static int pickerview_nian = 0x7f12067c;

      public static int pickerview_nian2 = 0x7f12067d;

      public static int pickerview_niu = 0x7f12067e;

      public static int pickerview_nongli = 0x7f12067f;

      public static int pickerview_qi = 0x7f120680;

      public static int pickerview_ren = 0x7f120681;

      public static int pickerview_ri = 0x7f120682;

      public static int pickerview_run = 0x7f120683;

      public static int pickerview_san = 0x7f120684;

      public static int pickerview_sanshi = 0x7f120685;

      public static int pickerview_se = 0x7f120686;

      public static int pickerview_seconds = 0x7f120687;

      public static int pickerview_shen = 0x7f120688;

      public static int pickerview_shi = 0x7f120689;

      public static int pickerview_shu = 0x7f12068a;

      public static int pickerview_si = 0x7f12068b;

      public static int pickerview_si2 = 0x7f12068c;

      public static int pickerview_submit = 0x7f12068d;

      public static int pickerview_tu = 0x7f12068e;

      public static int pickerview_wei = 0x7f12068f;

      public static int pickerview_wu = 0x7f120690;

      public static int pickerview_wu2 = 0x7f120691;

      public static int pickerview_wu3 = 0x7f120692;

      public static int pickerview_xin = 0x7f120693;

      public static int pickerview_xu = 0x7f120694;

      public static int pickerview_yang = 0x7f120695;

      public static int pickerview_year = 0x7f120696;

      public static int pickerview_yi = 0x7f120697;

      public static int pickerview_yi2 = 0x7f120698;

      public static int pickerview_yin = 0x7f120699;

      public static int pickerview_you = 0x7f12069a;

      public static int pickerview_yue = 0x7f12069b;

      public static int pickerview_zheng = 0x7f12069c;

      public static int pickerview_zhu = 0x7f12069d;

      public static int pickerview_zi = 0x7f12069e;

      public static int picture = 0x7f12069f;

      public static int picture_choose_fail = 0x7f1206a0;

      public static int picture_photo_camera = 0x7f1206a1;

      public static int picture_photo_pictures = 0x7f1206a2;

      public static int picture_photo_recording = 0x7f1206a3;

      public static int picture_recording_time_is_short = 0x7f1206a4;

      public static int picture_save_fail = 0x7f1206a5;

      public static int picture_save_to = 0x7f1206a6;

      public static int pin_chat = 0x7f1206a7;

      public static int pin_this_chat = 0x7f1206a8;

      public static int pisces = 0x7f1206a9;

      public static int pk_mode = 0x7f1206aa;

      public static int pk_rule = 0x7f1206ab;

      public static int play_error_tips = 0x7f1206ac;

      public static int play_list = 0x7f1206ad;

      public static int play_name_empty_tips = 0x7f1206ae;

      public static int play_name_only_support_chinese = 0x7f1206af;

      public static int play_unlock_tip = 0x7f1206b0;

      public static int please_allow_camera_access = 0x7f1206b1;

      public static int please_allow_media_access = 0x7f1206b2;

      public static int please_enter_title = 0x7f1206b3;

      public static int please_fill_in = 0x7f1206b4;

      public static int points_balance = 0x7f1206b5;

      public static int points_balance2 = 0x7f1206b6;

      public static int points_exchange = 0x7f1206b7;

      public static int points_list = 0x7f1206b8;

      public static int points_not_enough = 0x7f1206b9;

      public static int points_question = 0x7f1206ba;

      public static int points_shop = 0x7f1206bb;

      public static int points_withdraw = 0x7f1206bc;

      public static int pop_privacy_title = 0x7f1206bd;

      public static int pornographic_information = 0x7f1206be;

      public static int poster_photo_message = 0x7f1206bf;

      public static int prestige_value = 0x7f1206c0;

      public static int preview_image_count = 0x7f1206c1;

      public static int previous = 0x7f1206c2;

      public static int price_message = 0x7f1206c3;

      public static int price_unit = 0x7f1206c4;

      public static int price_video = 0x7f1206c5;

      public static int price_video_homepage = 0x7f1206c6;

      public static int price_video_homepage2 = 0x7f1206c7;

      public static int price_voice = 0x7f1206c8;

      public static int price_voice_2 = 0x7f1206c9;

      public static int privacy_agreement_txt = 0x7f1206ca;

      public static int privacy_setting = 0x7f1206cb;

      public static int privacy_tips = 0x7f1206cc;

      public static int private_chat = 0x7f1206cd;

      public static int private_chat_or_send_gifts_increase_wealth_value = 0x7f1206ce;

      public static int private_message = 0x7f1206cf;

      public static int profile_photo_reviewing_cannot_be_changed = 0x7f1206d0;

      public static int prohibition = 0x7f1206d1;

      /**
       * The project identifier is read through this ID together with google_app_id, google_api_key and
       * gcm_defaultSenderId. Renaming any of them changes which field callers must use.
       */
      public static int project_id = 0x7f1206d2;

      public static int ps_all_audio = 0x7f1206d3;

      public static int ps_audio = 0x7f1206d4;

      public static int ps_audio_empty = 0x7f1206d5;

      public static int ps_audio_error = 0x7f1206d6;

      public static int ps_camera = 0x7f1206d7;

      public static int ps_camera_roll = 0x7f1206d8;

      public static int ps_camera_roll_num = 0x7f1206d9;

      public static int ps_cancel = 0x7f1206da;

      public static int ps_choose_limit_seconds = 0x7f1206db;

      public static int ps_choose_max_seconds = 0x7f1206dc;

      public static int ps_choose_min_seconds = 0x7f1206dd;

      public static int ps_completed = 0x7f1206de;

      public static int ps_confirm = 0x7f1206df;

      public static int ps_current_month = 0x7f1206e0;

      public static int ps_current_week = 0x7f1206e1;

      public static int ps_data_exception = 0x7f1206e2;

      public static int ps_data_null = 0x7f1206e3;

      public static int ps_default_original_image = 0x7f1206e4;

      public static int ps_done = 0x7f1206e5;

      public static int ps_done_front_num = 0x7f1206e6;

      public static int ps_editor = 0x7f1206e7;

      public static int ps_empty = 0x7f1206e8;

      public static int ps_empty_audio_title = 0x7f1206e9;

      public static int ps_empty_title = 0x7f1206ea;

      public static int ps_error = 0x7f1206eb;

      public static int ps_gif_tag = 0x7f1206ec;

      public static int ps_go_setting = 0x7f1206ed;

      public static int ps_jurisdiction = 0x7f1206ee;

      public static int ps_know = 0x7f1206ef;

      public static int ps_long_chart = 0x7f1206f0;

      public static int ps_message_audio_max_num = 0x7f1206f1;

      public static int ps_message_max_num = 0x7f1206f2;

      public static int ps_message_video_max_num = 0x7f1206f3;

      public static int ps_min_audio_num = 0x7f1206f4;

      public static int ps_min_img_num = 0x7f1206f5;

      public static int ps_min_video_num = 0x7f1206f6;

      public static int ps_not_crop_data = 0x7f1206f7;

      public static int ps_original_image = 0x7f1206f8;

      public static int ps_pause_audio = 0x7f1206f9;

      public static int ps_photograph = 0x7f1206fa;

      public static int ps_play_audio = 0x7f1206fb;

      public static int ps_please = 0x7f1206fc;

      public static int ps_please_select = 0x7f1206fd;

      public static int ps_preview = 0x7f1206fe;

      public static int ps_preview_image_num = 0x7f1206ff;

      public static int ps_preview_num = 0x7f120700;

      public static int ps_prompt = 0x7f120701;

      public static int ps_prompt_audio_content = 0x7f120702;

      public static int ps_prompt_image_content = 0x7f120703;

      public static int ps_prompt_video_content = 0x7f120704;

      public static int ps_quit_audio = 0x7f120705;

      public static int ps_record_video = 0x7f120706;

      public static int ps_rule = 0x7f120707;

      public static int ps_save_audio_error = 0x7f120708;

      public static int ps_save_image_error = 0x7f120709;

      public static int ps_save_success = 0x7f12070a;

      public static int ps_save_video_error = 0x7f12070b;

      public static int ps_select = 0x7f12070c;

      public static int ps_select_audio_max_second = 0x7f12070d;

      public static int ps_select_audio_min_second = 0x7f12070e;

      public static int ps_select_max_size = 0x7f12070f;

      public static int ps_select_min_size = 0x7f120710;

      public static int ps_select_no_support = 0x7f120711;

      public static int ps_select_video_max_second = 0x7f120712;

      public static int ps_select_video_min_second = 0x7f120713;

      public static int ps_send = 0x7f120714;

      public static int ps_send_num = 0x7f120715;

      public static int ps_stop_audio = 0x7f120716;

      public static int ps_take_picture = 0x7f120717;

      public static int ps_tape = 0x7f120718;

      public static int ps_use_camera = 0x7f120719;

      public static int ps_use_sound = 0x7f12071a;

      public static int ps_video_error = 0x7f12071b;

      public static int ps_video_toast = 0x7f12071c;

      public static int ps_warning = 0x7f12071d;

      public static int ps_webp_tag = 0x7f12071e;

      public static int public_trends_txt = 0x7f12071f;

      public static int publish_photo = 0x7f120720;

      public static int publish_to_toutiao = 0x7f120721;

      public static int publish_txt = 0x7f120722;

      public static int publish_video = 0x7f120723;

      public static int publish_waiting_review = 0x7f120724;

      public static int publishing = 0x7f120725;

      public static int punish_phase = 0x7f120726;

      public static int qqhaoyou = 0x7f120727;

      public static int qqzone = 0x7f120728;

      public static int queue_num = 0x7f120729;

      public static int queue_success = 0x7f12072a;

      public static int quick_login = 0x7f12072b;

      public static int quick_single = 0x7f12072c;

      public static int quit_apply = 0x7f12072d;

      public static int quit_family = 0x7f12072e;

      public static int quit_family_apply_tips = 0x7f12072f;

      public static int quit_normal_team = 0x7f120730;

      public static int quit_normal_team_failed = 0x7f120731;

      public static int quit_normal_team_success = 0x7f120732;

      public static int quit_success = 0x7f120733;

      public static int quit_team = 0x7f120734;

      public static int quit_team_failed = 0x7f120735;

      public static int quit_team_success = 0x7f120736;

      public static int ranking = 0x7f120737;

      public static int re_certify_txt = 0x7f120738;

      public static int re_record = 0x7f120739;

      public static int reach_team_member_capacity = 0x7f12073a;

      public static int read_and_check_proto_txt = 0x7f12073b;

      public static int readed = 0x7f12073c;

      public static int ready_prepare = 0x7f12073d;

      public static int real_authentication_tips = 0x7f12073e;

      public static int real_avatar_tips = 0x7f12073f;

      public static int real_name = 0x7f120740;

      public static int real_name_authentication = 0x7f120741;

      public static int real_name_error_tips = 0x7f120742;

      public static int real_name_tips = 0x7f120743;

      public static int real_people_tips = 0x7f120744;

      public static int real_people_tips2 = 0x7f120745;

      public static int real_people_verify = 0x7f120746;

      public static int real_person_authentication = 0x7f120747;

      public static int real_person_verify_can_apply_exchange = 0x7f120748;

      public static int recall_a_message = 0x7f120749;

      public static int recalled_a_member_message = 0x7f12074a;

      public static int recalled_a_message = 0x7f12074b;

      public static int recapture = 0x7f12074c;

      public static int recapture2 = 0x7f12074d;

      public static int recapture_requirements = 0x7f12074e;

      public static int receive_gift = 0x7f12074f;

      public static int receive_gifts = 0x7f120750;

      public static int receive_gifts_increase_charm_value = 0x7f120751;

      public static int receive_message_tips1 = 0x7f120752;

      public static int receive_message_tips2 = 0x7f120753;

      public static int receive_new_message_notification = 0x7f120754;

      public static int received_accost_gifts_from_others = 0x7f120755;

      public static int received_gifts_from_others = 0x7f120756;

      public static int received_successfully = 0x7f120757;

      public static int receiver_phone = 0x7f120758;

      public static int recharge_success = 0x7f120759;

      public static int rechoose_photo = 0x7f12075a;

      public static int recognition_resul = 0x7f12075b;

      public static int recommend_low_tips = 0x7f12075c;

      public static int recommend_txt = 0x7f12075d;

      public static int recommendation_management = 0x7f12075e;

      public static int record_audio = 0x7f12075f;

      public static int record_audio_end = 0x7f120760;

      public static int record_audio_for_translate = 0x7f120761;

      public static int record_tips = 0x7f120762;

      public static int record_too_short_time_tips = 0x7f120763;

      public static int record_video_again = 0x7f120764;

      public static int record_video_intro = 0x7f120765;

      public static int record_video_intro_subtitle = 0x7f120766;

      public static int record_voice_tips = 0x7f120767;

      public static int recording_cancel = 0x7f120768;

      public static int recording_cancel_tip = 0x7f120769;

      public static int recording_error = 0x7f12076a;

      public static int recording_max_time = 0x7f12076b;

      public static int recover = 0x7f12076c;

      public static int recruiting_red_packet = 0x7f12076d;

      public static int recruiting_red_packet_txt = 0x7f12076e;

      public static int red_pocket_all_received = 0x7f12076f;

      public static int red_pocket_benefits = 0x7f120770;

      public static int red_pocket_expired = 0x7f120771;

      public static int red_pocket_luck_tips = 0x7f120772;

      public static int red_pocket_tips = 0x7f120773;

      public static int red_pocket_unit = 0x7f120774;

      public static int redeemed_txt = 0x7f120775;

      public static int redemption_details = 0x7f120776;

      public static int redemption_failed = 0x7f120777;

      public static int redemption_successful = 0x7f120778;

      public static int redpacket = 0x7f120779;

      public static int refresh_txt = 0x7f12077a;

      public static int refuse_timeout = 0x7f12077b;

      public static int refused = 0x7f12077c;

      public static int reget_txt = 0x7f12077d;

      public static int reget_txt2 = 0x7f12077e;

      public static int regulatory_password_tips = 0x7f12077f;

      public static int related_chat_records = 0x7f120780;

      public static int release_account = 0x7f120781;

      public static int release_account_tips2 = 0x7f120782;

      public static int release_end = 0x7f120783;

      public static int release_family = 0x7f120784;

      public static int release_guardianship = 0x7f120785;

      public static int release_guardianship_success = 0x7f120786;

      public static int release_guardianship_tips = 0x7f120787;

      public static int release_hands_to_delete = 0x7f120788;

      public static int release_manger_status = 0x7f120789;

      public static int released_manger_status = 0x7f12078a;

      public static int remaining_guardian = 0x7f12078b;

      public static int remember_to_check = 0x7f12078c;

      public static int remove = 0x7f12078d;

      public static int remove_member = 0x7f12078e;

      public static int remove_member_failed = 0x7f12078f;

      public static int remove_member_success = 0x7f120790;

      public static int removed_discussion_group = 0x7f120791;

      public static int removed_family = 0x7f120792;

      public static int removed_family2 = 0x7f120793;

      public static int removed_group = 0x7f120794;

      public static int removed_successful = 0x7f120795;

      public static int rename_family = 0x7f120796;

      public static int rename_family_declaration = 0x7f120797;

      public static int renewal_now = 0x7f120798;

      public static int repeat_download_message = 0x7f120799;

      public static int replace_ta = 0x7f12079a;

      public static int replay = 0x7f12079b;

      public static int reply_accost = 0x7f12079c;

      public static int reply_accost_and_message_increase_charm_value = 0x7f12079d;

      public static int reply_accost_increase_charm_value = 0x7f12079e;

      public static int reply_has_blank = 0x7f12079f;

      public static int reply_successful = 0x7f1207a0;

      public static int reply_with_amount = 0x7f1207a1;

      public static int reply_with_message = 0x7f1207a2;

      public static int reply_you_txt = 0x7f1207a3;

      public static int report_commit_failure = 0x7f1207a4;

      public static int report_commit_success = 0x7f1207a5;

      public static int report_failure = 0x7f1207a6;

      public static int report_reason_tips = 0x7f1207a7;

      public static int report_reason_tips2 = 0x7f1207a8;

      public static int report_reason_txt = 0x7f1207a9;

      public static int report_txt = 0x7f1207aa;

      public static int reputation_level_upgrade = 0x7f1207ab;

      public static int request_location_permission = 0x7f1207ac;

      public static int request_location_permission_tips = 0x7f1207ad;

      public static int request_rejected = 0x7f1207ae;

      public static int request_to_speak = 0x7f1207af;

      public static int reset_recommend = 0x7f1207b0;

      public static int resource_download_fail_tips = 0x7f1207b1;

      public static int resource_downloading = 0x7f1207b2;

      public static int resource_not_exist = 0x7f1207b3;

      public static int result_wheel = 0x7f1207b4;

      public static int retry = 0x7f1207b5;

      public static int reupload_photo_tips = 0x7f1207b6;

      public static int reupload_profile_photo_tips = 0x7f1207b7;

      public static int reupload_txt = 0x7f1207b8;

      public static int reupload_txt2 = 0x7f1207b9;

      public static int revenue_and_expenditure_records = 0x7f1207ba;

      public static int revenue_records = 0x7f1207bb;

      public static int review_and_not_operate = 0x7f1207bc;

      public static int review_pass = 0x7f1207bd;

      public static int review_tips = 0x7f1207be;

      public static int reviewing = 0x7f1207bf;

      public static int reviewing_txt = 0x7f1207c0;

      public static int revoke_failed = 0x7f1207c1;

      public static int reward_quantity_hint = 0x7f1207c2;

      public static int rich_level = 0x7f1207c3;

      public static int rich_level_tips = 0x7f1207c4;

      public static int rob_airdrop_txt = 0x7f1207c5;

      public static int rob_now = 0x7f1207c6;

      public static int rob_txt = 0x7f1207c7;

      public static int robbing_treasure_chest = 0x7f1207c8;

      public static int robot = 0x7f1207c9;

      public static int roll_dice = 0x7f1207ca;

      public static int room_mute = 0x7f1207cb;

      public static int room_setting = 0x7f1207cc;

      public static int rule_description = 0x7f1207cd;

      /**
       * s1 to s7 occupy consecutive entries 0x07ce to 0x07d4, but only because their names sort next
       * to each other. Code that steps through them by adding 1 to an ID would break as soon as a
       * resource named between them is added.
       */
      public static int s1 = 0x7f1207ce;

      public static int s2 = 0x7f1207cf;

      public static int s3 = 0x7f1207d0;

      public static int s4 = 0x7f1207d1;

      public static int s5 = 0x7f1207d2;

      public static int s6 = 0x7f1207d3;

      public static int s7 = 0x7f1207d4;

      public static int s_video_call = 0x7f1207d5;

      public static int sagittarius = 0x7f1207d6;

      public static int saturday = 0x7f1207d7;

      public static int save = 0x7f1207d8;

      public static int save_to_device = 0x7f1207d9;

      public static int saw_you = 0x7f1207da;

      public static int say_hi = 0x7f1207db;

      public static int say_something_hint = 0x7f1207dc;

      public static int say_somthing = 0x7f1207dd;

      public static int sb_at_me = 0x7f1207de;

      public static int scan_local = 0x7f1207df;

      public static int scorpio = 0x7f1207e0;

      public static int scroll_left_right_switch_image = 0x7f1207e1;

      public static int scroll_up_down_switch_user = 0x7f1207e2;

      public static int sdcard_not_exist_error = 0x7f1207e3;

      public static int sdcard_tips = 0x7f1207e4;

      public static int search = 0x7f1207e5;

      public static int search_family_hint = 0x7f1207e6;

      public static int search_family_member = 0x7f1207e7;

      public static int search_menu_title = 0x7f1207e8;

      public static int search_user_hint = 0x7f1207e9;

      public static int second_language = 0x7f1207ea;

      public static int second_txt = 0x7f1207eb;

      public static int secret_photo = 0x7f1207ec;

      public static int secret_photo2 = 0x7f1207ed;

      public static int secret_photo3 = 0x7f1207ee;

      public static int secure_block_success = 0x7f1207ef;

      public static int see_list = 0x7f1207f0;

      public static int see_this_lord = 0x7f1207f1;

      public static int select_group_to_forward = 0x7f1207f2;

      public static int select_person_to_forward = 0x7f1207f3;

      public static int select_photo = 0x7f1207f4;

      public static int select_someone_for_group_transfer = 0x7f1207f5;

      public static int selected_photo_tips = 0x7f1207f6;

      public static int selfie_desc = 0x7f1207f7;

      public static int send = 0x7f1207f8;

      public static int send_d = 0x7f1207f9;

      public static int send_empty_message_tip = 0x7f1207fa;

      public static int send_gift_num_0_tips = 0x7f1207fb;

      public static int send_gift_tips = 0x7f1207fc;

      public static int send_gift_tips2 = 0x7f1207fd;

      public static int send_gift_tips3 = 0x7f1207fe;

      public static int send_gift_txt = 0x7f1207ff;

      public static int send_gifts = 0x7f120800;

      public static int send_gifts_tips = 0x7f120801;

      public static int send_gifts_to_others = 0x7f120802;

      public static int send_it_yourself = 0x7f120803;

      public static int send_out_txt = 0x7f120804;

      public static int send_red_pocket = 0x7f120805;

      public static int send_to = 0x7f120806;

      public static int send_trend_max_photo_tips = 0x7f120807;

      public static int send_trend_tips = 0x7f120808;

      public static int send_txt = 0x7f120809;

      public static int send_with_blank = 0x7f12080a;

      public static int sending = 0x7f12080b;

      public static int sent_by_the_other_party = 0x7f12080c;

      public static int serve_unavailable = 0x7f12080d;

      public static int server_exception = 0x7f12080e;

      public static int server_internal_error = 0x7f12080f;

      public static int server_timeout = 0x7f120810;

      public static int server_upgrade = 0x7f120811;

      public static int set_head_image = 0x7f120812;

      public static int set_pk_time = 0x7f120813;

      public static int set_regulatory_password = 0x7f120814;

      public static int set_team_admin = 0x7f120815;

      public static int setting_friendship_declaration = 0x7f120816;

      public static int setting_friendship_declaration_tips = 0x7f120817;

      public static int setting_job = 0x7f120818;

      public static int setting_job_tips = 0x7f120819;

      public static int setting_nick = 0x7f12081a;

      public static int setting_success = 0x7f12081b;

      public static int setting_voice_or_vibrate_tips = 0x7f12081c;

      public static int share_data_empty_tips = 0x7f12081d;

      public static int share_tips = 0x7f12081e;

      public static int share_tips2 = 0x7f12081f;

      public static int share_tips3 = 0x7f120820;

      public static int she_txt = 0x7f120821;

      public static int shooting_tips = 0x7f120822;

      public static int shooting_tips_short_recording_time = 0x7f120823;

      public static int shooting_tips_take_photos = 0x7f120824;

      public static int short_record_tips = 0x7f120825;

      public static int show_family = 0x7f120826;

      public static int show_family_tips = 0x7f120827;

      public static int show_last_7_days_lottery = 0x7f120828;

      public static int show_me_txt = 0x7f120829;

      public static int show_off = 0x7f12082a;

      public static int show_ta_to_couple = 0x7f12082b;

      public static int sign_reward = 0x7f12082c;

      public static int signed_in_tip = 0x7f12082d;

      public static int signin_or_signup = 0x7f12082e;

      public static int signup_tips = 0x7f12082f;

      public static int sinaweibo = 0x7f120830;

      public static int size_is = 0x7f120831;

      public static int slimming = 0x7f120832;

      public static int someone_at_you = 0x7f120833;

      public static int someone_at_you2 = 0x7f120834;

      public static int song_already_clicked = 0x7f120835;

      public static int song_ordering_need_correct_initialization = 0x7f120836;

      public static int sound_value = 0x7f120837;

      public static int speaker = 0x7f120838;

      public static int speaker_num = 0x7f120839;

      public static int speaker_turned_off = 0x7f12083a;

      public static int speaker_turned_on = 0x7f12083b;

      public static int special_effects_party_gift_hind = 0x7f12083c;

      public static int special_effects_party_gift_hind2 = 0x7f12083d;

      public static int special_effects_party_hind = 0x7f12083e;

      public static int special_effects_party_hind2 = 0x7f12083f;

      public static int speed_dating_girl = 0x7f120840;

      public static int speed_dating_now = 0x7f120841;

      public static int speed_to_quit_single_use = 0x7f120842;

      public static int spend_txt = 0x7f120843;

      public static int srl_component_falsify = 0x7f120844;

      public static int srl_content_empty = 0x7f120845;

      public static int srl_footer_failed = 0x7f120846;

      public static int srl_footer_finish = 0x7f120847;

      public static int srl_footer_loading = 0x7f120848;

      public static int srl_footer_nothing = 0x7f120849;

      public static int srl_footer_pulling = 0x7f12084a;

      public static int srl_footer_refreshing = 0x7f12084b;

      public static int srl_footer_release = 0x7f12084c;

      public static int srl_header_failed = 0x7f12084d;

      public static int srl_header_finish = 0x7f12084e;

      public static int srl_header_loading = 0x7f12084f;

      public static int srl_header_pulling = 0x7f120850;

      public static int srl_header_refreshing = 0x7f120851;

      public static int srl_header_release = 0x7f120852;

      public static int srl_header_secondary = 0x7f120853;

      public static int srl_header_update = 0x7f120854;

      public static int ssl_fail_tip = 0x7f120855;

      public static int start_camera_to_record_failed = 0x7f120856;

      public static int start_pk = 0x7f120857;

      public static int statisital_love_value = 0x7f120858;

      public static int status_bar_notification_info_overflow = 0x7f120859;

      public static int sticker = 0x7f12085a;

      public static int stop_fail_maybe_stopped = 0x7f12085b;

      public static int storage_and_camera_permission_tips = 0x7f12085c;

      public static int storage_permission_tips = 0x7f12085d;

      public static int story_hint = 0x7f12085e;

      public static int strike_up_red_pocket = 0x7f12085f;

      public static int string_count = 0x7f120860;

      public static int submit = 0x7f120861;

      public static int success_clear_chat_history = 0x7f120862;

      public static int successfully_deregistered = 0x7f120863;

      public static int sunday = 0x7f120864;

      public static int super_team_impl_by_self = 0x7f120865;

      public static int super_value_gift_package = 0x7f120866;

      public static int sure = 0x7f120867;

      public static int sure_block_ta = 0x7f120868;

      public static int sure_clear_chat_history_with = 0x7f120869;

      public static int sure_clear_chat_history_with2 = 0x7f12086a;

      public static int sure_delete_this_voice = 0x7f12086b;

      public static int sure_need_pay_for_chat = 0x7f12086c;

      public static int sure_signup = 0x7f12086d;

      public static int surface_created = 0x7f12086e;

      public static int surface_has_not_been_created = 0x7f12086f;

      public static int sweet_value = 0x7f120870;

      public static int sweetness_between_you = 0x7f120871;

      public static int switch_camera = 0x7f120872;

      public static int switch_to_earphone_play = 0x7f120873;

      public static int switch_to_queue_play = 0x7f120874;

      public static int switch_to_single_loop = 0x7f120875;

      public static int switch_to_speaker_play = 0x7f120876;

      public static int system_sound_recording_failed = 0x7f120877;

      public static int ta_album_txt = 0x7f120878;

      public static int ta_confession = 0x7f120879;

      public static int ta_couple = 0x7f12087a;

      public static int ta_interest_tag = 0x7f12087b;

      public static int ta_is_playing_game = 0x7f12087c;

      public static int take_a_look = 0x7f12087d;

      public static int take_camera_permission_tips = 0x7f12087e;

      public static int take_media_storage_permission = 0x7f12087f;

      public static int take_photo_tips = 0x7f120880;

      public static int take_photo_tips2 = 0x7f120881;

      public static int take_photo_tips3 = 0x7f120882;

      public static int take_photo_tips4 = 0x7f120883;

      public static int take_red_pocket_and_join = 0x7f120884;

      public static int take_red_pocket_txt = 0x7f120885;

      public static int take_storage_permission = 0x7f120886;

      public static int take_the_mic = 0x7f120887;

      public static int taurus = 0x7f120888;

      public static int team_admin = 0x7f120889;

      public static int team_admin_invite = 0x7f12088a;

      public static int team_admin_update = 0x7f12088b;

      public static int team_allow_anyone_join = 0x7f12088c;

      public static int team_announce_content = 0x7f12088d;

      public static int team_announce_hint = 0x7f12088e;

      public static int team_announce_notice = 0x7f12088f;

      public static int team_announce_title = 0x7f120890;

      public static int team_annourcement = 0x7f120891;

      public static int team_authentication = 0x7f120892;

      public static int team_creator = 0x7f120893;

      public static int team_everyone_invite = 0x7f120894;

      public static int team_everyone_update = 0x7f120895;

      public static int team_extension = 0x7f120896;

      public static int team_extension_hint = 0x7f120897;

      public static int team_identity = 0x7f120898;

      public static int team_info_update = 0x7f120899;

      public static int team_introduce = 0x7f12089a;

      public static int team_introduce_hint = 0x7f12089b;

      public static int team_invalid_tip = 0x7f12089c;

      public static int team_invite = 0x7f12089d;

      public static int team_invite_members_success = 0x7f12089e;

      public static int team_invitee_authentication = 0x7f12089f;

      public static int team_invitee_need_authen = 0x7f1208a0;

      public static int team_invitee_not_need_authen = 0x7f1208a1;

      public static int team_member = 0x7f1208a2;

      public static int team_member_info = 0x7f1208a3;

      public static int team_member_remove_confirm = 0x7f1208a4;

      public static int team_name = 0x7f1208a5;

      public static int team_name_toast = 0x7f1208a6;

      public static int team_need_authentication = 0x7f1208a7;

      public static int team_nickname = 0x7f1208a8;

      public static int team_nickname_none = 0x7f1208a9;

      public static int team_not_allow_anyone_join = 0x7f1208aa;

      public static int team_not_exist = 0x7f1208ab;

      public static int team_notification_config = 0x7f1208ac;

      public static int team_notify_all = 0x7f1208ad;

      public static int team_notify_manager = 0x7f1208ae;

      public static int team_notify_mute = 0x7f1208af;

      public static int team_send_message_not_allow = 0x7f1208b0;

      public static int team_settings_name = 0x7f1208b1;

      public static int team_settings_set_name = 0x7f1208b2;

      public static int team_transfer_failed = 0x7f1208b3;

      public static int team_transfer_success = 0x7f1208b4;

      public static int team_transfer_without_member = 0x7f1208b5;

      public static int team_update_cancel = 0x7f1208b6;

      public static int team_update_failed = 0x7f1208b7;

      public static int the_dynamics_of = 0x7f1208b8;

      public static int the_family_did_not_read_the_message = 0x7f1208b9;

      public static int the_longer_active_video_call_time_the_faster_upgrade = 0x7f1208ba;

      public static int the_longer_active_voice_call_time_the_faster_upgrade = 0x7f1208bb;

      public static int the_longer_match_video_call_time_the_faster_upgrade = 0x7f1208bc;

      public static int the_longer_match_voice_call_time_the_faster_upgrade = 0x7f1208bd;

      public static int the_longer_receive_video_call_time_the_faster_upgrade = 0x7f1208be;

      public static int the_longer_receive_voice_call_time_the_faster_upgrade = 0x7f1208bf;

      public static int the_other_blocked_you_send_message_tips = 0x7f1208c0;

      public static int the_other_party_has_hung_up = 0x7f1208c1;

      public static int the_other_party_has_refused = 0x7f1208c2;

      public static int the_other_txt = 0x7f1208c3;

      public static int they_like_you = 0x7f1208c4;

      public static int thin_waist = 0x7f1208c5;

      public static int think_again = 0x7f1208c6;

      public static int this_member_disallow_speaking_tips = 0x7f1208c7;

      public static int this_mic_applying = 0x7f1208c8;

      public static int three_days_ago = 0x7f1208c9;

      public static int thursday = 0x7f1208ca;

      public static int tiao_txt = 0x7f1208cb;

      public static int time_set = 0x7f1208cc;

      public static int timer_default = 0x7f1208cd;

      public static int tips_choose_vip_package = 0x7f1208ce;

      public static int tips_mute_all = 0x7f1208cf;

      public static int tips_no_lottery_record = 0x7f1208d0;

      public static int tips_no_storange_permission = 0x7f1208d1;

      public static int tips_people_not_enough_to_pk = 0x7f1208d2;

      public static int tips_pk_cont_change_mic = 0x7f1208d3;

      public static int tips_please_allow_audio_record = 0x7f1208d4;

      public static int tips_scaning = 0x7f1208d5;

      public static int tips_you_muted = 0x7f1208d6;

      public static int to_be_added = 0x7f1208d7;

      public static int to_be_guarded_empty_tips = 0x7f1208d8;

      public static int to_be_improved = 0x7f1208d9;

      public static int to_be_issued = 0x7f1208da;

      public static int to_be_normal_member = 0x7f1208db;

      public static int to_improve = 0x7f1208dc;

      public static int today = 0x7f1208dd;

      public static int today_heartbeat = 0x7f1208de;

      public static int today_unsign = 0x7f1208df;

      public static int tomorrow_continue = 0x7f1208e0;

      public static int top_message_notification = 0x7f1208e1;

      public static int total_contribute = 0x7f1208e2;

      public static int total_prestige = 0x7f1208e3;

      public static int total_prestige_value = 0x7f1208e4;

      public static int total_rob = 0x7f1208e5;

      public static int total_shou = 0x7f1208e6;

      public static int trans_voice_failed = 0x7f1208e7;

      public static int transfer_team = 0x7f1208e8;

      public static int transfer_txt = 0x7f1208e9;

      public static int transferring_family_leader_tips = 0x7f1208ea;

      public static int transferring_family_leaders = 0x7f1208eb;

      public static int transition = 0x7f1208ec;

      public static int transition_aac_add = 0x7f1208ed;

      public static int transition_aac_recy = 0x7f1208ee;

      public static int transition_failed = 0x7f1208ef;

      public static int trend = 0x7f1208f0;

      public static int trend_detail = 0x7f1208f1;

      public static int trimmed_done = 0x7f1208f2;

      public static int trimming = 0x7f1208f3;

      public static int trying_to_get_out_and_into_the_family = 0x7f1208f4;

      public static int tuesday = 0x7f1208f5;

      public static int turn_off_camera = 0x7f1208f6;

      public static int turn_off_message_notification_tips = 0x7f1208f7;

      public static int turn_off_message_reminder = 0x7f1208f8;

      public static int turn_off_youth_mode = 0x7f1208f9;

      public static int turn_off_yuelao_tips = 0x7f1208fa;

      public static int turn_on_anonymous_list = 0x7f1208fb;

      public static int turn_on_anonymous_list_tips = 0x7f1208fc;

      public static int turn_on_camera = 0x7f1208fd;

      public static int turn_on_camera_failure = 0x7f1208fe;

      public static int turn_on_mic = 0x7f1208ff;

      public static int turn_on_notification = 0x7f120900;

      public static int turn_on_notification_tips = 0x7f120901;

      public static int turn_on_now = 0x7f120902;

      public static int turn_on_push_tips = 0x7f120903;

      public static int turn_on_youth_mode = 0x7f120904;

      public static int turnon_txt = 0x7f120905;

      public static int two_days_ago = 0x7f120906;

      public static int two_passwords_not_same_tips = 0x7f120907;

      public static int ucrop_crop = 0x7f120908;

      public static int ucrop_error_input_data_is_absent = 0x7f120909;

      public static int ucrop_gif_tag = 0x7f12090a;

      public static int ucrop_label_edit_photo = 0x7f12090b;

      public static int ucrop_label_original = 0x7f12090c;

      public static int ucrop_menu_crop = 0x7f12090d;

      public static int ucrop_mutate_exception_hint = 0x7f12090e;

      public static int ucrop_not_crop = 0x7f12090f;

      public static int ucrop_rotate = 0x7f120910;

      public static int ucrop_scale = 0x7f120911;

      public static int unable_to_modify_price_when_protected = 0x7f120912;

      public static int unable_to_operate_during_review = 0x7f120913;

      public static int unactivated = 0x7f120914;

      public static int unanswered = 0x7f120915;

      public static int unauthorized_operation = 0x7f120916;

      public static int unblocked_by_manger = 0x7f120917;

      public static int unfollow = 0x7f120918;

      public static int unfollow_success = 0x7f120919;

      public static int unget_red_pocket = 0x7f12091a;

      public static int unidirectional_deletion_failure = 0x7f12091b;

      public static int unidirectional_deletion_successful = 0x7f12091c;

      public static int unit_ge = 0x7f12091d;

      public static int unit_zhang = 0x7f12091e;

      public static int unknow_size = 0x7f12091f;

      public static int unknown = 0x7f120920;

      public static int unknown_error = 0x7f120921;

      public static int unknown_host_address = 0x7f120922;

      public static int unknown_notice = 0x7f120923;

      public static int unlock = 0x7f120924;

      public static int unlock_and_up = 0x7f120925;

      public static int unlock_mic = 0x7f120926;

      public static int unlock_now = 0x7f120927;

      public static int unlock_successful = 0x7f120928;

      public static int unpin_this_chat = 0x7f120929;

      public static int unread_red_point_will_clear = 0x7f12092a;

      public static int unread_txt = 0x7f12092b;

      public static int unset_age = 0x7f12092c;

      public static int unsuport_message_type = 0x7f12092d;

      public static int up_to_20_songs_a_person = 0x7f12092e;

      public static int up_to_99_songs = 0x7f12092f;

      public static int update_failed = 0x7f120930;

      public static int update_my_role_info = 0x7f120931;

      public static int update_now = 0x7f120932;

      public static int update_success = 0x7f120933;

      public static int updated_as = 0x7f120934;

      public static int upgrade_strategy = 0x7f120935;

      public static int upload_after_record = 0x7f120936;

      public static int upload_audio_ing = 0x7f120937;

      public static int upload_fail2 = 0x7f120938;

      public static int upload_fail3 = 0x7f120939;

      public static int upload_family_badge = 0x7f12093a;

      public static int upload_frontal_view = 0x7f12093b;

      public static int upload_now = 0x7f12093c;

      public static int upload_photo = 0x7f12093d;

      public static int upload_photo_tips1 = 0x7f12093e;

      public static int upload_photo_tips2 = 0x7f12093f;

      public static int upload_real_avatar = 0x7f120940;

      public static int upload_secret_photo = 0x7f120941;

      public static int upload_secret_photo_tips = 0x7f120942;

      public static int upload_success_wait_review = 0x7f120943;

      public static int upload_successful = 0x7f120944;

      public static int upload_tips = 0x7f120945;

      public static int upload_voice_success_and_wait_review = 0x7f120946;

      public static int upload_your_profile_photo_tips = 0x7f120947;

      public static int uploading_txt = 0x7f120948;

      public static int usage_method = 0x7f120949;

      public static int use_headphone_to_use = 0x7f12094a;

      public static int user_agreement_txt = 0x7f12094b;

      public static int user_feedback = 0x7f12094c;

      public static int user_id = 0x7f12094d;

      public static int user_is_disable = 0x7f12094e;

      public static int user_list = 0x7f12094f;

      public static int user_no_exist = 0x7f120950;

      public static int user_not_exist = 0x7f120951;

      public static int user_prohibited_speaking = 0x7f120952;

      public static int userinfo = 0x7f120953;

      public static int using_txt = 0x7f120954;

      public static int value = 0x7f120955;

      public static int value_2520_coin = 0x7f120956;

      public static int veri_code = 0x7f120957;

      public static int veri_code_send_to = 0x7f120958;

      public static int verify_bind_phone_hint = 0x7f120959;

      public static int verify_code_empty_tips = 0x7f12095a;

      public static int verify_information_and_re_certify = 0x7f12095b;

      public static int verify_your_phone_number = 0x7f12095c;

      public static int vibrate = 0x7f12095d;

      public static int video_accept_txt = 0x7f12095e;

      public static int video_call_offline_tips = 0x7f12095f;

      public static int video_call_txt = 0x7f120960;

      public static int video_calling_text = 0x7f120961;

      public static int video_calling_text2 = 0x7f120962;

      public static int video_capture_txt = 0x7f120963;

      public static int video_card = 0x7f120964;

      public static int video_chat_price_txt = 0x7f120965;

      public static int video_cost_coin = 0x7f120966;

      public static int video_duration = 0x7f120967;

      public static int video_exception = 0x7f120968;

      public static int video_intro_tips = 0x7f120969;

      public static int video_intro_txt = 0x7f12096a;

      public static int video_network_not_good = 0x7f12096b;

      public static int video_play = 0x7f12096c;

      public static int video_record = 0x7f12096d;

      public static int video_record_again_txt = 0x7f12096e;

      public static int video_record_short = 0x7f12096f;

      public static int video_reviewing = 0x7f120970;

      public static int video_sent_at = 0x7f120971;

      public static int video_shoot_tip = 0x7f120972;

      public static int video_speed_matching = 0x7f120973;

      public static int video_transitions = 0x7f120974;

      public static int video_with_ta = 0x7f120975;

      public static int view = 0x7f120976;

      public static int vip_can_setting = 0x7f120977;

      public static int vip_expiration_time = 0x7f120978;

      public static int vip_success = 0x7f120979;

      public static int vip_user_mike_tips = 0x7f12097a;

      public static int virgo = 0x7f12097b;

      public static int visitor_num = 0x7f12097c;

      public static int visitor_record = 0x7f12097d;

      public static int voice = 0x7f12097e;

      public static int voice_call_txt = 0x7f12097f;

      public static int voice_calling = 0x7f120980;

      public static int voice_chat_accept_txt = 0x7f120981;

      public static int voice_greeting_record_tips = 0x7f120982;

      public static int voice_greeting_recording = 0x7f120983;

      public static int voice_intro = 0x7f120984;

      public static int voice_note = 0x7f120985;

      public static int voice_record_tips = 0x7f120986;

      public static int voice_signature_reviewing = 0x7f120987;

      public static int voice_sing_tips = 0x7f120988;

      public static int voice_speed_matching = 0x7f120989;

      public static int voice_to_text = 0x7f12098a;

      public static int voice_video_experience_rating = 0x7f12098b;

      public static int voice_video_experience_rating_tips = 0x7f12098c;

      public static int wait_connecting = 0x7f12098d;

      public static int wait_other_to_connect = 0x7f12098e;

      public static int waitfor_image_local = 0x7f12098f;

      public static int want_to_leave_the_single_into_the_family = 0x7f120990;

      public static int want_to_replace = 0x7f120991;

      public static int wealth_level = 0x7f120992;

      public static int wealth_value_full_tips = 0x7f120993;

      public static int wealth_value_tips = 0x7f120994;

      public static int wealth_value_txt = 0x7f120995;

      public static int wear = 0x7f120996;

      public static int wednesday = 0x7f120997;

      public static int week_contribute = 0x7f120998;

      public static int week_prestige = 0x7f120999;

      public static int welcome_join_my_family = 0x7f12099a;

      public static int welcome_news_to_join_family = 0x7f12099b;

      public static int welcome_ta = 0x7f12099c;

      public static int welcome_to_family = 0x7f12099d;

      public static int welcome_txt = 0x7f12099e;

      public static int what_is_charm_value = 0x7f12099f;

      public static int what_is_rich_level = 0x7f1209a0;

      public static int when_luck_stone_not_enough1 = 0x7f1209a1;

      public static int when_luck_stone_not_enough2 = 0x7f1209a2;

      public static int whit_txt = 0x7f1209a3;

      public static int who_red_pocket = 0x7f1209a4;

      public static int who_red_pocket_2 = 0x7f1209a5;

      public static int who_see_me = 0x7f1209a6;

      public static int whole_mike = 0x7f1209a7;

      public static int why_cancellation = 0x7f1209a8;

      public static int with = 0x7f1209a9;

      public static int withdraw_alipay_account_tips = 0x7f1209aa;

      public static int withdraw_txt = 0x7f1209ab;

      public static int withdrawal_amount = 0x7f1209ac;

      public static int withdrawal_bind_phone_hint = 0x7f1209ad;

      public static int withdrawn_msg = 0x7f1209ae;

      public static int without_content = 0x7f1209af;

      public static int women_charm = 0x7f1209b0;

      public static int women_lowest_wealth_level = 0x7f1209b1;

      public static int women_txt = 0x7f1209b2;

      public static int women_txt2 = 0x7f1209b3;

      public static int wxhaoyou = 0x7f1209b4;

      public static int wxpengyoucircle = 0x7f1209b5;

      public static int xpopup_cancel = 0x7f1209b6;

      public static int xpopup_image_not_exist = 0x7f1209b7;

      public static int xpopup_ok = 0x7f1209b8;

      public static int xpopup_save = 0x7f1209b9;

      public static int xpopup_saved_fail = 0x7f1209ba;

      public static int xpopup_saved_to_gallery = 0x7f1209bb;

      public static int yaoqinghaoyou = 0x7f1209bc;

      public static int year_txt = 0x7f1209bd;

      public static int years_ago = 0x7f1209be;

      public static int years_old = 0x7f1209bf;

      public static int yesterday = 0x7f1209c0;

      public static int you_already_liked_it = 0x7f1209c1;

      public static int you_already_on_mic = 0x7f1209c2;

      public static int you_already_together = 0x7f1209c3;

      public static int you_and_ta_no_personalized_outfits = 0x7f1209c4;

      public static int you_are_in_black_list_cant_in = 0x7f1209c5;

      public static int you_cannot_send_gifts_to_this_user_for_the_time_being = 0x7f1209c6;

      public static int you_cant_guard_yourself = 0x7f1209c7;

      public static int you_choose_gender = 0x7f1209c8;

      public static int you_click_fast = 0x7f1209c9;

      public static int you_collected_your_send = 0x7f1209ca;

      public static int you_have_completed_the_real_name_certification = 0x7f1209cb;

      public static int you_have_completed_the_real_person_certification = 0x7f1209cc;

      public static int you_have_given_like_tips = 0x7f1209cd;

      public static int you_have_no_room_manager = 0x7f1209ce;

      public static int you_have_received_a = 0x7f1209cf;

      public static int you_like_each_other = 0x7f1209d0;

      public static int you_no_any_fans_tips = 0x7f1209d1;

      public static int you_no_follow_anyone_tips = 0x7f1209d2;

      public static int you_not_in_family = 0x7f1209d3;

      public static int you_txt = 0x7f1209d4;

      public static int you_txt2 = 0x7f1209d5;

      public static int young_tip = 0x7f1209d6;

      public static int your_receive_gift = 0x7f1209d7;

      public static int your_toutiao_will_stay_homepage = 0x7f1209d8;

      public static int your_toutiao_will_stay_homepage_tips = 0x7f1209d9;

      public static int your_toutiao_will_stay_homepage_tips2 = 0x7f1209da;

      public static int youth_mode_not_activated = 0x7f1209db;

      public static int youth_mode_tips = 0x7f1209dc;

      public static int youth_mode_tips2 = 0x7f1209dd;

      public static int youth_mode_txt = 0x7f1209de;

      public static int yuelao_message_tips = 0x7f1209df;

      public static int yuelao_recommend = 0x7f1209e0;

      /**
       * Last string entry: index 0x09e1 (2529). Any new string whose name sorts before this one pushes
       * it to a higher number.
       */
      public static int zhong_txt = 0x7f1209e1;
    }

  private R() {}

  public static final class anim {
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
    public static int zoom_enter = 0x7f14005f;
    public static int zoom_exit = 0x7f140060;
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

    public static final class color {
        public static int c555555 = 0x7f06004e;
        public static int colorPrimary = 0x7f06005a;
    }
}
