/*
 * Holds a table of named int constants, one per drawable, so other code can refer to each one by a
 * field name instead of a raw number. Every field is public, static and final with a literal
 * initializer, so each is a compile-time constant that the compiler copies into any class that
 * reads it. Names run in alphabetical order and values rise strictly down the file, in runs that
 * step by one with gaps between them. No field depends on another.
 */
package app.drawable;

/**
 * Declared final so it cannot be subclassed; with only static members, callers read values through
 * the class name, as in DrawableIds.abc_vector_test, and need no instance.
 */
public final class DrawableIds {
  /**
   * The first run starts here and climbs by exactly one per line through abc_vector_test:
   * 2131230755 plus 78 steps gives 2131230833, which is the run's last value, so no number in it
   * is skipped or repeated.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;
  public static final int abc_action_bar_item_background_material = 2131230756;
  public static final int abc_btn_borderless_material = 2131230757;
  public static final int abc_btn_check_material = 2131230758;
  public static final int abc_btn_check_material_anim = 2131230759;
  /**
   * Names that differ only in a numeric suffix, like _000 and _015 here, are separate constants
   * with adjacent values; the suffix is just part of the name, and nothing in this class links the
   * two.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;
  public static final int abc_btn_colored_material = 2131230762;
  public static final int abc_btn_default_mtrl_shape = 2131230763;
  public static final int abc_btn_radio_material = 2131230764;
  public static final int abc_btn_radio_material_anim = 2131230765;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;
  public static final int abc_cab_background_internal_bg = 2131230770;
  public static final int abc_cab_background_top_material = 2131230771;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230772;
  public static final int abc_control_background_material = 2131230773;
  public static final int abc_dialog_material_background = 2131230774;
  public static final int abc_edit_text_material = 2131230775;
  public static final int abc_ic_ab_back_material = 2131230776;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;
  public static final int abc_ic_clear_material = 2131230778;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;
  public static final int abc_ic_go_search_api_material = 2131230780;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;
  public static final int abc_ic_menu_overflow_material = 2131230783;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;
  public static final int abc_ic_search_api_material = 2131230787;
  public static final int abc_ic_voice_search_api_material = 2131230788;
  public static final int abc_item_background_holo_dark = 2131230789;
  public static final int abc_item_background_holo_light = 2131230790;
  public static final int abc_list_divider_material = 2131230791;
  public static final int abc_list_divider_mtrl_alpha = 2131230792;
  public static final int abc_list_focused_holo = 2131230793;
  public static final int abc_list_longpressed_holo = 2131230794;
  public static final int abc_list_pressed_holo_dark = 2131230795;
  public static final int abc_list_pressed_holo_light = 2131230796;
  /**
   * Dark and light variants sit next to each other with adjacent values, 2131230797 and 2131230798
   * here, but code that picks one by theme must name each field, since nothing here promises that
   * the light value is always the dark value plus one.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
  public static final int abc_list_selector_background_transition_holo_light = 2131230798;
  public static final int abc_list_selector_disabled_holo_dark = 2131230799;
  public static final int abc_list_selector_disabled_holo_light = 2131230800;
  public static final int abc_list_selector_holo_dark = 2131230801;
  public static final int abc_list_selector_holo_light = 2131230802;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
  public static final int abc_popup_background_mtrl_mult = 2131230804;
  public static final int abc_ratingbar_indicator_material = 2131230805;
  public static final int abc_ratingbar_material = 2131230806;
  public static final int abc_ratingbar_small_material = 2131230807;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
  public static final int abc_seekbar_thumb_material = 2131230813;
  public static final int abc_seekbar_tick_mark_material = 2131230814;
  public static final int abc_seekbar_track_material = 2131230815;
  public static final int abc_spinner_mtrl_am_alpha = 2131230816;
  public static final int abc_spinner_textfield_background_material = 2131230817;
  public static final int abc_star_black_48dp = 2131230818;
  public static final int abc_star_half_black_48dp = 2131230819;
  public static final int abc_switch_thumb_material = 2131230820;
  public static final int abc_switch_track_mtrl_alpha = 2131230821;
  public static final int abc_tab_indicator_material = 2131230822;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230823;
  public static final int abc_text_cursor_material = 2131230824;
  public static final int abc_text_select_handle_left_mtrl = 2131230825;
  public static final int abc_text_select_handle_middle_mtrl = 2131230826;
  public static final int abc_text_select_handle_right_mtrl = 2131230827;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230828;
  public static final int abc_textfield_default_mtrl_alpha = 2131230829;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;
  public static final int abc_textfield_search_material = 2131230832;
  /**
   * As constant variables, these can serve as switch case labels. A changed literal only reaches
   * other classes when they are recompiled, because those classes hold a copy of a value such as
   * 2131230833, not a reference to the field.
   */
  public static final int abc_vector_test = 2131230833;
  /**
   * A gap starts here, with a jump from 2131230833 to 2131231035, a step of 202, so code must not
   * derive one ID from another by adding offsets across runs.
   */
  public static final int avd_hide_password = 2131231035;
  public static final int avd_show_password = 2131231036;
  /**
   * Four consecutive values, 2131231595 to 2131231598, follow a jump of 559 from the previous
   * constant; the static and animated checkbox names interleave only because of alphabetical
   * order.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231595;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231596;
  public static final int btn_checkbox_unchecked_mtrl = 2131231597;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231598;
  /**
   * The radio-button run, 2131231683 to 2131231686, begins 85 above the last checkbox value and
   * keeps the same one-per-line step.
   */
  public static final int btn_radio_off_mtrl = 2131231683;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231684;
  public static final int btn_radio_on_mtrl = 2131231685;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231686;
  /**
   * Five values from 2131231858 to 2131231862 form the next run, 172 above the previous constant.
   */
  public static final int design_fab_background = 2131231858;
  public static final int design_ic_visibility = 2131231859;
  public static final int design_ic_visibility_off = 2131231860;
  public static final int design_password_eye = 2131231861;
  public static final int design_snackbar_background = 2131231862;
  /**
   * These two fields stand alone, with gaps on both sides: 2131232210, then 2131232306 after a
   * jump of 96.
   */
  public static final int ic_clock_black_24dp = 2131232210;
  public static final int ic_keyboard_black_24dp = 2131232306;
  /**
   * Three adjacent values, 2131232339 to 2131232341, form a short run.
   */
  public static final int ic_m3_chip_check = 2131232339;
  public static final int ic_m3_chip_checked_circle = 2131232340;
  public static final int ic_m3_chip_close = 2131232341;
  /**
   * Four more adjacent values, 2131232518 to 2131232521, follow a gap of 177.
   */
  public static final int ic_mtrl_checked_circle = 2131232518;
  public static final int ic_mtrl_chip_checked_black = 2131232519;
  public static final int ic_mtrl_chip_checked_circle = 2131232520;
  public static final int ic_mtrl_chip_close_circle = 2131232521;
  /**
   * Eight consecutive values run from 2131232778 to 2131232785.
   */
  public static final int m3_appbar_background = 2131232778;
  public static final int m3_popupmenu_background_overlay = 2131232779;
  public static final int m3_radiobutton_ripple = 2131232780;
  public static final int m3_selection_control_ripple = 2131232781;
  public static final int m3_tabs_background = 2131232782;
  public static final int m3_tabs_line_indicator = 2131232783;
  public static final int m3_tabs_rounded_line_indicator = 2131232784;
  public static final int m3_tabs_transparent_background = 2131232785;
  /**
   * Ten consecutive values follow, 2131232817 to 2131232826; the arrow names sort as left, next,
   * previous, right because the order is alphabetical, not by direction.
   */
  public static final int material_cursor_drawable = 2131232817;
  public static final int material_ic_calendar_black_24dp = 2131232818;
  public static final int material_ic_clear_black_24dp = 2131232819;
  public static final int material_ic_edit_black_24dp = 2131232820;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232821;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232822;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232823;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232824;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232825;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232826;
  /**
   * The longest run after the first: 37 values from 2131232875 to 2131232911, one per line through
   * mtrl_tabs_default_indicator. The checkbox and switch state names keep alphabetical order, not
   * order by state.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131232875;
  public static final int mtrl_checkbox_button = 2131232876;
  public static final int mtrl_checkbox_button_checked_unchecked = 2131232877;
  public static final int mtrl_checkbox_button_icon = 2131232878;
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232879;
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232880;
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232881;
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232882;
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232883;
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232884;
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232885;
  public static final int mtrl_dialog_background = 2131232886;
  public static final int mtrl_dropdown_arrow = 2131232887;
  public static final int mtrl_ic_arrow_drop_down = 2131232888;
  public static final int mtrl_ic_arrow_drop_up = 2131232889;
  public static final int mtrl_ic_cancel = 2131232890;
  public static final int mtrl_ic_check_mark = 2131232891;
  public static final int mtrl_ic_checkbox_checked = 2131232892;
  public static final int mtrl_ic_checkbox_unchecked = 2131232893;
  public static final int mtrl_ic_error = 2131232894;
  public static final int mtrl_ic_indeterminate = 2131232895;
  public static final int mtrl_navigation_bar_item_background = 2131232896;
  public static final int mtrl_popupmenu_background = 2131232897;
  public static final int mtrl_popupmenu_background_overlay = 2131232898;
  /**
   * Every switch thumb state combination has its own constant, and pressed_checked and
   * checked_pressed are distinct fields with different values, 2131232904 and 2131232901, so
   * callers must pick the exact name.
   */
  public static final int mtrl_switch_thumb = 2131232899;
  public static final int mtrl_switch_thumb_checked = 2131232900;
  public static final int mtrl_switch_thumb_checked_pressed = 2131232901;
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232902;
  public static final int mtrl_switch_thumb_pressed = 2131232903;
  public static final int mtrl_switch_thumb_pressed_checked = 2131232904;
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232905;
  public static final int mtrl_switch_thumb_unchecked = 2131232906;
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232907;
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232908;
  public static final int mtrl_switch_track = 2131232909;
  public static final int mtrl_switch_track_decoration = 2131232910;
  public static final int mtrl_tabs_default_indicator = 2131232911;
  /**
   * A lone value, 2131232919, with gaps of 8 below and 4 above.
   */
  public static final int navigation_empty_icon = 2131232919;
  /**
   * Twelve consecutive values, 2131232923 to 2131232934, run through
   * notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131232923;
  public static final int notification_bg = 2131232924;
  public static final int notification_bg_low = 2131232925;
  public static final int notification_bg_low_normal = 2131232926;
  public static final int notification_bg_low_pressed = 2131232927;
  public static final int notification_bg_normal = 2131232928;
  /**
   * Any new field must not reuse a value already here: callers comparing an int against these
   * constants could not tell the two apart, and a switch with two equal case labels does not
   * compile.
   */
  public static final int notification_bg_normal_pressed = 2131232929;
  public static final int notification_icon_background = 2131232930;
  public static final int notification_template_icon_bg = 2131232931;
  public static final int notification_template_icon_low_bg = 2131232932;
  public static final int notification_tile_bg = 2131232933;
  public static final int notify_panel_notification_icon_bg = 2131232934;
  /**
   * This value stands alone, 426 above the previous run's last value of 2131232934.
   */
  public static final int test_level_drawable = 2131233360;
  /**
   * The last two values, 2131233369 and 2131233370, are the largest here and still well under
   * Integer.MAX_VALUE of 2147483647, so every literal fits in an int without a suffix or cast.
   */
  public static final int tooltip_frame_dark = 2131233369;
  public static final int tooltip_frame_light = 2131233370;
}
