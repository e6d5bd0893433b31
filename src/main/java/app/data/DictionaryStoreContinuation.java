/*
 * Keeps what WordRepository.resolveWord needs across a suspension: three strings, the repository
 * and a word list. The result delivered on resume and a state word are stored alongside them.
 */
package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DictionaryStoreContinuation extends ContinuationImpl {

    public final WordRepository owner;
    public Object result;
    public int state;

    public String word;
    public String keyword;
    public String pronounce;
    public WordRepository dictionary;
    public List words;

    public DictionaryStoreContinuation(WordRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and this object is passed back into resolveWord in
        // place of the null arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.resolveWord(null, null, null, null, this);
    }
}
