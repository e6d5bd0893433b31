/*
 * Declares an empty abstract class that has no fields or methods.
 */
package mlkit.stats;

public abstract class BaseMarker {}
