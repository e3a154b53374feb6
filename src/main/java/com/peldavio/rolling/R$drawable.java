/*
 * Maps each drawable name to a fixed int constant, so other code can refer to an entry by a Java
 * name instead of a raw number. There is no state or logic here: the fields are static, the class
 * is final, and the private constructor admits no instances, so callers only ever read constants.
 * Down the listing, names and values rise together, but the step between neighbours is sometimes
 * larger than one. No two constants share a value, so each number is a unique key within this
 * class.
 */
package com.peldavio.rolling;

/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the number into each class that reads it, so a changed value only reaches those
 * classes once they are recompiled too.
 */
public final class R$drawable {

    /**
     * As the only constructor, and private, it stops code outside the class from creating
     * instances. Together with final, this leaves the static fields as the only way to use the
     * class.
     */
    private R$drawable() {
    }

    /**
     * Lowest value in the class. From here the values rise by exactly one per entry, 2131230727
     * through 2131230789, so the first 63 neighbours have no gaps between them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * The value jumps from 2131230789 to 2131230792, leaving 2131230790 and 2131230791 with no
     * name in this class. A number-to-name lookup must treat such numbers as absent rather than
     * assume every value in the range is declared.
     */
    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    /**
     * abc_text_cursor_material is 2131230796 and this is 2131230800, so three values are skipped
     * even though the names sort next to each other. The cursor entry comes first because '_'
     * sorts below 'f'.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * add_ follows abc_ because 'b' sorts below 'd' at the second letter. add_normal and
     * add_selected hold 2131230806 and 2131230807, continuing from abc_vector_test at 2131230805
     * without a gap.
     */
    public static final int add_normal = 2131230806;

    public static final int add_selected = 2131230807;

    public static final int avd_hide_password = 2131230808;

    public static final int avd_show_password = 2131230809;

    /**
     * avd_show_password is 2131230809 and this is 2131230812. The next name,
     * btn_checkbox_checked_mtrl, is 2131230821, so eight unnamed values lie between this entry and
     * it.
     */
    public static final int bg_publish_guide = 2131230812;

    public static final int btn_checkbox_checked_mtrl = 2131230821;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;

    public static final int btn_checkbox_unchecked_mtrl = 2131230823;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;

    public static final int btn_radio_off_mtrl = 2131230825;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;

    public static final int btn_radio_on_mtrl = 2131230827;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;

    /**
     * common_avatar_bg_e88c73_padding_4 and common_new_bg_solid_e88c73_stroke_white are 2131230829
     * and 2131230831, so 2131230830 is absent. Any table indexed by value minus the first drawable
     * number would hold empty slots like this one.
     */
    public static final int common_avatar_bg_e88c73_padding_4 = 2131230829;

    public static final int common_new_bg_solid_e88c73_stroke_white = 2131230831;

    public static final int design_bottom_navigation_item_background = 2131230837;

    public static final int design_fab_background = 2131230838;

    public static final int design_ic_visibility = 2131230839;

    public static final int design_ic_visibility_off = 2131230840;

    public static final int design_password_eye = 2131230841;

    public static final int design_snackbar_background = 2131230842;

    /**
     * This is 2131230844, two above design_snackbar_background at 2131230842. The
     * drawable_tab_line_ group after it then runs one apart, from 2131230845 to 2131230849.
     */
    public static final int drawable_order_tab_line_e88c73 = 2131230844;

    public static final int drawable_tab_line_e88c73 = 2131230845;

    public static final int drawable_tab_line_e88c73_three = 2131230846;

    public static final int drawable_tab_line_e88c73_w32 = 2131230847;

    public static final int drawable_tab_line_e88c73_w36 = 2131230848;

    public static final int drawable_tab_line_vertical_e88c73_three = 2131230849;

    public static final int edit_text_keyboard_bg = 2131230850;

    /**
     * From edit_text_keyboard_bg at 2131230850 to this entry at 2131230870 the value rises by
     * twenty. ic_launcher_16_9 sorts before ic_launcher_1_1 because the digit '6' sorts below '_'.
     */
    public static final int ic_launcher_16_9_background = 2131230870;

    public static final int ic_launcher_1_1_background = 2131230871;

    public static final int ic_launcher_background = 2131230872;

    public static final int ic_launcher_rect_background = 2131230873;

    public static final int ic_mtrl_checked_circle = 2131230875;

