/*
 * Maps drawable names to fixed int identifiers, so other code can refer to an image or animation
 * by a symbolic name instead of a bare number. Every member is a public static final int field.
 * There are no methods, no mutable shared state and no required call order: other classes simply
 * read the fields. Most fields get their value in the declaration, while four are blank finals
 * filled in by the static block at the end, which changes how callers see them. The values rise
 * strictly in declaration order, and so do the names alphabetically, so no two fields share a
 * value.
 */
package app.resources;

/**
 * The class holds only constants. Being final, it cannot be subclassed, so no subclass can hide
 * one of these fields behind another value under the same name.
 */
public final class DrawableIds {
  /**
   * A field initialized with a constant expression, as here, is a compile-time constant. Classes
   * that read it get the number copied into their own code when they are compiled, so a change
   * here reaches them only after they are recompiled as well. Such a read also does not trigger
   * this class's initialization.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;

  public static final int abc_action_bar_item_background_material = 2131230756;

  public static final int abc_btn_borderless_material = 2131230757;

  public static final int abc_btn_check_material = 2131230758;

  public static final int abc_btn_check_material_anim = 2131230759;

  /**
   * The _000 and _015 fields sit on consecutive values, 2131230760 and 2131230761. The frame
   * suffix in a name is not carried by its number, so the suffix cannot be used to compute the
   * value.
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

  /**
   * The previous field holds 2131230817 and this one holds 2131230820, so 2131230818 and
   * 2131230819 have no name in this class. Code that walks values by adding one cannot assume that
   * every number in the range belongs to a field here.
   */
  public static final int abc_switch_thumb_material = 2131230820;

  public static final int abc_switch_track_mtrl_alpha = 2131230821;

  public static final int abc_tab_indicator_material = 2131230822;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230823;

  public static final int abc_text_cursor_material = 2131230824;

  /**
   * There is another gap: abc_text_cursor_material is 2131230824 and this field is 2131230828, so
   * the three values between them are unnamed here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230828;

  public static final int abc_textfield_default_mtrl_alpha = 2131230829;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;

  public static final int abc_textfield_search_material = 2131230832;

  /**
   * This ends the consecutive abc_ run that resumes at 2131230828, six fields ending at
   * 2131230833.
   */
  public static final int abc_vector_test = 2131230833;

  /**
   * The values jump from 2131230833 to 2131231595, a step of 762. Neighbouring names in this class
   * can therefore sit far apart numerically, and distance between values says nothing about how
   * related two drawables are.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231595;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231596;

  public static final int btn_checkbox_unchecked_mtrl = 2131231597;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231598;

  /**
   * The four btn_checkbox values end at 2131231598, and this radio group starts at 2131231683.
   * Within each group of four the values are consecutive, ordered by name rather than by on/off
   * state.
   */
  public static final int btn_radio_off_mtrl = 2131231683;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231684;

  public static final int btn_radio_on_mtrl = 2131231685;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231686;

  /**
   * The dark and light variants of this icon are adjacent, at 2131232179 and 2131232180, because
   * no other name sorts between them.
   */
  public static final int ic_audiotrack_dark = 2131232179;

  public static final int ic_audiotrack_light = 2131232180;

  public static final int ic_checked_checkbox = 2131232208;

  public static final int ic_dialog_close_dark = 2131232229;

  public static final int ic_dialog_close_light = 2131232230;

  /**
   * The sixteen collapse frames, 00 to 15, hold consecutive values. With the values as they stand,
   * frame n equals ic_group_collapse_00 + n; for example, 2131232267 + 15 = 2131232282, which
   * matches ic_group_collapse_15. Nothing in this class enforces that relationship.
   */
  public static final int ic_group_collapse_00 = 2131232267;

  public static final int ic_group_collapse_01 = 2131232268;

  public static final int ic_group_collapse_02 = 2131232269;

  public static final int ic_group_collapse_03 = 2131232270;

  public static final int ic_group_collapse_04 = 2131232271;

  public static final int ic_group_collapse_05 = 2131232272;

  public static final int ic_group_collapse_06 = 2131232273;

  public static final int ic_group_collapse_07 = 2131232274;

  public static final int ic_group_collapse_08 = 2131232275;

  public static final int ic_group_collapse_09 = 2131232276;

  public static final int ic_group_collapse_10 = 2131232277;

