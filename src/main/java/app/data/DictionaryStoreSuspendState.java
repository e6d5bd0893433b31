/*
 * Keeps the suspended state of WordRepository.randomWords: a cursor, lists, a query and a
 * repository. The resume result and a sign-flagged state word are stored alongside them.
 */
package app.data;

import android.database.Cursor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DictionaryStoreSuspendState extends ContinuationImpl {

    public final WordRepository owner;
    public Object result;
    public int state;

    public Cursor cursor;
    public List words;
    public String query;
    public List topics;
    public WordRepository store;

    public DictionaryStoreSuspendState(WordRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters randomWords with null and 0 as placeholders, so the real inputs come from the
        // state saved in this object.
        return owner.randomWords(null, 0, this);
    }
}
