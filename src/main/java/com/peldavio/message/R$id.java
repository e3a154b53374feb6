/*
 * Maps names to int ids. Each public static final int field holds one value between 0x7f0a0001 and
 * 0x7f0a0cd7, so other code can refer to an id by name instead of by number. Fields with a literal
 * initializer are compile-time constants, and javac copies their values into each class that reads
 * them. The 57 fields declared without an initializer are blank finals that the static block at
 * the end fills in, so reads of those go to the field at run time. There is no method and no
 * mutable state. In the pairs traced below, values rise with the character order of the names
 * rather than with declaration order, so searching by value is more reliable than searching by
 * position.
 */
package com.peldavio.message;

/**
 * The class is final and has only a private constructor, so other code can neither subclass nor
 * instantiate it. Every member is static, and the type only holds named values. Callers read them
 * as com.peldavio.message.R$id.name, because the dollar sign is an ordinary identifier character
 * here.
 */
public final class R$id {

    /**
     * This is the lowest literal in the class: 0x7f0a0001 is 2131361793 in decimal, since
     * 0x7f0a0000 is 2131361792, plus 1. Every value here starts with 0x7f, so each stays below
     * Integer.MAX_VALUE (2147483647) and is positive, and ids can be compared or sorted as plain
     * ints. Because this is a constant variable, its value is copied into readers at compile time,
     * and editing it changes nothing for callers that are already compiled until they are rebuilt.
     */
    public static final int BOTTOM_END = 0x7f0a0001;

    public static final int BOTTOM_START = 0x7f0a0002;

    /**
     * FixedBehind (0x7f0a0005) and FixedFront (0x7f0a0006) begin with capitals. Like every name
     * from BOTTOM_END through Translate, they sit in the lowest band, 0x0001 to 0x000e of the low
     * half, ahead of every lowercase name.
     */
    public static final int FixedBehind = 0x7f0a0005;

    public static final int FixedFront = 0x7f0a0006;

    public static final int MatchLayout = 0x7f0a0008;

    /**
     * Java names are case-sensitive, so Scale and the lowercase scale further down are separate
     * fields. Scale is 0x7f0a000b (2131361803) and scale is 0x7f0a0632 (2131363378). Swapping one
     * spelling for the other still compiles but yields an id 1575 away.
     */
    public static final int Scale = 0x7f0a000b;

    public static final int TOP_END = 0x7f0a000c;

    public static final int TOP_START = 0x7f0a000d;

    public static final int Translate = 0x7f0a000e;

    /**
     * This field is 0x7f0a000f, one below accessibility_custom_action_0. With the 32
     * accessibility_custom_action_ fields it forms the unbroken run 0x7f0a000f to 0x7f0a002f, and
     * Translate at 0x7f0a000e sits just below that run.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000f;

    /**
     * The 32 accessibility_custom_action_ fields take 0x7f0a0010 through 0x7f0a002f in the text
     * order of their names, not in numeric order of the suffix: _0, _1, _10 to _19, _2, _20 to
     * _29, _3, _30, _31, then _4 to _9. So the id for index N cannot be computed as 0x7f0a0010 +
     * N. For N = 2 that formula gives 0x7f0a0012, which is accessibility_custom_action_10, while
     * _2 is really 0x7f0a001c. Map indexes through the named fields instead.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0010;

    /**
     * Suffix and offset still agree for _0 (0x7f0a0010) and _1 (0x7f0a0011, 2131361809). They stop
     * agreeing at the very next field, _10, which is 0x7f0a0012.
     */
    public static final int accessibility_custom_action_1 = 0x7f0a0011;

    /**
     * _10 holds 0x7f0a0012 (2131361810), the value that index arithmetic would give _2. A loop
     * that adds its counter to the _0 id lands here when the counter is 2.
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

    /**
     * _2 is 0x7f0a001c (2131361820), twelve above _0, because the eleven names _1 and _10 to _19
     * sort ahead of it.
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

    /**
     * _3 is 0x7f0a0027. It comes right after _29 (0x7f0a0026) and right before _30 (0x7f0a0028),
     * so no single-digit suffix sits next to its numeric neighbour here.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0027;

    public static final int accessibility_custom_action_30 = 0x7f0a0028;

    public static final int accessibility_custom_action_31 = 0x7f0a0029;

    /**
     * _4 through _9 take 0x7f0a002a to 0x7f0a002f. Inside this run, as inside _10 to _19 and _20
     * to _29, each suffix step adds exactly 1; the jumps happen only between runs.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a002a;

    public static final int accessibility_custom_action_5 = 0x7f0a002b;

    public static final int accessibility_custom_action_6 = 0x7f0a002c;

    public static final int accessibility_custom_action_7 = 0x7f0a002d;

    public static final int accessibility_custom_action_8 = 0x7f0a002e;

    /**
     * _9 is 0x7f0a002f and closes the group. The next value, 0x7f0a0030, belongs to action, so the
     * custom-action run has no free value at either end.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a002f;

    /**
     * action (0x7f0a0030) and action0 (0x7f0a0031) differ only by the trailing digit and sit next
     * to each other, and action_bar follows directly at 0x7f0a0032.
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

    public static final int actions_page_indicator = 0x7f0a004a;

    public static final int activity_chooser_view_content = 0x7f0a004b;

    public static final int activity_work_sheet_image = 0x7f0a004c;

    public static final int ad_frame_easy_photos = 0x7f0a004d;

    public static final int ad_full_id = 0x7f0a004e;

    public static final int ad_small_id = 0x7f0a004f;

    public static final int ad_time = 0x7f0a0050;

    public static final int add = 0x7f0a0051;

    public static final int address_list_no_data_status = 0x7f0a0054;

    public static final int alertTitle = 0x7f0a0055;

    public static final int allsize_textview = 0x7f0a005e;

    public static final int always_show = 0x7f0a0060;

    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0061;

    public static final int app_video_brightness = 0x7f0a0063;

    public static final int app_video_brightness_box = 0x7f0a0064;

    public static final int app_video_brightness_icon = 0x7f0a0065;

    public static final int appsize_textview = 0x7f0a0066;

    /**
     * This field has no initializer; the static block assigns it 0x7f0a0067 (2131361895). Because
     * it is not a constant variable, it cannot be a switch case label and is read from the field
     * each time. Its value continues the run appsize_textview 0x7f0a0066, then this field,
     * arrow_right 0x7f0a0068 and async 0x7f0a0069.
     */
    public static final int arrow_left;

    /**
     * The static block assigns 0x7f0a0068, exactly one above arrow_left. Both must be assigned
     * there exactly once or the class fails to compile, because Java requires definite assignment
     * of every blank static final.
     */
    public static final int arrow_right;

    public static final int async = 0x7f0a0069;

    public static final int audioRecord = 0x7f0a006a;

    public static final int auto = 0x7f0a006b;

    public static final int automatic = 0x7f0a006c;

    public static final int back = 0x7f0a006e;

    public static final int back_tiny = 0x7f0a006f;

    public static final int blocking = 0x7f0a007f;

    public static final int bottom = 0x7f0a0081;

    public static final int bottom_divider_line = 0x7f0a0085;

    public static final int bottom_progressbar = 0x7f0a0089;

    public static final int bottom_tip = 0x7f0a008b;

    public static final int btnCancel = 0x7f0a0091;

    public static final int btnSubmit = 0x7f0a0092;

    public static final int btn_load_fail_reload = 0x7f0a009f;

    public static final int btn_login = 0x7f0a00a0;

    public static final int buttonAudioMessage = 0x7f0a00b2;

    public static final int buttonPanel = 0x7f0a00b3;

    public static final int buttonSend = 0x7f0a00b4;

    public static final int buttonTextMessage = 0x7f0a00b5;

    public static final int cancel_action = 0x7f0a00b6;

    public static final int cancel_bg = 0x7f0a00b7;

    public static final int cancel_button = 0x7f0a00b8;

    public static final int cancel_imageview = 0x7f0a00b9;

    public static final int cb_button = 0x7f0a00bb;

    public static final int center = 0x7f0a00bd;

    public static final int center_crop = 0x7f0a00be;

    public static final int center_inside = 0x7f0a00c0;

    public static final int checkbox = 0x7f0a00c3;

    public static final int checked = 0x7f0a00c4;

    public static final int chip = 0x7f0a00c6;

    /**
     * chip is 0x7f0a00c6 and chip1 to chip3 are 0x7f0a00c7 to 0x7f0a00c9, so the id for chipN is
     * 0x7f0a00c6 + N for N = 1 to 3. chip_group follows at 0x7f0a00ca.
     */
    public static final int chip1 = 0x7f0a00c7;

    public static final int chip2 = 0x7f0a00c8;

    public static final int chip3 = 0x7f0a00c9;

    public static final int chip_group = 0x7f0a00ca;

    public static final int chronometer = 0x7f0a00cc;

    public static final int circle = 0x7f0a00cd;

    public static final int cl_bottom = 0x7f0a00de;

    public static final int cl_comment = 0x7f0a00e7;

    /**
     * This blank final is set to 0x7f0a00ea (2131362026) by the static block. In value order it
     * lies between cl_comment 0x7f0a00e7 and cl_more 0x7f0a0120. The first read from another class
     * initializes R$id before the value is returned.
     */
    public static final int cl_content;

    public static final int cl_more = 0x7f0a0120;

    public static final int cl_notify = 0x7f0a0125;

    public static final int cl_parent = 0x7f0a012e;

    public static final int cl_screen_shot_bottom = 0x7f0a014b;

    /**
     * This field gets 0x7f0a0162 (2131362146) at class initialization, two below cl_top 0x7f0a0164
     * and above cl_screen_shot_bottom 0x7f0a014b. Annotation element values, like switch labels,
     * need constant expressions, so this field cannot be used there either.
     */
    public static final int cl_title;

    public static final int cl_top = 0x7f0a0164;

    public static final int cl_version = 0x7f0a0176;

    public static final int clear_text = 0x7f0a017c;

    public static final int compose_view_saveable_id_tag = 0x7f0a018e;

    public static final int confirm_button = 0x7f0a018f;

    public static final int consume_window_insets_tag = 0x7f0a0190;

    public static final int container = 0x7f0a0191;

    public static final int content = 0x7f0a0192;

    public static final int contentPanel = 0x7f0a0193;

    public static final int content_container = 0x7f0a0194;

    public static final int content_layout = 0x7f0a0195;

    public static final int content_textview = 0x7f0a0197;

    public static final int control_download_btn = 0x7f0a0198;

    public static final int controls = 0x7f0a0199;

    public static final int controls_shadow = 0x7f0a019a;

    public static final int controls_wrapper = 0x7f0a019b;

    public static final int coordinator = 0x7f0a019c;

    public static final int copy_btn = 0x7f0a019e;

    public static final int cs_layout = 0x7f0a01a2;

    public static final int cs_time = 0x7f0a01a3;

    public static final int current = 0x7f0a01a6;

    public static final int custom = 0x7f0a01a7;

    public static final int customPanel = 0x7f0a01a8;

    public static final int cut = 0x7f0a01a9;

    public static final int dataBinding = 0x7f0a01ac;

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

    public static final int designer_title = 0x7f0a01c8;

    public static final int dialog_button = 0x7f0a01ca;

    public static final int dialog_item_bt = 0x7f0a01cc;

    public static final int dialog_list = 0x7f0a01cd;

    public static final int dismiss_awhile = 0x7f0a01d1;

    public static final int dismiss_gone = 0x7f0a01d2;

    public static final int dismiss_invisible = 0x7f0a01d3;

    /**
     * divider (0x7f0a01d4) and divider1 (0x7f0a01d5) are adjacent, so the suffixed name is exactly
     * one higher.
     */
    public static final int divider = 0x7f0a01d4;

    public static final int divider1 = 0x7f0a01d5;

    public static final int downloadProgressBackground = 0x7f0a01df;

    public static final int downloadProgressForeground = 0x7f0a01e0;

    public static final int downloadProgressText = 0x7f0a01e1;

    public static final int download_info_progress = 0x7f0a01e2;

    public static final int dropdown_menu = 0x7f0a01e3;

    public static final int duration_image_tip = 0x7f0a01e4;

    public static final int duration_progressbar = 0x7f0a01e5;

    public static final int editTextMessage = 0x7f0a01e6;

    public static final int edit_query = 0x7f0a01e8;

    public static final int email_text = 0x7f0a01ea;

    public static final int emoj_tab_view = 0x7f0a01eb;

    public static final int emoj_tab_view_container = 0x7f0a01ec;

    public static final int emojiLayout = 0x7f0a01ed;

    public static final int emoji_button = 0x7f0a01ee;

    public static final int emoticon_picker_view = 0x7f0a01ef;

    public static final int emotion_icon_pager = 0x7f0a01f0;

    public static final int empty = 0x7f0a01f1;

    public static final int empty_view = 0x7f0a01f4;

    public static final int enable_service_text = 0x7f0a01f5;

    public static final int end = 0x7f0a01f6;

    public static final int end_padder = 0x7f0a01f7;

    public static final int et = 0x7f0a01fd;

    public static final int et_code = 0x7f0a01ff;

    /**
     * The static block gives this field 0x7f0a0201 (2131362305), between et_code 0x7f0a01ff and
     * et_phone_num 0x7f0a020a. Editing that assignment changes what every caller reads without
     * recompiling them. Its literal-initialized neighbours are different: their values are baked
     * into the callers.
     */
    public static final int et_experience;

    public static final int et_phone_num = 0x7f0a020a;

    public static final int et_reason = 0x7f0a020c;

    public static final int expand = 0x7f0a0214;

    public static final int expand_activities_button = 0x7f0a0215;

    public static final int expanded_menu = 0x7f0a0216;

    /**
     * The static block assigns 0x7f0a0217, which closes the gap between expanded_menu 0x7f0a0216
     * and fab 0x7f0a0218. These three values are consecutive even though only this one is a blank
     * final.
     */
    public static final int experience_feedback;

    public static final int fab = 0x7f0a0218;

    public static final int fab_camera = 0x7f0a0219;

    public static final int fade = 0x7f0a0221;

    public static final int fill = 0x7f0a0224;

    public static final int filled = 0x7f0a0227;

    public static final int fit_center = 0x7f0a0229;

    public static final int fit_end = 0x7f0a022a;

    public static final int fit_start = 0x7f0a022b;

    public static final int fit_xy = 0x7f0a022c;

    public static final int fixed = 0x7f0a022d;

    public static final int fl_camera = 0x7f0a022f;

    public static final int fl_cb_btn = 0x7f0a0230;

    /**
     * This field is set to 0x7f0a0231 at initialization, one above fl_cb_btn 0x7f0a0230 and two
     * below fl_close, which is 0x7f0a0233.
     */
    public static final int fl_clear;

    /**
     * The static block assigns 0x7f0a0233 (2131362355). The next declared field, fl_fragment, is
     * 0x7f0a0238.
     */
    public static final int fl_close;

    public static final int fl_fragment = 0x7f0a0238;

    public static final int fl_photo_capture_parent = 0x7f0a0247;

    /**
     * This field is assigned 0x7f0a024c at initialization, between the constants
     * fl_photo_capture_parent 0x7f0a0247 and fl_switcher 0x7f0a024d. Reading it from another
     * class's static initializer is allowed; R$id is then initialized first and the read sees the
     * assigned value.
     */
    public static final int fl_sure;

    public static final int fl_switcher = 0x7f0a024d;

    public static final int floating = 0x7f0a0251;

    public static final int forever = 0x7f0a0258;

    public static final int fragment_container_view_tag = 0x7f0a0259;

    public static final int fragment_preview = 0x7f0a025b;

    public static final int full_id = 0x7f0a0260;

    public static final int fullscreen = 0x7f0a0261;

