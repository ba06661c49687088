// Stand-in for an internal class of Firebase ML Vision (com.google.firebase:firebase-ml-vision, not
// served by a registry), under the internal name the app's copied vision code calls.
// zzaw(name) starts a "name{key=value, ...}" description; zzh adds one entry.
package com.google.android.gms.internal.firebase_ml;

public final class zzlg {
    private final StringBuilder text;
    private boolean first = true;

    private zzlg(String name) {
        text = new StringBuilder(name).append('{');
    }

    public static zzlg zzaw(String name) {
        return new zzlg(name);
    }

    public zzlg zzh(String key, Object value) {
        if (!first) {
            text.append(", ");
        }
        first = false;
        text.append(key).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
