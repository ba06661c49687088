package listener;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Listeners told when a count-down run ends (SdkInitTask's last case tells them and clears running). */
public final class CountDownObserver {
    public interface Listener {
        void onChanged(boolean finished);
    }

    public static final AtomicBoolean running = new AtomicBoolean(false);
    public static final Collection<Listener> listeners = new CopyOnWriteArrayList<>();

    private CountDownObserver() {
    }
}
