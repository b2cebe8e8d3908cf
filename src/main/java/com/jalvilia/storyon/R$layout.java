/*
 * Maps each of 927 layout names to a fixed int, one public static final field per name, with no
 * methods and no state beyond these constants. Values start at 0x7f0d0000 and climb by exactly one
 * per field in the order shown, ending at 0x7f0d039e. Every value is therefore distinct, and
 * subtracting 0x7f0d0000 (or masking with 0xFFFF, since the upper half never changes) gives a
 * field's position counting from zero. Fields appear in ASCII order of their names, so
 * leading-underscore names come first and, inside a name, digits and underscores sort before
 * letters.
 */
package com.jalvilia.storyon;

/**
 * Every initializer is a constant expression, so under Java's rules each field is a compile-time
 * constant. A class compiled against one of these fields copies the number into its own code, so
 * changing a value here reaches callers only when they are recompiled too. The same rule lets the
 * fields serve as switch case labels, and because no two values are equal, any set of them can
 * share one switch without duplicate-label errors.
 */
public final class R$layout {
  /**
   * Index 0. The underscore-initial names sort ahead of every letter-initial name because '_'
   * (0x5f) is below 'a' (0x61), so this group of seventeen fills 0x0000 through 0x0010.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  /**
   * Names inside one prefix compare character by character. attach_impl_list precedes
   * attach_popup_view because 'i' sorts before 'p', which gives them 0x0002 and 0x0003.
   */
  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  /**
   * The four center_ fields take 0x0007 to 0x000a. impl_confirm precedes the other two impl_ names
   * because 'c' is below 'l', list precedes loading because 'i' is below 'o', and popup_view comes
   * last.
   */
  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * 0x000a is index 10. From here the hex entry part carries letter digits, so reading the last
   * digits as decimal gives a wrong position from this field on.
   */
  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  /**
   * _xpopup_divider lands at 0x000b, between the center_ and drawer_ names. After the shared 'd',
   * 'i' sorts below 'r', and center_ is already earlier because 'c' is below 'd'.
   */
  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * This is the last underscore field at 0x0010, index 16. The next field, index 17, opens the
   * letter-initial names.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ group spans 0x0011 through 0x002c, which is 28 constants at indexes 17 to 44
   * inclusive. Values follow position, so adding or removing any field above this one would shift
   * all 28 and everything after them.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  /**
   * These three names share the stem abc_alert_dialog_ and then differ at 'b', 'm' and 't'. That
   * gives button_bar_material 0x0019, material 0x001a and title_material 0x001b.
   */
  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  /**
   * The four abc_list_menu_item_ fields, 0x001f to 0x0022, sort as checkbox, icon, layout, radio
   * by their first differing letter.
   */
  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  /**
   * abc_search_dropdown_item_icons_2line and abc_search_view first differ at 'd' versus 'v', so
   * the longer name still comes first at 0x0029. Name length plays no part in the order.
   */
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The activity_ fields run from 0x002d to 0x004e. 0x2d is 2*16 + 13 = 45, so this is index 45,
   * the 46th field counting from one.
   */
  public static final int activity_author_layout = 0x7f0d002d;

  public static final int activity_book_detail = 0x7f0d002e;

  public static final int activity_book_type_layout = 0x7f0d002f;

  public static final int activity_card_record = 0x7f0d0030;

  public static final int activity_chapter = 0x7f0d0031;

  public static final int activity_comment = 0x7f0d0032;

  /**
   * This spelling has no inner underscore and sits at 0x0033. activity_search_data_binding, at
   * 0x0046, is a separate field with its own value.
   */
  public static final int activity_databinding = 0x7f0d0033;

  public static final int activity_dialog_system_update_layout = 0x7f0d0034;

  public static final int activity_download = 0x7f0d0035;

  public static final int activity_empty = 0x7f0d0036;

  public static final int activity_error_rewarded_layout = 0x7f0d0037;

  public static final int activity_grab_points_layout = 0x7f0d0038;

  public static final int activity_grab_points_record_layout = 0x7f0d0039;

  /**
   * activity_h5 precedes activity_home because '5' (0x35) is below every lowercase letter. That
   * places it at 0x003a, one before activity_home at 0x003b.
   */
  public static final int activity_h5 = 0x7f0d003a;

  public static final int activity_home = 0x7f0d003b;

  public static final int activity_language_select = 0x7f0d003c;

  public static final int activity_message_notice_layout = 0x7f0d003d;

  public static final int activity_novel_comment_list = 0x7f0d003e;

  public static final int activity_offer_layout = 0x7f0d003f;

  public static final int activity_offertask_layout = 0x7f0d0040;

  public static final int activity_read = 0x7f0d0041;

  public static final int activity_read_history = 0x7f0d0042;

  /**
   * activity_read (0x0041) comes first, then activity_read_history (0x0042), then this field at
   * 0x0043. A bare name always precedes its longer forms, which then sort among themselves.
   */
  public static final int activity_read_preference = 0x7f0d0043;

  public static final int activity_redeem_vip_layout = 0x7f0d0044;

  public static final int activity_reserve_tomorrow_gold_layout = 0x7f0d0045;

  public static final int activity_search_data_binding = 0x7f0d0046;

  public static final int activity_setting_layout = 0x7f0d0047;

  public static final int activity_short_video_layout = 0x7f0d0048;

  /**
   * activity_splash at 0x0049 (index 73) sits far from splash_screen_view at 0x0309 (index 777).
   * Order follows the full name from its first character, so similar words in different positions
   * end up hundreds apart.
   */
  public static final int activity_splash = 0x7f0d0049;

  public static final int activity_task = 0x7f0d004a;

  public static final int activity_user_info_layout = 0x7f0d004b;

  public static final int activity_video_layout = 0x7f0d004c;

  public static final int activity_vip_sub_layout = 0x7f0d004d;

  /**
   * This is the last activity_ field, at 0x004e = 78. 78 - 45 + 1 = 34 confirms the size of the
   * group.
   */
  public static final int activity_word_collect_task_layout = 0x7f0d004e;

  /**
   * Five fields with one shared prefix occupy 0x004f to 0x0053. The fields that follow up to
   * 0x0067 come in small runs of one to six, each value exactly one above its predecessor.
   */
  public static final int adjoe_sdk_activity = 0x7f0d004f;

  public static final int adjoe_sdk_internal_reward_toast = 0x7f0d0050;

  public static final int adjoe_sdk_reward_toast = 0x7f0d0051;

  public static final int adjoe_sdk_session_progress_toast = 0x7f0d0052;

  public static final int adjoe_sdk_test_user_setup = 0x7f0d0053;

  public static final int admob_empty_layout = 0x7f0d0054;

  public static final int applog_activity_simulate = 0x7f0d0055;

  public static final int applovin_debugger_list_item_detail = 0x7f0d0056;

  public static final int applovin_native_ad_media_view = 0x7f0d0057;

  public static final int browser_actions_context_menu_page = 0x7f0d0058;

  public static final int browser_actions_context_menu_row = 0x7f0d0059;

  public static final int brvah_quick_view_load_more = 0x7f0d005a;

  /**
   * The six cast_ fields span 0x005b to 0x0060. The last two share the stem
   * cast_tracks_chooser_dialog_ and sort by 'l' in layout before 'r' in row.
   */
  public static final int cast_expanded_controller_activity = 0x7f0d005b;

  public static final int cast_help_text = 0x7f0d005c;

  public static final int cast_intro_overlay = 0x7f0d005d;

  public static final int cast_mini_controller = 0x7f0d005e;

  public static final int cast_tracks_chooser_dialog_layout = 0x7f0d005f;

  public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0d0060;

  public static final int com_facebook_activity_layout = 0x7f0d0061;

  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d0062;

  public static final int com_facebook_login_fragment = 0x7f0d0063;

  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0064;

  public static final int com_facebook_tooltip_bubble = 0x7f0d0065;

  public static final int creative_debugger_displayed_ad_detail_activity = 0x7f0d0066;

  /**
   * custom_dialog at 0x0067 (index 103) stands apart from the dialog_ block starting at 0x0077.
   * Its first letter, 'c', places it among the c-names rather than with the other dialogs.
   */
  public static final int custom_dialog = 0x7f0d0067;

  /**
   * The design_ fields take 0x0068 to 0x0076, fifteen values. design_layout_snackbar precedes
   * design_layout_snackbar_include because a name that is a prefix of another sorts first.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0068;

  public static final int design_bottom_sheet_dialog = 0x7f0d0069;

  public static final int design_layout_snackbar = 0x7f0d006a;

  public static final int design_layout_snackbar_include = 0x7f0d006b;

  public static final int design_layout_tab_icon = 0x7f0d006c;

  public static final int design_layout_tab_text = 0x7f0d006d;

  public static final int design_menu_item_action_area = 0x7f0d006e;

  public static final int design_navigation_item = 0x7f0d006f;

  public static final int design_navigation_item_header = 0x7f0d0070;

  public static final int design_navigation_item_separator = 0x7f0d0071;

  public static final int design_navigation_item_subheader = 0x7f0d0072;

  public static final int design_navigation_menu = 0x7f0d0073;

  public static final int design_navigation_menu_item = 0x7f0d0074;

  public static final int design_text_input_end_icon = 0x7f0d0075;

  public static final int design_text_input_start_icon = 0x7f0d0076;

  /**
   * The dialog_ block runs from 0x0077 through 0x00db, which is 219 - 119 + 1 = 101 fields. A
   * dialog name inserted in alphabetical position would move every later value by one.
   */
  public static final int dialog_ad_loading_layout = 0x7f0d0077;

  public static final int dialog_ad_not_available_layout = 0x7f0d0078;

  public static final int dialog_ad_not_available_novel_layout = 0x7f0d0079;

  public static final int dialog_ad_viewing_rewards_layout = 0x7f0d007a;

