package com.rendanex.video.live.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.result.c_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Builds binding objects for internal layout ids 351 to 400 and lists the base-adapters mapper as
 * its one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * 407 is only the starting capacity. The array begins empty and grows past that size if more
     * entries are put in. Being public, static and mutable, it can be changed by any code that
     * reaches it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(407);

    // Creates the binding for the internal layout ids 351 to 400 after checking the root view's tag.
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int view_layout_id, Object tag) {
        // Each case accepts one exact tag string, or two for id 400. An id outside 351 to 400
        // matches no case and reaches the null return at the end instead of an exception.
        switch(view_layout_id) {
            case 351:
                // The literal is the receiver of equals, so a null tag does not raise a
                // NullPointerException here. It fails the match and goes to the
                // IllegalArgumentException branch like any other wrong tag. The same holds for
                // every case below.
                if ("layout/story_flow_fragment_0".equals(tag)) {
                    return new StoryFlowFragmentBinding(view, component);
                } else {
                    // The layout name in this message repeats the one inside the tag literal
                    // above. If a case is edited, change both together so the error names the
                    // layout that was actually checked.
                    throw new IllegalArgumentException(c_2.d("The tag for story_flow_fragment is invalid. Received: ", tag));
                }
            case 352:
                if ("layout/story_view_0".equals(tag)) {
                    return new StoryListBinding2(view, component);
                } else {
                    throw new IllegalArgumentException(c_2.d("The tag for story_view is invalid. Received: ", tag));
                }
            case 353:
                if ("layout/switch_language_view_0".equals(tag)) {
                    // Class names here do not follow layout names; switch_language_view builds
                    // LoadingBinding3. The tag string decides which class a case creates, so a
                    // class can be renamed without touching the tag.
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
            // This is the only id that accepts two tags; every other case accepts exactly one.
            case 400:
                // This layout has a Turkish variant with its own binding class.
                if ("layout-tr/view_trumpet_queue_0".equals(tag)) {
                    // The two tags differ only in their resource folder prefix, so at most one can
                    // match and the order of these two checks does not change the result. Callers
                    // can get either GiftScrollBinding or GiftBannerBinding for id 400, depending
                    // on which variant was inflated, and must not assume one concrete class.
                    return new GiftScrollBinding(view, component);
                }
                if ("layout/view_trumpet_queue_0".equals(tag)) {
                    return new GiftBannerBinding(view, component);
                }
                // Reached only when neither variant's tag matched, which includes a null tag.
                throw new IllegalArgumentException(c_2.d("The tag for view_trumpet_queue is invalid. Received: ", tag));
        }
        // Null means this method does not handle the id. A handled id always returns a binding or
        // throws, and never returns null.
        return null;
    }
    /**
     * Each call returns a fresh list holding a new base-adapters mapper, so a caller that changes
     * the list does not affect later calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single add below. Adding more dependencies only makes the
        // list grow and does not break it.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }
}
