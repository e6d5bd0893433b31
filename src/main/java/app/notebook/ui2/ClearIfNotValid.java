/*
 * A one-shot coroutine body that clears a text field when its validity flag is false. invoke
 * builds a fresh instance through create, which copies both states, then runs invokeSuspend once
 * and returns Unit without suspending. The validity is read through
 * NotebookScreenKt.unwrapBooleanStateCopy, and when it is true the text state is left unchanged.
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

public final class ClearIfNotValid extends SuspendLambda implements Function2 {
   public final MutableState textState;
   public final MutableState validityState;

   public ClearIfNotValid(MutableState textState, MutableState validityState, Continuation completion) {
      super(2, completion);
      this.textState = textState;
      this.validityState = validityState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearIfNotValid(this.textState, this.validityState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ClearIfNotValid clear = (ClearIfNotValid)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      clear.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      if (!NotebookScreenKt.unwrapBooleanStateCopy(this.validityState)) {
         // The replacement is the same empty value that the reset coroutines in this package
         // write.
         y3.a0_2 emptyText = new y3.a0_2("", 0L, 6);
         this.textState.setValue(emptyText);
      }

      return Unit.INSTANCE;
   }
}
