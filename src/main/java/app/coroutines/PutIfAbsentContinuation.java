/*
 * Coroutine body that adds one key and value to the shared data view model's wordMapState map only
 * when the key is absent. Each pass copies the current map into a new LinkedHashMap, applies
 * putIfAbsent to the copy, and offers the copy through k together with the value it read. A false
 * result from k repeats the pass. An existing key keeps its old value, e.g. {a=1} with a and 2
 * stays {a=1}.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel;

import j$.util.Map$_EL;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PutIfAbsentContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final String key;
    public final String value;
    public final SharedDataViewModel viewModel;

    public PutIfAbsentContinuation(SharedDataViewModel sharedDataViewModel, String str, String str2,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedDataViewModel;
        this.key = str;
        this.value = str2;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        dq.c1_2 mutableStateFlow = this.viewModel.wordMapState;
        Object current;
        Map map;
        // Retries until the updated map is stored atomically
        do {
            current = mutableStateFlow.getValue();
            // The map that was read is never mutated, so anyone still holding it sees no change.
            // LinkedHashMap keeps insertion order, so a new key goes last.
            map = new LinkedHashMap((Map) current);
            // When the key already maps to a value, the copy equals the current map but is still
            // offered to k.
            Map$_EL.putIfAbsent(map, this.key, this.value);
        } while (!mutableStateFlow.k(current, map));
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PutIfAbsentContinuation(this.viewModel, this.key, this.value, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PutIfAbsentContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
