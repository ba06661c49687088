package listener;

/** Callbacks fired later on the main thread (h_2 case 2 runs one); DEFAULT is the shared registry. */
public final class ListenerRegistry {
    public static final ListenerRegistry DEFAULT = new ListenerRegistry();

    public interface Callback {
        void fire();
    }
}
