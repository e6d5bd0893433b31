/*
 * Maps the current value of an f2_2 source to an icon and stores it in a MutableState. invoke
 * builds a fresh instance through create, which copies source and target, then runs invokeSuspend
 * once and returns Unit. The source is read through d() when invokeSuspend runs and is cast to the
 * enum g2_2, so a null value would fail at ordinal().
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

import app.ui3.f2_2;
import app.ui3.g2_2;

public final class StateMapper extends SuspendLambda implements Function2 {
   public final f2_2 source;
   public final MutableState target;

   public StateMapper(f2_2 source, MutableState target, Continuation completion) {
      super(2, completion);
      this.source = source;
      this.target = target;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StateMapper(this.source, this.target, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StateMapper mapper = (StateMapper)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      mapper.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      g2_2 value = (g2_2)this.source.d();
      a3.e_2 icon;
      // The first value of the enum picks its own icon; every other value shares one.
      switch(value.ordinal()) {
      case 0:
         icon = pe.l0_2.a();
         break;
      default:
         icon = pe.y0_2.a();
         break;
      }

      // The target is written on every run, even when the chosen icon matches its current value.
      this.target.setValue(icon);
      return Unit.INSTANCE;
   }
}
