// Stand-in for React Native's com.facebook.react.uimanager.ViewManager (type only).
package com.facebook.react.uimanager;

public abstract class ViewManager {
}
