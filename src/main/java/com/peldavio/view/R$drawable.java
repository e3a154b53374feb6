/*
 * Serves as a holder of static final int drawable resource ids that is never instantiated. Most
 * ids are written inline. Seven fields are blank finals that the static block at the end fills in,
 * so readers fetch those seven from this class at run time, while the inline values are copied
 * into callers when they compile. Every id lies between 0x7f080007 and 0x7f080352, and the values
 * rise strictly from top to bottom, so no two fields share an id. Java class initialization runs
 * the static block before another class can read the seven late-assigned fields.
 */
package com.peldavio.view;

/** @noinspection all */
public final class R$drawable {
    /**
     * Holds the drawable resource ids that code in com.peldavio.view passes to Android APIs taking a
     * drawable id. Each value follows the standard Android id layout 0xPPTTEEEE: package byte,
     * type byte, then a 16-bit entry index. For 0x7f080007 that is package 0x7f, type 0x08 and
     * entry 0x0007. Every field in this class shares the 0x7f08 prefix, so only the low 16 bits
     * tell two drawables apart. The ids must match the resource table packaged with the app, or a
     * lookup resolves to a different drawable or fails. Fields given a value inline are
     * compile-time constants, which javac copies into every class that reads them. Changing one of
     * those values therefore has no effect on already compiled callers until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    /**
     * Entry 0x0008, one above the field before it. From 0x0007 through 0x0059 every index has a
     * field, a run of 0x59 - 0x07 + 1 = 83 ids, so a new drawable can't take an index inside this
     * run without clashing with an existing field.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    /**
     * In decimal this id is 2131230729, because 0x7f080000 is 2131230720 and entry 0x0009 adds 9.
     * Debuggers and plain int printing show ids in this form, and the same sum converts any id
     * here. All ids in this class are positive ints, because the top byte 0x7f is below 0x80.
     */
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
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    /**
     * Entry 0x0055 is 85 in decimal. The unbroken run that started at 0x0007 continues for four
     * more fields after this one.
     */
    public static final int abc_vector_test = 0x7f080055;
    public static final int add_normal = 0x7f080056;
    public static final int add_selected = 0x7f080057;
    public static final int avd_hide_password = 0x7f080058;
    /**
     * Last id of the first unbroken run. The next field is 0x7f08005c, so entries 0x005a and
     * 0x005b have no field in this class and can't be reached by name through it.
     */
    public static final int avd_show_password = 0x7f080059;
    /**
     * Entry 0x005c is 92. After it the index skips 0x005d through 0x0064, eight values, before the
     * next field at 0x0065.
     */
    public static final int bg_publish_guide = 0x7f08005c;
    /**
     * Starts a stretch from 0x0065 to 0x0070 in which every index is used: nine inline ids up to
     * 0x006d, then 0x006e and 0x0070 supplied by the static block, with the inline 0x006f between
     * them.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080065;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080066;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080067;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080068;
    public static final int btn_radio_off_mtrl = 0x7f080069;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08006a;
    public static final int btn_radio_on_mtrl = 0x7f08006b;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08006c;
    /**
     * Entry 0x006d. The field after it is declared blank and gets 0x7f08006e in the static block,
     * so the order stays ascending even though that value is not written on its own line.
     */
    public static final int common_avatar_bg_e88c73_padding_4 = 0x7f08006d;
    /**
     * Blank final. Javac requires exactly one assignment to it in a static initializer, and the
     * block at the end makes it. It is not a constant variable, so it can't be a switch case
     * label. Each reader does a real field read at run time, so a changed value in the static
     * block reaches callers without recompiling them.
     */
    public static final int common_like_icon_selector;
    /**
     * Inline constant 0x7f08006f, between the two blank finals 0x006e and 0x0070. Unlike them, its
     * value is copied into every caller at compile time.
     */
    public static final int common_new_bg_solid_e88c73_stroke_white = 0x7f08006f;
    /**
     * Second blank final, given 0x7f080070 by the static block, one above the field before it.
     * Reading it, like reading any of the seven blank finals, initializes this class if that
     * hasn't happened yet. Reading an inline constant from another class never does, because the
     * value was already copied there.
     */
    public static final int common_un_like_icon_selector;
    /**
     * After 0x0070 the index jumps to 0x0073, so 0x0071 and 0x0072 carry no field in this class.
     */
    public static final int custom_video_seek_thumb = 0x7f080073;
    /**
     * Entry 0x0075 follows 0x0073, leaving 0x0074 without a field here. Indices 0x0075 through
     * 0x007a then run without a break, six ids.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080075;
    public static final int design_fab_background = 0x7f080076;
    public static final int design_ic_visibility = 0x7f080077;
    public static final int design_ic_visibility_off = 0x7f080078;
    public static final int design_password_eye = 0x7f080079;
    public static final int design_snackbar_background = 0x7f08007a;
    /**
     * 0x007b is skipped. Indices 0x007c through 0x0083 follow in sequence, eight ids.
     */
    public static final int drawable_order_tab_line_e88c73 = 0x7f08007c;
    public static final int drawable_tab_line_e88c73 = 0x7f08007d;
    public static final int drawable_tab_line_e88c73_three = 0x7f08007e;
    public static final int drawable_tab_line_e88c73_w32 = 0x7f08007f;
    public static final int drawable_tab_line_e88c73_w36 = 0x7f080080;
    public static final int drawable_tab_line_vertical_e88c73_three = 0x7f080081;
    public static final int edit_text_keyboard_bg = 0x7f080082;
    /**
     * Entry 0x0083 is 131 in decimal and closes the eight-id run.
     */
    public static final int empty_drawable = 0x7f080083;
    /**
     * Jumps from 0x0083 to 0x0090, leaving twelve indices, 0x0084 through 0x008f, with no field in
     * this class.
     */
    public static final int ic_emoji_empty = 0x7f080090;
    /**
     * Indices 0x0091 to 0x0095 are skipped, five in all. Indices 0x0096 through 0x009e then form a
     * run of nine.
     */
    public static final int ic_launcher_16_9_background = 0x7f080096;
    public static final int ic_launcher_1_1_background = 0x7f080097;
    public static final int ic_launcher_background = 0x7f080098;
    public static final int ic_launcher_rect_background = 0x7f080099;
    public static final int ic_menu_selected = 0x7f08009a;
    public static final int ic_mtrl_checked_circle = 0x7f08009b;
    public static final int ic_mtrl_chip_checked_black = 0x7f08009c;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08009d;
    public static final int ic_mtrl_chip_close_circle = 0x7f08009e;
    /**
     * Widest gap so far. From 0x009e to 0x00b4 the index rises by 0x16 = 22, which leaves 21
     * indices, 0x009f through 0x00b3, with no field here.
     */
    public static final int icon_delete_normal = 0x7f0800b4;
    public static final int icon_delete_selected = 0x7f0800b5;
    /**
     * Blank final that the static block fills with 0x7f0800b6 = entry 182, one above the 0x00b5
     * before it. The next inline constant is 0x00bc, so the five indices 0x00b7 through 0x00bb go
     * unused in this class.
     */
    public static final int img_placeholder_background;
    /**
     * Entry 0x00bc starts a run up to 0x00c4 in which every index is used, nine ids. Inline and
     * late-assigned fields alternate through it, and that alternation is what keeps it gap-free.
     */
    public static final int layer_mask_000000_alpha40 = 0x7f0800bc;
    public static final int line_banner_031c24_select = 0x7f0800bd;
    public static final int line_banner_edf0f0_unselect = 0x7f0800be;
    /**
     * Blank final that takes 0x7f0800bf, between the inline 0x00be above and 0x00c0 below. Moving
     * its value inline would turn it into a compile-time constant, and its callers would keep any
     * later change only after recompiling.
     */
    public static final int line_banner_select;
    public static final int line_banner_select_light = 0x7f0800c0;
    /**
     * Gets 0x7f0800c1 in the static block. A blank final reads as 0 only until the static block
     * runs. Only a read made during this class's own initialization could see that 0, and the
     * block here stores only literals, so no such read happens.
     */
    public static final int line_banner_unselect;
    public static final int line_banner_unselect_light = 0x7f0800c2;
    public static final int line_horizontal = 0x7f0800c3;
    public static final int line_horizontal_4_2 = 0x7f0800c4;
    /**
     * Index 0x00c5 is skipped between this field and 0x00c4 above it. Indices 0x00c6 through
     * 0x00cb then follow in order, six ids.
     */
    public static final int line_vertical = 0x7f0800c6;
    public static final int line_vertical_4_2 = 0x7f0800c7;
    public static final int lock = 0x7f0800c8;
    public static final int login_button_round = 0x7f0800c9;
    public static final int login_button_round_white = 0x7f0800ca;
    /**
     * Entry 0x00cb. The next two fields sit at 0x00cd and 0x00cf, so 0x00cc and 0x00ce each have
     * no field here, and neither does 0x00d0 before 0x00d1.
     */
    public static final int main_cart_btn_selector = 0x7f0800cb;
    public static final int main_mall_btn_selector = 0x7f0800cd;
    public static final int main_order_btn_selector = 0x7f0800cf;
    /**
     * Starts an unbroken run from 0x00d1 to 0x0104, which is 0x104 - 0xd1 + 1 = 52 ids in a row.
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
    public static final int mz_push_notification_small_icon = 0x7f0800e1;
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
     * Entry 0x00ef is 239 in decimal, so this id is 2131230720 + 239 = 2131230959.
     */
    public static final int progress_bar = 0x7f0800ef;
    public static final int progressbar_preview = 0x7f0800f0;
    public static final int push_pure_close = 0x7f0800f1;
    public static final int seek_bar_back = 0x7f0800f2;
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
    /**
     * Entry 0x0104 closes the 52-id run. The next field starts at 0x0106.
     */
    public static final int selector_e0f0f0_white = 0x7f080104;
    /**
     * 0x0105 has no field here. Indices 0x0106 to 0x0108 follow, and then 0x0109 is skipped too.
     */
    public static final int selector_had_follow = 0x7f080106;
    public static final int selector_had_follow_designer = 0x7f080107;
    public static final int selector_had_follow_each_other = 0x7f080108;
    /**
     * Entry 0x010a. Index 0x010b is skipped before the next field at 0x010c.
     */
    public static final int selector_jiantou_down = 0x7f08010a;
    /**
     * From 0x010c to 0x011f every index has a field, a run of 20 ids.
     */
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
    public static final int selector_video_full = 0x7f080116;
    public static final int selector_video_narrow = 0x7f080117;
    public static final int selector_video_pause = 0x7f080118;
    public static final int selector_video_play = 0x7f080119;
    public static final int selector_voice_close = 0x7f08011a;
    public static final int selector_voice_open = 0x7f08011b;
    public static final int selector_wechat = 0x7f08011c;
    public static final int selector_white_back = 0x7f08011d;
    public static final int selector_white_more = 0x7f08011e;
    public static final int selector_white_share = 0x7f08011f;
    /**
     * 0x0120 is skipped. Indices 0x0121 through 0x0126 follow, six ids.
     */
    public static final int shape_031c24_solid_bg = 0x7f080121;
    public static final int shape_1a000000_oval_solid_bg = 0x7f080122;
    public static final int shape_1ae88c74_holo_round10 = 0x7f080123;
    public static final int shape_1ae88c74_round10 = 0x7f080124;
    public static final int shape_1ae88c74_stroke_e88c73_round10 = 0x7f080125;
    public static final int shape_32ffffff_solid_bg = 0x7f080126;
    /**
     * 0x0127 has no field. This field is 0x0128, and the three indices 0x0129 through 0x012b are
     * skipped before 0x012c on the next line.
     */
    public static final int shape_80edf0f0_round10 = 0x7f080128;
    /**
     * Entry 0x012c starts a short run up to 0x0131, six ids.
     */
    public static final int shape_circle_black_alpha_05_bg = 0x7f08012c;
    public static final int shape_circle_e88c73_bg = 0x7f08012d;
    public static final int shape_designer_header = 0x7f08012e;
    public static final int shape_dialog_stroke_031c24_solid_white_bg = 0x7f08012f;
    public static final int shape_e0f0f0_solid_bg = 0x7f080130;
    public static final int shape_e88c73_holo_corner10 = 0x7f080131;
    /**
     * 0x0132 has no field between 0x0131 above and this 0x0133. Likewise 0x0135 is skipped after
     * the 0x0134 on the next line.
     */
    public static final int shape_e88c74_round10 = 0x7f080133;
    public static final int shape_edf0f0_bottom_round4 = 0x7f080134;
    public static final int shape_edf0f0_round10 = 0x7f080136;
    /**
     * Blank final set to 0x7f080137 = entry 311 in the static block, directly between the inline
     * 0x0136 and 0x0138 around it. Each static-block statement stores an independent literal, so
     * reordering those statements would not change any value.
     */
    public static final int shape_edf0f0_round2;
    public static final int shape_edf0f0_round4 = 0x7f080138;
    public static final int shape_edf0f0_solid_corner_2_bg = 0x7f080139;
    public static final int shape_et_cursor = 0x7f08013a;
    public static final int shape_et_cursor_3e6dcd = 0x7f08013b;
    public static final int shape_f6f6f6_round10 = 0x7f08013c;
    public static final int shape_f6f7f7_round10 = 0x7f08013d;
    /**
     * After 0x013d the index skips 0x013e and 0x013f. Indices 0x0140 through 0x0146 then run in
     * order, seven ids.
     */
    public static final int shape_gradient_00000000_10000000 = 0x7f080140;
    public static final int shape_gradient_00000000_4d000000 = 0x7f080141;
    public static final int shape_gradient_00031c24_20031c24 = 0x7f080142;
    public static final int shape_gradient_00031c24_30031c24 = 0x7f080143;
    public static final int shape_gradient_00031c24_4d031c24 = 0x7f080144;
    public static final int shape_gradient_00031c24_50031c24 = 0x7f080145;
    public static final int shape_gradient_00031c24_80031c24 = 0x7f080146;
    /**
     * 0x0147 has no field. Indices 0x0148 through 0x0150 form a run of nine.
     */
    public static final int shape_gradient_00e88c73_ffe88c73 = 0x7f080148;
    public static final int shape_gradient_00e9ecec_e9ecec = 0x7f080149;
    public static final int shape_gradient_00ffffff_ffffff = 0x7f08014a;
    public static final int shape_gradient_031c24 = 0x7f08014b;
    public static final int shape_gradient_90_00ffffff_ffffff = 0x7f08014c;
    public static final int shape_gradient_e9ecec_00e9ecec = 0x7f08014d;
    public static final int shape_gradient_eb031c24_to_031c24_angle0 = 0x7f08014e;
    public static final int shape_gradient_eb031c2_to_031c24 = 0x7f08014f;
    public static final int shape_gradient_ffffff_00ffffff = 0x7f080150;
    /**
     * 0x0151 is skipped. Indices 0x0153 to 0x0157 follow this 0x0152 without a break.
     */
    public static final int shape_holo_031c24_corner_2_bg = 0x7f080152;
    public static final int shape_holo_e88c73_bg = 0x7f080153;
    public static final int shape_holo_white_corner_2_bg = 0x7f080154;
    public static final int shape_imaginary_031c24_line = 0x7f080155;
    public static final int shape_imaginary_031c24_size_line = 0x7f080156;
    public static final int shape_imaginary_e6e6e6_line = 0x7f080157;
    /**
     * 0x0158 is skipped. From 0x0159 to 0x016b every index is used, 19 ids, and 0x0167 among them
     * comes from the static block rather than inline.
     */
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
     * Blank final given 0x7f080167 at class initialization, between 0x0166 and 0x0168. It is the
     * last of the seven late-assigned fields in declaration order and the highest of their values.
     */
    public static final int shape_solid_e88c73_radius_2;
    public static final int shape_solid_e88c73_radius_left_2 = 0x7f080168;
    public static final int shape_solid_ffffff_radius_2 = 0x7f080169;
    public static final int shape_solid_ffffff_radius_5 = 0x7f08016a;
    public static final int shape_solid_translate_031c24_radius_1 = 0x7f08016b;
    /**
     * 0x016c is skipped. This field and the next two cover 0x016d to 0x016f.
     */
    public static final int shape_solid_white_corner_2_bg = 0x7f08016d;
    public static final int shape_solid_white_corner_4_bg = 0x7f08016e;
    public static final int shape_solid_white_radius_16 = 0x7f08016f;
    /**
     * Neither 0x0170 before this 0x0171 nor 0x0172 after it has a field in this class.
     */
    public static final int shape_stroke_031c24_bg = 0x7f080171;
    public static final int shape_stroke_031c24_corner_2_bg = 0x7f080173;
    public static final int shape_stroke_031c24_solid_white_corner_2_bg = 0x7f080174;
    public static final int shape_stroke_031c24_solid_white_corner_4_bg = 0x7f080175;
    public static final int shape_stroke_d8d8d8_bg = 0x7f080176;
    public static final int shape_stroke_d8d8d8_round2_bg = 0x7f080177;
    public static final int shape_stroke_e6e6e6_bg = 0x7f080178;
    /**
     * 0x0179 is skipped. From here to 0x0186 the run is unbroken, thirteen ids.
     */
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
     * 0x0187 is skipped before this 0x0188. Indices 0x0189 to 0x018b then follow in order.
     */
    public static final int shape_toast_bg = 0x7f080188;
    public static final int shape_triangle_031c24 = 0x7f080189;
    public static final int shape_triangle_down_031c24 = 0x7f08018a;
    public static final int shape_triangle_edf0f0 = 0x7f08018b;
    /**
     * 0x018c has no field between 0x018b above and this 0x018d. Indices 0x018d through 0x0191 then
     * run in order.
     */
    public static final int shape_white_50_circle = 0x7f08018d;
    public static final int shape_white_alpha_0_to_1 = 0x7f08018e;
    public static final int shape_white_circle = 0x7f08018f;
    public static final int shape_white_circle_90 = 0x7f080190;
    public static final int shape_white_holo_5_corner_bg = 0x7f080191;
    /**
     * 0x0192 is skipped. Indices 0x0193 to 0x0198 follow in order, six ids.
     */
    public static final int shape_white_solid_4_corner_bg = 0x7f080193;
    public static final int shape_white_solid_5_corner_bg = 0x7f080194;
    public static final int shape_white_solid_9_corner_bg = 0x7f080195;
    public static final int stat_sys_third_app_notify = 0x7f080196;
    public static final int test_custom_background = 0x7f080197;
    public static final int test_level_drawable = 0x7f080198;
    /**
     * Neither 0x0199 before this field nor 0x019c two lines down has a field here. The short run
     * after them ends at 0x01a0.
     */
    public static final int time_line_dot = 0x7f08019a;
    public static final int time_line_dot_e88c73 = 0x7f08019b;
    public static final int time_line_dot_white = 0x7f08019d;
    public static final int tooltip_frame_dark = 0x7f08019e;
    public static final int tooltip_frame_light = 0x7f08019f;
    /**
     * Entry 0x01a0 is 416 in decimal, the last id before the widest jump in this class.
     */
    public static final int ts_ic_default_video_img = 0x7f0801a0;
    /**
     * The index rises by 0x18 = 24 from 0x01a0, which leaves 23 indices, 0x01a1 through 0x01b7,
     * with no field here. From this field to the end, every index from 0x01b8 to 0x0352 is used,
     * 411 ids in a row.
     */
    public static final int umcsdk_check_image = 0x7f0801b8;
    public static final int umcsdk_load_dot_white = 0x7f0801b9;
    public static final int umcsdk_login_btn_bg = 0x7f0801ba;
    public static final int umcsdk_mobile_logo = 0x7f0801bb;
    public static final int umcsdk_return_bg = 0x7f0801bc;
    public static final int umcsdk_shanyan_authbackground = 0x7f0801bd;
    public static final int umcsdk_shanyan_btn_normal = 0x7f0801be;
    public static final int umcsdk_shanyan_btn_press = 0x7f0801bf;
    public static final int umcsdk_shanyan_loading_bg = 0x7f0801c0;
    public static final int umcsdk_shanyan_progress_anim = 0x7f0801c1;
    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0801c2;
    public static final int umcsdk_uncheck_image = 0x7f0801c3;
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
    public static final int unlock = 0x7f0801d2;
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f0801d3;
    public static final int upsdk_cancel_bg = 0x7f0801d4;
    public static final int upsdk_cancel_normal = 0x7f0801d5;
    public static final int upsdk_cancel_pressed_bg = 0x7f0801d6;
    public static final int upsdk_third_download_bg = 0x7f0801d7;
    public static final int upsdk_update_all_button = 0x7f0801d8;
    public static final int utils_toast_bg = 0x7f0801d9;
    public static final int video_back = 0x7f0801da;
    public static final int video_backward_icon = 0x7f0801db;
    public static final int video_bottom_seek_progress = 0x7f0801dc;
    public static final int video_brightness_6_white_36dp = 0x7f0801dd;
    public static final int video_click_error_selector = 0x7f0801de;
    public static final int video_click_pause_selector = 0x7f0801df;
    public static final int video_click_play_selector = 0x7f0801e0;
    public static final int video_control_seek_progress = 0x7f0801e1;
    public static final int video_dialog_progress = 0x7f0801e2;
    public static final int video_dialog_progress_bg = 0x7f0801e3;
    public static final int video_enlarge = 0x7f0801e4;
    public static final int video_error_normal = 0x7f0801e5;
    public static final int video_error_pressed = 0x7f0801e6;
    public static final int video_forward_icon = 0x7f0801e7;
    public static final int video_jump_btn_bg = 0x7f0801e8;
    public static final int video_loading = 0x7f0801e9;
    public static final int video_loading_bg = 0x7f0801ea;
    public static final int video_pause_normal = 0x7f0801eb;
    public static final int video_pause_pressed = 0x7f0801ec;
    public static final int video_play_normal = 0x7f0801ed;
    public static final int video_play_pressed = 0x7f0801ee;
    public static final int video_progress = 0x7f0801ef;
    public static final int video_seek_progress = 0x7f0801f0;
    public static final int video_seek_thumb = 0x7f0801f1;
    public static final int video_seek_thumb_normal = 0x7f0801f2;
    public static final int video_seek_thumb_pressed = 0x7f0801f3;
    public static final int video_shrink = 0x7f0801f4;
    public static final int video_small_close = 0x7f0801f5;
    public static final int video_title_bg = 0x7f0801f6;
    public static final int video_volume_icon = 0x7f0801f7;
    public static final int video_volume_progress_bg = 0x7f0801f8;
    /**
     * Entry 0x01f9 is 505 in decimal. Within the final run a field's place counts from 0x01b8:
     * 0x01f9 - 0x01b8 + 1 = 66, so this is the 66th id of that run.
     */
    public static final int ysf_action_bar_icon_transparent = 0x7f0801f9;
    public static final int ysf_amplitude_1 = 0x7f0801fa;
    public static final int ysf_amplitude_2 = 0x7f0801fb;
    public static final int ysf_amplitude_3 = 0x7f0801fc;
    public static final int ysf_amplitude_4 = 0x7f0801fd;
    public static final int ysf_amplitude_5 = 0x7f0801fe;
    public static final int ysf_amplitude_6 = 0x7f0801ff;
    public static final int ysf_amplitude_list = 0x7f080200;
    public static final int ysf_audio_animation_list_left = 0x7f080201;
    public static final int ysf_audio_animation_list_left_1 = 0x7f080202;
    public static final int ysf_audio_animation_list_left_2 = 0x7f080203;
    public static final int ysf_audio_animation_list_left_3 = 0x7f080204;
    public static final int ysf_audio_animation_list_right = 0x7f080205;
    public static final int ysf_audio_animation_list_right_1 = 0x7f080206;
    public static final int ysf_audio_animation_list_right_2 = 0x7f080207;
    public static final int ysf_audio_animation_list_right_3 = 0x7f080208;
    public static final int ysf_audio_record_end = 0x7f080209;
    public static final int ysf_back_evaluator_gradient = 0x7f08020a;
    public static final int ysf_back_evaluator_score_down_hand = 0x7f08020b;
    public static final int ysf_back_evaluator_sorce_up_hand = 0x7f08020c;
    public static final int ysf_back_evaluator_star = 0x7f08020d;
    public static final int ysf_back_img_msg = 0x7f08020e;
    public static final int ysf_back_new_message_label = 0x7f08020f;
    public static final int ysf_bg_bot_dialog_cancel = 0x7f080210;
    public static final int ysf_bg_bot_product_detail_dialog = 0x7f080211;
    public static final int ysf_bg_product_tag_item = 0x7f080212;
    public static final int ysf_btn_blue_bg_selector = 0x7f080213;
    public static final int ysf_btn_circle_back = 0x7f080214;
    public static final int ysf_btn_robot_bg_selector = 0x7f080215;
    public static final int ysf_btn_unenable_back = 0x7f080216;
    public static final int ysf_btn_white_blue_bg_selector = 0x7f080217;
    public static final int ysf_btn_white_round_bg = 0x7f080218;
    public static final int ysf_btn_white_round_top_bg = 0x7f080219;
    public static final int ysf_card_message_flow_item_circle = 0x7f08021a;
    public static final int ysf_circle_shape_bg = 0x7f08021b;
    public static final int ysf_def_avatar_staff = 0x7f08021c;
    public static final int ysf_def_avatar_user = 0x7f08021d;
    public static final int ysf_default_shop_logo_dark = 0x7f08021e;
    public static final int ysf_default_shop_logo_dark1 = 0x7f08021f;
    public static final int ysf_default_shop_logo_light = 0x7f080220;
    public static final int ysf_dialog_bg = 0x7f080221;
    public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f080222;
    public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f080223;
    public static final int ysf_dialog_item_bottom_selector = 0x7f080224;
    public static final int ysf_dialog_item_middle_selector = 0x7f080225;
    public static final int ysf_dialog_item_single_selector = 0x7f080226;
    public static final int ysf_dialog_item_top_selector = 0x7f080227;
    public static final int ysf_emoji_ck_bg = 0x7f080228;
    public static final int ysf_emoji_del = 0x7f080229;
    public static final int ysf_emoji_icon = 0x7f08022a;
    public static final int ysf_emoji_icon_inactive = 0x7f08022b;
    public static final int ysf_emoji_item_selector = 0x7f08022c;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f08022d;
    public static final int ysf_evaluation_button_bg = 0x7f08022e;
    public static final int ysf_evaluation_common = 0x7f08022f;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f080230;
    public static final int ysf_evaluation_dialog_header = 0x7f080231;
    public static final int ysf_evaluation_dialog_select_text_bg = 0x7f080232;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f080233;
    public static final int ysf_evaluation_dissatisfied = 0x7f080234;
    public static final int ysf_evaluation_hand_down_select = 0x7f080235;
    public static final int ysf_evaluation_hand_down_unselect = 0x7f080236;
    public static final int ysf_evaluation_hand_up_select = 0x7f080237;
    public static final int ysf_evaluation_hand_up_unselect = 0x7f080238;
    public static final int ysf_evaluation_remark_border = 0x7f080239;
    public static final int ysf_evaluation_robot_tag_bg_selector = 0x7f08023a;
    public static final int ysf_evaluation_satisfied = 0x7f08023b;
    public static final int ysf_evaluation_star_complete_dark = 0x7f08023c;
    public static final int ysf_evaluation_star_complete_dark1 = 0x7f08023d;
    public static final int ysf_evaluation_star_complete_light = 0x7f08023e;
    public static final int ysf_evaluation_star_disabled_dark = 0x7f08023f;
    public static final int ysf_evaluation_star_disabled_light = 0x7f080240;
    public static final int ysf_evaluation_star_enabled_dark = 0x7f080241;
    public static final int ysf_evaluation_star_enabled_dark1 = 0x7f080242;
    public static final int ysf_evaluation_star_enabled_light = 0x7f080243;
    public static final int ysf_evaluation_star_level_list_dark = 0x7f080244;
    public static final int ysf_evaluation_star_level_list_light = 0x7f080245;
    public static final int ysf_evaluation_star_select = 0x7f080246;
    public static final int ysf_evaluation_star_unselect = 0x7f080247;
    public static final int ysf_evaluation_tag_bg_selector = 0x7f080248;
    public static final int ysf_evaluation_very_dissatisfied = 0x7f080249;
    public static final int ysf_evaluation_very_satisfied = 0x7f08024a;
    public static final int ysf_evaluator_back_solve = 0x7f08024b;
    public static final int ysf_evaluator_btn_first_bg = 0x7f08024c;
    public static final int ysf_file_back_bg = 0x7f08024d;
    public static final int ysf_file_btn_bg = 0x7f08024e;
    public static final int ysf_file_download_progress_bar = 0x7f08024f;
    public static final int ysf_file_emptyimg = 0x7f080250;
    public static final int ysf_file_folder_style_new = 0x7f080251;
    public static final int ysf_file_folder_style_yellow = 0x7f080252;
    public static final int ysf_file_style_blue = 0x7f080253;
    public static final int ysf_file_up = 0x7f080254;
    public static final int ysf_grey_button_shape = 0x7f080255;
    public static final int ysf_holder_event_btn_bg = 0x7f080256;
    /**
     * Entry 0x0257 = 599, so this id in decimal is 2131230720 + 599 = 2131231319. The reverse
     * works the same way: subtract 2131230720 from a decimal id seen at run time and write the
     * remainder in hex to find its field.
     */
    public static final int ysf_holder_video_shadow = 0x7f080257;
    public static final int ysf_horizontal_refresh = 0x7f080258;
    public static final int ysf_human_service_dark1 = 0x7f080259;
    public static final int ysf_human_service_light = 0x7f08025a;
    public static final int ysf_ic_action_album = 0x7f08025b;
    public static final int ysf_ic_action_camera = 0x7f08025c;
    public static final int ysf_ic_action_evaluation = 0x7f08025d;
    public static final int ysf_ic_action_item_border = 0x7f08025e;
    public static final int ysf_ic_action_pick_file = 0x7f08025f;
    public static final int ysf_ic_action_query_product = 0x7f080260;
    public static final int ysf_ic_action_quit = 0x7f080261;
    public static final int ysf_ic_action_select_video = 0x7f080262;
    public static final int ysf_ic_action_take_video = 0x7f080263;
    public static final int ysf_ic_add_white = 0x7f080264;
    public static final int ysf_ic_annex_icon = 0x7f080265;
    public static final int ysf_ic_announcement_icon = 0x7f080266;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f080267;
    public static final int ysf_ic_arrow_right = 0x7f080268;
    public static final int ysf_ic_audio_close = 0x7f080269;
    public static final int ysf_ic_audio_open = 0x7f08026a;
    public static final int ysf_ic_bot_address = 0x7f08026b;
    public static final int ysf_ic_bot_logistic = 0x7f08026c;
    public static final int ysf_ic_bot_logistic_selector = 0x7f08026d;
    public static final int ysf_ic_bot_order = 0x7f08026e;
    public static final int ysf_ic_bot_shop = 0x7f08026f;
    public static final int ysf_ic_bot_status = 0x7f080270;
    public static final int ysf_ic_bot_status_fail = 0x7f080271;
    public static final int ysf_ic_bot_status_success = 0x7f080272;
    public static final int ysf_ic_cameras_select = 0x7f080273;
    public static final int ysf_ic_change = 0x7f080274;
    public static final int ysf_ic_check_white_18dp = 0x7f080275;
    public static final int ysf_ic_close_orange_icon = 0x7f080276;
    public static final int ysf_ic_copy_query_product = 0x7f080277;
    public static final int ysf_ic_default_video_img = 0x7f080278;
    public static final int ysf_ic_delete = 0x7f080279;
    public static final int ysf_ic_delete_edit = 0x7f08027a;
    public static final int ysf_ic_delete_right_icon = 0x7f08027b;
    public static final int ysf_ic_dialog_close = 0x7f08027c;
    public static final int ysf_ic_emoji_loading = 0x7f08027d;
    public static final int ysf_ic_empty = 0x7f08027e;
    public static final int ysf_ic_evaluator_down_hand_select = 0x7f08027f;
    public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f080280;
    public static final int ysf_ic_evaluator_star_select = 0x7f080281;
    public static final int ysf_ic_evaluator_star_unselect = 0x7f080282;
    public static final int ysf_ic_evaluator_up_hand_select = 0x7f080283;
    public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f080284;
    public static final int ysf_ic_failed = 0x7f080285;
    public static final int ysf_ic_file_download_stop = 0x7f080286;
    public static final int ysf_ic_gif = 0x7f080287;
    public static final int ysf_ic_img_msg_back = 0x7f080288;
    public static final int ysf_ic_input_bottom_add = 0x7f080289;
    public static final int ysf_ic_input_bottom_img_and_video = 0x7f08028a;
    public static final int ysf_ic_input_emoji_back = 0x7f08028b;
    public static final int ysf_ic_input_keyboard_back = 0x7f08028c;
    public static final int ysf_ic_input_voice_back = 0x7f08028d;
    public static final int ysf_ic_leave_message_arrow = 0x7f08028e;
    public static final int ysf_ic_leave_msg_success = 0x7f08028f;
    public static final int ysf_ic_menu_close_dark = 0x7f080290;
    public static final int ysf_ic_menu_close_dark1 = 0x7f080291;
    public static final int ysf_ic_menu_close_dark_disabled = 0x7f080292;
    public static final int ysf_ic_menu_close_dark_selector = 0x7f080293;
    public static final int ysf_ic_menu_close_light = 0x7f080294;
    public static final int ysf_ic_menu_close_light_disabled = 0x7f080295;
    public static final int ysf_ic_menu_close_light_selector = 0x7f080296;
    public static final int ysf_ic_menu_more_dark = 0x7f080297;
    public static final int ysf_ic_menu_more_light = 0x7f080298;
    public static final int ysf_ic_network_error = 0x7f080299;
    public static final int ysf_ic_photo_camera_white_24dp = 0x7f08029a;
    public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f08029b;
    public static final int ysf_ic_popup_video_back = 0x7f08029c;
    public static final int ysf_ic_preview_radio_off = 0x7f08029d;
    public static final int ysf_ic_preview_radio_on = 0x7f08029e;
    public static final int ysf_ic_progress_grey = 0x7f08029f;
    public static final int ysf_ic_progress_white = 0x7f0802a0;
    public static final int ysf_ic_robot_arrow_right = 0x7f0802a1;
    public static final int ysf_ic_robot_check_parent_back = 0x7f0802a2;
    public static final int ysf_ic_robot_query_product_empty = 0x7f0802a3;
    public static final int ysf_ic_robot_quick_entry_balance = 0x7f0802a4;
    public static final int ysf_ic_robot_quick_entry_bill = 0x7f0802a5;
    public static final int ysf_ic_robot_quick_entry_content = 0x7f0802a6;
    public static final int ysf_ic_robot_quick_entry_exange = 0x7f0802a7;
    public static final int ysf_ic_robot_quick_entry_fence = 0x7f0802a8;
    public static final int ysf_ic_robot_quick_entry_figure = 0x7f0802a9;
    public static final int ysf_ic_robot_quick_entry_fire = 0x7f0802aa;
    public static final int ysf_ic_robot_quick_entry_gift = 0x7f0802ab;
    public static final int ysf_ic_robot_quick_entry_infrom = 0x7f0802ac;
    public static final int ysf_ic_robot_quick_entry_location = 0x7f0802ad;
    public static final int ysf_ic_robot_quick_entry_member = 0x7f0802ae;
    public static final int ysf_ic_robot_quick_entry_message = 0x7f0802af;
    public static final int ysf_ic_robot_quick_entry_price = 0x7f0802b0;
    public static final int ysf_ic_robot_quick_entry_recommend = 0x7f0802b1;
    public static final int ysf_ic_robot_quick_entry_return = 0x7f0802b2;
    public static final int ysf_ic_robot_quick_entry_search = 0x7f0802b3;
    public static final int ysf_ic_robot_quick_entry_setting = 0x7f0802b4;
    public static final int ysf_ic_robot_quick_entry_tier = 0x7f0802b5;
    public static final int ysf_ic_robot_quick_entry_time = 0x7f0802b6;
    public static final int ysf_ic_robot_quick_entry_tool = 0x7f0802b7;
    public static final int ysf_ic_robot_useful = 0x7f0802b8;
    public static final int ysf_ic_robot_useful_selected = 0x7f0802b9;
    public static final int ysf_ic_robot_useful_selector = 0x7f0802ba;
    /**
     * Entry 0x02bb = 699, decimal id 2131231419. Because the final run has no gaps, adding 1 to
     * any id here up to 0x7f080351 gives the id of the field on the next line.
     */
    public static final int ysf_ic_robot_useless = 0x7f0802bb;
    public static final int ysf_ic_robot_useless_selected = 0x7f0802bc;
    public static final int ysf_ic_robot_useless_selector = 0x7f0802bd;
    public static final int ysf_ic_search_icon = 0x7f0802be;
    public static final int ysf_ic_selected = 0x7f0802bf;
    public static final int ysf_ic_supplement = 0x7f0802c0;
    public static final int ysf_ic_supplement_en = 0x7f0802c1;
    public static final int ysf_ic_tigger_btn_transparent = 0x7f0802c2;
    public static final int ysf_ic_urge_back = 0x7f0802c3;
    public static final int ysf_ic_urge_back_en = 0x7f0802c4;
    public static final int ysf_ic_video_pause_btn_back = 0x7f0802c5;
    public static final int ysf_ic_video_record_back = 0x7f0802c6;
    public static final int ysf_ic_video_record_send = 0x7f0802c7;
    public static final int ysf_ic_video_record_start = 0x7f0802c8;
    public static final int ysf_ic_video_record_stop = 0x7f0802c9;
    public static final int ysf_ic_video_start_back = 0x7f0802ca;
    public static final int ysf_ic_video_start_btn_back = 0x7f0802cb;
    public static final int ysf_ic_watch_video_finish_back = 0x7f0802cc;
    public static final int ysf_ic_work_sheet_append = 0x7f0802cd;
    public static final int ysf_ic_work_sheet_detail_fold = 0x7f0802ce;
    public static final int ysf_ic_work_sheet_detail_unfold = 0x7f0802cf;
    public static final int ysf_icon_download_pause = 0x7f0802d0;
    public static final int ysf_icon_download_resume = 0x7f0802d1;
    public static final int ysf_image_placeholder_fail = 0x7f0802d2;
    public static final int ysf_image_placeholder_grey = 0x7f0802d3;
    public static final int ysf_image_placeholder_loading = 0x7f0802d4;
    public static final int ysf_input_bg = 0x7f0802d5;
    public static final int ysf_input_bottom_add_blue = 0x7f0802d6;
    public static final int ysf_item_bg_selector = 0x7f0802d7;
    public static final int ysf_item_black_popup_window_arrow_down = 0x7f0802d8;
    public static final int ysf_item_black_popup_window_arrow_up = 0x7f0802d9;
    public static final int ysf_item_black_popup_window_bg = 0x7f0802da;
    public static final int ysf_item_product_reselect_back = 0x7f0802db;
    public static final int ysf_leave_msg_add_back = 0x7f0802dc;
    public static final int ysf_leave_msg_bg_gray = 0x7f0802dd;
    public static final int ysf_leave_msg_item_back = 0x7f0802de;
    public static final int ysf_leave_msg_select_photo_default_back = 0x7f0802df;
    public static final int ysf_left_circle_rectangle = 0x7f0802e0;
    public static final int ysf_list_selector = 0x7f0802e1;
    public static final int ysf_list_transparent_selector = 0x7f0802e2;
    public static final int ysf_menu_panel_background = 0x7f0802e3;
    public static final int ysf_message_file_icon_doc = 0x7f0802e4;
    public static final int ysf_message_file_icon_jpg = 0x7f0802e5;
    public static final int ysf_message_file_icon_key = 0x7f0802e6;
    public static final int ysf_message_file_icon_mp3 = 0x7f0802e7;
    public static final int ysf_message_file_icon_mp4 = 0x7f0802e8;
    public static final int ysf_message_file_icon_pdf = 0x7f0802e9;
    public static final int ysf_message_file_icon_ppt = 0x7f0802ea;
    public static final int ysf_message_file_icon_txt = 0x7f0802eb;
    public static final int ysf_message_file_icon_unknown = 0x7f0802ec;
    public static final int ysf_message_file_icon_unknown_preview = 0x7f0802ed;
    public static final int ysf_message_file_icon_xls = 0x7f0802ee;
    public static final int ysf_message_file_icon_zip = 0x7f0802ef;
    public static final int ysf_message_file_new_icon_jpg = 0x7f0802f0;
    public static final int ysf_message_file_new_icon_mp3 = 0x7f0802f1;
    public static final int ysf_message_file_new_icon_mp4 = 0x7f0802f2;
    public static final int ysf_message_file_new_icon_pdf = 0x7f0802f3;
    public static final int ysf_message_file_new_icon_ppt = 0x7f0802f4;
    public static final int ysf_message_file_new_icon_unknown = 0x7f0802f5;
    public static final int ysf_message_file_new_icon_word = 0x7f0802f6;
    public static final int ysf_message_file_new_icon_xls = 0x7f0802f7;
    public static final int ysf_message_image_cover_left = 0x7f0802f8;
    public static final int ysf_message_image_cover_left_pressed = 0x7f0802f9;
    public static final int ysf_message_image_cover_right = 0x7f0802fa;
    public static final int ysf_message_image_cover_right_pressed = 0x7f0802fb;
    public static final int ysf_message_input_edit_text = 0x7f0802fc;
    public static final int ysf_message_input_edit_text_default = 0x7f0802fd;
    public static final int ysf_message_input_edit_text_disabled = 0x7f0802fe;
    public static final int ysf_message_input_emotion = 0x7f0802ff;
    public static final int ysf_message_input_emotion_pressed = 0x7f080300;
    public static final int ysf_message_input_keyboard = 0x7f080301;
    public static final int ysf_message_input_keyboard_pressed = 0x7f080302;
    public static final int ysf_message_input_plus = 0x7f080303;
    public static final int ysf_message_input_plus_pressed = 0x7f080304;
    public static final int ysf_message_input_record_selector = 0x7f080305;
    public static final int ysf_message_input_voice_normal = 0x7f080306;
    public static final int ysf_message_input_voice_pressed = 0x7f080307;
    public static final int ysf_message_item_clickable_item_bottom_arrow = 0x7f080308;
    public static final int ysf_message_item_clickable_item_indicator = 0x7f080309;
    public static final int ysf_message_item_clickable_item_right_arrow = 0x7f08030a;
    public static final int ysf_message_item_round_bg = 0x7f08030b;
    public static final int ysf_message_left_bg_no_padding_selector = 0x7f08030c;
    public static final int ysf_message_notification_bg = 0x7f08030d;
    public static final int ysf_message_plus_photo_normal = 0x7f08030e;
    public static final int ysf_message_plus_photo_pressed = 0x7f08030f;
    public static final int ysf_message_plus_photo_selector = 0x7f080310;
    public static final int ysf_message_quick_entry_item_bg = 0x7f080311;
    public static final int ysf_message_right_bg_no_padding_selector = 0x7f080312;
    public static final int ysf_message_robot_answer_evaluation_bg = 0x7f080313;
    public static final int ysf_message_separator_left = 0x7f080314;
    public static final int ysf_message_separator_right = 0x7f080315;
    public static final int ysf_message_unread_news_icon_normal = 0x7f080316;
    public static final int ysf_message_unread_news_icon_pressed = 0x7f080317;
    public static final int ysf_message_unread_news_icon_selector = 0x7f080318;
    public static final int ysf_message_view_bottom = 0x7f080319;
    public static final int ysf_moon_page_selected = 0x7f08031a;
    public static final int ysf_moon_page_unselected = 0x7f08031b;
    public static final int ysf_msg_back_left_selector = 0x7f08031c;
    public static final int ysf_msg_blue_back_right = 0x7f08031d;
    public static final int ysf_msg_blue_back_right_press = 0x7f08031e;
    /**
     * Entry 0x031f = 799, decimal id 2131231519, and the 616th id of the unbroken final run.
     */
    public static final int ysf_msg_blue_back_rigth_selector = 0x7f08031f;
    public static final int ysf_msg_white_back_left = 0x7f080320;
    public static final int ysf_msg_white_back_left_press = 0x7f080321;
    public static final int ysf_msg_white_back_no_padding_left = 0x7f080322;
    public static final int ysf_msg_white_back_no_padding_left_press = 0x7f080323;
    public static final int ysf_msg_white_back_no_padding_right = 0x7f080324;
    public static final int ysf_msg_white_back_no_padding_right_press = 0x7f080325;
    public static final int ysf_msg_white_back_right = 0x7f080326;
    public static final int ysf_msg_white_back_right_press = 0x7f080327;
    public static final int ysf_msg_white_back_right_selector = 0x7f080328;
    public static final int ysf_new_message_notify = 0x7f080329;
    public static final int ysf_photograph_close = 0x7f08032a;
    public static final int ysf_play_audio_mode_earphone1 = 0x7f08032b;
    public static final int ysf_play_audio_mode_speaker1 = 0x7f08032c;
    public static final int ysf_progress_bar_grey = 0x7f08032d;
    public static final int ysf_progress_bar_white = 0x7f08032e;
    public static final int ysf_progress_dialog_bg = 0x7f08032f;
    public static final int ysf_ptr_arrow_down = 0x7f080330;
    public static final int ysf_ptr_arrow_up = 0x7f080331;
    public static final int ysf_record_start = 0x7f080332;
    public static final int ysf_record_video = 0x7f080333;
    public static final int ysf_recording_alert = 0x7f080334;
    public static final int ysf_recording_background = 0x7f080335;
    public static final int ysf_recording_cancel = 0x7f080336;
    public static final int ysf_recording_mic = 0x7f080337;
    public static final int ysf_scrollbar_handle_holo_dark = 0x7f080338;
    public static final int ysf_session_list_entrance_left = 0x7f080339;
    public static final int ysf_session_list_entrance_right = 0x7f08033a;
    public static final int ysf_shape_high_light_view_back = 0x7f08033b;
    public static final int ysf_sticker_button_background_normal_layer_list = 0x7f08033c;
    public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f08033d;
    public static final int ysf_tab_select_back = 0x7f08033e;
    public static final int ysf_theme_button_shape = 0x7f08033f;
    public static final int ysf_title_bar_back_icon = 0x7f080340;
    public static final int ysf_title_bar_back_icon_white = 0x7f080341;
    public static final int ysf_title_bar_back_selector = 0x7f080342;
    public static final int ysf_title_bar_bg = 0x7f080343;
    public static final int ysf_title_bar_bg_black = 0x7f080344;
    public static final int ysf_unsupport_mime_type = 0x7f080345;
    public static final int ysf_video_capture_start_btn = 0x7f080346;
    public static final int ysf_video_capture_stop_btn = 0x7f080347;
    public static final int ysf_video_play_icon = 0x7f080348;
    public static final int ysf_video_play_icon_pressed = 0x7f080349;
    public static final int ysf_video_play_icon_selector = 0x7f08034a;
    public static final int ysf_video_progress_back = 0x7f08034b;
    public static final int ysf_view_holder_faq_list_item_bg = 0x7f08034c;
    public static final int ysf_view_pager_indicator_selector = 0x7f08034d;
    public static final int ysf_watch_video_download_progress_background = 0x7f08034e;
    public static final int ysf_watch_video_download_progress_foreground = 0x7f08034f;
    public static final int ysf_work_sheet_priority_urgent = 0x7f080350;
    public static final int ysf_work_sheet_priority_very_urgent = 0x7f080351;
    /**
     * Highest id in this class: entry 0x0352 = 850, decimal 2131231570. The entry field holds 16
     * bits, so indices go up to 0xffff. One past that carries into the type byte and gives
     * 0x7f090000, an id of another type rather than a further drawable.
     */
    public static final int ysf_work_sheet_unread_indicator = 0x7f080352;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Runs once, when the JVM initializes R$drawable. A second assignment to the same blank
        // final anywhere would not compile, so moving a value inline means deleting its line here
        // and adding the value to the declaration.
        common_like_icon_selector = 0x7f08006e;
        // 0x7f080070 lies between the inline ids 0x006f and 0x0073 around its declaration, so it
        // equals no other field.
        common_un_like_icon_selector = 0x7f080070;
        // 0x00b6 is one above the inline 0x00b5 and six below the next inline id 0x00bc, so it
        // clashes with neither.
        img_placeholder_background = 0x7f0800b6;
        // 0x00bf and 0x00c1 on the next line each fill the single index between two inline
        // constants, 0x00be/0x00c0 and 0x00c0/0x00c2.
        line_banner_select = 0x7f0800bf;
        line_banner_unselect = 0x7f0800c1;
        // 0x0137 = 311 sits between the inline 0x0136 and 0x0138. Any new value given here must
        // also avoid every inline id above, or two names would share one drawable.
        shape_edf0f0_round2 = 0x7f080137;
        // 0x0167 sits between the inline 0x0166 and 0x0168, and it is the last assignment, so once
        // this line runs all seven blank finals hold their ids.
        shape_solid_e88c73_radius_2 = 0x7f080167;
    }

    /**
     * The private constructor is the only one, so nothing outside this class can create an
     * instance. With the class final and every field static, the class serves only as a namespace
     * for the ids.
     */
    private R$drawable() {}
}
