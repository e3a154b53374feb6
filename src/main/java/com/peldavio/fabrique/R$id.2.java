package com.peldavio.fabrique;

/**
 * Each constant is an Android view id in the 0xPPTTEEEE form: package 0x7f, type 0x0a, and a
 * 16-bit entry index. The fields are static final int, so javac inlines every value into the
 * classes that use them. If a value here changes, callers compiled earlier keep the old number
 * until they are rebuilt, and then they no longer match the views their layouts inflate.
 */
public final class R$id {
	/**
	 * Worked example: 0x7f0a01bd splits into package 0x7f, type 0x0a and entry 0x01bd, which is
	 * 445. Each following line adds one to the entry, so the entry is the only part that differs
	 * between these ids.
	 */
	public static final int designer_content_text = 0x7f0a01bd;
	/**
	 * designer_follow_btn (0x7f0a01be) and follow_btn_designer (0x7f0a0255) are separate ids. A
	 * lookup with one never returns a view declared with the other.
	 */
	public static final int designer_follow_btn = 0x7f0a01be;
	public static final int designer_goods_icon = 0x7f0a01bf;
	public static final int designer_header = 0x7f0a01c0;
	public static final int designer_info_card = 0x7f0a01c1;
	public static final int designer_labels_text = 0x7f0a01c2;
	public static final int designer_like_btn = 0x7f0a01c3;
	public static final int designer_like_text = 0x7f0a01c4;
	public static final int designer_msg_send_time = 0x7f0a01c5;
	/**
	 * This value is designer_msg_send_time plus one (0x01c5 to 0x01c6). The two names are distinct
	 * ids, and the trailing 2 gives them no shared meaning.
	 */
	public static final int designer_msg_send_time2 = 0x7f0a01c6;
	public static final int designer_name_text = 0x7f0a01c7;
	public static final int designer_title = 0x7f0a01c8;
	public static final int designer_vp = 0x7f0a01c9;
	public static final int dialog_button = 0x7f0a01ca;
	public static final int dialog_invite = 0x7f0a01cb;
	public static final int dialog_item_bt = 0x7f0a01cc;
	public static final int dialog_list = 0x7f0a01cd;
	/**
	 * Because the values are compile-time constants, they can serve as case labels in a switch,
	 * which Java allows only for constant expressions. If these fields stop being final, every
	 * such switch has to become an if chain.
	 */
	public static final int dimensions = 0x7f0a01ce;
	public static final int direct = 0x7f0a01cf;
	public static final int disableHome = 0x7f0a01d0;
	public static final int dismiss_awhile = 0x7f0a01d1;
	public static final int dismiss_gone = 0x7f0a01d2;
	public static final int dismiss_invisible = 0x7f0a01d3;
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
	public static final int et_code = 0x7f0a01ff;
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
	public static final int fixed = 0x7f0a022d;
	public static final int fl_bottom = 0x7f0a022e;
	public static final int fl_camera = 0x7f0a022f;
	public static final int fl_cb_btn = 0x7f0a0230;
	public static final int fl_clear = 0x7f0a0231;
	public static final int fl_click = 0x7f0a0232;
	public static final int fl_close = 0x7f0a0233;
	public static final int fl_confirm = 0x7f0a0234;
	/**
	 * Resource names and Java identifiers are case-sensitive. fl_designer_Layout must be written
	 * with the capital L wherever it is referenced, and a lower-case spelling would be a
	 * different, undeclared name.
	 */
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
	/**
	 * Names ending in _tag fit use as keys for View.setTag(int, Object). That call rejects a key
	 * whose top byte (key >>> 24) is below 2. Here the top byte is 0x7f, so 0x7f0a0259 >>> 24
	 * gives 127 and passes. The same holds for every id in this class.
	 */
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
	/**
	 * gone (0x7f0a0265) is a view id and not the visibility constant View.GONE, which is 8.
	 * Likewise invisible (0x7f0a02c2) is not View.INVISIBLE, which is 4. Neither should be passed
	 * where a visibility value is expected.
	 */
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
	/**
	 * horizontal (0x7f0a0289) is also only an id. It is not an orientation value such as
	 * LinearLayout.HORIZONTAL, which is 0. The same applies to fill, end, fixed and the fit_*
	 * names, which are ids that share their names with layout attribute values.
	 */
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
	public static final int ifRoom = 0x7f0a0294;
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
	 * img, img1 and img2 are three unrelated ids whose values are adjacent only because of name
	 * order (0x02a1, 0x02a2, 0x02a3). Code should compare ids only for equality and should not
	 * step from one to the next by arithmetic.
	 */
	public static final int img = 0x7f0a02a1;
	public static final int img1 = 0x7f0a02a2;
	public static final int img2 = 0x7f0a02a3;
	/**
	 * img401 to img404 and img601 to img606 run consecutively (0x02a4 to 0x02ad), but the digits
	 * in the names are part of the names only. Nothing in this class ties them to any count or
	 * index.
	 */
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
	/**
	 * iv_arraw (0x7f0a02e9) and iv_arrow (0x7f0a02ea) are two separate ids. A view declared with
	 * one spelling is found only by that spelling, so neither can be renamed to the other without
	 * also changing every layout and lookup that uses it.
	 */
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
	 * This is the last entry here: 0x0380 is 896. With 896 − 445 + 1 = 452 names, the table has
	 * one id per line from designer_content_text onward, with no gaps and no repeated value. Any
	 * duplicate value would make two names resolve to the same view.
	 */
	public static final int iv_one = 0x7f0a0380;

}
