package com.evsato.home;

public final class R {
    /**
     * Each field holds the integer that identifies one view id, and it is used wherever an int view id
     * is expected, for example in findViewById. The fields are public static but not final, so they
     * are not compile-time constants. Java therefore rejects them as switch case labels, and callers
     * must compare them with if/else instead. Any class can also assign to them, and such a write
     * changes the value every reader in the process sees. Names are case-sensitive and listed in ASCII
     * order: uppercase letters first, then underscore, then lowercase. The values rise in the same
     * order, so file order and numeric order agree.
     */
    public static final class id {
        public static int scroller_message=0x7f0affc0;
        /**
         * Every value in this class starts with 0x7f0a. The high byte 0x7f is the application package
         * byte and the next byte, 0x0a, is the resource type shared by all these ids. The low 16 bits
         * are the entry. Because the high byte is below 0x80, every value is a positive int. Worked
         * example: 0x7f0a0001 is 2131361793 in decimal, which is how it appears when an id is printed
         * with Integer.toString.
         */
        public static int BLOCK=0x7f0a0001;

        public static int BOTH=0x7f0a0002;

        public static int BOTTOM=0x7f0a0003;

        public static int BOTTOM_END=0x7f0a0004;

        public static int BOTTOM_START=0x7f0a0005;

        /**
         * Backward and Forward are separate ids at 0x0006 and 0x0013. Nothing in this class links one
         * to the other.
         */
        public static int Backward=0x7f0a0006;

        public static int BaseQuickAdapter_databinding_support=0x7f0a0007;

        public static int BaseQuickAdapter_dragging_support=0x7f0a0008;

        public static int BaseQuickAdapter_swiping_support=0x7f0a0009;

        public static int BaseQuickAdapter_viewholder_support=0x7f0a000a;

        /**
         * The entries are not contiguous. Bottom is 0x000b and the next field, Center, is 0x000d, so
         * no field here has 0x000c. An id cannot be found by adding an offset to its neighbour's
         * value.
         */
        public static int Bottom=0x7f0a000b;

        /**
         * Center (0x7f0a000d) and center (0x7f0a0153) differ only in case, yet they are different ids.
         * Using one in place of the other looks up a different view.
         */
        public static int Center=0x7f0a000d;

        public static int Clear=0x7f0a000e;

        public static int FixedBehind=0x7f0a0011;

        public static int FixedFront=0x7f0a0012;

        public static int Forward=0x7f0a0013;

        /**
         * LEFT, Left and left are three distinct ids (0x0014, 0x0015 and 0x04f3). The same holds for
         * RIGHT, Right and right, for TOP, Top and top, and for BOTTOM, Bottom and bottom.
         */
        public static int LEFT=0x7f0a0014;

        public static int Left=0x7f0a0015;

        public static int MatchLayout=0x7f0a0017;

        public static int NONE=0x7f0a0018;

        public static int NORMAL=0x7f0a0019;

        public static int NO_DEBUG=0x7f0a001a;

        public static int RIGHT=0x7f0a001c;

        public static int Right=0x7f0a001d;

        public static int SELECT=0x7f0a001e;

        public static int SHOW_ALL=0x7f0a0020;

        public static int SHOW_PATH=0x7f0a0021;

        public static int SHOW_PROGRESS=0x7f0a0022;

        public static int Scale=0x7f0a0025;

        public static int TOP=0x7f0a0026;

        public static int TOP_END=0x7f0a0027;

        public static int TOP_START=0x7f0a0028;

        public static int TRIANGLE=0x7f0a0029;

        public static int Top=0x7f0a002a;

        public static int Translate=0x7f0a002b;

        /**
         * The underscore sorts after every uppercase letter and before every lowercase one. That
         * places _ll_temp (0x002c) between Translate (0x002b) and aac (0x002d).
         */
        public static int _ll_temp=0x7f0a002c;

        public static int aac=0x7f0a002d;

        public static int aacEld=0x7f0a002e;

        public static int accelerate=0x7f0a0030;

        public static int accessibility_action_clickable_span=0x7f0a0031;

        /**
         * The 32 accessibility_custom_action ids, 0 to 31, fill 0x0032 to 0x0051 without a gap (0x51 -
         * 0x32 = 31, so 32 values). They are ordered by name, not by number.
         */
        public static int accessibility_custom_action_0=0x7f0a0032;

        public static int accessibility_custom_action_1=0x7f0a0033;

        /**
         * Because the order is by name, _10 (0x0034) comes right after _1 (0x0033), and _2 sits at
         * 0x003e. The id for action n therefore cannot be computed as the _0 value plus n. For n = 2
         * that sum gives 0x0034, which is _10.
         */
        public static int accessibility_custom_action_10=0x7f0a0034;

        public static int accessibility_custom_action_11=0x7f0a0035;

        public static int accessibility_custom_action_12=0x7f0a0036;

        public static int accessibility_custom_action_13=0x7f0a0037;

        public static int accessibility_custom_action_14=0x7f0a0038;

        public static int accessibility_custom_action_15=0x7f0a0039;

        public static int accessibility_custom_action_16=0x7f0a003a;

        public static int accessibility_custom_action_17=0x7f0a003b;

        public static int accessibility_custom_action_18=0x7f0a003c;

        public static int accessibility_custom_action_19=0x7f0a003d;

        /**
         * Here _2 (0x7f0a003e) follows _19 and precedes _20. That is string order, where "2" sorts
         * after "19" and before "20".
         */
        public static int accessibility_custom_action_2=0x7f0a003e;

        public static int accessibility_custom_action_20=0x7f0a003f;

        public static int accessibility_custom_action_21=0x7f0a0040;

        public static int accessibility_custom_action_22=0x7f0a0041;

        public static int accessibility_custom_action_23=0x7f0a0042;

        public static int accessibility_custom_action_24=0x7f0a0043;

        public static int accessibility_custom_action_25=0x7f0a0044;

        public static int accessibility_custom_action_26=0x7f0a0045;

        public static int accessibility_custom_action_27=0x7f0a0046;

        public static int accessibility_custom_action_28=0x7f0a0047;

        public static int accessibility_custom_action_29=0x7f0a0048;

        /**
         * Here _3 (0x7f0a0049) follows _29 and precedes _30, again by string order.
         */
        public static int accessibility_custom_action_3=0x7f0a0049;

        public static int accessibility_custom_action_30=0x7f0a004a;

        public static int accessibility_custom_action_31=0x7f0a004b;

        /**
         * The single-digit names _4 to _9 come last, at 0x004c to 0x0051, after _31.
         */
        public static int accessibility_custom_action_4=0x7f0a004c;

        public static int accessibility_custom_action_5=0x7f0a004d;

        public static int accessibility_custom_action_6=0x7f0a004e;

        public static int accessibility_custom_action_7=0x7f0a004f;

        public static int accessibility_custom_action_8=0x7f0a0050;

        public static int accessibility_custom_action_9=0x7f0a0051;

        public static int accost_btn=0x7f0a0052;

        public static int action0=0x7f0a0058;

        public static int actionDown=0x7f0a0059;

        public static int actionDownUp=0x7f0a005a;

        public static int actionUp=0x7f0a005b;

        public static int action_bar=0x7f0a005c;

        public static int action_bar_activity_content=0x7f0a005d;

        public static int action_bar_container=0x7f0a005e;

        public static int action_bar_right_clickable_textview=0x7f0a005f;

        public static int action_bar_root=0x7f0a0060;

        public static int action_bar_spinner=0x7f0a0061;

        public static int action_bar_subtitle=0x7f0a0062;

        public static int action_bar_title=0x7f0a0063;

        public static int action_container=0x7f0a0064;

        public static int action_context_bar=0x7f0a0065;

        public static int action_divider=0x7f0a0066;

        public static int action_image=0x7f0a0067;

        public static int action_layout=0x7f0a0068;

        public static int action_menu_divider=0x7f0a0069;

        public static int action_menu_presenter=0x7f0a006a;

        public static int action_mode_bar=0x7f0a006b;

        public static int action_mode_bar_stub=0x7f0a006c;

        public static int action_mode_close_button=0x7f0a006d;

        public static int action_search=0x7f0a006e;

        public static int action_text=0x7f0a006f;

        public static int actionbar_menu=0x7f0a0070;

        public static int actions=0x7f0a0071;

        public static int actionsLayout=0x7f0a0072;

        public static int activity_chooser_view_content=0x7f0a0073;

        public static int add=0x7f0a0075;

        public static int add_view=0x7f0a0078;

        public static int address_layout=0x7f0a0079;

        public static int adjust_height=0x7f0a007a;

        public static int adjust_width=0x7f0a007b;

        public static int alertTitle=0x7f0a007c;

        public static int aligned=0x7f0a007e;

        public static int all=0x7f0a007f;

        public static int allStates=0x7f0a0080;

        public static int alphabet=0x7f0a0082;

        public static int always=0x7f0a0083;

        public static int animateToEnd=0x7f0a0085;

        public static int animateToStart=0x7f0a0086;

        public static int animation_layout=0x7f0a0087;

        public static int animation_view=0x7f0a0088;

        public static int animation_view_btn=0x7f0a0089;

        public static int announce_content=0x7f0a008a;

        public static int announce_create_time=0x7f0a008b;

        public static int announce_title=0x7f0a008c;

        public static int ans1=0x7f0a008d;

        public static int ans2=0x7f0a008e;

        public static int antiClockwise=0x7f0a008f;

        public static int anticipate=0x7f0a0090;

        public static int anticlockwise=0x7f0a0091;

        public static int any=0x7f0a0092;

        public static int app_bar_layout=0x7f0a0093;

        public static int appbarlayout=0x7f0a0095;

        public static int asConfigured=0x7f0a0098;

        public static int async=0x7f0a0099;

        public static int attachPopupContainer=0x7f0a009a;

        public static int audioRecord=0x7f0a009c;

        public static int audio_lottie=0x7f0a009d;

        public static int audio_time=0x7f0a009e;

        public static int auto=0x7f0a00a1;

        public static int autoComplete=0x7f0a00a2;

        public static int autoCompleteToEnd=0x7f0a00a3;

        public static int autoCompleteToStart=0x7f0a00a4;

        public static int autoFocus=0x7f0a00a5;

        public static int automatic=0x7f0a00a6;

        public static int back=0x7f0a00af;

        public static int background=0x7f0a00b1;

        public static int backgroundView=0x7f0a00b2;

        public static int bank_name=0x7f0a00b3;

        public static int banner_data_key=0x7f0a00b5;

        public static int banner_pos_key=0x7f0a00b6;

        public static int base_popup_content_root=0x7f0a00b9;

        public static int base_tool_bar=0x7f0a00bb;

        public static int baseline=0x7f0a00bc;

        public static int beauty_box_beauty_shoulder=0x7f0a00bd;

        public static int beauty_box_blur_level=0x7f0a00be;

        public static int beauty_box_body_slim=0x7f0a00bf;

        public static int beauty_box_canthus=0x7f0a00c0;

        public static int beauty_box_cheek_narrow=0x7f0a00c1;

        public static int beauty_box_cheek_small=0x7f0a00c2;

        public static int beauty_box_cheek_thinning=0x7f0a00c3;

        public static int beauty_box_cheek_v=0x7f0a00c4;

        public static int beauty_box_color_level=0x7f0a00c5;

        public static int beauty_box_eye_bright=0x7f0a00c6;

        public static int beauty_box_eye_enlarge=0x7f0a00c7;

        public static int beauty_box_eye_rotate=0x7f0a00c8;

        public static int beauty_box_eye_space=0x7f0a00c9;

        public static int beauty_box_head_slim=0x7f0a00ca;

        public static int beauty_box_hip_slim=0x7f0a00cb;

        public static int beauty_box_img=0x7f0a00cc;

        public static int beauty_box_intensity_chin=0x7f0a00cd;

        public static int beauty_box_intensity_forehead=0x7f0a00ce;

        public static int beauty_box_intensity_mouth=0x7f0a00cf;

        public static int beauty_box_intensity_nose=0x7f0a00d0;

        public static int beauty_box_leg_thin_slim=0x7f0a00d1;

        public static int beauty_box_long_leg=0x7f0a00d2;

        public static int beauty_box_long_nose=0x7f0a00d3;

        public static int beauty_box_nasolabial=0x7f0a00d4;

        public static int beauty_box_philtrum=0x7f0a00d5;

        public static int beauty_box_pouch=0x7f0a00d6;

        public static int beauty_box_red_level=0x7f0a00d7;

        public static int beauty_box_smile=0x7f0a00d8;

        public static int beauty_box_text=0x7f0a00d9;

        public static int beauty_box_thin_waist=0x7f0a00da;

        public static int beauty_box_tooth_whiten=0x7f0a00db;

        public static int beauty_control_view=0x7f0a00dc;

        public static int beauty_group_body=0x7f0a00dd;

        public static int beauty_group_face_shape=0x7f0a00de;

        public static int beauty_group_skin_beauty=0x7f0a00df;

        public static int beauty_radio_face_shape=0x7f0a00e0;

        public static int beauty_radio_filter=0x7f0a00e1;

        public static int beauty_radio_group=0x7f0a00e2;

        public static int beauty_radio_skin_beauty=0x7f0a00e3;

        public static int beauty_seek_bar=0x7f0a00e4;

        public static int beginning=0x7f0a00e6;

        public static int bestChoice=0x7f0a00e7;

        public static int bezierBannerView=0x7f0a00e8;

        public static int bg=0x7f0a00e9;

        public static int bg_frame=0x7f0a00ea;

        public static int bg_pic=0x7f0a00eb;

        public static int blocking=0x7f0a00ee;

        public static int body_slim_control_view=0x7f0a00f6;

        public static int bot_line=0x7f0a00fc;

        public static int bot_pic=0x7f0a00fe;

        /**
         * This lowercase bottom (0x7f0a0102) is a different id from BOTTOM (0x0003) and Bottom
         * (0x000b).
         */
        public static int bottom=0x7f0a0102;

        public static int bottomPopupContainer=0x7f0a0103;

        public static int bottom_bar=0x7f0a0104;

        public static int bottom_container=0x7f0a0105;

        public static int bottom_line=0x7f0a0107;

        public static int bottom_nar_bar=0x7f0a0108;

        public static int bottom_progress=0x7f0a0109;

        public static int bounce=0x7f0a010b;

        public static int box_count=0x7f0a010f;

        public static int browser_actions_header_text=0x7f0a0110;

        public static int browser_actions_menu_item_icon=0x7f0a0111;

        public static int browser_actions_menu_item_text=0x7f0a0112;

        public static int browser_actions_menu_items=0x7f0a0113;

        public static int browser_actions_menu_view=0x7f0a0114;

        public static int bt=0x7f0a0115;

        public static int btnAlSelected=0x7f0a0117;

        public static int btnCancel=0x7f0a0118;

        public static int btnCheck=0x7f0a0119;

        public static int btnOk=0x7f0a011a;

        public static int btnSelect=0x7f0a011b;

        public static int btnSubmit=0x7f0a011c;

        public static int btnVideo=0x7f0a011d;

        public static int btn_back=0x7f0a011e;

        public static int btn_cancel=0x7f0a011f;

        public static int btn_commit=0x7f0a0121;

        public static int btn_get_code=0x7f0a0124;

        public static int btn_ok=0x7f0a0129;

        public static int bubbleContainer=0x7f0a012e;

        public static int button=0x7f0a012f;

        public static int buttonAudioMessage=0x7f0a0130;

        public static int buttonPanel=0x7f0a0131;

        public static int buttonSendMessage=0x7f0a0132;

        public static int buttonTextMessage=0x7f0a0133;

        public static int button_capture=0x7f0a0134;

        public static int button_capture_bg=0x7f0a0135;

        public static int call=0x7f0a0138;

        public static int callMeasure=0x7f0a0139;

        public static int camera1=0x7f0a013b;

        public static int camera2=0x7f0a013c;

        public static int camera_preview=0x7f0a013e;

        public static int camera_switch=0x7f0a013f;

        public static int camera_tip=0x7f0a0140;

        public static int can_use_bg=0x7f0a0141;

