/*
 * One click listener class serving two actions, picked by which constructor is used. The (binding,
 * fragment) order sets kind 0, which shuts the camera view, notifies the fragment's controller and
 * pops the back stack; the (fragment, binding) order sets kind 1, which cycles the fragment's
 * flash mode and updates the button icon and camera flash to match.
 */
package app.forum;

import android.view.View;
import android.widget.ImageButton;

import viewmodel.BackStack;
import viewmodel.BackStackOp;
import com.otaliastudios.cameraview.CameraView;
import options.FlashMode;
import layout.CameraLayoutBinding;
import camera.CameraController;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * 0 selects the close-camera branch and any other value flash cycling; fixed by the
     * constructor chosen.
     */
    public final int kind;
    public final ScanCameraFragment fragment;
    public final CameraLayoutBinding binding;

    public CameraClickListener(ScanCameraFragment fragment, CameraLayoutBinding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    public CameraClickListener(CameraLayoutBinding binding, ScanCameraFragment fragment) {
        this.kind = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ScanCameraFragment fragment = this.fragment;
        CameraLayoutBinding binding = this.binding;
        switch (kind) {
            case 0: {
                int stability = ScanCameraFragment.stability;
                ((CameraView) binding.cameraView).close();
                ((CameraView) binding.cameraView).destroy();
                CameraController controller = fragment.cameraController;
                if (controller != null) {
                    controller.onClosed();
                }
                // Popping is skipped when the back stack is empty.
                if (fragment.getBackStack().getEntryCount() > 0) {
                    BackStack backStack = fragment.getBackStack();
                    backStack.enqueue(new BackStackOp(backStack, -1, 0), false);
                }
                return;
            }
            default: {
                // Cycle to the next flash mode and show its icon
                int stability = ScanCameraFragment.stability;
                // The index wraps through the modes: with 3 modes, index 2 becomes 3 % 3 = 0, back
                // to the first.
                int next = fragment.flashIndex + 1;
                FlashMode[] modes = fragment.flashModes;
                // The new index is stored on the fragment before use, so the icon and the flash
                // read the same value; flashIcons must be at least as long as flashModes.
                int index = fragment.flashIndex = next % modes.length;
                ((ImageButton) binding.flashButton).setImageResource(fragment.flashIcons[index]);
                ((CameraView) binding.cameraView).setFlash(modes[fragment.flashIndex]);
                return;
            }
        }
    }
}
