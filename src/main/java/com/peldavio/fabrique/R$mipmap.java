/*
 * Integer identifiers for the app's mipmap image resources, one public static final int per image.
 * Every value shares the prefix 0x7f0f, and the low 16 bits count up by one per field in
 * declaration order, from 0x0000 to 0x0120. The names are sorted in ASCII order. Because each
 * field is a compile-time constant, javac copies its value into every class that reads it, so
 * changing a number here only reaches those callers once they are recompiled too.
 */
package com.peldavio.fabrique;

/**
 * Final, with only static constants. In Android's 0xPPTTEEEE resource id layout, the top byte 0x7f
 * is the app's own package, the next byte 0x0f is the type shared by every entry below, and the
 * last two bytes are the entry index.
 */
public final class R$mipmap {
  /**
   * The first name in sort order gets entry 0x0000, so this is the lowest id in the class.
   */
  public static final int activity_price_arrow_icon = 0x7f0f0000;

  public static final int alipay_icon = 0x7f0f0001;

  /**
   * Each name appears once and each value is exactly one above the one before it, so a value maps
   * back to a single field here.
   */
  public static final int arrival_top_line = 0x7f0f0002;

  /**
   * arrow_right_36 sorts ahead of arrow_right_black_72 because '3' (0x33) comes before 'b' (0x62)
   * in ASCII, which is why it gets 0x0003 and the black variants follow.
   */
  public static final int arrow_right_36 = 0x7f0f0003;

  public static final int arrow_right_black_72 = 0x7f0f0004;

  public static final int arrow_right_black_96 = 0x7f0f0005;

  public static final int arrow_right_solid_black = 0x7f0f0006;

  public static final int big_video_icon = 0x7f0f0007;

  public static final int black_arrow_12 = 0x7f0f0008;

  public static final int category_search_black_72_icon = 0x7f0f0009;

  public static final int category_search_white_72_icon = 0x7f0f000a;

  public static final int christmas_cap_icon = 0x7f0f000b;

  /**
   * christmas_cap_icon comes before christmas_icon because, after the shared "christmas_" prefix,
   * 'c' sorts below 'i'.
   */
  public static final int christmas_icon = 0x7f0f000c;

  public static final int close_36_36_icon = 0x7f0f000d;

  public static final int designer_recycler_item_follow_item_normal_img = 0x7f0f000e;

  public static final int designer_recycler_new_item_tag_img = 0x7f0f000f;

  public static final int detail_mall_black_pressed = 0x7f0f0010;

  public static final int dian_plus_code = 0x7f0f0011;

  public static final int dian_plus_rule = 0x7f0f0012;

  public static final int down_icon = 0x7f0f0013;

  public static final int down_qrcode = 0x7f0f0014;

  public static final int down_share_fabrique_img = 0x7f0f0015;

  public static final int down_triangle = 0x7f0f0016;

  public static final int fabrique_logo = 0x7f0f0017;

  public static final int fabrique_white_logo = 0x7f0f0018;

  public static final int fabrique_word_black = 0x7f0f0019;

  public static final int goods_anim_indicator_icon = 0x7f0f001a;

  /**
   * The ic_ names come before icon and the icon_ names because '_' (0x5F) sorts below 'o' (0x6F),
   * so ic_wifi_tip at 0x35 is followed directly by icon at 0x36.
   */
  public static final int ic_add_image = 0x7f0f001b;

  public static final int ic_close = 0x7f0f001c;

  public static final int ic_close_white = 0x7f0f001d;

  public static final int ic_controller_easy_photos = 0x7f0f001e;

  public static final int ic_crop = 0x7f0f001f;

  public static final int ic_default_shop = 0x7f0f0020;

  public static final int ic_default_shop_72 = 0x7f0f0021;

  public static final int ic_delete = 0x7f0f0022;

  public static final int ic_delete_easy_photos = 0x7f0f0023;

  /**
   * Worked index: this is the 37th field, so its entry is 36, which is 0x24, giving 0x7f0f0024.
   */
  public static final int ic_launcher = 0x7f0f0024;

  public static final int ic_launcher_foreground = 0x7f0f0025;

  public static final int ic_launcher_round = 0x7f0f0026;

  public static final int ic_mirror_easy_photos = 0x7f0f0027;

  public static final int ic_ov_play = 0x7f0f0028;

  public static final int ic_refresh = 0x7f0f0029;

  public static final int ic_selected = 0x7f0f002a;

  public static final int ic_video_full = 0x7f0f002b;

  public static final int ic_video_full_pressed = 0x7f0f002c;