        public static int cancel=0x7f0a0142;

        public static int cancel_action=0x7f0a0143;

        public static int cancel_btn=0x7f0a0144;

        public static int cancel_button=0x7f0a0145;

        public static int capture_layout=0x7f0a0146;

        public static int card_layout=0x7f0a0147;

        public static int card_line=0x7f0a0148;

        public static int card_number=0x7f0a0149;

        public static int carrousel=0x7f0a014a;

        public static int carryVelocity=0x7f0a014b;

        public static int cb_body_slim=0x7f0a014c;

        public static int cb_check=0x7f0a014d;

        public static int cb_face_beauty=0x7f0a014e;

        public static int cb_makeup=0x7f0a014f;

        public static int cb_origin=0x7f0a0150;

        public static int cb_original=0x7f0a0151;

        public static int cb_sticker=0x7f0a0152;

        /**
         * This lowercase center (0x7f0a0153) is a different id from Center (0x000d).
         */
        public static int center=0x7f0a0153;

        public static int centerPopupContainer=0x7f0a0154;

        public static int center_container=0x7f0a0155;

        public static int center_horizontal=0x7f0a0156;

        public static int center_vertical=0x7f0a0157;

        public static int cf_title=0x7f0a0159;

        public static int cg_nav_bar=0x7f0a015a;

        public static int chain=0x7f0a015b;

        public static int chain2=0x7f0a015c;

        public static int chat=0x7f0a015e;

        public static int chat_add=0x7f0a015f;

        public static int chat_add_root=0x7f0a0160;

        public static int chat_fl_gift=0x7f0a0161;

        public static int chat_input_call=0x7f0a0162;

        public static int chat_input_game=0x7f0a0163;

        public static int chat_input_photo=0x7f0a0164;

        public static int chat_input_red=0x7f0a0165;

        public static int check_view=0x7f0a016a;

        public static int checkbox=0x7f0a016b;

        public static int checked=0x7f0a016c;

        /**
         * chip, chip1, chip2 and chip3 are four separate ids in a row, 0x016d to 0x0170. The bare name
         * is not an alias for chip1.
         */
        public static int chip=0x7f0a016d;

        public static int chip1=0x7f0a016e;

        public static int chip2=0x7f0a016f;

        public static int chip3=0x7f0a0170;

        public static int chip_group=0x7f0a0171;

        public static int choose_all=0x7f0a0172;

        public static int choose_item=0x7f0a0173;

        public static int choose_list=0x7f0a0174;

        public static int chronometer=0x7f0a0175;

        public static int ci_avatar=0x7f0a0176;

        public static int ci_room_avatar=0x7f0a0177;

        public static int cir_avatar=0x7f0a0179;

        public static int cir_view=0x7f0a017a;

        public static int circle=0x7f0a017b;

        public static int cl_bind=0x7f0a0184;

        public static int cl_bottom=0x7f0a0185;

        public static int cl_bottom_view=0x7f0a0186;

        public static int cl_charm=0x7f0a0187;

        public static int cl_first_recharge=0x7f0a018b;

        public static int cl_input=0x7f0a0191;

        public static int cl_leader=0x7f0a0194;

        public static int cl_local_tyrant=0x7f0a0197;

        public static int cl_makeup=0x7f0a0199;

        public static int cl_radar=0x7f0a01a0;

        public static int cl_recharge=0x7f0a01a3;

        public static int cl_wheat=0x7f0a01b0;

        public static int clamp=0x7f0a01b2;

        public static int clear_text=0x7f0a01b3;

        public static int clip_horizontal=0x7f0a01b4;

        public static int clip_vertical=0x7f0a01b5;

        public static int clock=0x7f0a01b6;

        public static int clockwise=0x7f0a01b7;

        public static int close_camera_accept=0x7f0a01b8;

        public static int closest=0x7f0a01bb;

        public static int cloudy=0x7f0a01bc;

        public static int coin_go=0x7f0a01bf;

        public static int coin_text=0x7f0a01c0;

        public static int collapseActionView=0x7f0a01c1;

        public static int collapsing_toolbar=0x7f0a01c2;

        public static int column=0x7f0a01c3;

        public static int column_reverse=0x7f0a01c4;

        public static int com_facebook_body_frame=0x7f0a01c5;

        public static int com_facebook_button_xout=0x7f0a01c6;

        public static int com_facebook_device_auth_instructions=0x7f0a01c7;

        public static int com_facebook_fragment_container=0x7f0a01c8;

        public static int com_facebook_login_fragment_progress_bar=0x7f0a01c9;

        public static int com_facebook_smart_instructions_0=0x7f0a01ca;

        public static int com_facebook_smart_instructions_or=0x7f0a01cb;

        public static int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a01cc;

        public static int com_facebook_tooltip_bubble_view_text_body=0x7f0a01cd;

        public static int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a01ce;

        public static int complete_container=0x7f0a01cf;

        public static int confirm=0x7f0a01d3;

        public static int confirm_button=0x7f0a01d4;

        public static int confirmation_code=0x7f0a01d5;

        public static int constraint=0x7f0a01d7;

        public static int contactCountText=0x7f0a01d8;

        public static int contact_list_view=0x7f0a01d9;

        public static int contact_loading_frame=0x7f0a01da;

        public static int contact_select_area=0x7f0a01db;

        public static int contact_select_area_grid=0x7f0a01dc;

        public static int contact_select_area_image=0x7f0a01dd;

        public static int contact_select_back=0x7f0a01de;

        public static int contacts_item_desc=0x7f0a01df;

        public static int contacts_item_head=0x7f0a01e0;

        public static int contacts_item_name=0x7f0a01e1;

        public static int contacts_item_name_layout=0x7f0a01e2;

        public static int contacts_item_time=0x7f0a01e3;

        public static int container=0x7f0a01e4;

        public static int container1=0x7f0a01e5;

        public static int container2=0x7f0a01e6;

        public static int content=0x7f0a01e8;

        public static int contentLayout=0x7f0a01e9;

        public static int contentPanel=0x7f0a01ea;

        public static int content_container=0x7f0a01ec;

        public static int content_layout=0x7f0a01ed;

        public static int continuousVelocity=0x7f0a01ee;

        public static int control_download_btn=0x7f0a01ef;

        public static int control_recycler_img=0x7f0a01f0;

        public static int control_recycler_text=0x7f0a01f1;

        public static int controls_shadow=0x7f0a01f2;

        public static int controls_wrapper=0x7f0a01f3;

        public static int coordinator=0x7f0a01f5;

        public static int cos=0x7f0a01f6;

        public static int cos_activityvisible2=0x7f0a01f7;

        public static int cost=0x7f0a01f8;

        public static int country_icon=0x7f0a01fa;

        public static int country_layout=0x7f0a01fb;

        public static int country_name=0x7f0a01fc;

        public static int cover=0x7f0a01fd;

        public static int curr_time=0x7f0a01ff;

        public static int currentState=0x7f0a0200;

        public static int custom=0x7f0a0201;

        public static int customPanel=0x7f0a0202;

        public static int custom_dialog_text_view=0x7f0a0203;

        public static int custom_loading=0x7f0a0204;

        public static int cut=0x7f0a0205;

        public static int cv_crop_image=0x7f0a0206;

        public static int dark=0x7f0a0209;

        public static int dataBinding=0x7f0a020a;

        public static int data_list=0x7f0a020b;

        public static int date_picker_actions=0x7f0a020c;

        public static int date_tip=0x7f0a020d;

        public static int day=0x7f0a020e;

        public static int daylight=0x7f0a0210;

        public static int decelerate=0x7f0a0211;

        public static int decelerateAndComplete=0x7f0a0212;

        public static int decor_content_parent=0x7f0a0213;

        public static int default_activity_button=0x7f0a0214;

        public static int del=0x7f0a0215;

        public static int deltaRelative=0x7f0a0216;

        public static int desc=0x7f0a0218;

        public static int design_bottom_sheet=0x7f0a0219;

        public static int design_menu_item_action_area=0x7f0a021a;

        public static int design_menu_item_action_area_stub=0x7f0a021b;

        public static int design_menu_item_text=0x7f0a021c;

        public static int design_navigation_view=0x7f0a021d;

        public static int deviceDefault=0x7f0a021e;

        public static int dialog_button=0x7f0a021f;

        public static int dialog_view=0x7f0a0220;

        public static int diamond=0x7f0a0221;

        public static int diamond_text=0x7f0a0222;

        public static int disableHome=0x7f0a0225;

        public static int discussion_name=0x7f0a022a;

        public static int dismiss_time=0x7f0a022b;

        public static int display_always=0x7f0a022c;

        public static int divider_line=0x7f0a022d;

        public static int dng=0x7f0a022e;

        public static int dots=0x7f0a022f;

        public static int down=0x7f0a0231;

        public static int downloadProgressBackground=0x7f0a0232;

        public static int downloadProgressForeground=0x7f0a0233;

        public static int downloadProgressText=0x7f0a0234;

        public static int dr_photo_dio_fake_status_id=0x7f0a0235;

        public static int dr_photo_dio_status_id=0x7f0a0236;

        public static int dr_photo_dio_viewpager_id=0x7f0a0237;

        public static int dragAnticlockwise=0x7f0a0238;

        public static int dragClockwise=0x7f0a0239;

        public static int dragDown=0x7f0a023a;

        public static int dragEnd=0x7f0a023b;

        public static int dragLeft=0x7f0a023c;

        public static int dragRight=0x7f0a023d;

        public static int dragStart=0x7f0a023e;

        public static int dragUp=0x7f0a023f;

        public static int draw3x3=0x7f0a0240;

        public static int draw4x4=0x7f0a0241;

        public static int drawPhi=0x7f0a0242;

        public static int draweeView=0x7f0a0243;

        public static int drawerContentContainer=0x7f0a0244;

        public static int drawerLayout=0x7f0a0245;

        public static int dropdown_menu=0x7f0a0247;

        public static int easeIn=0x7f0a024a;

        public static int easeInOut=0x7f0a024b;

        public static int easeOut=0x7f0a024c;

        public static int east=0x7f0a024d;

        public static int easy_alert_dialog_edit_text=0x7f0a024e;

        public static int easy_alert_dialog_layout=0x7f0a024f;

        public static int easy_dialog_btn_divide_view=0x7f0a0250;

        public static int easy_dialog_list_view=0x7f0a0251;

        public static int easy_dialog_message_2=0x7f0a0252;

        public static int easy_dialog_message_text_view=0x7f0a0253;

        public static int easy_dialog_negative_btn=0x7f0a0254;

        public static int easy_dialog_positive_btn=0x7f0a0255;

        public static int easy_dialog_title_button=0x7f0a0256;

        public static int easy_dialog_title_text_view=0x7f0a0257;

        public static int easy_dialog_title_view=0x7f0a0258;

        public static int easy_edit_dialog_root=0x7f0a0259;

        public static int easy_progress_bar=0x7f0a025a;

        public static int easy_progress_dialog_message=0x7f0a025b;

        public static int editTextMessage=0x7f0a025c;

        public static int edit_query=0x7f0a0260;

        public static int edit_text_length=0x7f0a0261;

        public static int edt_code=0x7f0a0264;

        public static int edt_tell=0x7f0a026c;

        public static int emoj_tab_view=0x7f0a026d;

        public static int emoj_tab_view_container=0x7f0a026e;

        public static int emojiLayout=0x7f0a026f;

        public static int emoji_button=0x7f0a0270;

        public static int emoji_button2=0x7f0a0271;

        public static int emoticon_picker_view=0x7f0a0272;

        public static int empty=0x7f0a0273;

        public static int emptyBg=0x7f0a0274;

        public static int empty_icon=0x7f0a0275;

        public static int empty_view=0x7f0a0276;

        public static int end=0x7f0a0277;

        public static int end_line=0x7f0a027a;

        public static int end_padder=0x7f0a027b;

        public static int error_btn_exit=0x7f0a027f;

        public static int error_btn_retry=0x7f0a0280;

        public static int et_card=0x7f0a0283;

        public static int et_content=0x7f0a0286;

        public static int et_input=0x7f0a0289;

        public static int et_invite_code=0x7f0a028a;

        public static int et_name=0x7f0a028b;

        public static int et_number=0x7f0a028c;

        public static int et_phone=0x7f0a028e;

        public static int et_search=0x7f0a028f;

        public static int ex_header=0x7f0a0290;

        public static int expand_activities_button=0x7f0a0292;

        public static int expanded_menu=0x7f0a0293;

        public static int expired_time=0x7f0a0295;

        public static int exposureCorrection=0x7f0a0296;

        public static int fade=0x7f0a0298;

        public static int feeling_lucky=0x7f0a029d;

        public static int fill=0x7f0a029e;

        public static int fill_horizontal=0x7f0a029f;

        public static int fill_vertical=0x7f0a02a0;

        public static int filled=0x7f0a02a1;

        public static int filterControl1=0x7f0a02a2;

        public static int filterControl2=0x7f0a02a3;

        public static int filter_recycle_view=0x7f0a02a4;

        public static int first_image=0x7f0a02a5;

        public static int fixed=0x7f0a02a7;

        public static int fl_avatar=0x7f0a02a9;

        public static int fl_face_shape_items=0x7f0a02ab;

        public static int fl_face_skin_items=0x7f0a02ac;

        public static int fl_gift=0x7f0a02ad;

        public static int fl_image=0x7f0a02ae;

        public static int fl_inner=0x7f0a02b0;

        public static int fl_title=0x7f0a02b5;

        public static int fl_top=0x7f0a02b6;

        public static int flex_end=0x7f0a02b9;

        public static int flex_start=0x7f0a02ba;

        public static int flip=0x7f0a02bb;

        public static int floating=0x7f0a02bc;

        public static int flowCamera=0x7f0a02bd;

        public static int fluorescent=0x7f0a02be;

        public static int focusMarkerContainer=0x7f0a02bf;

        public static int focusMarkerFill=0x7f0a02c0;

        public static int folder_list=0x7f0a02c1;

        public static int footer_bar=0x7f0a02c2;

        public static int forever=0x7f0a02c3;

        public static int form_name=0x7f0a02c4;

        public static int fragment_container=0x7f0a02c6;

        public static int fragment_container_view_tag=0x7f0a02c7;

        public static int frameLayoutHead=0x7f0a02c8;

        public static int frame_bg=0x7f0a02c9;

        public static int free_diamond=0x7f0a02cd;

        public static int free_icon=0x7f0a02ce;

        public static int front=0x7f0a02cf;

        public static int frost=0x7f0a02d0;

        public static int fu_view=0x7f0a02d7;

        public static int fullPopupContainer=0x7f0a02d8;

        public static int fullscreen=0x7f0a02d9;

        public static int game_mode=0x7f0a02dd;

        public static int game_picker_layout=0x7f0a02df;

        public static int game_picker_view=0x7f0a02e0;

        public static int ghost_view=0x7f0a02e4;

        public static int ghost_view_holder=0x7f0a02e5;

        public static int gif_title_recy=0x7f0a02e7;

        /**
         * gift1 to gift3 happen to be consecutive (0x02e8 to 0x02ea). Code that steps from one to the
         * next by adding 1 depends on every name between them staying absent.
         */
        public static int gift1=0x7f0a02e8;

        public static int gift2=0x7f0a02e9;

        public static int gift3=0x7f0a02ea;

        public static int gift_name=0x7f0a02eb;

        public static int gift_num=0x7f0a02ec;

        public static int gift_root=0x7f0a02ed;

        public static int gift_root_top_line=0x7f0a02ee;

        public static int gift_view=0x7f0a02ef;

        public static int girl_gif=0x7f0a02f1;

        public static int glSurface=0x7f0a02f2;

        public static int gl_surface_view=0x7f0a02f4;

        public static int glide_custom_view_target_tag=0x7f0a02f5;

        public static int go_next=0x7f0a02f6;

        public static int gold=0x7f0a02f8;

        public static int gold_unit=0x7f0a02f9;

        public static int gone=0x7f0a02fa;

        public static int gpVideo=0x7f0a02fb;

        public static int gridview=0x7f0a02fe;

        public static int group_divider=0x7f0a02ff;

