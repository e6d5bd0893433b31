/*
 * Writes a captured font scale into a MutableState as an e4.f_2 wrapper. FontScaleSync builds it
 * with a null completion and hands it to s7_2.i. invoke creates a copy through create, runs
 * invokeSuspend once and returns Unit. Each run allocates a new e4.f_2 holding fontScale, so the
 * state receives a fresh object even when the float is unchanged.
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

public final class FloatWrapperSetter extends SuspendLambda implements Function2 {
   public final float fontScale;
   public final MutableState state;

   public FloatWrapperSetter(float fontScale, MutableState state, Continuation completion) {
      super(2, completion);
      this.fontScale = fontScale;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FloatWrapperSetter(this.fontScale, this.state, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      FloatWrapperSetter setter = (FloatWrapperSetter)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      setter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      e4.f_2 wrapped = new e4.f_2(this.fontScale);
      this.state.setValue(wrapped);
      return Unit.INSTANCE;
   }
}
