package holders;

/** The process-wide holder, created once in MiApp.onCreate. */
public final class GlobalHolder {
    public static volatile GlobalHolder instance;
}
