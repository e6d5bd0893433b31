/*
 * Declares AbstractSignal, an empty abstract base class with no members.
 */
package mlkit.stats;

public abstract class AbstractSignal {}