    public static final int ghost_view = 0x7f0a0262;

    public static final int ghost_view_holder = 0x7f0a0263;

    public static final int glide_custom_view_target_tag = 0x7f0a0264;

    public static final int gone = 0x7f0a0265;

    public static final int group_divider = 0x7f0a0273;

    /**
     * guideline2 (0x7f0a0276) and guideline3 (0x7f0a0277) are consecutive, so their suffixes and
     * values step together by 1.
     */
    public static final int guideline2 = 0x7f0a0276;

    public static final int guideline3 = 0x7f0a0277;

    public static final int hardware = 0x7f0a027a;

    public static final int hide_in_inspector_tag = 0x7f0a0281;

    public static final int hms_message_text = 0x7f0a0284;

    public static final int hms_progress_bar = 0x7f0a0285;

    public static final int hms_progress_text = 0x7f0a0286;

    public static final int home = 0x7f0a0287;

    public static final int horizontal = 0x7f0a0289;

    public static final int hour = 0x7f0a028a;

    public static final int hour_pv = 0x7f0a028b;

    public static final int icon = 0x7f0a028e;

    public static final int icon_close = 0x7f0a028f;

    public static final int icon_group = 0x7f0a0290;

    /**
     * image (0x7f0a0295) starts an unbroken run that ends at imageView (0x7f0a0299). The three
     * blank finals image1, image2 and image3 get 0x7f0a0296 to 0x7f0a0298 from the static block
     * and fill the values in between. So the id for imageN is 0x7f0a0295 + N for N = 1 to 3.
     */
    public static final int image = 0x7f0a0295;

    /**
     * image1 is 0x7f0a0296 (2131362454) and is not a constant. Code that must tell image1, image2
     * and image3 apart has to compare with if/else, because a switch needs constant case labels.
     */
    public static final int image1;

    /**
     * image2 is 0x7f0a0297, one above image1, and is assigned in the same static block.
     */
    public static final int image2;

    /**
     * image3 is 0x7f0a0298, the last blank final in the run before the constant imageView at
     * 0x7f0a0299.
     */
    public static final int image3;

    public static final int imageView = 0x7f0a0299;

    public static final int imageViewPreview = 0x7f0a029a;

    /**
     * The static block assigns 0x7f0a029b (2131362459). It follows imageViewPreview 0x7f0a029a and
     * precedes image_view_crop 0x7f0a029c. The capital V of the camel-case names comes before the
     * underscore in character order, which matches the camel-case names taking the lower values.
     */
    public static final int image_recycler;

    public static final int image_view_crop = 0x7f0a029c;

    public static final int image_view_logo = 0x7f0a029d;

    public static final int image_view_state_aspect_ratio = 0x7f0a029e;

    public static final int image_view_state_rotate = 0x7f0a029f;

    public static final int image_view_state_scale = 0x7f0a02a0;

    public static final int imgEmoji = 0x7f0a02ae;

    public static final int immersion_fits_layout_overlap = 0x7f0a02b3;

    public static final int immersion_navigation_bar_view = 0x7f0a02b4;

    public static final int immersion_status_bar_view = 0x7f0a02b5;

    public static final int info = 0x7f0a02bc;

    public static final int inspection_slot_table_set = 0x7f0a02be;

    /**
     * This blank final is 0x7f0a02c0 (2131362496). It lies between inspection_slot_table_set
     * 0x7f0a02be and invisible 0x7f0a02c2.
     */
    public static final int interative_notify;

    public static final int invisible = 0x7f0a02c2;

    public static final int italic = 0x7f0a02c5;

    public static final int item_touch_helper_previous_elevation = 0x7f0a02d6;

    public static final int iv = 0x7f0a02da;

    public static final int iv_add = 0x7f0a02df;

    /**
     * The static block assigns 0x7f0a02e2, directly below the constant iv_album_cover 0x7f0a02e3,
     * whose name extends this one.
     */
    public static final int iv_album;

    public static final int iv_album_cover = 0x7f0a02e3;

    public static final int iv_album_items = 0x7f0a02e4;

    public static final int iv_area_code_icon = 0x7f0a02e8;

    public static final int iv_arrow = 0x7f0a02ea;

    /**
     * iv_authMark (0x7f0a02f0) and iv_avatar (0x7f0a02f1) are both blank finals, and they run
     * straight into the constant iv_back at 0x7f0a02f2. The capital M belongs to the name, and a
     * lowercase spelling refers to no field.
     */
    public static final int iv_authMark;

    /**
     * iv_avatar is 0x7f0a02f1 (2131362545), one above iv_authMark. Other classes get this value
     * only after the static block has run, which their first read triggers.
     */
    public static final int iv_avatar;

    public static final int iv_back = 0x7f0a02f2;

    public static final int iv_big_avatar = 0x7f0a02f9;

    public static final int iv_black = 0x7f0a02fa;

    public static final int iv_blue = 0x7f0a02fb;

    public static final int iv_check = 0x7f0a0303;

    public static final int iv_clear = 0x7f0a0304;

    public static final int iv_clear_code = 0x7f0a0305;

    public static final int iv_clear_phone_num = 0x7f0a0307;

    public static final int iv_close = 0x7f0a0309;

    public static final int iv_commend_entrance = 0x7f0a030f;

    public static final int iv_condition_stat = 0x7f0a0310;

    public static final int iv_corner = 0x7f0a0311;

    /**
     * All four iv_cover fields are blank finals with consecutive values. iv_cover is 0x7f0a0312
     * and iv_cover1 to iv_cover3 are 0x7f0a0313 to 0x7f0a0315, so iv_coverN is 0x7f0a0312 + N.
     * iv_corner at 0x7f0a0311 sits just below the run.
     */
    public static final int iv_cover;

    public static final int iv_cover1;

    public static final int iv_cover2;

    /**
     * iv_cover3 is 0x7f0a0315 and ends the run. The next declared field, iv_cs_email, is
     * 0x7f0a0317.
     */
    public static final int iv_cover3;

    public static final int iv_cs_email = 0x7f0a0317;

    public static final int iv_cs_online = 0x7f0a0318;

    public static final int iv_cs_phone = 0x7f0a0319;

    public static final int iv_cs_wechat = 0x7f0a031a;

    public static final int iv_cyan = 0x7f0a031c;

    public static final int iv_delete = 0x7f0a031d;

    public static final int iv_detail = 0x7f0a031f;

    public static final int iv_detail_no_margin = 0x7f0a0320;

    public static final int iv_empty = 0x7f0a0322;

    public static final int iv_fabs = 0x7f0a0327;

    public static final int iv_filter = 0x7f0a0328;

    public static final int iv_flip = 0x7f0a032a;

    /**
     * iv_goods_img is 0x7f0a032f and iv_goods_img_1 to _3 are 0x7f0a0330 to 0x7f0a0332. These are
     * literal constants that follow the same +N pattern as the iv_cover group, except that here
     * the suffix comes after an underscore.
     */
    public static final int iv_goods_img = 0x7f0a032f;

    public static final int iv_goods_img_1 = 0x7f0a0330;

    public static final int iv_goods_img_2 = 0x7f0a0331;

    public static final int iv_goods_img_3 = 0x7f0a0332;

    public static final int iv_gray = 0x7f0a0333;

    public static final int iv_green = 0x7f0a0334;

    public static final int iv_heart = 0x7f0a0337;

    public static final int iv_heart_animal = 0x7f0a0338;

    public static final int iv_icon = 0x7f0a033a;

    public static final int iv_left_back = 0x7f0a035e;

    public static final int iv_logo = 0x7f0a0365;

    public static final int iv_long_photo = 0x7f0a0366;

    public static final int iv_mask = 0x7f0a0369;

    public static final int iv_message_item_rich_pic = 0x7f0a036f;

    public static final int iv_mirror = 0x7f0a037c;

    public static final int iv_orange = 0x7f0a0381;

    public static final int iv_ov_play = 0x7f0a0383;

    public static final int iv_padding = 0x7f0a0385;

    public static final int iv_photo = 0x7f0a0387;

    public static final int iv_photo_view = 0x7f0a0388;

    public static final int iv_play = 0x7f0a038b;

    public static final int iv_point = 0x7f0a038c;

    public static final int iv_product = 0x7f0a0395;

    public static final int iv_purple = 0x7f0a0398;

    public static final int iv_qrcode = 0x7f0a0399;

    /**
     * The three iv_reason_ ids run from 0x7f0a039f to 0x7f0a03a1 in the order first, second,
     * third, which is also the alphabetical order of those words. The matching ll_reason_ ids are
     * each exactly 235 (0xeb) higher.
     */
    public static final int iv_reason_first = 0x7f0a039f;

    public static final int iv_reason_second = 0x7f0a03a0;

    public static final int iv_reason_third = 0x7f0a03a1;

    public static final int iv_red = 0x7f0a03a2;

    public static final int iv_replace = 0x7f0a03a6;

    public static final int iv_rotate = 0x7f0a03b2;

    public static final int iv_screen_shot = 0x7f0a03b5;

    public static final int iv_second_menu = 0x7f0a03b8;

    public static final int iv_select_close_tip = 0x7f0a03ba;

    public static final int iv_stop_download = 0x7f0a03ca;

    public static final int iv_tip = 0x7f0a03d1;

    public static final int iv_title = 0x7f0a03d2;

    public static final int iv_top = 0x7f0a03d4;

    public static final int iv_triangle = 0x7f0a03d9;

    /**
     * This blank final is 0x7f0a03e1 (2131362785). By value it falls between iv_triangle
     * 0x7f0a03d9 and iv_voice 0x7f0a03e3.
     */
    public static final int iv_video;

    public static final int iv_voice = 0x7f0a03e3;

    public static final int iv_weixin = 0x7f0a03e6;

    public static final int iv_white = 0x7f0a03e7;

    public static final int iv_yellow = 0x7f0a03e8;

    public static final int iv_ysf_message_item_text_reference = 0x7f0a03e9;

    public static final int iv_ysf_message_product_template = 0x7f0a03ea;

    public static final int jump_ad = 0x7f0a03eb;

    public static final int labeled = 0x7f0a03ec;

    public static final int large = 0x7f0a03ed;

    /**
     * largeLabel (0x7f0a03ee) comes before large_100 (0x7f0a03ef) and large_88 (0x7f0a03f0). The
     * values follow the character order of the names, so the numeric suffix says nothing about
     * size: 100 gets a smaller id than 88.
     */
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

    public static final int layout_top = 0x7f0a03f9;

    public static final int lblVideoFileInfo = 0x7f0a03fa;

    public static final int lblVideoTimes = 0x7f0a03fb;

    public static final int left = 0x7f0a03fc;

    public static final int left_btn_name = 0x7f0a03fe;

    public static final int line = 0x7f0a0406;

    public static final int line1 = 0x7f0a0407;

    public static final int line3 = 0x7f0a0409;

    public static final int line_code = 0x7f0a0410;

    public static final int line_dot = 0x7f0a0411;

    public static final int line_end = 0x7f0a0412;

    /**
     * The static block assigns 0x7f0a0413, one above line_end 0x7f0a0412. The next declared field,
     * line_phone, is 0x7f0a041a.
     */
    public static final int line_experience;

    public static final int line_phone = 0x7f0a041a;

    public static final int link_layout = 0x7f0a0426;

    public static final int listMode = 0x7f0a0427;

    public static final int list_item = 0x7f0a0428;

    public static final int list_item_btn = 0x7f0a0429;

    public static final int list_item_container = 0x7f0a042a;

    public static final int ll_about = 0x7f0a042b;

    public static final int ll_account_safe = 0x7f0a042c;

    public static final int ll_account_subscription = 0x7f0a042d;

    public static final int ll_area_code = 0x7f0a042f;

    public static final int ll_bottom = 0x7f0a0432;

    public static final int ll_calendar = 0x7f0a0436;

    public static final int ll_campaign = 0x7f0a0437;

    public static final int ll_code = 0x7f0a0438;

    public static final int ll_color = 0x7f0a0439;

    public static final int ll_condition = 0x7f0a043b;

    /**
     * This blank final is 0x7f0a043e (2131362878). It falls between ll_condition 0x7f0a043b and
     * ll_designer_signature 0x7f0a0441.
     */
    public static final int ll_content;

    public static final int ll_designer_signature = 0x7f0a0441;

    public static final int ll_emoji_layout_bottom_parent = 0x7f0a0444;

    /**
     * ll_image (0x7f0a0457) and ll_images (0x7f0a0458) differ by one letter and one value. Both
     * come from the static block, so mixing them up compiles without complaint and only shows at
     * run time.
     */
    public static final int ll_image;

    public static final int ll_images;

    public static final int ll_invite_code = 0x7f0a045d;

    public static final int ll_load_empty_parent = 0x7f0a046a;

    public static final int ll_load_fail_parent = 0x7f0a046b;

    public static final int ll_menu = 0x7f0a046d;

    public static final int ll_message_fragment_ad = 0x7f0a046e;

    public static final int ll_message_item_detail_parent = 0x7f0a046f;

    public static final int ll_money = 0x7f0a0471;

    public static final int ll_nim_message_item_text_parent = 0x7f0a0474;

    public static final int ll_personal_info = 0x7f0a047c;

    public static final int ll_phone_num = 0x7f0a047d;

    public static final int ll_privacy = 0x7f0a0482;

    public static final int ll_private_rule = 0x7f0a0483;

    /**
     * ll_reason_first is 0x7f0a048a, 235 above iv_reason_first (0x7f0a039f). ll_reason_second and
     * ll_reason_third follow at 0x7f0a048b and 0x7f0a048c, with the same offset to their
     * iv_reason_ counterparts.
     */
    public static final int ll_reason_first = 0x7f0a048a;

    public static final int ll_reason_second = 0x7f0a048b;

    public static final int ll_reason_third = 0x7f0a048c;

    public static final int ll_right_root = 0x7f0a048d;

    public static final int ll_ring_container = 0x7f0a048e;

    public static final int ll_save_pic = 0x7f0a0490;

    public static final int ll_select = 0x7f0a0491;

    public static final int ll_terms_conditions = 0x7f0a04a3;

    public static final int ll_top = 0x7f0a04a9;

    public static final int ll_ui_container = 0x7f0a04ae;

    public static final int ll_use_detail = 0x7f0a04af;

    public static final int ll_user = 0x7f0a04b0;

    public static final int ll_user_rule = 0x7f0a04b1;

    public static final int ll_wei_circle_view = 0x7f0a04b6;

    public static final int ll_weichat_view = 0x7f0a04b7;

    public static final int ll_write_off_tip = 0x7f0a04b8;

    public static final int ll_ysf_message_item_text_reference = 0x7f0a04b9;

    public static final int ll_ysf_message_product_top_parent = 0x7f0a04ba;

    public static final int loading = 0x7f0a04bc;

    public static final int loading_layout = 0x7f0a04bd;

    public static final int loading_view = 0x7f0a04be;

    public static final int lock_screen = 0x7f0a04bf;

    public static final int lottie_layer_name = 0x7f0a04c3;

    public static final int ly_orders_hlist_root = 0x7f0a04c6;

    /**
     * mBtn_Cancel (0x7f0a04c7) sorts ahead of m_back_line (0x7f0a04c8) because the capital B comes
     * before the underscore in character order, and their values follow the same order.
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

    /**
     * The message_item_ fields from here through message_item_video_play are 18 consecutive
     * values, 0x7f0a04e4 to 0x7f0a04f5, so each declaration in that stretch is exactly one above
     * the previous one.
     */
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

    public static final int mini = 0x7f0a0500;

    public static final int minute_pv = 0x7f0a0501;

    public static final int month = 0x7f0a0503;

    public static final int month_grid = 0x7f0a0504;

