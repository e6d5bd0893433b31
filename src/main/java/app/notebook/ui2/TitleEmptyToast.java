/*
 * Works like TitleEmptyNotifier: when emptyState holds true, the string title_not_empty is fetched
 * from the context and passed to CommonUtilsKt.showToast. create copies the context and the state
 * into a new instance, and invoke runs it once and returns Unit without suspending. The state must
 * hold a non-null Boolean for the cast and unboxing to succeed, and this class never resets it.
 */
package app.notebook.ui2;

import android.content.Context;

import com.belmevex.faztaa.R;

import app.ui.callbacks2.CommonUtilsKt;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class TitleEmptyToast extends SuspendLambda implements Function2 {
   public final Context context;
   public final MutableState emptyState;

   public TitleEmptyToast(Context context, MutableState emptyState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.emptyState = emptyState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TitleEmptyToast(this.context, this.emptyState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TitleEmptyToast toast = (TitleEmptyToast)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      toast.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      if ((Boolean)this.emptyState.getValue()) {
         Context context = this.context;
         CommonUtilsKt.showToast(context, context.getString(R.string.title_not_empty));
      }

      return Unit.INSTANCE;
   }
}
