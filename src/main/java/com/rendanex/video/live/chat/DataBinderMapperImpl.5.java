package com.rendanex.video.live.chat;

import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids 251-300 to their binding classes. The layout id picks the case, and the root
 * view's tag must then name the same layout, or no binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These ids run from 251 to 300 with no gaps and no repeats. Java rejects two case labels with
     * the same value, so a repeated id fails at compile time instead of quietly taking the wrong
     * branch.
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
     * A new layout needs a new id, its own case with a tag check, and a matching import. An id
     * left without a case gets null instead of an error.
     */
    private static final int LAYOUT_LOADINGVIEW = 300;

    // Creates the binding for layout ids 251-300 after checking the root view's tag.
    public static ViewDataBinding getBinderForLayoutId(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Any id outside 251-300 falls to the default branch and gets null, not an exception, so
        // callers must check for null. An id inside the range always gets a new binding or an
        // IllegalArgumentException, never null. For example, 262 with tag
        // "layout/item_story_video_0" gives a new StoryBinding2, 262 with
        // "layout/item_story_image_0" throws, and 250 or 301 gives null.
        switch (layoutId) {
            // Every case ends in either a return or a throw, so no case can fall through into the
            // next one. A new case added here must end the same way.
            case LAYOUT_ITEMSTORYFLOAT:
                // The string literal is on the left of equals, so a null tag is simply a mismatch
                // and reaches the throw below rather than causing a NullPointerException. The tag
                // is typed Object, so a tag that is not a String never matches.
                if ("layout/item_story_float_0".equals(tag)) {
                    // Each call builds a new binding for the given view; nothing is cached or
                    // reused between calls. The binding class here is fixed for this layout id,
                    // and callers that cast the result depend on getting this exact class back.
                    return new MessageVideoBinding(view, component);
                }
                // The message literal repeats the layout name from the tag check above. Keep the
                // two the same when a layout is renamed, so the exception names the layout that
                // was actually checked.
                throw new IllegalArgumentException(c_2.d("The tag for item_story_float is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYFOOT:
                // Only the exact tag with the "_0" suffix is accepted. Any other suffix throws,
                // even when the layout name before it is the same.
                if ("layout/item_story_foot_0".equals(tag)) {
                    return new MessageFlowBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_foot is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYHEADER:
                if ("layout/item_story_header_0".equals(tag)) {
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
            case LAYOUT_ITEMSTORYNOPICTURE:
                if ("layout/item_story_no_picture_0".equals(tag)) {
                    return new StoryDetailBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_no_picture is invalid. Received: ", tag));
            case LAYOUT_ITEMSTORYPICTURE:
                if ("layout/item_story_picture_0".equals(tag)) {
                    return new StoryItemBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for item_story_picture is invalid. Received: ", tag));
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
                // The tag here has an underscore before the digit ("pictures_4"), while
                // item_story_pictures2 and item_story_pictures3 above do not. Tag strings cannot
                // be rebuilt from the constant names, so copy each one exactly.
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
            // "stpry" is spelled this way in both the constant and the tag. The tag must match the
            // view's tag exactly, so changing the spelling on one side only makes this case always
            // throw.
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
                    // The tag differs from item_video_history only by the "_2" before "_0". An
                    // exact match is required, so neither layout's tag is accepted for the other's
                    // id.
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
            // "profle" must match the tag text exactly; the comparison is case-sensitive with no
            // normalising.
            case LAYOUT_LAYOUTPROFLEINFO:
                if ("layout/layout_profle_info_0".equals(tag)) {
                    return new AnchorStatusBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for layout_profle_info is invalid. Received: ", tag));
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
            // The class built here is chosen by layout id only; its name need not match the layout
            // name. Change the class only together with every place that casts the result for
            // loading_layout.
            case LAYOUT_LOADINGLAYOUT:
                if ("layout/loading_layout_0".equals(tag)) {
                    return new ErrorRetryBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for loading_layout is invalid. Received: ", tag));
            // 300 is the highest id handled here. Any id above it returns null from the default
            // branch.
            case LAYOUT_LOADINGVIEW:
                if ("layout/loading_view_0".equals(tag)) {
                    return new LoadingViewBinding(view, component);
                }
                throw new IllegalArgumentException(c_2.d("The tag for loading_view is invalid. Received: ", tag));
            // Null is the only result that is neither a binding nor an exception, and only ids
            // outside this table produce it.
            default:
                return null;
        }
    }
}
