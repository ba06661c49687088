package provider;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;
import java.util.List;

import listeners.PendingSource;

/** Holds a component's source, pending until it arrives, and the listeners added while it was pending. */
public final class ProviderHolder {
    public Deferred source = new PendingSource();
    public final List<Deferred.DeferredHandler> pendingListeners = new ArrayList<>();
}
