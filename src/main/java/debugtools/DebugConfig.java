package debugtools;

import android.content.Context;

/** Debug switches; debug stays off in this build. */
public final class DebugConfig {
    public static Context context;
    public static boolean debug;
}
