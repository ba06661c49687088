// Stand-in for React Native's com.facebook.react.ReactInstanceManager: only the package list.
package com.facebook.react;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final List<ReactPackage> packages;

    public ReactInstanceManager(List<ReactPackage> packages) {
        this.packages = new ArrayList<>(packages);
    }

    public List<ReactPackage> getPackages() {
        return new ArrayList<>(packages);
    }
}
