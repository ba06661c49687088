/*
 * Wraps the AndroidX permission calls. It checks that every permission is granted, requests
 * permissions through an activity or fragment, and sorts request results into granted and denied
 * lists for callback receivers. It also reads the rationale flag to tell whether a denial can
 * still be asked about. Several methods are aliases that forward to one implementation.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Runtime permission checks and requests. Results handed to onRequestPermissionsResult go to each
 * receiver that is a PermissionCallbacks, split into granted and denied.
 */
public final class PermissionHelper {
    public interface PermissionCallbacks {
        void onPermissionsGranted(ArrayList<String> perms);

        void onPermissionsDenied(ArrayList<String> perms);
    }

    private PermissionHelper() {
    }

    /**
     * A null context counts as not granted; an empty perms array returns true because no check
     * fails.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (context == null) {
            return false;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The single-permission form of hasPermissions.
     */
    public static boolean hasPermission(Context context, String perm) {
        return hasPermissions(context, perm);
    }

    /** The rationale is not shown; the system dialog is asked for at once. */
    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    /**
     * Going through the fragment makes the result arrive in that fragment's
     * onRequestPermissionsResult.
     */
    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        host.requestPermissions(perms, requestCode);
    }

    public static void requestPermissionGroup(Fragment host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, requestCode, perms);
    }

    public static void requestPermissionGroup(Activity host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        // A permission whose index lies past grantResults counts as denied. For permissions
        // [CAMERA, RECORD_AUDIO] and grantResults [GRANTED], CAMERA is granted and RECORD_AUDIO
        // denied, and an empty grantResults puts every permission in denied.
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Receivers that are not PermissionCallbacks are ignored. Each callback gets the same two
        // list objects, and an empty list is not delivered, so a receiver may get only one of the
        // two calls.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(denied);
                }
            }
        }
    }

    /**
     * An alias of onRequestPermissionsResult, as are the two methods below.
     */
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    /**
     * True as soon as any permission would show a rationale; an empty list gives false.
     */
    public static boolean shouldShowRationale(Activity host, java.util.List<String> perms) {
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean shouldShowRationale(Fragment host, java.util.List<String> perms) {
        // A fragment not attached to an activity gives false without asking.
        return host.getActivity() != null && shouldShowRationale(host.getActivity(), perms);
    }

    /**
     * An alias of shouldShowRationale, as is the fragment form below.
     */
    public static boolean needsRationale(Activity host, java.util.List<String> perms) {
        return shouldShowRationale(host, perms);
    }

    public static boolean needsRationale(Fragment host, java.util.List<String> perms) {
        return shouldShowRationale(host, perms);
    }

    /** True when a denied permission may no longer be asked for (no rationale would be shown). */
    public static boolean somePermissionPermanentlyDenied(Activity host, java.util.List<String> perms) {
        // Only the rationale flag is read, not whether the permission is granted, so the answer
        // fits a permission that was just denied. The first permission without a rationale makes
        // the result true, and an empty list gives false.
        for (String perm : perms) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(host, perm)) {
                return true;
            }
        }
        return false;
    }

    public static boolean somePermissionPermanentlyDenied(Fragment host, java.util.List<String> perms) {
        return host.getActivity() != null && somePermissionPermanentlyDenied(host.getActivity(), perms);
    }

    /**
     * The four methods below are aliases of somePermissionPermanentlyDenied for activity and
     * fragment hosts.
     */
    public static boolean isPermanentlyDenied(Activity host, java.util.List<String> perms) {
        return somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean isPermanentlyDenied(Fragment host, java.util.List<String> perms) {
        return somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean hasPermanentlyDenied(Activity host, java.util.List<String> perms) {
        return somePermissionPermanentlyDenied(host, perms);
    }

    public static boolean hasPermanentlyDenied(Fragment host, java.util.List<String> perms) {
        return somePermissionPermanentlyDenied(host, perms);
    }
}
