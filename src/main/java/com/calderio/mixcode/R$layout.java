/*
 * Maps each layout resource name to the int ID used to look that layout up, as 655 public static
 * final int constants in one final class with no methods and no per-instance state. Every value
 * shares the high half 0x7f0c, and the low halves count up by one from 0x0000 to 0x028e, following
 * the field names in character-code order. Code that inflates a layout passes one of these ints,
 * not a file name. So each name must match a layout in the resource set, and each value must match
 * the packaged resource table. Because the fields are compile-time constants, javac copies their
 * values into every class that reads them, so a caller compiled against different values keeps
 * those values until it is recompiled.
 */
package com.calderio.mixcode;

/**
 * Declared final and given only static fields, so there is nothing to subclass and an instance
 * would carry no data. The list of fields is the whole contract. No two fields share a value,
 * because the low half is a running count that rises by exactly one from each field to the next.
 * The type is plain int, so the compiler cannot tell a layout ID from any other int passed to the
 * same parameter.
 */
public final class R$layout {
    /**
     * Index 0: the low half 0x0000 starts the running count. This name sorts ahead of every abc_
     * and activity_ name because the underscore is 0x5F in character codes and every lowercase
     * letter is higher, from 0x61 upward. The same rule places all twelve leading-underscore names
     * at the front.
     */
    public static final int _xpopup_adapter_text = 0x7f0c0000;
    public static final int _xpopup_attach_impl_list = 0x7f0c0001;
    public static final int _xpopup_attach_popup_view = 0x7f0c0002;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0003;
    public static final int _xpopup_center_impl_confirm = 0x7f0c0004;
    public static final int _xpopup_center_impl_list = 0x7f0c0005;
    public static final int _xpopup_center_impl_loading = 0x7f0c0006;
    public static final int _xpopup_center_popup_view = 0x7f0c0007;
    public static final int _xpopup_divider = 0x7f0c0008;
    public static final int _xpopup_drawer_popup_view = 0x7f0c0009;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c000a;
    /**
     * Last of the twelve leading-underscore entries, so it holds low half 0x000b, which is 11 in
     * decimal. The count through here is 0 to 11, one value per field, with no gaps.
     */
    public static final int _xpopup_part_shadow_popup_view = 0x7f0c000b;
    /**
     * Index 12, not 0: the twelve leading-underscore fields above take 0x0000 through 0x000b, so
     * the first name without a leading underscore receives 0x000c. Any name inserted above this
     * line in sort order would push this value, and every later one, up by one.
     */
    public static final int abc_action_bar_title_item = 0x7f0c000c;
    public static final int abc_action_bar_up_container = 0x7f0c000d;
    public static final int abc_action_menu_item_layout = 0x7f0c000e;
    public static final int abc_action_menu_layout = 0x7f0c000f;
    public static final int abc_action_mode_bar = 0x7f0c0010;
    public static final int abc_action_mode_close_item_material = 0x7f0c0011;
    public static final int abc_activity_chooser_view = 0x7f0c0012;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c0013;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0014;
    public static final int abc_alert_dialog_material = 0x7f0c0015;
    public static final int abc_alert_dialog_title_material = 0x7f0c0016;
    public static final int abc_dialog_title_material = 0x7f0c0017;
    public static final int abc_expanded_menu_layout = 0x7f0c0018;
    /**
     * These four abc_list_menu_item_ names share a prefix and are placed by the first letter that
     * differs: c, i, l, r, which run 0x0019 through 0x001c, that is 25 to 28.
     */
    public static final int abc_list_menu_item_checkbox = 0x7f0c0019;
    public static final int abc_list_menu_item_icon = 0x7f0c001a;
    public static final int abc_list_menu_item_layout = 0x7f0c001b;
    public static final int abc_list_menu_item_radio = 0x7f0c001c;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c001d;
    public static final int abc_popup_menu_item_layout = 0x7f0c001e;
    public static final int abc_screen_content_include = 0x7f0c001f;
    public static final int abc_screen_simple = 0x7f0c0020;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0021;
    public static final int abc_screen_toolbar = 0x7f0c0022;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0023;
    /**
     * Follows abc_search_dropdown_item_icons_2line because the two names first differ after
     * "abc_search_", where 'v' is above 'd'. The digit later in the longer name never takes part
     * in the comparison.
     */
    public static final int abc_search_view = 0x7f0c0024;
    public static final int abc_select_dialog_material = 0x7f0c0025;
    public static final int abc_tooltip = 0x7f0c0026;
    /**
     * activiti_ sorts before activity_ because the names first differ at the eighth character,
     * where 'i' (0x69) is below 'y' (0x79). So both activiti_ fields take 0x0027 and 0x0028, that
     * is 39 and 40, ahead of every activity_ field.
     */
    public static final int activiti_alarm_dev_main = 0x7f0c0027;
    public static final int activiti_alarm_family_main = 0x7f0c0028;
    /**
     * First of the activity_ run, at 0x0029, which is 41. The run ends at 0x00d7, which is 215, so
     * it holds 215 − 41 + 1 = 175 fields, one per line through activity_web_view.
     */
    public static final int activity_about_we = 0x7f0c0029;
    public static final int activity_account_auth = 0x7f0c002a;
    public static final int activity_addupdate_address = 0x7f0c002b;
    public static final int activity_alarm_dev_detail = 0x7f0c002c;
    public static final int activity_alarm_dev_edite = 0x7f0c002d;
    public static final int activity_alarm_dev_list = 0x7f0c002e;
    public static final int activity_alarm_dev_new = 0x7f0c002f;
    public static final int activity_alarm_family_edite = 0x7f0c0030;
    public static final int activity_alarm_main = 0x7f0c0031;
    public static final int activity_alarm_msg_main = 0x7f0c0032;
    public static final int activity_album_select = 0x7f0c0033;
    public static final int activity_all_good = 0x7f0c0034;
    public static final int activity_bank_addcard = 0x7f0c0035;
    public static final int activity_bank_valiphone = 0x7f0c0036;
    public static final int activity_bankcard = 0x7f0c0037;
    public static final int activity_base_web = 0x7f0c0038;
    public static final int activity_bill_auth = 0x7f0c0039;
    public static final int activity_bill_details = 0x7f0c003a;
    public static final int activity_blue_list = 0x7f0c003b;
    public static final int activity_bright_card_evaluate = 0x7f0c003c;
    public static final int activity_business_consulting = 0x7f0c003d;
    public static final int activity_business_detail = 0x7f0c003e;
    public static final int activity_business_introduction = 0x7f0c003f;
    public static final int activity_cancel_order = 0x7f0c0040;
    public static final int activity_car_manage = 0x7f0c0041;
    public static final int activity_card_modify = 0x7f0c0042;
    public static final int activity_card_read = 0x7f0c0043;
    public static final int activity_card_setting = 0x7f0c0044;
    public static final int activity_ccb_main = 0x7f0c0045;
    public static final int activity_change_pass = 0x7f0c0046;
    public static final int activity_city = 0x7f0c0047;
    /**
     * A name that is a prefix of another sorts first, so this field takes 0x0048 (72) and the same
     * name with "_to" appended takes the next value, 73.
     */
    public static final int activity_city_and_do_mian = 0x7f0c0048;
    public static final int activity_city_and_do_mian_to = 0x7f0c0049;
    /**
     * Lands after activity_city_and_do_mian_to because, after "activity_c", 'i' is below 'm'.
     * Length plays no part once two names differ at a character.
     */
    public static final int activity_cm_car_no_add = 0x7f0c004a;
    public static final int activity_cm_no = 0x7f0c004b;
    public static final int activity_cm_pay = 0x7f0c004c;
    public static final int activity_cm_pay_log = 0x7f0c004d;
    public static final int activity_cm_stop_pay = 0x7f0c004e;
    public static final int activity_cm_vip_recharge = 0x7f0c004f;
    public static final int activity_cm_visitor_register = 0x7f0c0050;
    public static final int activity_collection = 0x7f0c0051;
    public static final int activity_company_list = 0x7f0c0052;
    public static final int activity_employee_identify = 0x7f0c0053;
    public static final int activity_employee_result = 0x7f0c0054;
    public static final int activity_enterprise_introduction = 0x7f0c0055;
    public static final int activity_etc_invoice = 0x7f0c0056;
    public static final int activity_etc_invoice_detail = 0x7f0c0057;
    public static final int activity_evaluation_detail = 0x7f0c0058;
    public static final int activity_evaluation_list = 0x7f0c0059;
    public static final int activity_face_complete = 0x7f0c005a;
    public static final int activity_face_verify = 0x7f0c005b;
    public static final int activity_forget_password = 0x7f0c005c;
    public static final int activity_gas_knowledge = 0x7f0c005d;
    public static final int activity_gas_pay_cr = 0x7f0c005e;
    public static final int activity_gas_payment = 0x7f0c005f;
    public static final int activity_gas_query = 0x7f0c0060;
    public static final int activity_gas_query_list = 0x7f0c0061;
    public static final int activity_gooddetails = 0x7f0c0062;
    /**
     * activity_gooddetails comes before activity_goods_detail because they first differ after
     * "activity_good", where 'd' is below 's'.
     */
    public static final int activity_goods_detail = 0x7f0c0063;
    public static final int activity_hd_notice_list = 0x7f0c0064;
    public static final int activity_heating_certification = 0x7f0c0065;
    public static final int activity_heating_detail = 0x7f0c0066;
    public static final int activity_heating_history = 0x7f0c0067;
    public static final int activity_historical_bill = 0x7f0c0068;
    public static final int activity_home = 0x7f0c0069;
    public static final int activity_image_select = 0x7f0c006a;
    public static final int activity_index_search = 0x7f0c006b;
    public static final int activity_info_change = 0x7f0c006c;
    public static final int activity_info_change_addpeople = 0x7f0c006d;
    public static final int activity_info_change_detail = 0x7f0c006e;
    public static final int activity_insurance_buy = 0x7f0c006f;
    public static final int activity_insurance_buy_new = 0x7f0c0070;
    public static final int activity_insurance_detail = 0x7f0c0071;
    public static final int activity_insurance_down_load = 0x7f0c0072;
    public static final int activity_insurance_list = 0x7f0c0073;
    public static final int activity_insurance_record = 0x7f0c0074;
    /**
     * Sits after activity_insurance_record, although both share "activity_insurance". At the next
     * character the underscore (0x5F) is below 'd' (0x64), so every activity_insurance_ name comes
     * first.
     */
    public static final int activity_insurancedetail = 0x7f0c0075;
    /**
     * activity_insuranceqj_ names follow activity_insurancedetail because 'q' is above 'd' at the
     * first differing character.
     */
    public static final int activity_insuranceqj_detail = 0x7f0c0076;
    public static final int activity_insuranceqj_list = 0x7f0c0077;
    public static final int activity_invoice = 0x7f0c0078;
    public static final int activity_invoicing = 0x7f0c0079;
    public static final int activity_jd_shop = 0x7f0c007a;
    public static final int activity_ladder_gasprice = 0x7f0c007b;
    /**
     * Follows activity_ladder_gasprice for the same reason as the insurance entries: after
     * "activity_ladder", the underscore is below 'g'.
     */
    public static final int activity_laddergas_addpeople = 0x7f0c007c;
    public static final int activity_liquidtogas = 0x7f0c007d;
    public static final int activity_login = 0x7f0c007e;
    public static final int activity_main = 0x7f0c007f;
    public static final int activity_mallarea = 0x7f0c0080;
    public static final int activity_message_set = 0x7f0c0081;
    public static final int activity_meter_record = 0x7f0c0082;
    public static final int activity_mine_business = 0x7f0c0083;
    public static final int activity_multi_pop_add = 0x7f0c0084;
    public static final int activity_multi_pop_detail = 0x7f0c0085;
    public static final int activity_multi_pop_list = 0x7f0c0086;
    public static final int activity_multi_pop_step1 = 0x7f0c0087;
    public static final int activity_multi_pop_step2 = 0x7f0c0088;
    public static final int activity_multi_pop_success = 0x7f0c0089;
    public static final int activity_my_business = 0x7f0c008a;
    public static final int activity_my_coupon = 0x7f0c008b;
    public static final int activity_my_footprint = 0x7f0c008c;
    public static final int activity_my_insurance_p = 0x7f0c008d;
    public static final int activity_my_invoice = 0x7f0c008e;
    public static final int activity_my_message = 0x7f0c008f;
    public static final int activity_my_msg_detail = 0x7f0c0090;
    public static final int activity_my_multi_pop = 0x7f0c0091;
    public static final int activity_my_report = 0x7f0c0092;
    public static final int activity_my_suggest = 0x7f0c0093;
    public static final int activity_my_transfer_rename = 0x7f0c0094;
    /**
     * activity_myaddress sorts after every activity_my_ field because after "activity_my" the
     * underscore (0x5F) is below 'a' (0x61). This puts the field at 0x0095, which is 149.
     */
    public static final int activity_myaddress = 0x7f0c0095;
    public static final int activity_myorder = 0x7f0c0096;
    public static final int activity_mystar = 0x7f0c0097;
    public static final int activity_net_address_set = 0x7f0c0098;
    public static final int activity_notice_detail = 0x7f0c0099;
    public static final int activity_notice_list = 0x7f0c009a;
    public static final int activity_notice_message = 0x7f0c009b;
    public static final int activity_notice_new = 0x7f0c009c;
    public static final int activity_online_message = 0x7f0c009d;
    public static final int activity_open_account = 0x7f0c009e;
    public static final int activity_orderdetail = 0x7f0c009f;
    /**
     * The trailing digit makes this name longer than activity_orderdetail with an identical
     * prefix, so it sorts right after it: 0x009f then 0x00a0, that is 159 then 160.
     */
    public static final int activity_orderdetail2 = 0x7f0c00a0;
    public static final int activity_paper_pack_apply = 0x7f0c00a1;
    public static final int activity_paper_pack_apply_detail = 0x7f0c00a2;
    public static final int activity_paper_pack_apply_record = 0x7f0c00a3;
    public static final int activity_paper_pack_supply = 0x7f0c00a4;
    public static final int activity_pay_record_detail = 0x7f0c00a5;
    public static final int activity_pay_url = 0x7f0c00a6;
    public static final int activity_payment_record = 0x7f0c00a7;
    public static final int activity_personal_center = 0x7f0c00a8;
    public static final int activity_phone_auth = 0x7f0c00a9;
    public static final int activity_phone_bind = 0x7f0c00aa;
    public static final int activity_real_auth = 0x7f0c00ab;
    public static final int activity_recommend_more = 0x7f0c00ac;
    public static final int activity_release_evaluation = 0x7f0c00ad;
    public static final int activity_scanface = 0x7f0c00ae;
    public static final int activity_search = 0x7f0c00af;
    public static final int activity_security_check_overdue = 0x7f0c00b0;
    public static final int activity_self_check = 0x7f0c00b1;
    public static final int activity_self_check_detail = 0x7f0c00b2;
    public static final int activity_self_check_record = 0x7f0c00b3;
    public static final int activity_self_info = 0x7f0c00b4;
    public static final int activity_self_meter_record = 0x7f0c00b5;
    public static final int activity_self_read = 0x7f0c00b6;
    public static final int activity_self_read_cr = 0x7f0c00b7;
    public static final int activity_self_read_hy = 0x7f0c00b8;
    public static final int activity_self_result = 0x7f0c00b9;
    public static final int activity_service_dot = 0x7f0c00ba;
    public static final int activity_service_evaluation = 0x7f0c00bb;
    public static final int activity_setting = 0x7f0c00bc;
    public static final int activity_share = 0x7f0c00bd;
    public static final int activity_sharenew = 0x7f0c00be;
    /**
     * The four activity_show names run from the shortest up, because each shorter name is a prefix
     * of the next one or of its sibling. This gives 0x00bf through 0x00c2.
     */
    public static final int activity_show = 0x7f0c00bf;
    public static final int activity_show_web = 0x7f0c00c0;
    public static final int activity_show_web_baoxian = 0x7f0c00c1;
    public static final int activity_show_web_txt = 0x7f0c00c2;
    public static final int activity_start = 0x7f0c00c3;
    public static final int activity_start_app = 0x7f0c00c4;
    public static final int activity_stop_notice = 0x7f0c00c5;
    public static final int activity_sureorder = 0x7f0c00c6;
    public static final int activity_sys_msg = 0x7f0c00c7;
    public static final int activity_sys_msg_detail = 0x7f0c00c8;
    public static final int activity_system_message = 0x7f0c00c9;
    public static final int activity_take_coupon = 0x7f0c00ca;
    public static final int activity_topromote_detail = 0x7f0c00cb;
    public static final int activity_trans_business = 0x7f0c00cc;
    public static final int activity_trans_name_property_list = 0x7f0c00cd;
    public static final int activity_transfer_rename = 0x7f0c00ce;
    public static final int activity_transfer_rename_buchong = 0x7f0c00cf;
    public static final int activity_transfer_rename_detail = 0x7f0c00d0;
    public static final int activity_transfer_rename_step1 = 0x7f0c00d1;
    public static final int activity_transfer_rename_step2 = 0x7f0c00d2;
    public static final int activity_transfer_rename_step3 = 0x7f0c00d3;
    public static final int activity_transfer_rename_success = 0x7f0c00d4;
    public static final int activity_type_good = 0x7f0c00d5;
    public static final int activity_value_add_service = 0x7f0c00d6;
    /**
     * Last of the activity_ run, at 0x00d7 (215). The next field, address_selector, takes 0x00d8
     * because "ad" is above "ac" at the second character.
     */
    public static final int activity_web_view = 0x7f0c00d7;
    public static final int address_selector = 0x7f0c00d8;
    public static final int alarm_dev_add = 0x7f0c00d9;
    public static final int alarm_item_dev = 0x7f0c00da;
    public static final int alarm_item_dev_list = 0x7f0c00db;
    public static final int alarm_item_family = 0x7f0c00dc;
    public static final int alarm_item_main = 0x7f0c00dd;
    public static final int alarm_item_msg = 0x7f0c00de;
    public static final int alarm_item_probe = 0x7f0c00df;
    /**
     * Four base_ entries occupy 0x00e0 through 0x00e3, that is 224 to 227, ordered c, e, l, r by
     * their first letter after the prefix.
     */
    public static final int base_container = 0x7f0c00e0;
    public static final int base_empty = 0x7f0c00e1;
    public static final int base_loading = 0x7f0c00e2;
    public static final int base_retry = 0x7f0c00e3;
    public static final int bga_banner_item_image = 0x7f0c00e4;
    public static final int capture = 0x7f0c00e5;
    public static final int city_grid_layout = 0x7f0c00e6;
    public static final int city_item_title = 0x7f0c00e7;
    public static final int common_activity_liveness_motion = 0x7f0c00e8;
    public static final int common_item_motion_step = 0x7f0c00e9;
    public static final int common_refresh_activity_list = 0x7f0c00ea;
    public static final int common_refresh_activity_list_search = 0x7f0c00eb;
    public static final int common_user_know = 0x7f0c00ec;
    public static final int common_view_motion = 0x7f0c00ed;
    /**
     * commont_refresh_list comes after every common_ field because the names first differ after
     * "common", where the underscore (0x5F) is below 't' (0x74). Its value is 0x00ee, which is
     * 238.
     */
    public static final int commont_refresh_list = 0x7f0c00ee;
    public static final int confirm_list_dialog = 0x7f0c00ef;
    /**
     * The double underscore is part of the name as it stands. Both crop__ fields share it, so
     * their order is set by the letters after it: a before l.
     */
    public static final int crop__activity_crop = 0x7f0c00f0;
    public static final int crop__layout_done_cancel = 0x7f0c00f1;
    public static final int design_bottom_navigation_item = 0x7f0c00f2;
    public static final int design_bottom_sheet_dialog = 0x7f0c00f3;
    public static final int design_layout_snackbar = 0x7f0c00f4;
    public static final int design_layout_snackbar_include = 0x7f0c00f5;
    public static final int design_layout_tab_icon = 0x7f0c00f6;
    public static final int design_layout_tab_text = 0x7f0c00f7;
    public static final int design_menu_item_action_area = 0x7f0c00f8;
    public static final int design_navigation_item = 0x7f0c00f9;
    public static final int design_navigation_item_header = 0x7f0c00fa;
    public static final int design_navigation_item_separator = 0x7f0c00fb;
    public static final int design_navigation_item_subheader = 0x7f0c00fc;
    public static final int design_navigation_menu = 0x7f0c00fd;
    public static final int design_navigation_menu_item = 0x7f0c00fe;
    public static final int design_text_input_password_icon = 0x7f0c00ff;
    /**
     * detail_head follows all design_ fields because, after "de", 's' is below 't'. Its value,
     * 0x0100, is 256, the first in this table whose low half needs more than one byte.
     */
    public static final int detail_head = 0x7f0c0100;
    public static final int detail_self_check = 0x7f0c0101;
    public static final int dialog_alarm_statement = 0x7f0c0102;
    public static final int dialog_cm_pay_errer_dialog = 0x7f0c0103;
    public static final int dialog_gas_query = 0x7f0c0104;
    public static final int dialog_grid = 0x7f0c0105;
    public static final int dialog_invoice = 0x7f0c0106;
    public static final int dialog_license_plate = 0x7f0c0107;
    public static final int dialog_list = 0x7f0c0108;
    public static final int dialog_picture_item = 0x7f0c0109;
    public static final int dialog_plus_footer = 0x7f0c010a;
    public static final int dialog_plus_head = 0x7f0c010b;
    public static final int dialog_plus_header = 0x7f0c010c;
    public static final int dialog_plus_item = 0x7f0c010d;
    public static final int dialog_plus_item_three = 0x7f0c010e;
    public static final int dialog_plus_item_to = 0x7f0c010f;
    public static final int dialog_progressbar = 0x7f0c0110;
    public static final int dialog_simple = 0x7f0c0111;
    public static final int dialog_tip = 0x7f0c0112;
    public static final int dialog_view = 0x7f0c0113;
    /**
     * dlg_ names follow every dialog_ name because the second character, 'l', is above 'i'. The
     * three dlg_ fields take 0x0114 through 0x0116.
     */
    public static final int dlg_pay_qr = 0x7f0c0114;
    public static final int dlg_share_foot = 0x7f0c0115;
    public static final int dlg_share_itme = 0x7f0c0116;
    public static final int error_item = 0x7f0c0117;
    public static final int error_pop = 0x7f0c0118;
    /**
     * Digits sort below the underscore ('0' is 0x30 and '_' is 0x5F), so fragment01 through
     * fragment03 come before every fragment_ name, at 0x0119 through 0x011b, that is 281 to 283.
     */
    public static final int fragment01 = 0x7f0c0119;
    public static final int fragment02 = 0x7f0c011a;
    public static final int fragment03 = 0x7f0c011b;
    /**
     * First of the fragment_ names, at 0x011c, which is 284, immediately after the three
     * digit-suffixed fragment fields.
     */
    public static final int fragment_alarm_main = 0x7f0c011c;
    public static final int fragment_alarm_mine = 0x7f0c011d;
    public static final int fragment_anonymous = 0x7f0c011e;
    public static final int fragment_bill_auth = 0x7f0c011f;
    public static final int fragment_business_intro = 0x7f0c0120;
    public static final int fragment_cm_pay_monthly_log = 0x7f0c0121;
    public static final int fragment_cm_pay_temporary_log = 0x7f0c0122;
    public static final int fragment_find = 0x7f0c0123;
    public static final int fragment_find_common = 0x7f0c0124;
    public static final int fragment_goods_search = 0x7f0c0125;
    public static final int fragment_historical_search = 0x7f0c0126;
    public static final int fragment_home = 0x7f0c0127;
    /**
     * fragment_home_new and fragment_home_title follow fragment_home, which is a prefix of both.
     * Between the two longer names, 'n' is below 't'.
     */
    public static final int fragment_home_new = 0x7f0c0128;
    public static final int fragment_home_title = 0x7f0c0129;
    public static final int fragment_insurance_product = 0x7f0c012a;
    public static final int fragment_login = 0x7f0c012b;
    public static final int fragment_mall = 0x7f0c012c;
    public static final int fragment_mine = 0x7f0c012d;
    public static final int fragment_mine_cr = 0x7f0c012e;
    public static final int fragment_mytopromoted = 0x7f0c012f;
    public static final int fragment_namereport = 0x7f0c0130;
    public static final int fragment_open_account = 0x7f0c0131;
    public static final int fragment_phone_auth = 0x7f0c0132;
    public static final int fragment_real_auth = 0x7f0c0133;
    public static final int fragment_register = 0x7f0c0134;
    public static final int fragment_salesranking = 0x7f0c0135;
    public static final int fragment_service = 0x7f0c0136;
    public static final int fragment_shop = 0x7f0c0137;
    public static final int fragment_stay_invoice = 0x7f0c0138;
    public static final int fragment_transfer = 0x7f0c0139;
    public static final int fragment_watches_pip = 0x7f0c013a;
    public static final int fragment_web = 0x7f0c013b;
    public static final int grid_view_item_album_select = 0x7f0c013c;
    public static final int grid_view_item_image_select = 0x7f0c013d;
    public static final int guidance_activity = 0x7f0c013e;
    public static final int head_title_bar = 0x7f0c013f;
    public static final int home_card_layout = 0x7f0c0140;
    public static final int home_msg_notice_item = 0x7f0c0141;
    public static final int include_common_button = 0x7f0c0142;
    public static final int include_common_magic = 0x7f0c0143;
    public static final int include_main_toolbar = 0x7f0c0144;
    public static final int include_main_toolbar2 = 0x7f0c0145;
    public static final int include_paper_detail = 0x7f0c0146;
    public static final int include_pickerview_topbar = 0x7f0c0147;
    /**
     * Opens the item_ run at 0x0148, which is 328. The run ends with item_zzcbjl at 0x019e (414),
     * so it holds 87 fields.
     */
    public static final int item_address_list = 0x7f0c0148;
    public static final int item_area = 0x7f0c0149;
    public static final int item_bank_card = 0x7f0c014a;
    public static final int item_bright_card = 0x7f0c014b;
    public static final int item_bright_evaluate = 0x7f0c014c;
    public static final int item_business_list = 0x7f0c014d;
    public static final int item_card = 0x7f0c014e;
    public static final int item_card_shopcart = 0x7f0c014f;
    public static final int item_card_star = 0x7f0c0150;
    public static final int item_city = 0x7f0c0151;
    public static final int item_city_grid = 0x7f0c0152;
    public static final int item_cm_permission = 0x7f0c0153;
    public static final int item_cm_pl_info = 0x7f0c0154;
    public static final int item_cm_sp_foot = 0x7f0c0155;
    public static final int item_cm_sp_info = 0x7f0c0156;
    public static final int item_cm_sp_title = 0x7f0c0157;
    public static final int item_collect_list = 0x7f0c0158;
    public static final int item_common_shop = 0x7f0c0159;
    public static final int item_company = 0x7f0c015a;
    public static final int item_device = 0x7f0c015b;
    public static final int item_evaluation_list = 0x7f0c015c;
    public static final int item_feedetail_step = 0x7f0c015d;
    public static final int item_gas_query = 0x7f0c015e;
    public static final int item_good_ordersure = 0x7f0c015f;
    public static final int item_good_recommend = 0x7f0c0160;
    public static final int item_good_search = 0x7f0c0161;
    public static final int item_good_shopcar = 0x7f0c0162;
    public static final int item_good_star = 0x7f0c0163;
    public static final int item_goods_all = 0x7f0c0164;
    public static final int item_goods_detail = 0x7f0c0165;
    public static final int item_heat_history = 0x7f0c0166;
    public static final int item_home_card = 0x7f0c0167;
    public static final int item_home_type = 0x7f0c0168;
    /**
     * item_img_load precedes item_infochange because 'm' is below 'n' at the second letter after
     * the prefix.
     */
    public static final int item_img_load = 0x7f0c0169;
    public static final int item_infochange = 0x7f0c016a;
    public static final int item_insurance = 0x7f0c016b;
    public static final int item_insurance_pa = 0x7f0c016c;
    public static final int item_insurance_product = 0x7f0c016d;
    public static final int item_insurance_record = 0x7f0c016e;
    public static final int item_invoice = 0x7f0c016f;
    public static final int item_key = 0x7f0c0170;
    public static final int item_laddergas_list = 0x7f0c0171;
    public static final int item_mallarea = 0x7f0c0172;
    public static final int item_message = 0x7f0c0173;
    public static final int item_meter = 0x7f0c0174;
    public static final int item_meter_record = 0x7f0c0175;
    public static final int item_mine_menu = 0x7f0c0176;
    public static final int item_multi_list = 0x7f0c0177;
    public static final int item_my_coupon = 0x7f0c0178;
    public static final int item_my_multipop = 0x7f0c0179;
    public static final int item_my_transfer_name = 0x7f0c017a;
    public static final int item_mypromoted = 0x7f0c017b;
    public static final int item_notice = 0x7f0c017c;
    public static final int item_notice_message = 0x7f0c017d;
    public static final int item_notice_message_new = 0x7f0c017e;
    public static final int item_open_invoice = 0x7f0c017f;
    public static final int item_order_detail = 0x7f0c0180;
    public static final int item_order_list = 0x7f0c0181;
    public static final int item_outbill = 0x7f0c0182;
    public static final int item_paper_detail_image = 0x7f0c0183;
    public static final int item_paper_device = 0x7f0c0184;
    public static final int item_paper_equipment = 0x7f0c0185;
    public static final int item_paper_image = 0x7f0c0186;
    public static final int item_paperpack_apply = 0x7f0c0187;
    public static final int item_pay_channel = 0x7f0c0188;
    public static final int item_payment_arrearage = 0x7f0c0189;
    public static final int item_payment_record = 0x7f0c018a;
    /**
     * The two item_peroid_option fields differ only in their last digit, so option1 takes 0x018b
     * and option2 takes 0x018c, that is 395 and 396.
     */
    public static final int item_peroid_option1 = 0x7f0c018b;
    public static final int item_peroid_option2 = 0x7f0c018c;
    public static final int item_property_detail = 0x7f0c018d;
    public static final int item_property_list = 0x7f0c018e;
    public static final int item_rel_img = 0x7f0c018f;
    public static final int item_release_evaluations = 0x7f0c0190;
    public static final int item_sales_ranking = 0x7f0c0191;
    public static final int item_sc = 0x7f0c0192;
    public static final int item_self_meter = 0x7f0c0193;
    public static final int item_self_record = 0x7f0c0194;
    public static final int item_service_list = 0x7f0c0195;
    /**
     * item_sp_anddel_onlysee sits before item_stay_invoice because 'p' is below 't' after
     * "item_s".
     */
    public static final int item_sp_anddel_onlysee = 0x7f0c0196;
    public static final int item_stay_invoice = 0x7f0c0197;
    public static final int item_stopgas_message = 0x7f0c0198;
    public static final int item_suggest = 0x7f0c0199;
    public static final int item_sys_msg = 0x7f0c019a;
    public static final int item_take_coupon = 0x7f0c019b;
    public static final int item_typename = 0x7f0c019c;
    public static final int item_yw_detail = 0x7f0c019d;
    /**
     * Last item_ entry, at 0x019e (414). The next field, knowledge_child_item, takes 415.
     */
    public static final int item_zzcbjl = 0x7f0c019e;
    public static final int knowledge_child_item = 0x7f0c019f;
    public static final int knowledge_parent_item = 0x7f0c01a0;
    /**
     * layer_selectyu precedes layout_basepickerview because, after "lay", 'e' is below 'o'. Both
     * share the same leading three letters.
     */
    public static final int layer_selectyu = 0x7f0c01a1;
    public static final int layout_basepickerview = 0x7f0c01a2;
    public static final int layout_cardset_rv = 0x7f0c01a3;
    public static final int layout_custom_maxleng = 0x7f0c01a4;
    public static final int layout_custom_moretext = 0x7f0c01a5;
    public static final int layout_custom_superedit = 0x7f0c01a6;
    public static final int layout_dlg_dot = 0x7f0c01a7;
    public static final int layout_dlg_loginout = 0x7f0c01a8;
    public static final int layout_dlg_payment = 0x7f0c01a9;
    public static final int layout_dlg_payment_two = 0x7f0c01aa;
    public static final int layout_dlg_peroid = 0x7f0c01ab;
    public static final int layout_dot = 0x7f0c01ac;
    public static final int layout_find_ann = 0x7f0c01ad;
    public static final int layout_grid_photo = 0x7f0c01ae;
    /**
     * Has the name of the entry above plus "_mall", so it sorts right after it and takes 0x01af,
     * which is 431.
     */
    public static final int layout_grid_photo_mall = 0x7f0c01af;
    public static final int layout_gridview = 0x7f0c01b0;
    public static final int layout_history_bill = 0x7f0c01b1;
    public static final int layout_home_comment = 0x7f0c01b2;
    /**
     * Likewise, the "_jn" suffix places this field directly after layout_home_comment, at 0x01b3.
     * layout_home_service_jn below follows the same rule.
     */
    public static final int layout_home_comment_jn = 0x7f0c01b3;
    public static final int layout_home_more = 0x7f0c01b4;
    public static final int layout_home_payment = 0x7f0c01b5;
    public static final int layout_home_service = 0x7f0c01b6;
    public static final int layout_home_service_jn = 0x7f0c01b7;
    public static final int layout_markview = 0x7f0c01b8;
    public static final int layout_network_tip = 0x7f0c01b9;
    public static final int layout_right_title = 0x7f0c01ba;
    public static final int layout_service_classify = 0x7f0c01bb;
    public static final int layout_sysmeg_itme = 0x7f0c01bc;
    public static final int layout_user_headitem = 0x7f0c01bd;
    public static final int lib_update_dialog = 0x7f0c01be;
    public static final int loading_dialog = 0x7f0c01bf;
    public static final int my_version_update_window = 0x7f0c01c0;
    /**
     * Opens the notification_ run at 0x01c1 (449). Its fifteen fields run through 0x01cf, ordered
     * by the text after the prefix.
     */
    public static final int notification_action = 0x7f0c01c1;
    public static final int notification_action_tombstone = 0x7f0c01c2;
    public static final int notification_media_action = 0x7f0c01c3;
    public static final int notification_media_cancel_action = 0x7f0c01c4;
    public static final int notification_template_big_media = 0x7f0c01c5;
    public static final int notification_template_big_media_custom = 0x7f0c01c6;
    public static final int notification_template_big_media_narrow = 0x7f0c01c7;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c01c8;
    public static final int notification_template_custom_big = 0x7f0c01c9;
    public static final int notification_template_icon_group = 0x7f0c01ca;
    public static final int notification_template_lines_media = 0x7f0c01cb;
    public static final int notification_template_media = 0x7f0c01cc;
    public static final int notification_template_media_custom = 0x7f0c01cd;
    public static final int notification_template_part_chronometer = 0x7f0c01ce;
    public static final int notification_template_part_time = 0x7f0c01cf;
    public static final int pager_navigator_layout = 0x7f0c01d0;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c01d1;
    public static final int pickerview_options = 0x7f0c01d2;
    public static final int pickerview_time = 0x7f0c01d3;
    public static final int pickerview_time_options = 0x7f0c01d4;
    public static final int picture_select_dialog_footer = 0x7f0c01d5;
    /**
     * pinnedlv_two_head follows picture_select_dialog_footer because, after "pi", 'n' is above
     * 'c'.
     */
    public static final int pinnedlv_two_head = 0x7f0c01d6;
    public static final int popwindow_detail = 0x7f0c01d7;
    public static final int popwindow_pay = 0x7f0c01d8;
    public static final int quick_bind_card_layout = 0x7f0c01d9;
    public static final int quick_view_load_more = 0x7f0c01da;
    public static final int scroll_left = 0x7f0c01db;
    public static final int scroll_right = 0x7f0c01dc;
    public static final int select_dialog_item_material = 0x7f0c01dd;
    public static final int select_dialog_multichoice_material = 0x7f0c01de;
    public static final int select_dialog_singlechoice_material = 0x7f0c01df;
    public static final int simple_toolbar = 0x7f0c01e0;
    public static final int smart_refresh_model = 0x7f0c01e1;
    /**
     * support_simple_spinner_dropdown_item comes after smart_refresh_model because, after "s", 'u'
     * is above 'm'.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0c01e2;
    public static final int title_card_switch = 0x7f0c01e3;
    public static final int toast_builder_layout = 0x7f0c01e4;
    public static final int toolbar = 0x7f0c01e5;
    public static final int version_update_window = 0x7f0c01e6;
    public static final int view_load_more = 0x7f0c01e7;
    public static final int view_sort_bar = 0x7f0c01e8;
    /**
     * Opens the wb_cloud_ocr_ run at 0x01e9 (489). Its eight fields run through 0x01f0.
     */
    public static final int wb_cloud_ocr_dialog_layout = 0x7f0c01e9;
    public static final int wb_cloud_ocr_guide_layout = 0x7f0c01ea;
    public static final int wb_cloud_ocr_idcard = 0x7f0c01eb;
    public static final int wb_cloud_ocr_idcard_edit = 0x7f0c01ec;
    public static final int wb_cloud_ocr_idcard_preview = 0x7f0c01ed;
    public static final int wb_cloud_ocr_protocol_layout = 0x7f0c01ee;
    public static final int wb_cloud_ocr_toast = 0x7f0c01ef;
    public static final int wb_cloud_ocr_vehicle_license_edit = 0x7f0c01f0;
    /**
     * wbcf_ names follow every wb_ name because, after "wb", the underscore (0x5F) is below 'c'
     * (0x63). They take 0x01f1 through 0x01f9.
     */
    public static final int wbcf_base_fragment_layout = 0x7f0c01f1;
    public static final int wbcf_dialog_layout = 0x7f0c01f2;
    public static final int wbcf_face_guide_layout = 0x7f0c01f3;
    public static final int wbcf_face_protocol_layout = 0x7f0c01f4;
    public static final int wbcf_face_record_layout = 0x7f0c01f5;
    public static final int wbcf_face_verify_layout = 0x7f0c01f6;
    public static final int wbcf_fragment_face_live = 0x7f0c01f7;
    public static final int wbcf_title_bar_layout = 0x7f0c01f8;
    public static final int wbcf_verify_result_layout = 0x7f0c01f9;
    /**
     * window_querycode follows the wbcf_ run because 'i' is above 'b' at the second character. It
     * takes 0x01fa, which is 506, the last value before the ysf_ run.
     */
    public static final int window_querycode = 0x7f0c01fa;
    /**
     * Opens the ysf_ run at 0x01fb, which is 507. The run ends at 0x028e (654), so it holds 148
     * fields and is the largest single prefix in the table.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 0x7f0c01fb;
    public static final int ysf_action_bar_right_picker_preview = 0x7f0c01fc;
    public static final int ysf_action_bar_right_text_menu = 0x7f0c01fd;
    /**
     * ysf_actions_item_layout follows all ysf_action_ fields because, after "ysf_action", the
     * underscore is below 's'.
     */
    public static final int ysf_actions_item_layout = 0x7f0c01fe;
    public static final int ysf_activity_card_popup = 0x7f0c01ff;
    public static final int ysf_activity_file_download = 0x7f0c0200;
    public static final int ysf_activity_leave_message = 0x7f0c0201;
    public static final int ysf_activity_leave_message_detail = 0x7f0c0202;
    public static final int ysf_activity_leave_msg_custom_field_menu = 0x7f0c0203;
    public static final int ysf_activity_matisse = 0x7f0c0204;
    public static final int ysf_activity_media_preview = 0x7f0c0205;
    public static final int ysf_activity_url_image_preview_activity = 0x7f0c0206;
    public static final int ysf_activity_watch_picture = 0x7f0c0207;
    public static final int ysf_album_list_item = 0x7f0c0208;
    public static final int ysf_bot_product_and_order_detail = 0x7f0c0209;
    public static final int ysf_capture_video_activity = 0x7f0c020a;
    public static final int ysf_dialog_base = 0x7f0c020b;
    public static final int ysf_dialog_bot_product_detail = 0x7f0c020c;
    public static final int ysf_dialog_category = 0x7f0c020d;
    public static final int ysf_dialog_category_item = 0x7f0c020e;
    public static final int ysf_dialog_content_double_btn = 0x7f0c020f;
    public static final int ysf_dialog_content_item_list_item = 0x7f0c0210;
    public static final int ysf_dialog_evaluation = 0x7f0c0211;
    public static final int ysf_dialog_input_evaluation = 0x7f0c0212;
    public static final int ysf_dialog_product_and_order_list = 0x7f0c0213;
    public static final int ysf_emoji_item = 0x7f0c0214;
    public static final int ysf_emoji_layout = 0x7f0c0215;
    public static final int ysf_evaluation_tag_item = 0x7f0c0216;
    public static final int ysf_fragment_media_selection = 0x7f0c0217;
    public static final int ysf_fragment_preview_item = 0x7f0c0218;
    public static final int ysf_fragment_translate = 0x7f0c0219;
    public static final int ysf_holder_bubble_list = 0x7f0c021a;
    public static final int ysf_holder_product_item = 0x7f0c021b;
    public static final int ysf_include_divider = 0x7f0c021c;
    public static final int ysf_include_video_progress_layout = 0x7f0c021d;
    public static final int ysf_item_bot_product_list = 0x7f0c021e;
    public static final int ysf_item_bot_product_list_view = 0x7f0c021f;
    public static final int ysf_item_bubble_node = 0x7f0c0220;
    public static final int ysf_item_loading_unloading_confirm = 0x7f0c0221;
    public static final int ysf_item_recommend_change = 0x7f0c0222;
    public static final int ysf_item_recommend_product = 0x7f0c0223;
    public static final int ysf_item_vh_leave_msg_local = 0x7f0c0224;
    public static final int ysf_layout_msl_default_empty = 0x7f0c0225;
    public static final int ysf_layout_msl_default_error = 0x7f0c0226;
    public static final int ysf_layout_msl_default_loading = 0x7f0c0227;
    public static final int ysf_layout_msl_default_no_network = 0x7f0c0228;
    public static final int ysf_leave_msg_success_layout = 0x7f0c0229;
    public static final int ysf_listview_refresh = 0x7f0c022a;
    public static final int ysf_media_grid_content = 0x7f0c022b;
    public static final int ysf_media_grid_item = 0x7f0c022c;
    public static final int ysf_message_action_custom_layout = 0x7f0c022d;
    /**
     * ysf_message_activity follows ysf_message_action_custom_layout because "actio" and "activ"
     * first differ at their fifth letter, where 'o' (0x6F) is below 'v' (0x76).
     */
    public static final int ysf_message_activity = 0x7f0c022e;
    public static final int ysf_message_activity_actions_layout = 0x7f0c022f;
    public static final int ysf_message_activity_bottom_layout = 0x7f0c0230;
    public static final int ysf_message_activity_text_layout = 0x7f0c0231;
    public static final int ysf_message_fragment = 0x7f0c0232;
    /**
     * ysf_message_item is the shortest of the ysf_message_item names and a prefix of every other
     * one, so it takes 0x0233 (563) and the longer ones follow.
     */
    public static final int ysf_message_item = 0x7f0c0233;
    public static final int ysf_message_item_action_list = 0x7f0c0234;
    public static final int ysf_message_item_activity = 0x7f0c0235;
    public static final int ysf_message_item_audio = 0x7f0c0236;
    public static final int ysf_message_item_bot_button = 0x7f0c0237;
    public static final int ysf_message_item_bot_footer = 0x7f0c0238;
    public static final int ysf_message_item_bot_image = 0x7f0c0239;
    public static final int ysf_message_item_bot_list = 0x7f0c023a;
    public static final int ysf_message_item_bot_text = 0x7f0c023b;
    public static final int ysf_message_item_card_detail = 0x7f0c023c;
    public static final int ysf_message_item_card_image = 0x7f0c023d;
    public static final int ysf_message_item_card_layout = 0x7f0c023e;
    public static final int ysf_message_item_card_text = 0x7f0c023f;
    public static final int ysf_message_item_clickable_item = 0x7f0c0240;
    public static final int ysf_message_item_clickable_list = 0x7f0c0241;
    public static final int ysf_message_item_evaluation = 0x7f0c0242;
    public static final int ysf_message_item_file = 0x7f0c0243;
    public static final int ysf_message_item_form_notify = 0x7f0c0244;
    public static final int ysf_message_item_form_notify_item_image = 0x7f0c0245;
    public static final int ysf_message_item_form_notify_item_input = 0x7f0c0246;
    public static final int ysf_message_item_form_notify_item_title = 0x7f0c0247;
    public static final int ysf_message_item_form_request = 0x7f0c0248;
    public static final int ysf_message_item_form_request_item_image = 0x7f0c0249;
    public static final int ysf_message_item_form_request_item_text = 0x7f0c024a;
    public static final int ysf_message_item_goods = 0x7f0c024b;
    public static final int ysf_message_item_goods_inner = 0x7f0c024c;
    public static final int ysf_message_item_logistic = 0x7f0c024d;
    public static final int ysf_message_item_logistic_item = 0x7f0c024e;
    public static final int ysf_message_item_mix = 0x7f0c024f;
    public static final int ysf_message_item_mix_reply = 0x7f0c0250;
    public static final int ysf_message_item_notification = 0x7f0c0251;
    public static final int ysf_message_item_order_detail = 0x7f0c0252;
    public static final int ysf_message_item_order_status = 0x7f0c0253;
    public static final int ysf_message_item_picture = 0x7f0c0254;
    public static final int ysf_message_item_product = 0x7f0c0255;
    public static final int ysf_message_item_refund = 0x7f0c0256;
    public static final int ysf_message_item_robot_evaluation = 0x7f0c0257;
    public static final int ysf_message_item_separator = 0x7f0c0258;
    public static final int ysf_message_item_text = 0x7f0c0259;
    public static final int ysf_message_item_thumb_progress_bar_text = 0x7f0c025a;
    public static final int ysf_message_item_unknown = 0x7f0c025b;
    public static final int ysf_message_item_video = 0x7f0c025c;
    public static final int ysf_message_item_withdrawal_notify = 0x7f0c025d;
    public static final int ysf_message_quick_entry_item = 0x7f0c025e;
    public static final int ysf_message_quick_entry_layout = 0x7f0c025f;
    public static final int ysf_message_tv_mix_reply = 0x7f0c0260;
    /**
     * ysf_msg_ names come after every ysf_message_ name because, after "ysf_m", 'e' is below 's'.
     */
    public static final int ysf_msg_holder_event_base = 0x7f0c0261;
    public static final int ysf_msg_item_radio_btn = 0x7f0c0262;
    public static final int ysf_msg_view_holder_recommend_product = 0x7f0c0263;
    public static final int ysf_new_message_tip_layout = 0x7f0c0264;
    public static final int ysf_photo_capture_item = 0x7f0c0265;
    /**
     * ysf_pick_image_activity precedes the ysf_picker_ names because, after "ysf_pick", the
     * underscore (0x5F) is below 'e' (0x65).
     */
    public static final int ysf_pick_image_activity = 0x7f0c0266;
    public static final int ysf_picker_album_activity = 0x7f0c0267;
    public static final int ysf_picker_image_folder_activity = 0x7f0c0268;
    public static final int ysf_picker_image_preview_activity = 0x7f0c0269;
    public static final int ysf_picker_images_fragment = 0x7f0c026a;
    public static final int ysf_picker_photo_grid_item = 0x7f0c026b;
    public static final int ysf_picker_photofolder_item = 0x7f0c026c;
    public static final int ysf_popup_save_video = 0x7f0c026d;
    public static final int ysf_popup_video_msg_item = 0x7f0c026e;
    public static final int ysf_popup_window_bot_list = 0x7f0c026f;
    public static final int ysf_popup_window_bot_list_header = 0x7f0c0270;
    public static final int ysf_popup_window_card_detail = 0x7f0c0271;
    public static final int ysf_popup_window_card_detail_group = 0x7f0c0272;
    public static final int ysf_popup_window_card_detail_item = 0x7f0c0273;
    public static final int ysf_popup_window_form = 0x7f0c0274;
    public static final int ysf_preview_image_from_camera_activity = 0x7f0c0275;
    public static final int ysf_preview_image_layout_multi_touch = 0x7f0c0276;
    public static final int ysf_product_tags_item = 0x7f0c0277;
    /**
     * ysf_progress_dialog follows ysf_product_tags_item because "prod" and "prog" differ at their
     * fourth letter, where 'd' is below 'g'.
     */
    public static final int ysf_progress_dialog = 0x7f0c0278;
    public static final int ysf_ptr_footer = 0x7f0c0279;
    public static final int ysf_ptr_header = 0x7f0c027a;
    public static final int ysf_screen_lock_layout = 0x7f0c027b;
    public static final int ysf_service_action_menu_item = 0x7f0c027c;
    public static final int ysf_service_action_menu_item_folded = 0x7f0c027d;
    public static final int ysf_sticker_picker_view = 0x7f0c027e;
    public static final int ysf_title_bar = 0x7f0c027f;
    public static final int ysf_title_bar_center = 0x7f0c0280;
    public static final int ysf_url_image_preview_item = 0x7f0c0281;
    public static final int ysf_view_holder_bubble_node = 0x7f0c0282;
    public static final int ysf_view_holder_card = 0x7f0c0283;
    public static final int ysf_view_holder_faq_list = 0x7f0c0284;
    public static final int ysf_view_holder_leave_msg_field_menu = 0x7f0c0285;
    public static final int ysf_view_holder_leave_msg_info = 0x7f0c0286;
    public static final int ysf_view_holder_order_list_goods = 0x7f0c0287;
    public static final int ysf_view_holder_order_list_order_header = 0x7f0c0288;
    public static final int ysf_view_video_start_icon = 0x7f0c0289;
    /**
     * ysf_viewholder_leave_msg_local follows every ysf_view_ field, even though its letters
     * otherwise match, because after "ysf_view" the underscore is below 'h'.
     */
    public static final int ysf_viewholder_leave_msg_local = 0x7f0c028a;
    public static final int ysf_watch_media_download_progress_layout = 0x7f0c028b;
    public static final int ysf_watch_pic_and_video_item = 0x7f0c028c;
    public static final int ysf_watch_picture_activity = 0x7f0c028d;
    /**
     * Last field, at 0x028e, which is 654. With indices running 0 to 654, the table holds 655
     * fields. Because the count is continuous, any name inserted earlier in sort order would
     * require this value and all those after the insertion point to rise by one.
     */
    public static final int ysf_watch_video_activity = 0x7f0c028e;
}
