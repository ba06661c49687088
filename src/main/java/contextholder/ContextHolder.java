package contextholder;

import android.content.Context;

/** The application context, for code that has none at hand. */
public final class ContextHolder {
    public static Context context;
}
