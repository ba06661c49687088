package com.rendanex.video.live.chat;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnchorDialogBinding;
import app.databinding.CardMatchBinding;
import app.databinding.CoinDialogBinding;
import app.databinding.CoinExchangeBinding;
import app.databinding.ConfirmCancelDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.ContentClickBinding2;
import app.databinding.DialogBinding2;
import app.databinding.DialogBinding3;
import app.databinding.DialogConfirmBinding;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.DialogLearnMoreBinding;
import app.databinding.DialogRecyclerBinding;
import app.databinding.DialogRechargeCoinsBinding;
import app.databinding.DialogRequestNotifyBinding;
import app.databinding.DialogTitleDescBinding;
import app.databinding.EditNicknameBinding;
import app.databinding.ErrorViewBinding;
import app.databinding.ExitFillUserDialogBinding;
import app.databinding.ExpandableImageButtonBinding;
import app.databinding.ExpandableTextBinding2;
import app.databinding.FaceFilterBinding2;
import app.databinding.FragmentCheckFaceDialogBinding;
import app.databinding.FragmentCheckInBinding;
import app.databinding.ImagePickerBinding;
import app.databinding.LikeItemBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.LoginBinding2;
import app.databinding.LoginDialogBinding;
import app.databinding.LottieListBinding;
import app.databinding.MatchCallBinding2;
import app.databinding.MatchingVideoBinding;
import app.databinding.OkDialogBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.PopupMessageBinding;
import app.databinding.ProfileImagesBinding;
import app.databinding.ProgressBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ReportDialogBinding;
import app.databinding.RetryOrSkipBinding;
import app.databinding.RewardCardBinding;
import app.databinding.TicketStatusBinding;
import app.databinding.TitleLikeBinding;
import app.databinding.UnlockCardBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoSkuBinding;
import app.databinding.ViewerActionBinding;

