package com.rendanex.video.live.chat;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnchorCardBinding;
import app.databinding.AnchorVideoBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.AvatarOnlyBinding2;
import app.databinding.BadgeItemBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChatBottomBarBinding;
import app.databinding.ChatItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChooseItemBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ContentClickBinding;
import app.databinding.ConversationItemBinding;
import app.databinding.ConversationListBinding;
import app.databinding.CountryItemBinding;
import app.databinding.FriendLogoBinding;
import app.databinding.FriendRequestBinding;
import app.databinding.FriendRequestItemBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.IconItemBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.ImageCropLayoutBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageUrlBinding2;
import app.databinding.IndexTabsBinding;
import app.databinding.ItemFriendActionMsgBinding;
import app.databinding.ItemPhotoVideoViewBinding;
import app.databinding.ItemReceivedGiftBinding;
import app.databinding.LoadingBinding;
import app.databinding.PaySelectBinding;
import app.databinding.ProfileDetailBinding3;
import app.databinding.RadioItemBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.ScrollImageBinding;
import app.databinding.SendingProgressBinding;
import app.databinding.ShadowHeaderBackBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.StarStoreBinding;
import app.databinding.TextFrameBinding;
import app.databinding.TextFrameBinding4;
import app.databinding.TextIconItemBinding;
import app.databinding.TipCardBinding;
import app.databinding.TitleArrowBinding;
import app.databinding.UserInfoBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserNameBinding;
import app.databinding.UserPriceBinding;
import app.databinding.VideoLockBinding;
import app.databinding.WebViewGameBinding;

