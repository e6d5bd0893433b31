/*
 * Checks whether the device has a camera facing the requested way. The option is translated to a
 * platform facing value through the shared map of the retriever, which is created first if it is
 * missing. Every camera id is then checked until one has that facing.
 */
package app.camera;

import android.hardware.Camera;

import controls.FacingOption;
import mapping.WrapperRetriever;

public abstract class CameraUtils {

    public static final Logger2 LOG = new Logger2(CameraUtils.class.getSimpleName());

    public static boolean isFacingAvailable(FacingOption facing) {
        int facingValue;
        Camera.CameraInfo cameraInfo;
        // The retriever instance is created lazily, before the map is read.
        if (WrapperRetriever.instance == null) {
            WrapperRetriever.instance = new WrapperRetriever();
        }

        // The map value is unboxed to an int, so the result is compared as a primitive.
        facingValue = (Integer) WrapperRetriever.facingMap.get(facing);

        // One info object is reused for every camera id.
        cameraInfo = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        // Ids run from 0 to count - 1; a device with zero cameras returns false.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facingValue) {
                return true;
            }
        }
        return false;
    }
}
