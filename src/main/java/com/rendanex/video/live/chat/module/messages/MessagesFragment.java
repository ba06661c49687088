/*
 * Messages tab holding a two-page pager: conversations at index 0 and friends at 1. initView sets
 * up the pager, its tabs and the history icon, and requests the current user so UserFetchCallback
 * can store the profile. Page selection and onAction both log a page-show event and forward
 * onAction to the current page when it implements ActionCallback. Becoming visible triggers a
 * one-time refresh, and becoming hidden reports how long the page stayed visible.
 */
package com.rendanex.video.live.chat.module.messages;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import analytics.EventReporter;
import base.BaseBindingFragment;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.ui.widgets.ActionCallback;
import com.rendanex.video.live.chat.utility.UIHelper;
import app.databinding.MessagesTabBinding;
import app.chat.friends.FriendsStateCache;

public class MessagesFragment extends BaseBindingFragment<MessagesTabBinding> implements ActionCallback {

    public static final int MESSAGE_PAGE_INDEX = 0;
    /**
     * Starts true and is cleared on the first visible refresh, so later visibility changes skip
     * the refresh unless it is set true again.
     */
    public boolean needsRefresh = true;
    /**
     * Epoch milliseconds when the page last became visible; 0 until then.
     */
    public long pageEnterTime=0;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final String getRoot() {
        return "message";
    }

    @Override
    public final void initView() {
        UIHelper.fixStatusBar(binding.dividerView);
        binding.viewPager.init(MessagesFragment.this);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                switch (position) {
                    case MESSAGE_PAGE_INDEX:
                        EventReporter.logEvent("event_message_page_show");
                        break;
                    case 1:
                        EventReporter.logEvent("event_friend_page_show");
                        break;
                }

                // Forwards the selection to the newly current page through its onAction.
                if (binding != null && binding.viewPager.getCurrentFragment() instanceof ActionCallback) {
                    ((ActionCallback) binding.viewPager.getCurrentFragment()).onAction();
                }
            }
        });

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(),MessageVideoHistoryActivity.class));
            }
        });
        ApiHelper.requestCurrentUserFromServer(bindToLifecycle(), new UserFetchCallback());
    }


    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible && needsRefresh) {
            needsRefresh = false;
            if (binding != null && binding.viewPager.getAdapter() != null) {
                // MessagesViewPager's adapter answers POSITION_NONE for every item, so this makes
                // the pager drop and re-instantiate every page.
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
            FriendsStateCache.getInstance().reload();
        }
        if(visible){
            pageEnterTime = System.currentTimeMillis();
        }else {
            // On hiding, reports the stay from pageEnterTime, keyed by this instance's hash code;
            // if the page was never visible, the start time is still 0.
            EventReporter.reportStayTime(String.valueOf(this.hashCode()),pageEnterTime,"message");
        }
    }

    @Override
    public final void onAction() {
        if (binding != null && binding.viewPager.getCurrentFragment() instanceof ActionCallback) {
            ((ActionCallback) binding.viewPager.getCurrentFragment()).onAction();
        }
        // Logs the same page-show event as a manual page selection, based on the current item.
        if(binding!=null){
            switch (binding.viewPager.getCurrentItem()) {
                case MESSAGE_PAGE_INDEX:
                    EventReporter.logEvent("event_message_page_show");
                    break;
                case 1:
                    EventReporter.logEvent("event_friend_page_show");
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
