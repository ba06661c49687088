// Stand-in for react-native-screens' com.swmansion.rnscreens.ScreenStack. b(fragment) is the
// callers' form of the stack's deferred step run for a fragment; with no stack there is nothing
// to do.
package com.swmansion.rnscreens;

public class ScreenStack {
    public static void b(ScreenStackFragment fragment) {
    }
}