  public static final int ic_video_narrow = 0x7f0f002d;

  public static final int ic_video_narrow_pressed = 0x7f0f002e;

  public static final int ic_video_pause = 0x7f0f002f;

  /**
   * ic_video_pause (0x2f) precedes ic_video_play (0x30) because the names are ordered by
   * characters, 'a' before 'l', and not by meaning.
   */
  public static final int ic_video_play = 0x7f0f0030;

  public static final int ic_voice_close = 0x7f0f0031;

  public static final int ic_voice_close_pressed = 0x7f0f0032;

  public static final int ic_voice_open = 0x7f0f0033;

  public static final int ic_voice_open_pressed = 0x7f0f0034;

  public static final int ic_wifi_tip = 0x7f0f0035;

  /**
   * A bare stem sorts ahead of every name that extends it with an underscore, so icon precedes all
   * the icon_ entries.
   */
  public static final int icon = 0x7f0f0036;

  public static final int icon_address_edit = 0x7f0f0037;

  public static final int icon_address_edit_pressed = 0x7f0f0038;

  public static final int icon_arrow_999999_down_12 = 0x7f0f0039;

  public static final int icon_arrow_right_orange = 0x7f0f003a;

  public static final int icon_big_fabrique = 0x7f0f003b;

  public static final int icon_black_back = 0x7f0f003c;

  public static final int icon_black_back_pressed = 0x7f0f003d;

  public static final int icon_black_close = 0x7f0f003e;

  public static final int icon_black_share_pressed = 0x7f0f003f;

  public static final int icon_cart_floating = 0x7f0f0040;

  public static final int icon_check_unclickable = 0x7f0f0041;

  /**
   * icon_close and its numbered, black and white variants form one run from 0x42 to 0x4a because
   * they share the prefix; 0x42 is 66, the 67th field.
   */
  public static final int icon_close = 0x7f0f0042;

  public static final int icon_close_12 = 0x7f0f0043;

  public static final int icon_close_60 = 0x7f0f0044;

  public static final int icon_close_black_36 = 0x7f0f0045;

  public static final int icon_close_black_60 = 0x7f0f0046;

  public static final int icon_close_black_pressed = 0x7f0f0047;

  public static final int icon_close_white_60 = 0x7f0f0048;

  public static final int icon_close_white_72 = 0x7f0f0049;

  public static final int icon_close_white_pressed = 0x7f0f004a;

  public static final int icon_comment_entrance = 0x7f0f004b;

  public static final int icon_comment_entrance_pressed = 0x7f0f004c;

  public static final int icon_contact = 0x7f0f004d;

  public static final int icon_contact_black = 0x7f0f004e;

  public static final int icon_contact_pressed = 0x7f0f004f;

  public static final int icon_copy = 0x7f0f0050;

  public static final int icon_customer_service_email = 0x7f0f0051;

  public static final int icon_customer_service_email_pressed = 0x7f0f0052;

  public static final int icon_customer_service_online = 0x7f0f0053;

  public static final int icon_customer_service_online_pressed = 0x7f0f0054;

  public static final int icon_customer_service_online_pressen = 0x7f0f0055;

  public static final int icon_customer_service_phone = 0x7f0f0056;

  public static final int icon_customer_service_phone_pressed = 0x7f0f0057;

  public static final int icon_customer_service_wechat = 0x7f0f0058;

  public static final int icon_customer_service_wechat_pressed = 0x7f0f0059;

  public static final int icon_error = 0x7f0f005a;

  public static final int icon_event_press = 0x7f0f005b;

  public static final int icon_event_select = 0x7f0f005c;

  public static final int icon_exclamation_black = 0x7f0f005d;

  public static final int icon_fabs_video = 0x7f0f005e;

  public static final int icon_fabs_video_60 = 0x7f0f005f;

  public static final int icon_fold = 0x7f0f0060;

  /**
   * A stem and its _press or _pressed variant are adjacent only when no other name starts with the
   * stem plus an underscore: icon_followed is 0x61, but icon_followed_press is 0x64, because the
   * each_other names sort in between.
   */
  public static final int icon_followed = 0x7f0f0061;

  public static final int icon_followed_each_other = 0x7f0f0062;

  public static final int icon_followed_each_other_press = 0x7f0f0063;

  public static final int icon_followed_press = 0x7f0f0064;

  public static final int icon_followed_white = 0x7f0f0065;

  public static final int icon_goods = 0x7f0f0066;

  public static final int icon_goods_detail_search = 0x7f0f0067;

  public static final int icon_goods_detail_search_black = 0x7f0f0068;