  public static final int dialog_add_to_collect = 0x7f0d007b;

  public static final int dialog_answer_result = 0x7f0d007c;

  public static final int dialog_app_popup_layout = 0x7f0d007d;

  public static final int dialog_base_reward_layout = 0x7f0d007e;

  public static final int dialog_being_banned_layout = 0x7f0d007f;

  public static final int dialog_bookrachbottom = 0x7f0d0080;

  /**
   * dialog_buy_point at 0x0081 and item_buy_point_view at 0x011e are separate constants. They are
   * 0x11e - 0x81 = 0x9d, which is 157, apart.
   */
  public static final int dialog_buy_point = 0x7f0d0081;

  public static final int dialog_card_compose_success = 0x7f0d0082;

  /**
   * dialog_card_pop (0x0083) precedes dialog_card_pop_sign_success (0x0084) by the prefix rule.
   * Both precede dialog_card_send (0x0085) because 'p' is below 's'.
   */
  public static final int dialog_card_pop = 0x7f0d0083;

  public static final int dialog_card_pop_sign_success = 0x7f0d0084;

  public static final int dialog_card_send = 0x7f0d0085;

  public static final int dialog_clear_message = 0x7f0d0086;

  public static final int dialog_collect_card_composed = 0x7f0d0087;

  public static final int dialog_collect_card_explain = 0x7f0d0088;

  public static final int dialog_comment_book = 0x7f0d0089;

  public static final int dialog_comment_common = 0x7f0d008a;

  public static final int dialog_comment_error_layout = 0x7f0d008b;

  public static final int dialog_comment_paragraph = 0x7f0d008c;

  public static final int dialog_continue_order = 0x7f0d008d;

  public static final int dialog_delete_comment_layout = 0x7f0d008e;

  public static final int dialog_delete_content_layout = 0x7f0d008f;

  public static final int dialog_detail_rule = 0x7f0d0090;

  public static final int dialog_edit_sex_layout = 0x7f0d0091;

  public static final int dialog_error_rewarded_complaint_layout = 0x7f0d0092;

  public static final int dialog_error_rewarded_rule_tip_layout = 0x7f0d0093;

  public static final int dialog_follow = 0x7f0d0094;

  public static final int dialog_free_ad_success_layout = 0x7f0d0095;

  public static final int dialog_get_reward = 0x7f0d0096;

  /**
   * dialog_get_vip (0x0097) and this field (0x0098) are separate values. The trailing digit only
   * lengthens the name, so the shorter name comes first.
   */
  public static final int dialog_get_vip = 0x7f0d0097;

  public static final int dialog_get_vip2 = 0x7f0d0098;

  public static final int dialog_give_reward = 0x7f0d0099;

  /**
   * The dialog_grab_ run covers 0x009a to 0x00a1, eight fields. They are ordered by the word after
   * grab_: check, check, go, invest, invest, miss, revive, shared.
   */
  public static final int dialog_grab_check_in_revive_layout = 0x7f0d009a;

  public static final int dialog_grab_check_in_success_layout = 0x7f0d009b;

  public static final int dialog_grab_go_watch_layout = 0x7f0d009c;

  public static final int dialog_grab_invest_in_success_layout = 0x7f0d009d;

  public static final int dialog_grab_invest_point_layout = 0x7f0d009e;

  public static final int dialog_grab_miss_chance_layout = 0x7f0d009f;

  public static final int dialog_grab_revive_success_layout = 0x7f0d00a0;

  public static final int dialog_grab_shared_success_layout = 0x7f0d00a1;

  public static final int dialog_guide_language_select = 0x7f0d00a2;

  public static final int dialog_guide_task_info_list_layout = 0x7f0d00a3;

  public static final int dialog_high_reward = 0x7f0d00a4;

  /**
   * dialog_his at 0x00a5 precedes dialog_home_read_more at 0x00a6 because, after the shared 'h',
   * 'i' sorts before 'o'.
   */
  public static final int dialog_his = 0x7f0d00a5;

  public static final int dialog_home_read_more = 0x7f0d00a6;

  public static final int dialog_home_read_video_more = 0x7f0d00a7;

  public static final int dialog_img_novel_layout = 0x7f0d00a8;

  public static final int dialog_import_books_local_layout = 0x7f0d00a9;

  public static final int dialog_invite_ask_card = 0x7f0d00aa;

  public static final int dialog_is_public_sex_layout = 0x7f0d00ab;

  public static final int dialog_jifen = 0x7f0d00ac;

  public static final int dialog_join_read = 0x7f0d00ad;

  public static final int dialog_loading_layout = 0x7f0d00ae;

  public static final int dialog_more_operation = 0x7f0d00af;

  public static final int dialog_new_task_reward_gold_layout = 0x7f0d00b0;

  public static final int dialog_new_task_tips_layout = 0x7f0d00b1;

  public static final int dialog_notification_layout = 0x7f0d00b2;

  public static final int dialog_novel_get_card = 0x7f0d00b3;

  public static final int dialog_offertask_layout = 0x7f0d00b4;

  public static final int dialog_paid_points_layout = 0x7f0d00b5;

  /**
   * edit_layout (0x00b6) precedes plain layout (0x00b7) because 'e' sorts before 'l'.
   * item_playlet_comment_layout, a different field, sits at 0x0162.
   */
  public static final int dialog_playlet_comment_edit_layout = 0x7f0d00b6;

  public static final int dialog_playlet_comment_layout = 0x7f0d00b7;

  public static final int dialog_point_trans_diamond = 0x7f0d00b8;

  public static final int dialog_policy_request = 0x7f0d00b9;

  public static final int dialog_privacy = 0x7f0d00ba;

  public static final int dialog_privacy_update = 0x7f0d00bb;

  /**
   * The four dialog_rank_reward_ fields fill 0x00bc to 0x00bf. cash sorts before gold, and within
   * cash, demete_layout precedes layout because 'd' is below 'l'.
   */
  public static final int dialog_rank_reward_cash_demete_layout = 0x7f0d00bc;

  public static final int dialog_rank_reward_cash_layout = 0x7f0d00bd;

  public static final int dialog_rank_reward_gold_demete_layout = 0x7f0d00be;

  public static final int dialog_rank_reward_gold_no_demete_layout = 0x7f0d00bf;

  public static final int dialog_remove_playlet_layout = 0x7f0d00c0;

  public static final int dialog_report = 0x7f0d00c1;

  public static final int dialog_report_all_layout = 0x7f0d00c2;

  public static final int dialog_report_comment_layout = 0x7f0d00c3;

  public static final int dialog_report_playlet_comment_layout = 0x7f0d00c4;

  /**
   * The dialog form of the tomorrow-gold layout at 0x00c6 and
   * activity_reserve_tomorrow_gold_layout at 0x0045 are distinct fields, 0xc6 - 0x45 = 129 apart.
   */
  public static final int dialog_reserve_success_layout = 0x7f0d00c5;

  public static final int dialog_reserve_tomorrow_gold_layout = 0x7f0d00c6;

  public static final int dialog_reward_ad_continue_layout = 0x7f0d00c7;

  public static final int dialog_reward_point_layout = 0x7f0d00c8;

  public static final int dialog_reward_task_layout = 0x7f0d00c9;

  public static final int dialog_rights_desc_vip_layout = 0x7f0d00ca;

  public static final int dialog_select_photo_layout = 0x7f0d00cb;

  public static final int dialog_select_resolution_layout = 0x7f0d00cc;

  public static final int dialog_share_copy = 0x7f0d00cd;

  public static final int dialog_share_new = 0x7f0d00ce;

  public static final int dialog_shield_confirm_layout = 0x7f0d00cf;

  public static final int dialog_shiwan_rules_layou = 0x7f0d00d0;

  public static final int dialog_short_list = 0x7f0d00d1;

  public static final int dialog_signin_success_layout = 0x7f0d00d2;

  public static final int dialog_signin_success_reward_layout = 0x7f0d00d3;

  public static final int dialog_splash_ad = 0x7f0d00d4;

  public static final int dialog_unsupport_county_layout = 0x7f0d00d5;

  public static final int dialog_update_comment_confirm = 0x7f0d00d6;

  public static final int dialog_view = 0x7f0d00d7;

  public static final int dialog_vip_list_layout = 0x7f0d00d8;

  public static final int dialog_vip_offer_layout = 0x7f0d00d9;

  public static final int dialog_vip_rights_layout = 0x7f0d00da;

  /**
   * This is the last dialog_ field, at 0x00db = 219. With dialog_ad_loading_layout at index 119,
   * it bounds the 101-field block.
   */
  public static final int dialog_vote_subtitle_layout = 0x7f0d00db;

  /**
   * The three empty_view fields and two error_view fields fill 0x00dc to 0x00e0. Each night or
   * purple variant is its own constant declared one after the base name, not an offset worked out
   * at run time.
   */
  public static final int empty_view = 0x7f0d00dc;

  public static final int empty_view_night = 0x7f0d00dd;

  public static final int empty_view_purple = 0x7f0d00de;

  public static final int error_view = 0x7f0d00df;

  public static final int error_view_night = 0x7f0d00e0;

  /**
   * The exo_ fields run from 0x00e1 to 0x00ee, fourteen constants. exo_legacy_ precedes exo_list_
   * because 'e' is below 'i'.
   */
  public static final int exo_legacy_player_control_view = 0x7f0d00e1;

  public static final int exo_list_divider = 0x7f0d00e2;

  public static final int exo_player_control_ffwd_button = 0x7f0d00e3;

  public static final int exo_player_control_rewind_button = 0x7f0d00e4;

  public static final int exo_player_control_view = 0x7f0d00e5;

  public static final int exo_player_view = 0x7f0d00e6;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00e7;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00e8;

