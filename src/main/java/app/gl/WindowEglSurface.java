/*
 * EGL surface that renders into a SurfaceTexture. It creates the window surface with EGL and
 * checks for errors, then hands it to the pixel-reading base class, whose width and height start
 * unset.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;

import egl.EglConfigHandle;
import egl.EglConstants;
import egl.EglDisplay;
import egl.EglSurface;
import glcore.EglConfig;
import glcore.EglUtil;

public final class WindowEglSurface extends EglPixelReader {

    public WindowEglSurface(EglConfig eglCore, SurfaceTexture surface) {
        // The surface is built by a static helper because the super call must come first in the
        // constructor.
        super(eglCore, createSurface(eglCore, surface));
    }

    private static EglSurface createSurface(EglConfig display, SurfaceTexture surface) {
        // The attribute list holds only the terminator, so the surface is created with default
        // attributes.
        int[] surfaceAttrs = new int[]{EglConstants.EGL_NONE};
        EglDisplay eglDisplay = display.eglDisplay;
        EglConfigHandle eglConfig = display.eglConfig;

        EGLSurface eglSurfaceObj = EGL14.eglCreateWindowSurface(
            eglDisplay.display,
            eglConfig.config,
            surface,
            surfaceAttrs,
            0
        );
        EglSurface windowSurface = new EglSurface(eglSurfaceObj);
        // Checks for an EGL error raised by the create call; the wrapping on the line above makes
        // no EGL call.
        EglUtil.checkEglError("eglCreateWindowSurface");

        if (windowSurface == EglConstants.EGL_NO_SURFACE) {
            throw new RuntimeException("surface was null");
        }

        return windowSurface;
    }
}
