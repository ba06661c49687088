package animation;

import app.videocall.VideoCallFragment;

import functions.ResultAction;

/** Ends of the call screens' animations, chosen by number; the target's type goes with the number. */
public final class AnimationCallback implements ResultAction {
    public final Object target;
    public final int kind;

    public AnimationCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            // The caller's card has moved to the middle: without coins for the call the store opens.
            VideoCallFragment fragment = (VideoCallFragment) target;
            if (!fragment.isCallAllowed()) {
                fragment.openCoinStore(true);
            }
        }
    }
}