  public static final int icon_goods_ranking_fabrique = 0x7f0f0069;

  public static final int icon_goods_specs = 0x7f0f006a;

  public static final int icon_goods_specs_orange = 0x7f0f006b;

  public static final int icon_heart_comment = 0x7f0f006c;

  public static final int icon_heart_comment_focus = 0x7f0f006d;

  public static final int icon_inverted_triangle_black = 0x7f0f006e;

  /**
   * Here the pair is adjacent: icon_like is 0x6f and icon_like_pressed is 0x70, since nothing else
   * begins with "icon_like_".
   */
  public static final int icon_like = 0x7f0f006f;

  public static final int icon_like_pressed = 0x7f0f0070;

  public static final int icon_lock = 0x7f0f0071;

  public static final int icon_main_mall_pressed = 0x7f0f0072;

  public static final int icon_main_mall_select = 0x7f0f0073;

  public static final int icon_main_mall_unselect = 0x7f0f0074;

  public static final int icon_mark_designer = 0x7f0f0075;

  public static final int icon_match = 0x7f0f0076;

  public static final int icon_memeber_privilege_lock = 0x7f0f0077;

  public static final int icon_purchase_invite_link = 0x7f0f0078;

  public static final int icon_purchase_qrcode = 0x7f0f0079;

  public static final int icon_save_pic = 0x7f0f007a;

  public static final int icon_search_filter = 0x7f0f007b;

  public static final int icon_search_filter_select = 0x7f0f007c;

  public static final int icon_select_size_close = 0x7f0f007d;

  /**
   * icon_select_size_close (0x7d) sorts before icon_selected (0x7e) because '_' is below 'e'.
   */
  public static final int icon_selected = 0x7f0f007e;

  public static final int icon_share_detail_fabrique_avatar = 0x7f0f007f;

  public static final int icon_share_poster = 0x7f0f0080;

  public static final int icon_sign_calendar = 0x7f0f0081;

  public static final int icon_small_top_tri = 0x7f0f0082;

  public static final int icon_talk_close = 0x7f0f0083;

  public static final int icon_tanhao_gray = 0x7f0f0084;

  public static final int icon_traingle_gray = 0x7f0f0085;

  public static final int icon_tusou_black = 0x7f0f0086;

  public static final int icon_tusou_white = 0x7f0f0087;

  public static final int icon_unfold = 0x7f0f0088;

  public static final int icon_unlike = 0x7f0f0089;

  public static final int icon_unlike_pressed = 0x7f0f008a;

  public static final int icon_unselected = 0x7f0f008b;

  public static final int icon_vote_select = 0x7f0f008c;

  public static final int icon_vote_unselect = 0x7f0f008d;

  public static final int icon_white_back = 0x7f0f008e;

  public static final int icon_white_back_pressed = 0x7f0f008f;

  public static final int icon_white_more = 0x7f0f0090;

  public static final int icon_white_share_pressed = 0x7f0f0091;

  public static final int img_arrow_top = 0x7f0f0092;

  public static final int img_arrows_right = 0x7f0f0093;

  public static final int img_black_share_icon = 0x7f0f0094;

  public static final int img_camera_icon = 0x7f0f0095;

  /**
   * The three img_circle states take 0x96 to 0x98 in alphabetical order (disable, normal, select),
   * not in any order of use.
   */
  public static final int img_circle_disable = 0x7f0f0096;

  public static final int img_circle_normal = 0x7f0f0097;

  public static final int img_circle_select = 0x7f0f0098;

  public static final int img_circle_small_normal = 0x7f0f0099;

  public static final int img_circle_small_select = 0x7f0f009a;

  public static final int img_clear_input = 0x7f0f009b;

  public static final int img_click_more = 0x7f0f009c;

  public static final int img_close_dialog = 0x7f0f009d;

  public static final int img_default_avatar = 0x7f0f009e;

  public static final int img_designer_bg = 0x7f0f009f;

  public static final int img_designer_no_production_bg = 0x7f0f00a0;

  public static final int img_feedback_arrow_left = 0x7f0f00a1;

  public static final int img_feedback_arrow_right = 0x7f0f00a2;

  public static final int img_goods_browser_last = 0x7f0f00a3;

  /**
   * Example: this is field 165, so its index is 164 = 0xa4, hence 0x7f0f00a4.
   */
  public static final int img_home_normal = 0x7f0f00a4;

  public static final int img_home_pressed = 0x7f0f00a5;

  public static final int img_home_select = 0x7f0f00a6;

  public static final int img_invite_share_fabs = 0x7f0f00a7;

