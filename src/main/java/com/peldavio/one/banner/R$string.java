/*
 * Holds public static final int constants that give each named resource entry a fixed integer ID,
 * so Java code can refer to an entry by field name instead of by raw number. The class keeps no
 * state and has no behavior: a caller reads a field and passes its value to an Android API that
 * takes a resource ID, and that API looks the entry up in the app's resource table at run time.
 * Every value shares the 0x7f12 high half, and the listing rises from 0x7f120000 at the top to
 * 0x7f1207cf at the bottom, with jumps where numbers are skipped. The private constructor leaves
 * the static fields as the only usable members.
 */
package com.peldavio.one.banner;

/**
 * Java allows '$' in identifiers, so this is a top-level class whose name contains it. Source code
 * must write R$string.app_name, because R.string.app_name would name a nested type string of some
 * class R, which is not this type. Being final, the class cannot be subclassed, so no other type
 * can inherit these fields under its own name. It holds no mutable state, so reads from any thread
 * need no synchronization.
 */
public final class R$string {
  /**
   * The value, 0x7f120000 or 2131886080 in decimal, is the lowest in the listing, and its low 16
   * bits are 0. The top bit of every value here is clear, so all of these ints are positive. None
   * of them equals 0, which Android APIs treat as meaning no resource, so a caller that uses 0 as
   * the default for an unset ID cannot collide with any field.
   */
  public static final int _0 = 0x7f120000;

  /**
   * Each field is a constant variable in the Java sense, so javac copies the literal into every
   * class that reads it instead of loading it from this class at run time; a class that references
   * a_total_of holds 2131886081 directly. Changing a value here has no effect on callers that are
   * already compiled until they are recompiled as well.
   */
  public static final int a_total_of = 0x7f120001;

  /**
   * From _0 at 0x7f120000 through add_now at 0x7f12002d, each field is exactly one greater than
   * the field above it, a run of 46 consecutive IDs. The abc_ prefixed entries belong to that run
   * and share the same ID space as every other field here.
   */
  public static final int abc_action_bar_home_description = 0x7f120002;

  public static final int abc_action_bar_up_description = 0x7f120003;

  public static final int abc_action_menu_overflow_description = 0x7f120004;

  public static final int abc_action_mode_done = 0x7f120005;

  public static final int abc_activity_chooser_view_see_all = 0x7f120006;

  public static final int abc_activitychooserview_choose_application = 0x7f120007;

  public static final int abc_capital_off = 0x7f120008;

  /**
   * abc_capital_off is 0x7f120008 and abc_capital_on is 0x7f120009. They are adjacent only because
   * of where they sit in the listing; nothing in the class ties neighbouring values to related
   * content, so code must select each one by its name.
   */
  public static final int abc_capital_on = 0x7f120009;

  public static final int abc_menu_alt_shortcut_label = 0x7f12000a;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000b;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000c;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000d;

  public static final int abc_menu_function_shortcut_label = 0x7f12000e;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000f;

  public static final int abc_menu_shift_shortcut_label = 0x7f120010;

  public static final int abc_menu_space_shortcut_label = 0x7f120011;

  public static final int abc_menu_sym_shortcut_label = 0x7f120012;

  public static final int abc_prepend_shortcut_label = 0x7f120013;

  public static final int abc_search_hint = 0x7f120014;

  public static final int abc_searchview_description_clear = 0x7f120015;

  public static final int abc_searchview_description_query = 0x7f120016;

  public static final int abc_searchview_description_search = 0x7f120017;

  public static final int abc_searchview_description_submit = 0x7f120018;

  public static final int abc_searchview_description_voice = 0x7f120019;

  public static final int abc_shareactionprovider_share_with = 0x7f12001a;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001b;

  public static final int abc_toolbar_collapse_description = 0x7f12001c;

  public static final int about_fabrique = 0x7f12001d;

  public static final int about_he = 0x7f12001e;

  public static final int account_already_forbid_send = 0x7f12001f;

  public static final int account_forbid_statement = 0x7f120020;

  public static final int account_safe = 0x7f120021;

  public static final int activity_change_pls_refresh = 0x7f120022;

  public static final int activity_end = 0x7f120023;

  public static final int activity_explain = 0x7f120024;

  public static final int activity_has_end = 0x7f120025;

  public static final int activity_has_finished = 0x7f120026;

  public static final int activity_has_no_start = 0x7f120027;

  public static final int activity_not_start = 0x7f120028;

  public static final int add_address_text = 0x7f120029;

  public static final int add_floating_window = 0x7f12002a;

  public static final int add_follow = 0x7f12002b;

  public static final int add_new_address_text = 0x7f12002c;

  public static final int add_now = 0x7f12002d;

  /**
   * The value jumps from 0x7f12002d for add_now to 0x7f12003b here, a difference of 14, so the IDs
   * are not dense. Code that computes a neighbouring ID by adding 1 to add_now gets 0x7f12002e,
   * which no field in this class names.
   */
  public static final int add_to_cart = 0x7f12003b;

  public static final int address_header_title = 0x7f12003c;

  public static final int address_most50 = 0x7f12003d;

  public static final int after_quit_content_restore = 0x7f12003e;

  /**
   * Another jump: after_quit_content_restore is 0x7f12003e and this field is 0x7f120078, 58 apart
   * (62 to 120 in the low half), so a field's position in this listing says nothing about the
   * distance between two values.
   */
  public static final int agree_and_login = 0x7f120078;

  public static final int agree_purchase_tip = 0x7f120079;

  public static final int agreement_content = 0x7f12007a;

  public static final int agreement_content_split1 = 0x7f12007b;

  public static final int agreement_content_split2 = 0x7f12007c;

  public static final int agreement_content_split3 = 0x7f12007d;

  public static final int agreement_content_split3_one_login = 0x7f12007e;

  public static final int agreement_content_split4 = 0x7f12007f;

  public static final int agreement_content_split5 = 0x7f120080;

  public static final int agreement_message = 0x7f120081;

  public static final int agreement_new_content = 0x7f120082;

  public static final int agreement_new_content_split1 = 0x7f120083;

  public static final int agreement_new_content_split2 = 0x7f120084;

  public static final int agreement_tips = 0x7f120085;

  public static final int alipay = 0x7f120086;

  public static final int alipay_pay = 0x7f120087;

  /**
   * all (0x7f120088), common_all (0x7f120117) and common_all2 (0x7f120118) are three separate IDs.
   * Similar names do not imply a shared entry, so swapping one for another makes a lookup return
   * whatever entry the chosen number points to.
   */
  public static final int all = 0x7f120088;

  public static final int all_buy = 0x7f120089;

  public static final int all_order = 0x7f12008a;

  public static final int all_payments = 0x7f12008b;

  public static final int all_topics = 0x7f12008c;

  public static final int allow_select = 0x7f12008d;

  public static final int already_add_cart = 0x7f12008e;

  public static final int already_appointment = 0x7f12008f;

  public static final int already_buy = 0x7f120090;

  public static final int already_content_delete = 0x7f120091;

  public static final int already_exceed_500_word = 0x7f120092;

  public static final int already_message_is_timeout = 0x7f120093;

  public static final int already_select = 0x7f120094;

  public static final int already_select2 = 0x7f120095;

  public static final int already_select_4_items = 0x7f120096;

  /**
   * already_sell_out is 0x7f120097 and already_sold_out, on the next line, is 0x7f120098. The two
   * names differ by one word, but the values are distinct and independent, so each call site must
   * name the exact field it means.
   */
  public static final int already_sell_out = 0x7f120097;

  public static final int already_sold_out = 0x7f120098;

  public static final int already_subscribe = 0x7f120099;

  public static final int androidx_startup = 0x7f12009a;

  /**
   * 0x7f12009b is 2131886235 in decimal. Passing the field to an overload that takes a resource
   * ID, such as TextView.setText(int) or Context.getString(int), resolves it through the resource
   * table. Concatenating it into a String instead, as in "" + app_name, yields the digits
   * 2131886235 and not the resource's content.
   */
  public static final int app_name = 0x7f12009b;

  public static final int app_record_number = 0x7f12009c;

  public static final int appbar_scrolling_view_behavior = 0x7f12009d;

  public static final int apply_invoice = 0x7f12009e;

  public static final int apply_multi_refund_goods = 0x7f12009f;

  public static final int arrive_cash = 0x7f1200a0;

  public static final int arrive_cash_1000 = 0x7f1200a1;

  public static final int as_well_as = 0x7f1200a2;

  /**
   * as_well_as is 0x7f1200a2 and this field is 0x7f1200a4. The skipped 0x7f1200a3 belongs to no
   * field here, a single-step jump inside an otherwise consecutive stretch.
   */
  public static final int attach_goods = 0x7f1200a4;

  public static final int audit_result_3days = 0x7f1200a5;

  public static final int auditing = 0x7f1200a6;

  public static final int auth_failed = 0x7f1200a7;

  public static final int auto_jihui = 0x7f1200a8;

  public static final int avatar = 0x7f1200a9;

  public static final int avatar_audit_failed = 0x7f1200aa;

  public static final int avatar_get_failed = 0x7f1200ab;

  public static final int avatar_upload_failed_retry = 0x7f1200ac;

  public static final int award = 0x7f1200ad;

  /**
   * The low 16 bits, 0x00af or 175, are the entry's index within the 0x12 type that every field
   * here shares. award sits at 0x00ad, so index 174 (0x00ae) has no name in this class.
   */
  public static final int base_your_figure = 0x7f1200af;

  public static final int be = 0x7f1200b0;

  public static final int be_about_to_new_arrival = 0x7f1200b1;

  public static final int be_about_to_sell_out = 0x7f1200b2;

  public static final int be_selected_get = 0x7f1200b3;

  public static final int beijing_city = 0x7f1200b4;

  public static final int beyond_integral = 0x7f1200b5;

  public static final int beyond_integral2 = 0x7f1200b6;

  /**
   * beyond_integral2 is 0x7f1200b6 and bind_new_card is 0x7f1200c1, a step of 11 (182 to 193 in
   * the low half). Arithmetic on IDs, such as looping from one field's value to another's, would
   * visit numbers that no field names.
   */
  public static final int bind_new_card = 0x7f1200c1;

  public static final int bind_phone = 0x7f1200c2;

  public static final int birth_can_not_modify = 0x7f1200c3;

  public static final int birth_can_not_modify_content = 0x7f1200c4;

  public static final int birthday = 0x7f1200c5;

  public static final int birthday_gift_push = 0x7f1200c6;

  public static final int birthday_prompt = 0x7f1200c7;

  public static final int bottom_sheet_behavior = 0x7f1200c8;

  public static final int browse = 0x7f1200c9;

  public static final int browse_dot = 0x7f1200ca;

  public static final int btn_to_enter_content = 0x7f1200cb;

  public static final int btn_to_pay_content = 0x7f1200cc;

  public static final int buy_give = 0x7f1200cd;

