package com.rendanex.video.live.chat;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the small layout ids declared below to their generated binding classes. Each id is paired
 * with exactly one expected view tag, and the switch in createBinding is the only place that
 * pairing is written down. Adding a layout means adding a constant, a case and its tag string
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The ids run without gaps from 301 to 350, one per layout, in alphabetical order of the
     * layout name. They are private to this class and are not Android resource ids. Each value
     * must stay unique, because a repeated value would give two case labels with the same constant
     * and the switch would not compile.
     */
    private static final int LAYOUT_MATCHCALLINGPAGE = 301;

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

    private static final int LAYOUT_MATCHWAITINGPAGE = 315;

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

    private static final int LAYOUT_STICKERLAYOUT = 350;

    /**
     * Builds the binding for one inflated root view. It is static and reads no fields, so it needs
     * no instance and keeps no state between calls. The view and component are handed to the
     * binding constructor without being checked. The result is a new binding when the id is known
     * and the tag matches. An unknown id returns null. A known id with a wrong or missing tag
     * throws IllegalArgumentException.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId,
            Object tagObj) {
        // Each case tests its own tag and either returns or throws, so no case falls through into
        // the next. Reordering the cases changes nothing.
        switch (localizedLayoutId) {
            // The binding class picked for a layout does not have to share the layout's name. Here
            // match_calling_page yields MatchCallBinding. When tracing a view to its binding,
            // follow the tag string in the case, not the class name.
            case  LAYOUT_MATCHCALLINGPAGE: {
                // The string literal is the receiver of equals, so a null tagObj simply fails the
                // match and reaches the throw below instead of raising a NullPointerException.
                // Only the exact "_0" form is accepted. A tag for the same layout with any other
                // suffix, such as "layout/match_calling_page_1", is rejected.
                if ("layout/match_calling_page_0".equals(tagObj)) {
                    return new MatchCallBinding(view, component);
                }
                // A tag that does not match means the view was not inflated from the layout this
                // id stands for. Throwing here stops a binding from being attached to the wrong
                // view tree. The message names the expected layout and passes along the received
                // tag, which may be null.
                throw new IllegalArgumentException(c_2.d("The tag for match_calling_page is invalid. Received: ", tagObj));
            }
            // The constant name and the tag differ here: the tag is match_connect_page and the
            // binding is MatchBinding. Keep the tag string in step with the layout file, whatever
            // the constant is called.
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
            // match_progress (306) and matching_progress (316) differ by only a few letters. They
            // are separate layouts with separate ids and separate bindings,
            // PlaceholderFrameBinding and InnerProgressBinding.
            case  LAYOUT_MATCHPROGRESS: {
                if ("layout/match_progress_0".equals(tagObj)) {
                    return new PlaceholderFrameBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_progress is invalid. Received: ", tagObj));
            }
            case  LAYOUT_MATCHREWARDCOUNTDIALOG: {
                if ("layout/match_reward_count_dialog_0".equals(tagObj)) {
                    return new MatchCardBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for match_reward_count_dialog is invalid. Received: ", tagObj));
            }
            // match_select_female_layout (308) and match_select_layout_female (310) are different
            // layouts. The same holds for match_select_male_layout (312) and
            // match_select_layout_male (311). Only the word order in the tag tells them apart, so
            // copy tags exactly when editing these cases.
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
            // The random layout is bound by MatchSexFilterBinding. match_sex_filter_layout, in the
            // next case, is bound by MatchSelectDialogBinding. The tag string decides which class
            // is built, not how the names read.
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
            // notify_become_friend is the only case here that builds a class with the Impl suffix.
            // Every other case builds a class named without it.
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
            // The tag spells the layout as recycleview_header_profile. It must match the layout's
            // file name letter for letter, or every inflation of it will throw.
            case  LAYOUT_RECYCLEVIEWHEADERPROFILE: {
                if ("layout/recycleview_header_profile_0".equals(tagObj)) {
                    return new RecycleviewHeaderProfileBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for recycleview_header_profile is invalid. Received: ", tagObj));
            }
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
            // sticker_item (349) and sticker_layout (350) are separate layouts. They yield
            // StickerItemBinding2 and BeautyStickerBinding respectively.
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
        // This is reached only for an id outside 301 to 350, because every known id either returns
        // or throws above. Callers must treat null as "not handled here", not as a failed bind.
        return null;
    }
}
