/*
 * An abstract class with no members; it cannot be instantiated directly.
 */
package app.core;

public abstract class EmptyHolder {
}