    public static final int ic_mtrl_chip_checked_black = 2131230876;

    public static final int ic_mtrl_chip_checked_circle = 2131230877;

    public static final int ic_mtrl_chip_close_circle = 2131230878;

    /**
     * icon_delete_normal is 2131230900 while ic_mtrl_chip_close_circle is 2131230878, a step of
     * 22. icon_ sorts after every ic_ name because '_' comes before 'o'.
     */
    public static final int icon_delete_normal = 2131230900;

    public static final int icon_delete_selected = 2131230901;

    public static final int img_placeholder_background = 2131230902;

    public static final int layer_mask_000000_alpha40 = 2131230908;

    public static final int line_banner_select = 2131230911;

    public static final int line_banner_select_light = 2131230912;

    public static final int line_banner_unselect = 2131230913;

    public static final int line_banner_unselect_light = 2131230914;

    /**
     * line_horizontal and line_horizontal_4_2 are adjacent (2131230915, 2131230916), but
     * line_vertical at 2131230918 skips 2131230917. Code must read each constant rather than
     * derive one sibling from another by adding a fixed step.
     */
    public static final int line_horizontal = 2131230915;

    public static final int line_horizontal_4_2 = 2131230916;

    public static final int line_vertical = 2131230918;

    public static final int line_vertical_4_2 = 2131230919;

    public static final int login_button_round = 2131230921;

    /**
     * main_cart_btn_selector, main_mall_btn_selector and main_order_btn_selector step by two
     * (2131230923, 2131230925, 2131230927). material_ic_calendar_black_24dp continues that at
     * 2131230929, so the values in between have no name here.
     */
    public static final int main_cart_btn_selector = 2131230923;

    public static final int main_mall_btn_selector = 2131230925;

    public static final int main_order_btn_selector = 2131230927;

    public static final int material_ic_calendar_black_24dp = 2131230929;

    public static final int material_ic_clear_black_24dp = 2131230930;

    public static final int material_ic_edit_black_24dp = 2131230931;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230932;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230933;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131230934;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131230935;

    /**
     * mtrl_ names follow material_ because 't' sorts after 'a' at the second letter. From here to
     * mtrl_tabs_default_indicator the nine values run without gaps, 2131230936 to 2131230944.
     */
    public static final int mtrl_dialog_background = 2131230936;

    public static final int mtrl_dropdown_arrow = 2131230937;

    public static final int mtrl_ic_arrow_drop_down = 2131230938;

    public static final int mtrl_ic_arrow_drop_up = 2131230939;

    public static final int mtrl_ic_cancel = 2131230940;

    public static final int mtrl_ic_error = 2131230941;

    public static final int mtrl_popupmenu_background = 2131230942;

    public static final int mtrl_popupmenu_background_dark = 2131230943;

    public static final int mtrl_tabs_default_indicator = 2131230944;

    /**
     * navigation_empty_icon is 2131230946, one past a skipped 2131230945. The twelve notification_
     * and notify_ entries that follow sit one apart, up to 2131230958.
     */
    public static final int navigation_empty_icon = 2131230946;

    public static final int notification_action_background = 2131230947;

    public static final int notification_bg = 2131230948;

    public static final int notification_bg_low = 2131230949;

    public static final int notification_bg_low_normal = 2131230950;

    public static final int notification_bg_low_pressed = 2131230951;

    public static final int notification_bg_normal = 2131230952;

    public static final int notification_bg_normal_pressed = 2131230953;

    public static final int notification_icon_background = 2131230954;

    public static final int notification_template_icon_bg = 2131230955;

    public static final int notification_template_icon_low_bg = 2131230956;

    public static final int notification_tile_bg = 2131230957;

    public static final int notify_panel_notification_icon_bg = 2131230958;

    /**
     * progress_bar precedes progressbar_preview because '_' sorts below 'b'. Their values,
     * 2131230959 and 2131230960, are adjacent; selector_44_switcher then jumps to 2131230963.
     */
    public static final int progress_bar = 2131230959;

    public static final int progressbar_preview = 2131230960;

    /**
     * Comes first among the selector_ names because the digit '4' sorts below every letter.
     */
    public static final int selector_44_switcher = 2131230963;

    public static final int selector_address_edit = 2131230964;

    public static final int selector_agreement_state = 2131230965;

    public static final int selector_arrow_right = 2131230966;

    public static final int selector_black_back = 2131230967;

