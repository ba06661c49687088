/*
 * Handles hang-up clicks on a MatchSuccessFragment. Kind 0 reports the click with the contact
 * taken from the fragment arguments and loads the storyline. If a MatchCallFragment is active, it
 * then reports a cancelled connect with that call's details and hangs up. If there is no call
 * fragment, it finishes the host activity when that activity is still alive. Any other kind only
 * hangs up the call fragment when one is present.
 */
package app.videocall;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;

import analytics.EventReporter;
import app.MatchConfigHolder;
import runtime.Checks;

import com.rendanex.video.live.chat.utility.UIHelper;

public final class HangupClickListener implements View.OnClickListener {
    public final int kind;
    public final MatchSuccessFragment fragment;

    public HangupClickListener(int kind, MatchSuccessFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoCallFragment2 matchCallFragment;
        MatchCallFragment callFragment;
        MatchSuccessFragment target1;
        switch (kind) {
            case 0:
                target1 = this.fragment;
                Checks.checkParameterIsNotNull(target1, "this$0");
                // requireArguments throws if the fragment has no arguments, and checkNotNull fails
                // if EXTRA_CONTACT is absent, so both must be set before this button can be
                // clicked.
                String contact = target1.requireArguments().getString("EXTRA_CONTACT");
                Checks.checkNotNull(contact);
                EventReporter.reportEventWithJid("event_matching_success_hangup_click", contact);
                target1.loadStoryline();
                if ((callFragment = target1.callFragment) != null) {
                    // Milliseconds since the call started: a call started at 1000 and clicked at
                    // 4500 gives 3500.
                    long onStartTime = System.currentTimeMillis() - callFragment.callStartTime;
                    String targetJid = callFragment.getTargetJid();
                    String source = callFragment.source;
                    String reportSource = callFragment.getSourceName();
                    String priceText = String.valueOf(callFragment.getPrice());
                    Object tracker = MatchConfigHolder.Companion;
                    BaseBundle bundle = callFragment.getArguments();
                    // If there are no arguments, the price defaults to 0 before the affordability
                    // check.
                    int i3 = bundle != null ? bundle.getInt("price") : 0;
                    boolean costAllowed = MatchConfigHolder.MatchCostCalculator.canAfford(i3);
                    EventReporter.reportVideoChatConnectClickCancel(onStartTime, targetJid, source, "call", reportSource, priceText, "card", callFragment.getSidOrEmpty(), costAllowed);
                    // Reporting comes first, so every value in the event is read from the call
                    // fragment before hangUp runs.
                    callFragment.hangUp();
                    return;
                } else if (UIHelper.isActivityAlive(target1.getActivity())) {
                    Activity activity = target1.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                target1 = this.fragment;
                Checks.checkParameterIsNotNull(target1, "this$0");
                if ((matchCallFragment = target1.callFragment) != null) {
                    matchCallFragment.hangUp();
                    return;
                }
                return;
        }


    }
}
