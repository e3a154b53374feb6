package com.peldavio.fabrique;

/**
 * Holds integer ids for views. Every field is a public static final int with a constant
 * initializer, so javac copies the number into each class that reads it instead of loading it from
 * here at run time. If a value here is edited, every class that uses it must be recompiled, or
 * that class keeps the old number.
 */
public final class R$id {
    /**
     * The class holds only constants, so the private constructor keeps it from being instantiated.
     * No code in this file creates an instance.
     */
    private R$id() {}

    /**
     * The values run without gaps, one per constant in declaration order. They go from 2131364762
     * here to 2131365079 on the last entry. That range holds 2131365079 - 2131364762 + 1 = 318
     * values, which matches the 318 constants, so no two constants share a value. Code that
     * switches over these ids depends on that, because Java rejects duplicate case labels.
     */
    public static final int ysf_message_include_divider=2131364762;
    public static final int ysf_message_item_alert=2131364763;
    public static final int ysf_message_item_body=2131364764;
    public static final int ysf_message_item_content=2131364765;
    public static final int ysf_message_item_left_name=2131364766;
    public static final int ysf_message_item_nickname=2131364767;
    public static final int ysf_message_item_notification_label=2131364768;
    public static final int ysf_message_item_portrait_left=2131364769;
    public static final int ysf_message_item_portrait_right=2131364770;
    public static final int ysf_message_item_progress=2131364771;
    public static final int ysf_message_item_reedit_tv=2131364772;
    public static final int ysf_message_item_separator_text=2131364773;
    public static final int ysf_message_item_time=2131364774;
    public static final int ysf_message_item_trash_icon=2131364775;
    public static final int ysf_message_item_trash_tips=2131364776;
    public static final int ysf_message_item_withdrawal_ll=2131364777;
    public static final int ysf_message_item_withdrawal_tv=2131364778;
    public static final int ysf_message_mix_container=2131364779;
    public static final int ysf_message_more_close=2131364780;
    public static final int ysf_message_more_scroll=2131364781;
    public static final int ysf_message_more_text=2131364782;
    public static final int ysf_message_quick_entry_container=2131364783;
    public static final int ysf_message_quote_close=2131364784;
    public static final int ysf_message_quote_iv=2131364785;
    public static final int ysf_message_quote_layout=2131364786;
    public static final int ysf_message_quote_text=2131364787;
    public static final int ysf_msl_inquiry_form_parent=2131364788;
    public static final int ysf_msl_leave_msg_parent=2131364789;
    public static final int ysf_msl_work_sheet_parent=2131364790;
    public static final int ysf_open_audio=2131364791;
    public static final int ysf_order_list_header_divider=2131364792;
    public static final int ysf_order_list_order_header_content=2131364793;
    public static final int ysf_order_status_action_container=2131364794;
    public static final int ysf_original=2131364795;
    public static final int ysf_originalLayout=2131364796;
    public static final int ysf_pager=2131364797;
    public static final int ysf_pb_msl_default_loading=2131364798;
    public static final int ysf_pb_video_progress_bar=2131364799;
    public static final int ysf_pl_work_sheet_list=2131364800;
    public static final int ysf_play_audio_mode_tip_close=2131364801;
    public static final int ysf_plv_bot_product_list_body=2131364802;
    public static final int ysf_popup_item_arrow_bottom_left=2131364803;
    public static final int ysf_popup_item_arrow_bottom_right=2131364804;
    public static final int ysf_popup_item_arrow_top=2131364805;
    public static final int ysf_popup_item_container=2131364806;
    public static final int ysf_popup_item_tv=2131364807;
    public static final int ysf_popup_menu_layout=2131364808;
    public static final int ysf_product_content=2131364809;
    public static final int ysf_product_description=2131364810;
    public static final int ysf_product_image=2131364811;
    public static final int ysf_product_note=2131364812;
    public static final int ysf_product_order_status=2131364813;
    public static final int ysf_product_price=2131364814;
    public static final int ysf_product_sku=2131364815;
    public static final int ysf_product_tags=2131364816;
    public static final int ysf_product_title=2131364817;
    public static final int ysf_progress_btn=2131364818;
    public static final int ysf_progress_dialog_message=2131364819;
    public static final int ysf_progress_dialog_progress=2131364820;
    public static final int ysf_ptl_bot_product_list_parent=2131364821;
    public static final int ysf_ptl_work_sheet_list_parent=2131364822;
    public static final int ysf_ptr_footer=2131364823;
    public static final int ysf_ptr_footer_loading_icon=2131364824;
    public static final int ysf_ptr_footer_pull_icon=2131364825;
    public static final int ysf_ptr_footer_state_hint=2131364826;
    public static final int ysf_ptr_header=2131364827;
    public static final int ysf_ptr_header_pull_icon=2131364828;
    public static final int ysf_ptr_header_refreshing_icon=2131364829;
    public static final int ysf_ptr_header_state_hint=2131364830;
    public static final int ysf_ptr_layout_bot_list=2131364831;
    public static final int ysf_query_product_list_body=2131364832;
    public static final int ysf_query_product_list_empty=2131364833;
    public static final int ysf_query_product_list_parent=2131364834;
    public static final int ysf_quick_entry_icon=2131364835;
    public static final int ysf_quick_entry_iv=2131364836;
    public static final int ysf_quick_entry_ll=2131364837;
    public static final int ysf_quick_entry_text=2131364838;
    public static final int ysf_quick_entry_tv=2131364839;
    public static final int ysf_quick_reply_list_view=2131364840;
    public static final int ysf_recording_cancel_indicator=2131364841;
    public static final int ysf_recording_count_down_label=2131364842;
    public static final int ysf_recording_view_mic=2131364843;
    public static final int ysf_rl_evaluator_bubble_btn_parent=2131364844;
    public static final int ysf_rl_item_inquiry_form_input=2131364845;
    public static final int ysf_rl_item_work_sheet_input=2131364846;
    public static final int ysf_robot_evaluate_layout=2131364847;
    public static final int ysf_robot_evaluate_useful=2131364848;
    public static final int ysf_robot_evaluate_useful_text=2131364849;
    public static final int ysf_robot_evaluate_useless=2131364850;
    public static final int ysf_robot_evaluate_useless_text=2131364851;
    public static final int ysf_robot_evaluate_vertical_divider=2131364852;
    public static final int ysf_robot_evaluation_content=2131364853;
    public static final int ysf_robot_evaluation_submit=2131364854;
    public static final int ysf_robot_evaluation_tag_layout=2131364855;
    public static final int ysf_robot_evaluation_tag_ll=2131364856;
    public static final int ysf_robot_stream_answer_text=2131364857;
    public static final int ysf_robot_stream_content=2131364858;
    public static final int ysf_robot_stream_layout=2131364859;
    public static final int ysf_robot_stream_progress=2131364860;
    public static final int ysf_robot_stream_submit=2131364861;
    public static final int ysf_robot_stream_tag_layout=2131364862;
    public static final int ysf_robot_stream_tag_ll=2131364863;
    public static final int ysf_robot_stream_useful=2131364864;
    public static final int ysf_robot_stream_useful_text=2131364865;
    public static final int ysf_robot_stream_useless=2131364866;
    public static final int ysf_robot_stream_useless_text=2131364867;
    public static final int ysf_robot_stream_vertical_divider=2131364868;
    public static final int ysf_robot_tab_layout=2131364869;
    public static final int ysf_robot_tag_text=2131364870;
    public static final int ysf_robot_useful_divider=2131364871;
    public static final int ysf_selected_album=2131364872;
    public static final int ysf_session_list_entrance=2131364873;
    public static final int ysf_size=2131364874;
    public static final int ysf_sl_evaluator_dialog_parent=2131364875;
    public static final int ysf_sl_inquiry_form_list_parent=2131364876;
    public static final int ysf_sl_work_sheet_list_parent=2131364877;
    public static final int ysf_sv_work_sheet_detail_parent=2131364878;
    public static final int ysf_sv_work_sheet_detail_parent_ll=2131364879;
    public static final int ysf_tab_session=2131364880;
    public static final int ysf_tag_text=2131364881;
    public static final int ysf_title_bar=2131364882;
    public static final int ysf_title_bar_actions_layout=2131364883;
    public static final int ysf_title_bar_back_area=2131364884;
    public static final int ysf_title_bar_back_view=2131364885;
    public static final int ysf_title_bar_title=2131364886;
    public static final int ysf_toolbar=2131364887;
    public static final int ysf_top_toolbar=2131364888;
    public static final int ysf_translate_cancel_button=2131364889;
    public static final int ysf_translated_text=2131364890;
    public static final int ysf_tv_action_list_label=2131364891;
    public static final int ysf_tv_activity_label=2131364892;
    public static final int ysf_tv_announcement_text=2131364893;
    public static final int ysf_tv_bot_list_title=2131364894;
    public static final int ysf_tv_bot_product_detail_info=2131364895;
    public static final int ysf_tv_bot_product_detail_money=2131364896;
    public static final int ysf_tv_bot_product_detail_sku=2131364897;
    public static final int ysf_tv_bot_product_detail_status=2131364898;
    public static final int ysf_tv_bot_product_detail_title=2131364899;
    public static final int ysf_tv_bot_product_list_empty=2131364900;
    public static final int ysf_tv_detail=2131364901;
    public static final int ysf_tv_dialog_bot_product_detail_cancel=2131364902;
    public static final int ysf_tv_dialog_bot_product_detail_done=2131364903;
    public static final int ysf_tv_dialog_message=2131364904;
    public static final int ysf_tv_dialog_product_list_empty=2131364905;
    public static final int ysf_tv_dialog_product_list_tab1=2131364906;
    public static final int ysf_tv_dialog_product_list_tab2=2131364907;
    public static final int ysf_tv_dialog_product_list_tab3=2131364908;
    public static final int ysf_tv_dialog_product_list_tab4=2131364909;
    public static final int ysf_tv_dialog_product_list_title=2131364910;
    public static final int ysf_tv_dialog_query_product_tab=2131364911;
    public static final int ysf_tv_dialog_query_product_title=2131364912;
    public static final int ysf_tv_dialog_title=2131364913;
    public static final int ysf_tv_evaluator_bubble_remark_word_count=2131364914;
    public static final int ysf_tv_evaluator_bubble_select_score=2131364915;
    public static final int ysf_tv_evaluator_bubble_solve=2131364916;
    public static final int ysf_tv_evaluator_bubble_solve_status_label=2131364917;
    public static final int ysf_tv_evaluator_bubble_title=2131364918;
    public static final int ysf_tv_evaluator_bubble_unsolve=2131364919;
    public static final int ysf_tv_evaluator_problem=2131364920;
    public static final int ysf_tv_evaluator_remark_word_count=2131364921;
    public static final int ysf_tv_evaluator_remark_word_count_bubble=2131364922;
    public static final int ysf_tv_evaluator_select_score=2131364923;
    public static final int ysf_tv_evaluator_solve=2131364924;
    public static final int ysf_tv_evaluator_unsolve=2131364925;
    public static final int ysf_tv_faq_list_item=2131364926;
    public static final int ysf_tv_file_pick_back=2131364927;
    public static final int ysf_tv_goods_count=2131364928;
    public static final int ysf_tv_goods_name=2131364929;
    public static final int ysf_tv_goods_price=2131364930;
    public static final int ysf_tv_goods_sku=2131364931;
    public static final int ysf_tv_goods_state=2131364932;
    public static final int ysf_tv_holder_bubble_list_empty=2131364933;
    public static final int ysf_tv_holder_bubble_list_more=2131364934;
    public static final int ysf_tv_holder_bubble_list_title=2131364935;
    public static final int ysf_tv_holder_bubble_node_desc=2131364936;
    public static final int ysf_tv_holder_bubble_node_more=2131364937;
    public static final int ysf_tv_holder_bubble_node_title=2131364938;
    public static final int ysf_tv_holder_drawer_list=2131364939;
    public static final int ysf_tv_holder_product_item_reselect=2131364940;
    public static final int ysf_tv_holder_video_shadow=2131364941;
    public static final int ysf_tv_inquiry_form_annex_label=2131364942;
    public static final int ysf_tv_inquiry_form_item_multiline_count=2131364943;
    public static final int ysf_tv_inquiry_form_tip=2131364944;
    public static final int ysf_tv_item_bot_product_shop_name=2131364945;
    public static final int ysf_tv_item_bot_product_sub_title=2131364946;
    public static final int ysf_tv_item_inquiry_form_label=2131364947;
    public static final int ysf_tv_item_node_desc=2131364948;
    public static final int ysf_tv_item_node_icon=2131364949;
    public static final int ysf_tv_item_node_line=2131364950;
    public static final int ysf_tv_item_node_title=2131364951;
    public static final int ysf_tv_item_recommend_attr1=2131364952;
    public static final int ysf_tv_item_recommend_attr2=2131364953;
    public static final int ysf_tv_item_recommend_title=2131364954;
    public static final int ysf_tv_item_vh_leave_msg_msg_value=2131364955;
    public static final int ysf_tv_item_work_sheet_label=2131364956;
    public static final int ysf_tv_leave_msg_field_close=2131364957;
    public static final int ysf_tv_leave_msg_field_title=2131364958;
    public static final int ysf_tv_leave_msg_hint=2131364959;
    public static final int ysf_tv_leave_msg_info_label=2131364960;
    public static final int ysf_tv_leave_msg_info_value=2131364961;
    public static final int ysf_tv_leave_msg_local_label=2131364962;
    public static final int ysf_tv_logistic_label=2131364963;
    public static final int ysf_tv_logistic_title=2131364964;
    public static final int ysf_tv_logistic_transport_message=2131364965;
    public static final int ysf_tv_logistic_transport_time=2131364966;
    public static final int ysf_tv_message_item_bot=2131364967;
    public static final int ysf_tv_message_item_bot_more_linear=2131364968;
    public static final int ysf_tv_message_item_bot_more_linear_rich=2131364969;
    public static final int ysf_tv_message_item_bot_rich=2131364970;
    public static final int ysf_tv_mix_reply_label=2131364971;
    public static final int ysf_tv_msg_event_base_title=2131364972;
    public static final int ysf_tv_msg_item_withdrawal_text=2131364973;
    public static final int ysf_tv_msl_default_loading=2131364974;
    public static final int ysf_tv_msl_error_info=2131364975;
    public static final int ysf_tv_msl_network_error=2131364976;
    public static final int ysf_tv_name=2131364977;
    public static final int ysf_tv_network_error_pic=2131364978;
    public static final int ysf_tv_order_detail_address=2131364979;
    public static final int ysf_tv_order_detail_label=2131364980;
    public static final int ysf_tv_order_detail_order=2131364981;
    public static final int ysf_tv_order_detail_person=2131364982;
    public static final int ysf_tv_order_detail_status=2131364983;
    public static final int ysf_tv_order_shop_name=2131364984;
    public static final int ysf_tv_order_state=2131364985;
    public static final int ysf_tv_order_status_label=2131364986;
    public static final int ysf_tv_popup_menu_type_text=2131364987;
    public static final int ysf_tv_product_activity=2131364988;
    public static final int ysf_tv_product_count=2131364989;
    public static final int ysf_tv_product_number=2131364990;
    public static final int ysf_tv_product_pay_money=2131364991;
    public static final int ysf_tv_product_tags_text=2131364992;
    public static final int ysf_tv_product_time=2131364993;
    public static final int ysf_tv_query_product_item_content_des=2131364994;
    public static final int ysf_tv_query_product_item_content_sku=2131364995;
    public static final int ysf_tv_query_product_item_content_status=2131364996;
    public static final int ysf_tv_query_product_item_content_tile=2131364997;
    public static final int ysf_tv_query_product_item_count=2131364998;
    /**
     * Only the decimal digits roll over between this entry and the next, from 2131364999 to
     * 2131365000. The step is still one, like everywhere else in the list.
     */
    public static final int ysf_tv_query_product_item_divider=2131364999;
    public static final int ysf_tv_query_product_item_price=2131365000;
    public static final int ysf_tv_query_product_item_time=2131365001;
    public static final int ysf_tv_query_product_item_title=2131365002;
    public static final int ysf_tv_radio_btn_title=2131365003;
    public static final int ysf_tv_refund_label=2131365004;
    public static final int ysf_tv_refund_state=2131365005;
    public static final int ysf_tv_tab_title=2131365006;
    public static final int ysf_tv_title_bar_avatar=2131365007;
    public static final int ysf_tv_title_bar_right_btn=2131365008;
    public static final int ysf_tv_video_progress_second=2131365009;
    public static final int ysf_tv_watch_video_save=2131365010;
    public static final int ysf_tv_watch_video_save_cancel=2131365011;
    public static final int ysf_tv_work_sheet_annex=2131365012;
    public static final int ysf_tv_work_sheet_annex_empty=2131365013;
    public static final int ysf_tv_work_sheet_annex_label=2131365014;
    public static final int ysf_tv_work_sheet_annex_label_other=2131365015;
    public static final int ysf_tv_work_sheet_creator=2131365016;
    public static final int ysf_tv_work_sheet_detail_custom_annex_field=2131365017;
    public static final int ysf_tv_work_sheet_detail_custom_field=2131365018;
    public static final int ysf_tv_work_sheet_detail_custom_field_tag=2131365019;
    public static final int ysf_tv_work_sheet_detail_id=2131365020;
    public static final int ysf_tv_work_sheet_detail_id_tag=2131365021;
    public static final int ysf_tv_work_sheet_detail_info_title=2131365022;
    public static final int ysf_tv_work_sheet_detail_record_append=2131365023;
    public static final int ysf_tv_work_sheet_detail_record_operator=2131365024;
    public static final int ysf_tv_work_sheet_detail_record_people=2131365025;
    public static final int ysf_tv_work_sheet_detail_record_time=2131365026;
    public static final int ysf_tv_work_sheet_detail_record_title=2131365027;
    public static final int ysf_tv_work_sheet_detail_type=2131365028;
    public static final int ysf_tv_work_sheet_detail_type_divide=2131365029;
    public static final int ysf_tv_work_sheet_detail_type_tag=2131365030;
    public static final int ysf_tv_work_sheet_empty=2131365031;
    public static final int ysf_tv_work_sheet_field_close=2131365032;
    public static final int ysf_tv_work_sheet_field_title=2131365033;
    public static final int ysf_tv_work_sheet_item_multiline_count=2131365034;
    public static final int ysf_tv_work_sheet_list_empty=2131365035;
    public static final int ysf_tv_work_sheet_list_total=2131365036;
    public static final int ysf_tv_work_sheet_sort=2131365037;
    public static final int ysf_tv_work_sheet_state=2131365038;
    public static final int ysf_tv_work_sheet_status=2131365039;
    public static final int ysf_tv_work_sheet_submit_success_divide=2131365040;
    public static final int ysf_tv_work_sheet_submit_success_label=2131365041;
    public static final int ysf_tv_work_sheet_time=2131365042;
    public static final int ysf_tv_work_sheet_tip=2131365043;
    public static final int ysf_tv_work_sheet_title=2131365044;
    public static final int ysf_unsupport_preview_image=2131365045;
    public static final int ysf_v_order_list_goods_divider=2131365046;
    public static final int ysf_vh_leave_msg_local_divide=2131365047;
    public static final int ysf_vh_leave_msg_local_parent=2131365048;
    public static final int ysf_vh_work_sheet_submit_success_item_parent=2131365049;
    public static final int ysf_video_duration=2131365050;
    public static final int ysf_video_play_button=2131365051;
    public static final int ysf_view_evaluator_shadow=2131365052;
    public static final int ysf_view_product_order_line=2131365053;
    public static final int ysf_view_tab_title_line=2131365054;
    public static final int ysf_view_work_sheet_detail_id_divide=2131365055;
    public static final int ysf_vp_dialog_product_list=2131365056;
    public static final int ysf_vp_dialog_query_product=2131365057;
    public static final int ysf_vp_watch_img=2131365058;
    public static final int ysf_vp_work_sheet_attach_preview=2131365059;
    public static final int ysf_watch_pic_and_video_imageView=2131365060;
    public static final int ysf_watch_picture_view_pager=2131365061;
    public static final int ysf_watch_video_download_parent=2131365062;
    public static final int ysf_work_sheet_attach_list=2131365063;
    public static final int ysf_work_sheet_attach_list_name=2131365064;
    public static final int ysf_work_sheet_attach_list_thumb=2131365065;
    public static final int ysf_work_sheet_close=2131365066;
    public static final int ysf_work_sheet_content_attach=2131365067;
    public static final int ysf_work_sheet_content_body=2131365068;
    public static final int ysf_work_sheet_customize_field_layout=2131365069;
    public static final int ysf_work_sheet_detail_custom_divider=2131365070;
    public static final int ysf_work_sheet_divider=2131365071;
    public static final int ysf_work_sheet_done=2131365072;
    public static final int ysf_work_sheet_info=2131365073;
    public static final int ysf_work_sheet_info_fl=2131365074;
    /**
     * In this file, names ascend in code-point order alongside the values. That is why the
     * lowercase names starting with "z" come directly before the two non-ASCII names at the end.
     */
    public static final int zan_num=2131365075;
    public static final int zan_text=2131365076;
    public static final int zero_corner_chip=2131365077;
    /**
     * This identifier and the next one are made of non-ASCII letters, which Java allows in names.
     * The file has to be compiled with a source encoding that reads these characters correctly,
     * such as javac's -encoding option set to the file's real encoding. Otherwise the names fail
     * to compile or no longer match the code that refers to them.
     */
    public static final int 倍数缩放=2131365078;
    public static final int 固定大小=2131365079;
}