  public static final int ic_group_collapse_11 = 2131232278;

  public static final int ic_group_collapse_12 = 2131232279;

  public static final int ic_group_collapse_13 = 2131232280;

  public static final int ic_group_collapse_14 = 2131232281;

  public static final int ic_group_collapse_15 = 2131232282;

  /**
   * The expand frames continue directly after collapse_15: expand_00 is 2131232283, one above
   * 2131232282. The run of sixteen ends at expand_15 with 2131232298, so frame n is again
   * expand_00 + n.
   */
  public static final int ic_group_expand_00 = 2131232283;

  public static final int ic_group_expand_01 = 2131232284;

  public static final int ic_group_expand_02 = 2131232285;

  public static final int ic_group_expand_03 = 2131232286;

  public static final int ic_group_expand_04 = 2131232287;

  public static final int ic_group_expand_05 = 2131232288;

  public static final int ic_group_expand_06 = 2131232289;

  public static final int ic_group_expand_07 = 2131232290;

  public static final int ic_group_expand_08 = 2131232291;

  public static final int ic_group_expand_09 = 2131232292;

  public static final int ic_group_expand_10 = 2131232293;

  public static final int ic_group_expand_11 = 2131232294;

  public static final int ic_group_expand_12 = 2131232295;

  public static final int ic_group_expand_13 = 2131232296;

  public static final int ic_group_expand_14 = 2131232297;

  public static final int ic_group_expand_15 = 2131232298;

  /**
   * For each of pause, play and stop, the light value is one above the dark value:
   * 2131232354/2131232355, 2131232356/2131232357 and 2131232358/2131232359.
   */
  public static final int ic_media_pause_dark = 2131232354;

  public static final int ic_media_pause_light = 2131232355;

  public static final int ic_media_play_dark = 2131232356;

  public static final int ic_media_play_light = 2131232357;

  public static final int ic_media_stop_dark = 2131232358;

  public static final int ic_media_stop_light = 2131232359;

  /**
   * The connected frames interleave dark and light. The dark value for frame n is 2131232389 + 2n,
   * and the light value is one more. For frame 30 that gives 2131232389 + 60 = 2131232449 for
   * connected_30_dark and 2131232450 for connected_30_light, matching the fields. There are 31
   * frames, 00 through 30.
   */
  public static final int ic_mr_button_connected_00_dark = 2131232389;

  public static final int ic_mr_button_connected_00_light = 2131232390;

  public static final int ic_mr_button_connected_01_dark = 2131232391;

  public static final int ic_mr_button_connected_01_light = 2131232392;

  public static final int ic_mr_button_connected_02_dark = 2131232393;

  public static final int ic_mr_button_connected_02_light = 2131232394;

  public static final int ic_mr_button_connected_03_dark = 2131232395;

  public static final int ic_mr_button_connected_03_light = 2131232396;

  public static final int ic_mr_button_connected_04_dark = 2131232397;

  public static final int ic_mr_button_connected_04_light = 2131232398;

  public static final int ic_mr_button_connected_05_dark = 2131232399;

  public static final int ic_mr_button_connected_05_light = 2131232400;

  public static final int ic_mr_button_connected_06_dark = 2131232401;

  public static final int ic_mr_button_connected_06_light = 2131232402;

  public static final int ic_mr_button_connected_07_dark = 2131232403;

  public static final int ic_mr_button_connected_07_light = 2131232404;

  public static final int ic_mr_button_connected_08_dark = 2131232405;

  public static final int ic_mr_button_connected_08_light = 2131232406;

  public static final int ic_mr_button_connected_09_dark = 2131232407;

  public static final int ic_mr_button_connected_09_light = 2131232408;

  public static final int ic_mr_button_connected_10_dark = 2131232409;

  public static final int ic_mr_button_connected_10_light = 2131232410;

  public static final int ic_mr_button_connected_11_dark = 2131232411;

  public static final int ic_mr_button_connected_11_light = 2131232412;

  public static final int ic_mr_button_connected_12_dark = 2131232413;

  public static final int ic_mr_button_connected_12_light = 2131232414;

  public static final int ic_mr_button_connected_13_dark = 2131232415;

  public static final int ic_mr_button_connected_13_light = 2131232416;

  public static final int ic_mr_button_connected_14_dark = 2131232417;

