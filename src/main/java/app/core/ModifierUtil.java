package app.core;

import modifier.Modifier;
import platform.MarkerModifier;

public abstract class ModifierUtil
{
	/** Chains {@code outer} and {@code inner} between a new marker and the marker's end. */
	public static final Modifier then(Modifier outer, Modifier inner) {
		MarkerModifier start = new MarkerModifier();
		return outer.then(start).then(inner).then(start.end);
	}
	/**
	 * A compile-time constant, so Java inlines it into callers, and changing it needs them
	 * recompiled.
	 */
	public static final int DEFAULT_FLAGS = 0;
}
