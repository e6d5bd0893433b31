/*
 * Empty interface: it declares no methods, so implementing it adds no behaviour.
 */
package app.forum;

public interface ResultCallback2 {
}
