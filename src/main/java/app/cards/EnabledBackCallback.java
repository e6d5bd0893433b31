/*
 * Starts enabled through super(true), and each a() call invokes whatever qp.a_2 the held state
 * contains at that moment.
 */
package app.cards;

public final class EnabledBackCallback extends c.y_2 {
    public final e2.o3_2 enabledState;

    public EnabledBackCallback(e2.c1_2 mutableState) {
        super(true);
        this.enabledState = mutableState;
    }

    @Override
    public final void a() {
        ((qp.a_2) this.enabledState.getValue()).invoke();
    }
}