  public static final int buy_num = 0x7f1200ce;

  public static final int buy_series_goods = 0x7f1200cf;

  public static final int campaign_already_sole_out = 0x7f1200d1;

  public static final int campaign_and_marketing = 0x7f1200d2;

  public static final int can_confirm_receive_goods = 0x7f1200d3;

  public static final int can_exchange_take_time_just_once = 0x7f1200d4;

  public static final int can_get = 0x7f1200d5;

  public static final int can_get_size_recommend = 0x7f1200d6;

  public static final int can_reserve = 0x7f1200d7;

  public static final int can_use_coupon = 0x7f1200d8;

  public static final int cancel_and_rebuy = 0x7f1200d9;

  /**
   * cancel_and_rebuy is 0x7f1200d9 and this field is 0x7f1200db, so 0x7f1200da lies between them
   * unnamed; the two fields are two steps apart rather than one.
   */
  public static final int cancel_goods_cart = 0x7f1200db;

  public static final int cancel_invitation_relationship = 0x7f1200dc;

  public static final int cancel_order = 0x7f1200dd;

  public static final int cancel_refund_fail_retry = 0x7f1200de;

  public static final int cancel_subscription = 0x7f1200df;

  public static final int cant_get_verification_code = 0x7f1200e0;

  public static final int cant_miss_week_new_product = 0x7f1200e1;

  public static final int cant_restore_operate = 0x7f1200e2;

  public static final int cash_pay = 0x7f1200e3;

  public static final int category = 0x7f1200e4;

  public static final int change_address_faild = 0x7f1200e5;

  public static final int change_goods_fail = 0x7f1200e6;

  public static final int change_mobile_not_open_helper = 0x7f1200e7;

  public static final int character_counter_content_description = 0x7f1200e8;

  public static final int character_counter_overflowed_content_description = 0x7f1200e9;

  public static final int character_counter_pattern = 0x7f1200ea;

  public static final int check_all = 0x7f1200eb;

  public static final int check_invalid_coupon = 0x7f1200ec;

  public static final int check_logistics = 0x7f1200ed;

  public static final int check_miss_can_operation = 0x7f1200ee;

  public static final int check_more = 0x7f1200ef;

  public static final int check_phone_no = 0x7f1200f0;

  public static final int check_scan_goods = 0x7f1200f1;

  public static final int check_send_detail = 0x7f1200f2;

  public static final int check_size_recommond = 0x7f1200f3;

  public static final int check_unuse_coupon = 0x7f1200f4;

  public static final int checkstand = 0x7f1200f5;

  public static final int chip_text = 0x7f1200f6;

  public static final int chongqing_city = 0x7f1200f7;

  public static final int choose_bought_goods = 0x7f1200f8;

  public static final int circle_material = 0x7f1200f9;

  public static final int classify = 0x7f1200fa;

  public static final int clean_redundant_account = 0x7f1200fb;

  public static final int clear = 0x7f1200fc;

  public static final int clear_all_filter = 0x7f1200fd;

  public static final int clear_invalid_goods_fail = 0x7f1200fe;

  public static final int clear_record = 0x7f1200ff;

  public static final int clear_text_end_icon_content_description = 0x7f120100;

  public static final int click_input = 0x7f120101;

  public static final int client_from = 0x7f120102;

  public static final int clip_failed = 0x7f120103;

  public static final int close_app = 0x7f120104;

  public static final int close_drawer = 0x7f120105;

  public static final int close_find_user = 0x7f120106;

  public static final int close_sheet = 0x7f120107;

  public static final int clothes_measure_guide = 0x7f120108;

  public static final int clothes_measure_guide_text = 0x7f120109;

  public static final int clothes_measure_guide_text2 = 0x7f12010a;

  public static final int clothing_care_tips = 0x7f12010b;

  public static final int cn_86 = 0x7f12010c;

  public static final int collapsed = 0x7f12010d;

  public static final int color = 0x7f12010e;

  public static final int comment_dialog_messsge = 0x7f12010f;

  public static final int commit_goods_notify = 0x7f120110;

  public static final int commit_goods_notify2 = 0x7f120111;

  public static final int commit_goods_notify_toast = 0x7f120112;

  public static final int commit_success_notify = 0x7f120113;

  public static final int commit_success_questionnaire = 0x7f120114;

  public static final int commom_copy = 0x7f120115;

  public static final int common_account = 0x7f120116;

  public static final int common_all = 0x7f120117;

  public static final int common_all2 = 0x7f120118;

  public static final int common_and = 0x7f120119;

  public static final int common_argee = 0x7f12011a;

  public static final int common_author = 0x7f12011b;

  public static final int common_avatar_tips_new = 0x7f12011c;

  public static final int common_balance = 0x7f12011d;

  public static final int common_bind = 0x7f12011e;

  public static final int common_call = 0x7f12011f;

  /**
   * common_cancel (0x7f120120, decimal 2131886368) is a compile-time constant, so it can serve as
   * a case label in a switch over an int ID, for example beside common_confirm at 0x7f120125.
   * javac rejects duplicate case labels, and each value in this listing is larger than the one
   * above it, so any set of fields here can share one switch.
   */
  public static final int common_cancel = 0x7f120120;

  public static final int common_china = 0x7f120121;

  public static final int common_cipher = 0x7f120122;

  public static final int common_city = 0x7f120123;

  public static final int common_comment = 0x7f120124;

  /**
   * common_confirm is 0x7f120125 and common_confirm2 is 0x7f120126. The trailing digit is part of
   * the field name; the two are independent entries with adjacent numbers, so code that needs one
   * cannot substitute the other.
   */
  public static final int common_confirm = 0x7f120125;

  public static final int common_confirm2 = 0x7f120126;

  public static final int common_day = 0x7f120127;

  public static final int common_delete = 0x7f120128;

  public static final int common_designer = 0x7f120129;

  public static final int common_detail = 0x7f12012a;

  public static final int common_disagree = 0x7f12012b;

  public static final int common_disagree2 = 0x7f12012c;

  public static final int common_download = 0x7f12012d;

  public static final int common_dynamic = 0x7f12012e;

  public static final int common_fabs = 0x7f12012f;

  public static final int common_famous = 0x7f120130;

  public static final int common_finish = 0x7f120131;

  public static final int common_from = 0x7f120132;

  public static final int common_has = 0x7f120133;

  public static final int common_height = 0x7f120134;

  public static final int common_integral = 0x7f120135;

  public static final int common_item = 0x7f120136;

  public static final int common_item_comment = 0x7f120137;

  public static final int common_jian = 0x7f120138;

  /**
   * common_loading is 0x7f120139, or 2131886393 in decimal, the form in which an int ID appears
   * when a log call or debugger prints it without a hex format.
   */
  public static final int common_loading = 0x7f120139;

  public static final int common_match = 0x7f12013a;

  public static final int common_month = 0x7f12013b;

  public static final int common_network = 0x7f12013c;

  public static final int common_no = 0x7f12013d;

  /**
   * common_ok is 0x7f12013e, decimal 2131886398, with entry index 318 in its low 16 bits. It is
   * five above common_loading and is a separate entry from common_confirm, even though all three
   * sit in the same common_ group.
   */
  public static final int common_ok = 0x7f12013e;

  public static final int common_open = 0x7f12013f;

  public static final int common_option = 0x7f120140;

  public static final int common_publish = 0x7f120141;

  public static final int common_recommend = 0x7f120142;

  public static final int common_reply = 0x7f120143;

  public static final int common_reply_colon = 0x7f120144;

  public static final int common_select = 0x7f120145;

  public static final int common_send = 0x7f120146;

  public static final int common_service = 0x7f120147;

  public static final int common_share = 0x7f120148;

  public static final int common_sign = 0x7f120149;

  public static final int common_signature = 0x7f12014a;

  public static final int common_signle = 0x7f12014b;

  public static final int common_size = 0x7f12014c;

  public static final int common_size2 = 0x7f12014d;

  public static final int common_skip = 0x7f12014e;

  public static final int common_skip2 = 0x7f12014f;

  public static final int common_story = 0x7f120150;

  public static final int common_strip = 0x7f120151;

  public static final int common_submit = 0x7f120152;

  public static final int common_times = 0x7f120153;

  public static final int common_to = 0x7f120154;

  public static final int common_total = 0x7f120155;

  public static final int common_word_300_below = 0x7f120156;

  public static final int common_xiang = 0x7f120157;

  public static final int common_year = 0x7f120158;

  /**
   * common_yes at 0x7f120159 and complete at 0x7f12015a are consecutive even though their names
   * start differently, which shows that numbering follows position in the listing and not any
   * grouping by prefix.
   */
  public static final int common_yes = 0x7f120159;

  public static final int complete = 0x7f12015a;

  public static final int confirm_account_allow_destroy = 0x7f12015b;

  public static final int confirm_cancel = 0x7f12015c;

  public static final int confirm_delete_address = 0x7f12015d;

  public static final int confirm_exchange = 0x7f12015e;

  public static final int confirm_logout = 0x7f12015f;

  public static final int confirm_order_no = 0x7f120160;

  public static final int confirm_order_text = 0x7f120161;

  public static final int confirm_quit = 0x7f120162;

  public static final int confirm_quit_pay = 0x7f120163;

  public static final int confirm_receive = 0x7f120164;

  public static final int confirm_remove_all_invalid_goods = 0x7f120165;

  public static final int confirm_remove_invalid_goods = 0x7f120166;

  public static final int confirm_request = 0x7f120167;

  public static final int confirm_select = 0x7f120168;

  public static final int confirm_self_operator = 0x7f120169;

  /**
   * confirm_self_operator is 0x7f120169 and this field is 0x7f12016b, two apart, so 0x7f12016a is
   * another value that no field here names.
   */
  public static final int confirm_to_cancel_order = 0x7f12016b;

  public static final int confirm_to_delete = 0x7f12016c;

  public static final int confirm_to_receive = 0x7f12016d;

  public static final int confirm_to_undo = 0x7f12016e;

  public static final int confrim_clear_all_footprint = 0x7f12016f;

  public static final int congratulations_obtain = 0x7f120170;

  public static final int consignee = 0x7f120171;

  public static final int consignee2 = 0x7f120172;

  public static final int consignee_address = 0x7f120173;

  public static final int consignee_mobile = 0x7f120174;

  public static final int contact_auto_input_logistic = 0x7f120175;

  public static final int contact_cs = 0x7f120176;

  public static final int contact_service_solve_problem = 0x7f120177;

  public static final int contact_stylist = 0x7f120178;

  public static final int contact_stylist_get = 0x7f120179;

  public static final int content_audit_fail = 0x7f12017a;

  public static final int content_cant_recovery_when_left = 0x7f12017b;

  public static final int content_copied = 0x7f12017c;

  public static final int continue_pay = 0x7f12017d;

