package filters;

import co.chatsdk.core.dao.Message;
import event.GiftEvent;
import io.reactivex.functions.Predicate;

/**
 * One small predicate serving several call sites, the case chosen by the number given.
 * Case 8 (HomeStartupManager's sensitive-word chain): events whose message is a text message.
 */
public final class IndexedFilter implements Predicate<GiftEvent> {
    public final int a;

    public IndexedFilter(int a) {
        this.a = a;
    }

    @Override
    public boolean test(GiftEvent event) {
        Message message = event.message;
        return message != null && message.getType() != null && message.getType() == 0;
    }
}
