/*
 * Declares a final holder class whose only members are public static final int fields, each set
 * from a decimal literal, plus a private constructor. Nothing here reads, writes or combines the
 * values, so the class serves only as a namespace that gives each number a name for other code to
 * use. Because every initializer is a constant expression, each field is a compile-time constant.
 * javac copies its literal value into any class that refers to it, so changing a number here has
 * no effect on such a class until it is recompiled.
 */
package com.peldavio.event;

/**
 * Being final, and having only a private constructor, the class cannot be subclassed, and no code
 * outside it can create an instance. Code uses it only through its static fields, for example
 * R$id.BOTTOM_END, which evaluates to 2131361793 without any object existing.
 */
public final class R$id {

    /**
     * Every literal in the table lies between 2131361793 here and 2131365079 on the last field,
     * both below Integer.MAX_VALUE (2147483647), so each fits in an int without overflow. Since
     * these are compile-time constants, they can also serve as case labels in a switch. Two labels
     * in the same switch must not share a value, or the switch will not compile.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * The numbers are not contiguous: BOTTOM_START holds 2131361794 and the next field holds
     * 2131361797. Adding a fixed offset to one constant therefore does not reliably give another
     * listed constant, so each field has to be looked up by name.
     */
    public static final int FixedBehind = 2131361797;

    public static final int FixedFront = 2131361798;

    public static final int MatchLayout = 2131361800;

    /**
     * Java identifiers are case-sensitive, so this field and the lowercase scale field further
     * down are separate constants with separate values, 2131361803 here and 2131363378 there. Code
     * that picks the wrong spelling still compiles, but it gets the other number.
     */
    public static final int Scale = 2131361803;

    public static final int TOP_END = 2131361804;

    public static final int TOP_START = 2131361805;

    public static final int Translate = 2131361806;

    public static final int accessibility_action_clickable_span = 2131361807;

    public static final int accessibility_custom_action_0 = 2131361808;

    public static final int accessibility_custom_action_1 = 2131361809;

    public static final int accessibility_custom_action_10 = 2131361810;

    public static final int accessibility_custom_action_11 = 2131361811;

    public static final int accessibility_custom_action_12 = 2131361812;

    public static final int accessibility_custom_action_13 = 2131361813;

    public static final int accessibility_custom_action_14 = 2131361814;

    public static final int accessibility_custom_action_15 = 2131361815;

    public static final int accessibility_custom_action_16 = 2131361816;

    public static final int accessibility_custom_action_17 = 2131361817;

    public static final int accessibility_custom_action_18 = 2131361818;

    public static final int accessibility_custom_action_19 = 2131361819;

    public static final int accessibility_custom_action_2 = 2131361820;

    public static final int accessibility_custom_action_20 = 2131361821;

    public static final int accessibility_custom_action_21 = 2131361822;

    public static final int accessibility_custom_action_22 = 2131361823;

    public static final int accessibility_custom_action_23 = 2131361824;

    public static final int accessibility_custom_action_24 = 2131361825;

    public static final int accessibility_custom_action_25 = 2131361826;

    public static final int accessibility_custom_action_26 = 2131361827;

    public static final int accessibility_custom_action_27 = 2131361828;

    public static final int accessibility_custom_action_28 = 2131361829;

    public static final int accessibility_custom_action_29 = 2131361830;

    public static final int accessibility_custom_action_3 = 2131361831;

    public static final int accessibility_custom_action_30 = 2131361832;

    public static final int accessibility_custom_action_31 = 2131361833;

    public static final int accessibility_custom_action_4 = 2131361834;

    public static final int accessibility_custom_action_5 = 2131361835;

    public static final int accessibility_custom_action_6 = 2131361836;

    public static final int accessibility_custom_action_7 = 2131361837;

    public static final int accessibility_custom_action_8 = 2131361838;

    public static final int accessibility_custom_action_9 = 2131361839;

    /**
     * Fields whose names differ only by a suffix or separator, such as action, action0 and
     * action_bar, are independent constants. Their values are 2131361840, 2131361841 and
     * 2131361842, with no relation beyond the order they are declared in.
     */
    public static final int action = 2131361840;

    public static final int action0 = 2131361841;

    public static final int action_bar = 2131361842;

    public static final int action_bar_activity_content = 2131361843;

    public static final int action_bar_container = 2131361844;

    public static final int action_bar_right_clickable_text = 2131361845;

    public static final int action_bar_root = 2131361846;

    public static final int action_bar_spinner = 2131361847;

    public static final int action_bar_subtitle = 2131361848;

    public static final int action_bar_title = 2131361849;

    public static final int action_btn = 2131361850;

    public static final int action_container = 2131361851;

    public static final int action_context_bar = 2131361852;

    public static final int action_divider = 2131361853;

    public static final int action_image = 2131361854;

    public static final int action_list_trigger_button = 2131361855;

    public static final int action_menu_divider = 2131361856;

    public static final int action_menu_presenter = 2131361857;

    public static final int action_mode_bar = 2131361858;

    public static final int action_mode_bar_stub = 2131361859;

    public static final int action_mode_close_button = 2131361860;

    public static final int action_text = 2131361861;

    public static final int action_title = 2131361862;

    public static final int actions = 2131361863;

    public static final int actionsLayout = 2131361864;

    public static final int actionsLayoutRl = 2131361865;

    public static final int actions_page_indicator = 2131361866;

    public static final int activity_chooser_view_content = 2131361867;

    public static final int activity_work_sheet_image = 2131361868;

    public static final int ad_frame_easy_photos = 2131361869;

    public static final int ad_full_id = 2131361870;

    public static final int ad_small_id = 2131361871;

    public static final int ad_time = 2131361872;

    public static final int add = 2131361873;

    public static final int address_list_no_data_status = 2131361876;

    public static final int alertTitle = 2131361877;

    public static final int allsize_textview = 2131361886;

    public static final int always_show = 2131361888;

    public static final int androidx_compose_ui_view_composition_context = 2131361889;

    public static final int appBarLayout = 2131361890;

    public static final int app_video_brightness = 2131361891;

    public static final int app_video_brightness_box = 2131361892;

    public static final int app_video_brightness_icon = 2131361893;

    public static final int appsize_textview = 2131361894;

    public static final int async = 2131361897;

    public static final int audioRecord = 2131361898;

    public static final int auto = 2131361899;

    public static final int automatic = 2131361900;

    public static final int back = 2131361902;

    public static final int back_tiny = 2131361903;

    public static final int bannerContainer = 2131361905;

    public static final int bannerDefaultImage = 2131361906;

    public static final int bannerTitle = 2131361907;

    public static final int bannerViewPager = 2131361908;

    public static final int banner_data_key = 2131361909;

    public static final int banner_indicator = 2131361911;

    public static final int banner_pos_key = 2131361912;

    public static final int banner_view = 2131361913;

    public static final int bg = 2131361917;

    public static final int blocking = 2131361919;

    public static final int bold = 2131361920;

    public static final int bottom = 2131361921;

    public static final int bottom_divider_line = 2131361925;

    public static final int bottom_line = 2131361927;

    public static final int bottom_progressbar = 2131361929;

    public static final int bottom_tip = 2131361931;

    public static final int brand_name_text = 2131361934;

    public static final int btnCancel = 2131361937;

    public static final int btnSubmit = 2131361938;

    public static final int btn_load_fail_reload = 2131361951;

    public static final int btn_login = 2131361952;

    public static final int btn_lottery = 2131361954;

    public static final int btn_share_black = 2131361963;

    public static final int buttonAudioMessage = 2131361970;

    public static final int buttonPanel = 2131361971;

    public static final int buttonSend = 2131361972;

    public static final int buttonTextMessage = 2131361973;

    public static final int cancel_action = 2131361974;

    public static final int cancel_bg = 2131361975;

    public static final int cancel_button = 2131361976;

    public static final int cancel_imageview = 2131361977;

    public static final int cb_button = 2131361979;

    public static final int center = 2131361981;

    public static final int center_crop = 2131361982;

    public static final int center_inside = 2131361984;

    public static final int checkbox = 2131361987;

    public static final int checked = 2131361988;

    public static final int child = 2131361989;

    public static final int chip = 2131361990;

    public static final int chip1 = 2131361991;

    public static final int chip2 = 2131361992;

    public static final int chip3 = 2131361993;

    public static final int chip_group = 2131361994;

    public static final int chronometer = 2131361996;

    public static final int circle = 2131361997;

    public static final int circleIndicator = 2131361998;

    public static final int circleIndicator_bg = 2131361999;

    public static final int cl_animal = 2131362005;

    public static final int cl_avatar = 2131362006;

    public static final int cl_bottom = 2131362014;

    public static final int cl_bottom_btn = 2131362015;

    public static final int cl_comment = 2131362023;

    public static final int cl_content = 2131362026;

    public static final int cl_goods = 2131362042;

    public static final int cl_invitor = 2131362059;

    public static final int cl_login = 2131362063;

    public static final int cl_month = 2131362079;

    public static final int cl_more = 2131362080;

    public static final int cl_no_data = 2131362084;

    public static final int cl_notify = 2131362085;

    public static final int cl_num = 2131362086;

    public static final int cl_parent = 2131362094;

    public static final int cl_progress = 2131362107;

    public static final int cl_screen_shot_bottom = 2131362123;

    public static final int cl_talk = 2131362142;

    public static final int cl_top = 2131362148;

    public static final int cl_version = 2131362166;

    public static final int clear_text = 2131362172;

    public static final int common_no_data_view = 2131362189;

    public static final int compose_view_saveable_id_tag = 2131362190;

    public static final int confirm_button = 2131362191;

    public static final int consume_window_insets_tag = 2131362192;

    public static final int container = 2131362193;

    public static final int content = 2131362194;

    public static final int contentPanel = 2131362195;

    public static final int content_container = 2131362196;

    public static final int content_layout = 2131362197;

    public static final int content_textview = 2131362199;

    public static final int control_download_btn = 2131362200;

    public static final int controls = 2131362201;

    public static final int controls_shadow = 2131362202;

    public static final int controls_wrapper = 2131362203;

    public static final int coordinator = 2131362204;

    public static final int copy_btn = 2131362206;

    public static final int cs_layout = 2131362210;

    public static final int cs_time = 2131362211;

    public static final int csv_view = 2131362213;

    public static final int current = 2131362214;

    public static final int custom = 2131362215;

    public static final int customPanel = 2131362216;

    public static final int cut = 2131362217;

    public static final int dataBinding = 2131362220;

    public static final int date_picker_actions = 2131362222;

    public static final int day = 2131362223;

    public static final int day_pv = 2131362224;

    public static final int dcv_message_list_fragment_robot_evaluator = 2131362225;

    public static final int decor_content_parent = 2131362226;

    public static final int default_activity_button = 2131362227;

    public static final int degree_seek_bar = 2131362228;

    public static final int design_bottom_sheet = 2131362229;

    public static final int design_menu_item_action_area = 2131362230;

    public static final int design_menu_item_action_area_stub = 2131362231;

    public static final int design_menu_item_text = 2131362232;

    public static final int design_navigation_view = 2131362233;

    public static final int designer_avatar_img = 2131362235;

    public static final int designer_content_text = 2131362237;

    public static final int designer_follow_btn = 2131362238;

    public static final int designer_goods_icon = 2131362239;

    public static final int designer_labels_text = 2131362242;

    public static final int designer_like_btn = 2131362243;

    public static final int designer_like_text = 2131362244;

    public static final int designer_msg_send_time = 2131362245;

    public static final int designer_msg_send_time2 = 2131362246;

    public static final int designer_name_text = 2131362247;

    public static final int designer_title = 2131362248;

    public static final int designer_vp = 2131362249;

    public static final int dialog_button = 2131362250;

    public static final int dialog_invite = 2131362251;

    public static final int dialog_item_bt = 2131362252;

    public static final int dialog_list = 2131362253;

    public static final int dismiss_awhile = 2131362257;

    public static final int dismiss_gone = 2131362258;

    public static final int dismiss_invisible = 2131362259;

    public static final int divider = 2131362260;

    public static final int divider1 = 2131362261;

    public static final int downloadProgressBackground = 2131362271;

    public static final int downloadProgressForeground = 2131362272;

    public static final int downloadProgressText = 2131362273;

    public static final int download_info_progress = 2131362274;

    public static final int dropdown_menu = 2131362275;

    public static final int duration_image_tip = 2131362276;

    public static final int duration_progressbar = 2131362277;

    public static final int editTextMessage = 2131362278;

    public static final int edit_query = 2131362280;

    public static final int email_text = 2131362282;

    public static final int emoj_tab_view = 2131362283;

    public static final int emoj_tab_view_container = 2131362284;

    public static final int emojiLayout = 2131362285;

    public static final int emoji_button = 2131362286;

    public static final int emoticon_picker_view = 2131362287;

