// Stand-in for react-native-screens' com.swmansion.rnscreens.ScreenStackFragment (type only: no
// native screen stack runs here).
package com.swmansion.rnscreens;

public class ScreenStackFragment {
}
