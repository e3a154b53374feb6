/*
 * Maps each drawable name to a fixed int constant, 309 fields in all, and holds no other state or
 * behavior. Every value is positive and begins with the hex digits 0x7f08. The values rise in the
 * same order as the names sort as text, and no two fields share a value. Callers read the fields
 * statically, as in R$drawable.shape_toast_bg, because the class can be neither instantiated nor
 * subclassed. Each field is a static final int set from a literal, so the Java compiler copies the
 * value into every class that reads it. A value changed here only reaches those callers after they
 * are recompiled.
 */
package com.peldavio.picker;

/**
 * Declared final and given only a private constructor, so no subclass can hide these fields with
 * its own and no instance ever exists; the constants are the whole of what the class offers.
 */
public final class R$drawable {
  /**
   * The smallest value in the table: 0x7f080007 is 2131230727 in decimal, the form it takes when
   * an int is printed, so a number like that in a log is matched against these hex literals by
   * converting, for example 2131230720 plus 7.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * The _00001 and _00012 suffixes sort correctly as text only because their digits are
   * zero-padded to the same width, and the values 0x7f080014 and 0x7f080015 follow that order;
   * unpadded numbers would sort differently as text, for example 12 before 2.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  public static final int abc_item_background_holo_dark = 0x7f080029;
  public static final int abc_item_background_holo_light = 0x7f08002a;
  public static final int abc_list_divider_material = 0x7f08002b;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  public static final int abc_list_focused_holo = 0x7f08002d;
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  public static final int abc_list_selector_holo_light = 0x7f080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  public static final int abc_ratingbar_material = 0x7f08003a;
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  public static final int abc_seekbar_track_material = 0x7f080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  /**
   * The values jump here from 0x7f080045 on the previous line to 0x7f080048, the first of many
   * gaps. The ids are therefore not consecutive, and one id can never be found by adding an offset
   * to another; each must be read by its field name.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  public static final int abc_tab_indicator_material = 0x7f08004a;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  public static final int abc_text_cursor_material = 0x7f08004c;
  /**
   * Another gap, from 0x7f08004c to 0x7f080050, skipping three values. The size of the gaps varies
   * across the table, from one skipped value up to thirty-six, so no fixed stride holds anywhere.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_material = 0x7f080054;
  public static final int abc_vector_test = 0x7f080055;
  /**
   * add_normal and add_selected differ by exactly one because no other name sorts between them.
   * Their pairing lives in the names alone; the numbers carry no normal or selected meaning.
   */
  public static final int add_normal = 0x7f080056;
  public static final int add_selected = 0x7f080057;
  public static final int avd_hide_password = 0x7f080058;
  public static final int avd_show_password = 0x7f080059;
  public static final int bg_publish_guide = 0x7f08005c;
  public static final int btn_checkbox_checked_mtrl = 0x7f080065;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080066;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080067;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080068;
  public static final int btn_radio_off_mtrl = 0x7f080069;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;
  public static final int btn_radio_on_mtrl = 0x7f08006b;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;
  /**
   * Digits inside a name bear no relation to its value: this field is 0x7f08006d and the next is
   * 0x7f08006f, whatever characters their names contain.
   */
  public static final int common_avatar_bg_e88c73_padding_4 = 0x7f08006d;
  public static final int common_new_bg_solid_e88c73_stroke_white = 0x7f08006f;
  public static final int design_bottom_navigation_item_background = 0x7f080075;
  public static final int design_fab_background = 0x7f080076;
  public static final int design_ic_visibility = 0x7f080077;
  public static final int design_ic_visibility_off = 0x7f080078;
  public static final int design_password_eye = 0x7f080079;
  public static final int design_snackbar_background = 0x7f08007a;
  /**
   * The sequence skips 0x7f08007b after the previous line. The six fields that follow, through
   * 0x7f080081, then run without a hole.
   */
  public static final int drawable_order_tab_line_e88c73 = 0x7f08007c;
  public static final int drawable_tab_line_e88c73 = 0x7f08007d;
  public static final int drawable_tab_line_e88c73_three = 0x7f08007e;
  public static final int drawable_tab_line_e88c73_w32 = 0x7f08007f;
  public static final int drawable_tab_line_e88c73_w36 = 0x7f080080;
  public static final int drawable_tab_line_vertical_e88c73_three = 0x7f080081;
  public static final int edit_text_keyboard_bg = 0x7f080082;
  /**
   * An early large jump, from 0x7f080082 to 0x7f080096, twenty apart, so 19 values in between
   * belong to no field in this class.
   */
  public static final int ic_launcher_16_9_background = 0x7f080096;
  public static final int ic_launcher_1_1_background = 0x7f080097;
  public static final int ic_launcher_background = 0x7f080098;
  public static final int ic_launcher_rect_background = 0x7f080099;
  public static final int ic_mtrl_checked_circle = 0x7f08009b;
  public static final int ic_mtrl_chip_checked_black = 0x7f08009c;
  public static final int ic_mtrl_chip_checked_circle = 0x7f08009d;
  public static final int ic_mtrl_chip_close_circle = 0x7f08009e;
  public static final int icon_delete_normal = 0x7f0800b4;
  public static final int icon_delete_selected = 0x7f0800b5;
  public static final int img_placeholder_background = 0x7f0800b6;
  public static final int layer_mask_000000_alpha40 = 0x7f0800bc;
  public static final int line_banner_select = 0x7f0800bf;
  public static final int line_banner_select_light = 0x7f0800c0;
  public static final int line_banner_unselect = 0x7f0800c1;
  public static final int line_banner_unselect_light = 0x7f0800c2;
  public static final int line_horizontal = 0x7f0800c3;
  public static final int line_horizontal_4_2 = 0x7f0800c4;
  public static final int line_vertical = 0x7f0800c6;
  public static final int line_vertical_4_2 = 0x7f0800c7;
  public static final int login_button_round = 0x7f0800c9;
  public static final int main_cart_btn_selector = 0x7f0800cb;
  public static final int main_mall_btn_selector = 0x7f0800cd;
  public static final int main_order_btn_selector = 0x7f0800cf;
  /**
   * The seven material_ic_ fields are consecutive, 0x7f0800d1 through 0x7f0800d7, so inside this
   * run adding one does give the next field. That holds only within such runs and fails at the
   * next gap, for example from 0x7f0800d7 to 0x7f0800d8 and then on to 0x7f0800e2 further down.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f0800d1;
  public static final int material_ic_clear_black_24dp = 0x7f0800d2;
  public static final int material_ic_edit_black_24dp = 0x7f0800d3;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800d4;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800d5;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800d6;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800d7;
  public static final int mtrl_dialog_background = 0x7f0800d8;
  public static final int mtrl_dropdown_arrow = 0x7f0800d9;
  public static final int mtrl_ic_arrow_drop_down = 0x7f0800da;
  public static final int mtrl_ic_arrow_drop_up = 0x7f0800db;
  public static final int mtrl_ic_cancel = 0x7f0800dc;
  public static final int mtrl_ic_error = 0x7f0800dd;
  public static final int mtrl_popupmenu_background = 0x7f0800de;
  public static final int mtrl_popupmenu_background_dark = 0x7f0800df;
  public static final int mtrl_tabs_default_indicator = 0x7f0800e0;
  public static final int navigation_empty_icon = 0x7f0800e2;
  public static final int notification_action_background = 0x7f0800e3;
  public static final int notification_bg = 0x7f0800e4;
  public static final int notification_bg_low = 0x7f0800e5;
  public static final int notification_bg_low_normal = 0x7f0800e6;
  public static final int notification_bg_low_pressed = 0x7f0800e7;
  public static final int notification_bg_normal = 0x7f0800e8;
  public static final int notification_bg_normal_pressed = 0x7f0800e9;
  public static final int notification_icon_background = 0x7f0800ea;
  public static final int notification_template_icon_bg = 0x7f0800eb;
  public static final int notification_template_icon_low_bg = 0x7f0800ec;
  public static final int notification_tile_bg = 0x7f0800ed;
  public static final int notify_panel_notification_icon_bg = 0x7f0800ee;
  /**
   * progress_bar sorts before progressbar_preview because the underscore character (0x5F) orders
   * before the letter b (0x62), and their values 0x7f0800ef and 0x7f0800f0 keep that order.
   */
  public static final int progress_bar = 0x7f0800ef;
  public static final int progressbar_preview = 0x7f0800f0;
  /**
   * A gap of two skipped values, from 0x7f0800f0 to 0x7f0800f3. Neighbouring values are never
   * evidence of what a skipped number would hold, since nothing in this class uses it.
   */
  public static final int selector_44_switcher = 0x7f0800f3;
  public static final int selector_address_edit = 0x7f0800f4;
  public static final int selector_agreement_state = 0x7f0800f5;
  public static final int selector_arrow_right = 0x7f0800f6;
  public static final int selector_black_back = 0x7f0800f7;
  public static final int selector_black_mall_detail = 0x7f0800f8;
  public static final int selector_black_share = 0x7f0800f9;
  public static final int selector_btn_031c24 = 0x7f0800fa;
  public static final int selector_btn_black_stroke_d8d8d8_solid = 0x7f0800fb;
  public static final int selector_btn_black_stroke_d8d8d8_solid_radius_2 = 0x7f0800fc;
  public static final int selector_btn_white = 0x7f0800fd;
  public static final int selector_close_black = 0x7f0800fe;
  public static final int selector_close_white = 0x7f0800ff;
  public static final int selector_commend_entrance = 0x7f080100;
  public static final int selector_contact_edit = 0x7f080101;
  public static final int selector_dialog_btn_white = 0x7f080102;
  public static final int selector_e0f0f0 = 0x7f080103;
  public static final int selector_e0f0f0_white = 0x7f080104;
  public static final int selector_jiantou_down = 0x7f08010a;
  public static final int selector_mine_mail = 0x7f08010c;
  public static final int selector_mine_phone = 0x7f08010d;
  public static final int selector_mine_service = 0x7f08010e;
  public static final int selector_mine_wechat = 0x7f08010f;
  public static final int selector_pickerview_btn = 0x7f080110;
  public static final int selector_point_explain = 0x7f080111;
  public static final int selector_publish = 0x7f080112;
  public static final int selector_search = 0x7f080113;
  public static final int selector_service_detail = 0x7f080114;
  public static final int selector_switcher = 0x7f080115;
  public static final int selector_wechat = 0x7f08011c;
  public static final int selector_white_back = 0x7f08011d;
  public static final int selector_white_more = 0x7f08011e;
  public static final int selector_white_share = 0x7f08011f;
  public static final int shape_031c24_solid_bg = 0x7f080121;
  public static final int shape_1a000000_oval_solid_bg = 0x7f080122;
  public static final int shape_1ae88c74_holo_round10 = 0x7f080123;
  public static final int shape_1ae88c74_round10 = 0x7f080124;
  public static final int shape_1ae88c74_stroke_e88c73_round10 = 0x7f080125;
  public static final int shape_32ffffff_solid_bg = 0x7f080126;
  public static final int shape_80edf0f0_round10 = 0x7f080128;
  public static final int shape_circle_black_alpha_05_bg = 0x7f08012c;
  public static final int shape_circle_e88c73_bg = 0x7f08012d;
  public static final int shape_designer_header = 0x7f08012e;
  public static final int shape_dialog_stroke_031c24_solid_white_bg = 0x7f08012f;
  public static final int shape_e0f0f0_solid_bg = 0x7f080130;
  public static final int shape_e88c73_holo_corner10 = 0x7f080131;
  public static final int shape_e88c74_round10 = 0x7f080133;
  public static final int shape_edf0f0_bottom_round4 = 0x7f080134;
  public static final int shape_edf0f0_round10 = 0x7f080136;
  public static final int shape_edf0f0_round2 = 0x7f080137;
  public static final int shape_edf0f0_round4 = 0x7f080138;
  public static final int shape_edf0f0_solid_corner_2_bg = 0x7f080139;
  public static final int shape_et_cursor = 0x7f08013a;
  public static final int shape_et_cursor_3e6dcd = 0x7f08013b;
  public static final int shape_f6f6f6_round10 = 0x7f08013c;
  public static final int shape_f6f7f7_round10 = 0x7f08013d;
  public static final int shape_gradient_00000000_10000000 = 0x7f080140;
  public static final int shape_gradient_00000000_4d000000 = 0x7f080141;
  public static final int shape_gradient_00031c24_20031c24 = 0x7f080142;
  public static final int shape_gradient_00031c24_30031c24 = 0x7f080143;
  public static final int shape_gradient_00031c24_4d031c24 = 0x7f080144;
  public static final int shape_gradient_00031c24_50031c24 = 0x7f080145;
  public static final int shape_gradient_00031c24_80031c24 = 0x7f080146;
  public static final int shape_gradient_00e88c73_ffe88c73 = 0x7f080148;
  public static final int shape_gradient_00e9ecec_e9ecec = 0x7f080149;
  public static final int shape_gradient_00ffffff_ffffff = 0x7f08014a;
  public static final int shape_gradient_031c24 = 0x7f08014b;
  public static final int shape_gradient_90_00ffffff_ffffff = 0x7f08014c;
  public static final int shape_gradient_e9ecec_00e9ecec = 0x7f08014d;
  /**
   * The eb031c24_to name sorts before the eb031c2_to name on the next line because the digit 4
   * (0x34) orders before the underscore (0x5F). As a result the name that looks shorter gets the
   * larger value, 0x7f08014f against 0x7f08014e.
   */
  public static final int shape_gradient_eb031c24_to_031c24_angle0 = 0x7f08014e;
  public static final int shape_gradient_eb031c2_to_031c24 = 0x7f08014f;
  public static final int shape_gradient_ffffff_00ffffff = 0x7f080150;
  public static final int shape_holo_031c24_corner_2_bg = 0x7f080152;
  public static final int shape_holo_e88c73_bg = 0x7f080153;
  public static final int shape_holo_white_corner_2_bg = 0x7f080154;
  public static final int shape_imaginary_031c24_line = 0x7f080155;
  public static final int shape_imaginary_e6e6e6_line = 0x7f080157;
  public static final int shape_oval_20_white = 0x7f080159;
  public static final int shape_oval_white = 0x7f08015a;
  public static final int shape_solid_031c24_btn_bg = 0x7f08015b;
  public static final int shape_solid_031c24_corner_2_bg = 0x7f08015c;
  public static final int shape_solid_031c24_corner_4_bg = 0x7f08015d;
  public static final int shape_solid_031c24_radius_10 = 0x7f08015e;
  public static final int shape_solid_031c24_radius_2 = 0x7f08015f;
  public static final int shape_solid_1ae88c73_radius_2 = 0x7f080160;
  public static final int shape_solid_33e88c73_radius_2 = 0x7f080161;
  public static final int shape_solid_66031c24_corner_30_bg = 0x7f080162;
  public static final int shape_solid_7f031c24_radius_2 = 0x7f080163;
  public static final int shape_solid_e0f0f0_radius_10 = 0x7f080164;
  public static final int shape_solid_e0f0f0_radius_2 = 0x7f080165;
  public static final int shape_solid_e0f0f0_radius_4 = 0x7f080166;
  /**
   * radius_2 comes before radius_left_2 because the digit 2 orders before the letter l, giving
   * 0x7f080167 and 0x7f080168 in that order.
   */
  public static final int shape_solid_e88c73_radius_2 = 0x7f080167;
  public static final int shape_solid_e88c73_radius_left_2 = 0x7f080168;
  public static final int shape_solid_ffffff_radius_2 = 0x7f080169;
  public static final int shape_solid_ffffff_radius_5 = 0x7f08016a;
  public static final int shape_solid_translate_031c24_radius_1 = 0x7f08016b;
  public static final int shape_solid_white_corner_2_bg = 0x7f08016d;
  public static final int shape_solid_white_corner_4_bg = 0x7f08016e;
  public static final int shape_solid_white_radius_16 = 0x7f08016f;
  public static final int shape_stroke_031c24_bg = 0x7f080171;
  public static final int shape_stroke_031c24_corner_2_bg = 0x7f080173;
  public static final int shape_stroke_031c24_solid_white_corner_2_bg = 0x7f080174;
  public static final int shape_stroke_031c24_solid_white_corner_4_bg = 0x7f080175;
  public static final int shape_stroke_d8d8d8_bg = 0x7f080176;
  public static final int shape_stroke_d8d8d8_round2_bg = 0x7f080177;
  public static final int shape_stroke_e6e6e6_bg = 0x7f080178;
  public static final int shape_stroke_e6e6e6_corner_2_bg = 0x7f08017a;
  public static final int shape_stroke_e88073_solid_white_corner_4_bg = 0x7f08017b;
  public static final int shape_stroke_e88c73_1_bg = 0x7f08017c;
  public static final int shape_stroke_e88c73_corner_2_bg = 0x7f08017d;
  public static final int shape_stroke_e88c73_corner_2_width_05_bg = 0x7f08017e;
  public static final int shape_stroke_e88c73_corner_2_width_1_bg = 0x7f08017f;
  public static final int shape_stroke_edf0f0_05_corner_2_bg = 0x7f080180;
  public static final int shape_stroke_edf0f0_holo_999999_corner_2_bg = 0x7f080181;
  public static final int shape_stroke_white_corner_2_bg = 0x7f080182;
  public static final int shape_switcher_bg_44_gray = 0x7f080183;
  public static final int shape_switcher_bg_44_orange = 0x7f080184;
  public static final int shape_switcher_bg_gray = 0x7f080185;
  public static final int shape_switcher_bg_orange = 0x7f080186;
  /**
   * shape_toast_bg at 0x7f080188 and utils_toast_bg at 0x7f0801d9 share a suffix yet hold distinct
   * values. Similar names never imply shared or related ids in this table.
   */
  public static final int shape_toast_bg = 0x7f080188;
  public static final int shape_triangle_031c24 = 0x7f080189;
  public static final int shape_triangle_down_031c24 = 0x7f08018a;
  public static final int shape_triangle_edf0f0 = 0x7f08018b;
  /**
   * shape_white_50_circle precedes shape_white_alpha_0_to_1 because digits order before lowercase
   * letters in text comparison, so the values run 0x7f08018d then 0x7f08018e.
   */
  public static final int shape_white_50_circle = 0x7f08018d;
  public static final int shape_white_alpha_0_to_1 = 0x7f08018e;
  public static final int shape_white_circle = 0x7f08018f;
  public static final int shape_white_circle_90 = 0x7f080190;
  public static final int shape_white_holo_5_corner_bg = 0x7f080191;
  public static final int shape_white_solid_4_corner_bg = 0x7f080193;
  public static final int shape_white_solid_5_corner_bg = 0x7f080194;
  public static final int shape_white_solid_9_corner_bg = 0x7f080195;
  public static final int test_custom_background = 0x7f080197;
  public static final int time_line_dot = 0x7f08019a;
  public static final int time_line_dot_e88c73 = 0x7f08019b;
  public static final int time_line_dot_white = 0x7f08019d;
  public static final int tooltip_frame_dark = 0x7f08019e;
  public static final int tooltip_frame_light = 0x7f08019f;
  /**
   * The largest gap in the table, from 0x7f08019f on the previous line to 0x7f0801c4 here, 37
   * apart. That leaves 36 values unused by any field in this class.
   */
  public static final int umeng_socialize_back_icon = 0x7f0801c4;
  public static final int umeng_socialize_btn_bg = 0x7f0801c5;
  public static final int umeng_socialize_copy = 0x7f0801c6;
  public static final int umeng_socialize_copyurl = 0x7f0801c7;
  public static final int umeng_socialize_delete = 0x7f0801c8;
  public static final int umeng_socialize_edit_bg = 0x7f0801c9;
  public static final int umeng_socialize_fav = 0x7f0801ca;
  public static final int umeng_socialize_menu_default = 0x7f0801cb;
  public static final int umeng_socialize_more = 0x7f0801cc;
  public static final int umeng_socialize_share_music = 0x7f0801cd;
  public static final int umeng_socialize_share_video = 0x7f0801ce;
  public static final int umeng_socialize_share_web = 0x7f0801cf;
  public static final int umeng_socialize_wechat = 0x7f0801d0;
  public static final int umeng_socialize_wxcircle = 0x7f0801d1;
  /**
   * The largest value, 0x7f0801d9, is 2131231193 in decimal. The span from 0x7f080007 to here
   * covers 467 possible values, but only 309 fields exist. An array indexed by id minus 0x7f080007
   * would therefore need 467 slots, 158 of them for no field.
   */
  public static final int utils_toast_bg = 0x7f0801d9;

  /**
   * Private so no instance can be made, which leaves static field reads as the only use. Because
   * every field is a constant variable, each can also serve as a case label in a switch or as an
   * annotation argument.
   */
  private R$drawable() {}
}
