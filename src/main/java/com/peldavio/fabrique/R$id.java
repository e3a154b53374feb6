package com.peldavio.fabrique;

// Generated resource ID constants for views.
public final class R$id {
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE. PP is the package byte, 0x7f
     * for the app's own package. TT is the type byte, 0x0a for every ID here. EEEE is the entry
     * index within that type. For example, 0x7f0a000b splits into package 0x7f, type 0x0a and
     * entry 11, so Scale is the twelfth name. Entries are assigned densely from 0 in sorted-name
     * order with no gaps. Adding or removing one name therefore shifts the value of every name
     * that sorts after it. Never edit a value by hand: it must match the resource table packaged
     * with the app, or lookups by this constant reach the wrong view or none.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    /**
     * Names sort by raw character code, not alphabetically ignoring case. All names starting with
     * an uppercase letter come first, and FUNCTION precedes FixedBehind because 'U' (0x55) is
     * below 'i' (0x69). Renaming a constant's case can move it across this boundary and renumber
     * everything in between.
     */
    public static final int FixedBehind = 0x7f0a0005;
    public static final int FixedFront = 0x7f0a0006;
    public static final int META = 0x7f0a0007;
    public static final int MatchLayout = 0x7f0a0008;
    public static final int SHIFT = 0x7f0a0009;
    public static final int SYM = 0x7f0a000a;
    public static final int Scale = 0x7f0a000b;
    public static final int TOP_END = 0x7f0a000c;
    public static final int TOP_START = 0x7f0a000d;
    public static final int Translate = 0x7f0a000e;
    public static final int accessibility_action_clickable_span = 0x7f0a000f;
    public static final int accessibility_custom_action_0 = 0x7f0a0010;
    public static final int accessibility_custom_action_1 = 0x7f0a0011;
    /**
     * Numeric suffixes sort as text, so accessibility_custom_action_10 (entry 0x12) comes right
     * after _1 (0x11), and _2 only appears at 0x1c after _19. The number in the name has no
     * arithmetic relation to the value. Code that needs the Nth action must index an explicit list
     * of these constants rather than adding N to _0.
     */
    public static final int accessibility_custom_action_10 = 0x7f0a0012;
    public static final int accessibility_custom_action_11 = 0x7f0a0013;
    public static final int accessibility_custom_action_12 = 0x7f0a0014;
    public static final int accessibility_custom_action_13 = 0x7f0a0015;
    public static final int accessibility_custom_action_14 = 0x7f0a0016;
    public static final int accessibility_custom_action_15 = 0x7f0a0017;
    public static final int accessibility_custom_action_16 = 0x7f0a0018;
    public static final int accessibility_custom_action_17 = 0x7f0a0019;
    public static final int accessibility_custom_action_18 = 0x7f0a001a;
    public static final int accessibility_custom_action_19 = 0x7f0a001b;
    public static final int accessibility_custom_action_2 = 0x7f0a001c;
    public static final int accessibility_custom_action_20 = 0x7f0a001d;
    public static final int accessibility_custom_action_21 = 0x7f0a001e;
    public static final int accessibility_custom_action_22 = 0x7f0a001f;
    public static final int accessibility_custom_action_23 = 0x7f0a0020;
    public static final int accessibility_custom_action_24 = 0x7f0a0021;
    public static final int accessibility_custom_action_25 = 0x7f0a0022;
    public static final int accessibility_custom_action_26 = 0x7f0a0023;
    public static final int accessibility_custom_action_27 = 0x7f0a0024;
    public static final int accessibility_custom_action_28 = 0x7f0a0025;
    public static final int accessibility_custom_action_29 = 0x7f0a0026;
    public static final int accessibility_custom_action_3 = 0x7f0a0027;
    public static final int accessibility_custom_action_30 = 0x7f0a0028;
    public static final int accessibility_custom_action_31 = 0x7f0a0029;
    public static final int accessibility_custom_action_4 = 0x7f0a002a;
    public static final int accessibility_custom_action_5 = 0x7f0a002b;
    public static final int accessibility_custom_action_6 = 0x7f0a002c;
    public static final int accessibility_custom_action_7 = 0x7f0a002d;
    public static final int accessibility_custom_action_8 = 0x7f0a002e;
    public static final int accessibility_custom_action_9 = 0x7f0a002f;
    /**
     * A name sorts before every longer name it prefixes, so action (0x30) precedes action0 (0x31),
     * and action_bar (0x32) precedes action_bar_activity_content (0x33).
     */
    public static final int action = 0x7f0a0030;
    public static final int action0 = 0x7f0a0031;
    public static final int action_bar = 0x7f0a0032;
    public static final int action_bar_activity_content = 0x7f0a0033;
    public static final int action_bar_container = 0x7f0a0034;
    public static final int action_bar_right_clickable_text = 0x7f0a0035;
    public static final int action_bar_root = 0x7f0a0036;
    public static final int action_bar_spinner = 0x7f0a0037;
    public static final int action_bar_subtitle = 0x7f0a0038;
    public static final int action_bar_title = 0x7f0a0039;
    public static final int action_btn = 0x7f0a003a;
    public static final int action_container = 0x7f0a003b;
    public static final int action_context_bar = 0x7f0a003c;
    public static final int action_divider = 0x7f0a003d;
    public static final int action_image = 0x7f0a003e;
    public static final int action_list_trigger_button = 0x7f0a003f;
    public static final int action_menu_divider = 0x7f0a0040;
    public static final int action_menu_presenter = 0x7f0a0041;
    public static final int action_mode_bar = 0x7f0a0042;
    public static final int action_mode_bar_stub = 0x7f0a0043;
    public static final int action_mode_close_button = 0x7f0a0044;
    public static final int action_text = 0x7f0a0045;
    public static final int action_title = 0x7f0a0046;
    public static final int actions = 0x7f0a0047;
    public static final int actionsLayout = 0x7f0a0048;
    public static final int actionsLayoutRl = 0x7f0a0049;
    /**
     * The underscore (0x5f) sorts after uppercase letters and digits but before lowercase letters.
     * That is why actions_page_indicator follows actionsLayoutRl: 'L' (0x4c) is below '_'.
     */
    public static final int actions_page_indicator = 0x7f0a004a;
    public static final int activity_chooser_view_content = 0x7f0a004b;
    public static final int activity_work_sheet_image = 0x7f0a004c;
    public static final int ad_frame_easy_photos = 0x7f0a004d;
    public static final int ad_full_id = 0x7f0a004e;
    public static final int ad_small_id = 0x7f0a004f;
    public static final int ad_time = 0x7f0a0050;
    public static final int add = 0x7f0a0051;
    public static final int add_btn = 0x7f0a0052;
    public static final int address_layout = 0x7f0a0053;
    public static final int address_list_no_data_status = 0x7f0a0054;
    public static final int alertTitle = 0x7f0a0055;
    public static final int all = 0x7f0a0056;
    public static final int all_goods_status_btn = 0x7f0a0057;
    public static final int all_talk1 = 0x7f0a0058;
    public static final int all_talk2 = 0x7f0a0059;
    public static final int all_talk3 = 0x7f0a005a;
    public static final int all_talk4 = 0x7f0a005b;
    public static final int all_talk5 = 0x7f0a005c;
    public static final int all_talk6 = 0x7f0a005d;
    public static final int allsize_textview = 0x7f0a005e;
    public static final int always = 0x7f0a005f;
    public static final int always_show = 0x7f0a0060;
    /**
     * Names from libraries share this same type and numbering sequence with the app's own names. A
     * library name inserted into the sorted list renumbers app IDs just as an app name would.
     */
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0061;
    public static final int appBarLayout = 0x7f0a0062;
    public static final int app_video_brightness = 0x7f0a0063;
    public static final int app_video_brightness_box = 0x7f0a0064;
    public static final int app_video_brightness_icon = 0x7f0a0065;
    public static final int appsize_textview = 0x7f0a0066;
    public static final int arrow_left = 0x7f0a0067;
    public static final int arrow_right = 0x7f0a0068;
    public static final int async = 0x7f0a0069;
    public static final int audioRecord = 0x7f0a006a;
    public static final int auto = 0x7f0a006b;
    public static final int automatic = 0x7f0a006c;
    public static final int avatar_cover = 0x7f0a006d;
    public static final int back = 0x7f0a006e;
    public static final int back_tiny = 0x7f0a006f;
    public static final int banner = 0x7f0a0070;
    public static final int bannerContainer = 0x7f0a0071;
    public static final int bannerDefaultImage = 0x7f0a0072;
    /**
     * bannerViewPager sorts before banner_data_key because 'V' (0x56) and every other uppercase
     * letter are below '_' (0x5f). Mixed naming styles of one prefix therefore interleave in this
     * order rather than grouping by style.
     */
    public static final int bannerTitle = 0x7f0a0073;
    public static final int bannerViewPager = 0x7f0a0074;
    public static final int banner_data_key = 0x7f0a0075;
    public static final int banner_designer = 0x7f0a0076;
    public static final int banner_indicator = 0x7f0a0077;
    public static final int banner_pos_key = 0x7f0a0078;
    public static final int banner_view = 0x7f0a0079;
    public static final int barrier = 0x7f0a007a;
    public static final int barrier_activity_row_bottom = 0x7f0a007b;
    public static final int beginning = 0x7f0a007c;
    public static final int bg = 0x7f0a007d;
    public static final int bg_corner = 0x7f0a007e;
    public static final int blocking = 0x7f0a007f;
    public static final int bold = 0x7f0a0080;
    public static final int bottom = 0x7f0a0081;
    public static final int bottomLayout = 0x7f0a0082;
    public static final int bottom_btn = 0x7f0a0083;
    public static final int bottom_clayout = 0x7f0a0084;
    public static final int bottom_divider_line = 0x7f0a0085;
    public static final int bottom_layout = 0x7f0a0086;
    public static final int bottom_line = 0x7f0a0087;
    public static final int bottom_middle_line = 0x7f0a0088;
    public static final int bottom_progressbar = 0x7f0a0089;
    public static final int bottom_sep_line = 0x7f0a008a;
    public static final int bottom_tip = 0x7f0a008b;
    public static final int bottom_view = 0x7f0a008c;
    public static final int brand_name_suffix_text = 0x7f0a008d;
    public static final int brand_name_text = 0x7f0a008e;
    public static final int bt_to_show = 0x7f0a008f;
    public static final int btn = 0x7f0a0090;
    public static final int btnCancel = 0x7f0a0091;
    public static final int btnSubmit = 0x7f0a0092;
    public static final int btn_back = 0x7f0a0093;
    public static final int btn_back_black = 0x7f0a0094;
    public static final int btn_back_nodata = 0x7f0a0095;
    public static final int btn_birthday = 0x7f0a0096;
    public static final int btn_bottom = 0x7f0a0097;
    public static final int btn_check_logistics = 0x7f0a0098;
    public static final int btn_close = 0x7f0a0099;
    public static final int btn_confirm = 0x7f0a009a;
    public static final int btn_enter = 0x7f0a009b;
    public static final int btn_follow = 0x7f0a009c;
    public static final int btn_invite_share = 0x7f0a009d;
    public static final int btn_join = 0x7f0a009e;
    public static final int btn_load_fail_reload = 0x7f0a009f;
    public static final int btn_login = 0x7f0a00a0;
    public static final int btn_logistics = 0x7f0a00a1;
    public static final int btn_lottery = 0x7f0a00a2;
    public static final int btn_mark = 0x7f0a00a3;
    public static final int btn_mark_black = 0x7f0a00a4;
    public static final int btn_more = 0x7f0a00a5;
    public static final int btn_more_black = 0x7f0a00a6;
    public static final int btn_questionnaire = 0x7f0a00a7;
    public static final int btn_search = 0x7f0a00a8;
    public static final int btn_search_black = 0x7f0a00a9;
    public static final int btn_share = 0x7f0a00aa;
    public static final int btn_share_black = 0x7f0a00ab;
    public static final int btn_shopping_cart = 0x7f0a00ac;
    public static final int btn_to_buy = 0x7f0a00ad;
    public static final int btn_to_enter = 0x7f0a00ae;
    public static final int btn_to_pay = 0x7f0a00af;
    public static final int btn_to_pay_cancel = 0x7f0a00b0;
    public static final int btn_video = 0x7f0a00b1;
    public static final int buttonAudioMessage = 0x7f0a00b2;
    public static final int buttonPanel = 0x7f0a00b3;
    public static final int buttonSend = 0x7f0a00b4;
    public static final int buttonTextMessage = 0x7f0a00b5;
    public static final int cancel_action = 0x7f0a00b6;
    public static final int cancel_bg = 0x7f0a00b7;
    public static final int cancel_button = 0x7f0a00b8;
    public static final int cancel_imageview = 0x7f0a00b9;
    public static final int cart = 0x7f0a00ba;
    public static final int cb_button = 0x7f0a00bb;
    public static final int cb_select = 0x7f0a00bc;
    public static final int center = 0x7f0a00bd;
    public static final int center_crop = 0x7f0a00be;
    public static final int center_horizontal = 0x7f0a00bf;
    public static final int center_inside = 0x7f0a00c0;
    public static final int center_vertical = 0x7f0a00c1;
    public static final int chains = 0x7f0a00c2;
    public static final int checkbox = 0x7f0a00c3;
    public static final int checked = 0x7f0a00c4;
    public static final int child = 0x7f0a00c5;
    public static final int chip = 0x7f0a00c6;
    public static final int chip1 = 0x7f0a00c7;
    public static final int chip2 = 0x7f0a00c8;
    public static final int chip3 = 0x7f0a00c9;
    public static final int chip_group = 0x7f0a00ca;
    public static final int choiceness_recyclerview = 0x7f0a00cb;
    public static final int chronometer = 0x7f0a00cc;
    public static final int circle = 0x7f0a00cd;
    public static final int circleIndicator = 0x7f0a00ce;
    public static final int circleIndicator_bg = 0x7f0a00cf;
    /**
     * Digits (0x30-0x39) sort before the underscore, so cl, cl1 and cl2 take entries 0xd0-0xd2
     * ahead of cl_address at 0xd3.
     */
    public static final int cl = 0x7f0a00d0;
    public static final int cl1 = 0x7f0a00d1;
    public static final int cl2 = 0x7f0a00d2;
    public static final int cl_address = 0x7f0a00d3;
    public static final int cl_alipay = 0x7f0a00d4;
    public static final int cl_animal = 0x7f0a00d5;
    public static final int cl_avatar = 0x7f0a00d6;
    public static final int cl_back = 0x7f0a00d7;
    public static final int cl_banner = 0x7f0a00d8;
    public static final int cl_banner_container = 0x7f0a00d9;
    public static final int cl_barcode = 0x7f0a00da;
    public static final int cl_bg = 0x7f0a00db;
    public static final int cl_bg_login = 0x7f0a00dc;
    public static final int cl_birthday = 0x7f0a00dd;
    public static final int cl_bottom = 0x7f0a00de;
    public static final int cl_bottom_btn = 0x7f0a00df;
    public static final int cl_bust = 0x7f0a00e0;
    public static final int cl_buy = 0x7f0a00e1;
    public static final int cl_buy_bottom = 0x7f0a00e2;
    public static final int cl_cart = 0x7f0a00e3;
    public static final int cl_cart_wash = 0x7f0a00e4;
    public static final int cl_category_banner_container = 0x7f0a00e5;
    public static final int cl_color_size_select = 0x7f0a00e6;
    public static final int cl_comment = 0x7f0a00e7;
    public static final int cl_confirm = 0x7f0a00e8;
    public static final int cl_consignee_msg = 0x7f0a00e9;
    public static final int cl_content = 0x7f0a00ea;
    public static final int cl_coupon = 0x7f0a00eb;
    public static final int cl_curing = 0x7f0a00ec;
    public static final int cl_date = 0x7f0a00ed;
    public static final int cl_designer_bottom = 0x7f0a00ee;
    public static final int cl_designer_header = 0x7f0a00ef;
    public static final int cl_equity = 0x7f0a00f0;
    public static final int cl_exchange = 0x7f0a00f1;
    public static final int cl_expired_integral = 0x7f0a00f2;
    public static final int cl_fabric = 0x7f0a00f3;
    public static final int cl_filter = 0x7f0a00f4;
    public static final int cl_friend_foot = 0x7f0a00f5;
    public static final int cl_full_buy = 0x7f0a00f6;
    public static final int cl_general = 0x7f0a00f7;
    public static final int cl_gift = 0x7f0a00f8;
    public static final int cl_gift_pop = 0x7f0a00f9;
    public static final int cl_goods = 0x7f0a00fa;
    public static final int cl_handiness = 0x7f0a00fb;
    public static final int cl_height = 0x7f0a00fc;
    public static final int cl_hipline = 0x7f0a00fd;
    public static final int cl_home = 0x7f0a00fe;
    public static final int cl_icon = 0x7f0a00ff;
    public static final int cl_image_one = 0x7f0a0100;
    public static final int cl_image_second = 0x7f0a0101;
    public static final int cl_image_third = 0x7f0a0102;
    public static final int cl_img_top = 0x7f0a0103;
    public static final int cl_input = 0x7f0a0104;
    public static final int cl_integral = 0x7f0a0105;
    public static final int cl_integral_bottom = 0x7f0a0106;
    public static final int cl_interest = 0x7f0a0107;
    public static final int cl_invalid = 0x7f0a0108;
    public static final int cl_invite = 0x7f0a0109;
    public static final int cl_invite_tools = 0x7f0a010a;
    public static final int cl_invitor = 0x7f0a010b;
    public static final int cl_item_prompt = 0x7f0a010c;
    public static final int cl_key = 0x7f0a010d;
    public static final int cl_list = 0x7f0a010e;
    public static final int cl_login = 0x7f0a010f;
    public static final int cl_login_title = 0x7f0a0110;
    public static final int cl_long_size_layout1 = 0x7f0a0111;
    public static final int cl_long_size_layout2 = 0x7f0a0112;
    public static final int cl_long_size_layout3 = 0x7f0a0113;
    public static final int cl_mall = 0x7f0a0114;
    public static final int cl_match = 0x7f0a0115;
    public static final int cl_member_point = 0x7f0a0116;
    public static final int cl_message = 0x7f0a0117;
    public static final int cl_mine = 0x7f0a0118;
    public static final int cl_mine_cart = 0x7f0a0119;
    public static final int cl_mine_foot = 0x7f0a011a;
    public static final int cl_mine_friend = 0x7f0a011b;
    public static final int cl_mine_login_state = 0x7f0a011c;
    public static final int cl_mine_wash = 0x7f0a011d;
    public static final int cl_money = 0x7f0a011e;
    public static final int cl_month = 0x7f0a011f;
    public static final int cl_more = 0x7f0a0120;
    public static final int cl_name_member = 0x7f0a0121;
    public static final int cl_new = 0x7f0a0122;
    public static final int cl_new_value = 0x7f0a0123;
    public static final int cl_no_data = 0x7f0a0124;
    public static final int cl_notify = 0x7f0a0125;
    public static final int cl_num = 0x7f0a0126;
    public static final int cl_one = 0x7f0a0127;
    public static final int cl_order = 0x7f0a0128;
    public static final int cl_order_detail = 0x7f0a0129;
    public static final int cl_order_detail_title = 0x7f0a012a;
    public static final int cl_order_poster = 0x7f0a012b;
    public static final int cl_order_text = 0x7f0a012c;
    public static final int cl_packing = 0x7f0a012d;
    public static final int cl_parent = 0x7f0a012e;
    public static final int cl_parent4 = 0x7f0a012f;
    public static final int cl_parent6 = 0x7f0a0130;
    public static final int cl_pick_up = 0x7f0a0131;
    public static final int cl_pick_up_line = 0x7f0a0132;
    public static final int cl_point = 0x7f0a0133;
    public static final int cl_point_month = 0x7f0a0134;
    public static final int cl_point_number = 0x7f0a0135;
    public static final int cl_poster = 0x7f0a0136;
    public static final int cl_pref_pants = 0x7f0a0137;
    public static final int cl_pref_shoes = 0x7f0a0138;
    public static final int cl_pref_silhouette = 0x7f0a0139;
    public static final int cl_price = 0x7f0a013a;
    public static final int cl_progress = 0x7f0a013b;
    public static final int cl_prompt = 0x7f0a013c;
    public static final int cl_proper = 0x7f0a013d;
    public static final int cl_purchase = 0x7f0a013e;
    public static final int cl_ranking = 0x7f0a013f;
    public static final int cl_recyclerview = 0x7f0a0140;
    public static final int cl_refund = 0x7f0a0141;
    public static final int cl_refund_reason = 0x7f0a0142;
    public static final int cl_refund_size = 0x7f0a0143;
    public static final int cl_report = 0x7f0a0144;
    public static final int cl_return = 0x7f0a0145;
    public static final int cl_return_goods_number = 0x7f0a0146;
    public static final int cl_return_goods_number_line = 0x7f0a0147;
    public static final int cl_right = 0x7f0a0148;
    public static final int cl_root = 0x7f0a0149;
    public static final int cl_screen_shot = 0x7f0a014a;
    public static final int cl_screen_shot_bottom = 0x7f0a014b;
    public static final int cl_search = 0x7f0a014c;
    public static final int cl_search_history = 0x7f0a014d;
    public static final int cl_search_history_title = 0x7f0a014e;
    public static final int cl_search_hot = 0x7f0a014f;
    public static final int cl_search_item = 0x7f0a0150;
    public static final int cl_search_left = 0x7f0a0151;
    public static final int cl_select_topic = 0x7f0a0152;
    public static final int cl_send_goods_number = 0x7f0a0153;
    public static final int cl_send_goods_number_line = 0x7f0a0154;
    public static final int cl_size_layout = 0x7f0a0155;
    public static final int cl_size_prompt = 0x7f0a0156;
    public static final int cl_smart = 0x7f0a0157;
    public static final int cl_status = 0x7f0a0158;
    public static final int cl_sub = 0x7f0a0159;
    public static final int cl_sub_has = 0x7f0a015a;
    public static final int cl_table1 = 0x7f0a015b;
    public static final int cl_table2 = 0x7f0a015c;
    public static final int cl_table3 = 0x7f0a015d;
    public static final int cl_talk = 0x7f0a015e;
    public static final int cl_text_top = 0x7f0a015f;
    public static final int cl_three = 0x7f0a0160;
    public static final int cl_tips = 0x7f0a0161;
    public static final int cl_title = 0x7f0a0162;
    public static final int cl_title_bg = 0x7f0a0163;
    public static final int cl_top = 0x7f0a0164;
    public static final int cl_top1 = 0x7f0a0165;
    public static final int cl_topic = 0x7f0a0166;
    public static final int cl_topic_title = 0x7f0a0167;
    public static final int cl_tusou_content = 0x7f0a0168;
    public static final int cl_two = 0x7f0a0169;
    public static final int cl_un_coupon = 0x7f0a016a;
    public static final int cl_un_equity = 0x7f0a016b;
    public static final int cl_un_flod = 0x7f0a016c;
    public static final int cl_un_gift = 0x7f0a016d;
    public static final int cl_un_login = 0x7f0a016e;
    public static final int cl_un_login_title = 0x7f0a016f;
    public static final int cl_un_member_point = 0x7f0a0170;
    public static final int cl_unused = 0x7f0a0171;
    public static final int cl_used = 0x7f0a0172;
    public static final int cl_user = 0x7f0a0173;
    public static final int cl_user_view = 0x7f0a0174;
    public static final int cl_value_detail = 0x7f0a0175;
    public static final int cl_version = 0x7f0a0176;
    public static final int cl_visit = 0x7f0a0177;
    public static final int cl_waistline = 0x7f0a0178;
    public static final int cl_wechat = 0x7f0a0179;
    public static final int cl_wechat_tip = 0x7f0a017a;
    public static final int cl_width = 0x7f0a017b;
    public static final int clear_text = 0x7f0a017c;
    public static final int clip_horizontal = 0x7f0a017d;
    public static final int clip_vertical = 0x7f0a017e;
    public static final int co_brand_name_suffix_text = 0x7f0a017f;
    public static final int co_brand_name_text = 0x7f0a0180;
    public static final int co_goods_count_text = 0x7f0a0181;
    public static final int co_goods_img = 0x7f0a0182;
    public static final int co_goods_img_mask = 0x7f0a0183;
    public static final int co_goods_name_text = 0x7f0a0184;
    public static final int co_goods_price_real_text = 0x7f0a0185;
    public static final int co_goods_price_text = 0x7f0a0186;
    public static final int co_goods_price_text2 = 0x7f0a0187;
    public static final int co_goods_real_price_text = 0x7f0a0188;
    public static final int co_goods_specs_text = 0x7f0a0189;
    public static final int collapseActionView = 0x7f0a018a;
    public static final int collocation_view = 0x7f0a018b;
    public static final int comment_view = 0x7f0a018c;
    public static final int common_no_data_view = 0x7f0a018d;
    public static final int compose_view_saveable_id_tag = 0x7f0a018e;
    public static final int confirm_button = 0x7f0a018f;
    public static final int consume_window_insets_tag = 0x7f0a0190;
    public static final int container = 0x7f0a0191;
    /**
     * An ID name is a single constant however many layouts declare it. Every layout that uses
     * content gets 0x7f0a0192. findViewById(content) on a hierarchy that holds several such views
     * returns whichever match the traversal reaches first. Scope the lookup to the intended parent
     * when names repeat.
     */
    public static final int content = 0x7f0a0192;
    public static final int contentPanel = 0x7f0a0193;
    public static final int content_container = 0x7f0a0194;
    public static final int content_layout = 0x7f0a0195;
    public static final int content_main = 0x7f0a0196;
    public static final int content_textview = 0x7f0a0197;
    public static final int control_download_btn = 0x7f0a0198;
    public static final int controls = 0x7f0a0199;
    public static final int controls_shadow = 0x7f0a019a;
    public static final int controls_wrapper = 0x7f0a019b;
    public static final int coordinator = 0x7f0a019c;
    public static final int coordinatorLayout = 0x7f0a019d;
    public static final int copy_btn = 0x7f0a019e;
    public static final int count_num = 0x7f0a019f;
    public static final int courier_phone = 0x7f0a01a0;
    public static final int courier_title = 0x7f0a01a1;
    public static final int cs_layout = 0x7f0a01a2;
    /**
     * Sorting continues character by character past shared prefixes. cs_time follows cs_layout
     * ('t' > 'l'), and csv_top follows both because 'v' is above '_' (0x5f), so the csv names come
     * after every cs_ name.
     */
    public static final int cs_time = 0x7f0a01a3;
    public static final int csv_top = 0x7f0a01a4;
    public static final int csv_view = 0x7f0a01a5;
    public static final int current = 0x7f0a01a6;
    public static final int custom = 0x7f0a01a7;
    public static final int customPanel = 0x7f0a01a8;
    public static final int cut = 0x7f0a01a9;
    public static final int cv_goods_detail = 0x7f0a01aa;
    public static final int cv_match = 0x7f0a01ab;
    public static final int dataBinding = 0x7f0a01ac;
    public static final int data_recycler_view = 0x7f0a01ad;
    public static final int date_picker_actions = 0x7f0a01ae;
    /**
     * day (0x1af) and day_pv (0x1b0) are adjacent only because no name sorts between them. Nothing
     * may rely on one value being the other plus one, since a new name such as day_label would
     * take 0x1b0 and push day_pv to 0x1b1.
     */
    public static final int day = 0x7f0a01af;
    public static final int day_pv = 0x7f0a01b0;
    public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a01b1;
    public static final int decor_content_parent = 0x7f0a01b2;
    public static final int default_activity_button = 0x7f0a01b3;
    public static final int degree_seek_bar = 0x7f0a01b4;
    public static final int design_bottom_sheet = 0x7f0a01b5;
    public static final int design_menu_item_action_area = 0x7f0a01b6;
    public static final int design_menu_item_action_area_stub = 0x7f0a01b7;
    public static final int design_menu_item_text = 0x7f0a01b8;
    public static final int design_navigation_view = 0x7f0a01b9;
    public static final int designer_Layout = 0x7f0a01ba;
    public static final int designer_avatar_img = 0x7f0a01bb;
    /**
     * The last entry index is 0x1bc = 444, so this type holds 445 IDs, entries 0 through 444. The
     * entry field is 16 bits wide, which caps this type at 65536 names. A name added after
     * designer_comment in sort order would take 0x7f0a01bd and leave every existing value
     * unchanged. Any name sorting earlier shifts all later values by one.
     */
    public static final int designer_comment = 0x7f0a01bc;
}
