package com.peldavio.picker;

/**
 * Final holder of named int constants, with no instance state and no behaviour. Because the class
 * name itself contains '$', other code must refer to it as R$id exactly; javac does not read it as
 * a nested class id inside R. Most fields have literal initializers, which makes them compile-time
 * constants that javac copies into any class that reads them. If one of those values changes,
 * every class that reads it must be recompiled, or it keeps using the old number.
 */
public final class R$id {
    /**
     * Names beginning with upper-case letters come before all lower-case ones because the fields
     * are in character-code order, not case-insensitive order. Their values still rise in step:
     * BOTTOM_START is 0x7f0a0002, and the first lower-case field starts at 0x7f0a000f. Gaps
     * between neighbours, such as 0x7f0a0002 to 0x7f0a000c, are normal here. Nothing should assume
     * that adjacent fields differ by one.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    public static final int TOP_END = 0x7f0a000c;
    public static final int TOP_START = 0x7f0a000d;
    /**
     * The 32 fields from accessibility_custom_action_0 to _31 fill the unbroken range 0x7f0a0010
     * to 0x7f0a002f. They are numbered in lexical order of the name, not by the numeric suffix. So
     * _1 is 0x7f0a0011, _10 is 0x7f0a0012 and _2 is only 0x7f0a001c. Computing a value as the
     * value of _0 plus n gives the wrong field for every n above 1. Code that walks this set by
     * index should use an explicit array of these fields instead.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000f;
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
     * action0, action_btn, action_image and the action_bar_* fields are unrelated constants that
     * only share a prefix. Each has its own value, so picking one because its name looks similar
     * will refer to something else.
     */
    public static final int action0 = 0x7f0a0031;
    public static final int action_bar = 0x7f0a0032;
    public static final int action_bar_activity_content = 0x7f0a0033;
    public static final int action_bar_container = 0x7f0a0034;
    public static final int action_bar_root = 0x7f0a0036;
    public static final int action_bar_spinner = 0x7f0a0037;
    public static final int action_bar_subtitle = 0x7f0a0038;
    public static final int action_bar_title = 0x7f0a0039;
    public static final int action_btn = 0x7f0a003a;
    public static final int action_container = 0x7f0a003b;
    public static final int action_context_bar = 0x7f0a003c;
    public static final int action_divider = 0x7f0a003d;
    public static final int action_image = 0x7f0a003e;
    public static final int action_menu_divider = 0x7f0a0040;
    public static final int action_menu_presenter = 0x7f0a0041;
    public static final int action_mode_bar = 0x7f0a0042;
    public static final int action_mode_bar_stub = 0x7f0a0043;
    public static final int action_mode_close_button = 0x7f0a0044;
    public static final int action_text = 0x7f0a0045;
    public static final int action_title = 0x7f0a0046;
    public static final int actions = 0x7f0a0047;
    public static final int activity_chooser_view_content = 0x7f0a004b;
    public static final int add = 0x7f0a0051;
    public static final int address_list_no_data_status = 0x7f0a0054;
    public static final int alertTitle = 0x7f0a0055;
    public static final int always_show = 0x7f0a0060;
    public static final int androidx_compose_ui_view_composition_context = 0x7f0a0061;
    public static final int async = 0x7f0a0069;
    public static final int auto = 0x7f0a006b;
    public static final int automatic = 0x7f0a006c;
    public static final int blocking = 0x7f0a007f;
    public static final int bottom = 0x7f0a0081;
    /**
     * btnCancel is a blank final, so it is not a compile-time constant. Its value comes from the
     * static initializer below, and javac does not inline it into readers, which load it at run
     * time instead. As a result it cannot be used as a case label in a switch statement, unlike
     * the fields with literal initializers. Giving it a literal here as well would not compile,
     * because a final field may be assigned only once.
     */
    public static final int btnCancel;
    /**
     * btnSubmit follows the same rule as btnCancel: it is assigned once in the static initializer,
     * read at run time, and not allowed as a switch case label.
     */
    public static final int btnSubmit;
    /**
     * buttonPanel has a literal initializer, unlike the btn* fields just above it. It is therefore
     * a compile-time constant that is inlined into readers and can be used in switch labels.
     */
    public static final int buttonPanel = 0x7f0a00b3;
    public static final int cancel_action = 0x7f0a00b6;
    public static final int cancel_button = 0x7f0a00b8;
    public static final int center = 0x7f0a00bd;
    public static final int center_crop = 0x7f0a00be;
    public static final int center_inside = 0x7f0a00c0;
    public static final int checkbox = 0x7f0a00c3;
    public static final int checked = 0x7f0a00c4;
    public static final int chip = 0x7f0a00c6;
    public static final int chip1 = 0x7f0a00c7;
    public static final int chip2 = 0x7f0a00c8;
    public static final int chip3 = 0x7f0a00c9;
    public static final int chip_group = 0x7f0a00ca;
    public static final int chronometer = 0x7f0a00cc;
    public static final int circle = 0x7f0a00cd;
    public static final int cl_bottom = 0x7f0a00de;
    public static final int cl_comment = 0x7f0a00e7;
    public static final int cl_content = 0x7f0a00ea;
    public static final int cl_more = 0x7f0a0120;
    public static final int cl_parent = 0x7f0a012e;
    public static final int cl_screen_shot_bottom = 0x7f0a014b;
    public static final int clear_text = 0x7f0a017c;
    public static final int compose_view_saveable_id_tag = 0x7f0a018e;
    public static final int confirm_button = 0x7f0a018f;
    public static final int consume_window_insets_tag = 0x7f0a0190;
    public static final int container = 0x7f0a0191;
    public static final int content = 0x7f0a0192;
    public static final int contentPanel = 0x7f0a0193;
    /**
     * content_container is another blank final, set to 0x7f0a0194 in the static initializer. Its
     * neighbours contentPanel (0x7f0a0193) and coordinator (0x7f0a019c) are literal constants. A
     * switch can use those two as case labels but not this field.
     */
    public static final int content_container;
    public static final int coordinator = 0x7f0a019c;
    public static final int custom = 0x7f0a01a7;
    public static final int customPanel = 0x7f0a01a8;
    public static final int cut = 0x7f0a01a9;
    public static final int dataBinding = 0x7f0a01ac;
    public static final int date_picker_actions = 0x7f0a01ae;
    public static final int day = 0x7f0a01af;
    public static final int decor_content_parent = 0x7f0a01b2;
    public static final int default_activity_button = 0x7f0a01b3;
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
    public static final int dropdown_menu = 0x7f0a01e3;
    public static final int edit_query = 0x7f0a01e8;
    public static final int end = 0x7f0a01f6;
    public static final int end_padder = 0x7f0a01f7;
    public static final int expand = 0x7f0a0214;
    public static final int expand_activities_button = 0x7f0a0215;
    public static final int expanded_menu = 0x7f0a0216;
    public static final int fade = 0x7f0a0221;
    public static final int fill = 0x7f0a0224;
    public static final int filled = 0x7f0a0227;
    public static final int fit_center = 0x7f0a0229;
    public static final int fit_end = 0x7f0a022a;
    public static final int fit_start = 0x7f0a022b;
    public static final int fit_xy = 0x7f0a022c;
    public static final int fixed = 0x7f0a022d;
    public static final int fl_switcher = 0x7f0a024d;
    public static final int floating = 0x7f0a0251;
    public static final int forever = 0x7f0a0258;
    public static final int fragment_container_view_tag = 0x7f0a0259;
    public static final int ghost_view = 0x7f0a0262;
    public static final int ghost_view_holder = 0x7f0a0263;
    public static final int glide_custom_view_target_tag = 0x7f0a0264;
    public static final int gone = 0x7f0a0265;
    public static final int group_divider = 0x7f0a0273;
    public static final int hardware = 0x7f0a027a;
    public static final int hide_in_inspector_tag = 0x7f0a0281;
    public static final int home = 0x7f0a0287;
    public static final int horizontal = 0x7f0a0289;
    public static final int hour = 0x7f0a028a;
    public static final int icon = 0x7f0a028e;
    public static final int icon_group = 0x7f0a0290;
    public static final int image = 0x7f0a0295;
    public static final int immersion_fits_layout_overlap = 0x7f0a02b3;
    public static final int immersion_navigation_bar_view = 0x7f0a02b4;
    public static final int immersion_status_bar_view = 0x7f0a02b5;
    public static final int info = 0x7f0a02bc;
    public static final int inspection_slot_table_set = 0x7f0a02be;
    public static final int invisible = 0x7f0a02c2;
    public static final int italic = 0x7f0a02c5;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02d6;
    public static final int iv = 0x7f0a02da;
    public static final int iv_add = 0x7f0a02df;
    public static final int iv_authMark = 0x7f0a02f0;
    public static final int iv_avatar = 0x7f0a02f1;
    public static final int iv_big_avatar = 0x7f0a02f9;
    public static final int iv_close = 0x7f0a0309;
    public static final int iv_commend_entrance = 0x7f0a030f;
    public static final int iv_cover = 0x7f0a0312;
    public static final int iv_delete = 0x7f0a031d;
    public static final int iv_detail = 0x7f0a031f;
    public static final int iv_detail_no_margin = 0x7f0a0320;
    public static final int iv_fabs = 0x7f0a0327;
    public static final int iv_filter = 0x7f0a0328;
    public static final int iv_heart = 0x7f0a0337;
    public static final int iv_heart_animal = 0x7f0a0338;
    public static final int iv_icon = 0x7f0a033a;
    public static final int iv_left_back = 0x7f0a035e;
    public static final int iv_logo = 0x7f0a0365;
    public static final int iv_mask = 0x7f0a0369;
    public static final int iv_point = 0x7f0a038c;
    public static final int iv_qrcode = 0x7f0a0399;
    public static final int iv_screen_shot = 0x7f0a03b5;
    public static final int iv_title = 0x7f0a03d2;
    public static final int iv_triangle = 0x7f0a03d9;
    public static final int labeled = 0x7f0a03ec;
    public static final int large = 0x7f0a03ed;
    public static final int largeLabel = 0x7f0a03ee;
    /**
     * The suffixes on large_100, large_88 and small_26 are part of the names only. Their values,
     * 0x7f0a03ef, 0x7f0a03f0 and 0x7f0a0684, have no numeric link to those suffixes.
     */
    public static final int large_100 = 0x7f0a03ef;
    public static final int large_88 = 0x7f0a03f0;
    public static final int last_click_time = 0x7f0a03f1;
    public static final int left = 0x7f0a03fc;
    public static final int left_btn_name = 0x7f0a03fe;
    public static final int line = 0x7f0a0406;
    public static final int line1 = 0x7f0a0407;
    public static final int line3 = 0x7f0a0409;
    public static final int line_dot = 0x7f0a0411;
    public static final int listMode = 0x7f0a0427;
    public static final int list_item = 0x7f0a0428;
    public static final int list_item_btn = 0x7f0a0429;
    public static final int list_item_container = 0x7f0a042a;
    public static final int ll_campaign = 0x7f0a0437;
    public static final int ll_designer_signature = 0x7f0a0441;
    public static final int ll_money = 0x7f0a0471;
    public static final int ll_right_root = 0x7f0a048d;
    public static final int ll_save_pic = 0x7f0a0490;
    public static final int ll_select = 0x7f0a0491;
    public static final int ll_top = 0x7f0a04a9;
    public static final int ll_ui_container = 0x7f0a04ae;
    public static final int ll_use_detail = 0x7f0a04af;
    public static final int ll_user = 0x7f0a04b0;
    public static final int ll_wei_circle_view = 0x7f0a04b6;
    public static final int ll_weichat_view = 0x7f0a04b7;
    public static final int loading_view = 0x7f0a04be;
    public static final int lottie_layer_name = 0x7f0a04c3;
    /**
     * mBtn_Cancel (0x7f0a04c7) is a different constant from btnCancel (0x7f0a0091), cancel_button
     * (0x7f0a00b8) and cancel_action (0x7f0a00b6). Swapping one of them for another changes which
     * value is passed, even though the names look alike.
     */
    public static final int mBtn_Cancel = 0x7f0a04c7;
    public static final int masked = 0x7f0a04d8;
    public static final int matrix = 0x7f0a04d9;
    public static final int media_actions = 0x7f0a04da;
    public static final int message = 0x7f0a04dd;
    public static final int middle = 0x7f0a04f7;
    public static final int min = 0x7f0a04f8;
    public static final int mini = 0x7f0a0500;
    public static final int month = 0x7f0a0503;
    public static final int month_grid = 0x7f0a0504;
    public static final int month_navigation_bar = 0x7f0a0505;
    public static final int month_navigation_fragment_toggle = 0x7f0a0506;
    public static final int month_navigation_next = 0x7f0a0507;
    public static final int month_navigation_previous = 0x7f0a0508;
    public static final int month_title = 0x7f0a050a;
    /**
     * The mtrl_calendar_* and mtrl_picker_* fields take consecutive values from 0x7f0a050f up to
     * 0x7f0a0523, followed by multiply at 0x7f0a0524. Adding a field with a value in this span
     * would collide with an existing one.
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
    public static final int navigation_header_container = 0x7f0a052f;
    public static final int no_data_view = 0x7f0a0539;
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
     * options1, options2, options3 and optionspicker are blank finals that receive the consecutive
     * values 0x7f0a054b to 0x7f0a054e in the static initializer. Like the other uninitialised
     * declarations here, they are read at run time rather than inlined, and they cannot serve as
     * switch case labels.
     */
    public static final int options1;
    public static final int options2;
    public static final int options3;
    public static final int optionspicker;
    public static final int order_list_no_data_status = 0x7f0a0552;
    public static final int outline = 0x7f0a0558;
    /**
     * outmost_container gets 0x7f0a0559 in the static initializer. That value sits between outline
     * (0x7f0a0558) and oval (0x7f0a055a), so the run-time-assigned fields still follow the same
     * rising order as the literal ones.
     */
    public static final int outmost_container;
    public static final int oval = 0x7f0a055a;
    public static final int packed = 0x7f0a055b;
    public static final int parallax = 0x7f0a0560;
    public static final int parent = 0x7f0a0561;
    public static final int parentPanel = 0x7f0a0562;
    public static final int parent_matrix = 0x7f0a0563;
    public static final int password_toggle = 0x7f0a0564;
    public static final int percent = 0x7f0a0566;
    public static final int phone_text = 0x7f0a0567;
    public static final int pin = 0x7f0a0580;
    public static final int pop_window_content = 0x7f0a0586;
    public static final int progress_bar = 0x7f0a058d;
    public static final int progress_bar_parent = 0x7f0a058e;
    public static final int progress_circular = 0x7f0a058f;
    public static final int progress_horizontal = 0x7f0a0591;
    public static final int radio = 0x7f0a05a2;
    public static final int rect = 0x7f0a05ab;
    public static final int recyclerView = 0x7f0a05af;
    public static final int restart = 0x7f0a05c3;
    public static final int reverse = 0x7f0a05c4;
    public static final int right = 0x7f0a05c6;
    public static final int right_btn_name = 0x7f0a05c8;
    public static final int right_icon = 0x7f0a05c9;
    public static final int right_side = 0x7f0a05ca;
    public static final int rl_bottom = 0x7f0a05cc;
    public static final int rl_designer_signature = 0x7f0a05d2;
    public static final int rl_root = 0x7f0a05e1;
    public static final int rl_video = 0x7f0a05e6;
    public static final int root = 0x7f0a05e7;
    public static final int rounded = 0x7f0a05eb;
    public static final int row_index_key = 0x7f0a05ec;
    public static final int rv = 0x7f0a05f3;
    /**
     * rv_topbar is assigned 0x7f0a0626 at class initialization. It is a separate field from rv
     * (0x7f0a05f3), despite the shared prefix.
     */
    public static final int rv_topbar;
    public static final int save_non_transition_alpha = 0x7f0a062b;
    public static final int save_overlay_view = 0x7f0a062c;
    public static final int scale = 0x7f0a0632;
    public static final int screen = 0x7f0a0636;
    public static final int scrollIndicatorDown = 0x7f0a0639;
    public static final int scrollIndicatorUp = 0x7f0a063a;
    /**
     * scrollView (0x7f0a063b) and scroll_view (0x7f0a0642) are two different fields with different
     * values. Java names are case- and underscore-sensitive, so one cannot stand in for the other.
     */
    public static final int scrollView = 0x7f0a063b;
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
    public static final int shopping_cart_no_data_status = 0x7f0a0674;
    public static final int shortcut = 0x7f0a0675;
    public static final int shrink = 0x7f0a0679;
    public static final int slide = 0x7f0a0681;
    public static final int small = 0x7f0a0682;
    public static final int smallLabel = 0x7f0a0683;
    public static final int small_26 = 0x7f0a0684;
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
    public static final int start = 0x7f0a06a1;
    public static final int status_bar_latest_event_content = 0x7f0a06a6;
    public static final int stretch = 0x7f0a06aa;
    public static final int submenuarrow = 0x7f0a06ae;
    public static final int submit_area = 0x7f0a06af;
    public static final int tab = 0x7f0a06b6;
    public static final int tabMode = 0x7f0a06b7;
    /**
     * The tag_* fields fill the unbroken range 0x7f0a06c5 to 0x7f0a06d1. Every value in that span
     * is already taken by one of them.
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
    public static final int textSpacerNoButtons = 0x7f0a06da;
    public static final int textSpacerNoTitle = 0x7f0a06db;
    public static final int textWatcher = 0x7f0a06e0;
    public static final int text_input_end_icon = 0x7f0a06e1;
    public static final int text_input_start_icon = 0x7f0a06e2;
    public static final int textinput_counter = 0x7f0a06e6;
    public static final int textinput_error = 0x7f0a06e7;
    public static final int textinput_helper_text = 0x7f0a06e8;
    public static final int textinput_placeholder = 0x7f0a06e9;
    public static final int textinput_prefix_text = 0x7f0a06ea;
    public static final int textinput_suffix_text = 0x7f0a06eb;
    public static final int time = 0x7f0a06f5;
    public static final int timepicker = 0x7f0a06f7;
    public static final int title = 0x7f0a06fa;
    public static final int titleDividerNoCustom = 0x7f0a0700;
    public static final int title_bar = 0x7f0a0702;
    public static final int title_template = 0x7f0a0703;
    public static final int top = 0x7f0a070d;
    public static final int topPanel = 0x7f0a070e;
    public static final int top_vertical_line = 0x7f0a0716;
    public static final int touch_outside = 0x7f0a071c;
    public static final int transition_current_scene = 0x7f0a071d;
    public static final int transition_layout_save = 0x7f0a071e;
    public static final int transition_position = 0x7f0a071f;
    public static final int transition_scene_layoutid_cache = 0x7f0a0720;
    public static final int transition_transform = 0x7f0a0721;
    public static final int triggerDelayKey = 0x7f0a0724;
    public static final int triggerLastTimeKey = 0x7f0a0725;
    public static final int tv = 0x7f0a0726;
    public static final int tv1 = 0x7f0a0727;
    public static final int tv2 = 0x7f0a0728;
    /**
     * tvTitle is a blank final set to 0x7f0a072e in the static initializer, whereas tv_title
     * further down is a literal constant of 0x7f0a0992. They are distinct values, so code that
     * switches on the title id can list tv_title as a case but must use an if test for tvTitle.
     */
    public static final int tvTitle;
    public static final int tv_add = 0x7f0a0733;
    public static final int tv_all_money = 0x7f0a073e;
    public static final int tv_bottom = 0x7f0a0755;
    public static final int tv_camera = 0x7f0a0762;
    public static final int tv_cant_use = 0x7f0a0767;
    public static final int tv_code = 0x7f0a0779;
    public static final int tv_content = 0x7f0a0790;
    public static final int tv_coupon_desc = 0x7f0a0799;
    public static final int tv_coupon_name = 0x7f0a079a;
    public static final int tv_deduction = 0x7f0a07a3;
    public static final int tv_deduction_explain = 0x7f0a07a4;
    public static final int tv_deduction_price = 0x7f0a07a5;
    public static final int tv_delete = 0x7f0a07a7;
    public static final int tv_desc = 0x7f0a07a8;
    public static final int tv_designer_name = 0x7f0a07ac;
    public static final int tv_designer_signature = 0x7f0a07ae;
    public static final int tv_enter = 0x7f0a07c2;
    public static final int tv_index = 0x7f0a0815;
    public static final int tv_invite_content = 0x7f0a0824;
    public static final int tv_line_end = 0x7f0a083a;
    public static final int tv_logo = 0x7f0a0853;
    public static final int tv_main_title = 0x7f0a0859;
    public static final int tv_message_message = 0x7f0a0869;
    public static final int tv_money = 0x7f0a0873;
    public static final int tv_money_prefix = 0x7f0a0874;
    public static final int tv_name = 0x7f0a0882;
    public static final int tv_new = 0x7f0a0885;
    public static final int tv_num = 0x7f0a089e;
    public static final int tv_number = 0x7f0a08a0;
    public static final int tv_page_title = 0x7f0a08c9;
    public static final int tv_photo_album = 0x7f0a08d7;
    public static final int tv_price = 0x7f0a08ef;
    public static final int tv_prompt = 0x7f0a08fc;
    public static final int tv_right_text_btn = 0x7f0a0925;
    public static final int tv_slogan = 0x7f0a095c;
    public static final int tv_spu_name = 0x7f0a0965;
    public static final int tv_sub_title = 0x7f0a0975;
    public static final int tv_switcher = 0x7f0a097b;
    public static final int tv_text_content = 0x7f0a0988;
    public static final int tv_title = 0x7f0a0992;
    public static final int tv_top = 0x7f0a0997;
    public static final int tv_ui_cancel = 0x7f0a09a0;
    public static final int tv_ui_confirm = 0x7f0a09a1;
    public static final int tv_ui_title = 0x7f0a09a2;
    public static final int tv_understand_designer = 0x7f0a09af;
    public static final int tv_update = 0x7f0a09b0;
    public static final int tv_use_detail = 0x7f0a09b3;
    public static final int tv_use_rule = 0x7f0a09b4;
    public static final int tv_use_time = 0x7f0a09b5;
    public static final int tv_user = 0x7f0a09b6;
    public static final int tv_wait_message = 0x7f0a09ca;
    public static final int tv_wechat = 0x7f0a09cd;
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
     * utvBottomIconView, utvLeftIconView, utvRightIconView and utvTopIconView take the four
     * consecutive values 0x7f0a09fd to 0x7f0a0a00, ordered by name rather than by any position the
     * names suggest.
     */
    public static final int utvBottomIconView = 0x7f0a09fd;
    public static final int utvLeftIconView = 0x7f0a09fe;
    public static final int utvRightIconView = 0x7f0a09ff;
    public static final int utvTopIconView = 0x7f0a0a00;
    public static final int v_ui_line = 0x7f0a0a12;
    public static final int vertical = 0x7f0a0a15;
    public static final int view_line = 0x7f0a0a31;
    public static final int view_offset_helper = 0x7f0a0a39;
    public static final int view_tree_lifecycle_owner = 0x7f0a0a43;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0a44;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a0a45;
    public static final int view_tree_view_model_store_owner = 0x7f0a0a46;
    public static final int visible = 0x7f0a0a4d;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0a4e;
    /**
     * webView (0x7f0a0a53) and webview (0x7f0a0a54) differ only in letter case, but they are
     * separate constants with adjacent values. A one-letter case slip compiles without error and
     * silently selects the other one.
     */
    public static final int webView = 0x7f0a0a53;
    public static final int webview = 0x7f0a0a54;
    public static final int withinBounds = 0x7f0a0a58;
    public static final int wrap = 0x7f0a0a59;
    public static final int wrap_content = 0x7f0a0a5a;
    public static final int wrapped_composition_tag = 0x7f0a0a5b;
    public static final int year = 0x7f0a0a60;
    /**
     * zero_corner_chip jumps from year's 0x7f0a0a60 to 0x7f0a0cd5, which is a large gap. Nothing
     * here fills the values in between, and the declaration order stays ascending across the jump.
     */
    public static final int zero_corner_chip = 0x7f0a0cd5;
    /**
     * This identifier and the next one use non-ASCII letters, which Java allows in names. They
     * sort after every ASCII name and hold the highest values, 0x7f0a0cd6 and 0x7f0a0cd7. The
     * source file must be compiled with the encoding it was saved in, otherwise these two names no
     * longer match their uses elsewhere.
     */
    public static final int 倍数缩放 = 0x7f0a0cd6;
    public static final int 固定大小 = 0x7f0a0cd7;

    static {
        // The static initializer runs exactly once, when the class is first initialized. It gives
        // each of the ten blank-final fields its only assignment. Reading any of these ten from
        // another class triggers that initialization first, so readers never see the default 0.
        // Reading a literal-initialized field does not trigger initialization, because its value
        // is already inlined into the reader.
        btnCancel = 0x7f0a0091;
        btnSubmit = 0x7f0a0092;
        content_container = 0x7f0a0194;
        options1 = 0x7f0a054b;
        options2 = 0x7f0a054c;
        options3 = 0x7f0a054d;
        optionspicker = 0x7f0a054e;
        outmost_container = 0x7f0a0559;
        rv_topbar = 0x7f0a0626;
        tvTitle = 0x7f0a072e;
    }

    /**
     * The private constructor stops code outside the class from making instances, and final stops
     * subclassing. Together they keep the class a pure namespace whose fields are reached only
     * through R$id.
     */
    private R$id() {
    }
}
