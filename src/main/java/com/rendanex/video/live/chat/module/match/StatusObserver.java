/*
 * One LiveData observer class for three fragments, selected by type. Type 0 watches a
 * MatchConnectFragment's call state, 1 renders a MineDetailFragment's online status, and any other
 * type refreshes a MyStoryFragment's story list. The target is cast to the fragment that belongs
 * to its type, so a mismatched pair fails with ClassCastException on the first change.
 */
package com.rendanex.video.live.chat.module.match;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import base.BaseBindingFragment;
import app.call.video.CallState;
import app.databinding.ProfileDetailBinding;
import app.databinding.StoryListBinding3;
import app.onlinestatus.OnlineStatus;
import app.onlinestatus.OnlineStatusFormatter;
import app.story.StoryListAdapter;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class StatusObserver implements Observer {
    public final int type;
    public final BaseBindingFragment target;

    public StatusObserver(BaseBindingFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        BaseBindingFragment fragment = this.target;
        switch (type) {
            case 0: {
                // Any state other than CONVERSATION is ignored, so this observer never restarts
                // the animation.
                MatchConnectFragment matchConnectFragment = (MatchConnectFragment) fragment;
                CallState state = (CallState) value;
                // Only CONVERSATION stops the progress animation.
                if (state == CallState.CONVERSATION) {
                    matchConnectFragment.stopProgressAnimation();
                }
                break;
            }
            case 1: {
                MineDetailFragment detailFragment = (MineDetailFragment) fragment;
                OnlineStatus status = (OnlineStatus) value;
                // Status 1 shows the online label and colours, 2 the busy ones, and every other
                // value shows last-online text with offline colours. Each branch skips quietly
                // when the binding is null.
                switch (status.onlineStatus) {
                    case 1: {
                        ProfileDetailBinding binding = detailFragment.binding;
                        if (binding != null) {
                            String text = MiApp.Companion.getApp().getResources().getString(R.string.status_online);
                            binding.nameText.setText(text);
                            binding.nameText.setTextColor(MiApp.Companion.getApp().getResources().getColor(R.color.anchor_online));
                            binding.divider.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(MiApp.Companion.getApp().getResources(), R.drawable.anchor_online_status, null));
                        }
                        break;
                    }
                    case 2: {
                        ProfileDetailBinding binding = detailFragment.binding;
                        if (binding != null) {
                            String text = MiApp.Companion.getApp().getResources().getString(R.string.status_busy);
                            binding.nameText.setText(text);
                            binding.nameText.setTextColor(MiApp.Companion.getApp().getResources().getColor(R.color.anchor_busy));
                            binding.divider.setBackground(MiApp.Companion.getApp().getResources().getDrawable(R.drawable.anchor_busy_status));
                        }
                        break;
                    }
                    default: {
                        ProfileDetailBinding binding = detailFragment.binding;
                        if (binding != null) {
                            // The offline text is built from the whole status object, not just its
                            // code.
                            String text = OnlineStatusFormatter.INSTANCE.formatLastOnline(status);
                            binding.nameText.setText(text);
                            binding.nameText.setTextColor(MiApp.Companion.getApp().getResources().getColor(R.color.anchor_offline));
                            binding.divider.setBackground(MiApp.Companion.getApp().getResources().getDrawable(R.drawable.anchor_offline_status));
                        }
                    }
                }
                break;
            }
            default: {
                // mAdapter is read without a null check, so the adapter must exist before the
                // first update arrives.
                MyStoryFragment storyFragment = (MyStoryFragment) fragment;
                List stories = (List) value;
                StoryListAdapter adapter = storyFragment.mAdapter;

                // Replaces rather than appends: the adapter's list is cleared and then filled with
                // the whole new value, so the observed list must hold every story. A null value
                // throws in addAll.
                adapter.getItems().clear();
                List<Object> items = adapter.getItems();
                items.addAll(stories);
                // Redraws all rows, since the individual changes are not tracked.
                adapter.notifyDataSetChanged();
                StoryListBinding3 refreshBinding = storyFragment.binding;

                // Both the refresh and the load-more indicators are ended on each update,
                // whichever one started the load; a null binding or layout skips that step
                // silently.
                if (refreshBinding != null) {
                    SmartRefreshLayout refreshLayout = refreshBinding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }

                StoryListBinding3 loadMoreBinding = storyFragment.binding;

                if (loadMoreBinding != null) {
                    SmartRefreshLayout refreshLayout = loadMoreBinding.refreshLayout;
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                    }
                }

                ViewDataBinding rootBinding = storyFragment.binding;

                if (rootBinding != null) {
                    View root = rootBinding.getRoot();
                    if (root != null) {
                        // Posts a task on the root view one second later; nothing is posted when
                        // the binding is null.
                        root.postDelayed(new androidx.activity.l_2(storyFragment, 14), 1000L);
                    }
                }
            }
        }

    }
}
