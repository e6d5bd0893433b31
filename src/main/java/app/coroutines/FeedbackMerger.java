/*
 * Merges two lists of Feedback into one of three state flows on SearchViewModel, chosen by
 * $r8$classId: 0 writes feedbacksStateC, 1 writes feedbacksStateB, and any other value writes
 * feedbacksStateA, each guarded by its own merged flag. merge is the entry point: it builds a new
 * instance with the same id, stores the two lists in L$0 and L$1, and runs invokeSuspend, which
 * does not suspend. The result keeps the second list's order and size, swapping in entries from
 * the first list whose comment id matches a non-reaction entry. Once a flag is set, later calls
 * with that id leave the flow alone.
 */
package app.coroutines;

import com.belmevex.faztaa.domain.models.Feedback;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FeedbackMerger extends SuspendLambda implements Function3 {
    /**
     * Selects which flow and flag a run uses; merge passes it on, so every instance made from this
     * one targets the same flow.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * Set by merge before invokeSuspend reads it; holds the list searched for replacement entries.
     */
    public /* synthetic */ List L$0;
    /**
     * Set by merge; holds the list whose order and length the merged result follows.
     */
    public /* synthetic */ List L$1;
    public final SearchViewModel viewModel;

    public FeedbackMerger(int i, SearchViewModel searchViewModel, Continuation continuation) {
        super(3, continuation);
        this.$r8$classId = i;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                return merge((List) obj, (List) obj2, (Continuation) obj3);
            case 1:
                return merge((List) obj, (List) obj2, (Continuation) obj3);
            default:
                return merge((List) obj, (List) obj2, (Continuation) obj3);
        }
    }

    /**
     * Always returns Unit: the new instance's invokeSuspend result is discarded, and because that
     * method never suspends, the merge is finished by the time merge returns.
     */
    public final Unit merge(List list, List list2, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SearchViewModel searchViewModel = this.viewModel;
        switch (this.$r8$classId) {
            case 0: {
                FeedbackMerger feedbackMerger = new FeedbackMerger(0, searchViewModel, continuation);
                feedbackMerger.L$0 = list;
                feedbackMerger.L$1 = list2;
                feedbackMerger.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FeedbackMerger feedbackMerger2 = new FeedbackMerger(1, searchViewModel, continuation);
                feedbackMerger2.L$0 = list;
                feedbackMerger2.L$1 = list2;
                feedbackMerger2.invokeSuspend(unit);
                return unit;
            }
            default: {
                FeedbackMerger feedbackMerger3 = new FeedbackMerger(2, searchViewModel, continuation);
                feedbackMerger3.L$0 = list;
                feedbackMerger3.L$1 = list2;
                feedbackMerger3.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list = this.L$0;
                List list2 = this.L$1;
                Collection collection = (Collection) list2;
                // Nothing is written when the second list is null or empty, when the first is null
                // or empty, or when mergedFlagC is already set, so this branch only touches
                // feedbacksStateC while the flag is false.
                if (collection != null && !collection.isEmpty()) {
                    Collection collection2 = (Collection) list;
                    SearchViewModel searchViewModel = this.viewModel;
                    if (collection2 != null && !collection2.isEmpty() && !searchViewModel.mergedFlagC) {
                        MutableStateFlow stateFlow;
                        Object value;
                        ArrayList arrayList;
                        // Compare-and-set loop: if another writer changes feedbacksStateC between
                        // getValue and compareAndSet, the list is rebuilt and the write retried;
                        // the rebuilt list comes only from the two input lists, so the value read
                        // is never merged into it.
                        do {
                            stateFlow = searchViewModel.feedbacksStateC;
                            value = stateFlow.getValue();
                            // The flag is set before the list is built, so even if building
                            // throws, this branch will not run again for this view model.
                            searchViewModel.mergedFlagC = true;
                            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            // Each entry of the second list scans the first list, so the work
                            // grows with the product of the two sizes.
                            for (Object item : list2) {
                                Feedback feedback4 = (Feedback) item;
                                Object next = null;
                                for (Object candidate : list) {
                                    Feedback feedback5 = (Feedback) candidate;
                                    // Example: first list [x(id 7, not a reaction), y(id 9, a
                                    // reaction)], second list [a(id 7), b(id 9), c(id 4)]; id 7
                                    // finds x, id 9 finds only a reaction and id 4 finds nothing,
                                    // so the result is [x, b, c].
                                    if (Intrinsics.areEqual(feedback4.getCommentId(), feedback5.getCommentId()) && feedback5.isNotReaction()) {
                                        next = candidate;
                                        break;
                                    }
                                }
                                if (next != null) {
                                    // Once a qualifying match exists, the entry taken is the first
                                    // element of the first list with the same comment id, whether
                                    // or not it is a reaction; the match just found proves one
                                    // exists, so the exception below is not reached.
                                    Iterator it = list.iterator();
                                    Feedback feedback6;
                                    do {
                                        if (!it.hasNext()) {
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        feedback6 = (Feedback) it.next();
                                    } while (!Intrinsics.areEqual(feedback4.getCommentId(), feedback6.getCommentId()));
                                    feedback4 = feedback6;
                                }
                                arrayList.add(feedback4);
                            }
                        } while (!stateFlow.compareAndSet(value, arrayList));
                    }
                }
                // Unit is returned whether or not the flow changed, so a caller cannot tell a
                // skipped merge from a completed one.
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list7 = this.L$0;
                List list8 = this.L$1;
                Collection collection3 = (Collection) list8;
                // Same merge as the branch above, aimed at feedbacksStateB and guarded by
                // mergedFlagB; here too the flag is set before the list is built.
                if (collection3 != null && !collection3.isEmpty()) {
                    Collection collection4 = (Collection) list7;
                    SearchViewModel searchViewModel2 = this.viewModel;
                    if (collection4 != null && !collection4.isEmpty() && !searchViewModel2.mergedFlagB) {
                        MutableStateFlow stateFlow2;
                        Object value;
                        ArrayList arrayList3;
                        do {
                            stateFlow2 = searchViewModel2.feedbacksStateB;
                            value = stateFlow2.getValue();
                            searchViewModel2.mergedFlagB = true;
                            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list8, 10));
                            for (Object item : list8) {
                                Feedback feedback7 = (Feedback) item;
                                Object next3 = null;
                                for (Object candidate : list7) {
                                    Feedback feedback8 = (Feedback) candidate;
                                    if (Intrinsics.areEqual(feedback7.getCommentId(), feedback8.getCommentId()) && feedback8.isNotReaction()) {
                                        next3 = candidate;
                                        break;
                                    }
                                }
                                if (next3 != null) {
                                    Iterator it = list7.iterator();
                                    Feedback feedback9;
                                    do {
                                        if (!it.hasNext()) {
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        feedback9 = (Feedback) it.next();
                                    } while (!Intrinsics.areEqual(feedback7.getCommentId(), feedback9.getCommentId()));
                                    feedback7 = feedback9;
                                }
                                arrayList3.add(feedback7);
                            }
                        } while (!stateFlow2.compareAndSet(value, arrayList3));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                List list10 = this.L$0;
                List list11 = this.L$1;
                Collection collection5 = (Collection) list11;
                if (collection5 != null && !collection5.isEmpty()) {
                    Collection collection6 = (Collection) list10;
                    SearchViewModel searchViewModel3 = this.viewModel;
                    // Default branch, reached for any id other than 0 or 1: same merge, aimed at
                    // feedbacksStateA and guarded by mergedFlagA.
                    if (collection6 != null && !collection6.isEmpty() && !searchViewModel3.mergedFlagA) {
                        MutableStateFlow stateFlow3;
                        Object value;
                        ArrayList arrayList4;
                        do {
                            stateFlow3 = searchViewModel3.feedbacksStateA;
                            value = stateFlow3.getValue();
                            arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list11, 10));
                            for (Object item : list11) {
                                Feedback feedback10 = (Feedback) item;
                                Object next5 = null;
                                for (Object candidate : list10) {
                                    Feedback feedback11 = (Feedback) candidate;
                                    // Here the non-reaction test is applied to the candidate from
                                    // list10, as in the other branches.
                                    if (Intrinsics.areEqual(feedback10.getCommentId(), feedback11.getCommentId()) && feedback11.isNotReaction()) {
                                        next5 = candidate;
                                        break;
                                    }
                                }
                                if (next5 != null) {
                                    Iterator it = list10.iterator();
                                    Feedback feedback12;
                                    do {
                                        if (!it.hasNext()) {
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        feedback12 = (Feedback) it.next();
                                    } while (!Intrinsics.areEqual(feedback10.getCommentId(), feedback12.getCommentId()));
                                    feedback10 = feedback12;
                                }
                                arrayList4.add(feedback10);
                            }
                            // Unlike the other branches, mergedFlagA is set only after the list is
                            // fully built, so an exception while building leaves the flag false
                            // and a later call tries again.
                            searchViewModel3.mergedFlagA = true;
                        } while (!stateFlow3.compareAndSet(value, arrayList4));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
