package com.peldavio.fabrique;

/**
 * Each constant is an id from the app's resource table, read as R.id.<name> by calls such as
 * findViewById. The values form one unbroken ascending run: each name, in character-code order,
 * gets the previous value plus one. Here that runs from 0x7f0a0381 to 0x7f0a0532, which is 1330 −
 * 897 + 1 = 434 entries, one per field.
 */
public final class R$id {
    /**
     * Worked split of an id: 0x7f0a0381 is package byte 0x7f (the app's own package; android.R ids
     * use 0x01), type byte 0x0a (shared by every field in this class) and entry index 0x0381 =
     * 897. The packaged resource table fixes all three parts. A number edited by hand here points
     * findViewById at a different view, or at none, so the call returns null.
     */
    public static final int iv_orange = 0x7f0a0381;
    /**
     * These are compile-time constants, so any class that uses one holds the number itself rather
     * than a reference to this field. If a value changes, every class that uses it must be
     * rebuilt, or it keeps looking up the old id.
     */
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
    public static final int large = 0x7f0a03ed;
    /**
     * largeLabel comes before large_100 because names sort by character code. 'L' (0x4C) is lower
     * than '_' (0x5F), so an uppercase letter sorts ahead of an underscore. The same rule puts
     * mBtn_Cancel before m_back_line and messageActivityBottomLayout before
     * message_activity_background. Because the numbering is dense, a name added in the middle can
     * only fit if every later value moves up by one. Code should therefore not store these numbers
     * anywhere that outlives a build, such as saved state kept across app updates.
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
    public static final int layout_sold_out = 0x7f0a03f8;
    public static final int layout_top = 0x7f0a03f9;
    public static final int lblVideoFileInfo = 0x7f0a03fa;
    public static final int lblVideoTimes = 0x7f0a03fb;
    /**
     * Short names like left, middle, min, mini, never and name share one flat id space. Every
     * layout that declares the same id name gets this same value. A lookup by R.id.left returns
     * the first matching view found in the searched subtree, so the call must start from the right
     * parent.
     */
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
    public static final int line = 0x7f0a0406;
    /**
     * line1 (0x7f0a0407) and line_1 (0x7f0a040b) are two separate ids with different values. A
     * view declared with one of these names is not found through the other.
     */
    public static final int line1 = 0x7f0a0407;
    public static final int line2 = 0x7f0a0408;
    public static final int line3 = 0x7f0a0409;
    public static final int line4 = 0x7f0a040a;
    /**
     * These three differ from line1, line2 and line3 only by the underscore, yet each has its own
     * value.
     */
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
    /**
     * ll_no_data (0x7f0a0475) and ll_nodata (0x7f0a0477) are distinct ids. A layout using either
     * name is reachable only through its own constant.
     */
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
    /**
     * The mtrl_ ids belong to the Material Components library's own layouts and code. They are
     * merged into this table and numbered in the same run as the app's ids. This means the
     * library's id set also affects where the app's later ids fall.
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
    /**
     * Last entry: 0x7f0a0532, index 0x0532 = 1330.
     */
    public static final int never = 0x7f0a0532;
}
