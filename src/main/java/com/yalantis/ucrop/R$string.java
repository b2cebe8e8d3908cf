/*
 * Holds integer constants naming string resources for the uCrop package, grouped by prefix, so
 * that code can refer to each string by a stable field name instead of a raw number.
 */
package com.yalantis.ucrop;

/**
 * Being final with only static constants, the class is used purely through its fields.
 */
public final class R$string {
    /**
     * The abc_ entries run in consecutive values, from 2131951690 here to 2131951716 for
     * abc_toolbar_collapse_description, one per field; code should rely only on the field names,
     * not on these values or their order.
     */
    public static final int abc_action_bar_home_description = 2131951690;
    public static final int abc_action_bar_up_description = 2131951691;
    public static final int abc_action_menu_overflow_description = 2131951692;
    public static final int abc_action_mode_done = 2131951693;
    public static final int abc_activity_chooser_view_see_all = 2131951694;
    public static final int abc_activitychooserview_choose_application = 2131951695;
    public static final int abc_capital_off = 2131951696;
    public static final int abc_capital_on = 2131951697;
    public static final int abc_menu_alt_shortcut_label = 2131951698;
    public static final int abc_menu_ctrl_shortcut_label = 2131951699;
    public static final int abc_menu_delete_shortcut_label = 2131951700;
    public static final int abc_menu_enter_shortcut_label = 2131951701;
    public static final int abc_menu_function_shortcut_label = 2131951702;
    public static final int abc_menu_meta_shortcut_label = 2131951703;
    public static final int abc_menu_shift_shortcut_label = 2131951704;
    public static final int abc_menu_space_shortcut_label = 2131951705;
    public static final int abc_menu_sym_shortcut_label = 2131951706;
    public static final int abc_prepend_shortcut_label = 2131951707;
    public static final int abc_search_hint = 2131951708;
    public static final int abc_searchview_description_clear = 2131951709;
    public static final int abc_searchview_description_query = 2131951710;
    public static final int abc_searchview_description_search = 2131951711;
    public static final int abc_searchview_description_submit = 2131951712;
    public static final int abc_searchview_description_voice = 2131951713;
    public static final int abc_shareactionprovider_share_with = 2131951714;
    public static final int abc_shareactionprovider_share_with_application = 2131951715;
    public static final int abc_toolbar_collapse_description = 2131951716;
    /**
     * These two entries break the consecutive run, so the values across the class are unique but
     * not contiguous.
     */
    public static final int search_menu_title = 2131953253;
    public static final int status_bar_notification_info_overflow = 2131953330;
    /**
     * The ucrop_ entries form their own consecutive run, 2131953555 through 2131953564, ten fields
     * in all.
     */
    public static final int ucrop_crop = 2131953555;
    public static final int ucrop_error_input_data_is_absent = 2131953556;
    public static final int ucrop_gif_tag = 2131953557;
    public static final int ucrop_label_edit_photo = 2131953558;
    public static final int ucrop_label_original = 2131953559;
    public static final int ucrop_menu_crop = 2131953560;
    public static final int ucrop_mutate_exception_hint = 2131953561;
    public static final int ucrop_not_crop = 2131953562;
    public static final int ucrop_rotate = 2131953563;
    public static final int ucrop_scale = 2131953564;

    /**
     * The private constructor stops instances from being created, since every member is a static
     * constant.
     */
    private R$string() {
    }
}
