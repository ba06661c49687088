package providers;

/** The one process-wide registry of extra library entries. */
public final class DefaultProvider {
    public static volatile DefaultProvider instance;
}
