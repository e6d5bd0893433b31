/*
 * Saves the locals of WordRepository.collectRows while it is suspended: a cursor, two lists, a
 * query string and a repository. It also keeps the resume result and a state word.
 */
package app.data;

import android.database.Cursor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DictionaryStoreAContinuation extends ContinuationImpl {

    public final WordRepository owner;
    public Object result;
    public int state;

    public Cursor cursor;
    public List words;
    public String query;
    public List topics;
    public WordRepository store;

    public DictionaryStoreAContinuation(WordRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the usual Kotlin coroutine convention, the sign bit marks a resumption, so
        // collectRows can tell this call from a first entry.
        this.state |= Integer.MIN_VALUE;
        return WordRepository.collectRows(owner, null, null, this);
    }
}
