/*
 * Passes every call to ByteCacheStore's single instance or its static name function and keeps no
 * state of its own, so both classes read and write the same files in the same directory.
 */
package com.rendanex.video.live.chat.utility;

import java.io.File;

/** The control-center API cache: the same keyed store as ByteCacheStore, under the names its callers use. */
public final class CacheFileStore {
    private static final CacheFileStore INSTANCE = new CacheFileStore();

    private CacheFileStore() {
    }

    public static CacheFileStore getInstance() {
        return INSTANCE;
    }

    /**
     * Both static name methods and fileNameFor give the same MD5 hex name, so each of them finds
     * what write stored.
     */
    public static String fileNameOf(String key) {
        return ByteCacheStore.fileNameFor(key);
    }

    public static String getCacheFileName(String key) {
        return ByteCacheStore.fileNameFor(key);
    }

    public File getCacheDir() {
        return ByteCacheStore.getInstance().directory;
    }

    public File getDirectory() {
        return getCacheDir();
    }

    public String fileNameFor(String key) {
        return ByteCacheStore.fileNameFor(key);
    }

    public void write(String key, byte[] data) {
        ByteCacheStore.getInstance().write(key, data);
    }

    public byte[] read(String key) {
        return ByteCacheStore.getInstance().read(key);
    }
}
