package app.drawable

import android.graphics.drawable.Drawable
import app.resource.Provider
import app.resource.ValueHolder

abstract class DrawableWrapper(drawable: Drawable) :
    Provider<Drawable>, ValueHolder<Drawable> {

    @JvmField
    val drawable: Drawable = drawable

    // Hands out a fresh copy when the drawable can be cloned through its constant state.
    final override fun get(): Drawable {
        // Without a constant state every caller receives the same shared instance, so bounds or
        // alpha set by one caller affect all others.
        return this.drawable.constantState?.newDrawable() ?: this.drawable
    }
}