  /**
   * copy (0x7f12017e), copy_content (0x7f12017f), copy_invite_code (0x7f120180) and copy_success
   * (0x7f120181) form a consecutive run. Each is its own ID, and choosing by name is the only link
   * between a field and its entry.
   */
  public static final int copy = 0x7f12017e;

  public static final int copy_content = 0x7f12017f;

  public static final int copy_invite_code = 0x7f120180;

  public static final int copy_success = 0x7f120181;

  public static final int coupon = 0x7f120182;

  public static final int coupon_pack = 0x7f120183;

  public static final int courier_title = 0x7f120184;

  public static final int cover = 0x7f120185;

  /**
   * cover is 0x7f120185 and cur_version is 0x7f120187, so 0x7f120186 is skipped. cur_version and
   * current_version (0x7f120188) are separate IDs despite their near-identical names.
   */
  public static final int cur_version = 0x7f120187;

  public static final int current_version = 0x7f120188;

  public static final int daily_consult = 0x7f120189;

  public static final int day = 0x7f12018a;

  public static final int day_after_tomorrow = 0x7f12018b;

  public static final int debug = 0x7f12018c;

  public static final int deduction = 0x7f12018d;

  public static final int deduction_explain = 0x7f12018e;

  public static final int deduction_explain2 = 0x7f12018f;

  public static final int deduction_sum_price = 0x7f120190;

  public static final int default_error_message = 0x7f120191;

  public static final int default_goods_stylist_popup_tips = 0x7f120192;

  public static final int default_notification = 0x7f120193;

  public static final int default_popup_window_title = 0x7f120194;

  /**
   * default_popup_window_title is 0x7f120194 and delete_and_readd is 0x7f120196, a two-step jump;
   * the skipped value is not reachable by any field name here.
   */
  public static final int delete_and_readd = 0x7f120196;

  public static final int delete_cant_recovery = 0x7f120197;

  public static final int delete_content_desc = 0x7f120198;

  public static final int delete_floating_window = 0x7f120199;

  public static final int delete_success = 0x7f12019a;

  public static final int deny_permission_pls_open = 0x7f12019b;

  public static final int desc_problem = 0x7f12019c;

  public static final int desc_reason_improve_service = 0x7f12019d;

  public static final int desc_report_reason_detail = 0x7f12019e;

  public static final int designer = 0x7f12019f;

  public static final int designer_advance_notice = 0x7f1201a0;

  public static final int designer_cooperation = 0x7f1201a1;

  public static final int designer_explore_title = 0x7f1201a2;

  public static final int designer_follow = 0x7f1201a3;

  public static final int designer_follow_more = 0x7f1201a4;

  public static final int designer_from = 0x7f1201a5;

  public static final int designer_name_jypfg = 0x7f1201a6;

  public static final int designer_recommend = 0x7f1201a7;

  public static final int designer_recycler_item_follow_recycler_title = 0x7f1201a8;

  public static final int designer_recycler_item_follow_viewholder_title = 0x7f1201a9;

  public static final int designer_recycler_item_recommend_recycler_title = 0x7f1201aa;

  public static final int destroy_account = 0x7f1201ab;

  public static final int destroy_account_remind = 0x7f1201ac;

  public static final int detail_fabs_point_desc = 0x7f1201ad;

  public static final int details_address_title = 0x7f1201ae;

  public static final int device_id = 0x7f1201af;

  public static final int dialog = 0x7f1201b0;

  public static final int dialog_match_title = 0x7f1201b1;

  public static final int diff_cloth_resize = 0x7f1201b2;

  public static final int distance_offering = 0x7f1201b3;

  /**
   * distance_offering is 0x7f1201b3 and dont_save is 0x7f1201b5. Because a skipped value can fall
   * between any two fields, code should store the field itself rather than an offset from another
   * field.
   */
  public static final int dont_save = 0x7f1201b5;

  public static final int dress_preferences = 0x7f1201b6;

  public static final int dress_preferences2 = 0x7f1201b7;

  public static final int dropdown_menu = 0x7f1201b8;

  public static final int dynamic_notification = 0x7f1201b9;

  public static final int each_follow = 0x7f1201ba;

  public static final int edit = 0x7f1201bb;

  public static final int edit_address_text = 0x7f1201bc;

  /**
   * edit_address_text is 0x7f1201bc and edit_info is 0x7f1201be, two apart. Like every field,
   * edit_info is read-only and cannot be reassigned, so the mapping from name to number is fixed
   * for the life of the process.
   */
  public static final int edit_info = 0x7f1201be;

  public static final int edit_number = 0x7f1201bf;

  public static final int edit_size = 0x7f1201c0;

  public static final int edit_to = 0x7f1201c1;

  public static final int email_copy_text = 0x7f1201c2;

  public static final int email_send_text = 0x7f1201c3;

  public static final int email_title_text = 0x7f1201c4;

  public static final int employee_code = 0x7f1201c5;

  /**
   * employee_code is 0x7f1201c5 and employee_rank is 0x7f1201c7, with 0x7f1201c6 between them
   * unnamed.
   */
  public static final int employee_rank = 0x7f1201c7;

  public static final int empolyee_new = 0x7f1201c8;

  /**
   * empolyee_new is 0x7f1201c8 and this field is 0x7f1201ca, another two-step jump. Field names
   * are matched exactly, letter for letter, by the compiler, so a reference must spell the name as
   * it is declared here.
   */
  public static final int error_icon_content_description = 0x7f1201ca;

  public static final int exchange = 0x7f1201cb;

  public static final int exchange_detail = 0x7f1201cc;

  public static final int exchange_lottery_dialog_title = 0x7f1201cd;

  public static final int exchange_lottery_times = 0x7f1201ce;

  public static final int exchange_post_time = 0x7f1201cf;

  public static final int exchange_record = 0x7f1201d0;

  public static final int exchange_size = 0x7f1201d1;

  public static final int excitation_value_detail = 0x7f1201d2;

  public static final int exclusive_stylist = 0x7f1201d3;

  public static final int expanded = 0x7f1201d4;

  public static final int expense_calendar = 0x7f1201d5;

  public static final int experience_feedback = 0x7f1201d6;

  public static final int experience_feedback_detail = 0x7f1201d7;

  public static final int expired_integral = 0x7f1201d8;

  public static final int expired_three_month = 0x7f1201d9;

  public static final int explore_designer = 0x7f1201da;

  public static final int exposed_dropdown_menu_content_description = 0x7f1201db;

  public static final int extra_explain = 0x7f1201dc;

  public static final int fab_digest_20 = 0x7f1201dd;

  public static final int fab_has_14_size = 0x7f1201de;

  public static final int fab_official = 0x7f1201df;

  public static final int fab_personal_size = 0x7f1201e0;

  public static final int fab_post_free_auto = 0x7f1201e1;

  public static final int fab_privilege = 0x7f1201e2;

  public static final int fab_privilege_888 = 0x7f1201e3;

  public static final int fab_promise_info_secret = 0x7f1201e4;

  public static final int fab_transformation_scrim_behavior = 0x7f1201e5;

  public static final int fab_transformation_sheet_behavior = 0x7f1201e6;

  public static final int fabric_and_wash = 0x7f1201e7;

  public static final int fabric_info = 0x7f1201e8;

  public static final int fabrique = 0x7f1201e9;

  public static final int fabrique_basic = 0x7f1201ea;

  public static final int fabrique_cooperation_designer = 0x7f1201eb;

  public static final int fabrique_id = 0x7f1201ec;

  public static final int fabrique_protect_your_info_safe = 0x7f1201ed;

  public static final int fabrique_purchase_buy = 0x7f1201ee;

  public static final int fabs_collocation = 0x7f1201ef;

  public static final int fabs_match_inspiration = 0x7f1201f0;

  public static final int fabs_new_notification = 0x7f1201f1;

  public static final int fabs_protect_size_info = 0x7f1201f2;

  public static final int fabs_size_content_desc = 0x7f1201f3;

  public static final int fans = 0x7f1201f4;

  public static final int featured_designer_card_text = 0x7f1201f5;

  public static final int featured_spu_sold_out = 0x7f1201f6;

  /**
   * featured_spu_sold_out is 0x7f1201f6 and filter is 0x7f1201fe, a step of 8. Values 0x7f1201f7
   * through 0x7f1201fd lie between them with no field.
   */
  public static final int filter = 0x7f1201fe;

  public static final int filter_out = 0x7f1201ff;

  public static final int find_more_desc = 0x7f120200;

  public static final int find_user = 0x7f120201;

  public static final int finish_pay_or_close = 0x7f120202;

  public static final int first_info_add_ten = 0x7f120203;

  public static final int fit_height = 0x7f120204;

  public static final int fit_weight = 0x7f120205;

  public static final int fold = 0x7f120206;

  public static final int follow = 0x7f120207;

  public static final int follow_understand = 0x7f120208;

  public static final int followed = 0x7f120209;

  public static final int followed_each_other = 0x7f12020a;

  public static final int forbid_desc = 0x7f12020b;

  public static final int free_to_door_take = 0x7f12020c;

  public static final int free_to_door_take_goods = 0x7f12020d;

  public static final int friend_first_order = 0x7f12020e;

  public static final int from_fabrique_app = 0x7f12020f;

  public static final int full_gift = 0x7f120210;

  public static final int general_pack = 0x7f120211;

  public static final int general_pack_tips = 0x7f120212;

  public static final int gentleman = 0x7f120213;

  public static final int get_area_fail_reconnect = 0x7f120214;

  public static final int get_area_info_fail = 0x7f120215;

  public static final int get_area_info_fail_retry = 0x7f120216;

  public static final int get_more_point = 0x7f120217;

  public static final int get_permission_fail = 0x7f120218;

  public static final int get_permission_success = 0x7f120219;

  public static final int get_personal_fab_size = 0x7f12021a;

  public static final int get_praise = 0x7f12021b;

  public static final int get_size = 0x7f12021c;

  public static final int get_verification_code = 0x7f12021d;

  /**
   * get_verification_code is 0x7f12021d and gift is 0x7f12021f, so 0x7f12021e has no name here.
   * gift, gift_card (0x7f120220) and gift_card_balance (0x7f120221) then follow one step apart.
   */
  public static final int gift = 0x7f12021f;

  public static final int gift_card = 0x7f120220;

  public static final int gift_card_balance = 0x7f120221;

  public static final int gift_card_explain = 0x7f120222;

  public static final int global_designer_limit_fashion = 0x7f120223;

  public static final int global_good_every_46 = 0x7f120224;

  public static final int go_exchange = 0x7f120225;

  public static final int go_login = 0x7f120226;

  public static final int go_publish = 0x7f120227;

  public static final int go_unboxing = 0x7f120228;

  public static final int goods_bottom_now_buy = 0x7f120229;

  public static final int goods_detail = 0x7f12022a;

  public static final int goods_detail_add_cart = 0x7f12022b;

  public static final int goods_detail_page_stylish_click = 0x7f12022c;

