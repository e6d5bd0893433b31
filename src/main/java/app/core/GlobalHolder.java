/*
 * Holds one process-wide ObjectPool, built with argument 4 and shared by all callers.
 */
package app.core;

import app.tasks.ObjectPool;

public abstract class GlobalHolder {

    public static final ObjectPool bufferPool = new ObjectPool(4);
}
