/*
 * Sets a MutableState to Boolean.FALSE each time it runs, with no condition. invoke builds a fresh
 * instance through create, which keeps only the state, then runs invokeSuspend once and returns
 * Unit. The previous value is never read, so the write happens even when the state is already
 * false.
 */
package app.notebook.ui2;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2 {
   public final MutableState state;

   public ResetFlagCoroutine(MutableState state, Continuation completion) {
      super(2, completion);
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetFlagCoroutine(this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetFlagCoroutine reset = (ResetFlagCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reset.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      Boolean flag = Boolean.FALSE;
      this.state.setValue(flag);
      return Unit.INSTANCE;
   }
}
