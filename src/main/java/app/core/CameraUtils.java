/*
 * Picks a camera index through the android.hardware.Camera API. A non-negative request is returned
 * if that camera exists, and -1 otherwise. A negative request means the first back-facing camera,
 * falling back to index 0; no cameras at all gives -1.
 */
package app.core;

import android.hardware.Camera;
import android.util.Log;

public abstract class CameraUtils {

    public static int findCameraId(int n) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("re.p6", "No cameras!");
            return -1;
        }
        // Stays out of range when no back-facing camera is found.
        int i = numberOfCameras;
        boolean z = n >= 0;
        if (z) {
            i = n;
        } else {
            int i2 = 0;
            while (true) {
                if (i2 >= numberOfCameras) {
                    break;
                }
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i2, cameraInfo);
                // Facing 0 is Camera.CameraInfo.CAMERA_FACING_BACK. With two cameras where only
                // index 1 faces back, a request of -1 returns 1.
                if (cameraInfo.facing == 0) {
                    i = i2;
                    break;
                }
                i2++;
            }
        }
        if (i < numberOfCameras) {
            return i;
        }
        // An explicit request past the end gives -1; for example, 5 with two cameras. A search
        // that found no back-facing camera gives camera 0.
        return z ? -1 : 0;
    }
}
