// Stand-in for an internal class of Firebase ML Vision (com.google.firebase:firebase-ml-vision, not
// served by a registry), under the internal name the app's copied vision code calls.
// zzay(s) gives the string, or "" for null.
package com.google.android.gms.internal.firebase_ml;

public final class zzlx {
    public static String zzay(String s) {
        return s == null ? "" : s;
    }
}