    public static final int month_navigation_bar = 0x7f0a0505;

    public static final int month_navigation_fragment_toggle = 0x7f0a0506;

    public static final int month_navigation_next = 0x7f0a0507;

    public static final int month_navigation_previous = 0x7f0a0508;

    public static final int month_pv = 0x7f0a0509;

    public static final int month_title = 0x7f0a050a;

    public static final int msl_empty_view = 0x7f0a050d;

    public static final int msl_empty_view_tv = 0x7f0a050e;

    /**
     * The 21 mtrl_ fields from here to mtrl_picker_title_text take the consecutive values
     * 0x7f0a050f to 0x7f0a0523 in declaration order.
     */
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

    /**
     * The four mv_ fields are blank finals with consecutive values 0x7f0a0525 to 0x7f0a0528, in
     * the order company_wechat, logistics, service, sys. They start right after multiply
     * (0x7f0a0524), and name_layout follows at 0x7f0a052d.
     */
    public static final int mv_company_wechat;

    public static final int mv_logistics;

    public static final int mv_service;

    public static final int mv_sys;

    public static final int name_layout = 0x7f0a052d;

    public static final int name_textview = 0x7f0a052e;

    public static final int navigation_header_container = 0x7f0a052f;

    public static final int nestedScrollView = 0x7f0a0530;

    public static final int new_message_tip_layout = 0x7f0a0533;

    public static final int new_message_tip_text_view = 0x7f0a0534;

    public static final int nim_message_emoticon_container = 0x7f0a0535;

    public static final int nim_message_item_text_body = 0x7f0a0536;

    /**
     * The static block assigns 0x7f0a0539 (2131363129). The value sits between
     * nim_message_item_text_body 0x7f0a0536 and no_network_status 0x7f0a053a.
     */
    public static final int no_data_view;

    public static final int no_network_status = 0x7f0a053a;

    public static final int none = 0x7f0a053b;

    public static final int normal = 0x7f0a053c;

    public static final int notification_background = 0x7f0a053d;

    public static final int notification_main_column = 0x7f0a053e;

    public static final int notification_main_column_container = 0x7f0a053f;

    public static final int off = 0x7f0a0543;

    public static final int on = 0x7f0a0545;

    public static final int onAttachStateChangeListener = 0x7f0a0546;

    public static final int onDateChanged = 0x7f0a0547;

    /**
     * This blank final is 0x7f0a054a, between onDateChanged 0x7f0a0547 and options1 0x7f0a054b.
     */
    public static final int open_notify;

    /**
     * options1 to options3 are consecutive at 0x7f0a054b to 0x7f0a054d, so the id for optionsN is
     * 0x7f0a054a + N. The next name, optionspicker, takes 0x7f0a054e.
     */
    public static final int options1 = 0x7f0a054b;

    public static final int options2 = 0x7f0a054c;

    public static final int options3 = 0x7f0a054d;

    public static final int optionspicker = 0x7f0a054e;

    public static final int order_list_no_data_status = 0x7f0a0552;

    public static final int outline = 0x7f0a0558;

    public static final int outmost_container = 0x7f0a0559;

    public static final int oval = 0x7f0a055a;

    public static final int packed = 0x7f0a055b;

    /**
     * The static block assigns 0x7f0a055d, between packed 0x7f0a055b and parallax 0x7f0a0560.
     * page_title is a different field from tv_page_title, which is 0x7f0a08c9.
     */
    public static final int page_title;

    public static final int parallax = 0x7f0a0560;

    public static final int parent = 0x7f0a0561;

    public static final int parentPanel = 0x7f0a0562;

    public static final int parent_matrix = 0x7f0a0563;

    public static final int password_toggle = 0x7f0a0564;

    public static final int percent = 0x7f0a0566;

    public static final int phone_text = 0x7f0a0567;

    /**
     * The 23 picker_ fields from here to picker_photos_fragment are consecutive, 0x7f0a0568 to
     * 0x7f0a057e, in declaration order.
     */
    public static final int picker_album_fragment = 0x7f0a0568;

    public static final int picker_bottombar = 0x7f0a0569;

    public static final int picker_bottombar_preview = 0x7f0a056a;

    public static final int picker_bottombar_select = 0x7f0a056b;

    public static final int picker_image_folder_listView = 0x7f0a056c;

    public static final int picker_image_folder_loading = 0x7f0a056d;

    public static final int picker_image_folder_loading_empty = 0x7f0a056e;

    public static final int picker_image_folder_loading_tips = 0x7f0a056f;

    public static final int picker_image_preview_operator_bar = 0x7f0a0570;

    public static final int picker_image_preview_orignal_image = 0x7f0a0571;

    public static final int picker_image_preview_orignal_image_tip = 0x7f0a0572;

    public static final int picker_image_preview_photos_select = 0x7f0a0573;

    public static final int picker_image_preview_root = 0x7f0a0574;

    public static final int picker_image_preview_send = 0x7f0a0575;

    public static final int picker_image_preview_viewpager = 0x7f0a0576;

    public static final int picker_images_gridview = 0x7f0a0577;

    public static final int picker_photo_grid_item_img = 0x7f0a0578;

    public static final int picker_photo_grid_item_select = 0x7f0a0579;

    public static final int picker_photo_grid_item_select_hotpot = 0x7f0a057a;

    public static final int picker_photofolder_cover = 0x7f0a057b;

    public static final int picker_photofolder_info = 0x7f0a057c;

    public static final int picker_photofolder_num = 0x7f0a057d;

    public static final int picker_photos_fragment = 0x7f0a057e;

    public static final int pin = 0x7f0a0580;

    public static final int play_audio_mode_tips_bar = 0x7f0a0581;

    public static final int play_audio_mode_tips_indicator = 0x7f0a0582;

    public static final int play_audio_mode_tips_label = 0x7f0a0583;

    public static final int pop_window_content = 0x7f0a0586;

    public static final int preview_layout = 0x7f0a0589;

    public static final int progress = 0x7f0a058b;

    public static final int progress_bar = 0x7f0a058d;

    public static final int progress_bar_parent = 0x7f0a058e;

    public static final int progress_circular = 0x7f0a058f;

    public static final int progress_frame = 0x7f0a0590;

    public static final int progress_horizontal = 0x7f0a0591;

    /**
     * The 14 push_ fields from here to push_pure_close run without a gap from 0x7f0a0592 to
     * 0x7f0a059f.
     */
    public static final int push_big_bigtext_defaultView = 0x7f0a0592;

    public static final int push_big_bigview_defaultView = 0x7f0a0593;

    public static final int push_big_defaultView = 0x7f0a0594;

    public static final int push_big_notification = 0x7f0a0595;

    public static final int push_big_notification_content = 0x7f0a0596;

    public static final int push_big_notification_date = 0x7f0a0597;

    public static final int push_big_notification_icon = 0x7f0a0598;

    public static final int push_big_notification_icon2 = 0x7f0a0599;

    public static final int push_big_notification_title = 0x7f0a059a;

    public static final int push_big_pic_default_Content = 0x7f0a059b;

    public static final int push_big_text_notification_area = 0x7f0a059c;

    public static final int push_pure_bigview_banner = 0x7f0a059d;

    public static final int push_pure_bigview_expanded = 0x7f0a059e;

    public static final int push_pure_close = 0x7f0a059f;

    public static final int puzzle = 0x7f0a05a0;

    public static final int puzzle_view = 0x7f0a05a1;

    public static final int radio = 0x7f0a05a2;

    public static final int record_btn = 0x7f0a05a8;

    public static final int record_times = 0x7f0a05a9;

    public static final int recording_id = 0x7f0a05aa;

    /**
     * Three fields differ only in case or underscore and hold different ids. recyclerView is a
     * constant, 0x7f0a05af; recycler_view (0x7f0a05b8) and recyclerview (0x7f0a05bc) are blank
     * finals. Their values rise in character order (capital V, then underscore, then lowercase v),
     * even though rect and recyclerView are declared after the other two.
     */
    public static final int recycler_view;

    /**
     * recyclerview is 0x7f0a05bc (2131363260), four above recycler_view. Using the wrong one of
     * the three spellings still compiles.
     */
    public static final int recyclerview;

    /**
     * rect (0x7f0a05ab) is declared after two larger blank finals, but its value comes right after
     * recording_id (0x7f0a05aa). In this stretch, declaration position does not tell you the
     * value.
     */
    public static final int rect = 0x7f0a05ab;

    /**
     * recyclerView is 0x7f0a05af (2131363247). It is the smallest of the three recycler spellings
     * and the only one that javac inlines into callers.
     */
    public static final int recyclerView = 0x7f0a05af;

    public static final int reference_ysf_message_item_text_reference = 0x7f0a05bd;

    /**
     * This blank final is 0x7f0a05bf, above reference_ysf_message_item_text_reference 0x7f0a05bd
     * and below refresh_loading_indicator 0x7f0a05c1.
     */
    public static final int refresh_layout;

    public static final int refresh_loading_indicator = 0x7f0a05c1;

    public static final int restart = 0x7f0a05c3;

    public static final int reverse = 0x7f0a05c4;

    public static final int right = 0x7f0a05c6;

    public static final int right_btn = 0x7f0a05c7;

    public static final int right_btn_name = 0x7f0a05c8;

    public static final int right_icon = 0x7f0a05c9;

    public static final int right_side = 0x7f0a05ca;

    public static final int rl_bottom = 0x7f0a05cc;

    public static final int rl_code = 0x7f0a05cf;

    public static final int rl_designer_signature = 0x7f0a05d2;

    /**
     * This field gets 0x7f0a05db (2131363291) at initialization, between rl_designer_signature
     * 0x7f0a05d2 and rl_permissions_view 0x7f0a05df.
     */
    public static final int rl_notofy;

    public static final int rl_permissions_view = 0x7f0a05df;

    public static final int rl_root = 0x7f0a05e1;

    public static final int rl_video = 0x7f0a05e6;

    /**
     * rlSur is declared after rl_video (0x7f0a05e6), but its value 0x7f0a05cb lies between
     * right_side 0x7f0a05ca and rl_bottom 0x7f0a05cc. This matches the capital S sorting before
     * the underscore of the rl_ names.
     */
    public static final int rlSur = 0x7f0a05cb;

    public static final int root = 0x7f0a05e7;

    public static final int root_view_album_items = 0x7f0a05e9;

    public static final int rotate_scroll_wheel = 0x7f0a05ea;

    public static final int rounded = 0x7f0a05eb;

    public static final int row_index_key = 0x7f0a05ec;

    public static final int rv = 0x7f0a05f3;

    public static final int rv_album_items = 0x7f0a05f8;

    public static final int rv_photos = 0x7f0a0618;

    public static final int rv_preview_selected_photos = 0x7f0a061a;

    public static final int rv_puzzle_template = 0x7f0a061b;

    public static final int rv_topbar = 0x7f0a0626;

    public static final int save_btn = 0x7f0a062a;

    public static final int save_non_transition_alpha = 0x7f0a062b;

    public static final int save_overlay_view = 0x7f0a062c;

    /**
     * Lowercase scale is 0x7f0a0632, and scale_scroll_wheel follows at 0x7f0a0633.
     */
    public static final int scale = 0x7f0a0632;

    public static final int scale_scroll_wheel = 0x7f0a0633;

    public static final int screen = 0x7f0a0636;

    public static final int screen_lock_layout = 0x7f0a0637;

    public static final int scrollIndicatorDown = 0x7f0a0639;

    public static final int scrollIndicatorUp = 0x7f0a063a;

    /**
     * scrollView (0x7f0a063b) and scroll_view (0x7f0a0642) are separate ids, seven apart.
     * scrollIndicatorDown (0x7f0a0639) and scrollIndicatorUp (0x7f0a063a) come before them, and
     * Down sorts before Up.
     */
    public static final int scrollView = 0x7f0a063b;

    public static final int scroll_layout = 0x7f0a0640;

    public static final int scroll_view = 0x7f0a0642;

    public static final int scrollable = 0x7f0a0643;

    public static final int search_badge = 0x7f0a0645;

    public static final int search_bar = 0x7f0a0646;

    public static final int search_button = 0x7f0a0647;

    public static final int search_close_btn = 0x7f0a0648;

    public static final int search_edit_frame = 0x7f0a0649;

    public static final int search_go_btn = 0x7f0a064a;

    public static final int search_mag_icon = 0x7f0a064b;

    public static final int search_plate = 0x7f0a064c;

    public static final int search_src_text = 0x7f0a064d;

    public static final int search_voice_btn = 0x7f0a064f;

    public static final int second = 0x7f0a0650;

    public static final int select = 0x7f0a0653;

    public static final int select_dialog_listview = 0x7f0a0654;

    public static final int selected = 0x7f0a0655;

    public static final int send_btn = 0x7f0a0656;

    public static final int send_message_button = 0x7f0a0657;

    public static final int sep_line = 0x7f0a0658;

    public static final int sfv_video = 0x7f0a065a;

    /**
     * The 23 shanyan_view_ fields from here to shanyan_view_tv_per_code are consecutive,
     * 0x7f0a065b to 0x7f0a0671, so each is one above the line before it.
     */
    public static final int shanyan_view_authority_finish = 0x7f0a065b;

    public static final int shanyan_view_baseweb_webview = 0x7f0a065c;

    public static final int shanyan_view_bt_one_key_login = 0x7f0a065d;

    public static final int shanyan_view_identify_tv = 0x7f0a065e;

    public static final int shanyan_view_loading = 0x7f0a065f;

    public static final int shanyan_view_loading_parent = 0x7f0a0660;

    public static final int shanyan_view_log_image = 0x7f0a0661;

    public static final int shanyan_view_login_boby = 0x7f0a0662;

    public static final int shanyan_view_login_layout = 0x7f0a0663;

    public static final int shanyan_view_navigationbar_back = 0x7f0a0664;

    public static final int shanyan_view_navigationbar_back_root = 0x7f0a0665;

    public static final int shanyan_view_navigationbar_include = 0x7f0a0666;

    public static final int shanyan_view_navigationbar_title = 0x7f0a0667;

    public static final int shanyan_view_onkeylogin_loading = 0x7f0a0668;

    public static final int shanyan_view_privacy_checkbox = 0x7f0a0669;

    public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f0a066a;

    public static final int shanyan_view_privacy_include = 0x7f0a066b;

    public static final int shanyan_view_privacy_layout = 0x7f0a066c;

    public static final int shanyan_view_privacy_text = 0x7f0a066d;

    public static final int shanyan_view_shanyan_navigationbar_root = 0x7f0a066e;

    public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f0a066f;

    public static final int shanyan_view_slogan = 0x7f0a0670;

    public static final int shanyan_view_tv_per_code = 0x7f0a0671;

    public static final int share = 0x7f0a0672;

    public static final int shopping_cart_no_data_status = 0x7f0a0674;

    public static final int shortcut = 0x7f0a0675;

    public static final int shrink = 0x7f0a0679;

    public static final int size_layout = 0x7f0a067d;

    public static final int slide = 0x7f0a0681;

    /**
     * small (0x7f0a0682), smallLabel (0x7f0a0683), small_26 (0x7f0a0684), small_close (0x7f0a0685)
     * and small_id (0x7f0a0686) form one run. The declarations list small_26 before smallLabel,
     * which is the opposite of their values.
     */
    public static final int small = 0x7f0a0682;

    public static final int small_26 = 0x7f0a0684;

    public static final int smallLabel = 0x7f0a0683;

    public static final int small_close = 0x7f0a0685;

    public static final int small_id = 0x7f0a0686;

    public static final int snackbar_action = 0x7f0a0687;

    public static final int snackbar_text = 0x7f0a0688;

    public static final int socialize_image_view = 0x7f0a068b;

    public static final int socialize_text_view = 0x7f0a068c;

