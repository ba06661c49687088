/*
 * Click listener that forwards a tap to a MatchSuccessFragment according to its kind. Kind 0
 * starts the call through onCallClick, and every other kind hangs up the fragment's current
 * VideoCallFragment2 if there is one.
 */
package app.videocall;

import android.view.View;

import runtime.Checks;

public final class ClickAction implements View.OnClickListener {
	public final int kind;
	public final MatchSuccessFragment fragment;

    public ClickAction(int kind, MatchSuccessFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchSuccessFragment target1;
        MatchSuccessFragment target2;
        switch (this.kind) {
            case 0:
                target1 = this.fragment;
                Checks.checkParameterIsNotNull(target1, "this$0");
                target1.onCallClick();
                return;
            default:
                target2 = this.fragment;
                Checks.checkParameterIsNotNull(target2, "this$0");
                VideoCallFragment2 callFragment;
                 // With no call fragment there is nothing to hang up, so the click does nothing.
                 if ((callFragment = target2.callFragment) != null) {
                    callFragment.hangUp();
                 }
                return;
        }

    }

}
