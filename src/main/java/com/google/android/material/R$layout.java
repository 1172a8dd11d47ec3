/*
 * Holds a fixed table of named int constants, one per layout entry, so other code can refer to
 * each one by name rather than by a raw number. The class has no state or behaviour beyond these
 * constants and cannot be instantiated, so every use is a static field read such as
 * R$layout.mtrl_calendar_day. Because each field is a compile-time constant, callers get the
 * literal value when they are compiled, not when they run.
 */
package com.google.android.material;

/**
 * Each field is public static final with a literal initializer, which makes it a constant variable
 * under Java rules. It may therefore appear in switch case labels and annotation values, and
 * classes compiled against it embed the number directly.
 */
public final class R$layout {
    /**
     * Values rise strictly from the first entry to the last, following the alphabetical order of
     * the names, so no two names share a value; for example this entry is 2131492881 and the next
     * is one greater. Each value is positive and fits in an int.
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
     * Consecutive names do not always get consecutive values: this entry jumps from 2131492908 to
     * 2131493017, so code must not compute one identifier by adding an offset to another.
     */
    public static final int custom_dialog = 2131493017;
    public static final int design_bottom_navigation_item = 2131493019;
    public static final int design_bottom_sheet_dialog = 2131493020;
    public static final int design_layout_snackbar = 2131493021;
    public static final int design_layout_snackbar_include = 2131493022;
    public static final int design_layout_tab_icon = 2131493023;
    public static final int design_layout_tab_text = 2131493024;
    public static final int design_menu_item_action_area = 2131493025;
    public static final int design_navigation_item = 2131493026;
    public static final int design_navigation_item_header = 2131493027;
    public static final int design_navigation_item_separator = 2131493028;
    public static final int design_navigation_item_subheader = 2131493029;
    public static final int design_navigation_menu = 2131493030;
    public static final int design_navigation_menu_item = 2131493031;
    public static final int design_text_input_end_icon = 2131493032;
    public static final int design_text_input_start_icon = 2131493033;
    /**
     * Within a run, each later name is exactly one more than the one before, as with these clock
     * and time picker entries from 2131493143 up to 2131493156. That spacing does not hold for the
     * table as a whole.
     */
    public static final int material_chip_input_combo = 2131493143;
    public static final int material_clock_display = 2131493144;
    public static final int material_clock_display_divider = 2131493145;
    public static final int material_clock_period_toggle = 2131493146;
    public static final int material_clock_period_toggle_land = 2131493147;
    public static final int material_clockface_textview = 2131493148;
    public static final int material_clockface_view = 2131493149;
    public static final int material_radial_view_group = 2131493150;
    public static final int material_textinput_timepicker = 2131493151;
    public static final int material_time_chip = 2131493152;
    public static final int material_time_input = 2131493153;
    public static final int material_timepicker = 2131493154;
    public static final int material_timepicker_dialog = 2131493155;
    public static final int material_timepicker_textinput_display = 2131493156;
    /**
     * Changing any value here does not reach code already compiled against the old number, because
     * that number was copied into the caller's class file; dependent classes must be recompiled
     * together with this one.
     */
    public static final int mtrl_alert_dialog = 2131493257;
    public static final int mtrl_alert_dialog_actions = 2131493258;
    public static final int mtrl_alert_dialog_title = 2131493259;
    public static final int mtrl_alert_select_dialog_item = 2131493260;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493261;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493262;
    public static final int mtrl_calendar_day = 2131493263;
    public static final int mtrl_calendar_day_of_week = 2131493264;
    public static final int mtrl_calendar_days_of_week = 2131493265;
    public static final int mtrl_calendar_horizontal = 2131493266;
    public static final int mtrl_calendar_month = 2131493267;
    public static final int mtrl_calendar_month_labeled = 2131493268;
    public static final int mtrl_calendar_month_navigation = 2131493269;
    public static final int mtrl_calendar_months = 2131493270;
    public static final int mtrl_calendar_vertical = 2131493271;
    public static final int mtrl_calendar_year = 2131493272;
    public static final int mtrl_layout_snackbar = 2131493273;
    public static final int mtrl_layout_snackbar_include = 2131493274;
    public static final int mtrl_navigation_rail_item = 2131493275;
    public static final int mtrl_picker_actions = 2131493276;
    public static final int mtrl_picker_dialog = 2131493277;
    public static final int mtrl_picker_fullscreen = 2131493278;
    public static final int mtrl_picker_header_dialog = 2131493279;
    public static final int mtrl_picker_header_fullscreen = 2131493280;
    public static final int mtrl_picker_header_selection_text = 2131493281;
    public static final int mtrl_picker_header_title_text = 2131493282;
    public static final int mtrl_picker_header_toggle = 2131493283;
    public static final int mtrl_picker_text_input_date = 2131493284;
    public static final int mtrl_picker_text_input_date_range = 2131493285;
    /**
     * The notification entries skip values too, from 2131493288 to 2131493295 and from 2131493296
     * to 2131493300, so the set of used numbers has holes even within one name prefix.
     */
    public static final int notification_action = 2131493287;
    public static final int notification_action_tombstone = 2131493288;
    public static final int notification_template_custom_big = 2131493295;
    public static final int notification_template_icon_group = 2131493296;
    public static final int notification_template_part_chronometer = 2131493300;
    public static final int notification_template_part_time = 2131493301;
    public static final int select_dialog_item_material = 2131493332;
    public static final int select_dialog_multichoice_material = 2131493333;
    public static final int select_dialog_singlechoice_material = 2131493334;
    public static final int support_simple_spinner_dropdown_item = 2131493349;
    /**
     * Names with the test_ prefix sit in the same public table as the others, and nothing in this
     * class marks them apart, so any caller can read them like any other entry.
     */
    public static final int test_action_chip = 2131493350;
    public static final int test_chip_zero_corner_radius = 2131493351;
    public static final int test_design_checkbox = 2131493352;
    public static final int test_design_radiobutton = 2131493353;
    public static final int test_navigation_bar_item_layout = 2131493354;
    public static final int test_reflow_chipgroup = 2131493355;
    public static final int test_toolbar = 2131493356;
    public static final int test_toolbar_custom_background = 2131493357;
    public static final int test_toolbar_elevation = 2131493358;
    public static final int test_toolbar_surface = 2131493359;
    public static final int text_view_with_line_height_from_appearance = 2131493360;
    public static final int text_view_with_line_height_from_layout = 2131493361;
    public static final int text_view_with_line_height_from_style = 2131493362;
    public static final int text_view_with_theme_line_height = 2131493363;
    public static final int text_view_without_line_height = 2131493364;

    /**
     * Private and empty, so the class cannot be instantiated from outside; it exists only to group
     * the static constants, which are read through the class name.
     */
    private R$layout() {
    }
}