    public static final int software = 0x7f0a068d;

    public static final int soul_loading = 0x7f0a068f;

    public static final int spacer = 0x7f0a0690;

    public static final int special_effects_controller_view_tag = 0x7f0a0691;

    public static final int split_action_bar = 0x7f0a0693;

    public static final int spread = 0x7f0a0694;

    public static final int spread_inside = 0x7f0a0695;

    public static final int src_atop = 0x7f0a0697;

    public static final int src_in = 0x7f0a0698;

    public static final int src_over = 0x7f0a0699;

    public static final int srl_classics_arrow = 0x7f0a069a;

    public static final int srl_classics_center = 0x7f0a069b;

    public static final int srl_classics_progress = 0x7f0a069c;

    public static final int srl_classics_title = 0x7f0a069d;

    public static final int srl_classics_update = 0x7f0a069e;

    public static final int start = 0x7f0a06a1;

    public static final int state_aspect_ratio = 0x7f0a06a2;

    public static final int state_rotate = 0x7f0a06a3;

    public static final int state_scale = 0x7f0a06a4;

    /**
     * This blank final is 0x7f0a06a5 (2131363493). It sits between the constants state_scale
     * 0x7f0a06a4 and status_bar_latest_event_content 0x7f0a06a6, so the three values are
     * consecutive.
     */
    public static final int statusBarView;

    public static final int status_bar_latest_event_content = 0x7f0a06a6;

    public static final int sticker_desc_label = 0x7f0a06a8;

    public static final int sticker_thumb_image = 0x7f0a06a9;

    public static final int stretch = 0x7f0a06aa;

    public static final int submenuarrow = 0x7f0a06ae;

    public static final int submit_area = 0x7f0a06af;

    public static final int surface_container = 0x7f0a06b0;

    public static final int sv_orders_hlist = 0x7f0a06b1;

    public static final int switchLayout = 0x7f0a06b3;

    public static final int switch_cameras = 0x7f0a06b4;

    public static final int switcher = 0x7f0a06b5;

    public static final int tab = 0x7f0a06b6;

    public static final int tabMode = 0x7f0a06b7;

    /**
     * The 13 tag_ fields from here to tag_window_insets_animation_callback take the consecutive
     * values 0x7f0a06c5 to 0x7f0a06d1.
     */
    public static final int tag_accessibility_actions = 0x7f0a06c5;

    public static final int tag_accessibility_clickable_spans = 0x7f0a06c6;

    public static final int tag_accessibility_heading = 0x7f0a06c7;

    public static final int tag_accessibility_pane_title = 0x7f0a06c8;

    public static final int tag_on_apply_window_listener = 0x7f0a06c9;

    public static final int tag_on_receive_content_listener = 0x7f0a06ca;

    public static final int tag_on_receive_content_mime_types = 0x7f0a06cb;

    public static final int tag_screen_reader_focusable = 0x7f0a06cc;

    public static final int tag_state_description = 0x7f0a06cd;

    public static final int tag_transition_group = 0x7f0a06ce;

    public static final int tag_unhandled_key_event_manager = 0x7f0a06cf;

    public static final int tag_unhandled_key_listeners = 0x7f0a06d0;

    public static final int tag_window_insets_animation_callback = 0x7f0a06d1;

    public static final int test_checkbox_android_button_tint = 0x7f0a06d2;

    public static final int test_checkbox_app_button_tint = 0x7f0a06d3;

    public static final int test_radiobutton_android_button_tint = 0x7f0a06d4;

    public static final int test_radiobutton_app_button_tint = 0x7f0a06d5;

    public static final int text = 0x7f0a06d6;

    public static final int text2 = 0x7f0a06d7;

    public static final int textMessageLayout = 0x7f0a06d9;

    public static final int textSpacerNoButtons = 0x7f0a06da;

    public static final int textSpacerNoTitle = 0x7f0a06db;

    public static final int textView = 0x7f0a06dd;

    public static final int textWatcher = 0x7f0a06e0;

    public static final int text_input_end_icon = 0x7f0a06e1;

    public static final int text_input_start_icon = 0x7f0a06e2;

    public static final int text_view_crop = 0x7f0a06e3;

    public static final int text_view_rotate = 0x7f0a06e4;

    public static final int text_view_scale = 0x7f0a06e5;

    public static final int textinput_counter = 0x7f0a06e6;

    public static final int textinput_error = 0x7f0a06e7;

    public static final int textinput_helper_text = 0x7f0a06e8;

    public static final int textinput_placeholder = 0x7f0a06e9;

    public static final int textinput_prefix_text = 0x7f0a06ea;

    public static final int textinput_suffix_text = 0x7f0a06eb;

    public static final int third_app_dl_progress_text = 0x7f0a06ed;

    public static final int third_app_dl_progressbar = 0x7f0a06ee;

    public static final int third_app_warn_text = 0x7f0a06ef;

    public static final int thumb = 0x7f0a06f3;

    public static final int thumbImage = 0x7f0a06f4;

    public static final int time = 0x7f0a06f5;

    public static final int timepicker = 0x7f0a06f7;

    public static final int tip_phone = 0x7f0a06f8;

    /**
     * The static block assigns 0x7f0a06fa (2131363578). Its neighbours in value are tip_phone
     * (0x7f0a06f8) below and titleDividerNoCustom (0x7f0a0700) above. tvTitle, tv_title and
     * page_title are different fields with different ids.
     */
    public static final int title;

    public static final int titleDividerNoCustom = 0x7f0a0700;

    public static final int title_bar = 0x7f0a0702;

    public static final int title_template = 0x7f0a0703;

    /**
     * The static block assigns 0x7f0a0707, between title_template 0x7f0a0703 and toolbar
     * 0x7f0a0709.
     */
    public static final int to_message;

    public static final int toolbar = 0x7f0a0709;

    public static final int toolbar_done = 0x7f0a070b;

    public static final int toolbar_title = 0x7f0a070c;

    public static final int top = 0x7f0a070d;

    public static final int topPanel = 0x7f0a070e;

    public static final int top_divider_line = 0x7f0a0710;

    public static final int top_vertical_line = 0x7f0a0716;

    public static final int total = 0x7f0a0719;

    public static final int touch_outside = 0x7f0a071c;

    public static final int transition_current_scene = 0x7f0a071d;

    public static final int transition_layout_save = 0x7f0a071e;

    public static final int transition_position = 0x7f0a071f;

    public static final int transition_scene_layoutid_cache = 0x7f0a0720;

    public static final int transition_transform = 0x7f0a0721;

    public static final int triggerDelayKey = 0x7f0a0724;

    public static final int triggerLastTimeKey = 0x7f0a0725;

    public static final int tv = 0x7f0a0726;

    /**
     * tv1 to tv7 are consecutive constants, 0x7f0a0727 to 0x7f0a072d, so the id for suffix N (1 to
     * 7) is 0x7f0a0726 + N. The next value, 0x7f0a072e, is tvTitle, so applying the formula past 7
     * gives another field's id.
     */
    public static final int tv1 = 0x7f0a0727;

    public static final int tv2 = 0x7f0a0728;

    public static final int tv3 = 0x7f0a0729;

    public static final int tv4 = 0x7f0a072a;

    public static final int tv5 = 0x7f0a072b;

    public static final int tv6 = 0x7f0a072c;

    public static final int tv7 = 0x7f0a072d;

    /**
     * tvTitle is 0x7f0a072e (2131363630) and tv_title is 0x7f0a0992 (2131364242). The names differ
     * only in camel case versus underscore, yet the ids are 612 apart.
     */
    public static final int tvTitle = 0x7f0a072e;

    public static final int tv_account_safe = 0x7f0a0731;

    public static final int tv_add = 0x7f0a0733;

    public static final int tv_album_items = 0x7f0a0739;

    public static final int tv_album_name = 0x7f0a073a;

    public static final int tv_album_photos_count = 0x7f0a073b;

    public static final int tv_all_money = 0x7f0a073e;

    public static final int tv_area_num = 0x7f0a0744;

    public static final int tv_back = 0x7f0a0748;

    public static final int tv_bing_phone_title = 0x7f0a0750;

    public static final int tv_bottom = 0x7f0a0755;

    public static final int tv_camera = 0x7f0a0762;

    public static final int tv_cancle = 0x7f0a0766;

    public static final int tv_cant_use = 0x7f0a0767;

    public static final int tv_cant_verify_code = 0x7f0a0768;

    public static final int tv_clear = 0x7f0a0776;

    public static final int tv_code = 0x7f0a0779;

    public static final int tv_code_msg = 0x7f0a077b;

    public static final int tv_code_title = 0x7f0a077c;

    public static final int tv_condition = 0x7f0a0787;

    public static final int tv_contact_us = 0x7f0a078f;

    /**
     * This blank final is 0x7f0a0790, one above the constant tv_contact_us (0x7f0a078f). tv_count
     * follows at 0x7f0a0795 and tv_coupon_desc at 0x7f0a0799.
     */
    public static final int tv_content;

    /**
     * The static block assigns 0x7f0a0795 (2131363733). A read from another class's static
     * initializer first initializes R$id, so it already sees 0x7f0a0795.
     */
    public static final int tv_count;

    public static final int tv_coupon_desc = 0x7f0a0799;

    public static final int tv_coupon_name = 0x7f0a079a;

    public static final int tv_crop = 0x7f0a079d;

    public static final int tv_cur_version = 0x7f0a079e;

    public static final int tv_current = 0x7f0a07a1;

    public static final int tv_date = 0x7f0a07a2;

    public static final int tv_deduction = 0x7f0a07a3;

    public static final int tv_deduction_explain = 0x7f0a07a4;

    public static final int tv_deduction_price = 0x7f0a07a5;

    public static final int tv_delete = 0x7f0a07a7;

    public static final int tv_desc = 0x7f0a07a8;

    public static final int tv_designer_name = 0x7f0a07ac;

    public static final int tv_designer_signature = 0x7f0a07ae;

    public static final int tv_done = 0x7f0a07b8;

    public static final int tv_duration = 0x7f0a07bb;

    public static final int tv_edit = 0x7f0a07bc;

    public static final int tv_empty = 0x7f0a07c1;

    public static final int tv_enter = 0x7f0a07c2;

    public static final int tv_fabrique = 0x7f0a07d5;

    public static final int tv_file_name = 0x7f0a07dc;

    public static final int tv_file_size = 0x7f0a07dd;

    public static final int tv_get_code = 0x7f0a07ef;

    public static final int tv_goods_name = 0x7f0a07fa;

    public static final int tv_header_title = 0x7f0a0806;

    public static final int tv_id_content = 0x7f0a080f;

    public static final int tv_id_title = 0x7f0a0810;

    public static final int tv_ignore = 0x7f0a0811;

    public static final int tv_index = 0x7f0a0815;

    /**
     * The four tv_interaction_ blank finals are consecutive: content 0x7f0a081d, time 0x7f0a081e,
     * tip 0x7f0a081f and title 0x7f0a0820, which is the alphabetical order of those words.
     * tv_index (0x7f0a0815) lies below and tv_invite_content (0x7f0a0824) above.
     */
    public static final int tv_interaction_content;

    public static final int tv_interaction_time;

    public static final int tv_interaction_tip;

    public static final int tv_interaction_title;

    public static final int tv_invite_content = 0x7f0a0824;

    public static final int tv_jump = 0x7f0a0831;

    public static final int tv_jump_bottom = 0x7f0a0832;

    public static final int tv_leave_msg_field_item_name = 0x7f0a0835;

    public static final int tv_line_end = 0x7f0a083a;

    public static final int tv_load_and_fail_message = 0x7f0a083d;

    public static final int tv_login_out = 0x7f0a0841;

    public static final int tv_login_title = 0x7f0a0843;

    /**
     * The tv_logistics_ fields are of two kinds. content (0x7f0a084c), time (0x7f0a0850) and title
     * (0x7f0a0852) are blank finals, while msg (0x7f0a084d) and status (0x7f0a084f) are constants.
     * Only the constants are inlined into callers.
     */
    public static final int tv_logistics_content;

    public static final int tv_logistics_msg = 0x7f0a084d;

    public static final int tv_logistics_status = 0x7f0a084f;

    public static final int tv_logistics_time;

    public static final int tv_logistics_title;

    public static final int tv_logo = 0x7f0a0853;

    public static final int tv_logout_content = 0x7f0a0854;

    public static final int tv_logout_title = 0x7f0a0855;

    public static final int tv_main_title = 0x7f0a0859;

    public static final int tv_message = 0x7f0a0866;

    public static final int tv_message_item_read_status = 0x7f0a0868;

    public static final int tv_message_message = 0x7f0a0869;

    public static final int tv_money = 0x7f0a0873;

    public static final int tv_money_prefix = 0x7f0a0874;

    /**
     * This field is set to 0x7f0a0882 (2131363970) at initialization, between tv_money_prefix
     * 0x7f0a0874 and tv_new 0x7f0a0885. ysf_tv_name is a different constant, 0x7f0a0c71.
     */
    public static final int tv_name;

    public static final int tv_new = 0x7f0a0885;

    public static final int tv_next = 0x7f0a088a;

    public static final int tv_next_step = 0x7f0a088b;

    public static final int tv_nim_message_item_thumb_button = 0x7f0a088d;

    public static final int tv_nim_message_item_url_button = 0x7f0a088e;

    public static final int tv_nim_message_item_url_line = 0x7f0a088f;

    /**
     * This blank final is 0x7f0a0895, between tv_nim_message_item_url_line 0x7f0a088f and tv_note
     * 0x7f0a0899.
     */
    public static final int tv_nodata;

    public static final int tv_note = 0x7f0a0899;

    public static final int tv_num = 0x7f0a089e;

    public static final int tv_number = 0x7f0a08a0;

    public static final int tv_order_goods_num = 0x7f0a08a9;

    public static final int tv_order_point = 0x7f0a08b3;

    public static final int tv_order_rmb_price = 0x7f0a08b5;

    public static final int tv_order_status = 0x7f0a08b7;

    public static final int tv_order_status_text = 0x7f0a08b9;

    public static final int tv_oreder_id = 0x7f0a08c2;

    public static final int tv_original = 0x7f0a08c3;

    public static final int tv_page_title = 0x7f0a08c9;

    public static final int tv_permission = 0x7f0a08d3;

    public static final int tv_phone_num = 0x7f0a08d4;

    public static final int tv_phone_num_title = 0x7f0a08d5;

    public static final int tv_phone_title = 0x7f0a08d6;

    public static final int tv_photo_album = 0x7f0a08d7;

    public static final int tv_preview = 0x7f0a08ee;

    public static final int tv_price = 0x7f0a08ef;

    public static final int tv_privacy = 0x7f0a08f3;

    public static final int tv_privacy_serrvice = 0x7f0a08f4;

    public static final int tv_product_name = 0x7f0a08f6;

    public static final int tv_product_rmb_price = 0x7f0a08f7;

    public static final int tv_prompt = 0x7f0a08fc;

    public static final int tv_puzzle = 0x7f0a0903;

    public static final int tv_question = 0x7f0a0904;

    public static final int tv_record = 0x7f0a090d;

    public static final int tv_revert = 0x7f0a0924;

    public static final int tv_right_text_btn = 0x7f0a0925;

    public static final int tv_rotate = 0x7f0a0927;

    public static final int tv_sample = 0x7f0a092d;

    public static final int tv_select = 0x7f0a0935;

    public static final int tv_selector = 0x7f0a093a;

    public static final int tv_setting = 0x7f0a0942;

    public static final int tv_sign = 0x7f0a094d;

    public static final int tv_single_goods_num = 0x7f0a0953;

    public static final int tv_skip = 0x7f0a095b;

    public static final int tv_slogan = 0x7f0a095c;

