/*
 * Activity hosting the video history list. init titles the toolbar and adds a
 * MiMessageVideoHistoryFragment with empty arguments into the fragment container, using fade
 * animations.
 */
package com.rendanex.video.live.chat.module.messages;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import app.databinding.LiveDataObserver;

/**
 *  视频消息记录的列表
 */

public class MessageVideoHistoryActivity extends MiVideoChatActivity<LiveDataObserver> {

    public static final int DEFAULT_VALUE = 0;
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_message_video_history;
    }

    @Override
    public final String getRoot() {
        return "message";
    }

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(R.string.video_history);
        binding.toolbar.setTbTitleColor(Color.WHITE);

        Bundle bundle = new Bundle();
        Fragment fragment = new MiMessageVideoHistoryFragment();
        fragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        // If a fragment already sits in the container, as when the system restores it after
        // recreation, the new one is dropped so no second copy stacks on top.
        if (fm.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Fade applies to enter and exit; the pop animations are 0, meaning none.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
        transaction.add(R.id.fragment_container, fragment, null);
        transaction.commit();
    }
}
