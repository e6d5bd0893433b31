/*
 * Holds one shared zero-length SwipeController array for callers that need an empty one.
 */
package app.core;

import app.ui.compose2.SwipeController;

public abstract class EmptyArrays
{
	public static final SwipeController[] EMPTY_ARRAY = new SwipeController[0];
}
