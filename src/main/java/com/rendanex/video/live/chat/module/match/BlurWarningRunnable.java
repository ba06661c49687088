/*
 * Runnable for a match video fragment that turns the remote-blur warning on or off. With show true
 * it fades in the warning row with the peer's name, sets a click handler on the city text, marks
 * the call blurred and reports a "remove blur show" event with caller, callee, match type and
 * target jid. With show false it hides the row and clears the blurred flag. Both paths end by
 * refreshing the remote blur for the current main-panel state. Nothing runs unless the fragment's
 * activity is valid.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import co.chatsdk.xmpp.webrtc.xmpp.Call;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;
import app.databinding.LiveFragmentBinding;
import listener.ClickDispatcher;
import app.SessionManager;

public final class BlurWarningRunnable implements Runnable {
    public final MatchVideoFragment fragment;
    public final boolean show;

    public BlurWarningRunnable(MatchVideoFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MatchVideoFragment videoFragment = fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // When the activity is no longer valid, the runnable does nothing and leaves the views and
        // the blurred flag untouched.
        if (UIHelper.isValidActivity(videoFragment.getActivity())) {
            if (show) {
                Context context = MiApp.AppHolder.getInstance();
                Object[] formatArgs = new Object[1];
                UserProfile userProfile = videoFragment.getUserProfile();
                // A missing profile puts an empty name into the warning text instead of failing.
                formatArgs[0] = userProfile != null ? userProfile.getName() : "";
                String warning = context.getString(R.string.blur_warning_des, formatArgs);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(warning, "MiApp.app.getString(\n   …else \"\"\n                )");
                LiveFragmentBinding binding = videoFragment.binding;
                // The check throws if the binding has already been cleared, so this path expects
                // the fragment's view to still exist.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                View view = binding.infoRow;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding!!.llErrorOther");
                TextView tvEventHintMsg = binding.nameText;
                if (tvEventHintMsg != null) {
                    // Cancelling any running fade and resetting alpha to 0 makes each show start
                    // again from transparent, even if an earlier fade was only part done.
                    view.animate().cancel();
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                    tvEventHintMsg.setText(warning);
                    // The row goes from transparent to fully opaque over 1000 ms.
                    view.animate().alpha(1.0f).setListener(new FadeOutEndListener()).setDuration(1000).start();
                }
                binding.cityText.setOnClickListener(new ClickDispatcher(videoFragment, 15));
                videoFragment.setCallBlurred(true);
                Call call = videoFragment.currentCall;
                // Without a current call, the caller and callee are both reported as empty
                // strings.
                String caller = call == null ? "" : call.getCaller();
                String callee = call != null ? call.getCallee() : "";
                String sexFilter = videoFragment.getCurrentSex();
                String targetJid = videoFragment.getTargetJid();
                tracking.AnalyticsParams<String, Object> createParams = androidx.activity.e_2.e("caller_jid", caller, "callee_jid", callee);
                createParams.put("match_type", sexFilter);
                androidx.activity.result.c_2.i(createParams, "user_jid", "target_jid", targetJid);
                EventReporter.reportEvent("event_videochat_remove_blur_show", createParams);
                videoFragment.refreshRemoteBlur(videoFragment.mainPanelShown);
                return;
            }
            // On the hide path the row is removed from layout at once, with no fade and no event.
            LiveFragmentBinding binding = videoFragment.binding;
            kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
            View view = binding.infoRow;
            view.setVisibility(View.GONE);
            videoFragment.setCallBlurred(false);
            videoFragment.refreshRemoteBlur(videoFragment.mainPanelShown);
        }
    }
}