  public static final int goods_has_remove = 0x7f12022d;

  public static final int goods_has_soldout = 0x7f12022e;

  public static final int goods_img = 0x7f12022f;

  public static final int goods_name = 0x7f120230;

  public static final int goods_num = 0x7f120231;

  public static final int goods_price = 0x7f120232;

  public static final int goods_spec = 0x7f120233;

  public static final int goods_total = 0x7f120234;

  public static final int goods_total_price = 0x7f120235;

  public static final int goods_wait_for_publish = 0x7f120236;

  public static final int goto_book = 0x7f120237;

  public static final int grant = 0x7f120238;

  public static final int grow_up_value = 0x7f120239;

  public static final int guess_you_like = 0x7f12023a;

  public static final int has_add_to_cart = 0x7f12023b;

  public static final int has_closed = 0x7f12023c;

  public static final int has_collection = 0x7f12023d;

  public static final int has_collection_step2 = 0x7f12023e;

  public static final int has_complete_order = 0x7f12023f;

  public static final int has_finished = 0x7f120240;

  public static final int has_input_invite_code = 0x7f120241;

  public static final int has_invalid = 0x7f120242;

  public static final int has_invite = 0x7f120243;

  public static final int has_invite_5 = 0x7f120244;

  public static final int has_join_fabs = 0x7f120245;

  public static final int has_move_to_wish_list = 0x7f120246;

  public static final int has_no_follow = 0x7f120247;

  public static final int has_no_has_use_coupon = 0x7f120248;

  public static final int has_no_praise_have_a_look = 0x7f120249;

  public static final int has_no_receive_goods = 0x7f12024a;

  public static final int has_no_scan_goods = 0x7f12024b;

  public static final int has_no_take_time = 0x7f12024c;

  public static final int has_no_unuse_coupon = 0x7f12024d;

  public static final int has_order = 0x7f12024e;

  public static final int has_praise = 0x7f12024f;

  public static final int has_publish = 0x7f120250;

  public static final int has_reduced = 0x7f120251;

  public static final int has_refund = 0x7f120252;

  public static final int has_save = 0x7f120253;

  public static final int has_sell_out_reselect = 0x7f120254;

  public static final int has_send_info = 0x7f120255;

  public static final int has_sign = 0x7f120256;

  public static final int has_sign_in = 0x7f120257;

  public static final int has_use = 0x7f120258;

  public static final int has_vote = 0x7f120259;

  public static final int hasnt_interactive_with_others = 0x7f12025a;

  public static final int hasnt_logistics_msg = 0x7f12025b;

  public static final int height_162_173 = 0x7f12025c;

  public static final int help_to_contact_stylist = 0x7f12025d;

  /**
   * her_fab_time (0x7f12025e), his_fab_time (0x7f120264) and ta_fab_time (0x7f120548) are three
   * unrelated numbers. Code that chooses among them must pick the field directly; no arithmetic
   * leads from one to another.
   */
  public static final int her_fab_time = 0x7f12025e;

  public static final int her_fans = 0x7f12025f;

  public static final int her_follow_person = 0x7f120260;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120261;

  public static final int hint_et_note_content = 0x7f120262;

  public static final int hint_nick_name = 0x7f120263;

  public static final int his_fab_time = 0x7f120264;

  public static final int his_fans = 0x7f120265;

  public static final int his_follow_person = 0x7f120266;

  /**
   * his_follow_person is 0x7f120266 and home_exit_hint is 0x7f120282, 28 apart (614 to 642 in the
   * low half), one of the larger jumps in the middle of the listing.
   */
  public static final int home_exit_hint = 0x7f120282;

  public static final int hot_topic = 0x7f120283;

  public static final int hour = 0x7f120284;

  public static final int how_clothes_fit = 0x7f120285;

  public static final int how_to_get_value = 0x7f120286;

  public static final int i_have_read_and_agree = 0x7f120287;

  public static final int i_know = 0x7f120288;

  public static final int i_love_dress = 0x7f120289;

  public static final int icon_add = 0x7f12028a;

  public static final int icon_content_description = 0x7f12028b;

  public static final int icon_minus = 0x7f12028c;

  public static final int identify = 0x7f12028d;

  public static final int identify_fail = 0x7f12028e;

  public static final int if_has_problem_contract_stylist = 0x7f12028f;

  /**
   * if_has_problem_contract_stylist is 0x7f12028f and img_clip_failed is 0x7f120291.
   * img_clip_failed is also distinct from clip_failed at 0x7f120103, although both names end the
   * same way.
   */
  public static final int img_clip_failed = 0x7f120291;

  public static final int img_preview_page = 0x7f120292;

  public static final int img_save_failed = 0x7f120293;

  public static final int immediately_sign_in = 0x7f120294;

  public static final int import_from_wechat = 0x7f120295;

  public static final int in_progress = 0x7f120296;

  public static final int include_multi_goods = 0x7f120297;

  public static final int indeterminate = 0x7f120298;

  /**
   * indeterminate is 0x7f120298 and input_birth_info is 0x7f12029a. The input_ fields that follow
   * then run without a skip up to input_verification_code at 0x7f1202a9.
   */
  public static final int input_birth_info = 0x7f12029a;

  public static final int input_detail_address = 0x7f12029b;

  public static final int input_detail_reason = 0x7f12029c;

  public static final int input_info_create_size = 0x7f12029d;

  public static final int input_invite_code = 0x7f12029e;

  public static final int input_logistic_no = 0x7f12029f;

  public static final int input_more_than_2 = 0x7f1202a0;

  public static final int input_msg = 0x7f1202a1;

  public static final int input_name_phone_to_order = 0x7f1202a2;

  public static final int input_order_no = 0x7f1202a3;

  public static final int input_phone_num = 0x7f1202a4;

  public static final int input_range_2_to_24 = 0x7f1202a5;

  public static final int input_receive_name = 0x7f1202a6;

  public static final int input_receive_phone = 0x7f1202a7;

  public static final int input_relative_info = 0x7f1202a8;

  public static final int input_verification_code = 0x7f1202a9;

  public static final int integral_available = 0x7f1202aa;

  public static final int integral_balance = 0x7f1202ab;

  public static final int integral_detail = 0x7f1202ac;

  public static final int integral_exchange = 0x7f1202ad;

  public static final int integral_must_use = 0x7f1202ae;

  public static final int integral_received = 0x7f1202af;

  public static final int interaction_notification = 0x7f1202b0;

  public static final int interactive_notification = 0x7f1202b1;

  public static final int interactive_notification_normal = 0x7f1202b2;

  public static final int introduce_yourself = 0x7f1202b3;

  public static final int invalid_coupon = 0x7f1202b4;

  public static final int invalid_goods_text = 0x7f1202b5;

  public static final int invitation_poster = 0x7f1202b6;

  public static final int invitation_tool = 0x7f1202b7;

  public static final int invite_about_fab = 0x7f1202b8;

  public static final int invite_again = 0x7f1202b9;

  public static final int invite_code = 0x7f1202ba;

  public static final int invite_code2 = 0x7f1202bb;

  public static final int invite_code_none_input = 0x7f1202bc;

  public static final int invite_dialog_title = 0x7f1202bd;

  public static final int invite_flow = 0x7f1202be;

  public static final int invite_friend = 0x7f1202bf;

  public static final int invite_friend2 = 0x7f1202c0;

  public static final int invite_friend_can_get = 0x7f1202c1;

  public static final int invite_friend_notification = 0x7f1202c2;

  public static final int invite_get_lottery_times = 0x7f1202c3;

  public static final int invite_gift = 0x7f1202c4;

  public static final int invite_my_friend = 0x7f1202c5;

  public static final int invite_process = 0x7f1202c6;

  public static final int invite_record = 0x7f1202c7;

  public static final int invite_register = 0x7f1202c8;

  public static final int invite_rule = 0x7f1202c9;

  public static final int invite_rule_detail = 0x7f1202ca;

  public static final int invitor_num = 0x7f1202cb;

  public static final int is_banned = 0x7f1202cc;

  public static final int is_designer = 0x7f1202cd;

  public static final int is_not_latest_wechat = 0x7f1202ce;

  public static final int is_refresh_data = 0x7f1202cf;

  public static final int is_refresh_data_title = 0x7f1202d0;

  public static final int item_fabs = 0x7f1202d1;

  public static final int item_on_sale = 0x7f1202d2;

  public static final int item_single_goods = 0x7f1202d3;

  public static final int item_view_role_description = 0x7f1202d4;

  public static final int jin = 0x7f1202d5;

  /**
   * jin is 0x7f1202d5 and jump_no_remind is 0x7f1202d7, so 0x7f1202d6 lies between them unnamed.
   */
  public static final int jump_no_remind = 0x7f1202d7;

  public static final int just_now = 0x7f1202d8;

  public static final int lady = 0x7f1202d9;

  public static final int later = 0x7f1202da;

  public static final int leave_msg = 0x7f1202db;

  public static final int let_designer_understand_you = 0x7f1202dc;

  public static final int let_me_see = 0x7f1202dd;

  public static final int like = 0x7f1202de;

  public static final int limit_production = 0x7f1202df;

  public static final int limit_single_goods = 0x7f1202e0;

  public static final int link_goods_desc = 0x7f1202e1;

  public static final int live_unique = 0x7f1202e2;

  public static final int loading_more = 0x7f1202e3;

  /**
   * login is 0x7f1202e4, decimal 2131886820. Lookups go through the resource table at run time,
   * and Resources.getString(int) throws Resources.NotFoundException when the table has no matching
   * entry for the number passed, so such an exception carrying 2131886820 means this constant and
   * the table disagree.
   */
  public static final int login = 0x7f1202e4;

  public static final int login_failed_pls_retry = 0x7f1202e5;

  public static final int login_out = 0x7f1202e6;

  public static final int login_private_rule = 0x7f1202e7;

  public static final int login_tip = 0x7f1202e8;

  public static final int login_to_check_cart = 0x7f1202e9;

  public static final int login_user_rule = 0x7f1202ea;

  public static final int logistic_no = 0x7f1202eb;

  public static final int logistic_no_fail_retry = 0x7f1202ec;

  public static final int logistics_desc = 0x7f1202ed;

  public static final int logistics_helper = 0x7f1202ee;

  public static final int logistics_info = 0x7f1202ef;

  public static final int logistics_notification = 0x7f1202f0;

  public static final int logistics_num = 0x7f1202f1;

  public static final int logistics_num_normal = 0x7f1202f2;

  public static final int logistics_update_notification = 0x7f1202f3;

  public static final int logout_account = 0x7f1202f4;

  public static final int look_detail = 0x7f1202f5;

  public static final int look_invalid_coupon = 0x7f1202f6;

  public static final int lottery_again = 0x7f1202f7;

  public static final int lottery_num = 0x7f1202f8;

  public static final int lotterying = 0x7f1202f9;

  public static final int main_choiceness = 0x7f1202fa;

