/*
 * Mirrors ResetEditorState but reads both states through NotebookComposablesKt helpers. When
 * getBooleanState returns false, the text becomes an empty value and the filter moves to
 * FlipAnimationState.All. create copies the validity, text and filter states into a new instance,
 * and invoke runs it once and returns Unit. The text is cleared before the filter is checked, and
 * a true validity leaves everything as it was.
 */
package app.notebook.ui2;

import app.multi.NotebookComposablesKt;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ResetNotebookState extends SuspendLambda implements Function2 {
   public final MutableState validityState;
   public final MutableState textState;
   public final MutableState filterState;

   public ResetNotebookState(MutableState validityState, MutableState textState, MutableState filterState, Continuation completion) {
      super(2, completion);
      this.validityState = validityState;
      this.textState = textState;
      this.filterState = filterState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetNotebookState(this.validityState, this.textState, this.filterState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetNotebookState reset = (ResetNotebookState)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reset.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      if (!NotebookComposablesKt.getBooleanState(this.validityState)) {
         y3.a0_2 emptyText = new y3.a0_2("", 0L, 6);
         this.textState.setValue(emptyText);
         MutableState filterState = this.filterState;
         FlipAnimationState current = NotebookComposablesKt.getFilterOption(filterState);
         FlipAnimationState all = FlipAnimationState.All;
         // Reference comparison is enough for enum constants. Skipping the write when the filter
         // is already All avoids setting an equal value.
         if (current != all) {
            filterState.setValue(all);
         }
      }

      return Unit.INSTANCE;
   }
}
