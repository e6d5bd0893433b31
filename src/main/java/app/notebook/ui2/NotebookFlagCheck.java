/*
 * Asks the NotebookViewModel to refresh its notebooks when a boolean State reads false. invoke
 * makes a fresh copy through create, runs invokeSuspend once and returns Unit without suspending.
 * The flag is read when invokeSuspend runs, not when the object is built, so a change made between
 * creation and execution is seen. A true flag skips the refresh.
 */
package app.notebook.ui2;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import aq.CoroutineScope;

import dp.Unit;

import e2.State;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class NotebookFlagCheck extends SuspendLambda implements Function2 {
   public final NotebookViewModel viewModel;
   public final State flagState;

   public NotebookFlagCheck(NotebookViewModel viewModel, State flagState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.flagState = flagState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new NotebookFlagCheck(this.viewModel, this.flagState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NotebookFlagCheck check = (NotebookFlagCheck)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      check.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      if (!(Boolean)this.flagState.getValue()) {
         this.viewModel.refreshNotebooks();
      }

      return Unit.INSTANCE;
   }
}
