// Stand-in for React Native's com.facebook.react.bridge.WritableMap.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    /**
     * Lacks the library's putBoolean, putNull, putMap and putArray.
     */
    void putString(String key, String value);

    void putInt(String key, int value);

    void putDouble(String key, double value);
}
