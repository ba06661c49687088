package com.rendanex.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import java.util.HashMap;

import app.databinding.MessagesHeaderBinding;
import app.databinding.SearchBinding;
import databinding.BottomSelectDialogBinding;
import databinding.ChatReceiverStickerBinding;
import databinding.ChatSendVideoCallBinding;
import databinding.CustomToolbarBinding;
import databinding.CountDownDialogBinding;
import databinding.ActionbarDiscoverBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.DividerRowBinding;
import app.databinding.AboutUsBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.LikeAnimationBinding;
import app.databinding.VideoCallBinding;
import app.databinding.VoiceMessageBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.DialogTwoButtonBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.SignInDialogBinding;
import databinding.UserItemHintBinding;
import databinding.SelectCountryBinding;
import databinding.CameraLayoutBinding;
import databinding.ChatReceiverStoryQaBinding;
import databinding.CoinStoreCountDownBinding;
import databinding.AccountLoginDialogBinding;
import app.databinding.HomeBinding;
import app.databinding.LoginBinding;
import app.databinding.GemsPriceBinding;
import app.databinding.SettingActivityBinding2;
import app.databinding.CameraPreviewBinding2;
import app.databinding.ChatReceiverItemBinding;
import app.databinding.CountDownCoinItemBinding;
import app.databinding.AgePickerDialogBinding;
import app.databinding.ContentCloseBinding;
import databinding.MessageChatBinding;
import databinding.ViewWindowsBinding;
import databinding.SplashBinding;
import databinding.CardMatchProgressBinding;
import databinding.ChatReceiverVideoBinding;
import databinding.CoinStoreHeaderBinding;
import databinding.BalanceNotEnoughDialogBinding;
import app.databinding.BillingLayoutBinding;
import app.databinding.ToolbarPageBinding;
import app.databinding.SupportContentBinding;
import databinding.StorySendGiftBinding;
import databinding.ChatRecViolateBinding;
import databinding.ChatReceiverVideoCallBinding;
import databinding.CoinStoreItemDescBinding;
import databinding.DialogBaseBinding;
import app.databinding.FrameBinding;
import app.databinding.ContainerBinding;
import app.databinding.EmptyFrameBinding;
import databinding.WebPaymentLayoutBinding;
import databinding.MyStoryBinding;
import databinding.TransparentActionsBinding;
import databinding.ChatReceiverAskGiftPicBinding;
import databinding.ChatReceiverVoiceBinding;
import databinding.CoinStoreItemBinding;
import databinding.DialogBaseCenterBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.WebWindowBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ViewPagerBinding4;
import app.databinding.ChatTranslateBinding;
import app.databinding.ChatSendStateBinding;
import app.databinding.CoinRewardBinding;
import app.databinding.BillingProgressShadowBinding;
import app.databinding.ContactUsBinding;
import app.databinding.FrameBinding3;
import app.databinding.ConstraintBinding2;
import app.databinding.SimpleFrameBinding;
import app.databinding.VipPrivilegeBinding;
import app.databinding.GiftSendBinding;
import app.databinding.SendStateBinding3;
import app.databinding.CoinStoreBinding;
import app.databinding.MessageItemBinding;
import app.databinding.PreviewPagerBinding;
import app.databinding.PurchaseBinding;
import app.databinding.ImageFrameBinding2;
import app.databinding.FormFieldBinding;
import app.databinding.MessageBubbleBinding;
import app.databinding.MessageSendStateBinding;
import app.databinding.PriceItemBinding;
import app.databinding.CancelButtonBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.MainContainerBinding;
import app.databinding.PagerBinding2;
import app.databinding.GenderSelectBinding2;
import app.databinding.GiftBinding;
import app.databinding.StoryContentBinding;
import app.databinding.VipAskCardBinding;
import app.databinding.ClickableContentBinding;
import app.databinding.MatchPageBinding;
import app.databinding.ToolbarGroupBinding;
import app.databinding.LoginInputBinding;
import app.databinding.NameTagBinding;
import app.databinding.SendStateBinding6;
import app.databinding.UserProfileBinding4;
import app.databinding.TaskStatusBindingImpl;
import app.databinding.MessageCardBinding;
import app.databinding.ListPageBinding3;
import databinding.ResultPageBinding;
import databinding.AppToastBinding;
import databinding.ChatReceiverPictureBinding;
import databinding.ChatSendVideoBinding;
import databinding.CustomToolbarMessageBinding;
import databinding.ConnectionConflictDialogBinding;