  public static final int img_jiantou_down = 0x7f0f00a8;

  public static final int img_jiantou_down_pressd = 0x7f0f00a9;

  public static final int img_jiantou_up = 0x7f0f00aa;

  public static final int img_jiantou_white = 0x7f0f00ab;

  public static final int img_login_page_logo_white = 0x7f0f00ac;

  public static final int img_mall_category = 0x7f0f00ad;

  public static final int img_mall_category_pressed = 0x7f0f00ae;

  public static final int img_mall_normal = 0x7f0f00af;

  public static final int img_mall_pressed = 0x7f0f00b0;

  public static final int img_mall_select = 0x7f0f00b1;

  public static final int img_mall_shoppingcart_black = 0x7f0f00b2;

  public static final int img_mall_title_icon = 0x7f0f00b3;

  public static final int img_message_normal = 0x7f0f00b4;

  public static final int img_message_pressed = 0x7f0f00b5;

  public static final int img_message_select = 0x7f0f00b6;

  public static final int img_mine_normal = 0x7f0f00b7;

  public static final int img_mine_pressed = 0x7f0f00b8;

  public static final int img_mine_select = 0x7f0f00b9;

  public static final int img_msg_video = 0x7f0f00ba;

  public static final int img_new_product = 0x7f0f00bb;

  public static final int img_order_normal = 0x7f0f00bc;

  public static final int img_order_select = 0x7f0f00bd;

  public static final int img_point_detail_icon = 0x7f0f00be;

  public static final int img_point_explain = 0x7f0f00bf;

  public static final int img_point_explain_pressed = 0x7f0f00c0;

  public static final int img_preivew_count_bg = 0x7f0f00c1;

  public static final int img_publish_icon = 0x7f0f00c2;

  public static final int img_publish_icon_pressed = 0x7f0f00c3;

  public static final int img_refund_clear_image = 0x7f0f00c4;

  public static final int img_share_wei_circle = 0x7f0f00c5;

  /**
   * img_share_wei_circle (0xc5) comes before img_share_weichat (0xc6) because '_' (0x5F) sorts
   * below 'c' (0x63).
   */
  public static final int img_share_weichat = 0x7f0f00c6;

  public static final int img_store_member_avatar = 0x7f0f00c7;

  public static final int img_triangle_right = 0x7f0f00c8;

  public static final int img_triangle_right_white = 0x7f0f00c9;

  public static final int img_user_bg = 0x7f0f00ca;

  public static final int img_user_guide = 0x7f0f00cb;

  public static final int img_video_pause = 0x7f0f00cc;

  public static final int img_video_pause_pressed = 0x7f0f00cd;

  public static final int img_video_play = 0x7f0f00ce;

  public static final int img_video_play_pressed = 0x7f0f00cf;

  public static final int img_wechat_down = 0x7f0f00d0;

  public static final int img_wechat_down_new = 0x7f0f00d1;

  public static final int img_wechat_friend = 0x7f0f00d2;

  public static final int img_wechat_friend_circle = 0x7f0f00d3;

  /**
   * img_wechat_friend_circle_new (0xd4) precedes img_wechat_friend_new (0xd5): after the shared
   * "img_wechat_friend_" prefix, 'c' sorts before 'n'.
   */
  public static final int img_wechat_friend_circle_new = 0x7f0f00d4;

  public static final int img_wechat_friend_new = 0x7f0f00d5;

  public static final int img_wechat_more_new = 0x7f0f00d6;

  public static final int img_white_share_icon = 0x7f0f00d7;

  public static final int integral_icon = 0x7f0f00d8;

  public static final int interest_icon = 0x7f0f00d9;

  public static final int interest_un_lock_icon = 0x7f0f00da;

  public static final int interval_icon = 0x7f0f00db;

  public static final int invitation_title_right_icon = 0x7f0f00dc;

  public static final int invitation_title_right_pressed_icon = 0x7f0f00dd;

  public static final int item_fab_value_icon = 0x7f0f00de;

  public static final int item_goods_size_selected = 0x7f0f00df;

  public static final int item_goods_size_unselected = 0x7f0f00e0;

  public static final int item_goods_size_unselected_out = 0x7f0f00e1;

  public static final int line_d8d8d8 = 0x7f0f00e2;

  public static final int location_icon = 0x7f0f00e3;

  public static final int login_wechat_icon = 0x7f0f00e4;

  public static final int main_home_title_bg = 0x7f0f00e5;

  public static final int main_publish_icon = 0x7f0f00e6;

  public static final int mall_search_category = 0x7f0f00e7;

