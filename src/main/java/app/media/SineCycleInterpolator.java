/*
 * Maps progress f to sin(πf): 0 at both ends, peaking at 1 when f is 0.5.
 */
package app.media;

import android.view.animation.Interpolator;

public final class SineCycleInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float f) {
        return (float) Math.sin(f * 0.5f * 2.0d * 3.141592653589793d);
    }
}
