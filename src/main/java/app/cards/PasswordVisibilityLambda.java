/*
 * Coroutine block that writes one of two transformation values into visibilityState, chosen from
 * the password state and the field type. invoke makes a fresh copy with create and calls
 * invokeSuspend directly, so the block finishes in one pass and returns dp.n_2.a.
 */
package app.cards;

import app.auth3.r7_2;

import app.core.b8_2;

public final class PasswordVisibilityLambda extends jp.h_2 implements qp.e_2 {
    public final InputType passwordType;
    public final e2.c1_2 passwordState;
    public final e2.c1_2 visibilityState;

    public PasswordVisibilityLambda(InputType inputType, e2.c1_2 passwordState, e2.c1_2 visibilityState, hp.e_2 continuation) {
        super(2, continuation);
        this.passwordType = inputType;
        this.passwordState = passwordState;
        this.visibilityState = visibilityState;
    }

    @Override
    public final hp.e_2 create(Object value, hp.e_2 continuation) {
        return new PasswordVisibilityLambda(this.passwordType, this.passwordState, this.visibilityState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PasswordVisibilityLambda lambda = (PasswordVisibilityLambda) create((aq.x_2) scope, (hp.e_2) continuation);
        dp.n_2 unit = dp.n_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ip.a_2 coroutineSingletons = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(result);
        // Password fields with input get the masking transformation
        Object transformation = b8_2.b(this.passwordState)
                && re.c0_2.i(new InputType[]{InputType.PASSWORD, InputType.CONFIRM_PASSWORD}).contains(this.passwordType)
                ? new y3.u_2()
                : rb.b_2.C0;
        // For example, CONFIRM_PASSWORD with b8_2.b true gets a new y3.u_2; when b8_2.b is false,
        // or for any other input type, rb.b_2.C0 is written.
        this.visibilityState.setValue(transformation);
        return dp.n_2.a;
    }
}
