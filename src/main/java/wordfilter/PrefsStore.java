package wordfilter;

import java.util.ArrayList;

/** The sensitive word lists WordFilterLoader reads from the downloaded archive, with its version and discard probability. */
public final class PrefsStore {
    public static ArrayList pornWords;
    public static ArrayList discardWords;
    public static ArrayList chatOfflineWords;
    public static int wordFilterVer;
    public static float wordFilterDiscardProb;
}