  public static final int measure_sample = 0x7f0f00e8;

  public static final int mine_top_bg_overlay = 0x7f0f00e9;

  public static final int mine_un_login_birthday_icon = 0x7f0f00ea;

  public static final int mine_un_login_upgrade_icon = 0x7f0f00eb;

  public static final int mine_un_login_vip_icon = 0x7f0f00ec;

  public static final int my_fabs_value_bg = 0x7f0f00ed;

  public static final int new_featured_right_arrow_72 = 0x7f0f00ee;

  public static final int one_login_focus = 0x7f0f00ef;

  /**
   * one_login_focus and one_login_un_focus sit at 0xef and 0xf0 because 'f' sorts before 'u' after
   * the common prefix.
   */
  public static final int one_login_un_focus = 0x7f0f00f0;

  public static final int order_point_icon = 0x7f0f00f1;

  public static final int pay_order_exception = 0x7f0f00f2;

  public static final int pay_out_time = 0x7f0f00f3;

  public static final int pay_success = 0x7f0f00f4;

  public static final int point_12_icon = 0x7f0f00f5;

  public static final int point_pay_success = 0x7f0f00f6;

  public static final int price_normal_icon = 0x7f0f00f7;

  public static final int price_positive = 0x7f0f00f8;

  public static final int price_reciprocal = 0x7f0f00f9;

  public static final int purchase_code_bg = 0x7f0f00fa;

  public static final int right_arrow_72_72 = 0x7f0f00fb;

  public static final int right_arrow_72_72_pressd = 0x7f0f00fc;

  public static final int right_arrow_white_36_36 = 0x7f0f00fd;

  public static final int round_side_left = 0x7f0f00fe;

  /**
   * Entry 255 is the largest index that fits in the low byte; the next field needs a third hex
   * digit.
   */
  public static final int round_side_right = 0x7f0f00ff;

  /**
   * Entry 256 carries into 0x0100 while the type byte stays 0x0f, because the entry field is 16
   * bits wide and holds indices up to 0xffff.
   */
  public static final int search_black_72_72 = 0x7f0f0100;

  public static final int search_black_72_72_pressed = 0x7f0f0101;

  public static final int search_close = 0x7f0f0102;

  public static final int search_hot_icon = 0x7f0f0103;

  public static final int search_search_history_delete_icon = 0x7f0f0104;

  public static final int search_white_72_72 = 0x7f0f0105;

  public static final int share_to_wechat_circle_icon = 0x7f0f0106;

  public static final int share_to_wechat_icon = 0x7f0f0107;

  public static final int size_dialog_tips = 0x7f0f0108;

  public static final int solid_arrow_white = 0x7f0f0109;

  public static final int stylist_icon = 0x7f0f010a;

  public static final int stylist_point_icon = 0x7f0f010b;

  public static final int subject_bottom_bg = 0x7f0f010c;

  public static final int subject_comment_icon = 0x7f0f010d;

  public static final int subject_unlike_icon = 0x7f0f010e;

  public static final int talk_award_popup_bg = 0x7f0f010f;

  public static final int tile_point_icon = 0x7f0f0110;

  public static final int topic_icon = 0x7f0f0111;

  public static final int topic_small_icon = 0x7f0f0112;

  public static final int triangle_down_white_icon = 0x7f0f0113;

  public static final int triangle_gray_up_icon = 0x7f0f0114;

  public static final int triangle_white_right = 0x7f0f0115;

  public static final int tusou_top_bg = 0x7f0f0116;

  public static final int unwish_icon = 0x7f0f0117;

  public static final int unwish_icon_black = 0x7f0f0118;

  public static final int vertical_dotted_line = 0x7f0f0119;

  public static final int video_off_big = 0x7f0f011a;

  public static final int video_off_small = 0x7f0f011b;

  public static final int video_on_big = 0x7f0f011c;

  public static final int wechat_logo_pressed = 0x7f0f011d;

  /**
   * wechat_logo_pressed (0x11d) sorts ahead of this name because "wec" is below "wei".
   */
  public static final int weichat_icon = 0x7f0f011e;

  public static final int white_arrow_12 = 0x7f0f011f;

  /**
   * This is the last entry: index 0x120 = 288, so the class holds 289 ids. Adding a name that
   * sorts in the middle shifts every later id up by one, so any copy of these numbers kept outside
   * a build, such as a persisted value, stops matching after that change.
   */
  public static final int wish_icon = 0x7f0f0120;

  /**
   * This empty private constructor keeps the class from being instantiated, so only its static
   * fields are used.
   */
  private R$mipmap() {
  }
}
