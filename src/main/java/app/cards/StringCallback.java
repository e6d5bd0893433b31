/*
 * Three separate callbacks, each handed a single String by the caller.
 */
package app.cards;

public interface StringCallback {

    void onMessage(String s);

    void onValueChanged(String s);

    void onNameChanged(String s);
}
