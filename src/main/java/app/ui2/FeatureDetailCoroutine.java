/*
 * Coroutine body that loads one feature description string into a shared MutableState, chosen by a
 * page index passed as its first argument. invoke builds a fresh copy through create, which stores
 * that index, and then runs invokeSuspend on that copy once. invokeSuspend looks the string up in
 * the context's resources, writes it to the state and finishes with Unit without suspending.
 */
package app.ui2;

import android.content.Context;

import com.belmevex.faztaa.R;

import continuations.Continuation2;
import coroutines.ResultChecks;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import runtime.Unit;
import state.MutableState;
import suspending.SuspendLambda;

public final class FeatureDetailCoroutine extends SuspendLambda implements Function2 {
    public int index;
    public final Context context;
    public final MutableState detailLiveData;

    public FeatureDetailCoroutine(Context context, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);

        this.context = context;
        this.detailLiveData = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FeatureDetailCoroutine coroutineImpl = new FeatureDetailCoroutine(this.context, this.detailLiveData, continuation);
        // The first argument must be a Number, and its int value becomes the index that selects
        // the string; for example 2 selects feature_detail_3.
        coroutineImpl.index = ((Number) obj).intValue();
        return coroutineImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The index is boxed again as an Integer before create, so any Number subclass is
        // accepted; the result is whatever invokeSuspend returns, which is Unit here.
        return ((FeatureDetailCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.ensureSuccess(obj);
        int i = this.index;
        Context context = this.context;
        MutableState mutableState = this.detailLiveData;
        // Page i reads feature_detail_(i + 1). Any index outside 0 to 3 leaves the state as it
        // was.
        switch (i) {
            case 0:
                String detail1 = context.getString(R.string.feature_detail_1);
                // A null from getString fails here with the call text in the message, so the state
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(detail1, "getString(...)");
                mutableState.setValue(detail1);
                break;
            case 1:
                String detail2 = context.getString(R.string.feature_detail_2);
                Intrinsics.checkNotNullExpressionValue(detail2, "getString(...)");
                mutableState.setValue(detail2);
                break;
            case 2:
                String detail3 = context.getString(R.string.feature_detail_3);
                Intrinsics.checkNotNullExpressionValue(detail3, "getString(...)");
                mutableState.setValue(detail3);
                break;
            case 3:
                String detail4 = context.getString(R.string.feature_detail_4);
                Intrinsics.checkNotNullExpressionValue(detail4, "getString(...)");
                mutableState.setValue(detail4);
                break;
        }
        return Unit.INSTANCE;
    }
}
