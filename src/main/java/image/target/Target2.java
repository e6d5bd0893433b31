package image.target;

import android.graphics.drawable.Drawable;

import image.lifecycle.LifecycleListener;

import image.request.Request2;

/**
 * A target receives the drawables of a load request and holds that request.
 */
public interface Target2 extends LifecycleListener {
    /**
     * The size arrives through the callback, not a return value; removeCallback takes the same
     * instance back.
     */
    void getSize(SizeCallback callback);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object result);

    void removeCallback(SizeCallback callback);

    /**
     * Called if an error occurs while executing the request.
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * Called when the [Drawable] is cleared from the view.
     */
    void onLoadCleared(Drawable placeholder);

    /**
     * The target holds its request, so getRequest returns whatever setRequest last stored.
     */
    Request2 getRequest();

    void setRequest(Request2 request);
}
