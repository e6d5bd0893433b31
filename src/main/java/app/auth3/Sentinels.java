/*
 * Three named Sentinel constants, each one shared instance created when the class loads.
 */
package app.auth3;

import symbols.Sentinel;

public abstract class Sentinels {
	public static final Sentinel NULL_SENTINEL = new Sentinel("NULL");
	public static final Sentinel UNINITIALIZED_SENTINEL = new Sentinel("UNINITIALIZED");
	public static final Sentinel DONE_SENTINEL = new Sentinel("DONE");
}
