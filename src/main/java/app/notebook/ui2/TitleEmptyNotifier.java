/*
 * Shows a toast with the string resource title_not_empty when a boolean MutableState reads true.
 * invoke makes a fresh instance through create, which copies the context and the state, then runs
 * invokeSuspend once and returns Unit. The text is looked up at run time from the captured context
 * through getString, and a false state shows nothing. The state is only read, never changed, so a
 * true value triggers the toast again on every run.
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

public final class TitleEmptyNotifier extends SuspendLambda implements Function2 {
   public final Context context;
   public final MutableState emptyState;

   public TitleEmptyNotifier(Context context, MutableState emptyState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.emptyState = emptyState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new TitleEmptyNotifier(this.context, this.emptyState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TitleEmptyNotifier notifier = (TitleEmptyNotifier)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      notifier.invokeSuspend(unit);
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
