/*
 * Saves the suspended state of DictionaryDao.randomGrammar: the resume result and a state word
 * whose sign bit marks a resumption.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WordStoreContinuation extends ContinuationImpl {

    public final DictionaryDao store;
    public int state;
    public Object result;

    public WordStoreContinuation(DictionaryDao store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Passes 0 as a placeholder argument and this object as the continuation to re-enter
        // randomGrammar.
        return store.randomGrammar(0, this);
    }
}
