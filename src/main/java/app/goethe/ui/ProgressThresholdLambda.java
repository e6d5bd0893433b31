/*
 * Coroutine body run with a float progress value. It sets a Boolean flag to true when all three
 * conditions hold: the status is neither REVIEW nor RESULT, the pager's current page j() equals
 * m() minus 2, and progress is above 0.01. create stores the incoming number as progress on the
 * new instance, and invoke first converts its argument to a Float.
 */
package app.goethe.ui;

import app.coroutines.SkillType;

import e2.MutableState;

import r1.PagerState;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function2;

public final class ProgressThresholdLambda extends SuspendLambda implements Function2 {
    /**
     * Filled in by create, not by the constructor. An instance built by the constructor alone
     * keeps 0, which never passes the 0.01 check.
     */
    public float progress;
    public final PagerState $pagerState;
    public final MutableState $statusState$delegate;
    /**
     * Read through MainTestCard$lambda$4 to get the SkillType status. The flag is written to the
     * separate $statusState$delegate.
     */
    public final MutableState $statusState;

    public ProgressThresholdLambda(PagerState $pagerState, MutableState mutableState, MutableState statusState, Continuation $completion) {
        super(2, $completion);
        this.$pagerState = $pagerState;
        this.$statusState$delegate = mutableState;
        this.$statusState = statusState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressThresholdLambda progressThresholdLambda = new ProgressThresholdLambda(this.$pagerState, this.$statusState$delegate, this.$statusState, continuation);
        progressThresholdLambda.progress = ((Number) obj).floatValue();
        return progressThresholdLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressThresholdLambda) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        float value = this.progress;
        // on the second-to-last page, any scroll past the threshold sets the flag
        if (!(MainTestCardKt.MainTestCard$lambda$4(this.$statusState) == SkillType.REVIEW) && MainTestCardKt.MainTestCard$lambda$4(this.$statusState) != SkillType.RESULT && this.$pagerState.j() == this.$pagerState.m() - 2 && value > 0.01d) {
            // Only ever sets true; nothing here clears it. For example, j() of 8 with m() of 10
            // and progress 0.02 sets it, while 0.01F fails because as a double it is just below
            // 0.01.
            this.$statusState$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