        public static int h263=0x7f0a0302;

        public static int h264=0x7f0a0303;

        public static int hardware=0x7f0a0306;

        public static int heAac=0x7f0a0307;

        public static int head=0x7f0a0308;

        public static int head_layout=0x7f0a0309;

        public static int header_bg=0x7f0a030a;

        public static int height=0x7f0a030b;

        public static int hint=0x7f0a030d;

        public static int home=0x7f0a030e;

        public static int homeAsUp=0x7f0a030f;

        /**
         * home_top_item1 to home_top_item4 are consecutive here (0x0310 to 0x0313), but
         * ll_home_top_item sorts elsewhere (0x053f). A loop over 1 to 4 has to name each field and
         * cannot add to a base value.
         */
        public static int home_top_item1=0x7f0a0310;

        public static int home_top_item2=0x7f0a0311;

        public static int home_top_item3=0x7f0a0312;

        public static int home_top_item4=0x7f0a0313;

        public static int honorRequest=0x7f0a0314;

        public static int horizontal=0x7f0a0315;

        public static int horizontal_only=0x7f0a0316;

        public static int hour=0x7f0a0317;

        public static int ic=0x7f0a0318;

        public static int ic_close=0x7f0a0319;

        public static int icon=0x7f0a031a;

        public static int icon_group=0x7f0a031c;

        public static int icon_only=0x7f0a031d;

        public static int icon_stroke=0x7f0a031e;

        public static int id_report=0x7f0a0320;

        public static int identity_container=0x7f0a0321;

        public static int ifRoom=0x7f0a0322;

        public static int ignore=0x7f0a0323;

        public static int ignoreRequest=0x7f0a0324;

        public static int image=0x7f0a0325;

        public static int imageCoverLayout=0x7f0a0326;

        public static int imageView=0x7f0a032b;

        public static int imageViewAdmin=0x7f0a032c;

        public static int imageViewDeleteTag=0x7f0a032d;

        public static int imageViewHeader=0x7f0a032e;

        public static int imageViewOwner=0x7f0a032f;

        public static int image_flash=0x7f0a0330;

        public static int image_switch=0x7f0a0331;

        public static int image_view_crop=0x7f0a0332;

        public static int image_view_logo=0x7f0a0333;

        public static int image_view_state_aspect_ratio=0x7f0a0334;

        public static int image_view_state_rotate=0x7f0a0335;

        public static int image_view_state_scale=0x7f0a0336;

        public static int img=0x7f0a0337;

        public static int imgCancelReply=0x7f0a0338;

        public static int imgEmoji=0x7f0a0339;

        public static int imgSelect=0x7f0a033b;

        public static int img_alg_center=0x7f0a033f;

        public static int img_alg_top=0x7f0a0340;

        public static int img_btn=0x7f0a034a;

        public static int img_carrousel1=0x7f0a034c;

        public static int img_carrousel2=0x7f0a034d;

        public static int img_carrousel3=0x7f0a034e;

        public static int img_details=0x7f0a035e;

        public static int img_gift=0x7f0a0360;

        public static int img_head=0x7f0a036c;

        public static int img_headernew=0x7f0a0370;

        public static int img_hit_letter=0x7f0a0371;

        public static int img_icon=0x7f0a0372;

        public static int img_irpg=0x7f0a0374;

        public static int img_msg_status=0x7f0a0379;

        public static int img_not_avatar=0x7f0a037a;

        public static int img_red=0x7f0a0385;

        public static int img_refresh=0x7f0a0386;

        public static int imgalgin_popgift_bg=0x7f0a0390;

        public static int immediateStop=0x7f0a0391;

        public static int immersion_fits_layout_overlap=0x7f0a0392;

        public static int immersion_navigation_bar_view=0x7f0a0393;

        public static int immersion_status_bar_view=0x7f0a0394;

        public static int incandescent=0x7f0a0395;

        public static int included=0x7f0a0397;

        public static int indicatorLayout=0x7f0a039a;

        public static int info=0x7f0a039b;

        public static int info_top=0x7f0a039c;

        public static int inline=0x7f0a039d;

        public static int input_layout=0x7f0a039e;

        public static int integral_layout=0x7f0a03a0;

        public static int invisible=0x7f0a03a4;

        public static int invitor=0x7f0a03a5;

        public static int invitor_info=0x7f0a03a6;

        public static int is_real=0x7f0a03a8;

        public static int is_receive=0x7f0a03a9;

        public static int italic=0x7f0a03aa;

        public static int item_detail=0x7f0a03be;

        public static int item_image_key=0x7f0a03c2;

        public static int item_root=0x7f0a03d1;

        public static int item_title=0x7f0a03d5;

        public static int item_touch_helper_previous_elevation=0x7f0a03d6;

        public static int iv=0x7f0a03e0;

        public static int iv1=0x7f0a03e1;

        public static int iv1_5=0x7f0a03e2;

        public static int ivEditor=0x7f0a03e3;

        public static int ivImage=0x7f0a03e4;

        public static int ivPicture=0x7f0a03e5;

        public static int ivPlay=0x7f0a03e6;

        public static int iv_accept=0x7f0a03e9;

        public static int iv_accost=0x7f0a03ea;

        public static int iv_activitys_avatars=0x7f0a03eb;

        public static int iv_airdrop=0x7f0a03ef;

        public static int iv_all_wheat=0x7f0a03f0;

        public static int iv_arrow=0x7f0a03f1;

        public static int iv_at_avatar=0x7f0a03f3;

        public static int iv_audio=0x7f0a03f4;

        public static int iv_auth=0x7f0a03f7;

        public static int iv_avatar=0x7f0a03f8;

        public static int iv_back=0x7f0a03fb;

        public static int iv_battery=0x7f0a03fe;

        public static int iv_beauty=0x7f0a03ff;

        public static int iv_bg=0x7f0a0400;

        public static int iv_camera=0x7f0a0407;

        public static int iv_charm=0x7f0a040a;

        public static int iv_check=0x7f0a040c;

        public static int iv_close=0x7f0a040f;

        public static int iv_coin=0x7f0a0412;

        public static int iv_colse=0x7f0a0413;

        public static int iv_compare=0x7f0a0415;

        public static int iv_cover=0x7f0a0419;

        public static int iv_del=0x7f0a041a;

        public static int iv_desc=0x7f0a041d;

        public static int iv_double_hit_gift=0x7f0a041e;

        public static int iv_empty=0x7f0a0427;

        public static int iv_error=0x7f0a0429;

        public static int iv_face_off=0x7f0a042b;

        public static int iv_first_close=0x7f0a042d;

        public static int iv_first_recharge=0x7f0a042e;

        public static int iv_frame=0x7f0a0431;

        public static int iv_game=0x7f0a0433;

        public static int iv_get_coin=0x7f0a0436;

        public static int iv_gif=0x7f0a0437;

        public static int iv_gift=0x7f0a0438;

        public static int iv_gift_mask=0x7f0a0439;

        public static int iv_has_sign=0x7f0a043f;

        public static int iv_head=0x7f0a0440;

        public static int iv_header=0x7f0a0442;

        public static int iv_icon=0x7f0a0447;

        public static int iv_image=0x7f0a0448;

        public static int iv_is_online=0x7f0a044a;

        public static int iv_left=0x7f0a044e;

        public static int iv_left_head=0x7f0a044f;

        public static int iv_left_head_right=0x7f0a0450;

        public static int iv_level=0x7f0a0451;

        public static int iv_like=0x7f0a0453;

        public static int iv_loading=0x7f0a0454;

        public static int iv_music=0x7f0a0460;

        public static int iv_new_gift=0x7f0a0466;

        public static int iv_new_version=0x7f0a0467;

        public static int iv_online=0x7f0a046a;

        public static int iv_online_status=0x7f0a046b;

        public static int iv_open=0x7f0a046c;

        public static int iv_party_at=0x7f0a046f;

        public static int iv_party_home=0x7f0a0470;

        public static int iv_party_message=0x7f0a0471;

        public static int iv_people=0x7f0a0474;

        public static int iv_photo=0x7f0a0475;

        public static int iv_photo_back=0x7f0a0476;

        public static int iv_pic=0x7f0a0478;

        public static int iv_play=0x7f0a047b;

        public static int iv_play_back=0x7f0a047c;

        public static int iv_play_fast=0x7f0a047d;

        public static int iv_play_video=0x7f0a047e;

        public static int iv_progress=0x7f0a0480;

        public static int iv_rank=0x7f0a0484;

        public static int iv_real=0x7f0a0485;

        public static int iv_real_people=0x7f0a0486;

        public static int iv_recording=0x7f0a048e;

        public static int iv_recover_body=0x7f0a048f;

        public static int iv_recover_face_shape=0x7f0a0490;

        public static int iv_recover_face_skin=0x7f0a0491;

        public static int iv_red=0x7f0a0492;

        public static int iv_red_package=0x7f0a0494;

        public static int iv_refresh=0x7f0a0496;

        public static int iv_reject=0x7f0a0498;

        public static int iv_replay=0x7f0a0499;

        public static int iv_right=0x7f0a049a;

        public static int iv_rotate=0x7f0a049f;

        public static int iv_round=0x7f0a04a0;

        public static int iv_round_big=0x7f0a04a2;

        public static int iv_search=0x7f0a04a3;

        public static int iv_sex=0x7f0a04aa;

        public static int iv_share=0x7f0a04ab;

        public static int iv_small_close_face=0x7f0a04ae;

        public static int iv_start_chat=0x7f0a04b1;

        public static int iv_start_video=0x7f0a04b3;

        public static int iv_sticker_icon=0x7f0a04b5;

        public static int iv_switchCamera=0x7f0a04b6;

        public static int iv_tab_icon=0x7f0a04b7;

        public static int iv_task=0x7f0a04ba;

        public static int iv_team_avatar=0x7f0a04bb;

        public static int iv_thumb=0x7f0a04bc;

        public static int iv_tip=0x7f0a04bd;

        public static int iv_title=0x7f0a04be;

        public static int iv_toast_icon=0x7f0a04bf;

        public static int iv_top=0x7f0a04c1;

        public static int iv_tran=0x7f0a04c3;

        public static int iv_true_avatar=0x7f0a04c5;

        public static int iv_type=0x7f0a04c6;

        public static int iv_user=0x7f0a04c7;

        public static int iv_user_icon=0x7f0a04c8;

        public static int iv_version=0x7f0a04c9;

        public static int iv_voice=0x7f0a04ce;

        public static int iv_voice_status=0x7f0a04d1;

        public static int jpeg=0x7f0a04d8;

        public static int jump=0x7f0a04d9;

        public static int jumpToEnd=0x7f0a04da;

        public static int jumpToStart=0x7f0a04db;

        public static int know_btn=0x7f0a04dc;

        public static int labeled=0x7f0a04dd;

        public static int large=0x7f0a04de;

        public static int largeLabel=0x7f0a04df;

        public static int layout=0x7f0a04e0;

        public static int layoutDownload=0x7f0a04e2;

        public static int layoutPlayAudio=0x7f0a04e3;

        public static int layout_aspect_ratio=0x7f0a04e4;

        public static int layout_reply=0x7f0a04ed;

        public static int layout_rotate_wheel=0x7f0a04ee;

        public static int layout_scale_wheel=0x7f0a04ef;

        public static int layout_scr_bottom=0x7f0a04f0;

        public static int lblVideoFileInfo=0x7f0a04f1;

        public static int lblVideoTimes=0x7f0a04f2;

        /**
         * This lowercase left (0x7f0a04f3) is a different id from LEFT (0x0014) and Left (0x0015).
         */
        public static int left=0x7f0a04f3;

        public static int left_view=0x7f0a04f5;

        public static int level=0x7f0a04f8;

        public static int level_bg=0x7f0a04f9;

        public static int level_card=0x7f0a04fa;

        public static int level_icon=0x7f0a04fb;

        public static int level_text=0x7f0a04fc;

        public static int level_tips=0x7f0a04fd;

        public static int light=0x7f0a04fe;

        public static int line=0x7f0a0506;

        public static int line1=0x7f0a0507;

        public static int line3=0x7f0a0508;

        public static int linear=0x7f0a0509;

        public static int link=0x7f0a050a;

        public static int link_layout=0x7f0a050b;

        public static int listMode=0x7f0a050c;

        public static int listView=0x7f0a050d;

        public static int list_item=0x7f0a050e;

        public static int liv_index=0x7f0a050f;

        public static int ll=0x7f0a0510;

        public static int ll_accost=0x7f0a0511;

        public static int ll_accost1=0x7f0a0512;

        public static int ll_audio=0x7f0a0516;

        public static int ll_auth=0x7f0a0517;

        public static int ll_avatar2=0x7f0a0519;

        public static int ll_bot_0=0x7f0a051a;

        public static int ll_bot_1=0x7f0a051b;

        public static int ll_bot_let=0x7f0a051c;

        public static int ll_cancel=0x7f0a0521;

        public static int ll_coin=0x7f0a0524;

        public static int ll_content=0x7f0a0527;

        public static int ll_data=0x7f0a052a;

        public static int ll_desc=0x7f0a052c;

        public static int ll_empty=0x7f0a0530;

        public static int ll_from=0x7f0a0536;

        public static int ll_function=0x7f0a0537;

        public static int ll_gift=0x7f0a0539;

        public static int ll_gift_root=0x7f0a053a;

        public static int ll_home_top_item=0x7f0a053f;

        public static int ll_info=0x7f0a0541;

        public static int ll_level=0x7f0a0546;

        public static int ll_like=0x7f0a0547;

        public static int ll_manager=0x7f0a054a;

        public static int ll_name=0x7f0a054b;

        public static int ll_no_vip_title=0x7f0a054c;

        public static int ll_num_pop=0x7f0a054e;

        public static int ll_online_status=0x7f0a0551;

        public static int ll_operation=0x7f0a0552;

        public static int ll_people=0x7f0a0555;

        public static int ll_play_menu=0x7f0a0556;

        public static int ll_point=0x7f0a0557;

        public static int ll_progress=0x7f0a055a;

        public static int ll_record=0x7f0a055f;

        public static int ll_root=0x7f0a0564;

        public static int ll_sure=0x7f0a0569;

        public static int ll_tap=0x7f0a056b;

        public static int ll_team=0x7f0a056c;

        public static int ll_top=0x7f0a056f;

        public static int ll_voice=0x7f0a0574;

        public static int ll_voice_chat=0x7f0a0575;

        public static int loadProgress=0x7f0a0577;

        public static int load_more_load_complete_view=0x7f0a0578;

        public static int load_more_load_end_view=0x7f0a0579;

        public static int load_more_load_fail_view=0x7f0a057a;

        public static int load_more_loading_view=0x7f0a057b;

        public static int loading=0x7f0a057c;

        public static int loadingLayout=0x7f0a057d;

        public static int loading_layout=0x7f0a057f;

        public static int loading_progress=0x7f0a0582;

        public static int loading_text=0x7f0a0583;

        public static int loading_view_root=0x7f0a0586;

        public static int loadview=0x7f0a0587;

        public static int local_video_view=0x7f0a0588;

        public static int location_bt=0x7f0a0589;

        public static int location_img=0x7f0a058a;

        public static int location_text=0x7f0a058b;

        public static int location_view=0x7f0a058c;

        public static int lock=0x7f0a058d;

        public static int long_press=0x7f0a058f;

        public static int lottie_layer_name=0x7f0a0592;

        public static int lottie_refresh=0x7f0a0593;

        public static int ltAddDot=0x7f0a0594;

        public static int mVideo=0x7f0a0595;

        public static int magical=0x7f0a0596;

        public static int makeup_seek_bar=0x7f0a0598;

        public static int mask=0x7f0a0599;

        public static int mask_item=0x7f0a059a;

        public static int masked=0x7f0a059b;

        public static int match_constraint=0x7f0a059c;

        public static int match_parent=0x7f0a059d;

        public static int media_actions=0x7f0a059f;

        public static int media_image=0x7f0a05a0;

        public static int member_list=0x7f0a05a1;

        public static int menu_button=0x7f0a05a2;

