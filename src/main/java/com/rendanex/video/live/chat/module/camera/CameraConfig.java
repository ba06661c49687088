/*
 * Holds process-wide camera settings as a lazily created singleton. The constructor fixes the
 * preview size at 1280x720 and picks a camera id from the device's camera count. It then reads
 * that camera's facing and orientation through the legacy Camera API.
 */
package com.rendanex.video.live.chat.module.camera;

import android.graphics.Point;
import android.hardware.Camera;

public final class CameraConfig {

    public static volatile CameraConfig instance;
    public final int cameraCount = Camera.getNumberOfCameras();
    public int previewWidth;
    public int previewHeight;
    public final int fixedValue = 1;
    public int cameraId;
    public int facing;
    public int orientation;

    public CameraConfig() {
        Point point = new Point(1280, 720);
        new Point(1280, 960);
        previewWidth = point.x;
        previewHeight = point.y;
        // camera 1 when more than one camera exists, camera 0 otherwise
        int id = 1;
        if (1 >= cameraCount) {
            id = 0;
        }
        cameraId = id;
        Camera.CameraInfo camerainfo = new Camera.CameraInfo();
        // getCameraInfo fills camerainfo in place, so facing and orientation describe whichever id
        // was chosen above.
        Camera.getCameraInfo(id, camerainfo);
        facing = camerainfo.facing;
        orientation = camerainfo.orientation;
    }

    /**
     * Double-checked locking: the volatile field is read once into a local, then checked again
     * under the class lock, so two racing threads still build only one instance.
     */
    public static CameraConfig getInstance() {
        CameraConfig current = instance;
        if (current != null) {
            return current;
        }
        synchronized (CameraConfig.class) {
            CameraConfig cameraconfig = instance;
            if (cameraconfig != null) {
                return cameraconfig;
            }
            return instance = new CameraConfig();
        }
    }
}
