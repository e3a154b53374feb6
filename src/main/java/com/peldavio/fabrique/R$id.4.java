package com.peldavio.fabrique;

/**
 * Each constant is a view id of the form 0xPPTTEEEE. The top byte 0x7F marks the application
 * package, the next byte 0x0A is the same for every entry in this class, and the low 16 bits are
 * the entry index. For example, new_message_tip_layout = 0x7F0A0533 has entry index 0x0533, which
 * is 1331. These are static final int constants, so javac copies their values into every class
 * that reads them. A changed value here reaches those classes only after they are compiled again.
 */
public final class R$id {
    /**
     * Entries are sorted by name, and their values rise by exactly one per line, from 0x7F0A0533
     * up to 0x7F0A06E8: 438 ids in all. If that order holds when a name is added or removed, every
     * later value moves by one. An id saved outside the running app, such as in saved state,
     * preferences or sent data, may then name a different view in another build.
     */
    public static final int new_message_tip_layout = 0x7F0A0533;
    public static final int new_message_tip_text_view = 0x7F0A0534;
    public static final int nim_message_emoticon_container = 0x7F0A0535;
    public static final int nim_message_item_text_body = 0x7F0A0536;
    public static final int noScroll = 0x7F0A0537;
    public static final int no_data = 0x7F0A0538;
    public static final int no_data_view = 0x7F0A0539;
    public static final int no_network_status = 0x7F0A053A;
    public static final int none = 0x7F0A053B;
    public static final int normal = 0x7F0A053C;
    public static final int notification_background = 0x7F0A053D;
    public static final int notification_main_column = 0x7F0A053E;
    public static final int notification_main_column_container = 0x7F0A053F;
    public static final int notification_window = 0x7F0A0540;
    public static final int numIndicator = 0x7F0A0541;
    public static final int numIndicatorInside = 0x7F0A0542;
    /**
     * off, on and none are view ids like every other entry here. They are ints, not flags or null
     * markers; none is 0x7F0A053B, which is nonzero, and on is not off + 1 because
     * onAttachStateChangeListener and others sort between them.
     */
    public static final int off = 0x7F0A0543;
    public static final int offer_click = 0x7F0A0544;
    public static final int on = 0x7F0A0545;
    public static final int onAttachStateChangeListener = 0x7F0A0546;
    public static final int onDateChanged = 0x7F0A0547;
    public static final int one_image_left = 0x7F0A0548;
    public static final int one_image_right = 0x7F0A0549;
    public static final int open_notify = 0x7F0A054A;
    /**
     * options1, options2 and options3 are consecutive here (0x7F0A054B, 0x7F0A054C, 0x7F0A054D).
     * Getting one from another by adding 1 or 2 works only while the sorted order places no other
     * name between them. Using each constant by name keeps working when the order changes.
     */
    public static final int options1 = 0x7F0A054B;
    public static final int options2 = 0x7F0A054C;
    public static final int options3 = 0x7F0A054D;
    public static final int optionspicker = 0x7F0A054E;
    public static final int order = 0x7F0A054F;
    public static final int order_detail_recycler_view = 0x7F0A0550;
    public static final int order_detail_refresh_layout = 0x7F0A0551;
    public static final int order_list_no_data_status = 0x7F0A0552;
    public static final int order_num = 0x7F0A0553;
    public static final int order_price_in_total = 0x7F0A0554;
    public static final int order_status = 0x7F0A0555;
    public static final int order_time = 0x7F0A0556;
    public static final int other_fabs_title = 0x7F0A0557;
    public static final int outline = 0x7F0A0558;
    public static final int outmost_container = 0x7F0A0559;
    public static final int oval = 0x7F0A055A;
    public static final int packed = 0x7F0A055B;
    public static final int page_sub_title = 0x7F0A055C;
    public static final int page_title = 0x7F0A055D;
    public static final int page_video = 0x7F0A055E;
    public static final int pager = 0x7F0A055F;
    public static final int parallax = 0x7F0A0560;
    public static final int parent = 0x7F0A0561;
    public static final int parentPanel = 0x7F0A0562;
    public static final int parent_matrix = 0x7F0A0563;
    public static final int password_toggle = 0x7F0A0564;
    public static final int peekHeight = 0x7F0A0565;
    public static final int percent = 0x7F0A0566;
    public static final int phone_text = 0x7F0A0567;
    public static final int picker_album_fragment = 0x7F0A0568;
    public static final int picker_bottombar = 0x7F0A0569;
    public static final int picker_bottombar_preview = 0x7F0A056A;
    public static final int picker_bottombar_select = 0x7F0A056B;
    public static final int picker_image_folder_listView = 0x7F0A056C;
    public static final int picker_image_folder_loading = 0x7F0A056D;
    public static final int picker_image_folder_loading_empty = 0x7F0A056E;
    public static final int picker_image_folder_loading_tips = 0x7F0A056F;
    public static final int picker_image_preview_operator_bar = 0x7F0A0570;
    public static final int picker_image_preview_orignal_image = 0x7F0A0571;
    public static final int picker_image_preview_orignal_image_tip = 0x7F0A0572;
    public static final int picker_image_preview_photos_select = 0x7F0A0573;
    public static final int picker_image_preview_root = 0x7F0A0574;
    public static final int picker_image_preview_send = 0x7F0A0575;
    public static final int picker_image_preview_viewpager = 0x7F0A0576;
    public static final int picker_images_gridview = 0x7F0A0577;
    public static final int picker_photo_grid_item_img = 0x7F0A0578;
    public static final int picker_photo_grid_item_select = 0x7F0A0579;
    public static final int picker_photo_grid_item_select_hotpot = 0x7F0A057A;
    public static final int picker_photofolder_cover = 0x7F0A057B;
    public static final int picker_photofolder_info = 0x7F0A057C;
    public static final int picker_photofolder_num = 0x7F0A057D;
    public static final int picker_photos_fragment = 0x7F0A057E;
    public static final int pickup_info = 0x7F0A057F;
    public static final int pin = 0x7F0A0580;
    public static final int play_audio_mode_tips_bar = 0x7F0A0581;
    public static final int play_audio_mode_tips_indicator = 0x7F0A0582;
    public static final int play_audio_mode_tips_label = 0x7F0A0583;
    public static final int pooling_container_listener_holder_tag = 0x7F0A0584;
    public static final int pop_tusou = 0x7F0A0585;
    public static final int pop_window_content = 0x7F0A0586;
    public static final int poster_img = 0x7F0A0587;
    public static final int poster_recycler_view = 0x7F0A0588;
    public static final int preview_layout = 0x7F0A0589;
    public static final int price = 0x7F0A058A;
    public static final int progress = 0x7F0A058B;
    /**
     * progress, progressBar, progress_bar and progress_circular are four separate ids.
     * findViewById with progressBar does not return a view declared as progress_bar.
     */
    public static final int progressBar = 0x7F0A058C;
    public static final int progress_bar = 0x7F0A058D;
    public static final int progress_bar_parent = 0x7F0A058E;
    public static final int progress_circular = 0x7F0A058F;
    public static final int progress_frame = 0x7F0A0590;
    public static final int progress_horizontal = 0x7F0A0591;
    /**
     * The push_big_ and push_pure_ ids run from 0x7F0A0592 to 0x7F0A059F.
     * push_big_notification_icon and push_big_notification_icon2 are separate consecutive ids
     * (0x7F0A0598 and 0x7F0A0599), and icon2 is not a variant of icon.
     */
    public static final int push_big_bigtext_defaultView = 0x7F0A0592;
    public static final int push_big_bigview_defaultView = 0x7F0A0593;
    public static final int push_big_defaultView = 0x7F0A0594;
    public static final int push_big_notification = 0x7F0A0595;
    public static final int push_big_notification_content = 0x7F0A0596;
    public static final int push_big_notification_date = 0x7F0A0597;
    public static final int push_big_notification_icon = 0x7F0A0598;
    public static final int push_big_notification_icon2 = 0x7F0A0599;
    public static final int push_big_notification_title = 0x7F0A059A;
    public static final int push_big_pic_default_Content = 0x7F0A059B;
    public static final int push_big_text_notification_area = 0x7F0A059C;
    public static final int push_pure_bigview_banner = 0x7F0A059D;
    public static final int push_pure_bigview_expanded = 0x7F0A059E;
    public static final int push_pure_close = 0x7F0A059F;
    public static final int puzzle = 0x7F0A05A0;
    public static final int puzzle_view = 0x7F0A05A1;
    public static final int radio = 0x7F0A05A2;
    public static final int rcv_address_list = 0x7F0A05A3;
    public static final int rcv_orders_list = 0x7F0A05A4;
    public static final int real_pay_price = 0x7F0A05A5;
    public static final int reason_layout = 0x7F0A05A6;
    public static final int recommend_collocation_view = 0x7F0A05A7;
    public static final int record_btn = 0x7F0A05A8;
    public static final int record_times = 0x7F0A05A9;
    public static final int recording_id = 0x7F0A05AA;
    public static final int rect = 0x7F0A05AB;
    /**
     * recycleView, recycler, recyclerView, recycler_view and recyclerview are five separate ids
     * (0x7F0A05AC, 0x7F0A05AD, 0x7F0A05AF, 0x7F0A05B8, 0x7F0A05BC). A view declared with one of
     * these names is found only through that same constant; a lookup with a look-alike returns
     * null.
     */
    public static final int recycleView = 0x7F0A05AC;
    public static final int recycler = 0x7F0A05AD;
    public static final int recyclerSelect = 0x7F0A05AE;
    public static final int recyclerView = 0x7F0A05AF;
    public static final int recycler_expand = 0x7F0A05B0;
    public static final int recycler_goods = 0x7F0A05B1;
    public static final int recycler_member_view = 0x7F0A05B2;
    public static final int recycler_no_match = 0x7F0A05B3;
    public static final int recycler_reason = 0x7F0A05B4;
    public static final int recycler_select = 0x7F0A05B5;
    public static final int recycler_select_goods = 0x7F0A05B6;
    public static final int recycler_upload = 0x7F0A05B7;
    public static final int recycler_view = 0x7F0A05B8;
    public static final int recycler_view2 = 0x7F0A05B9;
    public static final int recycler_view_designer = 0x7F0A05BA;
    public static final int recycler_view_featured = 0x7F0A05BB;
    public static final int recyclerview = 0x7F0A05BC;
    public static final int reference_ysf_message_item_text_reference = 0x7F0A05BD;
    /**
     * refreshLayout (0x7F0A05BE) and refresh_layout (0x7F0A05BF) differ only in spelling style but
     * are different ids. The same holds for rfL_orders_refresh_layout and refresh_like_layout,
     * which are further separate entries.
     */
    public static final int refreshLayout = 0x7F0A05BE;
    public static final int refresh_layout = 0x7F0A05BF;
    public static final int refresh_like_layout = 0x7F0A05C0;
    public static final int refresh_loading_indicator = 0x7F0A05C1;
    public static final int remove_all_btn = 0x7F0A05C2;
    public static final int restart = 0x7F0A05C3;
    public static final int reverse = 0x7F0A05C4;
    public static final int rfL_orders_refresh_layout = 0x7F0A05C5;
    public static final int right = 0x7F0A05C6;
    public static final int right_btn = 0x7F0A05C7;
    public static final int right_btn_name = 0x7F0A05C8;
    public static final int right_icon = 0x7F0A05C9;
    public static final int right_side = 0x7F0A05CA;
    public static final int rlSur = 0x7F0A05CB;
    public static final int rl_bottom = 0x7F0A05CC;
    public static final int rl_category = 0x7F0A05CD;
    public static final int rl_category_top = 0x7F0A05CE;
    public static final int rl_code = 0x7F0A05CF;
    public static final int rl_color = 0x7F0A05D0;
    public static final int rl_designer = 0x7F0A05D1;
    public static final int rl_designer_signature = 0x7F0A05D2;
    public static final int rl_empty = 0x7F0A05D3;
    public static final int rl_fabric = 0x7F0A05D4;
    public static final int rl_img_video_view = 0x7F0A05D5;
    public static final int rl_layout = 0x7F0A05D6;
    public static final int rl_liked_view = 0x7F0A05D7;
    public static final int rl_mask = 0x7F0A05D8;
    public static final int rl_match = 0x7F0A05D9;
    public static final int rl_notify = 0x7F0A05DA;
    /**
     * rl_notify (0x7F0A05DA) and rl_notofy (0x7F0A05DB) are two distinct ids. A lookup with one
     * never finds a view declared with the other, so each name must match the spelling used where
     * the view is declared.
     */
    public static final int rl_notofy = 0x7F0A05DB;
    public static final int rl_num = 0x7F0A05DC;
    public static final int rl_only_has = 0x7F0A05DD;
    public static final int rl_pagerView = 0x7F0A05DE;
    public static final int rl_permissions_view = 0x7F0A05DF;
    public static final int rl_post_and_return = 0x7F0A05E0;
    public static final int rl_root = 0x7F0A05E1;
    public static final int rl_select_view = 0x7F0A05E2;
    public static final int rl_size = 0x7F0A05E3;
    public static final int rl_time_line = 0x7F0A05E4;
    public static final int rl_top = 0x7F0A05E5;
    public static final int rl_video = 0x7F0A05E6;
    public static final int root = 0x7F0A05E7;
    public static final int root_view = 0x7F0A05E8;
    public static final int root_view_album_items = 0x7F0A05E9;
    public static final int rotate_scroll_wheel = 0x7F0A05EA;
    public static final int rounded = 0x7F0A05EB;
    /**
     * row_index_key (0x7F0A05EC) has a key-like name, but it is an ordinary id in the same range
     * as the view ids around it. The setTag rule above applies to it like any other entry.
     */
    public static final int row_index_key = 0x7F0A05EC;
    public static final int rtv_chest = 0x7F0A05ED;
    public static final int rtv_chest_title = 0x7F0A05EE;
    public static final int rtv_height = 0x7F0A05EF;
    public static final int rtv_sleeve = 0x7F0A05F0;
    public static final int rtv_sleeve_title = 0x7F0A05F1;
    public static final int rtv_width = 0x7F0A05F2;
    /**
     * rv, rv0, rv1 and rv2 are four separate ids, 0x7F0A05F3 through 0x7F0A05F6. rv is not a
     * prefix or base value from which the numbered ones can be computed, except through the
     * current sorted order.
     */
    public static final int rv = 0x7F0A05F3;
    public static final int rv0 = 0x7F0A05F4;
    public static final int rv1 = 0x7F0A05F5;
    public static final int rv2 = 0x7F0A05F6;
    public static final int rv_account_setting = 0x7F0A05F7;
    public static final int rv_album_items = 0x7F0A05F8;
    public static final int rv_bag = 0x7F0A05F9;
    public static final int rv_buy = 0x7F0A05FA;
    public static final int rv_color = 0x7F0A05FB;
    public static final int rv_color_select = 0x7F0A05FC;
    public static final int rv_color_size = 0x7F0A05FD;
    public static final int rv_comments = 0x7F0A05FE;
    public static final int rv_designer_follow_list = 0x7F0A05FF;
    public static final int rv_dialog_size = 0x7F0A0600;
    public static final int rv_fabric = 0x7F0A0601;
    public static final int rv_find_user = 0x7F0A0602;
    public static final int rv_follow_designer = 0x7F0A0603;
    public static final int rv_img = 0x7F0A0604;
    public static final int rv_leader = 0x7F0A0605;
    public static final int rv_left = 0x7F0A0606;
    public static final int rv_like_view = 0x7F0A0607;
    public static final int rv_list = 0x7F0A0608;
    public static final int rv_list_table2 = 0x7F0A0609;
    public static final int rv_list_table3 = 0x7F0A060A;
    public static final int rv_long_list = 0x7F0A060B;
    public static final int rv_long_list_table2 = 0x7F0A060C;
    public static final int rv_long_list_table3 = 0x7F0A060D;
    public static final int rv_long_list_title = 0x7F0A060E;
    public static final int rv_long_list_title2 = 0x7F0A060F;
    public static final int rv_long_list_title3 = 0x7F0A0610;
    public static final int rv_long_list_title_select = 0x7F0A0611;
    public static final int rv_long_list_title_select2 = 0x7F0A0612;
    public static final int rv_long_list_title_select3 = 0x7F0A0613;
    public static final int rv_marketing = 0x7F0A0614;
    public static final int rv_material = 0x7F0A0615;
    public static final int rv_offer = 0x7F0A0616;
    public static final int rv_order = 0x7F0A0617;
    public static final int rv_photos = 0x7F0A0618;
    public static final int rv_poster = 0x7F0A0619;
    public static final int rv_preview_selected_photos = 0x7F0A061A;
    public static final int rv_puzzle_template = 0x7F0A061B;
    public static final int rv_report = 0x7F0A061C;
    public static final int rv_report_horizontal = 0x7F0A061D;
    public static final int rv_right = 0x7F0A061E;
    public static final int rv_single = 0x7F0A061F;
    public static final int rv_size = 0x7F0A0620;
    public static final int rv_size_prompt = 0x7F0A0621;
    public static final int rv_size_select = 0x7F0A0622;
    public static final int rv_size_title = 0x7F0A0623;
    public static final int rv_task = 0x7F0A0624;
    public static final int rv_top = 0x7F0A0625;
    public static final int rv_topbar = 0x7F0A0626;
    public static final int rv_topic = 0x7F0A0627;
    public static final int sale_price_text = 0x7F0A0628;
    public static final int sans = 0x7F0A0629;
    public static final int save_btn = 0x7F0A062A;
    public static final int save_non_transition_alpha = 0x7F0A062B;
    public static final int save_overlay_view = 0x7F0A062C;
    public static final int sb_alipay = 0x7F0A062D;
    public static final int sb_integral = 0x7F0A062E;
    public static final int sb_money = 0x7F0A062F;
    public static final int sb_wechat = 0x7F0A0630;
    public static final int sc_goods_num_text = 0x7F0A0631;
    public static final int scale = 0x7F0A0632;
    public static final int scale_scroll_wheel = 0x7F0A0633;
    public static final int scene_category_recyclerview = 0x7F0A0634;
    public static final int schedule_view = 0x7F0A0635;
    public static final int screen = 0x7F0A0636;
    public static final int screen_lock_layout = 0x7F0A0637;
    public static final int scroll = 0x7F0A0638;
    public static final int scrollIndicatorDown = 0x7F0A0639;
    public static final int scrollIndicatorUp = 0x7F0A063A;
    /**
     * scrollView (0x7F0A063B), scroll_view (0x7F0A0642) and scrollview (0x7F0A0644) are three
     * separate ids. The underscore and capital-letter forms sort apart, which is why they are not
     * next to each other.
     */
    public static final int scrollView = 0x7F0A063B;
    /**
     * scroll_bar, scroll_bar1, scroll_bar2 and scroll_bar3 run from 0x7F0A063C to 0x7F0A063F. As
     * with the other numbered groups, each id must be used by its own constant, not found by
     * adding an offset to scroll_bar.
     */
    public static final int scroll_bar = 0x7F0A063C;
    public static final int scroll_bar1 = 0x7F0A063D;
    public static final int scroll_bar2 = 0x7F0A063E;
    public static final int scroll_bar3 = 0x7F0A063F;
    public static final int scroll_layout = 0x7F0A0640;
    public static final int scroll_photo_list = 0x7F0A0641;
    public static final int scroll_view = 0x7F0A0642;
    public static final int scrollable = 0x7F0A0643;
    public static final int scrollview = 0x7F0A0644;
    public static final int search_badge = 0x7F0A0645;
    public static final int search_bar = 0x7F0A0646;
    public static final int search_button = 0x7F0A0647;
    public static final int search_close_btn = 0x7F0A0648;
    public static final int search_edit_frame = 0x7F0A0649;
    public static final int search_go_btn = 0x7F0A064A;
    public static final int search_mag_icon = 0x7F0A064B;
    public static final int search_plate = 0x7F0A064C;
    public static final int search_src_text = 0x7F0A064D;
    public static final int search_tag_layout = 0x7F0A064E;
    public static final int search_voice_btn = 0x7F0A064F;
    public static final int second = 0x7F0A0650;
    public static final int second_image_left = 0x7F0A0651;
    public static final int second_image_right = 0x7F0A0652;
    public static final int select = 0x7F0A0653;
    public static final int select_dialog_listview = 0x7F0A0654;
    public static final int selected = 0x7F0A0655;
    public static final int send_btn = 0x7F0A0656;
    public static final int send_message_button = 0x7F0A0657;
    public static final int sep_line = 0x7F0A0658;
    public static final int serif = 0x7F0A0659;
    public static final int sfv_video = 0x7F0A065A;
    /**
     * The shanyan_view_ ids, from 0x7F0A065B to 0x7F0A0671, form one run only because they share a
     * name prefix in sorted order. Code that tests whether an id lies between two of them depends
     * on no other name sorting inside that prefix.
     */
    public static final int shanyan_view_authority_finish = 0x7F0A065B;
    public static final int shanyan_view_baseweb_webview = 0x7F0A065C;
    public static final int shanyan_view_bt_one_key_login = 0x7F0A065D;
    public static final int shanyan_view_identify_tv = 0x7F0A065E;
    public static final int shanyan_view_loading = 0x7F0A065F;
    public static final int shanyan_view_loading_parent = 0x7F0A0660;
    public static final int shanyan_view_log_image = 0x7F0A0661;
    public static final int shanyan_view_login_boby = 0x7F0A0662;
    public static final int shanyan_view_login_layout = 0x7F0A0663;
    public static final int shanyan_view_navigationbar_back = 0x7F0A0664;
    public static final int shanyan_view_navigationbar_back_root = 0x7F0A0665;
    public static final int shanyan_view_navigationbar_include = 0x7F0A0666;
    public static final int shanyan_view_navigationbar_title = 0x7F0A0667;
    public static final int shanyan_view_onkeylogin_loading = 0x7F0A0668;
    public static final int shanyan_view_privacy_checkbox = 0x7F0A0669;
    public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7F0A066A;
    public static final int shanyan_view_privacy_include = 0x7F0A066B;
    public static final int shanyan_view_privacy_layout = 0x7F0A066C;
    public static final int shanyan_view_privacy_text = 0x7F0A066D;
    public static final int shanyan_view_shanyan_navigationbar_root = 0x7F0A066E;
    public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7F0A066F;
    public static final int shanyan_view_slogan = 0x7F0A0670;
    public static final int shanyan_view_tv_per_code = 0x7F0A0671;
    public static final int share = 0x7F0A0672;
    public static final int shc_view = 0x7F0A0673;
    public static final int shopping_cart_no_data_status = 0x7F0A0674;
    public static final int shortcut = 0x7F0A0675;
    public static final int showCustom = 0x7F0A0676;
    public static final int showHome = 0x7F0A0677;
    public static final int showTitle = 0x7F0A0678;
    public static final int shrink = 0x7F0A0679;
    public static final int single_image_back = 0x7F0A067A;
    public static final int single_image_id = 0x7F0A067B;
    public static final int single_text_id = 0x7F0A067C;
    public static final int size_layout = 0x7F0A067D;
    public static final int size_prompt = 0x7F0A067E;
    public static final int skipCollapsed = 0x7F0A067F;
    public static final int sku_img = 0x7F0A0680;
    public static final int slide = 0x7F0A0681;
    public static final int small = 0x7F0A0682;
    public static final int smallLabel = 0x7F0A0683;
    public static final int small_26 = 0x7F0A0684;
    public static final int small_close = 0x7F0A0685;
    public static final int small_id = 0x7F0A0686;
    public static final int snackbar_action = 0x7F0A0687;
    public static final int snackbar_text = 0x7F0A0688;
    public static final int snap = 0x7F0A0689;
    public static final int snapMargins = 0x7F0A068A;
    public static final int socialize_image_view = 0x7F0A068B;
    public static final int socialize_text_view = 0x7F0A068C;
    public static final int software = 0x7F0A068D;
    public static final int sort_view = 0x7F0A068E;
    public static final int soul_loading = 0x7F0A068F;
    public static final int spacer = 0x7F0A0690;
    public static final int special_effects_controller_view_tag = 0x7F0A0691;
    public static final int splashscreen_icon_view = 0x7F0A0692;
    public static final int split_action_bar = 0x7F0A0693;
    public static final int spread = 0x7F0A0694;
    public static final int spread_inside = 0x7F0A0695;
    public static final int spu_category_recyclerview = 0x7F0A0696;
    public static final int src_atop = 0x7F0A0697;
    public static final int src_in = 0x7F0A0698;
    public static final int src_over = 0x7F0A0699;
    public static final int srl_classics_arrow = 0x7F0A069A;
    public static final int srl_classics_center = 0x7F0A069B;
    public static final int srl_classics_progress = 0x7F0A069C;
    public static final int srl_classics_title = 0x7F0A069D;
    public static final int srl_classics_update = 0x7F0A069E;
    public static final int srl_load = 0x7F0A069F;
    public static final int standard = 0x7F0A06A0;
    public static final int start = 0x7F0A06A1;
    public static final int state_aspect_ratio = 0x7F0A06A2;
    public static final int state_rotate = 0x7F0A06A3;
    public static final int state_scale = 0x7F0A06A4;
    public static final int statusBarView = 0x7F0A06A5;
    public static final int status_bar_latest_event_content = 0x7F0A06A6;
    public static final int status_btn = 0x7F0A06A7;
    public static final int sticker_desc_label = 0x7F0A06A8;
    public static final int sticker_thumb_image = 0x7F0A06A9;
    public static final int stretch = 0x7F0A06AA;
    public static final int stupid_line = 0x7F0A06AB;
    public static final int sub_title = 0x7F0A06AC;
    public static final int sub_view = 0x7F0A06AD;
    public static final int submenuarrow = 0x7F0A06AE;
    public static final int submit_area = 0x7F0A06AF;
    public static final int surface_container = 0x7F0A06B0;
    public static final int sv_orders_hlist = 0x7F0A06B1;
    public static final int swipe_layout = 0x7F0A06B2;
    public static final int switchLayout = 0x7F0A06B3;
    public static final int switch_cameras = 0x7F0A06B4;
    public static final int switcher = 0x7F0A06B5;
    public static final int tab = 0x7F0A06B6;
    public static final int tabMode = 0x7F0A06B7;
    public static final int tab_anchor_shadow = 0x7F0A06B8;
    public static final int tab_image_line = 0x7F0A06B9;
    public static final int tab_item_designer = 0x7F0A06BA;
    public static final int tab_item_event = 0x7F0A06BB;
    public static final int tab_item_fabs = 0x7F0A06BC;
    public static final int tab_item_featured = 0x7F0A06BD;
    public static final int tab_item_other_order = 0x7F0A06BE;
    public static final int tab_item_store_order = 0x7F0A06BF;
    public static final int tab_layout = 0x7F0A06C0;
    public static final int tab_line = 0x7F0A06C1;
    public static final int tab_order_item = 0x7F0A06C2;
    public static final int tab_shadow = 0x7F0A06C3;
    public static final int tab_text = 0x7F0A06C4;
    /**
     * View.setTag(int, Object) throws IllegalArgumentException when key >>> 24 is below 2. Every
     * id in this class would pass that check, tag_accessibility_actions included: for 0x7F0A06C5,
     * key >>> 24 is 0x7F, which is 127.
     */
    public static final int tag_accessibility_actions = 0x7F0A06C5;
    public static final int tag_accessibility_clickable_spans = 0x7F0A06C6;
    public static final int tag_accessibility_heading = 0x7F0A06C7;
    public static final int tag_accessibility_pane_title = 0x7F0A06C8;
    public static final int tag_on_apply_window_listener = 0x7F0A06C9;
    public static final int tag_on_receive_content_listener = 0x7F0A06CA;
    public static final int tag_on_receive_content_mime_types = 0x7F0A06CB;
    public static final int tag_screen_reader_focusable = 0x7F0A06CC;
    public static final int tag_state_description = 0x7F0A06CD;
    public static final int tag_transition_group = 0x7F0A06CE;
    public static final int tag_unhandled_key_event_manager = 0x7F0A06CF;
    public static final int tag_unhandled_key_listeners = 0x7F0A06D0;
    public static final int tag_window_insets_animation_callback = 0x7F0A06D1;
    public static final int test_checkbox_android_button_tint = 0x7F0A06D2;
    public static final int test_checkbox_app_button_tint = 0x7F0A06D3;
    public static final int test_radiobutton_android_button_tint = 0x7F0A06D4;
    public static final int test_radiobutton_app_button_tint = 0x7F0A06D5;
    public static final int text = 0x7F0A06D6;
    public static final int text2 = 0x7F0A06D7;
    public static final int textEnd = 0x7F0A06D8;
    public static final int textMessageLayout = 0x7F0A06D9;
    public static final int textSpacerNoButtons = 0x7F0A06DA;
    public static final int textSpacerNoTitle = 0x7F0A06DB;
    public static final int textStart = 0x7F0A06DC;
    public static final int textView = 0x7F0A06DD;
    public static final int textView2 = 0x7F0A06DE;
    public static final int textView3 = 0x7F0A06DF;
    public static final int textWatcher = 0x7F0A06E0;
    public static final int text_input_end_icon = 0x7F0A06E1;
    public static final int text_input_start_icon = 0x7F0A06E2;
    public static final int text_view_crop = 0x7F0A06E3;
    public static final int text_view_rotate = 0x7F0A06E4;
    public static final int text_view_scale = 0x7F0A06E5;
    public static final int textinput_counter = 0x7F0A06E6;
    public static final int textinput_error = 0x7F0A06E7;
    /**
     * textinput_helper_text holds the highest value in this class, 0x7F0A06E8. The top bit of 0x7F
     * is clear, so every value is a positive int. No value equals View.NO_ID (-1) or 0, which
     * resource lookups treat as no resource. All values are distinct, so any of them can appear
     * together as case labels in one switch.
     */
    public static final int textinput_helper_text = 0x7F0A06E8;
}
