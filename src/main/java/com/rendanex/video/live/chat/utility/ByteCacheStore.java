package com.rendanex.video.live.chat.utility;

import com.rendanex.video.live.chat.MiApp;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte arrays kept on disk under a key, one file per key (named by the key's MD5) in the app's
 * files directory, so cached responses survive a restart.
 */
public final class ByteCacheStore {
    private static volatile ByteCacheStore instance;

    public final File directory;

    private ByteCacheStore(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }

    public static ByteCacheStore getInstance() {
        if (instance == null) {
            synchronized (ByteCacheStore.class) {
                if (instance == null) {
                    instance = new ByteCacheStore(new File(MiApp.app.getFilesDir(), "byte_cache"));
                }
            }
        }
        return instance;
    }

    public static ByteCacheStore instance() {
        return getInstance();
    }

    /** The file name a key is stored under: its MD5 in lower-case hex. */
    public static String fileNameFor(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Replaces what is stored under key; a write failure is only printed. */
    public void write(String key, byte[] data) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(new File(directory, fileNameFor(key)));
            stream.write(data);
            stream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(stream);
        }
    }

    public void put(String key, byte[] data) {
        write(key, data);
    }

    /** What is stored under key, or null when nothing is (or it can't be read). */
    public byte[] read(String key) {
        File file = new File(directory, fileNameFor(key));
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public byte[] get(String key) {
        return read(key);
    }
}
