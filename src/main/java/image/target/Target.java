package image.target;

/**
 * Base target whose destroy callback does nothing.
 */
public abstract class Target implements Target2 {
    /**
     * Final so every subclass inherits a destroy callback that does nothing and cannot replace it.
     */
    @Override
    public final void onDestroy() {}
}