    public static final int emotion_icon_pager = 2131362288;

    public static final int empty = 2131362289;

    public static final int empty_view = 2131362292;

    public static final int enable_service_text = 2131362293;

    public static final int end = 2131362294;

    public static final int end_padder = 2131362295;

    public static final int et = 2131362301;

    public static final int et_code = 2131362303;

    public static final int et_nick_name = 2131362310;

    public static final int et_num = 2131362312;

    public static final int et_phone_num = 2131362314;

    public static final int et_reason = 2131362316;

    public static final int expand = 2131362324;

    public static final int expand_activities_button = 2131362325;

    public static final int expanded_menu = 2131362326;

    public static final int fab = 2131362328;

    public static final int fab_camera = 2131362329;

    public static final int fabs_comment_view = 2131362330;

    public static final int fabs_praise_title = 2131362332;

    public static final int fabs_text_title = 2131362333;

    public static final int fade = 2131362337;

    public static final int fill = 2131362340;

    public static final int filled = 2131362343;

    public static final int fit_center = 2131362345;

    public static final int fit_end = 2131362346;

    public static final int fit_start = 2131362347;

    public static final int fit_xy = 2131362348;

    public static final int fixed = 2131362349;

    public static final int fl_bottom = 2131362350;

    public static final int fl_camera = 2131362351;

    public static final int fl_cb_btn = 2131362352;

    public static final int fl_fragment = 2131362360;

    public static final int fl_gradient = 2131362362;

    public static final int fl_head_right_view = 2131362365;

    public static final int fl_num = 2131362372;

    public static final int fl_parent = 2131362374;

    public static final int fl_photo_capture_parent = 2131362375;

    public static final int fl_switcher = 2131362381;

    public static final int floating = 2131362385;

    public static final int follow_text = 2131362391;

    public static final int forever = 2131362392;

    public static final int fragment_container_view_tag = 2131362393;

    public static final int fragment_preview = 2131362395;

    public static final int full_id = 2131362400;

    public static final int fullscreen = 2131362401;

    public static final int ghost_view = 2131362402;

    public static final int ghost_view_holder = 2131362403;

    public static final int glide_custom_view_target_tag = 2131362404;

    public static final int gone = 2131362405;

    public static final int goods_specs_text = 2131362417;

    public static final int group_divider = 2131362419;

    public static final int guideline2 = 2131362422;

    public static final int guideline3 = 2131362423;

    public static final int hardware = 2131362426;

    public static final int heart_animal = 2131362432;

    public static final int hide_in_inspector_tag = 2131362433;

    public static final int hms_message_text = 2131362436;

    public static final int hms_progress_bar = 2131362437;

    public static final int hms_progress_text = 2131362438;

    public static final int home = 2131362439;

    public static final int horizontal = 2131362441;

    public static final int hour = 2131362442;

    public static final int hour_pv = 2131362443;

    public static final int icon = 2131362446;

    public static final int icon_close = 2131362447;

    public static final int icon_group = 2131362448;

    public static final int icon_liked = 2131362449;

    public static final int image = 2131362453;

    public static final int imageView = 2131362457;

    public static final int imageViewPreview = 2131362458;

    public static final int image_view_crop = 2131362460;

    public static final int image_view_logo = 2131362461;

    public static final int image_view_state_aspect_ratio = 2131362462;

    public static final int image_view_state_rotate = 2131362463;

    public static final int image_view_state_scale = 2131362464;

    public static final int img = 2131362465;

    public static final int img1 = 2131362466;

    public static final int img2 = 2131362467;

    public static final int imgEmoji = 2131362478;

    public static final int img_bg = 2131362479;

    public static final int immersion_fits_layout_overlap = 2131362483;

    public static final int immersion_navigation_bar_view = 2131362484;

    public static final int immersion_status_bar_view = 2131362485;

    public static final int indicatorInside = 2131362487;

    public static final int info = 2131362492;

    public static final int inspection_slot_table_set = 2131362494;

    public static final int invisible = 2131362498;

    public static final int invite_my_friend = 2131362499;

    public static final int italic = 2131362501;

    public static final int item_root = 2131362514;

    public static final int item_touch_helper_previous_elevation = 2131362518;

    public static final int iv = 2131362522;

    public static final int iv_add = 2131362527;

    public static final int iv_album_cover = 2131362531;

    public static final int iv_album_items = 2131362532;

    public static final int iv_animal_bg = 2131362534;

    public static final int iv_animal_click = 2131362535;

    public static final int iv_area_code_icon = 2131362536;

    public static final int iv_arrow = 2131362538;

    public static final int iv_authMark = 2131362544;

    public static final int iv_avatar = 2131362545;

    public static final int iv_back = 2131362546;

    public static final int iv_bg = 2131362550;

    public static final int iv_bg_mask = 2131362551;

    public static final int iv_big_avatar = 2131362553;

    public static final int iv_black = 2131362554;

    public static final int iv_blue = 2131362555;

    public static final int iv_check = 2131362563;

    public static final int iv_clear = 2131362564;

    public static final int iv_clear_code = 2131362565;

    public static final int iv_clear_nick_name = 2131362566;

    public static final int iv_clear_phone_num = 2131362567;

    public static final int iv_close = 2131362569;

    public static final int iv_commend_entrance = 2131362575;

    public static final int iv_condition_stat = 2131362576;

    public static final int iv_corner = 2131362577;

    public static final int iv_cover = 2131362578;

    public static final int iv_cover_img = 2131362582;

    public static final int iv_cs_email = 2131362583;

    public static final int iv_cs_online = 2131362584;

    public static final int iv_cs_phone = 2131362585;

    public static final int iv_cs_wechat = 2131362586;

    public static final int iv_cyan = 2131362588;

    public static final int iv_delete = 2131362589;

    public static final int iv_detail = 2131362591;

    public static final int iv_detail_no_margin = 2131362592;

    public static final int iv_empty = 2131362594;

    public static final int iv_end_triangle = 2131362595;

    public static final int iv_fabs = 2131362599;

    public static final int iv_filter = 2131362600;

    public static final int iv_flip = 2131362602;

    public static final int iv_goods_img = 2131362607;

    public static final int iv_goods_img_1 = 2131362608;

    public static final int iv_goods_img_2 = 2131362609;

    public static final int iv_goods_img_3 = 2131362610;

    public static final int iv_gray = 2131362611;

    public static final int iv_green = 2131362612;

    public static final int iv_heart = 2131362615;

    public static final int iv_heart_animal = 2131362616;

    public static final int iv_icon = 2131362618;

    public static final int iv_img = 2131362628;

    public static final int iv_invite_link = 2131362649;

    public static final int iv_jump = 2131362651;

    public static final int iv_kuang = 2131362652;

    public static final int iv_left = 2131362653;

    public static final int iv_left_back = 2131362654;

    public static final int iv_logo = 2131362661;

    public static final int iv_long_photo = 2131362662;

    public static final int iv_mark = 2131362664;

    public static final int iv_mask = 2131362665;

    public static final int iv_mask_indicator = 2131362666;

    public static final int iv_message_item_rich_pic = 2131362671;

    public static final int iv_mirror = 2131362684;

    public static final int iv_more = 2131362686;

    public static final int iv_mouth_icon = 2131362687;

    public static final int iv_orange = 2131362689;

    public static final int iv_ov_play = 2131362691;

    public static final int iv_padding = 2131362693;

    public static final int iv_photo = 2131362695;

    public static final int iv_photo_view = 2131362696;

    public static final int iv_play = 2131362699;

    public static final int iv_point = 2131362700;

    public static final int iv_portrait = 2131362704;

    public static final int iv_portrait_jump = 2131362706;

    public static final int iv_poster = 2131362707;

    public static final int iv_product = 2131362709;

    public static final int iv_progress = 2131362710;

    public static final int iv_purple = 2131362712;

    public static final int iv_qrcode = 2131362713;

    public static final int iv_reason_first = 2131362719;

    public static final int iv_reason_second = 2131362720;

    public static final int iv_reason_third = 2131362721;

    public static final int iv_red = 2131362722;

    public static final int iv_replace = 2131362726;

    public static final int iv_right = 2131362729;

    public static final int iv_rotate = 2131362738;

    public static final int iv_screen_shot = 2131362741;

    public static final int iv_second_menu = 2131362744;

    public static final int iv_select_close_tip = 2131362746;

    public static final int iv_service = 2131362747;

    public static final int iv_share_poster = 2131362752;

    public static final int iv_share_qrcode = 2131362753;

    public static final int iv_stop_download = 2131362762;

    public static final int iv_tip = 2131362769;

    public static final int iv_title = 2131362770;

    public static final int iv_title_close = 2131362771;

    public static final int iv_top = 2131362772;

    public static final int iv_triangle = 2131362777;

    public static final int iv_voice = 2131362787;

    public static final int iv_weixin = 2131362790;

    public static final int iv_white = 2131362791;

    public static final int iv_yellow = 2131362792;

    public static final int iv_ysf_message_item_text_reference = 2131362793;

    public static final int iv_ysf_message_product_template = 2131362794;

    public static final int jump_ad = 2131362795;

    public static final int labeled = 2131362796;

    public static final int large = 2131362797;

    public static final int largeLabel = 2131362798;

    public static final int large_100 = 2131362799;

    public static final int large_88 = 2131362800;

    public static final int last_click_time = 2131362801;

    public static final int layoutDownload = 2131362802;

    public static final int layout_aspect_ratio = 2131362803;

    public static final int layout_bottom = 2131362804;

    public static final int layout_rotate_wheel = 2131362805;

    public static final int layout_scale_wheel = 2131362806;

    public static final int layout_scr_bottom = 2131362807;

    public static final int layout_top = 2131362809;

    public static final int lblVideoFileInfo = 2131362810;

    public static final int lblVideoTimes = 2131362811;

    public static final int left = 2131362812;

    public static final int left_btn_name = 2131362814;

    public static final int liked_num_text = 2131362821;

    public static final int line = 2131362822;

    public static final int line1 = 2131362823;

    public static final int line2 = 2131362824;

    public static final int line3 = 2131362825;

    public static final int line_code = 2131362832;

    public static final int line_dot = 2131362833;

    public static final int line_end = 2131362834;

    public static final int line_phone = 2131362842;

    public static final int link_layout = 2131362854;

    public static final int listMode = 2131362855;

    public static final int list_item = 2131362856;

    public static final int list_item_btn = 2131362857;

    public static final int list_item_container = 2131362858;

    public static final int ll_about = 2131362859;

    public static final int ll_account_safe = 2131362860;

    public static final int ll_account_subscription = 2131362861;

    public static final int ll_area_code = 2131362863;

    public static final int ll_bottom = 2131362866;

    public static final int ll_calendar = 2131362870;

    public static final int ll_campaign = 2131362871;

    public static final int ll_code = 2131362872;

    public static final int ll_color = 2131362873;

    public static final int ll_condition = 2131362875;

    public static final int ll_content = 2131362878;

    public static final int ll_designer_prompt = 2131362880;

    public static final int ll_designer_signature = 2131362881;

    public static final int ll_emoji_layout_bottom_parent = 2131362884;

    public static final int ll_fabs_title = 2131362888;

    public static final int ll_flow = 2131362891;

    public static final int ll_invite_code = 2131362909;

    public static final int ll_invite_record = 2131362910;

    public static final int ll_invitor = 2131362912;

    public static final int ll_item_root = 2131362913;

    public static final int ll_load_empty_parent = 2131362922;

    public static final int ll_load_fail_parent = 2131362923;

    public static final int ll_menu = 2131362925;

    public static final int ll_message_fragment_ad = 2131362926;

    public static final int ll_message_item_detail_parent = 2131362927;

    public static final int ll_money = 2131362929;

    public static final int ll_name_layout = 2131362931;

    public static final int ll_nim_message_item_text_parent = 2131362932;

    public static final int ll_personal_info = 2131362940;

    public static final int ll_phone_num = 2131362941;

    public static final int ll_poster = 2131362944;

    public static final int ll_praise_title = 2131362945;

    public static final int ll_privacy = 2131362946;

    public static final int ll_private_rule = 2131362947;

    public static final int ll_reason_first = 2131362954;

    public static final int ll_reason_second = 2131362955;

    public static final int ll_reason_third = 2131362956;

    public static final int ll_right_root = 2131362957;

    public static final int ll_ring_container = 2131362958;

    public static final int ll_save_pic = 2131362960;

    public static final int ll_select = 2131362961;

    public static final int ll_share_circle = 2131362965;

    public static final int ll_share_friend = 2131362966;

    public static final int ll_share_link = 2131362967;

    public static final int ll_share_poster = 2131362968;

    public static final int ll_share_qrcode = 2131362969;

    public static final int ll_sub_title = 2131362975;

    public static final int ll_terms_conditions = 2131362979;

    public static final int ll_text = 2131362980;

