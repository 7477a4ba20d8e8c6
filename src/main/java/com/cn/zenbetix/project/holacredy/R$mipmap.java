/*
 * Gives each mipmap image resource a fixed int ID that other code passes to Android resource
 * lookups in place of a file name. Every ID starts with 0x7f0d, so only the low 16 bits differ.
 * Those bits rise by one per entry, in ascending character-code order of the names, from 0x0000 to
 * 0x0167. The fields are compile-time constants, so Java copies their values into each class that
 * reads them, and a changed value here reaches such a class only when it is compiled again. The
 * class is final with a private constructor and serves only as a holder for these 360 constants.
 */
package com.cn.zenbetix.project.holacredy;

/**
 * mipmap 图片资源
 */
public final class R$mipmap {
    /**
     * Android packs three fields into a resource ID: the top byte (0x7f here) names the package,
     * the next byte (0x0d) the resource type, and the low 16 bits the entry. This first name
     * therefore has entry 0. For every later line the entry equals the field's position in the
     * list counted from zero, and because each step adds one, no two fields in the class share a
     * value.
     */
    public static final int bg_face_round = 0x7f0d0000;
    /**
     * A name that is a prefix of another sorts first, so camera_close takes 0x0001 and
     * camera_close_self the next entry, 0x0002.
     */
    public static final int camera_close = 0x7f0d0001;
    public static final int camera_close_self = 0x7f0d0002;
    public static final int camera_flash_off = 0x7f0d0003;
    public static final int camera_flash_on = 0x7f0d0004;
    /**
     * Within the camera_idcard_ group, back (0x0005), bg (0x0006) and front (0x0007) follow plain
     * spelling order; 'ba' comes before 'bg' because 'a' is below 'g'.
     */
    public static final int camera_idcard_back = 0x7f0d0005;
    public static final int camera_idcard_bg = 0x7f0d0006;
    public static final int camera_idcard_front = 0x7f0d0007;
    public static final int camera_result_cancel = 0x7f0d0008;
    /**
     * camera_result_ok (0x0009) sits directly before camera_result_ok_repayment (0x000a) because
     * the shorter name is a prefix of the longer one.
     */
    public static final int camera_result_ok = 0x7f0d0009;
    public static final int camera_result_ok_repayment = 0x7f0d000a;
    public static final int camera_self_bg = 0x7f0d000b;
    public static final int camera_take = 0x7f0d000c;
    /**
     * The double underscore is part of the name as it stands. Entry 0x000d here happens to equal
     * the type byte 0x0d, but the two sit in separate fields and do not interact: 0x7f0d000d
     * splits into 0x7f, 0x0d and 0x000d.
     */
    public static final int crop__divider = 0x7f0d000d;
    public static final int crop__ic_cancel = 0x7f0d000e;
    public static final int crop__ic_done = 0x7f0d000f;
    public static final int crop__tile = 0x7f0d0010;
    public static final int donlucash_logo = 0x7f0d0011;
    /**
     * The ic_ names start here at entry 0x0012 (18), after the 18 names whose first letters sort
     * below 'i'. Every name from here through entry 0x0163 begins with ic_.
     */
    public static final int ic_activity_close = 0x7f0d0012;
    public static final int ic_activity_default = 0x7f0d0013;
    public static final int ic_ad_download_cnt = 0x7f0d0014;
    public static final int ic_ad_visit_cnt = 0x7f0d0015;
    public static final int ic_add_number = 0x7f0d0016;
    public static final int ic_apply_refuse = 0x7f0d0017;
    public static final int ic_autograph_clear = 0x7f0d0018;
    public static final int ic_autograph_confirm = 0x7f0d0019;
    public static final int ic_autograph_line = 0x7f0d001a;
    /**
     * Ordering compares character codes, and '_' (0x5F) is lower than any lowercase letter. So
     * ic_b_product_cut_bottom_bg at 0x001b comes before ic_backs_black at 0x001d, even though 'b_'
     * and 'ba' share a first letter.
     */
    public static final int ic_b_product_cut_bottom_bg = 0x7f0d001b;
    public static final int ic_b_product_cut_top_bg = 0x7f0d001c;
    public static final int ic_backs_black = 0x7f0d001d;
    public static final int ic_bank_bg = 0x7f0d001e;
    public static final int ic_bank_check = 0x7f0d001f;
    public static final int ic_bank_del = 0x7f0d0020;
    public static final int ic_bank_del_dialog_bg = 0x7f0d0021;
    public static final int ic_bank_empty = 0x7f0d0022;
    public static final int ic_bank_point = 0x7f0d0023;
    public static final int ic_bank_statement_example_big = 0x7f0d0024;
    public static final int ic_bank_uncheck = 0x7f0d0025;
    /**
     * ic_banklist_default (0x0026) follows ic_bank_uncheck (0x0025) for the same reason: after the
     * shared prefix ic_bank, '_' sorts below 'l'.
     */
    public static final int ic_banklist_default = 0x7f0d0026;
    public static final int ic_bankname_default = 0x7f0d0027;
    public static final int ic_bankname_selector = 0x7f0d0028;
    public static final int ic_banknumber_default = 0x7f0d0029;
    public static final int ic_banknumber_selector = 0x7f0d002a;
    public static final int ic_banner_default = 0x7f0d002b;
    public static final int ic_banner_noraml = 0x7f0d002c;
    public static final int ic_banner_selected = 0x7f0d002d;
    /**
     * Each _normal name sits directly before its _select partner because 'n' sorts below 's', here
     * at 0x002e and 0x002f. That adjacency comes only from the name order; nothing in the class
     * links the two values.
     */
    public static final int ic_basicinfo_adult_num_normal = 0x7f0d002e;
    public static final int ic_basicinfo_adult_num_select = 0x7f0d002f;
    public static final int ic_basicinfo_block_normal = 0x7f0d0030;
    public static final int ic_basicinfo_block_select = 0x7f0d0031;
    public static final int ic_basicinfo_child_num_normal = 0x7f0d0032;
    public static final int ic_basicinfo_child_num_select = 0x7f0d0033;
    public static final int ic_basicinfo_city_normal = 0x7f0d0034;
    public static final int ic_basicinfo_city_select = 0x7f0d0035;
    public static final int ic_basicinfo_educational_normal = 0x7f0d0036;
    public static final int ic_basicinfo_educational_select = 0x7f0d0037;
    public static final int ic_basicinfo_email = 0x7f0d0038;
    public static final int ic_basicinfo_income_normal = 0x7f0d0039;
    public static final int ic_basicinfo_income_select = 0x7f0d003a;
    public static final int ic_basicinfo_industry_normal = 0x7f0d003b;
    public static final int ic_basicinfo_industry_select = 0x7f0d003c;
    public static final int ic_basicinfo_loan_purpose_normal = 0x7f0d003d;
    public static final int ic_basicinfo_loan_purpose_select = 0x7f0d003e;
    public static final int ic_basicinfo_marital_status_normal = 0x7f0d003f;
    public static final int ic_basicinfo_marital_status_select = 0x7f0d0040;
    public static final int ic_basicinfo_province_normal = 0x7f0d0041;
    public static final int ic_basicinfo_province_select = 0x7f0d0042;
    public static final int ic_basicinfo_street_normal = 0x7f0d0043;
    public static final int ic_basicinfo_street_select = 0x7f0d0044;
    public static final int ic_basicinfo_work_age_normal = 0x7f0d0045;
    public static final int ic_basicinfo_work_age_select = 0x7f0d0046;
    public static final int ic_basicinfo_work_status_normal = 0x7f0d0047;
    public static final int ic_basicinfo_work_status_select = 0x7f0d0048;
    public static final int ic_bill_calendar = 0x7f0d0049;
    public static final int ic_bill_examine = 0x7f0d004a;
    public static final int ic_bill_overdue = 0x7f0d004b;
    public static final int ic_bill_payment = 0x7f0d004c;
    public static final int ic_bill_warning = 0x7f0d004d;
    public static final int ic_bill_warning_bg = 0x7f0d004e;
    public static final int ic_bind_card = 0x7f0d004f;
    public static final int ic_candy_bg = 0x7f0d0050;
    public static final int ic_card_back_bg = 0x7f0d0051;
    public static final int ic_card_front_bg = 0x7f0d0052;
    public static final int ic_check = 0x7f0d0053;
    /**
     * ic_check is a prefix of ic_checkbox_check, so it takes 0x0053 and the longer name takes
     * 0x0054.
     */
    public static final int ic_checkbox_check = 0x7f0d0054;
    public static final int ic_checkbox_uncheck = 0x7f0d0055;
    public static final int ic_circle_check = 0x7f0d0056;
    public static final int ic_circle_scale_bg = 0x7f0d0057;
    public static final int ic_circle_uncheck = 0x7f0d0058;
    public static final int ic_city_mark = 0x7f0d0059;
    public static final int ic_close = 0x7f0d005a;
    public static final int ic_close_ext = 0x7f0d005b;
    /**
     * ic_cobre_dialog (0x005c) precedes its _bg and _use variants. ic_code follows at 0x005f
     * because, after ic_co, 'b' sorts below 'd'.
     */
    public static final int ic_cobre_dialog = 0x7f0d005c;
    public static final int ic_cobre_dialog_bg = 0x7f0d005d;
    public static final int ic_cobre_dialog_use = 0x7f0d005e;
    public static final int ic_code = 0x7f0d005f;
    public static final int ic_compleinfo_dialog_top = 0x7f0d0060;
    public static final int ic_consignee_mark = 0x7f0d0061;
    public static final int ic_consignee_marks = 0x7f0d0062;
    /**
     * ic_contact_whatsapp (0x0063) precedes ic_contacts_name (0x0064) because, after ic_contact,
     * '_' sorts below 's'.
     */
    public static final int ic_contact_whatsapp = 0x7f0d0063;
    public static final int ic_contacts_name = 0x7f0d0064;
    public static final int ic_contacts_name_selector = 0x7f0d0065;
    public static final int ic_contacts_relationship = 0x7f0d0066;
    public static final int ic_contacts_relationship_selector = 0x7f0d0067;
    public static final int ic_contacts_surname = 0x7f0d0068;
    public static final int ic_contacts_surname_selector = 0x7f0d0069;
    public static final int ic_coupon_bg_black = 0x7f0d006a;
    public static final int ic_coupon_bg_gray = 0x7f0d006b;
    public static final int ic_coupon_close = 0x7f0d006c;
    public static final int ic_coupon_desc_hide = 0x7f0d006d;
    public static final int ic_coupon_empty = 0x7f0d006e;
    public static final int ic_coupon_left_bg = 0x7f0d006f;
    public static final int ic_coupon_line = 0x7f0d0070;
    public static final int ic_cut_dialog_close = 0x7f0d0071;
    public static final int ic_cut_join = 0x7f0d0072;
    public static final int ic_cut_join_btn = 0x7f0d0073;
    public static final int ic_dash_line = 0x7f0d0074;
    /**
     * The position rule at work: this is the 118th name, so its index is 117, which is 0x75,
     * giving 0x7f0d0075.
     */
    public static final int ic_default_86x86 = 0x7f0d0075;
    public static final int ic_dialog_close = 0x7f0d0076;
    public static final int ic_dialog_cobre_bg = 0x7f0d0077;
    public static final int ic_dialog_cobre_fee_tips = 0x7f0d0078;
    public static final int ic_dialog_cobre_middle = 0x7f0d0079;
    public static final int ic_dialog_cobre_orange = 0x7f0d007a;
    public static final int ic_dialog_cobre_star_big = 0x7f0d007b;
    public static final int ic_dialog_cobre_star_small = 0x7f0d007c;
    public static final int ic_dialog_cobre_white = 0x7f0d007d;
    /**
     * ic_disable_sound (0x007e) and ic_disable_sound_ext (0x007f) show the prefix rule again.
     * ic_discount_dialog_close follows at 0x0080 because, after ic_dis, 'a' sorts below 'c'.
     */
    public static final int ic_disable_sound = 0x7f0d007e;
    public static final int ic_disable_sound_ext = 0x7f0d007f;
    public static final int ic_discount_dialog_close = 0x7f0d0080;
    public static final int ic_dollar = 0x7f0d0081;
    public static final int ic_edit_del = 0x7f0d0082;
    public static final int ic_email = 0x7f0d0083;
    public static final int ic_empty = 0x7f0d0084;
    public static final int ic_enable_sound = 0x7f0d0085;
    public static final int ic_enable_sound_ext = 0x7f0d0086;
    public static final int ic_error = 0x7f0d0087;
    /**
     * The whole name decides the position, so ic_examine lands at 0x0088 while ic_bill_examine
     * sits far earlier at 0x004a.
     */
    public static final int ic_examine = 0x7f0d0088;
    public static final int ic_face_tip2 = 0x7f0d0089;
    public static final int ic_face_tip3 = 0x7f0d008a;
    public static final int ic_face_tip4 = 0x7f0d008b;
    public static final int ic_failure = 0x7f0d008c;
    public static final int ic_flag = 0x7f0d008d;
    public static final int ic_frozen = 0x7f0d008e;
    public static final int ic_goods_bill_top_bg = 0x7f0d008f;
    public static final int ic_goods_color_dialog_close = 0x7f0d0090;
    public static final int ic_goods_info_address = 0x7f0d0091;
    public static final int ic_goods_info_address_selector = 0x7f0d0092;
    public static final int ic_goods_info_idcard = 0x7f0d0093;
    public static final int ic_goods_info_idcard_selector = 0x7f0d0094;
    public static final int ic_goods_info_mobile = 0x7f0d0095;
    public static final int ic_goods_info_mobile_selector = 0x7f0d0096;
    public static final int ic_goods_info_name = 0x7f0d0097;
    public static final int ic_goods_info_name_selector = 0x7f0d0098;
    public static final int ic_goods_order_address_position = 0x7f0d0099;
    public static final int ic_goods_order_empty = 0x7f0d009a;
    public static final int ic_goods_order_list_details_status_finish = 0x7f0d009b;
    public static final int ic_goods_order_list_details_status_shipped = 0x7f0d009c;
    public static final int ic_goods_order_status_finish = 0x7f0d009d;
    public static final int ic_goods_order_status_shipped = 0x7f0d009e;
    public static final int ic_goods_pic_circle = 0x7f0d009f;
    public static final int ic_goods_picture_default = 0x7f0d00a0;
    public static final int ic_goods_time_circle = 0x7f0d00a1;
    public static final int ic_google_login = 0x7f0d00a2;
    /**
     * The double underscore in ic_gray__arrow_right is part of the name. With '_' below 'd', it
     * takes 0x00a3, one ahead of ic_gray_down_dialog.
     */
    public static final int ic_gray__arrow_right = 0x7f0d00a3;
    public static final int ic_gray_down_dialog = 0x7f0d00a4;
    public static final int ic_help_feedback = 0x7f0d00a5;
    /**
     * ic_help_icon1 to ic_help_icon3 take 0x00a6 to 0x00a8; the trailing digit alone sets their
     * order.
     */
    public static final int ic_help_icon1 = 0x7f0d00a6;
    public static final int ic_help_icon2 = 0x7f0d00a7;
    public static final int ic_help_icon3 = 0x7f0d00a8;
    public static final int ic_help_lianxi = 0x7f0d00a9;
    public static final int ic_help_loan = 0x7f0d00aa;
    public static final int ic_help_loan_item2_bg = 0x7f0d00ab;
    public static final int ic_help_loan_item3_bg = 0x7f0d00ac;
    public static final int ic_help_loan_num_bg = 0x7f0d00ad;
    public static final int ic_help_repay_item1_bg = 0x7f0d00ae;
    public static final int ic_help_repay_item2_bg = 0x7f0d00af;
    public static final int ic_help_repay_item3_bg = 0x7f0d00b0;
    public static final int ic_home_calculator = 0x7f0d00b1;
    public static final int ic_home_exchange = 0x7f0d00b2;
    public static final int ic_home_halloween = 0x7f0d00b3;
    public static final int ic_home_help_center = 0x7f0d00b4;
    public static final int ic_home_homepage = 0x7f0d00b5;
    public static final int ic_home_hot = 0x7f0d00b6;
    public static final int ic_home_loan_refuse = 0x7f0d00b7;
    public static final int ic_home_loan_under_review = 0x7f0d00b8;
    public static final int ic_home_quota_center = 0x7f0d00b9;
    public static final int ic_home_ranking_list = 0x7f0d00ba;
    public static final int ic_home_right_forward = 0x7f0d00bb;
    public static final int ic_home_task_center = 0x7f0d00bc;
    public static final int ic_home_task_center_close = 0x7f0d00bd;
    public static final int ic_home_top_loan_bg = 0x7f0d00be;
    public static final int ic_in_shipment = 0x7f0d00bf;
    public static final int ic_layout_empty = 0x7f0d00c0;
    public static final int ic_like = 0x7f0d00c1;
    public static final int ic_lineru_logo = 0x7f0d00c2;
    public static final int ic_load = 0x7f0d00c3;
    public static final int ic_loan_amount_choose = 0x7f0d00c4;
    public static final int ic_loan_btn_bg = 0x7f0d00c5;
    public static final int ic_loan_cardbg = 0x7f0d00c6;
    public static final int ic_loan_coupon = 0x7f0d00c7;
    public static final int ic_loan_cutactivity_bg = 0x7f0d00c8;
    public static final int ic_loan_details_bottom_bg = 0x7f0d00c9;
    public static final int ic_loan_details_top_bg = 0x7f0d00ca;
    public static final int ic_loan_examine = 0x7f0d00cb;
    public static final int ic_loan_withdrawal = 0x7f0d00cc;
    public static final int ic_loancard_cardno_bg = 0x7f0d00cd;
    public static final int ic_loanpage_ending = 0x7f0d00ce;
    public static final int ic_loanpage_examine = 0x7f0d00cf;
    public static final int ic_loanpage_frozen = 0x7f0d00d0;
    public static final int ic_loanpage_insufficient_quota = 0x7f0d00d1;
    public static final int ic_loanpage_overdue = 0x7f0d00d2;
    public static final int ic_loanpage_refuse = 0x7f0d00d3;
    public static final int ic_loanpage_repay_btn = 0x7f0d00d4;
    public static final int ic_loansuccess_cut_bg = 0x7f0d00d5;
    public static final int ic_login_account = 0x7f0d00d6;
    public static final int ic_logo = 0x7f0d00d7;
    /**
     * ic_logo (0x00d7) is a prefix of ic_logo_beta, so the shorter name gets the lower entry.
     */
    public static final int ic_logo_beta = 0x7f0d00d8;
    public static final int ic_lower = 0x7f0d00d9;
    public static final int ic_mine_bank = 0x7f0d00da;
    public static final int ic_mine_contract = 0x7f0d00db;
    public static final int ic_mine_coupon = 0x7f0d00dc;
    public static final int ic_mine_exchange = 0x7f0d00dd;
    public static final int ic_mine_goods_order = 0x7f0d00de;
    public static final int ic_mine_head_default = 0x7f0d00df;
    public static final int ic_mine_help = 0x7f0d00e0;
    public static final int ic_mine_mobile = 0x7f0d00e1;
    public static final int ic_mine_point = 0x7f0d00e2;
    public static final int ic_mine_pwd = 0x7f0d00e3;
    public static final int ic_mine_version = 0x7f0d00e4;
    public static final int ic_mobile_code = 0x7f0d00e5;
    public static final int ic_mobilepage_logo = 0x7f0d00e6;
    public static final int ic_mobilepage_pwd = 0x7f0d00e7;
    public static final int ic_more = 0x7f0d00e8;
    /**
     * Digits sort below letters, so ic_more_17x17 (0x00e9) falls between ic_more and
     * ic_more_contrato_close.
     */
    public static final int ic_more_17x17 = 0x7f0d00e9;
    public static final int ic_more_contrato_close = 0x7f0d00ea;
    public static final int ic_more_logo = 0x7f0d00eb;
    public static final int ic_mouth_close = 0x7f0d00ec;
    public static final int ic_mouth_open = 0x7f0d00ed;
    public static final int ic_msg = 0x7f0d00ee;
    public static final int ic_msg_activity_default = 0x7f0d00ef;
    public static final int ic_msg_coupon_default = 0x7f0d00f0;
    public static final int ic_msg_mark = 0x7f0d00f1;
    public static final int ic_msg_point = 0x7f0d00f2;
    public static final int ic_msg_type_default = 0x7f0d00f3;
    public static final int ic_newbie_reg_bg = 0x7f0d00f4;
    public static final int ic_newbie_reg_card = 0x7f0d00f5;
    public static final int ic_newbie_reg_check = 0x7f0d00f6;
    public static final int ic_not_address = 0x7f0d00f7;
    public static final int ic_notification_logo = 0x7f0d00f8;
    public static final int ic_obligation_mark = 0x7f0d00f9;
    public static final int ic_order_empty = 0x7f0d00fa;
    public static final int ic_pdf = 0x7f0d00fb;
    /**
     * Digits also sort below '_'. That is why the ic_pdf417_ names, 0x00fc through 0x0107, come
     * before ic_pdf_choose at 0x0108.
     */
    public static final int ic_pdf417_birthday = 0x7f0d00fc;
    public static final int ic_pdf417_birthday_selector = 0x7f0d00fd;
    public static final int ic_pdf417_gender = 0x7f0d00fe;
    public static final int ic_pdf417_gender_selector = 0x7f0d00ff;
    /**
     * The entry on the line above, 0x00ff, is index 255; this one is 0x0100, index 256. The entry
     * field is 16 bits wide, so passing 255 changes only the low bits, and the type byte stays
     * 0x0d.
     */
    public static final int ic_pdf417_idcard_selector = 0x7f0d0100;
    public static final int ic_pdf417_idcard_unselector = 0x7f0d0101;
    public static final int ic_pdf417_name_selector = 0x7f0d0102;
    public static final int ic_pdf417_name_unselector = 0x7f0d0103;
    public static final int ic_pdf417_surdate = 0x7f0d0104;
    public static final int ic_pdf417_surdate_selector = 0x7f0d0105;
    public static final int ic_pdf417_surname_selector = 0x7f0d0106;
    public static final int ic_pdf417_unsurname = 0x7f0d0107;
    public static final int ic_pdf_choose = 0x7f0d0108;
    public static final int ic_pdf_unchoose = 0x7f0d0109;
    public static final int ic_permissions_callrecord = 0x7f0d010a;
    public static final int ic_permissions_camera = 0x7f0d010b;
    public static final int ic_permissions_contacts = 0x7f0d010c;
    public static final int ic_permissions_folder = 0x7f0d010d;
    public static final int ic_permissions_lbs = 0x7f0d010e;
    public static final int ic_permissions_sms = 0x7f0d010f;
    public static final int ic_point_empty = 0x7f0d0110;
    public static final int ic_point_left_bg = 0x7f0d0111;
    public static final int ic_point_right_bg = 0x7f0d0112;
    public static final int ic_prompt_white = 0x7f0d0113;
    public static final int ic_pse_cancel_dialog_top = 0x7f0d0114;
    public static final int ic_pse_icon = 0x7f0d0115;
    public static final int ic_pse_logo = 0x7f0d0116;
    public static final int ic_pse_pay = 0x7f0d0117;
    public static final int ic_qrcode = 0x7f0d0118;
    public static final int ic_question_lady = 0x7f0d0119;
    public static final int ic_random_discount_bg = 0x7f0d011a;
    public static final int ic_random_discount_coupon_bg = 0x7f0d011b;
    public static final int ic_random_discount_title = 0x7f0d011c;
    public static final int ic_reason_default = 0x7f0d011d;
    public static final int ic_reason_selector = 0x7f0d011e;
    public static final int ic_received_mark = 0x7f0d011f;
    public static final int ic_reducing_number = 0x7f0d0120;
    public static final int ic_register_success_dialog = 0x7f0d0121;
    public static final int ic_repay_bottom_bg = 0x7f0d0122;
    public static final int ic_repay_coupon = 0x7f0d0123;
    public static final int ic_repay_details_top_bg = 0x7f0d0124;
    public static final int ic_repay_down = 0x7f0d0125;
    public static final int ic_repay_examine = 0x7f0d0126;
    /**
     * ic_repay_first (0x0127) and ic_repay_second (0x012b) are four apart, with goods_finish,
     * ment_top_bg and more between them, because order follows spelling and not what the words
     * mean.
     */
    public static final int ic_repay_first = 0x7f0d0127;
    public static final int ic_repay_goods_finish = 0x7f0d0128;
    public static final int ic_repay_ment_top_bg = 0x7f0d0129;
    public static final int ic_repay_more = 0x7f0d012a;
    public static final int ic_repay_second = 0x7f0d012b;
    public static final int ic_repay_up = 0x7f0d012c;
    /**
     * ic_repaylist_cut_interest (0x012d) comes after every ic_repay_ name, ending with ic_repay_up
     * at 0x012c, because '_' sorts below 'l'.
     */
    public static final int ic_repaylist_cut_interest = 0x7f0d012d;
    public static final int ic_repayment_choose = 0x7f0d012e;
    public static final int ic_repayment_unchoose = 0x7f0d012f;
    public static final int ic_result_success = 0x7f0d0130;
    public static final int ic_return_check = 0x7f0d0131;
    public static final int ic_return_more = 0x7f0d0132;
    public static final int ic_save = 0x7f0d0133;
    public static final int ic_selector_down = 0x7f0d0134;
    public static final int ic_selector_up = 0x7f0d0135;
    public static final int ic_settle_accounts_mark = 0x7f0d0136;
    public static final int ic_settle_mark = 0x7f0d0137;
    public static final int ic_signature = 0x7f0d0138;
    public static final int ic_sms = 0x7f0d0139;
    public static final int ic_startpage_bg = 0x7f0d013a;
    public static final int ic_startpage_logo = 0x7f0d013b;
    public static final int ic_startpage_transunion_logo = 0x7f0d013c;
    public static final int ic_street_mark = 0x7f0d013d;
    public static final int ic_street_marks = 0x7f0d013e;
    public static final int ic_success = 0x7f0d013f;
    /**
     * The tab icons come in plain and _choose pairs. Each plain name is a prefix of its partner,
     * so it takes an even entry (0x0140, 0x0142, 0x0144, 0x0146) and its partner the odd entry
     * after it.
     */
    public static final int ic_tab_goods = 0x7f0d0140;
    public static final int ic_tab_goods_choose = 0x7f0d0141;
    public static final int ic_tab_loan = 0x7f0d0142;
    public static final int ic_tab_loan_choose = 0x7f0d0143;
    public static final int ic_tab_mine = 0x7f0d0144;
    public static final int ic_tab_mine_choose = 0x7f0d0145;
    public static final int ic_tab_repayment = 0x7f0d0146;
    public static final int ic_tab_repayment_choose = 0x7f0d0147;
    public static final int ic_tag_mark = 0x7f0d0148;
    public static final int ic_tag_marks = 0x7f0d0149;
    public static final int ic_task_finish = 0x7f0d014a;
    public static final int ic_thumb = 0x7f0d014b;
    public static final int ic_tips = 0x7f0d014c;
    public static final int ic_title = 0x7f0d014d;
    public static final int ic_title_contract = 0x7f0d014e;
    public static final int ic_to_be_shipped = 0x7f0d014f;
    public static final int ic_triangle_bottom = 0x7f0d0150;
    public static final int ic_triangle_top = 0x7f0d0151;
    public static final int ic_uncheck = 0x7f0d0152;
    public static final int ic_uncut_bg_bottom = 0x7f0d0153;
    public static final int ic_uncut_bg_top = 0x7f0d0154;
    public static final int ic_unpaid_order_dialog_bg = 0x7f0d0155;
    public static final int ic_update_success_bg = 0x7f0d0156;
    public static final int ic_upload = 0x7f0d0157;
    public static final int ic_user_card_mark = 0x7f0d0158;
    public static final int ic_user_card_marks = 0x7f0d0159;
    public static final int ic_user_house_mark = 0x7f0d015a;
    public static final int ic_user_house_marks = 0x7f0d015b;
    public static final int ic_user_phone_mark = 0x7f0d015c;
    public static final int ic_user_phone_marks = 0x7f0d015d;
    public static final int ic_version_bg = 0x7f0d015e;
    public static final int ic_version_close = 0x7f0d015f;
    public static final int ic_warning = 0x7f0d0160;
    public static final int ic_whatsapp = 0x7f0d0161;
    public static final int ic_widget_default = 0x7f0d0162;
    /**
     * ic_wifi at 0x0163 is the last ic_ entry; the names after it start with letters that sort
     * above 'i'.
     */
    public static final int ic_wifi = 0x7f0d0163;
    /**
     * mouth_close here (0x0164) and ic_mouth_close (0x00ec) are separate fields with separate IDs;
     * the ic_ prefix places them far apart.
     */
    public static final int mouth_close = 0x7f0d0164;
    public static final int mouth_open = 0x7f0d0165;
    public static final int nav_ico_back_g = 0x7f0d0166;
    /**
     * As the last entry, 0x0167 is index 359, so the class holds 360 IDs. Subtracting 0x7f0d0000
     * from any value, for example 0x7f0d0167, gives its zero-based position.
     */
    public static final int refresh_gif = 0x7f0d0167;

    /**
     * Together with final on the class, the private constructor blocks creating or subclassing it,
     * so the class is used only through its static fields.
     */
    private R$mipmap() {}
}
