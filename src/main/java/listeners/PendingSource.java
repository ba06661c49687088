package listeners;

import com.google.firebase.inject.Deferred;

/** A source not available yet: its listeners wait in the holder until the real source arrives. */
public final class PendingSource implements Deferred {
    @Override
    public void whenAvailable(Deferred.DeferredHandler handler) {
    }
}