    public static final int ll_theme = 2131362981;

    public static final int ll_title = 2131362983;

    public static final int ll_top = 2131362985;

    public static final int ll_ui_container = 2131362990;

    public static final int ll_use_detail = 2131362991;

    public static final int ll_user = 2131362992;

    public static final int ll_user_rule = 2131362993;

    public static final int ll_wei_circle_view = 2131362998;

    public static final int ll_weichat_view = 2131362999;

    public static final int ll_write_off_tip = 2131363000;

    public static final int ll_ysf_message_item_text_reference = 2131363001;

    public static final int ll_ysf_message_product_top_parent = 2131363002;

    public static final int loading = 2131363004;

    public static final int loading_layout = 2131363005;

    public static final int loading_view = 2131363006;

    public static final int lock_screen = 2131363007;

    public static final int lottery_overlay = 2131363010;

    public static final int lottie_layer_name = 2131363011;

    public static final int ly_orders_hlist_root = 2131363014;

    public static final int mBtn_Cancel = 2131363015;

    public static final int m_back_line = 2131363016;

    public static final int m_bar_root_view = 2131363017;

    public static final int m_bottom_bar = 2131363018;

    public static final int m_bottom_layout = 2131363019;

    public static final int m_root_view = 2131363020;

    public static final int m_second_level_menu = 2131363021;

    public static final int m_seek_bar = 2131363022;

    public static final int m_selector = 2131363023;

    public static final int m_selector_root = 2131363024;

    public static final int m_tool_bar = 2131363025;

    public static final int m_tool_bar_bottom_line = 2131363026;

    public static final int m_top_bar = 2131363027;

    public static final int m_top_bar_layout = 2131363028;

    public static final int mail_view_content_layout = 2131363029;

    public static final int masked = 2131363032;

    public static final int matrix = 2131363033;

    public static final int media_actions = 2131363034;

    public static final int menu_crop = 2131363035;

    public static final int menu_loader = 2131363036;

    public static final int message = 2131363037;

    public static final int messageActivityBottomLayout = 2131363038;

    public static final int messageActivityLayout = 2131363039;

    public static final int messageListView = 2131363040;

    public static final int message_activity_background = 2131363041;

    public static final int message_activity_list_view_container = 2131363042;

    public static final int message_fragment_container = 2131363043;

    public static final int message_item_audio_container = 2131363044;

    public static final int message_item_audio_duration = 2131363045;

    public static final int message_item_audio_playing_animation = 2131363046;

    public static final int message_item_audio_unread_indicator = 2131363047;

    public static final int message_item_file_icon_image = 2131363048;

    public static final int message_item_file_name_label = 2131363049;

    public static final int message_item_file_status_label = 2131363050;

    public static final int message_item_rich_gif = 2131363051;

    public static final int message_item_thumb_cover = 2131363052;

    public static final int message_item_thumb_progress_bar = 2131363053;

    public static final int message_item_thumb_progress_cover = 2131363054;

    public static final int message_item_thumb_progress_text = 2131363055;

    public static final int message_item_thumb_thumbnail = 2131363056;

    public static final int message_item_unsupport_container = 2131363057;

    public static final int message_item_unsupport_desc = 2131363058;

    public static final int message_item_unsupport_image = 2131363059;

    public static final int message_item_unsupport_title = 2131363060;

    public static final int message_item_video_play = 2131363061;

    public static final int message_tips_label = 2131363062;

    public static final int middle = 2131363063;

    public static final int min = 2131363064;

    public static final int mini = 2131363072;

    public static final int minute_pv = 2131363073;

    public static final int monospace = 2131363074;

    public static final int month = 2131363075;

    public static final int month_grid = 2131363076;

    public static final int month_navigation_bar = 2131363077;

    public static final int month_navigation_fragment_toggle = 2131363078;

    public static final int month_navigation_next = 2131363079;

    public static final int month_navigation_previous = 2131363080;

    public static final int month_pv = 2131363081;

    public static final int month_title = 2131363082;

    public static final int msl_empty_view = 2131363085;

    public static final int msl_empty_view_tv = 2131363086;

    public static final int mtrl_calendar_day_selector_frame = 2131363087;

    public static final int mtrl_calendar_days_of_week = 2131363088;

    public static final int mtrl_calendar_frame = 2131363089;

    public static final int mtrl_calendar_main_pane = 2131363090;

    public static final int mtrl_calendar_months = 2131363091;

    public static final int mtrl_calendar_selection_frame = 2131363092;

    public static final int mtrl_calendar_text_input_frame = 2131363093;

    public static final int mtrl_calendar_year_selector_frame = 2131363094;

    public static final int mtrl_card_checked_layer_id = 2131363095;

    public static final int mtrl_child_content_container = 2131363096;

    public static final int mtrl_internal_children_alpha_tag = 2131363097;

    public static final int mtrl_motion_snapshot_view = 2131363098;

    public static final int mtrl_picker_fullscreen = 2131363099;

    public static final int mtrl_picker_header = 2131363100;

    public static final int mtrl_picker_header_selection_text = 2131363101;

    public static final int mtrl_picker_header_title_and_selection = 2131363102;

    public static final int mtrl_picker_header_toggle = 2131363103;

    public static final int mtrl_picker_text_input_date = 2131363104;

    public static final int mtrl_picker_text_input_range_end = 2131363105;

    public static final int mtrl_picker_text_input_range_start = 2131363106;

    public static final int mtrl_picker_title_text = 2131363107;

    public static final int multiply = 2131363108;

    public static final int name = 2131363116;

    public static final int name_layout = 2131363117;

    public static final int name_textview = 2131363118;

    public static final int navigation_header_container = 2131363119;

    public static final int nestedScrollView = 2131363120;

    public static final int new_message_tip_layout = 2131363123;

    public static final int new_message_tip_text_view = 2131363124;

    public static final int nim_message_emoticon_container = 2131363125;

    public static final int nim_message_item_text_body = 2131363126;

    public static final int no_data_view = 2131363129;

    public static final int no_network_status = 2131363130;

    public static final int none = 2131363131;

    public static final int normal = 2131363132;

    public static final int notification_background = 2131363133;

    public static final int notification_main_column = 2131363134;

    public static final int notification_main_column_container = 2131363135;

    public static final int notification_window = 2131363136;

    public static final int numIndicator = 2131363137;

    public static final int numIndicatorInside = 2131363138;

    public static final int off = 2131363139;

    public static final int on = 2131363141;

    public static final int onAttachStateChangeListener = 2131363142;

    public static final int onDateChanged = 2131363143;

    public static final int options1 = 2131363147;

    public static final int options2 = 2131363148;

    public static final int options3 = 2131363149;

    public static final int optionspicker = 2131363150;

    public static final int order_list_no_data_status = 2131363154;

    public static final int outline = 2131363160;

    public static final int outmost_container = 2131363161;

    public static final int oval = 2131363162;

    public static final int packed = 2131363163;

    public static final int pager = 2131363167;

    public static final int parallax = 2131363168;

    public static final int parent = 2131363169;

    public static final int parentPanel = 2131363170;

    public static final int parent_matrix = 2131363171;

    public static final int password_toggle = 2131363172;

    public static final int percent = 2131363174;

    public static final int phone_text = 2131363175;

    public static final int picker_album_fragment = 2131363176;

    public static final int picker_bottombar = 2131363177;

    public static final int picker_bottombar_preview = 2131363178;

    public static final int picker_bottombar_select = 2131363179;

    public static final int picker_image_folder_listView = 2131363180;

    public static final int picker_image_folder_loading = 2131363181;

    public static final int picker_image_folder_loading_empty = 2131363182;

    public static final int picker_image_folder_loading_tips = 2131363183;

    public static final int picker_image_preview_operator_bar = 2131363184;

    public static final int picker_image_preview_orignal_image = 2131363185;

    public static final int picker_image_preview_orignal_image_tip = 2131363186;

    public static final int picker_image_preview_photos_select = 2131363187;

    public static final int picker_image_preview_root = 2131363188;

    public static final int picker_image_preview_send = 2131363189;

    public static final int picker_image_preview_viewpager = 2131363190;

    public static final int picker_images_gridview = 2131363191;

    public static final int picker_photo_grid_item_img = 2131363192;

    public static final int picker_photo_grid_item_select = 2131363193;

    public static final int picker_photo_grid_item_select_hotpot = 2131363194;

    public static final int picker_photofolder_cover = 2131363195;

    public static final int picker_photofolder_info = 2131363196;

    public static final int picker_photofolder_num = 2131363197;

    public static final int picker_photos_fragment = 2131363198;

    public static final int pin = 2131363200;

    public static final int play_audio_mode_tips_bar = 2131363201;

    public static final int play_audio_mode_tips_indicator = 2131363202;

    public static final int play_audio_mode_tips_label = 2131363203;

    public static final int pop_window_content = 2131363206;

    public static final int preview_layout = 2131363209;

    public static final int progress = 2131363211;

    public static final int progress_bar = 2131363213;

    public static final int progress_bar_parent = 2131363214;

    public static final int progress_circular = 2131363215;

    public static final int progress_frame = 2131363216;

    public static final int progress_horizontal = 2131363217;

    public static final int push_big_bigtext_defaultView = 2131363218;

    public static final int push_big_bigview_defaultView = 2131363219;

    public static final int push_big_defaultView = 2131363220;

    public static final int push_big_notification = 2131363221;

    public static final int push_big_notification_content = 2131363222;

    public static final int push_big_notification_date = 2131363223;

    public static final int push_big_notification_icon = 2131363224;

    public static final int push_big_notification_icon2 = 2131363225;

    public static final int push_big_notification_title = 2131363226;

    public static final int push_big_pic_default_Content = 2131363227;

    public static final int push_big_text_notification_area = 2131363228;

    public static final int push_pure_bigview_banner = 2131363229;

    public static final int push_pure_bigview_expanded = 2131363230;

    public static final int push_pure_close = 2131363231;

    public static final int puzzle = 2131363232;

    public static final int puzzle_view = 2131363233;

    public static final int radio = 2131363234;

    public static final int record_btn = 2131363240;

    public static final int record_times = 2131363241;

    public static final int recording_id = 2131363242;

    public static final int rect = 2131363243;

    /**
     * Three fields differ only in case and underscores: recyclerView (2131363247), recycler_view
     * (2131363256) and recyclerview (2131363260). Each is a distinct int, so a caller must use
     * exactly the name whose value it expects.
     */
    public static final int recyclerView = 2131363247;

    public static final int recycler_goods = 2131363249;

    public static final int recycler_view = 2131363256;

    public static final int recyclerview = 2131363260;

    public static final int reference_ysf_message_item_text_reference = 2131363261;

    public static final int refresh_layout = 2131363263;

    public static final int refresh_loading_indicator = 2131363265;

    public static final int restart = 2131363267;

    public static final int reverse = 2131363268;

    public static final int right = 2131363270;

    public static final int right_btn = 2131363271;

    public static final int right_btn_name = 2131363272;

    public static final int right_icon = 2131363273;

    public static final int right_side = 2131363274;

    public static final int rlSur = 2131363275;

    public static final int rl_bottom = 2131363276;

    public static final int rl_code = 2131363279;

    public static final int rl_designer_signature = 2131363282;

    public static final int rl_img_video_view = 2131363285;

    public static final int rl_liked_view = 2131363287;

    public static final int rl_mask = 2131363288;

    public static final int rl_permissions_view = 2131363295;

    public static final int rl_root = 2131363297;

    public static final int rl_video = 2131363302;

    public static final int root = 2131363303;

    public static final int root_view_album_items = 2131363305;

    public static final int rotate_scroll_wheel = 2131363306;

    public static final int rounded = 2131363307;

    public static final int row_index_key = 2131363308;

    public static final int rv = 2131363315;

    public static final int rv_album_items = 2131363320;

    public static final int rv_leader = 2131363333;

    public static final int rv_photos = 2131363352;

    public static final int rv_preview_selected_photos = 2131363354;

    public static final int rv_puzzle_template = 2131363355;

    public static final int rv_topbar = 2131363366;

    public static final int sans = 2131363369;

    public static final int save_btn = 2131363370;

    public static final int save_non_transition_alpha = 2131363371;

    public static final int save_overlay_view = 2131363372;

    public static final int scale = 2131363378;

    public static final int scale_scroll_wheel = 2131363379;

    public static final int screen = 2131363382;

    public static final int screen_lock_layout = 2131363383;

    public static final int scrollIndicatorDown = 2131363385;

    public static final int scrollIndicatorUp = 2131363386;

    public static final int scrollView = 2131363387;

    public static final int scroll_layout = 2131363392;

    public static final int scroll_view = 2131363394;

    public static final int scrollable = 2131363395;

    public static final int search_badge = 2131363397;

    public static final int search_bar = 2131363398;

    public static final int search_button = 2131363399;

