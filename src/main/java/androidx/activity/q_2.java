package androidx.activity;

/** The app's string-building helpers (R8 placed them in this package). */
public final class q_2 {
    private q_2() {
    }

    /** builder + a + b, as a String. */
    public static String b(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** builder + a + b + c, as a String. */
    public static String c(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** A builder starting with s. */
    public static StringBuilder d(String s) {
        return new StringBuilder(s);
    }
}