  public static final int main_designer = 0x7f1202fb;

  public static final int main_party = 0x7f1202fc;

  public static final int main_title_designer = 0x7f1202fd;

  public static final int main_title_event = 0x7f1202fe;

  public static final int main_title_fabs = 0x7f1202ff;

  public static final int main_title_featured = 0x7f120300;

  public static final int material = 0x7f120301;

  public static final int material_slider_range_end = 0x7f120302;

  public static final int material_slider_range_start = 0x7f120303;

  public static final int max_select_50 = 0x7f120304;

  public static final int measure_guide = 0x7f120305;

  public static final int measure_means = 0x7f120306;

  public static final int member_center_title = 0x7f120307;

  public static final int member_change_notification = 0x7f120308;

  public static final int member_equity_no_data_prompt_content = 0x7f120309;

  public static final int member_interest_title = 0x7f12030a;

  public static final int member_notification = 0x7f12030b;

  public static final int member_now_leave = 0x7f12030c;

  public static final int member_point = 0x7f12030d;

  public static final int men_follow_dot_understand_ta = 0x7f12030e;

  public static final int message_conversation = 0x7f12030f;

  public static final int message_open = 0x7f120310;

  public static final int message_push = 0x7f120311;

  public static final int message_subscription = 0x7f120312;

  public static final int mine_address_title_text = 0x7f120313;

  public static final int mine_contact_us_text = 0x7f120314;

  public static final int mine_cs_time_text = 0x7f120315;

  public static final int mine_login_button_text = 0x7f120316;

  public static final int mine_setting_title_text = 0x7f120317;

  public static final int mine_stylist_desc = 0x7f120318;

  public static final int mine_un_login_title_text = 0x7f120319;

  public static final int minute = 0x7f12031a;

  public static final int modify = 0x7f12031b;

  public static final int modify_portrait = 0x7f12031c;

  public static final int money_symbol = 0x7f12031d;

  public static final int more_color = 0x7f12031e;

  public static final int more_goods = 0x7f12031f;

  public static final int more_goods2 = 0x7f120320;

  public static final int more_match_spu = 0x7f120321;

  public static final int more_match_stay_tuned = 0x7f120322;

  public static final int more_select = 0x7f120323;

  public static final int more_select_five_goods = 0x7f120324;

  public static final int more_select_six_goods = 0x7f120325;

  public static final int more_single_goods = 0x7f120326;

  public static final int most500 = 0x7f120327;

  public static final int most_10_address = 0x7f120328;

  public static final int most_3_photos = 0x7f120329;

  public static final int most_input50 = 0x7f12032a;

  public static final int move_to_wish_list = 0x7f12032b;

  /**
   * move_to_wish_list is 0x7f12032b and msg_notification_designer is 0x7f12032d, a two-step jump
   * just before the mtrl_ block.
   */
  public static final int msg_notification_designer = 0x7f12032d;

  /**
   * The mtrl_ fields run from 0x7f12032e here to 0x7f120350 without a skip, 35 consecutive values,
   * and multi_logistic_page at 0x7f120351 continues the run directly after them.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f12032e;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12032f;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120330;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120331;

  public static final int mtrl_picker_a11y_next_month = 0x7f120332;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120333;

  public static final int mtrl_picker_announce_current_selection = 0x7f120334;

  public static final int mtrl_picker_cancel = 0x7f120335;

  public static final int mtrl_picker_confirm = 0x7f120336;

  public static final int mtrl_picker_date_header_selected = 0x7f120337;

  public static final int mtrl_picker_date_header_title = 0x7f120338;

  public static final int mtrl_picker_date_header_unselected = 0x7f120339;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12033a;

  public static final int mtrl_picker_invalid_format = 0x7f12033b;

  public static final int mtrl_picker_invalid_format_example = 0x7f12033c;

  public static final int mtrl_picker_invalid_format_use = 0x7f12033d;

  public static final int mtrl_picker_invalid_range = 0x7f12033e;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f12033f;

  public static final int mtrl_picker_out_of_range = 0x7f120340;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120341;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120342;

  public static final int mtrl_picker_range_header_selected = 0x7f120343;

  public static final int mtrl_picker_range_header_title = 0x7f120344;

  public static final int mtrl_picker_range_header_unselected = 0x7f120345;

  public static final int mtrl_picker_save = 0x7f120346;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120347;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120348;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120349;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f12034a;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f12034b;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f12034c;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f12034d;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f12034e;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12034f;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120350;

  public static final int multi_logistic_page = 0x7f120351;

  public static final int must_agree_then_login = 0x7f120352;

  public static final int my_achievements = 0x7f120353;

  public static final int my_activity_invitor = 0x7f120354;

  public static final int my_birthday = 0x7f120355;

  public static final int my_coupon = 0x7f120356;

  public static final int my_dress_preferences = 0x7f120357;

  public static final int my_fab_size2 = 0x7f120358;

  public static final int my_fab_time = 0x7f120359;

  public static final int my_fab_value = 0x7f12035a;

  public static final int my_fabs = 0x7f12035b;

  public static final int my_fabs_detail = 0x7f12035c;

  public static final int my_fans = 0x7f12035d;

  public static final int my_fans_notification = 0x7f12035e;

  public static final int my_follow = 0x7f12035f;

  public static final int my_follow_person = 0x7f120360;

  public static final int my_footprint = 0x7f120361;

  public static final int my_gift_card = 0x7f120362;

  public static final int my_have_goods_title = 0x7f120363;

  public static final int my_height = 0x7f120364;

  public static final int my_integral = 0x7f120365;

  public static final int my_invite_code = 0x7f120366;

  public static final int my_invite_relationship = 0x7f120367;

  public static final int my_member_value_detail = 0x7f120368;

  public static final int my_own_link = 0x7f120369;

  public static final int my_point = 0x7f12036a;

  public static final int my_reward = 0x7f12036b;

  public static final int my_sex = 0x7f12036c;

  public static final int my_shop_bag = 0x7f12036d;

  public static final int my_size = 0x7f12036e;

  public static final int my_tunwei = 0x7f12036f;

  public static final int my_weight = 0x7f120370;

  public static final int my_wish_list = 0x7f120371;

  public static final int my_xiongwei = 0x7f120372;

  public static final int my_yaowei = 0x7f120373;

  public static final int navigation_menu = 0x7f120374;

  public static final int need_unbind_phone = 0x7f120375;

  public static final int network_connection_slow_please_repty = 0x7f120376;

  /**
   * network_timeout is 0x7f120377, decimal 2131886967. It is nine below no_data, and the two are
   * separate entries, so code that reports different conditions must keep separate fields.
   */
  public static final int network_timeout = 0x7f120377;

  public static final int new_arrival = 0x7f120378;

  public static final int new_arrival_calendar = 0x7f120379;

  public static final int new_one_limit_product_is_create = 0x7f12037a;

  public static final int new_regist = 0x7f12037b;

  public static final int next_step = 0x7f12037c;

  public static final int nick_cant_null = 0x7f12037d;

  public static final int nick_name = 0x7f12037e;

  public static final int no_coupon = 0x7f12037f;

  /**
   * no_data is 0x7f120380, low-half index 896, decimal 2131886976. no_record (0x7f120392) and
   * point_no_data (0x7f12043a) are further, unrelated values despite their similar names.
   */
  public static final int no_data = 0x7f120380;

  public static final int no_data_invite_friend = 0x7f120381;

  public static final int no_disturb_title = 0x7f120382;

  public static final int no_email_can_use = 0x7f120383;

  public static final int no_expense_calendar = 0x7f120384;

  public static final int no_integral_detail = 0x7f120385;

  public static final int no_invalid_coupon = 0x7f120386;

  public static final int no_invite_record = 0x7f120387;

  public static final int no_lottery = 0x7f120388;

  public static final int no_matching_goods = 0x7f120389;

  /**
   * no_matching_goods is 0x7f120389 and no_net_toast is 0x7f12038b; 0x7f12038a has no field.
   */
  public static final int no_net_toast = 0x7f12038b;

  public static final int no_pending_gift_card = 0x7f12038c;

  /**
   * no_pending_gift_card is 0x7f12038c and no_point_detail is 0x7f12038e, so 0x7f12038d is
   * skipped. Two skips fall within a stretch of six values here.
   */
  public static final int no_point_detail = 0x7f12038e;

  public static final int no_publish = 0x7f12038f;

  public static final int no_purchase_activity = 0x7f120390;

  public static final int no_reason_15 = 0x7f120391;

  public static final int no_record = 0x7f120392;

  public static final int no_size_info = 0x7f120393;

  public static final int no_size_info2 = 0x7f120394;

  public static final int no_task_stay_tuned = 0x7f120395;

  /**
   * no_task_stay_tuned is 0x7f120395 and no_use_coupon is 0x7f120397. This field, no_use_coupon2
   * (0x7f120398) and no_use_coupon_2 (0x7f120399) are three distinct IDs whose names differ only
   * by suffix, so each reference must match the intended one exactly.
   */
  public static final int no_use_coupon = 0x7f120397;

  public static final int no_use_coupon2 = 0x7f120398;

  public static final int no_use_coupon_2 = 0x7f120399;

  public static final int no_winner_info = 0x7f12039a;

  public static final int none_wish_list = 0x7f12039b;

  public static final int none_wish_list_content = 0x7f12039c;

  public static final int not_add_address = 0x7f12039d;

  public static final int not_install_alipay = 0x7f12039e;

  public static final int not_install_wechat = 0x7f12039f;

  public static final int not_interested_in_recommendations = 0x7f1203a0;

  public static final int not_selected = 0x7f1203a1;

  /**
   * not_unusable_gift_card (0x7f1203a2), not_unused_gift_card (0x7f1203a3), not_used_gift_card
   * (0x7f1203a4) and not_used_gift_card_dialog (0x7f1203a5) are consecutive but separate entries;
   * a slip of one prefix letter in a reference selects a different one.
   */
  public static final int not_unusable_gift_card = 0x7f1203a2;

  public static final int not_unused_gift_card = 0x7f1203a3;

  public static final int not_used_gift_card = 0x7f1203a4;

  public static final int not_used_gift_card_dialog = 0x7f1203a5;

  public static final int not_wifi_keep_traffic = 0x7f1203a6;

  public static final int notification = 0x7f1203a7;

  public static final int notification_birthday = 0x7f1203a8;

  public static final int notification_event_detail = 0x7f1203a9;

  public static final int notification_event_sign_detail = 0x7f1203aa;

  public static final int notification_goods = 0x7f1203ab;

  public static final int notification_setting = 0x7f1203ac;

  public static final int notification_subscribe = 0x7f1203ad;

  public static final int notify_replenishment = 0x7f1203ae;

  public static final int now_get = 0x7f1203af;

  public static final int now_no_cancel = 0x7f1203b0;

  public static final int now_no_order = 0x7f1203b1;

  public static final int now_rush = 0x7f1203b2;

