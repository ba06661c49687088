/*
 * Holds permission arrays for a video call and for the photo album; the many fields and getters
 * are aliases for just these two arrays.
 */
package app.config;

import android.Manifest;
import android.content.Context;

/** The permissions a video call needs (camera and microphone), and those the photo album needs. */
public final class PhotoPermissions {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Each of these names refers to the one PERMISSIONS array object, so a write to an element
     * shows through all of them.
     */
    public static final String[] permissions = PERMISSIONS;
    public static final String[] PERMISSION_LIST = PERMISSIONS;
    public static final String[] PERMISSIONS_CHECK = PERMISSIONS;
    public static final String[] PERMISSIONS_REQUEST = PERMISSIONS;
    public static final String[] ALL_PERMISSIONS = PERMISSIONS;
    public static final String[] basePermissions = PERMISSIONS;
    public static final String[] ALBUM_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] albumPermissions = ALBUM_PERMISSIONS;

    private PhotoPermissions() {
    }

    /**
     * The context is not read; each getter returns PERMISSIONS itself.
     */
    public static String[] getVideoPermissions(Context context) {
        return PERMISSIONS;
    }

    public static String[] permissionsFor(Context context) {
        return PERMISSIONS;
    }

    public static String[] requiredPermissions(Context context) {
        return PERMISSIONS;
    }
}
