package androidx.activity;

/** String concatenations the build outlined into one shared class. */
public final class p_2 {
    public static String h(String a, String b) {
        return a + b;
    }

    public static String g(String a, int i, String b) {
        return a + i + b;
    }

    /** The capacity for joining three parts with n separators. */
    public static int e(int a, int b, int c, int n) {
        return a + b + c + n;
    }
}
