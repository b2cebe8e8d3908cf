/*
 * Holds a fixed table of named int constants and has no behaviour of its own: callers read the
 * fields statically and the class is never instantiated. Every value is a literal, so each field
 * is a compile-time constant that javac copies into the calling code. Editing a number here
 * therefore has no effect on already-compiled callers until they are recompiled too.
 */
package com.dylanc.viewbinding.nonreflection;

/**
 * The class is final and only holds static fields, so it has no subclasses and no instances. It is
 * used purely as a namespace for the constants below. The dollar sign is a legal identifier
 * character, and the name is used as it stands.
 */
public final class R$string {
    /**
     * The private constructor is the only constructor, so no code outside the class can create an
     * instance. No code inside the class creates one either.
     */
    private R$string() {}

    /**
     * The values ascend strictly in declaration order and no two are equal. Because they are
     * distinct constant expressions, any subset can serve as case labels in one switch statement
     * without a duplicate-label compile error. This first run is contiguous: 2131951716 minus
     * 2131951690 is 26, which matches the 27 fields from here to abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description         = 2131951690;
    public static final int abc_action_bar_up_description           = 2131951691;
    public static final int abc_action_menu_overflow_description    = 2131951692;
    public static final int abc_action_mode_done                    = 2131951693;
    public static final int abc_activity_chooser_view_see_all       = 2131951694;
    public static final int abc_activitychooserview_choose_application = 2131951695;
    public static final int abc_capital_off                         = 2131951696;
    public static final int abc_capital_on                          = 2131951697;
    public static final int abc_menu_alt_shortcut_label             = 2131951698;
    public static final int abc_menu_ctrl_shortcut_label            = 2131951699;
    public static final int abc_menu_delete_shortcut_label          = 2131951700;
    public static final int abc_menu_enter_shortcut_label           = 2131951701;
    public static final int abc_menu_function_shortcut_label        = 2131951702;
    public static final int abc_menu_meta_shortcut_label            = 2131951703;
    public static final int abc_menu_shift_shortcut_label           = 2131951704;
    public static final int abc_menu_space_shortcut_label           = 2131951705;
    public static final int abc_menu_sym_shortcut_label             = 2131951706;
    public static final int abc_prepend_shortcut_label              = 2131951707;
    public static final int abc_search_hint                         = 2131951708;
    public static final int abc_searchview_description_clear        = 2131951709;
    public static final int abc_searchview_description_query        = 2131951710;
    public static final int abc_searchview_description_search       = 2131951711;
    public static final int abc_searchview_description_submit       = 2131951712;
    public static final int abc_searchview_description_voice        = 2131951713;
    public static final int abc_shareactionprovider_share_with       = 2131951714;
    public static final int abc_shareactionprovider_share_with_application = 2131951715;
    public static final int abc_toolbar_collapse_description        = 2131951716;
    /**
     * The sequence jumps here from 2131951716 to 2131951744, a gap of 28. A new field inserted
     * between existing ones must keep the strict ascending order and must not reuse a value.
     */
    public static final int appbar_scrolling_view_behavior          = 2131951744;
    public static final int bottom_sheet_behavior = 2131951793;
    public static final int bottomsheet_action_expand_halfway = 2131951796;
    public static final int character_counter_content_description = 2131951868;
    public static final int character_counter_overflowed_content_description = 2131951869;
    public static final int character_counter_pattern = 2131951870;
    public static final int clear_text_end_icon_content_description = 2131951882;
    /**
     * The values jump again from 2131951882 to 2131952045. Gaps like this are not filled by any
     * field in this class, so a number inside a gap matches no name here.
     */
    public static final int error_icon_content_description = 2131952045;
    public static final int exposed_dropdown_menu_content_description = 2131952130;
    public static final int fab_transformation_scrim_behavior = 2131952131;
    public static final int fab_transformation_sheet_behavior = 2131952132;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952246;
    public static final int icon_content_description = 2131952251;
    public static final int item_view_role_description = 2131952282;
    /**
     * The material_ fields form short contiguous runs with holes. For example, 2131952599 is
     * followed by 2131952601, so 2131952600 has no field.
     */
    public static final int material_clock_display_divider = 2131952598;
    public static final int material_clock_toggle_content_description = 2131952599;
    public static final int material_hour_selection = 2131952601;
    public static final int material_hour_suffix = 2131952602;
    public static final int material_minute_selection = 2131952603;
    public static final int material_minute_suffix = 2131952604;
    public static final int material_slider_range_end = 2131952610;
    public static final int material_slider_range_start = 2131952611;
    public static final int material_timepicker_am = 2131952613;
    public static final int material_timepicker_clock_mode_description = 2131952614;
    public static final int material_timepicker_hour = 2131952615;
    public static final int material_timepicker_minute = 2131952616;
    public static final int material_timepicker_pm = 2131952617;
    public static final int material_timepicker_select_time = 2131952618;
    public static final int material_timepicker_text_input_mode_description = 2131952619;
    /**
     * The mtrl_ entries mostly count up by one. They skip single values, such as 2131952736
     * between the a11y_prev_month and announce_current_selection fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952719;
    public static final int mtrl_chip_close_icon_content_description = 2131952731;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952732;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952733;
    public static final int mtrl_picker_a11y_next_month = 2131952734;
    public static final int mtrl_picker_a11y_prev_month = 2131952735;
    public static final int mtrl_picker_announce_current_selection = 2131952737;
    public static final int mtrl_picker_cancel = 2131952739;
    public static final int mtrl_picker_confirm = 2131952740;
    public static final int mtrl_picker_date_header_selected = 2131952741;
    public static final int mtrl_picker_date_header_title = 2131952742;
    public static final int mtrl_picker_date_header_unselected = 2131952743;
    public static final int mtrl_picker_day_of_week_column_header = 2131952744;
    public static final int mtrl_picker_invalid_format = 2131952746;
    public static final int mtrl_picker_invalid_format_example = 2131952747;
    public static final int mtrl_picker_invalid_format_use = 2131952748;
    public static final int mtrl_picker_invalid_range = 2131952749;
    public static final int mtrl_picker_navigate_to_year_description = 2131952751;
    public static final int mtrl_picker_out_of_range = 2131952752;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952753;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952754;
    public static final int mtrl_picker_range_header_selected = 2131952755;
    public static final int mtrl_picker_range_header_title = 2131952756;
    public static final int mtrl_picker_range_header_unselected = 2131952757;
    public static final int mtrl_picker_save = 2131952758;
    public static final int mtrl_picker_text_input_date_hint = 2131952760;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952761;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952762;
    public static final int mtrl_picker_text_input_day_abbr = 2131952763;
    public static final int mtrl_picker_text_input_month_abbr = 2131952764;
    public static final int mtrl_picker_text_input_year_abbr = 2131952765;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952767;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952768;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952769;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952770;
    /**
     * After the last mtrl_ entry at 2131952770, the sequence resumes at 2131952858. The password
     * and path fields that follow are then contiguous through 2131952862.
     */
    public static final int password_toggle_content_description = 2131952858;
    public static final int path_password_eye = 2131952859;
    public static final int path_password_eye_mask_strike_through = 2131952860;
    public static final int path_password_eye_mask_visible = 2131952861;
    public static final int path_password_strike_through = 2131952862;
    /**
     * The last two fields have the widest spacing in the table, at 2131953253 and 2131953330.
     * status_bar_notification_info_overflow holds the largest value, which is still well below
     * Integer.MAX_VALUE, so no value here overflows int.
     */
    public static final int search_menu_title = 2131953253;
    public static final int status_bar_notification_info_overflow = 2131953330;

}
