/*
 * Finds which skill in the view model's skill list contains a given question id and publishes that
 * skill's index, or -1 when none does, to answeredCountState. Each skill's questions are reduced
 * to their non-null ids before the lookup, and the search stops at the first skill that matches.
 * Like the other coroutine bodies here, it never suspends, and create copies the view model and
 * question id into each new instance.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.DetailGoetheSkill;
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import app.ui.callbacks2.CommonUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SkillQuestionFinder extends SuspendLambda implements Function2 {
    public final int $questionId;
    public final GoetheTestViewModel this$0;

    public SkillQuestionFinder(GoetheTestViewModel goetheTestViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = goetheTestViewModel;
        this.$questionId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SkillQuestionFinder skillQuestionFinder = (SkillQuestionFinder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        skillQuestionFinder.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkillQuestionFinder(this.this$0, this.$questionId, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GoetheTestViewModel goetheTestViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = goetheTestViewModel.answeredCountState;
        Object value = goetheTestViewModel.skillsState.getValue();
        // skillsState must already hold a list; a null value throws NullPointerException before
        // anything is published.
        Intrinsics.checkNotNull(value);
        Iterator it = ((List) value).iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Running out of skills without a match gives -1, which is also the result for an
                // empty skill list.
                i = -1;
                break;
            }
            List questions = ((DetailGoetheSkill) it.next()).getQuestions();
            boolean isOreoOrLater = CommonUtilsKt.isOreoOrLater;
            // A skill with a null question list is treated as having no questions, so it can never
            // match.
            if (questions == null) {
                questions = EmptyList.INSTANCE;
            }
            Iterable iterable = questions;
            ArrayList arrayList = new ArrayList();
            for (Object question : iterable) {
                if (((DetailGoetheSkill.Question) question).getId() != null) {
                    arrayList.add(question);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((DetailGoetheSkill.Question) it2.next()).getId());
            }
            // The id is boxed for the contains check, which compares by equals. Example: skills [A
            // with ids 1 and 2, B with ids 3 and null], question id 3: A fails so i becomes 1, B
            // matches, and 1 is published; id 5 matches neither, and -1 is published.
            if (arrayList2.contains(new Integer(this.$questionId))) {
                break;
            }
            i++;
        }
        mutableStateFlow.setValue(new Integer(i));
        return Unit.INSTANCE;
    }
}