    public static final int selector_black_mall_detail = 2131230968;

    public static final int selector_black_share = 2131230969;

    public static final int selector_btn_031c24 = 2131230970;

    public static final int selector_btn_black_stroke_d8d8d8_solid = 2131230971;

    public static final int selector_btn_black_stroke_d8d8d8_solid_radius_2 = 2131230972;

    public static final int selector_btn_white = 2131230973;

    public static final int selector_close_black = 2131230974;

    public static final int selector_close_white = 2131230975;

    public static final int selector_commend_entrance = 2131230976;

    public static final int selector_contact_edit = 2131230977;

    public static final int selector_dialog_btn_white = 2131230978;

    public static final int selector_e0f0f0 = 2131230979;

    public static final int selector_e0f0f0_white = 2131230980;

    /**
     * selector_jiantou_down is 2131230986, six above selector_e0f0f0_white at 2131230980. The
     * selector_mine_ group starts at 2131230988, skipping 2131230987.
     */
    public static final int selector_jiantou_down = 2131230986;

    public static final int selector_mine_mail = 2131230988;

    public static final int selector_mine_phone = 2131230989;

    public static final int selector_mine_service = 2131230990;

    public static final int selector_mine_wechat = 2131230991;

    public static final int selector_point_explain = 2131230993;

    public static final int selector_publish = 2131230994;

    public static final int selector_search = 2131230995;

    public static final int selector_service_detail = 2131230996;

    public static final int selector_switcher = 2131230997;

    /**
     * selector_wechat, at 2131231004, is seven above selector_switcher at 2131230997. It sorts
     * before selector_white_back because 'e' precedes 'h'.
     */
    public static final int selector_wechat = 2131231004;

    public static final int selector_white_back = 2131231005;

    public static final int selector_white_more = 2131231006;

    public static final int selector_white_share = 2131231007;

    /**
     * shape_ names that begin with a digit come first: shape_031c24_solid_bg at 2131231009, then
     * the 1a, 32 and 80 prefixes, before shape_circle_black_alpha_05_bg at 2131231020.
     */
    public static final int shape_031c24_solid_bg = 2131231009;

    public static final int shape_1a000000_oval_solid_bg = 2131231010;

    public static final int shape_1ae88c74_holo_round10 = 2131231011;

    public static final int shape_1ae88c74_round10 = 2131231012;

    public static final int shape_1ae88c74_stroke_e88c73_round10 = 2131231013;

    public static final int shape_32ffffff_solid_bg = 2131231014;

    /**
     * shape_80edf0f0_round10, at 2131231016, is two above shape_32ffffff_solid_bg (2131231014) and
     * four below shape_circle_black_alpha_05_bg (2131231020).
     */
    public static final int shape_80edf0f0_round10 = 2131231016;

    public static final int shape_circle_black_alpha_05_bg = 2131231020;

    public static final int shape_circle_e88c73_bg = 2131231021;

    public static final int shape_designer_header = 2131231022;

    public static final int shape_dialog_stroke_031c24_solid_white_bg = 2131231023;

    public static final int shape_e0f0f0_solid_bg = 2131231024;

    public static final int shape_e88c73_holo_corner10 = 2131231025;

    public static final int shape_e88c74_round10 = 2131231027;

    public static final int shape_edf0f0_bottom_round4 = 2131231028;

    /**
     * shape_edf0f0_round10 (2131231030) sorts before shape_edf0f0_round2 (2131231031) because
     * names compare character by character, so '1' wins over '2' whatever follows. Numeric
     * suffixes therefore do not order these entries by size, and 2131231029 after
     * shape_edf0f0_bottom_round4 is skipped.
     */
    public static final int shape_edf0f0_round10 = 2131231030;

    public static final int shape_edf0f0_round2 = 2131231031;

    public static final int shape_edf0f0_round4 = 2131231032;

    public static final int shape_edf0f0_solid_corner_2_bg = 2131231033;

    public static final int shape_et_cursor = 2131231034;

    public static final int shape_et_cursor_3e6dcd = 2131231035;

    public static final int shape_f6f6f6_round10 = 2131231036;

    public static final int shape_f6f7f7_round10 = 2131231037;

    /**
     * The gradient group opens at 2131231040, three above shape_f6f7f7_round10 at 2131231037.
     * Within it, shape_gradient_00000000_4d000000 precedes the 00031c24 entries because at the
     * fourth digit '0' is below '3'.
     */
    public static final int shape_gradient_00000000_10000000 = 2131231040;

