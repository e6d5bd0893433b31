/*
 * Click listener for the scan camera fragment, picking its action by kind. Kind 0 tells the
 * fragment's controller a capture has started and then schedules a "take picture" task on the
 * camera view's engine orchestrator; any other kind opens the gallery.
 */
package app.forum;

import android.view.View;

import action.CaptureAction;
import com.otaliastudios.cameraview.CameraView;
import capture.CaptureResult;
import engine.CameraEngine;
import engine.CaptureTask;
import layout.CameraLayoutBinding;
import checks.Intrinsics;
import camera.CameraController;

public final class TakePictureClickListener implements View.OnClickListener {
    /**
     * 0 selects capture and any other value opens the gallery; set by the constructor.
     */
    public final int kind;
    public final ScanCameraFragment fragment;

    public TakePictureClickListener(ScanCameraFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ScanCameraFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int stability = ScanCameraFragment.stability;
                CameraController controller = fragment.cameraController;
                if (controller != null) {
                    // The controller, when present, is notified before the capture is scheduled.
                    controller.onCaptureStarted();
                }
                CameraLayoutBinding binding = fragment.binding;
                // The fragment's binding must be set here; it is checked before the camera view is
                // read from it.
                Intrinsics.checkNotNull(binding);
                CameraView cameraView = (CameraView) binding.cameraView;
                CaptureResult stub = new CaptureResult();
                CameraEngine engine = cameraView.mCameraEngine;
                boolean metering = engine.pictureMetering;
                CaptureAction state = CaptureAction.BIND;
                // The task gets the engine, a new CaptureResult and the engine's current
                // pictureMetering flag, and is scheduled under the BIND state.
                CaptureTask task = new CaptureTask(engine, stub, metering, 0);
                engine.orchestrator.scheduleStateful("take picture", state, task);
                return;
            }
            default: {
                int stability = ScanCameraFragment.stability;
                fragment.openGallery();
                return;
            }
        }
    }
}
