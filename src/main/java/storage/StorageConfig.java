package storage;

/** Where the app's files go under its files folder. */
public final class StorageConfig {
    public static final String ROOT_FOLDER = "chat";

    private StorageConfig() {
    }
}
