/*
 * Base for font retrieval callbacks. Subclasses must handle start, cancel, failure with an int
 * code, and success with the Typeface. onPreviewReady does nothing and shouldBlock returns false
 * unless overridden.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontRequestCallback {

    public FontRequestCallback(int i) {
    }

    public void onPreviewReady() {
    }

    public boolean shouldBlock() {
        return false;
    }

    public abstract void onStarted();

    public abstract void onCancelled();

    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface, boolean z);
}
