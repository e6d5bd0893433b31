/*
 * Publishes a fixed integer resource id into a MutableState each time it runs. invoke builds a new
 * instance through create, which keeps only the state, then runs invokeSuspend once and returns
 * Unit. The id is boxed into a new Integer inside a try block that catches
 * Resources.NotFoundException. Whatever resourceId holds after that block is written.
 */
package app.notebook.ui2;

import android.content.res.Resources;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ResourceIdLoader extends SuspendLambda implements Function2 {
   public final MutableState resourceState;

   public ResourceIdLoader(MutableState resourceState, Continuation completion) {
      super(2, completion);
      this.resourceState = resourceState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResourceIdLoader(this.resourceState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResourceIdLoader loader = (ResourceIdLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      // A missing resource leaves the state null.
      Integer resourceId = null;
      try {
         resourceId = new Integer(2131231186);
      } catch (Resources.NotFoundException e) {
      }

      // The write is unconditional, so any earlier value is replaced.
      this.resourceState.setValue(resourceId);
      return Unit.INSTANCE;
   }
}