  public static final int exo_styled_player_control_view = 0x7f0d00e9;

  public static final int exo_styled_player_view = 0x7f0d00ea;

  public static final int exo_styled_settings_list = 0x7f0d00eb;

  public static final int exo_styled_settings_list_item = 0x7f0d00ec;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00ed;

  public static final int exo_track_selection_dialog = 0x7f0d00ee;

  public static final int facebook_login_activity_layout = 0x7f0d00ef;

  /**
   * The fragment_ fields occupy 0x00f0 to 0x0109, 26 constants. The step from 0xef to 0xf0 behaves
   * like any other, since the sequence simply adds one.
   */
  public static final int fragment_all_follow_layout = 0x7f0d00f0;

  public static final int fragment_author_follow = 0x7f0d00f1;

  public static final int fragment_book_city = 0x7f0d00f2;

  public static final int fragment_book_rack = 0x7f0d00f3;

  public static final int fragment_card_record = 0x7f0d00f4;

  public static final int fragment_email_find_layout = 0x7f0d00f5;

  /**
   * The fragment_email_ fields fill 0x00f5 to 0x00f9 in the order find, login, regist,
   * regist_or_resetpwd_success, reset_password. regist precedes its longer form, and both precede
   * reset because 'g' is below 's'.
   */
  public static final int fragment_email_login_layout = 0x7f0d00f6;

  public static final int fragment_email_regist_layout = 0x7f0d00f7;

  public static final int fragment_email_regist_or_resetpwd_success_layout = 0x7f0d00f8;

  public static final int fragment_email_reset_password_layout = 0x7f0d00f9;

  public static final int fragment_error_rewarded_vote_layout = 0x7f0d00fa;

  public static final int fragment_facebook_google_login = 0x7f0d00fb;

  public static final int fragment_grab_points_record_layout = 0x7f0d00fc;

  public static final int fragment_home_book = 0x7f0d00fd;

  public static final int fragment_invite_task_layout = 0x7f0d00fe;

  /**
   * fragment_me at 0x00ff (255) is the last index that fits in one byte. The next field is 0x0100
   * (256), so keeping only the low byte of an index would map it onto index 0.
   */
  public static final int fragment_me = 0x7f0d00ff;

  public static final int fragment_offer_task_layout = 0x7f0d0100;

  public static final int fragment_paragraph_recommend = 0x7f0d0101;

  public static final int fragment_playlet_comment_layout = 0x7f0d0102;

  public static final int fragment_rank = 0x7f0d0103;

  public static final int fragment_recommend_novel = 0x7f0d0104;

  public static final int fragment_short_video_layout = 0x7f0d0105;

  public static final int fragment_tab_follow = 0x7f0d0106;

  public static final int fragment_taskcenter_layout = 0x7f0d0107;

  public static final int fragment_type_novel = 0x7f0d0108;

  public static final int fragment_view_history = 0x7f0d0109;

  /**
   * frg_ is a separate prefix that sorts after fragment_ because, after "fr", 'a' is below 'g'.
   * That puts this field at 0x010a, right after the last fragment_ field.
   */
  public static final int frg_my_comment_layout = 0x7f0d010a;

  public static final int frg_web_page_layout = 0x7f0d010b;

  public static final int gnt_medium_template_view = 0x7f0d010c;

  public static final int gnt_small_template_view = 0x7f0d010d;

  /**
   * grid_item_bookrack (0x010e) and item_bookrack (0x011d) share a suffix but differ in their
   * first letter, so they sit 15 apart.
   */
  public static final int grid_item_bookrack = 0x7f0d010e;

  public static final int guide_book_histroy_view_layout = 0x7f0d010f;

  public static final int guide_task_view_layout = 0x7f0d0110;

  public static final int home_my_column_item_layout = 0x7f0d0111;

  public static final int home_my_column_layout = 0x7f0d0112;

  public static final int ime_base_split_test_activity = 0x7f0d0113;

  public static final int ime_secondary_split_test_activity = 0x7f0d0114;

  public static final int include_pickerview_topbar = 0x7f0d0115;

  /**
   * The item_ fields run from 0x0116 through 0x018c, which is 396 - 278 + 1 = 119 constants. Only
   * the sdm_ block is larger.
   */
  public static final int item_ask_card_word = 0x7f0d0116;

  public static final int item_banner_image_list = 0x7f0d0117;

  public static final int item_banner_reserve_user_layout = 0x7f0d0118;

  public static final int item_banner_short_play_layout = 0x7f0d0119;

  public static final int item_banner_video_image_list = 0x7f0d011a;

  public static final int item_batch_lock = 0x7f0d011b;

  public static final int item_book_over_recommend = 0x7f0d011c;

  public static final int item_bookrack = 0x7f0d011d;

  public static final int item_buy_point_view = 0x7f0d011e;

  public static final int item_card_compound_empty = 0x7f0d011f;

  public static final int item_card_type_layout = 0x7f0d0120;

  public static final int item_card_wait_open_empty = 0x7f0d0121;

  /**
   * item_chaper_list at 0x0122 and list_item_chaper at 0x0197 reuse the same words in a different
   * order. They are independent values, 0x197 - 0x122 = 117 apart.
   */
  public static final int item_chaper_list = 0x7f0d0122;

  public static final int item_chat_layout = 0x7f0d0123;

  public static final int item_collect_card_composed = 0x7f0d0124;

  public static final int item_collect_card_layout = 0x7f0d0125;

  public static final int item_collect_card_no_open = 0x7f0d0126;

  public static final int item_collect_card_open = 0x7f0d0127;

  /**
   * After the shared "item_collect_card_op", item_collect_card_open takes 'e' where this name has
   * 'n'. That places it one earlier, at 0x0127, with this field at 0x0128.
   */
  public static final int item_collect_card_opne_single = 0x7f0d0128;

  public static final int item_collect_card_record_layout = 0x7f0d0129;

  public static final int item_collect_card_record_no_open = 0x7f0d012a;

  public static final int item_collect_card_record_open = 0x7f0d012b;

  public static final int item_collect_card_small_word = 0x7f0d012c;

  public static final int item_collect_card_small_word_compound = 0x7f0d012d;

  public static final int item_comment_floor_layout = 0x7f0d012e;

  public static final int item_comment_hide_layout = 0x7f0d012f;

  public static final int item_download = 0x7f0d0130;

  public static final int item_error_rewarded_vote_content_layout = 0x7f0d0131;

  public static final int item_error_rewarded_vote_foot_layout = 0x7f0d0132;

  public static final int item_error_rewarded_vote_head_layout = 0x7f0d0133;

  public static final int item_follow_type_layout = 0x7f0d0134;

  public static final int item_gift_reward_layout = 0x7f0d0135;

  public static final int item_grab_invest_points_list = 0x7f0d0136;

  public static final int item_grab_points_my_record_layout = 0x7f0d0137;

  public static final int item_grab_points_record_layout = 0x7f0d0138;

  public static final int item_grid_management_new = 0x7f0d0139;

  public static final int item_his_video_me_layout = 0x7f0d013a;

  public static final int item_home_book = 0x7f0d013b;

  public static final int item_home_read_share = 0x7f0d013c;

  public static final int item_home_short_video = 0x7f0d013d;

  public static final int item_home_task_layout = 0x7f0d013e;

  public static final int item_home_video = 0x7f0d013f;

  public static final int item_hot_book_list_layout = 0x7f0d0140;

  public static final int item_hot_comment_layout = 0x7f0d0141;

  public static final int item_language_select = 0x7f0d0142;

  public static final int item_long_press = 0x7f0d0143;

  public static final int item_menu_list = 0x7f0d0144;

  public static final int item_message_list = 0x7f0d0145;

  public static final int item_my_chapter_comment_layout = 0x7f0d0146;

  public static final int item_my_novel_comment_layout = 0x7f0d0147;

  /**
   * The item_native_ad_ run covers 0x0148 to 0x0157, which is 343 - 328 + 1 = 16 fields, sorted by
   * the word after the shared stem.
   */
  public static final int item_native_ad_admob = 0x7f0d0148;

  public static final int item_native_ad_all_platfrom_layout = 0x7f0d0149;

  public static final int item_native_ad_applovin_dialog_max = 0x7f0d014a;

  public static final int item_native_ad_applovin_dialog_pangel = 0x7f0d014b;

  public static final int item_native_ad_applovin_max = 0x7f0d014c;

  public static final int item_native_ad_big_image = 0x7f0d014d;

  public static final int item_native_ad_dialog_layout = 0x7f0d014e;

  public static final int item_native_ad_layout = 0x7f0d014f;

  public static final int item_native_ad_mintegral = 0x7f0d0150;

  public static final int item_native_ad_mopub = 0x7f0d0151;

  public static final int item_native_ad_one_image = 0x7f0d0152;

  public static final int item_native_ad_pangle = 0x7f0d0153;

  public static final int item_native_ad_pubnative = 0x7f0d0154;

  public static final int item_native_ad_three_image = 0x7f0d0155;

  public static final int item_native_ad_topon = 0x7f0d0156;

  public static final int item_native_ad_topon_dialog = 0x7f0d0157;

  public static final int item_new_list = 0x7f0d0158;

  public static final int item_new_list_main_guess = 0x7f0d0159;

  public static final int item_new_list_main_new = 0x7f0d015a;

  public static final int item_novel_comment_layout = 0x7f0d015b;

  /**
   * This field's entry index is 0x015c = 348. As a full int it is 0x7f0d0000 + 348 = 2131558400 +
   * 348 = 2131558748.
   */
  public static final int item_novel_layout = 0x7f0d015c;

  public static final int item_offertask_list_layout = 0x7f0d015d;

  public static final int item_offertask_main_layout = 0x7f0d015e;

  public static final int item_page_video_layout = 0x7f0d015f;

  public static final int item_para_title = 0x7f0d0160;

