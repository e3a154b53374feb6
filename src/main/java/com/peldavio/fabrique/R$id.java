/*
 * Maps view names to fixed int IDs. Every field is a public static final int whose value packs
 * three parts: 0x7f, the package byte the Android build gives an app's own resources; 0x0a, a type
 * byte shared by all these fields; and a 16-bit entry index below them. Callers pass these ints to
 * view lookups and tag calls instead of strings, so the class holds no state and needs no call
 * order, and a private constructor blocks instances. The dollar sign is a legal Java identifier
 * character, so R$id is an ordinary top-level class and code names it that way. Entries run in
 * ASCII order of their names, and the entry index rises with that order.
 */
package com.peldavio.fabrique;

// Generated resource ID constants for views.
public final class R$id {
    /**
     * Entry index 0. The low 16 bits of 0x7f0a0000 are zero, and its decimal value, 2131361792, is
     * the base that every later ID adds its index to. Upper-case names lead the list because
     * capital letters (0x41 to 0x5A) sort before lower-case ones in ASCII.
     */
    public static final int ALT = 0x7f0a0000;
    /**
     * Because the top byte is 0x7f, the sign bit of the int is clear, so every value here is
     * positive. It cannot collide with the platform's View.NO_ID, which is -1, and plain int
     * comparisons need no unsigned handling. BOTTOM_END, at index 1, comes before BOTTOM_START, at
     * index 2, only because 'E' sorts below 'S'.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int CTRL = 0x7f0a0003;
    public static final int FUNCTION = 0x7f0a0004;
    /**
     * FUNCTION (index 4) comes before FixedBehind (index 5) because the sort compares raw
     * character codes: 'U' is 0x55 and 'i' is 0x69. An all-capital name can therefore sit ahead of
     * a mixed-case name with the same first letter.
     */
    public static final int FixedBehind = 0x7f0a0005;
    public static final int FixedFront = 0x7f0a0006;
    public static final int META = 0x7f0a0007;
    /**
     * MatchLayout follows META for the same reason: the second characters 'E' (0x45) and 'a'
     * (0x61) decide the order, so case affects position as much as spelling does.
     */
    public static final int MatchLayout = 0x7f0a0008;
    /**
     * The last four hex digits of each literal are the entry index written in base 16. SHIFT is
     * entry 9, and SYM on the next line is 0x000a, which is entry 10, so reading the literal as
     * decimal digits gives the wrong index.
     */
    public static final int SHIFT = 0x7f0a0009;
    public static final int SYM = 0x7f0a000a;
    /**
     * Scale (index 11, 0x7f0a000b) and the lower-case scale further down (0x7f0a0632, index 1586)
     * differ only in case. Java identifiers are case-sensitive, so they are two separate fields
     * with separate values, and picking the wrong one finds a different view or none.
     */
    public static final int Scale = 0x7f0a000b;
    public static final int TOP_END = 0x7f0a000c;
    public static final int TOP_START = 0x7f0a000d;
    /**
     * Translate, at index 14 (0x0e), is the last name that starts with a capital letter. The
     * lower-case names begin at the next index.
     */
    public static final int Translate = 0x7f0a000e;
    /**
     * First lower-case name, at index 15 (0x0f). Its number is set by how many upper-case names
     * sort ahead of it, not by anything in the name itself.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000f;
    /**
     * The numbered accessibility_custom_action_ names sort as strings, not as numbers: _0 is 0x10
     * and _1 is 0x11, but _10 to _19 come next (0x12 to 0x1b), and only then _2. A number in the
     * suffix therefore does not give the ID's offset from _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0010;
    public static final int accessibility_custom_action_1 = 0x7f0a0011;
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
    /**
     * accessibility_custom_action_2 is 0x1c, which is 11 entries after _1 (0x11), because the ten
     * names _10 to _19 sort between them. That string order, where '1' (0x31) is below '2' (0x32)
     * whatever follows, explains the jump.
     */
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
    /**
     * accessibility_custom_action_4 is 0x7f0a002a, which is 26 above _0 (0x7f0a0010), not 4. Code
     * that maps an action number to one of these IDs has to name each field or keep a table of
     * them.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a002a;
    public static final int accessibility_custom_action_5 = 0x7f0a002b;
    public static final int accessibility_custom_action_6 = 0x7f0a002c;
    public static final int accessibility_custom_action_7 = 0x7f0a002d;
    public static final int accessibility_custom_action_8 = 0x7f0a002e;
    /**
     * _9 closes the numbered run at index 47 (0x2f). The next name, action, starts a new prefix at
     * index 48.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a002f;
    /**
     * A name that is a prefix of another sorts first, so action (index 48) comes before action0
     * and before every action_ name.
     */
    public static final int action = 0x7f0a0030;
    /**
     * action0 comes before action_bar because '0' (0x30) is below '_' (0x5f). Digits, capitals,
     * the underscore and then lower-case letters is the order that decides every tie in this list.
     */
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
    public static final int actions_page_indicator = 0x7f0a004a;
    public static final int activity_chooser_view_content = 0x7f0a004b;
    public static final int activity_work_sheet_image = 0x7f0a004c;
    public static final int ad_frame_easy_photos = 0x7f0a004d;
    public static final int ad_full_id = 0x7f0a004e;
    public static final int ad_small_id = 0x7f0a004f;
    public static final int ad_time = 0x7f0a0050;
    /**
     * These are compile-time constants, so javac copies their values into every class that reads
     * them. Changing a number here takes effect in callers only after those callers are
     * recompiled. The same property lets them serve as case labels in a switch on a view's ID.
     */
    public static final int add = 0x7f0a0051;
    public static final int add_btn = 0x7f0a0052;
    public static final int address_layout = 0x7f0a0053;
    public static final int address_list_no_data_status = 0x7f0a0054;
    public static final int alertTitle = 0x7f0a0055;
    public static final int all = 0x7f0a0056;
    public static final int all_goods_status_btn = 0x7f0a0057;
    /**
     * all_talk1 to all_talk6 take indices 88 to 93 (0x58 to 0x5d). They are consecutive only
     * because no other name here sorts between all_talk1 and all_talk6, so adding 0 to 5 to the
     * first one works for the present set of names alone.
     */
    public static final int all_talk1 = 0x7f0a0058;
    public static final int all_talk2 = 0x7f0a0059;
    public static final int all_talk3 = 0x7f0a005a;
    public static final int all_talk4 = 0x7f0a005b;
    public static final int all_talk5 = 0x7f0a005c;
    public static final int all_talk6 = 0x7f0a005d;
    /**
     * allsize_textview, at index 94 (0x5e), follows all_talk6 because, after the shared "all", '_'
     * (0x5f) sorts below 's' (0x73).
     */
    public static final int allsize_textview = 0x7f0a005e;
    public static final int always = 0x7f0a005f;
    public static final int always_show = 0x7f0a0060;
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0061;
    /**
     * appBarLayout comes before app_video_brightness because 'B' (0x42) is below '_' (0x5f). A
     * camel-case name sorts ahead of an underscore name with the same stem.
     */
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
    /**
     * back and back_tiny are adjacent (0x6e, 0x6f). The shorter name comes first because it is a
     * prefix of the longer one.
     */
    public static final int back = 0x7f0a006e;
    public static final int back_tiny = 0x7f0a006f;
    /**
     * banner is a prefix of the nine names after it. bannerContainer, bannerDefaultImage,
     * bannerTitle and bannerViewPager come before banner_data_key because 'C', 'D', 'T' and 'V'
     * are all below '_'.
     */
    public static final int banner = 0x7f0a0070;
    public static final int bannerContainer = 0x7f0a0071;
    public static final int bannerDefaultImage = 0x7f0a0072;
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
    /**
     * bottom leads its group. bottomLayout (index 130) sorts before bottom_btn and bottom_layout,
     * so two IDs with nearly the same name lie a few entries apart and are separate fields.
     */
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
    /**
     * btn, btnCancel and btnSubmit come before btn_back: the bare stem first, then the
     * capital-letter continuations, then the underscore ones.
     */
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
    /**
     * buttonAudioMessage comes after every btn_ name because the third letters decide: 't' in
     * "btn" is below 'u' in "button".
     */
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
    /**
     * center (index 189, 0xbd) comes before center_crop, center_horizontal, center_inside and
     * center_vertical. Those four sort by the first letter after the underscore.
     */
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
     * cl, cl1 and cl2 come before cl_address: a bare stem first, then digits (0x31, 0x32), then
     * the underscore (0x5f).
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
    /**
     * cl_image_one is 0x7f0a0100, entry 256, the first index that needs a third hex digit. The
     * extra digit means nothing special because the index is one plain 16-bit number.
     */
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
    /**
     * collapseActionView comes after every co_ name: "co_" sorts below "col" because '_' (0x5f) is
     * below 'l' (0x6c).
     */
    public static final int collapseActionView = 0x7f0a018a;
    public static final int collocation_view = 0x7f0a018b;
    public static final int comment_view = 0x7f0a018c;
    public static final int common_no_data_view = 0x7f0a018d;
    public static final int compose_view_saveable_id_tag = 0x7f0a018e;
    public static final int confirm_button = 0x7f0a018f;
    public static final int consume_window_insets_tag = 0x7f0a0190;
    public static final int container = 0x7f0a0191;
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
    /**
     * designer_Layout (index 442, 0x1ba) sorts ahead of designer_avatar_img because 'L' is a
     * capital. It is a separate field from any lower-case layout name.
     */
    public static final int designer_Layout = 0x7f0a01ba;
    public static final int designer_avatar_img = 0x7f0a01bb;
    public static final int designer_comment = 0x7f0a01bc;
	public static final int designer_content_text = 0x7f0a01bd;
	public static final int designer_follow_btn = 0x7f0a01be;
	public static final int designer_goods_icon = 0x7f0a01bf;
	public static final int designer_header = 0x7f0a01c0;
	public static final int designer_info_card = 0x7f0a01c1;
	public static final int designer_labels_text = 0x7f0a01c2;
	public static final int designer_like_btn = 0x7f0a01c3;
	public static final int designer_like_text = 0x7f0a01c4;
	public static final int designer_msg_send_time = 0x7f0a01c5;
	public static final int designer_msg_send_time2 = 0x7f0a01c6;
	public static final int designer_name_text = 0x7f0a01c7;
	public static final int designer_title = 0x7f0a01c8;
	public static final int designer_vp = 0x7f0a01c9;
	public static final int dialog_button = 0x7f0a01ca;
	public static final int dialog_invite = 0x7f0a01cb;
	public static final int dialog_item_bt = 0x7f0a01cc;
	public static final int dialog_list = 0x7f0a01cd;
	public static final int dimensions = 0x7f0a01ce;
	public static final int direct = 0x7f0a01cf;
	public static final int disableHome = 0x7f0a01d0;
	public static final int dismiss_awhile = 0x7f0a01d1;
	public static final int dismiss_gone = 0x7f0a01d2;
	public static final int dismiss_invisible = 0x7f0a01d3;
	/**
	 * divider, then divider1 to divider5, then divider_order and the other underscore names. The
	 * same rule as above puts digits between the bare stem and the underscore names.
	 */
	public static final int divider = 0x7f0a01d4;
	public static final int divider1 = 0x7f0a01d5;
	public static final int divider2 = 0x7f0a01d6;
	public static final int divider3 = 0x7f0a01d7;
	public static final int divider4 = 0x7f0a01d8;
	public static final int divider5 = 0x7f0a01d9;
	public static final int divider_order = 0x7f0a01da;
	public static final int divider_pants = 0x7f0a01db;
	public static final int divider_shoes = 0x7f0a01dc;
	public static final int divider_silhouette = 0x7f0a01dd;
	public static final int divider_top = 0x7f0a01de;
	public static final int downloadProgressBackground = 0x7f0a01df;
	public static final int downloadProgressForeground = 0x7f0a01e0;
	public static final int downloadProgressText = 0x7f0a01e1;
	public static final int download_info_progress = 0x7f0a01e2;
	public static final int dropdown_menu = 0x7f0a01e3;
	public static final int duration_image_tip = 0x7f0a01e4;
	public static final int duration_progressbar = 0x7f0a01e5;
	public static final int editTextMessage = 0x7f0a01e6;
	public static final int edit_password = 0x7f0a01e7;
	public static final int edit_query = 0x7f0a01e8;
	public static final int edit_text = 0x7f0a01e9;
	public static final int email_text = 0x7f0a01ea;
	public static final int emoj_tab_view = 0x7f0a01eb;
	public static final int emoj_tab_view_container = 0x7f0a01ec;
	public static final int emojiLayout = 0x7f0a01ed;
	public static final int emoji_button = 0x7f0a01ee;
	public static final int emoticon_picker_view = 0x7f0a01ef;
	public static final int emotion_icon_pager = 0x7f0a01f0;
	public static final int empty = 0x7f0a01f1;
	public static final int empty_scroll_view = 0x7f0a01f2;
	public static final int empty_video = 0x7f0a01f3;
	public static final int empty_view = 0x7f0a01f4;
	public static final int enable_service_text = 0x7f0a01f5;
	public static final int end = 0x7f0a01f6;
	public static final int end_padder = 0x7f0a01f7;
	public static final int enterAlways = 0x7f0a01f8;
	public static final int enterAlwaysCollapsed = 0x7f0a01f9;
	public static final int equity_recycler_view = 0x7f0a01fa;
	public static final int errorImg = 0x7f0a01fb;
	public static final int errorTip = 0x7f0a01fc;
	public static final int et = 0x7f0a01fd;
	public static final int et_address_header = 0x7f0a01fe;
	/**
	 * et_code is 0x7f0a01ff, entry 511, the last index whose upper byte is 0x01.
	 */
	public static final int et_code = 0x7f0a01ff;
	/**
	 * et_details_address, at 0x7f0a0200 (entry 512), shows the carry: the index goes up by one and
	 * the low byte wraps from 0xff to 0x00. Only the full 16-bit field counts as the index.
	 */
	public static final int et_details_address = 0x7f0a0200;
	public static final int et_experience = 0x7f0a0201;
	public static final int et_explain = 0x7f0a0202;
	public static final int et_input = 0x7f0a0203;
	public static final int et_integral = 0x7f0a0204;
	public static final int et_name = 0x7f0a0205;
	public static final int et_nick_name = 0x7f0a0206;
	public static final int et_note = 0x7f0a0207;
	public static final int et_num = 0x7f0a0208;
	public static final int et_phone = 0x7f0a0209;
	public static final int et_phone_num = 0x7f0a020a;
	public static final int et_proper_number = 0x7f0a020b;
	public static final int et_reason = 0x7f0a020c;
	public static final int et_search = 0x7f0a020d;
	public static final int et_share_content = 0x7f0a020e;
	public static final int et_signature = 0x7f0a020f;
	public static final int et_smart = 0x7f0a0210;
	public static final int et_table_number = 0x7f0a0211;
	public static final int exchange_line = 0x7f0a0212;
	public static final int exitUntilCollapsed = 0x7f0a0213;
	public static final int expand = 0x7f0a0214;
	public static final int expand_activities_button = 0x7f0a0215;
	public static final int expanded_menu = 0x7f0a0216;
	public static final int experience_feedback = 0x7f0a0217;
	public static final int fab = 0x7f0a0218;
	public static final int fab_camera = 0x7f0a0219;
	public static final int fabs_comment_view = 0x7f0a021a;
	public static final int fabs_days_text = 0x7f0a021b;
	public static final int fabs_praise_title = 0x7f0a021c;
	public static final int fabs_text_title = 0x7f0a021d;
	public static final int fabs_title = 0x7f0a021e;
	public static final int fabs_title_shadow = 0x7f0a021f;
	public static final int fabs_view = 0x7f0a0220;
	public static final int fade = 0x7f0a0221;
	public static final int fans_num = 0x7f0a0222;
	public static final int fans_text = 0x7f0a0223;
	public static final int fill = 0x7f0a0224;
	public static final int fill_horizontal = 0x7f0a0225;
	public static final int fill_vertical = 0x7f0a0226;
	public static final int filled = 0x7f0a0227;
	public static final int fitToContents = 0x7f0a0228;
	public static final int fit_center = 0x7f0a0229;
	public static final int fit_end = 0x7f0a022a;
	public static final int fit_start = 0x7f0a022b;
	public static final int fit_xy = 0x7f0a022c;
	/**
	 * fixed comes before every fl_ name because the second letters decide: 'i' is below 'l'.
	 */
	public static final int fixed = 0x7f0a022d;
	public static final int fl_bottom = 0x7f0a022e;
	public static final int fl_camera = 0x7f0a022f;
	public static final int fl_cb_btn = 0x7f0a0230;
	public static final int fl_clear = 0x7f0a0231;
	public static final int fl_click = 0x7f0a0232;
	public static final int fl_close = 0x7f0a0233;
	public static final int fl_confirm = 0x7f0a0234;
	public static final int fl_designer_Layout = 0x7f0a0235;
	public static final int fl_details_address_title = 0x7f0a0236;
	public static final int fl_flag = 0x7f0a0237;
	public static final int fl_fragment = 0x7f0a0238;
	public static final int fl_goods_status_sw_btn = 0x7f0a0239;
	public static final int fl_gradient = 0x7f0a023a;
	public static final int fl_head = 0x7f0a023b;
	public static final int fl_head_bg = 0x7f0a023c;
	public static final int fl_head_right_view = 0x7f0a023d;
	public static final int fl_indicator = 0x7f0a023e;
	public static final int fl_key_bg = 0x7f0a023f;
	public static final int fl_layout = 0x7f0a0240;
	public static final int fl_match = 0x7f0a0241;
	public static final int fl_more = 0x7f0a0242;
	public static final int fl_notice = 0x7f0a0243;
	public static final int fl_num = 0x7f0a0244;
	public static final int fl_order_detail_back = 0x7f0a0245;
	public static final int fl_parent = 0x7f0a0246;
	public static final int fl_photo_capture_parent = 0x7f0a0247;
	public static final int fl_root = 0x7f0a0248;
	public static final int fl_scene_layout = 0x7f0a0249;
	public static final int fl_search = 0x7f0a024a;
	public static final int fl_spu_category_layout = 0x7f0a024b;
	public static final int fl_sure = 0x7f0a024c;
	public static final int fl_switcher = 0x7f0a024d;
	public static final int fl_top = 0x7f0a024e;
	public static final int fl_topic = 0x7f0a024f;
	public static final int fl_tusou = 0x7f0a0250;
	public static final int floating = 0x7f0a0251;
	public static final int flow_layout = 0x7f0a0252;
	public static final int flow_search_history = 0x7f0a0253;
	public static final int flow_search_hot = 0x7f0a0254;
	public static final int follow_btn_designer = 0x7f0a0255;
	public static final int follow_num = 0x7f0a0256;
	public static final int follow_text = 0x7f0a0257;
	public static final int forever = 0x7f0a0258;
	public static final int fragment_container_view_tag = 0x7f0a0259;
	public static final int fragment_layout = 0x7f0a025a;
	public static final int fragment_preview = 0x7f0a025b;
	public static final int frame_bg = 0x7f0a025c;
	public static final int frame_btn = 0x7f0a025d;
	public static final int frame_layout = 0x7f0a025e;
	public static final int frame_share = 0x7f0a025f;
	public static final int full_id = 0x7f0a0260;
	public static final int fullscreen = 0x7f0a0261;
	public static final int ghost_view = 0x7f0a0262;
	public static final int ghost_view_holder = 0x7f0a0263;
	public static final int glide_custom_view_target_tag = 0x7f0a0264;
	public static final int gone = 0x7f0a0265;
	public static final int goods_card_rcy_view = 0x7f0a0266;
	public static final int goods_color_text = 0x7f0a0267;
	public static final int goods_count_text = 0x7f0a0268;
	public static final int goods_fabs_view = 0x7f0a0269;
	public static final int goods_img = 0x7f0a026a;
	public static final int goods_img_cover = 0x7f0a026b;
	public static final int goods_img_mask = 0x7f0a026c;
	public static final int goods_item_root = 0x7f0a026d;
	public static final int goods_name_text = 0x7f0a026e;
	public static final int goods_price_text = 0x7f0a026f;
	public static final int goods_size = 0x7f0a0270;
	public static final int goods_specs_text = 0x7f0a0271;
	public static final int goods_status_sw_btn = 0x7f0a0272;
	public static final int group_divider = 0x7f0a0273;
	public static final int groups = 0x7f0a0274;
	/**
	 * guideline, then guideline2 to guideline4. There is no guideline1, so the numbered names
	 * start at the second one, right after the bare stem.
	 */
	public static final int guideline = 0x7f0a0275;
	public static final int guideline2 = 0x7f0a0276;
	public static final int guideline3 = 0x7f0a0277;
	public static final int guideline4 = 0x7f0a0278;
	public static final int h_scroll_root = 0x7f0a0279;
	public static final int hardware = 0x7f0a027a;
	public static final int hd_fabs = 0x7f0a027b;
	public static final int hd_title = 0x7f0a027c;
	public static final int head_sep_line = 0x7f0a027d;
	public static final int header = 0x7f0a027e;
	public static final int header_view = 0x7f0a027f;
	public static final int heart_animal = 0x7f0a0280;
	public static final int hide_in_inspector_tag = 0x7f0a0281;
	public static final int hideable = 0x7f0a0282;
	public static final int hl_scroll = 0x7f0a0283;
	public static final int hms_message_text = 0x7f0a0284;
	public static final int hms_progress_bar = 0x7f0a0285;
	public static final int hms_progress_text = 0x7f0a0286;
	public static final int home = 0x7f0a0287;
	public static final int homeAsUp = 0x7f0a0288;
	public static final int horizontal = 0x7f0a0289;
	public static final int hour = 0x7f0a028a;
	public static final int hour_pv = 0x7f0a028b;
	public static final int ic_alipay = 0x7f0a028c;
	public static final int ic_wechat = 0x7f0a028d;
	public static final int icon = 0x7f0a028e;
	public static final int icon_close = 0x7f0a028f;
	public static final int icon_group = 0x7f0a0290;
	public static final int icon_liked = 0x7f0a0291;
	public static final int icon_video = 0x7f0a0292;
	public static final int icon_wait_pay_num = 0x7f0a0293;
	/**
	 * ifRoom comes after icon_wait_pay_num because the second letters decide: 'c' (0x63) is below
	 * 'f' (0x66).
	 */
	public static final int ifRoom = 0x7f0a0294;
	/**
	 * image comes before image1 to image3, and imageView follows them because 'V' (0x56) is above
	 * the digits (0x30 to 0x39) but below '_'.
	 */
	public static final int image = 0x7f0a0295;
	public static final int image1 = 0x7f0a0296;
	public static final int image2 = 0x7f0a0297;
	public static final int image3 = 0x7f0a0298;
	public static final int imageView = 0x7f0a0299;
	public static final int imageViewPreview = 0x7f0a029a;
	public static final int image_recycler = 0x7f0a029b;
	public static final int image_view_crop = 0x7f0a029c;
	public static final int image_view_logo = 0x7f0a029d;
	public static final int image_view_state_aspect_ratio = 0x7f0a029e;
	public static final int image_view_state_rotate = 0x7f0a029f;
	public static final int image_view_state_scale = 0x7f0a02a0;
	/**
	 * img, img1 and img2 come before img401 to img606. String order compares the first differing
	 * character, so img2 sorts before img401 ('2' is below '4'), even though 401 is the larger
	 * number.
	 */
	public static final int img = 0x7f0a02a1;
	public static final int img1 = 0x7f0a02a2;
	public static final int img2 = 0x7f0a02a3;
	public static final int img401 = 0x7f0a02a4;
	public static final int img402 = 0x7f0a02a5;
	public static final int img403 = 0x7f0a02a6;
	public static final int img404 = 0x7f0a02a7;
	public static final int img601 = 0x7f0a02a8;
	public static final int img602 = 0x7f0a02a9;
	public static final int img603 = 0x7f0a02aa;
	public static final int img604 = 0x7f0a02ab;
	public static final int img605 = 0x7f0a02ac;
	public static final int img606 = 0x7f0a02ad;
	/**
	 * imgEmoji comes after img606 because 'E' (0x45) is above every digit. img_bg follows because
	 * '_' (0x5f) is above 'E'.
	 */
	public static final int imgEmoji = 0x7f0a02ae;
	public static final int img_bg = 0x7f0a02af;
	public static final int img_header_bg = 0x7f0a02b0;
	public static final int img_header_bg_overlay = 0x7f0a02b1;
	public static final int img_wash = 0x7f0a02b2;
	public static final int immersion_fits_layout_overlap = 0x7f0a02b3;
	public static final int immersion_navigation_bar_view = 0x7f0a02b4;
	public static final int immersion_status_bar_view = 0x7f0a02b5;
	public static final int index_designer = 0x7f0a02b6;
	public static final int indicatorInside = 0x7f0a02b7;
	public static final int indicator_designer = 0x7f0a02b8;
	public static final int indicator_main = 0x7f0a02b9;
	public static final int indicator_search = 0x7f0a02ba;
	public static final int indicator_size = 0x7f0a02bb;
	public static final int info = 0x7f0a02bc;
	public static final int info_view = 0x7f0a02bd;
	public static final int inspection_slot_table_set = 0x7f0a02be;
	public static final int integral_view_line = 0x7f0a02bf;
	public static final int interative_notify = 0x7f0a02c0;
	public static final int invalid_goods_title = 0x7f0a02c1;
	public static final int invisible = 0x7f0a02c2;
	public static final int invite_my_friend = 0x7f0a02c3;
	public static final int is_pooling_container_tag = 0x7f0a02c4;
	public static final int italic = 0x7f0a02c5;
	public static final int item = 0x7f0a02c6;
	public static final int item_designer_line = 0x7f0a02c7;
	public static final int item_designer_text = 0x7f0a02c8;
	public static final int item_event_line = 0x7f0a02c9;
	public static final int item_event_text = 0x7f0a02ca;
	public static final int item_fabs_line = 0x7f0a02cb;
	public static final int item_fabs_text = 0x7f0a02cc;
	public static final int item_featured_line = 0x7f0a02cd;
	public static final int item_featured_text = 0x7f0a02ce;
	public static final int item_iv = 0x7f0a02cf;
	public static final int item_order_text = 0x7f0a02d0;
	public static final int item_other_order_text = 0x7f0a02d1;
	public static final int item_root = 0x7f0a02d2;
	public static final int item_rv = 0x7f0a02d3;
	public static final int item_rv_list = 0x7f0a02d4;
	public static final int item_store_order_text = 0x7f0a02d5;
	public static final int item_touch_helper_previous_elevation = 0x7f0a02d6;
	public static final int item_tv_search_history = 0x7f0a02d7;
	public static final int item_tv_search_hot = 0x7f0a02d8;
	public static final int item_view = 0x7f0a02d9;
	/**
	 * iv (index 730, 0x2da) comes before iv1, iv2 and the whole iv_ run, which is the largest
	 * single prefix group in this list.
	 */
	public static final int iv = 0x7f0a02da;
	public static final int iv1 = 0x7f0a02db;
	public static final int iv2 = 0x7f0a02dc;
	public static final int iv_activity_img1 = 0x7f0a02dd;
	public static final int iv_activity_img2 = 0x7f0a02de;
	public static final int iv_add = 0x7f0a02df;
	public static final int iv_add_follow = 0x7f0a02e0;
	public static final int iv_address_edit = 0x7f0a02e1;
	public static final int iv_album = 0x7f0a02e2;
	public static final int iv_album_cover = 0x7f0a02e3;
	public static final int iv_album_items = 0x7f0a02e4;
	public static final int iv_alpha = 0x7f0a02e5;
	public static final int iv_animal_bg = 0x7f0a02e6;
	public static final int iv_animal_click = 0x7f0a02e7;
	public static final int iv_area_code_icon = 0x7f0a02e8;
	public static final int iv_arraw = 0x7f0a02e9;
	public static final int iv_arrow = 0x7f0a02ea;
	public static final int iv_arrow_pants = 0x7f0a02eb;
	public static final int iv_arrow_returns = 0x7f0a02ec;
	public static final int iv_arrow_send = 0x7f0a02ed;
	public static final int iv_arrow_shoes = 0x7f0a02ee;
	public static final int iv_arrow_silhouette = 0x7f0a02ef;
	public static final int iv_authMark = 0x7f0a02f0;
	public static final int iv_avatar = 0x7f0a02f1;
	public static final int iv_back = 0x7f0a02f2;
	public static final int iv_back_black = 0x7f0a02f3;
	public static final int iv_banner = 0x7f0a02f4;
	public static final int iv_barcode = 0x7f0a02f5;
	public static final int iv_bg = 0x7f0a02f6;
	public static final int iv_bg_mask = 0x7f0a02f7;
	public static final int iv_big = 0x7f0a02f8;
	public static final int iv_big_avatar = 0x7f0a02f9;
	public static final int iv_black = 0x7f0a02fa;
	public static final int iv_blue = 0x7f0a02fb;
	public static final int iv_btn_right = 0x7f0a02fc;
	public static final int iv_card = 0x7f0a02fd;
	public static final int iv_cart = 0x7f0a02fe;
	public static final int iv_cart_icon = 0x7f0a02ff;
	public static final int iv_category_banner = 0x7f0a0300;
	public static final int iv_category_jump = 0x7f0a0301;
	public static final int iv_category_right = 0x7f0a0302;
	public static final int iv_check = 0x7f0a0303;
	public static final int iv_clear = 0x7f0a0304;
	public static final int iv_clear_code = 0x7f0a0305;
	public static final int iv_clear_nick_name = 0x7f0a0306;
	public static final int iv_clear_phone_num = 0x7f0a0307;
	public static final int iv_clear_signature = 0x7f0a0308;
	public static final int iv_close = 0x7f0a0309;
	public static final int iv_color = 0x7f0a030a;
	public static final int iv_color1 = 0x7f0a030b;
	public static final int iv_color2 = 0x7f0a030c;
	public static final int iv_color3 = 0x7f0a030d;
	public static final int iv_color_right = 0x7f0a030e;
	public static final int iv_commend_entrance = 0x7f0a030f;
	public static final int iv_condition_stat = 0x7f0a0310;
	public static final int iv_corner = 0x7f0a0311;
	public static final int iv_cover = 0x7f0a0312;
	public static final int iv_cover1 = 0x7f0a0313;
	public static final int iv_cover2 = 0x7f0a0314;
	public static final int iv_cover3 = 0x7f0a0315;
	public static final int iv_cover_img = 0x7f0a0316;
	public static final int iv_cs_email = 0x7f0a0317;
	public static final int iv_cs_online = 0x7f0a0318;
	public static final int iv_cs_phone = 0x7f0a0319;
	public static final int iv_cs_wechat = 0x7f0a031a;
	public static final int iv_curing = 0x7f0a031b;
	public static final int iv_cyan = 0x7f0a031c;
	public static final int iv_delete = 0x7f0a031d;
	public static final int iv_designer_right = 0x7f0a031e;
	public static final int iv_detail = 0x7f0a031f;
	public static final int iv_detail_no_margin = 0x7f0a0320;
	public static final int iv_down = 0x7f0a0321;
	public static final int iv_empty = 0x7f0a0322;
	public static final int iv_end_triangle = 0x7f0a0323;
	public static final int iv_event = 0x7f0a0324;
	public static final int iv_expired = 0x7f0a0325;
	public static final int iv_fabrique_logo = 0x7f0a0326;
	public static final int iv_fabs = 0x7f0a0327;
	public static final int iv_filter = 0x7f0a0328;
	public static final int iv_flag = 0x7f0a0329;
	public static final int iv_flip = 0x7f0a032a;
	public static final int iv_fold = 0x7f0a032b;
	public static final int iv_get_integral_arrow = 0x7f0a032c;
	public static final int iv_go_more_user = 0x7f0a032d;
	public static final int iv_goods = 0x7f0a032e;
	public static final int iv_goods_img = 0x7f0a032f;
	public static final int iv_goods_img_1 = 0x7f0a0330;
	public static final int iv_goods_img_2 = 0x7f0a0331;
	public static final int iv_goods_img_3 = 0x7f0a0332;
	public static final int iv_gray = 0x7f0a0333;
	public static final int iv_green = 0x7f0a0334;
	public static final int iv_guide = 0x7f0a0335;
	public static final int iv_header_title = 0x7f0a0336;
	public static final int iv_heart = 0x7f0a0337;
	public static final int iv_heart_animal = 0x7f0a0338;
	public static final int iv_hot = 0x7f0a0339;
	public static final int iv_icon = 0x7f0a033a;
	public static final int iv_icon_video = 0x7f0a033b;
	public static final int iv_icon_video_bottom = 0x7f0a033c;
	public static final int iv_icon_video_left = 0x7f0a033d;
	public static final int iv_icon_video_left_big = 0x7f0a033e;
	public static final int iv_icon_video_middle = 0x7f0a033f;
	public static final int iv_icon_video_right = 0x7f0a0340;
	public static final int iv_icon_video_right_big = 0x7f0a0341;
	public static final int iv_icon_video_top = 0x7f0a0342;
	public static final int iv_image = 0x7f0a0343;
	public static final int iv_img = 0x7f0a0344;
	public static final int iv_img_bottom = 0x7f0a0345;
	public static final int iv_img_bottom_ll = 0x7f0a0346;
	public static final int iv_img_bottom_talk = 0x7f0a0347;
	public static final int iv_img_left = 0x7f0a0348;
	public static final int iv_img_left_ll = 0x7f0a0349;
	public static final int iv_img_left_talk = 0x7f0a034a;
	public static final int iv_img_mask = 0x7f0a034b;
	public static final int iv_img_middle = 0x7f0a034c;
	public static final int iv_img_middle_ll = 0x7f0a034d;
	public static final int iv_img_middle_talk = 0x7f0a034e;
	public static final int iv_img_right = 0x7f0a034f;
	public static final int iv_img_right_ll = 0x7f0a0350;
	public static final int iv_img_right_talk = 0x7f0a0351;
	public static final int iv_img_top = 0x7f0a0352;
	public static final int iv_img_top_ll = 0x7f0a0353;
	public static final int iv_img_top_talk = 0x7f0a0354;
	public static final int iv_img_video = 0x7f0a0355;
	public static final int iv_interest_icon = 0x7f0a0356;
	public static final int iv_interval = 0x7f0a0357;
	public static final int iv_invite = 0x7f0a0358;
	public static final int iv_invite_link = 0x7f0a0359;
	public static final int iv_invite_share = 0x7f0a035a;
	public static final int iv_jump = 0x7f0a035b;
	public static final int iv_kuang = 0x7f0a035c;
	public static final int iv_left = 0x7f0a035d;
	public static final int iv_left_back = 0x7f0a035e;
	public static final int iv_left_big = 0x7f0a035f;
	public static final int iv_left_big_ll = 0x7f0a0360;
	public static final int iv_left_big_talk = 0x7f0a0361;
	public static final int iv_ll = 0x7f0a0362;
	public static final int iv_login_card = 0x7f0a0363;
	public static final int iv_logistics_number_right = 0x7f0a0364;
	public static final int iv_logo = 0x7f0a0365;
	public static final int iv_long_photo = 0x7f0a0366;
	public static final int iv_maintance = 0x7f0a0367;
	public static final int iv_mark = 0x7f0a0368;
	public static final int iv_mask = 0x7f0a0369;
	public static final int iv_mask_indicator = 0x7f0a036a;
	public static final int iv_match = 0x7f0a036b;
	public static final int iv_member_card = 0x7f0a036c;
	public static final int iv_member_code = 0x7f0a036d;
	public static final int iv_member_code_click = 0x7f0a036e;
	public static final int iv_message_item_rich_pic = 0x7f0a036f;
	public static final int iv_mine_cart = 0x7f0a0370;
	public static final int iv_mine_cart_arrow = 0x7f0a0371;
	public static final int iv_mine_cart_num = 0x7f0a0372;
	public static final int iv_mine_foot = 0x7f0a0373;
	public static final int iv_mine_foot_arrow = 0x7f0a0374;
	public static final int iv_mine_foot_num = 0x7f0a0375;
	public static final int iv_mine_friend = 0x7f0a0376;
	public static final int iv_mine_friend_arrow = 0x7f0a0377;
	public static final int iv_mine_friend_num = 0x7f0a0378;
	public static final int iv_mine_wash = 0x7f0a0379;
	public static final int iv_mine_wash_arrow = 0x7f0a037a;
	public static final int iv_mine_wash_num = 0x7f0a037b;
	public static final int iv_mirror = 0x7f0a037c;
	public static final int iv_money = 0x7f0a037d;
	public static final int iv_more = 0x7f0a037e;
	public static final int iv_mouth_icon = 0x7f0a037f;
	/**
	 * iv_one is 0x7f0a0380, entry 896. The next field, iv_orange, continues at 0x381 because
	 * "iv_one" sorts below "iv_orange" ('n' is below 'r').
	 */
	public static final int iv_one = 0x7f0a0380;