    public static final int tv_spu_name = 0x7f0a0965;

    public static final int tv_style = 0x7f0a0970;

    public static final int tv_sub_title = 0x7f0a0975;

    /**
     * tv_sure (0x7f0a097a), the constant tv_switcher (0x7f0a097b) and the three tv_sys_ blank
     * finals (0x7f0a097c to 0x7f0a097e) form one consecutive run of five values.
     */
    public static final int tv_sure;

    public static final int tv_switcher = 0x7f0a097b;

    /**
     * tv_sys_content, tv_sys_time and tv_sys_title take 0x7f0a097c, 0x7f0a097d and 0x7f0a097e in
     * that order. The next declared field, tv_template, is 0x7f0a0986.
     */
    public static final int tv_sys_content;

    public static final int tv_sys_time;

    public static final int tv_sys_title;

    public static final int tv_template = 0x7f0a0986;

    public static final int tv_text1 = 0x7f0a0987;

    public static final int tv_text_content = 0x7f0a0988;

    public static final int tv_text_sticker = 0x7f0a0989;

    /**
     * The static block assigns 0x7f0a098c (2131364236), between tv_text_sticker 0x7f0a0989 and
     * tv_tip_content 0x7f0a098f. It is also distinct from the constant time, which is 0x7f0a06f5.
     */
    public static final int tv_time;

    public static final int tv_tip_content = 0x7f0a098f;

    public static final int tv_tips = 0x7f0a0990;

    public static final int tv_title = 0x7f0a0992;

    public static final int tv_top = 0x7f0a0997;

    public static final int tv_type = 0x7f0a099f;

    public static final int tv_ui_cancel = 0x7f0a09a0;

    public static final int tv_ui_confirm = 0x7f0a09a1;

    public static final int tv_ui_title = 0x7f0a09a2;

    public static final int tv_understand_designer = 0x7f0a09af;

    public static final int tv_update = 0x7f0a09b0;

    /**
     * This is the last blank final in declaration order. Its value, 0x7f0a09b1, is one above
     * tv_update (0x7f0a09b0) and two below tv_use_detail (0x7f0a09b3).
     */
    public static final int tv_upload_image_tip;

    public static final int tv_use_detail = 0x7f0a09b3;

    public static final int tv_use_rule = 0x7f0a09b4;

    public static final int tv_use_time = 0x7f0a09b5;

    public static final int tv_user = 0x7f0a09b6;

    public static final int tv_user_service = 0x7f0a09bb;

    public static final int tv_version_code = 0x7f0a09c2;

    public static final int tv_wait_message = 0x7f0a09ca;

    public static final int tv_wechat = 0x7f0a09cd;

    public static final int tv_weixin_content = 0x7f0a09d1;

    public static final int tv_weixin_title = 0x7f0a09d2;

    public static final int tv_ysf_item_message_duration = 0x7f0a09d9;

    public static final int tv_ysf_item_message_goods_reselect = 0x7f0a09da;

    public static final int tv_ysf_item_message_size = 0x7f0a09db;

    public static final int tv_ysf_message_item_text_reference = 0x7f0a09dc;

    public static final int tv_ysf_message_product_reselect = 0x7f0a09dd;

    public static final int tv_ysf_message_product_send = 0x7f0a09de;

    public static final int ucrop = 0x7f0a09df;

    public static final int ucrop_frame = 0x7f0a09e0;

    public static final int ucrop_photobox = 0x7f0a09e1;

    /**
     * The 14 umeng_ fields from here to umeng_web_title run without a gap from 0x7f0a09e2 to
     * 0x7f0a09ef.
     */
    public static final int umeng_back = 0x7f0a09e2;

    public static final int umeng_del = 0x7f0a09e3;

    public static final int umeng_image_edge = 0x7f0a09e4;

    public static final int umeng_share_btn = 0x7f0a09e5;

    public static final int umeng_share_icon = 0x7f0a09e6;

    public static final int umeng_socialize_follow = 0x7f0a09e7;

    public static final int umeng_socialize_follow_check = 0x7f0a09e8;

    public static final int umeng_socialize_share_bottom_area = 0x7f0a09e9;

    public static final int umeng_socialize_share_edittext = 0x7f0a09ea;

    public static final int umeng_socialize_share_titlebar = 0x7f0a09eb;

    public static final int umeng_socialize_share_word_num = 0x7f0a09ec;

    public static final int umeng_socialize_titlebar = 0x7f0a09ed;

    public static final int umeng_title = 0x7f0a09ee;

    public static final int umeng_web_title = 0x7f0a09ef;

    public static final int unchecked = 0x7f0a09f0;

    public static final int uniform = 0x7f0a09f2;

    public static final int unlabeled = 0x7f0a09f3;

    public static final int up = 0x7f0a09f5;

    /**
     * The four utv fields are consecutive, 0x7f0a09fd to 0x7f0a0a00, in the order Bottom, Left,
     * Right, Top, which is the alphabetical order of those words.
     */
    public static final int utvBottomIconView = 0x7f0a09fd;

    public static final int utvLeftIconView = 0x7f0a09fe;

    public static final int utvRightIconView = 0x7f0a09ff;

    public static final int utvTopIconView = 0x7f0a0a00;

    public static final int v1 = 0x7f0a0a02;

    public static final int v2 = 0x7f0a0a03;

    public static final int v2_new = 0x7f0a0a04;

    public static final int v3 = 0x7f0a0a05;

    public static final int v4 = 0x7f0a0a06;

    public static final int v5 = 0x7f0a0a07;

    public static final int v6 = 0x7f0a0a08;

    public static final int v7 = 0x7f0a0a09;

    public static final int v_line = 0x7f0a0a0f;

    public static final int v_selector = 0x7f0a0a10;

    public static final int v_transfer_divider = 0x7f0a0a11;

    public static final int v_ui_line = 0x7f0a0a12;

    public static final int version_layout = 0x7f0a0a13;

    public static final int version_textview = 0x7f0a0a14;

    public static final int vertical = 0x7f0a0a15;

    public static final int videoIcon = 0x7f0a0a17;

    public static final int videoPlayer = 0x7f0a0a18;

    public static final int videoView = 0x7f0a0a19;

    public static final int video_protocol_agree_btn = 0x7f0a0a1f;

    public static final int video_protocol_deny_btn = 0x7f0a0a20;

    public static final int video_protocol_tv = 0x7f0a0a21;

    public static final int viewPager = 0x7f0a0a29;

    public static final int view_line = 0x7f0a0a31;

    public static final int view_offset_helper = 0x7f0a0a39;

    public static final int view_overlay = 0x7f0a0a3a;

    /**
     * The four view_tree_ fields take 0x7f0a0a43 to 0x7f0a0a46 in declaration order.
     */
    public static final int view_tree_lifecycle_owner = 0x7f0a0a43;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a44;

    public static final int view_tree_saved_state_registry_owner = 0x7f0a0a45;

    public static final int view_tree_view_model_store_owner = 0x7f0a0a46;

    public static final int view_ysf_message_item_activity_line = 0x7f0a0a48;

    public static final int view_ysf_message_item_reselect_line = 0x7f0a0a49;

    public static final int view_ysf_message_item_send_line = 0x7f0a0a4a;

    public static final int view_ysf_message_item_text_reference = 0x7f0a0a4b;

    public static final int visible = 0x7f0a0a4d;

    public static final int visible_removing_fragment_view_tag = 0x7f0a0a4e;

    public static final int volume_progressbar = 0x7f0a0a4f;

    public static final int vp2 = 0x7f0a0a51;

    public static final int watch_picture_activity_layout = 0x7f0a0a52;

    /**
     * webView (0x7f0a0a53) and webview (0x7f0a0a54) are adjacent ids whose names differ only in
     * the case of V. Java's case-sensitivity keeps them apart, and either spelling compiles.
     */
    public static final int webView = 0x7f0a0a53;

    public static final int webview = 0x7f0a0a54;

    public static final int wechat_code_img = 0x7f0a0a55;

    public static final int widget_container = 0x7f0a0a56;

    public static final int withinBounds = 0x7f0a0a58;

    public static final int wrap = 0x7f0a0a59;

    public static final int wrap_content = 0x7f0a0a5a;

    public static final int wrapped_composition_tag = 0x7f0a0a5b;

    public static final int wrapper_controls = 0x7f0a0a5c;

    public static final int wrapper_reset_rotate = 0x7f0a0a5d;

    public static final int wrapper_rotate_by_angle = 0x7f0a0a5e;

    public static final int wrapper_states = 0x7f0a0a5f;

    public static final int year = 0x7f0a0a60;

    public static final int year_pv = 0x7f0a0a61;

    /**
     * The ysf_ fields start here at 0x7f0a0a62 and end at ysf_work_sheet_info_fl, 0x7f0a0cd2.
     * After that only zero_corner_chip and the two CJK-named fields are declared.
     */
    public static final int ysf_action_menu_container = 0x7f0a0a62;

    public static final int ysf_action_menu_icon = 0x7f0a0a63;

    public static final int ysf_action_menu_title = 0x7f0a0a64;

    public static final int ysf_album_cover = 0x7f0a0a65;

    public static final int ysf_album_media_count = 0x7f0a0a66;

    public static final int ysf_album_name = 0x7f0a0a67;

    public static final int ysf_amplitude_indicator = 0x7f0a0a68;

    public static final int ysf_audio_amplitude_panel = 0x7f0a0a69;

    public static final int ysf_audio_record_end_tip = 0x7f0a0a6a;

    public static final int ysf_audio_recording_animation_view = 0x7f0a0a6b;

    public static final int ysf_audio_recording_panel = 0x7f0a0a6c;

    public static final int ysf_bot_footer_layout = 0x7f0a0a6d;

    public static final int ysf_bot_footer_text = 0x7f0a0a6e;

    public static final int ysf_bot_list_close = 0x7f0a0a6f;

    public static final int ysf_bot_list_placeholder = 0x7f0a0a70;

    public static final int ysf_bot_list_title = 0x7f0a0a71;

    public static final int ysf_bottom_toolbar = 0x7f0a0a72;

    public static final int ysf_btn_activity_action = 0x7f0a0a73;

    public static final int ysf_btn_addbook = 0x7f0a0a74;

    public static final int ysf_btn_evaluator_bubble_cancel = 0x7f0a0a75;

    public static final int ysf_btn_evaluator_bubble_submit = 0x7f0a0a76;

    public static final int ysf_btn_leave_msg_field_ok = 0x7f0a0a77;

    public static final int ysf_btn_msg_event_base = 0x7f0a0a78;

    public static final int ysf_btn_msl_fail_reload = 0x7f0a0a79;

    public static final int ysf_btn_msl_no_network_reload = 0x7f0a0a7a;

    public static final int ysf_btn_robot_answer_ok = 0x7f0a0a7b;

    public static final int ysf_btn_submit = 0x7f0a0a7c;

    public static final int ysf_btn_work_sheet_append_fields = 0x7f0a0a7d;

    public static final int ysf_btn_work_sheet_field_ok = 0x7f0a0a7e;

    public static final int ysf_btn_work_sheet_urge = 0x7f0a0a7f;

    public static final int ysf_button_apply = 0x7f0a0a80;

    public static final int ysf_button_back = 0x7f0a0a81;

    public static final int ysf_button_preview = 0x7f0a0a82;

    public static final int ysf_cancel_recording_text_view = 0x7f0a0a83;

    public static final int ysf_card_detail_container = 0x7f0a0a84;

    public static final int ysf_card_detail_divider = 0x7f0a0a85;

    public static final int ysf_card_detail_group = 0x7f0a0a86;

    public static final int ysf_card_detail_item = 0x7f0a0a87;

    public static final int ysf_card_detail_placeholder = 0x7f0a0a88;

    public static final int ysf_card_detail_space = 0x7f0a0a89;

    public static final int ysf_card_float_button_tv = 0x7f0a0a8a;

    public static final int ysf_card_float_product_desc = 0x7f0a0a8b;

    public static final int ysf_card_float_product_iv = 0x7f0a0a8c;

    public static final int ysf_card_float_product_ll = 0x7f0a0a8d;

    public static final int ysf_card_float_product_price = 0x7f0a0a8e;

    public static final int ysf_card_float_product_title = 0x7f0a0a8f;

    public static final int ysf_card_float_send_button_tv = 0x7f0a0a90;

    public static final int ysf_card_flow_item_iv = 0x7f0a0a91;

    public static final int ysf_card_flow_item_parent = 0x7f0a0a92;

    public static final int ysf_card_flow_item_sub_tv = 0x7f0a0a93;

    public static final int ysf_card_flow_item_sub_view = 0x7f0a0a94;

    public static final int ysf_card_flow_item_tv = 0x7f0a0a95;

    public static final int ysf_card_image = 0x7f0a0a96;

    public static final int ysf_card_image_iv = 0x7f0a0a97;

    public static final int ysf_card_image_parent = 0x7f0a0a98;

    public static final int ysf_card_link_parent = 0x7f0a0a99;

    public static final int ysf_card_link_tv = 0x7f0a0a9a;

    public static final int ysf_card_message_button_flow_layout = 0x7f0a0a9b;

    public static final int ysf_card_message_button_item_tv = 0x7f0a0a9c;

    public static final int ysf_card_message_button_parent = 0x7f0a0a9d;

    public static final int ysf_card_message_order_item = 0x7f0a0a9e;

    public static final int ysf_card_message_order_item_desc = 0x7f0a0a9f;

    public static final int ysf_card_message_order_item_id = 0x7f0a0aa0;

    public static final int ysf_card_message_order_item_iv = 0x7f0a0aa1;

    public static final int ysf_card_message_order_item_num = 0x7f0a0aa2;

    public static final int ysf_card_message_order_item_parent = 0x7f0a0aa3;

    public static final int ysf_card_message_order_item_price = 0x7f0a0aa4;

    public static final int ysf_card_message_order_item_sku = 0x7f0a0aa5;

    public static final int ysf_card_message_order_item_status = 0x7f0a0aa6;

    public static final int ysf_card_message_order_item_time = 0x7f0a0aa7;

    public static final int ysf_card_message_order_item_title = 0x7f0a0aa8;

    public static final int ysf_card_message_order_parent = 0x7f0a0aa9;

    public static final int ysf_card_message_parent = 0x7f0a0aaa;

    public static final int ysf_card_message_product_item_desc = 0x7f0a0aab;

    public static final int ysf_card_message_product_item_iv = 0x7f0a0aac;

    public static final int ysf_card_message_product_item_price = 0x7f0a0aad;

    public static final int ysf_card_message_product_item_title = 0x7f0a0aae;

    public static final int ysf_card_popup_progress = 0x7f0a0aaf;

    public static final int ysf_card_rich_tv = 0x7f0a0ab0;

    public static final int ysf_card_subtitle_iv = 0x7f0a0ab1;

    public static final int ysf_card_subtitle_parent = 0x7f0a0ab2;

    public static final int ysf_card_subtitle_sub_tv = 0x7f0a0ab3;

    public static final int ysf_card_subtitle_tv = 0x7f0a0ab4;

    public static final int ysf_card_title_iv = 0x7f0a0ab5;

    public static final int ysf_card_title_parent = 0x7f0a0ab6;

    public static final int ysf_card_title_tv = 0x7f0a0ab7;

    public static final int ysf_category_dialog_clickable_item_text = 0x7f0a0ab8;

    public static final int ysf_category_dialog_clickable_item_text_line = 0x7f0a0ab9;

    public static final int ysf_cb_choose = 0x7f0a0aba;

    public static final int ysf_check_view = 0x7f0a0abb;

    public static final int ysf_clickable_item_staff_children = 0x7f0a0abc;

    public static final int ysf_clickable_item_text = 0x7f0a0abd;

