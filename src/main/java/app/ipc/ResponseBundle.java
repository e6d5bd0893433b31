/*
 * Builds a BundleRequest whose second argument is 1 for mode 1 and 2 for any other mode, keeping
 * the raw mode as well.
 */
package app.ipc;

import android.os.Bundle;

public final class ResponseBundle extends BundleRequest {
    public final int mode;

    public ResponseBundle(int code, Bundle data, int mode) {
        super(code, mode != 1 ? 2 : 1, data);
        this.mode = mode;
    }
}
