/*
 * Click handler for two profile rows, chosen by index: index 0 asks the check-in launcher for the
 * award list with source "me", and any other index reports a privacy-policy event and opens the
 * policy URL. Both branches act only while the fragment is added.
 */
package com.rendanex.video.live.chat.module.mine;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;

import app.checkin.CheckInDialogLauncher;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public PrivacyPolicyClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                boolean added = fragment.isAdded();
                if (added) {
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity can still be null here, so it is checked again before it is
                    // handed to the launcher.
                    if (activity != null) {
                        CheckInDialogLauncher.requestAwardList(activity, "me", true);
                    }
                }
                return;
            }
            default: {
                boolean added = fragment.isAdded();
                if (added) {
                    // The event is reported only when the page will actually be opened.
                    EventReporter.reportEventByName("event_setting_privacy_policy_show");
                    Context context = fragment.getContext();
                    String url = fragment.getResources().getString(R.string.policy_url);
                    UIHelper.openUrl(context, url);
                }
                return;
            }
        }
    }
}