  public static final int now_update = 0x7f1203b3;

  public static final int num_is_limit = 0x7f1203b4;

  public static final int number = 0x7f1203b5;

  public static final int off = 0x7f1203b6;

  public static final int offering_has = 0x7f1203b7;

  public static final int on = 0x7f1203b8;

  public static final int on_data_shopping_cart_action_btn = 0x7f1203b9;

  public static final int on_data_shopping_cart_action_btn2 = 0x7f1203ba;

  public static final int on_data_shopping_cart_action_text = 0x7f1203bb;

  public static final int on_data_shopping_cart_action_title = 0x7f1203bc;

  public static final int on_network_action_text = 0x7f1203bd;

  public static final int only_eng_num_letter = 0x7f1203be;

  public static final int only_spot_goods = 0x7f1203bf;

  public static final int open_point_notify_desc = 0x7f1203c0;

  public static final int open_remind = 0x7f1203c1;

  public static final int operate_when_audit_ok = 0x7f1203c2;

  public static final int order_abnormal = 0x7f1203c3;

  public static final int order_address_title = 0x7f1203c4;

  public static final int order_cancel = 0x7f1203c5;

  public static final int order_cancel_look_other = 0x7f1203c6;

  public static final int order_close_look_other = 0x7f1203c7;

  public static final int order_closed = 0x7f1203c8;

  public static final int order_commit_soon_send = 0x7f1203c9;

  public static final int order_completed = 0x7f1203ca;

  public static final int order_detail = 0x7f1203cb;

  public static final int order_finish_share = 0x7f1203cc;

  public static final int order_id_title = 0x7f1203cd;

  public static final int order_integral_detail = 0x7f1203ce;

  public static final int order_list = 0x7f1203cf;

  public static final int order_list_title = 0x7f1203d0;

  public static final int order_logistics = 0x7f1203d1;

  public static final int order_no = 0x7f1203d2;

  public static final int order_note = 0x7f1203d3;

  public static final int order_note_content = 0x7f1203d4;

  public static final int order_notification = 0x7f1203d5;

  public static final int order_particulars = 0x7f1203d6;

  public static final int order_paying = 0x7f1203d7;

  public static final int order_state = 0x7f1203d8;

  public static final int order_time_title = 0x7f1203d9;

  public static final int order_title = 0x7f1203da;

  public static final int order_total = 0x7f1203db;

  public static final int order_transporting = 0x7f1203dc;

  public static final int order_update_notification = 0x7f1203dd;

  public static final int order_wait_pay = 0x7f1203de;

  /**
   * order_wait_pay is 0x7f1203de and oss_config_fail_toast is 0x7f1203e0, so 0x7f1203df has no
   * field. The oss_ fields then run without a skip up to oss_upload_failed2 at 0x7f1203e9.
   */
  public static final int oss_config_fail_toast = 0x7f1203e0;

  public static final int oss_config_success_toast = 0x7f1203e1;

  public static final int oss_down_failed = 0x7f1203e2;

  public static final int oss_get_config_failed = 0x7f1203e3;

  public static final int oss_image_toast_end = 0x7f1203e4;

  public static final int oss_image_toast_start = 0x7f1203e5;

  public static final int oss_update_fail = 0x7f1203e6;

  public static final int oss_update_success = 0x7f1203e7;

  public static final int oss_upload_failed = 0x7f1203e8;

  public static final int oss_upload_failed2 = 0x7f1203e9;

  public static final int other_phone_login = 0x7f1203ea;

  public static final int other_reason = 0x7f1203eb;

  public static final int packing_mode = 0x7f1203ec;

  public static final int page_from = 0x7f1203ed;

  public static final int param = 0x7f1203ee;

  public static final int password_toggle_content_description = 0x7f1203ef;

  public static final int path_password_eye = 0x7f1203f0;

  public static final int path_password_eye_mask_strike_through = 0x7f1203f1;

  public static final int path_password_eye_mask_visible = 0x7f1203f2;

  public static final int path_password_strike_through = 0x7f1203f3;

  /**
   * The pay_ fields run consecutively from pay_failed at 0x7f1203f4 to pay_way_text at 0x7f120407,
   * twenty values with no skip.
   */
  public static final int pay_failed = 0x7f1203f4;

  public static final int pay_failed_msg = 0x7f1203f5;

  public static final int pay_failed_top_btn = 0x7f1203f6;

  public static final int pay_now = 0x7f1203f7;

  public static final int pay_order_exception = 0x7f1203f8;

  public static final int pay_order_exception_bottom_btn = 0x7f1203f9;

  public static final int pay_order_exception_top_btn = 0x7f1203fa;

  public static final int pay_out_time = 0x7f1203fb;

  public static final int pay_out_time_bottom_btn = 0x7f1203fc;

  public static final int pay_out_time_msg = 0x7f1203fd;

  public static final int pay_out_time_top_btn = 0x7f1203fe;

  public static final int pay_real_price = 0x7f1203ff;

  public static final int pay_result = 0x7f120400;

  public static final int pay_result_msg = 0x7f120401;

  /**
   * pay_success is 0x7f120402, decimal 2131887106, with index 1026 in its low half.
   * pay_success_msg (0x7f120404) is a separate entry two steps above it.
   */
  public static final int pay_success = 0x7f120402;

  public static final int pay_success_bottom_btn = 0x7f120403;

  public static final int pay_success_msg = 0x7f120404;

  public static final int pay_success_top_btn = 0x7f120405;

  public static final int pay_way = 0x7f120406;

  public static final int pay_way_text = 0x7f120407;

  public static final int pending_effect = 0x7f120408;

  public static final int people_i_invite = 0x7f120409;

  public static final int perfect_dress_style = 0x7f12040a;

  public static final int perfect_figure_info = 0x7f12040b;

  /**
   * perfect_figure_info is 0x7f12040b and person_follow is 0x7f12040e, a step of 3, leaving
   * 0x7f12040c and 0x7f12040d without fields.
   */
  public static final int person_follow = 0x7f12040e;

  public static final int person_info = 0x7f12040f;

  public static final int personal_info = 0x7f120410;

  public static final int personal_page = 0x7f120411;

  public static final int personal_recommended = 0x7f120412;

  public static final int personal_recommended_description = 0x7f120413;

  public static final int phone = 0x7f120414;

  public static final int phone_num = 0x7f120415;

  public static final int phone_number = 0x7f120416;

  public static final int photo_album = 0x7f120417;

  public static final int pick_up_address = 0x7f120418;

  public static final int pick_up_goods = 0x7f120419;

  public static final int pick_up_time = 0x7f12041a;

  /**
   * pick_up_time is 0x7f12041a and picture_already_save_photos is 0x7f120423, a step of 9.
   * picture_already_save_photos_fail follows at 0x7f120424.
   */
  public static final int picture_already_save_photos = 0x7f120423;

  public static final int picture_already_save_photos_fail = 0x7f120424;

  /**
   * picture_already_save_photos_fail is 0x7f120424 and piece_single_goods is 0x7f120426, skipping
   * 0x7f120425.
   */
  public static final int piece_single_goods = 0x7f120426;

  public static final int place_designer = 0x7f120427;

  public static final int please_input_11_phone_number = 0x7f120428;

  public static final int please_input_card_password = 0x7f120429;

  public static final int please_seed_back = 0x7f12042a;

  public static final int please_select = 0x7f12042b;

  public static final int please_select_one_picture = 0x7f12042c;

  public static final int please_select_one_style = 0x7f12042d;

  public static final int please_write_phone_number = 0x7f12042e;

  public static final int please_write_receive_men = 0x7f12042f;

  public static final int please_zai = 0x7f120430;

  public static final int pls_input = 0x7f120431;

  public static final int pls_input_invite_code = 0x7f120432;

  public static final int pls_refund = 0x7f120433;

  public static final int pls_select = 0x7f120434;

  public static final int pls_select_goods = 0x7f120435;

  public static final int pls_select_pack = 0x7f120436;

  public static final int pls_vote_first = 0x7f120437;

  public static final int point = 0x7f120438;

  public static final int point_deduction = 0x7f120439;

  public static final int point_no_data = 0x7f12043a;

  public static final int point_not_enough = 0x7f12043b;

  public static final int point_now_deduction = 0x7f12043c;

  public static final int point_pay = 0x7f12043d;

  public static final int point_rule = 0x7f12043e;

  public static final int point_task_title = 0x7f12043f;

  public static final int portable_pack = 0x7f120440;

  public static final int portable_pack_tips = 0x7f120441;

  public static final int portrait = 0x7f120442;

  public static final int post_and_refund = 0x7f120443;

  public static final int post_goods_desc = 0x7f120444;

  public static final int pre_add_cart = 0x7f120445;

  /**
   * pre_add_cart is 0x7f120445 and price_sum is 0x7f120447, with 0x7f120446 between them unnamed.
   */
  public static final int price_sum = 0x7f120447;

  public static final int priture_share = 0x7f120448;

  public static final int private_rule = 0x7f120449;

  public static final int processing = 0x7f12044a;

  public static final int processing_about_time = 0x7f12044b;

  public static final int publish_failed = 0x7f12044c;

  public static final int publish_first_fabs_time = 0x7f12044d;

  public static final int publish_guide = 0x7f12044e;

  public static final int publish_new_single_goods = 0x7f12044f;

  public static final int purchase_agreement_end = 0x7f120450;

  public static final int purchase_agreement_prefix = 0x7f120451;

  public static final int purchase_code = 0x7f120452;

  public static final int purchase_data = 0x7f120453;

  public static final int purchase_mall_empty_desc = 0x7f120454;

  /**
   * purchase_mall_empty_desc is 0x7f120454 and quit is 0x7f12045c, a step of 8 over values
   * 0x7f120455 through 0x7f12045b.
   */
  public static final int quit = 0x7f12045c;

  public static final int qunchang_xiuchang = 0x7f12045d;

  public static final int range_end = 0x7f12045e;

  public static final int range_start = 0x7f12045f;

  public static final int read_and_agree = 0x7f120460;

  public static final int read_and_agree2 = 0x7f120461;

  public static final int read_and_agree3 = 0x7f120462;

  public static final int real_pay = 0x7f120463;

  public static final int real_pay_no = 0x7f120464;

  public static final int real_wear_deconstruction = 0x7f120465;

  public static final int receive_men_more_20_word = 0x7f120466;

  public static final int recommend_collocation = 0x7f120467;

  public static final int recommend_size = 0x7f120468;

  public static final int recommend_size2 = 0x7f120469;

  public static final int reduce_cash = 0x7f12046a;

  public static final int refresh = 0x7f12046b;

  public static final int refund = 0x7f12046c;

  public static final int refund_and_after_sale = 0x7f12046d;

  public static final int refund_close_detail_page = 0x7f12046e;

  public static final int refund_closed = 0x7f12046f;

  public static final int refund_countdown_desc = 0x7f120470;

