/*
 * Click handler for two profile rows, chosen by index: index 0 starts PaymentHistoryActivity with
 * the payment-history URL from the session's main info, and any other index opens the settings
 * screen with a slide-in animation. Both branches start nothing when the fragment's activity is
 * not valid.
 */
package com.rendanex.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.rendanex.video.live.chat.module.setting.MiSettingActivity;
import com.rendanex.video.live.chat.utility.UIHelper;

import app.SessionManager;


public final class PaymentHistoryOrSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;
    public PaymentHistoryOrSettingsClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                final Activity activity = fragment.getActivity();
                // Checked before requireActivity, which throws when the fragment is detached.
                if (UIHelper.isValidActivity(activity)) {
                    final Activity activity2 = fragment.requireActivity();
                    kotlin.Lazy instance = SessionManager.instanceHolder;
                    String paymentHistoryUrl = null;
                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getInstance().getMainInfo();
                    if (mainInfoResponse != null) {
                        // Stays null when there is no main info, and the null is still passed as
                        // "target_url".
                        paymentHistoryUrl = mainInfoResponse.paymentHistoryUrl;
                    }
                    Intent intent = new Intent(activity2, PaymentHistoryActivity.class);
                    intent.putExtra("target_url", paymentHistoryUrl);
                    activity2.startActivity(intent);
                }
                return;
            }
            default: {
                boolean valid = UIHelper.isValidActivity(fragment.getActivity());
                if (valid) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intent intent = new Intent(requireActivity, MiSettingActivity.class);
                    requireActivity.startActivity(intent);
                    // The settings screen slides in from the right while the current screen stays
                    // put.
                    requireActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide);
                }
                return;
            }
        }
    }
}
