// Stand-in for React Native's com.facebook.react.uimanager.ViewManager (type only; generic over the
// view and its shadow node, as the library's).
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {
}