    public static final int ysf_clickable_list_category = 0x7f0a0abe;

    public static final int ysf_clickable_list_change_text = 0x7f0a0abf;

    public static final int ysf_clickable_list_container = 0x7f0a0ac0;

    public static final int ysf_clickable_list_content = 0x7f0a0ac1;

    public static final int ysf_clickable_list_footer = 0x7f0a0ac2;

    public static final int ysf_clickable_list_footer_divider = 0x7f0a0ac3;

    public static final int ysf_clickable_list_footer_text = 0x7f0a0ac4;

    public static final int ysf_clickable_list_header = 0x7f0a0ac5;

    public static final int ysf_clickable_list_header_category = 0x7f0a0ac6;

    public static final int ysf_clickable_list_header_divider = 0x7f0a0ac7;

    public static final int ysf_clickable_list_header_more_linear = 0x7f0a0ac8;

    public static final int ysf_clickable_list_header_text = 0x7f0a0ac9;

    public static final int ysf_clickable_list_normal = 0x7f0a0aca;

    public static final int ysf_container = 0x7f0a0acb;

    public static final int ysf_dialog_btn_left = 0x7f0a0acc;

    public static final int ysf_dialog_btn_right = 0x7f0a0acd;

    public static final int ysf_dialog_category_close = 0x7f0a0ace;

    public static final int ysf_dialog_category_item_container = 0x7f0a0acf;

    public static final int ysf_dialog_category_item_divider = 0x7f0a0ad0;

    public static final int ysf_dialog_category_item_img = 0x7f0a0ad1;

    public static final int ysf_dialog_category_item_ll = 0x7f0a0ad2;

    public static final int ysf_dialog_category_item_name = 0x7f0a0ad3;

    public static final int ysf_dialog_category_item_parent = 0x7f0a0ad4;

    public static final int ysf_dialog_category_title = 0x7f0a0ad5;

    public static final int ysf_dialog_category_title_layout = 0x7f0a0ad6;

    public static final int ysf_dialog_category_title_line = 0x7f0a0ad7;

    public static final int ysf_dialog_content = 0x7f0a0ad8;

    public static final int ysf_dialog_input_close = 0x7f0a0ad9;

    public static final int ysf_dialog_input_edit = 0x7f0a0ada;

    public static final int ysf_dialog_input_submit = 0x7f0a0adb;

    public static final int ysf_divider_evaluation_event_line = 0x7f0a0adc;

    public static final int ysf_empty_view = 0x7f0a0add;

    public static final int ysf_empty_view_content = 0x7f0a0ade;

    public static final int ysf_et_inquiry_form_item_content = 0x7f0a0adf;

    public static final int ysf_et_inquiry_form_item_multiline = 0x7f0a0ae0;

    public static final int ysf_et_leave_msg_item_content = 0x7f0a0ae1;

    public static final int ysf_et_leave_msg_message = 0x7f0a0ae2;

    public static final int ysf_et_work_sheet_item_content = 0x7f0a0ae3;

    public static final int ysf_et_work_sheet_item_multiline = 0x7f0a0ae4;

    public static final int ysf_et_work_sheet_search = 0x7f0a0ae5;

    public static final int ysf_evaluation_again_dialog_cancel = 0x7f0a0ae6;

    public static final int ysf_evaluation_again_dialog_ok = 0x7f0a0ae7;

    public static final int ysf_evaluation_again_dialog_text = 0x7f0a0ae8;

    public static final int ysf_evaluation_bubble_et_remark = 0x7f0a0ae9;

    public static final int ysf_evaluation_bubble_radio_group = 0x7f0a0aea;

    public static final int ysf_evaluation_bubble_remark_close = 0x7f0a0aeb;

    public static final int ysf_evaluation_bubble_remark_submit = 0x7f0a0aec;

    public static final int ysf_evaluation_bubble_remark_title = 0x7f0a0aed;

    public static final int ysf_evaluation_bubble_tag_layout = 0x7f0a0aee;

    public static final int ysf_evaluation_dialog_close = 0x7f0a0aef;

    public static final int ysf_evaluation_dialog_et_remark = 0x7f0a0af0;

    public static final int ysf_evaluation_dialog_radio_group = 0x7f0a0af1;

    public static final int ysf_evaluation_tag_layout = 0x7f0a0af2;

    public static final int ysf_evaluation_title = 0x7f0a0af3;

    public static final int ysf_file_pick_layout_path = 0x7f0a0af4;

    public static final int ysf_file_pick_tv_path = 0x7f0a0af5;

    public static final int ysf_fl_Photo = 0x7f0a0af6;

    public static final int ysf_fl_announcement_parent = 0x7f0a0af7;

    public static final int ysf_fl_check_robot_answer_tag = 0x7f0a0af8;

    public static final int ysf_fl_edit_and_emoji_parent = 0x7f0a0af9;

    public static final int ysf_gif = 0x7f0a0afa;

    public static final int ysf_goods_content = 0x7f0a0afb;

    public static final int ysf_gv_annex_list = 0x7f0a0afc;

    public static final int ysf_gv_inquiry_form_annex_list = 0x7f0a0afd;

    public static final int ysf_gv_work_sheet_annex_list = 0x7f0a0afe;

    public static final int ysf_gv_work_sheet_annex_list_other = 0x7f0a0aff;

    public static final int ysf_hint = 0x7f0a0b00;

    public static final int ysf_holder_bubble_list_line = 0x7f0a0b01;

    public static final int ysf_holder_bubble_node_line = 0x7f0a0b02;

    public static final int ysf_holder_bubble_node_title_line = 0x7f0a0b03;

    public static final int ysf_holder_card_container = 0x7f0a0b04;

    public static final int ysf_holder_card_divider = 0x7f0a0b05;

    public static final int ysf_holder_card_layout = 0x7f0a0b06;

    public static final int ysf_holder_product_item_content = 0x7f0a0b07;

    public static final int ysf_holder_product_list_line = 0x7f0a0b08;

    public static final int ysf_hs_quick_scroller = 0x7f0a0b09;

    public static final int ysf_hsl_recommend = 0x7f0a0b0a;

    public static final int ysf_im_dialog_product_list_line = 0x7f0a0b0b;

    public static final int ysf_im_dialog_query_product_line = 0x7f0a0b0c;

    public static final int ysf_image_preview_image = 0x7f0a0b0d;

    public static final int ysf_image_preview_progress = 0x7f0a0b0e;

    public static final int ysf_image_preview_view_pager = 0x7f0a0b0f;

    public static final int ysf_image_view = 0x7f0a0b10;

    public static final int ysf_include_divider2 = 0x7f0a0b11;

    public static final int ysf_inquiry_form_close = 0x7f0a0b12;

    public static final int ysf_inquiry_form_done = 0x7f0a0b13;

    public static final int ysf_inquiry_form_title = 0x7f0a0b14;

    public static final int ysf_inquiry_form_title_parent = 0x7f0a0b15;

    public static final int ysf_item_bot_product_info_parent = 0x7f0a0b16;

    public static final int ysf_iv_Photo = 0x7f0a0b17;

    public static final int ysf_iv_activity_img = 0x7f0a0b18;

    public static final int ysf_iv_bot_product_detail_img = 0x7f0a0b19;

    public static final int ysf_iv_capture_cancel = 0x7f0a0b1a;

    public static final int ysf_iv_capture_send = 0x7f0a0b1b;

    public static final int ysf_iv_capture_video_finish = 0x7f0a0b1c;

    public static final int ysf_iv_close_announcement = 0x7f0a0b1d;

    public static final int ysf_iv_delete = 0x7f0a0b1e;

    public static final int ysf_iv_dialog_product_list_close = 0x7f0a0b1f;

    public static final int ysf_iv_dialog_query_product_close = 0x7f0a0b20;

    public static final int ysf_iv_file_icon = 0x7f0a0b21;

    public static final int ysf_iv_goods_img = 0x7f0a0b22;

    public static final int ysf_iv_high_light_view = 0x7f0a0b23;

    public static final int ysf_iv_inquiry_form_info_arrow = 0x7f0a0b24;

    public static final int ysf_iv_item_bot_product_shop_img = 0x7f0a0b25;

    public static final int ysf_iv_item_recommend_empty = 0x7f0a0b26;

    public static final int ysf_iv_item_recommend_img = 0x7f0a0b27;

    public static final int ysf_iv_item_work_sheet_list_supplement = 0x7f0a0b28;

    public static final int ysf_iv_item_work_sheet_list_urge = 0x7f0a0b29;

    public static final int ysf_iv_leave_msg_info_arrow = 0x7f0a0b2a;

    public static final int ysf_iv_leave_msg_video_tag = 0x7f0a0b2b;

    public static final int ysf_iv_logistic_icon = 0x7f0a0b2c;

    public static final int ysf_iv_media_selection = 0x7f0a0b2d;

    public static final int ysf_iv_popup_menu_type_divide = 0x7f0a0b2e;

    public static final int ysf_iv_popup_menu_type_selected = 0x7f0a0b2f;

    public static final int ysf_iv_query_product_item_image = 0x7f0a0b30;

    public static final int ysf_iv_refresh_loading_anim = 0x7f0a0b31;

    public static final int ysf_iv_refund_state_icon = 0x7f0a0b32;

    public static final int ysf_iv_title_bar_avatar = 0x7f0a0b33;

    public static final int ysf_iv_title_bar_right_btn = 0x7f0a0b34;

    public static final int ysf_iv_type = 0x7f0a0b35;

    public static final int ysf_iv_video_progress_btn = 0x7f0a0b36;

    public static final int ysf_iv_video_select = 0x7f0a0b37;

    public static final int ysf_iv_watch_pic_and_video_start = 0x7f0a0b38;

    public static final int ysf_iv_watch_video_finish = 0x7f0a0b39;

    public static final int ysf_iv_work_sheet_empty = 0x7f0a0b3a;

    public static final int ysf_iv_work_sheet_info_arrow = 0x7f0a0b3b;

    public static final int ysf_iv_work_sheet_search_cancel = 0x7f0a0b3c;

    public static final int ysf_iv_work_sheet_search_delete = 0x7f0a0b3d;

    public static final int ysf_iv_work_sheet_search_icon = 0x7f0a0b3e;

    /**
     * ysf_iv_work_sheet_status1 (0x7f0a0b3f) and ysf_iv_work_sheet_status2 (0x7f0a0b40) are
     * consecutive, so their ids differ by exactly 1.
     */
    public static final int ysf_iv_work_sheet_status1 = 0x7f0a0b3f;

    public static final int ysf_iv_work_sheet_status2 = 0x7f0a0b40;

    public static final int ysf_layout_info = 0x7f0a0b41;

    public static final int ysf_layout_item_root = 0x7f0a0b42;

    public static final int ysf_leave_message_close = 0x7f0a0b43;

    public static final int ysf_leave_message_done = 0x7f0a0b44;

    public static final int ysf_leave_message_parent = 0x7f0a0b45;

    public static final int ysf_leave_message_success_close = 0x7f0a0b46;

    public static final int ysf_leave_message_success_content = 0x7f0a0b47;

    public static final int ysf_leave_message_success_title = 0x7f0a0b48;

    public static final int ysf_leave_message_text = 0x7f0a0b49;

    public static final int ysf_leave_message_title = 0x7f0a0b4a;

    public static final int ysf_ll_action_list_action_container = 0x7f0a0b4b;

    public static final int ysf_ll_bot_product_shop_parent = 0x7f0a0b4c;

    public static final int ysf_ll_btn_parent = 0x7f0a0b4d;

    public static final int ysf_ll_check_robot_answer_parent = 0x7f0a0b4e;

    public static final int ysf_ll_clickable_list_category = 0x7f0a0b4f;

    public static final int ysf_ll_dialog_product_list_content = 0x7f0a0b50;

    public static final int ysf_ll_dialog_product_list_tab_parent = 0x7f0a0b51;

    public static final int ysf_ll_dialog_query_product_content = 0x7f0a0b52;

    public static final int ysf_ll_dialog_query_product_tab_parent = 0x7f0a0b53;

    public static final int ysf_ll_evaluation_bubble_remark_parent = 0x7f0a0b54;

    public static final int ysf_ll_evaluation_dialog_remark_parent = 0x7f0a0b55;

    public static final int ysf_ll_evaluator_bubble_solve_parent = 0x7f0a0b56;

    public static final int ysf_ll_evaluator_dialog_solve_parent = 0x7f0a0b57;

    public static final int ysf_ll_file_download_container = 0x7f0a0b58;

    public static final int ysf_ll_holder_bubble_list_parent = 0x7f0a0b59;

    public static final int ysf_ll_holder_bubble_node_parent = 0x7f0a0b5a;

    public static final int ysf_ll_inquiry_form_item_multiline_parent = 0x7f0a0b5b;

    public static final int ysf_ll_inquiry_form_item_parent = 0x7f0a0b5c;

    public static final int ysf_ll_inquiry_form_parent = 0x7f0a0b5d;

    public static final int ysf_ll_leave_msg_field_parent = 0x7f0a0b5e;

    public static final int ysf_ll_leave_msg_item_parent = 0x7f0a0b5f;

    public static final int ysf_ll_message_item_body_parent = 0x7f0a0b60;

    public static final int ysf_ll_message_item_quick_container = 0x7f0a0b61;

    public static final int ysf_ll_mix_reply_question_container = 0x7f0a0b62;

    public static final int ysf_ll_msg_event_base_btn_parent = 0x7f0a0b63;

    public static final int ysf_ll_order_detail_order_container = 0x7f0a0b64;

    public static final int ysf_ll_order_detail_order_item_container = 0x7f0a0b65;

    public static final int ysf_ll_product_price_and_count_parent = 0x7f0a0b66;

    public static final int ysf_ll_query_product_item_count = 0x7f0a0b67;

    public static final int ysf_ll_query_product_item_parent = 0x7f0a0b68;

    public static final int ysf_ll_recommend_parent = 0x7f0a0b69;

    public static final int ysf_ll_refund_item_container = 0x7f0a0b6a;

    public static final int ysf_ll_robot_category_change_text = 0x7f0a0b6b;

    public static final int ysf_ll_robot_category_content = 0x7f0a0b6c;

    public static final int ysf_ll_title_bar_avatar = 0x7f0a0b6d;

    public static final int ysf_ll_vh_leave_msg_parent = 0x7f0a0b6e;

    public static final int ysf_ll_work_sheet_annex_item_parent = 0x7f0a0b6f;

    public static final int ysf_ll_work_sheet_annex_item_title = 0x7f0a0b70;

    public static final int ysf_ll_work_sheet_annex_parent = 0x7f0a0b71;

    public static final int ysf_ll_work_sheet_custom_field_parent = 0x7f0a0b72;

    public static final int ysf_ll_work_sheet_field_btn_parent = 0x7f0a0b73;

    public static final int ysf_ll_work_sheet_field_parent = 0x7f0a0b74;

    public static final int ysf_ll_work_sheet_field_parent_fl = 0x7f0a0b75;

    public static final int ysf_ll_work_sheet_item_parent = 0x7f0a0b76;

    public static final int ysf_ll_work_sheet_list_parent = 0x7f0a0b77;

    public static final int ysf_ll_work_sheet_record_parent = 0x7f0a0b78;

    public static final int ysf_ll_work_sheet_sort = 0x7f0a0b79;

    public static final int ysf_ll_work_sheet_state = 0x7f0a0b7a;

    public static final int ysf_ll_work_sheet_status = 0x7f0a0b7b;

    public static final int ysf_ll_work_sheet_submit_success_parent = 0x7f0a0b7c;

    public static final int ysf_ll_work_sheet_title_parent = 0x7f0a0b7d;

    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x7f0a0b7e;