/**
 * Maps layout ids and root-view tags to generated binding classes. Each known layout has a local
 * index from 1 to 407, and lookups are grouped by that index in blocks of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Key is the platform layout id and value is the local index used by the switch in
   * getDataBinder. The constructor argument is only an initial capacity, so SparseIntArray grows
   * past 407 entries if more are added. Values must be positive, because 0 is what get returns for
   * an absent key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(407);

  /**
   * Returns the binding for a single root view, or null if layoutId is not mapped. It throws
   * RuntimeException when a mapped id comes with an untagged view. It throws
   * IllegalArgumentException when the tag does not match the expected layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The platform layout id passed in is translated to a local index through layoutIds.
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 is reserved to mean "unknown
    // layout". Every real local index therefore starts at 1 and must stay at 1 or above, or the
    // check below would treat it as unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An id with no entry skips all tag handling and reaches the final return null. An unmapped id
    // yields null from this mapper rather than an exception, even if the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down to every branch, including the per-range helper
      // methods, so each branch compares against the same value.
      final Object tag = view.getTag();
      // A missing tag is rejected before the bucket switch. This means a null tag throws for every
      // id that layoutIds maps to a positive value, including ids that would later match no case
      // and otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Worked bucket numbers: local ids 1 to 50 give (id - 1) / 50 = 0, 51 to 100 give 1, and
        // 401 to 407 give 8. For example, id 147 gives 146 / 50 = 2 and goes to
        // getDataBinder101To150. Subtracting 1 first keeps 50 in bucket 0, because 50 / 50 would
        // be 1. A new local id must get its case in the bucket this formula picks, or it will
        // never be matched.
        case 0:
          switch(localizedLayoutId) {
            // The tag must equal the exact string "layout/<name>_0". equals is called on the
            // literal, so a tag that is not a String simply fails the comparison and goes to the
            // throw below instead of raising ClassCastException. A tag for the same layout with
            // any other suffix or prefix is rejected in the same way.
            case 1: {
              if ("layout/actionbar_discover_0".equals(tag)) {
                return new ActionbarDiscoverBinding(view, component);
              }
              // Reached when the id resolved to this layout but the view's tag names something
              // else. The mismatch fails loudly here instead of building a binding whose fields
              // would not fit the inflated view. The message repeats the layout name, so it must
              // be kept in step with the tag literal above.
              throw new IllegalArgumentException(c_2.d("The tag for actionbar_discover is invalid. Received: ", tag));
            }
            case 2: {
              if ("layout/activity_about_us_0".equals(tag)) {
                return new AboutUsBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_about_us is invalid. Received: ", tag));
            }
            // The binding class is fixed by this case, not derived from the layout name;
            // activity_activity_page is paired with HomeBinding. Renaming a layout means editing
            // the tag literal and the message text together, while the constructor call stays as
            // it is.
            case 3: {
              if ("layout/activity_activity_page_0".equals(tag)) {
                return new HomeBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_activity_page is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_base_fragment_0".equals(tag)) {
                return new ContentCloseBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_base_fragment is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_billing_verify_layout_0".equals(tag)) {
                return new BillingLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_billing_verify_layout is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_card_match_success_0".equals(tag)) {
                return new FrameBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_card_match_success is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_check_in_0".equals(tag)) {
                return new EmptyFrameBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_check_in is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_complete_profile_0".equals(tag)) {
                return new SingleFrameBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_complete_profile is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_contact_us_0".equals(tag)) {
                return new ContactUsBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_contact_us is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_container_0".equals(tag)) {
                return new SimpleFrameBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_container is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_display_picture_0".equals(tag)) {
                return new ImageFrameBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_display_picture is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_home_0".equals(tag)) {
                return new PagerBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_home is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_language_edit_0".equals(tag)) {
                return new ToolbarGroupBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_language_edit is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/activity_language_preference_0".equals(tag)) {
                return new ListPageBinding3(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_language_preference is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/activity_like_shipment_0".equals(tag)) {
                return new MessagesHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_like_shipment is invalid. Received: ", tag));
            }
            case 16: {
              if ("layout/activity_list_0".equals(tag)) {
                return new ToolbarRecyclerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_list is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/activity_live_0".equals(tag)) {
                return new FragmentContainerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_live is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/activity_login_0".equals(tag)) {
                return new LoginBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_login is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/activity_message_chat_0".equals(tag)) {
                return new MessageChatBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_message_chat is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/activity_message_video_history_0".equals(tag)) {
                return new ToolbarPageBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_message_video_history is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/activity_mine_user_edit_0".equals(tag)) {
                return new ContainerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_mine_user_edit is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/activity_my_story_0".equals(tag)) {
                return new MyStoryBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_my_story is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/activity_payment_history_0".equals(tag)) {
                return new WebViewBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_payment_history is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/activity_post_story_0".equals(tag)) {
                return new FrameBinding3(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_post_story is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/activity_preview_story_0".equals(tag)) {
                return new PreviewPagerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_preview_story is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/activity_register_0".equals(tag)) {
                return new FragmentContainerBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_register is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/activity_register_age_0".equals(tag)) {
                return new FormFieldBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_register_age is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/activity_register_gender_0".equals(tag)) {
                return new GenderSelectBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_register_gender is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/activity_register_name_0".equals(tag)) {
                return new LoginInputBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_register_name is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/activity_result_page_0".equals(tag)) {
                return new ResultPageBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_result_page is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/activity_search_0".equals(tag)) {
                return new SearchBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_search is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/activity_select_cities_0".equals(tag)) {
                return new CountrySelectBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_select_cities is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/activity_select_country_0".equals(tag)) {
                return new SelectCountryBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_select_country is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new SettingActivityBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_setting is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new SplashBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_splash is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/activity_story_send_gift_0".equals(tag)) {
                return new StorySendGiftBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_story_send_gift is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/activity_transparent_actions_0".equals(tag)) {
                return new TransparentActionsBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_transparent_actions is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/activity_video_photo_0".equals(tag)) {
                return new ViewPagerBinding4(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_video_photo is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/activity_violation_0".equals(tag)) {
                return new ConstraintBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_violation is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/activity_vip_recommend_0".equals(tag)) {
                return new VipPrivilegeBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_vip_recommend is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/activity_vip_sub_0".equals(tag)) {
                return new PurchaseBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_vip_sub is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/activity_web_container_0".equals(tag)) {
                return new MainContainerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_web_container is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/anchor_online_layout_0".equals(tag)) {
                return new MatchPageBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for anchor_online_layout is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/app_toast_0".equals(tag)) {
                return new AppToastBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for app_toast is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/app_toast2_0".equals(tag)) {
                return new MessageCardBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for app_toast2 is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/bottom_select_dialog_0".equals(tag)) {
                return new BottomSelectDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for bottom_select_dialog is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/button_card_like_0".equals(tag)) {
                return new LikeAnimationBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for button_card_like is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/camera_layout_0".equals(tag)) {
                return new CameraLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for camera_layout is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/camera_preview_layout_0".equals(tag)) {
                return new CameraPreviewBinding2(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for camera_preview_layout is invalid. Received: ", tag));
            }
            case 50: {
              if ("layout/card_match_progress_0".equals(tag)) {
                return new CardMatchProgressBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for card_match_progress is invalid. Received: ", tag));
            }
            default:
              break;
          }
          return null;
        case 1:
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                return new ChatRecViolateBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_rec_viloate is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/chat_item_receiver_askfor_gift_pic_0".equals(tag)) {
                return new ChatReceiverAskGiftPicBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_askfor_gift_pic is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/chat_item_receiver_chat_invite_0".equals(tag)) {
                return new ChatTranslateBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_chat_invite is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/chat_item_receiver_demand_gift_0".equals(tag)) {
                return new GiftSendBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_demand_gift is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/chat_item_receiver_extra_text_0".equals(tag)) {
                return new MessageBubbleBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_extra_text is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/chat_item_receiver_gift_0".equals(tag)) {
                return new GiftBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_gift is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/chat_item_receiver_manager_0".equals(tag)) {
                return new NameTagBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_manager is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                return new ChatReceiverPictureBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_picture is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                return new ChatReceiverStickerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_sticker is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/chat_item_receiver_story_call_0".equals(tag)) {
                return new VideoCallBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_story_call is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/chat_item_receiver_story_qa_0".equals(tag)) {
                return new ChatReceiverStoryQaBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_story_qa is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/chat_item_receiver_text_0".equals(tag)) {
                return new ChatReceiverItemBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_text is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/chat_item_receiver_video_0".equals(tag)) {
                return new ChatReceiverVideoBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_video is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/chat_item_receiver_video_call_0".equals(tag)) {
                return new ChatReceiverVideoCallBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_video_call is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/chat_item_receiver_voice_0".equals(tag)) {
                return new ChatReceiverVoiceBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_voice is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/chat_item_send_gift_0".equals(tag)) {
                return new ChatSendStateBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_gift is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/chat_item_send_picture_0".equals(tag)) {
                return new SendStateBinding3(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_picture is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/chat_item_send_sticker_0".equals(tag)) {
                return new MessageSendStateBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_sticker is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/chat_item_send_story_rose_view_0".equals(tag)) {
                return new StoryContentBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_story_rose_view is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/chat_item_send_text_0".equals(tag)) {
                return new SendStateBinding6(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_text is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/chat_item_send_video_0".equals(tag)) {
                return new ChatSendVideoBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_video is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/chat_item_send_video_call_0".equals(tag)) {
                return new ChatSendVideoCallBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_video_call is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/chat_item_send_voice_0".equals(tag)) {
                return new VoiceMessageBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_send_voice is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/coin_store_count_down_layout_0".equals(tag)) {
                return new CoinStoreCountDownBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_count_down_layout is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/coin_store_first_recharge_layout_0".equals(tag)) {
                return new CountDownCoinItemBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_first_recharge_layout is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/coin_store_header_layout_0".equals(tag)) {
                return new CoinStoreHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_header_layout is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/coin_store_item_desc_layout_0".equals(tag)) {
                return new CoinStoreItemDescBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_item_desc_layout is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/coin_store_item_layout_0".equals(tag)) {
                return new CoinStoreItemBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_item_layout is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/coin_store_item_layout_live_0".equals(tag)) {
                return new CoinRewardBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_item_layout_live is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/coin_store_layout_0".equals(tag)) {
                return new CoinStoreBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_layout is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/coin_store_live_header_layout_0".equals(tag)) {
                return new PriceItemBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for coin_store_live_header_layout is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/consume_free_message_remain_item_0".equals(tag)) {
                return new VipAskCardBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for consume_free_message_remain_item is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/conversation_layout_0".equals(tag)) {
                return new UserProfileBinding4(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for conversation_layout is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/custom_toolbar_message_view_0".equals(tag)) {
                return new CustomToolbarMessageBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for custom_toolbar_message_view is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/custom_toolbar_view_0".equals(tag)) {
                return new CustomToolbarBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for custom_toolbar_view is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/dialog_account_info_0".equals(tag)) {
                return new AccountInfoBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_account_info is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/dialog_account_login_0".equals(tag)) {
                return new AccountLoginDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_account_login is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/dialog_age_picker_0".equals(tag)) {
                return new AgePickerDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_age_picker is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/dialog_balance_not_enough_0".equals(tag)) {
                return new BalanceNotEnoughDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_balance_not_enough is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/dialog_base_0".equals(tag)) {
                return new DialogBaseBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_base is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/dialog_base_center_0".equals(tag)) {
                return new DialogBaseCenterBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_base_center is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/dialog_billing_progress_0".equals(tag)) {
                return new BillingProgressShadowBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_billing_progress is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/dialog_block_0".equals(tag)) {
                return new MessageItemBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_block is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/dialog_bottom_0".equals(tag)) {
                return new CancelButtonBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_bottom is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/dialog_cancel_deletion_0".equals(tag)) {
                return new ClickableContentBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_cancel_deletion is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/dialog_choose_payment_result_0".equals(tag)) {
                return new TaskStatusBindingImpl(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_choose_payment_result is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/dialog_connection_conflict_0".equals(tag)) {
                return new ConnectionConflictDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_connection_conflict is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/dialog_count_down_0".equals(tag)) {
                return new CountDownDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_count_down is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/dialog_delete_friends_0".equals(tag)) {
                return new DialogTwoButtonBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_delete_friends is invalid. Received: ", tag));
            }
            case 100: {
              if ("layout/dialog_delete_layout_0".equals(tag)) {
                return new SignInDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_delete_layout is invalid. Received: ", tag));
            }
            default:
              break;
          }
          return null;
        case 2:
          // Local ids 101 to 400 are handled by helper methods, one per block of 50, which keeps
          // each switch small. Each helper receives the local index and the tag that were already
          // read and null-checked here, not the raw layoutId. For this reason, the helper's range
          // in its name must match the bucket number used in this case.
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        case 7:
          return getDataBinder351To400(component, view, localizedLayoutId, tag);
        case 8:
          switch(localizedLayoutId) {
            // Bucket 8 covers local ids 401 to 450, but only 401 to 407 have cases. 407 is also
            // the initial capacity given to layoutIds.
            case 401: {
              if ("layout/view_user_item_0".equals(tag)) {
                return new DividerRowBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for view_user_item is invalid. Received: ", tag));
            }
            case 402: {
              if ("layout/view_user_item_hint_0".equals(tag)) {
                return new UserItemHintBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for view_user_item_hint is invalid. Received: ", tag));
            }
            case 403: {
              if ("layout/view_video_chat_alarm_0".equals(tag)) {
                return new GemsPriceBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for view_video_chat_alarm is invalid. Received: ", tag));
            }
            case 404: {
              if ("layout/view_windows_0".equals(tag)) {
                return new ViewWindowsBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for view_windows is invalid. Received: ", tag));
            }
            case 405: {
              if ("layout/warning_tip_0".equals(tag)) {
                return new SupportContentBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for warning_tip is invalid. Received: ", tag));
            }
            case 406: {
              if ("layout/web_payment_layout_0".equals(tag)) {
                return new WebPaymentLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for web_payment_layout is invalid. Received: ", tag));
            }
            case 407: {
              if ("layout/webview_layout_0".equals(tag)) {
                return new WebWindowBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for webview_layout is invalid. Received: ", tag));
            }
            default:
              break;
          }
          // Local ids 408 to 450 fall into bucket 8 but match no case, so they end here and return
          // null. Unlike a tag mismatch, this path does not throw.
          return null;
        // Local ids of 451 and above give a bucket of 9 or more and fall through to the final
        // return null. Negative ids cannot reach this switch because of the > 0 check.
        default:
          break;
      }
    }
    // Reached for unmapped ids and for local ids outside every handled case. Callers must be ready
    // for a null binding.
    return null;
  }

  /**
   * The multi-view overload. It validates the first view's tag the same way as the single-view
   * path but never builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, which avoids
    // ArrayIndexOutOfBoundsException. A null array is not guarded and would fail on views.length.
    if(views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload: 0 means unknown, and an unknown id skips
    // the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any further views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a mapped id with an untagged first view throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every layoutId,
    // mapped or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. It returns 0 for a null tag and for a tag
   * that has no entry. This matches the convention that 0 means "no layout".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning before sKeys is touched means a null tag never triggers loading of
    // InnerLayoutIdLookup. HashMap would accept a null key, but it would only find a mapping if
    // one had been stored under null.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first active use of InnerLayoutIdLookup, so its static map is created
    // on the first non-null lookup and not when this mapper is constructed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The result is checked for null before unboxing, so a missing key gives 0 rather than a
    // NullPointerException. A key stored with a null value also gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id table in its own nested class, so the map is created only when a tag
   * lookup first needs it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout ids returned by getLayoutId. The 408 is an
     * initial capacity, not a size limit; HashMap resizes as entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(408);
  }
}
