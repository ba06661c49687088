package app.videocall;

import android.view.View;

import runtime.Checks;

/**
 * Click handler for MatchSuccessFragment. Kind 0 starts a call and every other kind hangs up.
 */
public final class ClickAction implements View.OnClickListener {
	public final int kind;
	public final MatchSuccessFragment fragment;

    public ClickAction(int kind, MatchSuccessFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i;
        MatchSuccessFragment target1;
        int i2;
        MatchSuccessFragment target2;
        switch (this.kind) {
            case 0:
                i = MatchSuccessFragment.ZERO_CODE;
                target1 = this.fragment;
                Checks.checkParameterIsNotNull(target1, "this$0");
                target1.onCallClick();
                return;
            default:
                i2 = MatchSuccessFragment.ZERO_CODE;
                target2 = this.fragment;
                Checks.checkParameterIsNotNull(target2, "this$0");
                VideoCallFragment2 return_fr;
                 // If callFragment is null the hang-up click does nothing.
                 if ((return_fr = target2.callFragment) != null) {
                    return_fr.hangUp();
                 }
                return;
        }

    }

}