  public static final int ic_mr_button_connected_14_light = 2131232418;

  public static final int ic_mr_button_connected_15_dark = 2131232419;

  public static final int ic_mr_button_connected_15_light = 2131232420;

  public static final int ic_mr_button_connected_16_dark = 2131232421;

  public static final int ic_mr_button_connected_16_light = 2131232422;

  public static final int ic_mr_button_connected_17_dark = 2131232423;

  public static final int ic_mr_button_connected_17_light = 2131232424;

  public static final int ic_mr_button_connected_18_dark = 2131232425;

  public static final int ic_mr_button_connected_18_light = 2131232426;

  public static final int ic_mr_button_connected_19_dark = 2131232427;

  public static final int ic_mr_button_connected_19_light = 2131232428;

  public static final int ic_mr_button_connected_20_dark = 2131232429;

  public static final int ic_mr_button_connected_20_light = 2131232430;

  public static final int ic_mr_button_connected_21_dark = 2131232431;

  public static final int ic_mr_button_connected_21_light = 2131232432;

  public static final int ic_mr_button_connected_22_dark = 2131232433;

  public static final int ic_mr_button_connected_22_light = 2131232434;

  public static final int ic_mr_button_connected_23_dark = 2131232435;

  public static final int ic_mr_button_connected_23_light = 2131232436;

  public static final int ic_mr_button_connected_24_dark = 2131232437;

  public static final int ic_mr_button_connected_24_light = 2131232438;

  public static final int ic_mr_button_connected_25_dark = 2131232439;

  public static final int ic_mr_button_connected_25_light = 2131232440;

  public static final int ic_mr_button_connected_26_dark = 2131232441;

  public static final int ic_mr_button_connected_26_light = 2131232442;

  public static final int ic_mr_button_connected_27_dark = 2131232443;

  public static final int ic_mr_button_connected_27_light = 2131232444;

  public static final int ic_mr_button_connected_28_dark = 2131232445;

  public static final int ic_mr_button_connected_28_light = 2131232446;

  public static final int ic_mr_button_connected_29_dark = 2131232447;

  public static final int ic_mr_button_connected_29_light = 2131232448;

  public static final int ic_mr_button_connected_30_dark = 2131232449;

  public static final int ic_mr_button_connected_30_light = 2131232450;

