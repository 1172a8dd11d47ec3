/*
 * Holds int identifiers for layout resources, one public static final constant per layout name, of
 * the kind Android APIs such as LayoutInflater.inflate take as a layout argument. The class has no
 * state and no behavior beyond these constants, so there is no call order to keep. Each value is a
 * compile-time constant, so javac copies it into any class that reads it, and a changed value
 * reaches that class only when it is recompiled. Every value starts with 0x7f0c, and the values
 * rise in declaration order with no duplicates.
 */
package com.flyco.tablayout;

/**
 * Being final and having only a private constructor, the class can neither be subclassed nor
 * instantiated from outside, so members are read statically, as in R$layout.abc_tooltip.
 */
public final class R$layout {
  /**
   * Names here sort alphabetically and values follow the same order, stepping by one inside a run:
   * this entry is 0x7f0c0011 and the next is 0x7f0c0012.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;

  public static final int abc_action_bar_up_container = 0x7f0c0012;

  public static final int abc_action_menu_item_layout = 0x7f0c0013;

  public static final int abc_action_menu_layout = 0x7f0c0014;

  public static final int abc_action_mode_bar = 0x7f0c0015;

  public static final int abc_action_mode_close_item_material = 0x7f0c0016;

  public static final int abc_activity_chooser_view = 0x7f0c0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;

  public static final int abc_alert_dialog_material = 0x7f0c001a;

  public static final int abc_alert_dialog_title_material = 0x7f0c001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;

  /**
   * Treat each value as an opaque key compared by equality; adding to one identifier does not
   * reliably give another, since later runs have gaps.
   */
  public static final int abc_dialog_title_material = 0x7f0c001d;

  public static final int abc_expanded_menu_layout = 0x7f0c001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;

  public static final int abc_list_menu_item_icon = 0x7f0c0020;

  public static final int abc_list_menu_item_layout = 0x7f0c0021;

  public static final int abc_list_menu_item_radio = 0x7f0c0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;

  public static final int abc_popup_menu_item_layout = 0x7f0c0024;

  public static final int abc_screen_content_include = 0x7f0c0025;

  public static final int abc_screen_simple = 0x7f0c0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;

  public static final int abc_screen_toolbar = 0x7f0c0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;

  public static final int abc_search_view = 0x7f0c002a;

  public static final int abc_select_dialog_material = 0x7f0c002b;

  public static final int abc_tooltip = 0x7f0c002c;

  /**
   * A gap begins here: the value jumps from 0x7f0c002c on abc_tooltip to 0x7f0c0099, and the next
   * entry is 0x7f0c009b, so consecutive names need not have consecutive values.
   */
  public static final int custom_dialog = 0x7f0c0099;

  public static final int design_bottom_navigation_item = 0x7f0c009b;

  public static final int design_bottom_sheet_dialog = 0x7f0c009c;

  public static final int design_layout_snackbar = 0x7f0c009d;

  public static final int design_layout_snackbar_include = 0x7f0c009e;

  public static final int design_layout_tab_icon = 0x7f0c009f;

  public static final int design_layout_tab_text = 0x7f0c00a0;

  public static final int design_menu_item_action_area = 0x7f0c00a1;

  public static final int design_navigation_item = 0x7f0c00a2;

  public static final int design_navigation_item_header = 0x7f0c00a3;

  public static final int design_navigation_item_separator = 0x7f0c00a4;

  public static final int design_navigation_item_subheader = 0x7f0c00a5;

  public static final int design_navigation_menu = 0x7f0c00a6;

  public static final int design_navigation_menu_item = 0x7f0c00a7;

  public static final int design_text_input_end_icon = 0x7f0c00a8;

  public static final int design_text_input_start_icon = 0x7f0c00a9;

  /**
   * These six entries form an unbroken run from 0x7f0c010b to 0x7f0c0110, matching their
   * alphabetical order by suffix.
   */
  public static final int layout_tab = 0x7f0c010b;

  public static final int layout_tab_bottom = 0x7f0c010c;

  public static final int layout_tab_left = 0x7f0c010d;

  public static final int layout_tab_right = 0x7f0c010e;

  public static final int layout_tab_segment = 0x7f0c010f;

  public static final int layout_tab_top = 0x7f0c0110;

  /**
   * The values jump from 0x7f0c0110 to 0x7f0c0189 here, so two neighbouring constants in this file
   * can be far apart numerically.
   */
  public static final int mtrl_alert_dialog = 0x7f0c0189;

  public static final int mtrl_alert_dialog_actions = 0x7f0c018a;

  public static final int mtrl_alert_dialog_title = 0x7f0c018b;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c018c;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c018d;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c018e;

  public static final int mtrl_calendar_day = 0x7f0c018f;

  public static final int mtrl_calendar_day_of_week = 0x7f0c0190;

