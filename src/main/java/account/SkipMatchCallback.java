package account;

import com.rendanex.video.live.chat.module.match.MatchFragment;
import com.rendanex.video.live.chat.utility.ResultCallback;

/** Callbacks by number; the target's type goes with the number. */
public final class SkipMatchCallback implements ResultCallback<Object> {
    public final Object target;
    public final int type;

    public SkipMatchCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 1: {
                // With the user's info fresh again after a skip, the next match starts.
                MatchFragment fragment = (MatchFragment) target;
                fragment.handler.sendMessage(fragment.handler.obtainMessage(1006, "skip"));
                break;
            }
            default:
                break;
        }
    }
}
