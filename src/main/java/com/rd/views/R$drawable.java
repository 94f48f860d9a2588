/*
 * Holds a flat table of named int constants, one per drawable entry, which other code can read by
 * name instead of writing the raw number. No method runs and no state changes. Every field is a
 * public static final int set from a literal, so the class only supplies values and needs no setup
 * or call order. The values are distinct, positive and strictly rising down the list, but not
 * contiguous, so each must be looked up by its own name.
 */
package com.rd.views;

/**
 * An auto generated android resources class.
 */
public final class R$drawable {

    /**
     * Private and the only constructor, so no instance can be made outside this class. With the
     * final class modifier, the static fields are the only way to use it, and they need no
     * instance because each value is fixed where it is declared.
     */
    private R$drawable() {}

    /**
     * Each field is a constant variable in the Java sense, a static final primitive set from a
     * literal. javac therefore copies the number into any class that references it rather than
     * reading the field at run time. Changing a value here has no effect on already compiled
     * callers until they are rebuilt. It also lets these names appear as case labels in a switch
     * statement.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    /**
     * From the first field down to abc_vector_test the values run without a break, from 2131165190
     * up to 2131165275. That is 86 values for the 86 fields in that stretch. Later entries do not
     * keep this pattern, so no code should treat the table as one dense index range.
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * app_bar_back holds 2131165276 and the next field holds 2131165278. Adding one to an ID here
     * can therefore give a number that no field in this class carries, so compute nothing from
     * these values and compare them only for equality.
     */
    public static final int app_bar_back = 2131165276;
    public static final int avd_hide_password = 2131165278;
    public static final int avd_show_password = 2131165279;
    public static final int background_white = 2131165280;
    /**
     * The gaps grow past this point: background_white is 2131165280 while bg_verification_code_et
     * is 2131165293, a step of 13. Further down, icon_arrow_right to icon_clear steps by 16.
     */
    public static final int bg_verification_code_et = 2131165293;
    public static final int both_line_left = 2131165297;
    public static final int btn_checkbox_checked_mtrl = 2131165301;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165302;
    public static final int btn_checkbox_unchecked_mtrl = 2131165303;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165304;
    public static final int btn_radio_off_mtrl = 2131165305;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165306;
    public static final int btn_radio_on_mtrl = 2131165307;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165308;
    public static final int common_filter_arrow_down = 2131165328;
    public static final int common_filter_arrow_up = 2131165329;
    public static final int common_filter_item_selected = 2131165330;
    public static final int design_bottom_navigation_item_background = 2131165334;
    public static final int design_fab_background = 2131165335;
    public static final int design_ic_visibility = 2131165336;
    public static final int design_ic_visibility_off = 2131165337;
    public static final int design_password_eye = 2131165338;
    public static final int design_snackbar_background = 2131165339;
    public static final int divider_backgroud = 2131165340;
    public static final int edit_text_cursor = 2131165342;
    public static final int filter_text_color_shape = 2131165350;
    public static final int gesture_background = 2131165379;
    public static final int gesture_circle = 2131165380;
    public static final int gesture_circle_touch = 2131165381;
    public static final int gesture_small = 2131165382;
    public static final int gesture_small_touch = 2131165383;
    /**
     * ic_mtrl_checked_circle through ic_mtrl_chip_close_circle take four consecutive values,
     * 2131165406 to 2131165409, after a step of 23 from gesture_small_touch. Short contiguous runs
     * like this sit between larger gaps.
     */
    public static final int ic_mtrl_checked_circle = 2131165406;
    public static final int ic_mtrl_chip_checked_black = 2131165407;
    public static final int ic_mtrl_chip_checked_circle = 2131165408;
    public static final int ic_mtrl_chip_close_circle = 2131165409;
    /**
     * Because the fields are public and static, reflection can read one by name, for example
     * getField on this class followed by getInt with a null target. A lookup by a name not
     * declared here throws NoSuchFieldException rather than returning a default.
     */
    public static final int icon_arrow_right = 2131165440;
    public static final int icon_clear = 2131165456;
    public static final int icon_hide = 2131165487;
    public static final int icon_pull_arrow_white = 2131165518;
    public static final int icon_refresh_success = 2131165523;
    public static final int icon_show = 2131165540;
    public static final int keys_board_selector = 2131165575;
    public static final int keys_normal_shape = 2131165576;
    public static final int keys_pressed_shape = 2131165577;
    public static final int level_filter = 2131165579;
    public static final int material_ic_calendar_black_24dp = 2131165587;
    public static final int material_ic_clear_black_24dp = 2131165588;
    public static final int material_ic_edit_black_24dp = 2131165589;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165590;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165591;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165592;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165593;
    /**
     * From mtrl_dialog_background at 2131165599 down to pick_popup_shape at 2131165625 the values
     * are again unbroken: 27 numbers for the 27 fields in that run.
     */
    public static final int mtrl_dialog_background = 2131165599;
    public static final int mtrl_dropdown_arrow = 2131165600;
    public static final int mtrl_ic_arrow_drop_down = 2131165601;
    public static final int mtrl_ic_arrow_drop_up = 2131165602;
    public static final int mtrl_ic_cancel = 2131165603;
    public static final int mtrl_ic_error = 2131165604;
    public static final int mtrl_popupmenu_background = 2131165605;
    public static final int mtrl_popupmenu_background_dark = 2131165606;
    public static final int mtrl_tabs_default_indicator = 2131165607;
    /**
     * All values lie between 2131165190 and 2131165717, well below Integer.MAX_VALUE, so storing
     * any of them in an int or comparing two of them cannot overflow.
     */
    public static final int navigation_empty_icon = 2131165608;
    public static final int notification_action_background = 2131165609;
    public static final int notification_bg = 2131165610;
    public static final int notification_bg_low = 2131165611;
    public static final int notification_bg_low_normal = 2131165612;
    public static final int notification_bg_low_pressed = 2131165613;
    public static final int notification_bg_normal = 2131165614;
    public static final int notification_bg_normal_pressed = 2131165615;
    public static final int notification_icon_background = 2131165616;
    public static final int notification_template_icon_bg = 2131165617;
    public static final int notification_template_icon_low_bg = 2131165618;
    public static final int notification_tile_bg = 2131165619;
    public static final int notify_panel_notification_icon_bg = 2131165620;
    /**
     * No two fields share a value. A switch listing every constant here as a case compiles without
     * duplicate labels, and mapping a value back to a single field name is unambiguous.
     */
    public static final int overline = 2131165621;
    public static final int overline_both = 2131165622;
    public static final int overline_left = 2131165623;
    public static final int overline_right = 2131165624;
    public static final int pick_popup_shape = 2131165625;
    public static final int placeholder_empty = 2131165627;
    public static final int placeholder_error = 2131165628;
    public static final int placeholder_loading = 2131165629;
    public static final int placeholder_network = 2131165630;
    /**
     * selector_btn_back_gray at 2131165675 follows placeholder_network at 2131165630, a jump of 45
     * between neighbours and the widest step in the list. The distance between two values says
     * nothing the code can use.
     */
    public static final int selector_btn_back_gray = 2131165675;
    public static final int selector_pickerview_btn = 2131165676;
    public static final int shape_cursor_et = 2131165677;
    public static final int solid_fillet_button = 2131165683;
    public static final int solid_fillet_disable = 2131165684;
    public static final int solid_fillet_edit = 2131165685;
    public static final int solid_fillet_normal = 2131165686;
    public static final int solid_fillet_pressed = 2131165687;
    public static final int solid_rectangle_button = 2131165688;
    public static final int solid_rectangle_disable = 2131165689;
    public static final int solid_rectangle_normal = 2131165690;
    public static final int solid_rectangle_pressed = 2131165691;
    public static final int solid_round_button = 2131165692;
    public static final int solid_round_disable = 2131165693;
    public static final int solid_round_edit = 2131165694;
    public static final int solid_round_normal = 2131165695;
    public static final int solid_round_pressed = 2131165696;
    /**
     * From solid_round_pressed at 2131165696 to state_none at 2131165698 one number is skipped.
     * Like every field here, state_none is nonzero, so it cannot be confused with the default 0 of
     * an unset int field or array slot.
     */
    public static final int state_none = 2131165698;
    public static final int stroke_fillet_transparent_grey = 2131165699;
    public static final int stroke_fillet_transparent_white = 2131165700;
    public static final int stroke_fillet_white_enable = 2131165701;
    public static final int stroke_fillet_white_grey = 2131165702;
    public static final int stroke_fillet_white_purple = 2131165703;
    public static final int switch_off = 2131165704;
    public static final int switch_on = 2131165705;
    public static final int sym_keyboard_left = 2131165706;
    public static final int sym_keyboard_right = 2131165707;
    /**
     * As compile-time constants, these fields may show no reads in this class at all, because
     * their numbers are copied into the callers' bytecode. Removing a field that looks unused
     * breaks only the compile of sources that name it, while already built classes keep the old
     * number.
     */
    public static final int test_custom_background = 2131165708;
    public static final int tooltip_frame_dark = 2131165710;
    public static final int tooltip_frame_light = 2131165711;
    public static final int underline = 2131165713;
    public static final int underline_both = 2131165714;
    public static final int underline_left = 2131165715;
    public static final int underline_right = 2131165716;
    /**
     * underline_white is the last and largest value, 2131165717. tooltip_frame_light sits at
     * 2131165711 and the underline run covers 2131165713 through 2131165717, so 2131165712 is
     * another number with no field.
     */
    public static final int underline_white = 2131165717;
}
