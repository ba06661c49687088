// Stand-in for React Native's com.facebook.react.bridge.Arguments: maps are plain Java hash maps.
package com.facebook.react.bridge;

import java.util.HashMap;

public class Arguments {
    public static WritableMap createMap() {
        return new MapImpl();
    }

    private static final class MapImpl implements WritableMap {
        private final HashMap<String, Object> values = new HashMap<>();

        @Override public boolean hasKey(String name) { return values.containsKey(name); }
        @Override public String getString(String name) { return (String) values.get(name); }
        @Override public HashMap<String, Object> toHashMap() { return new HashMap<>(values); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        /**
         * Stored as a Double, so toHashMap gives a Double, as the library's maps give numbers.
         */
        @Override public void putInt(String key, int value) { values.put(key, (double) value); }
        @Override public void putDouble(String key, double value) { values.put(key, value); }
    }
}
