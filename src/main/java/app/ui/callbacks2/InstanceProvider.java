package app.ui.callbacks2;

/**
 * Provider that creates a new {@code ln.i_2} on every call.
 */
public final class InstanceProvider implements cp.a_2 {

    /**
     * No caching happens here; each call returns a new instance.
     */
    @Override
    public final Object get() {
        return new ln.i_2();
    }
}
