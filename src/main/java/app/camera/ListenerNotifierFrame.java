/*
 * Runnable that walks the listener list of the camera view held by its owner. It is built from a
 * value, a frame array and an array of points.
 */
package app.camera;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArrayList;

import app.forum.FragmentHolder2;
import processing.ProcessorContext;

public final class ListenerNotifierFrame implements Runnable {
    public final ProcessorContext owner;

    /**
     * Only the owner is kept, so the listener list is read fresh from the view at run time.
     */
    public ListenerNotifierFrame(ProcessorContext owner, float value, float[] frame, PointF[] pointsF) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The owner's view must be a CameraView or the cast throws.
        CameraView cameraView = (CameraView) owner.view;
        for (FragmentHolder2 listener : (CopyOnWriteArrayList<FragmentHolder2>) cameraView.K0) {
            // the listener callback for this event is empty
        }
    }
}
