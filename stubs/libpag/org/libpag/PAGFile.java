// Stand-in for libpag's org.libpag.PAGFile (libpag needs its native library, which does not load on
// the JVM). Load returns a handle for an asset that exists, null otherwise, as the library does.
package org.libpag;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return new PAGFile(fileName);
        } catch (IOException e) {
            return null;
        }
    }
}