        public static int menu_crop=0x7f0a05a3;

        public static int menu_dialog_items_root=0x7f0a05a4;

        public static int menu_loader=0x7f0a05a5;

        public static int menu_select_icon=0x7f0a05a6;

        public static int message=0x7f0a05a7;

        public static int messageActivityBottomLayout=0x7f0a05a8;

        public static int messageListView=0x7f0a05a9;

        public static int message_activity_list_view_container=0x7f0a05ab;

        public static int message_fragment_container=0x7f0a05ad;

        public static int message_item_airdrop=0x7f0a05ae;

        public static int message_item_alert=0x7f0a05af;

        public static int message_item_audio_container=0x7f0a05b0;

        public static int message_item_audio_duration=0x7f0a05b1;

        public static int message_item_audio_playing_animation=0x7f0a05b2;

        public static int message_item_audio_unread_indicator=0x7f0a05b3;

        public static int message_item_avchat_content=0x7f0a05b4;

        public static int message_item_avchat_state=0x7f0a05b5;

        public static int message_item_avchat_type_img=0x7f0a05b6;

        public static int message_item_body=0x7f0a05b7;

        public static int message_item_body2=0x7f0a05b8;

        public static int message_item_body_layout=0x7f0a05b9;

        public static int message_item_container_with_reply_tip=0x7f0a05ba;

        public static int message_item_content=0x7f0a05bb;

        public static int message_item_extension=0x7f0a05bc;

        public static int message_item_img=0x7f0a05bd;

        public static int message_item_location_address=0x7f0a05be;

        public static int message_item_location_image=0x7f0a05bf;

        public static int message_item_multi_check_box=0x7f0a05c0;

        public static int message_item_name_icon=0x7f0a05c1;

        public static int message_item_name_layout=0x7f0a05c2;

        public static int message_item_nickname=0x7f0a05c3;

        public static int message_item_notification_label=0x7f0a05c4;

        public static int message_item_pin=0x7f0a05c5;

        public static int message_item_portrait_left=0x7f0a05c6;

        public static int message_item_portrait_right=0x7f0a05c7;

        public static int message_item_progress=0x7f0a05c8;

        public static int message_item_red_root=0x7f0a05c9;

        public static int message_item_reply=0x7f0a05ca;

        public static int message_item_root=0x7f0a05cb;

        public static int message_item_thumb_progress_bar=0x7f0a05cc;

        public static int message_item_thumb_progress_cover=0x7f0a05cd;

        public static int message_item_thumb_progress_text=0x7f0a05ce;

        public static int message_item_thumb_thumbnail=0x7f0a05cf;

        public static int message_item_time=0x7f0a05d0;

        public static int message_item_user=0x7f0a05d1;

        public static int mid_line=0x7f0a05d4;

        public static int middle=0x7f0a05d5;

        public static int middle_container=0x7f0a05d6;

        public static int min=0x7f0a05d7;

        public static int mini=0x7f0a05d8;

        public static int mirror=0x7f0a05d9;

        public static int mojitoView=0x7f0a05da;

        public static int money=0x7f0a05db;

        public static int mono=0x7f0a05dc;

        public static int month=0x7f0a05dd;

        public static int month_grid=0x7f0a05de;

        public static int month_navigation_bar=0x7f0a05df;

        public static int month_navigation_fragment_toggle=0x7f0a05e0;

        public static int month_navigation_next=0x7f0a05e1;

        public static int month_navigation_previous=0x7f0a05e2;

        public static int month_title=0x7f0a05e3;

        public static int more=0x7f0a05e4;

        public static int motion_base=0x7f0a05e6;

        public static int msg=0x7f0a05e7;

        public static int mtrl_calendar_day_selector_frame=0x7f0a05e8;

        public static int mtrl_calendar_days_of_week=0x7f0a05e9;

        public static int mtrl_calendar_frame=0x7f0a05ea;

        public static int mtrl_calendar_main_pane=0x7f0a05eb;

        public static int mtrl_calendar_months=0x7f0a05ec;

        public static int mtrl_calendar_selection_frame=0x7f0a05ed;

        public static int mtrl_calendar_text_input_frame=0x7f0a05ee;

        public static int mtrl_calendar_year_selector_frame=0x7f0a05ef;

        public static int mtrl_card_checked_layer_id=0x7f0a05f0;

        public static int mtrl_child_content_container=0x7f0a05f1;

        public static int mtrl_internal_children_alpha_tag=0x7f0a05f2;

        public static int mtrl_motion_snapshot_view=0x7f0a05f3;

        public static int mtrl_picker_fullscreen=0x7f0a05f4;

        public static int mtrl_picker_header=0x7f0a05f5;

        public static int mtrl_picker_header_selection_text=0x7f0a05f6;

        public static int mtrl_picker_header_title_and_selection=0x7f0a05f7;

        public static int mtrl_picker_header_toggle=0x7f0a05f8;

        public static int mtrl_picker_text_input_date=0x7f0a05f9;

        public static int mtrl_picker_text_input_range_end=0x7f0a05fa;

        public static int mtrl_picker_text_input_range_start=0x7f0a05fb;

        public static int mtrl_picker_title_text=0x7f0a05fc;

        public static int multiply=0x7f0a05fe;

        public static int music_seek_bar=0x7f0a05ff;

        public static int my_gold=0x7f0a0605;

        public static int my_switch=0x7f0a0606;

        public static int name=0x7f0a0608;

        public static int name_layout=0x7f0a060a;

        public static int navigation_header_container=0x7f0a060b;

        public static int net_setting=0x7f0a060c;

        public static int net_warning_layout=0x7f0a060d;

        public static int never=0x7f0a060e;

        public static int neverCompleteToEnd=0x7f0a060f;

        public static int neverCompleteToStart=0x7f0a0610;

        public static int never_display=0x7f0a0611;

        public static int new_message_tip_head_image_view=0x7f0a0612;

        public static int new_message_tip_layout=0x7f0a0613;

        public static int new_message_tip_text_view=0x7f0a0614;

        public static int next=0x7f0a0615;

        public static int nickname=0x7f0a0619;

        public static int nickname_container=0x7f0a061a;

        public static int nim_message_item_text_body=0x7f0a061b;

        public static int noState=0x7f0a061d;

        public static int noble_icon=0x7f0a061e;

        public static int none=0x7f0a0621;

        public static int normal=0x7f0a0622;

        public static int normal_accept=0x7f0a0623;

        public static int normal_action=0x7f0a0624;

        public static int north=0x7f0a0625;

        public static int notification_background=0x7f0a0629;

        public static int notification_main_column=0x7f0a062a;

        public static int notification_main_column_container=0x7f0a062b;

        public static int nowrap=0x7f0a062c;

        public static int num=0x7f0a062e;

        public static int number=0x7f0a062f;

        public static int off=0x7f0a0630;

        public static int on=0x7f0a0631;

        public static int onAttachStateChangeListener=0x7f0a0632;

        public static int onDateChanged=0x7f0a0633;

        public static int online_text=0x7f0a0635;

        public static int open_camera_accept=0x7f0a0637;

        public static int open_graph=0x7f0a0639;

        public static int options1=0x7f0a063b;

        public static int options2=0x7f0a063c;

        public static int options3=0x7f0a063d;

        public static int optionspicker=0x7f0a063e;

        public static int outline=0x7f0a0640;

        public static int outmost_container=0x7f0a0641;

        public static int overshoot=0x7f0a0643;

        public static int packed=0x7f0a0644;

        public static int page=0x7f0a0646;

        public static int pager=0x7f0a0648;

        public static int parallax=0x7f0a0649;

        public static int parent=0x7f0a064a;

        public static int parentPanel=0x7f0a064b;

        public static int parentRelative=0x7f0a064c;

        public static int parent_matrix=0x7f0a064d;

        public static int password_toggle=0x7f0a064e;

        public static int path=0x7f0a064f;

        public static int pathRelative=0x7f0a0650;

        public static int pay=0x7f0a0651;

        public static int pay_recy=0x7f0a0652;

        public static int pay_type=0x7f0a0653;

        public static int pay_type_layout=0x7f0a0654;

        public static int pb=0x7f0a0655;

        public static int pb_loading=0x7f0a0656;

        public static int pb_progress=0x7f0a0657;

        public static int people_num=0x7f0a065a;

        public static int percent=0x7f0a065b;

        public static int permission_hint_layout=0x7f0a065c;

        public static int photoView=0x7f0a065f;

        public static int photoViewContainer=0x7f0a0660;

        public static int pic=0x7f0a0661;

        public static int pic_viewpager=0x7f0a0663;

        public static int picture=0x7f0a0664;

        public static int pin=0x7f0a0665;

        public static int placeholder=0x7f0a0666;

        public static int placeholderView=0x7f0a0667;

        public static int play_image=0x7f0a0668;

        public static int pop_container=0x7f0a066c;

        public static int popgift_algin_img=0x7f0a066d;

        public static int popmenu_listview=0x7f0a066e;

        public static int popup_menu_icon=0x7f0a066f;

        public static int popup_menu_title=0x7f0a0670;

        public static int portrait_panel=0x7f0a0671;

        public static int position=0x7f0a0672;

        public static int positionPopupContainer=0x7f0a0673;

        public static int postLayout=0x7f0a0674;

        public static int preview=0x7f0a0677;

        public static int preview_image=0x7f0a0678;

        public static int previous=0x7f0a0679;

        public static int pro_percent=0x7f0a0684;

        public static int progress=0x7f0a0685;

        public static int progressBar=0x7f0a0686;

        public static int progressView=0x7f0a0687;

        public static int progress_bar=0x7f0a0688;

        public static int progress_circular=0x7f0a0689;

        public static int progress_horizontal=0x7f0a068a;

        public static int progress_msg=0x7f0a068b;

        public static int progressbar=0x7f0a068c;

        public static int ps_complete_select=0x7f0a068d;

        public static int ps_iv_arrow=0x7f0a068e;

        public static int ps_iv_delete=0x7f0a068f;

        public static int ps_iv_left_back=0x7f0a0690;

        public static int ps_rl_album_bg=0x7f0a0691;

        public static int ps_rl_album_click=0x7f0a0692;

        public static int ps_tv_cancel=0x7f0a0693;

        public static int ps_tv_complete=0x7f0a0694;

        public static int ps_tv_editor=0x7f0a0695;

        public static int ps_tv_photo=0x7f0a0696;

        public static int ps_tv_preview=0x7f0a0697;

        public static int ps_tv_select_num=0x7f0a0698;

        public static int ps_tv_selected=0x7f0a0699;

        public static int ps_tv_selected_word=0x7f0a069a;

        public static int ps_tv_title=0x7f0a069b;

        public static int ps_tv_video=0x7f0a069c;

        public static int pv_preview=0x7f0a06a0;

        public static int qaLayout=0x7f0a06a1;

        public static int quit_team=0x7f0a06a2;

        public static int radar_view=0x7f0a06a9;

        public static int radio=0x7f0a06aa;

        public static int ranking=0x7f0a06ac;

        public static int ratingbar=0x7f0a06ad;

        public static int rcv_sign=0x7f0a06ba;

        public static int rcv_top=0x7f0a06bb;

        public static int real_btn=0x7f0a06bf;

        public static int real_hint=0x7f0a06c0;

        public static int real_recy=0x7f0a06c1;

        public static int real_root=0x7f0a06c2;

        public static int receive_detail=0x7f0a06c7;

        public static int record_btn=0x7f0a06c9;

        public static int record_times=0x7f0a06cb;

        public static int recording_id=0x7f0a06cc;

        public static int rectangle=0x7f0a06cd;

        public static int rectangles=0x7f0a06ce;

        public static int recy=0x7f0a06cf;

        public static int recycler=0x7f0a06d0;

        public static int recyclerView=0x7f0a06d1;

        public static int recycler_gallery=0x7f0a06d2;

        public static int recycler_view=0x7f0a06d3;

        public static int recycleview=0x7f0a06d5;

        public static int red_desc=0x7f0a06d7;

        public static int red_point=0x7f0a06d9;

        public static int refreshing_indicator=0x7f0a06dd;

        public static int regular_team_nickname=0x7f0a06e0;

        public static int repeat=0x7f0a06f5;

        public static int report=0x7f0a06f6;

        public static int restart=0x7f0a06f8;

        public static int result_tips=0x7f0a06f9;

        public static int retake=0x7f0a06fa;

        public static int reverse=0x7f0a06fc;

        public static int reverseSawtooth=0x7f0a06fd;

        /**
         * This lowercase right (0x7f0a0700) is a different id from RIGHT (0x001c) and Right (0x001d).
         */
        public static int right=0x7f0a0700;

        public static int right_arrow_icon=0x7f0a0702;

        public static int right_icon=0x7f0a0703;

        public static int right_side=0x7f0a0704;

        public static int ripple=0x7f0a0706;

        public static int rlCtrl=0x7f0a0707;

        public static int rl_Video=0x7f0a0708;

        public static int rl_accost=0x7f0a0709;

        public static int rl_at_user=0x7f0a070c;

        public static int rl_avatar=0x7f0a070d;

        public static int rl_bottom=0x7f0a070f;

        public static int rl_coin=0x7f0a0715;

        public static int rl_head=0x7f0a0724;

        public static int rl_image=0x7f0a0728;

        public static int rl_info=0x7f0a0729;

        public static int rl_item=0x7f0a072e;

        public static int rl_left=0x7f0a0731;

        public static int rl_list=0x7f0a0733;

        public static int rl_photo=0x7f0a073c;

        public static int rl_price=0x7f0a073d;

        public static int rl_room=0x7f0a073f;

        public static int rl_root=0x7f0a0741;

        public static int rl_root_click=0x7f0a0742;

        public static int rl_sel_icon=0x7f0a0743;

        public static int rl_title_bar=0x7f0a0749;

        public static int rl_top=0x7f0a074b;

        public static int rl_view=0x7f0a074c;

        public static int rl_vip=0x7f0a074d;

        public static int rl_zfb=0x7f0a0751;

        public static int robot_content_view=0x7f0a0753;

        public static int robot_in=0x7f0a0754;

        public static int robot_out=0x7f0a0755;

        public static int root=0x7f0a0756;

        public static int rootView=0x7f0a0757;

        public static int rootViewBg=0x7f0a0758;

        public static int root_bg=0x7f0a0759;

        public static int root_view=0x7f0a0760;

        public static int rotate_scroll_wheel=0x7f0a0762;

        public static int round1=0x7f0a0764;

        public static int round2=0x7f0a0765;

        public static int round_group=0x7f0a0766;

        public static int rounded=0x7f0a0767;

        public static int row=0x7f0a0768;

        public static int row_index_key=0x7f0a0769;

        public static int row_reverse=0x7f0a076a;

        public static int rtv_msg_tip=0x7f0a076b;

        public static int rv=0x7f0a076c;

        public static int rv_comment=0x7f0a0777;

        public static int rv_family=0x7f0a077a;

        public static int rv_family_manager=0x7f0a077c;

        public static int rv_gift=0x7f0a0780;

        public static int rv_inactive=0x7f0a0781;

        public static int rv_keyBord=0x7f0a0783;

        public static int rv_makeup=0x7f0a0788;

        public static int rv_message=0x7f0a078a;

        public static int rv_message_refresh=0x7f0a078c;

        public static int rv_more=0x7f0a078f;

        public static int rv_msg_selector=0x7f0a0790;

        public static int rv_number=0x7f0a0791;

        public static int rv_pay_way=0x7f0a0794;

        public static int rv_photo=0x7f0a0795;

        public static int rv_recharge=0x7f0a0797;

        public static int rv_recommend=0x7f0a0798;

        public static int rv_report=0x7f0a079a;

        public static int rv_search=0x7f0a079c;

        public static int rv_seat=0x7f0a079d;

        public static int rv_seat_game=0x7f0a079e;

        public static int rv_sticker_effect=0x7f0a07a2;

        public static int rv_topbar=0x7f0a07a6;

        public static int rv_user=0x7f0a07a9;

        public static int save_non_transition_alpha=0x7f0a07ae;

        public static int save_overlay_view=0x7f0a07af;