  public static final int item_paragraph_comment_layout = 0x7f0d0161;

  public static final int item_playlet_comment_layout = 0x7f0d0162;

  public static final int item_rank = 0x7f0d0163;

  public static final int item_rank_tab = 0x7f0d0164;

  public static final int item_rank_title = 0x7f0d0165;

  public static final int item_read_earn_point = 0x7f0d0166;

  public static final int item_resolution_layout = 0x7f0d0167;

  public static final int item_search_book_by_keyword = 0x7f0d0168;

  public static final int item_setting_my_about_layout = 0x7f0d0169;

  public static final int item_setting_my_split_layout = 0x7f0d016a;

  public static final int item_setting_my_supertextview_layout = 0x7f0d016b;

  public static final int item_setting_my_tip_layout = 0x7f0d016c;

  public static final int item_share = 0x7f0d016d;

  public static final int item_shiwan_multiple_detail = 0x7f0d016e;

  /**
   * item_short (0x016f) precedes item_short_tag_layout (0x0170) and the five item_short_video_
   * fields that end at 0x0175.
   */
  public static final int item_short = 0x7f0d016f;

  public static final int item_short_tag_layout = 0x7f0d0170;

  public static final int item_short_video_his_layout = 0x7f0d0171;

  public static final int item_short_video_layout = 0x7f0d0172;

  public static final int item_short_video_main_layout = 0x7f0d0173;

  public static final int item_short_video_new_layout = 0x7f0d0174;

  public static final int item_short_video_rank_layout = 0x7f0d0175;

  public static final int item_sign_in_layout = 0x7f0d0176;

  public static final int item_task_info_layout = 0x7f0d0177;

  public static final int item_taskcenter_banner_layout = 0x7f0d0178;

  /**
   * The item_taskcenter_ run spans 0x0178 to 0x0186, which is 390 - 376 + 1 = 15 constants.
   */
  public static final int item_taskcenter_daily_task_layout = 0x7f0d0179;

  public static final int item_taskcenter_gift_layout = 0x7f0d017a;

  public static final int item_taskcenter_new_task_item_layout = 0x7f0d017b;

  public static final int item_taskcenter_read_book_point_box_layout = 0x7f0d017c;

  public static final int item_taskcenter_read_book_video_point_box_layout = 0x7f0d017d;

  public static final int item_taskcenter_read_book_video_point_layout = 0x7f0d017e;

  public static final int item_taskcenter_read_earn_point_layout = 0x7f0d017f;

  public static final int item_taskcenter_shiwan_item_layout = 0x7f0d0180;

  public static final int item_taskcenter_shiwan_task_earn_point_layout = 0x7f0d0181;

  public static final int item_taskcenter_shiwan_task_layout = 0x7f0d0182;

  /**
   * The digit is simply part of this name. It sorts after the shiwan_ entries because "si" follows
   * "sh", which places it at 0x0183.
   */
  public static final int item_taskcenter_signin_layout2 = 0x7f0d0183;

  /**
   * The two task_item fields (0x0184, 0x0185) precede task_layout (0x0186) because 'i' is below
   * 'l'. The trailing 2 only decides between the first two.
   */
  public static final int item_taskcenter_time_limited_task_item_layout = 0x7f0d0184;

  public static final int item_taskcenter_time_limited_task_item_layout2 = 0x7f0d0185;

  public static final int item_taskcenter_time_limited_task_layout = 0x7f0d0186;

  public static final int item_top_search = 0x7f0d0187;

  public static final int item_video_rack = 0x7f0d0188;

  public static final int item_vip_layout = 0x7f0d0189;

  public static final int item_vip_member_benefits_sub_layout = 0x7f0d018a;

  public static final int item_vip_two_layout = 0x7f0d018b;

  public static final int item_vote_subtitle_layout = 0x7f0d018c;

  /**
   * In the language_choose_ pair, the item variant comes first because 'i' sorts before 'l' after
   * the shared stem, giving 0x018d and 0x018e.
   */
  public static final int language_choose_item_layout = 0x7f0d018d;

  public static final int language_choose_layout = 0x7f0d018e;

  /**
   * The layout_ fields run from 0x018f to 0x0196, eight constants, ending at
   * layout_viewpager2_item.
   */
  public static final int layout_balance_adequate = 0x7f0d018f;

  public static final int layout_basepickerview = 0x7f0d0190;

  public static final int layout_empty_view = 0x7f0d0191;

  public static final int layout_info_exclusive = 0x7f0d0192;

  public static final int layout_info_exclusive2 = 0x7f0d0193;

  public static final int layout_only_recycle = 0x7f0d0194;

  public static final int layout_tag_exclusive = 0x7f0d0195;

  public static final int layout_viewpager2_item = 0x7f0d0196;

  public static final int list_item_chaper = 0x7f0d0197;

  /**
   * The three loading_ fields take 0x0198 to 0x019a. They are unrelated to view_loading at 0x038a
   * and dialog_loading_layout at 0x00ae, because placement follows the first characters.
   */
  public static final int loading_alert = 0x7f0d0198;

  public static final int loading_view = 0x7f0d0199;

  public static final int loading_view_night = 0x7f0d019a;

  /**
   * m3_ (0x019b to 0x019f, five fields) sorts before mainlayout because '3' is below 'a'. The
   * material_ and mtrl_ groups follow later as separate runs.
   */
  public static final int m3_alert_dialog = 0x7f0d019b;

  public static final int m3_alert_dialog_actions = 0x7f0d019c;

  public static final int m3_alert_dialog_title = 0x7f0d019d;

  public static final int m3_auto_complete_simple_item = 0x7f0d019e;

  public static final int m3_side_sheet_dialog = 0x7f0d019f;

  public static final int mainlayout = 0x7f0d01a0;

  /**
   * The material_ fields cover 0x01a1 to 0x01ae, fourteen constants. clock_period_toggle and
   * clock_period_toggle_land sit next to each other at 0x01a4 and 0x01a5 by the prefix rule.
   */
  public static final int material_chip_input_combo = 0x7f0d01a1;

  public static final int material_clock_display = 0x7f0d01a2;

  public static final int material_clock_display_divider = 0x7f0d01a3;

  public static final int material_clock_period_toggle = 0x7f0d01a4;

  public static final int material_clock_period_toggle_land = 0x7f0d01a5;

  public static final int material_clockface_textview = 0x7f0d01a6;

  public static final int material_clockface_view = 0x7f0d01a7;

  public static final int material_radial_view_group = 0x7f0d01a8;

  public static final int material_textinput_timepicker = 0x7f0d01a9;

  public static final int material_time_chip = 0x7f0d01aa;

  public static final int material_time_input = 0x7f0d01ab;

  public static final int material_timepicker = 0x7f0d01ac;

  public static final int material_timepicker_dialog = 0x7f0d01ad;

  public static final int material_timepicker_textinput_display = 0x7f0d01ae;

  /**
   * The max_native_ad_ fields run from 0x01af to 0x01b8, ten constants.
   */
  public static final int max_native_ad_banner_icon_and_text_layout = 0x7f0d01af;

  public static final int max_native_ad_banner_view = 0x7f0d01b0;

  public static final int max_native_ad_leader_view = 0x7f0d01b1;

  public static final int max_native_ad_media_banner_view = 0x7f0d01b2;

  public static final int max_native_ad_mrec_view = 0x7f0d01b3;

  public static final int max_native_ad_recycler_view_item = 0x7f0d01b4;

  public static final int max_native_ad_template_1 = 0x7f0d01b5;

  public static final int max_native_ad_vertical_banner_view = 0x7f0d01b6;

  public static final int max_native_ad_vertical_leader_view = 0x7f0d01b7;

  public static final int max_native_ad_vertical_media_banner_view = 0x7f0d01b8;

  /**
   * A 47-field run with one shared prefix starts here at 0x01b9 and ends at 0x01e7, since 487 -
   * 441 + 1 = 47.
   */
  public static final int mbridge_activity = 0x7f0d01b9;

  public static final int mbridge_alertview_layout = 0x7f0d01ba;

  public static final int mbridge_bt_container = 0x7f0d01bb;

  public static final int mbridge_cm_alertview = 0x7f0d01bc;

  public static final int mbridge_cm_feedback_notice_layout = 0x7f0d01bd;

  public static final int mbridge_cm_feedbackview = 0x7f0d01be;

  public static final int mbridge_cm_loading_layout = 0x7f0d01bf;

  public static final int mbridge_interstitial_activity = 0x7f0d01c0;

  public static final int mbridge_more_offer_activity = 0x7f0d01c1;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d01c2;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d01c3;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d01c4;

  public static final int mbridge_nativex_playerview = 0x7f0d01c5;

  /**
   * This field and the 33 after it (0x01c6 through 0x01e7) each have a same-suffix counterpart
   * under the sdm_ prefix exactly 0x11a (282) higher. For example, 0x01c6 + 0x11a = 0x02e0, which
   * is sdm_order_layout_item. The gap holds only for the current set of fields; adding or removing
   * any field between the two runs changes it.
   */
  public static final int mbridge_order_layout_item = 0x7f0d01c6;

  public static final int mbridge_order_layout_list_landscape = 0x7f0d01c7;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d01c8;

  public static final int mbridge_playercommon_player_view = 0x7f0d01c9;

  public static final int mbridge_reward_activity_video_templete = 0x7f0d01ca;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d01cb;

  public static final int mbridge_reward_clickable_cta = 0x7f0d01cc;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d01cd;

  /**
   * The landscape and portrait names and their _1302 forms alternate at 0x01cd, 0x01ce, 0x01cf and
   * 0x01d0. Each bare name precedes its suffixed form.
   */
  public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d01ce;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d01cf;

  public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d01d0;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d01d1;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d01d2;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d01d3;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d01d4;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d01d5;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d01d6;

