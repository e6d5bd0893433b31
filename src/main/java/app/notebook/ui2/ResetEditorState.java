/*
 * Resets an editor when its validity flag, read through ComposeHelper.getBooleanState, is false.
 * The text state then gets an empty value and the filter state is moved to FlipAnimationState.All.
 * create copies the three states into a new instance, and invoke runs its invokeSuspend once and
 * returns Unit. A true validity flag leaves both states untouched.
 */
package app.notebook.ui2;

import app.compose.ComposeHelper;

import aq.CoroutineScope;

import dp.Unit;

import e2.MutableState;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ResetEditorState extends SuspendLambda implements Function2 {
   public final MutableState validityState;
   public final MutableState textState;
   public final MutableState filterState;

   public ResetEditorState(MutableState validityState, MutableState textState, MutableState filterState, Continuation completion) {
      super(2, completion);
      this.validityState = validityState;
      this.textState = textState;
      this.filterState = filterState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResetEditorState(this.validityState, this.textState, this.filterState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ResetEditorState reset = (ResetEditorState)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      reset.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      r7_2.d(result);
      if (!ComposeHelper.getBooleanState(this.validityState)) {
         y3.a0_2 emptyText = new y3.a0_2("", 0L, 6);
         this.textState.setValue(emptyText);
         MutableState filterState = this.filterState;
         // The cast requires filterState to hold a FlipAnimationState.
         FlipAnimationState current = (FlipAnimationState)filterState.getValue();
         FlipAnimationState all = FlipAnimationState.All;
         // Writing only on change skips a redundant set when the filter is already All. Reference
         // comparison is enough for enum constants.
         if (current != all) {
            filterState.setValue(all);
         }
      }

      return Unit.INSTANCE;
   }
}
