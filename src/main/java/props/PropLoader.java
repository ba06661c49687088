package props;

/** Loads a prop's resources; its callback hears when they are ready. */
public final class PropLoader {
    public interface PropLoadCallback {
        void onSuccess();
    }
}
