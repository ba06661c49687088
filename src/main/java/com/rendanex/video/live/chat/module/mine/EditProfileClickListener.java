/*
 * One click handler for two profile entries, chosen by index. Index 0 opens payment history,
 * passing the URL from the session's main info, which may be null. Every other index opens profile
 * editing and reports an event, unless the session role is restricted, in which case a login
 * suggestion toast is shown instead.
 */
package com.rendanex.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.mine.edit.MineEditActivity;
import com.rendanex.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;

import app.SessionManager;


public final class EditProfileClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public EditProfileClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                final Activity activity = fragment.getActivity();
                // requireActivity below throws when the fragment has no activity, so the activity
                // is checked first.
                if (UIHelper.isValidActivity(activity)) {
                    final Activity activity2 = fragment.requireActivity();
                    kotlin.Lazy instance = SessionManager.instanceHolder;
                    String paymentHistoryUrl = null;
                    // Without main info the "target_url" extra is null and PaymentHistoryActivity
                    // gets no URL.
                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getInstance().getMainInfo();
                    if (mainInfoResponse != null) {
                        paymentHistoryUrl = mainInfoResponse.paymentHistoryUrl;
                    }
                    Intent intent = new Intent(activity2, PaymentHistoryActivity.class);
                    intent.putExtra("target_url", paymentHistoryUrl);
                    activity2.startActivity(intent);
                }
                return;
            }
            default: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    kotlin.Lazy instance2 = SessionManager.instanceHolder;
                    // Restricted roles get the toast only; no event is reported and the editor is
                    // not opened.
                    if (!SessionManager.SessionHelper.isRoleRestricted()) {
                        EventReporter.reportEventByName("event_me_information");
                        // The event is reported before the editor starts.
                        MineEditActivity.MineEditLauncher.start(activity);
                    }
                    else {
                        LBEToast.makeToastFromResource(activity, R.string.login_suggest, Toast.LENGTH_SHORT);
                    }
                }
                return;
            }
        }
    }
}