    public static final int search_close_btn = 2131363400;

    public static final int search_edit_frame = 2131363401;

    public static final int search_go_btn = 2131363402;

    public static final int search_mag_icon = 2131363403;

    public static final int search_plate = 2131363404;

    public static final int search_src_text = 2131363405;

    public static final int search_voice_btn = 2131363407;

    public static final int second = 2131363408;

    public static final int select = 2131363411;

    public static final int select_dialog_listview = 2131363412;

    public static final int selected = 2131363413;

    public static final int send_btn = 2131363414;

    public static final int send_message_button = 2131363415;

    public static final int sep_line = 2131363416;

    public static final int serif = 2131363417;

    public static final int sfv_video = 2131363418;

    public static final int shanyan_view_authority_finish = 2131363419;

    public static final int shanyan_view_baseweb_webview = 2131363420;

    public static final int shanyan_view_bt_one_key_login = 2131363421;

    public static final int shanyan_view_identify_tv = 2131363422;

    public static final int shanyan_view_loading = 2131363423;

    public static final int shanyan_view_loading_parent = 2131363424;

    public static final int shanyan_view_log_image = 2131363425;

    public static final int shanyan_view_login_boby = 2131363426;

    public static final int shanyan_view_login_layout = 2131363427;

    public static final int shanyan_view_navigationbar_back = 2131363428;

    public static final int shanyan_view_navigationbar_back_root = 2131363429;

    public static final int shanyan_view_navigationbar_include = 2131363430;

    public static final int shanyan_view_navigationbar_title = 2131363431;

    public static final int shanyan_view_onkeylogin_loading = 2131363432;

    public static final int shanyan_view_privacy_checkbox = 2131363433;

    public static final int shanyan_view_privacy_checkbox_rootlayout = 2131363434;

    public static final int shanyan_view_privacy_include = 2131363435;

    public static final int shanyan_view_privacy_layout = 2131363436;

    public static final int shanyan_view_privacy_text = 2131363437;

    public static final int shanyan_view_shanyan_navigationbar_root = 2131363438;

    public static final int shanyan_view_shanyan_privacy_rootlayout = 2131363439;

    public static final int shanyan_view_slogan = 2131363440;

    public static final int shanyan_view_tv_per_code = 2131363441;

    public static final int share = 2131363442;

    public static final int shopping_cart_no_data_status = 2131363444;

    public static final int shortcut = 2131363445;

    public static final int shrink = 2131363449;

    public static final int size_layout = 2131363453;

    public static final int sku_img = 2131363456;

    public static final int slide = 2131363457;

    public static final int small = 2131363458;

    public static final int smallLabel = 2131363459;

    public static final int small_26 = 2131363460;

    public static final int small_close = 2131363461;

    public static final int small_id = 2131363462;

    public static final int snackbar_action = 2131363463;

    public static final int snackbar_text = 2131363464;

    public static final int socialize_image_view = 2131363467;

    public static final int socialize_text_view = 2131363468;

    public static final int software = 2131363469;

    public static final int soul_loading = 2131363471;

    public static final int spacer = 2131363472;

    public static final int special_effects_controller_view_tag = 2131363473;

    public static final int split_action_bar = 2131363475;

    public static final int spread = 2131363476;

    public static final int spread_inside = 2131363477;

    public static final int src_atop = 2131363479;

    public static final int src_in = 2131363480;

    public static final int src_over = 2131363481;

    public static final int srl_classics_arrow = 2131363482;

    public static final int srl_classics_center = 2131363483;

    public static final int srl_classics_progress = 2131363484;

    public static final int srl_classics_title = 2131363485;

    public static final int srl_classics_update = 2131363486;

    public static final int start = 2131363489;

    public static final int state_aspect_ratio = 2131363490;

    public static final int state_rotate = 2131363491;

    public static final int state_scale = 2131363492;

    public static final int status_bar_latest_event_content = 2131363494;

    public static final int sticker_desc_label = 2131363496;

    public static final int sticker_thumb_image = 2131363497;

    public static final int stretch = 2131363498;

    public static final int submenuarrow = 2131363502;

    public static final int submit_area = 2131363503;

    public static final int surface_container = 2131363504;

    public static final int sv_orders_hlist = 2131363505;

    public static final int switchLayout = 2131363507;

    public static final int switch_cameras = 2131363508;

    public static final int switcher = 2131363509;

    public static final int tab = 2131363510;

    public static final int tabMode = 2131363511;

    public static final int tag_accessibility_actions = 2131363525;

    public static final int tag_accessibility_clickable_spans = 2131363526;

    public static final int tag_accessibility_heading = 2131363527;

    public static final int tag_accessibility_pane_title = 2131363528;

    public static final int tag_on_apply_window_listener = 2131363529;

    public static final int tag_on_receive_content_listener = 2131363530;

    public static final int tag_on_receive_content_mime_types = 2131363531;

    public static final int tag_screen_reader_focusable = 2131363532;

    public static final int tag_state_description = 2131363533;

    public static final int tag_transition_group = 2131363534;

    public static final int tag_unhandled_key_event_manager = 2131363535;

    public static final int tag_unhandled_key_listeners = 2131363536;

    public static final int tag_window_insets_animation_callback = 2131363537;

    public static final int test_checkbox_android_button_tint = 2131363538;

    public static final int test_checkbox_app_button_tint = 2131363539;

    public static final int test_radiobutton_android_button_tint = 2131363540;

    public static final int test_radiobutton_app_button_tint = 2131363541;

    public static final int text = 2131363542;

    public static final int text2 = 2131363543;

    public static final int textMessageLayout = 2131363545;

    public static final int textSpacerNoButtons = 2131363546;

    public static final int textSpacerNoTitle = 2131363547;

    public static final int textView = 2131363549;

    public static final int textWatcher = 2131363552;

    public static final int text_input_end_icon = 2131363553;

    public static final int text_input_start_icon = 2131363554;

    public static final int text_view_crop = 2131363555;

    public static final int text_view_rotate = 2131363556;

    public static final int text_view_scale = 2131363557;

    public static final int textinput_counter = 2131363558;

    public static final int textinput_error = 2131363559;

    public static final int textinput_helper_text = 2131363560;

    public static final int textinput_placeholder = 2131363561;

    public static final int textinput_prefix_text = 2131363562;

    public static final int textinput_suffix_text = 2131363563;

    public static final int third_app_dl_progress_text = 2131363565;

    public static final int third_app_dl_progressbar = 2131363566;

    public static final int third_app_warn_text = 2131363567;

    public static final int thumb = 2131363571;

    public static final int thumbImage = 2131363572;

    public static final int time = 2131363573;

    public static final int timepicker = 2131363575;

    public static final int tip_phone = 2131363576;

    public static final int title = 2131363578;

    public static final int titleDividerNoCustom = 2131363584;

    public static final int titleView = 2131363585;

    public static final int title_bar = 2131363586;

    public static final int title_template = 2131363587;

    public static final int toolbar = 2131363593;

    public static final int toolbarLayout = 2131363594;

    public static final int toolbar_done = 2131363595;

    public static final int toolbar_title = 2131363596;

    public static final int top = 2131363597;

    public static final int topPanel = 2131363598;

    public static final int top_divider_line = 2131363600;

    public static final int top_vertical_line = 2131363606;

    public static final int toplineIndicator = 2131363608;

    public static final int total = 2131363609;

    public static final int touch_outside = 2131363612;

    public static final int transition_current_scene = 2131363613;

    public static final int transition_layout_save = 2131363614;

    public static final int transition_position = 2131363615;

    public static final int transition_scene_layoutid_cache = 2131363616;

    public static final int transition_transform = 2131363617;

    public static final int triggerDelayKey = 2131363620;

    public static final int triggerLastTimeKey = 2131363621;

    public static final int tv = 2131363622;

    public static final int tv1 = 2131363623;

    public static final int tv2 = 2131363624;

    public static final int tv3 = 2131363625;

    public static final int tv4 = 2131363626;

    public static final int tv5 = 2131363627;

    public static final int tv6 = 2131363628;

    public static final int tv7 = 2131363629;

    public static final int tvTitle = 2131363630;

    public static final int tv_account_safe = 2131363633;

    public static final int tv_add = 2131363635;

    public static final int tv_album_items = 2131363641;

    public static final int tv_album_name = 2131363642;

    public static final int tv_album_photos_count = 2131363643;

    public static final int tv_all_money = 2131363646;

    public static final int tv_area_num = 2131363652;

    public static final int tv_award = 2131363655;

    public static final int tv_back = 2131363656;

    public static final int tv_banner = 2131363659;

    public static final int tv_bing_phone_title = 2131363664;

    public static final int tv_bottom = 2131363669;

    public static final int tv_brand_buffix = 2131363672;

    public static final int tv_camera = 2131363682;

    public static final int tv_cancel = 2131363685;

    public static final int tv_cancle = 2131363686;

    public static final int tv_cant_use = 2131363687;

    public static final int tv_cant_verify_code = 2131363688;

    public static final int tv_clear = 2131363702;

    public static final int tv_code = 2131363705;

    public static final int tv_code_msg = 2131363707;

    public static final int tv_code_title = 2131363708;

    public static final int tv_complete_order_num = 2131363717;

    public static final int tv_complete_order_title = 2131363718;

    public static final int tv_condition = 2131363719;

    public static final int tv_confirm = 2131363720;

    public static final int tv_contact_us = 2131363727;

    public static final int tv_content = 2131363728;

    public static final int tv_coupon_desc = 2131363737;

    public static final int tv_coupon_name = 2131363738;

    public static final int tv_crop = 2131363741;

    public static final int tv_cur_version = 2131363742;

    public static final int tv_current = 2131363745;

    public static final int tv_date = 2131363746;

    public static final int tv_deduction = 2131363747;

    public static final int tv_deduction_explain = 2131363748;

    public static final int tv_deduction_price = 2131363749;

    public static final int tv_delete = 2131363751;

    public static final int tv_desc = 2131363752;

    public static final int tv_designer_name = 2131363756;

    public static final int tv_designer_prompt = 2131363757;

    public static final int tv_designer_signature = 2131363758;

    public static final int tv_detail = 2131363760;

    public static final int tv_discount_price = 2131363764;

    public static final int tv_done = 2131363768;

    public static final int tv_download = 2131363770;

    public static final int tv_duration = 2131363771;

    public static final int tv_edit = 2131363772;

    public static final int tv_empty = 2131363777;

    public static final int tv_enter = 2131363778;

    public static final int tv_exchange = 2131363780;

    public static final int tv_exchange_rule = 2131363783;

    public static final int tv_fabrique = 2131363797;

    public static final int tv_file_name = 2131363804;

    public static final int tv_file_size = 2131363805;

    public static final int tv_friend_num = 2131363816;

    public static final int tv_friend_title = 2131363817;

    public static final int tv_get_code = 2131363823;

    public static final int tv_goods_name = 2131363834;

    public static final int tv_goods_num = 2131363835;

    public static final int tv_header_title = 2131363846;

    public static final int tv_id_content = 2131363855;

    public static final int tv_id_title = 2131363856;

    public static final int tv_ignore = 2131363857;

    public static final int tv_index = 2131363861;

    public static final int tv_invite = 2131363875;

    public static final int tv_invite_content = 2131363876;

    public static final int tv_invite_num = 2131363877;

    public static final int tv_invitor_nick = 2131363882;

    public static final int tv_invitor_time = 2131363884;

    public static final int tv_jump = 2131363889;

    public static final int tv_jump_bottom = 2131363890;

    public static final int tv_leave_msg_field_item_name = 2131363893;

    public static final int tv_liked_user = 2131363897;

    public static final int tv_line_end = 2131363898;

    public static final int tv_load_and_fail_message = 2131363901;

    public static final int tv_load_more = 2131363902;

    public static final int tv_location = 2131363903;

    public static final int tv_login = 2131363904;

    public static final int tv_login_out = 2131363905;

    public static final int tv_login_title = 2131363907;

    public static final int tv_logistics_msg = 2131363917;

    public static final int tv_logistics_status = 2131363919;

    public static final int tv_logo = 2131363923;

    public static final int tv_logout_content = 2131363924;

    public static final int tv_logout_title = 2131363925;

    public static final int tv_lottery_num = 2131363926;

    public static final int tv_lottery_num_title = 2131363927;

    public static final int tv_main_title = 2131363929;

    public static final int tv_message = 2131363942;

    public static final int tv_message_item_read_status = 2131363944;

    public static final int tv_message_message = 2131363945;

    public static final int tv_minus = 2131363951;

    public static final int tv_money = 2131363955;

    public static final int tv_money_prefix = 2131363956;

    public static final int tv_mouth = 2131363958;

    public static final int tv_my_achieve = 2131363961;

    public static final int tv_name = 2131363970;

    public static final int tv_name_count = 2131363971;

    public static final int tv_new = 2131363973;

