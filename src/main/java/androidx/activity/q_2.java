package androidx.activity;

/**
 * The app's string-building helpers (R8 placed them in this package); an instance is the progress
 * listener of an upload whose progress nobody shows (CompleteProfileActivity's avatar upload).
 */
public final class q_2 implements upload.ProgressListener {
    public q_2() {
    }

    @Override
    public void onUploadProgress(long uploadedLength, long totalLength) {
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
