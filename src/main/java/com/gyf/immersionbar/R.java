package com.gyf.immersionbar;

public final class R {
    private R() {
    }

    /**
     * Holds only int constants. The private constructor means no instance is ever made, and final
     * blocks subclassing, so the fields are reached only through the class name.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * These are compile-time constants, so javac copies each value into the classes that read it.
         * Editing a number here does not reach code already compiled against the old one.
         */
        public static final int abc_action_bar_title_item = 2131492881;
        public static final int abc_action_bar_up_container = 2131492882;
        public static final int abc_action_menu_item_layout = 2131492883;
        public static final int abc_action_menu_layout = 2131492884;
        public static final int abc_action_mode_bar = 2131492885;
        public static final int abc_action_mode_close_item_material = 2131492886;
        public static final int abc_activity_chooser_view = 2131492887;
        public static final int abc_activity_chooser_view_list_item = 2131492888;
        public static final int abc_alert_dialog_button_bar_material = 2131492889;
        public static final int abc_alert_dialog_material = 2131492890;
        public static final int abc_alert_dialog_title_material = 2131492891;
        public static final int abc_cascading_menu_item_layout = 2131492892;
        public static final int abc_dialog_title_material = 2131492893;
        public static final int abc_expanded_menu_layout = 2131492894;
        public static final int abc_list_menu_item_checkbox = 2131492895;
        public static final int abc_list_menu_item_icon = 2131492896;
        public static final int abc_list_menu_item_layout = 2131492897;
        public static final int abc_list_menu_item_radio = 2131492898;
        public static final int abc_popup_menu_header_item_layout = 2131492899;
        public static final int abc_popup_menu_item_layout = 2131492900;
        public static final int abc_screen_content_include = 2131492901;
        public static final int abc_screen_simple = 2131492902;
        public static final int abc_screen_simple_overlay_action_mode = 2131492903;
        public static final int abc_screen_toolbar = 2131492904;
        public static final int abc_search_dropdown_item_icons_2line = 2131492905;
        public static final int abc_search_view = 2131492906;
        public static final int abc_select_dialog_material = 2131492907;
        public static final int abc_tooltip = 2131492908;
        /**
         * Values are unique but not contiguous, so code must not assume neighbouring names have
         * consecutive numbers.
         */
        public static final int custom_dialog = 2131493016;
        public static final int notification_action = 2131493275;
        public static final int notification_action_tombstone = 2131493276;
        public static final int notification_template_custom_big = 2131493283;
        public static final int notification_template_icon_group = 2131493284;
        public static final int notification_template_part_chronometer = 2131493288;
        public static final int notification_template_part_time = 2131493289;
        public static final int select_dialog_item_material = 2131493320;
        public static final int select_dialog_multichoice_material = 2131493321;
        public static final int select_dialog_singlechoice_material = 2131493322;
        public static final int support_simple_spinner_dropdown_item = 2131493337;
    }

    /**
     * Same shape as the layout table: a holder of int constants that cannot be instantiated or
     * extended.
     */
    public static final class string {
        private string() {
        }

        /**
         * Each value is a compile-time constant inlined by javac into its readers, so changing one
         * means recompiling every class that uses it.
         */
        public static final int abc_action_bar_home_description = 2131755013;
        public static final int abc_action_bar_up_description = 2131755014;
        public static final int abc_action_menu_overflow_description = 2131755015;
        public static final int abc_action_mode_done = 2131755016;
        public static final int abc_activity_chooser_view_see_all = 2131755017;
        public static final int abc_activitychooserview_choose_application = 2131755018;
        public static final int abc_capital_off = 2131755019;
        public static final int abc_capital_on = 2131755020;
        public static final int abc_menu_alt_shortcut_label = 2131755021;
        public static final int abc_menu_ctrl_shortcut_label = 2131755022;
        public static final int abc_menu_delete_shortcut_label = 2131755023;
        public static final int abc_menu_enter_shortcut_label = 2131755024;
        public static final int abc_menu_function_shortcut_label = 2131755025;
        public static final int abc_menu_meta_shortcut_label = 2131755026;
        public static final int abc_menu_shift_shortcut_label = 2131755027;
        public static final int abc_menu_space_shortcut_label = 2131755028;
        public static final int abc_menu_sym_shortcut_label = 2131755029;
        public static final int abc_prepend_shortcut_label = 2131755030;
        public static final int abc_search_hint = 2131755031;
        public static final int abc_searchview_description_clear = 2131755032;
        public static final int abc_searchview_description_query = 2131755033;
        public static final int abc_searchview_description_search = 2131755034;
        public static final int abc_searchview_description_submit = 2131755035;
        public static final int abc_searchview_description_voice = 2131755036;
        public static final int abc_shareactionprovider_share_with = 2131755037;
        public static final int abc_shareactionprovider_share_with_application = 2131755038;
        public static final int abc_toolbar_collapse_description = 2131755039;
        /**
         * The numbering skips ahead here, so the order of names says nothing about the distance
         * between values.
         */
        public static final int search_menu_title = 2131755604;
        public static final int status_bar_notification_info_overflow = 2131755807;
    }
}