        public static int sawtooth=0x7f0a07b0;

        public static int scale=0x7f0a07b1;

        public static int scale_scroll_wheel=0x7f0a07b2;

        public static int score_image=0x7f0a07b3;

        public static int scrPlugin=0x7f0a07b5;

        public static int screen=0x7f0a07b6;

        public static int scrollIndicatorDown=0x7f0a07b8;

        public static int scrollIndicatorUp=0x7f0a07b9;

        public static int scrollView=0x7f0a07ba;

        public static int scroll_view=0x7f0a07bb;

        public static int scrollable=0x7f0a07bc;

        public static int search=0x7f0a07bd;

        public static int search_badge=0x7f0a07be;

        public static int search_bar=0x7f0a07bf;

        public static int search_button=0x7f0a07c0;

        public static int search_close_btn=0x7f0a07c1;

        public static int search_edit_frame=0x7f0a07c2;

        public static int search_go_btn=0x7f0a07c3;

        public static int search_input=0x7f0a07c4;

        public static int search_mag_icon=0x7f0a07c6;

        public static int search_plate=0x7f0a07c7;

        public static int search_src_text=0x7f0a07c9;

        public static int search_view=0x7f0a07ca;

        public static int search_voice_btn=0x7f0a07cb;

        public static int second=0x7f0a07cd;

        public static int section_title=0x7f0a07cf;

        public static int seeTargetImageTv=0x7f0a07d0;

        public static int seekBar=0x7f0a07d1;

        public static int seek_bar_beauty_body=0x7f0a07d3;

        public static int sel_icon1=0x7f0a07d5;

        public static int sel_icon2=0x7f0a07d6;

        public static int sel_icon3=0x7f0a07d7;

        public static int sel_view=0x7f0a07d9;

        public static int select_click_area=0x7f0a07da;

        public static int select_dialog_listview=0x7f0a07db;

        public static int selected=0x7f0a07dc;

        public static int self_container=0x7f0a07dd;

        public static int self_cover=0x7f0a07de;

        public static int self_head=0x7f0a07df;

        public static int self_root=0x7f0a07e0;

        public static int send_all=0x7f0a07e3;

        public static int settings_item_name=0x7f0a07e4;

        public static int share_recy=0x7f0a07e7;

        public static int sharedValueSet=0x7f0a07e9;

        public static int sharedValueUnset=0x7f0a07ea;

        public static int shortcut=0x7f0a07eb;

        public static int showCustom=0x7f0a07ec;

        public static int showHome=0x7f0a07ed;

        public static int showTitle=0x7f0a07ee;

        public static int sign_recy=0x7f0a07f2;

        public static int simple_image_view=0x7f0a07f3;

        public static int sin=0x7f0a07f4;

        public static int skipped=0x7f0a07f6;

        public static int slide=0x7f0a07f7;

        public static int small=0x7f0a07f8;

        public static int smallLabel=0x7f0a07f9;

        public static int smart_refresh=0x7f0a07fa;

        public static int smartrefreshlayout=0x7f0a07fb;

        public static int snackbar_action=0x7f0a07fc;

        public static int snackbar_text=0x7f0a07fd;

        public static int software=0x7f0a0800;

        public static int south=0x7f0a0801;

        public static int space=0x7f0a0802;

        public static int space_around=0x7f0a0805;

        public static int space_between=0x7f0a0806;

        public static int space_evenly=0x7f0a0807;

        public static int spacer=0x7f0a0808;

        public static int special_effects_controller_view_tag=0x7f0a0809;

        public static int spline=0x7f0a080a;

        public static int split_action_bar=0x7f0a080b;

        public static int spread=0x7f0a080c;

        public static int spread_inside=0x7f0a080d;

        public static int spring=0x7f0a080e;

        public static int square=0x7f0a080f;

        public static int src_atop=0x7f0a0810;

        public static int src_in=0x7f0a0811;

        public static int src_over=0x7f0a0812;

        public static int srl_classics_arrow=0x7f0a0813;

        public static int srl_classics_center=0x7f0a0814;

        public static int srl_classics_progress=0x7f0a0815;

        public static int srl_classics_title=0x7f0a0816;

        public static int srl_classics_update=0x7f0a0817;

        public static int srl_tag=0x7f0a0818;

        public static int st_layout=0x7f0a0819;

        public static int standard=0x7f0a081a;

        public static int start=0x7f0a081b;

        public static int startHorizontal=0x7f0a081c;

        public static int startVertical=0x7f0a081d;

        public static int start_play=0x7f0a081e;

        public static int state_aspect_ratio=0x7f0a081f;

        public static int state_rotate=0x7f0a0820;

        public static int state_scale=0x7f0a0821;

        public static int staticLayout=0x7f0a0822;

        public static int staticPostLayout=0x7f0a0823;

        public static int status_bar_latest_event_content=0x7f0a0825;

        public static int status_btn=0x7f0a0826;

        public static int stereo=0x7f0a0828;

        public static int sticker_desc_label=0x7f0a0829;

        public static int sticker_thumb_image=0x7f0a082a;

        public static int stop=0x7f0a082c;

        public static int stop_fullscreen=0x7f0a082d;

        public static int stretch=0x7f0a082e;

        public static int sub_view=0x7f0a082f;

        public static int submenuarrow=0x7f0a0830;

        public static int submit_area=0x7f0a0832;

        public static int support_container=0x7f0a0834;

        public static int surface=0x7f0a0835;

        public static int surface_view=0x7f0a083a;

        public static int surface_view_root=0x7f0a083b;

        public static int sv_message=0x7f0a083c;

        public static int svg_image=0x7f0a083e;

        public static int svga_icon_view=0x7f0a0843;

        public static int svga_image_view=0x7f0a0845;

        public static int switchLayout=0x7f0a084e;

        public static int switch_cameras=0x7f0a084f;

        public static int sys_time=0x7f0a0852;

        public static int tabMode=0x7f0a0857;

        public static int tab_layout=0x7f0a0858;

        public static int tag_accessibility_actions=0x7f0a0859;

        public static int tag_accessibility_clickable_spans=0x7f0a085a;

        public static int tag_accessibility_heading=0x7f0a085b;

        public static int tag_accessibility_pane_title=0x7f0a085c;

        public static int tag_on_apply_window_listener=0x7f0a085e;

        public static int tag_on_receive_content_listener=0x7f0a085f;

        public static int tag_on_receive_content_mime_types=0x7f0a0860;

        public static int tag_screen_reader_focusable=0x7f0a0861;

        public static int tag_state_description=0x7f0a0862;

        public static int tag_transition_group=0x7f0a0863;

        public static int tag_unhandled_key_event_manager=0x7f0a0864;

        public static int tag_unhandled_key_listeners=0x7f0a0865;

        public static int tag_window_insets_animation_callback=0x7f0a0866;

        public static int takePicture=0x7f0a0867;

        public static int takePictureSnapshot=0x7f0a0868;

        public static int team_ack_msg=0x7f0a086b;

        public static int team_announce_content=0x7f0a086c;

        public static int team_announce_listview=0x7f0a086d;

        public static int team_announce_tips=0x7f0a086e;

        public static int team_announce_title=0x7f0a086f;

        public static int team_announcement_layout=0x7f0a0870;

        public static int team_authentication_layout=0x7f0a0871;

        public static int team_create_time=0x7f0a0874;

        public static int team_extension_layout=0x7f0a0875;

        public static int team_head_image=0x7f0a0876;

        public static int team_id=0x7f0a0877;

        public static int team_info_header=0x7f0a0878;

        public static int team_info_update_layout=0x7f0a0879;

        public static int team_introduce_layout=0x7f0a087a;

        public static int team_invite_layout=0x7f0a087b;

        public static int team_invitee_authen_layout=0x7f0a087c;

        public static int team_member_grid=0x7f0a087d;

        public static int team_member_grid_view=0x7f0a087e;

        public static int team_member_head_view=0x7f0a087f;

        public static int team_member_identity=0x7f0a0880;

        public static int team_member_identity_detail=0x7f0a0881;

        public static int team_member_name=0x7f0a0882;

        public static int team_members_grid_view=0x7f0a0883;

        public static int team_memeber_layout=0x7f0a0884;

        public static int team_mime_layout=0x7f0a0885;

        public static int team_name=0x7f0a0886;

        public static int team_name_layout=0x7f0a0887;

        public static int team_nickname=0x7f0a0888;

        public static int team_nickname_detail=0x7f0a0889;

        public static int team_notification_config_layout=0x7f0a088a;

        public static int team_remove_member=0x7f0a088b;

        public static int temp_text_with=0x7f0a088c;

        public static int test_checkbox_android_button_tint=0x7f0a088d;

        public static int test_checkbox_app_button_tint=0x7f0a088e;

        public static int test_radiobutton_android_button_tint=0x7f0a088f;

        public static int test_radiobutton_app_button_tint=0x7f0a0890;

        public static int text=0x7f0a0891;

        public static int text2=0x7f0a0892;

        public static int textMessageLayout=0x7f0a0894;

        public static int textSpacerNoButtons=0x7f0a0895;

        public static int textSpacerNoTitle=0x7f0a0896;

        public static int textView=0x7f0a089d;

        public static int textViewAlreadyRead=0x7f0a089e;

        public static int textViewName=0x7f0a089f;

        public static int textWatcher=0x7f0a08a0;

        public static int text_input_end_icon=0x7f0a08a1;

        public static int text_input_start_icon=0x7f0a08a2;

        public static int text_view_crop=0x7f0a08a3;

        public static int text_view_rotate=0x7f0a08a4;

        public static int text_view_scale=0x7f0a08a5;

        public static int textinput_counter=0x7f0a08a6;

        public static int textinput_error=0x7f0a08a7;

        public static int textinput_helper_text=0x7f0a08a8;

        public static int textinput_placeholder=0x7f0a08a9;

        public static int textinput_prefix_text=0x7f0a08aa;

        public static int textinput_suffix_text=0x7f0a08ab;

        public static int texture=0x7f0a08ac;

        public static int texture_view=0x7f0a08ad;

        public static int thumb=0x7f0a08ae;

        public static int time=0x7f0a08af;

        public static int time_mask=0x7f0a08b0;

        public static int timepicker=0x7f0a08b3;

        public static int timer=0x7f0a08b4;

        public static int timer_tip=0x7f0a08b6;

        public static int timer_tip_container=0x7f0a08b7;

        public static int tipTextView=0x7f0a08b9;

        public static int tips=0x7f0a08ba;

        public static int title=0x7f0a08bb;

        public static int title1=0x7f0a08bc;

        public static int titleDividerNoCustom=0x7f0a08bd;

        public static int title_bar=0x7f0a08be;

        public static int title_bar_line=0x7f0a08bf;

        public static int title_container=0x7f0a08c0;

        public static int title_template=0x7f0a08c2;

        public static int toggle_layout=0x7f0a08ca;

        public static int toolbar=0x7f0a08cb;

        public static int toolbar_back_all=0x7f0a08cc;

        public static int toolbar_iv_menu=0x7f0a08cf;

        public static int toolbar_menu=0x7f0a08d0;

        public static int toolbar_title=0x7f0a08d5;

        public static int toolbar_tv_menu=0x7f0a08d7;

        /**
         * This lowercase top (0x7f0a08d8) is a different id from TOP (0x0026) and Top (0x002a).
         */
        public static int top=0x7f0a08d8;

        public static int topPanel=0x7f0a08d9;

        public static int top_bar=0x7f0a08da;

        public static int top_cancel=0x7f0a08dc;

        public static int top_divider_line=0x7f0a08de;

        public static int top_hint=0x7f0a08df;

        public static int top_img=0x7f0a08e0;

        public static int top_layout=0x7f0a08e1;

        public static int top_line=0x7f0a08e2;

        public static int top_pic=0x7f0a08e4;

        public static int top_space=0x7f0a08e6;

        public static int top_status_bar=0x7f0a08e7;

        public static int torch=0x7f0a08eb;

        public static int total_time=0x7f0a08ec;

        public static int touch_outside=0x7f0a08ed;

        public static int trans_fail_icon=0x7f0a08ee;

        public static int transition_current_scene=0x7f0a08f1;

        public static int transition_layout_save=0x7f0a08f2;

        public static int transition_position=0x7f0a08f3;

        public static int transition_scene_layoutid_cache=0x7f0a08f4;

        public static int transition_transform=0x7f0a08f5;

        public static int triangle=0x7f0a08f7;

        public static int tv=0x7f0a08f9;

        public static int tv1=0x7f0a08fa;

        public static int tvCamera=0x7f0a08fb;

        public static int tvCheck=0x7f0a08fc;

        public static int tvContent=0x7f0a08fd;

        public static int tvDesc=0x7f0a08fe;

        public static int tvReplyInfo=0x7f0a0900;

        public static int tvSure=0x7f0a0904;

        public static int tvTitle=0x7f0a0906;

        public static int tv_a_gift=0x7f0a090c;

        public static int tv_accept=0x7f0a090e;

        public static int tv_accost=0x7f0a090f;

        public static int tv_add_voice=0x7f0a0915;

        public static int tv_address=0x7f0a0916;

        public static int tv_agree=0x7f0a0918;

        public static int tv_airdrop_sex=0x7f0a091c;

        public static int tv_album=0x7f0a0920;

        public static int tv_alg_gift_name=0x7f0a0923;

        public static int tv_apply=0x7f0a092a;

        public static int tv_apply_num=0x7f0a092d;

        public static int tv_at_name=0x7f0a092e;

        public static int tv_at_send=0x7f0a092f;

        public static int tv_at_team_user=0x7f0a0930;

        public static int tv_at_user=0x7f0a0931;

        public static int tv_attention=0x7f0a0932;

        public static int tv_audio=0x7f0a0933;

        public static int tv_audio_name=0x7f0a0935;

        public static int tv_audio_tip=0x7f0a0937;

        public static int tv_avatar_hint_btn=0x7f0a093b;

        public static int tv_avatar_hint_btn_space=0x7f0a093c;

        public static int tv_back=0x7f0a093d;

        public static int tv_balanceTime=0x7f0a0941;

        public static int tv_beauty=0x7f0a0942;

        public static int tv_black=0x7f0a0947;

        public static int tv_camera=0x7f0a0956;

        public static int tv_cancel=0x7f0a0958;

        public static int tv_cancel1=0x7f0a0959;

        public static int tv_card_title=0x7f0a095e;

        public static int tv_center=0x7f0a095f;

        public static int tv_charm_level=0x7f0a0963;

        public static int tv_charm_title=0x7f0a0964;

        public static int tv_charm_value=0x7f0a0965;

        public static int tv_close_wheat=0x7f0a0977;

        public static int tv_coin=0x7f0a097d;

        public static int tv_coin_title=0x7f0a0983;

        public static int tv_confirm=0x7f0a0987;

        public static int tv_contact=0x7f0a0988;

        public static int tv_content=0x7f0a098a;

        public static int tv_content1=0x7f0a098b;

        public static int tv_continue=0x7f0a098c;

        public static int tv_current_data_time=0x7f0a0994;

        public static int tv_current_time=0x7f0a0998;

        public static int tv_data_empty=0x7f0a099b;

        public static int tv_date_time=0x7f0a099c;

        public static int tv_day=0x7f0a099d;

        public static int tv_delete_self=0x7f0a09a9;

        public static int tv_des=0x7f0a09ab;

        public static int tv_desc=0x7f0a09ac;

        public static int tv_detail=0x7f0a09ad;

        public static int tv_down_tip=0x7f0a09b0;

        public static int tv_down_wheat=0x7f0a09b1;

        public static int tv_duration=0x7f0a09b4;

        public static int tv_empty=0x7f0a09b8;

        public static int tv_en_number=0x7f0a09b9;

        public static int tv_event=0x7f0a09be;

        public static int tv_folder_name=0x7f0a09cb;

        public static int tv_form=0x7f0a09d0;

        public static int tv_from=0x7f0a09d2;

        public static int tv_from_age=0x7f0a09d3;

        public static int tv_get=0x7f0a09d8;

        public static int tv_gift=0x7f0a09da;

        public static int tv_gift_type=0x7f0a09e8;

