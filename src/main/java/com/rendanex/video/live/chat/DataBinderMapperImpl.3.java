package com.rendanex.video.live.chat;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CallScreenBinding;
import app.databinding.CallingProfileBinding;
import app.databinding.CancelDividerBinding;
import app.databinding.BirthdaySetupBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ContainerButtonBinding;
import app.databinding.DialogChoiceBindingImpl;
import app.databinding.DiscoverBinding;
import app.databinding.DragCloseVideoBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EditTitleBinding;
import app.databinding.EmojiPagerBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.FragmentFriendCallReminderBinding;
import app.databinding.FragmentFriendListBinding;
import app.databinding.FragmentImageBinding;
import app.databinding.FragmentMessageVideoHistoryBinding;
import app.databinding.FragmentPermissionSettingsDialogBinding;
import app.databinding.FragmentUnlockMessageBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.GiftUnlockBinding;
import app.databinding.HeaderTabsBinding;
import app.databinding.HistoryTabBinding;
import app.databinding.ImageViewBinding2;
import app.databinding.LiveCallBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MaintenanceBinding2;
import app.databinding.MatchCardBinding5;
import app.databinding.MatchViewBinding;
import app.databinding.MessageChatBinding;
import app.databinding.MessageChatBindingImpl;
import app.databinding.MessagesHeaderBinding2;
import app.databinding.PayGuideBinding;
import app.databinding.PlayThumbnailBinding;
import app.databinding.ProfileDetailBinding2;
import app.databinding.ProfileSetupBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.RequestDialogBinding;
import app.databinding.ScrollDescBindingImpl;
import app.databinding.SelectableListBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TipsCardBinding;
import app.databinding.TitleDescCardBinding;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.UnlockDialogBinding;
import app.databinding.UnlockDialogBinding2;
import app.databinding.UserProfileBinding3;
import app.databinding.ViewPagerBinding2;

