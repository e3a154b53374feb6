/*
 * Maps each listed name to a fixed int, so that other code can refer to an entry by name instead
 * of writing the raw number. The class has no behaviour. Every field is a public static final int
 * set from a literal, which makes it a compile-time constant: javac copies the value into each
 * class that reads it, and reading one needs no object and does not start initialization of this
 * class. The 803 values run from 2131230727 to 2131231570 and rise in the order the names are
 * listed. Of the 844 numbers in that span, 41 are left unused. A changed value reaches callers
 * only when they are recompiled against this class.
 */
package com.peldavio.fabs;

/**
 * Being final with only a private constructor, the class cannot be subclassed and is never
 * instantiated by the code shown, so its static fields are its whole use. The dollar sign is a
 * legal identifier character, so source must write the name exactly as R$drawable.
 */
public final class R$drawable {
    /**
     * The abc_ group covers 79 fields, from here through abc_vector_test. Their values are
     * contiguous: 2131230727 plus 78 gives 2131230805, which is exactly the last one in the group.
     * This first value is also the smallest in the class, so any int below 2131230727 matches none
     * of these names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Digits inside a name have no link to its value. The names ending in _000 and _015 hold
     * 2131230732 and 2131230733, one apart, because values only follow the listing order of the
     * names. Code must not derive one field's value from another by reading numbers out of names.
     */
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
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * This value, 2131230805, closes the abc_ group, and the next name takes 2131230806. Adding 1
     * to a field therefore gives the following name's value here only because no number is skipped
     * at this point. Further down that breaks, so stepping through values by arithmetic is not a
     * way to visit the names.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * The two add_ fields hold 2131230806 and 2131230807. They sit next to each other because
     * their names sort next to each other, not because of any relation this class records.
     */
    public static final int add_normal = 2131230806;
    public static final int add_selected = 2131230807;
    /**
     * The two avd_ fields take 2131230808 and 2131230809 and continue the unbroken run that
     * started at 2131230727.
     */
    public static final int avd_hide_password = 2131230808;
    public static final int avd_show_password = 2131230809;
    /**
     * Eleven bg_ fields fill 2131230810 through 2131230820 with no gap. 2131230810 plus 10 is
     * 2131230820, which matches the eleven lines from here through
     * bg_text_sticker_editor_easy_photos.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230810;
    public static final int bg_menu_done_easy_photos = 2131230811;
    public static final int bg_publish_guide = 2131230812;
    public static final int bg_second_level_menu_easy_photos = 2131230813;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230814;
    public static final int bg_select_false_easy_photos = 2131230815;
    public static final int bg_select_false_unable_easy_photos = 2131230816;
    public static final int bg_select_true_easy_photos = 2131230817;
    public static final int bg_selected_frame_easy_photos = 2131230818;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230819;
    public static final int bg_text_sticker_editor_easy_photos = 2131230820;
    /**
     * The eight btn_ fields hold 2131230821 through 2131230828. Because every value in the class
     * is distinct, any of them can serve as a switch case label next to any other field without a
     * duplicate-label compile error.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230821;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230822;
    public static final int btn_checkbox_unchecked_mtrl = 2131230823;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230824;
    public static final int btn_radio_off_mtrl = 2131230825;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230826;
    public static final int btn_radio_on_mtrl = 2131230827;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230828;
    /**
     * The four common_ fields end at 2131230832. The next value in use is 2131230835, so
     * 2131230833 and 2131230834 belong to no name in this class.
     */
    public static final int common_avatar_bg_e88c73_padding_4 = 2131230829;
    public static final int common_like_icon_selector = 2131230830;
    public static final int common_new_bg_solid_e88c73_stroke_white = 2131230831;
    public static final int common_un_like_icon_selector = 2131230832;
    /**
     * This field holds 2131230835, three above the previous field's 2131230832. It is the first
     * place where the values stop being consecutive, and from here a number between two
     * neighbouring fields may map to nothing at all.
     */
    public static final int custom_video_seek_thumb = 2131230835;
    /**
     * The six design_ fields run from 2131230837 to 2131230842, which leaves 2131230836 unused
     * just before them. An int equal to 2131230836 compares unequal to every field here.
     */
    public static final int design_bottom_navigation_item_background = 2131230837;
    public static final int design_fab_background = 2131230838;
    public static final int design_ic_visibility = 2131230839;
    public static final int design_ic_visibility_off = 2131230840;
    public static final int design_password_eye = 2131230841;
    public static final int design_snackbar_background = 2131230842;
    /**
     * designer_ comes after all the design_ names because the underscore in design_ sorts before
     * the letter e. Its value 2131230843 is therefore one above the last design_ value,
     * 2131230842.
     */
    public static final int designer_recycler_fabs_item_from_tag = 2131230843;
    /**
     * The six drawable_ fields fill 2131230844 through 2131230849. Names that differ only in a
     * trailing part, such as _three, _w32 and _w36, are separate constants with their own values;
     * none is derived from another.
     */
    public static final int drawable_order_tab_line_e88c73 = 2131230844;
    public static final int drawable_tab_line_e88c73 = 2131230845;
    public static final int drawable_tab_line_e88c73_three = 2131230846;
    public static final int drawable_tab_line_e88c73_w32 = 2131230847;
    public static final int drawable_tab_line_e88c73_w36 = 2131230848;
    public static final int drawable_tab_line_vertical_e88c73_three = 2131230849;
    /**
     * These two fields take 2131230850 and 2131230851 and close the run that started after the
     * 2131230836 gap.
     */
    public static final int edit_text_keyboard_bg = 2131230850;
    public static final int empty_drawable = 2131230851;
    /**
     * The ic_ group has 40 fields spread over the 46 numbers from 2131230852 to 2131230897. The
     * six numbers 2131230865 to 2131230867 and 2131230893 to 2131230895 are not used.
     */
    public static final int ic_album_item_choose_easy_photos = 2131230852;
    public static final int ic_album_items_name_easy_photos = 2131230853;
    public static final int ic_arrow_back_easy_photos = 2131230854;
    public static final int ic_arrow_down_easy_photos = 2131230855;
    public static final int ic_arrow_up_easy_photos = 2131230856;
    public static final int ic_black_easy_photos = 2131230857;
    public static final int ic_blue_easy_photos = 2131230858;
    public static final int ic_camera_easy_photos = 2131230859;
    public static final int ic_clear_easy_photos = 2131230860;
    public static final int ic_cyan_easy_photos = 2131230861;
    public static final int ic_delete_easyy_photos = 2131230862;
    public static final int ic_edit_easy_photos = 2131230863;
    /**
     * This field holds 2131230864, and the next field, ic_gray_easy_photos, holds 2131230868. A
     * lookup for 2131230865, 2131230866 or 2131230867 finds no name in this class.
     */
    public static final int ic_emoji_empty = 2131230864;
    /**
     * The run restarts at 2131230868 and stays contiguous for 25 fields, up to 2131230892 at
     * ic_settings_easy_photos, because 2131230868 plus 24 equals 2131230892.
     */
    public static final int ic_gray_easy_photos = 2131230868;
    public static final int ic_green_easy_photos = 2131230869;
    public static final int ic_launcher_16_9_background = 2131230870;
    public static final int ic_launcher_1_1_background = 2131230871;
    public static final int ic_launcher_background = 2131230872;
    public static final int ic_launcher_rect_background = 2131230873;
    public static final int ic_menu_selected = 2131230874;
    public static final int ic_mtrl_checked_circle = 2131230875;
    public static final int ic_mtrl_chip_checked_black = 2131230876;
    public static final int ic_mtrl_chip_checked_circle = 2131230877;
    public static final int ic_mtrl_chip_close_circle = 2131230878;
    public static final int ic_notifications_easy_photos = 2131230879;
    public static final int ic_orange_easy_photos = 2131230880;
    public static final int ic_play_easy_photos = 2131230881;
    public static final int ic_purple_easy_photos = 2131230882;
    public static final int ic_puzzle_corner_easy_photos = 2131230883;
    public static final int ic_puzzle_flip_easy_photos = 2131230884;
    public static final int ic_puzzle_mirror_easy_photos = 2131230885;
    public static final int ic_puzzle_padding_easy_photos = 2131230886;
    public static final int ic_puzzle_replace_easy_photos = 2131230887;
    public static final int ic_puzzle_rotate_easy_photos = 2131230888;
    public static final int ic_red_easy_photos = 2131230889;
    public static final int ic_selector_easy_photos = 2131230890;
    public static final int ic_selector_true_easy_photos = 2131230891;
    public static final int ic_settings_easy_photos = 2131230892;
    /**
     * This field holds 2131230896, three numbers past ic_settings_easy_photos at 2131230892, and
     * begins the last two ic_ values.
     */
    public static final int ic_white_easy_photos = 2131230896;
    public static final int ic_yelow_easy_photos = 2131230897;
    /**
     * The three icon_ fields hold 2131230899 to 2131230901, and 2131230898 is skipped. They sort
     * after every ic_ name because the underscore after ic sorts before the letter o.
     */
    public static final int icon_black_back = 2131230899;
    public static final int icon_delete_normal = 2131230900;
    public static final int icon_delete_selected = 2131230901;
    /**
     * This field holds 2131230902. The next one, layer_mask_000000_alpha40, holds 2131230908, so
     * five numbers, 2131230903 through 2131230907, go unused. That is the widest gap in the class.
     */
    public static final int img_placeholder_background = 2131230902;
    /**
     * The digits and hex-like parts in this name are only part of its spelling. The field's value
     * is 2131230908, and nothing in this class reads meaning from the characters of a name.
     */
    public static final int layer_mask_000000_alpha40 = 2131230908;
    /**
     * The ten line_ fields span 2131230909 to 2131230919 and skip 2131230917. line_horizontal_4_2
     * holds 2131230916 and line_vertical holds 2131230918.
     */
    public static final int line_banner_031c24_select = 2131230909;
    public static final int line_banner_edf0f0_unselect = 2131230910;
    public static final int line_banner_select = 2131230911;
    public static final int line_banner_select_light = 2131230912;
    public static final int line_banner_unselect = 2131230913;
    public static final int line_banner_unselect_light = 2131230914;
    public static final int line_horizontal = 2131230915;
    public static final int line_horizontal_4_2 = 2131230916;
    public static final int line_vertical = 2131230918;
    public static final int line_vertical_4_2 = 2131230919;
    /**
     * lock holds 2131230920, while unlock, far below in the list, holds 2131231186, a difference
     * of 266. Numerical distance reflects only alphabetical position, so related-looking names
     * need not have nearby values.
     */
    public static final int lock = 2131230920;
    /**
     * The two login_ fields take 2131230921 and 2131230922, directly after lock at 2131230920.
     */
    public static final int login_button_round = 2131230921;
    public static final int login_button_round_white = 2131230922;
    /**
     * The three main_ fields use every other number: 2131230923, 2131230925 and 2131230927. The
     * numbers 2131230924, 2131230926 and 2131230928 between and after them belong to no field.
     */
    public static final int main_cart_btn_selector = 2131230923;
    public static final int main_mall_btn_selector = 2131230925;
    public static final int main_order_btn_selector = 2131230927;
    /**
     * The seven material_ fields hold 2131230929 through 2131230935 without a break, since
     * 2131230929 plus 6 equals 2131230935.
     */
    public static final int material_ic_calendar_black_24dp = 2131230929;
    public static final int material_ic_clear_black_24dp = 2131230930;
    public static final int material_ic_edit_black_24dp = 2131230931;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230932;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230933;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230934;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230935;
    /**
     * The nine mtrl_ fields continue directly from the material_ group, from 2131230936 to
     * 2131230944. The combined run of the two groups is 16 consecutive numbers.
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
     * The fields from here to seek_bar_back, together with the notification_ group, hold
     * 2131230945 through 2131230962 with no number skipped.
     */
    public static final int mz_push_notification_small_icon = 2131230945;
    public static final int navigation_empty_icon = 2131230946;
    /**
     * The eleven notification_ fields fill 2131230947 through 2131230957.
     * notify_panel_notification_icon_bg follows at 2131230958 because notification sorts before
     * notify.
     */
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
     * progress_bar takes 2131230959 and progressbar_preview takes 2131230960. The underscore after
     * progress sorts before the letter b, which puts progress_bar first.
     */
    public static final int progress_bar = 2131230959;
    public static final int progressbar_preview = 2131230960;
    public static final int push_pure_close = 2131230961;
    public static final int seek_bar_back = 2131230962;
    /**
     * The selector_ group has 42 fields over the 45 numbers from 2131230963 to 2131231007. It
     * leaves out 2131230981, 2131230985 and 2131230987.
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
     * This field holds 2131230982, skipping 2131230981 after selector_e0f0f0_white at 2131230980.
     * Code holding 2131230981 compares unequal to every field in this class.
     */
    public static final int selector_had_follow = 2131230982;
    public static final int selector_had_follow_designer = 2131230983;
    public static final int selector_had_follow_each_other = 2131230984;
    /**
     * This field holds 2131230986 and the next holds 2131230988, so 2131230985 and 2131230987 are
     * both unused around it. The two one-number gaps sit on either side of this line.
     */
    public static final int selector_jiantou_down = 2131230986;
    /**
     * From here the values are contiguous again to the end of the selector_ group.
     * selector_mine_mail at 2131230988 plus 19 gives 2131231007 at selector_white_share.
     */
    public static final int selector_mine_mail = 2131230988;
    public static final int selector_mine_phone = 2131230989;
    public static final int selector_mine_service = 2131230990;
    public static final int selector_mine_wechat = 2131230991;
    public static final int selector_pickerview_btn = 2131230992;
    public static final int selector_point_explain = 2131230993;
    public static final int selector_publish = 2131230994;
    public static final int selector_search = 2131230995;
    public static final int selector_service_detail = 2131230996;
    public static final int selector_switcher = 2131230997;
    public static final int selector_video_full = 2131230998;
    public static final int selector_video_narrow = 2131230999;
    public static final int selector_video_pause = 2131231000;
    public static final int selector_video_play = 2131231001;
    public static final int selector_voice_close = 2131231002;
    public static final int selector_voice_open = 2131231003;
    public static final int selector_wechat = 2131231004;
    public static final int selector_white_back = 2131231005;
    public static final int selector_white_more = 2131231006;
    public static final int selector_white_share = 2131231007;
    /**
     * The shape_ group is the largest group but one, with 101 fields over the 117 numbers from
     * 2131231009 to 2131231125. That leaves 16 numbers inside it unused, plus 2131231008 just
     * before it.
     */
    public static final int shape_031c24_solid_bg = 2131231009;
    public static final int shape_1a000000_oval_solid_bg = 2131231010;
    public static final int shape_1ae88c74_holo_round10 = 2131231011;
    public static final int shape_1ae88c74_round10 = 2131231012;
    public static final int shape_1ae88c74_stroke_e88c73_round10 = 2131231013;
    public static final int shape_32ffffff_solid_bg = 2131231014;
    /**
     * This field jumps from 2131231014 to 2131231016, and the next jumps again to 2131231019. So
     * 2131231015, 2131231017 and 2131231018 belong to no name.
     */
    public static final int shape_80edf0f0_round10 = 2131231016;
    public static final int shape_campaign_prompt = 2131231019;
    public static final int shape_circle_black_alpha_05_bg = 2131231020;
    public static final int shape_circle_e88c73_bg = 2131231021;
    public static final int shape_designer_header = 2131231022;
    public static final int shape_dialog_stroke_031c24_solid_white_bg = 2131231023;
    public static final int shape_e0f0f0_solid_bg = 2131231024;
    public static final int shape_e88c73_holo_corner10 = 2131231025;
    public static final int shape_e88c74_round10 = 2131231027;
    public static final int shape_edf0f0_bottom_round4 = 2131231028;
    public static final int shape_edf0f0_round10 = 2131231030;
    public static final int shape_edf0f0_round2 = 2131231031;
    public static final int shape_edf0f0_round4 = 2131231032;
    public static final int shape_edf0f0_solid_corner_2_bg = 2131231033;
    public static final int shape_et_cursor = 2131231034;
    public static final int shape_et_cursor_3e6dcd = 2131231035;
    public static final int shape_f6f6f6_round10 = 2131231036;
    public static final int shape_f6f7f7_round10 = 2131231037;
    /**
     * This field holds 2131231040, two numbers above shape_f6f7f7_round10 at 2131231037. The
     * gradient names that follow run contiguously up to 2131231046.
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
     * This name sorts before the next one because the digit 4 sorts before the underscore. As a
     * result this field holds 2131231054 and the shorter-looking name holds 2131231055.
     */
    public static final int shape_gradient_eb031c24_to_031c24_angle0 = 2131231054;
    public static final int shape_gradient_eb031c2_to_031c24 = 2131231055;
    public static final int shape_gradient_ffffff_00ffffff = 2131231056;
    public static final int shape_holo_031c24_corner_2_bg = 2131231058;
    public static final int shape_holo_e88c73_bg = 2131231059;
    public static final int shape_holo_white_corner_2_bg = 2131231060;
    public static final int shape_imaginary_031c24_line = 2131231061;
    public static final int shape_imaginary_031c24_size_line = 2131231062;
    public static final int shape_imaginary_e6e6e6_line = 2131231063;
    /**
     * From this field the values run unbroken for 23 fields, from 2131231065 to 2131231087 at
     * shape_solid_white_radius_16, since 2131231065 plus 22 equals 2131231087.
     */
    public static final int shape_oval_20_white = 2131231065;
    public static final int shape_oval_white = 2131231066;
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
    public static final int shape_solid_e88c73_radius_left_2 = 2131231080;
    public static final int shape_solid_ffffff_radius_2 = 2131231081;
    public static final int shape_solid_ffffff_radius_5 = 2131231082;
    public static final int shape_solid_translate_031c24_radius_1 = 2131231083;
    public static final int shape_solid_translate_031c24_radius_2 = 2131231084;
    public static final int shape_solid_white_corner_2_bg = 2131231085;
    public static final int shape_solid_white_corner_4_bg = 2131231086;
    public static final int shape_solid_white_radius_16 = 2131231087;
    /**
     * The two stroke fields here hold 2131231089 and 2131231091. 2131231088 and 2131231090 are
     * skipped on either side of this line.
     */
    public static final int shape_stroke_031c24_bg = 2131231089;
    public static final int shape_stroke_031c24_corner_2_bg = 2131231091;
    public static final int shape_stroke_031c24_solid_white_corner_2_bg = 2131231092;
    public static final int shape_stroke_031c24_solid_white_corner_4_bg = 2131231093;
    public static final int shape_stroke_d8d8d8_bg = 2131231094;
    public static final int shape_stroke_d8d8d8_round2_bg = 2131231095;
    public static final int shape_stroke_e6e6e6_bg = 2131231096;
    public static final int shape_stroke_e6e6e6_corner_2_bg = 2131231098;
    public static final int shape_stroke_e88073_solid_white_corner_4_bg = 2131231099;
    public static final int shape_stroke_e88c73_1_bg = 2131231100;
    public static final int shape_stroke_e88c73_corner_2_bg = 2131231101;
    public static final int shape_stroke_e88c73_corner_2_width_05_bg = 2131231102;
    public static final int shape_stroke_e88c73_corner_2_width_1_bg = 2131231103;
    public static final int shape_stroke_edf0f0_05_corner_2_bg = 2131231104;
    public static final int shape_stroke_edf0f0_holo_999999_corner_2_bg = 2131231105;
    public static final int shape_stroke_white_corner_2_bg = 2131231106;
    public static final int shape_switcher_bg_44_gray = 2131231107;
    public static final int shape_switcher_bg_44_orange = 2131231108;
    public static final int shape_switcher_bg_gray = 2131231109;
    public static final int shape_switcher_bg_orange = 2131231110;
    /**
     * This field holds 2131231112, one past the skipped 2131231111. The three triangle fields
     * after it continue to 2131231115.
     */
    public static final int shape_toast_bg = 2131231112;
    public static final int shape_triangle_031c24 = 2131231113;
    public static final int shape_triangle_down_031c24 = 2131231114;
    public static final int shape_triangle_edf0f0 = 2131231115;
    public static final int shape_white_50_circle = 2131231117;
    public static final int shape_white_alpha_0_to_1 = 2131231118;
    public static final int shape_white_circle = 2131231119;
    public static final int shape_white_circle_90 = 2131231120;
    public static final int shape_white_holo_5_corner_bg = 2131231121;
    /**
     * This field holds 2131231123. 2131231122 is skipped after shape_white_holo_5_corner_bg at
     * 2131231121, and 2131231122 is the last unused number inside the shape_ group.
     */
    public static final int shape_white_solid_4_corner_bg = 2131231123;
    public static final int shape_white_solid_5_corner_bg = 2131231124;
    public static final int shape_white_solid_9_corner_bg = 2131231125;
    /**
     * The fields from here to thumb_seek_bar_alpha_easy_photos hold 2131231126 through 2131231129,
     * right after the shape_ group ends at 2131231125.
     */
    public static final int stat_sys_third_app_notify = 2131231126;
    public static final int test_custom_background = 2131231127;
    public static final int test_level_drawable = 2131231128;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231129;
    /**
     * The three time_line_dot fields hold 2131231130, 2131231131 and 2131231133, which leaves
     * 2131231132 unused between the second and third.
     */
    public static final int time_line_dot = 2131231130;
    public static final int time_line_dot_e88c73 = 2131231131;
    public static final int time_line_dot_white = 2131231133;
    /**
     * The tooltip_ pair and ts_ic_default_video_img take 2131231134 to 2131231136, leading
     * straight into the ucrop_ group.
     */
    public static final int tooltip_frame_dark = 2131231134;
    public static final int tooltip_frame_light = 2131231135;
    public static final int ts_ic_default_video_img = 2131231136;
    /**
     * The 22 ucrop_ fields hold 2131231137 through 2131231158 without a gap, because 2131231137
     * plus 21 equals 2131231158.
     */
    public static final int ucrop_crop = 2131231137;
    public static final int ucrop_ic_angle = 2131231138;
    public static final int ucrop_ic_crop = 2131231139;
    public static final int ucrop_ic_crop_unselected = 2131231140;
    public static final int ucrop_ic_cross = 2131231141;
    public static final int ucrop_ic_done = 2131231142;
    public static final int ucrop_ic_next = 2131231143;
    public static final int ucrop_ic_reset = 2131231144;
    public static final int ucrop_ic_revert_custom = 2131231145;
    public static final int ucrop_ic_rotate = 2131231146;
    public static final int ucrop_ic_rotate_custom = 2131231147;
    public static final int ucrop_ic_rotate_unselected = 2131231148;
    public static final int ucrop_ic_scale = 2131231149;
    public static final int ucrop_ic_scale_unselected = 2131231150;
    public static final int ucrop_progress = 2131231151;
    public static final int ucrop_rotate = 2131231152;
    public static final int ucrop_scale = 2131231153;
    public static final int ucrop_shadow_upside = 2131231154;
    public static final int ucrop_vector_ic_crop = 2131231155;
    public static final int ucrop_vector_loader = 2131231156;
    public static final int ucrop_vector_loader_animated = 2131231157;
    public static final int ucrop_wrapper_controls_shape = 2131231158;
    /**
     * The twelve umcsdk_ fields fill 2131231160 to 2131231171. 2131231159, between this group and
     * the ucrop_ group, is unused and is the last skipped number in the class.
     */
    public static final int umcsdk_check_image = 2131231160;
    public static final int umcsdk_load_dot_white = 2131231161;
    public static final int umcsdk_login_btn_bg = 2131231162;
    public static final int umcsdk_mobile_logo = 2131231163;
    public static final int umcsdk_return_bg = 2131231164;
    public static final int umcsdk_shanyan_authbackground = 2131231165;
    public static final int umcsdk_shanyan_btn_normal = 2131231166;
    public static final int umcsdk_shanyan_btn_press = 2131231167;
    public static final int umcsdk_shanyan_loading_bg = 2131231168;
    public static final int umcsdk_shanyan_progress_anim = 2131231169;
    public static final int umcsdk_shanyan_progress_bar_states = 2131231170;
    public static final int umcsdk_uncheck_image = 2131231171;
    /**
     * The fourteen umeng_socialize_ fields fill 2131231172 to 2131231185. From here to the last
     * field in the class no number is skipped.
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
     * unlock holds 2131231186 because it sorts between umeng_socialize_wxcircle and the upsdk_
     * names. This is also why it is far from lock at 2131230920.
     */
    public static final int unlock = 2131231186;
    /**
     * The six upsdk_ fields hold 2131231187 through 2131231192, and utils_toast_bg follows at
     * 2131231193.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131231187;
    public static final int upsdk_cancel_bg = 2131231188;
    public static final int upsdk_cancel_normal = 2131231189;
    public static final int upsdk_cancel_pressed_bg = 2131231190;
    public static final int upsdk_third_download_bg = 2131231191;
    public static final int upsdk_update_all_button = 2131231192;
    public static final int utils_toast_bg = 2131231193;
    /**
     * The 31 video_ fields fill 2131231194 through 2131231224. Names that end in _normal, _pressed
     * or _selector are separate constants, each with its own number, not variants derived from one
     * value.
     */
    public static final int video_back = 2131231194;
    public static final int video_backward_icon = 2131231195;
    public static final int video_bottom_seek_progress = 2131231196;
    public static final int video_brightness_6_white_36dp = 2131231197;
    public static final int video_click_error_selector = 2131231198;
    public static final int video_click_pause_selector = 2131231199;
    public static final int video_click_play_selector = 2131231200;
    public static final int video_control_seek_progress = 2131231201;
    public static final int video_dialog_progress = 2131231202;
    public static final int video_dialog_progress_bg = 2131231203;
    public static final int video_enlarge = 2131231204;
    public static final int video_error_normal = 2131231205;
    public static final int video_error_pressed = 2131231206;
    public static final int video_forward_icon = 2131231207;
    public static final int video_jump_btn_bg = 2131231208;
    public static final int video_loading = 2131231209;
    public static final int video_loading_bg = 2131231210;
    public static final int video_pause_normal = 2131231211;
    public static final int video_pause_pressed = 2131231212;
    public static final int video_play_normal = 2131231213;
    public static final int video_play_pressed = 2131231214;
    public static final int video_progress = 2131231215;
    public static final int video_seek_progress = 2131231216;
    public static final int video_seek_thumb = 2131231217;
    public static final int video_seek_thumb_normal = 2131231218;
    public static final int video_seek_thumb_pressed = 2131231219;
    public static final int video_shrink = 2131231220;
    public static final int video_small_close = 2131231221;
    public static final int video_title_bg = 2131231222;
    public static final int video_volume_icon = 2131231223;
    public static final int video_volume_progress_bg = 2131231224;
    /**
     * The ysf_ group is the largest, with 346 fields from here to the end. They hold 2131231225
     * through 2131231570 with no gap, since 2131231225 plus 345 equals 2131231570.
     */
    public static final int ysf_action_bar_icon_transparent = 2131231225;
    /**
     * The six numbered amplitude fields take 2131231226 through 2131231231, and ysf_amplitude_list
     * takes 2131231232, because digits sort before letters. The trailing digit in each name is not
     * an offset to add to any value.
     */
    public static final int ysf_amplitude_1 = 2131231226;
    public static final int ysf_amplitude_2 = 2131231227;
    public static final int ysf_amplitude_3 = 2131231228;
    public static final int ysf_amplitude_4 = 2131231229;
    public static final int ysf_amplitude_5 = 2131231230;
    public static final int ysf_amplitude_6 = 2131231231;
    public static final int ysf_amplitude_list = 2131231232;
    public static final int ysf_audio_animation_list_left = 2131231233;
    public static final int ysf_audio_animation_list_left_1 = 2131231234;
    public static final int ysf_audio_animation_list_left_2 = 2131231235;
    public static final int ysf_audio_animation_list_left_3 = 2131231236;
    public static final int ysf_audio_animation_list_right = 2131231237;
    public static final int ysf_audio_animation_list_right_1 = 2131231238;
    public static final int ysf_audio_animation_list_right_2 = 2131231239;
    public static final int ysf_audio_animation_list_right_3 = 2131231240;
    public static final int ysf_audio_record_end = 2131231241;
    public static final int ysf_back_evaluator_gradient = 2131231242;
    public static final int ysf_back_evaluator_score_down_hand = 2131231243;
    public static final int ysf_back_evaluator_sorce_up_hand = 2131231244;
    public static final int ysf_back_evaluator_star = 2131231245;
    public static final int ysf_back_img_msg = 2131231246;
    public static final int ysf_back_new_message_label = 2131231247;
    public static final int ysf_bg_bot_dialog_cancel = 2131231248;
    public static final int ysf_bg_bot_product_detail_dialog = 2131231249;
    public static final int ysf_bg_product_tag_item = 2131231250;
    public static final int ysf_btn_blue_bg_selector = 2131231251;
    public static final int ysf_btn_circle_back = 2131231252;
    public static final int ysf_btn_robot_bg_selector = 2131231253;
    public static final int ysf_btn_unenable_back = 2131231254;
    public static final int ysf_btn_white_blue_bg_selector = 2131231255;
    public static final int ysf_btn_white_round_bg = 2131231256;
    public static final int ysf_btn_white_round_top_bg = 2131231257;
    public static final int ysf_card_message_flow_item_circle = 2131231258;
    public static final int ysf_circle_shape_bg = 2131231259;
    public static final int ysf_def_avatar_staff = 2131231260;
    public static final int ysf_def_avatar_user = 2131231261;
    /**
     * Names differing only by a suffix such as dark, dark1 or light are unrelated to each other
     * here. This field holds 2131231262, and the next two hold 2131231263 and 2131231264 purely by
     * sort order.
     */
    public static final int ysf_default_shop_logo_dark = 2131231262;
    public static final int ysf_default_shop_logo_dark1 = 2131231263;
    public static final int ysf_default_shop_logo_light = 2131231264;
    public static final int ysf_dialog_bg = 2131231265;
    public static final int ysf_dialog_double_btn_left_bg_selector = 2131231266;
    public static final int ysf_dialog_double_btn_right_bg_selector = 2131231267;
    public static final int ysf_dialog_item_bottom_selector = 2131231268;
    public static final int ysf_dialog_item_middle_selector = 2131231269;
    public static final int ysf_dialog_item_single_selector = 2131231270;
    public static final int ysf_dialog_item_top_selector = 2131231271;
    public static final int ysf_emoji_ck_bg = 2131231272;
    public static final int ysf_emoji_del = 2131231273;
    public static final int ysf_emoji_icon = 2131231274;
    public static final int ysf_emoji_icon_inactive = 2131231275;
    public static final int ysf_emoji_item_selector = 2131231276;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131231277;
    public static final int ysf_evaluation_button_bg = 2131231278;
    public static final int ysf_evaluation_common = 2131231279;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131231280;
    public static final int ysf_evaluation_dialog_header = 2131231281;
    public static final int ysf_evaluation_dialog_select_text_bg = 2131231282;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131231283;
    public static final int ysf_evaluation_dissatisfied = 2131231284;
    public static final int ysf_evaluation_hand_down_select = 2131231285;
    public static final int ysf_evaluation_hand_down_unselect = 2131231286;
    public static final int ysf_evaluation_hand_up_select = 2131231287;
    public static final int ysf_evaluation_hand_up_unselect = 2131231288;
    public static final int ysf_evaluation_remark_border = 2131231289;
    public static final int ysf_evaluation_robot_tag_bg_selector = 2131231290;
    public static final int ysf_evaluation_satisfied = 2131231291;
    public static final int ysf_evaluation_star_complete_dark = 2131231292;
    public static final int ysf_evaluation_star_complete_dark1 = 2131231293;
    public static final int ysf_evaluation_star_complete_light = 2131231294;
    public static final int ysf_evaluation_star_disabled_dark = 2131231295;
    public static final int ysf_evaluation_star_disabled_light = 2131231296;
    public static final int ysf_evaluation_star_enabled_dark = 2131231297;
    public static final int ysf_evaluation_star_enabled_dark1 = 2131231298;
    public static final int ysf_evaluation_star_enabled_light = 2131231299;
    public static final int ysf_evaluation_star_level_list_dark = 2131231300;
    public static final int ysf_evaluation_star_level_list_light = 2131231301;
    public static final int ysf_evaluation_star_select = 2131231302;
    public static final int ysf_evaluation_star_unselect = 2131231303;
    public static final int ysf_evaluation_tag_bg_selector = 2131231304;
    public static final int ysf_evaluation_very_dissatisfied = 2131231305;
    public static final int ysf_evaluation_very_satisfied = 2131231306;
    public static final int ysf_evaluator_back_solve = 2131231307;
    public static final int ysf_evaluator_btn_first_bg = 2131231308;
    public static final int ysf_file_back_bg = 2131231309;
    public static final int ysf_file_btn_bg = 2131231310;
    public static final int ysf_file_download_progress_bar = 2131231311;
    public static final int ysf_file_emptyimg = 2131231312;
    public static final int ysf_file_folder_style_new = 2131231313;
    public static final int ysf_file_folder_style_yellow = 2131231314;
    public static final int ysf_file_style_blue = 2131231315;
    public static final int ysf_file_up = 2131231316;
    public static final int ysf_grey_button_shape = 2131231317;
    public static final int ysf_holder_event_btn_bg = 2131231318;
    public static final int ysf_holder_video_shadow = 2131231319;
    public static final int ysf_horizontal_refresh = 2131231320;
    public static final int ysf_human_service_dark1 = 2131231321;
    public static final int ysf_human_service_light = 2131231322;
    public static final int ysf_ic_action_album = 2131231323;
    public static final int ysf_ic_action_camera = 2131231324;
    public static final int ysf_ic_action_evaluation = 2131231325;
    public static final int ysf_ic_action_item_border = 2131231326;
    public static final int ysf_ic_action_pick_file = 2131231327;
    public static final int ysf_ic_action_query_product = 2131231328;
    public static final int ysf_ic_action_quit = 2131231329;
    public static final int ysf_ic_action_select_video = 2131231330;
    public static final int ysf_ic_action_take_video = 2131231331;
    public static final int ysf_ic_add_white = 2131231332;
    public static final int ysf_ic_annex_icon = 2131231333;
    public static final int ysf_ic_announcement_icon = 2131231334;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 2131231335;
    public static final int ysf_ic_arrow_right = 2131231336;
    public static final int ysf_ic_audio_close = 2131231337;
    public static final int ysf_ic_audio_open = 2131231338;
    public static final int ysf_ic_bot_address = 2131231339;
    public static final int ysf_ic_bot_logistic = 2131231340;
    public static final int ysf_ic_bot_logistic_selector = 2131231341;
    public static final int ysf_ic_bot_order = 2131231342;
    public static final int ysf_ic_bot_shop = 2131231343;
    public static final int ysf_ic_bot_status = 2131231344;
    public static final int ysf_ic_bot_status_fail = 2131231345;
    public static final int ysf_ic_bot_status_success = 2131231346;
    public static final int ysf_ic_cameras_select = 2131231347;
    public static final int ysf_ic_change = 2131231348;
    public static final int ysf_ic_check_white_18dp = 2131231349;
    public static final int ysf_ic_close_orange_icon = 2131231350;
    public static final int ysf_ic_copy_query_product = 2131231351;
    public static final int ysf_ic_default_video_img = 2131231352;
    public static final int ysf_ic_delete = 2131231353;
    public static final int ysf_ic_delete_edit = 2131231354;
    public static final int ysf_ic_delete_right_icon = 2131231355;
    public static final int ysf_ic_dialog_close = 2131231356;
    public static final int ysf_ic_emoji_loading = 2131231357;
    public static final int ysf_ic_empty = 2131231358;
    public static final int ysf_ic_evaluator_down_hand_select = 2131231359;
    public static final int ysf_ic_evaluator_down_hand_unselect = 2131231360;
    public static final int ysf_ic_evaluator_star_select = 2131231361;
    public static final int ysf_ic_evaluator_star_unselect = 2131231362;
    public static final int ysf_ic_evaluator_up_hand_select = 2131231363;
    public static final int ysf_ic_evaluator_up_hand_unselect = 2131231364;
    public static final int ysf_ic_failed = 2131231365;
    public static final int ysf_ic_file_download_stop = 2131231366;
    public static final int ysf_ic_gif = 2131231367;
    public static final int ysf_ic_img_msg_back = 2131231368;
    public static final int ysf_ic_input_bottom_add = 2131231369;
    public static final int ysf_ic_input_bottom_img_and_video = 2131231370;
    public static final int ysf_ic_input_emoji_back = 2131231371;
    public static final int ysf_ic_input_keyboard_back = 2131231372;
    public static final int ysf_ic_input_voice_back = 2131231373;
    public static final int ysf_ic_leave_message_arrow = 2131231374;
    public static final int ysf_ic_leave_msg_success = 2131231375;
    public static final int ysf_ic_menu_close_dark = 2131231376;
    public static final int ysf_ic_menu_close_dark1 = 2131231377;
    public static final int ysf_ic_menu_close_dark_disabled = 2131231378;
    public static final int ysf_ic_menu_close_dark_selector = 2131231379;
    public static final int ysf_ic_menu_close_light = 2131231380;
    public static final int ysf_ic_menu_close_light_disabled = 2131231381;
    public static final int ysf_ic_menu_close_light_selector = 2131231382;
    public static final int ysf_ic_menu_more_dark = 2131231383;
    public static final int ysf_ic_menu_more_light = 2131231384;
    public static final int ysf_ic_network_error = 2131231385;
    public static final int ysf_ic_photo_camera_white_24dp = 2131231386;
    public static final int ysf_ic_play_circle_outline_white_48dp = 2131231387;
    public static final int ysf_ic_popup_video_back = 2131231388;
    public static final int ysf_ic_preview_radio_off = 2131231389;
    public static final int ysf_ic_preview_radio_on = 2131231390;
    public static final int ysf_ic_progress_grey = 2131231391;
    public static final int ysf_ic_progress_white = 2131231392;
    public static final int ysf_ic_robot_arrow_right = 2131231393;
    public static final int ysf_ic_robot_check_parent_back = 2131231394;
    public static final int ysf_ic_robot_query_product_empty = 2131231395;
    public static final int ysf_ic_robot_quick_entry_balance = 2131231396;
    public static final int ysf_ic_robot_quick_entry_bill = 2131231397;
    public static final int ysf_ic_robot_quick_entry_content = 2131231398;
    public static final int ysf_ic_robot_quick_entry_exange = 2131231399;
    public static final int ysf_ic_robot_quick_entry_fence = 2131231400;
    public static final int ysf_ic_robot_quick_entry_figure = 2131231401;
    public static final int ysf_ic_robot_quick_entry_fire = 2131231402;
    public static final int ysf_ic_robot_quick_entry_gift = 2131231403;
    public static final int ysf_ic_robot_quick_entry_infrom = 2131231404;
    public static final int ysf_ic_robot_quick_entry_location = 2131231405;
    public static final int ysf_ic_robot_quick_entry_member = 2131231406;
    public static final int ysf_ic_robot_quick_entry_message = 2131231407;
    public static final int ysf_ic_robot_quick_entry_price = 2131231408;
    public static final int ysf_ic_robot_quick_entry_recommend = 2131231409;
    public static final int ysf_ic_robot_quick_entry_return = 2131231410;
    public static final int ysf_ic_robot_quick_entry_search = 2131231411;
    public static final int ysf_ic_robot_quick_entry_setting = 2131231412;
    public static final int ysf_ic_robot_quick_entry_tier = 2131231413;
    public static final int ysf_ic_robot_quick_entry_time = 2131231414;
    public static final int ysf_ic_robot_quick_entry_tool = 2131231415;
    public static final int ysf_ic_robot_useful = 2131231416;
    public static final int ysf_ic_robot_useful_selected = 2131231417;
    public static final int ysf_ic_robot_useful_selector = 2131231418;
    public static final int ysf_ic_robot_useless = 2131231419;
    public static final int ysf_ic_robot_useless_selected = 2131231420;
    public static final int ysf_ic_robot_useless_selector = 2131231421;
    public static final int ysf_ic_search_icon = 2131231422;
    public static final int ysf_ic_selected = 2131231423;
    public static final int ysf_ic_supplement = 2131231424;
    public static final int ysf_ic_supplement_en = 2131231425;
    public static final int ysf_ic_tigger_btn_transparent = 2131231426;
    public static final int ysf_ic_urge_back = 2131231427;
    public static final int ysf_ic_urge_back_en = 2131231428;
    public static final int ysf_ic_video_pause_btn_back = 2131231429;
    public static final int ysf_ic_video_record_back = 2131231430;
    public static final int ysf_ic_video_record_send = 2131231431;
    public static final int ysf_ic_video_record_start = 2131231432;
    public static final int ysf_ic_video_record_stop = 2131231433;
    public static final int ysf_ic_video_start_back = 2131231434;
    public static final int ysf_ic_video_start_btn_back = 2131231435;
    public static final int ysf_ic_watch_video_finish_back = 2131231436;
    public static final int ysf_ic_work_sheet_append = 2131231437;
    public static final int ysf_ic_work_sheet_detail_fold = 2131231438;
    public static final int ysf_ic_work_sheet_detail_unfold = 2131231439;
    public static final int ysf_icon_download_pause = 2131231440;
    public static final int ysf_icon_download_resume = 2131231441;
    public static final int ysf_image_placeholder_fail = 2131231442;
    public static final int ysf_image_placeholder_grey = 2131231443;
    public static final int ysf_image_placeholder_loading = 2131231444;
    public static final int ysf_input_bg = 2131231445;
    public static final int ysf_input_bottom_add_blue = 2131231446;
    public static final int ysf_item_bg_selector = 2131231447;
    public static final int ysf_item_black_popup_window_arrow_down = 2131231448;
    public static final int ysf_item_black_popup_window_arrow_up = 2131231449;
    public static final int ysf_item_black_popup_window_bg = 2131231450;
    public static final int ysf_item_product_reselect_back = 2131231451;
    public static final int ysf_leave_msg_add_back = 2131231452;
    public static final int ysf_leave_msg_bg_gray = 2131231453;
    public static final int ysf_leave_msg_item_back = 2131231454;
    public static final int ysf_leave_msg_select_photo_default_back = 2131231455;
    public static final int ysf_left_circle_rectangle = 2131231456;
    public static final int ysf_list_selector = 2131231457;
    public static final int ysf_list_transparent_selector = 2131231458;
    public static final int ysf_menu_panel_background = 2131231459;
    /**
     * The file icon fields from here run in name order, so the values carry no grouping by suffix.
     * ysf_message_file_icon_doc holds 2131231460 and ysf_message_file_new_icon_jpg holds
     * 2131231472.
     */
    public static final int ysf_message_file_icon_doc = 2131231460;
    public static final int ysf_message_file_icon_jpg = 2131231461;
    public static final int ysf_message_file_icon_key = 2131231462;
    public static final int ysf_message_file_icon_mp3 = 2131231463;
    public static final int ysf_message_file_icon_mp4 = 2131231464;
    public static final int ysf_message_file_icon_pdf = 2131231465;
    public static final int ysf_message_file_icon_ppt = 2131231466;
    public static final int ysf_message_file_icon_txt = 2131231467;
    public static final int ysf_message_file_icon_unknown = 2131231468;
    public static final int ysf_message_file_icon_unknown_preview = 2131231469;
    public static final int ysf_message_file_icon_xls = 2131231470;
    public static final int ysf_message_file_icon_zip = 2131231471;
    public static final int ysf_message_file_new_icon_jpg = 2131231472;
    public static final int ysf_message_file_new_icon_mp3 = 2131231473;
    public static final int ysf_message_file_new_icon_mp4 = 2131231474;
    public static final int ysf_message_file_new_icon_pdf = 2131231475;
    public static final int ysf_message_file_new_icon_ppt = 2131231476;
    public static final int ysf_message_file_new_icon_unknown = 2131231477;
    public static final int ysf_message_file_new_icon_word = 2131231478;
    public static final int ysf_message_file_new_icon_xls = 2131231479;
    public static final int ysf_message_image_cover_left = 2131231480;
    public static final int ysf_message_image_cover_left_pressed = 2131231481;
    public static final int ysf_message_image_cover_right = 2131231482;
    public static final int ysf_message_image_cover_right_pressed = 2131231483;
    public static final int ysf_message_input_edit_text = 2131231484;
    public static final int ysf_message_input_edit_text_default = 2131231485;
    public static final int ysf_message_input_edit_text_disabled = 2131231486;
    public static final int ysf_message_input_emotion = 2131231487;
    public static final int ysf_message_input_emotion_pressed = 2131231488;
    public static final int ysf_message_input_keyboard = 2131231489;
    public static final int ysf_message_input_keyboard_pressed = 2131231490;
    public static final int ysf_message_input_plus = 2131231491;
    public static final int ysf_message_input_plus_pressed = 2131231492;
    public static final int ysf_message_input_record_selector = 2131231493;
    public static final int ysf_message_input_voice_normal = 2131231494;
    public static final int ysf_message_input_voice_pressed = 2131231495;
    public static final int ysf_message_item_clickable_item_bottom_arrow = 2131231496;
    public static final int ysf_message_item_clickable_item_indicator = 2131231497;
    public static final int ysf_message_item_clickable_item_right_arrow = 2131231498;
    public static final int ysf_message_item_round_bg = 2131231499;
    public static final int ysf_message_left_bg_no_padding_selector = 2131231500;
    public static final int ysf_message_notification_bg = 2131231501;
    public static final int ysf_message_plus_photo_normal = 2131231502;
    public static final int ysf_message_plus_photo_pressed = 2131231503;
    public static final int ysf_message_plus_photo_selector = 2131231504;
    public static final int ysf_message_quick_entry_item_bg = 2131231505;
    public static final int ysf_message_right_bg_no_padding_selector = 2131231506;
    public static final int ysf_message_robot_answer_evaluation_bg = 2131231507;
    public static final int ysf_message_separator_left = 2131231508;
    public static final int ysf_message_separator_right = 2131231509;
    public static final int ysf_message_unread_news_icon_normal = 2131231510;
    public static final int ysf_message_unread_news_icon_pressed = 2131231511;
    public static final int ysf_message_unread_news_icon_selector = 2131231512;
    public static final int ysf_message_view_bottom = 2131231513;
    public static final int ysf_moon_page_selected = 2131231514;
    public static final int ysf_moon_page_unselected = 2131231515;
    public static final int ysf_msg_back_left_selector = 2131231516;
    public static final int ysf_msg_blue_back_right = 2131231517;
    public static final int ysf_msg_blue_back_right_press = 2131231518;
    public static final int ysf_msg_blue_back_rigth_selector = 2131231519;
    public static final int ysf_msg_white_back_left = 2131231520;
    public static final int ysf_msg_white_back_left_press = 2131231521;
    public static final int ysf_msg_white_back_no_padding_left = 2131231522;
    public static final int ysf_msg_white_back_no_padding_left_press = 2131231523;
    public static final int ysf_msg_white_back_no_padding_right = 2131231524;
    public static final int ysf_msg_white_back_no_padding_right_press = 2131231525;
    public static final int ysf_msg_white_back_right = 2131231526;
    public static final int ysf_msg_white_back_right_press = 2131231527;
    public static final int ysf_msg_white_back_right_selector = 2131231528;
    public static final int ysf_new_message_notify = 2131231529;
    public static final int ysf_photograph_close = 2131231530;
    public static final int ysf_play_audio_mode_earphone1 = 2131231531;
    public static final int ysf_play_audio_mode_speaker1 = 2131231532;
    public static final int ysf_progress_bar_grey = 2131231533;
    public static final int ysf_progress_bar_white = 2131231534;
    public static final int ysf_progress_dialog_bg = 2131231535;
    public static final int ysf_ptr_arrow_down = 2131231536;
    public static final int ysf_ptr_arrow_up = 2131231537;
    public static final int ysf_record_start = 2131231538;
    public static final int ysf_record_video = 2131231539;
    public static final int ysf_recording_alert = 2131231540;
    public static final int ysf_recording_background = 2131231541;
    public static final int ysf_recording_cancel = 2131231542;
    public static final int ysf_recording_mic = 2131231543;
    public static final int ysf_scrollbar_handle_holo_dark = 2131231544;
    public static final int ysf_session_list_entrance_left = 2131231545;
    public static final int ysf_session_list_entrance_right = 2131231546;
    public static final int ysf_shape_high_light_view_back = 2131231547;
    public static final int ysf_sticker_button_background_normal_layer_list = 2131231548;
    public static final int ysf_sticker_button_background_pressed_layer_list = 2131231549;
    public static final int ysf_tab_select_back = 2131231550;
    public static final int ysf_theme_button_shape = 2131231551;
    public static final int ysf_title_bar_back_icon = 2131231552;
    public static final int ysf_title_bar_back_icon_white = 2131231553;
    public static final int ysf_title_bar_back_selector = 2131231554;
    public static final int ysf_title_bar_bg = 2131231555;
    public static final int ysf_title_bar_bg_black = 2131231556;
    public static final int ysf_unsupport_mime_type = 2131231557;
    public static final int ysf_video_capture_start_btn = 2131231558;
    public static final int ysf_video_capture_stop_btn = 2131231559;
    public static final int ysf_video_play_icon = 2131231560;
    public static final int ysf_video_play_icon_pressed = 2131231561;
    public static final int ysf_video_play_icon_selector = 2131231562;
    public static final int ysf_video_progress_back = 2131231563;
    public static final int ysf_view_holder_faq_list_item_bg = 2131231564;
    public static final int ysf_view_pager_indicator_selector = 2131231565;
    public static final int ysf_watch_video_download_progress_background = 2131231566;
    public static final int ysf_watch_video_download_progress_foreground = 2131231567;
    public static final int ysf_work_sheet_priority_urgent = 2131231568;
    public static final int ysf_work_sheet_priority_very_urgent = 2131231569;
    /**
     * This is the largest value in the class, 2131231570. It is 16252077 below Integer.MAX_VALUE,
     * so further int literals up to that limit still fit the field type. A literal above
     * 2147483647 would not compile as an int.
     */
    public static final int ysf_work_sheet_unread_indicator = 2131231570;

    /**
     * The private constructor stops code outside the class from creating an instance, and nothing
     * in the class calls it. Together with the final modifier, this means the static constants are
     * the only way the class is used.
     */
    private R$drawable() {
    }
}
