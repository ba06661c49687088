package com.rendanex.video.live.chat;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Holds a fixed table from layout resource id to a small integer code, filled once when the class
 * is first initialised. The codes run from 1 to 407 with no gaps and no repeats, one per layout,
 * and the table's initial capacity of 407 matches that count, so filling it never reallocates.
 * Going past 407 is not an error; SparseIntArray only grows its arrays.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to its integer code.
  public static final SparseIntArray layoutIds = new SparseIntArray(407);

  static {
            // Codes start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that
            // was never put. That leaves 0 free to mean "no code for this layout", and any layout
            // given 0 could not be told apart from an unknown one. Keys are the resource ids and
            // values are the codes, never the other way round. SparseIntArray keeps its keys
            // sorted and appends cheaply only when a key is larger than every key already present.
            // A smaller key shifts the later entries, so fill order affects speed but not the
            // result.
            layoutIds.put(R.layout.actionbar_discover, 1);
            // The activity_ layouts take codes 2 through 42. Entries are listed in alphabetical
            // order of layout name and numbered in that order, so a layout's code is its position
            // in this list. For example, actionbar_discover is first with 1 and activity_about_us
            // is second with 2.
            layoutIds.put(R.layout.activity_about_us, 2);
            layoutIds.put(R.layout.activity_activity_page, 3);
            layoutIds.put(R.layout.activity_base_fragment, 4);
            layoutIds.put(R.layout.activity_billing_verify_layout, 5);
            layoutIds.put(R.layout.activity_card_match_success, 6);
            layoutIds.put(R.layout.activity_check_in, 7);
            layoutIds.put(R.layout.activity_complete_profile, 8);
            layoutIds.put(R.layout.activity_contact_us, 9);
            layoutIds.put(R.layout.activity_container, 10);
            layoutIds.put(R.layout.activity_display_picture, 11);
            layoutIds.put(R.layout.activity_home, 12);
            layoutIds.put(R.layout.activity_language_edit, 13);
            layoutIds.put(R.layout.activity_language_preference, 14);
            layoutIds.put(R.layout.activity_like_shipment, 15);
            layoutIds.put(R.layout.activity_list, 16);
            layoutIds.put(R.layout.activity_live, 17);
            layoutIds.put(R.layout.activity_login, 18);
            layoutIds.put(R.layout.activity_message_chat, 19);
            layoutIds.put(R.layout.activity_message_video_history, 20);
            layoutIds.put(R.layout.activity_mine_user_edit, 21);
            layoutIds.put(R.layout.activity_my_story, 22);
            layoutIds.put(R.layout.activity_payment_history, 23);
            layoutIds.put(R.layout.activity_post_story, 24);
            layoutIds.put(R.layout.activity_preview_story, 25);
            layoutIds.put(R.layout.activity_register, 26);
            layoutIds.put(R.layout.activity_register_age, 27);
            layoutIds.put(R.layout.activity_register_gender, 28);
            layoutIds.put(R.layout.activity_register_name, 29);
            layoutIds.put(R.layout.activity_result_page, 30);
            layoutIds.put(R.layout.activity_search, 31);
            layoutIds.put(R.layout.activity_select_cities, 32);
            layoutIds.put(R.layout.activity_select_country, 33);
            layoutIds.put(R.layout.activity_setting, 34);
            layoutIds.put(R.layout.activity_splash, 35);
            layoutIds.put(R.layout.activity_story_send_gift, 36);
            layoutIds.put(R.layout.activity_transparent_actions, 37);
            layoutIds.put(R.layout.activity_video_photo, 38);
            layoutIds.put(R.layout.activity_violation, 39);
            layoutIds.put(R.layout.activity_vip_recommend, 40);
            layoutIds.put(R.layout.activity_vip_sub, 41);
            layoutIds.put(R.layout.activity_web_container, 42);
            layoutIds.put(R.layout.anchor_online_layout, 43);
            layoutIds.put(R.layout.app_toast, 44);
            layoutIds.put(R.layout.app_toast2, 45);
            layoutIds.put(R.layout.bottom_select_dialog, 46);
            layoutIds.put(R.layout.button_card_like, 47);
            layoutIds.put(R.layout.camera_layout, 48);
            layoutIds.put(R.layout.camera_preview_layout, 49);
            layoutIds.put(R.layout.card_match_progress, 50);
            // The chat_item_ layouts take codes 51 through 73. Received and sent variants of one
            // message kind get separate codes, for example chat_item_receiver_text is 62 and
            // chat_item_send_text is 70.
            layoutIds.put(R.layout.chat_item_rec_viloate, 51);
            layoutIds.put(R.layout.chat_item_receiver_askfor_gift_pic, 52);
            layoutIds.put(R.layout.chat_item_receiver_chat_invite, 53);
            layoutIds.put(R.layout.chat_item_receiver_demand_gift, 54);
            layoutIds.put(R.layout.chat_item_receiver_extra_text, 55);
            layoutIds.put(R.layout.chat_item_receiver_gift, 56);
            layoutIds.put(R.layout.chat_item_receiver_manager, 57);
            layoutIds.put(R.layout.chat_item_receiver_picture, 58);
            layoutIds.put(R.layout.chat_item_receiver_sticker, 59);
            layoutIds.put(R.layout.chat_item_receiver_story_call, 60);
            layoutIds.put(R.layout.chat_item_receiver_story_qa, 61);
            layoutIds.put(R.layout.chat_item_receiver_text, 62);
            layoutIds.put(R.layout.chat_item_receiver_video, 63);
            layoutIds.put(R.layout.chat_item_receiver_video_call, 64);
            layoutIds.put(R.layout.chat_item_receiver_voice, 65);
            layoutIds.put(R.layout.chat_item_send_gift, 66);
            layoutIds.put(R.layout.chat_item_send_picture, 67);
            layoutIds.put(R.layout.chat_item_send_sticker, 68);
            layoutIds.put(R.layout.chat_item_send_story_rose_view, 69);
            layoutIds.put(R.layout.chat_item_send_text, 70);
            layoutIds.put(R.layout.chat_item_send_video, 71);
            layoutIds.put(R.layout.chat_item_send_video_call, 72);
            layoutIds.put(R.layout.chat_item_send_voice, 73);
            // The coin_store_ layouts take codes 74 through 81.
            layoutIds.put(R.layout.coin_store_count_down_layout, 74);
            layoutIds.put(R.layout.coin_store_first_recharge_layout, 75);
            layoutIds.put(R.layout.coin_store_header_layout, 76);
            layoutIds.put(R.layout.coin_store_item_desc_layout, 77);
            layoutIds.put(R.layout.coin_store_item_layout, 78);
            layoutIds.put(R.layout.coin_store_item_layout_live, 79);
            layoutIds.put(R.layout.coin_store_layout, 80);
            layoutIds.put(R.layout.coin_store_live_header_layout, 81);
            layoutIds.put(R.layout.consume_free_message_remain_item, 82);
            layoutIds.put(R.layout.conversation_layout, 83);
            layoutIds.put(R.layout.custom_toolbar_message_view, 84);
            layoutIds.put(R.layout.custom_toolbar_view, 85);
            // The dialog_ layouts take codes 86 through 128. Two layouts whose names differ only
            // by a trailing digit still get distinct codes, for example dialog_payment_success is
            // 113 and dialog_payment_success2 is 114.
            layoutIds.put(R.layout.dialog_account_info, 86);
            layoutIds.put(R.layout.dialog_account_login, 87);
            layoutIds.put(R.layout.dialog_age_picker, 88);
            layoutIds.put(R.layout.dialog_balance_not_enough, 89);
            layoutIds.put(R.layout.dialog_base, 90);
            layoutIds.put(R.layout.dialog_base_center, 91);
            layoutIds.put(R.layout.dialog_billing_progress, 92);
            layoutIds.put(R.layout.dialog_block, 93);
            layoutIds.put(R.layout.dialog_bottom, 94);
            layoutIds.put(R.layout.dialog_cancel_deletion, 95);
            layoutIds.put(R.layout.dialog_choose_payment_result, 96);
            layoutIds.put(R.layout.dialog_connection_conflict, 97);
            layoutIds.put(R.layout.dialog_count_down, 98);
            layoutIds.put(R.layout.dialog_delete_friends, 99);
            layoutIds.put(R.layout.dialog_delete_layout, 100);
            layoutIds.put(R.layout.dialog_face_filter, 101);
            layoutIds.put(R.layout.dialog_facebook_migrate, 102);
            layoutIds.put(R.layout.dialog_learn_more, 103);
            layoutIds.put(R.layout.dialog_like_page, 104);
            layoutIds.put(R.layout.dialog_login_reminder, 105);
            layoutIds.put(R.layout.dialog_logout_reminder, 106);
            layoutIds.put(R.layout.dialog_manager_message_success, 107);
            layoutIds.put(R.layout.dialog_migrate_success, 108);
            layoutIds.put(R.layout.dialog_miss_call_tip, 109);
            layoutIds.put(R.layout.dialog_mtach_card, 110);
            layoutIds.put(R.layout.dialog_pay_error, 111);
            layoutIds.put(R.layout.dialog_payment_pending, 112);
            layoutIds.put(R.layout.dialog_payment_success, 113);
            layoutIds.put(R.layout.dialog_payment_success2, 114);
            layoutIds.put(R.layout.dialog_permission_request, 115);
            layoutIds.put(R.layout.dialog_progress, 116);
            layoutIds.put(R.layout.dialog_recharge_coins, 117);
            layoutIds.put(R.layout.dialog_remove_friend, 118);
            layoutIds.put(R.layout.dialog_report, 119);
            layoutIds.put(R.layout.dialog_request_notify, 120);
            layoutIds.put(R.layout.dialog_retry, 121);
            layoutIds.put(R.layout.dialog_roes_exchange, 122);
            layoutIds.put(R.layout.dialog_share, 123);
            layoutIds.put(R.layout.dialog_story_line_question, 124);
            layoutIds.put(R.layout.dialog_tip_create_account, 125);
            layoutIds.put(R.layout.dialog_video_chat_close, 126);
            layoutIds.put(R.layout.dialog_vip_gift, 127);
            layoutIds.put(R.layout.dialog_vip_sub, 128);
            layoutIds.put(R.layout.discover_layout, 129);
            layoutIds.put(R.layout.double_picture_item_layout, 130);
            layoutIds.put(R.layout.empty_view, 131);
            layoutIds.put(R.layout.error_view, 132);
            layoutIds.put(R.layout.evaluate_dialog_layout, 133);
            layoutIds.put(R.layout.evaluate_dialog_layout2, 134);
            layoutIds.put(R.layout.exit_fill_user_dialog, 135);
            layoutIds.put(R.layout.expand_text_view, 136);
            layoutIds.put(R.layout.fix_image_item, 137);
            // The fragment_ layouts take codes 138 through 203, the largest block in the table.
            layoutIds.put(R.layout.fragment_add_friend_reminder, 138);
            layoutIds.put(R.layout.fragment_anchor_video, 139);
            layoutIds.put(R.layout.fragment_back_story_reminder, 140);
            layoutIds.put(R.layout.fragment_check_face_dialog, 141);
            layoutIds.put(R.layout.fragment_check_in, 142);
            layoutIds.put(R.layout.fragment_check_in_success, 143);
            layoutIds.put(R.layout.fragment_choose_photo_dialog, 144);
            layoutIds.put(R.layout.fragment_complete_profile, 145);
            layoutIds.put(R.layout.fragment_connecting, 146);
            layoutIds.put(R.layout.fragment_conversation_list, 147);
            layoutIds.put(R.layout.fragment_delete_story_reminder, 148);
            layoutIds.put(R.layout.fragment_detail_video, 149);
            layoutIds.put(R.layout.fragment_face, 150);
            layoutIds.put(R.layout.fragment_face_connect, 151);
            layoutIds.put(R.layout.fragment_failed_story_reminder, 152);
            layoutIds.put(R.layout.fragment_fake_connecting, 153);
            layoutIds.put(R.layout.fragment_free_chat_over, 154);
            layoutIds.put(R.layout.fragment_friend_call_reminder, 155);
            layoutIds.put(R.layout.fragment_friend_list, 156);
            layoutIds.put(R.layout.fragment_friend_recommend_dialog, 157);
            layoutIds.put(R.layout.fragment_gift, 158);
            layoutIds.put(R.layout.fragment_history, 159);
            layoutIds.put(R.layout.fragment_image, 160);
            layoutIds.put(R.layout.fragment_inview_story_reminder, 161);
            layoutIds.put(R.layout.fragment_language_preference_dialog, 162);
            layoutIds.put(R.layout.fragment_live, 163);
            layoutIds.put(R.layout.fragment_maintanance_dialog, 164);
            layoutIds.put(R.layout.fragment_maintanance_prepare_dialog, 165);
            layoutIds.put(R.layout.fragment_match, 166);
            layoutIds.put(R.layout.fragment_match_connect, 167);
            layoutIds.put(R.layout.fragment_message_anchor, 168);
            layoutIds.put(R.layout.fragment_message_content, 169);
            layoutIds.put(R.layout.fragment_message_video_history, 170);
            layoutIds.put(R.layout.fragment_messages, 171);
            layoutIds.put(R.layout.fragment_mine, 172);
            layoutIds.put(R.layout.fragment_mine_detail, 173);
            layoutIds.put(R.layout.fragment_mine_edit_gender, 174);
            layoutIds.put(R.layout.fragment_mine_edit_name, 175);
            layoutIds.put(R.layout.fragment_mine_header_image, 176);
            layoutIds.put(R.layout.fragment_mine_header_video, 177);
            layoutIds.put(R.layout.fragment_mine_user_edit, 178);
            layoutIds.put(R.layout.fragment_new_discovery, 179);
            layoutIds.put(R.layout.fragment_new_mine_viewer, 180);
            layoutIds.put(R.layout.fragment_nofriend_dialog, 181);
            layoutIds.put(R.layout.fragment_pager, 182);
            layoutIds.put(R.layout.fragment_permission_dialog, 183);
            layoutIds.put(R.layout.fragment_permission_settings_dialog, 184);
            layoutIds.put(R.layout.fragment_phone_bind_dialog, 185);
            layoutIds.put(R.layout.fragment_register_age, 186);
            layoutIds.put(R.layout.fragment_register_gender, 187);
            layoutIds.put(R.layout.fragment_register_name, 188);
            layoutIds.put(R.layout.fragment_register_photo, 189);
            layoutIds.put(R.layout.fragment_report_dialog, 190);
            layoutIds.put(R.layout.fragment_show, 191);
            layoutIds.put(R.layout.fragment_sticker, 192);
            layoutIds.put(R.layout.fragment_story_list, 193);
            layoutIds.put(R.layout.fragment_story_video, 194);
            layoutIds.put(R.layout.fragment_term_of_service_dialog, 195);
            layoutIds.put(R.layout.fragment_unlock_gift_pic_message, 196);
            layoutIds.put(R.layout.fragment_unlock_message, 197);
            layoutIds.put(R.layout.fragment_unlock_reminder, 198);
            layoutIds.put(R.layout.fragment_viewpager, 199);
            layoutIds.put(R.layout.fragment_violation_dialog, 200);
            layoutIds.put(R.layout.fragment_violation_user_dialog, 201);
            layoutIds.put(R.layout.fragment_waiting, 202);
            layoutIds.put(R.layout.fragment_web_inner, 203);
            layoutIds.put(R.layout.free_evaluate_dialog_layout, 204);
            layoutIds.put(R.layout.friend_content, 205);
            layoutIds.put(R.layout.guide_page_view, 206);
            layoutIds.put(R.layout.head_item, 207);
            layoutIds.put(R.layout.header_detail, 208);
            layoutIds.put(R.layout.header_upload_photo, 209);
            layoutIds.put(R.layout.image_crop_layout, 210);
            layoutIds.put(R.layout.invoke_item_layout, 211);
            // The item_ layouts take codes 212 through 272.
            layoutIds.put(R.layout.item_about_us_view, 212);
            layoutIds.put(R.layout.item_all_history, 213);
            layoutIds.put(R.layout.item_blocked_user, 214);
            layoutIds.put(R.layout.item_bottom_bar, 215);
            layoutIds.put(R.layout.item_buy_store_view, 216);
            layoutIds.put(R.layout.item_chat_footer, 217);
            layoutIds.put(R.layout.item_chat_header, 218);
            layoutIds.put(R.layout.item_conversation, 219);
            layoutIds.put(R.layout.item_detail_language, 220);
            layoutIds.put(R.layout.item_detail_video, 221);
            layoutIds.put(R.layout.item_face, 222);
            layoutIds.put(R.layout.item_face_filter, 223);
            layoutIds.put(R.layout.item_friend, 224);
            layoutIds.put(R.layout.item_friend_action, 225);
            layoutIds.put(R.layout.item_friend_action_msg, 226);
            layoutIds.put(R.layout.item_friend_request_item, 227);
            layoutIds.put(R.layout.item_friends_footer, 228);
            layoutIds.put(R.layout.item_gift, 229);
            layoutIds.put(R.layout.item_half_friends, 230);
            layoutIds.put(R.layout.item_image, 231);
            layoutIds.put(R.layout.item_language_status, 232);
            layoutIds.put(R.layout.item_like, 233);
            layoutIds.put(R.layout.item_message_divice, 234);
            layoutIds.put(R.layout.item_message_load, 235);
            layoutIds.put(R.layout.item_message_vcard, 236);
            layoutIds.put(R.layout.item_mine, 237);
            layoutIds.put(R.layout.item_online_friends, 238);
            layoutIds.put(R.layout.item_permission_status, 239);
            layoutIds.put(R.layout.item_phone_binding, 240);
            layoutIds.put(R.layout.item_photo_video_view, 241);
            layoutIds.put(R.layout.item_preview_header, 242);
            layoutIds.put(R.layout.item_radio, 243);
            layoutIds.put(R.layout.item_received_gift, 244);
            layoutIds.put(R.layout.item_recharge_supprot, 245);
            layoutIds.put(R.layout.item_search, 246);
            layoutIds.put(R.layout.item_select_country, 247);
            layoutIds.put(R.layout.item_setting_view, 248);
            layoutIds.put(R.layout.item_settings_view, 249);
            layoutIds.put(R.layout.item_sticker_image, 250);
            layoutIds.put(R.layout.item_story_float, 251);
            layoutIds.put(R.layout.item_story_foot, 252);
            layoutIds.put(R.layout.item_story_header, 253);
            layoutIds.put(R.layout.item_story_image, 254);
            layoutIds.put(R.layout.item_story_image2, 255);
            layoutIds.put(R.layout.item_story_no_picture, 256);
            layoutIds.put(R.layout.item_story_picture, 257);
            layoutIds.put(R.layout.item_story_pictures2, 258);
            layoutIds.put(R.layout.item_story_pictures3, 259);
            layoutIds.put(R.layout.item_story_pictures_4, 260);
            layoutIds.put(R.layout.item_story_pictures_6, 261);
            layoutIds.put(R.layout.item_story_video, 262);
            layoutIds.put(R.layout.item_stpry_prop_image, 263);
            layoutIds.put(R.layout.item_stpry_prop_text, 264);
            layoutIds.put(R.layout.item_text, 265);
            layoutIds.put(R.layout.item_user_banner, 266);
            layoutIds.put(R.layout.item_user_info, 267);
            layoutIds.put(R.layout.item_video_history, 268);
            layoutIds.put(R.layout.item_video_history_2, 269);
            layoutIds.put(R.layout.item_view_header, 270);
            layoutIds.put(R.layout.item_web_jump, 271);
            layoutIds.put(R.layout.item_windows, 272);
            // The layout_ layouts take codes 273 through 297.
            layoutIds.put(R.layout.layout_anchor_video_locked, 273);
            layoutIds.put(R.layout.layout_billing_progress, 274);
            layoutIds.put(R.layout.layout_call_error_view, 275);
            layoutIds.put(R.layout.layout_card_cover, 276);
            layoutIds.put(R.layout.layout_check_in_normal, 277);
            layoutIds.put(R.layout.layout_check_in_special, 278);
            layoutIds.put(R.layout.layout_create_order_failed, 279);
            layoutIds.put(R.layout.layout_emoji_unlock, 280);
            layoutIds.put(R.layout.layout_empty_data, 281);
            layoutIds.put(R.layout.layout_face_cover, 282);
            layoutIds.put(R.layout.layout_face_loading, 283);
            layoutIds.put(R.layout.layout_friend_apply, 284);
            layoutIds.put(R.layout.layout_friend_empty, 285);
            layoutIds.put(R.layout.layout_item_divider, 286);
            layoutIds.put(R.layout.layout_match_icons, 287);
            layoutIds.put(R.layout.layout_message_gift, 288);
            layoutIds.put(R.layout.layout_one_empty, 289);
            layoutIds.put(R.layout.layout_one_loading, 290);
            layoutIds.put(R.layout.layout_phone_bind_failed, 291);
            layoutIds.put(R.layout.layout_phone_bind_success, 292);
            layoutIds.put(R.layout.layout_phone_bind_warning, 293);
            layoutIds.put(R.layout.layout_profle_info, 294);
            layoutIds.put(R.layout.layout_show_list_match_entry, 295);
            layoutIds.put(R.layout.layout_show_support, 296);
            layoutIds.put(R.layout.layout_video_history_empty, 297);
            layoutIds.put(R.layout.learn_more_content, 298);
            layoutIds.put(R.layout.loading_layout, 299);
            layoutIds.put(R.layout.loading_view, 300);
            // The match_ layouts take codes 301 through 315. matching_progress follows at 316
            // because alphabetical order puts it after every match_ name.
            layoutIds.put(R.layout.match_calling_page, 301);
            layoutIds.put(R.layout.match_connect_page, 302);
            layoutIds.put(R.layout.match_exit_dialog, 303);
            layoutIds.put(R.layout.match_head_view_layout, 304);
            layoutIds.put(R.layout.match_page_initial, 305);
            layoutIds.put(R.layout.match_progress, 306);
            layoutIds.put(R.layout.match_reward_count_dialog, 307);
            layoutIds.put(R.layout.match_select_female_layout, 308);
            layoutIds.put(R.layout.match_select_layout_both, 309);
            layoutIds.put(R.layout.match_select_layout_female, 310);
            layoutIds.put(R.layout.match_select_layout_male, 311);
            layoutIds.put(R.layout.match_select_male_layout, 312);
            layoutIds.put(R.layout.match_select_random_layout, 313);
            layoutIds.put(R.layout.match_sex_filter_layout, 314);
            layoutIds.put(R.layout.match_waiting_page, 315);
            layoutIds.put(R.layout.matching_progress, 316);
            layoutIds.put(R.layout.message_header, 317);
            layoutIds.put(R.layout.migrate_dialog, 318);
            layoutIds.put(R.layout.mine_info_layout, 319);
            layoutIds.put(R.layout.mine_space_layout, 320);
            layoutIds.put(R.layout.mine_title_view, 321);
            layoutIds.put(R.layout.mine_user_info_layout, 322);
            layoutIds.put(R.layout.more_picture_item_layout, 323);
            layoutIds.put(R.layout.my_story_fragment, 324);
            layoutIds.put(R.layout.no_network_view, 325);
            layoutIds.put(R.layout.no_recommend_empty_view, 326);
            layoutIds.put(R.layout.notify_become_friend, 327);
            layoutIds.put(R.layout.notify_receive_friend_request, 328);
            layoutIds.put(R.layout.one_picture_item_layout, 329);
            layoutIds.put(R.layout.para_mine_item_layout, 330);
            layoutIds.put(R.layout.pay_fragment, 331);
            layoutIds.put(R.layout.pick_gallery_dialog_item, 332);
            layoutIds.put(R.layout.pick_gallery_layout, 333);
            layoutIds.put(R.layout.pment_invoke_layout, 334);
            layoutIds.put(R.layout.popwindow_delete_conversation, 335);
            layoutIds.put(R.layout.popwindow_message_long_click, 336);
            layoutIds.put(R.layout.popwindow_unblock_conversation, 337);
            layoutIds.put(R.layout.post_story_fragment, 338);
            layoutIds.put(R.layout.profile_video_message_call, 339);
            layoutIds.put(R.layout.radio_group_profile, 340);
            layoutIds.put(R.layout.rating_dialog, 341);
            layoutIds.put(R.layout.recommend_header_item_layout, 342);
            layoutIds.put(R.layout.recommend_item_layout, 343);
            layoutIds.put(R.layout.recycleview_header_profile, 344);
            layoutIds.put(R.layout.remain_time_layout, 345);
            layoutIds.put(R.layout.search_item_layout, 346);
            layoutIds.put(R.layout.select_p_fragment, 347);
            layoutIds.put(R.layout.shared_anchor_dialog, 348);
            layoutIds.put(R.layout.sticker_item, 349);
            layoutIds.put(R.layout.sticker_layout, 350);
            layoutIds.put(R.layout.story_flow_fragment, 351);
            layoutIds.put(R.layout.story_view, 352);
            layoutIds.put(R.layout.switch_language_view, 353);
            layoutIds.put(R.layout.tab_item_text_message, 354);
            layoutIds.put(R.layout.tab_sticker, 355);
            layoutIds.put(R.layout.tab_video_emoji, 356);
            layoutIds.put(R.layout.toast, 357);
            layoutIds.put(R.layout.toolbar, 358);
            layoutIds.put(R.layout.u_item_select_layout, 359);
            layoutIds.put(R.layout.upgrade_dialog_layout, 360);
            layoutIds.put(R.layout.user_info_webview_layout, 361);
            // The video_ layouts take codes 362 through 374.
            layoutIds.put(R.layout.video_chat_footer, 362);
            layoutIds.put(R.layout.video_chat_footer_open, 363);
            layoutIds.put(R.layout.video_emoji_item, 364);
            layoutIds.put(R.layout.video_emojis, 365);
            layoutIds.put(R.layout.video_gifts, 366);
            layoutIds.put(R.layout.video_prop_item, 367);
            layoutIds.put(R.layout.video_received_emoji_item_view, 368);
            layoutIds.put(R.layout.video_received_gift_item_view, 369);
            layoutIds.put(R.layout.video_received_text_item_view, 370);
            layoutIds.put(R.layout.video_sent_emoji_item_view, 371);
            layoutIds.put(R.layout.video_sent_gift_item_view, 372);
            layoutIds.put(R.layout.video_sent_text_item_view, 373);
            layoutIds.put(R.layout.video_widgets_fragment, 374);
            // The view_ layouts take codes 375 through 404.
            layoutIds.put(R.layout.view_activity_page, 375);
            layoutIds.put(R.layout.view_alarm, 376);
            layoutIds.put(R.layout.view_album, 377);
            layoutIds.put(R.layout.view_album_image, 378);
            layoutIds.put(R.layout.view_album_video, 379);
            layoutIds.put(R.layout.view_city_group, 380);
            layoutIds.put(R.layout.view_count_down, 381);
            layoutIds.put(R.layout.view_detail_video, 382);
            layoutIds.put(R.layout.view_empty, 383);
            layoutIds.put(R.layout.view_empty_story, 384);
            layoutIds.put(R.layout.view_friend_list, 385);
            layoutIds.put(R.layout.view_image_view, 386);
            layoutIds.put(R.layout.view_match_sex_filter, 387);
            layoutIds.put(R.layout.view_message_sticker, 388);
            layoutIds.put(R.layout.view_message_with_scroll, 389);
            layoutIds.put(R.layout.view_received_gifts, 390);
            layoutIds.put(R.layout.view_recorder, 391);
            layoutIds.put(R.layout.view_recorder_wave, 392);
            layoutIds.put(R.layout.view_recycler, 393);
            layoutIds.put(R.layout.view_refresh, 394);
            layoutIds.put(R.layout.view_refresh_footer, 395);
            // put with a key that is already present overwrites the earlier value without
            // complaint. A layout listed twice would keep only its later code, and the table would
            // then hold fewer than 407 entries. A code used twice would map two layouts to the
            // same number. Either case breaks the one-code-per-layout rule the numbering depends
            // on.
            layoutIds.put(R.layout.view_send_state, 396);
            layoutIds.put(R.layout.view_story_sticker, 397);
            layoutIds.put(R.layout.view_tips_available, 398);
            layoutIds.put(R.layout.view_translation_state, 399);
            layoutIds.put(R.layout.view_trumpet_queue, 400);
            layoutIds.put(R.layout.view_user_item, 401);
            layoutIds.put(R.layout.view_user_item_hint, 402);
            layoutIds.put(R.layout.view_video_chat_alarm, 403);
            layoutIds.put(R.layout.view_windows, 404);
            layoutIds.put(R.layout.warning_tip, 405);
            layoutIds.put(R.layout.web_payment_layout, 406);
            // This is the last and highest code, 407, equal to the initial capacity, so the table
            // is exactly full after this put. Adding a new layout in its alphabetical place would
            // shift every later code by one. Appending it here as 408 leaves every existing code
            // unchanged.
            layoutIds.put(R.layout.webview_layout, 407);
  }

}
