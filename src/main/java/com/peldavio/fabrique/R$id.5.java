package com.peldavio.fabrique;

/**
 * View id constants for this package. Each value packs three fields as 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x0a (shared by every entry here) and a 16-bit entry index. Each name maps to
 * exactly one value, and no two names share one.
 */
public final class R$id {
  /**
   * Entries are numbered in the sort order of their names, so adding or removing an id shifts the
   * value of every id that sorts after it. These numbers should not outlive the running app, for
   * example in saved state on disk or in preferences kept across updates.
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
  public static final int title = 0x7f0a06fa;
  public static final int title1 = 0x7f0a06fb;
  public static final int title1_height = 0x7f0a06fc;
  public static final int title2 = 0x7f0a06fd;
  public static final int title2_height = 0x7f0a06fe;
  public static final int title3_height = 0x7f0a06ff;
  /**
   * The sort compares raw character codes, not case-folded text. "title3_height" comes first
   * because '3' (0x33) < 'D' (0x44), and "titleView" precedes "title_bar" because 'V' (0x56) < '_'
   * (0x5f).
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
  /**
   * Like every id here, this one carries package byte 0x7f, so it is accepted as a key by
   * View.setTag(int, Object). That method throws IllegalArgumentException for keys that belong to
   * the framework or to no package.
   */
  public static final int triggerDelayKey = 0x7f0a0724;
  public static final int triggerLastTimeKey = 0x7f0a0725;
  /**
   * Worked split: 0x7f0a0726 gives package 0x7f, type 0x0a and entry 0x0726 = 1830. One id can be
   * declared in several layouts. findViewById returns whichever matching view the searched
   * hierarchy holds, or null if it holds none.
   */
  public static final int tv = 0x7f0a0726;
  public static final int tv1 = 0x7f0a0727;
  public static final int tv2 = 0x7f0a0728;
  public static final int tv3 = 0x7f0a0729;
  public static final int tv4 = 0x7f0a072a;
  public static final int tv5 = 0x7f0a072b;
  public static final int tv6 = 0x7f0a072c;
  public static final int tv7 = 0x7f0a072d;
  /**
   * "tvTitle" sorts before the "tv_" names because 'T' (0x54) < '_' (0x5f).
   */
  public static final int tvTitle = 0x7f0a072e;
  /**
   * Uppercase 'A' (0x41) sorts before lowercase 'a' (0x61), so "tv_Available" precedes "tv_about".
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
  /**
   * tv_cancel and tv_cancle are separate ids with separate values (0x0765, 0x0766). A lookup with
   * one never finds a view declared with the other.
   */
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
  /**
   * tv_edit (0x07bc) and tv_eidt (0x07be) are separate ids. A view tagged with one is not found
   * through the other.
   */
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
  /**
   * tv_no_data (0x0890) and tv_nodata (0x0895) are separate ids. The same holds for tv_nodata2,
   * tv_nodata_text and tv_nodata_title, and each one resolves only the view declared with it.
   */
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
   * This is the highest index here: 0x089e = 2206. The range 1769..2206 holds 2206 - 1769 + 1 =
   * 438 values, matching the 438 names, so the indices run without gaps.
   */
  public static final int tv_num = 0x7f0a089e;
}