/**
 * Maps layout ids to their generated binding classes for this module. Each id pairs with exactly
 * one binding class, and the class names do not follow the layout names (for example,
 * fragment_waiting maps to ScrollImageBinding). The switch below is therefore the only record of
 * which class belongs to which layout. Any change to an id or a class has to be made as a matching
 * pair.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 201 to 250 after checking the view's tag.
    public static ViewDataBinding createBinding201To250(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // The id selects the expected layout, and the tag in obj confirms the inflated view really
        // is that layout. Both must agree before a binding is built. A matching id with a
        // different tag fails instead of binding the view with the wrong class.
        switch (i) {
            // Every case follows the same rule. The literal string is the receiver of equals, so a
            // null tag simply fails the check and reaches the throw instead of causing a
            // NullPointerException. The tag is compared exactly, including the "layout/" prefix
            // and the "_0" suffix, so a tag with a different suffix or case is rejected.
            case 201:
                if ("layout/fragment_violation_user_dialog_0".equals(obj)) {
                    return new TipCardBinding(view, dataBindingComponent);
                }
                // The received tag is included in the message so a mismatch shows which layout the
                // view actually came from. This throw is reached for every non-matching tag,
                // including null.
                throw new IllegalArgumentException(c_2.d("The tag for fragment_violation_user_dialog is invalid. Received: ", obj));
            case 202:
                // Each case that matches hands the view and component straight to the binding
                // constructor. Nothing else about the view is checked here, so the tag comparison
                // is the only guard on the pairing.
                if ("layout/fragment_waiting_0".equals(obj)) {
                    return new ScrollImageBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for fragment_waiting is invalid. Received: ", obj));
            case 203:
                if ("layout/fragment_web_inner_0".equals(obj)) {
                    return new WebViewGameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for fragment_web_inner is invalid. Received: ", obj));
            case 204:
                if ("layout/free_evaluate_dialog_layout_0".equals(obj)) {
                    return new ConfirmDialogBinding3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for free_evaluate_dialog_layout is invalid. Received: ", obj));
            case 205:
                if ("layout/friend_content_0".equals(obj)) {
                    return new FriendRequestItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for friend_content is invalid. Received: ", obj));
            case 206:
                if ("layout/guide_page_view_0".equals(obj)) {
                    return new IndexTabsBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for guide_page_view is invalid. Received: ", obj));
            case 207:
                if ("layout/head_item_0".equals(obj)) {
                    return new ImageUrlBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for head_item is invalid. Received: ", obj));
            case 208:
                if ("layout/header_detail_0".equals(obj)) {
                    return new ProfileDetailBinding3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for header_detail is invalid. Received: ", obj));
            case 209:
                if ("layout/header_upload_photo_0".equals(obj)) {
                    return new TextFrameBinding4(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for header_upload_photo is invalid. Received: ", obj));
            case 210:
                if ("layout/image_crop_layout_0".equals(obj)) {
                    return new ImageCropLayoutBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for image_crop_layout is invalid. Received: ", obj));
            case 211:
                if ("layout/invoke_item_layout_0".equals(obj)) {
                    return new PaySelectBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for invoke_item_layout is invalid. Received: ", obj));
            case 212:
                if ("layout/item_about_us_view_0".equals(obj)) {
                    return new TitleArrowBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_about_us_view is invalid. Received: ", obj));
            case 213:
                if ("layout/item_all_history_0".equals(obj)) {
                    return new HistoryItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_all_history is invalid. Received: ", obj));
            case 214:
                if ("layout/item_blocked_user_0".equals(obj)) {
                    return new UserNameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_blocked_user is invalid. Received: ", obj));
            case 215:
                if ("layout/item_bottom_bar_0".equals(obj)) {
                    return new BadgeItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_bottom_bar is invalid. Received: ", obj));
            case 216:
                if ("layout/item_buy_store_view_0".equals(obj)) {
                    return new StarStoreBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_buy_store_view is invalid. Received: ", obj));
            case 217:
                if ("layout/item_chat_footer_0".equals(obj)) {
                    return new ChatBottomBarBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_chat_footer is invalid. Received: ", obj));
            case 218:
                if ("layout/item_chat_header_0".equals(obj)) {
                    return new AnchorCardBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_chat_header is invalid. Received: ", obj));
            case 219:
                if ("layout/item_conversation_0".equals(obj)) {
                    return new ConversationItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_conversation is invalid. Received: ", obj));
            case 220:
                if ("layout/item_detail_language_0".equals(obj)) {
                    return new SingleTextBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_detail_language is invalid. Received: ", obj));
            case 221:
                if ("layout/item_detail_video_0".equals(obj)) {
                    return new VideoLockBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_detail_video is invalid. Received: ", obj));
            case 222:
                if ("layout/item_face_0".equals(obj)) {
                    return new AnchorVideoBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_face is invalid. Received: ", obj));
            case 223:
                if ("layout/item_face_filter_0".equals(obj)) {
                    return new CheckableItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_face_filter is invalid. Received: ", obj));
            case 224:
                if ("layout/item_friend_0".equals(obj)) {
                    return new UserItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friend is invalid. Received: ", obj));
            case 225:
                if ("layout/item_friend_action_0".equals(obj)) {
                    return new CardTextBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friend_action is invalid. Received: ", obj));
            case 226:
                if ("layout/item_friend_action_msg_0".equals(obj)) {
                    return new ItemFriendActionMsgBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friend_action_msg is invalid. Received: ", obj));
            case 227:
                if ("layout/item_friend_request_item_0".equals(obj)) {
                    return new FriendLogoBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friend_request_item is invalid. Received: ", obj));
            // The layout names are not in the same order as the binding class names. Moving a case
            // to keep class names sorted would not change behaviour, but giving a case a different
            // id would bind views to the wrong class.
            case 228:
                if ("layout/item_friends_footer_0".equals(obj)) {
                    return new LoadingBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friends_footer is invalid. Received: ", obj));
            case 229:
                if ("layout/item_gift_0".equals(obj)) {
                    return new RecyclerBinding3(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_gift is invalid. Received: ", obj));
            case 230:
                if ("layout/item_half_friends_0".equals(obj)) {
                    return new FriendRequestBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_half_friends is invalid. Received: ", obj));
            case 231:
                if ("layout/item_image_0".equals(obj)) {
                    return new AvatarOnlyBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_image is invalid. Received: ", obj));
            case 232:
                if ("layout/item_language_status_0".equals(obj)) {
                    return new ChooseItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_language_status is invalid. Received: ", obj));
            case 233:
                if ("layout/item_like_0".equals(obj)) {
                    return new UserPriceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_like is invalid. Received: ", obj));
            case 234:
                // From here the ids follow the alphabetical order of the layout file names, as
                // they do throughout the range. A new layout inserted into that order would shift
                // every later id, so the cases and their tags have to move together.
                if ("layout/item_message_divice_0".equals(obj)) {
                    return new TextFrameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_message_divice is invalid. Received: ", obj));
            case 235:
                if ("layout/item_message_load_0".equals(obj)) {
                    return new SendingProgressBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_message_load is invalid. Received: ", obj));
            case 236:
                if ("layout/item_message_vcard_0".equals(obj)) {
                    return new UserInfoBinding(view, dataBindingComponent);
                }
                // As with item_message_divice, the spelling is part of the layout name and of the
                // tag. Both have to change together, or valid views of this layout will be
                // rejected.
                throw new IllegalArgumentException(c_2.d("The tag for item_message_vcard is invalid. Received: ", obj));
            case 237:
                if ("layout/item_mine_0".equals(obj)) {
                    return new IconTextItemBinding(view, dataBindingComponent);
                }
                // This is the last id handled in this method. Ids above 250 fall through to the
                // default case, not to an exception.
                throw new IllegalArgumentException(c_2.d("The tag for item_mine is invalid. Received: ", obj));
            case 238:
                if ("layout/item_online_friends_0".equals(obj)) {
                    return new ConversationListBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_online_friends is invalid. Received: ", obj));
            case 239:
                if ("layout/item_permission_status_0".equals(obj)) {
                    return new ImageTextBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_permission_status is invalid. Received: ", obj));
            case 240:
                if ("layout/item_phone_binding_0".equals(obj)) {
                    return new TextIconItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_phone_binding is invalid. Received: ", obj));
            case 241:
                if ("layout/item_photo_video_view_0".equals(obj)) {
                    return new ItemPhotoVideoViewBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_photo_video_view is invalid. Received: ", obj));
            case 242:
                if ("layout/item_preview_header_0".equals(obj)) {
                    return new ShadowHeaderBackBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_preview_header is invalid. Received: ", obj));
            case 243:
                if ("layout/item_radio_0".equals(obj)) {
                    return new RadioItemBinding2(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_radio is invalid. Received: ", obj));
            case 244:
                if ("layout/item_received_gift_0".equals(obj)) {
                    return new ItemReceivedGiftBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_received_gift is invalid. Received: ", obj));
            case 245:
                if ("layout/item_recharge_supprot_0".equals(obj)) {
                    return new ChatItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_recharge_supprot is invalid. Received: ", obj));
            case 246:
                if ("layout/item_search_0".equals(obj)) {
                    return new ContentClickBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_search is invalid. Received: ", obj));
            case 247:
                if ("layout/item_select_country_0".equals(obj)) {
                    return new CountryItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_select_country is invalid. Received: ", obj));
            case 248:
                if ("layout/item_setting_view_0".equals(obj)) {
                    return new ArrowItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_setting_view is invalid. Received: ", obj));
            case 249:
                if ("layout/item_settings_view_0".equals(obj)) {
                    return new IconItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_settings_view is invalid. Received: ", obj));
            case 250:
                if ("layout/item_sticker_image_0".equals(obj)) {
                    return new ImageOverlayBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_sticker_image is invalid. Received: ", obj));
            // An id outside 201 to 250 gives null rather than an exception, so callers have to
            // treat null as "not handled here". A bad tag for an id that is in range always throws
            // instead, so null never means a tag mismatch.
            default:
                return null;
        }
    }
}
