/*
 * Holds one shared zero-length Continuation2 array, so callers need not allocate their own.
 */
package app.auth3;

import coroutines.Continuation2;

public abstract class EmptyEntries {
	public static final Continuation2[] EMPTY = new Continuation2[0];
}