  public static final int mtrl_calendar_days_of_week = 0x7f0c0191;

  public static final int mtrl_calendar_horizontal = 0x7f0c0192;

  public static final int mtrl_calendar_month = 0x7f0c0193;

  public static final int mtrl_calendar_month_labeled = 0x7f0c0194;

  public static final int mtrl_calendar_month_navigation = 0x7f0c0195;

  public static final int mtrl_calendar_months = 0x7f0c0196;

  public static final int mtrl_calendar_vertical = 0x7f0c0197;

  public static final int mtrl_calendar_year = 0x7f0c0198;

  public static final int mtrl_layout_snackbar = 0x7f0c0199;

  public static final int mtrl_layout_snackbar_include = 0x7f0c019a;

  /**
   * 0x7f0c019b is skipped between mtrl_layout_snackbar_include and this entry; nothing in this
   * class declares that value.
   */
  public static final int mtrl_picker_actions = 0x7f0c019c;

  public static final int mtrl_picker_dialog = 0x7f0c019d;

  public static final int mtrl_picker_fullscreen = 0x7f0c019e;

  public static final int mtrl_picker_header_dialog = 0x7f0c019f;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c01a0;

  public static final int mtrl_picker_header_selection_text = 0x7f0c01a1;

  public static final int mtrl_picker_header_title_text = 0x7f0c01a2;

  public static final int mtrl_picker_header_toggle = 0x7f0c01a3;

  public static final int mtrl_picker_text_input_date = 0x7f0c01a4;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c01a5;

  /**
   * The notification entries run from 0x7f0c01a7 to 0x7f0c01b5 and the value 0x7f0c01a6 just
   * before them is skipped.
   */
  public static final int notification_action = 0x7f0c01a7;

  public static final int notification_action_tombstone = 0x7f0c01a8;

  public static final int notification_media_action = 0x7f0c01a9;

  public static final int notification_media_cancel_action = 0x7f0c01aa;

  public static final int notification_template_big_media = 0x7f0c01ab;

  public static final int notification_template_big_media_custom = 0x7f0c01ac;

  public static final int notification_template_big_media_narrow = 0x7f0c01ad;

  public static final int notification_template_big_media_narrow_custom = 0x7f0c01ae;

  public static final int notification_template_custom_big = 0x7f0c01af;

  public static final int notification_template_icon_group = 0x7f0c01b0;

  public static final int notification_template_lines_media = 0x7f0c01b1;

  public static final int notification_template_media = 0x7f0c01b2;

  public static final int notification_template_media_custom = 0x7f0c01b3;

  public static final int notification_template_part_chronometer = 0x7f0c01b4;

  public static final int notification_template_part_time = 0x7f0c01b5;

  /**
   * Another gap: the values jump from 0x7f0c01b5 to 0x7f0c01d4 at this entry.
   */
  public static final int select_dialog_item_material = 0x7f0c01d4;

  public static final int select_dialog_multichoice_material = 0x7f0c01d5;

  public static final int select_dialog_singlechoice_material = 0x7f0c01d6;

  /**
   * 0x7f0c01e5 is followed directly by the test entries at 0x7f0c01e6, so this pair shows values
   * running consecutively across different name prefixes.
   */
  public static final int support_simple_spinner_dropdown_item = 0x7f0c01e5;

  /**
   * Names starting with test_ are ordinary constants like the rest; being declared public here,
   * they are reachable from any code that can see this class.
   */
  public static final int test_action_chip = 0x7f0c01e6;

  public static final int test_chip_zero_corner_radius = 0x7f0c01e7;

  public static final int test_design_checkbox = 0x7f0c01e8;

  public static final int test_design_radiobutton = 0x7f0c01e9;

  /**
   * 0x7f0c01ea is skipped between test_design_radiobutton and this entry.
   */
  public static final int test_reflow_chipgroup = 0x7f0c01eb;

  public static final int test_toolbar = 0x7f0c01ec;

  public static final int test_toolbar_custom_background = 0x7f0c01ed;

  public static final int test_toolbar_elevation = 0x7f0c01ee;

  public static final int test_toolbar_surface = 0x7f0c01ef;

  /**
   * The last five entries run without a gap from 0x7f0c01f0 to 0x7f0c01f4, the highest value in
   * the class.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c01f0;

  public static final int text_view_with_line_height_from_layout = 0x7f0c01f1;

  public static final int text_view_with_line_height_from_style = 0x7f0c01f2;

  public static final int text_view_with_theme_line_height = 0x7f0c01f3;

  public static final int text_view_without_line_height = 0x7f0c01f4;

  /**
   * Since every member is static, an instance would carry no data; the empty private constructor
   * keeps code outside the class from creating one with new.
   */
  private R$layout() {}
}