  public static final int refund_countdown_desc2 = 0x7f120471;

  public static final int refund_detail = 0x7f120472;

  public static final int refund_detail_notification = 0x7f120473;

  public static final int refund_explain = 0x7f120474;

  public static final int refund_fail_detail_page = 0x7f120475;

  public static final int refund_failed = 0x7f120476;

  public static final int refund_info = 0x7f120477;

  public static final int refund_note = 0x7f120478;

  public static final int refund_num = 0x7f120479;

  public static final int refund_pass_select_time = 0x7f12047a;

  public static final int refund_reason = 0x7f12047b;

  public static final int refund_success = 0x7f12047c;

  public static final int refund_success_detail_page = 0x7f12047d;

  public static final int refunding = 0x7f12047e;

  public static final int refunding_detail_page = 0x7f12047f;

  public static final int refunds_desc = 0x7f120480;

  public static final int reget = 0x7f120481;

  public static final int remain_grow_up = 0x7f120482;

  public static final int remain_integral = 0x7f120483;

  public static final int remain_lottery_num = 0x7f120484;

  public static final int remind_me = 0x7f120485;

  public static final int remind_me_already_sell = 0x7f120486;

  public static final int reminder_of_replenishment = 0x7f120487;

  public static final int remove = 0x7f120488;

  public static final int remove_all_goods_text = 0x7f120489;

  public static final int remove_current_goods = 0x7f12048a;

  public static final int remove_invalid_goods = 0x7f12048b;

  public static final int report = 0x7f12048c;

  public static final int report_user = 0x7f12048d;

  public static final int request_customer_service_info = 0x7f12048e;

  public static final int request_exchange = 0x7f12048f;

  public static final int request_refund = 0x7f120490;

  public static final int request_returns = 0x7f120491;

  public static final int request_submit = 0x7f120492;

  public static final int request_submit_success = 0x7f120493;

  public static final int reset = 0x7f120494;

  public static final int retry_upload = 0x7f120495;

  public static final int retry_upload_img = 0x7f120496;

  public static final int return_auditing_detail_page = 0x7f120497;

  public static final int return_explain = 0x7f120498;

  public static final int return_goods_number_title = 0x7f120499;

  public static final int return_logistics = 0x7f12049a;

  public static final int return_refund_close_detail_page = 0x7f12049b;

  public static final int return_refund_fail_detail_page = 0x7f12049c;

  public static final int return_refund_success_detail_page = 0x7f12049d;

  public static final int return_way_notification = 0x7f12049e;

  public static final int returns = 0x7f12049f;

  public static final int returns_and_refunds = 0x7f1204a0;

  public static final int returns_desc = 0x7f1204a1;

  public static final int returns_explain = 0x7f1204a2;

  public static final int returns_finish = 0x7f1204a3;

  public static final int returns_info = 0x7f1204a4;

  public static final int returns_model = 0x7f1204a5;

  public static final int returns_node = 0x7f1204a6;

  public static final int returns_number = 0x7f1204a7;

  public static final int returns_reason = 0x7f1204a8;

  public static final int returns_size = 0x7f1204a9;

  public static final int reward_detail = 0x7f1204aa;

  public static final int rmb = 0x7f1204ab;

  public static final int rule_of_use = 0x7f1204ac;

  public static final int rule_size = 0x7f1204ad;

  public static final int sales_return = 0x7f1204ae;

  public static final int save = 0x7f1204af;

  public static final int save_address = 0x7f1204b0;

  public static final int save_pic = 0x7f1204b1;

  public static final int save_pic_share = 0x7f1204b2;

  public static final int save_qrcode = 0x7f1204b3;

  public static final int save_success = 0x7f1204b4;

  public static final int scan_point = 0x7f1204b5;

  public static final int screentshots_share = 0x7f1204b6;

  /**
   * search is 0x7f1204b7, decimal 2131887287, low-half index 1207. search_menu_title at 0x7f1204ba
   * is a separate entry three steps above.
   */
  public static final int search = 0x7f1204b7;

  public static final int search_history = 0x7f1204b8;

  public static final int search_hot = 0x7f1204b9;

  public static final int search_menu_title = 0x7f1204ba;

  public static final int search_no_message = 0x7f1204bb;

  public static final int search_single_tv_correct_tools_text = 0x7f1204bc;

  public static final int seconds = 0x7f1204bd;

  public static final int see_designer_main_page = 0x7f1204be;

  public static final int see_ta_new = 0x7f1204bf;

  public static final int see_ta_new_5_single = 0x7f1204c0;

  public static final int see_unboxing = 0x7f1204c1;

  public static final int select_after_get = 0x7f1204c2;

  public static final int select_after_sale_model = 0x7f1204c3;

  public static final int select_area = 0x7f1204c4;

  public static final int select_cancel_reason = 0x7f1204c5;

  public static final int select_coupon = 0x7f1204c6;

  public static final int select_destroy_reason = 0x7f1204c7;

  public static final int select_dress_style = 0x7f1204c8;

  public static final int select_goods = 0x7f1204c9;

  public static final int select_multi_goods = 0x7f1204ca;

  public static final int select_packing = 0x7f1204cb;

  /**
   * select_packing is 0x7f1204cb and select_report_reason is 0x7f1204cd, so 0x7f1204cc has no
   * field.
   */
  public static final int select_report_reason = 0x7f1204cd;

  public static final int select_return_way = 0x7f1204ce;

  public static final int select_settlement_goods = 0x7f1204cf;

  public static final int select_shangmen_or_jihui = 0x7f1204d0;

  public static final int select_size = 0x7f1204d1;

  public static final int select_size2 = 0x7f1204d2;

  public static final int select_size_has = 0x7f1204d3;

  public static final int select_topic = 0x7f1204d4;

  public static final int selected = 0x7f1204d5;

  /**
   * selected is 0x7f1204d5 and sell_out_text is 0x7f1204e3, a step of 14 over values 0x7f1204d6
   * through 0x7f1204e2.
   */
  public static final int sell_out_text = 0x7f1204e3;

  public static final int send_email = 0x7f1204e4;

  public static final int send_goods_number_title = 0x7f1204e5;

  public static final int set_user_info_fail = 0x7f1204e6;

  public static final int setting = 0x7f1204e7;

  public static final int setting_and_help = 0x7f1204e8;

  public static final int sex = 0x7f1204e9;

  public static final int shanghai_city = 0x7f1204ea;

  /**
   * share is 0x7f1204eb, decimal 2131887339. It is distinct from share_success (0x7f1204f3) and
   * from the other share_ fields that follow it.
   */
  public static final int share = 0x7f1204eb;

  public static final int share_fab = 0x7f1204ec;

  public static final int share_fab_content = 0x7f1204ed;

  public static final int share_fabs_moment = 0x7f1204ee;

  public static final int share_invite = 0x7f1204ef;

  public static final int share_invite_link = 0x7f1204f0;

  public static final int share_poster = 0x7f1204f1;

  public static final int share_qrcode = 0x7f1204f2;

  public static final int share_success = 0x7f1204f3;

  public static final int share_to_friend = 0x7f1204f4;

  public static final int share_to_wechat_circle = 0x7f1204f5;

  public static final int shop_total_price = 0x7f1204f6;

  public static final int shopping_cart_title_text = 0x7f1204f7;

  public static final int shunfeng_shangmen = 0x7f1204f8;

  public static final int sign_for = 0x7f1204f9;

  public static final int sign_success = 0x7f1204fa;

  public static final int similar_goods = 0x7f1204fb;

  public static final int single_goods_new_arrival = 0x7f1204fc;

  /**
   * size (0x7f1204fd), size0 (0x7f1204fe) and size00 (0x7f1204ff) are consecutive and independent;
   * the digits are part of each name, so size0 is not a variant of size in any way the code can
   * see.
   */
  public static final int size = 0x7f1204fd;

  public static final int size0 = 0x7f1204fe;

  public static final int size00 = 0x7f1204ff;

  public static final int size_bigger_recommend_fit = 0x7f120500;

  public static final int size_can_select = 0x7f120501;

  public static final int size_guide = 0x7f120502;

  public static final int size_point = 0x7f120503;

  public static final int size_recommend = 0x7f120504;

  public static final int size_select = 0x7f120505;

  public static final int size_sell_out = 0x7f120506;

  public static final int size_sell_out2 = 0x7f120507;

  public static final int size_suitable = 0x7f120508;

  public static final int size_width = 0x7f120509;

  public static final int skip_4_second = 0x7f12050a;

  public static final int smart_input = 0x7f12050b;

  public static final int smart_split = 0x7f12050c;

  public static final int some_goods = 0x7f12050d;

  public static final int sorry_no_matching_designer = 0x7f12050e;

  public static final int sorry_no_matching_fabs = 0x7f12050f;

  public static final int sorry_no_matching_goods = 0x7f120510;

  public static final int sorry_no_matching_user = 0x7f120511;

  public static final int sorry_no_similar_goods = 0x7f120512;

  public static final int sorry_this_page_inexistence = 0x7f120513;

  /**
   * sorry_this_page_inexistence is 0x7f120513 and srl_footer_nothing is 0x7f120519, a step of 6.
   */
  public static final int srl_footer_nothing = 0x7f120519;

  /**
   * srl_footer_nothing is 0x7f120519 and staff_invite_code is 0x7f120525, a step of 12, so two
   * jumps come back to back here.
   */
  public static final int staff_invite_code = 0x7f120525;

  public static final int start_fabs = 0x7f120526;

  public static final int start_lottery = 0x7f120527;

  public static final int state_desc_uploading = 0x7f120528;

  public static final int status_bar_notification_info_overflow = 0x7f120529;

  public static final int status_up_loading = 0x7f12052a;

  public static final int stay_tuned_for = 0x7f12052b;

  public static final int store_order_title = 0x7f12052c;

  public static final int str_order = 0x7f12052d;

  public static final int street_etc = 0x7f12052e;

  public static final int strip_content = 0x7f12052f;

  public static final int style = 0x7f120530;

  public static final int style_in_sale = 0x7f120531;

  public static final int style_sub_title = 0x7f120532;

  public static final int stylist_help_select_size = 0x7f120533;

  public static final int submit_complete = 0x7f120534;

  public static final int submit_request = 0x7f120535;

  /**
   * Field names are case-sensitive in Java, so subscription_interact_subTitle must be written with
   * its capital T. The subscription_ fields run without a skip from 0x7f120536 to
   * subscription_up_notification at 0x7f120543.
   */
  public static final int subscription_interact_subTitle = 0x7f120536;

  public static final int subscription_interact_title = 0x7f120537;

  public static final int subscription_logistics_subTitle = 0x7f120538;

  public static final int subscription_logistics_title = 0x7f120539;

  public static final int subscription_member_subTitle = 0x7f12053a;

  public static final int subscription_member_title = 0x7f12053b;

  public static final int subscription_newGoods_subTitle = 0x7f12053c;