/**
 * Data binder mapper: builds the binding for each fragment layout,
 * chosen by layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one inflated fragment layout. The layout id picks the case and the
   * view's tag must then name that same layout, so a view inflated from another layout is refused
   * rather than bound to the wrong class. Ids outside 151 to 200 fall through to a null result.
   * The view and component are handed unchanged to the chosen constructor.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Cases run from 151 to 200 with layout names in alphabetical order, one layout per id. Every
    // case ends in either a return or a throw, so none falls into the next. A new case must keep
    // that shape.
    switch(layoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below instead of a NullPointerException. The match is exact and
        // case-sensitive, and only the tag ending in "_0" is accepted for each layout. A tag with
        // any other suffix is refused even when the layout id is right.
        if ("layout/fragment_face_connect_0".equals(tag)) {
          return new CallScreenBinding(view, bindingComponent);
        }
        // A matching id with a wrong or null tag is a hard failure, not a null result. The message
        // joins this fixed prefix with the tag that arrived, so a null tag still produces a
        // message.
        throw new IllegalArgumentException(c_2.d("The tag for fragment_face_connect is invalid. Received: ", tag));
      }
      case  152: {
        if ("layout/fragment_failed_story_reminder_0".equals(tag)) {
          // The binding class is chosen per case and is not derived from the layout name. This
          // case and others pair a layout with a class whose name differs from it. Renaming a
          // layout means changing the case and the tag string together, while the class stays as
          // written here.
          return new UnlockDialogBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_failed_story_reminder is invalid. Received: ", tag));
      }
      case  153: {
        if ("layout/fragment_fake_connecting_0".equals(tag)) {
          return new CallingProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_fake_connecting is invalid. Received: ", tag));
      }
      case  154: {
        if ("layout/fragment_free_chat_over_0".equals(tag)) {
          return new DialogChoiceBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_free_chat_over is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/fragment_friend_call_reminder_0".equals(tag)) {
          return new FragmentFriendCallReminderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_friend_call_reminder is invalid. Received: ", tag));
      }
      case  156: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_friend_list is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/fragment_friend_recommend_dialog_0".equals(tag)) {
          return new BottomSheetBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_friend_recommend_dialog is invalid. Received: ", tag));
      }
      case  158: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new ViewPagerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_gift is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new HistoryTabBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_history is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/fragment_image_0".equals(tag)) {
          return new FragmentImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_image is invalid. Received: ", tag));
      }
      case  161: {
        if ("layout/fragment_inview_story_reminder_0".equals(tag)) {
          return new CancelDividerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_inview_story_reminder is invalid. Received: ", tag));
      }
      case  162: {
        if ("layout/fragment_language_preference_dialog_0".equals(tag)) {
          return new SelectableListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_language_preference_dialog is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new LiveCallBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_live is invalid. Received: ", tag));
      }
      case  164: {
        if ("layout/fragment_maintanance_dialog_0".equals(tag)) {
          return new MaintenanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_maintanance_dialog is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
          // Here the tag, the message and the binding class all follow the layout name. Not every
          // case does, so the class name can't be taken as a guide to the tag.
          return new MaintenanceBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_maintanance_prepare_dialog is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new MatchViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_match is invalid. Received: ", tag));
      }
      case  167: {
        if ("layout/fragment_match_connect_0".equals(tag)) {
          // The two match layouts, ids 166 and 167, map to different binding classes. Their tags
          // differ only by the "_connect" part, so a view from one layout can't pass the check for
          // the other.
          return new MatchCardBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_match_connect is invalid. Received: ", tag));
      }
      case  168: {
        if ("layout/fragment_message_anchor_0".equals(tag)) {
          // The message_anchor and message_content layouts, ids 168 and 169, map to two distinct
          // message chat classes. Swapping the case numbers would bind each view to the other
          // class without any tag error, because the tag strings move with the cases.
          return new MessageChatBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_message_anchor is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/fragment_message_content_0".equals(tag)) {
          return new MessageChatBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_message_content is invalid. Received: ", tag));
      }
      case  170: {
        if ("layout/fragment_message_video_history_0".equals(tag)) {
          return new FragmentMessageVideoHistoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_message_video_history is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/fragment_messages_0".equals(tag)) {
          // Ids 171, 182, 191 and 199 each map to a single class, and none of those classes is
          // shared with another case.
          return new MessagesHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_messages is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/fragment_mine_0".equals(tag)) {
          // Ids 196, 197 and 198 are three separate unlock layouts, each with its own binding
          // class. Only the tag check keeps one from being bound as another when ids are edited.
          return new PayGuideBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine is invalid. Received: ", tag));
      }
      case  173: {
        if ("layout/fragment_mine_detail_0".equals(tag)) {
          return new ProfileDetailBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_detail is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/fragment_mine_edit_gender_0".equals(tag)) {
          return new GenderPickerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_edit_gender is invalid. Received: ", tag));
      }
      case  175: {
        if ("layout/fragment_mine_edit_name_0".equals(tag)) {
          return new EditTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_edit_name is invalid. Received: ", tag));
      }
      case  176: {
        if ("layout/fragment_mine_header_image_0".equals(tag)) {
          return new ImageViewBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_header_image is invalid. Received: ", tag));
      }
      case  177: {
        if ("layout/fragment_mine_header_video_0".equals(tag)) {
          return new PlayThumbnailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_header_video is invalid. Received: ", tag));
      }
      case  178: {
        if ("layout/fragment_mine_user_edit_0".equals(tag)) {
          return new EditProfileBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine_user_edit is invalid. Received: ", tag));
      }
      case  179: {
        if ("layout/fragment_new_discovery_0".equals(tag)) {
          return new DiscoverBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_new_discovery is invalid. Received: ", tag));
      }
      case  180: {
        if ("layout/fragment_new_mine_viewer_0".equals(tag)) {
          return new UserProfileBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_new_mine_viewer is invalid. Received: ", tag));
      }
      case  181: {
        if ("layout/fragment_nofriend_dialog_0".equals(tag)) {
          return new TitleDescCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_nofriend_dialog is invalid. Received: ", tag));
      }
      case  182: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new TabPagerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_pager is invalid. Received: ", tag));
      }
      case  183: {
        if ("layout/fragment_permission_dialog_0".equals(tag)) {
          return new RequestDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_permission_dialog is invalid. Received: ", tag));
      }
      case  184: {
        if ("layout/fragment_permission_settings_dialog_0".equals(tag)) {
          return new FragmentPermissionSettingsDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_permission_settings_dialog is invalid. Received: ", tag));
      }
      case  185: {
        if ("layout/fragment_phone_bind_dialog_0".equals(tag)) {
          return new ContainerButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_phone_bind_dialog is invalid. Received: ", tag));
      }
      case  186: {
        if ("layout/fragment_register_age_0".equals(tag)) {
          return new BirthdaySetupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_register_age is invalid. Received: ", tag));
      }
      case  187: {
        if ("layout/fragment_register_gender_0".equals(tag)) {
          return new GenderSelectBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_register_gender is invalid. Received: ", tag));
      }
      case  188: {
        if ("layout/fragment_register_name_0".equals(tag)) {
          return new FeedbackFormBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_register_name is invalid. Received: ", tag));
      }
      case  189: {
        if ("layout/fragment_register_photo_0".equals(tag)) {
          return new ProfileSetupBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_register_photo is invalid. Received: ", tag));
      }
      case  190: {
        if ("layout/fragment_report_dialog_0".equals(tag)) {
          return new ReportOptionsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_report_dialog is invalid. Received: ", tag));
      }
      case  191: {
        if ("layout/fragment_show_0".equals(tag)) {
          return new ToolbarLayoutBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_show is invalid. Received: ", tag));
      }
      case  192: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new EmojiPagerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_sticker is invalid. Received: ", tag));
      }
      case  193: {
        if ("layout/fragment_story_list_0".equals(tag)) {
          return new HeaderTabsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_story_list is invalid. Received: ", tag));
      }
      case  194: {
        if ("layout/fragment_story_video_0".equals(tag)) {
          return new DragCloseVideoBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_story_video is invalid. Received: ", tag));
      }
      case  195: {
        if ("layout/fragment_term_of_service_dialog_0".equals(tag)) {
          return new ScrollDescBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_term_of_service_dialog is invalid. Received: ", tag));
      }
      case  196: {
        if ("layout/fragment_unlock_gift_pic_message_0".equals(tag)) {
          return new GiftUnlockBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_unlock_gift_pic_message is invalid. Received: ", tag));
      }
      case  197: {
        if ("layout/fragment_unlock_message_0".equals(tag)) {
          return new FragmentUnlockMessageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_unlock_message is invalid. Received: ", tag));
      }
      case  198: {
        if ("layout/fragment_unlock_reminder_0".equals(tag)) {
          return new UnlockDialogBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_unlock_reminder is invalid. Received: ", tag));
      }
      case  199: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new TabPagerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_viewpager is invalid. Received: ", tag));
      }
      case  200: {
        if ("layout/fragment_violation_dialog_0".equals(tag)) {
          return new TipsCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_violation_dialog is invalid. Received: ", tag));
      }
    }
    // Reached only for a layout id with no case here, and never for a known id with a bad tag.
    // Callers receive null, not an exception, for ids outside 151 to 200.
    return null;
  }
}