  public static final int mbridge_reward_endcard_vast = 0x7f0d01d7;

  public static final int mbridge_reward_layer_floor = 0x7f0d01d8;

  /**
   * The numbered floor variants sort as text: _302, _5002010, _802, _902, _904, then _bottom.
   * Comparison stops at the first differing digit ('3' < '5' < '8' < '9') regardless of how many
   * digits follow.
   */
  public static final int mbridge_reward_layer_floor_302 = 0x7f0d01d9;

  public static final int mbridge_reward_layer_floor_5002010 = 0x7f0d01da;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d01db;

  public static final int mbridge_reward_layer_floor_902 = 0x7f0d01dc;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0d01dd;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d01de;

  public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0d01df;

  public static final int mbridge_reward_more_offer_view = 0x7f0d01e0;

  public static final int mbridge_reward_videoend_cover = 0x7f0d01e1;

  public static final int mbridge_reward_videoview_item = 0x7f0d01e2;

  public static final int mbridge_reward_view_tag_item = 0x7f0d01e3;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d01e4;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d01e5;

  public static final int mbridge_splash_landscape = 0x7f0d01e6;

  public static final int mbridge_splash_portrait = 0x7f0d01e7;

  /**
   * The media3_ fields take 0x01e8 to 0x01ef, eight constants. Their suffixes repeat names in the
   * later notification_ run, but the values are separate: media3_notification_template_media is
   * 0x01ee, while notification_template_media is 0x0238.
   */
  public static final int media3_notification_media_action = 0x7f0d01e8;

  public static final int media3_notification_template_big_media = 0x7f0d01e9;

  public static final int media3_notification_template_big_media_custom = 0x7f0d01ea;

  public static final int media3_notification_template_big_media_narrow = 0x7f0d01eb;

  public static final int media3_notification_template_big_media_narrow_custom = 0x7f0d01ec;

  public static final int media3_notification_template_lines_media = 0x7f0d01ed;

  public static final int media3_notification_template_media = 0x7f0d01ee;

  public static final int media3_notification_template_media_custom = 0x7f0d01ef;

  /**
   * The mediation_debugger_ fields occupy 0x01f0 to 0x01f6, seven constants. mediation_ sorts
   * after media3_ because, after "media", '3' is below 't'.
   */
  public static final int mediation_debugger_ad_unit_detail_activity = 0x7f0d01f0;

  public static final int mediation_debugger_list_item_right_detail = 0x7f0d01f1;

  public static final int mediation_debugger_list_section = 0x7f0d01f2;

  public static final int mediation_debugger_list_section_centered = 0x7f0d01f3;

  public static final int mediation_debugger_list_view = 0x7f0d01f4;

  public static final int mediation_debugger_multi_ad_activity = 0x7f0d01f5;

  public static final int mediation_debugger_text_view_activity = 0x7f0d01f6;

  public static final int menu_font_setting = 0x7f0d01f7;

  public static final int messenger_button_send_blue_large = 0x7f0d01f8;

  public static final int messenger_button_send_blue_round = 0x7f0d01f9;

  public static final int messenger_button_send_blue_small = 0x7f0d01fa;

  public static final int messenger_button_send_white_large = 0x7f0d01fb;

  public static final int messenger_button_send_white_round = 0x7f0d01fc;

  public static final int messenger_button_send_white_small = 0x7f0d01fd;

  /**
   * The mr_ fields run from 0x01fe to 0x020c, fifteen constants. The entry part crosses from
   * 0x01ff to 0x0200 between the group_item and group_volume_item fields.
   */
  public static final int mr_cast_dialog = 0x7f0d01fe;

  public static final int mr_cast_group_item = 0x7f0d01ff;

  public static final int mr_cast_group_volume_item = 0x7f0d0200;

  public static final int mr_cast_header_item = 0x7f0d0201;

  public static final int mr_cast_media_metadata = 0x7f0d0202;

  public static final int mr_cast_route_item = 0x7f0d0203;

  public static final int mr_chooser_dialog = 0x7f0d0204;

  public static final int mr_chooser_list_item = 0x7f0d0205;

  public static final int mr_controller_material_dialog_b = 0x7f0d0206;

  public static final int mr_controller_volume_item = 0x7f0d0207;

  public static final int mr_picker_dialog = 0x7f0d0208;

  public static final int mr_picker_header_item = 0x7f0d0209;

  public static final int mr_picker_route_item = 0x7f0d020a;

  public static final int mr_playback_control = 0x7f0d020b;

  public static final int mr_volume_control = 0x7f0d020c;

  /**
   * The mtrl_ fields span 0x020d to 0x022c, 32 constants. The mtrl_calendar_ subset alone takes
   * 0x0214 to 0x021d.
   */
  public static final int mtrl_alert_dialog = 0x7f0d020d;

  public static final int mtrl_alert_dialog_actions = 0x7f0d020e;

  public static final int mtrl_alert_dialog_title = 0x7f0d020f;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d0210;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0211;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0212;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d0213;

  /**
   * mtrl_calendar_day (0x0214) precedes day_of_week (0x0215), which precedes days_of_week
   * (0x0216). The reason is that '_' (0x5f) sorts below 's' (0x73).
   */
  public static final int mtrl_calendar_day = 0x7f0d0214;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0215;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0216;

  public static final int mtrl_calendar_horizontal = 0x7f0d0217;

  public static final int mtrl_calendar_month = 0x7f0d0218;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0219;

  public static final int mtrl_calendar_month_navigation = 0x7f0d021a;

  public static final int mtrl_calendar_months = 0x7f0d021b;

  public static final int mtrl_calendar_vertical = 0x7f0d021c;

  public static final int mtrl_calendar_year = 0x7f0d021d;

  public static final int mtrl_layout_snackbar = 0x7f0d021e;

  public static final int mtrl_layout_snackbar_include = 0x7f0d021f;

  public static final int mtrl_navigation_rail_item = 0x7f0d0220;

  public static final int mtrl_picker_actions = 0x7f0d0221;

  public static final int mtrl_picker_dialog = 0x7f0d0222;

  public static final int mtrl_picker_fullscreen = 0x7f0d0223;

  public static final int mtrl_picker_header_dialog = 0x7f0d0224;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0225;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0226;

  public static final int mtrl_picker_header_title_text = 0x7f0d0227;

  public static final int mtrl_picker_header_toggle = 0x7f0d0228;

  public static final int mtrl_picker_text_input_date = 0x7f0d0229;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d022a;

  public static final int mtrl_search_bar = 0x7f0d022b;

  public static final int mtrl_search_view = 0x7f0d022c;

  /**
   * The notification_ fields fill 0x022d to 0x023b, fifteen constants. notify_ follows at 0x023c
   * because, after "notif", 'i' is below 'y'.
   */
  public static final int notification_action = 0x7f0d022d;

  public static final int notification_action_tombstone = 0x7f0d022e;

  public static final int notification_media_action = 0x7f0d022f;

  public static final int notification_media_cancel_action = 0x7f0d0230;

  public static final int notification_template_big_media = 0x7f0d0231;

  public static final int notification_template_big_media_custom = 0x7f0d0232;

  public static final int notification_template_big_media_narrow = 0x7f0d0233;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0234;

  public static final int notification_template_custom_big = 0x7f0d0235;

  public static final int notification_template_icon_group = 0x7f0d0236;

  public static final int notification_template_lines_media = 0x7f0d0237;

  public static final int notification_template_media = 0x7f0d0238;

  public static final int notification_template_media_custom = 0x7f0d0239;

  public static final int notification_template_part_chronometer = 0x7f0d023a;

  public static final int notification_template_part_time = 0x7f0d023b;

  /**
   * The notify_ fields run from 0x023c to 0x0243, eight constants.
   */
  public static final int notify_big_article_layout = 0x7f0d023c;

  public static final int notify_left_image_layout = 0x7f0d023d;

  public static final int notify_right_image_layout = 0x7f0d023e;

  public static final int notify_short_big_layout = 0x7f0d023f;

  public static final int notify_short_small_fold_layout = 0x7f0d0240;

  public static final int notify_short_small_layout = 0x7f0d0241;

  public static final int notify_small_layout = 0x7f0d0242;

  public static final int notify_update_layout = 0x7f0d0243;

  public static final int offline_ads_dialog = 0x7f0d0244;

  public static final int old_empty_view = 0x7f0d0245;

  public static final int pager_navigator_layout = 0x7f0d0246;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d0247;

  /**
   * The permissionx_ pair takes 0x0248 and 0x0249, and the pickerview_ pair 0x024a and 0x024b. The
   * two groups do not interleave because their names already differ at the second letter, 'e'
   * versus 'i'.
   */
  public static final int permissionx_default_dialog_layout = 0x7f0d0248;

  public static final int permissionx_permission_item = 0x7f0d0249;

  public static final int pickerview_options = 0x7f0d024a;

  public static final int pickerview_time = 0x7f0d024b;

  public static final int playtime_webview_container = 0x7f0d024c;

  /**
   * The ps_ fields occupy 0x024d to 0x0262, which is 610 - 589 + 1 = 22 constants. pssdk_ follows
   * at 0x0263 because '_' sorts below 's'.
   */
  public static final int ps_activity_container = 0x7f0d024d;

  public static final int ps_album_folder_item = 0x7f0d024e;

  public static final int ps_alert_dialog = 0x7f0d024f;

  public static final int ps_bottom_nav_bar = 0x7f0d0250;

  public static final int ps_common_dialog = 0x7f0d0251;

  public static final int ps_complete_selected_layout = 0x7f0d0252;

  public static final int ps_custom_preview_image = 0x7f0d0253;

  public static final int ps_dialog_camera_selected = 0x7f0d0254;

  public static final int ps_empty = 0x7f0d0255;

