/*
 * Chooses the generated ViewDataBinding class for a layout and checks that the layout's root view
 * carries the tag string that layout is expected to have. getDataBinder first turns a platform
 * layout id into a local code from 1 to 407 through the layoutIds table. It splits the code into
 * blocks of fifty, builds three blocks inline and sends the other six to public static helpers.
 * Each matched code compares the root tag with its expected string and either constructs the
 * binding or throws. getLayoutId runs the reverse lookup, from tag to platform id, through the map
 * in LayoutIdHolder. collectDependencies returns the base-adapters mapper from the androidx data
 * binding library.
 */
package com.rendanex.video.live.chat;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.activity.result.c_2;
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
import app.databinding.AnchorCardBinding3;
import app.databinding.AnchorStatusBinding;
import app.databinding.AvatarOnlyBinding;
import app.databinding.BusyOverlayBinding;
import app.databinding.CallDialogBinding;
import app.databinding.DailyRewardBinding;
import app.databinding.DayCollectBinding;
import app.databinding.DialogBinding4;
import app.databinding.EmptyBinding;
import app.databinding.EmptyResultBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.ErrorRetryBinding;
import app.databinding.ImageFrameBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ItemVideoHistoryBinding;
import app.databinding.LayoutFaceCoverBinding;
import app.databinding.LayoutMatchIconsBinding;
import app.databinding.LearnMoreContentBinding;
import app.databinding.LikeHeaderBinding;
import app.databinding.LiveCardBinding;
import app.databinding.LoadingBinding2;
import app.databinding.LoadingViewBinding;
import app.databinding.MatchBinding2;
import app.databinding.MessageFlowBinding;
import app.databinding.MessageVideoBinding;
import app.databinding.PhotoPlayBinding;
import app.databinding.ProgressBinding2;
import app.databinding.RequestTipBinding;
import app.databinding.RequestTipBinding2;
import app.databinding.RequestTipBinding3;
import app.databinding.ScreenShotSupportBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SingleViewBinding;
import app.databinding.StoryBinding;
import app.databinding.StoryBinding2;
import app.databinding.StoryDetailBinding;
import app.databinding.StoryDetailBinding2;
import app.databinding.StoryFragmentBinding;
import app.databinding.StoryItemBinding;
import app.databinding.StoryItemBinding3;
import app.databinding.TextFrameBinding2;
import app.databinding.TextFrameBinding3;
import app.databinding.UnlockPayBinding;
import app.databinding.UserCardBindingImpl;
import app.databinding.VideoCardBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoUserBindingImpl;
import app.databinding.VipCoinsBinding;
import app.databinding.WalletTabBinding;
import app.databinding.MatchSexFilterBinding;
import app.databinding.ProfileBlurBinding;
import app.databinding.CountDownBinding;
import app.databinding.ItemNameIconBinding;
import app.databinding.MatchSelectDialogBinding;
import app.databinding.AnchorItemBinding;
import app.databinding.MatchCallBinding;
import app.databinding.RecycleBackupBinding;
import app.databinding.MatchWaitingPageBinding;
import app.databinding.PickGalleryDialogItemBinding;
import app.databinding.SelectPFragmentBinding;
import app.databinding.MatchBinding;
import app.databinding.InnerProgressBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.GenderAgeBinding;
import app.databinding.MatchExitDialogBinding;
import app.databinding.TwoTitleBinding;
import app.databinding.CoinVipBinding;
import app.databinding.StickerItemBinding2;
import app.databinding.LiveMatchBinding;
import app.databinding.MatchFilterBinding;
import app.databinding.UpgradeBinding;
import app.databinding.CardViewBinding;
import app.databinding.BeautyStickerBinding;
import app.databinding.RecyclerBinding4;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.MineInfoLayoutBinding;
import app.databinding.PopwindowUnblockConversationBinding;
import app.databinding.SpaceBinding;
import app.databinding.MatchCardBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.PostEditBinding;
import app.databinding.VideoChatShimmerBinding;
import app.databinding.FemaleFilterBinding;
import app.databinding.UserProfileHeaderBinding;
import app.databinding.CitySelectBinding;
import app.databinding.RandomCardBinding;
import app.databinding.ProfileLayoutBinding;
import app.databinding.FeedbackBinding;
import app.databinding.PriceTagBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecommendItemBinding;
import app.databinding.NoNetworkBinding;
import app.databinding.PriceItemBinding2;
import app.databinding.ImageDescriptionBinding;
import app.databinding.UserInfoBinding2;
import app.databinding.NotificationBindingImpl;
import app.databinding.MatchSelectMaleLayoutBinding;
import app.databinding.NotifyReceiveFriendRequestBinding;
import app.databinding.RecycleviewHeaderProfileBinding;
import java.util.ArrayList;
import java.util.List;
import app.databinding.StoryFlowFragmentBinding;
import app.databinding.StoryListBinding2;
import app.databinding.LoadingBinding3;
import app.databinding.TabBadgeBinding;
import app.databinding.CategoryIconBinding;
import app.databinding.EmojiCategoryBinding;
import app.databinding.EmptyFrameBinding2;
import app.databinding.ImageTitleConfirmBinding;
import app.databinding.AppItemBinding;
import app.databinding.UpgradeDialogBinding;
import app.databinding.WebBillingBinding;
import app.databinding.VideoChatFooterBinding;
import app.databinding.ChatInputBinding;
import app.databinding.VideoEmojiItemBinding;
import app.databinding.TabPagerBinding4;
import app.databinding.RechargeBinding;
import app.databinding.UserBadgeBinding;
import app.databinding.EmojiBinding;
import app.databinding.GiftIconBinding;
import app.databinding.LoadingMessageBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.VideoSentTextItemViewBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.GameHomeBinding;
import app.databinding.CountDownBinding2;
import app.databinding.TitleCountHintBinding;
import app.databinding.ViewAlbumImageBinding;
import app.databinding.AlbumLockBinding;
import app.databinding.TagsBinding;
import app.databinding.DiscountBinding;
import app.databinding.AlbumCoverBinding;
import app.databinding.RetryPromptBinding;
import app.databinding.RetryPromptBinding2;
import app.databinding.FriendRecyclerBinding;
import app.databinding.FrameImageBinding2;
import app.databinding.CoinRechargeBinding2;
import app.databinding.ViewPagerTabBinding;
import app.databinding.SendRoseBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.ViewRecorderBinding;
import app.databinding.WaveProgressBinding;
import app.databinding.RecyclerListBinding6;
import app.databinding.AppearAnimationBinding;
import app.databinding.LottieAppearBinding;
import app.databinding.SendStateBinding4;
import app.databinding.PropPanelBinding;
import app.databinding.TipsBinding2;
import app.databinding.SendingStateBinding;
import app.databinding.GiftScrollBinding;
import app.databinding.GiftBannerBinding;
import java.util.HashMap;
import app.databinding.MessagesHeaderBinding;
import app.databinding.SearchBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.StickerCategoryBinding;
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
import databinding.ViewWindowsBinding;
import databinding.SplashBinding;
import databinding.CardMatchProgressBinding;
import databinding.ChatReceiverVideoBinding;
import databinding.CoinStoreHeaderBinding;
import databinding.BalanceNotEnoughDialogBinding;
import app.databinding.BillingLayoutBinding;
import app.databinding.ToolbarPageBinding;
import app.databinding.SupportContentBinding;
import app.databinding.UserCardBinding;
import app.databinding.ChatTranslationItemBinding;
import app.databinding.VideoCallItemBinding;
import databinding.CoinStoreItemDescBinding;
import app.databinding.ShadowContainerBinding;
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
import app.databinding.ClosablePagerBinding;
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
import app.databinding.MatchDialogAction;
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
import app.databinding.SingleTextBinding;
import databinding.ChatReceiverPictureBinding;
import databinding.ChatSendVideoBinding;
import databinding.CustomToolbarMessageBinding;
import databinding.ConnectionConflictDialogBinding;
import com.rendanex.video.live.chat.UpdateHandler;

