package androidx.activity.result;

/** The app's string-building helpers (concatenations of a prefix and a value). */
public final class c_2 {
    private c_2() {
    }

    /** prefix + value; capacity is only a size hint. */
    public static String b(int capacity, String prefix, int value) {
        return prefix + value;
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
