/*
 * The contract for handlers that take a Uri, optionally with an InputEvent, or that read input.
 * Each method receives the caller's Continuation and returns an Object.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;
import coroutinecontext.Continuation;

public abstract class UriHandler {

    public abstract Object handleInputEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object handleUri(Uri uri, Continuation continuation);

    public abstract Object readInput(Continuation continuation);
}