    public static final int ysf_logistic_line = 0x7f0a0b7f;

    public static final int ysf_logistic_more_layout = 0x7f0a0b80;

    public static final int ysf_logistic_more_text = 0x7f0a0b81;

    public static final int ysf_logistic_transport_info = 0x7f0a0b82;

    public static final int ysf_lv_bot_list = 0x7f0a0b83;

    public static final int ysf_lv_leave_msg_field_select = 0x7f0a0b84;

    public static final int ysf_lv_pick_file_list = 0x7f0a0b85;

    public static final int ysf_lv_work_sheet_field_select = 0x7f0a0b86;

    public static final int ysf_media_thumbnail = 0x7f0a0b87;

    public static final int ysf_message_form_expand = 0x7f0a0b88;

    public static final int ysf_message_form_item_error = 0x7f0a0b89;

    public static final int ysf_message_form_item_image_delete = 0x7f0a0b8a;

    public static final int ysf_message_form_item_image_layout = 0x7f0a0b8b;

    public static final int ysf_message_form_item_image_name = 0x7f0a0b8c;

    public static final int ysf_message_form_item_image_select = 0x7f0a0b8d;

    public static final int ysf_message_form_item_image_size = 0x7f0a0b8e;

    public static final int ysf_message_form_item_input_edit = 0x7f0a0b8f;

    public static final int ysf_message_form_item_label = 0x7f0a0b90;

    public static final int ysf_message_form_item_required = 0x7f0a0b91;

    public static final int ysf_message_form_item_text_value = 0x7f0a0b92;

    public static final int ysf_message_form_request_container = 0x7f0a0b93;

    public static final int ysf_message_form_title = 0x7f0a0b94;

    public static final int ysf_message_form_window_close = 0x7f0a0b95;

    public static final int ysf_message_form_window_item_container = 0x7f0a0b96;

    public static final int ysf_message_form_window_placeholder = 0x7f0a0b97;

    public static final int ysf_message_form_window_submit = 0x7f0a0b98;

    public static final int ysf_message_form_window_title = 0x7f0a0b99;

    public static final int ysf_message_include_divider = 0x7f0a0b9a;

    public static final int ysf_message_item_alert = 0x7f0a0b9b;

    public static final int ysf_message_item_body = 0x7f0a0b9c;

    public static final int ysf_message_item_content = 0x7f0a0b9d;

    public static final int ysf_message_item_left_name = 0x7f0a0b9e;

    public static final int ysf_message_item_nickname = 0x7f0a0b9f;

    public static final int ysf_message_item_notification_label = 0x7f0a0ba0;

    public static final int ysf_message_item_portrait_left = 0x7f0a0ba1;

    public static final int ysf_message_item_portrait_right = 0x7f0a0ba2;

    public static final int ysf_message_item_progress = 0x7f0a0ba3;

    public static final int ysf_message_item_reedit_tv = 0x7f0a0ba4;

    public static final int ysf_message_item_separator_text = 0x7f0a0ba5;

    public static final int ysf_message_item_time = 0x7f0a0ba6;

    public static final int ysf_message_item_trash_icon = 0x7f0a0ba7;

    public static final int ysf_message_item_trash_tips = 0x7f0a0ba8;

    public static final int ysf_message_item_withdrawal_ll = 0x7f0a0ba9;

    public static final int ysf_message_item_withdrawal_tv = 0x7f0a0baa;

    public static final int ysf_message_mix_container = 0x7f0a0bab;

    public static final int ysf_message_more_close = 0x7f0a0bac;

    public static final int ysf_message_more_scroll = 0x7f0a0bad;

    public static final int ysf_message_more_text = 0x7f0a0bae;

    public static final int ysf_message_quick_entry_container = 0x7f0a0baf;

    public static final int ysf_message_quote_close = 0x7f0a0bb0;

    public static final int ysf_message_quote_iv = 0x7f0a0bb1;

    public static final int ysf_message_quote_layout = 0x7f0a0bb2;

    public static final int ysf_message_quote_text = 0x7f0a0bb3;

    public static final int ysf_msl_inquiry_form_parent = 0x7f0a0bb4;

    public static final int ysf_msl_leave_msg_parent = 0x7f0a0bb5;

    public static final int ysf_msl_work_sheet_parent = 0x7f0a0bb6;

    public static final int ysf_open_audio = 0x7f0a0bb7;

    public static final int ysf_order_list_header_divider = 0x7f0a0bb8;

    public static final int ysf_order_list_order_header_content = 0x7f0a0bb9;

    public static final int ysf_order_status_action_container = 0x7f0a0bba;

    public static final int ysf_original = 0x7f0a0bbb;

    public static final int ysf_originalLayout = 0x7f0a0bbc;

    public static final int ysf_pager = 0x7f0a0bbd;

    public static final int ysf_pb_msl_default_loading = 0x7f0a0bbe;

    public static final int ysf_pb_video_progress_bar = 0x7f0a0bbf;

    public static final int ysf_pl_work_sheet_list = 0x7f0a0bc0;

    public static final int ysf_play_audio_mode_tip_close = 0x7f0a0bc1;

    public static final int ysf_plv_bot_product_list_body = 0x7f0a0bc2;

    public static final int ysf_popup_item_arrow_bottom_left = 0x7f0a0bc3;

    public static final int ysf_popup_item_arrow_bottom_right = 0x7f0a0bc4;

    public static final int ysf_popup_item_arrow_top = 0x7f0a0bc5;

    public static final int ysf_popup_item_container = 0x7f0a0bc6;

    public static final int ysf_popup_item_tv = 0x7f0a0bc7;

    public static final int ysf_popup_menu_layout = 0x7f0a0bc8;

    public static final int ysf_product_content = 0x7f0a0bc9;

    public static final int ysf_product_description = 0x7f0a0bca;

    public static final int ysf_product_image = 0x7f0a0bcb;

    public static final int ysf_product_note = 0x7f0a0bcc;

    public static final int ysf_product_order_status = 0x7f0a0bcd;

    public static final int ysf_product_price = 0x7f0a0bce;

    public static final int ysf_product_sku = 0x7f0a0bcf;

    public static final int ysf_product_tags = 0x7f0a0bd0;

    public static final int ysf_product_title = 0x7f0a0bd1;

    public static final int ysf_progress_btn = 0x7f0a0bd2;

    public static final int ysf_progress_dialog_message = 0x7f0a0bd3;

    public static final int ysf_progress_dialog_progress = 0x7f0a0bd4;

    public static final int ysf_ptl_bot_product_list_parent = 0x7f0a0bd5;

    public static final int ysf_ptl_work_sheet_list_parent = 0x7f0a0bd6;

    public static final int ysf_ptr_footer = 0x7f0a0bd7;

    public static final int ysf_ptr_footer_loading_icon = 0x7f0a0bd8;

    public static final int ysf_ptr_footer_pull_icon = 0x7f0a0bd9;

    public static final int ysf_ptr_footer_state_hint = 0x7f0a0bda;

    public static final int ysf_ptr_header = 0x7f0a0bdb;

    public static final int ysf_ptr_header_pull_icon = 0x7f0a0bdc;

    public static final int ysf_ptr_header_refreshing_icon = 0x7f0a0bdd;

    public static final int ysf_ptr_header_state_hint = 0x7f0a0bde;

    public static final int ysf_ptr_layout_bot_list = 0x7f0a0bdf;

    public static final int ysf_query_product_list_body = 0x7f0a0be0;

    public static final int ysf_query_product_list_empty = 0x7f0a0be1;

    public static final int ysf_query_product_list_parent = 0x7f0a0be2;

    public static final int ysf_quick_entry_icon = 0x7f0a0be3;

    public static final int ysf_quick_entry_iv = 0x7f0a0be4;

    public static final int ysf_quick_entry_ll = 0x7f0a0be5;

    public static final int ysf_quick_entry_text = 0x7f0a0be6;

    public static final int ysf_quick_entry_tv = 0x7f0a0be7;

    public static final int ysf_quick_reply_list_view = 0x7f0a0be8;

    public static final int ysf_recording_cancel_indicator = 0x7f0a0be9;

    public static final int ysf_recording_count_down_label = 0x7f0a0bea;

    public static final int ysf_recording_view_mic = 0x7f0a0beb;

    public static final int ysf_rl_evaluator_bubble_btn_parent = 0x7f0a0bec;

    public static final int ysf_rl_item_inquiry_form_input = 0x7f0a0bed;

    public static final int ysf_rl_item_work_sheet_input = 0x7f0a0bee;

    public static final int ysf_robot_evaluate_layout = 0x7f0a0bef;

    public static final int ysf_robot_evaluate_useful = 0x7f0a0bf0;

    public static final int ysf_robot_evaluate_useful_text = 0x7f0a0bf1;

    public static final int ysf_robot_evaluate_useless = 0x7f0a0bf2;

    public static final int ysf_robot_evaluate_useless_text = 0x7f0a0bf3;

    public static final int ysf_robot_evaluate_vertical_divider = 0x7f0a0bf4;

    public static final int ysf_robot_evaluation_content = 0x7f0a0bf5;

    public static final int ysf_robot_evaluation_submit = 0x7f0a0bf6;

    public static final int ysf_robot_evaluation_tag_layout = 0x7f0a0bf7;

    public static final int ysf_robot_evaluation_tag_ll = 0x7f0a0bf8;

    public static final int ysf_robot_stream_answer_text = 0x7f0a0bf9;

    public static final int ysf_robot_stream_content = 0x7f0a0bfa;

    public static final int ysf_robot_stream_layout = 0x7f0a0bfb;

    public static final int ysf_robot_stream_progress = 0x7f0a0bfc;

    public static final int ysf_robot_stream_submit = 0x7f0a0bfd;

    public static final int ysf_robot_stream_tag_layout = 0x7f0a0bfe;

    public static final int ysf_robot_stream_tag_ll = 0x7f0a0bff;

    public static final int ysf_robot_stream_useful = 0x7f0a0c00;

    public static final int ysf_robot_stream_useful_text = 0x7f0a0c01;

    public static final int ysf_robot_stream_useless = 0x7f0a0c02;

    public static final int ysf_robot_stream_useless_text = 0x7f0a0c03;

    public static final int ysf_robot_stream_vertical_divider = 0x7f0a0c04;

    public static final int ysf_robot_tab_layout = 0x7f0a0c05;

    public static final int ysf_robot_tag_text = 0x7f0a0c06;

    public static final int ysf_robot_useful_divider = 0x7f0a0c07;

    public static final int ysf_selected_album = 0x7f0a0c08;

    public static final int ysf_session_list_entrance = 0x7f0a0c09;

    public static final int ysf_size = 0x7f0a0c0a;

    public static final int ysf_sl_evaluator_dialog_parent = 0x7f0a0c0b;

    public static final int ysf_sl_inquiry_form_list_parent = 0x7f0a0c0c;

    public static final int ysf_sl_work_sheet_list_parent = 0x7f0a0c0d;

    public static final int ysf_sv_work_sheet_detail_parent = 0x7f0a0c0e;

    public static final int ysf_sv_work_sheet_detail_parent_ll = 0x7f0a0c0f;

    public static final int ysf_tab_session = 0x7f0a0c10;

    public static final int ysf_tag_text = 0x7f0a0c11;

    public static final int ysf_title_bar = 0x7f0a0c12;

    public static final int ysf_title_bar_actions_layout = 0x7f0a0c13;

    public static final int ysf_title_bar_back_area = 0x7f0a0c14;

    public static final int ysf_title_bar_back_view = 0x7f0a0c15;

    public static final int ysf_title_bar_title = 0x7f0a0c16;

    public static final int ysf_toolbar = 0x7f0a0c17;

    public static final int ysf_top_toolbar = 0x7f0a0c18;

    public static final int ysf_translate_cancel_button = 0x7f0a0c19;

    public static final int ysf_translated_text = 0x7f0a0c1a;

    public static final int ysf_tv_action_list_label = 0x7f0a0c1b;

    public static final int ysf_tv_activity_label = 0x7f0a0c1c;

    public static final int ysf_tv_announcement_text = 0x7f0a0c1d;

    public static final int ysf_tv_bot_list_title = 0x7f0a0c1e;

    public static final int ysf_tv_bot_product_detail_info = 0x7f0a0c1f;

    public static final int ysf_tv_bot_product_detail_money = 0x7f0a0c20;

    public static final int ysf_tv_bot_product_detail_sku = 0x7f0a0c21;

    public static final int ysf_tv_bot_product_detail_status = 0x7f0a0c22;

    public static final int ysf_tv_bot_product_detail_title = 0x7f0a0c23;

    public static final int ysf_tv_bot_product_list_empty = 0x7f0a0c24;

    public static final int ysf_tv_detail = 0x7f0a0c25;

    public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x7f0a0c26;

    public static final int ysf_tv_dialog_bot_product_detail_done = 0x7f0a0c27;

    public static final int ysf_tv_dialog_message = 0x7f0a0c28;

    public static final int ysf_tv_dialog_product_list_empty = 0x7f0a0c29;

    /**
     * tab1 to tab4 are consecutive at 0x7f0a0c2a to 0x7f0a0c2d, so the id for tabN is 0x7f0a0c29 +
     * N for N = 1 to 4. 0x7f0a0c29 itself is ysf_tv_dialog_product_list_empty, so N = 0 gives a
     * different field's id.
     */
    public static final int ysf_tv_dialog_product_list_tab1 = 0x7f0a0c2a;

    public static final int ysf_tv_dialog_product_list_tab2 = 0x7f0a0c2b;

    public static final int ysf_tv_dialog_product_list_tab3 = 0x7f0a0c2c;

    public static final int ysf_tv_dialog_product_list_tab4 = 0x7f0a0c2d;

    public static final int ysf_tv_dialog_product_list_title = 0x7f0a0c2e;

    public static final int ysf_tv_dialog_query_product_tab = 0x7f0a0c2f;

    public static final int ysf_tv_dialog_query_product_title = 0x7f0a0c30;

    public static final int ysf_tv_dialog_title = 0x7f0a0c31;

    public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x7f0a0c32;

    public static final int ysf_tv_evaluator_bubble_select_score = 0x7f0a0c33;

    public static final int ysf_tv_evaluator_bubble_solve = 0x7f0a0c34;

    public static final int ysf_tv_evaluator_bubble_solve_status_label = 0x7f0a0c35;

    public static final int ysf_tv_evaluator_bubble_title = 0x7f0a0c36;

    public static final int ysf_tv_evaluator_bubble_unsolve = 0x7f0a0c37;

    public static final int ysf_tv_evaluator_problem = 0x7f0a0c38;

    public static final int ysf_tv_evaluator_remark_word_count = 0x7f0a0c39;

    public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f0a0c3a;

    public static final int ysf_tv_evaluator_select_score = 0x7f0a0c3b;

    public static final int ysf_tv_evaluator_solve = 0x7f0a0c3c;

    public static final int ysf_tv_evaluator_unsolve = 0x7f0a0c3d;

    public static final int ysf_tv_faq_list_item = 0x7f0a0c3e;

    public static final int ysf_tv_file_pick_back = 0x7f0a0c3f;

    public static final int ysf_tv_goods_count = 0x7f0a0c40;

    public static final int ysf_tv_goods_name = 0x7f0a0c41;

    public static final int ysf_tv_goods_price = 0x7f0a0c42;

    public static final int ysf_tv_goods_sku = 0x7f0a0c43;

    public static final int ysf_tv_goods_state = 0x7f0a0c44;

    public static final int ysf_tv_holder_bubble_list_empty = 0x7f0a0c45;

    public static final int ysf_tv_holder_bubble_list_more = 0x7f0a0c46;

    public static final int ysf_tv_holder_bubble_list_title = 0x7f0a0c47;

