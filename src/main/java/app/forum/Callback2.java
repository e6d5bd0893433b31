/*
 * Empty interface with no methods.
 */
package app.forum;

public interface Callback2 {
}
