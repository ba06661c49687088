/*
 * RTL-aware pager for the messages tab that keeps its page fragments and titles in two parallel
 * lists. init must run once before use. It adds the conversations page, then the friends page,
 * keeps the conversations fragment for scroll listener wiring, and installs an adapter on the
 * host's child fragment manager. The adapter serves pages straight from those lists.
 */
package com.rendanex.video.live.chat.module.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.friends.FriendsFragment;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import app.conversation.ConversationListFragment;

import java.util.ArrayList;
import java.util.List;

public class MessagesViewPager extends RtlViewPager {

    private PagerAdapter mPagerAdapter;

    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    private MiConversationListFragment mConversationsFragment;

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiConversationListFragment getConversationsFragment() {
        return mConversationsFragment;
    }

    public List<String> getTitles() {
        return mTitles;
    }

    /**
     * Returns null before init fills the list; after that, the current item indexes mFragments
     * directly.
     */
    public Fragment getCurrentFragment() {
        if (mFragments == null || mFragments.isEmpty()) {
            return null;
        }

        return mFragments.get(getCurrentItem());
    }

    public void init(Fragment hostFragment) {
        mTitles.add(getContext().getResources().getString(R.string.messages));
        // Conversations sit at index 0, matching MessagesFragment's MESSAGE_PAGE_INDEX.
        mFragments.add(mConversationsFragment = new ConversationListFragment());

        mTitles.add(getContext().getResources().getString(R.string.friends));
        mFragments.add(new FriendsFragment());

        mPagerAdapter = new PagerAdapter(hostFragment.getChildFragmentManager());
        // A limit of 2 keeps both pages alive off screen, so switching tabs does not tear either
        // down.
        setOffscreenPageLimit(2);
        setAdapter(mPagerAdapter);
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // Before init there is no conversations fragment, so the listener is silently dropped.
        if (mConversationsFragment != null) {
            mConversationsFragment.scrollListener = scrollListener;
        }
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object item) {
            // POSITION_NONE marks every page stale on notifyDataSetChanged, so all are rebuilt.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