    public static final int tv_new_product = 2131363975;

    public static final int tv_next = 2131363978;

    public static final int tv_next_step = 2131363979;

    public static final int tv_nick = 2131363980;

    public static final int tv_nim_message_item_thumb_button = 2131363981;

    public static final int tv_nim_message_item_url_button = 2131363982;

    public static final int tv_nim_message_item_url_line = 2131363983;

    public static final int tv_no_data = 2131363984;

    public static final int tv_nodata = 2131363989;

    public static final int tv_nodata_text = 2131363991;

    public static final int tv_nodata_title = 2131363992;

    public static final int tv_note = 2131363993;

    public static final int tv_num = 2131363998;

    public static final int tv_number = 2131364000;

    public static final int tv_order_goods_num = 2131364009;

    public static final int tv_order_num = 2131364015;

    public static final int tv_order_point = 2131364019;

    public static final int tv_order_rmb_price = 2131364021;

    public static final int tv_order_status = 2131364023;

    public static final int tv_order_status_text = 2131364025;

    public static final int tv_order_title = 2131364030;

    public static final int tv_oreder_id = 2131364034;

    public static final int tv_original = 2131364035;

    public static final int tv_page_title = 2131364041;

    public static final int tv_permission = 2131364051;

    public static final int tv_phone_num = 2131364052;

    public static final int tv_phone_num_title = 2131364053;

    public static final int tv_phone_title = 2131364054;

    public static final int tv_photo_album = 2131364055;

    public static final int tv_plus = 2131364064;

    public static final int tv_point = 2131364065;

    public static final int tv_point_title = 2131364071;

    public static final int tv_preview = 2131364078;

    public static final int tv_price = 2131364079;

    public static final int tv_privacy = 2131364083;

    public static final int tv_privacy_serrvice = 2131364084;

    public static final int tv_prize_name = 2131364085;

    public static final int tv_product_name = 2131364086;

    public static final int tv_product_rmb_price = 2131364087;

    public static final int tv_production_name = 2131364088;

    public static final int tv_production_price = 2131364089;

    public static final int tv_progress = 2131364090;

    public static final int tv_prompt = 2131364092;

    public static final int tv_puzzle = 2131364099;

    public static final int tv_question = 2131364100;

    public static final int tv_record = 2131364109;

    public static final int tv_regist_title = 2131364119;

    public static final int tv_register_num = 2131364120;

    public static final int tv_revert = 2131364132;

    public static final int tv_right_text_btn = 2131364133;

    public static final int tv_rotate = 2131364135;

    public static final int tv_sample = 2131364141;

    public static final int tv_select = 2131364149;

    public static final int tv_selector = 2131364154;

    public static final int tv_sell_out = 2131364156;

    public static final int tv_setting = 2131364162;

    public static final int tv_share = 2131364163;

    public static final int tv_share_invite_link = 2131364164;

    public static final int tv_share_poster = 2131364166;

    public static final int tv_share_qrcode = 2131364167;

    public static final int tv_sign = 2131364173;

    public static final int tv_single_goods_num = 2131364179;

    public static final int tv_skip = 2131364187;

    public static final int tv_slogan = 2131364188;

    public static final int tv_spu_brand = 2131364193;

    public static final int tv_spu_color = 2131364196;

    public static final int tv_spu_name = 2131364197;

    public static final int tv_status = 2131364203;

    public static final int tv_style = 2131364208;

    public static final int tv_stylist = 2131364211;

    public static final int tv_sub_right = 2131364212;

    public static final int tv_sub_title = 2131364213;

    public static final int tv_subscribe = 2131364214;

    public static final int tv_switcher = 2131364219;

    public static final int tv_task = 2131364229;

    public static final int tv_template = 2131364230;

    public static final int tv_text1 = 2131364231;

    public static final int tv_text_content = 2131364232;

    public static final int tv_text_sticker = 2131364233;

    public static final int tv_theme_content = 2131364234;

    public static final int tv_theme_title = 2131364235;

    public static final int tv_time = 2131364236;

    public static final int tv_tip_content = 2131364239;

    public static final int tv_tips = 2131364240;

    public static final int tv_titile = 2131364241;

    public static final int tv_title = 2131364242;

    public static final int tv_title2 = 2131364243;

    public static final int tv_top = 2131364247;

    public static final int tv_topic = 2131364249;

    public static final int tv_type = 2131364255;

    public static final int tv_ui_cancel = 2131364256;

    public static final int tv_ui_confirm = 2131364257;

    public static final int tv_ui_title = 2131364258;

    public static final int tv_understand_designer = 2131364271;

    public static final int tv_update = 2131364272;

    public static final int tv_use_detail = 2131364275;

    public static final int tv_use_rule = 2131364276;

    public static final int tv_use_time = 2131364277;

    public static final int tv_user = 2131364278;

    public static final int tv_user_name = 2131364282;

    public static final int tv_user_service = 2131364283;

    public static final int tv_version_code = 2131364290;

    public static final int tv_vote = 2131364293;

    public static final int tv_wait_message = 2131364298;

    public static final int tv_wechat = 2131364301;

    public static final int tv_weixin_content = 2131364305;

    public static final int tv_weixin_title = 2131364306;

    public static final int tv_winner_record = 2131364311;

    public static final int tv_ysf_item_message_duration = 2131364313;

    public static final int tv_ysf_item_message_goods_reselect = 2131364314;

    public static final int tv_ysf_item_message_size = 2131364315;

    public static final int tv_ysf_message_item_text_reference = 2131364316;

    public static final int tv_ysf_message_product_reselect = 2131364317;

    public static final int tv_ysf_message_product_send = 2131364318;

    public static final int ucrop = 2131364319;

    public static final int ucrop_frame = 2131364320;

    public static final int ucrop_photobox = 2131364321;

    public static final int umeng_back = 2131364322;

    public static final int umeng_del = 2131364323;

    public static final int umeng_image_edge = 2131364324;

    public static final int umeng_share_btn = 2131364325;

    public static final int umeng_share_icon = 2131364326;

    public static final int umeng_socialize_follow = 2131364327;

    public static final int umeng_socialize_follow_check = 2131364328;

    public static final int umeng_socialize_share_bottom_area = 2131364329;

    public static final int umeng_socialize_share_edittext = 2131364330;

    public static final int umeng_socialize_share_titlebar = 2131364331;

    public static final int umeng_socialize_share_word_num = 2131364332;

    public static final int umeng_socialize_titlebar = 2131364333;

    public static final int umeng_title = 2131364334;

    public static final int umeng_web_title = 2131364335;

    public static final int unchecked = 2131364336;

    public static final int uniform = 2131364338;

    public static final int unlabeled = 2131364339;

    public static final int up = 2131364341;

    public static final int utvBottomIconView = 2131364349;

    public static final int utvLeftIconView = 2131364350;

    public static final int utvRightIconView = 2131364351;

    public static final int utvTopIconView = 2131364352;

    public static final int v1 = 2131364354;

    public static final int v2 = 2131364355;

    public static final int v2_new = 2131364356;

    public static final int v3 = 2131364357;

    public static final int v4 = 2131364358;

    public static final int v5 = 2131364359;

    public static final int v6 = 2131364360;

    public static final int v7 = 2131364361;

    public static final int v_line = 2131364367;

    public static final int v_selector = 2131364368;

    public static final int v_transfer_divider = 2131364369;

    public static final int v_ui_line = 2131364370;

    public static final int version_layout = 2131364371;

    public static final int version_textview = 2131364372;

    public static final int vertical = 2131364373;

    public static final int videoIcon = 2131364375;

    public static final int videoPlayer = 2131364376;

    public static final int videoView = 2131364377;

    public static final int video_protocol_agree_btn = 2131364383;

    public static final int video_protocol_deny_btn = 2131364384;

    public static final int video_protocol_tv = 2131364385;

    public static final int viewPager = 2131364393;

    public static final int view_line = 2131364401;

    public static final int view_offset_helper = 2131364409;

    public static final int view_overlay = 2131364410;

    public static final int view_tree_lifecycle_owner = 2131364419;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364420;

    public static final int view_tree_saved_state_registry_owner = 2131364421;

    public static final int view_tree_view_model_store_owner = 2131364422;

    public static final int view_ysf_message_item_activity_line = 2131364424;

    public static final int view_ysf_message_item_reselect_line = 2131364425;

    public static final int view_ysf_message_item_send_line = 2131364426;

    public static final int view_ysf_message_item_text_reference = 2131364427;

    public static final int visible = 2131364429;

    public static final int visible_removing_fragment_view_tag = 2131364430;

    public static final int volume_progressbar = 2131364431;

    public static final int vp2 = 2131364433;

    public static final int watch_picture_activity_layout = 2131364434;

    /**
     * webView (2131364435) and webview on the next line (2131364436) differ only in the case of
     * one letter, yet each compiles to its own literal.
     */
    public static final int webView = 2131364435;

    public static final int webview = 2131364436;

    public static final int wechat_code_img = 2131364437;

    public static final int widget_container = 2131364438;

    public static final int withinBounds = 2131364440;

    public static final int wrap = 2131364441;

    public static final int wrap_content = 2131364442;

    public static final int wrapped_composition_tag = 2131364443;

    public static final int wrapper_controls = 2131364444;

    public static final int wrapper_reset_rotate = 2131364445;

    public static final int wrapper_rotate_by_angle = 2131364446;

    public static final int wrapper_states = 2131364447;

    public static final int year = 2131364448;

    public static final int year_pv = 2131364449;

    public static final int ysf_action_menu_container = 2131364450;

    public static final int ysf_action_menu_icon = 2131364451;

    public static final int ysf_action_menu_title = 2131364452;

    public static final int ysf_album_cover = 2131364453;

    public static final int ysf_album_media_count = 2131364454;

    public static final int ysf_album_name = 2131364455;

    public static final int ysf_amplitude_indicator = 2131364456;

    public static final int ysf_audio_amplitude_panel = 2131364457;

    public static final int ysf_audio_record_end_tip = 2131364458;

    public static final int ysf_audio_recording_animation_view = 2131364459;

    public static final int ysf_audio_recording_panel = 2131364460;

    public static final int ysf_bot_footer_layout = 2131364461;

    public static final int ysf_bot_footer_text = 2131364462;

    public static final int ysf_bot_list_close = 2131364463;

    public static final int ysf_bot_list_placeholder = 2131364464;

    public static final int ysf_bot_list_title = 2131364465;

    public static final int ysf_bottom_toolbar = 2131364466;

    public static final int ysf_btn_activity_action = 2131364467;

    public static final int ysf_btn_addbook = 2131364468;

    public static final int ysf_btn_evaluator_bubble_cancel = 2131364469;

    public static final int ysf_btn_evaluator_bubble_submit = 2131364470;

    public static final int ysf_btn_leave_msg_field_ok = 2131364471;

    public static final int ysf_btn_msg_event_base = 2131364472;

    public static final int ysf_btn_msl_fail_reload = 2131364473;

    public static final int ysf_btn_msl_no_network_reload = 2131364474;

    public static final int ysf_btn_robot_answer_ok = 2131364475;

    public static final int ysf_btn_submit = 2131364476;

    public static final int ysf_btn_work_sheet_append_fields = 2131364477;

    public static final int ysf_btn_work_sheet_field_ok = 2131364478;

    public static final int ysf_btn_work_sheet_urge = 2131364479;

    public static final int ysf_button_apply = 2131364480;

    public static final int ysf_button_back = 2131364481;

    public static final int ysf_button_preview = 2131364482;

    public static final int ysf_cancel_recording_text_view = 2131364483;

    public static final int ysf_card_detail_container = 2131364484;

    public static final int ysf_card_detail_divider = 2131364485;

    public static final int ysf_card_detail_group = 2131364486;

    public static final int ysf_card_detail_item = 2131364487;

    public static final int ysf_card_detail_placeholder = 2131364488;

    public static final int ysf_card_detail_space = 2131364489;

    public static final int ysf_card_float_button_tv = 2131364490;

    public static final int ysf_card_float_product_desc = 2131364491;

    public static final int ysf_card_float_product_iv = 2131364492;

    public static final int ysf_card_float_product_ll = 2131364493;

    public static final int ysf_card_float_product_price = 2131364494;

    public static final int ysf_card_float_product_title = 2131364495;

    public static final int ysf_card_float_send_button_tv = 2131364496;

    public static final int ysf_card_flow_item_iv = 2131364497;

    public static final int ysf_card_flow_item_parent = 2131364498;

    public static final int ysf_card_flow_item_sub_tv = 2131364499;

    public static final int ysf_card_flow_item_sub_view = 2131364500;

    public static final int ysf_card_flow_item_tv = 2131364501;

    public static final int ysf_card_image = 2131364502;

    public static final int ysf_card_image_iv = 2131364503;

    public static final int ysf_card_image_parent = 2131364504;