    public static final int ysf_tv_holder_bubble_node_desc = 0x7f0a0c48;

    public static final int ysf_tv_holder_bubble_node_more = 0x7f0a0c49;

    public static final int ysf_tv_holder_bubble_node_title = 0x7f0a0c4a;

    public static final int ysf_tv_holder_drawer_list = 0x7f0a0c4b;

    public static final int ysf_tv_holder_product_item_reselect = 0x7f0a0c4c;

    public static final int ysf_tv_holder_video_shadow = 0x7f0a0c4d;

    public static final int ysf_tv_inquiry_form_annex_label = 0x7f0a0c4e;

    public static final int ysf_tv_inquiry_form_item_multiline_count = 0x7f0a0c4f;

    public static final int ysf_tv_inquiry_form_tip = 0x7f0a0c50;

    public static final int ysf_tv_item_bot_product_shop_name = 0x7f0a0c51;

    public static final int ysf_tv_item_bot_product_sub_title = 0x7f0a0c52;

    public static final int ysf_tv_item_inquiry_form_label = 0x7f0a0c53;

    public static final int ysf_tv_item_node_desc = 0x7f0a0c54;

    public static final int ysf_tv_item_node_icon = 0x7f0a0c55;

    public static final int ysf_tv_item_node_line = 0x7f0a0c56;

    public static final int ysf_tv_item_node_title = 0x7f0a0c57;

    /**
     * ysf_tv_item_recommend_attr1 (0x7f0a0c58) and ysf_tv_item_recommend_attr2 (0x7f0a0c59) are
     * consecutive, and ysf_tv_item_recommend_title follows at 0x7f0a0c5a.
     */
    public static final int ysf_tv_item_recommend_attr1 = 0x7f0a0c58;

    public static final int ysf_tv_item_recommend_attr2 = 0x7f0a0c59;

    public static final int ysf_tv_item_recommend_title = 0x7f0a0c5a;

    public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x7f0a0c5b;

    public static final int ysf_tv_item_work_sheet_label = 0x7f0a0c5c;

    public static final int ysf_tv_leave_msg_field_close = 0x7f0a0c5d;

    public static final int ysf_tv_leave_msg_field_title = 0x7f0a0c5e;

    public static final int ysf_tv_leave_msg_hint = 0x7f0a0c5f;

    public static final int ysf_tv_leave_msg_info_label = 0x7f0a0c60;

    public static final int ysf_tv_leave_msg_info_value = 0x7f0a0c61;

    public static final int ysf_tv_leave_msg_local_label = 0x7f0a0c62;

    public static final int ysf_tv_logistic_label = 0x7f0a0c63;

    public static final int ysf_tv_logistic_title = 0x7f0a0c64;

    public static final int ysf_tv_logistic_transport_message = 0x7f0a0c65;

    public static final int ysf_tv_logistic_transport_time = 0x7f0a0c66;

    public static final int ysf_tv_message_item_bot = 0x7f0a0c67;

    public static final int ysf_tv_message_item_bot_more_linear = 0x7f0a0c68;

    public static final int ysf_tv_message_item_bot_more_linear_rich = 0x7f0a0c69;

    public static final int ysf_tv_message_item_bot_rich = 0x7f0a0c6a;

    public static final int ysf_tv_mix_reply_label = 0x7f0a0c6b;

    public static final int ysf_tv_msg_event_base_title = 0x7f0a0c6c;

    public static final int ysf_tv_msg_item_withdrawal_text = 0x7f0a0c6d;

    public static final int ysf_tv_msl_default_loading = 0x7f0a0c6e;

    public static final int ysf_tv_msl_error_info = 0x7f0a0c6f;

    public static final int ysf_tv_msl_network_error = 0x7f0a0c70;

    public static final int ysf_tv_name = 0x7f0a0c71;

    public static final int ysf_tv_network_error_pic = 0x7f0a0c72;

    public static final int ysf_tv_order_detail_address = 0x7f0a0c73;

    public static final int ysf_tv_order_detail_label = 0x7f0a0c74;

    public static final int ysf_tv_order_detail_order = 0x7f0a0c75;

    public static final int ysf_tv_order_detail_person = 0x7f0a0c76;

    public static final int ysf_tv_order_detail_status = 0x7f0a0c77;

    public static final int ysf_tv_order_shop_name = 0x7f0a0c78;

    public static final int ysf_tv_order_state = 0x7f0a0c79;

    public static final int ysf_tv_order_status_label = 0x7f0a0c7a;

    public static final int ysf_tv_popup_menu_type_text = 0x7f0a0c7b;

    public static final int ysf_tv_product_activity = 0x7f0a0c7c;

    public static final int ysf_tv_product_count = 0x7f0a0c7d;

    public static final int ysf_tv_product_number = 0x7f0a0c7e;

    public static final int ysf_tv_product_pay_money = 0x7f0a0c7f;

    public static final int ysf_tv_product_tags_text = 0x7f0a0c80;

    public static final int ysf_tv_product_time = 0x7f0a0c81;

    public static final int ysf_tv_query_product_item_content_des = 0x7f0a0c82;

    public static final int ysf_tv_query_product_item_content_sku = 0x7f0a0c83;

    public static final int ysf_tv_query_product_item_content_status = 0x7f0a0c84;

    public static final int ysf_tv_query_product_item_content_tile = 0x7f0a0c85;

    public static final int ysf_tv_query_product_item_count = 0x7f0a0c86;

    public static final int ysf_tv_query_product_item_divider = 0x7f0a0c87;

    public static final int ysf_tv_query_product_item_price = 0x7f0a0c88;

    public static final int ysf_tv_query_product_item_time = 0x7f0a0c89;

    public static final int ysf_tv_query_product_item_title = 0x7f0a0c8a;

    public static final int ysf_tv_radio_btn_title = 0x7f0a0c8b;

    public static final int ysf_tv_refund_label = 0x7f0a0c8c;

    public static final int ysf_tv_refund_state = 0x7f0a0c8d;

    public static final int ysf_tv_tab_title = 0x7f0a0c8e;

    public static final int ysf_tv_title_bar_avatar = 0x7f0a0c8f;

    public static final int ysf_tv_title_bar_right_btn = 0x7f0a0c90;

    public static final int ysf_tv_video_progress_second = 0x7f0a0c91;

    public static final int ysf_tv_watch_video_save = 0x7f0a0c92;

    public static final int ysf_tv_watch_video_save_cancel = 0x7f0a0c93;

    public static final int ysf_tv_work_sheet_annex = 0x7f0a0c94;

    public static final int ysf_tv_work_sheet_annex_empty = 0x7f0a0c95;

    public static final int ysf_tv_work_sheet_annex_label = 0x7f0a0c96;

    public static final int ysf_tv_work_sheet_annex_label_other = 0x7f0a0c97;

    public static final int ysf_tv_work_sheet_creator = 0x7f0a0c98;

    public static final int ysf_tv_work_sheet_detail_custom_annex_field = 0x7f0a0c99;

    public static final int ysf_tv_work_sheet_detail_custom_field = 0x7f0a0c9a;

    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x7f0a0c9b;

    public static final int ysf_tv_work_sheet_detail_id = 0x7f0a0c9c;

    public static final int ysf_tv_work_sheet_detail_id_tag = 0x7f0a0c9d;

    public static final int ysf_tv_work_sheet_detail_info_title = 0x7f0a0c9e;

    public static final int ysf_tv_work_sheet_detail_record_append = 0x7f0a0c9f;

    public static final int ysf_tv_work_sheet_detail_record_operator = 0x7f0a0ca0;

    public static final int ysf_tv_work_sheet_detail_record_people = 0x7f0a0ca1;

    public static final int ysf_tv_work_sheet_detail_record_time = 0x7f0a0ca2;

    public static final int ysf_tv_work_sheet_detail_record_title = 0x7f0a0ca3;

    public static final int ysf_tv_work_sheet_detail_type = 0x7f0a0ca4;

    public static final int ysf_tv_work_sheet_detail_type_divide = 0x7f0a0ca5;

    public static final int ysf_tv_work_sheet_detail_type_tag = 0x7f0a0ca6;

    public static final int ysf_tv_work_sheet_empty = 0x7f0a0ca7;

    public static final int ysf_tv_work_sheet_field_close = 0x7f0a0ca8;

    public static final int ysf_tv_work_sheet_field_title = 0x7f0a0ca9;

    public static final int ysf_tv_work_sheet_item_multiline_count = 0x7f0a0caa;

    public static final int ysf_tv_work_sheet_list_empty = 0x7f0a0cab;

    public static final int ysf_tv_work_sheet_list_total = 0x7f0a0cac;

    public static final int ysf_tv_work_sheet_sort = 0x7f0a0cad;

    public static final int ysf_tv_work_sheet_state = 0x7f0a0cae;

    public static final int ysf_tv_work_sheet_status = 0x7f0a0caf;

    public static final int ysf_tv_work_sheet_submit_success_divide = 0x7f0a0cb0;

    public static final int ysf_tv_work_sheet_submit_success_label = 0x7f0a0cb1;

    public static final int ysf_tv_work_sheet_time = 0x7f0a0cb2;

    public static final int ysf_tv_work_sheet_tip = 0x7f0a0cb3;

    public static final int ysf_tv_work_sheet_title = 0x7f0a0cb4;

    public static final int ysf_unsupport_preview_image = 0x7f0a0cb5;

    public static final int ysf_v_order_list_goods_divider = 0x7f0a0cb6;

    public static final int ysf_vh_leave_msg_local_divide = 0x7f0a0cb7;

    public static final int ysf_vh_leave_msg_local_parent = 0x7f0a0cb8;

    public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x7f0a0cb9;

    public static final int ysf_video_duration = 0x7f0a0cba;

    public static final int ysf_video_play_button = 0x7f0a0cbb;

    public static final int ysf_view_evaluator_shadow = 0x7f0a0cbc;

    public static final int ysf_view_product_order_line = 0x7f0a0cbd;

    public static final int ysf_view_tab_title_line = 0x7f0a0cbe;

    public static final int ysf_view_work_sheet_detail_id_divide = 0x7f0a0cbf;

    public static final int ysf_vp_dialog_product_list = 0x7f0a0cc0;

    public static final int ysf_vp_dialog_query_product = 0x7f0a0cc1;

    public static final int ysf_vp_watch_img = 0x7f0a0cc2;

    public static final int ysf_vp_work_sheet_attach_preview = 0x7f0a0cc3;

    public static final int ysf_watch_pic_and_video_imageView = 0x7f0a0cc4;

    public static final int ysf_watch_picture_view_pager = 0x7f0a0cc5;

    public static final int ysf_watch_video_download_parent = 0x7f0a0cc6;

    public static final int ysf_work_sheet_attach_list = 0x7f0a0cc7;

    public static final int ysf_work_sheet_attach_list_name = 0x7f0a0cc8;

    public static final int ysf_work_sheet_attach_list_thumb = 0x7f0a0cc9;

    public static final int ysf_work_sheet_close = 0x7f0a0cca;

    public static final int ysf_work_sheet_content_attach = 0x7f0a0ccb;

    public static final int ysf_work_sheet_content_body = 0x7f0a0ccc;

    public static final int ysf_work_sheet_customize_field_layout = 0x7f0a0ccd;

    public static final int ysf_work_sheet_detail_custom_divider = 0x7f0a0cce;

    public static final int ysf_work_sheet_divider = 0x7f0a0ccf;

    public static final int ysf_work_sheet_done = 0x7f0a0cd0;

    public static final int ysf_work_sheet_info = 0x7f0a0cd1;

    public static final int ysf_work_sheet_info_fl = 0x7f0a0cd2;

    /**
     * At 0x7f0a0cd5, this is the highest id with an ASCII name; only the two CJK-named fields
     * after it are higher.
     */
    public static final int zero_corner_chip = 0x7f0a0cd5;

    /**
     * Java identifiers may contain any Unicode letters, so this name and the next are ordinary
     * fields. Their characters sort after every ASCII name, and they hold the two highest values,
     * 0x7f0a0cd6 (2131365078) and 0x7f0a0cd7. The file must be compiled with the encoding it is
     * saved in so that these characters decode to the same names that readers use.
     */
    public static final int 倍数缩放 = 0x7f0a0cd6;

    /**
     * This is the highest value in the class: 0x7f0a0cd7, or 2131365079, which is 3286 above
     * BOTTOM_END. Every id declared here falls between those two bounds.
     */
    public static final int 固定大小 = 0x7f0a0cd7;

    // These ids are assigned at class initialization rather than being compile-time constants.
    static {
        // This block runs once, when R$id is initialized. A read of a literal-initialized field
        // such as BOTTOM_END does not start initialization, because javac replaced that read with
        // the number. Only a read of one of these blank finals, or some other cause of
        // initialization, runs this block.
        arrow_left = 0x7f0a0067;
        arrow_right = 0x7f0a0068;
        // The lines follow declaration order, but their order does not matter, because no
        // assignment here reads another field.
        cl_content = 0x7f0a00ea;
        cl_title = 0x7f0a0162;
        et_experience = 0x7f0a0201;
        experience_feedback = 0x7f0a0217;
        fl_clear = 0x7f0a0231;
        fl_close = 0x7f0a0233;
        fl_sure = 0x7f0a024c;
        image1 = 0x7f0a0296;
        image2 = 0x7f0a0297;
        image3 = 0x7f0a0298;
        image_recycler = 0x7f0a029b;
        interative_notify = 0x7f0a02c0;
        iv_album = 0x7f0a02e2;
        iv_authMark = 0x7f0a02f0;
        iv_avatar = 0x7f0a02f1;
        iv_cover = 0x7f0a0312;
        iv_cover1 = 0x7f0a0313;
        iv_cover2 = 0x7f0a0314;
        iv_cover3 = 0x7f0a0315;
        iv_video = 0x7f0a03e1;
        line_experience = 0x7f0a0413;
        ll_content = 0x7f0a043e;
        ll_image = 0x7f0a0457;
        ll_images = 0x7f0a0458;
        mv_company_wechat = 0x7f0a0525;
        mv_logistics = 0x7f0a0526;
        mv_service = 0x7f0a0527;
        mv_sys = 0x7f0a0528;
        no_data_view = 0x7f0a0539;
        open_notify = 0x7f0a054a;
        page_title = 0x7f0a055d;
        recycler_view = 0x7f0a05b8;
        recyclerview = 0x7f0a05bc;
        refresh_layout = 0x7f0a05bf;
        rl_notofy = 0x7f0a05db;
        statusBarView = 0x7f0a06a5;
        title = 0x7f0a06fa;
        to_message = 0x7f0a0707;
        tv_content = 0x7f0a0790;
        tv_count = 0x7f0a0795;
        tv_interaction_content = 0x7f0a081d;
        tv_interaction_time = 0x7f0a081e;
        tv_interaction_tip = 0x7f0a081f;
        tv_interaction_title = 0x7f0a0820;
        tv_logistics_content = 0x7f0a084c;
        tv_logistics_time = 0x7f0a0850;
        tv_logistics_title = 0x7f0a0852;
        tv_name = 0x7f0a0882;
        tv_nodata = 0x7f0a0895;
        tv_sure = 0x7f0a097a;
        tv_sys_content = 0x7f0a097c;
        tv_sys_time = 0x7f0a097d;
        tv_sys_title = 0x7f0a097e;
        tv_time = 0x7f0a098c;
        // This is the last of 57 assignments, one for each of the 57 fields declared without an
        // initializer. Adding or removing such a field means adding or removing exactly one line
        // here.
        tv_upload_image_tip = 0x7f0a09b1;
    }

    /**
     * The shown code never calls this constructor, so no R$id instance exists. The empty body has
     * nothing to set, because the class keeps no per-instance state.
     */
    private R$id() {
    }
}