        public static int tv_gold=0x7f0a09f3;

        public static int tv_hint_text=0x7f0a09fd;

        public static int tv_hit_gift_number=0x7f0a09fe;

        public static int tv_hit_letter=0x7f0a09ff;

        public static int tv_home=0x7f0a0a01;

        public static int tv_image_count=0x7f0a0a0c;

        public static int tv_info=0x7f0a0a0f;

        public static int tv_integral=0x7f0a0a11;

        public static int tv_into=0x7f0a0a1a;

        public static int tv_ios_loading_dialog_hint=0x7f0a0a1c;

        public static int tv_irpg_icon=0x7f0a0a1e;

        public static int tv_is_living=0x7f0a0a20;

        public static int tv_join=0x7f0a0a24;

        public static int tv_kown=0x7f0a0a28;

        public static int tv_label=0x7f0a0a29;

        public static int tv_left=0x7f0a0a2c;

        public static int tv_like=0x7f0a0a39;

        public static int tv_load_more=0x7f0a0a3d;

        public static int tv_loading_dialog_hint=0x7f0a0a3e;

        public static int tv_local_tyrant_level=0x7f0a0a3f;

        public static int tv_local_tyrant_title=0x7f0a0a40;

        public static int tv_local_tyrant_value=0x7f0a0a41;

        public static int tv_manager=0x7f0a0a4d;

        public static int tv_media_tag=0x7f0a0a4e;

        public static int tv_message=0x7f0a0a51;

        public static int tv_more=0x7f0a0a58;

        public static int tv_msg_error=0x7f0a0a5b;

        public static int tv_msg_loading=0x7f0a0a5c;

        public static int tv_name=0x7f0a0a5e;

        public static int tv_name_and_age=0x7f0a0a5f;

        public static int tv_name_right=0x7f0a0a63;

        public static int tv_next=0x7f0a0a67;

        public static int tv_nickname=0x7f0a0a69;

        public static int tv_no_coin=0x7f0a0a6a;

        public static int tv_no_vip_title=0x7f0a0a6c;

        public static int tv_not_avatar_hint=0x7f0a0a6d;

        public static int tv_num=0x7f0a0a70;

        public static int tv_number=0x7f0a0a71;

        /**
         * The tv_number_ suffixes are ordered as strings: 10, 1314, 520, 666, 99 at 0x0a72 to 0x0a76.
         * A list built by walking these ids in value order gets that order, not ascending numbers.
         */
        public static int tv_number_10=0x7f0a0a72;

        public static int tv_number_1314=0x7f0a0a73;

        public static int tv_number_520=0x7f0a0a74;

        public static int tv_number_666=0x7f0a0a75;

        public static int tv_number_99=0x7f0a0a76;

        public static int tv_online_state=0x7f0a0a79;

        public static int tv_online_status=0x7f0a0a7a;

        public static int tv_open=0x7f0a0a7b;

        public static int tv_pager_indicator=0x7f0a0a7e;

        public static int tv_pay=0x7f0a0a86;

        public static int tv_pay_title=0x7f0a0a87;

        public static int tv_pay_way=0x7f0a0a88;

        public static int tv_percent=0x7f0a0a8a;

        public static int tv_popgift_name=0x7f0a0a91;

        public static int tv_popgift_text=0x7f0a0a92;

        public static int tv_position=0x7f0a0a93;

        public static int tv_price=0x7f0a0a96;

        public static int tv_price_unit=0x7f0a0a97;

        public static int tv_progress=0x7f0a0a98;

        public static int tv_prompt=0x7f0a0a99;

        public static int tv_read=0x7f0a0aa1;

        public static int tv_real_name=0x7f0a0aa3;

        public static int tv_received=0x7f0a0aa7;

        public static int tv_recharge=0x7f0a0aa8;

        public static int tv_recover_body=0x7f0a0aab;

        public static int tv_recover_face_shape=0x7f0a0aac;

        public static int tv_recover_face_skin=0x7f0a0aad;

        public static int tv_reject=0x7f0a0aaf;

        public static int tv_reply_tip_above_msg=0x7f0a0ab0;

        public static int tv_report=0x7f0a0ab1;

        public static int tv_reset=0x7f0a0ab2;

        public static int tv_reward=0x7f0a0ab5;

        public static int tv_right=0x7f0a0ab8;

        public static int tv_rmb=0x7f0a0abc;

        public static int tv_robot_session_continue=0x7f0a0abd;

        public static int tv_robot_text=0x7f0a0abe;

        public static int tv_room_content=0x7f0a0abf;

        public static int tv_room_name=0x7f0a0ac0;

        public static int tv_save=0x7f0a0ac3;

        public static int tv_score=0x7f0a0ac5;

        public static int tv_select_tag=0x7f0a0ac9;

        public static int tv_send=0x7f0a0acc;

        public static int tv_send_gift=0x7f0a0acd;

        public static int tv_send_stories=0x7f0a0ace;

        public static int tv_session_name=0x7f0a0ad0;

        public static int tv_sex=0x7f0a0ad2;

        public static int tv_share=0x7f0a0ad4;

        public static int tv_share_desc=0x7f0a0ad5;

        public static int tv_share_title=0x7f0a0ad6;

        public static int tv_sign=0x7f0a0ad7;

        public static int tv_sign_day=0x7f0a0ad9;

        public static int tv_single=0x7f0a0adb;

        public static int tv_stories_content=0x7f0a0ae3;

        public static int tv_sure=0x7f0a0ae5;

        public static int tv_sure1=0x7f0a0ae6;

        public static int tv_tab_title=0x7f0a0ae8;

        public static int tv_tab_title_dmg=0x7f0a0ae9;

        public static int tv_task=0x7f0a0aec;

        public static int tv_task_name=0x7f0a0aef;

        public static int tv_task_tip=0x7f0a0af0;

        public static int tv_team_name=0x7f0a0af4;

        public static int tv_text=0x7f0a0af7;

        public static int tv_think=0x7f0a0af8;

        public static int tv_time=0x7f0a0af9;

        public static int tv_tip=0x7f0a0afb;

        public static int tv_tip1=0x7f0a0afc;

        public static int tv_tip2=0x7f0a0afd;

        public static int tv_title=0x7f0a0afe;

        public static int tv_titlet=0x7f0a0b07;

        public static int tv_to=0x7f0a0b08;

        public static int tv_to_age=0x7f0a0b09;

        public static int tv_toast_text=0x7f0a0b0a;

        public static int tv_total_duration=0x7f0a0b0c;

        public static int tv_type=0x7f0a0b10;

        public static int tv_update=0x7f0a0b16;

        public static int tv_update_content=0x7f0a0b18;

        public static int tv_upload=0x7f0a0b1a;

        public static int tv_user_detail=0x7f0a0b1e;

        public static int tv_user_info=0x7f0a0b20;

        public static int tv_user_message=0x7f0a0b21;

        public static int tv_user_name=0x7f0a0b22;

        public static int tv_version=0x7f0a0b25;

        public static int tv_video=0x7f0a0b26;

        public static int tv_video_discount=0x7f0a0b29;

        public static int tv_video_icon=0x7f0a0b2b;

        public static int tv_video_send=0x7f0a0b2c;

        public static int tv_violation_tip=0x7f0a0b2f;

        public static int tv_vip_title=0x7f0a0b30;

        public static int tv_voice_time=0x7f0a0b34;

        public static int tv_watch=0x7f0a0b37;

        public static int tx=0x7f0a0b43;

        public static int txt_back=0x7f0a0b44;

        public static int type_16_9=0x7f0a0b45;

        public static int type_4_3=0x7f0a0b46;

        public static int type_center_crop=0x7f0a0b47;

        public static int type_default=0x7f0a0b48;

        public static int type_match_parent=0x7f0a0b49;

        public static int type_mp4=0x7f0a0b4a;

        public static int type_original=0x7f0a0b4b;

        public static int type_pic=0x7f0a0b4c;

        public static int ucrop=0x7f0a0b4d;

        public static int ucrop_frame=0x7f0a0b4e;

        public static int ucrop_multiple=0x7f0a0b4f;

        public static int ucrop_photobox=0x7f0a0b50;

        public static int unchecked=0x7f0a0b51;

        public static int uniform=0x7f0a0b53;

        public static int unknown=0x7f0a0b55;

        public static int unlabeled=0x7f0a0b56;

        public static int unread_number_explosion=0x7f0a0b57;

        public static int unread_number_tip=0x7f0a0b58;

        public static int up=0x7f0a0b59;

        public static int useLogo=0x7f0a0b5b;

        public static int userCustomLayout=0x7f0a0b5c;

        public static int user_info_layout=0x7f0a0b5e;

        public static int user_profile_title=0x7f0a0b5f;

        public static int user_profile_toggle=0x7f0a0b60;

        public static int user_video_card=0x7f0a0b61;

        public static int user_video_layout=0x7f0a0b62;

        public static int utvBottomIconView=0x7f0a0b63;

        public static int utvLeftIconView=0x7f0a0b64;

        public static int utvRightIconView=0x7f0a0b65;

        public static int utvTopIconView=0x7f0a0b66;

        public static int vertical=0x7f0a0b76;

        public static int vertical_only=0x7f0a0b77;

        public static int video=0x7f0a0b7a;

        public static int videoIcon=0x7f0a0b7b;

        public static int videoView=0x7f0a0b7c;

        public static int video_icon=0x7f0a0b7e;

        public static int video_line=0x7f0a0b7f;

        public static int video_preview=0x7f0a0b80;

        public static int video_view=0x7f0a0b82;

        public static int video_view_layout=0x7f0a0b83;

        public static int view=0x7f0a0b85;

        public static int view1=0x7f0a0b86;

        public static int view2=0x7f0a0b87;

        public static int viewBorder=0x7f0a0b8f;

        public static int viewClose=0x7f0a0b92;

        public static int viewConfirm=0x7f0a0b93;

        public static int viewPager=0x7f0a0ba8;

        public static int viewRoot=0x7f0a0bab;

        public static int view_bottom=0x7f0a0bc5;

        public static int view_current_select=0x7f0a0bca;

        public static int view_dismiss=0x7f0a0bcb;

        public static int view_left=0x7f0a0bce;

        public static int view_offset_helper=0x7f0a0bd5;

        public static int view_overlay=0x7f0a0bd6;

        public static int view_pager_image=0x7f0a0bd8;

        public static int view_right=0x7f0a0bdc;

        public static int view_top=0x7f0a0be2;

        public static int view_transition=0x7f0a0be3;

        public static int view_tree_lifecycle_owner=0x7f0a0be4;

        public static int view_tree_saved_state_registry_owner=0x7f0a0be5;

        public static int view_tree_view_model_store_owner=0x7f0a0be6;

        public static int view_video_view=0x7f0a0be9;

        public static int viewpager=0x7f0a0bea;

        public static int viewpager2=0x7f0a0beb;

        public static int visible=0x7f0a0bf3;

        public static int visible_removing_fragment_view_tag=0x7f0a0bf4;

        public static int voice_header=0x7f0a0bf7;

        public static int voice_header_bg=0x7f0a0bf8;

        public static int voice_info_layout=0x7f0a0bf9;

        public static int voice_name=0x7f0a0bfa;

        public static int voice_trans_layout=0x7f0a0bfb;

        public static int voice_trans_text=0x7f0a0bfc;

        public static int voice_view_layout=0x7f0a0bfd;

        public static int vp=0x7f0a0bfe;

        public static int vv_divider=0x7f0a0c03;

        public static int watch_image_view=0x7f0a0c04;

        public static int webView=0x7f0a0c06;

        public static int welcome_btn=0x7f0a0c07;

        public static int west=0x7f0a0c08;

        public static int wheat_recy=0x7f0a0c09;

        public static int wide=0x7f0a0c0a;

        public static int widget_video_view_cover=0x7f0a0c0b;

        public static int widget_video_view_full=0x7f0a0c0c;

        public static int widget_video_view_icon=0x7f0a0c0d;

        public static int widget_video_view_indicator=0x7f0a0c0e;

        public static int widget_video_view_mask=0x7f0a0c0f;

        public static int widget_video_view_pause=0x7f0a0c10;

        public static int widget_video_view_texture=0x7f0a0c11;

        public static int widget_video_view_time=0x7f0a0c12;

        public static int width=0x7f0a0c13;

        public static int withText=0x7f0a0c15;

        public static int withinBounds=0x7f0a0c16;

        public static int wrap=0x7f0a0c17;

        public static int wrap_content=0x7f0a0c18;

        public static int wrap_content_constrained=0x7f0a0c19;

        public static int wrap_reverse=0x7f0a0c1a;

        public static int wrapper_controls=0x7f0a0c1b;

        public static int wrapper_reset_rotate=0x7f0a0c1c;

        public static int wrapper_rotate_by_angle=0x7f0a0c1d;

        public static int wrapper_states=0x7f0a0c1e;

        public static int x_left=0x7f0a0c1f;

        public static int x_right=0x7f0a0c20;

        public static int xpopup_divider=0x7f0a0c22;

        public static int xpopup_divider1=0x7f0a0c23;

        public static int xpopup_divider2=0x7f0a0c24;

        public static int year=0x7f0a0c25;

        public static int zero_corner_chip=0x7f0a0c26;

        /**
         * zoom has the highest value in the class, 0x7f0a0c27, which is 2131364903 in decimal. Because
         * of the gaps between entries, this value does not equal the number of fields.
         */
        public static int zoom=0x7f0a0c27;
    }