    public static final int ysf_card_link_parent = 2131364505;

    public static final int ysf_card_link_tv = 2131364506;

    public static final int ysf_card_message_button_flow_layout = 2131364507;

    public static final int ysf_card_message_button_item_tv = 2131364508;

    public static final int ysf_card_message_button_parent = 2131364509;

    public static final int ysf_card_message_order_item = 2131364510;

    public static final int ysf_card_message_order_item_desc = 2131364511;

    public static final int ysf_card_message_order_item_id = 2131364512;

    public static final int ysf_card_message_order_item_iv = 2131364513;

    public static final int ysf_card_message_order_item_num = 2131364514;

    public static final int ysf_card_message_order_item_parent = 2131364515;

    public static final int ysf_card_message_order_item_price = 2131364516;

    public static final int ysf_card_message_order_item_sku = 2131364517;

    public static final int ysf_card_message_order_item_status = 2131364518;

    public static final int ysf_card_message_order_item_time = 2131364519;

    public static final int ysf_card_message_order_item_title = 2131364520;

    public static final int ysf_card_message_order_parent = 2131364521;

    public static final int ysf_card_message_parent = 2131364522;

    public static final int ysf_card_message_product_item_desc = 2131364523;

    public static final int ysf_card_message_product_item_iv = 2131364524;

    public static final int ysf_card_message_product_item_price = 2131364525;

    public static final int ysf_card_message_product_item_title = 2131364526;

    public static final int ysf_card_popup_progress = 2131364527;

    public static final int ysf_card_rich_tv = 2131364528;

    public static final int ysf_card_subtitle_iv = 2131364529;

    public static final int ysf_card_subtitle_parent = 2131364530;

    public static final int ysf_card_subtitle_sub_tv = 2131364531;

    public static final int ysf_card_subtitle_tv = 2131364532;

    public static final int ysf_card_title_iv = 2131364533;

    public static final int ysf_card_title_parent = 2131364534;

    public static final int ysf_card_title_tv = 2131364535;

    public static final int ysf_category_dialog_clickable_item_text = 2131364536;

    public static final int ysf_category_dialog_clickable_item_text_line = 2131364537;

    public static final int ysf_cb_choose = 2131364538;

    public static final int ysf_check_view = 2131364539;

    public static final int ysf_clickable_item_staff_children = 2131364540;

    public static final int ysf_clickable_item_text = 2131364541;

    public static final int ysf_clickable_list_category = 2131364542;

    public static final int ysf_clickable_list_change_text = 2131364543;

    public static final int ysf_clickable_list_container = 2131364544;

    public static final int ysf_clickable_list_content = 2131364545;

    public static final int ysf_clickable_list_footer = 2131364546;

    public static final int ysf_clickable_list_footer_divider = 2131364547;

    public static final int ysf_clickable_list_footer_text = 2131364548;

    public static final int ysf_clickable_list_header = 2131364549;

    public static final int ysf_clickable_list_header_category = 2131364550;

    public static final int ysf_clickable_list_header_divider = 2131364551;

    public static final int ysf_clickable_list_header_more_linear = 2131364552;

    public static final int ysf_clickable_list_header_text = 2131364553;

    public static final int ysf_clickable_list_normal = 2131364554;

    public static final int ysf_container = 2131364555;

    public static final int ysf_dialog_btn_left = 2131364556;

    public static final int ysf_dialog_btn_right = 2131364557;

    public static final int ysf_dialog_category_close = 2131364558;

    public static final int ysf_dialog_category_item_container = 2131364559;

    public static final int ysf_dialog_category_item_divider = 2131364560;

    public static final int ysf_dialog_category_item_img = 2131364561;

    public static final int ysf_dialog_category_item_ll = 2131364562;

    public static final int ysf_dialog_category_item_name = 2131364563;

    public static final int ysf_dialog_category_item_parent = 2131364564;

    public static final int ysf_dialog_category_title = 2131364565;

    public static final int ysf_dialog_category_title_layout = 2131364566;

    public static final int ysf_dialog_category_title_line = 2131364567;

    public static final int ysf_dialog_content = 2131364568;

    public static final int ysf_dialog_input_close = 2131364569;

    public static final int ysf_dialog_input_edit = 2131364570;

    public static final int ysf_dialog_input_submit = 2131364571;

    public static final int ysf_divider_evaluation_event_line = 2131364572;

    public static final int ysf_empty_view = 2131364573;

    public static final int ysf_empty_view_content = 2131364574;

    public static final int ysf_et_inquiry_form_item_content = 2131364575;

    public static final int ysf_et_inquiry_form_item_multiline = 2131364576;

    public static final int ysf_et_leave_msg_item_content = 2131364577;

    public static final int ysf_et_leave_msg_message = 2131364578;

    public static final int ysf_et_work_sheet_item_content = 2131364579;

    public static final int ysf_et_work_sheet_item_multiline = 2131364580;

    public static final int ysf_et_work_sheet_search = 2131364581;

    public static final int ysf_evaluation_again_dialog_cancel = 2131364582;

    public static final int ysf_evaluation_again_dialog_ok = 2131364583;

    public static final int ysf_evaluation_again_dialog_text = 2131364584;

    public static final int ysf_evaluation_bubble_et_remark = 2131364585;

    public static final int ysf_evaluation_bubble_radio_group = 2131364586;

    public static final int ysf_evaluation_bubble_remark_close = 2131364587;

    public static final int ysf_evaluation_bubble_remark_submit = 2131364588;

    public static final int ysf_evaluation_bubble_remark_title = 2131364589;

    public static final int ysf_evaluation_bubble_tag_layout = 2131364590;

    public static final int ysf_evaluation_dialog_close = 2131364591;

    public static final int ysf_evaluation_dialog_et_remark = 2131364592;

    public static final int ysf_evaluation_dialog_radio_group = 2131364593;

    public static final int ysf_evaluation_tag_layout = 2131364594;

    public static final int ysf_evaluation_title = 2131364595;

    public static final int ysf_file_pick_layout_path = 2131364596;

    public static final int ysf_file_pick_tv_path = 2131364597;

    public static final int ysf_fl_Photo = 2131364598;

    public static final int ysf_fl_announcement_parent = 2131364599;

    public static final int ysf_fl_check_robot_answer_tag = 2131364600;

    public static final int ysf_fl_edit_and_emoji_parent = 2131364601;

    public static final int ysf_gif = 2131364602;

    public static final int ysf_goods_content = 2131364603;

    public static final int ysf_gv_annex_list = 2131364604;

    public static final int ysf_gv_inquiry_form_annex_list = 2131364605;

    public static final int ysf_gv_work_sheet_annex_list = 2131364606;

    public static final int ysf_gv_work_sheet_annex_list_other = 2131364607;

    public static final int ysf_hint = 2131364608;

    public static final int ysf_holder_bubble_list_line = 2131364609;

    public static final int ysf_holder_bubble_node_line = 2131364610;

    public static final int ysf_holder_bubble_node_title_line = 2131364611;

    public static final int ysf_holder_card_container = 2131364612;

    public static final int ysf_holder_card_divider = 2131364613;

    public static final int ysf_holder_card_layout = 2131364614;

    public static final int ysf_holder_product_item_content = 2131364615;

    public static final int ysf_holder_product_list_line = 2131364616;

    public static final int ysf_hs_quick_scroller = 2131364617;

    public static final int ysf_hsl_recommend = 2131364618;

    public static final int ysf_im_dialog_product_list_line = 2131364619;

    public static final int ysf_im_dialog_query_product_line = 2131364620;

    public static final int ysf_image_preview_image = 2131364621;

    public static final int ysf_image_preview_progress = 2131364622;

    public static final int ysf_image_preview_view_pager = 2131364623;

    public static final int ysf_image_view = 2131364624;

    public static final int ysf_include_divider2 = 2131364625;

    public static final int ysf_inquiry_form_close = 2131364626;

    public static final int ysf_inquiry_form_done = 2131364627;

    public static final int ysf_inquiry_form_title = 2131364628;

    public static final int ysf_inquiry_form_title_parent = 2131364629;

    public static final int ysf_item_bot_product_info_parent = 2131364630;

    public static final int ysf_iv_Photo = 2131364631;

    public static final int ysf_iv_activity_img = 2131364632;

    public static final int ysf_iv_bot_product_detail_img = 2131364633;

    public static final int ysf_iv_capture_cancel = 2131364634;

    public static final int ysf_iv_capture_send = 2131364635;

    public static final int ysf_iv_capture_video_finish = 2131364636;

    public static final int ysf_iv_close_announcement = 2131364637;

    public static final int ysf_iv_delete = 2131364638;

    public static final int ysf_iv_dialog_product_list_close = 2131364639;

    public static final int ysf_iv_dialog_query_product_close = 2131364640;

    public static final int ysf_iv_file_icon = 2131364641;

    public static final int ysf_iv_goods_img = 2131364642;

    public static final int ysf_iv_high_light_view = 2131364643;

    public static final int ysf_iv_inquiry_form_info_arrow = 2131364644;

    public static final int ysf_iv_item_bot_product_shop_img = 2131364645;

    public static final int ysf_iv_item_recommend_empty = 2131364646;

    public static final int ysf_iv_item_recommend_img = 2131364647;

    public static final int ysf_iv_item_work_sheet_list_supplement = 2131364648;

    public static final int ysf_iv_item_work_sheet_list_urge = 2131364649;

    public static final int ysf_iv_leave_msg_info_arrow = 2131364650;

    public static final int ysf_iv_leave_msg_video_tag = 2131364651;

    public static final int ysf_iv_logistic_icon = 2131364652;

    public static final int ysf_iv_media_selection = 2131364653;

    public static final int ysf_iv_popup_menu_type_divide = 2131364654;

    public static final int ysf_iv_popup_menu_type_selected = 2131364655;

    public static final int ysf_iv_query_product_item_image = 2131364656;

    public static final int ysf_iv_refresh_loading_anim = 2131364657;

    public static final int ysf_iv_refund_state_icon = 2131364658;

    public static final int ysf_iv_title_bar_avatar = 2131364659;

    public static final int ysf_iv_title_bar_right_btn = 2131364660;

    public static final int ysf_iv_type = 2131364661;

    public static final int ysf_iv_video_progress_btn = 2131364662;

    public static final int ysf_iv_video_select = 2131364663;

    public static final int ysf_iv_watch_pic_and_video_start = 2131364664;

    public static final int ysf_iv_watch_video_finish = 2131364665;

    public static final int ysf_iv_work_sheet_empty = 2131364666;

    public static final int ysf_iv_work_sheet_info_arrow = 2131364667;

    public static final int ysf_iv_work_sheet_search_cancel = 2131364668;

    public static final int ysf_iv_work_sheet_search_delete = 2131364669;

    public static final int ysf_iv_work_sheet_search_icon = 2131364670;

    public static final int ysf_iv_work_sheet_status1 = 2131364671;

    public static final int ysf_iv_work_sheet_status2 = 2131364672;

    public static final int ysf_layout_info = 2131364673;

    public static final int ysf_layout_item_root = 2131364674;

    public static final int ysf_leave_message_close = 2131364675;

    public static final int ysf_leave_message_done = 2131364676;

    public static final int ysf_leave_message_parent = 2131364677;

    public static final int ysf_leave_message_success_close = 2131364678;

    public static final int ysf_leave_message_success_content = 2131364679;

    public static final int ysf_leave_message_success_title = 2131364680;

    public static final int ysf_leave_message_text = 2131364681;

    public static final int ysf_leave_message_title = 2131364682;

    public static final int ysf_ll_action_list_action_container = 2131364683;

    public static final int ysf_ll_bot_product_shop_parent = 2131364684;

    public static final int ysf_ll_btn_parent = 2131364685;

    public static final int ysf_ll_check_robot_answer_parent = 2131364686;

    public static final int ysf_ll_clickable_list_category = 2131364687;

    public static final int ysf_ll_dialog_product_list_content = 2131364688;

    public static final int ysf_ll_dialog_product_list_tab_parent = 2131364689;

    public static final int ysf_ll_dialog_query_product_content = 2131364690;

    public static final int ysf_ll_dialog_query_product_tab_parent = 2131364691;

    public static final int ysf_ll_evaluation_bubble_remark_parent = 2131364692;

    public static final int ysf_ll_evaluation_dialog_remark_parent = 2131364693;

    public static final int ysf_ll_evaluator_bubble_solve_parent = 2131364694;

    public static final int ysf_ll_evaluator_dialog_solve_parent = 2131364695;

    public static final int ysf_ll_file_download_container = 2131364696;

    public static final int ysf_ll_holder_bubble_list_parent = 2131364697;

    public static final int ysf_ll_holder_bubble_node_parent = 2131364698;

    public static final int ysf_ll_inquiry_form_item_multiline_parent = 2131364699;

