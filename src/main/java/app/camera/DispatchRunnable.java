/*
 * Runnable that performs one of several actions on the camera view held by its owner, chosen by an
 * integer kind. Kind 3 asks for a layout pass. Every other kind walks the view's listener list.
 */
package app.camera;

import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArrayList;

import app.forum.FragmentHolder2;
import processing.ProcessorContext;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run; 3 is the only value handled specially, and any value
     * outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final ProcessorContext owner;

    public DispatchRunnable(ProcessorContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Each branch casts the owner's view to CameraView, so a view of any other type throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        CameraView cameraView;
        // listener callbacks for these events are empty; only kind 3 has an effect
        switch (kind) {
            case 0:
                cameraView = (CameraView) owner.view;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not affect it.
                for (FragmentHolder2 listener : (CopyOnWriteArrayList<FragmentHolder2>) cameraView.K0) {
                }
                return;
            case 1:
                cameraView = (CameraView) owner.view;
                for (FragmentHolder2 listener : (CopyOnWriteArrayList<FragmentHolder2>) cameraView.K0) {
                }
                return;
            case 2:
                cameraView = (CameraView) owner.view;
                for (FragmentHolder2 listener : (CopyOnWriteArrayList<FragmentHolder2>) cameraView.K0) {
                }
                return;
            case 3:
                cameraView = (CameraView) owner.view;
                // Schedules a new measure and layout pass for the camera view.
                cameraView.requestLayout();
                return;
            default:
                cameraView = (CameraView) owner.view;
                for (FragmentHolder2 listener : (CopyOnWriteArrayList<FragmentHolder2>) cameraView.K0) {
                }
                return;
        }
    }
}