    public static final class color {
        public static int Blue = 2131099648;
        public static int EEEEEE = 2131099649;
        public static int Green = 2131099650;
        public static int GreyWhite = 2131099651;
        public static int Orange = 2131099652;
        public static int Transparent = 2131099653;
        public static int Yellow = 2131099654;
        public static int _1e000000 = 2131099655;
        public static int _4d000000 = 2131099656;
        public static int _80000000 = 2131099657;
        public static int _cc000000 = 2131099658;
        public static int _xpopup_content_color = 2131099659;
        public static int _xpopup_dark_color = 2131099660;
        public static int _xpopup_light_color = 2131099661;
        public static int _xpopup_list_dark_divider = 2131099662;
        public static int _xpopup_list_divider = 2131099663;
        public static int _xpopup_title_color = 2131099664;
        public static int _xpopup_white_color = 2131099665;
        public static int abc_background_cache_hint_selector_material_dark = 2131099666;
        public static int abc_background_cache_hint_selector_material_light = 2131099667;
        public static int abc_btn_colored_borderless_text_material = 2131099668;
        public static int abc_btn_colored_text_material = 2131099669;
        public static int abc_color_highlight_material = 2131099670;
        public static int abc_decor_view_status_guard = 2131099671;
        public static int abc_decor_view_status_guard_light = 2131099672;
        public static int abc_hint_foreground_material_dark = 2131099673;
        public static int abc_hint_foreground_material_light = 2131099674;
        public static int abc_primary_text_disable_only_material_dark = 2131099675;
        public static int abc_primary_text_disable_only_material_light = 2131099676;
        public static int abc_primary_text_material_dark = 2131099677;
        public static int abc_primary_text_material_light = 2131099678;
        public static int abc_search_url_text = 2131099679;
        public static int abc_search_url_text_normal = 2131099680;
        public static int abc_search_url_text_pressed = 2131099681;
        public static int abc_search_url_text_selected = 2131099682;
        public static int abc_secondary_text_material_dark = 2131099683;
        public static int abc_secondary_text_material_light = 2131099684;
        public static int abc_tint_btn_checkable = 2131099685;
        public static int abc_tint_default = 2131099686;
        public static int abc_tint_edittext = 2131099687;
        public static int abc_tint_seek_thumb = 2131099688;
        public static int abc_tint_spinner = 2131099689;
        public static int abc_tint_switch_track = 2131099690;
        public static int accent_material_dark = 2131099691;
        public static int accent_material_light = 2131099692;
        public static int action_bar_black_title_1f1f1f = 2131099693;
        public static int action_bar_black_title_color = 2131099694;
        public static int androidx_core_ripple_material_light = 2131099695;
        public static int androidx_core_secondary_text_default_material_light = 2131099696;
        public static int background_floating_material_dark = 2131099697;
        public static int background_floating_material_light = 2131099698;
        public static int background_material_dark = 2131099699;
        public static int background_material_light = 2131099700;
        public static int beauty_control_bottom_radio_color = 2131099701;
        public static int bg_color = 2131099702;
        public static int black = 2131099703;
        public static int black_alpha_60 = 2131099704;
        public static int black_opacity_30 = 2131099705;
        public static int black_opacity_50 = 2131099706;
        public static int black_opacity_80 = 2131099707;
        public static int blue = 2131099708;
        public static int blue_7F89F3 = 2131099709;
        public static int blue_7f89f3 = 2131099710;
        public static int bright_foreground_disabled_material_dark = 2131099711;
        public static int bright_foreground_disabled_material_light = 2131099712;
        public static int bright_foreground_inverse_material_dark = 2131099713;
        public static int bright_foreground_inverse_material_light = 2131099714;
        public static int bright_foreground_material_dark = 2131099715;
        public static int bright_foreground_material_light = 2131099716;
        public static int browser_actions_bg_grey = 2131099717;
        public static int browser_actions_divider_color = 2131099718;
        public static int browser_actions_text_color = 2131099719;
        public static int browser_actions_title_color = 2131099720;
        public static int btn_live_photo_text = 2131099721;
        public static int button_material_dark = 2131099722;
        public static int button_material_light = 2131099723;
        public static int c2c2c2 = 2131099724;
        public static int c2f2f2f = 2131099725;
        public static int c555555 = 2131099726;
        public static int c697A9F = 2131099727;
        public static int cardview_dark_background = 2131099728;
        public static int cardview_light_background = 2131099729;
        public static int cardview_shadow_end_color = 2131099730;
        public static int cardview_shadow_start_color = 2131099731;
        public static int cd8d8d8 = 2131099732;
        public static int cdcdcdc = 2131099733;
        public static int cf2f2f2 = 2131099734;
        public static int cfcfcf = 2131099735;
        public static int checkbox_themeable_attribute_color = 2131099736;
        public static int colorAccent = 2131099737;
        public static int colorPrimary = 2131099738;
        public static int colorPrimaryDark = 2131099739;
        public static int colorPrimary_60 = 2131099740;
        public static int colorWhite = 2131099741;
        public static int color_002074 = 2131099742;
        public static int color_14ffffff = 2131099743;
        public static int color_1a1a1a = 2131099744;
        public static int color_202028 = 2131099745;
        public static int color_222222 = 2131099746;
        public static int color_232323 = 2131099747;
        public static int color_25262e = 2131099748;
        public static int color_2C2C32 = 2131099749;
        public static int color_2ED833 = 2131099750;
        public static int color_3278fc = 2131099751;
        public static int color_333333 = 2131099752;
        public static int color_3c465a = 2131099753;
        public static int color_444444 = 2131099754;
        public static int color_4A4E4E = 2131099755;
        public static int color_504439 = 2131099756;
        public static int color_5F6392 = 2131099757;
        public static int color_5F83F6 = 2131099758;
        public static int color_5F83F6_alpha_80 = 2131099759;
        public static int color_5c88ef = 2131099760;
        public static int color_5f83f6 = 2131099761;
        public static int color_7ed321 = 2131099762;
        public static int color_7f111111 = 2131099763;
        public static int color_8290AF = 2131099764;
        public static int color_89A5FF = 2131099765;
        public static int color_8C4BE1 = 2131099766;
        public static int color_999999 = 2131099767;
        public static int color_99_ff = 2131099768;
        public static int color_CACACC = 2131099769;
        public static int color_CEC9BF = 2131099770;
        public static int color_CFB78A = 2131099771;
        public static int color_D82E2E = 2131099772;
        public static int color_E8ABFA = 2131099773;
        public static int color_F8D423 = 2131099774;
        public static int color_F8F8F8 = 2131099775;
        public static int color_FB7036 = 2131099776;
        public static int color_FC3232 = 2131099777;
        public static int color_FCA032 = 2131099778;
        public static int color_FEDCB4 = 2131099779;
        public static int color_FFB45C = 2131099780;
        public static int color_FFB45C_60 = 2131099781;
        public static int color_FFB76D = 2131099782;
        public static int color_FFB76D_40 = 2131099783;
        public static int color_FFC77D = 2131099784;
        public static int color_FFD400 = 2131099785;
        public static int color_FFEDAE = 2131099786;
        public static int color_a0aabe = 2131099787;
        public static int color_a35fo8 = 2131099788;
        public static int color_aaaaaa_content_text = 2131099789;
        public static int color_activity_blue_bg = 2131099790;
        public static int color_b3b3b3 = 2131099791;
        public static int color_background = 2131099792;
        public static int color_black_000000_88_transparent = 2131099793;
        public static int color_black_333333 = 2131099794;
        public static int color_black_333333_90_transparent = 2131099795;
        public static int color_black_ff333333 = 2131099796;
        public static int color_black_ff666666 = 2131099797;
        public static int color_black_ff999999 = 2131099798;
        public static int color_blue_0888ff = 2131099799;
        public static int color_cc = 2131099800;
        public static int color_cccccc = 2131099801;
        public static int color_ccffffff = 2131099802;
        public static int color_chat_thread_name = 2131099803;
        public static int color_chat_thread_subtitle = 2131099804;
        public static int color_chat_thread_time = 2131099805;
        public static int color_d1d1d1 = 2131099806;
        public static int color_d5d5d5 = 2131099807;
        public static int color_eeeeee = 2131099808;
        public static int color_f1f1f2 = 2131099809;
        public static int color_f5 = 2131099810;
        public static int color_f8d423 = 2131099811;
        public static int color_f9f9f9 = 2131099812;
        public static int color_ff6464 = 2131099813;
        public static int color_game_tab_text = 2131099814;
        public static int color_game_tab_text_white = 2131099815;
        public static int color_gray_bfc2c5 = 2131099816;
        public static int color_gray_cbd0d8 = 2131099817;
        public static int color_gray_d9d9d9 = 2131099818;
        public static int color_green_00d3a9 = 2131099819;
        public static int color_green_disable = 2131099820;
        public static int color_green_text_view_selector = 2131099821;
        public static int color_grey_999999 = 2131099822;
        public static int color_grey_eaeaea = 2131099823;
        public static int color_home_tab_text = 2131099824;
        public static int color_intimacy = 2131099825;
        public static int color_light_font = 2131099826;
        public static int color_message_default_bg = 2131099827;
        public static int color_mid_font = 2131099828;
        public static int color_noble = 2131099829;
        public static int color_normal = 2131099830;
        public static int color_red_ccfa3c55 = 2131099831;
        public static int color_split_line_cccccc = 2131099832;
        public static int color_split_line_d9d9d9 = 2131099833;
        public static int color_tab_text = 2131099834;
        public static int color_tab_text3 = 2131099835;
        public static int color_text_hint = 2131099836;
        public static int color_text_normal = 2131099837;
        public static int color_yellow_796413 = 2131099838;
        public static int com_facebook_blue = 2131099839;
        public static int com_facebook_button_background_color = 2131099840;
        public static int com_facebook_button_background_color_disabled = 2131099841;
        public static int com_facebook_button_background_color_pressed = 2131099842;
        public static int com_facebook_button_text_color = 2131099843;
        public static int com_facebook_device_auth_text = 2131099844;
        public static int com_facebook_likeboxcountview_border_color = 2131099845;
        public static int com_facebook_likeboxcountview_text_color = 2131099846;
        public static int com_facebook_likeview_text_color = 2131099847;
        public static int com_facebook_primary_button_disabled_text_color = 2131099848;
        public static int com_facebook_primary_button_pressed_text_color = 2131099849;
        public static int com_facebook_primary_button_text_color = 2131099850;
        public static int com_smart_login_code = 2131099851;
        public static int common_google_signin_btn_text_dark = 2131099852;
        public static int common_google_signin_btn_text_dark_default = 2131099853;
        public static int common_google_signin_btn_text_dark_disabled = 2131099854;
        public static int common_google_signin_btn_text_dark_focused = 2131099855;
        public static int common_google_signin_btn_text_dark_pressed = 2131099856;
        public static int common_google_signin_btn_text_light = 2131099857;
        public static int common_google_signin_btn_text_light_default = 2131099858;
        public static int common_google_signin_btn_text_light_disabled = 2131099859;
        public static int common_google_signin_btn_text_light_focused = 2131099860;
        public static int common_google_signin_btn_text_light_pressed = 2131099861;
        public static int common_google_signin_btn_tint = 2131099862;
        public static int contact_letter_idx_bg = 2131099863;
        public static int contact_list_hover = 2131099864;
        public static int contact_search_hit = 2131099865;
        public static int contacts_letters_color = 2131099866;
        public static int default_clickable_color = 2131099867;
        public static int design_bottom_navigation_shadow_color = 2131099868;
        public static int design_box_stroke_color = 2131099869;
        public static int design_dark_default_color_background = 2131099870;
        public static int design_dark_default_color_error = 2131099871;
        public static int design_dark_default_color_on_background = 2131099872;
        public static int design_dark_default_color_on_error = 2131099873;
        public static int design_dark_default_color_on_primary = 2131099874;
        public static int design_dark_default_color_on_secondary = 2131099875;
        public static int design_dark_default_color_on_surface = 2131099876;
        public static int design_dark_default_color_primary = 2131099877;
        public static int design_dark_default_color_primary_dark = 2131099878;
        public static int design_dark_default_color_primary_variant = 2131099879;
        public static int design_dark_default_color_secondary = 2131099880;
        public static int design_dark_default_color_secondary_variant = 2131099881;
        public static int design_dark_default_color_surface = 2131099882;
        public static int design_default_color_background = 2131099883;
        public static int design_default_color_error = 2131099884;
        public static int design_default_color_on_background = 2131099885;
        public static int design_default_color_on_error = 2131099886;
        public static int design_default_color_on_primary = 2131099887;
        public static int design_default_color_on_secondary = 2131099888;
        public static int design_default_color_on_surface = 2131099889;
        public static int design_default_color_primary = 2131099890;
        public static int design_default_color_primary_dark = 2131099891;
        public static int design_default_color_primary_variant = 2131099892;
        public static int design_default_color_secondary = 2131099893;
        public static int design_default_color_secondary_variant = 2131099894;
        public static int design_default_color_surface = 2131099895;
        public static int design_error = 2131099896;
        public static int design_fab_shadow_end_color = 2131099897;
        public static int design_fab_shadow_mid_color = 2131099898;
        public static int design_fab_shadow_start_color = 2131099899;
        public static int design_fab_stroke_end_inner_color = 2131099900;
        public static int design_fab_stroke_end_outer_color = 2131099901;
        public static int design_fab_stroke_top_inner_color = 2131099902;
        public static int design_fab_stroke_top_outer_color = 2131099903;
        public static int design_icon_tint = 2131099904;
        public static int design_snackbar_background_color = 2131099905;
        public static int dim_foreground_disabled_material_dark = 2131099906;
        public static int dim_foreground_disabled_material_light = 2131099907;
        public static int dim_foreground_material_dark = 2131099908;
        public static int dim_foreground_material_light = 2131099909;
        public static int divider_line_color = 2131099910;
        public static int divider_line_color_75 = 2131099911;
        public static int dkplayer_background_color = 2131099912;
        public static int dkplayer_theme_color = 2131099913;
        public static int dkplayer_theme_color_translucent = 2131099914;
        public static int driver = 2131099915;
        public static int dsb_disabled_color = 2131099916;
        public static int dsb_progress_color = 2131099917;
        public static int dsb_progress_color_list = 2131099918;
        public static int dsb_ripple_color_focused = 2131099919;
        public static int dsb_ripple_color_list = 2131099920;
        public static int dsb_ripple_color_pressed = 2131099921;
        public static int dsb_track_color = 2131099922;
        public static int dsb_track_color_list = 2131099923;
        public static int error_color_material_dark = 2131099924;
        public static int error_color_material_light = 2131099925;
        public static int family_box_color = 2131099926;
        public static int foreground_material_dark = 2131099927;
        public static int foreground_material_light = 2131099928;
        public static int gift_wheat_text_color = 2131099937;
        public static int gray = 2131099938;
        public static int gray7 = 2131099939;
        public static int green = 2131099940;
        public static int green_4DC0A4 = 2131099941;
        public static int grey = 2131099942;
        public static int half_red = 2131099943;
        public static int half_transparent = 2131099944;
        public static int highlighted_text_material_dark = 2131099945;
        public static int highlighted_text_material_light = 2131099946;
        public static int im_list_select_hover = 2131099947;
        public static int image_checked_color_selector = 2131099948;
        public static int input_panel_text_color_757572 = 2131099949;
        public static int item_hover = 2131099950;
        public static int left_ball_color = 2131099951;
        public static int main_bg_color = 2131099952;
        public static int main_color = 2131099953;
        public static int main_color_c5c5c5 = 2131099954;
        public static int main_tab_bar_color = 2131099955;
        public static int material_blue_grey_800 = 2131099956;
        public static int material_blue_grey_900 = 2131099957;
        public static int material_blue_grey_950 = 2131099958;
        public static int material_deep_teal_200 = 2131099959;
        public static int material_deep_teal_500 = 2131099960;
        public static int material_grey_100 = 2131099961;
        public static int material_grey_300 = 2131099962;
        public static int material_grey_50 = 2131099963;
        public static int material_grey_600 = 2131099964;
        public static int material_grey_800 = 2131099965;
        public static int material_grey_850 = 2131099966;
        public static int material_grey_900 = 2131099967;
        public static int material_on_background_disabled = 2131099968;
        public static int material_on_background_emphasis_high_type = 2131099969;
        public static int material_on_background_emphasis_medium = 2131099970;
        public static int material_on_primary_disabled = 2131099971;
        public static int material_on_primary_emphasis_high_type = 2131099972;
        public static int material_on_primary_emphasis_medium = 2131099973;
        public static int material_on_surface_disabled = 2131099974;
        public static int material_on_surface_emphasis_high_type = 2131099975;
        public static int material_on_surface_emphasis_medium = 2131099976;
        public static int material_on_surface_stroke = 2131099977;
        public static int material_slider_active_tick_marks_color = 2131099978;
        public static int material_slider_active_track_color = 2131099979;
        public static int material_slider_halo_color = 2131099980;
        public static int material_slider_inactive_tick_marks_color = 2131099981;
        public static int material_slider_inactive_track_color = 2131099982;
        public static int material_slider_thumb_color = 2131099983;
        public static int member_top_hint_nor = 2131099984;
        public static int member_top_hint_open = 2131099985;
        public static int member_top_name_nor = 2131099986;
        public static int member_top_name_open = 2131099987;
        public static int mtrl_bottom_nav_colored_item_tint = 2131099988;
        public static int mtrl_bottom_nav_colored_ripple_color = 2131099989;
        public static int mtrl_bottom_nav_item_tint = 2131099990;
        public static int mtrl_bottom_nav_ripple_color = 2131099991;
        public static int mtrl_btn_bg_color_selector = 2131099992;
        public static int mtrl_btn_ripple_color = 2131099993;
        public static int mtrl_btn_stroke_color_selector = 2131099994;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131099995;
        public static int mtrl_btn_text_btn_ripple_color = 2131099996;
        public static int mtrl_btn_text_color_disabled = 2131099997;
        public static int mtrl_btn_text_color_selector = 2131099998;
        public static int mtrl_btn_transparent_bg_color = 2131099999;
        public static int mtrl_calendar_item_stroke_color = 2131100000;
        public static int mtrl_calendar_selected_range = 2131100001;
        public static int mtrl_card_view_foreground = 2131100002;
        public static int mtrl_card_view_ripple = 2131100003;
        public static int mtrl_chip_background_color = 2131100004;
        public static int mtrl_chip_close_icon_tint = 2131100005;
        public static int mtrl_chip_ripple_color = 2131100006;
        public static int mtrl_chip_surface_color = 2131100007;
        public static int mtrl_chip_text_color = 2131100008;
        public static int mtrl_choice_chip_background_color = 2131100009;
        public static int mtrl_choice_chip_ripple_color = 2131100010;
        public static int mtrl_choice_chip_text_color = 2131100011;
        public static int mtrl_error = 2131100012;
        public static int mtrl_fab_bg_color_selector = 2131100013;
        public static int mtrl_fab_icon_text_color_selector = 2131100014;
        public static int mtrl_fab_ripple_color = 2131100015;
        public static int mtrl_filled_background_color = 2131100016;
        public static int mtrl_filled_icon_tint = 2131100017;
        public static int mtrl_filled_stroke_color = 2131100018;
        public static int mtrl_indicator_text_color = 2131100019;
        public static int mtrl_navigation_item_background_color = 2131100020;
        public static int mtrl_navigation_item_icon_tint = 2131100021;
        public static int mtrl_navigation_item_text_color = 2131100022;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100023;
        public static int mtrl_outlined_icon_tint = 2131100024;
        public static int mtrl_outlined_stroke_color = 2131100025;
        public static int mtrl_popupmenu_overlay_color = 2131100026;
        public static int mtrl_scrim_color = 2131100027;
        public static int mtrl_tabs_colored_ripple_color = 2131100028;
        public static int mtrl_tabs_icon_color_selector = 2131100029;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100030;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100031;
        public static int mtrl_tabs_ripple_color = 2131100032;
        public static int mtrl_text_btn_text_color_selector = 2131100033;
        public static int mtrl_textinput_default_box_stroke_color = 2131100034;
        public static int mtrl_textinput_disabled_color = 2131100035;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100036;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100037;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100038;
        public static int noble_color = 2131100039;
        public static int notification_action_color_filter = 2131100040;
        public static int notification_icon_bg_color = 2131100041;
        public static int notification_material_background_media_default_color = 2131100042;
        public static int orange = 2131100043;
        public static int percent60translucentBlack = 2131100044;
        public static int pickerview_bgColor_overlay = 2131100045;
        public static int pickerview_bg_topbar = 2131100046;
        public static int pickerview_timebtn_nor = 2131100047;
        public static int pickerview_timebtn_pre = 2131100048;
        public static int pickerview_topbar_title = 2131100049;
        public static int picture_color_black = 2131100050;
        public static int pink = 2131100051;
        public static int praise_item_selector_default = 2131100052;
        public static int primary_dark_material_dark = 2131100053;
        public static int primary_dark_material_light = 2131100054;
        public static int primary_material_dark = 2131100055;
        public static int primary_material_light = 2131100056;
        public static int primary_text_default_material_dark = 2131100057;
        public static int primary_text_default_material_light = 2131100058;
        public static int primary_text_disabled_material_dark = 2131100059;
        public static int primary_text_disabled_material_light = 2131100060;
        public static int ps_color_0077F6 = 2131100061;
        public static int ps_color_20 = 2131100062;
        public static int ps_color_20c064 = 2131100063;
        public static int ps_color_33 = 2131100064;
        public static int ps_color_394a3e = 2131100065;
        public static int ps_color_4d = 2131100066;
        public static int ps_color_4e4d4e = 2131100067;
        public static int ps_color_529BeA = 2131100068;
        public static int ps_color_53575e = 2131100069;
        public static int ps_color_66 = 2131100070;
        public static int ps_color_70 = 2131100071;
        public static int ps_color_80 = 2131100072;
        public static int ps_color_8D57FC = 2131100073;
        public static int ps_color_99_black = 2131100074;
        public static int ps_color_9b = 2131100075;
        public static int ps_color_E4E4E4 = 2131100076;
        public static int ps_color_a83 = 2131100077;
        public static int ps_color_aab2bd = 2131100078;
        public static int ps_color_ba3 = 2131100079;
        public static int ps_color_bd = 2131100080;
        public static int ps_color_bfe85d = 2131100081;
        public static int ps_color_black = 2131100082;
        public static int ps_color_blue = 2131100083;
        public static int ps_color_e = 2131100084;
        public static int ps_color_e0ff6100 = 2131100085;
        public static int ps_color_eb = 2131100086;
        public static int ps_color_ec = 2131100087;
        public static int ps_color_f0 = 2131100088;
        public static int ps_color_f2 = 2131100089;
        public static int ps_color_fa = 2131100090;
        public static int ps_color_fa632d = 2131100091;
        public static int ps_color_ff572e = 2131100092;
        public static int ps_color_ffd042 = 2131100093;
        public static int ps_color_ffe85d = 2131100094;
        public static int ps_color_grey = 2131100095;
        public static int ps_color_grey_3e = 2131100096;
        public static int ps_color_half_grey = 2131100097;
        public static int ps_color_half_white = 2131100098;
        public static int ps_color_light_grey = 2131100099;
        public static int ps_color_transparent = 2131100100;
        public static int ps_color_transparent_e0db = 2131100101;
        public static int ps_color_transparent_white = 2131100102;
        public static int ps_color_white = 2131100103;
        public static int radiobutton_themeable_attribute_color = 2131100104;
        public static int red = 2131100105;
        public static int red_dot = 2131100106;
        public static int right_ball_color = 2131100107;
        public static int ripple_material_dark = 2131100108;
        public static int ripple_material_light = 2131100109;
        public static int robot_link_element_text_blue = 2131100110;
        public static int secondary_text_default_material_dark = 2131100111;
        public static int secondary_text_default_material_light = 2131100112;
        public static int secondary_text_disabled_material_dark = 2131100113;
        public static int secondary_text_disabled_material_light = 2131100114;
        public static int shadow_3c3fce_def = 2131100115;
        public static int shadow_3c3fce_huang = 2131100116;
        public static int shadow_3c3fce_lan = 2131100117;
        public static int shadow_3c3fce_lv = 2131100118;
        public static int shadow_3c3fce_red = 2131100119;
        public static int shadow_3c3fce_zi = 2131100120;
        public static int shadow_color = 2131100121;
        public static int sign_day_text_color = 2131100122;
        public static int sign_text_color = 2131100123;
        public static int split_line_grey_color_d9d9d9 = 2131100124;
        public static int switch_thumb_disabled_material_dark = 2131100125;
        public static int switch_thumb_disabled_material_light = 2131100126;
        public static int switch_thumb_material_dark = 2131100127;
        public static int switch_thumb_material_light = 2131100128;
        public static int switch_thumb_normal_material_dark = 2131100129;
        public static int switch_thumb_normal_material_light = 2131100130;
        public static int test_mtrl_calendar_day = 2131100131;
        public static int test_mtrl_calendar_day_selected = 2131100132;
        public static int tooltip_background_dark = 2131100133;
        public static int tooltip_background_light = 2131100134;
        public static int trans_black_20 = 2131100135;
        public static int trans_black_60 = 2131100136;
        public static int trans_black_66 = 2131100137;
        public static int trans_black_80 = 2131100138;
        public static int trans_white_10 = 2131100139;
        public static int trans_white_20 = 2131100140;
        public static int trans_white_40 = 2131100141;
        public static int trans_white_60 = 2131100142;
        public static int trans_white_80 = 2131100143;
        public static int transparent = 2131100144;
        public static int ucrop_color_20 = 2131100145;
        public static int ucrop_color_80 = 2131100146;
        public static int ucrop_color_active_aspect_ratio = 2131100147;
        public static int ucrop_color_active_controls_color = 2131100148;
        public static int ucrop_color_black = 2131100149;
        public static int ucrop_color_blaze_orange = 2131100150;
        public static int ucrop_color_crop_background = 2131100151;
        public static int ucrop_color_default_crop_frame = 2131100152;
        public static int ucrop_color_default_crop_grid = 2131100153;
        public static int ucrop_color_default_dimmed = 2131100154;
        public static int ucrop_color_default_logo = 2131100155;
        public static int ucrop_color_divider_line = 2131100156;
        public static int ucrop_color_ebony_clay = 2131100157;
        public static int ucrop_color_heather = 2131100158;
        public static int ucrop_color_inactive_aspect_ratio = 2131100159;
        public static int ucrop_color_inactive_controls_color = 2131100160;
        public static int ucrop_color_progress_wheel_line = 2131100161;
        public static int ucrop_color_statusbar = 2131100162;
        public static int ucrop_color_toolbar = 2131100163;
        public static int ucrop_color_toolbar_widget = 2131100164;
        public static int ucrop_color_white = 2131100165;
        public static int ucrop_color_widget = 2131100166;
        public static int ucrop_color_widget_active = 2131100167;
        public static int ucrop_color_widget_background = 2131100168;
        public static int ucrop_color_widget_rotate_angle = 2131100169;
        public static int ucrop_color_widget_rotate_mid_line = 2131100170;
        public static int ucrop_color_widget_text = 2131100171;
        public static int ucrop_scale_text_view_selector = 2131100172;
        public static int white = 2131100173;
        public static int white_alpha_20 = 2131100174;
        public static int white_alpha_50 = 2131100175;
        public static int white_opacity_80 = 2131100176;
    }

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