    /**
     * iv_orange, at 0x7f0a0381 (entry 897), carries on the count from iv_one directly.
     */
    public static final int iv_orange = 0x7f0a0381;
    public static final int iv_order_poster = 0x7f0a0382;
    public static final int iv_ov_play = 0x7f0a0383;
    public static final int iv_packing_arrow = 0x7f0a0384;
    public static final int iv_padding = 0x7f0a0385;
    public static final int iv_pay_result = 0x7f0a0386;
    public static final int iv_photo = 0x7f0a0387;
    public static final int iv_photo_view = 0x7f0a0388;
    public static final int iv_pic = 0x7f0a0389;
    public static final int iv_placeholder = 0x7f0a038a;
    public static final int iv_play = 0x7f0a038b;
    public static final int iv_point = 0x7f0a038c;
    public static final int iv_point_mouth_icon = 0x7f0a038d;
    public static final int iv_pop = 0x7f0a038e;
    public static final int iv_pop_close = 0x7f0a038f;
    public static final int iv_portrait = 0x7f0a0390;
    public static final int iv_portrait2 = 0x7f0a0391;
    public static final int iv_portrait_jump = 0x7f0a0392;
    public static final int iv_poster = 0x7f0a0393;
    public static final int iv_poster_bottom_bg = 0x7f0a0394;
    public static final int iv_product = 0x7f0a0395;
    public static final int iv_progress = 0x7f0a0396;
    public static final int iv_publish = 0x7f0a0397;
    public static final int iv_purple = 0x7f0a0398;
    public static final int iv_qrcode = 0x7f0a0399;
    public static final int iv_rank = 0x7f0a039a;
    public static final int iv_ranking_arrow = 0x7f0a039b;
    public static final int iv_ranking_left_icon = 0x7f0a039c;
    public static final int iv_ranking_right_icon = 0x7f0a039d;
    public static final int iv_reason_arrow = 0x7f0a039e;
    public static final int iv_reason_first = 0x7f0a039f;
    public static final int iv_reason_second = 0x7f0a03a0;
    public static final int iv_reason_third = 0x7f0a03a1;
    public static final int iv_red = 0x7f0a03a2;
    public static final int iv_refresh = 0x7f0a03a3;
    public static final int iv_refund_arrow = 0x7f0a03a4;
    public static final int iv_remove = 0x7f0a03a5;
    public static final int iv_replace = 0x7f0a03a6;
    public static final int iv_report = 0x7f0a03a7;
    public static final int iv_return_arrow = 0x7f0a03a8;
    public static final int iv_right = 0x7f0a03a9;
    public static final int iv_right_big = 0x7f0a03aa;
    public static final int iv_right_big_ll = 0x7f0a03ab;
    public static final int iv_right_big_talk = 0x7f0a03ac;
    public static final int iv_right_icon_video_bottom = 0x7f0a03ad;
    public static final int iv_right_icon_video_left = 0x7f0a03ae;
    public static final int iv_right_icon_video_middle = 0x7f0a03af;
    public static final int iv_right_icon_video_right = 0x7f0a03b0;
    public static final int iv_right_icon_video_top = 0x7f0a03b1;
    public static final int iv_rotate = 0x7f0a03b2;
    public static final int iv_rule = 0x7f0a03b3;
    public static final int iv_sample = 0x7f0a03b4;
    public static final int iv_screen_shot = 0x7f0a03b5;
    public static final int iv_search = 0x7f0a03b6;
    public static final int iv_search_delete = 0x7f0a03b7;
    public static final int iv_second_menu = 0x7f0a03b8;
    public static final int iv_select = 0x7f0a03b9;
    public static final int iv_select_close_tip = 0x7f0a03ba;
    public static final int iv_service = 0x7f0a03bb;
    public static final int iv_shade = 0x7f0a03bc;
    public static final int iv_share = 0x7f0a03bd;
    public static final int iv_share_black = 0x7f0a03be;
    public static final int iv_share_img = 0x7f0a03bf;
    public static final int iv_share_poster = 0x7f0a03c0;
    public static final int iv_share_qrcode = 0x7f0a03c1;
    public static final int iv_shopping_cart_icon = 0x7f0a03c2;
    public static final int iv_size_arrow = 0x7f0a03c3;
    public static final int iv_size_flag = 0x7f0a03c4;
    public static final int iv_size_flag_assembly = 0x7f0a03c5;
    public static final int iv_size_recommend = 0x7f0a03c6;
    public static final int iv_size_right = 0x7f0a03c7;
    public static final int iv_small1 = 0x7f0a03c8;
    public static final int iv_small2 = 0x7f0a03c9;
    public static final int iv_stop_download = 0x7f0a03ca;
    public static final int iv_store_code = 0x7f0a03cb;
    public static final int iv_tab = 0x7f0a03cc;
    public static final int iv_talk = 0x7f0a03cd;
    public static final int iv_three_1 = 0x7f0a03ce;
    public static final int iv_three_2 = 0x7f0a03cf;
    public static final int iv_three_3 = 0x7f0a03d0;
    public static final int iv_tip = 0x7f0a03d1;
    public static final int iv_title = 0x7f0a03d2;
    public static final int iv_title_close = 0x7f0a03d3;
    public static final int iv_top = 0x7f0a03d4;
    public static final int iv_top_bg = 0x7f0a03d5;
    public static final int iv_top_bg_mask = 0x7f0a03d6;
    public static final int iv_topic_arrow = 0x7f0a03d7;
    public static final int iv_topic_sign = 0x7f0a03d8;
    public static final int iv_triangle = 0x7f0a03d9;
    public static final int iv_tusou = 0x7f0a03da;
    public static final int iv_tusou_close = 0x7f0a03db;
    public static final int iv_two_1 = 0x7f0a03dc;
    public static final int iv_two_2 = 0x7f0a03dd;
    public static final int iv_ui_start = 0x7f0a03de;
    public static final int iv_un_login_card = 0x7f0a03df;
    public static final int iv_user_bg = 0x7f0a03e0;
    public static final int iv_video = 0x7f0a03e1;
    public static final int iv_video_icon = 0x7f0a03e2;
    public static final int iv_voice = 0x7f0a03e3;
    public static final int iv_wait_pay = 0x7f0a03e4;
    public static final int iv_wechat = 0x7f0a03e5;
    public static final int iv_weixin = 0x7f0a03e6;
    public static final int iv_white = 0x7f0a03e7;
    public static final int iv_yellow = 0x7f0a03e8;
    public static final int iv_ysf_message_item_text_reference = 0x7f0a03e9;
    public static final int iv_ysf_message_product_template = 0x7f0a03ea;
    public static final int jump_ad = 0x7f0a03eb;
    public static final int labeled = 0x7f0a03ec;
    /**
     * large, largeLabel, large_100 and large_88 show three tie rules at once: a prefix first, a
     * capital before '_', and large_100 before large_88 because '1' sorts below '8'.
     */
    public static final int large = 0x7f0a03ed;
    public static final int largeLabel = 0x7f0a03ee;
    public static final int large_100 = 0x7f0a03ef;
    public static final int large_88 = 0x7f0a03f0;
    public static final int last_click_time = 0x7f0a03f1;
    public static final int layoutDownload = 0x7f0a03f2;
    public static final int layout_aspect_ratio = 0x7f0a03f3;
    public static final int layout_bottom = 0x7f0a03f4;
    public static final int layout_rotate_wheel = 0x7f0a03f5;
    public static final int layout_scale_wheel = 0x7f0a03f6;
    public static final int layout_scr_bottom = 0x7f0a03f7;
    public static final int layout_sold_out = 0x7f0a03f8;
    public static final int layout_top = 0x7f0a03f9;
    public static final int lblVideoFileInfo = 0x7f0a03fa;
    public static final int lblVideoTimes = 0x7f0a03fb;
    public static final int left = 0x7f0a03fc;
    public static final int left_btn = 0x7f0a03fd;
    public static final int left_btn_name = 0x7f0a03fe;
    public static final int left_video_bottom = 0x7f0a03ff;
    public static final int left_video_left = 0x7f0a0400;
    public static final int left_video_middle = 0x7f0a0401;
    public static final int left_video_right = 0x7f0a0402;
    public static final int left_video_top = 0x7f0a0403;
    public static final int like_view = 0x7f0a0404;
    public static final int liked_num_text = 0x7f0a0405;
    /**
     * line, then line1 to line4, then line_1 to line_3. Two fields that both read as "line one"
     * differ by an underscore and are separate entries, 0x407 and 0x40b.
     */
    public static final int line = 0x7f0a0406;
    public static final int line1 = 0x7f0a0407;
    public static final int line2 = 0x7f0a0408;
    public static final int line3 = 0x7f0a0409;
    public static final int line4 = 0x7f0a040a;
    public static final int line_1 = 0x7f0a040b;
    public static final int line_2 = 0x7f0a040c;
    public static final int line_3 = 0x7f0a040d;
    public static final int line_address = 0x7f0a040e;
    public static final int line_birth = 0x7f0a040f;
    public static final int line_code = 0x7f0a0410;
    public static final int line_dot = 0x7f0a0411;
    public static final int line_end = 0x7f0a0412;
    public static final int line_experience = 0x7f0a0413;
    public static final int line_expired = 0x7f0a0414;
    public static final int line_explain = 0x7f0a0415;
    public static final int line_mode = 0x7f0a0416;
    public static final int line_new = 0x7f0a0417;
    public static final int line_nick_name = 0x7f0a0418;
    public static final int line_nums = 0x7f0a0419;
    public static final int line_phone = 0x7f0a041a;
    public static final int line_price = 0x7f0a041b;
    public static final int line_purchase = 0x7f0a041c;
    public static final int line_reason = 0x7f0a041d;
    public static final int line_sex = 0x7f0a041e;
    public static final int line_signature = 0x7f0a041f;
    public static final int line_size = 0x7f0a0420;
    public static final int line_stub = 0x7f0a0421;
    public static final int line_time = 0x7f0a0422;
    public static final int line_title = 0x7f0a0423;
    public static final int line_title_2 = 0x7f0a0424;
    public static final int linear_line = 0x7f0a0425;
    public static final int link_layout = 0x7f0a0426;
    public static final int listMode = 0x7f0a0427;
    public static final int list_item = 0x7f0a0428;
    public static final int list_item_btn = 0x7f0a0429;
    public static final int list_item_container = 0x7f0a042a;
    public static final int ll_about = 0x7f0a042b;
    public static final int ll_account_safe = 0x7f0a042c;
    public static final int ll_account_subscription = 0x7f0a042d;
    public static final int ll_activity = 0x7f0a042e;
    public static final int ll_area_code = 0x7f0a042f;
    public static final int ll_back = 0x7f0a0430;
    public static final int ll_birth_layout = 0x7f0a0431;
    public static final int ll_bottom = 0x7f0a0432;
    public static final int ll_bottom_size = 0x7f0a0433;
    public static final int ll_buy_all = 0x7f0a0434;
    public static final int ll_buy_give = 0x7f0a0435;
    public static final int ll_calendar = 0x7f0a0436;
    public static final int ll_campaign = 0x7f0a0437;
    public static final int ll_code = 0x7f0a0438;
    public static final int ll_color = 0x7f0a0439;
    public static final int ll_color_bag = 0x7f0a043a;
    public static final int ll_condition = 0x7f0a043b;
    public static final int ll_confirm = 0x7f0a043c;
    public static final int ll_container = 0x7f0a043d;
    public static final int ll_content = 0x7f0a043e;
    public static final int ll_country_code = 0x7f0a043f;
    public static final int ll_designer_prompt = 0x7f0a0440;
    public static final int ll_designer_signature = 0x7f0a0441;
    public static final int ll_designer_view = 0x7f0a0442;
    public static final int ll_edit = 0x7f0a0443;
    public static final int ll_emoji_layout_bottom_parent = 0x7f0a0444;
    public static final int ll_empty = 0x7f0a0445;
    public static final int ll_enter = 0x7f0a0446;
    public static final int ll_et = 0x7f0a0447;
    public static final int ll_fabs_title = 0x7f0a0448;
    public static final int ll_fans_view = 0x7f0a0449;
    public static final int ll_find_user = 0x7f0a044a;
    public static final int ll_flow = 0x7f0a044b;
    public static final int ll_fold = 0x7f0a044c;
    public static final int ll_follow_view = 0x7f0a044d;
    public static final int ll_get_integral = 0x7f0a044e;
    public static final int ll_goods = 0x7f0a044f;
    public static final int ll_goods_desc_view = 0x7f0a0450;
    public static final int ll_goods_num = 0x7f0a0451;
    public static final int ll_goods_price_detail = 0x7f0a0452;
    public static final int ll_goods_root = 0x7f0a0453;
    public static final int ll_goods_view = 0x7f0a0454;
    public static final int ll_height = 0x7f0a0455;
    public static final int ll_icon_2 = 0x7f0a0456;
    public static final int ll_image = 0x7f0a0457;
    public static final int ll_images = 0x7f0a0458;
    public static final int ll_input_login = 0x7f0a0459;
    public static final int ll_integral = 0x7f0a045a;
    public static final int ll_integral_update = 0x7f0a045b;
    public static final int ll_invite = 0x7f0a045c;
    public static final int ll_invite_code = 0x7f0a045d;
    public static final int ll_invite_record = 0x7f0a045e;
    public static final int ll_invite_step = 0x7f0a045f;
    public static final int ll_invitor = 0x7f0a0460;
    public static final int ll_item_root = 0x7f0a0461;
    public static final int ll_jump = 0x7f0a0462;
    public static final int ll_layout = 0x7f0a0463;
    public static final int ll_left_btn = 0x7f0a0464;
    public static final int ll_line = 0x7f0a0465;
    public static final int ll_line1 = 0x7f0a0466;
    public static final int ll_line2 = 0x7f0a0467;
    public static final int ll_line_value = 0x7f0a0468;
    public static final int ll_link_my_goods = 0x7f0a0469;
    public static final int ll_load_empty_parent = 0x7f0a046a;
    public static final int ll_load_fail_parent = 0x7f0a046b;
    public static final int ll_marketing = 0x7f0a046c;
    public static final int ll_menu = 0x7f0a046d;
    public static final int ll_message_fragment_ad = 0x7f0a046e;
    public static final int ll_message_item_detail_parent = 0x7f0a046f;
    public static final int ll_mode_shunfeng = 0x7f0a0470;
    public static final int ll_money = 0x7f0a0471;
    public static final int ll_more = 0x7f0a0472;
    public static final int ll_name_layout = 0x7f0a0473;
    public static final int ll_nim_message_item_text_parent = 0x7f0a0474;
    public static final int ll_no_data = 0x7f0a0475;
    public static final int ll_no_fabs = 0x7f0a0476;
    public static final int ll_nodata = 0x7f0a0477;
    public static final int ll_notify = 0x7f0a0478;
    public static final int ll_offer = 0x7f0a0479;
    public static final int ll_order_root = 0x7f0a047a;
    public static final int ll_parent = 0x7f0a047b;
    public static final int ll_personal_info = 0x7f0a047c;
    public static final int ll_phone_num = 0x7f0a047d;
    public static final int ll_photo_list = 0x7f0a047e;
    public static final int ll_point = 0x7f0a047f;
    public static final int ll_poster = 0x7f0a0480;
    public static final int ll_praise_title = 0x7f0a0481;
    public static final int ll_privacy = 0x7f0a0482;
    public static final int ll_private_rule = 0x7f0a0483;
    public static final int ll_prompt_bottom = 0x7f0a0484;
    public static final int ll_prompt_top = 0x7f0a0485;
    public static final int ll_publish = 0x7f0a0486;
    public static final int ll_publish_view = 0x7f0a0487;
    public static final int ll_questionnaire = 0x7f0a0488;
    public static final int ll_rank = 0x7f0a0489;
    public static final int ll_reason_first = 0x7f0a048a;
    public static final int ll_reason_second = 0x7f0a048b;
    public static final int ll_reason_third = 0x7f0a048c;
    public static final int ll_right_root = 0x7f0a048d;
    public static final int ll_ring_container = 0x7f0a048e;
    public static final int ll_same = 0x7f0a048f;
    public static final int ll_save_pic = 0x7f0a0490;
    public static final int ll_select = 0x7f0a0491;
    public static final int ll_select_multi = 0x7f0a0492;
    public static final int ll_sell_view = 0x7f0a0493;
    public static final int ll_sex_layout = 0x7f0a0494;
    public static final int ll_share_circle = 0x7f0a0495;
    public static final int ll_share_friend = 0x7f0a0496;
    public static final int ll_share_link = 0x7f0a0497;
    public static final int ll_share_poster = 0x7f0a0498;
    public static final int ll_share_qrcode = 0x7f0a0499;
    public static final int ll_signature_layout = 0x7f0a049a;
    public static final int ll_size_introduce = 0x7f0a049b;
    public static final int ll_small_view = 0x7f0a049c;
    public static final int ll_style_layout = 0x7f0a049d;
    public static final int ll_stylist = 0x7f0a049e;
    public static final int ll_sub_title = 0x7f0a049f;
    public static final int ll_swipe = 0x7f0a04a0;
    public static final int ll_tab = 0x7f0a04a1;
    public static final int ll_tag = 0x7f0a04a2;
    public static final int ll_terms_conditions = 0x7f0a04a3;
    public static final int ll_text = 0x7f0a04a4;
    public static final int ll_theme = 0x7f0a04a5;
    public static final int ll_tips = 0x7f0a04a6;
    public static final int ll_title = 0x7f0a04a7;
    public static final int ll_to_pay = 0x7f0a04a8;
    public static final int ll_top = 0x7f0a04a9;
    public static final int ll_topic = 0x7f0a04aa;
    public static final int ll_tv = 0x7f0a04ab;
    public static final int ll_tv_my_size_list = 0x7f0a04ac;
    public static final int ll_tv_my_size_list_input = 0x7f0a04ad;
    public static final int ll_ui_container = 0x7f0a04ae;
    public static final int ll_use_detail = 0x7f0a04af;
    public static final int ll_user = 0x7f0a04b0;
    public static final int ll_user_rule = 0x7f0a04b1;
    public static final int ll_wechat_down = 0x7f0a04b2;
    public static final int ll_wechat_friend = 0x7f0a04b3;
    public static final int ll_wechat_friend_cricle = 0x7f0a04b4;
    public static final int ll_wechat_more = 0x7f0a04b5;
    public static final int ll_wei_circle_view = 0x7f0a04b6;
    public static final int ll_weichat_view = 0x7f0a04b7;
    public static final int ll_write_off_tip = 0x7f0a04b8;
    public static final int ll_ysf_message_item_text_reference = 0x7f0a04b9;
    public static final int ll_ysf_message_product_top_parent = 0x7f0a04ba;
    public static final int ll_zan_view = 0x7f0a04bb;
    public static final int loading = 0x7f0a04bc;
    public static final int loading_layout = 0x7f0a04bd;
    public static final int loading_view = 0x7f0a04be;
    public static final int lock_screen = 0x7f0a04bf;
    public static final int logistics_info = 0x7f0a04c0;
    public static final int logistics_number_view = 0x7f0a04c1;
    public static final int lottery_overlay = 0x7f0a04c2;
    public static final int lottie_layer_name = 0x7f0a04c3;
    public static final int lottie_view = 0x7f0a04c4;
    public static final int ly_address_header = 0x7f0a04c5;
    public static final int ly_orders_hlist_root = 0x7f0a04c6;
    /**
     * mBtn_Cancel (index 1223, 0x4c7) comes before m_back_line because 'B' is a capital, and after
     * ly_orders_hlist_root because 'l' is below 'm'.
     */
    public static final int mBtn_Cancel = 0x7f0a04c7;
    public static final int m_back_line = 0x7f0a04c8;
    public static final int m_bar_root_view = 0x7f0a04c9;
    public static final int m_bottom_bar = 0x7f0a04ca;
    public static final int m_bottom_layout = 0x7f0a04cb;
    public static final int m_root_view = 0x7f0a04cc;
    public static final int m_second_level_menu = 0x7f0a04cd;
    public static final int m_seek_bar = 0x7f0a04ce;
    public static final int m_selector = 0x7f0a04cf;
    public static final int m_selector_root = 0x7f0a04d0;
    public static final int m_tool_bar = 0x7f0a04d1;
    public static final int m_tool_bar_bottom_line = 0x7f0a04d2;
    public static final int m_top_bar = 0x7f0a04d3;
    public static final int m_top_bar_layout = 0x7f0a04d4;
    public static final int mail_view_content_layout = 0x7f0a04d5;
    public static final int mall = 0x7f0a04d6;
    public static final int mall_category_recyclerView = 0x7f0a04d7;
    public static final int masked = 0x7f0a04d8;
    public static final int matrix = 0x7f0a04d9;
    public static final int media_actions = 0x7f0a04da;
    public static final int menu_crop = 0x7f0a04db;
    public static final int menu_loader = 0x7f0a04dc;
    public static final int message = 0x7f0a04dd;
    public static final int messageActivityBottomLayout = 0x7f0a04de;
    public static final int messageActivityLayout = 0x7f0a04df;
    public static final int messageListView = 0x7f0a04e0;
    public static final int message_activity_background = 0x7f0a04e1;
    public static final int message_activity_list_view_container = 0x7f0a04e2;
    public static final int message_fragment_container = 0x7f0a04e3;
    public static final int message_item_audio_container = 0x7f0a04e4;
    public static final int message_item_audio_duration = 0x7f0a04e5;
    public static final int message_item_audio_playing_animation = 0x7f0a04e6;
    public static final int message_item_audio_unread_indicator = 0x7f0a04e7;
    public static final int message_item_file_icon_image = 0x7f0a04e8;
    public static final int message_item_file_name_label = 0x7f0a04e9;
    public static final int message_item_file_status_label = 0x7f0a04ea;
    public static final int message_item_rich_gif = 0x7f0a04eb;
    public static final int message_item_thumb_cover = 0x7f0a04ec;
    public static final int message_item_thumb_progress_bar = 0x7f0a04ed;
    public static final int message_item_thumb_progress_cover = 0x7f0a04ee;
    public static final int message_item_thumb_progress_text = 0x7f0a04ef;
    public static final int message_item_thumb_thumbnail = 0x7f0a04f0;
    public static final int message_item_unsupport_container = 0x7f0a04f1;
    public static final int message_item_unsupport_desc = 0x7f0a04f2;
    public static final int message_item_unsupport_image = 0x7f0a04f3;
    public static final int message_item_unsupport_title = 0x7f0a04f4;
    public static final int message_item_video_play = 0x7f0a04f5;
    public static final int message_tips_label = 0x7f0a04f6;
    public static final int middle = 0x7f0a04f7;
    public static final int min = 0x7f0a04f8;
    public static final int mine = 0x7f0a04f9;
    public static final int mine_login_btn = 0x7f0a04fa;
    public static final int mine_root_layout = 0x7f0a04fb;
    public static final int mine_un_login_title = 0x7f0a04fc;
    public static final int mine_user_avatar_img = 0x7f0a04fd;
    public static final int mine_user_msg_layout = 0x7f0a04fe;
    public static final int mine_user_name_text = 0x7f0a04ff;
    public static final int mini = 0x7f0a0500;
    public static final int minute_pv = 0x7f0a0501;
    public static final int monospace = 0x7f0a0502;
    public static final int month = 0x7f0a0503;
    public static final int month_grid = 0x7f0a0504;
    public static final int month_navigation_bar = 0x7f0a0505;
    public static final int month_navigation_fragment_toggle = 0x7f0a0506;
    public static final int month_navigation_next = 0x7f0a0507;
    public static final int month_navigation_previous = 0x7f0a0508;
    public static final int month_pv = 0x7f0a0509;
    public static final int month_title = 0x7f0a050a;
    public static final int more_card = 0x7f0a050b;
    public static final int more_text = 0x7f0a050c;
    public static final int msl_empty_view = 0x7f0a050d;
    public static final int msl_empty_view_tv = 0x7f0a050e;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a050f;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0510;
    public static final int mtrl_calendar_frame = 0x7f0a0511;
    public static final int mtrl_calendar_main_pane = 0x7f0a0512;
    public static final int mtrl_calendar_months = 0x7f0a0513;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0514;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0515;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0516;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0517;
    public static final int mtrl_child_content_container = 0x7f0a0518;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0519;
    public static final int mtrl_motion_snapshot_view = 0x7f0a051a;
    public static final int mtrl_picker_fullscreen = 0x7f0a051b;
    public static final int mtrl_picker_header = 0x7f0a051c;
    public static final int mtrl_picker_header_selection_text = 0x7f0a051d;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a051e;
    public static final int mtrl_picker_header_toggle = 0x7f0a051f;
    public static final int mtrl_picker_text_input_date = 0x7f0a0520;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0521;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0522;
    public static final int mtrl_picker_title_text = 0x7f0a0523;
    public static final int multiply = 0x7f0a0524;
    public static final int mv_company_wechat = 0x7f0a0525;
    public static final int mv_logistics = 0x7f0a0526;
    public static final int mv_service = 0x7f0a0527;
    public static final int mv_sys = 0x7f0a0528;
    public static final int my_orders_tab = 0x7f0a0529;
    public static final int my_orders_viewPager = 0x7f0a052a;
    public static final int my_size_layout = 0x7f0a052b;
    public static final int name = 0x7f0a052c;
    public static final int name_layout = 0x7f0a052d;
    public static final int name_textview = 0x7f0a052e;
    public static final int navigation_header_container = 0x7f0a052f;
    public static final int nestedScrollView = 0x7f0a0530;
    public static final int nested_scroll_view = 0x7f0a0531;
    public static final int never = 0x7f0a0532;
    /**
     * The hex digits switch to upper case here. Java hex literals ignore case, so 0x7F0A0533 and
     * 0x7f0a0533 are the same int. The index simply goes on from never at 0x532 to 1331.
     */
    public static final int new_message_tip_layout = 0x7F0A0533;
    public static final int new_message_tip_text_view = 0x7F0A0534;
    public static final int nim_message_emoticon_container = 0x7F0A0535;
    public static final int nim_message_item_text_body = 0x7F0A0536;
    public static final int noScroll = 0x7F0A0537;
    public static final int no_data = 0x7F0A0538;
    public static final int no_data_view = 0x7F0A0539;
    public static final int no_network_status = 0x7F0A053A;
    public static final int none = 0x7F0A053B;
    public static final int normal = 0x7F0A053C;
    public static final int notification_background = 0x7F0A053D;
    public static final int notification_main_column = 0x7F0A053E;
    public static final int notification_main_column_container = 0x7F0A053F;
    public static final int notification_window = 0x7F0A0540;
    public static final int numIndicator = 0x7F0A0541;
    public static final int numIndicatorInside = 0x7F0A0542;
    /**
     * off, offer_click and on show the prefix rule inside a short run: "off" is a prefix of
     * "offer_click", and both come before "on" because 'f' is below 'n'.
     */
    public static final int off = 0x7F0A0543;
    public static final int offer_click = 0x7F0A0544;
    public static final int on = 0x7F0A0545;
    public static final int onAttachStateChangeListener = 0x7F0A0546;
    public static final int onDateChanged = 0x7F0A0547;
    public static final int one_image_left = 0x7F0A0548;
    public static final int one_image_right = 0x7F0A0549;
    public static final int open_notify = 0x7F0A054A;
    /**
     * options1 to options3, then optionspicker: each digit is below 'p'.
     */
    public static final int options1 = 0x7F0A054B;
    public static final int options2 = 0x7F0A054C;
    public static final int options3 = 0x7F0A054D;
    public static final int optionspicker = 0x7F0A054E;
    public static final int order = 0x7F0A054F;
    public static final int order_detail_recycler_view = 0x7F0A0550;
    public static final int order_detail_refresh_layout = 0x7F0A0551;
    public static final int order_list_no_data_status = 0x7F0A0552;
    public static final int order_num = 0x7F0A0553;
    public static final int order_price_in_total = 0x7F0A0554;
    public static final int order_status = 0x7F0A0555;
    public static final int order_time = 0x7F0A0556;
    public static final int other_fabs_title = 0x7F0A0557;
    public static final int outline = 0x7F0A0558;
    public static final int outmost_container = 0x7F0A0559;
    public static final int oval = 0x7F0A055A;
    public static final int packed = 0x7F0A055B;
    public static final int page_sub_title = 0x7F0A055C;
    public static final int page_title = 0x7F0A055D;
    public static final int page_video = 0x7F0A055E;
    public static final int pager = 0x7F0A055F;
    public static final int parallax = 0x7F0A0560;
    public static final int parent = 0x7F0A0561;
    public static final int parentPanel = 0x7F0A0562;
    public static final int parent_matrix = 0x7F0A0563;
    public static final int password_toggle = 0x7F0A0564;
    public static final int peekHeight = 0x7F0A0565;
    public static final int percent = 0x7F0A0566;
    public static final int phone_text = 0x7F0A0567;
    public static final int picker_album_fragment = 0x7F0A0568;
    public static final int picker_bottombar = 0x7F0A0569;
    public static final int picker_bottombar_preview = 0x7F0A056A;
    public static final int picker_bottombar_select = 0x7F0A056B;
    public static final int picker_image_folder_listView = 0x7F0A056C;
    public static final int picker_image_folder_loading = 0x7F0A056D;
    public static final int picker_image_folder_loading_empty = 0x7F0A056E;
    public static final int picker_image_folder_loading_tips = 0x7F0A056F;
    public static final int picker_image_preview_operator_bar = 0x7F0A0570;
    public static final int picker_image_preview_orignal_image = 0x7F0A0571;
    public static final int picker_image_preview_orignal_image_tip = 0x7F0A0572;
    public static final int picker_image_preview_photos_select = 0x7F0A0573;
    public static final int picker_image_preview_root = 0x7F0A0574;
    public static final int picker_image_preview_send = 0x7F0A0575;
    public static final int picker_image_preview_viewpager = 0x7F0A0576;
    public static final int picker_images_gridview = 0x7F0A0577;
    public static final int picker_photo_grid_item_img = 0x7F0A0578;
    public static final int picker_photo_grid_item_select = 0x7F0A0579;
    public static final int picker_photo_grid_item_select_hotpot = 0x7F0A057A;
    public static final int picker_photofolder_cover = 0x7F0A057B;
    public static final int picker_photofolder_info = 0x7F0A057C;
    public static final int picker_photofolder_num = 0x7F0A057D;
    public static final int picker_photos_fragment = 0x7F0A057E;
    public static final int pickup_info = 0x7F0A057F;
    public static final int pin = 0x7F0A0580;
    public static final int play_audio_mode_tips_bar = 0x7F0A0581;
    public static final int play_audio_mode_tips_indicator = 0x7F0A0582;
    public static final int play_audio_mode_tips_label = 0x7F0A0583;
    public static final int pooling_container_listener_holder_tag = 0x7F0A0584;
    public static final int pop_tusou = 0x7F0A0585;
    public static final int pop_window_content = 0x7F0A0586;
    public static final int poster_img = 0x7F0A0587;
    public static final int poster_recycler_view = 0x7F0A0588;
    public static final int preview_layout = 0x7F0A0589;
    public static final int price = 0x7F0A058A;
    public static final int progress = 0x7F0A058B;
    public static final int progressBar = 0x7F0A058C;
    public static final int progress_bar = 0x7F0A058D;
    public static final int progress_bar_parent = 0x7F0A058E;
    public static final int progress_circular = 0x7F0A058F;
    public static final int progress_frame = 0x7F0A0590;
    public static final int progress_horizontal = 0x7F0A0591;
    public static final int push_big_bigtext_defaultView = 0x7F0A0592;
    public static final int push_big_bigview_defaultView = 0x7F0A0593;
    public static final int push_big_defaultView = 0x7F0A0594;
    public static final int push_big_notification = 0x7F0A0595;
    public static final int push_big_notification_content = 0x7F0A0596;
    public static final int push_big_notification_date = 0x7F0A0597;
    public static final int push_big_notification_icon = 0x7F0A0598;
    public static final int push_big_notification_icon2 = 0x7F0A0599;
    public static final int push_big_notification_title = 0x7F0A059A;
    public static final int push_big_pic_default_Content = 0x7F0A059B;
    public static final int push_big_text_notification_area = 0x7F0A059C;
    public static final int push_pure_bigview_banner = 0x7F0A059D;
    public static final int push_pure_bigview_expanded = 0x7F0A059E;
    public static final int push_pure_close = 0x7F0A059F;
    public static final int puzzle = 0x7F0A05A0;
    public static final int puzzle_view = 0x7F0A05A1;
    public static final int radio = 0x7F0A05A2;
    public static final int rcv_address_list = 0x7F0A05A3;
    public static final int rcv_orders_list = 0x7F0A05A4;
    public static final int real_pay_price = 0x7F0A05A5;
    public static final int reason_layout = 0x7F0A05A6;
    public static final int recommend_collocation_view = 0x7F0A05A7;
    public static final int record_btn = 0x7F0A05A8;
    public static final int record_times = 0x7F0A05A9;
    public static final int recording_id = 0x7F0A05AA;
    public static final int rect = 0x7F0A05AB;
    /**
     * recycleView comes before recycler and the recycler names. At the seventh character, 'V'
     * (0x56) is below 'r' (0x72).
     */
    public static final int recycleView = 0x7F0A05AC;
    public static final int recycler = 0x7F0A05AD;
    public static final int recyclerSelect = 0x7F0A05AE;
    /**
     * recyclerView (0x5af, index 1455), recycler_view (0x5b8, index 1464) and recyclerview (0x5bc,
     * index 1468) are three separate IDs whose names differ only in case and underscore. A lookup
     * must use the exact field that matches the view's declared ID.
     */
    public static final int recyclerView = 0x7F0A05AF;
    public static final int recycler_expand = 0x7F0A05B0;
    public static final int recycler_goods = 0x7F0A05B1;
    public static final int recycler_member_view = 0x7F0A05B2;
    public static final int recycler_no_match = 0x7F0A05B3;
    public static final int recycler_reason = 0x7F0A05B4;
    public static final int recycler_select = 0x7F0A05B5;
    public static final int recycler_select_goods = 0x7F0A05B6;
    public static final int recycler_upload = 0x7F0A05B7;
    public static final int recycler_view = 0x7F0A05B8;
    public static final int recycler_view2 = 0x7F0A05B9;
    public static final int recycler_view_designer = 0x7F0A05BA;
    public static final int recycler_view_featured = 0x7F0A05BB;
    /**
     * recyclerview comes after recycler_view2 and recycler_view_featured because 'v' (0x76) is
     * above '_' (0x5f). That is why the all-lower-case spelling lands last among the recycler
     * names.
     */
    public static final int recyclerview = 0x7F0A05BC;
    public static final int reference_ysf_message_item_text_reference = 0x7F0A05BD;
    /**
     * refreshLayout (0x5be) and refresh_layout (0x5bf) are adjacent but distinct. The camel-case
     * one comes first because 'L' is below '_'.
     */
    public static final int refreshLayout = 0x7F0A05BE;
    public static final int refresh_layout = 0x7F0A05BF;
    public static final int refresh_like_layout = 0x7F0A05C0;
    public static final int refresh_loading_indicator = 0x7F0A05C1;
    public static final int remove_all_btn = 0x7F0A05C2;
    public static final int restart = 0x7F0A05C3;
    public static final int reverse = 0x7F0A05C4;
    /**
     * rfL_orders_refresh_layout follows reverse because the second letters decide: 'e' is below
     * 'f'. The capital L inside the name plays no part in that comparison.
     */
    public static final int rfL_orders_refresh_layout = 0x7F0A05C5;
    public static final int right = 0x7F0A05C6;
    public static final int right_btn = 0x7F0A05C7;
    public static final int right_btn_name = 0x7F0A05C8;
    public static final int right_icon = 0x7F0A05C9;
    public static final int right_side = 0x7F0A05CA;
    public static final int rlSur = 0x7F0A05CB;
    public static final int rl_bottom = 0x7F0A05CC;
    public static final int rl_category = 0x7F0A05CD;
    public static final int rl_category_top = 0x7F0A05CE;
    public static final int rl_code = 0x7F0A05CF;
    public static final int rl_color = 0x7F0A05D0;
    public static final int rl_designer = 0x7F0A05D1;
    public static final int rl_designer_signature = 0x7F0A05D2;
    public static final int rl_empty = 0x7F0A05D3;
    public static final int rl_fabric = 0x7F0A05D4;
    public static final int rl_img_video_view = 0x7F0A05D5;
    public static final int rl_layout = 0x7F0A05D6;
    public static final int rl_liked_view = 0x7F0A05D7;
    public static final int rl_mask = 0x7F0A05D8;
    public static final int rl_match = 0x7F0A05D9;
    public static final int rl_notify = 0x7F0A05DA;
    public static final int rl_notofy = 0x7F0A05DB;
    public static final int rl_num = 0x7F0A05DC;
    public static final int rl_only_has = 0x7F0A05DD;
    public static final int rl_pagerView = 0x7F0A05DE;
    public static final int rl_permissions_view = 0x7F0A05DF;
    public static final int rl_post_and_return = 0x7F0A05E0;
    public static final int rl_root = 0x7F0A05E1;
    public static final int rl_select_view = 0x7F0A05E2;
    public static final int rl_size = 0x7F0A05E3;
    public static final int rl_time_line = 0x7F0A05E4;
    public static final int rl_top = 0x7F0A05E5;
    public static final int rl_video = 0x7F0A05E6;
    public static final int root = 0x7F0A05E7;
    public static final int root_view = 0x7F0A05E8;
    public static final int root_view_album_items = 0x7F0A05E9;
    public static final int rotate_scroll_wheel = 0x7F0A05EA;
    public static final int rounded = 0x7F0A05EB;
    public static final int row_index_key = 0x7F0A05EC;
    public static final int rtv_chest = 0x7F0A05ED;
    public static final int rtv_chest_title = 0x7F0A05EE;
    public static final int rtv_height = 0x7F0A05EF;
    public static final int rtv_sleeve = 0x7F0A05F0;
    public static final int rtv_sleeve_title = 0x7F0A05F1;
    public static final int rtv_width = 0x7F0A05F2;
    /**
     * rv, then rv0 to rv2, then rv_account_setting and the rest of the rv_ group. The usual rule
     * applies: the bare stem, then digits, then the underscore.
     */
    public static final int rv = 0x7F0A05F3;
    public static final int rv0 = 0x7F0A05F4;
    public static final int rv1 = 0x7F0A05F5;
    public static final int rv2 = 0x7F0A05F6;
    public static final int rv_account_setting = 0x7F0A05F7;
    public static final int rv_album_items = 0x7F0A05F8;
    public static final int rv_bag = 0x7F0A05F9;
    public static final int rv_buy = 0x7F0A05FA;
    public static final int rv_color = 0x7F0A05FB;
    public static final int rv_color_select = 0x7F0A05FC;
    public static final int rv_color_size = 0x7F0A05FD;
    public static final int rv_comments = 0x7F0A05FE;
    public static final int rv_designer_follow_list = 0x7F0A05FF;
    public static final int rv_dialog_size = 0x7F0A0600;
    public static final int rv_fabric = 0x7F0A0601;
    public static final int rv_find_user = 0x7F0A0602;
    public static final int rv_follow_designer = 0x7F0A0603;
    public static final int rv_img = 0x7F0A0604;
    public static final int rv_leader = 0x7F0A0605;
    public static final int rv_left = 0x7F0A0606;
    public static final int rv_like_view = 0x7F0A0607;
    public static final int rv_list = 0x7F0A0608;
    public static final int rv_list_table2 = 0x7F0A0609;
    public static final int rv_list_table3 = 0x7F0A060A;
    public static final int rv_long_list = 0x7F0A060B;
    public static final int rv_long_list_table2 = 0x7F0A060C;
    public static final int rv_long_list_table3 = 0x7F0A060D;
    public static final int rv_long_list_title = 0x7F0A060E;
    public static final int rv_long_list_title2 = 0x7F0A060F;
    public static final int rv_long_list_title3 = 0x7F0A0610;
    public static final int rv_long_list_title_select = 0x7F0A0611;
    public static final int rv_long_list_title_select2 = 0x7F0A0612;
    public static final int rv_long_list_title_select3 = 0x7F0A0613;
    public static final int rv_marketing = 0x7F0A0614;
    public static final int rv_material = 0x7F0A0615;
    public static final int rv_offer = 0x7F0A0616;
    public static final int rv_order = 0x7F0A0617;
    public static final int rv_photos = 0x7F0A0618;
    public static final int rv_poster = 0x7F0A0619;
    public static final int rv_preview_selected_photos = 0x7F0A061A;
    public static final int rv_puzzle_template = 0x7F0A061B;
    public static final int rv_report = 0x7F0A061C;
    public static final int rv_report_horizontal = 0x7F0A061D;
    public static final int rv_right = 0x7F0A061E;
    public static final int rv_single = 0x7F0A061F;
    public static final int rv_size = 0x7F0A0620;
    public static final int rv_size_prompt = 0x7F0A0621;
    public static final int rv_size_select = 0x7F0A0622;
    public static final int rv_size_title = 0x7F0A0623;
    public static final int rv_task = 0x7F0A0624;
    public static final int rv_top = 0x7F0A0625;
    public static final int rv_topbar = 0x7F0A0626;
    public static final int rv_topic = 0x7F0A0627;
    public static final int sale_price_text = 0x7F0A0628;
    public static final int sans = 0x7F0A0629;
    public static final int save_btn = 0x7F0A062A;
    public static final int save_non_transition_alpha = 0x7F0A062B;
    public static final int save_overlay_view = 0x7F0A062C;
    public static final int sb_alipay = 0x7F0A062D;
    public static final int sb_integral = 0x7F0A062E;
    public static final int sb_money = 0x7F0A062F;
    public static final int sb_wechat = 0x7F0A0630;
    public static final int sc_goods_num_text = 0x7F0A0631;
    /**
     * Lower-case scale is 0x7f0a0632 (entry 1586), far from Scale at entry 11. Code that mixes
     * them up gets an ID from a different part of the list.
     */
    public static final int scale = 0x7F0A0632;
    public static final int scale_scroll_wheel = 0x7F0A0633;
    public static final int scene_category_recyclerview = 0x7F0A0634;
    public static final int schedule_view = 0x7F0A0635;
    public static final int screen = 0x7F0A0636;
    public static final int screen_lock_layout = 0x7F0A0637;
    /**
     * scroll leads a group that holds scrollIndicatorDown, scrollView (0x63b), scroll_view (0x642)
     * and scrollview (0x644). These are three differently spelled IDs that the case rules place
     * apart.
     */
    public static final int scroll = 0x7F0A0638;
    public static final int scrollIndicatorDown = 0x7F0A0639;
    public static final int scrollIndicatorUp = 0x7F0A063A;
    public static final int scrollView = 0x7F0A063B;
    public static final int scroll_bar = 0x7F0A063C;
    public static final int scroll_bar1 = 0x7F0A063D;
    public static final int scroll_bar2 = 0x7F0A063E;
    public static final int scroll_bar3 = 0x7F0A063F;
    public static final int scroll_layout = 0x7F0A0640;
    public static final int scroll_photo_list = 0x7F0A0641;
    public static final int scroll_view = 0x7F0A0642;
    public static final int scrollable = 0x7F0A0643;
    public static final int scrollview = 0x7F0A0644;
    public static final int search_badge = 0x7F0A0645;
    public static final int search_bar = 0x7F0A0646;
    public static final int search_button = 0x7F0A0647;
    public static final int search_close_btn = 0x7F0A0648;
    public static final int search_edit_frame = 0x7F0A0649;
    public static final int search_go_btn = 0x7F0A064A;
    public static final int search_mag_icon = 0x7F0A064B;
    public static final int search_plate = 0x7F0A064C;
    public static final int search_src_text = 0x7F0A064D;
    public static final int search_tag_layout = 0x7F0A064E;
    public static final int search_voice_btn = 0x7F0A064F;
    public static final int second = 0x7F0A0650;
    public static final int second_image_left = 0x7F0A0651;
    public static final int second_image_right = 0x7F0A0652;
    public static final int select = 0x7F0A0653;
    public static final int select_dialog_listview = 0x7F0A0654;
    public static final int selected = 0x7F0A0655;
    public static final int send_btn = 0x7F0A0656;
    public static final int send_message_button = 0x7F0A0657;
    public static final int sep_line = 0x7F0A0658;
    public static final int serif = 0x7F0A0659;
    public static final int sfv_video = 0x7F0A065A;
    public static final int shanyan_view_authority_finish = 0x7F0A065B;
    public static final int shanyan_view_baseweb_webview = 0x7F0A065C;
    public static final int shanyan_view_bt_one_key_login = 0x7F0A065D;
    public static final int shanyan_view_identify_tv = 0x7F0A065E;
    public static final int shanyan_view_loading = 0x7F0A065F;
    public static final int shanyan_view_loading_parent = 0x7F0A0660;
    public static final int shanyan_view_log_image = 0x7F0A0661;
    public static final int shanyan_view_login_boby = 0x7F0A0662;
    public static final int shanyan_view_login_layout = 0x7F0A0663;
    public static final int shanyan_view_navigationbar_back = 0x7F0A0664;
    public static final int shanyan_view_navigationbar_back_root = 0x7F0A0665;
    public static final int shanyan_view_navigationbar_include = 0x7F0A0666;
    public static final int shanyan_view_navigationbar_title = 0x7F0A0667;
    public static final int shanyan_view_onkeylogin_loading = 0x7F0A0668;
    public static final int shanyan_view_privacy_checkbox = 0x7F0A0669;
    public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7F0A066A;
    public static final int shanyan_view_privacy_include = 0x7F0A066B;
    public static final int shanyan_view_privacy_layout = 0x7F0A066C;
    public static final int shanyan_view_privacy_text = 0x7F0A066D;
    public static final int shanyan_view_shanyan_navigationbar_root = 0x7F0A066E;
    public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7F0A066F;
    public static final int shanyan_view_slogan = 0x7F0A0670;
    public static final int shanyan_view_tv_per_code = 0x7F0A0671;
    public static final int share = 0x7F0A0672;
    public static final int shc_view = 0x7F0A0673;
    public static final int shopping_cart_no_data_status = 0x7F0A0674;
    public static final int shortcut = 0x7F0A0675;
    public static final int showCustom = 0x7F0A0676;
    public static final int showHome = 0x7F0A0677;
    public static final int showTitle = 0x7F0A0678;
    public static final int shrink = 0x7F0A0679;
    public static final int single_image_back = 0x7F0A067A;
    public static final int single_image_id = 0x7F0A067B;
    public static final int single_text_id = 0x7F0A067C;
    public static final int size_layout = 0x7F0A067D;
    public static final int size_prompt = 0x7F0A067E;
    public static final int skipCollapsed = 0x7F0A067F;
    public static final int sku_img = 0x7F0A0680;
    public static final int slide = 0x7F0A0681;
    /**
     * small, smallLabel, small_26, small_close and small_id follow the same pattern as the large
     * group above, with digits before letters after the underscore.
     */
    public static final int small = 0x7F0A0682;
    public static final int smallLabel = 0x7F0A0683;
    public static final int small_26 = 0x7F0A0684;
    public static final int small_close = 0x7F0A0685;
    public static final int small_id = 0x7F0A0686;
    public static final int snackbar_action = 0x7F0A0687;
    public static final int snackbar_text = 0x7F0A0688;
    public static final int snap = 0x7F0A0689;
    public static final int snapMargins = 0x7F0A068A;
    public static final int socialize_image_view = 0x7F0A068B;
    public static final int socialize_text_view = 0x7F0A068C;
    public static final int software = 0x7F0A068D;
    public static final int sort_view = 0x7F0A068E;
    public static final int soul_loading = 0x7F0A068F;
    public static final int spacer = 0x7F0A0690;
    public static final int special_effects_controller_view_tag = 0x7F0A0691;
    public static final int splashscreen_icon_view = 0x7F0A0692;
    public static final int split_action_bar = 0x7F0A0693;
    public static final int spread = 0x7F0A0694;
    public static final int spread_inside = 0x7F0A0695;
    public static final int spu_category_recyclerview = 0x7F0A0696;
    public static final int src_atop = 0x7F0A0697;
    public static final int src_in = 0x7F0A0698;
    public static final int src_over = 0x7F0A0699;
    public static final int srl_classics_arrow = 0x7F0A069A;
    public static final int srl_classics_center = 0x7F0A069B;
    public static final int srl_classics_progress = 0x7F0A069C;
    public static final int srl_classics_title = 0x7F0A069D;
    public static final int srl_classics_update = 0x7F0A069E;
    public static final int srl_load = 0x7F0A069F;
    public static final int standard = 0x7F0A06A0;
    public static final int start = 0x7F0A06A1;
    public static final int state_aspect_ratio = 0x7F0A06A2;
    public static final int state_rotate = 0x7F0A06A3;
    public static final int state_scale = 0x7F0A06A4;
    public static final int statusBarView = 0x7F0A06A5;
    public static final int status_bar_latest_event_content = 0x7F0A06A6;
    public static final int status_btn = 0x7F0A06A7;
    public static final int sticker_desc_label = 0x7F0A06A8;
    public static final int sticker_thumb_image = 0x7F0A06A9;
    public static final int stretch = 0x7F0A06AA;
    public static final int stupid_line = 0x7F0A06AB;
    public static final int sub_title = 0x7F0A06AC;
    public static final int sub_view = 0x7F0A06AD;
    public static final int submenuarrow = 0x7F0A06AE;
    public static final int submit_area = 0x7F0A06AF;
    public static final int surface_container = 0x7F0A06B0;
    public static final int sv_orders_hlist = 0x7F0A06B1;
    public static final int swipe_layout = 0x7F0A06B2;
    /**
     * switchLayout (0x6b3), switch_cameras (0x6b4) and switcher (0x6b5): 'L' and then '_' both
     * sort below 'e', so all three fall between switch and switcher.
     */
    public static final int switchLayout = 0x7F0A06B3;
    public static final int switch_cameras = 0x7F0A06B4;
    public static final int switcher = 0x7F0A06B5;
    /**
     * tab and tabMode come before tab_anchor_shadow, and the tab_item_ names follow in order of
     * their last word.
     */
    public static final int tab = 0x7F0A06B6;
    public static final int tabMode = 0x7F0A06B7;
    public static final int tab_anchor_shadow = 0x7F0A06B8;
    public static final int tab_image_line = 0x7F0A06B9;
    public static final int tab_item_designer = 0x7F0A06BA;
    public static final int tab_item_event = 0x7F0A06BB;
    public static final int tab_item_fabs = 0x7F0A06BC;
    public static final int tab_item_featured = 0x7F0A06BD;
    public static final int tab_item_other_order = 0x7F0A06BE;
    public static final int tab_item_store_order = 0x7F0A06BF;
    public static final int tab_layout = 0x7F0A06C0;
    public static final int tab_line = 0x7F0A06C1;
    public static final int tab_order_item = 0x7F0A06C2;
    public static final int tab_shadow = 0x7F0A06C3;
    public static final int tab_text = 0x7F0A06C4;
    public static final int tag_accessibility_actions = 0x7F0A06C5;
    public static final int tag_accessibility_clickable_spans = 0x7F0A06C6;
    public static final int tag_accessibility_heading = 0x7F0A06C7;
    public static final int tag_accessibility_pane_title = 0x7F0A06C8;
    public static final int tag_on_apply_window_listener = 0x7F0A06C9;
    public static final int tag_on_receive_content_listener = 0x7F0A06CA;
    public static final int tag_on_receive_content_mime_types = 0x7F0A06CB;
    public static final int tag_screen_reader_focusable = 0x7F0A06CC;
    public static final int tag_state_description = 0x7F0A06CD;
    public static final int tag_transition_group = 0x7F0A06CE;
    public static final int tag_unhandled_key_event_manager = 0x7F0A06CF;
    public static final int tag_unhandled_key_listeners = 0x7F0A06D0;
    public static final int tag_window_insets_animation_callback = 0x7F0A06D1;
    public static final int test_checkbox_android_button_tint = 0x7F0A06D2;
    public static final int test_checkbox_app_button_tint = 0x7F0A06D3;
    public static final int test_radiobutton_android_button_tint = 0x7F0A06D4;
    public static final int test_radiobutton_app_button_tint = 0x7F0A06D5;
    /**
     * text, text2, then the capital-letter continuations from textEnd to textWatcher. After those
     * come text_input_end_icon and the textinput_ names, because '_' is below 'i'.
     */
    public static final int text = 0x7F0A06D6;
    public static final int text2 = 0x7F0A06D7;
    public static final int textEnd = 0x7F0A06D8;
    public static final int textMessageLayout = 0x7F0A06D9;
    public static final int textSpacerNoButtons = 0x7F0A06DA;
    public static final int textSpacerNoTitle = 0x7F0A06DB;
    public static final int textStart = 0x7F0A06DC;
    /**
     * textView (0x6dd, index 1757) comes before textView2 and textView3 on the following lines,
     * and textWatcher comes after them because 'W' is above 'V'.
     */
    public static final int textView = 0x7F0A06DD;
    public static final int textView2 = 0x7F0A06DE;
    public static final int textView3 = 0x7F0A06DF;
    public static final int textWatcher = 0x7F0A06E0;
    public static final int text_input_end_icon = 0x7F0A06E1;
    public static final int text_input_start_icon = 0x7F0A06E2;
    public static final int text_view_crop = 0x7F0A06E3;
    public static final int text_view_rotate = 0x7F0A06E4;
    public static final int text_view_scale = 0x7F0A06E5;
    public static final int textinput_counter = 0x7F0A06E6;
    public static final int textinput_error = 0x7F0A06E7;
    public static final int textinput_helper_text = 0x7F0A06E8;
  /**
   * The hex digits return to lower case. That is only spelling: the index goes on from
   * textinput_helper_text (0x6e8) to 0x6e9 with no change in value.
   */
  public static final int textinput_placeholder = 0x7f0a06e9;
  public static final int textinput_prefix_text = 0x7f0a06ea;
  public static final int textinput_suffix_text = 0x7f0a06eb;
  public static final int tg_label = 0x7f0a06ec;
  public static final int third_app_dl_progress_text = 0x7f0a06ed;
  public static final int third_app_dl_progressbar = 0x7f0a06ee;
  public static final int third_app_warn_text = 0x7f0a06ef;
  public static final int third_image_center = 0x7f0a06f0;
  public static final int third_image_left = 0x7f0a06f1;
  public static final int third_image_right = 0x7f0a06f2;
  public static final int thumb = 0x7f0a06f3;
  public static final int thumbImage = 0x7f0a06f4;
  public static final int time = 0x7f0a06f5;
  public static final int time_layout = 0x7f0a06f6;
  public static final int timepicker = 0x7f0a06f7;
  public static final int tip_phone = 0x7f0a06f8;
  public static final int tips = 0x7f0a06f9;
  /**
   * title, title1, title1_height, title2, title2_height and title3_height show that a longer name
   * sorts between its prefix and the next digit. title1_height lies between title1 and title2.
   */
  public static final int title = 0x7f0a06fa;
  public static final int title1 = 0x7f0a06fb;
  public static final int title1_height = 0x7f0a06fc;
  public static final int title2 = 0x7f0a06fd;
  public static final int title2_height = 0x7f0a06fe;
  public static final int title3_height = 0x7f0a06ff;
  /**
   * titleDividerNoCustom comes after title3_height: 'D' (0x44) is above '3' (0x33) but below '_',
   * so the capital-letter names sit between the digit names and title_bar.
   */
  public static final int titleDividerNoCustom = 0x7f0a0700;
  public static final int titleView = 0x7f0a0701;
  public static final int title_bar = 0x7f0a0702;
  public static final int title_template = 0x7f0a0703;
  public static final int title_text = 0x7f0a0704;
  public static final int to_action_btn = 0x7f0a0705;
  public static final int to_enter_btn = 0x7f0a0706;
  public static final int to_message = 0x7f0a0707;
  public static final int to_show_btn = 0x7f0a0708;
  /**
   * toolbar, toolbarLayout and toolbar_done again put the bare stem, the camel-case name and the
   * underscore name in that order.
   */
  public static final int toolbar = 0x7f0a0709;
  public static final int toolbarLayout = 0x7f0a070a;
  public static final int toolbar_done = 0x7f0a070b;
  public static final int toolbar_title = 0x7f0a070c;
  public static final int top = 0x7f0a070d;
  public static final int topPanel = 0x7f0a070e;
  public static final int top_btn = 0x7f0a070f;
  public static final int top_divider_line = 0x7f0a0710;
  public static final int top_icon = 0x7f0a0711;
  public static final int top_img = 0x7f0a0712;
  public static final int top_line = 0x7f0a0713;
  public static final int top_recycler = 0x7f0a0714;
  public static final int top_recycler_view = 0x7f0a0715;
  public static final int top_vertical_line = 0x7f0a0716;
  public static final int top_view = 0x7f0a0717;
  /**
   * toplineIndicator comes after the whole top_ group because '_' (0x5f) is below 'l' (0x6c).
   */
  public static final int toplineIndicator = 0x7f0a0718;
  public static final int total = 0x7f0a0719;
  public static final int total_goods_price_real_text = 0x7f0a071a;
  public static final int total_goods_price_text = 0x7f0a071b;
  public static final int touch_outside = 0x7f0a071c;
  public static final int transition_current_scene = 0x7f0a071d;
  public static final int transition_layout_save = 0x7f0a071e;
  public static final int transition_position = 0x7f0a071f;
  public static final int transition_scene_layoutid_cache = 0x7f0a0720;
  public static final int transition_transform = 0x7f0a0721;
  public static final int transparent_bottom = 0x7f0a0722;
  public static final int transparent_layout = 0x7f0a0723;
  public static final int triggerDelayKey = 0x7f0a0724;
  public static final int triggerLastTimeKey = 0x7f0a0725;
  /**
   * tv, then tv1 to tv7, then tvTitle (0x72e), then tv_Available (0x72f). In tv_Available the
   * capital 'A' (0x41) puts it before tv_about_designer (0x730) and every other lower-case tv_
   * name.
   */
  public static final int tv = 0x7f0a0726;
  public static final int tv1 = 0x7f0a0727;
  public static final int tv2 = 0x7f0a0728;
  public static final int tv3 = 0x7f0a0729;
  public static final int tv4 = 0x7f0a072a;
  public static final int tv5 = 0x7f0a072b;
  public static final int tv6 = 0x7f0a072c;
  public static final int tv7 = 0x7f0a072d;
  public static final int tvTitle = 0x7f0a072e;
  /**
   * tv_Available, at index 1839, shows that a capital after the underscore still wins over lower
   * case. It is the only tv_ name here that starts with a capital after the prefix.
   */
  public static final int tv_Available = 0x7f0a072f;
  public static final int tv_about_designer = 0x7f0a0730;
  public static final int tv_account_safe = 0x7f0a0731;
  public static final int tv_activity_price = 0x7f0a0732;
  public static final int tv_add = 0x7f0a0733;
  public static final int tv_add_address = 0x7f0a0734;
  public static final int tv_add_shop_cart = 0x7f0a0735;
  public static final int tv_address = 0x7f0a0736;
  public static final int tv_address_title = 0x7f0a0737;
  public static final int tv_after_tomorrow = 0x7f0a0738;
  public static final int tv_album_items = 0x7f0a0739;
  public static final int tv_album_name = 0x7f0a073a;
  public static final int tv_album_photos_count = 0x7f0a073b;
  public static final int tv_alipay = 0x7f0a073c;
  public static final int tv_all = 0x7f0a073d;
  public static final int tv_all_money = 0x7f0a073e;
  public static final int tv_all_order_timeout = 0x7f0a073f;
  public static final int tv_all_topic = 0x7f0a0740;
  public static final int tv_amount = 0x7f0a0741;
  public static final int tv_apply = 0x7f0a0742;
  public static final int tv_area = 0x7f0a0743;
  public static final int tv_area_num = 0x7f0a0744;
  public static final int tv_arrow = 0x7f0a0745;
  public static final int tv_author = 0x7f0a0746;
  public static final int tv_award = 0x7f0a0747;
  public static final int tv_back = 0x7f0a0748;
  public static final int tv_balance = 0x7f0a0749;
  public static final int tv_balance_has = 0x7f0a074a;
  public static final int tv_banner = 0x7f0a074b;
  public static final int tv_barcode = 0x7f0a074c;
  public static final int tv_basic = 0x7f0a074d;
  public static final int tv_bind = 0x7f0a074e;
  public static final int tv_bind_has = 0x7f0a074f;
  public static final int tv_bing_phone_title = 0x7f0a0750;
  public static final int tv_birth = 0x7f0a0751;
  public static final int tv_birth_desc = 0x7f0a0752;
  public static final int tv_birthday = 0x7f0a0753;
  public static final int tv_birthday_prompt = 0x7f0a0754;
  public static final int tv_bottom = 0x7f0a0755;
  public static final int tv_bottom_title = 0x7f0a0756;
  public static final int tv_brand = 0x7f0a0757;
  public static final int tv_brand_buffix = 0x7f0a0758;
  public static final int tv_bust = 0x7f0a0759;
  public static final int tv_bust_cm = 0x7f0a075a;
  public static final int tv_buy = 0x7f0a075b;
  public static final int tv_buy_all = 0x7f0a075c;
  public static final int tv_buy_give = 0x7f0a075d;
  public static final int tv_buy_give_desc = 0x7f0a075e;
  public static final int tv_buy_num = 0x7f0a075f;
  public static final int tv_buy_text = 0x7f0a0760;
  public static final int tv_call = 0x7f0a0761;
  public static final int tv_camera = 0x7f0a0762;
  public static final int tv_can_get = 0x7f0a0763;
  public static final int tv_can_use_point = 0x7f0a0764;
  public static final int tv_cancel = 0x7f0a0765;
  public static final int tv_cancle = 0x7f0a0766;
  public static final int tv_cant_use = 0x7f0a0767;
  public static final int tv_cant_verify_code = 0x7f0a0768;
  public static final int tv_card_name = 0x7f0a0769;
  public static final int tv_card_password_title = 0x7f0a076a;
  public static final int tv_cart = 0x7f0a076b;
  public static final int tv_cart_count = 0x7f0a076c;
  public static final int tv_category = 0x7f0a076d;
  public static final int tv_category_title = 0x7f0a076e;
  public static final int tv_cause = 0x7f0a076f;
  public static final int tv_cause_title = 0x7f0a0770;
  public static final int tv_chest = 0x7f0a0771;
  public static final int tv_choiceness_category_title = 0x7f0a0772;
  public static final int tv_cipher = 0x7f0a0773;
  public static final int tv_city = 0x7f0a0774;
  public static final int tv_classify_label = 0x7f0a0775;
  public static final int tv_clear = 0x7f0a0776;
  public static final int tv_close_all = 0x7f0a0777;
  public static final int tv_cm = 0x7f0a0778;
  public static final int tv_code = 0x7f0a0779;
  public static final int tv_code_jump = 0x7f0a077a;
  public static final int tv_code_msg = 0x7f0a077b;
  public static final int tv_code_title = 0x7f0a077c;
  public static final int tv_coding = 0x7f0a077d;
  public static final int tv_color = 0x7f0a077e;
  public static final int tv_color_bag = 0x7f0a077f;
  public static final int tv_color_num = 0x7f0a0780;
  public static final int tv_color_size_title = 0x7f0a0781;
  public static final int tv_color_title = 0x7f0a0782;
  public static final int tv_commit = 0x7f0a0783;
  public static final int tv_complete = 0x7f0a0784;
  public static final int tv_complete_order_num = 0x7f0a0785;
  public static final int tv_complete_order_title = 0x7f0a0786;
  public static final int tv_condition = 0x7f0a0787;
  public static final int tv_confirm = 0x7f0a0788;
  public static final int tv_confirm_receive = 0x7f0a0789;
  public static final int tv_consignee_address = 0x7f0a078a;
  public static final int tv_consignee_name = 0x7f0a078b;
  public static final int tv_consignee_phone = 0x7f0a078c;
  public static final int tv_cont_desc = 0x7f0a078d;
  public static final int tv_contact = 0x7f0a078e;
  public static final int tv_contact_us = 0x7f0a078f;
  public static final int tv_content = 0x7f0a0790;
  public static final int tv_copy = 0x7f0a0791;
  public static final int tv_copy_invitor_code = 0x7f0a0792;
  public static final int tv_copy_logistic_num = 0x7f0a0793;
  public static final int tv_correct = 0x7f0a0794;
  public static final int tv_count = 0x7f0a0795;
  public static final int tv_countdown = 0x7f0a0796;
  public static final int tv_country_code = 0x7f0a0797;
  public static final int tv_coupon = 0x7f0a0798;
  public static final int tv_coupon_desc = 0x7f0a0799;
  public static final int tv_coupon_name = 0x7f0a079a;
  public static final int tv_coupon_prompt = 0x7f0a079b;
  public static final int tv_cover = 0x7f0a079c;
  public static final int tv_crop = 0x7f0a079d;
  public static final int tv_cur_version = 0x7f0a079e;
  public static final int tv_curing_more = 0x7f0a079f;
  public static final int tv_curing_title = 0x7f0a07a0;
  public static final int tv_current = 0x7f0a07a1;
  public static final int tv_date = 0x7f0a07a2;
  public static final int tv_deduction = 0x7f0a07a3;
  public static final int tv_deduction_explain = 0x7f0a07a4;
  public static final int tv_deduction_price = 0x7f0a07a5;
  public static final int tv_deduction_title = 0x7f0a07a6;
  public static final int tv_delete = 0x7f0a07a7;
  public static final int tv_desc = 0x7f0a07a8;
  public static final int tv_designer = 0x7f0a07a9;
  public static final int tv_designer_all_name = 0x7f0a07aa;
  public static final int tv_designer_desc = 0x7f0a07ab;
  public static final int tv_designer_name = 0x7f0a07ac;
  public static final int tv_designer_prompt = 0x7f0a07ad;
  public static final int tv_designer_signature = 0x7f0a07ae;
  public static final int tv_designer_title = 0x7f0a07af;
  public static final int tv_detail = 0x7f0a07b0;
  public static final int tv_detail_title = 0x7f0a07b1;
  public static final int tv_details_address_title = 0x7f0a07b2;
  public static final int tv_dimen = 0x7f0a07b3;
  public static final int tv_discount_price = 0x7f0a07b4;
  public static final int tv_discount_price_arrow = 0x7f0a07b5;
  public static final int tv_discount_price_constraint = 0x7f0a07b6;
  public static final int tv_do_publish = 0x7f0a07b7;
  public static final int tv_done = 0x7f0a07b8;
  public static final int tv_down = 0x7f0a07b9;
  public static final int tv_download = 0x7f0a07ba;
  public static final int tv_duration = 0x7f0a07bb;
  public static final int tv_edit = 0x7f0a07bc;
  public static final int tv_edit_size = 0x7f0a07bd;
  public static final int tv_eidt = 0x7f0a07be;
  public static final int tv_eidt_black = 0x7f0a07bf;
  public static final int tv_emj = 0x7f0a07c0;
  public static final int tv_empty = 0x7f0a07c1;
  public static final int tv_enter = 0x7f0a07c2;
  public static final int tv_equity_title = 0x7f0a07c3;
  public static final int tv_exchange = 0x7f0a07c4;
  public static final int tv_exchange_post_time = 0x7f0a07c5;
  public static final int tv_exchange_record = 0x7f0a07c6;
  public static final int tv_exchange_rule = 0x7f0a07c7;
  public static final int tv_exchange_time = 0x7f0a07c8;
  public static final int tv_expired = 0x7f0a07c9;
  public static final int tv_expired_integral = 0x7f0a07ca;
  public static final int tv_expired_title = 0x7f0a07cb;
  public static final int tv_explain = 0x7f0a07cc;
  public static final int tv_explain_title = 0x7f0a07cd;
  public static final int tv_express_name = 0x7f0a07ce;
  public static final int tv_express_number = 0x7f0a07cf;
  public static final int tv_express_remark = 0x7f0a07d0;
  public static final int tv_express_state = 0x7f0a07d1;
  public static final int tv_fab_value_interest = 0x7f0a07d2;
  public static final int tv_fabric_right = 0x7f0a07d3;
  public static final int tv_fabric_title = 0x7f0a07d4;
  public static final int tv_fabrique = 0x7f0a07d5;
  public static final int tv_fabs_title = 0x7f0a07d6;
  public static final int tv_fabs_title_mark = 0x7f0a07d7;
  public static final int tv_face_value = 0x7f0a07d8;
  public static final int tv_favor_title = 0x7f0a07d9;
  public static final int tv_fbas = 0x7f0a07da;
  public static final int tv_featured_designer = 0x7f0a07db;
  public static final int tv_file_name = 0x7f0a07dc;
  public static final int tv_file_size = 0x7f0a07dd;
  public static final int tv_find_user_title = 0x7f0a07de;
  public static final int tv_finish = 0x7f0a07df;
  public static final int tv_flag = 0x7f0a07e0;
  public static final int tv_flag_desc = 0x7f0a07e1;
  public static final int tv_flow = 0x7f0a07e2;
  public static final int tv_fold = 0x7f0a07e3;
  public static final int tv_follow = 0x7f0a07e4;
  public static final int tv_follow_num = 0x7f0a07e5;
  public static final int tv_footprint = 0x7f0a07e6;
  public static final int tv_friend = 0x7f0a07e7;
  public static final int tv_friend_num = 0x7f0a07e8;
  public static final int tv_friend_title = 0x7f0a07e9;
  public static final int tv_full_buy = 0x7f0a07ea;
  public static final int tv_full_buy_arrow = 0x7f0a07eb;
  public static final int tv_general_content = 0x7f0a07ec;
  public static final int tv_general_title = 0x7f0a07ed;
  public static final int tv_get = 0x7f0a07ee;
  public static final int tv_get_code = 0x7f0a07ef;
  public static final int tv_get_integral = 0x7f0a07f0;
  public static final int tv_get_rule = 0x7f0a07f1;
  public static final int tv_gift = 0x7f0a07f2;
  public static final int tv_gift_card_balance_num = 0x7f0a07f3;
  public static final int tv_gift_card_balance_title = 0x7f0a07f4;
  public static final int tv_gift_prompt = 0x7f0a07f5;
  public static final int tv_go_cart = 0x7f0a07f6;
  public static final int tv_go_detail = 0x7f0a07f7;
  public static final int tv_go_login = 0x7f0a07f8;
  public static final int tv_goods = 0x7f0a07f9;
  public static final int tv_goods_name = 0x7f0a07fa;
  public static final int tv_goods_num = 0x7f0a07fb;
  public static final int tv_goods_number = 0x7f0a07fc;
  public static final int tv_goods_title = 0x7f0a07fd;
  public static final int tv_grow_up_detail = 0x7f0a07fe;
  public static final int tv_grow_up_value_high_light = 0x7f0a07ff;
  public static final int tv_grow_up_value_sum = 0x7f0a0800;
  public static final int tv_grow_up_value_title = 0x7f0a0801;
  public static final int tv_guide_title = 0x7f0a0802;
  public static final int tv_handiness_content = 0x7f0a0803;
  public static final int tv_handiness_title = 0x7f0a0804;
  public static final int tv_has_publish = 0x7f0a0805;
  public static final int tv_header_title = 0x7f0a0806;
  public static final int tv_height = 0x7f0a0807;
  public static final int tv_height_cm = 0x7f0a0808;
  public static final int tv_height_title = 0x7f0a0809;
  public static final int tv_hip = 0x7f0a080a;
  public static final int tv_hipline = 0x7f0a080b;
  public static final int tv_hipline_cm = 0x7f0a080c;
  public static final int tv_history = 0x7f0a080d;
  public static final int tv_home = 0x7f0a080e;
  public static final int tv_id_content = 0x7f0a080f;
  public static final int tv_id_title = 0x7f0a0810;
  public static final int tv_ignore = 0x7f0a0811;
  public static final int tv_image_page_sub_title = 0x7f0a0812;
  public static final int tv_image_page_title = 0x7f0a0813;
  public static final int tv_in = 0x7f0a0814;
  public static final int tv_index = 0x7f0a0815;
  public static final int tv_integral = 0x7f0a0816;
  public static final int tv_integral_desc = 0x7f0a0817;
  public static final int tv_integral_exchange = 0x7f0a0818;
  public static final int tv_integral_number = 0x7f0a0819;
  public static final int tv_integral_price_money = 0x7f0a081a;
  public static final int tv_integral_title = 0x7f0a081b;
  public static final int tv_integral_update = 0x7f0a081c;
  public static final int tv_interaction_content = 0x7f0a081d;
  public static final int tv_interaction_time = 0x7f0a081e;
  public static final int tv_interaction_tip = 0x7f0a081f;
  public static final int tv_interaction_title = 0x7f0a0820;
  public static final int tv_invalid_coupon = 0x7f0a0821;
  public static final int tv_invitation = 0x7f0a0822;
  public static final int tv_invite = 0x7f0a0823;
  public static final int tv_invite_content = 0x7f0a0824;
  public static final int tv_invite_num = 0x7f0a0825;
  public static final int tv_invite_poster = 0x7f0a0826;
  public static final int tv_invite_share = 0x7f0a0827;
  public static final int tv_invite_tools = 0x7f0a0828;
  public static final int tv_invitor_code = 0x7f0a0829;
  public static final int tv_invitor_nick = 0x7f0a082a;
  public static final int tv_invitor_num = 0x7f0a082b;
  public static final int tv_invitor_time = 0x7f0a082c;
  public static final int tv_invoice = 0x7f0a082d;
  public static final int tv_item_prompt = 0x7f0a082e;
  public static final int tv_jike = 0x7f0a082f;
  public static final int tv_join_fabs_day_num = 0x7f0a0830;
  public static final int tv_jump = 0x7f0a0831;
  public static final int tv_jump_bottom = 0x7f0a0832;
  public static final int tv_kg = 0x7f0a0833;
  public static final int tv_label = 0x7f0a0834;
  public static final int tv_leave_msg_field_item_name = 0x7f0a0835;
  public static final int tv_left_point = 0x7f0a0836;
  public static final int tv_letter = 0x7f0a0837;
  public static final int tv_like_title = 0x7f0a0838;
  public static final int tv_liked_user = 0x7f0a0839;
  public static final int tv_line_end = 0x7f0a083a;
  public static final int tv_lining = 0x7f0a083b;
  public static final int tv_lining_point = 0x7f0a083c;
  public static final int tv_load_and_fail_message = 0x7f0a083d;
  public static final int tv_load_more = 0x7f0a083e;
  public static final int tv_location = 0x7f0a083f;
  public static final int tv_login = 0x7f0a0840;
  public static final int tv_login_out = 0x7f0a0841;
  public static final int tv_login_tips = 0x7f0a0842;
  public static final int tv_login_title = 0x7f0a0843;
  public static final int tv_login_top_sub_title = 0x7f0a0844;
  public static final int tv_login_top_title = 0x7f0a0845;
  public static final int tv_logistic = 0x7f0a0846;
  public static final int tv_logistic_com = 0x7f0a0847;
  public static final int tv_logistic_content = 0x7f0a0848;
  public static final int tv_logistic_num = 0x7f0a0849;
  public static final int tv_logistic_state = 0x7f0a084a;
  public static final int tv_logistic_time = 0x7f0a084b;
  public static final int tv_logistics_content = 0x7f0a084c;
  public static final int tv_logistics_msg = 0x7f0a084d;
  public static final int tv_logistics_number = 0x7f0a084e;
  public static final int tv_logistics_status = 0x7f0a084f;
  public static final int tv_logistics_time = 0x7f0a0850;
  public static final int tv_logistics_tip = 0x7f0a0851;
  public static final int tv_logistics_title = 0x7f0a0852;
  public static final int tv_logo = 0x7f0a0853;
  public static final int tv_logout_content = 0x7f0a0854;
  public static final int tv_logout_title = 0x7f0a0855;
  public static final int tv_lottery_num = 0x7f0a0856;
  public static final int tv_lottery_num_title = 0x7f0a0857;
  public static final int tv_main_en_title = 0x7f0a0858;
  public static final int tv_main_title = 0x7f0a0859;
  public static final int tv_mall = 0x7f0a085a;
  public static final int tv_man = 0x7f0a085b;
  public static final int tv_mark = 0x7f0a085c;
  public static final int tv_mark_num = 0x7f0a085d;
  public static final int tv_marketing = 0x7f0a085e;
  public static final int tv_match = 0x7f0a085f;
  public static final int tv_match_sub_title = 0x7f0a0860;
  public static final int tv_match_title = 0x7f0a0861;
  public static final int tv_material = 0x7f0a0862;
  public static final int tv_measure_guide = 0x7f0a0863;
  public static final int tv_member_interests_title = 0x7f0a0864;
  public static final int tv_member_prompt = 0x7f0a0865;
  public static final int tv_message = 0x7f0a0866;
  public static final int tv_message_content = 0x7f0a0867;
  public static final int tv_message_item_read_status = 0x7f0a0868;
  public static final int tv_message_message = 0x7f0a0869;
  public static final int tv_mine = 0x7f0a086a;
  public static final int tv_mine_cart = 0x7f0a086b;
  public static final int tv_mine_foot = 0x7f0a086c;
  public static final int tv_mine_friend = 0x7f0a086d;
  public static final int tv_mine_wash = 0x7f0a086e;
  public static final int tv_minus = 0x7f0a086f;
  public static final int tv_model = 0x7f0a0870;
  public static final int tv_model_info = 0x7f0a0871;
  public static final int tv_model_point = 0x7f0a0872;
  public static final int tv_money = 0x7f0a0873;
  public static final int tv_money_prefix = 0x7f0a0874;
  public static final int tv_more = 0x7f0a0875;
  public static final int tv_mouth = 0x7f0a0876;
  public static final int tv_msg_count = 0x7f0a0877;
  public static final int tv_multiplicity_point = 0x7f0a0878;
  public static final int tv_my_achieve = 0x7f0a0879;
  public static final int tv_my_bust_prompt = 0x7f0a087a;
  public static final int tv_my_fabs_value = 0x7f0a087b;
  public static final int tv_my_height_prompt = 0x7f0a087c;
  public static final int tv_my_hipline_prompt = 0x7f0a087d;
  public static final int tv_my_size_prompt = 0x7f0a087e;
  public static final int tv_my_size_title = 0x7f0a087f;
  public static final int tv_my_waistline_prompt = 0x7f0a0880;
  public static final int tv_my_width_prompt = 0x7f0a0881;
  public static final int tv_name = 0x7f0a0882;
  public static final int tv_name_count = 0x7f0a0883;
  public static final int tv_name_title = 0x7f0a0884;
  public static final int tv_new = 0x7f0a0885;
  public static final int tv_new_privilege = 0x7f0a0886;
  public static final int tv_new_product = 0x7f0a0887;
  public static final int tv_new_value_sub_title = 0x7f0a0888;
  public static final int tv_new_value_title = 0x7f0a0889;
  public static final int tv_next = 0x7f0a088a;
  public static final int tv_next_step = 0x7f0a088b;
  public static final int tv_nick = 0x7f0a088c;
  public static final int tv_nim_message_item_thumb_button = 0x7f0a088d;
  public static final int tv_nim_message_item_url_button = 0x7f0a088e;
  public static final int tv_nim_message_item_url_line = 0x7f0a088f;
  public static final int tv_no_data = 0x7f0a0890;
  public static final int tv_no_fabs = 0x7f0a0891;
  public static final int tv_no_publish = 0x7f0a0892;
  public static final int tv_no_rank = 0x7f0a0893;
  public static final int tv_no_search_data = 0x7f0a0894;
  public static final int tv_nodata = 0x7f0a0895;
  public static final int tv_nodata2 = 0x7f0a0896;
  public static final int tv_nodata_text = 0x7f0a0897;
  public static final int tv_nodata_title = 0x7f0a0898;
  public static final int tv_note = 0x7f0a0899;
  public static final int tv_note_info = 0x7f0a089a;
  public static final int tv_note_title = 0x7f0a089b;
  public static final int tv_notify = 0x7f0a089c;
  public static final int tv_notify_replenishment = 0x7f0a089d;
  /**
   * tv_num is 0x7f0a089e: the index is 8×256 + 9×16 + 14 = 2206, and the decimal value is
   * 2131361792 + 2206 = 2131363998. It is the last field written as a hex literal.
   */
  public static final int tv_num = 0x7f0a089e;
    /**
     * The private no-argument constructor is the only constructor, so no code outside the class
     * can create an R$id. Its place among the fields makes no difference, because Java lets
     * members appear in any order.
     */
    private R$id() {}