    public static final int ysf_ll_inquiry_form_item_parent = 2131364700;

    public static final int ysf_ll_inquiry_form_parent = 2131364701;

    public static final int ysf_ll_leave_msg_field_parent = 2131364702;

    public static final int ysf_ll_leave_msg_item_parent = 2131364703;

    public static final int ysf_ll_message_item_body_parent = 2131364704;

    public static final int ysf_ll_message_item_quick_container = 2131364705;

    public static final int ysf_ll_mix_reply_question_container = 2131364706;

    public static final int ysf_ll_msg_event_base_btn_parent = 2131364707;

    public static final int ysf_ll_order_detail_order_container = 2131364708;

    public static final int ysf_ll_order_detail_order_item_container = 2131364709;

    public static final int ysf_ll_product_price_and_count_parent = 2131364710;

    public static final int ysf_ll_query_product_item_count = 2131364711;

    public static final int ysf_ll_query_product_item_parent = 2131364712;

    public static final int ysf_ll_recommend_parent = 2131364713;

    public static final int ysf_ll_refund_item_container = 2131364714;

    public static final int ysf_ll_robot_category_change_text = 2131364715;

    public static final int ysf_ll_robot_category_content = 2131364716;

    public static final int ysf_ll_title_bar_avatar = 2131364717;

    public static final int ysf_ll_vh_leave_msg_parent = 2131364718;

    public static final int ysf_ll_work_sheet_annex_item_parent = 2131364719;

    public static final int ysf_ll_work_sheet_annex_item_title = 2131364720;

    public static final int ysf_ll_work_sheet_annex_parent = 2131364721;

    public static final int ysf_ll_work_sheet_custom_field_parent = 2131364722;

    public static final int ysf_ll_work_sheet_field_btn_parent = 2131364723;

    public static final int ysf_ll_work_sheet_field_parent = 2131364724;

    public static final int ysf_ll_work_sheet_field_parent_fl = 2131364725;

    public static final int ysf_ll_work_sheet_item_parent = 2131364726;

    public static final int ysf_ll_work_sheet_list_parent = 2131364727;

    public static final int ysf_ll_work_sheet_record_parent = 2131364728;

    public static final int ysf_ll_work_sheet_sort = 2131364729;

    public static final int ysf_ll_work_sheet_state = 2131364730;

    public static final int ysf_ll_work_sheet_status = 2131364731;

    public static final int ysf_ll_work_sheet_submit_success_parent = 2131364732;

    public static final int ysf_ll_work_sheet_title_parent = 2131364733;

    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 2131364734;

    public static final int ysf_logistic_line = 2131364735;

    public static final int ysf_logistic_more_layout = 2131364736;

    public static final int ysf_logistic_more_text = 2131364737;

    public static final int ysf_logistic_transport_info = 2131364738;

    public static final int ysf_lv_bot_list = 2131364739;

    public static final int ysf_lv_leave_msg_field_select = 2131364740;

    public static final int ysf_lv_pick_file_list = 2131364741;

    public static final int ysf_lv_work_sheet_field_select = 2131364742;

    public static final int ysf_media_thumbnail = 2131364743;

    public static final int ysf_message_form_expand = 2131364744;

    public static final int ysf_message_form_item_error = 2131364745;

    public static final int ysf_message_form_item_image_delete = 2131364746;

    public static final int ysf_message_form_item_image_layout = 2131364747;

    public static final int ysf_message_form_item_image_name = 2131364748;

    public static final int ysf_message_form_item_image_select = 2131364749;

    public static final int ysf_message_form_item_image_size = 2131364750;

    public static final int ysf_message_form_item_input_edit = 2131364751;

    public static final int ysf_message_form_item_label = 2131364752;

    public static final int ysf_message_form_item_required = 2131364753;

    public static final int ysf_message_form_item_text_value = 2131364754;

    public static final int ysf_message_form_request_container = 2131364755;

    public static final int ysf_message_form_title = 2131364756;

    public static final int ysf_message_form_window_close = 2131364757;

    public static final int ysf_message_form_window_item_container = 2131364758;

    public static final int ysf_message_form_window_placeholder = 2131364759;

    public static final int ysf_message_form_window_submit = 2131364760;

    public static final int ysf_message_form_window_title = 2131364761;

    public static final int ysf_message_include_divider = 2131364762;

    public static final int ysf_message_item_alert = 2131364763;

    public static final int ysf_message_item_body = 2131364764;

    public static final int ysf_message_item_content = 2131364765;

    public static final int ysf_message_item_left_name = 2131364766;

    public static final int ysf_message_item_nickname = 2131364767;

    public static final int ysf_message_item_notification_label = 2131364768;

    public static final int ysf_message_item_portrait_left = 2131364769;

    public static final int ysf_message_item_portrait_right = 2131364770;

    public static final int ysf_message_item_progress = 2131364771;

    public static final int ysf_message_item_reedit_tv = 2131364772;

    public static final int ysf_message_item_separator_text = 2131364773;

    public static final int ysf_message_item_time = 2131364774;

    public static final int ysf_message_item_trash_icon = 2131364775;

    public static final int ysf_message_item_trash_tips = 2131364776;

    public static final int ysf_message_item_withdrawal_ll = 2131364777;

    public static final int ysf_message_item_withdrawal_tv = 2131364778;

    public static final int ysf_message_mix_container = 2131364779;

    public static final int ysf_message_more_close = 2131364780;

    public static final int ysf_message_more_scroll = 2131364781;

    public static final int ysf_message_more_text = 2131364782;

    public static final int ysf_message_quick_entry_container = 2131364783;

    public static final int ysf_message_quote_close = 2131364784;

    public static final int ysf_message_quote_iv = 2131364785;

    public static final int ysf_message_quote_layout = 2131364786;

    public static final int ysf_message_quote_text = 2131364787;

    public static final int ysf_msl_inquiry_form_parent = 2131364788;

    public static final int ysf_msl_leave_msg_parent = 2131364789;

    public static final int ysf_msl_work_sheet_parent = 2131364790;

    public static final int ysf_open_audio = 2131364791;

    public static final int ysf_order_list_header_divider = 2131364792;

    public static final int ysf_order_list_order_header_content = 2131364793;

    public static final int ysf_order_status_action_container = 2131364794;

    public static final int ysf_original = 2131364795;

    public static final int ysf_originalLayout = 2131364796;

    public static final int ysf_pager = 2131364797;

    public static final int ysf_pb_msl_default_loading = 2131364798;

    public static final int ysf_pb_video_progress_bar = 2131364799;

    public static final int ysf_pl_work_sheet_list = 2131364800;

    public static final int ysf_play_audio_mode_tip_close = 2131364801;

    public static final int ysf_plv_bot_product_list_body = 2131364802;

    public static final int ysf_popup_item_arrow_bottom_left = 2131364803;

    public static final int ysf_popup_item_arrow_bottom_right = 2131364804;

    public static final int ysf_popup_item_arrow_top = 2131364805;

    public static final int ysf_popup_item_container = 2131364806;

    public static final int ysf_popup_item_tv = 2131364807;

    public static final int ysf_popup_menu_layout = 2131364808;

    public static final int ysf_product_content = 2131364809;

    public static final int ysf_product_description = 2131364810;

    public static final int ysf_product_image = 2131364811;

    public static final int ysf_product_note = 2131364812;

    public static final int ysf_product_order_status = 2131364813;

    public static final int ysf_product_price = 2131364814;

    public static final int ysf_product_sku = 2131364815;

    public static final int ysf_product_tags = 2131364816;

    public static final int ysf_product_title = 2131364817;

    public static final int ysf_progress_btn = 2131364818;

    public static final int ysf_progress_dialog_message = 2131364819;

    public static final int ysf_progress_dialog_progress = 2131364820;

    public static final int ysf_ptl_bot_product_list_parent = 2131364821;

    public static final int ysf_ptl_work_sheet_list_parent = 2131364822;

    public static final int ysf_ptr_footer = 2131364823;

    public static final int ysf_ptr_footer_loading_icon = 2131364824;

    public static final int ysf_ptr_footer_pull_icon = 2131364825;

    public static final int ysf_ptr_footer_state_hint = 2131364826;

    public static final int ysf_ptr_header = 2131364827;

    public static final int ysf_ptr_header_pull_icon = 2131364828;

    public static final int ysf_ptr_header_refreshing_icon = 2131364829;

    public static final int ysf_ptr_header_state_hint = 2131364830;

    public static final int ysf_ptr_layout_bot_list = 2131364831;

    public static final int ysf_query_product_list_body = 2131364832;

    public static final int ysf_query_product_list_empty = 2131364833;

    public static final int ysf_query_product_list_parent = 2131364834;

    public static final int ysf_quick_entry_icon = 2131364835;

    public static final int ysf_quick_entry_iv = 2131364836;

    public static final int ysf_quick_entry_ll = 2131364837;

    public static final int ysf_quick_entry_text = 2131364838;

    public static final int ysf_quick_entry_tv = 2131364839;

    public static final int ysf_quick_reply_list_view = 2131364840;

    public static final int ysf_recording_cancel_indicator = 2131364841;

    public static final int ysf_recording_count_down_label = 2131364842;

    public static final int ysf_recording_view_mic = 2131364843;

    public static final int ysf_rl_evaluator_bubble_btn_parent = 2131364844;

    public static final int ysf_rl_item_inquiry_form_input = 2131364845;

    public static final int ysf_rl_item_work_sheet_input = 2131364846;

    public static final int ysf_robot_evaluate_layout = 2131364847;

    public static final int ysf_robot_evaluate_useful = 2131364848;

    public static final int ysf_robot_evaluate_useful_text = 2131364849;

    public static final int ysf_robot_evaluate_useless = 2131364850;

    public static final int ysf_robot_evaluate_useless_text = 2131364851;

    public static final int ysf_robot_evaluate_vertical_divider = 2131364852;

    public static final int ysf_robot_evaluation_content = 2131364853;

    public static final int ysf_robot_evaluation_submit = 2131364854;

    public static final int ysf_robot_evaluation_tag_layout = 2131364855;

    public static final int ysf_robot_evaluation_tag_ll = 2131364856;

    public static final int ysf_robot_stream_answer_text = 2131364857;

    public static final int ysf_robot_stream_content = 2131364858;

    public static final int ysf_robot_stream_layout = 2131364859;

    public static final int ysf_robot_stream_progress = 2131364860;

    public static final int ysf_robot_stream_submit = 2131364861;

    public static final int ysf_robot_stream_tag_layout = 2131364862;

    public static final int ysf_robot_stream_tag_ll = 2131364863;

    public static final int ysf_robot_stream_useful = 2131364864;

    public static final int ysf_robot_stream_useful_text = 2131364865;

    public static final int ysf_robot_stream_useless = 2131364866;

    public static final int ysf_robot_stream_useless_text = 2131364867;

    public static final int ysf_robot_stream_vertical_divider = 2131364868;

    public static final int ysf_robot_tab_layout = 2131364869;

    public static final int ysf_robot_tag_text = 2131364870;

    public static final int ysf_robot_useful_divider = 2131364871;

    public static final int ysf_selected_album = 2131364872;

    public static final int ysf_session_list_entrance = 2131364873;

    public static final int ysf_size = 2131364874;

    public static final int ysf_sl_evaluator_dialog_parent = 2131364875;

    public static final int ysf_sl_inquiry_form_list_parent = 2131364876;

    public static final int ysf_sl_work_sheet_list_parent = 2131364877;

    public static final int ysf_sv_work_sheet_detail_parent = 2131364878;

    public static final int ysf_sv_work_sheet_detail_parent_ll = 2131364879;

    public static final int ysf_tab_session = 2131364880;

    public static final int ysf_tag_text = 2131364881;

    public static final int ysf_title_bar = 2131364882;

    public static final int ysf_title_bar_actions_layout = 2131364883;

    public static final int ysf_title_bar_back_area = 2131364884;

    public static final int ysf_title_bar_back_view = 2131364885;

    public static final int ysf_title_bar_title = 2131364886;

    public static final int ysf_toolbar = 2131364887;

    public static final int ysf_top_toolbar = 2131364888;

    public static final int ysf_translate_cancel_button = 2131364889;

    public static final int ysf_translated_text = 2131364890;

    public static final int ysf_tv_action_list_label = 2131364891;

    public static final int ysf_tv_activity_label = 2131364892;

    public static final int ysf_tv_announcement_text = 2131364893;

    public static final int ysf_tv_bot_list_title = 2131364894;

    public static final int ysf_tv_bot_product_detail_info = 2131364895;

    public static final int ysf_tv_bot_product_detail_money = 2131364896;

    public static final int ysf_tv_bot_product_detail_sku = 2131364897;

    public static final int ysf_tv_bot_product_detail_status = 2131364898;

    public static final int ysf_tv_bot_product_detail_title = 2131364899;