  /**
   * The connecting frames start right after connected_30_light, at 2131232451, and follow the same
   * interleaving. The dark value for frame n is 2131232451 + 2n, so frame 30 gives 2131232511 for
   * dark and 2131232512 for light, which is the last frame pair.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131232451;

  public static final int ic_mr_button_connecting_00_light = 2131232452;

  public static final int ic_mr_button_connecting_01_dark = 2131232453;

  public static final int ic_mr_button_connecting_01_light = 2131232454;

  public static final int ic_mr_button_connecting_02_dark = 2131232455;

  public static final int ic_mr_button_connecting_02_light = 2131232456;

  public static final int ic_mr_button_connecting_03_dark = 2131232457;

  public static final int ic_mr_button_connecting_03_light = 2131232458;

  public static final int ic_mr_button_connecting_04_dark = 2131232459;

  public static final int ic_mr_button_connecting_04_light = 2131232460;

  public static final int ic_mr_button_connecting_05_dark = 2131232461;

  public static final int ic_mr_button_connecting_05_light = 2131232462;

  public static final int ic_mr_button_connecting_06_dark = 2131232463;

  public static final int ic_mr_button_connecting_06_light = 2131232464;

  public static final int ic_mr_button_connecting_07_dark = 2131232465;

  public static final int ic_mr_button_connecting_07_light = 2131232466;

  public static final int ic_mr_button_connecting_08_dark = 2131232467;

  public static final int ic_mr_button_connecting_08_light = 2131232468;

  public static final int ic_mr_button_connecting_09_dark = 2131232469;

  public static final int ic_mr_button_connecting_09_light = 2131232470;

  public static final int ic_mr_button_connecting_10_dark = 2131232471;

  public static final int ic_mr_button_connecting_10_light = 2131232472;

  public static final int ic_mr_button_connecting_11_dark = 2131232473;

  public static final int ic_mr_button_connecting_11_light = 2131232474;

  public static final int ic_mr_button_connecting_12_dark = 2131232475;

  public static final int ic_mr_button_connecting_12_light = 2131232476;

  public static final int ic_mr_button_connecting_13_dark = 2131232477;

  public static final int ic_mr_button_connecting_13_light = 2131232478;

  public static final int ic_mr_button_connecting_14_dark = 2131232479;

  public static final int ic_mr_button_connecting_14_light = 2131232480;

  public static final int ic_mr_button_connecting_15_dark = 2131232481;

  public static final int ic_mr_button_connecting_15_light = 2131232482;

  public static final int ic_mr_button_connecting_16_dark = 2131232483;

  public static final int ic_mr_button_connecting_16_light = 2131232484;

  public static final int ic_mr_button_connecting_17_dark = 2131232485;

  public static final int ic_mr_button_connecting_17_light = 2131232486;

  public static final int ic_mr_button_connecting_18_dark = 2131232487;

  public static final int ic_mr_button_connecting_18_light = 2131232488;

  public static final int ic_mr_button_connecting_19_dark = 2131232489;

  public static final int ic_mr_button_connecting_19_light = 2131232490;

  public static final int ic_mr_button_connecting_20_dark = 2131232491;

  public static final int ic_mr_button_connecting_20_light = 2131232492;

  public static final int ic_mr_button_connecting_21_dark = 2131232493;

  public static final int ic_mr_button_connecting_21_light = 2131232494;

  public static final int ic_mr_button_connecting_22_dark = 2131232495;

  public static final int ic_mr_button_connecting_22_light = 2131232496;

  public static final int ic_mr_button_connecting_23_dark = 2131232497;

  public static final int ic_mr_button_connecting_23_light = 2131232498;

  public static final int ic_mr_button_connecting_24_dark = 2131232499;

  public static final int ic_mr_button_connecting_24_light = 2131232500;

  public static final int ic_mr_button_connecting_25_dark = 2131232501;

  public static final int ic_mr_button_connecting_25_light = 2131232502;

  public static final int ic_mr_button_connecting_26_dark = 2131232503;

  public static final int ic_mr_button_connecting_26_light = 2131232504;

  public static final int ic_mr_button_connecting_27_dark = 2131232505;

  public static final int ic_mr_button_connecting_27_light = 2131232506;

  public static final int ic_mr_button_connecting_28_dark = 2131232507;

  public static final int ic_mr_button_connecting_28_light = 2131232508;

  public static final int ic_mr_button_connecting_29_dark = 2131232509;

  public static final int ic_mr_button_connecting_29_light = 2131232510;

  public static final int ic_mr_button_connecting_30_dark = 2131232511;

  public static final int ic_mr_button_connecting_30_light = 2131232512;

  /**
   * The disabled and disconnected pairs take 2131232513 through 2131232516. ic_mr_button_grey
   * below has a single value, 2131232517, with no dark/light split.
   */
  public static final int ic_mr_button_disabled_dark = 2131232513;

  public static final int ic_mr_button_disabled_light = 2131232514;

  public static final int ic_mr_button_disconnected_dark = 2131232515;

  public static final int ic_mr_button_disconnected_light = 2131232516;

  public static final int ic_mr_button_grey = 2131232517;

  public static final int ic_unchecked_checkbox = 2131232643;

  /**
   * ic_vol_mute is 2131232673 and ic_vol_unmute is 2131232680. They bracket the six ic_vol_type_
   * fields, because of where their names sort.
   */
  public static final int ic_vol_mute = 2131232673;

  /**
   * speaker_dark is 2131232674 but speaker_light is 2131232677. They are not adjacent because the
   * speaker_group pair sorts between them, so "light equals dark plus one" does not hold for every
   * pair in this class. The tv pair below is adjacent again.
   */
  public static final int ic_vol_type_speaker_dark = 2131232674;

  public static final int ic_vol_type_speaker_group_dark = 2131232675;

  public static final int ic_vol_type_speaker_group_light = 2131232676;

  public static final int ic_vol_type_speaker_light = 2131232677;

  public static final int ic_vol_type_tv_dark = 2131232678;

  public static final int ic_vol_type_tv_light = 2131232679;

  public static final int ic_vol_unmute = 2131232680;

  /**
   * From here through mr_vol_type_audiotrack_light the values are consecutive, 2131232847 to
   * 2131232874. The run includes the four blank finals, whose values from the static block fill
   * exactly the slots their names' alphabetical position gives.
   */
  public static final int mr_button_connected_dark = 2131232847;

