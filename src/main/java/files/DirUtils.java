package files;

import java.io.File;

public final class DirUtils {
    private DirUtils() {
    }

    /** Creates the folder and its parents when missing; true when it exists afterwards. */
    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