  public static final int subscription_newGoods_title = 0x7f12053d;

  public static final int subscription_not_disturb_subTitle = 0x7f12053e;

  public static final int subscription_not_disturb_title = 0x7f12053f;

  public static final int subscription_notification = 0x7f120540;

  public static final int subscription_selected_subTitle = 0x7f120541;

  public static final int subscription_selected_title = 0x7f120542;

  public static final int subscription_up_notification = 0x7f120543;

  public static final int sum_count = 0x7f120544;

  public static final int sylogin = 0x7f120545;

  public static final int sys_msg = 0x7f120546;

  /**
   * sys_msg is 0x7f120546 and ta_fab_time is 0x7f120548, skipping 0x7f120547.
   */
  public static final int ta_fab_time = 0x7f120548;

  public static final int ta_fans = 0x7f120549;

  public static final int ta_follow_person = 0x7f12054a;

  public static final int tab = 0x7f12054b;

  public static final int take_address = 0x7f12054c;

  public static final int take_camera = 0x7f12054d;

  public static final int take_goods_code = 0x7f12054e;

  public static final int teke_time = 0x7f12054f;

  /**
   * teke_time is 0x7f12054f and template_percent is 0x7f120551, a two-step jump over 0x7f120550.
   */
  public static final int template_percent = 0x7f120551;

  public static final int ten_thousand_add = 0x7f120552;

  public static final int terms_conditions = 0x7f120553;

  public static final int text_add = 0x7f120554;

  public static final int text_privacy = 0x7f120555;

  /**
   * text_privacy is 0x7f120555 and thanks_and_send_goods_reward is 0x7f12055a, a step of 5.
   */
  public static final int thanks_and_send_goods_reward = 0x7f12055a;

  public static final int thanks_and_send_goods_reward_end = 0x7f12055b;

  public static final int this_comment_already_delete = 0x7f12055c;

  public static final int this_conversation_already_delete = 0x7f12055d;

  public static final int this_time_losing_lottery = 0x7f12055e;

  public static final int tianjin_city = 0x7f12055f;

  public static final int tiao_content = 0x7f120560;

  /**
   * tiao_content is 0x7f120560 and title_add_topic is 0x7f120564, a step of 4.
   */
  public static final int title_add_topic = 0x7f120564;

  public static final int title_size_tile_content = 0x7f120565;

  public static final int to_be_completed = 0x7f120566;

  public static final int to_be_generated_size = 0x7f120567;

  public static final int to_buy = 0x7f120568;

  public static final int to_expand_hint = 0x7f120569;

  public static final int to_pay = 0x7f12056a;

  public static final int to_shrink_hint = 0x7f12056b;

  public static final int toast_like_audit_desc = 0x7f12056c;

  public static final int toast_message_no_content = 0x7f12056d;

  public static final int toast_message_one = 0x7f12056e;

  public static final int toast_message_size = 0x7f12056f;

  public static final int today = 0x7f120570;

  public static final int tomorrow = 0x7f120571;

  public static final int tools_text_new_title = 0x7f120572;

  public static final int tools_text_num_title = 0x7f120573;

  public static final int topic_desc = 0x7f120574;

  public static final int total = 0x7f120575;

  public static final int total_order = 0x7f120576;

  public static final int try_on_report = 0x7f120577;

  public static final int tunwei = 0x7f120578;

  public static final int tusou_find_similar = 0x7f120579;

  public static final int tv_cause_content = 0x7f12057a;

  public static final int tv_cause_title_content = 0x7f12057b;

  public static final int tv_fab_size_content = 0x7f12057c;

  public static final int tv_integral_number_tools = 0x7f12057d;

  public static final int tv_number_title_content = 0x7f12057e;

  public static final int tv_order_goods_num_content = 0x7f12057f;

  public static final int tv_order_price_content = 0x7f120580;

  public static final int tv_pack_content = 0x7f120581;

  public static final int tv_page_title_normal = 0x7f120582;

  public static final int tv_price_title_content = 0x7f120583;

  public static final int tv_refund_mode_title_content = 0x7f120584;

  public static final int tv_select_pack_content = 0x7f120585;

  public static final int tv_sellout_content = 0x7f120586;

  public static final int tv_shelves_content = 0x7f120587;

  public static final int tv_size_code = 0x7f120588;

  public static final int tv_time_title_content = 0x7f120589;

  public static final int tv_user_name_normal = 0x7f12058a;

  public static final int tv_weight_content = 0x7f12058b;

  /**
   * tv_weight_content is 0x7f12058b and this field is 0x7f120596, a step of 11. The six fields
   * starting here then run consecutively to 0x7f12059b.
   */
  public static final int umeng_socialize_sharetodouban = 0x7f120596;

  public static final int umeng_socialize_sharetolinkin = 0x7f120597;

  public static final int umeng_socialize_sharetorenren = 0x7f120598;

  public static final int umeng_socialize_sharetosina = 0x7f120599;

  public static final int umeng_socialize_sharetotencent = 0x7f12059a;

  public static final int umeng_socialize_sharetotwitter = 0x7f12059b;

  public static final int unbind = 0x7f12059c;

  /**
   * unbind is 0x7f12059c and unboxing is 0x7f1205a7, another step of 11.
   */
  public static final int unboxing = 0x7f1205a7;

  public static final int unboxing_list = 0x7f1205a8;

  public static final int understand_more = 0x7f1205a9;

  public static final int understock = 0x7f1205aa;

  public static final int understock_pls_reselect = 0x7f1205ab;

  public static final int undo_if_unsolved_apply_again = 0x7f1205ac;

  public static final int undo_request = 0x7f1205ad;

  public static final int unfinish_items = 0x7f1205ae;

  public static final int unfold = 0x7f1205af;

  public static final int unfollow = 0x7f1205b0;

  public static final int unusable_gift_card = 0x7f1205b1;

  public static final int unuse_coupon = 0x7f1205b2;

  public static final int unused_gift_card_pay = 0x7f1205b3;

  public static final int upload_fail = 0x7f1205b4;

  public static final int upload_img = 0x7f1205b5;

  public static final int upload_success = 0x7f1205b6;

  /**
   * upload_success is 0x7f1205b6 and usable_gift_card is 0x7f1205ce, a step of 24 (0x18), the
   * largest jump in this part of the listing.
   */
  public static final int usable_gift_card = 0x7f1205ce;

  public static final int used_gift_card_pay = 0x7f1205cf;

  public static final int user = 0x7f1205d0;

  public static final int user_agreement_and_privacy = 0x7f1205d1;

  public static final int user_has_destroy = 0x7f1205d2;

  public static final int user_return_detail_page = 0x7f1205d3;

  public static final int user_rule = 0x7f1205d4;

  public static final int user_service_agreement = 0x7f1205d5;

  public static final int verify_code_expire_pls_retry = 0x7f1205d6;

  public static final int verify_code_limit_tomorrow_try = 0x7f1205d7;

  public static final int version_update_prompt = 0x7f1205d8;

  /**
   * version_update_prompt is 0x7f1205d8 and video_preview_page is 0x7f1205da, skipping 0x7f1205d9.
   */
  public static final int video_preview_page = 0x7f1205da;

  /**
   * view_invitation_history is 0x7f1205dc, two above video_preview_page, so 0x7f1205db is also
   * skipped and single-step jumps alternate with named values here.
   */
  public static final int view_invitation_history = 0x7f1205dc;

  public static final int vote = 0x7f1205dd;

  public static final int vote_rate = 0x7f1205de;

  public static final int wait_complete_order = 0x7f1205df;

  public static final int wait_confirm_receive = 0x7f1205e0;

  public static final int wait_order = 0x7f1205e1;

  public static final int wait_receive_order = 0x7f1205e2;

  public static final int wait_send_or_contact_stylist = 0x7f1205e3;

  public static final int wait_send_order = 0x7f1205e4;

  public static final int waiting_for_get = 0x7f1205e5;

  public static final int waiting_for_pay = 0x7f1205e6;

  public static final int waiting_for_send = 0x7f1205e7;

  public static final int waiting_post = 0x7f1205e8;

  public static final int warehouse_receive_detail_page = 0x7f1205e9;

  public static final int we_let_coat_suit = 0x7f1205ea;

  public static final int we_need_you_input = 0x7f1205eb;

  public static final int we_need_your_info_for_recommend = 0x7f1205ec;

  public static final int wear_recommend = 0x7f1205ed;

  public static final int wechat = 0x7f1205ee;

  public static final int wechat_copy_text = 0x7f1205ef;

  public static final int wechat_friend = 0x7f1205f0;

  public static final int wechat_friend_circle = 0x7f1205f1;

  public static final int wechat_login_and_bind_phone = 0x7f1205f2;

  public static final int wechat_pay = 0x7f1205f3;

  public static final int wechat_save_text = 0x7f1205f4;

  public static final int wechat_scan_to_buy_goods = 0x7f1205f5;

  public static final int wechat_title_text = 0x7f1205f6;

  public static final int weight_point = 0x7f1205f7;

  public static final int weixin = 0x7f1205f8;

  public static final int welcome_fabrique = 0x7f1205f9;

  public static final int what_a_pity = 0x7f1205fa;

  public static final int winner_record = 0x7f1205fb;

  public static final int wish_list = 0x7f1205fc;

  public static final int words_is_limit = 0x7f1205fd;

  public static final int xiongwei = 0x7f1205fe;

  public static final int xiongwei_jiankuan = 0x7f1205ff;

  public static final int yaowei = 0x7f120600;

  public static final int yes_remind = 0x7f120601;

  public static final int yet_deliver_goods = 0x7f120602;

  public static final int yet_seed_back = 0x7f120603;

  public static final int you_are_not_login = 0x7f120604;

  public static final int you_can_get_when_receive = 0x7f120605;

  public static final int you_dress_share_our = 0x7f120606;

  public static final int you_follow_single_goods = 0x7f120607;

  public static final int you_has_not_update_info_save_it = 0x7f120608;

  public static final int you_will_own = 0x7f120609;

  public static final int your_agree_content = 0x7f12060a;

  public static final int your_agree_content2 = 0x7f12060b;

  public static final int your_birthday_is = 0x7f12060c;

  public static final int your_disagree_content = 0x7f12060d;

  /**
   * your_disagree_content is 0x7f12060d and yuan is 0x7f1207ce, a step of 449 (1549 to 1998 in the
   * low half), the widest in the class. yuan is 2131888078 in decimal.
   */
  public static final int yuan = 0x7f1207ce;

  /**
   * zero_comment, 0x7f1207cf or 2131888079 in decimal, is the highest value in the listing. Its
   * low half, 1999, is far below the 16-bit limit of 65535, so the shared 0x12 type has room for
   * more entry indexes.
   */
  public static final int zero_comment = 0x7f1207cf;

  /**
   * The private constructor blocks instantiation with new, so the class is used only through its
   * static fields.
   */
  private R$string() {}
}
