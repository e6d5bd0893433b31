/*
 * Coroutine body that reports a changed answer for one question. It reads a shared answered flag
 * and compares the question's current answer with an expected answer. Only when the flag is true
 * and the current answer is non-empty and different does it pass the expected answer to an
 * optional callback. create copies the captured question, expected answer, callback and flag state
 * into a fresh instance for each continuation, and invoke builds that instance and runs
 * invokeSuspend with Unit.
 */
package app.goethe.ui;

import com.belmevex.faztaa.domain.models.DetailGoetheSkill;

import aq.CoroutineScope;

import e2.MutableState;
import e2.State;

import hp.Continuation;

import ip.CoroutineSingletons;

import dp.Unit;

import jp.SuspendLambda;

import app.auth3.r7_2;

import qp.Function1;
import qp.Function2;

import xo.Intrinsics;

public final class AnswerChangeLambda extends SuspendLambda implements Function2 {
    public final DetailGoetheSkill.Question $question;
    public final String $expectedAnswer;
    /**
     * May be null; invokeSuspend then reports nothing even when every other condition holds.
     */
    public final Function1 $onAnswerChanged;
    public final MutableState $answerState$delegate;

    public AnswerChangeLambda(DetailGoetheSkill.Question question, String str, Function1 onAnswerChanged, MutableState mutableState, Continuation $completion) {
        super(2, $completion);
        this.$question = question;
        this.$expectedAnswer = str;
        this.$onAnswerChanged = onAnswerChanged;
        this.$answerState$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnswerChangeLambda(this.$question, this.$expectedAnswer, this.$onAnswerChanged, this.$answerState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnswerChangeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        r7_2.d($result);
        State answerState = this.$answerState$delegate;
        // A null flag means no answered state exists yet, so nothing is reported and the body just
        // returns Unit.
        if ((Boolean) answerState.getValue() != null) {
            Boolean answered = (Boolean) answerState.getValue();
            Intrinsics.checkNotNull(answered);
            // only report a change when an earlier, non-empty answer differs from the expected one
            if (answered.booleanValue() && !Intrinsics.areEqual(this.$question.getMyAnswer(), this.$expectedAnswer)) {
                String myAnswer = this.$question.getMyAnswer();
                // Null and zero-length answers both count as empty. For example, a current answer
                // of null differs from a non-null expected answer and passes the check above, but
                // it is stopped here.
                boolean emptyAnswer = myAnswer == null || myAnswer.length() == 0;
                if (!emptyAnswer) {
                    Function1 onAnswerChanged = this.$onAnswerChanged;
                    if (onAnswerChanged != null) {
                        // The callback receives the expected answer, not the question's current
                        // answer.
                        onAnswerChanged.invoke(this.$expectedAnswer);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
