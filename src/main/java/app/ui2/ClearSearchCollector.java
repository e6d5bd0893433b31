/*
 * Coroutine body that clears stale search data: when the condition state reads false and the held
 * ShareNotebookInfo has non-empty text, the state is given a newly built ShareNotebookInfo.
 */
package app.ui2;

import app.auth3.ResultKt;
import app.core.SearchHelpers;
import aq.CoroutineScope;
import dp.Unit;
import e2.MutableState;
import hp.Continuation2;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import qp.Function2;
import y3.ShareNotebookInfo;

public final class ClearSearchCollector extends SuspendLambda implements Function2 {
    public final MutableState condition;
    public final MutableState state;

    public ClearSearchCollector(MutableState mutableState, MutableState mutableState2, Continuation2 continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.condition = mutableState2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearSearchCollector(this.state, this.condition, continuation);
    }

    /**
     * Each call builds a fresh instance through create, sharing the same two states, then runs it
     * with Unit as the resumed value.
     */
    @Override // qp.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSearchCollector) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Nothing changes while the condition is true, and a value whose text is already empty is
        // not replaced, so the state is written only when there is something to drop.
        if (!SearchHelpers.readBooleanState(this.condition)) {
            if (((ShareNotebookInfo) this.state.getValue()).a.a.length() > 0) {
                state.setValue(new ShareNotebookInfo(null, 0L, 7));
            }
        }
        return Unit.INSTANCE;
    }
}
