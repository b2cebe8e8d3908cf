package com.google.android.exoplayer2.transformer;

public final class R {

    private R() {}

    public static final class attr {

        public static final int alpha = 2130968632;
        public static final int font = 2130969252;
        public static final int fontProviderAuthority = 2130969254;
        public static final int fontProviderCerts = 2130969255;
        public static final int fontProviderFetchStrategy = 2130969257;
        public static final int fontProviderFetchTimeout = 2130969258;
        public static final int fontProviderPackage = 2130969259;
        public static final int fontProviderQuery = 2130969260;
        public static final int fontProviderSystemFontFamily = 2130969261;
        public static final int fontStyle = 2130969262;
        public static final int fontVariationSettings = 2130969263;
        public static final int fontWeight = 2130969264;
        public static final int lStar = 2130969373;
        public static final int nestedScrollViewStyle = 2130969690;
        public static final int queryPatterns = 2130969779;
        public static final int shortcutMatchRequired = 2130969853;
        public static final int ttcIndex = 2130970255;

        private attr() {}
    }

    public static final class color {

        public static final int androidx_core_ripple_material_light = 2131099682;
        public static final int androidx_core_secondary_text_default_material_light = 2131099683;
        public static final int notification_action_color_filter = 2131101013;
        public static final int notification_icon_bg_color = 2131101014;

        private color() {}
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131165341;
        public static final int compat_button_inset_vertical_material = 2131165342;
        public static final int compat_button_padding_horizontal_material = 2131165343;
        public static final int compat_button_padding_vertical_material = 2131165344;
        public static final int compat_control_corner_material = 2131165345;
        public static final int compat_notification_large_icon_max_height = 2131165346;
        public static final int compat_notification_large_icon_max_width = 2131165347;
        public static final int notification_action_icon_size = 2131166531;
        public static final int notification_action_text_size = 2131166532;
        public static final int notification_big_circle_margin = 2131166533;
        public static final int notification_content_margin_start = 2131166534;
        public static final int notification_large_icon_height = 2131166535;
        public static final int notification_large_icon_width = 2131166536;
        public static final int notification_main_column_padding_top = 2131166537;
        public static final int notification_media_narrow_margin = 2131166538;
        public static final int notification_right_icon_size = 2131166539;
        public static final int notification_right_side_padding_top = 2131166540;
        public static final int notification_small_icon_background_padding = 2131166541;
        public static final int notification_small_icon_size_as_large = 2131166542;
        public static final int notification_subtext_size = 2131166543;
        public static final int notification_top_pad = 2131166544;
        public static final int notification_top_pad_large_text = 2131166545;

        private dimen() {}
    }

    public static final class drawable {

        public static final int notification_action_background = 2131232634;
        public static final int notification_bg = 2131232635;
        public static final int notification_bg_low = 2131232636;
        public static final int notification_bg_low_normal = 2131232637;
        public static final int notification_bg_low_pressed = 2131232638;
        public static final int notification_bg_normal = 2131232639;
        public static final int notification_bg_normal_pressed = 2131232640;
        public static final int notification_icon_background = 2131232641;
        public static final int notification_template_icon_bg = 2131232643;
        public static final int notification_template_icon_low_bg = 2131232644;
        public static final int notification_tile_bg = 2131232645;
        public static final int notify_panel_notification_icon_bg = 2131232646;

        private drawable() {}
    }

    public static final class id {