  public static final int ps_fragment_preview = 0x7f0d0256;

  public static final int ps_fragment_selector = 0x7f0d0257;

  public static final int ps_item_grid_audio = 0x7f0d0258;

  public static final int ps_item_grid_camera = 0x7f0d0259;

  public static final int ps_item_grid_image = 0x7f0d025a;

  public static final int ps_item_grid_video = 0x7f0d025b;

  public static final int ps_preview_audio = 0x7f0d025c;

  public static final int ps_preview_gallery_item = 0x7f0d025d;

  public static final int ps_preview_image = 0x7f0d025e;

  public static final int ps_preview_video = 0x7f0d025f;

  public static final int ps_remind_dialog = 0x7f0d0260;

  public static final int ps_title_bar = 0x7f0d0261;

  public static final int ps_window_folder = 0x7f0d0262;

  /**
   * The three pssdk_ fields run from 0x0263 to 0x0265. The reader_ pair then takes 0x0266 and
   * 0x0267.
   */
  public static final int pssdk_detail_fragment = 0x7f0d0263;

  public static final int pssdk_play_detail_item = 0x7f0d0264;

  public static final int pssdk_view_error = 0x7f0d0265;

  public static final int reader_menu_bottom_layout = 0x7f0d0266;

  public static final int reader_top_bar_layout = 0x7f0d0267;

  /**
   * The sdm_ block is the largest: 0x0268 through 0x0302, which is 770 - 616 + 1 = 155 constants,
   * about one sixth of all 927.
   */
  public static final int sdm_base_myoffer_media_ad_view = 0x7f0d0268;

  public static final int sdm_bt_container = 0x7f0d0269;

  public static final int sdm_cm_alertview = 0x7f0d026a;

  public static final int sdm_cm_feedbackview = 0x7f0d026b;

  public static final int sdm_cm_loading_layout = 0x7f0d026c;

  public static final int sdm_more_offer_activity = 0x7f0d026d;

  /**
   * The size-suffixed names sort as text, so 300x250 precedes 320x50, then 320x90, then 728x90.
   * 320x50 comes before 320x90 only because '5' is below '9', not through any numeric comparison.
   */
  public static final int sdm_myoffer_banner_ad_layout_300x250 = 0x7f0d026e;

  public static final int sdm_myoffer_banner_ad_layout_320x50 = 0x7f0d026f;

  public static final int sdm_myoffer_banner_ad_layout_320x90 = 0x7f0d0270;

  public static final int sdm_myoffer_banner_ad_layout_728x90 = 0x7f0d0271;

  public static final int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 0x7f0d0272;

  public static final int sdm_myoffer_banner_ad_layout_pure_picture = 0x7f0d0273;

  public static final int sdm_myoffer_banner_ad_layout_template = 0x7f0d0274;

  public static final int sdm_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0275;

  public static final int sdm_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0276;

  public static final int sdm_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0277;

  public static final int sdm_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0278;

  public static final int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0279;

  public static final int sdm_myoffer_close_cta_button_layout = 0x7f0d027a;

  public static final int sdm_myoffer_close_header_view = 0x7f0d027b;

  public static final int sdm_myoffer_confirm_dialog = 0x7f0d027c;

  public static final int sdm_myoffer_cta_button_layout = 0x7f0d027d;

  public static final int sdm_myoffer_endcard_improve_red_packet = 0x7f0d027e;

  public static final int sdm_myoffer_endcard_improve_rp_second_endcard = 0x7f0d027f;

  public static final int sdm_myoffer_endcard_improve_second_endcard = 0x7f0d0280;

  public static final int sdm_myoffer_feedback = 0x7f0d0281;

  public static final int sdm_myoffer_feedback_button = 0x7f0d0282;

  public static final int sdm_myoffer_feedback_land = 0x7f0d0283;

  public static final int sdm_myoffer_full_screen = 0x7f0d0284;

  public static final int sdm_myoffer_full_screen_top_panel = 0x7f0d0285;

  /**
   * The g2c_ fields occupy 0x0286 to 0x0292, which is 658 - 646 + 1 = 13 constants.
   * inner_count_down_view precedes the v2_ entries because 'i' is below 'v'.
   */
  public static final int sdm_myoffer_g2c_inner_count_down_view = 0x7f0d0286;

  public static final int sdm_myoffer_g2c_v2_chop_once = 0x7f0d0287;

  public static final int sdm_myoffer_g2c_v2_finger_slide_up = 0x7f0d0288;

  public static final int sdm_myoffer_g2c_v2_finger_slide_up_s = 0x7f0d0289;

  public static final int sdm_myoffer_g2c_v2_full_orientation = 0x7f0d028a;

  public static final int sdm_myoffer_g2c_v2_gesture = 0x7f0d028b;

  public static final int sdm_myoffer_g2c_v2_gesture_v2 = 0x7f0d028c;

  public static final int sdm_myoffer_g2c_v2_hint_text = 0x7f0d028d;

  public static final int sdm_myoffer_g2c_v2_jump_confirm = 0x7f0d028e;

  public static final int sdm_myoffer_g2c_v2_lucky_bag = 0x7f0d028f;

  public static final int sdm_myoffer_g2c_v2_pic_vertify = 0x7f0d0290;

  public static final int sdm_myoffer_g2c_v2_puzzle_v2 = 0x7f0d0291;

  public static final int sdm_myoffer_g2c_v2_question_dialog = 0x7f0d0292;

  public static final int sdm_myoffer_guide_to_click = 0x7f0d0293;

  public static final int sdm_myoffer_guide_to_click_v2 = 0x7f0d0294;

  public static final int sdm_myoffer_h5_template_half_screen = 0x7f0d0295;

  public static final int sdm_myoffer_h5_template_splash = 0x7f0d0296;

  public static final int sdm_myoffer_half_screen_empty_info = 0x7f0d0297;

  public static final int sdm_myoffer_half_screen_horizontal = 0x7f0d0298;

  public static final int sdm_myoffer_half_screen_letter_vertical = 0x7f0d0299;

  public static final int sdm_myoffer_half_screen_vertical = 0x7f0d029a;

  /**
   * The include_4_element variants span 0x029b to 0x029f. The plain name comes first, and the
   * _with_ forms precede withbg because '_' (0x5f) is below 'b' (0x62).
   */
  public static final int sdm_myoffer_include_4_element = 0x7f0d029b;

  public static final int sdm_myoffer_include_4_element_banner = 0x7f0d029c;

  public static final int sdm_myoffer_include_4_element_with_disclaimer = 0x7f0d029d;

  public static final int sdm_myoffer_include_4_element_with_feedback = 0x7f0d029e;

  public static final int sdm_myoffer_include_4_element_withbg = 0x7f0d029f;

  public static final int sdm_myoffer_include_banner_video_play_fail = 0x7f0d02a0;

  public static final int sdm_myoffer_include_guide2click_container = 0x7f0d02a1;

  public static final int sdm_myoffer_include_guide2click_mask = 0x7f0d02a2;

  public static final int sdm_myoffer_include_invalid_button = 0x7f0d02a3;

  public static final int sdm_myoffer_include_splash_ad_layout_ad_label = 0x7f0d02a4;

  public static final int sdm_myoffer_include_splash_ad_layout_skip_area = 0x7f0d02a5;

  public static final int sdm_myoffer_include_video_play_fail = 0x7f0d02a6;

  public static final int sdm_myoffer_inctask_count_down_skip = 0x7f0d02a7;

  public static final int sdm_myoffer_inctask_qa = 0x7f0d02a8;

  public static final int sdm_myoffer_large_cta_button_layout = 0x7f0d02a9;

  public static final int sdm_myoffer_letter_full_screen = 0x7f0d02aa;

  public static final int sdm_myoffer_letter_top_layout = 0x7f0d02ab;

  public static final int sdm_myoffer_media_ad_view = 0x7f0d02ac;

  public static final int sdm_myoffer_native_player_view = 0x7f0d02ad;

  public static final int sdm_myoffer_panel_view_bottom_banner = 0x7f0d02ae;

  public static final int sdm_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d02af;

  public static final int sdm_myoffer_panel_view_empty_info = 0x7f0d02b0;

  public static final int sdm_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d02b1;

  public static final int sdm_myoffer_panel_view_endcard_landscape = 0x7f0d02b2;

  public static final int sdm_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d02b3;

  public static final int sdm_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d02b4;

  public static final int sdm_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d02b5;

  public static final int sdm_myoffer_panel_view_full_screen_empty_info = 0x7f0d02b6;

  public static final int sdm_myoffer_panel_view_horizontal = 0x7f0d02b7;

  public static final int sdm_myoffer_panel_view_horizontal_without_icon = 0x7f0d02b8;

  public static final int sdm_myoffer_panel_view_letter = 0x7f0d02b9;

  public static final int sdm_myoffer_panel_view_vertical = 0x7f0d02ba;

  public static final int sdm_myoffer_panel_view_vertical_without_icon = 0x7f0d02bb;

  /**
   * scale_first, scale_second and scale_third sit at 0x02bc, 0x02bd and 0x02be. Their order comes
   * from the letters f, s and t, not from any ranking of the words.
   */
  public static final int sdm_myoffer_scale_first = 0x7f0d02bc;

  public static final int sdm_myoffer_scale_second = 0x7f0d02bd;

  public static final int sdm_myoffer_scale_third = 0x7f0d02be;

  public static final int sdm_myoffer_shake_border_thumb = 0x7f0d02bf;

  public static final int sdm_myoffer_shake_native_border_thumb = 0x7f0d02c0;

  public static final int sdm_myoffer_shake_text_hint = 0x7f0d02c1;

  public static final int sdm_myoffer_shake_text_hint_splash = 0x7f0d02c2;

  public static final int sdm_myoffer_shake_text_hint_splash_bottom = 0x7f0d02c3;

