package observers;

import event.GiftEvent;
import io.reactivex.functions.Consumer;

/**
 * One small consumer serving several call sites, the case chosen by the number given.
 * Case 10 (HomeStartupManager): a message the chat server discarded; the SDK already dropped it
 * from the thread, so there is nothing more for the app to do with it.
 */
public final class IndexedObserver implements Consumer<GiftEvent> {
    public final int a;

    public IndexedObserver(int a) {
        this.a = a;
    }

    @Override
    public void accept(GiftEvent event) {
    }
}