        public static final int accessibility_action_clickable_span = 2131361823;
        public static final int accessibility_custom_action_0 = 2131361824;
        public static final int accessibility_custom_action_1 = 2131361825;
        public static final int accessibility_custom_action_10 = 2131361826;
        public static final int accessibility_custom_action_11 = 2131361827;
        public static final int accessibility_custom_action_12 = 2131361828;
        public static final int accessibility_custom_action_13 = 2131361829;
        public static final int accessibility_custom_action_14 = 2131361830;
        public static final int accessibility_custom_action_15 = 2131361831;
        public static final int accessibility_custom_action_16 = 2131361832;
        public static final int accessibility_custom_action_17 = 2131361833;
        public static final int accessibility_custom_action_18 = 2131361834;
        public static final int accessibility_custom_action_19 = 2131361835;
        public static final int accessibility_custom_action_2 = 2131361836;
        public static final int accessibility_custom_action_20 = 2131361837;
        public static final int accessibility_custom_action_21 = 2131361838;
        public static final int accessibility_custom_action_22 = 2131361839;
        public static final int accessibility_custom_action_23 = 2131361840;
        public static final int accessibility_custom_action_24 = 2131361841;
        public static final int accessibility_custom_action_25 = 2131361842;
        public static final int accessibility_custom_action_26 = 2131361843;
        public static final int accessibility_custom_action_27 = 2131361844;
        public static final int accessibility_custom_action_28 = 2131361845;
        public static final int accessibility_custom_action_29 = 2131361846;
        public static final int accessibility_custom_action_3 = 2131361847;
        public static final int accessibility_custom_action_30 = 2131361848;
        public static final int accessibility_custom_action_31 = 2131361849;
        public static final int accessibility_custom_action_4 = 2131361850;
        public static final int accessibility_custom_action_5 = 2131361851;
        public static final int accessibility_custom_action_6 = 2131361852;
        public static final int accessibility_custom_action_7 = 2131361853;
        public static final int accessibility_custom_action_8 = 2131361854;
        public static final int accessibility_custom_action_9 = 2131361855;
        public static final int action_container = 2131361867;
        public static final int action_divider = 2131361869;
        public static final int action_image = 2131361870;
        public static final int action_text = 2131361877;
        public static final int actions = 2131361878;
        public static final int async = 2131361957;
        public static final int blocking = 2131361990;
        public static final int chronometer = 2131362079;
        public static final int dialog_button = 2131362172;
        public static final int forever = 2131362330;
        public static final int icon = 2131362386;
        public static final int icon_group = 2131362387;
        public static final int info = 2131362416;
        public static final int italic = 2131362423;
        public static final int line1 = 2131362678;
        public static final int line3 = 2131362679;
        public static final int normal = 2131363236;
        public static final int notification_background = 2131363238;
        public static final int notification_main_column = 2131363239;
        public static final int notification_main_column_container = 2131363240;
        public static final int right_icon = 2131363407;
        public static final int right_side = 2131363408;
        public static final int tag_accessibility_actions = 2131364122;
        public static final int tag_accessibility_clickable_spans = 2131364123;
        public static final int tag_accessibility_heading = 2131364124;
        public static final int tag_accessibility_pane_title = 2131364125;
        public static final int tag_on_apply_window_listener = 2131364128;
        public static final int tag_on_receive_content_listener = 2131364129;
        public static final int tag_on_receive_content_mime_types = 2131364130;
        public static final int tag_screen_reader_focusable = 2131364132;
        public static final int tag_state_description = 2131364133;
        public static final int tag_transition_group = 2131364135;
        public static final int tag_unhandled_key_event_manager = 2131364136;
        public static final int tag_unhandled_key_listeners = 2131364137;
        public static final int tag_window_insets_animation_callback = 2131364139;
        public static final int text = 2131364140;
        public static final int text2 = 2131364141;
        public static final int time = 2131364267;
        public static final int title = 2131364271;
        public static final int view_tree_lifecycle_owner = 2131364945;

        private id() {}
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131427419;

        private integer() {}
    }

    public static final class layout {

        public static final int custom_dialog = 2131558503;
        public static final int notification_action = 2131558957;
        public static final int notification_action_tombstone = 2131558958;
        public static final int notification_template_custom_big = 2131558965;
        public static final int notification_template_icon_group = 2131558966;
        public static final int notification_template_part_chronometer = 2131558970;
        public static final int notification_template_part_time = 2131558971;

