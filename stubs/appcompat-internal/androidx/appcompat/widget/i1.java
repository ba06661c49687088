// Stand-in for an appcompat-internal class (package-private in the served appcompat) as the library
// lambda merged into the app's androidx.activity.l_2 (case 1) calls it: its posted runnable's body.
package androidx.appcompat.widget;

public class i1 {
    /** The posted step; nothing of it is reachable from the app. */
    public void a() {
    }
}