    public static final int shape_gradient_00000000_4d000000 = 2131231041;

    public static final int shape_gradient_00031c24_20031c24 = 2131231042;

    public static final int shape_gradient_00031c24_30031c24 = 2131231043;

    public static final int shape_gradient_00031c24_4d031c24 = 2131231044;

    public static final int shape_gradient_00031c24_50031c24 = 2131231045;

    public static final int shape_gradient_00031c24_80031c24 = 2131231046;

    public static final int shape_gradient_00e88c73_ffe88c73 = 2131231048;

    public static final int shape_gradient_00e9ecec_e9ecec = 2131231049;

    public static final int shape_gradient_00ffffff_ffffff = 2131231050;

    public static final int shape_gradient_031c24 = 2131231051;

    public static final int shape_gradient_90_00ffffff_ffffff = 2131231052;

    public static final int shape_gradient_e9ecec_00e9ecec = 2131231053;

    /**
     * shape_gradient_eb031c24_to_031c24_angle0 (2131231054) precedes
     * shape_gradient_eb031c2_to_031c24 (2131231055) because at the eighth character '4' sorts
     * below '_'.
     */
    public static final int shape_gradient_eb031c24_to_031c24_angle0 = 2131231054;

    public static final int shape_gradient_eb031c2_to_031c24 = 2131231055;

    public static final int shape_gradient_ffffff_00ffffff = 2131231056;

    public static final int shape_holo_031c24_corner_2_bg = 2131231058;

    public static final int shape_holo_e88c73_bg = 2131231059;

    public static final int shape_holo_white_corner_2_bg = 2131231060;

    /**
     * shape_imaginary_031c24_line is 2131231061 and shape_imaginary_e6e6e6_line is 2131231063, so
     * these two siblings are not adjacent. shape_oval_20_white at 2131231065 again skips one
     * value.
     */
    public static final int shape_imaginary_031c24_line = 2131231061;

    public static final int shape_imaginary_e6e6e6_line = 2131231063;

    public static final int shape_oval_20_white = 2131231065;

    public static final int shape_oval_white = 2131231066;

    /**
     * The shape_solid_ block runs without a gap for seventeen entries, from 2131231067 to
     * 2131231083. It then skips 2131231084 before shape_solid_white_corner_2_bg.
     */
    public static final int shape_solid_031c24_btn_bg = 2131231067;

    public static final int shape_solid_031c24_corner_2_bg = 2131231068;

    public static final int shape_solid_031c24_corner_4_bg = 2131231069;

    public static final int shape_solid_031c24_radius_10 = 2131231070;

    public static final int shape_solid_031c24_radius_2 = 2131231071;

    public static final int shape_solid_1ae88c73_radius_2 = 2131231072;

    public static final int shape_solid_33e88c73_radius_2 = 2131231073;

    public static final int shape_solid_66031c24_corner_30_bg = 2131231074;

    public static final int shape_solid_7f031c24_radius_2 = 2131231075;

    public static final int shape_solid_e0f0f0_radius_10 = 2131231076;

    public static final int shape_solid_e0f0f0_radius_2 = 2131231077;

    public static final int shape_solid_e0f0f0_radius_4 = 2131231078;

    public static final int shape_solid_e88c73_radius_2 = 2131231079;

    /**
     * Sorts after shape_solid_e88c73_radius_2 because '2' is below 'l'. The two hold 2131231079
     * and 2131231080.
     */
    public static final int shape_solid_e88c73_radius_left_2 = 2131231080;

    public static final int shape_solid_ffffff_radius_2 = 2131231081;

    public static final int shape_solid_ffffff_radius_5 = 2131231082;

    public static final int shape_solid_translate_031c24_radius_1 = 2131231083;

    public static final int shape_solid_white_corner_2_bg = 2131231085;

    public static final int shape_solid_white_corner_4_bg = 2131231086;

    public static final int shape_solid_white_radius_16 = 2131231087;

    /**
     * shape_stroke_031c24_bg (2131231089) and shape_stroke_031c24_corner_2_bg (2131231091) are two
     * apart. shape_stroke_031c24_solid_white_corner_2_bg then follows the latter directly at
     * 2131231092.
     */
    public static final int shape_stroke_031c24_bg = 2131231089;

    public static final int shape_stroke_031c24_corner_2_bg = 2131231091;

