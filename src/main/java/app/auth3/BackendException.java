/*
 * Wraps an exception from backend work in the WrappedException base; the no-argument form passes a
 * null DataEncoderUtils, and the cast picks that base constructor rather than the Exception one.
 */
package app.auth3;

import app.ui.compose2.DataEncoderUtils;
import app.viewmodel.WrappedException;

public final class BackendException extends WrappedException {
    public BackendException(Exception exc) {
        super(exc);
    }

    public BackendException() {
        super((DataEncoderUtils) null);
    }
}
