/*
 * Holds 254 public int constants, one for each named string entry, each an identifier of the kind
 * Android's Resources.getString(int) takes in place of the text itself. No text and no logic live
 * here; each name maps only to a number. The numbers form one unbroken run from 2131623936 to
 * 2131624189, rising by one per field in the order the names sort. The class cannot be created or
 * extended, so it works only as a namespace of static fields.
 */
package com.ml.android;

/**
 * Every field is a static final int set from a constant expression, which makes it a Java constant
 * variable: code that reads one holds the number itself, so a changed value only reaches callers
 * that are built again against this class.
 */
public final class R$string {

    /**
     * With this private constructor as the only one, and with the class final, no instance or
     * subclass can exist, and every member is reached statically.
     */
    private R$string() {
    }

    /**
     * The run starts here at 2131623936, and every later value is the one before plus one. A
     * field's value is 2131623936 plus its zero-based position in the list, so the 28th field,
     * address, is 2131623936 + 27 = 2131623963.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    /**
     * Names are in ascending character order, and values follow that order: abc_capital_off comes
     * before abc_capital_on because f sorts before n, giving 2131623942 and 2131623943.
     */
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    /**
     * The nine abc_menu_*_shortcut_label entries, alt through sym, take 2131623944 to 2131623952,
     * and abc_prepend_shortcut_label continues at 2131623953.
     */
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    /**
     * Position check: address is 27 places after the first field, and 2131623936 + 27 =
     * 2131623963, matching the value here.
     */
    public static final int address = 2131623963;
    public static final int and = 2131623964;
    public static final int app_crash = 2131623965;
    public static final int app_exit = 2131623966;
    public static final int app_name = 2131623967;
    public static final int app_network_error = 2131623968;
    public static final int app_network_socket_timeout = 2131623969;
    /**
     * The underscore sorts before any letter, so every app_ name comes before
     * appbar_scrolling_view_behavior, which lands at 2131623970 after app_network_socket_timeout
     * at 2131623969.
     */
    public static final int appbar_scrolling_view_behavior = 2131623970;
    public static final int back = 2131623971;
    public static final int background_downloading = 2131623972;
    public static final int banner_adapter_null_error = 2131623973;
    public static final int bottom_sheet_behavior = 2131623974;
    /**
     * The four brvah_ entries take 2131623975 to 2131623978 in name order: app_name, load_end,
     * load_failed, loading.
     */
    public static final int brvah_app_name = 2131623975;
    public static final int brvah_load_end = 2131623976;
    public static final int brvah_load_failed = 2131623977;
    public static final int brvah_loading = 2131623978;
    public static final int camera_temp_file_error_easy_photos = 2131623979;
    /**
     * A name that is a prefix of another sorts first, so cancel is 2131623980 and
     * cancel_easy_photos is 2131623981. Five separate cancel identifiers exist, here, at
     * dialog_cancel 2131624000, mtrl_picker_cancel 2131624073, pickerview_cancel 2131624114 and
     * popup_cancel 2131624124, so swapping one name for another changes which entry is looked up
     * even if the wording matches.
     */
    public static final int cancel = 2131623980;
    public static final int cancel_easy_photos = 2131623981;
    public static final int character_counter_content_description = 2131623982;
    public static final int character_counter_overflowed_content_description = 2131623983;
    public static final int character_counter_pattern = 2131623984;
    public static final int check_all = 2131623985;
    public static final int chip_text = 2131623986;
    public static final int clear_text_end_icon_content_description = 2131623987;
    public static final int click_hint = 2131623988;
    public static final int continue_downloading = 2131623989;
    /**
     * The nine cube_ptr_ entries run from 2131623990 to 2131623998. pull_down comes before
     * pull_down_to_refresh as its prefix, and refresh_complete comes before refreshing because the
     * underscore sorts before i.
     */
    public static final int cube_ptr_hours_ago = 2131623990;
    public static final int cube_ptr_last_update = 2131623991;
    public static final int cube_ptr_minutes_ago = 2131623992;
    public static final int cube_ptr_pull_down = 2131623993;
    public static final int cube_ptr_pull_down_to_refresh = 2131623994;
    public static final int cube_ptr_refresh_complete = 2131623995;
    public static final int cube_ptr_refreshing = 2131623996;
    public static final int cube_ptr_release_to_refresh = 2131623997;
    public static final int cube_ptr_seconds_ago = 2131623998;
    public static final int customer_service = 2131623999;
    public static final int dialog_cancel = 2131624000;
    public static final int dialog_confirm = 2131624001;
    public static final int dialog_file_too_big = 2131624002;
    public static final int dialog_new = 2131624003;
    public static final int dialog_new_size = 2131624004;
    public static final int dialog_open = 2131624005;
    public static final int dialog_title = 2131624006;
    public static final int done_easy_photos = 2131624007;
    public static final int download_completed = 2131624008;
    public static final int download_error = 2131624009;
    public static final int edit_easy_photos = 2131624010;
    public static final int empty = 2131624011;
    public static final int empty_easy_photos = 2131624012;
    public static final int error = 2131624013;
    public static final int error_icon_content_description = 2131624014;
    public static final int exposed_dropdown_menu_content_description = 2131624015;
    public static final int fab_transformation_scrim_behavior = 2131624016;
    public static final int fab_transformation_sheet_behavior = 2131624017;
    public static final int feedback = 2131624018;
    public static final int forgot_phone_hint_step_1_error = 2131624019;
    public static final int get_verify_code = 2131624020;
    public static final int gif_easy_photos = 2131624021;
    public static final int goods = 2131624022;
    public static final int hide_bottom_view_on_scroll_behavior = 2131624023;
    public static final int home = 2131624024;
    public static final int hot_product = 2131624025;
    public static final int icon = 2131624026;
    public static final int icon_content_description = 2131624027;
    public static final int indicator_color_error = 2131624028;
    public static final int invite_friend = 2131624029;
    public static final int item_view_role_description = 2131624030;
    /**
     * The four jg_channel_name_p_ entries, 2131624031 to 2131624034, are ordered by name: default,
     * high, low, min.
     */
    public static final int jg_channel_name_p_default = 2131624031;
    public static final int jg_channel_name_p_high = 2131624032;
    public static final int jg_channel_name_p_low = 2131624033;
    public static final int jg_channel_name_p_min = 2131624034;
    public static final int join_group_fail = 2131624035;
    public static final int join_group_order = 2131624036;
    public static final int join_group_start = 2131624037;
    public static final int join_group_success = 2131624038;
    public static final int latest_version = 2131624039;
    public static final int loading_more = 2131624040;
    /**
     * The seven lock_pattern_ entries take 2131624041 to 2131624047. The nine unlock_pattern_
     * entries further down form a separate run from 2131624167 to 2131624175, because unlock sorts
     * after the letters between them.
     */
    public static final int lock_pattern_again = 2131624041;
    public static final int lock_pattern_finish = 2131624042;
    public static final int lock_pattern_reset = 2131624043;
    public static final int lock_pattern_short = 2131624044;
    public static final int lock_pattern_start = 2131624045;
    public static final int lock_pattern_title = 2131624046;
    public static final int lock_pattern_wrong = 2131624047;
    /**
     * login is 2131624048, and the longer login_ names follow it from 2131624049, with
     * login_bottom_step_1 to _3 at 2131624049 to 2131624051.
     */
    public static final int login = 2131624048;
    public static final int login_bottom_step_1 = 2131624049;
    public static final int login_bottom_step_2 = 2131624050;
    public static final int login_bottom_step_3 = 2131624051;
    public static final int login_invitation_code = 2131624052;
    public static final int login_phone_hint = 2131624053;
    public static final int login_pwd = 2131624054;
    public static final int login_pwd_hint = 2131624055;
    public static final int login_sms = 2131624056;
    public static final int login_verify_hint = 2131624057;
    public static final int material_slider_range_end = 2131624058;
    public static final int material_slider_range_start = 2131624059;
    public static final int mine = 2131624060;
    public static final int mine_balance = 2131624061;
    public static final int mine_fans = 2131624062;
    public static final int mine_open_vip_now = 2131624063;
    public static final int mine_wait_balance = 2131624064;
    public static final int msg_no_camera_easy_photos = 2131624065;
    /**
     * From here the 35 mtrl_ entries run from 2131624066 to 2131624100. The 31 mtrl_picker_ names
     * among them start at 2131624070.
     */
    public static final int mtrl_badge_numberless_content_description = 2131624066;
    public static final int mtrl_chip_close_icon_content_description = 2131624067;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131624068;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131624069;
    public static final int mtrl_picker_a11y_next_month = 2131624070;
    public static final int mtrl_picker_a11y_prev_month = 2131624071;
    public static final int mtrl_picker_announce_current_selection = 2131624072;
    public static final int mtrl_picker_cancel = 2131624073;
    public static final int mtrl_picker_confirm = 2131624074;
    public static final int mtrl_picker_date_header_selected = 2131624075;
    public static final int mtrl_picker_date_header_title = 2131624076;
    public static final int mtrl_picker_date_header_unselected = 2131624077;
    public static final int mtrl_picker_day_of_week_column_header = 2131624078;
    public static final int mtrl_picker_invalid_format = 2131624079;
    public static final int mtrl_picker_invalid_format_example = 2131624080;
    public static final int mtrl_picker_invalid_format_use = 2131624081;
    public static final int mtrl_picker_invalid_range = 2131624082;
    public static final int mtrl_picker_navigate_to_year_description = 2131624083;
    public static final int mtrl_picker_out_of_range = 2131624084;
    public static final int mtrl_picker_range_header_only_end_selected = 2131624085;
    public static final int mtrl_picker_range_header_only_start_selected = 2131624086;
    public static final int mtrl_picker_range_header_selected = 2131624087;
    public static final int mtrl_picker_range_header_title = 2131624088;
    public static final int mtrl_picker_range_header_unselected = 2131624089;
    public static final int mtrl_picker_save = 2131624090;
    public static final int mtrl_picker_text_input_date_hint = 2131624091;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131624092;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131624093;
    public static final int mtrl_picker_text_input_day_abbr = 2131624094;
    public static final int mtrl_picker_text_input_month_abbr = 2131624095;
    public static final int mtrl_picker_text_input_year_abbr = 2131624096;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131624097;
    public static final int mtrl_picker_toggle_to_day_selection = 2131624098;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131624099;
    public static final int mtrl_picker_toggle_to_year_selection = 2131624100;
    public static final int my_invite = 2131624101;
    public static final int my_service = 2131624102;
    public static final int no_photos_easy_photos = 2131624103;
    public static final int no_videos_easy_photos = 2131624104;
    public static final int original_easy_photos = 2131624105;
    public static final int password_toggle_content_description = 2131624106;
    public static final int path_password_eye = 2131624107;
    public static final int path_password_eye_mask_strike_through = 2131624108;
    public static final int path_password_eye_mask_visible = 2131624109;
    public static final int path_password_strike_through = 2131624110;
    /**
     * permission_message_permission_failed at 2131624111 comes before
     * permissions_again_easy_photos at 2131624112, because the underscore, code 95, sorts before
     * s, code 115.
     */
    public static final int permission_message_permission_failed = 2131624111;
    public static final int permissions_again_easy_photos = 2131624112;
    public static final int permissions_die_easy_photos = 2131624113;
    /**
     * The eight pickerview_ entries, 2131624114 to 2131624121, follow name order, cancel, day,
     * hours, minutes, month, seconds, submit, year, rather than any order of time units.
     */
    public static final int pickerview_cancel = 2131624114;
    public static final int pickerview_day = 2131624115;
    public static final int pickerview_hours = 2131624116;
    public static final int pickerview_minutes = 2131624117;
    public static final int pickerview_month = 2131624118;
    public static final int pickerview_seconds = 2131624119;
    public static final int pickerview_submit = 2131624120;
    public static final int pickerview_year = 2131624121;
    public static final int picture_selection_easy_photos = 2131624122;
    public static final int plz_input_key_word = 2131624123;
    public static final int popup_cancel = 2131624124;
    public static final int popup_delete = 2131624125;
    public static final int popup_pick = 2131624126;
    public static final int popup_take = 2131624127;
    public static final int preview_current_number_easy_photos = 2131624128;
    public static final int puzzle_easy_photos = 2131624129;
    public static final int real_name = 2131624130;
    public static final int refresh_complete = 2131624131;
    public static final int refreshing = 2131624132;
    public static final int register = 2131624133;
    public static final int register_now = 2131624134;
    public static final int release_to_load_more = 2131624135;
    public static final int release_to_refresh = 2131624136;
    public static final int search_menu_title = 2131624137;
    /**
     * select_puzzle_photos at 2131624138 comes before the selector_ group, because select_ differs
     * from selecto at the underscore, which sorts before o.
     */
    public static final int select_puzzle_photos = 2131624138;
    public static final int selector_action_done_easy_photos = 2131624139;
    public static final int selector_easy_photos = 2131624140;
    public static final int selector_folder_all_easy_photos = 2131624141;
    public static final int selector_folder_all_video_photo_easy_photos = 2131624142;
    public static final int selector_folder_video_easy_photos = 2131624143;
    public static final int selector_image_size_error_easy_photos = 2131624144;
    public static final int selector_image_type_error_easy_photos = 2131624145;
    public static final int selector_permission_error_easy_photos = 2131624146;
    public static final int selector_preview_easy_photos = 2131624147;
    public static final int selector_reach_max_hint_easy_photos = 2131624148;
    public static final int selector_reach_max_image_hint_easy_photos = 2131624149;
    public static final int selector_reach_max_video_hint_easy_photos = 2131624150;
    public static final int selector_single_type_hint_easy_photos = 2131624151;
    public static final int setting = 2131624152;
    public static final int shop_car = 2131624153;
    public static final int shop_order = 2131624154;
    /**
     * The three start_download names show prefix and underscore ordering together: start_download
     * 2131624155, start_download_hint 2131624156, start_downloading 2131624157.
     */
    public static final int start_download = 2131624155;
    public static final int start_download_hint = 2131624156;
    public static final int start_downloading = 2131624157;
    public static final int status_bar_notification_info_overflow = 2131624158;
    public static final int success = 2131624159;
    public static final int swipe_to_load_more = 2131624160;
    public static final int swipe_to_refresh = 2131624161;
    public static final int template_easy_photos = 2131624162;
    public static final int text_sticker_date_easy_photos = 2131624163;
    public static final int text_sticker_easy_photos = 2131624164;
    public static final int text_sticker_hint_easy_photos = 2131624165;
    public static final int text_sticker_hint_name_easy_photos = 2131624166;
    public static final int unlock_pattern_error1 = 2131624167;
    public static final int unlock_pattern_error2 = 2131624168;
    public static final int unlock_pattern_forgot = 2131624169;
    public static final int unlock_pattern_forgot_prompt = 2131624170;
    public static final int unlock_pattern_prompt = 2131624171;
    public static final int unlock_pattern_prompt_old = 2131624172;
    public static final int unlock_pattern_title = 2131624173;
    public static final int unlock_pattern_visitor = 2131624174;
    public static final int unlock_pattern_visitor_prompt = 2131624175;
    public static final int update = 2131624176;
    public static final int user_login_out = 2131624177;
    public static final int user_login_reset = 2131624178;
    public static final int user_login_two = 2131624179;
    public static final int video_easy_photos = 2131624180;
    public static final int video_selection_easy_photos = 2131624181;
    public static final int vip = 2131624182;
    public static final int vip_tips = 2131624183;
    public static final int wait_complete = 2131624184;
    public static final int wait_pay = 2131624185;
    public static final int wait_receipt = 2131624186;
    public static final int wait_send = 2131624187;
    public static final int warring = 2131624188;
    /**
     * The run ends here at 2131624189. Since 2131624189 − 2131623936 = 253, the class holds 254
     * fields, and the top value stays far below Integer.MAX_VALUE, 2147483647.
     */
    public static final int withdraw_hint1 = 2131624189;
}
