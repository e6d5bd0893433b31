/*
 * Coroutine body that starts a study round on the first limit words of a list. When the list has
 * at least limit words, it resets the study view model's progress and word state, stores the
 * sublist and the full list size on the view model, and then calls StudyViewModel.nextWord. A list
 * shorter than limit leaves the view model untouched.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import java.util.Collection;
import java.util.List;

public final class StudyTopSubsetLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final List words;

    public final int limit;

    public final StudyViewModel viewModel;

    public StudyTopSubsetLambda(List list, int i, StudyViewModel studyViewModel, Continuation completion) {
        super(2, completion);
        this.words = list;
        this.limit = i;
        this.viewModel = studyViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new StudyTopSubsetLambda(this.words, this.limit, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object t, Object completion) {
        return ((StudyTopSubsetLambda) create((CoroutineScope) t, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.words;
        // This early exit keeps subList in range. With 3 words and a limit of 5 nothing changes;
        // with 5 words and a limit of 5 the body continues and takes all five.
        if (list.size() < this.limit) {
            return Unit.INSTANCE;
        }
        StudyViewModel studyViewModel = this.viewModel;
        // Progress is written only when it is not already 0.
        if (studyViewModel.progressState.getIntValue() != 0) {
            studyViewModel.progressState.setIntValue(0);
        }
        // When wordsFlow holds any word, wordsState is replaced with EmptyList through a
        // compare-and-set retry loop.
        if (!((Collection) studyViewModel.wordsFlow.getValue()).isEmpty()) {
            MutableStateFlow stateFlow2;
            Object current;
            do {
                stateFlow2 = studyViewModel.wordsState;
                current = stateFlow2.getValue();
                List list2 = (List) current;
            } while (!stateFlow2.compareAndSet(current, EmptyList.INSTANCE));
        }
        o2.t_2 mutableList = studyViewModel.answerLock;
        if (!mutableList.isEmpty()) {
            mutableList.clear();
        }
        // subList returns a view backed by the original list, so later changes to that list show
        // through words.
        studyViewModel.words = list.subList(0, this.limit);
        // pendingAction gets the full list size, not limit: 12 words with a limit of 10 store 10
        // words and a pendingAction of 12.
        studyViewModel.pendingAction = list.size();
        // nextWord runs last, after the words and counts are in place.
        StudyViewModel.nextWord(studyViewModel);
        return Unit.INSTANCE;
    }
}
