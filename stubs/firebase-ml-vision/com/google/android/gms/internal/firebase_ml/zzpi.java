// Stand-in for an internal class of Firebase ML Vision (com.google.firebase:firebase-ml-vision, not
// served by a registry), under the internal name the app's copied vision code calls.
// The ML component that the app's component registrar builds from the application context.
package com.google.android.gms.internal.firebase_ml;

import android.content.Context;

public final class zzpi {
    public final Context context;

    public zzpi(Context context) {
        this.context = context;
    }
}
