package app.init;

import event.SyncEvent;

public interface EventCallback {
    void onEventResult(SyncEvent event, int attempt, boolean force);

    void onEventStatus(SyncEvent event, int attempt);
}
