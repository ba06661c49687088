package settings;

/** The remote settings, created on first access (MiApp.onCreate touches it). */
public final class RemoteSettings {
    public static final RemoteSettings instance = new RemoteSettings();
}