    public static final int shape_stroke_031c24_solid_white_corner_2_bg = 2131231092;

    public static final int shape_stroke_031c24_solid_white_corner_4_bg = 2131231093;

    public static final int shape_stroke_d8d8d8_bg = 2131231094;

    public static final int shape_stroke_d8d8d8_round2_bg = 2131231095;

    public static final int shape_stroke_e6e6e6_bg = 2131231096;

    public static final int shape_stroke_e6e6e6_corner_2_bg = 2131231098;

    /**
     * shape_stroke_e88073 sorts before shape_stroke_e88c73 because the digit '0' is below 'c'.
     * From here to shape_switcher_bg_orange the twelve values step by one, 2131231099 to
     * 2131231110.
     */
    public static final int shape_stroke_e88073_solid_white_corner_4_bg = 2131231099;

    public static final int shape_stroke_e88c73_1_bg = 2131231100;

    public static final int shape_stroke_e88c73_corner_2_bg = 2131231101;

    public static final int shape_stroke_e88c73_corner_2_width_05_bg = 2131231102;

    public static final int shape_stroke_e88c73_corner_2_width_1_bg = 2131231103;

    public static final int shape_stroke_edf0f0_05_corner_2_bg = 2131231104;

    public static final int shape_stroke_edf0f0_holo_999999_corner_2_bg = 2131231105;

    public static final int shape_stroke_white_corner_2_bg = 2131231106;

    /**
     * The _44_gray and _44_orange entries come before the plain gray and orange ones because '4'
     * sorts below 'g' and 'o'.
     */
    public static final int shape_switcher_bg_44_gray = 2131231107;

    public static final int shape_switcher_bg_44_orange = 2131231108;

    public static final int shape_switcher_bg_gray = 2131231109;

    public static final int shape_switcher_bg_orange = 2131231110;

    public static final int shape_toast_bg = 2131231112;

    public static final int shape_triangle_031c24 = 2131231113;

    public static final int shape_triangle_down_031c24 = 2131231114;

    public static final int shape_triangle_edf0f0 = 2131231115;

    public static final int shape_white_50_circle = 2131231117;

    public static final int shape_white_alpha_0_to_1 = 2131231118;

    public static final int shape_white_circle = 2131231119;

    public static final int shape_white_circle_90 = 2131231120;

    public static final int shape_white_holo_5_corner_bg = 2131231121;

    public static final int shape_white_solid_4_corner_bg = 2131231123;

    public static final int shape_white_solid_5_corner_bg = 2131231124;

    public static final int shape_white_solid_9_corner_bg = 2131231125;

    /**
     * At 2131231127, this sits two above shape_white_solid_9_corner_bg and three below
     * time_line_dot at 2131231130.
     */
    public static final int test_custom_background = 2131231127;

    public static final int time_line_dot = 2131231130;

    public static final int time_line_dot_e88c73 = 2131231131;

    public static final int time_line_dot_white = 2131231133;

    public static final int tooltip_frame_dark = 2131231134;

    public static final int tooltip_frame_light = 2131231135;

    /**
     * This is the widest step in the class: tooltip_frame_light is 2131231135 and this entry is
     * 2131231172, leaving 36 values between them unnamed. The fourteen entries from here then run
     * one apart, up to 2131231185.
     */
    public static final int umeng_socialize_back_icon = 2131231172;

    public static final int umeng_socialize_btn_bg = 2131231173;

    public static final int umeng_socialize_copy = 2131231174;

    public static final int umeng_socialize_copyurl = 2131231175;

    public static final int umeng_socialize_delete = 2131231176;

    public static final int umeng_socialize_edit_bg = 2131231177;

    public static final int umeng_socialize_fav = 2131231178;

    public static final int umeng_socialize_menu_default = 2131231179;

    public static final int umeng_socialize_more = 2131231180;

    public static final int umeng_socialize_share_music = 2131231181;

    public static final int umeng_socialize_share_video = 2131231182;

    public static final int umeng_socialize_share_web = 2131231183;

    public static final int umeng_socialize_wechat = 2131231184;

    public static final int umeng_socialize_wxcircle = 2131231185;

    /**
     * Highest value in the class at 2131231193, eight above the entry before it. R$font begins at
     * 2131296256, so the values shown in the two classes do not overlap.
     */
    public static final int utils_toast_bg = 2131231193;
}
