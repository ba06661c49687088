/*
 * Callbacks for transport-context events; CallbackDispatcher.execute calls onEventStatus for each
 * active context.
 */
package app.init;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventCallback {
    void onEventResult(TransportContext event, int attempt, boolean force);

    void onEventStatus(TransportContext event, int attempt);
}