  public static final int mr_button_connected_light = 2131232848;

  public static final int mr_button_connecting_dark = 2131232849;

  public static final int mr_button_connecting_light = 2131232850;

  public static final int mr_button_dark = 2131232851;

  public static final int mr_button_dark_static = 2131232852;

  public static final int mr_button_light = 2131232853;

  public static final int mr_button_light_static = 2131232854;

  /**
   * This is a blank final with no value in its declaration; the static block assigns it exactly
   * once. Because it is not a constant expression, a read from another class fetches the value at
   * run time, which first runs this class's initializer. It also cannot be used as a case label in
   * a switch, which requires constants.
   */
  public static final int mr_cast_checkbox;

  public static final int mr_cast_group_seekbar_track = 2131232856;

  /**
   * This blank final gets 2131232857 from the static block, which places it between
   * mr_cast_group_seekbar_track (2131232856) and mr_cast_route_seekbar_track (2131232858) and
   * keeps the run unbroken.
   */
  public static final int mr_cast_mute_button;

  public static final int mr_cast_route_seekbar_track = 2131232858;

  public static final int mr_cast_stop = 2131232859;

  public static final int mr_cast_thumb = 2131232860;

  public static final int mr_dialog_close_dark = 2131232861;

  public static final int mr_dialog_close_light = 2131232862;

  public static final int mr_dialog_material_background_dark = 2131232863;

  public static final int mr_dialog_material_background_light = 2131232864;

  /**
   * Like the ic_group_collapse_ frames, this field is read at run time rather than inlined. Its
   * value, 2131232865, is set in the static block right after mr_dialog_material_background_light
   * at 2131232864.
   */
  public static final int mr_group_collapse;

  /**
   * This field is also a blank final. It receives 2131232866 in the static block, one above
   * mr_group_collapse.
   */
  public static final int mr_group_expand;

  public static final int mr_media_pause_dark = 2131232867;

  public static final int mr_media_pause_light = 2131232868;

  public static final int mr_media_play_dark = 2131232869;

  public static final int mr_media_play_light = 2131232870;

  public static final int mr_media_stop_dark = 2131232871;

  public static final int mr_media_stop_light = 2131232872;

  public static final int mr_vol_type_audiotrack_dark = 2131232873;

  public static final int mr_vol_type_audiotrack_light = 2131232874;

  /**
   * The twelve notification fields hold consecutive values, from 2131232923 for
   * notification_action_background to 2131232934 for notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 2131232923;

  public static final int notification_bg = 2131232924;

  public static final int notification_bg_low = 2131232925;

  public static final int notification_bg_low_normal = 2131232926;

  public static final int notification_bg_low_pressed = 2131232927;

  public static final int notification_bg_normal = 2131232928;

  public static final int notification_bg_normal_pressed = 2131232929;

  public static final int notification_icon_background = 2131232930;

  public static final int notification_template_icon_bg = 2131232931;

  public static final int notification_template_icon_low_bg = 2131232932;

  public static final int notification_tile_bg = 2131232933;

  public static final int notify_panel_notification_icon_bg = 2131232934;

  /**
   * The tooltip pair, 2131233369 and 2131233370, holds the largest values in the class. They are
   * still below Integer.MAX_VALUE (2147483647), so every value here fits an int without overflow.
   */
  public static final int tooltip_frame_dark = 2131233369;

  public static final int tooltip_frame_light = 2131233370;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java's definite-assignment rules require each blank final to be assigned exactly once by the
    // end of this block. Deleting one of these lines, or assigning a field a second time, is a
    // compile error. Since the values are set at run time, a change here reaches callers without
    // recompiling them, unlike the initialized fields above.
    mr_cast_checkbox = 2131232855;
    // The value 2131232857 lies between the two seekbar-track constants, so the strict ascending
    // order of values still matches the alphabetical order of names.
    mr_cast_mute_button = 2131232857;
    // The value 2131232865 follows mr_dialog_material_background_light (2131232864).
    mr_group_collapse = 2131232865;
    // The value 2131232866 is one above mr_group_collapse and one below mr_media_pause_dark
    // (2131232867), so the mr_ run stays consecutive.
    mr_group_expand = 2131232866;
  }

}
