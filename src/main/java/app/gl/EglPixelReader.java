/*
 * Reads back the pixels of the current EGL draw surface and compresses them into an image stream.
 * Before reading, it checks that both the context and the draw surface current on this thread
 * match this object's own. Width and height are taken from the fields, or queried from EGL when
 * they are still negative.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLES20;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import egl.EglConstants;
import egl.EglContext;
import egl.EglSurface;
import glcore.EglConfig;
import glcore.EglUtil;

public abstract class EglPixelReader extends EglSurfaceBase {

    protected EglPixelReader(EglConfig display, EglSurface eglSurface) {
        super(display, eglSurface);
    }

    /**
     * Reads the pixels of the EGL surface and writes them, compressed, to the stream.
     * <p>
     * Expects that this object's EGL surface is current.
     */
    public final void saveAsImage(ByteArrayOutputStream byteArray, Bitmap.CompressFormat imageFormat) {
        // Must run on the thread where this object's context and surface are current; otherwise a
        // RuntimeException is thrown before anything is read.
        EglSurface drawSurface = this.eglSurface;
        EglConfig display = this.display;
        boolean isCurrent = false;
        // Wraps the thread's current context and compares it with the stored one using
        // Objects.equals, which relies on the wrapper's equals.
        if (Objects.equals(display.eglContext, new EglContext(EGL14.eglGetCurrentContext()))) {
            if (Objects.equals(drawSurface, new EglSurface(EGL14.eglGetCurrentSurface(EglConstants.EGL_DRAW)))) {
                isCurrent = true;
            }

            if (isCurrent) {
                // A negative width means the size was never set, since the base constructor starts
                // at -1, so it is queried from the surface.
                int width = this.width;
                if (width < 0) {
                    EglSurface querySurface = this.eglSurface;
                    int[] widthValue = new int[1];
                    EGL14.eglQuerySurface(display.eglDisplay.display, querySurface.surface, EglConstants.EGL_WIDTH, widthValue, 0);
                    width = widthValue[0];
                }

                int height = this.height;
                if (height < 0) {
                    EglSurface querySurface = this.eglSurface;
                    int[] heightValue = new int[1];
                    EGL14.eglQuerySurface(display.eglDisplay.display, querySurface.surface, EglConstants.EGL_HEIGHT, heightValue, 0);
                    height = heightValue[0];
                }

                // Four bytes per pixel; for example, 1080 x 1920 needs 1080 * 1920 * 4 = 8,294,400
                // bytes. The buffer is direct, as GL reads into native memory.
                ByteBuffer buf = ByteBuffer.allocateDirect(width * height * 4);
                buf.order(ByteOrder.LITTLE_ENDIAN);
                // Reads the whole surface from origin (0, 0) into the buffer.
                GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buf);
                // Fails here if the read set a GL error, before any bitmap is created.
                EglUtil.checkGlError("glReadPixels");
                ((Buffer) buf).rewind();
                // ARGB_8888 also uses four bytes per pixel, matching the buffer size.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The buffer is rewound first so that the copy starts from the first byte.
                bitmap.copyPixelsFromBuffer(buf);
                // Quality 90 applies to lossy formats; the encoded bytes are appended to the
                // caller's stream.
                bitmap.compress(imageFormat, 90, byteArray);
                // Frees the bitmap's pixel memory once it is compressed, since the bitmap is not
                // returned.
                bitmap.recycle();
            } else {
                throw new RuntimeException("Expected EGL context/surface is not current");
            }
        } else {
            throw new RuntimeException("Expected EGL context/surface is not current");
        }
    }
}
