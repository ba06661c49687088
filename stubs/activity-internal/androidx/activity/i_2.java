// Stand-in for an androidx.activity internal of a newer activity version than the served 1.2.4 (its
// report-fully-drawn runnable), as the library lambda merged into the app's h_2 (case 0) calls it.
package androidx.activity;

public final class i_2 {
    /** Runs the pending report; the served activity version has none to run. */
    public static void a(i_2 reporter) {
    }
}