    public static final class anim {
        public static int abc_fade_in = 2132017152;
        public static int abc_fade_out = 2132017153;
        public static int abc_grow_fade_in_from_bottom = 2132017154;
        public static int abc_popup_enter = 2132017155;
        public static int abc_popup_exit = 2132017156;
        public static int abc_shrink_fade_out_from_bottom = 2132017157;
        public static int abc_slide_in_bottom = 2132017158;
        public static int abc_slide_in_top = 2132017159;
        public static int abc_slide_out_bottom = 2132017160;
        public static int abc_slide_out_top = 2132017161;
        public static int abc_tooltip_enter = 2132017162;
        public static int abc_tooltip_exit = 2132017163;
        public static int activity_bottom_in = 2132017164;
        public static int activity_bottom_out = 2132017165;
        public static int anim_left_in = 2132017166;
        public static int anim_left_out = 2132017167;
        public static int anim_pull_in = 2132017168;
        public static int anim_pull_out = 2132017169;
        public static int anim_right_in = 2132017170;
        public static int anim_right_in_party_banner = 2132017171;
        public static int anim_right_out = 2132017172;
        public static int anim_right_out_party_banner = 2132017173;
        public static int anim_scale_in = 2132017174;
        public static int anim_scale_in_1 = 2132017175;
        public static int anim_scale_in_new = 2132017176;
        public static int anim_scale_out = 2132017177;
        public static int anim_scale_outs_new = 2132017178;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 2132017179;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 2132017180;
        public static int btn_checkbox_to_checked_icon_null_animation = 2132017181;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132017182;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2132017183;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 2132017184;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 2132017185;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 2132017186;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132017187;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 2132017188;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 2132017189;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132017190;
        public static int close_enter_anim = 2132017191;
        public static int close_exit_anim = 2132017192;
        public static int design_bottom_sheet_slide_in = 2132017193;
        public static int design_bottom_sheet_slide_out = 2132017194;
        public static int design_snackbar_in = 2132017195;
        public static int design_snackbar_out = 2132017196;
        public static int dialog_load_animation = 2132017198;
        public static int float_screen_in_right = 2132017200;
        public static int float_screen_out_left = 2132017201;
        public static int focusview_show = 2132017202;
        public static int fragment_fast_out_extra_slow_in = 2132017203;
        public static int gift_in = 2132017204;
        public static int gift_out = 2132017205;
        public static int in_bottom = 2132017206;
        public static int in_left = 2132017207;
        public static int in_right = 2132017208;
        public static int in_top = 2132017209;
        public static int mtrl_bottom_sheet_slide_in = 2132017210;
        public static int mtrl_bottom_sheet_slide_out = 2132017211;
        public static int mtrl_card_lowers_interpolator = 2132017212;
        public static int open_enter_anim = 2132017213;
        public static int open_exit_anim = 2132017214;
        public static int out_bottom = 2132017215;
        public static int out_left = 2132017216;
        public static int out_right = 2132017217;
        public static int out_top = 2132017218;
        public static int pickerview_dialog_scale_in = 2132017219;
        public static int pickerview_dialog_scale_out = 2132017220;
        public static int pickerview_slide_in_bottom = 2132017221;
        public static int pickerview_slide_out_bottom = 2132017222;
        public static int pop_bottom_enter_anim = 2132017223;
        public static int pop_bottom_exit_anim = 2132017224;
        public static int pop_center_enter_anim = 2132017225;
        public static int pop_center_exit_anim = 2132017226;
        public static int ps_anim_album_dismiss = 2132017227;
        public static int ps_anim_album_show = 2132017228;
        public static int ps_anim_alpha_enter = 2132017229;
        public static int ps_anim_alpha_exit = 2132017230;
        public static int ps_anim_anticipate_interpolator = 2132017231;
        public static int ps_anim_down_out = 2132017232;
        public static int ps_anim_enter = 2132017233;
        public static int ps_anim_exit = 2132017234;
        public static int ps_anim_fade_in = 2132017235;
        public static int ps_anim_fade_out = 2132017236;
        public static int ps_anim_fall_enter = 2132017237;
        public static int ps_anim_layout_fall_enter = 2132017238;
        public static int ps_anim_modal_in = 2132017239;
        public static int ps_anim_modal_out = 2132017240;
        public static int ps_anim_overshoot_interpolator = 2132017241;
        public static int ps_anim_up_in = 2132017242;
        public static int ucrop_item_animation_fall_down = 2132017243;
        public static int ucrop_layout_animation_fall_down = 2132017244;
        public static int ucrop_loader_circle_path = 2132017245;
        public static int ucrop_loader_circle_scale = 2132017246;
        public static int zoom_enter = 2132017247;
        public static int zoom_exit = 2132017248;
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

    public static final class string {
        public static int home_tab_chinese = 0x7f12ffc2;
        public static int home_tab_city = 0x7f12ffc3;
        public static int home_tab_hot = 0x7f12ffc0;
        public static int home_tab_watch = 0x7f12ffc1;
        public static int accost_txt = 0x7f12002d;
        public static int already_follow_txt = 0x7f120073;
        public static int coin_per_minute = 0x7f1201cf;
        public static int common_confirm = 0x7f120205;
        public static int common_search = 0x7f12022d;
        public static int fold = 0x7f12034c;
        public static int follow_success = 0x7f120350;
        public static int follow_txt = 0x7f120351;
        public static int free = 0x7f12035b;
        public static int input_content = 0x7f12041e;
        public static int is_living = 0x7f12046c;
        public static int is_parting = 0x7f12046e;
        public static int like_txt = 0x7f1204a2;
        public static int matching_tips = 0x7f1204db;
        public static int message_gift = 0x7f1204fc;
        public static int message_photo = 0x7f1204ff;
        public static int message_tips = 0x7f120503;
        public static int message_voice = 0x7f120508;
        public static int message_warm = 0x7f12050a;
        public static int speed_to_quit_single_use = 0x7f120842;
        public static int unfollow_success = 0x7f120919;
        public static int user_not_exist = 0x7f120951;
        public static int video_calling_text2 = 0x7f120962;
        public static int video_speed_matching = 0x7f120973;
        public static int voice_speed_matching = 0x7f120989;
        public static int years_old = 0x7f1209bf;
    }

    public static final class mipmap {
        public static int home_bq_icon = 0x7f0fffc0;
        public static int home_bq_icon_discount = 0x7f0fffc1;
        public static int home_bg_radar = 0x7f0fffc5;
        public static int home_spsp02_icon = 0x7f0fffc6;
        public static int home_yysp02_icon = 0x7f0fffc7;
        public static int iv_home_voice_pause_icon = 0x7f0fff50;
        public static int iv_home_voice_play = 0x7f0fff51;
        public static int home_mf_icon = 0x7f0fff52;
        public static int home_zk_icon = 0x7f0fff53;
        public static int ic_real_people = 0x7f0f00fb;
        public static int ic_search_empty = 0x7f0f0100;
        public static int iv_home_is_online_tip = 0x7f0f012c;
    }

    public static final class raw {
        public static int radar_ring = 0x7f110009;
    }

    public static final class drawable {
        public static int bg_dot_offline = 0x7f080127;
        public static int bg_dot_online_1 = 0x7f080129;
        public static int bg_dot_online_busy = 0x7f08012a;
    }
}