  public static final int sdm_myoffer_shake_text_hint_white = 0x7f0d02c4;

  public static final int sdm_myoffer_simple_guide_to_click = 0x7f0d02c5;

  public static final int sdm_myoffer_simple_guide_to_click_cta = 0x7f0d02c6;

  public static final int sdm_myoffer_simple_guide_to_click_s = 0x7f0d02c7;

  public static final int sdm_myoffer_simple_media_ad_view = 0x7f0d02c8;

  public static final int sdm_myoffer_simple_player_banner_media_ad_view = 0x7f0d02c9;

  public static final int sdm_myoffer_simple_player_media_ad_view = 0x7f0d02ca;

  public static final int sdm_myoffer_simple_player_no_g2c_media_ad_view = 0x7f0d02cb;

  public static final int sdm_myoffer_special_note = 0x7f0d02cc;

  public static final int sdm_myoffer_special_note_simple = 0x7f0d02cd;

  /**
   * The seven splash_ad_layout_ fields fill 0x02ce to 0x02d4. The asseblem entries precede the
   * single entries because 'a' is below 's'.
   */
  public static final int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 0x7f0d02ce;

  public static final int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 0x7f0d02cf;

  public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d02d0;

  public static final int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d02d1;

  public static final int sdm_myoffer_splash_ad_layout_single_bottom_slide = 0x7f0d02d2;

  public static final int sdm_myoffer_splash_ad_layout_single_land = 0x7f0d02d3;

  public static final int sdm_myoffer_splash_ad_layout_single_port = 0x7f0d02d4;

  public static final int sdm_myoffer_splash_endcard = 0x7f0d02d5;

  public static final int sdm_myoffer_splash_shake_button = 0x7f0d02d6;

  public static final int sdm_myoffer_splash_shake_hint_text = 0x7f0d02d7;

  public static final int sdm_myoffer_template_left_image = 0x7f0d02d8;

  public static final int sdm_myoffer_template_left_text = 0x7f0d02d9;

  public static final int sdm_myoffer_template_text_float = 0x7f0d02da;

  public static final int sdm_myoffer_template_top_image = 0x7f0d02db;

  public static final int sdm_myoffer_template_top_text = 0x7f0d02dc;

  public static final int sdm_myoffer_thirdparty_full_screen = 0x7f0d02dd;

  public static final int sdm_myoffer_web_banner_ad_layout = 0x7f0d02de;

  public static final int sdm_myoffer_web_splash_ad_layout = 0x7f0d02df;

  /**
   * This field opens the 34 counterparts at 0x02e0 to 0x0301. Each equals its same-suffix partner
   * in the earlier run plus 0x11a; for this field, 0x02e0 - 0x11a = 0x01c6.
   */
  public static final int sdm_order_layout_item = 0x7f0d02e0;

  public static final int sdm_order_layout_list_landscape = 0x7f0d02e1;

  public static final int sdm_order_layout_list_portrait = 0x7f0d02e2;

  public static final int sdm_playercommon_player_view = 0x7f0d02e3;

  public static final int sdm_reward_activity_video_templete = 0x7f0d02e4;

  public static final int sdm_reward_activity_video_templete_transparent = 0x7f0d02e5;

  public static final int sdm_reward_clickable_cta = 0x7f0d02e6;

  public static final int sdm_reward_end_card_layout_landscape = 0x7f0d02e7;

  public static final int sdm_reward_end_card_layout_landscape_1302 = 0x7f0d02e8;

  public static final int sdm_reward_end_card_layout_portrait = 0x7f0d02e9;

  public static final int sdm_reward_end_card_layout_portrait_1302 = 0x7f0d02ea;

  public static final int sdm_reward_end_card_more_offer_item = 0x7f0d02eb;

  public static final int sdm_reward_endcard_h5 = 0x7f0d02ec;

  public static final int sdm_reward_endcard_native_half_landscape = 0x7f0d02ed;

  public static final int sdm_reward_endcard_native_half_portrait = 0x7f0d02ee;

  public static final int sdm_reward_endcard_native_hor = 0x7f0d02ef;

  public static final int sdm_reward_endcard_native_land = 0x7f0d02f0;

  public static final int sdm_reward_endcard_vast = 0x7f0d02f1;

  public static final int sdm_reward_layer_floor = 0x7f0d02f2;

  public static final int sdm_reward_layer_floor_302 = 0x7f0d02f3;

  public static final int sdm_reward_layer_floor_5002010 = 0x7f0d02f4;

  public static final int sdm_reward_layer_floor_802 = 0x7f0d02f5;

  public static final int sdm_reward_layer_floor_902 = 0x7f0d02f6;

  public static final int sdm_reward_layer_floor_904 = 0x7f0d02f7;

  public static final int sdm_reward_layer_floor_bottom = 0x7f0d02f8;

  public static final int sdm_reward_layer_floor_half_portrait = 0x7f0d02f9;

  public static final int sdm_reward_more_offer_view = 0x7f0d02fa;

  public static final int sdm_reward_videoend_cover = 0x7f0d02fb;

  public static final int sdm_reward_videoview_item = 0x7f0d02fc;

  public static final int sdm_reward_view_tag_item = 0x7f0d02fd;

  public static final int sdm_same_choice_one_layout_landscape = 0x7f0d02fe;

  public static final int sdm_same_choice_one_layout_portrait = 0x7f0d02ff;

  public static final int sdm_splash_landscape = 0x7f0d0300;

  public static final int sdm_splash_portrait = 0x7f0d0301;

  /**
   * This is the last sdm_ field, at 0x0302 = 770. The select_dialog_ trio follows at 0x0303 to
   * 0x0305.
   */
  public static final int sdm_web_load_fail_refresh = 0x7f0d0302;

  public static final int select_dialog_item_material = 0x7f0d0303;

  public static final int select_dialog_multichoice_material = 0x7f0d0304;

  public static final int select_dialog_singlechoice_material = 0x7f0d0305;

  /**
   * share_dialog_item (0x0306) precedes sharedialog (0x0307) because '_' sorts before 'd'.
   */
  public static final int share_dialog_item = 0x7f0d0306;

  public static final int sharedialog = 0x7f0d0307;

  public static final int simple_red_dot_badge_layout = 0x7f0d0308;

  public static final int splash_screen_view = 0x7f0d0309;

  public static final int srl_classics_footer = 0x7f0d030a;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d030b;

  /**
   * temple904 is a single field at 0x030c. Its digits only affect where the name sorts.
   */
  public static final int temple904 = 0x7f0d030c;

  /**
   * The thinkup_ fields span 0x030d to 0x033a, 46 constants. Many suffixes repeat sdm_myoffer_
   * names, but there is no fixed gap: banner_ad_layout_template is 155 higher than its sdm_
   * partner, while panel_view_letter is 116 higher.
   */
  public static final int thinkup_base_myoffer_media_ad_view = 0x7f0d030d;

  public static final int thinkup_interstitial_loading_layout = 0x7f0d030e;

  public static final int thinkup_myoffer_banner_ad_layout_template = 0x7f0d030f;

  public static final int thinkup_myoffer_banner_native_ad_layout_300x250 = 0x7f0d0310;

  public static final int thinkup_myoffer_banner_native_ad_layout_320x50 = 0x7f0d0311;

  public static final int thinkup_myoffer_banner_native_ad_layout_320x90 = 0x7f0d0312;

  public static final int thinkup_myoffer_banner_native_ad_layout_728x90 = 0x7f0d0313;

  public static final int thinkup_myoffer_banner_native_ad_layout_no_main_res_320x90 = 0x7f0d0314;

  public static final int thinkup_myoffer_feedback_button = 0x7f0d0315;

  public static final int thinkup_myoffer_half_screen_empty_info = 0x7f0d0316;

  public static final int thinkup_myoffer_half_screen_horizontal = 0x7f0d0317;

  public static final int thinkup_myoffer_half_screen_vertical = 0x7f0d0318;

  public static final int thinkup_myoffer_include_4_element = 0x7f0d0319;

  public static final int thinkup_myoffer_include_4_element_banner = 0x7f0d031a;

  public static final int thinkup_myoffer_include_4_element_with_feedback = 0x7f0d031b;

  public static final int thinkup_myoffer_include_guide2click_container = 0x7f0d031c;

  public static final int thinkup_myoffer_include_guide2click_mask = 0x7f0d031d;

  public static final int thinkup_myoffer_include_invalid_button = 0x7f0d031e;

  public static final int thinkup_myoffer_include_splash_ad_layout_ad_label = 0x7f0d031f;

  public static final int thinkup_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0320;

  public static final int thinkup_myoffer_media_ad_view = 0x7f0d0321;

  public static final int thinkup_myoffer_panel_view_bottom_banner = 0x7f0d0322;

  public static final int thinkup_myoffer_panel_view_bottom_banner_without_icon = 0x7f0d0323;

  public static final int thinkup_myoffer_panel_view_empty_info = 0x7f0d0324;

  public static final int thinkup_myoffer_panel_view_endcard_horizontal_portrait = 0x7f0d0325;

  public static final int thinkup_myoffer_panel_view_endcard_landscape = 0x7f0d0326;

  public static final int thinkup_myoffer_panel_view_endcard_landscape_without_icon = 0x7f0d0327;

  public static final int thinkup_myoffer_panel_view_endcard_portrait_without_icon = 0x7f0d0328;

  public static final int thinkup_myoffer_panel_view_endcard_vertical_portrait = 0x7f0d0329;

  public static final int thinkup_myoffer_panel_view_full_screen_empty_info = 0x7f0d032a;

  public static final int thinkup_myoffer_panel_view_horizontal = 0x7f0d032b;

  public static final int thinkup_myoffer_panel_view_horizontal_without_icon = 0x7f0d032c;

