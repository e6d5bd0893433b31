package app.ui.grammar;

import aq.x_2;

import app.core.p8_2;

// Cancels the held coroutine scope when the effect is disposed; every kind does the same.
public final class DisposableResource implements e2.i0_2 {

    public final int kind;

    public final x_2 resource;

    public DisposableResource(x_2 resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        x_2 scope = this.resource;
        // The kind value never changes the outcome; every branch cancels the same scope with no
        // cause.
        switch (kind) {
            case 0 -> p8_2.b(scope, null);
            case 1 -> p8_2.b(scope, null);
            default -> p8_2.b(scope, null);
        }
    }

}