    public static final int ysf_tv_bot_product_list_empty = 2131364900;

    public static final int ysf_tv_detail = 2131364901;

    public static final int ysf_tv_dialog_bot_product_detail_cancel = 2131364902;

    public static final int ysf_tv_dialog_bot_product_detail_done = 2131364903;

    public static final int ysf_tv_dialog_message = 2131364904;

    public static final int ysf_tv_dialog_product_list_empty = 2131364905;

    public static final int ysf_tv_dialog_product_list_tab1 = 2131364906;

    public static final int ysf_tv_dialog_product_list_tab2 = 2131364907;

    public static final int ysf_tv_dialog_product_list_tab3 = 2131364908;

    public static final int ysf_tv_dialog_product_list_tab4 = 2131364909;

    public static final int ysf_tv_dialog_product_list_title = 2131364910;

    public static final int ysf_tv_dialog_query_product_tab = 2131364911;

    public static final int ysf_tv_dialog_query_product_title = 2131364912;

    public static final int ysf_tv_dialog_title = 2131364913;

    public static final int ysf_tv_evaluator_bubble_remark_word_count = 2131364914;

    public static final int ysf_tv_evaluator_bubble_select_score = 2131364915;

    public static final int ysf_tv_evaluator_bubble_solve = 2131364916;

    public static final int ysf_tv_evaluator_bubble_solve_status_label = 2131364917;

    public static final int ysf_tv_evaluator_bubble_title = 2131364918;

    public static final int ysf_tv_evaluator_bubble_unsolve = 2131364919;

    public static final int ysf_tv_evaluator_problem = 2131364920;

    public static final int ysf_tv_evaluator_remark_word_count = 2131364921;

    public static final int ysf_tv_evaluator_remark_word_count_bubble = 2131364922;

    public static final int ysf_tv_evaluator_select_score = 2131364923;

    public static final int ysf_tv_evaluator_solve = 2131364924;

    public static final int ysf_tv_evaluator_unsolve = 2131364925;

    public static final int ysf_tv_faq_list_item = 2131364926;

    public static final int ysf_tv_file_pick_back = 2131364927;

    public static final int ysf_tv_goods_count = 2131364928;

    public static final int ysf_tv_goods_name = 2131364929;

    public static final int ysf_tv_goods_price = 2131364930;

    public static final int ysf_tv_goods_sku = 2131364931;

    public static final int ysf_tv_goods_state = 2131364932;

    public static final int ysf_tv_holder_bubble_list_empty = 2131364933;

    public static final int ysf_tv_holder_bubble_list_more = 2131364934;

    public static final int ysf_tv_holder_bubble_list_title = 2131364935;

    public static final int ysf_tv_holder_bubble_node_desc = 2131364936;

    public static final int ysf_tv_holder_bubble_node_more = 2131364937;

    public static final int ysf_tv_holder_bubble_node_title = 2131364938;

    public static final int ysf_tv_holder_drawer_list = 2131364939;

    public static final int ysf_tv_holder_product_item_reselect = 2131364940;

    public static final int ysf_tv_holder_video_shadow = 2131364941;

    public static final int ysf_tv_inquiry_form_annex_label = 2131364942;

    public static final int ysf_tv_inquiry_form_item_multiline_count = 2131364943;

    public static final int ysf_tv_inquiry_form_tip = 2131364944;

    public static final int ysf_tv_item_bot_product_shop_name = 2131364945;

    public static final int ysf_tv_item_bot_product_sub_title = 2131364946;

    public static final int ysf_tv_item_inquiry_form_label = 2131364947;

    public static final int ysf_tv_item_node_desc = 2131364948;

    public static final int ysf_tv_item_node_icon = 2131364949;

    public static final int ysf_tv_item_node_line = 2131364950;

    public static final int ysf_tv_item_node_title = 2131364951;

    public static final int ysf_tv_item_recommend_attr1 = 2131364952;

    public static final int ysf_tv_item_recommend_attr2 = 2131364953;

    public static final int ysf_tv_item_recommend_title = 2131364954;

    public static final int ysf_tv_item_vh_leave_msg_msg_value = 2131364955;

    public static final int ysf_tv_item_work_sheet_label = 2131364956;

    public static final int ysf_tv_leave_msg_field_close = 2131364957;

    public static final int ysf_tv_leave_msg_field_title = 2131364958;

    public static final int ysf_tv_leave_msg_hint = 2131364959;

    public static final int ysf_tv_leave_msg_info_label = 2131364960;

    public static final int ysf_tv_leave_msg_info_value = 2131364961;

    public static final int ysf_tv_leave_msg_local_label = 2131364962;

    public static final int ysf_tv_logistic_label = 2131364963;

    public static final int ysf_tv_logistic_title = 2131364964;

    public static final int ysf_tv_logistic_transport_message = 2131364965;

    public static final int ysf_tv_logistic_transport_time = 2131364966;

    public static final int ysf_tv_message_item_bot = 2131364967;

    public static final int ysf_tv_message_item_bot_more_linear = 2131364968;

    public static final int ysf_tv_message_item_bot_more_linear_rich = 2131364969;

    public static final int ysf_tv_message_item_bot_rich = 2131364970;

    public static final int ysf_tv_mix_reply_label = 2131364971;

    public static final int ysf_tv_msg_event_base_title = 2131364972;

    public static final int ysf_tv_msg_item_withdrawal_text = 2131364973;

    public static final int ysf_tv_msl_default_loading = 2131364974;

    public static final int ysf_tv_msl_error_info = 2131364975;

    public static final int ysf_tv_msl_network_error = 2131364976;

    public static final int ysf_tv_name = 2131364977;

    public static final int ysf_tv_network_error_pic = 2131364978;

    public static final int ysf_tv_order_detail_address = 2131364979;

    public static final int ysf_tv_order_detail_label = 2131364980;

    public static final int ysf_tv_order_detail_order = 2131364981;

    public static final int ysf_tv_order_detail_person = 2131364982;

    public static final int ysf_tv_order_detail_status = 2131364983;

    public static final int ysf_tv_order_shop_name = 2131364984;

    public static final int ysf_tv_order_state = 2131364985;

    public static final int ysf_tv_order_status_label = 2131364986;

    public static final int ysf_tv_popup_menu_type_text = 2131364987;

    public static final int ysf_tv_product_activity = 2131364988;

    public static final int ysf_tv_product_count = 2131364989;

    public static final int ysf_tv_product_number = 2131364990;

    public static final int ysf_tv_product_pay_money = 2131364991;

    public static final int ysf_tv_product_tags_text = 2131364992;

    public static final int ysf_tv_product_time = 2131364993;

    public static final int ysf_tv_query_product_item_content_des = 2131364994;

    public static final int ysf_tv_query_product_item_content_sku = 2131364995;

    public static final int ysf_tv_query_product_item_content_status = 2131364996;

    public static final int ysf_tv_query_product_item_content_tile = 2131364997;

    public static final int ysf_tv_query_product_item_count = 2131364998;

    public static final int ysf_tv_query_product_item_divider = 2131364999;

    public static final int ysf_tv_query_product_item_price = 2131365000;

    public static final int ysf_tv_query_product_item_time = 2131365001;

    public static final int ysf_tv_query_product_item_title = 2131365002;

    public static final int ysf_tv_radio_btn_title = 2131365003;

    public static final int ysf_tv_refund_label = 2131365004;

    public static final int ysf_tv_refund_state = 2131365005;

    public static final int ysf_tv_tab_title = 2131365006;

    public static final int ysf_tv_title_bar_avatar = 2131365007;

    public static final int ysf_tv_title_bar_right_btn = 2131365008;

    public static final int ysf_tv_video_progress_second = 2131365009;

    public static final int ysf_tv_watch_video_save = 2131365010;

    public static final int ysf_tv_watch_video_save_cancel = 2131365011;

    public static final int ysf_tv_work_sheet_annex = 2131365012;

    public static final int ysf_tv_work_sheet_annex_empty = 2131365013;

    public static final int ysf_tv_work_sheet_annex_label = 2131365014;

    public static final int ysf_tv_work_sheet_annex_label_other = 2131365015;

    public static final int ysf_tv_work_sheet_creator = 2131365016;

    public static final int ysf_tv_work_sheet_detail_custom_annex_field = 2131365017;

    public static final int ysf_tv_work_sheet_detail_custom_field = 2131365018;

    public static final int ysf_tv_work_sheet_detail_custom_field_tag = 2131365019;

    public static final int ysf_tv_work_sheet_detail_id = 2131365020;

    public static final int ysf_tv_work_sheet_detail_id_tag = 2131365021;

    public static final int ysf_tv_work_sheet_detail_info_title = 2131365022;

    public static final int ysf_tv_work_sheet_detail_record_append = 2131365023;

    public static final int ysf_tv_work_sheet_detail_record_operator = 2131365024;

    public static final int ysf_tv_work_sheet_detail_record_people = 2131365025;

    public static final int ysf_tv_work_sheet_detail_record_time = 2131365026;

    public static final int ysf_tv_work_sheet_detail_record_title = 2131365027;

    public static final int ysf_tv_work_sheet_detail_type = 2131365028;

    public static final int ysf_tv_work_sheet_detail_type_divide = 2131365029;

    public static final int ysf_tv_work_sheet_detail_type_tag = 2131365030;

    public static final int ysf_tv_work_sheet_empty = 2131365031;

    public static final int ysf_tv_work_sheet_field_close = 2131365032;

    public static final int ysf_tv_work_sheet_field_title = 2131365033;

    public static final int ysf_tv_work_sheet_item_multiline_count = 2131365034;

    public static final int ysf_tv_work_sheet_list_empty = 2131365035;

    public static final int ysf_tv_work_sheet_list_total = 2131365036;

    public static final int ysf_tv_work_sheet_sort = 2131365037;

    public static final int ysf_tv_work_sheet_state = 2131365038;

    public static final int ysf_tv_work_sheet_status = 2131365039;

    public static final int ysf_tv_work_sheet_submit_success_divide = 2131365040;

    public static final int ysf_tv_work_sheet_submit_success_label = 2131365041;

    public static final int ysf_tv_work_sheet_time = 2131365042;

    public static final int ysf_tv_work_sheet_tip = 2131365043;

    public static final int ysf_tv_work_sheet_title = 2131365044;

    public static final int ysf_unsupport_preview_image = 2131365045;

    public static final int ysf_v_order_list_goods_divider = 2131365046;

    public static final int ysf_vh_leave_msg_local_divide = 2131365047;

    public static final int ysf_vh_leave_msg_local_parent = 2131365048;

    public static final int ysf_vh_work_sheet_submit_success_item_parent = 2131365049;

    public static final int ysf_video_duration = 2131365050;

    public static final int ysf_video_play_button = 2131365051;

    public static final int ysf_view_evaluator_shadow = 2131365052;

    public static final int ysf_view_product_order_line = 2131365053;

    public static final int ysf_view_tab_title_line = 2131365054;

    public static final int ysf_view_work_sheet_detail_id_divide = 2131365055;

    public static final int ysf_vp_dialog_product_list = 2131365056;

    public static final int ysf_vp_dialog_query_product = 2131365057;

    public static final int ysf_vp_watch_img = 2131365058;

    public static final int ysf_vp_work_sheet_attach_preview = 2131365059;

    public static final int ysf_watch_pic_and_video_imageView = 2131365060;

    public static final int ysf_watch_picture_view_pager = 2131365061;

    public static final int ysf_watch_video_download_parent = 2131365062;

    public static final int ysf_work_sheet_attach_list = 2131365063;

    public static final int ysf_work_sheet_attach_list_name = 2131365064;

    public static final int ysf_work_sheet_attach_list_thumb = 2131365065;

    public static final int ysf_work_sheet_close = 2131365066;

    public static final int ysf_work_sheet_content_attach = 2131365067;

    public static final int ysf_work_sheet_content_body = 2131365068;

    public static final int ysf_work_sheet_customize_field_layout = 2131365069;

    public static final int ysf_work_sheet_detail_custom_divider = 2131365070;

    public static final int ysf_work_sheet_divider = 2131365071;

    public static final int ysf_work_sheet_done = 2131365072;

    public static final int ysf_work_sheet_info = 2131365073;

    public static final int ysf_work_sheet_info_fl = 2131365074;

    public static final int zero_corner_chip = 2131365077;

    /**
     * Java allows non-ASCII letters in identifiers, so this field and the next one are legal
     * names. Any source file that spells them out must be read by javac with the right character
     * encoding, or the reference will not resolve. Their values, 2131365078 and 2131365079, are
     * ordinary ints like the rest.
     */
    public static final int 倍数缩放 = 2131365078;

    public static final int 固定大小 = 2131365079;

    /**
     * The empty private constructor can be called only from inside this class, and nothing here
     * calls it. No instance of the class is ever created, and every field is reached statically.
     */
    private R$id() {}
}