        private layout() {}
    }

    public static final class string {

        public static final int exo_download_completed = 2131952096;
        public static final int exo_download_description = 2131952097;
        public static final int exo_download_downloading = 2131952098;
        public static final int exo_download_failed = 2131952099;
        public static final int exo_download_notification_channel_name = 2131952100;
        public static final int exo_download_paused = 2131952101;
        public static final int exo_download_paused_for_network = 2131952102;
        public static final int exo_download_paused_for_wifi = 2131952103;
        public static final int exo_download_removing = 2131952104;
        public static final int status_bar_notification_info_overflow = 2131953330;

        private string() {}
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2132017699;
        public static final int TextAppearance_Compat_Notification_Info = 2132017700;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017702;
        public static final int TextAppearance_Compat_Notification_Time = 2132017705;
        public static final int TextAppearance_Compat_Notification_Title = 2132017707;
        public static final int Widget_Compat_NotificationActionContainer = 2132018093;
        public static final int Widget_Compat_NotificationActionText = 2132018094;

        private style() {}
    }

    public static final class styleable {

        public static final int Capability_queryPatterns = 0;

        public static final int Capability_shortcutMatchRequired = 1;

        public static final int ColorStateListItem_alpha = 3;

        public static final int ColorStateListItem_android_alpha = 1;

        public static final int ColorStateListItem_android_color = 0;

        public static final int ColorStateListItem_android_lStar = 2;

        public static final int ColorStateListItem_lStar = 4;

        public static final int FontFamilyFont_android_font = 0;

        public static final int FontFamilyFont_android_fontStyle = 2;

        public static final int FontFamilyFont_android_fontVariationSettings = 4;

        public static final int FontFamilyFont_android_fontWeight = 1;

        public static final int FontFamilyFont_android_ttcIndex = 3;

        public static final int FontFamilyFont_font = 5;

        public static final int FontFamilyFont_fontStyle = 6;

        public static final int FontFamilyFont_fontVariationSettings = 7;

        public static final int FontFamilyFont_fontWeight = 8;

        public static final int FontFamilyFont_ttcIndex = 9;

        public static final int FontFamily_fontProviderAuthority = 0;

        public static final int FontFamily_fontProviderCerts = 1;

        public static final int FontFamily_fontProviderFallbackQuery = 2;

        public static final int FontFamily_fontProviderFetchStrategy = 3;

        public static final int FontFamily_fontProviderFetchTimeout = 4;

        public static final int FontFamily_fontProviderPackage = 5;

        public static final int FontFamily_fontProviderQuery = 6;

        public static final int FontFamily_fontProviderSystemFontFamily = 7;

        public static final int GradientColorItem_android_color = 0;

        public static final int GradientColorItem_android_offset = 1;

        public static final int GradientColor_android_centerColor = 7;

        public static final int GradientColor_android_centerX = 3;

        public static final int GradientColor_android_centerY = 4;

        public static final int GradientColor_android_endColor = 1;

        public static final int GradientColor_android_endX = 10;

        public static final int GradientColor_android_endY = 11;

        public static final int GradientColor_android_gradientRadius = 5;

        public static final int GradientColor_android_startColor = 0;

        public static final int GradientColor_android_startX = 8;

        public static final int GradientColor_android_startY = 9;

        public static final int GradientColor_android_tileMode = 6;

        public static final int GradientColor_android_type = 2;

        public static final int[] Capability = { R.attr.queryPatterns, R.attr.shortcutMatchRequired };

        public static final int[] ColorStateListItem = { android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar };

        // 2130969256 is the fontProviderFallbackQuery attribute, which has no entry in attr
        public static final int[] FontFamily = { R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130969256, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily };

        public static final int[] FontFamilyFont = { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex };

        public static final int[] GradientColor = { android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY };

        public static final int[] GradientColorItem = { android.R.attr.color, android.R.attr.offset };

        private styleable() {}
    }
}