  public static final int thinkup_myoffer_panel_view_letter = 0x7f0d032d;

  public static final int thinkup_myoffer_panel_view_vertical = 0x7f0d032e;

  public static final int thinkup_myoffer_panel_view_vertical_without_icon = 0x7f0d032f;

  public static final int thinkup_myoffer_simple_guide_to_click_cta = 0x7f0d0330;

  public static final int thinkup_myoffer_splash_ad_layout_asseblem_vertical_land = 0x7f0d0331;

  public static final int thinkup_myoffer_splash_ad_layout_asseblem_vertical_port = 0x7f0d0332;

  public static final int thinkup_myoffer_template_left_image = 0x7f0d0333;

  public static final int thinkup_myoffer_template_left_text = 0x7f0d0334;

  public static final int thinkup_myoffer_template_text_float = 0x7f0d0335;

  public static final int thinkup_myoffer_template_top_image = 0x7f0d0336;

  public static final int thinkup_myoffer_template_top_text = 0x7f0d0337;

  public static final int thinkup_myoffer_thirdparty_full_screen = 0x7f0d0338;

  public static final int thinkup_privace_policy_layout = 0x7f0d0339;

  /**
   * This is the last thinkup_ field, at 0x033a = 826.
   */
  public static final int thinkup_web_load_fail_refresh = 0x7f0d033a;

  public static final int toast_layout = 0x7f0d033b;

  public static final int toolbar_activity = 0x7f0d033c;

  public static final int toolbar_fragment = 0x7f0d033d;

  /**
   * tv at 0x033e sorts after toolbar_fragment because 'v' follows 'o'. It is separate from view_tv
   * at 0x0399 and view_tv2 at 0x039a.
   */
  public static final int tv = 0x7f0d033e;

  /**
   * The ucrop_ fields cover 0x033f to 0x0347, nine constants.
   */
  public static final int ucrop_activity_multiple = 0x7f0d033f;

  public static final int ucrop_activity_photobox = 0x7f0d0340;

  public static final int ucrop_aspect_ratio = 0x7f0d0341;

  public static final int ucrop_controls = 0x7f0d0342;

  public static final int ucrop_fragment_photobox = 0x7f0d0343;

  public static final int ucrop_gallery_adapter_item = 0x7f0d0344;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d0345;

  public static final int ucrop_layout_scale_wheel = 0x7f0d0346;

  public static final int ucrop_view = 0x7f0d0347;

  /**
   * The uicomp_ fields run from 0x0348 to 0x034b. message_dialog comes first, then
   * title_bar_white_bg with its _home and _home_work extensions in prefix order.
   */
  public static final int uicomp_message_dialog = 0x7f0d0348;

  public static final int uicomp_title_bar_white_bg = 0x7f0d0349;

  public static final int uicomp_title_bar_white_bg_home = 0x7f0d034a;

  public static final int uicomp_title_bar_white_bg_home_work = 0x7f0d034b;

  /**
   * The video_ fields run from 0x034c to 0x0355, ten constants. video_layout_sample_ad precedes
   * video_layout_standard because, after 's', 'a' is below 't'.
   */
  public static final int video_brightness = 0x7f0d034c;

  public static final int video_layout_ad = 0x7f0d034d;

  public static final int video_layout_cover = 0x7f0d034e;

  public static final int video_layout_custom = 0x7f0d034f;

  public static final int video_layout_normal = 0x7f0d0350;

  public static final int video_layout_sample_ad = 0x7f0d0351;

  public static final int video_layout_standard = 0x7f0d0352;

  public static final int video_play_error_layer = 0x7f0d0353;

  public static final int video_progress_dialog = 0x7f0d0354;

  public static final int video_volume_dialog = 0x7f0d0355;

  /**
   * The final prefix group, view_, runs from 0x0356 to 0x039e, which is 926 - 854 + 1 = 73
   * constants. It sorts after video_ because "vie" follows "vid".
   */
  public static final int view_ad = 0x7f0d0356;

  public static final int view_ad_mrec = 0x7f0d0357;

  public static final int view_ad_support_creation_layout = 0x7f0d0358;

  public static final int view_ad_vertical = 0x7f0d0359;

  public static final int view_ad_vertical_mrec = 0x7f0d035a;

  public static final int view_ad_video = 0x7f0d035b;

  public static final int view_ad_video2 = 0x7f0d035c;

  public static final int view_ad_video_horizon = 0x7f0d035d;

  public static final int view_ad_video_vertical = 0x7f0d035e;

  /**
   * view_answer precedes its horizontal, inner and vertical forms, which sort h, i, v.
   * view_comment_ uses the same three suffixes at 0x0367 to 0x0369.
   */
  public static final int view_answer = 0x7f0d035f;

  public static final int view_answer_horizontal = 0x7f0d0360;

  public static final int view_answer_inner = 0x7f0d0361;

  public static final int view_answer_vertical = 0x7f0d0362;

  public static final int view_book = 0x7f0d0363;

  public static final int view_book_over = 0x7f0d0364;

  public static final int view_book_over_recommend = 0x7f0d0365;

  public static final int view_color_select = 0x7f0d0366;

  public static final int view_comment_horizontal = 0x7f0d0367;

  public static final int view_comment_inner = 0x7f0d0368;

  public static final int view_comment_vertical = 0x7f0d0369;

  public static final int view_drag_control_layout = 0x7f0d036a;

  public static final int view_float_award_layout = 0x7f0d036b;

  public static final int view_float_video_award_layout = 0x7f0d036c;

  public static final int view_grab_point_empty_data_layout = 0x7f0d036d;

  public static final int view_grab_point_his_data_layout = 0x7f0d036e;

  public static final int view_grab_point_top_data_layout = 0x7f0d036f;

  /**
   * The four next_ fields sort as one, super, three, two across 0x0370 to 0x0373. That is
   * alphabetical order, not numeric order.
   */
  public static final int view_grab_points_next_one_layout = 0x7f0d0370;

  public static final int view_grab_points_next_super_layout = 0x7f0d0371;

  public static final int view_grab_points_next_three_layout = 0x7f0d0372;

  public static final int view_grab_points_next_two_layout = 0x7f0d0373;

  public static final int view_grab_user_layout = 0x7f0d0374;

  /**
   * view_home_banner and view_home_category (0x0375, 0x0376) are distinct from the item_banner_
   * fields near 0x0117, since each name has its own slot.
   */
  public static final int view_home_banner = 0x7f0d0375;

  public static final int view_home_category = 0x7f0d0376;

  /**
   * The view_item_ fields span 0x0377 to 0x0389, which is 905 - 887 + 1 = 19 constants. Each child
   * variant directly follows the name it extends.
   */
  public static final int view_item_author = 0x7f0d0377;

  public static final int view_item_author_content = 0x7f0d0378;

  public static final int view_item_author_content_read = 0x7f0d0379;

  public static final int view_item_author_recommend = 0x7f0d037a;

  public static final int view_item_category = 0x7f0d037b;

  public static final int view_item_error_correct = 0x7f0d037c;

  public static final int view_item_error_correct_child = 0x7f0d037d;

  public static final int view_item_follow = 0x7f0d037e;

  public static final int view_item_great_book = 0x7f0d037f;

  public static final int view_item_great_book_child = 0x7f0d0380;

  public static final int view_item_hot = 0x7f0d0381;

  public static final int view_item_hot_book = 0x7f0d0382;

  public static final int view_item_hot_short_layout = 0x7f0d0383;

  public static final int view_item_integral = 0x7f0d0384;

  public static final int view_item_integral_child = 0x7f0d0385;

  public static final int view_item_like = 0x7f0d0386;

  public static final int view_item_new_book = 0x7f0d0387;

  public static final int view_item_new_book_child3 = 0x7f0d0388;

  public static final int view_item_new_short_layout = 0x7f0d0389;

  public static final int view_loading = 0x7f0d038a;

  public static final int view_music_layout = 0x7f0d038b;

  public static final int view_news_refresh_head = 0x7f0d038c;

  public static final int view_out_tag = 0x7f0d038d;

  public static final int view_play_gallery_layout = 0x7f0d038e;

  public static final int view_receive_card = 0x7f0d038f;

  public static final int view_recommend_tag = 0x7f0d0390;

  public static final int view_reward_ad_free_layout = 0x7f0d0391;

  public static final int view_send_card_num = 0x7f0d0392;

  public static final int view_short_banner_layout = 0x7f0d0393;

  public static final int view_show_integral = 0x7f0d0394;

  /**
   * view_tag, view_tag_home and view_tag_home_rank step through 0x0395 to 0x0397. Each longer name
   * follows the shorter one it extends.
   */
  public static final int view_tag = 0x7f0d0395;

  public static final int view_tag_home = 0x7f0d0396;

  public static final int view_tag_home_rank = 0x7f0d0397;

  public static final int view_top_banner = 0x7f0d0398;

  /**
   * view_tv and view_tv2 take 0x0399 and 0x039a by the prefix rule. view_vertical_book comes next
   * because 'e' follows 't' is false; it sorts later since 'v' follows 't'.
   */
  public static final int view_tv = 0x7f0d0399;

  public static final int view_tv2 = 0x7f0d039a;

  public static final int view_vertical_book = 0x7f0d039b;

  public static final int view_video_banner = 0x7f0d039c;

  public static final int view_video_item_like = 0x7f0d039d;

  /**
   * This is the final field, at index 926, so the class holds 927 constants. As an int it is
   * 2131558400 + 926 = 2131559326, below Integer.MAX_VALUE (2147483647), so every value here is
   * positive and compares correctly with signed arithmetic.
   */
  public static final int view_vip_sub_layout = 0x7f0d039e;

  /**
   * The only constructor is private and empty, which removes Java's default public one. No code
   * outside the class can create an instance, and none is needed because every field is static.
   */
  private R$layout() {}
}
