/*
 * Start-button handler for the match page that acts only inside HomeActivity. It reports a match
 * click with the current match type. It then requests photo permissions if any are missing, and
 * otherwise starts a random match unless the session first sends the user to complete their
 * profile.
 */
package com.rendanex.video.live.chat.module.match;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import analytics.EventReporter;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import app.config.PhotoPermissions;
import app.SessionManager;
import permission.PermissionHelper;

public final class MatchStartClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    public MatchStartClickListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() instanceof HomeActivity) {
            String str = fragment.matchType;
            // matchType must be non-null here, or the check throws before any event is sent.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "matchType");
            tracking.AnalyticsParams<String, Object> createBaseParams = EventReporter.createBaseParams();
            createBaseParams.put("match_type", str);
            EventReporter.reportEvent("event_match_click", createBaseParams);
            FragmentActivity activity = fragment.getActivity();
            String[] permissions = PhotoPermissions.permissions;
            if (!PermissionHelper.hasPermissions(activity, permissions)) {
                // Nothing more runs on this click after the permission request.
                PermissionHelper.requestPermissions(fragment.getActivity(), null, 0, permissions);
            } else if (!SessionManager.SessionHelper.getInstance().tryCompleteProfile(fragment.getActivity(), "match", "match")) {
                fragment.startRandomMatch();
            }
        }
    }
}
