/*
 * Declares an abstract class with no members that holds no state.
 */
package app.core;

public abstract class NoOpHolder {}
