package handlers;

import com.facebook.react.uimanager.i0_2;
import com.rendanex.video.live.chat.module.match.MatchController;

import io.reactivex.functions.Consumer;

/** Consumers of pushed events, chosen by number; the target's type goes with the number. */
public final class MatchResultConsumer implements Consumer<Object> {
    public final Object target;
    public final int type;

    public MatchResultConsumer(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Object event) {
        switch (type) {
            case 3:
                // Only match events reach the controller; other events on the stream are skipped.
                if (event instanceof i0_2) {
                    ((MatchController) target).onMatchEvent((i0_2) event);
                }
                break;
            default:
                break;
        }
    }
}