    /**
     * From here on the values are decimal literals of the same int type. 2131364762 minus the base
     * 2131361792 is 2970, which is 0xb9a, so this is 0x7f0a0b9a with the same top half as every
     * hex value above. The spelling changes, not the scheme.
     */
    public static final int ysf_message_include_divider=2131364762;
    public static final int ysf_message_item_alert=2131364763;
    public static final int ysf_message_item_body=2131364764;
    public static final int ysf_message_item_content=2131364765;
    public static final int ysf_message_item_left_name=2131364766;
    public static final int ysf_message_item_nickname=2131364767;
    public static final int ysf_message_item_notification_label=2131364768;
    public static final int ysf_message_item_portrait_left=2131364769;
    public static final int ysf_message_item_portrait_right=2131364770;
    public static final int ysf_message_item_progress=2131364771;
    public static final int ysf_message_item_reedit_tv=2131364772;
    public static final int ysf_message_item_separator_text=2131364773;
    public static final int ysf_message_item_time=2131364774;
    public static final int ysf_message_item_trash_icon=2131364775;
    public static final int ysf_message_item_trash_tips=2131364776;
    public static final int ysf_message_item_withdrawal_ll=2131364777;
    public static final int ysf_message_item_withdrawal_tv=2131364778;
    public static final int ysf_message_mix_container=2131364779;
    public static final int ysf_message_more_close=2131364780;
    public static final int ysf_message_more_scroll=2131364781;
    public static final int ysf_message_more_text=2131364782;
    public static final int ysf_message_quick_entry_container=2131364783;
    public static final int ysf_message_quote_close=2131364784;
    public static final int ysf_message_quote_iv=2131364785;
    public static final int ysf_message_quote_layout=2131364786;
    public static final int ysf_message_quote_text=2131364787;
    /**
     * ysf_msl_inquiry_form_parent comes after every ysf_message_ name because the first differing
     * characters are 'e' and 's' in "me" and "ms".
     */
    public static final int ysf_msl_inquiry_form_parent=2131364788;
    public static final int ysf_msl_leave_msg_parent=2131364789;
    public static final int ysf_msl_work_sheet_parent=2131364790;
    public static final int ysf_open_audio=2131364791;
    public static final int ysf_order_list_header_divider=2131364792;
    public static final int ysf_order_list_order_header_content=2131364793;
    public static final int ysf_order_status_action_container=2131364794;
    public static final int ysf_original=2131364795;
    public static final int ysf_originalLayout=2131364796;
    public static final int ysf_pager=2131364797;
    public static final int ysf_pb_msl_default_loading=2131364798;
    public static final int ysf_pb_video_progress_bar=2131364799;
    public static final int ysf_pl_work_sheet_list=2131364800;
    public static final int ysf_play_audio_mode_tip_close=2131364801;
    public static final int ysf_plv_bot_product_list_body=2131364802;
    public static final int ysf_popup_item_arrow_bottom_left=2131364803;
    public static final int ysf_popup_item_arrow_bottom_right=2131364804;
    public static final int ysf_popup_item_arrow_top=2131364805;
    public static final int ysf_popup_item_container=2131364806;
    public static final int ysf_popup_item_tv=2131364807;
    public static final int ysf_popup_menu_layout=2131364808;
    public static final int ysf_product_content=2131364809;
    public static final int ysf_product_description=2131364810;
    public static final int ysf_product_image=2131364811;
    public static final int ysf_product_note=2131364812;
    public static final int ysf_product_order_status=2131364813;
    public static final int ysf_product_price=2131364814;
    public static final int ysf_product_sku=2131364815;
    public static final int ysf_product_tags=2131364816;
    public static final int ysf_product_title=2131364817;
    public static final int ysf_progress_btn=2131364818;
    public static final int ysf_progress_dialog_message=2131364819;
    public static final int ysf_progress_dialog_progress=2131364820;
    public static final int ysf_ptl_bot_product_list_parent=2131364821;
    public static final int ysf_ptl_work_sheet_list_parent=2131364822;
    public static final int ysf_ptr_footer=2131364823;
    public static final int ysf_ptr_footer_loading_icon=2131364824;
    public static final int ysf_ptr_footer_pull_icon=2131364825;
    public static final int ysf_ptr_footer_state_hint=2131364826;
    public static final int ysf_ptr_header=2131364827;
    public static final int ysf_ptr_header_pull_icon=2131364828;
    public static final int ysf_ptr_header_refreshing_icon=2131364829;
    public static final int ysf_ptr_header_state_hint=2131364830;
    public static final int ysf_ptr_layout_bot_list=2131364831;
    public static final int ysf_query_product_list_body=2131364832;
    public static final int ysf_query_product_list_empty=2131364833;
    public static final int ysf_query_product_list_parent=2131364834;
    public static final int ysf_quick_entry_icon=2131364835;
    public static final int ysf_quick_entry_iv=2131364836;
    public static final int ysf_quick_entry_ll=2131364837;
    public static final int ysf_quick_entry_text=2131364838;
    public static final int ysf_quick_entry_tv=2131364839;
    public static final int ysf_quick_reply_list_view=2131364840;
    public static final int ysf_recording_cancel_indicator=2131364841;
    public static final int ysf_recording_count_down_label=2131364842;
    public static final int ysf_recording_view_mic=2131364843;
    public static final int ysf_rl_evaluator_bubble_btn_parent=2131364844;
    public static final int ysf_rl_item_inquiry_form_input=2131364845;
    public static final int ysf_rl_item_work_sheet_input=2131364846;
    public static final int ysf_robot_evaluate_layout=2131364847;
    public static final int ysf_robot_evaluate_useful=2131364848;
    public static final int ysf_robot_evaluate_useful_text=2131364849;
    public static final int ysf_robot_evaluate_useless=2131364850;
    public static final int ysf_robot_evaluate_useless_text=2131364851;
    public static final int ysf_robot_evaluate_vertical_divider=2131364852;
    public static final int ysf_robot_evaluation_content=2131364853;
    public static final int ysf_robot_evaluation_submit=2131364854;
    public static final int ysf_robot_evaluation_tag_layout=2131364855;
    public static final int ysf_robot_evaluation_tag_ll=2131364856;
    public static final int ysf_robot_stream_answer_text=2131364857;
    public static final int ysf_robot_stream_content=2131364858;
    public static final int ysf_robot_stream_layout=2131364859;
    public static final int ysf_robot_stream_progress=2131364860;
    public static final int ysf_robot_stream_submit=2131364861;
    public static final int ysf_robot_stream_tag_layout=2131364862;
    public static final int ysf_robot_stream_tag_ll=2131364863;
    public static final int ysf_robot_stream_useful=2131364864;
    public static final int ysf_robot_stream_useful_text=2131364865;
    public static final int ysf_robot_stream_useless=2131364866;
    public static final int ysf_robot_stream_useless_text=2131364867;
    public static final int ysf_robot_stream_vertical_divider=2131364868;
    public static final int ysf_robot_tab_layout=2131364869;
    public static final int ysf_robot_tag_text=2131364870;
    public static final int ysf_robot_useful_divider=2131364871;
    public static final int ysf_selected_album=2131364872;
    public static final int ysf_session_list_entrance=2131364873;
    public static final int ysf_size=2131364874;
    public static final int ysf_sl_evaluator_dialog_parent=2131364875;
    public static final int ysf_sl_inquiry_form_list_parent=2131364876;
    public static final int ysf_sl_work_sheet_list_parent=2131364877;
    public static final int ysf_sv_work_sheet_detail_parent=2131364878;
    public static final int ysf_sv_work_sheet_detail_parent_ll=2131364879;
    public static final int ysf_tab_session=2131364880;
    public static final int ysf_tag_text=2131364881;
    public static final int ysf_title_bar=2131364882;
    public static final int ysf_title_bar_actions_layout=2131364883;
    public static final int ysf_title_bar_back_area=2131364884;
    public static final int ysf_title_bar_back_view=2131364885;
    public static final int ysf_title_bar_title=2131364886;
    public static final int ysf_toolbar=2131364887;
    public static final int ysf_top_toolbar=2131364888;
    public static final int ysf_translate_cancel_button=2131364889;
    public static final int ysf_translated_text=2131364890;
    public static final int ysf_tv_action_list_label=2131364891;
    public static final int ysf_tv_activity_label=2131364892;
    public static final int ysf_tv_announcement_text=2131364893;
    public static final int ysf_tv_bot_list_title=2131364894;
    public static final int ysf_tv_bot_product_detail_info=2131364895;
    public static final int ysf_tv_bot_product_detail_money=2131364896;
    public static final int ysf_tv_bot_product_detail_sku=2131364897;
    public static final int ysf_tv_bot_product_detail_status=2131364898;
    public static final int ysf_tv_bot_product_detail_title=2131364899;
    public static final int ysf_tv_bot_product_list_empty=2131364900;
    public static final int ysf_tv_detail=2131364901;
    public static final int ysf_tv_dialog_bot_product_detail_cancel=2131364902;
    public static final int ysf_tv_dialog_bot_product_detail_done=2131364903;
    public static final int ysf_tv_dialog_message=2131364904;
    public static final int ysf_tv_dialog_product_list_empty=2131364905;
    /**
     * ysf_tv_dialog_product_list_tab1 to tab4 are consecutive (2131364906 to 2131364909), and
     * _title comes next at 2131364910 because every digit sorts below 'i'.
     */
    public static final int ysf_tv_dialog_product_list_tab1=2131364906;
    public static final int ysf_tv_dialog_product_list_tab2=2131364907;
    public static final int ysf_tv_dialog_product_list_tab3=2131364908;
    public static final int ysf_tv_dialog_product_list_tab4=2131364909;
    public static final int ysf_tv_dialog_product_list_title=2131364910;
    public static final int ysf_tv_dialog_query_product_tab=2131364911;
    public static final int ysf_tv_dialog_query_product_title=2131364912;
    public static final int ysf_tv_dialog_title=2131364913;
    public static final int ysf_tv_evaluator_bubble_remark_word_count=2131364914;
    public static final int ysf_tv_evaluator_bubble_select_score=2131364915;
    public static final int ysf_tv_evaluator_bubble_solve=2131364916;
    public static final int ysf_tv_evaluator_bubble_solve_status_label=2131364917;
    public static final int ysf_tv_evaluator_bubble_title=2131364918;
    public static final int ysf_tv_evaluator_bubble_unsolve=2131364919;
    public static final int ysf_tv_evaluator_problem=2131364920;
    public static final int ysf_tv_evaluator_remark_word_count=2131364921;
    public static final int ysf_tv_evaluator_remark_word_count_bubble=2131364922;
    public static final int ysf_tv_evaluator_select_score=2131364923;
    public static final int ysf_tv_evaluator_solve=2131364924;
    public static final int ysf_tv_evaluator_unsolve=2131364925;
    public static final int ysf_tv_faq_list_item=2131364926;
    public static final int ysf_tv_file_pick_back=2131364927;
    public static final int ysf_tv_goods_count=2131364928;
    public static final int ysf_tv_goods_name=2131364929;
    public static final int ysf_tv_goods_price=2131364930;
    public static final int ysf_tv_goods_sku=2131364931;
    public static final int ysf_tv_goods_state=2131364932;
    public static final int ysf_tv_holder_bubble_list_empty=2131364933;
    public static final int ysf_tv_holder_bubble_list_more=2131364934;
    public static final int ysf_tv_holder_bubble_list_title=2131364935;
    public static final int ysf_tv_holder_bubble_node_desc=2131364936;
    public static final int ysf_tv_holder_bubble_node_more=2131364937;
    public static final int ysf_tv_holder_bubble_node_title=2131364938;
    public static final int ysf_tv_holder_drawer_list=2131364939;
    public static final int ysf_tv_holder_product_item_reselect=2131364940;
    public static final int ysf_tv_holder_video_shadow=2131364941;
    public static final int ysf_tv_inquiry_form_annex_label=2131364942;
    public static final int ysf_tv_inquiry_form_item_multiline_count=2131364943;
    public static final int ysf_tv_inquiry_form_tip=2131364944;
    public static final int ysf_tv_item_bot_product_shop_name=2131364945;
    public static final int ysf_tv_item_bot_product_sub_title=2131364946;
    public static final int ysf_tv_item_inquiry_form_label=2131364947;
    public static final int ysf_tv_item_node_desc=2131364948;
    public static final int ysf_tv_item_node_icon=2131364949;
    public static final int ysf_tv_item_node_line=2131364950;
    public static final int ysf_tv_item_node_title=2131364951;
    public static final int ysf_tv_item_recommend_attr1=2131364952;
    public static final int ysf_tv_item_recommend_attr2=2131364953;
    public static final int ysf_tv_item_recommend_title=2131364954;
    public static final int ysf_tv_item_vh_leave_msg_msg_value=2131364955;
    public static final int ysf_tv_item_work_sheet_label=2131364956;
    public static final int ysf_tv_leave_msg_field_close=2131364957;
    public static final int ysf_tv_leave_msg_field_title=2131364958;
    public static final int ysf_tv_leave_msg_hint=2131364959;
    public static final int ysf_tv_leave_msg_info_label=2131364960;
    public static final int ysf_tv_leave_msg_info_value=2131364961;
    public static final int ysf_tv_leave_msg_local_label=2131364962;
    public static final int ysf_tv_logistic_label=2131364963;
    public static final int ysf_tv_logistic_title=2131364964;
    public static final int ysf_tv_logistic_transport_message=2131364965;
    public static final int ysf_tv_logistic_transport_time=2131364966;
    public static final int ysf_tv_message_item_bot=2131364967;
    public static final int ysf_tv_message_item_bot_more_linear=2131364968;
    public static final int ysf_tv_message_item_bot_more_linear_rich=2131364969;
    public static final int ysf_tv_message_item_bot_rich=2131364970;
    public static final int ysf_tv_mix_reply_label=2131364971;
    public static final int ysf_tv_msg_event_base_title=2131364972;
    public static final int ysf_tv_msg_item_withdrawal_text=2131364973;
    public static final int ysf_tv_msl_default_loading=2131364974;
    public static final int ysf_tv_msl_error_info=2131364975;
    public static final int ysf_tv_msl_network_error=2131364976;
    public static final int ysf_tv_name=2131364977;
    public static final int ysf_tv_network_error_pic=2131364978;
    public static final int ysf_tv_order_detail_address=2131364979;
    public static final int ysf_tv_order_detail_label=2131364980;
    public static final int ysf_tv_order_detail_order=2131364981;
    public static final int ysf_tv_order_detail_person=2131364982;
    public static final int ysf_tv_order_detail_status=2131364983;
    public static final int ysf_tv_order_shop_name=2131364984;
    public static final int ysf_tv_order_state=2131364985;
    public static final int ysf_tv_order_status_label=2131364986;
    public static final int ysf_tv_popup_menu_type_text=2131364987;
    public static final int ysf_tv_product_activity=2131364988;
    public static final int ysf_tv_product_count=2131364989;
    public static final int ysf_tv_product_number=2131364990;
    public static final int ysf_tv_product_pay_money=2131364991;
    public static final int ysf_tv_product_tags_text=2131364992;
    public static final int ysf_tv_product_time=2131364993;
    public static final int ysf_tv_query_product_item_content_des=2131364994;
    public static final int ysf_tv_query_product_item_content_sku=2131364995;
    public static final int ysf_tv_query_product_item_content_status=2131364996;
    public static final int ysf_tv_query_product_item_content_tile=2131364997;
    public static final int ysf_tv_query_product_item_count=2131364998;
    /**
     * 2131364999 is 0x7f0a0c87, entry 3207. The next value, 2131365000, only looks like a round
     * step in decimal: in hex it is 0x7f0a0c88, entry 3208, one index later.
     */
    public static final int ysf_tv_query_product_item_divider=2131364999;
    public static final int ysf_tv_query_product_item_price=2131365000;
    public static final int ysf_tv_query_product_item_time=2131365001;
    public static final int ysf_tv_query_product_item_title=2131365002;
    public static final int ysf_tv_radio_btn_title=2131365003;
    public static final int ysf_tv_refund_label=2131365004;
    public static final int ysf_tv_refund_state=2131365005;
    public static final int ysf_tv_tab_title=2131365006;
    public static final int ysf_tv_title_bar_avatar=2131365007;
    public static final int ysf_tv_title_bar_right_btn=2131365008;
    public static final int ysf_tv_video_progress_second=2131365009;
    public static final int ysf_tv_watch_video_save=2131365010;
    public static final int ysf_tv_watch_video_save_cancel=2131365011;
    public static final int ysf_tv_work_sheet_annex=2131365012;
    public static final int ysf_tv_work_sheet_annex_empty=2131365013;
    public static final int ysf_tv_work_sheet_annex_label=2131365014;
    public static final int ysf_tv_work_sheet_annex_label_other=2131365015;
    public static final int ysf_tv_work_sheet_creator=2131365016;
    public static final int ysf_tv_work_sheet_detail_custom_annex_field=2131365017;
    public static final int ysf_tv_work_sheet_detail_custom_field=2131365018;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag=2131365019;
    public static final int ysf_tv_work_sheet_detail_id=2131365020;
    public static final int ysf_tv_work_sheet_detail_id_tag=2131365021;
    public static final int ysf_tv_work_sheet_detail_info_title=2131365022;
    public static final int ysf_tv_work_sheet_detail_record_append=2131365023;
    public static final int ysf_tv_work_sheet_detail_record_operator=2131365024;
    public static final int ysf_tv_work_sheet_detail_record_people=2131365025;
    public static final int ysf_tv_work_sheet_detail_record_time=2131365026;
    public static final int ysf_tv_work_sheet_detail_record_title=2131365027;
    public static final int ysf_tv_work_sheet_detail_type=2131365028;
    public static final int ysf_tv_work_sheet_detail_type_divide=2131365029;
    public static final int ysf_tv_work_sheet_detail_type_tag=2131365030;
    public static final int ysf_tv_work_sheet_empty=2131365031;
    public static final int ysf_tv_work_sheet_field_close=2131365032;
    public static final int ysf_tv_work_sheet_field_title=2131365033;
    public static final int ysf_tv_work_sheet_item_multiline_count=2131365034;
    public static final int ysf_tv_work_sheet_list_empty=2131365035;
    public static final int ysf_tv_work_sheet_list_total=2131365036;
    public static final int ysf_tv_work_sheet_sort=2131365037;
    public static final int ysf_tv_work_sheet_state=2131365038;
    public static final int ysf_tv_work_sheet_status=2131365039;
    public static final int ysf_tv_work_sheet_submit_success_divide=2131365040;
    public static final int ysf_tv_work_sheet_submit_success_label=2131365041;
    public static final int ysf_tv_work_sheet_time=2131365042;
    public static final int ysf_tv_work_sheet_tip=2131365043;
    public static final int ysf_tv_work_sheet_title=2131365044;
    public static final int ysf_unsupport_preview_image=2131365045;
    public static final int ysf_v_order_list_goods_divider=2131365046;
    public static final int ysf_vh_leave_msg_local_divide=2131365047;
    public static final int ysf_vh_leave_msg_local_parent=2131365048;
    public static final int ysf_vh_work_sheet_submit_success_item_parent=2131365049;
    public static final int ysf_video_duration=2131365050;
    public static final int ysf_video_play_button=2131365051;
    public static final int ysf_view_evaluator_shadow=2131365052;
    public static final int ysf_view_product_order_line=2131365053;
    public static final int ysf_view_tab_title_line=2131365054;
    public static final int ysf_view_work_sheet_detail_id_divide=2131365055;
    public static final int ysf_vp_dialog_product_list=2131365056;
    public static final int ysf_vp_dialog_query_product=2131365057;
    public static final int ysf_vp_watch_img=2131365058;
    public static final int ysf_vp_work_sheet_attach_preview=2131365059;
    public static final int ysf_watch_pic_and_video_imageView=2131365060;
    public static final int ysf_watch_picture_view_pager=2131365061;
    public static final int ysf_watch_video_download_parent=2131365062;
    public static final int ysf_work_sheet_attach_list=2131365063;
    public static final int ysf_work_sheet_attach_list_name=2131365064;
    public static final int ysf_work_sheet_attach_list_thumb=2131365065;
    public static final int ysf_work_sheet_close=2131365066;
    public static final int ysf_work_sheet_content_attach=2131365067;
    public static final int ysf_work_sheet_content_body=2131365068;
    public static final int ysf_work_sheet_customize_field_layout=2131365069;
    public static final int ysf_work_sheet_detail_custom_divider=2131365070;
    public static final int ysf_work_sheet_divider=2131365071;
    public static final int ysf_work_sheet_done=2131365072;
    public static final int ysf_work_sheet_info=2131365073;
    public static final int ysf_work_sheet_info_fl=2131365074;
    /**
     * zan_num is 2131365075: 2131365075 minus 2131361792 is 3283, which is 0xcd3, so its hex form
     * is 0x7f0a0cd3.
     */
    public static final int zan_num=2131365075;
    public static final int zan_text=2131365076;
    /**
     * zero_corner_chip comes after zan_text because 'e' (0x65) is above 'a' (0x61). It is the last
     * name made of ASCII characters only.
     */
    public static final int zero_corner_chip=2131365077;
    /**
     * Java identifiers may use Unicode letters, so this field name is legal as written and code
     * has to refer to it by exactly these characters. Its value, 2131365078, is entry 3286
     * (0xcd6). It comes after every ASCII name because its characters have higher code points.
     */
    public static final int 倍数缩放=2131365078;
    /**
     * Last field: 2131365079 is 0x7f0a0cd7, entry 3287, one above the field before it. The two
     * non-ASCII names keep the same code-point order as the rest of the list, the first character
     * of this one being above that of the line before.
     */
    public static final int 固定大小=2131365079;
}
