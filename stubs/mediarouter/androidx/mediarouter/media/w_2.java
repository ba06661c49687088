// Stand-in for androidx.mediarouter (not served on Maven Central): the one member that TaskRunnable's
// case 2 (a library lambda merged into the app's class) calls.
package androidx.mediarouter.media;

public final class w_2 {
    /** The router's deferred update; case 2 runs it. Nothing routes media here. */
    public static final class e_2 {
        public void a() {
        }
    }
}
