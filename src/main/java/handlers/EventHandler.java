package handlers;

import android.os.Bundle;

/** Gets the analytics events that the crash reporter hears of. */
public interface EventHandler {
    void onEvent(String name, Bundle params);
}
