package app.gl;

import egl.EglSurface;
import glcore.EglConfig;

/**
 * Common base class for EGL surfaces.
 */
public abstract class EglSurfaceBase {
    public final EglConfig display;

    // EGL surface we are rendering into.
    public EglSurface eglSurface;
    public int width;
    public int height;

    public EglSurfaceBase(EglConfig display, EglSurface eglSurface) {
        this.display = display;
        this.eglSurface = eglSurface;
        this.width = -1;
        this.height = -1;
    }
}