/**
 * Holds a fixed table from layout resource id to a small integer code, filled once when the class
 * is first initialised. The codes run from 1 to 407 with no gaps and no repeats, one per layout,
 * and the table's initial capacity of 407 matches that count, so filling it never reallocates.
 * Going past 407 is not an error; SparseIntArray only grows its arrays.
 *
 * Maps layout ids and root-view tags to generated binding classes. Each known layout has a local
 * index from 1 to 407, and lookups are grouped by that index in blocks of 50.
 *
 * Generated-style data binding mapper for this app's layouts. The nested holder keeps the
 * tag-to-id table out of this class's own static state. Loading DataBinderMapperImpl therefore
 * does not build the 408-entry map. The map is built the first time LayoutIdHolder itself is
 * touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Key is the platform layout id and value is the local index used by the switch in
   * getDataBinder. The constructor argument is only an initial capacity, so SparseIntArray grows
   * past 407 entries if more are added. Values must be positive, because 0 is what get returns for
   * an absent key.
   */
  // Maps each layout resource id to its integer code.
  public static final SparseIntArray layoutIds = new SparseIntArray(407);

  static {
            // Puts run in code order, 1 first and 407 last, so a layout's code is its position in
            // this list. Each code here must equal the case label that builds that layout's
            // binding, and that case must expect that layout's tag string. For codes 251 to 350 it
            // must also equal the matching private LAYOUT_ constant. Moving a layout to another
            // code means changing all of these together. SparseIntArray.put on a key it already
            // holds replaces the value, so a layout listed twice would keep only its later code.
            layoutIds.put(R.layout.actionbar_discover, 1);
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
            // Code 19 points to a binding in the databinding package whose simple name,
            // MessageChatBinding, is also the name of an imported class in app.databinding. That
            // is why case 19 in getDataBinder writes the class with its package.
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
            // Code 50 is the last one in group 0, because (50 - 1) / 50 = 0 in integer division.
            // card_match_progress is therefore still built by the first inline switch of
            // getDataBinder.
            layoutIds.put(R.layout.card_match_progress, 50);
            // Code 51 starts group 1, since (51 - 1) / 50 = 1. Codes 51 to 100 share that group
            // and are also built inline, in the second nested switch of getDataBinder.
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
            // Code 100 closes group 1, since (100 - 1) / 50 = 1 with the remainder dropped.
            // dialog_delete_layout is the last layout built inline before the helper methods take
            // over.
            layoutIds.put(R.layout.dialog_delete_layout, 100);
            // Code 101 gives (101 - 1) / 50 = 2, the first group sent to getDataBinder101To150.
            // From here to 400, each block of fifty codes is handled by its own static helper.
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
            // (150 - 1) / 50 = 2, so fragment_face is the last layout in the range of
            // getDataBinder101To150.
            layoutIds.put(R.layout.fragment_face, 150);
            // (151 - 1) / 50 = 3, which sends codes 151 to 200 to getDataBinder151To200.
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
            // Code 200 still gives group 3, because 199 / 50 = 3, so it stays with
            // getDataBinder151To200.
            layoutIds.put(R.layout.fragment_violation_dialog, 200);
            // (201 - 1) / 50 = 4 moves code 201 into getDataBinder201To250.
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
            // Code 250 is the top of group 4, since 249 / 50 = 4.
            layoutIds.put(R.layout.item_sticker_image, 250);
            // Code 251 is the first code of group 5. getDataBinder251To300 matches it through
            // LAYOUT_ITEMSTORYFLOAT, so that constant must stay equal to this number.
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
            // Code 300 ends group 5 (299 / 50 = 5) and must equal LAYOUT_LOADINGVIEW.
            layoutIds.put(R.layout.loading_view, 300);
            // Code 301 opens group 6 (300 / 50 = 6). getDataBinder301To350 handles it and matches
            // it through LAYOUT_MATCHCALLINGPAGE.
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
            // Code 350 ends group 6 (349 / 50 = 6) and must equal LAYOUT_STICKERLAYOUT.
            layoutIds.put(R.layout.sticker_layout, 350);
            // Code 351 opens group 7 (350 / 50 = 7). Its helper, getDataBinder351To400, switches
            // on plain number literals again rather than named constants.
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
            layoutIds.put(R.layout.view_send_state, 396);
            layoutIds.put(R.layout.view_story_sticker, 397);
            layoutIds.put(R.layout.view_tips_available, 398);
            layoutIds.put(R.layout.view_translation_state, 399);
            // Code 400 is the last code of group 7. It is the one layout whose case accepts two
            // different tags. Both tags are also stored in LayoutIdHolder, and both lead back to
            // this same resource id.
            layoutIds.put(R.layout.view_trumpet_queue, 400);
            // Code 401 gives 400 / 50 = 8, the last group, which is built inline again. Group 8
            // could hold codes 401 to 450, but only 401 to 407 are put here.
            layoutIds.put(R.layout.view_user_item, 401);
            layoutIds.put(R.layout.view_user_item_hint, 402);
            layoutIds.put(R.layout.view_video_chat_alarm, 403);
            layoutIds.put(R.layout.view_windows, 404);
            layoutIds.put(R.layout.warning_tip, 405);
            layoutIds.put(R.layout.web_payment_layout, 406);
            // 407 is the highest code. A new layout added as 408 would still land in group 8,
            // since 407 / 50 = 8. It would need its own case in the group 8 switch; without one it
            // reaches default and getDataBinder returns null.
            layoutIds.put(R.layout.webview_layout, 407);
  }

  /**
   * Entry point for a single root view. It turns the platform layoutId into a local code, checks
   * the root view's tag and builds the matching binding. For a layoutId not in layoutIds it
   * returns null. For a known layout with a missing or wrong tag it throws, so callers can tell an
   * unknown layout from a badly tagged view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id outside this
    // module's 407 layouts therefore gives 0 here, with no exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored code lies between 1 and 407, so this test separates known layouts from unknown
    // ones. An unknown id skips the tag read and falls to the final return null, so view is not
    // used at all in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every string comparison below. The strings it is
      // compared with are layout paths of the form layout/<name>_0. view must not be null here,
      // since getTag is called on it.
      final Object tag = view.getTag();
      // A null tag is rejected before any group is chosen. Called from here, the helper methods
      // therefore never receive a null tag.
      if(tag == null) {
        // This case throws a plain RuntimeException, not IllegalArgumentException. Code that
        // catches only IllegalArgumentException, which is what a wrong tag throws, will not catch
        // a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 takes codes 1 to 50. For example, code 12 gives (12 - 1) / 50 = 0. The inner
        // switch then sees 12 and builds PagerBinding2 if the tag is layout/activity_home_0.
        case 0:
          // The inner switch matches the full code, not its offset within the group. Its case
          // labels are therefore the same numbers that are stored in layoutIds.
          switch(localizedLayoutId) {
            // Every case in this switch follows one pattern: compare the tag with one expected
            // string, return a new binding on a match, and otherwise throw. No case falls through
            // to the next, because each path ends in return or throw.
            case 1: {
              // The string literal is the object whose equals is called, so a tag of any type is
              // accepted. A tag that is not a String fails the comparison instead of causing a
              // ClassCastException or NullPointerException.
              if ("layout/actionbar_discover_0".equals(tag)) {
                // ActionbarDiscoverBinding comes from the databinding package, not from
                // app.databinding. The imports at the top decide which package each unqualified
                // binding name refers to. A simple name present in both packages has to be written
                // in full, as case 19 does.
                return new ActionbarDiscoverBinding(view, component);
              }
              // The message text names the layout and is passed, together with the received tag,
              // to c_2.d, whose result becomes the exception message. Only a wrong tag reaches
              // this line, because a null tag was already rejected above.
              throw new IllegalArgumentException(c_2.d("The tag for actionbar_discover is invalid. Received: ", tag));
            }
            // Only this case decides which binding class belongs to code 2. At run time nothing
            // but the tag comparison ties AboutUsBinding to activity_about_us.
            case 2: {
              if ("layout/activity_about_us_0".equals(tag)) {
                return new AboutUsBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_about_us is invalid. Received: ", tag));
            }
            // Binding class names often differ from layout names; here activity_activity_page
            // builds HomeBinding. To find a layout's binding, search this switch by code or by tag
            // string, not by class name.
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
            // activity_card_match_success (code 6) builds FrameBinding, and activity_post_story
            // (code 24) builds FrameBinding3. These are separate classes whose shared stem says
            // nothing about their layouts.
            case 6: {
              if ("layout/activity_card_match_success_0".equals(tag)) {
                return new FrameBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_card_match_success is invalid. Received: ", tag));
            }
            // Code 7 builds EmptyFrameBinding, while toast at code 357 builds EmptyFrameBinding2.
            // The numeral is part of the class name and does not follow code order.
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
            // activity_display_picture builds ImageFrameBinding2. ImageFrameBinding, without the
            // numeral, belongs to item_stpry_prop_image at code 263.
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
            // activity_like_shipment (15) builds MessagesHeaderBinding, and fragment_messages
            // (171) builds MessagesHeaderBinding2. Keep the numeral intact when editing either
            // case.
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
            // activity_live (17) builds FragmentContainerBinding, while activity_register (26)
            // builds FragmentContainerBinding2. The two classes are not interchangeable across
            // these layouts.
            case 17: {
              if ("layout/activity_live_0".equals(tag)) {
                return new FragmentContainerBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_live is invalid. Received: ", tag));
            }
            // activity_login (18) builds LoginBinding, and dialog_facebook_migrate (102) builds
            // LoginBinding2.
            case 18: {
              if ("layout/activity_login_0".equals(tag)) {
                return new LoginBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_login is invalid. Received: ", tag));
            }
            // Case 19 is where two classes with the simple name MessageChatBinding meet. The class
            // here is written with its package, databinding. The unqualified name used at code 169
            // refers to the imported app.databinding class.
            case 19: {
              if ("layout/activity_message_chat_0".equals(tag)) {
                // Without the databinding prefix, this name would refer to the imported
                // app.databinding.MessageChatBinding, the class that code 169 builds. The code
                // would still compile, but code 19 would get that class.
                return new databinding.MessageChatBinding(view, component);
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
            // MyStoryBinding is another class from the databinding package. It is reached through
            // its import rather than written in full.
            case 22: {
              if ("layout/activity_my_story_0".equals(tag)) {
                return new MyStoryBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_my_story is invalid. Received: ", tag));
            }
            // activity_payment_history (23) builds WebViewBinding2. Three codes build web
            // container bindings under different names: 23, 361 with WebBillingBinding and 407
            // with WebWindowBinding.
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
                return new MatchDialogAction(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for activity_preview_story is invalid. Received: ", tag));
            }
            // Code 26 builds FragmentContainerBinding2. Its sibling without a numeral is built at
            // code 17.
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
            // activity_register_gender (28) builds GenderSelectBinding2, while
            // fragment_register_gender (187) builds GenderSelectBinding. The activity and fragment
            // versions of the layout use distinct classes.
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
            // ResultPageBinding is imported from the databinding package. Codes 30, 33, 35 and 37
            // in this group draw on that package, and the codes around them draw on
            // app.databinding.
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
                return new UserCardBinding(view, component);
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
                return new ClosablePagerBinding(view, component);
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
            // app_toast (44) builds SingleTextBinding, and item_detail_language (220) builds
            // SingleTextBinding2.
            case 44: {
              if ("layout/app_toast_0".equals(tag)) {
                return new SingleTextBinding(view, component);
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
                return new SingleLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for bottom_select_dialog is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/button_card_like_0".equals(tag)) {
                return new LikeAnimationBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for button_card_like is invalid. Received: ", tag));
            }
            // Code 48, camera_layout, builds CameraLayoutBinding from the databinding package. The
            // next code, 49, builds CameraPreviewBinding2 from app.databinding, so neighbouring
            // codes share neither package nor class stem.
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
            // Code 50 is the last case of group 0. The default below is reached only by a code
            // from 1 to 50 that has no case, which the current table does not produce.
            case 50: {
              if ("layout/card_match_progress_0".equals(tag)) {
                return new CardMatchProgressBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for card_match_progress is invalid. Received: ", tag));
            }
            // Default breaks out of the inner switch, so control reaches the return null below
            // instead of running into the next group's case.
            default:
              break;
          }
          // Every case above returns or throws, so this line is reached only for a code in group 0
          // that has no case. Such a code would give null rather than an exception.
          return null;
        // Group 1 covers codes 51 to 100. For example, code 75 gives 74 / 50 = 1 and builds
        // CountDownCoinItemBinding when the tag is layout/coin_store_first_recharge_layout_0.
        case 1:
          // As in group 0, this inner switch uses full codes. Case 51 here matches the 51 put for
          // chat_item_rec_viloate.
          switch(localizedLayoutId) {
            // A tag holds the layout's resource name exactly as written, spelling included. The
            // expected string must be copied from that name and not corrected, or every view of
            // this layout would be rejected.
            case 51: {
              if ("layout/chat_item_rec_viloate_0".equals(tag)) {
                return new ChatTranslationItemBinding(view, component);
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
            // ChatReceiverPictureBinding is from the databinding package. So are the bindings for
            // receiver codes 52, 61, 63 and 65, while 62 builds ChatReceiverItemBinding from
            // app.databinding.
            case 58: {
              if ("layout/chat_item_receiver_picture_0".equals(tag)) {
                return new ChatReceiverPictureBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for chat_item_receiver_picture is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/chat_item_receiver_sticker_0".equals(tag)) {
                return new StickerCategoryBinding(view, component);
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
                return new VideoCallItemBinding(view, component);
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
            // chat_item_send_picture (67) builds SendStateBinding3, chat_item_send_text (70)
            // builds SendStateBinding6, and view_send_state (396) builds SendStateBinding4. The
            // suffixes do not follow code order.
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
            // Codes 71 and 72 build classes from the databinding package. The other sender chat
            // codes from 66 to 73 build classes from app.databinding.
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
            // Codes 74, 76, 77 and 78 build classes from the databinding package, while 75, 79 and
            // 80 build app.databinding classes. The package comes from each class's import line,
            // not from the layout's name prefix.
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
            // coin_store_live_header_layout (81) builds PriceItemBinding, and
            // match_select_layout_male (311) builds PriceItemBinding2.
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
            // conversation_layout (83) builds UserProfileBinding4, and fragment_new_mine_viewer
            // (180) builds UserProfileBinding3.
            case 83: {
              if ("layout/conversation_layout_0".equals(tag)) {
                return new UserProfileBinding4(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for conversation_layout is invalid. Received: ", tag));
            }
            // Codes 84 and 85 both build classes from the databinding package. They are two
            // separate classes, CustomToolbarMessageBinding and CustomToolbarBinding, for two
            // layouts.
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
            // dialog_base (code 90) builds ShadowContainerBinding, while dialog_base_center (91)
            // builds DialogBaseCenterBinding from the other package. Layouts with similar names do
            // not share a binding.
            case 90: {
              if ("layout/dialog_base_0".equals(tag)) {
                return new ShadowContainerBinding(view, component);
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
            // The Impl-suffixed class, TaskStatusBindingImpl, is constructed directly, so the
            // returned object is that concrete class.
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
            // CountDownDialogBinding is from the databinding package. remain_time_layout (345)
            // builds CountDownBinding and view_alarm (376) builds CountDownBinding2, so count-down
            // classes are spread over unrelated codes.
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
            // Code 100 is the last case built inline before the six helper groups.
            case 100: {
              if ("layout/dialog_delete_layout_0".equals(tag)) {
                return new SignInDialogBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for dialog_delete_layout is invalid. Received: ", tag));
            }
            // As in group 0, a code with no case reaches default and then the return null below.
            default:
              break;
          }
          // Codes 51 to 100 all have cases above. This return null is reached only if a new code
          // in that range is put in layoutIds without adding a case.
          return null;
        // Groups 2 to 7 pass the full code and the tag to static helpers. The tag cannot be null
        // on this path because of the check above.
        case 2:
          // For example, code 117 gives 116 / 50 = 2, so getDataBinder101To150 receives 117 and
          // builds DialogRechargeCoinsBinding when the tag matches. Any exception from the helper
          // passes through unchanged.
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          // For example, code 163 (fragment_live) gives 162 / 50 = 3 and is built in this helper
          // as LiveCallBinding.
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          // For example, code 226 gives 225 / 50 = 4, and this helper builds
          // ItemFriendActionMsgBinding for it.
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          // For example, code 282 gives 281 / 50 = 5. This helper switches on the LAYOUT_
          // constants, whose values must match layoutIds.
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          // For example, code 314 gives 313 / 50 = 6, and this helper builds
          // MatchSelectDialogBinding for it.
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
        case 7:
          // Code 400 gives 399 / 50 = 7, so the case that accepts two tags lives in this helper.
          return getDataBinder351To400(component, view, localizedLayoutId, tag);
        // Group 8 spans codes 401 to 450, but only 401 to 407 exist, and they are built inline
        // here rather than in a helper.
        case 8:
          // A code from 408 to 450 would land in this switch, reach default and return null.
          switch(localizedLayoutId) {
            // view_user_item reaches this inner switch because (401 - 1) / 50 = 8.
            case 401: {
              if ("layout/view_user_item_0".equals(tag)) {
                return new DividerRowBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for view_user_item is invalid. Received: ", tag));
            }
            case 402: {
              if ("layout/view_user_item_hint_0".equals(tag)) {
                // UserItemHintBinding (402), ViewWindowsBinding (404) and WebPaymentLayoutBinding
                // (406) come from the databinding package. Codes 401, 403, 405 and 407 build
                // classes from app.databinding.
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
            // Code 407 is the highest one put in layoutIds, so this is the last case a stored
            // layout can reach.
            case 407: {
              if ("layout/webview_layout_0".equals(tag)) {
                return new WebWindowBinding(view, component);
              }
              throw new IllegalArgumentException(c_2.d("The tag for webview_layout is invalid. Received: ", tag));
            }
            // Codes 408 to 450 would arrive here and break out to the return null below.
            default:
              break;
          }
          // With cases for 401 to 407 above, this return null covers only group 8 codes with no
          // case.
          return null;
        // A code of 451 or more would give group 9 or higher and land here. No such code is
        // stored, so this branch only guards against one.
        default:
          break;
      }
    }
    // Single exit for the unknown case. A layoutId missing from layoutIds, or a code with no group
    // or case, gives null instead of an exception.
    return null;
  }

  /**
   * Overload for a layout with several root views. It performs the same table lookup and, for a
   * known layout, the same null-tag check on the first view. For every layout in this module it
   * then returns null, so this entry point never builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before layoutIds is read, so views[0] below cannot go out of
    // bounds. A null array fails on views.length instead.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the id is not one of this module's
    // layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a known layout has its tag checked; an unknown id goes straight to return null.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root view has no tag throws here. This is the only way the
        // overload fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id and for any non-empty array whose first view passed the tag check;
    // both give null.
    return null;
  }

  /**
   * Reverse of layoutIds: turns a tag string back into the platform R.layout id, not into the
   * local code from 1 to 407 that getDataBinder uses.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning before layoutPaths is touched means a null tag never triggers loading of
    // LayoutIdHolder. HashMap would accept a null key, but it would only find a mapping if
    // one had been stored under null.
    if (tag == null) {
      // 0 also means not found for a tag missing from the map. Android resource ids are never 0,
      // so it cannot be mistaken for a real layout.
      return 0;
    }
    // Reading layoutPaths is the first active use of LayoutIdHolder, so its static map is created
    // on the first non-null lookup and not when this mapper is constructed.
    Integer tmpVal = LayoutIdHolder.layoutPaths.get(tag);
    // The conditional unboxes a found Integer or gives 0 for a miss. For example,
    // layout/view_trumpet_queue_0 and layout-tr/view_trumpet_queue_0 both return
    // R.layout.view_trumpet_queue, while a misspelled tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }


  /**
   * Maps a layout id and the tag on that layout's inflated root view to the binding class generated
   * for it. This range covers ids 101 to 150, and each id accepts exactly one tag and builds exactly
   * one binding type.
   */
  // Creates the binding for layout ids 101 to 150 after checking the root view's layout tag.
  public static ViewDataBinding getDataBinder101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Despite its name, layoutId holds the local code from layoutIds, not a platform resource id;
    // getDataBinder passes its localizedLayoutId here. The method is public, so it can also be
    // called directly with any int.
    switch(layoutId) {
      // Code 101 is the first case of group 2, because 100 / 50 = 2 sends it to this helper.
      case 101: {
        // Because the literal's equals is called, a null tag passed directly to this public helper
        // counts as a mismatch. It reaches the IllegalArgumentException below, not a
        // NullPointerException.
        if ("layout/dialog_face_filter_0".equals(tag)) {
          return new FaceFilterBinding2(view, component);
        }
        // A wrong tag throws IllegalArgumentException, an unchecked exception, so it reaches
        // callers without a throws clause.
        throw new IllegalArgumentException(c_2.d("The tag for dialog_face_filter is invalid. Received: ", tag));
      }
      // dialog_facebook_migrate (102) builds LoginBinding2, not the LoginBinding built for
      // activity_login at code 18.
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
      // Codes 104, 106, 111 and 204 build ConfirmDialogBinding, ConfirmDialogBinding2,
      // ConfirmDialogBinding4 and ConfirmDialogBinding3. The suffixes do not follow code order, so
      // each class must be found through its case, not guessed from its name.
      case 104: {
        if ("layout/dialog_like_page_0".equals(tag)) {
          return new ConfirmDialogBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for dialog_like_page is invalid. Received: ", tag));
      }
      // dialog_login_reminder (105) builds DialogBinding2, dialog_migrate_success (108) builds
      // DialogBinding3, and layout_create_order_failed (279) builds DialogBinding4.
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
      // dialog_progress (116) builds ProgressBinding, and layout_billing_progress (274) builds
      // ProgressBinding2.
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
      // dialog_story_line_question (124) builds ContentClickBinding2, and item_search (246) builds
      // ContentClickBinding.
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
      // fragment_anchor_video (139) builds VideoPlayerBinding3, and layout_face_loading (283)
      // builds VideoPlayerBinding. The shared stem does not mean the two layouts are alike.
      case 139: {
        if ("layout/fragment_anchor_video_0".equals(tag)) {
          return new VideoPlayerBinding3(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_anchor_video is invalid. Received: ", tag));
      }
      // Code 140 builds DialogConfirmBindingImpl and code 148 builds DialogConfirmBinding. They
      // are distinct classes for distinct layouts and should not be swapped.
      case 140: {
        if ("layout/fragment_back_story_reminder_0".equals(tag)) {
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
      // fragment_connecting (146) builds MatchCallBinding2, while match_calling_page (301) builds
      // MatchCallBinding.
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
      // Code 150 is the last case of this helper. There is no default label, so a code outside 101
      // to 150 leaves the switch and reaches the return null below.
      case 150: {
        if ("layout/fragment_face_0".equals(tag)) {
          return new LiveVideoBinding(view, component);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_face is invalid. Received: ", tag));
      }
    }
    // Reached only for a code this helper has no case for. Calls from getDataBinder never bring
    // one, but a direct call with, say, 42 returns null here.
    return null;
  }

  /**
   * Data binder mapper: builds the binding for each fragment layout,
   * chosen by layout id.
   */
  public static ViewDataBinding getDataBinder151To200(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // As in the previous helper, layoutId is the local code. Group 3 spans 151 to 200; for
    // example, code 187 gives 186 / 50 = 3 and builds GenderSelectBinding for tag
    // layout/fragment_register_gender_0.
    switch(layoutId) {
      // Code 151 is the first of group 3, since 150 / 50 = 3.
      case 151: {
        if ("layout/fragment_face_connect_0".equals(tag)) {
          return new CallScreenBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_face_connect is invalid. Received: ", tag));
      }
      // fragment_failed_story_reminder (152) builds UnlockDialogBinding2, and
      // fragment_unlock_reminder (198) builds UnlockDialogBinding.
      case  152: {
        if ("layout/fragment_failed_story_reminder_0".equals(tag)) {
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
      // DialogChoiceBindingImpl is constructed directly at code 154, like the other Impl classes
      // at codes 96, 140, 168, 182, 195, 239, 253, 269 and 327.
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
      // fragment_gift (158) builds ViewPagerBinding2, and video_widgets_fragment (374) builds
      // ViewPagerBinding.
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
      // fragment_maintanance_dialog (164) builds MaintenanceBinding, and the prepare variant at
      // 165 builds MaintenanceBinding2. Their tags differ only in the word prepare, so keep each
      // string exact.
      case  164: {
        if ("layout/fragment_maintanance_dialog_0".equals(tag)) {
          return new MaintenanceBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_maintanance_dialog is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/fragment_maintanance_prepare_dialog_0".equals(tag)) {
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
      // fragment_match_connect (167) builds MatchCardBinding5, while match_reward_count_dialog
      // (307) builds MatchCardBinding.
      case  167: {
        if ("layout/fragment_match_connect_0".equals(tag)) {
          return new MatchCardBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_match_connect is invalid. Received: ", tag));
      }
      // Codes 168 and 169 build MessageChatBindingImpl and MessageChatBinding. With
      // databinding.MessageChatBinding at code 19, three different classes share that stem.
      case  168: {
        if ("layout/fragment_message_anchor_0".equals(tag)) {
          return new MessageChatBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_message_anchor is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/fragment_message_content_0".equals(tag)) {
          // This unqualified MessageChatBinding is the imported app.databinding class. The class
          // at code 19 has the same simple name in the databinding package and is written in full
          // there.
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
          return new MessagesHeaderBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_messages is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new PayGuideBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_mine is invalid. Received: ", tag));
      }
      // fragment_mine_detail (173) builds ProfileDetailBinding2, and header_detail (208) builds
      // ProfileDetailBinding3.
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
      // fragment_pager (182) builds TabPagerBindingImpl, while fragment_viewpager (199) builds
      // TabPagerBinding2 and video_emojis (365) builds TabPagerBinding4.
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
      // Code 200 is the last of group 3 (199 / 50 = 3). It builds TipsCardBinding, while code 201
      // builds TipCardBinding and code 398 builds TipsBinding2; the names differ by one letter or
      // a numeral.
      case  200: {
        if ("layout/fragment_violation_dialog_0".equals(tag)) {
          return new TipsCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(c_2.d("The tag for fragment_violation_dialog is invalid. Received: ", tag));
      }
    }
    // There is no default label here either, so a code outside 151 to 200 reaches this return
    // null.
    return null;
  }

    /**
     * Maps layout ids to their generated binding classes for this module. Each id pairs with exactly
     * one binding class, and the class names do not follow the layout names (for example,
     * fragment_waiting maps to ScrollImageBinding). The switch below is therefore the only record of
     * which class belongs to which layout. Any change to an id or a class has to be made as a matching
     * pair.
     */
    // Creates the binding for layout ids 201 to 250 after checking the view's tag.
    public static ViewDataBinding getDataBinder201To250(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
        // Here i is the local code and obj is the tag, passed in that order by getDataBinder. Case
        // bodies have no braces, which works because each body ends in return or throw and
        // declares no variable.
        switch (i) {
            // Code 201 is the first of group 4, since 200 / 50 = 4.
            case 201:
                if ("layout/fragment_violation_user_dialog_0".equals(obj)) {
                    return new TipCardBinding(view, dataBindingComponent);
                }
                // The message names the layout by its resource name, and obj is passed on as
                // received, whatever its type.
                throw new IllegalArgumentException(c_2.d("The tag for fragment_violation_user_dialog is invalid. Received: ", obj));
            // Each case here returns or throws, so control never continues into the next label.
            case 202:
                if ("layout/fragment_waiting_0".equals(obj)) {
                    return new ScrollImageBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for fragment_waiting is invalid. Received: ", obj));
            case 203:
                if ("layout/fragment_web_inner_0".equals(obj)) {
                    return new WebViewGameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for fragment_web_inner is invalid. Received: ", obj));
            // ConfirmDialogBinding3 is built for code 204; the other ConfirmDialogBinding variants
            // sit at codes 104, 106 and 111.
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
            // header_upload_photo (209) builds TextFrameBinding4. TextFrameBinding belongs to 234,
            // TextFrameBinding2 to 264 and TextFrameBinding3 to 265.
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
            // item_chat_header (218) builds AnchorCardBinding, and item_user_info (267) builds
            // AnchorCardBinding3.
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
            // item_friends_footer (228) builds LoadingBinding, layout_one_loading (290) builds
            // LoadingBinding2, and switch_language_view (353) builds LoadingBinding3.
            case 228:
                if ("layout/item_friends_footer_0".equals(obj)) {
                    return new LoadingBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_friends_footer is invalid. Received: ", obj));
            // item_gift (229) builds RecyclerBinding3, and popwindow_message_long_click (336)
            // builds RecyclerBinding4.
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
            // item_image (231) builds AvatarOnlyBinding2, while item_story_image (254) builds
            // AvatarOnlyBinding.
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
                if ("layout/item_message_divice_0".equals(obj)) {
                    return new TextFrameBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_message_divice is invalid. Received: ", obj));
            case 235:
                if ("layout/item_message_load_0".equals(obj)) {
                    return new SendingProgressBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_message_load is invalid. Received: ", obj));
            // item_message_vcard (236) builds UserInfoBinding, and recommend_item_layout (343)
            // builds UserInfoBinding2.
            case 236:
                if ("layout/item_message_vcard_0".equals(obj)) {
                    return new UserInfoBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_message_vcard is invalid. Received: ", obj));
            case 237:
                if ("layout/item_mine_0".equals(obj)) {
                    return new IconTextItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_mine is invalid. Received: ", obj));
            case 238:
                if ("layout/item_online_friends_0".equals(obj)) {
                    return new ConversationListBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_online_friends is invalid. Received: ", obj));
            // ImageTextBindingImpl is an Impl class constructed directly for
            // item_permission_status.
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
            // Code 250 is the top of group 4 (249 / 50 = 4).
            case 250:
                if ("layout/item_sticker_image_0".equals(obj)) {
                    return new ImageOverlayBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_sticker_image is invalid. Received: ", obj));
            // This helper returns null from an explicit default rather than after the switch; for
            // a code it does not know, the effect is the same.
            default:
                return null;
        }
    }

    /**
     * The LAYOUT_ constants from 251 to 300 name the local codes of group 5. Switch case labels
     * need constant expressions, and a private static final int set from a literal is one. Each
     * value must equal the code put in layoutIds for the same layout; for example,
     * item_story_float is put with 251 and LAYOUT_ITEMSTORYFLOAT is 251.
     */
    private static final int LAYOUT_ITEMSTORYFLOAT = 251;
    private static final int LAYOUT_ITEMSTORYFOOT = 252;
    private static final int LAYOUT_ITEMSTORYHEADER = 253;
    private static final int LAYOUT_ITEMSTORYIMAGE = 254;
    private static final int LAYOUT_ITEMSTORYIMAGE2 = 255;
    private static final int LAYOUT_ITEMSTORYNOPICTURE = 256;
    private static final int LAYOUT_ITEMSTORYPICTURE = 257;
    private static final int LAYOUT_ITEMSTORYPICTURES2 = 258;
    private static final int LAYOUT_ITEMSTORYPICTURES3 = 259;
    private static final int LAYOUT_ITEMSTORYPICTURES4 = 260;
    private static final int LAYOUT_ITEMSTORYPICTURES6 = 261;
    /**
     * If LAYOUT_ITEMSTORYVIDEO were changed alone, code 262 from layoutIds would match no case and
     * getDataBinder would return null for item_story_video.
     */
    private static final int LAYOUT_ITEMSTORYVIDEO = 262;
    private static final int LAYOUT_ITEMSTPRYPROPIMAGE = 263;
    private static final int LAYOUT_ITEMSTPRYPROPTEXT = 264;
    private static final int LAYOUT_ITEMTEXT = 265;
    private static final int LAYOUT_ITEMUSERBANNER = 266;
    private static final int LAYOUT_ITEMUSERINFO = 267;
    private static final int LAYOUT_ITEMVIDEOHISTORY = 268;
    private static final int LAYOUT_ITEMVIDEOHISTORY2 = 269;
    private static final int LAYOUT_ITEMVIEWHEADER = 270;
    private static final int LAYOUT_ITEMWEBJUMP = 271;
    private static final int LAYOUT_ITEMWINDOWS = 272;
    private static final int LAYOUT_LAYOUTANCHORVIDEOLOCKED = 273;
    private static final int LAYOUT_LAYOUTBILLINGPROGRESS = 274;
    private static final int LAYOUT_LAYOUTCALLERRORVIEW = 275;
    private static final int LAYOUT_LAYOUTCARDCOVER = 276;
    private static final int LAYOUT_LAYOUTCHECKINNORMAL = 277;
    private static final int LAYOUT_LAYOUTCHECKINSPECIAL = 278;
    private static final int LAYOUT_LAYOUTCREATEORDERFAILED = 279;
    private static final int LAYOUT_LAYOUTEMOJIUNLOCK = 280;
    private static final int LAYOUT_LAYOUTEMPTYDATA = 281;
    private static final int LAYOUT_LAYOUTFACECOVER = 282;
    private static final int LAYOUT_LAYOUTFACELOADING = 283;
    private static final int LAYOUT_LAYOUTFRIENDAPPLY = 284;
    private static final int LAYOUT_LAYOUTFRIENDEMPTY = 285;
    private static final int LAYOUT_LAYOUTITEMDIVIDER = 286;
    private static final int LAYOUT_LAYOUTMATCHICONS = 287;
    private static final int LAYOUT_LAYOUTMESSAGEGIFT = 288;
    private static final int LAYOUT_LAYOUTONEEMPTY = 289;
    private static final int LAYOUT_LAYOUTONELOADING = 290;
    private static final int LAYOUT_LAYOUTPHONEBINDFAILED = 291;
    private static final int LAYOUT_LAYOUTPHONEBINDSUCCESS = 292;
    private static final int LAYOUT_LAYOUTPHONEBINDWARNING = 293;
    private static final int LAYOUT_LAYOUTPROFLEINFO = 294;
    private static final int LAYOUT_LAYOUTSHOWLISTMATCHENTRY = 295;
    private static final int LAYOUT_LAYOUTSHOWSUPPORT = 296;
    private static final int LAYOUT_LAYOUTVIDEOHISTORYEMPTY = 297;
    private static final int LAYOUT_LEARNMORECONTENT = 298;
    private static final int LAYOUT_LOADINGLAYOUT = 299;
    /**
     * LAYOUT_LOADINGVIEW is 300, the last code of group 5. Two constants with equal values used as
     * case labels in one switch would not compile, so duplicates among these constants are caught
     * at build time.
     */
    private static final int LAYOUT_LOADINGVIEW = 300;

    // Creates the binding for layout ids 251-300 after checking the root view's tag.
    public static ViewDataBinding getDataBinder251To300(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Group 5 dispatch; layoutId is the local code. For example, code 282 equals
        // LAYOUT_LAYOUTFACECOVER and builds LayoutFaceCoverBinding for tag
        // layout/layout_face_cover_0.
        switch (layoutId) {
            // Matching by named constant works exactly like matching by literal at run time,
            // because the compiler inlines the value 251.
            case LAYOUT_ITEMSTORYFLOAT:
                if ("layout/item_story_float_0".equals(tag)) {
                    return new MessageVideoBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_float is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYFOOT:
                if ("layout/item_story_foot_0".equals(tag)) {
                    return new MessageFlowBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_foot is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYHEADER:
                if ("layout/item_story_header_0".equals(tag)) {
                    // item_story_header builds UserCardBindingImpl, while code 36 builds
                    // UserCardBinding. These are separate classes for separate layouts.
                    return new UserCardBindingImpl(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_header is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYIMAGE:
                if ("layout/item_story_image_0".equals(tag)) {
                    return new AvatarOnlyBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_image is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYIMAGE2:
                if ("layout/item_story_image2_0".equals(tag)) {
                    return new ImageItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_image2 is invalid. Received: ", tag));
            // item_story_no_picture (256) builds StoryDetailBinding and item_story_pictures3 (259)
            // builds StoryDetailBinding2. The pictures layouts 257 to 261 are likewise spread over
            // unrelated class names.
            case LAYOUT_ITEMSTORYNOPICTURE:
                if ("layout/item_story_no_picture_0".equals(tag)) {
                    return new StoryDetailBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_no_picture is invalid. Received: ", tag));
            // item_story_picture (257) builds StoryItemBinding, and item_story_pictures_4 (260)
            // builds StoryItemBinding3.
            case LAYOUT_ITEMSTORYPICTURE:
                if ("layout/item_story_picture_0".equals(tag)) {
                    return new StoryItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_picture is invalid. Received: ", tag));
            // item_story_pictures2 (258) builds StoryBinding, and item_story_video (262) builds
            // StoryBinding2.
            case LAYOUT_ITEMSTORYPICTURES2:
                if ("layout/item_story_pictures2_0".equals(tag)) {
                    return new StoryBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_pictures2 is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYPICTURES3:
                if ("layout/item_story_pictures3_0".equals(tag)) {
                    return new StoryDetailBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_pictures3 is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYPICTURES4:
                if ("layout/item_story_pictures_4_0".equals(tag)) {
                    return new StoryItemBinding3(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_pictures_4 is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYPICTURES6:
                if ("layout/item_story_pictures_6_0".equals(tag)) {
                    return new StoryFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_pictures_6 is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYVIDEO:
                if ("layout/item_story_video_0".equals(tag)) {
                    return new StoryBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_video is invalid. Received: ", tag));
            // item_stpry_prop_image (263) builds ImageFrameBinding, while code 11 builds
            // ImageFrameBinding2.
            case LAYOUT_ITEMSTPRYPROPIMAGE:
                if ("layout/item_stpry_prop_image_0".equals(tag)) {
                    return new ImageFrameBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_stpry_prop_image is invalid. Received: ", tag));
            case LAYOUT_ITEMSTPRYPROPTEXT:
                if ("layout/item_stpry_prop_text_0".equals(tag)) {
                    return new TextFrameBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_stpry_prop_text is invalid. Received: ", tag));
            case LAYOUT_ITEMTEXT:
                if ("layout/item_text_0".equals(tag)) {
                    return new TextFrameBinding3(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_text is invalid. Received: ", tag));
            case LAYOUT_ITEMUSERBANNER:
                if ("layout/item_user_banner_0".equals(tag)) {
                    return new PhotoPlayBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_user_banner is invalid. Received: ", tag));
            case LAYOUT_ITEMUSERINFO:
                if ("layout/item_user_info_0".equals(tag)) {
                    return new AnchorCardBinding3(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_user_info is invalid. Received: ", tag));
            case LAYOUT_ITEMVIDEOHISTORY:
                if ("layout/item_video_history_0".equals(tag)) {
                    return new ItemVideoHistoryBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_video_history is invalid. Received: ", tag));
            case LAYOUT_ITEMVIDEOHISTORY2:
                if ("layout/item_video_history_2_0".equals(tag)) {
                    // VideoUserBindingImpl, an Impl class, is built directly for
                    // item_video_history_2, while item_video_history (268) builds
                    // ItemVideoHistoryBinding.
                    return new VideoUserBindingImpl(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_video_history_2 is invalid. Received: ", tag));
            case LAYOUT_ITEMVIEWHEADER:
                if ("layout/item_view_header_0".equals(tag)) {
                    return new LikeHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_view_header is invalid. Received: ", tag));
            case LAYOUT_ITEMWEBJUMP:
                if ("layout/item_web_jump_0".equals(tag)) {
                    return new SettingItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_web_jump is invalid. Received: ", tag));
            case LAYOUT_ITEMWINDOWS:
                if ("layout/item_windows_0".equals(tag)) {
                    return new VideoCardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_windows is invalid. Received: ", tag));
            case LAYOUT_LAYOUTANCHORVIDEOLOCKED:
                if ("layout/layout_anchor_video_locked_0".equals(tag)) {
                    return new VipCoinsBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_anchor_video_locked is invalid. Received: ", tag));
            case LAYOUT_LAYOUTBILLINGPROGRESS:
                if ("layout/layout_billing_progress_0".equals(tag)) {
                    return new ProgressBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_billing_progress is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCALLERRORVIEW:
                if ("layout/layout_call_error_view_0".equals(tag)) {
                    return new BusyOverlayBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_call_error_view is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCARDCOVER:
                if ("layout/layout_card_cover_0".equals(tag)) {
                    return new LiveCardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_card_cover is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCHECKINNORMAL:
                if ("layout/layout_check_in_normal_0".equals(tag)) {
                    return new DayCollectBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_check_in_normal is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCHECKINSPECIAL:
                if ("layout/layout_check_in_special_0".equals(tag)) {
                    return new DailyRewardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_check_in_special is invalid. Received: ", tag));
            case LAYOUT_LAYOUTCREATEORDERFAILED:
                if ("layout/layout_create_order_failed_0".equals(tag)) {
                    return new DialogBinding4(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_create_order_failed is invalid. Received: ", tag));
            case LAYOUT_LAYOUTEMOJIUNLOCK:
                if ("layout/layout_emoji_unlock_0".equals(tag)) {
                    return new UnlockPayBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_emoji_unlock is invalid. Received: ", tag));
            case LAYOUT_LAYOUTEMPTYDATA:
                if ("layout/layout_empty_data_0".equals(tag)) {
                    return new EmptyResultBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_empty_data is invalid. Received: ", tag));
            case LAYOUT_LAYOUTFACECOVER:
                if ("layout/layout_face_cover_0".equals(tag)) {
                    return new LayoutFaceCoverBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_face_cover is invalid. Received: ", tag));
            case LAYOUT_LAYOUTFACELOADING:
                if ("layout/layout_face_loading_0".equals(tag)) {
                    return new VideoPlayerBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_face_loading is invalid. Received: ", tag));
            case LAYOUT_LAYOUTFRIENDAPPLY:
                if ("layout/layout_friend_apply_0".equals(tag)) {
                    return new CallDialogBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_friend_apply is invalid. Received: ", tag));
            case LAYOUT_LAYOUTFRIENDEMPTY:
                if ("layout/layout_friend_empty_0".equals(tag)) {
                    return new EmptyBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_friend_empty is invalid. Received: ", tag));
            case LAYOUT_LAYOUTITEMDIVIDER:
                if ("layout/layout_item_divider_0".equals(tag)) {
                    return new SingleViewBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_item_divider is invalid. Received: ", tag));
            case LAYOUT_LAYOUTMATCHICONS:
                if ("layout/layout_match_icons_0".equals(tag)) {
                    return new LayoutMatchIconsBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_match_icons is invalid. Received: ", tag));
            case LAYOUT_LAYOUTMESSAGEGIFT:
                if ("layout/layout_message_gift_0".equals(tag)) {
                    return new WalletTabBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_message_gift is invalid. Received: ", tag));
            // layout_one_empty (289) builds EmptyStateBinding2, and layout_video_history_empty
            // (297) builds EmptyStateBinding3.
            case LAYOUT_LAYOUTONEEMPTY:
                if ("layout/layout_one_empty_0".equals(tag)) {
                    return new EmptyStateBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_one_empty is invalid. Received: ", tag));
            case LAYOUT_LAYOUTONELOADING:
                if ("layout/layout_one_loading_0".equals(tag)) {
                    return new LoadingBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_one_loading is invalid. Received: ", tag));
            // Codes 291, 292 and 293 build RequestTipBinding, RequestTipBinding2 and
            // RequestTipBinding3 for the failed, success and warning phone bind layouts, in that
            // order.
            case LAYOUT_LAYOUTPHONEBINDFAILED:
                if ("layout/layout_phone_bind_failed_0".equals(tag)) {
                    return new RequestTipBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_phone_bind_failed is invalid. Received: ", tag));
            case LAYOUT_LAYOUTPHONEBINDSUCCESS:
                if ("layout/layout_phone_bind_success_0".equals(tag)) {
                    return new RequestTipBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_phone_bind_success is invalid. Received: ", tag));
            case LAYOUT_LAYOUTPHONEBINDWARNING:
                if ("layout/layout_phone_bind_warning_0".equals(tag)) {
                    return new RequestTipBinding3(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_phone_bind_warning is invalid. Received: ", tag));
            case LAYOUT_LAYOUTPROFLEINFO:
                if ("layout/layout_profle_info_0".equals(tag)) {
                    return new AnchorStatusBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_profle_info is invalid. Received: ", tag));
            // layout_show_list_match_entry (295) builds MatchBinding2, while match_connect_page
            // (302) builds MatchBinding.
            case LAYOUT_LAYOUTSHOWLISTMATCHENTRY:
                if ("layout/layout_show_list_match_entry_0".equals(tag)) {
                    return new MatchBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_show_list_match_entry is invalid. Received: ", tag));
            case LAYOUT_LAYOUTSHOWSUPPORT:
                if ("layout/layout_show_support_0".equals(tag)) {
                    return new ScreenShotSupportBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_show_support is invalid. Received: ", tag));
            case LAYOUT_LAYOUTVIDEOHISTORYEMPTY:
                if ("layout/layout_video_history_empty_0".equals(tag)) {
                    return new EmptyStateBinding3(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_video_history_empty is invalid. Received: ", tag));
            case LAYOUT_LEARNMORECONTENT:
                if ("layout/learn_more_content_0".equals(tag)) {
                    return new LearnMoreContentBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for learn_more_content is invalid. Received: ", tag));
            case LAYOUT_LOADINGLAYOUT:
                if ("layout/loading_layout_0".equals(tag)) {
                    return new ErrorRetryBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for loading_layout is invalid. Received: ", tag));
            // Code 300 is the last in this helper (299 / 50 = 5).
            case LAYOUT_LOADINGVIEW:
                if ("layout/loading_view_0".equals(tag)) {
                    return new LoadingViewBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for loading_view is invalid. Received: ", tag));
            // A code with no constant in this switch, such as 301 or 250, returns null here.
            default:
                return null;
        }
    }

    /**
     * Maps the small layout ids declared below to their generated binding classes. Each id is paired
     * with exactly one expected view tag, and the switch in getDataBinder301To350 is the only place that
     * pairing is written down. Adding a layout means adding a constant, a case and its tag string
     * together.
     */
    private static final int LAYOUT_MATCHCALLINGPAGE = 301;

    /**
     * Constants from 301 to 350 follow the same rules as the group 5 constants: literal values,
     * equal to the codes in layoutIds, and used as case labels in getDataBinder301To350.
     */
    private static final int LAYOUT_MATCHCONNECTPAGE = 302;

    private static final int LAYOUT_MATCHEXITDIALOG = 303;

    private static final int LAYOUT_MATCHHEADVIEWLAYOUT = 304;

    private static final int LAYOUT_MATCHPAGEINITIAL = 305;

    private static final int LAYOUT_MATCHPROGRESS = 306;

    private static final int LAYOUT_MATCHREWARDCOUNTDIALOG = 307;

    private static final int LAYOUT_MATCHSELECTFEMALELAYOUT = 308;

    private static final int LAYOUT_MATCHSELECTLAYOUTBOTH = 309;

    private static final int LAYOUT_MATCHSELECTLAYOUTFEMALE = 310;

    private static final int LAYOUT_MATCHSELECTLAYOUTMALE = 311;

    private static final int LAYOUT_MATCHSELECTMALELAYOUT = 312;

    private static final int LAYOUT_MATCHSELECTRANDOMLAYOUT = 313;

    private static final int LAYOUT_MATCHSEXFILTERLAYOUT = 314;

    /**
     * LAYOUT_MATCHWAITINGPAGE is 315, and match_waiting_page is put with the same 315 in
     * layoutIds.
     */
    private static final int LAYOUT_MATCHWAITINGPAGE = 315;

    /**
     * LAYOUT_MATCHINGPROGRESS (316) and LAYOUT_MATCHPROGRESS (306) are different constants, for
     * the layouts matching_progress and match_progress.
     */
    private static final int LAYOUT_MATCHINGPROGRESS = 316;

    private static final int LAYOUT_MESSAGEHEADER = 317;

    private static final int LAYOUT_MIGRATEDIALOG = 318;

    private static final int LAYOUT_MINEINFOLAYOUT = 319;

    private static final int LAYOUT_MINESPACELAYOUT = 320;

    private static final int LAYOUT_MINETITLEVIEW = 321;

    private static final int LAYOUT_MINEUSERINFOLAYOUT = 322;

    private static final int LAYOUT_MOREPICTUREITEMLAYOUT = 323;

    private static final int LAYOUT_MYSTORYFRAGMENT = 324;

    private static final int LAYOUT_NONETWORKVIEW = 325;

    private static final int LAYOUT_NORECOMMENDEMPTYVIEW = 326;

    private static final int LAYOUT_NOTIFYBECOMEFRIEND = 327;

    private static final int LAYOUT_NOTIFYRECEIVEFRIENDREQUEST = 328;

    private static final int LAYOUT_ONEPICTUREITEMLAYOUT = 329;

    private static final int LAYOUT_PARAMINEITEMLAYOUT = 330;

    private static final int LAYOUT_PAYFRAGMENT = 331;

    private static final int LAYOUT_PICKGALLERYDIALOGITEM = 332;

    private static final int LAYOUT_PICKGALLERYLAYOUT = 333;

    private static final int LAYOUT_PMENTINVOKELAYOUT = 334;

    private static final int LAYOUT_POPWINDOWDELETECONVERSATION = 335;

    private static final int LAYOUT_POPWINDOWMESSAGELONGCLICK = 336;

    private static final int LAYOUT_POPWINDOWUNBLOCKCONVERSATION = 337;

    private static final int LAYOUT_POSTSTORYFRAGMENT = 338;

    private static final int LAYOUT_PROFILEVIDEOMESSAGECALL = 339;

    private static final int LAYOUT_RADIOGROUPPROFILE = 340;

    private static final int LAYOUT_RATINGDIALOG = 341;

    private static final int LAYOUT_RECOMMENDHEADERITEMLAYOUT = 342;

    private static final int LAYOUT_RECOMMENDITEMLAYOUT = 343;

    private static final int LAYOUT_RECYCLEVIEWHEADERPROFILE = 344;

    private static final int LAYOUT_REMAINTIMELAYOUT = 345;

    private static final int LAYOUT_SEARCHITEMLAYOUT = 346;

    private static final int LAYOUT_SELECTPFRAGMENT = 347;

    private static final int LAYOUT_SHAREDANCHORDIALOG = 348;

    private static final int LAYOUT_STICKERITEM = 349;

    /**
     * LAYOUT_STICKERLAYOUT is 350, the top of group 6.
     */
    private static final int LAYOUT_STICKERLAYOUT = 350;

    /**
     * Group 6 helper. localizedLayoutId is the code from layoutIds, and tagObj is the root tag
     * that getDataBinder has already checked for null. A direct call with a null tagObj reaches
     * the IllegalArgumentException of the matching case.
     */
    public static ViewDataBinding getDataBinder301To350(DataBindingComponent component, View view, int localizedLayoutId,
            Object tagObj) {
        // For example, code 328 equals LAYOUT_NOTIFYRECEIVEFRIENDREQUEST and returns
        // NotifyReceiveFriendRequestBinding for tag layout/notify_receive_friend_request_0.
        switch (localizedLayoutId) {
            // Each braced case below returns on a matching tag and throws otherwise. The first one
            // builds MatchCallBinding, a different class from the MatchCallBinding2 built at code
            // 146.
            case  LAYOUT_MATCHCALLINGPAGE: {
                if ("layout/match_calling_page_0".equals(tagObj)) {
                    return new MatchCallBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_calling_page is invalid. Received: ", tagObj));
            }
            // match_connect_page (302) builds MatchBinding, and MatchBinding2 belongs to code 295.
            case  LAYOUT_MATCHCONNECTPAGE: {
                if ("layout/match_connect_page_0".equals(tagObj)) {
                    return new MatchBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_connect_page is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHEXITDIALOG: {
                if ("layout/match_exit_dialog_0".equals(tagObj)) {
                    return new MatchExitDialogBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_exit_dialog is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHHEADVIEWLAYOUT: {
                if ("layout/match_head_view_layout_0".equals(tagObj)) {
                    return new LiveMatchBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_head_view_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHPAGEINITIAL: {
                if ("layout/match_page_initial_0".equals(tagObj)) {
                    return new MatchFilterBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_page_initial is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHPROGRESS: {
                if ("layout/match_progress_0".equals(tagObj)) {
                    return new PlaceholderFrameBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_progress is invalid. Received: ", tagObj));
            }
            // match_reward_count_dialog (307) builds MatchCardBinding, and MatchCardBinding5
            // belongs to code 167.
            case  LAYOUT_MATCHREWARDCOUNTDIALOG: {
                if ("layout/match_reward_count_dialog_0".equals(tagObj)) {
                    return new MatchCardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_reward_count_dialog is invalid. Received: ", tagObj));
            }
            // Codes 308 to 313 hold six match select layouts with overlapping names. Each has its
            // own binding class and tag, so copy tags exactly when editing any of them.
            case  LAYOUT_MATCHSELECTFEMALELAYOUT: {
                if ("layout/match_select_female_layout_0".equals(tagObj)) {
                    return new FemaleFilterBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_female_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHSELECTLAYOUTBOTH: {
                if ("layout/match_select_layout_both_0".equals(tagObj)) {
                    return new RandomCardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_layout_both is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHSELECTLAYOUTFEMALE: {
                if ("layout/match_select_layout_female_0".equals(tagObj)) {
                    return new PriceTagBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_layout_female is invalid. Received: ", tagObj));
            }
            // match_select_layout_male (311) builds PriceItemBinding2; PriceItemBinding belongs to
            // code 81.
            case  LAYOUT_MATCHSELECTLAYOUTMALE: {
                if ("layout/match_select_layout_male_0".equals(tagObj)) {
                    return new PriceItemBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_layout_male is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHSELECTMALELAYOUT: {
                if ("layout/match_select_male_layout_0".equals(tagObj)) {
                    return new MatchSelectMaleLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_male_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHSELECTRANDOMLAYOUT: {
                if ("layout/match_select_random_layout_0".equals(tagObj)) {
                    return new MatchSexFilterBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_select_random_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHSEXFILTERLAYOUT: {
                if ("layout/match_sex_filter_layout_0".equals(tagObj)) {
                    return new MatchSelectDialogBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_sex_filter_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHWAITINGPAGE: {
                if ("layout/match_waiting_page_0".equals(tagObj)) {
                    return new MatchWaitingPageBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_waiting_page is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHINGPROGRESS: {
                if ("layout/matching_progress_0".equals(tagObj)) {
                    return new InnerProgressBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for matching_progress is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MESSAGEHEADER: {
                if ("layout/message_header_0".equals(tagObj)) {
                    return new TwoTitleBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for message_header is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MIGRATEDIALOG: {
                if ("layout/migrate_dialog_0".equals(tagObj)) {
                    return new UpgradeBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for migrate_dialog is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MINEINFOLAYOUT: {
                if ("layout/mine_info_layout_0".equals(tagObj)) {
                    return new MineInfoLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for mine_info_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MINESPACELAYOUT: {
                if ("layout/mine_space_layout_0".equals(tagObj)) {
                    return new SpaceBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for mine_space_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MINETITLEVIEW: {
                if ("layout/mine_title_view_0".equals(tagObj)) {
                    return new RootLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for mine_title_view is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MINEUSERINFOLAYOUT: {
                if ("layout/mine_user_info_layout_0".equals(tagObj)) {
                    return new UserProfileHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for mine_user_info_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MOREPICTUREITEMLAYOUT: {
                if ("layout/more_picture_item_layout_0".equals(tagObj)) {
                    return new ProfileLayoutBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for more_picture_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MYSTORYFRAGMENT: {
                if ("layout/my_story_fragment_0".equals(tagObj)) {
                    return new RecyclerPageBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for my_story_fragment is invalid. Received: ", tagObj));
            }
            case  LAYOUT_NONETWORKVIEW: {
                if ("layout/no_network_view_0".equals(tagObj)) {
                    return new NoNetworkBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for no_network_view is invalid. Received: ", tagObj));
            }
            case  LAYOUT_NORECOMMENDEMPTYVIEW: {
                if ("layout/no_recommend_empty_view_0".equals(tagObj)) {
                    return new ImageDescriptionBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for no_recommend_empty_view is invalid. Received: ", tagObj));
            }
            // NotificationBindingImpl is constructed directly for notify_become_friend, while code
            // 328 builds NotifyReceiveFriendRequestBinding.
            case  LAYOUT_NOTIFYBECOMEFRIEND: {
                if ("layout/notify_become_friend_0".equals(tagObj)) {
                    return new NotificationBindingImpl(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for notify_become_friend is invalid. Received: ", tagObj));
            }
            case  LAYOUT_NOTIFYRECEIVEFRIENDREQUEST: {
                if ("layout/notify_receive_friend_request_0".equals(tagObj)) {
                    return new NotifyReceiveFriendRequestBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for notify_receive_friend_request is invalid. Received: ", tagObj));
            }
            case  LAYOUT_ONEPICTUREITEMLAYOUT: {
                if ("layout/one_picture_item_layout_0".equals(tagObj)) {
                    return new ProfileBlurBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for one_picture_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_PARAMINEITEMLAYOUT: {
                if ("layout/para_mine_item_layout_0".equals(tagObj)) {
                    return new ItemNameIconBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for para_mine_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_PAYFRAGMENT: {
                if ("layout/pay_fragment_0".equals(tagObj)) {
                    return new RecycleBackupBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for pay_fragment is invalid. Received: ", tagObj));
            }
            case  LAYOUT_PICKGALLERYDIALOGITEM: {
                if ("layout/pick_gallery_dialog_item_0".equals(tagObj)) {
                    return new PickGalleryDialogItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for pick_gallery_dialog_item is invalid. Received: ", tagObj));
            }
            // pick_gallery_layout (333) builds RecyclerListBinding4, and view_recycler (393)
            // builds RecyclerListBinding6.
            case  LAYOUT_PICKGALLERYLAYOUT: {
                if ("layout/pick_gallery_layout_0".equals(tagObj)) {
                    return new RecyclerListBinding4(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for pick_gallery_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_PMENTINVOKELAYOUT: {
                if ("layout/pment_invoke_layout_0".equals(tagObj)) {
                    return new CoinVipBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for pment_invoke_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_POPWINDOWDELETECONVERSATION: {
                if ("layout/popwindow_delete_conversation_0".equals(tagObj)) {
                    return new CardViewBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for popwindow_delete_conversation is invalid. Received: ", tagObj));
            }
            case  LAYOUT_POPWINDOWMESSAGELONGCLICK: {
                if ("layout/popwindow_message_long_click_0".equals(tagObj)) {
                    return new RecyclerBinding4(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for popwindow_message_long_click is invalid. Received: ", tagObj));
            }
            case  LAYOUT_POPWINDOWUNBLOCKCONVERSATION: {
                if ("layout/popwindow_unblock_conversation_0".equals(tagObj)) {
                    return new PopwindowUnblockConversationBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for popwindow_unblock_conversation is invalid. Received: ", tagObj));
            }
            case  LAYOUT_POSTSTORYFRAGMENT: {
                if ("layout/post_story_fragment_0".equals(tagObj)) {
                    return new PostEditBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for post_story_fragment is invalid. Received: ", tagObj));
            }
            case  LAYOUT_PROFILEVIDEOMESSAGECALL: {
                if ("layout/profile_video_message_call_0".equals(tagObj)) {
                    return new VideoChatShimmerBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for profile_video_message_call is invalid. Received: ", tagObj));
            }
            case  LAYOUT_RADIOGROUPPROFILE: {
                if ("layout/radio_group_profile_0".equals(tagObj)) {
                    return new CitySelectBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for radio_group_profile is invalid. Received: ", tagObj));
            }
            case  LAYOUT_RATINGDIALOG: {
                if ("layout/rating_dialog_0".equals(tagObj)) {
                    return new FeedbackBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for rating_dialog is invalid. Received: ", tagObj));
            }
            case  LAYOUT_RECOMMENDHEADERITEMLAYOUT: {
                if ("layout/recommend_header_item_layout_0".equals(tagObj)) {
                    return new RecommendItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for recommend_header_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_RECOMMENDITEMLAYOUT: {
                if ("layout/recommend_item_layout_0".equals(tagObj)) {
                    return new UserInfoBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for recommend_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_RECYCLEVIEWHEADERPROFILE: {
                if ("layout/recycleview_header_profile_0".equals(tagObj)) {
                    return new RecycleviewHeaderProfileBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for recycleview_header_profile is invalid. Received: ", tagObj));
            }
            // remain_time_layout (345) builds CountDownBinding, and view_alarm (376) builds
            // CountDownBinding2.
            case  LAYOUT_REMAINTIMELAYOUT: {
                if ("layout/remain_time_layout_0".equals(tagObj)) {
                    return new CountDownBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for remain_time_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_SEARCHITEMLAYOUT: {
                if ("layout/search_item_layout_0".equals(tagObj)) {
                    return new AnchorItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for search_item_layout is invalid. Received: ", tagObj));
            }
            case  LAYOUT_SELECTPFRAGMENT: {
                if ("layout/select_p_fragment_0".equals(tagObj)) {
                    return new SelectPFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for select_p_fragment is invalid. Received: ", tagObj));
            }
            case  LAYOUT_SHAREDANCHORDIALOG: {
                if ("layout/shared_anchor_dialog_0".equals(tagObj)) {
                    return new GenderAgeBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for shared_anchor_dialog is invalid. Received: ", tagObj));
            }
            case  LAYOUT_STICKERITEM: {
                if ("layout/sticker_item_0".equals(tagObj)) {
                    return new StickerItemBinding2(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for sticker_item is invalid. Received: ", tagObj));
            }
            case  LAYOUT_STICKERLAYOUT: {
                if ("layout/sticker_layout_0".equals(tagObj)) {
                    return new BeautyStickerBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for sticker_layout is invalid. Received: ", tagObj));
            }
        }
        // Reached only for a code with no case here, such as a direct call with a code outside 301
        // to 350.
        return null;
    }

    /**
     * Builds binding objects for internal layout ids 351 to 400 and lists the base-adapters mapper as
     * its one dependency.
     */
    // Creates the binding for the internal layout ids 351 to 400 after checking the root view's tag.
    public static ViewDataBinding getDataBinder351To400(DataBindingComponent component, View view, int view_layout_id, Object tag) {
        // Group 7 helper; view_layout_id is the local code. Codes 351 to 399 accept one tag each
        // and 400 accepts two. For example, code 365 gives 364 / 50 = 7 and builds
        // TabPagerBinding4 for tag layout/video_emojis_0.
        switch(view_layout_id) {
            // Cases here use if and else, but the effect matches the other helpers: a match
            // returns and anything else throws.
            case 351:
                if ("layout/story_flow_fragment_0".equals(tag)) {
                    return new StoryFlowFragmentBinding(view, component);
                } else {
                    // As in the other helpers, the message comes from passing this text and the
                    // received tag to c_2.d.
                    throw new IllegalArgumentException(c_2.d("The tag for story_flow_fragment is invalid. Received: ", tag));
                }
            case 352:
                if ("layout/story_view_0".equals(tag)) {
                    return new StoryListBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for story_view is invalid. Received: ", tag));
                }
            // switch_language_view (353) builds LoadingBinding3, the third class with that stem,
            // after codes 228 and 290.
            case 353:
                if ("layout/switch_language_view_0".equals(tag)) {
                    return new LoadingBinding3(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for switch_language_view is invalid. Received: ", tag));
                }
            case 354:
                if ("layout/tab_item_text_message_0".equals(tag)) {
                    return new TabBadgeBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for tab_item_text_message is invalid. Received: ", tag));
                }
            case 355:
                if ("layout/tab_sticker_0".equals(tag)) {
                    return new CategoryIconBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for tab_sticker is invalid. Received: ", tag));
                }
            case 356:
                if ("layout/tab_video_emoji_0".equals(tag)) {
                    return new EmojiCategoryBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for tab_video_emoji is invalid. Received: ", tag));
                }
            // toast (357) builds EmptyFrameBinding2, and EmptyFrameBinding belongs to code 7.
            case 357:
                if ("layout/toast_0".equals(tag)) {
                    return new EmptyFrameBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for toast is invalid. Received: ", tag));
                }
            case 358:
                if ("layout/toolbar_0".equals(tag)) {
                    return new ImageTitleConfirmBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for toolbar is invalid. Received: ", tag));
                }
            case 359:
                if ("layout/u_item_select_layout_0".equals(tag)) {
                    return new AppItemBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for u_item_select_layout is invalid. Received: ", tag));
                }
            case 360:
                if ("layout/upgrade_dialog_layout_0".equals(tag)) {
                    return new UpgradeDialogBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for upgrade_dialog_layout is invalid. Received: ", tag));
                }
            case 361:
                if ("layout/user_info_webview_layout_0".equals(tag)) {
                    return new WebBillingBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for user_info_webview_layout is invalid. Received: ", tag));
                }
            case 362:
                if ("layout/video_chat_footer_0".equals(tag)) {
                    return new VideoChatFooterBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_chat_footer is invalid. Received: ", tag));
                }
            case 363:
                if ("layout/video_chat_footer_open_0".equals(tag)) {
                    return new ChatInputBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_chat_footer_open is invalid. Received: ", tag));
                }
            case 364:
                if ("layout/video_emoji_item_0".equals(tag)) {
                    return new VideoEmojiItemBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_emoji_item is invalid. Received: ", tag));
                }
            case 365:
                if ("layout/video_emojis_0".equals(tag)) {
                    return new TabPagerBinding4(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_emojis is invalid. Received: ", tag));
                }
            case 366:
                if ("layout/video_gifts_0".equals(tag)) {
                    return new RechargeBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_gifts is invalid. Received: ", tag));
                }
            case 367:
                if ("layout/video_prop_item_0".equals(tag)) {
                    return new UserBadgeBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_prop_item is invalid. Received: ", tag));
                }
            case 368:
                if ("layout/video_received_emoji_item_view_0".equals(tag)) {
                    return new EmojiBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_received_emoji_item_view is invalid. Received: ", tag));
                }
            case 369:
                if ("layout/video_received_gift_item_view_0".equals(tag)) {
                    return new GiftIconBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_received_gift_item_view is invalid. Received: ", tag));
                }
            case 370:
                if ("layout/video_received_text_item_view_0".equals(tag)) {
                    return new LoadingMessageBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_received_text_item_view is invalid. Received: ", tag));
                }
            case 371:
                if ("layout/video_sent_emoji_item_view_0".equals(tag)) {
                    return new EmojiItemBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_sent_emoji_item_view is invalid. Received: ", tag));
                }
            case 372:
                if ("layout/video_sent_gift_item_view_0".equals(tag)) {
                    return new ImageOnlyBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_sent_gift_item_view is invalid. Received: ", tag));
                }
            case 373:
                if ("layout/video_sent_text_item_view_0".equals(tag)) {
                    return new VideoSentTextItemViewBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_sent_text_item_view is invalid. Received: ", tag));
                }
            case 374:
                if ("layout/video_widgets_fragment_0".equals(tag)) {
                    return new ViewPagerBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for video_widgets_fragment is invalid. Received: ", tag));
                }
            case 375:
                if ("layout/view_activity_page_0".equals(tag)) {
                    return new GameHomeBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_activity_page is invalid. Received: ", tag));
                }
            case 376:
                if ("layout/view_alarm_0".equals(tag)) {
                    return new CountDownBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_alarm is invalid. Received: ", tag));
                }
            case 377:
                if ("layout/view_album_0".equals(tag)) {
                    return new TitleCountHintBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_album is invalid. Received: ", tag));
                }
            case 378:
                if ("layout/view_album_image_0".equals(tag)) {
                    return new ViewAlbumImageBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_album_image is invalid. Received: ", tag));
                }
            case 379:
                if ("layout/view_album_video_0".equals(tag)) {
                    return new AlbumLockBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_album_video is invalid. Received: ", tag));
                }
            case 380:
                if ("layout/view_city_group_0".equals(tag)) {
                    return new TagsBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_city_group is invalid. Received: ", tag));
                }
            case 381:
                if ("layout/view_count_down_0".equals(tag)) {
                    return new DiscountBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_count_down is invalid. Received: ", tag));
                }
            case 382:
                if ("layout/view_detail_video_0".equals(tag)) {
                    return new AlbumCoverBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_detail_video is invalid. Received: ", tag));
                }
            // view_empty (383) builds RetryPromptBinding, and view_empty_story (384) builds
            // RetryPromptBinding2.
            case 383:
                if ("layout/view_empty_0".equals(tag)) {
                    return new RetryPromptBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_empty is invalid. Received: ", tag));
                }
            case 384:
                if ("layout/view_empty_story_0".equals(tag)) {
                    return new RetryPromptBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_empty_story is invalid. Received: ", tag));
                }
            case 385:
                if ("layout/view_friend_list_0".equals(tag)) {
                    return new FriendRecyclerBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_friend_list is invalid. Received: ", tag));
                }
            case 386:
                if ("layout/view_image_view_0".equals(tag)) {
                    return new FrameImageBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_image_view is invalid. Received: ", tag));
                }
            case 387:
                if ("layout/view_match_sex_filter_0".equals(tag)) {
                    return new CoinRechargeBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_match_sex_filter is invalid. Received: ", tag));
                }
            case 388:
                if ("layout/view_message_sticker_0".equals(tag)) {
                    return new ViewPagerTabBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_message_sticker is invalid. Received: ", tag));
                }
            case 389:
                if ("layout/view_message_with_scroll_0".equals(tag)) {
                    return new SendRoseBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_message_with_scroll is invalid. Received: ", tag));
                }
            case 390:
                if ("layout/view_received_gifts_0".equals(tag)) {
                    return new TitleRecyclerBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_received_gifts is invalid. Received: ", tag));
                }
            case 391:
                if ("layout/view_recorder_0".equals(tag)) {
                    return new ViewRecorderBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_recorder is invalid. Received: ", tag));
                }
            case 392:
                if ("layout/view_recorder_wave_0".equals(tag)) {
                    return new WaveProgressBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_recorder_wave is invalid. Received: ", tag));
                }
            case 393:
                if ("layout/view_recycler_0".equals(tag)) {
                    return new RecyclerListBinding6(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_recycler is invalid. Received: ", tag));
                }
            case 394:
                if ("layout/view_refresh_0".equals(tag)) {
                    return new AppearAnimationBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_refresh is invalid. Received: ", tag));
                }
            case 395:
                if ("layout/view_refresh_footer_0".equals(tag)) {
                    return new LottieAppearBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_refresh_footer is invalid. Received: ", tag));
                }
            case 396:
                if ("layout/view_send_state_0".equals(tag)) {
                    return new SendStateBinding4(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_send_state is invalid. Received: ", tag));
                }
            case 397:
                if ("layout/view_story_sticker_0".equals(tag)) {
                    return new PropPanelBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_story_sticker is invalid. Received: ", tag));
                }
            case 398:
                if ("layout/view_tips_available_0".equals(tag)) {
                    return new TipsBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_tips_available is invalid. Received: ", tag));
                }
            case 399:
                if ("layout/view_translation_state_0".equals(tag)) {
                    return new SendingStateBinding(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for view_translation_state is invalid. Received: ", tag));
                }
            // Code 400 is the one place where a layout has two valid tags. getLayoutId maps both
            // of them to R.layout.view_trumpet_queue.
            case 400:
                // This layout has a Turkish variant with its own binding class.
                if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
                    // A view inflated from the layout-tr folder gets GiftScrollBinding, a
                    // different class from the GiftBannerBinding given to the default folder. Code
                    // that uses this layout's binding can receive either type.
                    return new GiftScrollBinding(view, component);
                }
                // The default-folder tag is tested second. The order does not matter, because the
                // two strings differ and at most one comparison can succeed.
                if ("layout/view_trumpet_queue_0".equals(tag)) {
                    return new GiftBannerBinding(view, component);
                }
                // Only a tag matching neither folder reaches this exception, and its message names
                // the layout without a folder.
                throw new IllegalArgumentException(c_2.d("The tag for view_trumpet_queue is invalid. Received: ", tag));
        }
        // There is no default label, so a code outside 351 to 400 falls here and returns null.
        return null;
    }
    /**
     * Lists the other mappers this one depends on. It returns one entry, the base-adapters mapper
     * from androidx data binding, in a new list with a new instance on each call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single mapper added below; adding another dependency would just grow
        // the list.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        // Written with its full package because this class is itself named DataBinderMapperImpl.
        // The simple name alone would refer to this class.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The returned list is a plain ArrayList, so whoever receives it can change it.
        return dependencies;
    }

    // Maps layout resource tags to their layout ids.
    public static final class LayoutIdHolder {
        /**
         * The key is the full tag string, as compared in the getDataBinder cases, and the value is
         * the platform R.layout id. 408 tags are written below for 407 layouts; the extra one is
         * the second tag of view_trumpet_queue. The number given to HashMap is an initial
         * capacity, not a limit.
         */
        public static final HashMap<String, Integer> layoutPaths = new HashMap<>(408);
        static {
            // The argument order is unusual: the first layout id comes before the map and its tag
            // follows the map, and each later id sits directly before its own tag. Edits must keep
            // every id next to its tag. How addLayouts stores the pairs is defined in
            // UpdateHandler.
            UpdateHandler.addLayouts(R.layout.actionbar_discover, layoutPaths, "layout/actionbar_discover_0", R.layout.activity_about_us, "layout/activity_about_us_0", R.layout.activity_activity_page, "layout/activity_activity_page_0", R.layout.activity_base_fragment, "layout/activity_base_fragment_0");
            // Calls follow the order of layoutIds, four layouts at a time; this call covers codes
            // 5 to 8.
            UpdateHandler.addLayouts(R.layout.activity_billing_verify_layout, layoutPaths, "layout/activity_billing_verify_layout_0", R.layout.activity_card_match_success, "layout/activity_card_match_success_0", R.layout.activity_check_in, "layout/activity_check_in_0", R.layout.activity_complete_profile, "layout/activity_complete_profile_0");
            UpdateHandler.addLayouts(R.layout.activity_contact_us, layoutPaths, "layout/activity_contact_us_0", R.layout.activity_container, "layout/activity_container_0", R.layout.activity_display_picture, "layout/activity_display_picture_0", R.layout.activity_home, "layout/activity_home_0");
            UpdateHandler.addLayouts(R.layout.activity_language_edit, layoutPaths, "layout/activity_language_edit_0", R.layout.activity_language_preference, "layout/activity_language_preference_0", R.layout.activity_like_shipment, "layout/activity_like_shipment_0", R.layout.activity_list, "layout/activity_list_0");
            UpdateHandler.addLayouts(R.layout.activity_live, layoutPaths, "layout/activity_live_0", R.layout.activity_login, "layout/activity_login_0", R.layout.activity_message_chat, "layout/activity_message_chat_0", R.layout.activity_message_video_history, "layout/activity_message_video_history_0");
            UpdateHandler.addLayouts(R.layout.activity_mine_user_edit, layoutPaths, "layout/activity_mine_user_edit_0", R.layout.activity_my_story, "layout/activity_my_story_0", R.layout.activity_payment_history, "layout/activity_payment_history_0", R.layout.activity_post_story, "layout/activity_post_story_0");
            UpdateHandler.addLayouts(R.layout.activity_preview_story, layoutPaths, "layout/activity_preview_story_0", R.layout.activity_register, "layout/activity_register_0", R.layout.activity_register_age, "layout/activity_register_age_0", R.layout.activity_register_gender, "layout/activity_register_gender_0");
            UpdateHandler.addLayouts(R.layout.activity_register_name, layoutPaths, "layout/activity_register_name_0", R.layout.activity_result_page, "layout/activity_result_page_0", R.layout.activity_search, "layout/activity_search_0", R.layout.activity_select_cities, "layout/activity_select_cities_0");
            UpdateHandler.addLayouts(R.layout.activity_select_country, layoutPaths, "layout/activity_select_country_0", R.layout.activity_setting, "layout/activity_setting_0", R.layout.activity_splash, "layout/activity_splash_0", R.layout.activity_story_send_gift, "layout/activity_story_send_gift_0");
            UpdateHandler.addLayouts(R.layout.activity_transparent_actions, layoutPaths, "layout/activity_transparent_actions_0", R.layout.activity_video_photo, "layout/activity_video_photo_0", R.layout.activity_violation, "layout/activity_violation_0", R.layout.activity_vip_recommend, "layout/activity_vip_recommend_0");
            UpdateHandler.addLayouts(R.layout.activity_vip_sub, layoutPaths, "layout/activity_vip_sub_0", R.layout.activity_web_container, "layout/activity_web_container_0", R.layout.anchor_online_layout, "layout/anchor_online_layout_0", R.layout.app_toast, "layout/app_toast_0");
            UpdateHandler.addLayouts(R.layout.app_toast2, layoutPaths, "layout/app_toast2_0", R.layout.bottom_select_dialog, "layout/bottom_select_dialog_0", R.layout.button_card_like, "layout/button_card_like_0", R.layout.camera_layout, "layout/camera_layout_0");
            UpdateHandler.addLayouts(R.layout.camera_preview_layout, layoutPaths, "layout/camera_preview_layout_0", R.layout.card_match_progress, "layout/card_match_progress_0", R.layout.chat_item_rec_viloate, "layout/chat_item_rec_viloate_0", R.layout.chat_item_receiver_askfor_gift_pic, "layout/chat_item_receiver_askfor_gift_pic_0");
            UpdateHandler.addLayouts(R.layout.chat_item_receiver_chat_invite, layoutPaths, "layout/chat_item_receiver_chat_invite_0", R.layout.chat_item_receiver_demand_gift, "layout/chat_item_receiver_demand_gift_0", R.layout.chat_item_receiver_extra_text, "layout/chat_item_receiver_extra_text_0", R.layout.chat_item_receiver_gift, "layout/chat_item_receiver_gift_0");
            UpdateHandler.addLayouts(R.layout.chat_item_receiver_manager, layoutPaths, "layout/chat_item_receiver_manager_0", R.layout.chat_item_receiver_picture, "layout/chat_item_receiver_picture_0", R.layout.chat_item_receiver_sticker, "layout/chat_item_receiver_sticker_0", R.layout.chat_item_receiver_story_call, "layout/chat_item_receiver_story_call_0");
            UpdateHandler.addLayouts(R.layout.chat_item_receiver_story_qa, layoutPaths, "layout/chat_item_receiver_story_qa_0", R.layout.chat_item_receiver_text, "layout/chat_item_receiver_text_0", R.layout.chat_item_receiver_video, "layout/chat_item_receiver_video_0", R.layout.chat_item_receiver_video_call, "layout/chat_item_receiver_video_call_0");
            UpdateHandler.addLayouts(R.layout.chat_item_receiver_voice, layoutPaths, "layout/chat_item_receiver_voice_0", R.layout.chat_item_send_gift, "layout/chat_item_send_gift_0", R.layout.chat_item_send_picture, "layout/chat_item_send_picture_0", R.layout.chat_item_send_sticker, "layout/chat_item_send_sticker_0");
            UpdateHandler.addLayouts(R.layout.chat_item_send_story_rose_view, layoutPaths, "layout/chat_item_send_story_rose_view_0", R.layout.chat_item_send_text, "layout/chat_item_send_text_0", R.layout.chat_item_send_video, "layout/chat_item_send_video_0", R.layout.chat_item_send_video_call, "layout/chat_item_send_video_call_0");
            UpdateHandler.addLayouts(R.layout.chat_item_send_voice, layoutPaths, "layout/chat_item_send_voice_0", R.layout.coin_store_count_down_layout, "layout/coin_store_count_down_layout_0", R.layout.coin_store_first_recharge_layout, "layout/coin_store_first_recharge_layout_0", R.layout.coin_store_header_layout, "layout/coin_store_header_layout_0");
            UpdateHandler.addLayouts(R.layout.coin_store_item_desc_layout, layoutPaths, "layout/coin_store_item_desc_layout_0", R.layout.coin_store_item_layout, "layout/coin_store_item_layout_0", R.layout.coin_store_item_layout_live, "layout/coin_store_item_layout_live_0", R.layout.coin_store_layout, "layout/coin_store_layout_0");
            UpdateHandler.addLayouts(R.layout.coin_store_live_header_layout, layoutPaths, "layout/coin_store_live_header_layout_0", R.layout.consume_free_message_remain_item, "layout/consume_free_message_remain_item_0", R.layout.conversation_layout, "layout/conversation_layout_0", R.layout.custom_toolbar_message_view, "layout/custom_toolbar_message_view_0");
            UpdateHandler.addLayouts(R.layout.custom_toolbar_view, layoutPaths, "layout/custom_toolbar_view_0", R.layout.dialog_account_info, "layout/dialog_account_info_0", R.layout.dialog_account_login, "layout/dialog_account_login_0", R.layout.dialog_age_picker, "layout/dialog_age_picker_0");
            UpdateHandler.addLayouts(R.layout.dialog_balance_not_enough, layoutPaths, "layout/dialog_balance_not_enough_0", R.layout.dialog_base, "layout/dialog_base_0", R.layout.dialog_base_center, "layout/dialog_base_center_0", R.layout.dialog_billing_progress, "layout/dialog_billing_progress_0");
            UpdateHandler.addLayouts(R.layout.dialog_block, layoutPaths, "layout/dialog_block_0", R.layout.dialog_bottom, "layout/dialog_bottom_0", R.layout.dialog_cancel_deletion, "layout/dialog_cancel_deletion_0", R.layout.dialog_choose_payment_result, "layout/dialog_choose_payment_result_0");
            UpdateHandler.addLayouts(R.layout.dialog_connection_conflict, layoutPaths, "layout/dialog_connection_conflict_0", R.layout.dialog_count_down, "layout/dialog_count_down_0", R.layout.dialog_delete_friends, "layout/dialog_delete_friends_0", R.layout.dialog_delete_layout, "layout/dialog_delete_layout_0");
            // This call covers codes 101 to 104. The four-at-a-time runs line up with the groups
            // of fifty only by chance.
            UpdateHandler.addLayouts(R.layout.dialog_face_filter, layoutPaths, "layout/dialog_face_filter_0", R.layout.dialog_facebook_migrate, "layout/dialog_facebook_migrate_0", R.layout.dialog_learn_more, "layout/dialog_learn_more_0", R.layout.dialog_like_page, "layout/dialog_like_page_0");
            UpdateHandler.addLayouts(R.layout.dialog_login_reminder, layoutPaths, "layout/dialog_login_reminder_0", R.layout.dialog_logout_reminder, "layout/dialog_logout_reminder_0", R.layout.dialog_manager_message_success, "layout/dialog_manager_message_success_0", R.layout.dialog_migrate_success, "layout/dialog_migrate_success_0");
            UpdateHandler.addLayouts(R.layout.dialog_miss_call_tip, layoutPaths, "layout/dialog_miss_call_tip_0", R.layout.dialog_mtach_card, "layout/dialog_mtach_card_0", R.layout.dialog_pay_error, "layout/dialog_pay_error_0", R.layout.dialog_payment_pending, "layout/dialog_payment_pending_0");
            UpdateHandler.addLayouts(R.layout.dialog_payment_success, layoutPaths, "layout/dialog_payment_success_0", R.layout.dialog_payment_success2, "layout/dialog_payment_success2_0", R.layout.dialog_permission_request, "layout/dialog_permission_request_0", R.layout.dialog_progress, "layout/dialog_progress_0");
            UpdateHandler.addLayouts(R.layout.dialog_recharge_coins, layoutPaths, "layout/dialog_recharge_coins_0", R.layout.dialog_remove_friend, "layout/dialog_remove_friend_0", R.layout.dialog_report, "layout/dialog_report_0", R.layout.dialog_request_notify, "layout/dialog_request_notify_0");
            UpdateHandler.addLayouts(R.layout.dialog_retry, layoutPaths, "layout/dialog_retry_0", R.layout.dialog_roes_exchange, "layout/dialog_roes_exchange_0", R.layout.dialog_share, "layout/dialog_share_0", R.layout.dialog_story_line_question, "layout/dialog_story_line_question_0");
            UpdateHandler.addLayouts(R.layout.dialog_tip_create_account, layoutPaths, "layout/dialog_tip_create_account_0", R.layout.dialog_video_chat_close, "layout/dialog_video_chat_close_0", R.layout.dialog_vip_gift, "layout/dialog_vip_gift_0", R.layout.dialog_vip_sub, "layout/dialog_vip_sub_0");
            UpdateHandler.addLayouts(R.layout.discover_layout, layoutPaths, "layout/discover_layout_0", R.layout.double_picture_item_layout, "layout/double_picture_item_layout_0", R.layout.empty_view, "layout/empty_view_0", R.layout.error_view, "layout/error_view_0");
            UpdateHandler.addLayouts(R.layout.evaluate_dialog_layout, layoutPaths, "layout/evaluate_dialog_layout_0", R.layout.evaluate_dialog_layout2, "layout/evaluate_dialog_layout2_0", R.layout.exit_fill_user_dialog, "layout/exit_fill_user_dialog_0", R.layout.expand_text_view, "layout/expand_text_view_0");
            UpdateHandler.addLayouts(R.layout.fix_image_item, layoutPaths, "layout/fix_image_item_0", R.layout.fragment_add_friend_reminder, "layout/fragment_add_friend_reminder_0", R.layout.fragment_anchor_video, "layout/fragment_anchor_video_0", R.layout.fragment_back_story_reminder, "layout/fragment_back_story_reminder_0");
            UpdateHandler.addLayouts(R.layout.fragment_check_face_dialog, layoutPaths, "layout/fragment_check_face_dialog_0", R.layout.fragment_check_in, "layout/fragment_check_in_0", R.layout.fragment_check_in_success, "layout/fragment_check_in_success_0", R.layout.fragment_choose_photo_dialog, "layout/fragment_choose_photo_dialog_0");
            UpdateHandler.addLayouts(R.layout.fragment_complete_profile, layoutPaths, "layout/fragment_complete_profile_0", R.layout.fragment_connecting, "layout/fragment_connecting_0", R.layout.fragment_conversation_list, "layout/fragment_conversation_list_0", R.layout.fragment_delete_story_reminder, "layout/fragment_delete_story_reminder_0");
            UpdateHandler.addLayouts(R.layout.fragment_detail_video, layoutPaths, "layout/fragment_detail_video_0", R.layout.fragment_face, "layout/fragment_face_0", R.layout.fragment_face_connect, "layout/fragment_face_connect_0", R.layout.fragment_failed_story_reminder, "layout/fragment_failed_story_reminder_0");
            UpdateHandler.addLayouts(R.layout.fragment_fake_connecting, layoutPaths, "layout/fragment_fake_connecting_0", R.layout.fragment_free_chat_over, "layout/fragment_free_chat_over_0", R.layout.fragment_friend_call_reminder, "layout/fragment_friend_call_reminder_0", R.layout.fragment_friend_list, "layout/fragment_friend_list_0");
            UpdateHandler.addLayouts(R.layout.fragment_friend_recommend_dialog, layoutPaths, "layout/fragment_friend_recommend_dialog_0", R.layout.fragment_gift, "layout/fragment_gift_0", R.layout.fragment_history, "layout/fragment_history_0", R.layout.fragment_image, "layout/fragment_image_0");
            UpdateHandler.addLayouts(R.layout.fragment_inview_story_reminder, layoutPaths, "layout/fragment_inview_story_reminder_0", R.layout.fragment_language_preference_dialog, "layout/fragment_language_preference_dialog_0", R.layout.fragment_live, "layout/fragment_live_0", R.layout.fragment_maintanance_dialog, "layout/fragment_maintanance_dialog_0");
            UpdateHandler.addLayouts(R.layout.fragment_maintanance_prepare_dialog, layoutPaths, "layout/fragment_maintanance_prepare_dialog_0", R.layout.fragment_match, "layout/fragment_match_0", R.layout.fragment_match_connect, "layout/fragment_match_connect_0", R.layout.fragment_message_anchor, "layout/fragment_message_anchor_0");
            UpdateHandler.addLayouts(R.layout.fragment_message_content, layoutPaths, "layout/fragment_message_content_0", R.layout.fragment_message_video_history, "layout/fragment_message_video_history_0", R.layout.fragment_messages, "layout/fragment_messages_0", R.layout.fragment_mine, "layout/fragment_mine_0");
            UpdateHandler.addLayouts(R.layout.fragment_mine_detail, layoutPaths, "layout/fragment_mine_detail_0", R.layout.fragment_mine_edit_gender, "layout/fragment_mine_edit_gender_0", R.layout.fragment_mine_edit_name, "layout/fragment_mine_edit_name_0", R.layout.fragment_mine_header_image, "layout/fragment_mine_header_image_0");
            UpdateHandler.addLayouts(R.layout.fragment_mine_header_video, layoutPaths, "layout/fragment_mine_header_video_0", R.layout.fragment_mine_user_edit, "layout/fragment_mine_user_edit_0", R.layout.fragment_new_discovery, "layout/fragment_new_discovery_0", R.layout.fragment_new_mine_viewer, "layout/fragment_new_mine_viewer_0");
            UpdateHandler.addLayouts(R.layout.fragment_nofriend_dialog, layoutPaths, "layout/fragment_nofriend_dialog_0", R.layout.fragment_pager, "layout/fragment_pager_0", R.layout.fragment_permission_dialog, "layout/fragment_permission_dialog_0", R.layout.fragment_permission_settings_dialog, "layout/fragment_permission_settings_dialog_0");
            UpdateHandler.addLayouts(R.layout.fragment_phone_bind_dialog, layoutPaths, "layout/fragment_phone_bind_dialog_0", R.layout.fragment_register_age, "layout/fragment_register_age_0", R.layout.fragment_register_gender, "layout/fragment_register_gender_0", R.layout.fragment_register_name, "layout/fragment_register_name_0");
            UpdateHandler.addLayouts(R.layout.fragment_register_photo, layoutPaths, "layout/fragment_register_photo_0", R.layout.fragment_report_dialog, "layout/fragment_report_dialog_0", R.layout.fragment_show, "layout/fragment_show_0", R.layout.fragment_sticker, "layout/fragment_sticker_0");
            UpdateHandler.addLayouts(R.layout.fragment_story_list, layoutPaths, "layout/fragment_story_list_0", R.layout.fragment_story_video, "layout/fragment_story_video_0", R.layout.fragment_term_of_service_dialog, "layout/fragment_term_of_service_dialog_0", R.layout.fragment_unlock_gift_pic_message, "layout/fragment_unlock_gift_pic_message_0");
            UpdateHandler.addLayouts(R.layout.fragment_unlock_message, layoutPaths, "layout/fragment_unlock_message_0", R.layout.fragment_unlock_reminder, "layout/fragment_unlock_reminder_0", R.layout.fragment_viewpager, "layout/fragment_viewpager_0", R.layout.fragment_violation_dialog, "layout/fragment_violation_dialog_0");
            // This call covers codes 201 to 204.
            UpdateHandler.addLayouts(R.layout.fragment_violation_user_dialog, layoutPaths, "layout/fragment_violation_user_dialog_0", R.layout.fragment_waiting, "layout/fragment_waiting_0", R.layout.fragment_web_inner, "layout/fragment_web_inner_0", R.layout.free_evaluate_dialog_layout, "layout/free_evaluate_dialog_layout_0");
            UpdateHandler.addLayouts(R.layout.friend_content, layoutPaths, "layout/friend_content_0", R.layout.guide_page_view, "layout/guide_page_view_0", R.layout.head_item, "layout/head_item_0", R.layout.header_detail, "layout/header_detail_0");
            UpdateHandler.addLayouts(R.layout.header_upload_photo, layoutPaths, "layout/header_upload_photo_0", R.layout.image_crop_layout, "layout/image_crop_layout_0", R.layout.invoke_item_layout, "layout/invoke_item_layout_0", R.layout.item_about_us_view, "layout/item_about_us_view_0");
            UpdateHandler.addLayouts(R.layout.item_all_history, layoutPaths, "layout/item_all_history_0", R.layout.item_blocked_user, "layout/item_blocked_user_0", R.layout.item_bottom_bar, "layout/item_bottom_bar_0", R.layout.item_buy_store_view, "layout/item_buy_store_view_0");
            UpdateHandler.addLayouts(R.layout.item_chat_footer, layoutPaths, "layout/item_chat_footer_0", R.layout.item_chat_header, "layout/item_chat_header_0", R.layout.item_conversation, "layout/item_conversation_0", R.layout.item_detail_language, "layout/item_detail_language_0");
            UpdateHandler.addLayouts(R.layout.item_detail_video, layoutPaths, "layout/item_detail_video_0", R.layout.item_face, "layout/item_face_0", R.layout.item_face_filter, "layout/item_face_filter_0", R.layout.item_friend, "layout/item_friend_0");
            UpdateHandler.addLayouts(R.layout.item_friend_action, layoutPaths, "layout/item_friend_action_0", R.layout.item_friend_action_msg, "layout/item_friend_action_msg_0", R.layout.item_friend_request_item, "layout/item_friend_request_item_0", R.layout.item_friends_footer, "layout/item_friends_footer_0");
            UpdateHandler.addLayouts(R.layout.item_gift, layoutPaths, "layout/item_gift_0", R.layout.item_half_friends, "layout/item_half_friends_0", R.layout.item_image, "layout/item_image_0", R.layout.item_language_status, "layout/item_language_status_0");
            UpdateHandler.addLayouts(R.layout.item_like, layoutPaths, "layout/item_like_0", R.layout.item_message_divice, "layout/item_message_divice_0", R.layout.item_message_load, "layout/item_message_load_0", R.layout.item_message_vcard, "layout/item_message_vcard_0");
            UpdateHandler.addLayouts(R.layout.item_mine, layoutPaths, "layout/item_mine_0", R.layout.item_online_friends, "layout/item_online_friends_0", R.layout.item_permission_status, "layout/item_permission_status_0", R.layout.item_phone_binding, "layout/item_phone_binding_0");
            UpdateHandler.addLayouts(R.layout.item_photo_video_view, layoutPaths, "layout/item_photo_video_view_0", R.layout.item_preview_header, "layout/item_preview_header_0", R.layout.item_radio, "layout/item_radio_0", R.layout.item_received_gift, "layout/item_received_gift_0");
            UpdateHandler.addLayouts(R.layout.item_recharge_supprot, layoutPaths, "layout/item_recharge_supprot_0", R.layout.item_search, "layout/item_search_0", R.layout.item_select_country, "layout/item_select_country_0", R.layout.item_setting_view, "layout/item_setting_view_0");
            UpdateHandler.addLayouts(R.layout.item_settings_view, layoutPaths, "layout/item_settings_view_0", R.layout.item_sticker_image, "layout/item_sticker_image_0", R.layout.item_story_float, "layout/item_story_float_0", R.layout.item_story_foot, "layout/item_story_foot_0");
            UpdateHandler.addLayouts(R.layout.item_story_header, layoutPaths, "layout/item_story_header_0", R.layout.item_story_image, "layout/item_story_image_0", R.layout.item_story_image2, "layout/item_story_image2_0", R.layout.item_story_no_picture, "layout/item_story_no_picture_0");
            UpdateHandler.addLayouts(R.layout.item_story_picture, layoutPaths, "layout/item_story_picture_0", R.layout.item_story_pictures2, "layout/item_story_pictures2_0", R.layout.item_story_pictures3, "layout/item_story_pictures3_0", R.layout.item_story_pictures_4, "layout/item_story_pictures_4_0");
            UpdateHandler.addLayouts(R.layout.item_story_pictures_6, layoutPaths, "layout/item_story_pictures_6_0", R.layout.item_story_video, "layout/item_story_video_0", R.layout.item_stpry_prop_image, "layout/item_stpry_prop_image_0", R.layout.item_stpry_prop_text, "layout/item_stpry_prop_text_0");
            UpdateHandler.addLayouts(R.layout.item_text, layoutPaths, "layout/item_text_0", R.layout.item_user_banner, "layout/item_user_banner_0", R.layout.item_user_info, "layout/item_user_info_0", R.layout.item_video_history, "layout/item_video_history_0");
            UpdateHandler.addLayouts(R.layout.item_video_history_2, layoutPaths, "layout/item_video_history_2_0", R.layout.item_view_header, "layout/item_view_header_0", R.layout.item_web_jump, "layout/item_web_jump_0", R.layout.item_windows, "layout/item_windows_0");
            UpdateHandler.addLayouts(R.layout.layout_anchor_video_locked, layoutPaths, "layout/layout_anchor_video_locked_0", R.layout.layout_billing_progress, "layout/layout_billing_progress_0", R.layout.layout_call_error_view, "layout/layout_call_error_view_0", R.layout.layout_card_cover, "layout/layout_card_cover_0");
            UpdateHandler.addLayouts(R.layout.layout_check_in_normal, layoutPaths, "layout/layout_check_in_normal_0", R.layout.layout_check_in_special, "layout/layout_check_in_special_0", R.layout.layout_create_order_failed, "layout/layout_create_order_failed_0", R.layout.layout_emoji_unlock, "layout/layout_emoji_unlock_0");
            UpdateHandler.addLayouts(R.layout.layout_empty_data, layoutPaths, "layout/layout_empty_data_0", R.layout.layout_face_cover, "layout/layout_face_cover_0", R.layout.layout_face_loading, "layout/layout_face_loading_0", R.layout.layout_friend_apply, "layout/layout_friend_apply_0");
            UpdateHandler.addLayouts(R.layout.layout_friend_empty, layoutPaths, "layout/layout_friend_empty_0", R.layout.layout_item_divider, "layout/layout_item_divider_0", R.layout.layout_match_icons, "layout/layout_match_icons_0", R.layout.layout_message_gift, "layout/layout_message_gift_0");
            UpdateHandler.addLayouts(R.layout.layout_one_empty, layoutPaths, "layout/layout_one_empty_0", R.layout.layout_one_loading, "layout/layout_one_loading_0", R.layout.layout_phone_bind_failed, "layout/layout_phone_bind_failed_0", R.layout.layout_phone_bind_success, "layout/layout_phone_bind_success_0");
            UpdateHandler.addLayouts(R.layout.layout_phone_bind_warning, layoutPaths, "layout/layout_phone_bind_warning_0", R.layout.layout_profle_info, "layout/layout_profle_info_0", R.layout.layout_show_list_match_entry, "layout/layout_show_list_match_entry_0", R.layout.layout_show_support, "layout/layout_show_support_0");
            UpdateHandler.addLayouts(R.layout.layout_video_history_empty, layoutPaths, "layout/layout_video_history_empty_0", R.layout.learn_more_content, "layout/learn_more_content_0", R.layout.loading_layout, "layout/loading_layout_0", R.layout.loading_view, "layout/loading_view_0");
            // This call covers codes 301 to 304.
            UpdateHandler.addLayouts(R.layout.match_calling_page, layoutPaths, "layout/match_calling_page_0", R.layout.match_connect_page, "layout/match_connect_page_0", R.layout.match_exit_dialog, "layout/match_exit_dialog_0", R.layout.match_head_view_layout, "layout/match_head_view_layout_0");
            UpdateHandler.addLayouts(R.layout.match_page_initial, layoutPaths, "layout/match_page_initial_0", R.layout.match_progress, "layout/match_progress_0", R.layout.match_reward_count_dialog, "layout/match_reward_count_dialog_0", R.layout.match_select_female_layout, "layout/match_select_female_layout_0");
            UpdateHandler.addLayouts(R.layout.match_select_layout_both, layoutPaths, "layout/match_select_layout_both_0", R.layout.match_select_layout_female, "layout/match_select_layout_female_0", R.layout.match_select_layout_male, "layout/match_select_layout_male_0", R.layout.match_select_male_layout, "layout/match_select_male_layout_0");
            UpdateHandler.addLayouts(R.layout.match_select_random_layout, layoutPaths, "layout/match_select_random_layout_0", R.layout.match_sex_filter_layout, "layout/match_sex_filter_layout_0", R.layout.match_waiting_page, "layout/match_waiting_page_0", R.layout.matching_progress, "layout/matching_progress_0");
            UpdateHandler.addLayouts(R.layout.message_header, layoutPaths, "layout/message_header_0", R.layout.migrate_dialog, "layout/migrate_dialog_0", R.layout.mine_info_layout, "layout/mine_info_layout_0", R.layout.mine_space_layout, "layout/mine_space_layout_0");
            UpdateHandler.addLayouts(R.layout.mine_title_view, layoutPaths, "layout/mine_title_view_0", R.layout.mine_user_info_layout, "layout/mine_user_info_layout_0", R.layout.more_picture_item_layout, "layout/more_picture_item_layout_0", R.layout.my_story_fragment, "layout/my_story_fragment_0");
            UpdateHandler.addLayouts(R.layout.no_network_view, layoutPaths, "layout/no_network_view_0", R.layout.no_recommend_empty_view, "layout/no_recommend_empty_view_0", R.layout.notify_become_friend, "layout/notify_become_friend_0", R.layout.notify_receive_friend_request, "layout/notify_receive_friend_request_0");
            UpdateHandler.addLayouts(R.layout.one_picture_item_layout, layoutPaths, "layout/one_picture_item_layout_0", R.layout.para_mine_item_layout, "layout/para_mine_item_layout_0", R.layout.pay_fragment, "layout/pay_fragment_0", R.layout.pick_gallery_dialog_item, "layout/pick_gallery_dialog_item_0");
            UpdateHandler.addLayouts(R.layout.pick_gallery_layout, layoutPaths, "layout/pick_gallery_layout_0", R.layout.pment_invoke_layout, "layout/pment_invoke_layout_0", R.layout.popwindow_delete_conversation, "layout/popwindow_delete_conversation_0", R.layout.popwindow_message_long_click, "layout/popwindow_message_long_click_0");
            UpdateHandler.addLayouts(R.layout.popwindow_unblock_conversation, layoutPaths, "layout/popwindow_unblock_conversation_0", R.layout.post_story_fragment, "layout/post_story_fragment_0", R.layout.profile_video_message_call, "layout/profile_video_message_call_0", R.layout.radio_group_profile, "layout/radio_group_profile_0");
            UpdateHandler.addLayouts(R.layout.rating_dialog, layoutPaths, "layout/rating_dialog_0", R.layout.recommend_header_item_layout, "layout/recommend_header_item_layout_0", R.layout.recommend_item_layout, "layout/recommend_item_layout_0", R.layout.recycleview_header_profile, "layout/recycleview_header_profile_0");
            UpdateHandler.addLayouts(R.layout.remain_time_layout, layoutPaths, "layout/remain_time_layout_0", R.layout.search_item_layout, "layout/search_item_layout_0", R.layout.select_p_fragment, "layout/select_p_fragment_0", R.layout.shared_anchor_dialog, "layout/shared_anchor_dialog_0");
            // This call spans codes 349 to 352 and so crosses from group 6 into group 7. The map
            // has no grouping at all; only getDataBinder splits codes by fifty.
            UpdateHandler.addLayouts(R.layout.sticker_item, layoutPaths, "layout/sticker_item_0", R.layout.sticker_layout, "layout/sticker_layout_0", R.layout.story_flow_fragment, "layout/story_flow_fragment_0", R.layout.story_view, "layout/story_view_0");
            UpdateHandler.addLayouts(R.layout.switch_language_view, layoutPaths, "layout/switch_language_view_0", R.layout.tab_item_text_message, "layout/tab_item_text_message_0", R.layout.tab_sticker, "layout/tab_sticker_0", R.layout.tab_video_emoji, "layout/tab_video_emoji_0");
            UpdateHandler.addLayouts(R.layout.toast, layoutPaths, "layout/toast_0", R.layout.toolbar, "layout/toolbar_0", R.layout.u_item_select_layout, "layout/u_item_select_layout_0", R.layout.upgrade_dialog_layout, "layout/upgrade_dialog_layout_0");
            UpdateHandler.addLayouts(R.layout.user_info_webview_layout, layoutPaths, "layout/user_info_webview_layout_0", R.layout.video_chat_footer, "layout/video_chat_footer_0", R.layout.video_chat_footer_open, "layout/video_chat_footer_open_0", R.layout.video_emoji_item, "layout/video_emoji_item_0");
            UpdateHandler.addLayouts(R.layout.video_emojis, layoutPaths, "layout/video_emojis_0", R.layout.video_gifts, "layout/video_gifts_0", R.layout.video_prop_item, "layout/video_prop_item_0", R.layout.video_received_emoji_item_view, "layout/video_received_emoji_item_view_0");
            UpdateHandler.addLayouts(R.layout.video_received_gift_item_view, layoutPaths, "layout/video_received_gift_item_view_0", R.layout.video_received_text_item_view, "layout/video_received_text_item_view_0", R.layout.video_sent_emoji_item_view, "layout/video_sent_emoji_item_view_0", R.layout.video_sent_gift_item_view, "layout/video_sent_gift_item_view_0");
            UpdateHandler.addLayouts(R.layout.video_sent_text_item_view, layoutPaths, "layout/video_sent_text_item_view_0", R.layout.video_widgets_fragment, "layout/video_widgets_fragment_0", R.layout.view_activity_page, "layout/view_activity_page_0", R.layout.view_alarm, "layout/view_alarm_0");
            UpdateHandler.addLayouts(R.layout.view_album, layoutPaths, "layout/view_album_0", R.layout.view_album_image, "layout/view_album_image_0", R.layout.view_album_video, "layout/view_album_video_0", R.layout.view_city_group, "layout/view_city_group_0");
            UpdateHandler.addLayouts(R.layout.view_count_down, layoutPaths, "layout/view_count_down_0", R.layout.view_detail_video, "layout/view_detail_video_0", R.layout.view_empty, "layout/view_empty_0", R.layout.view_empty_story, "layout/view_empty_story_0");
            UpdateHandler.addLayouts(R.layout.view_friend_list, layoutPaths, "layout/view_friend_list_0", R.layout.view_image_view, "layout/view_image_view_0", R.layout.view_match_sex_filter, "layout/view_match_sex_filter_0", R.layout.view_message_sticker, "layout/view_message_sticker_0");
            UpdateHandler.addLayouts(R.layout.view_message_with_scroll, layoutPaths, "layout/view_message_with_scroll_0", R.layout.view_received_gifts, "layout/view_received_gifts_0", R.layout.view_recorder, "layout/view_recorder_0", R.layout.view_recorder_wave, "layout/view_recorder_wave_0");
            // This call ends the four-at-a-time run at code 396, view_send_state. The 99 calls up
            // to here cover codes 1 to 396.
            UpdateHandler.addLayouts(R.layout.view_recycler, layoutPaths, "layout/view_recycler_0", R.layout.view_refresh, "layout/view_refresh_0", R.layout.view_refresh_footer, "layout/view_refresh_footer_0", R.layout.view_send_state, "layout/view_send_state_0");
            // From code 397 the tags are stored one at a time with put, which maps each tag to its
            // boxed id. A put for a tag already in the map would replace the earlier id.
            layoutPaths.put("layout/view_story_sticker_0", Integer.valueOf(R.layout.view_story_sticker));
            layoutPaths.put("layout/view_tips_available_0", Integer.valueOf(R.layout.view_tips_available));
            layoutPaths.put("layout/view_translation_state_0", Integer.valueOf(R.layout.view_translation_state));
            // The layout-tr tag for view_trumpet_queue gets its own key. This entry and the next
            // both map to the same id, which is why the map holds one more tag than there are
            // layouts.
            layoutPaths.put("layout-tr/view_trumpet_queue_0", Integer.valueOf(R.layout.view_trumpet_queue));
            layoutPaths.put("layout/view_trumpet_queue_0", Integer.valueOf(R.layout.view_trumpet_queue));
            // Codes 401 and 402 are also stored one at a time; codes 403 to 406 go back to a
            // single addLayouts call below.
            layoutPaths.put("layout/view_user_item_0", Integer.valueOf(R.layout.view_user_item));
            layoutPaths.put("layout/view_user_item_hint_0", Integer.valueOf(R.layout.view_user_item_hint));
            // One more four-layout call for codes 403 to 406: view_video_chat_alarm, view_windows,
            // warning_tip and web_payment_layout.
            UpdateHandler.addLayouts(R.layout.view_video_chat_alarm, layoutPaths, "layout/view_video_chat_alarm_0", R.layout.view_windows, "layout/view_windows_0", R.layout.warning_tip, "layout/warning_tip_0", R.layout.web_payment_layout, "layout/web_payment_layout_0");
            // The last entry, code 407. In all, 400 tags are passed to addLayouts in 100 calls and
            // 8 are put directly, 408 in total.
            layoutPaths.put("layout/webview_layout_0", Integer.valueOf(R.layout.webview_layout));
        }
    }

  /**
   * The layouts here bind their variables by plain numeric ids and no BR class names them, so no
   * id has a name to report.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // null is returned for every localId, whether or not it is known.
    return null;
  }
}
