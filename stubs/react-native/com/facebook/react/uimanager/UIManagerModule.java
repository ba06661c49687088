// Stand-in for React Native's com.facebook.react.uimanager.UIManagerModule (type only).
package com.facebook.react.uimanager;

public class UIManagerModule {
}
