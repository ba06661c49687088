// Stand-in for react-native-screens' com.swmansion.rnscreens.CustomSearchView, a search view of
// the native header. b(view) is the callers' form of its close handler: it does not consume the
// close (false), so the view closes as usual.
package com.swmansion.rnscreens;

public class CustomSearchView {
    public static boolean b(CustomSearchView view) {
        return false;
    }
}
