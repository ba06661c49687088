package configdata;

/** One stored set of remote config values. */
public final class ConfigSnapshot {
}
