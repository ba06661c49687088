// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.spherical.SphericalSurfaceView (only in
// ExoPlayer lines before 2.12, none of which a registry serves here). a(view, texture) is the
// callers' form of its step that hands a new surface texture to the player; no 360-degree video
// plays here, so there is no player to hand it to.
package com.google.android.exoplayer2.ui.spherical;

import android.graphics.SurfaceTexture;

public class SphericalSurfaceView {
    public static void a(SphericalSurfaceView view, SurfaceTexture surfaceTexture) {
    }
}