/**
 * Maps a layout id and the tag on that layout's inflated root view to the binding class generated
 * for it. This range covers ids 101 to 150, and each id accepts exactly one tag and builds exactly
 * one binding type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 101 to 150 after checking the root view's layout tag.
  public static ViewDataBinding createBinderForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The id-to-layout pairing exists only in these case labels. If a layout's id changes without
    // moving its case, views of that layout arrive under a case expecting another tag and are
    // rejected by the throw.
    switch(layoutId) {
      case 101: {
        // The string literal is the receiver of equals, so a null tag returns false and reaches
        // the throw instead of raising NullPointerException. The "_0" suffix is part of the
        // expected text, so a tag for the same layout with any other suffix is rejected too.
        if ("layout/dialog_face_filter_0".equals(tag)) {
          // Binding class names do not follow layout names here: dialog_face_filter builds
          // FaceFilterBinding2 and dialog_like_page builds ConfirmDialogBinding. This table is the
          // only record of each pairing, so renaming a layout or a class means editing its case.
          return new FaceFilterBinding2(view, component);
        }
        // A mismatched tag means the view and the layout id disagree. Failing here stops a binding
        // from being built over a view hierarchy it does not describe. The received tag is passed
        // into the message so the failure shows what was actually found.
        throw new IllegalArgumentException(c_2.d("The tag for dialog_face_filter is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/dialog_facebook_migrate_0".equals(tag)) {
          return new LoginBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_facebook_migrate is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/dialog_learn_more_0".equals(tag)) {
          return new DialogLearnMoreBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_learn_more is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/dialog_like_page_0".equals(tag)) {
          return new ConfirmDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_like_page is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/dialog_login_reminder_0".equals(tag)) {
          return new DialogBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_login_reminder is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/dialog_logout_reminder_0".equals(tag)) {
          return new ConfirmDialogBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_logout_reminder is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/dialog_manager_message_success_0".equals(tag)) {
          return new PopupMessageBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_manager_message_success is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/dialog_migrate_success_0".equals(tag)) {
          return new DialogBinding3(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_migrate_success is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/dialog_miss_call_tip_0".equals(tag)) {
          return new AnchorDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_miss_call_tip is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/dialog_mtach_card_0".equals(tag)) {
          return new MatchingVideoBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_mtach_card is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/dialog_pay_error_0".equals(tag)) {
          return new ConfirmDialogBinding4(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_pay_error is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/dialog_payment_pending_0".equals(tag)) {
          return new TicketStatusBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_payment_pending is invalid. Received: ", tag));
      }
      case 113: {
        if ("layout/dialog_payment_success_0".equals(tag)) {
          return new OkDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_payment_success is invalid. Received: ", tag));
      }
      case 114: {
        // The tag must match exactly. A view tagged "layout/dialog_payment_success_0" is accepted
        // only under id 113 and builds OkDialogBinding. The same view passed with id 114 fails
        // here, since 114 expects "layout/dialog_payment_success2_0" and builds
        // PaymentResultBinding.
        if ("layout/dialog_payment_success2_0".equals(tag)) {
          return new PaymentResultBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_payment_success2 is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/dialog_permission_request_0".equals(tag)) {
          return new DialogRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_permission_request is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new ProgressBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_progress is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/dialog_recharge_coins_0".equals(tag)) {
          return new DialogRechargeCoinsBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_recharge_coins is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/dialog_remove_friend_0".equals(tag)) {
          return new DialogTitleDescBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_remove_friend is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new ReportDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_report is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/dialog_request_notify_0".equals(tag)) {
          return new DialogRequestNotifyBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_request_notify is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/dialog_retry_0".equals(tag)) {
          return new RetryOrSkipBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_retry is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/dialog_roes_exchange_0".equals(tag)) {
          return new CoinExchangeBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_roes_exchange is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new ViewerActionBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_share is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/dialog_story_line_question_0".equals(tag)) {
          return new ContentClickBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_story_line_question is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/dialog_tip_create_account_0".equals(tag)) {
          return new LoginDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_tip_create_account is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/dialog_video_chat_close_0".equals(tag)) {
          return new ConfirmCancelDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_video_chat_close is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/dialog_vip_gift_0".equals(tag)) {
          return new CoinDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_vip_gift is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/dialog_vip_sub_0".equals(tag)) {
          return new VideoSkuBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_vip_sub is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/discover_layout_0".equals(tag)) {
          return new CardMatchBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for discover_layout is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/double_picture_item_layout_0".equals(tag)) {
          return new ProfileImagesBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for double_picture_item_layout is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/empty_view_0".equals(tag)) {
          return new RecyclerViewBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for empty_view is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/error_view_0".equals(tag)) {
          return new ErrorViewBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for error_view is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/evaluate_dialog_layout_0".equals(tag)) {
          return new LikeItemBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for evaluate_dialog_layout is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/evaluate_dialog_layout2_0".equals(tag)) {
          return new TitleLikeBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for evaluate_dialog_layout2 is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/exit_fill_user_dialog_0".equals(tag)) {
          return new ExitFillUserDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for exit_fill_user_dialog is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/expand_text_view_0".equals(tag)) {
          return new ExpandableTextBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for expand_text_view is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/fix_image_item_0".equals(tag)) {
          return new ExpandableImageButtonBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fix_image_item is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/fragment_add_friend_reminder_0".equals(tag)) {
          return new UnlockCardBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_add_friend_reminder is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/fragment_anchor_video_0".equals(tag)) {
          return new VideoPlayerBinding3(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_anchor_video is invalid. Received: ", tag));
      }
      case 140: {
        if ("layout/fragment_back_story_reminder_0".equals(tag)) {
          // This case builds DialogConfirmBindingImpl while id 148 builds DialogConfirmBinding.
          // They are separate types, so these two layouts do not share a binding class despite the
          // similar names.
          return new DialogConfirmBindingImpl(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_back_story_reminder is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/fragment_check_face_dialog_0".equals(tag)) {
          return new FragmentCheckFaceDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_check_face_dialog is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/fragment_check_in_0".equals(tag)) {
          return new FragmentCheckInBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_check_in is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/fragment_check_in_success_0".equals(tag)) {
          return new RewardCardBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_check_in_success is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/fragment_choose_photo_dialog_0".equals(tag)) {
          return new ImagePickerBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_choose_photo_dialog is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/fragment_complete_profile_0".equals(tag)) {
          return new EditNicknameBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_complete_profile is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/fragment_connecting_0".equals(tag)) {
          return new MatchCallBinding2(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_connecting is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/fragment_conversation_list_0".equals(tag)) {
          return new RecyclerRefreshBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_conversation_list is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/fragment_delete_story_reminder_0".equals(tag)) {
          return new DialogConfirmBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_delete_story_reminder is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/fragment_detail_video_0".equals(tag)) {
          return new LottieListBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_detail_video is invalid. Received: ", tag));
      }
      case 150: {
        if ("layout/fragment_face_0".equals(tag)) {
          return new LiveVideoBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_face is invalid. Received: ", tag));
      }
    }
    // Ids outside 101 to 150 match no case and get null rather than an exception. A null result
    // therefore only means the id is not in this range, while a known id with a bad tag always
    // throws.
    return null;
  }
}
