/*
 * Stores downloaded network data as files in a cache directory supplied by the provider.
 * cacheFileName derives a file name from the URL, getCacheDir makes sure the directory exists, and
 * writeToCache copies a stream into the temporary name and returns that file.
 */
package app.network;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class NetworkCacheStore {
    public final LottieNetworkCacheProvider owner;

    public NetworkCacheStore(LottieNetworkCacheProvider owner) {
        this.owner = owner;
    }

  public static String cacheFileName(String url, FileExtension extension, boolean isTemp) {
        StringBuilder name = new StringBuilder();
        name.append("lottie_cache_");
        // \W+ removes every run of non-word characters, so x/a-b.json becomes xabjson; URLs that
        // differ only in such characters share a name.
        name.append(url.replaceAll("\\W+", ""));
        if (isTemp) {
           name.append(".temp");
        }
        name.append(extension.extension);
        return name.toString();
    }

    public File getCacheDir() {
        // The provider names the directory (the app cache's lottie_network_cache).
        File cache = this.owner.getCacheDir();
        // A plain file at the directory path would stop mkdirs from creating the directory, so it
        // is removed first.
        if (cache.isFile()) {
            cache.delete();
        }
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    public File writeToCache(String url, InputStream is, FileExtension extension) throws IOException {
        // Uses the temporary form of the name, so the returned file has .temp before the
        // extension.
        File file = new File(getCacheDir(), cacheFileName(url, extension, true));
       OutputStream outputStream;
       try {
           outputStream = new FileOutputStream(file);
           try {
               // Copies in 1024-byte chunks until read returns -1, then flushes and returns the
               // file.
               byte[] buffer = new byte[1024];
               while (true) {
                   int read = is.read(buffer);
                   if (read != -1) {
                       outputStream.write(buffer, 0, read);
                   } else {
                       outputStream.flush();
                       return file;
                   }
               }
           } finally {
               // The output stream closes before the input stream, and both close even when a read
               // or write throws; a partly written file stays on disk.
               outputStream.close();
           }
       } finally {
           is.close();
       }
    }
}
