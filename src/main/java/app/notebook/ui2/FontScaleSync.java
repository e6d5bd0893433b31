/*
 * Reacts to a new font scale value by starting a FloatWrapperSetter on the captured scope. invoke
 * reads the float from the incoming e4.f_2, rewraps it and passes it to create. create copies
 * scope and state and stores the float in the mutable field fontScale before invokeSuspend reads
 * it. The state write itself is not done here; it happens in the FloatWrapperSetter handed to
 * s7_2.i.
 */
package app.notebook.ui2;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;
import app.auth3.s7_2;

import qp.Function2;

public final class FontScaleSync extends SuspendLambda implements Function2 {
   public float fontScale;
   public final CoroutineScope scope;
   public final MutableState state;

   public FontScaleSync(CoroutineScope scope, MutableState state, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FontScaleSync sync = new FontScaleSync(this.scope, this.state, completion);
      // The float is set after construction because the constructor takes no float.
      sync.fontScale = ((e4.f_2)value).a;
      return sync;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      float fontScale = ((e4.f_2)value).a;
      FontScaleSync sync = (FontScaleSync)this.create(new e4.f_2(fontScale), (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      sync.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      float fontScale = this.fontScale;
      FloatWrapperSetter setter = new FloatWrapperSetter(fontScale, this.state, null);
      s7_2.i(this.scope, null, 0, setter, 3);
      return Unit.INSTANCE;
   }
}
