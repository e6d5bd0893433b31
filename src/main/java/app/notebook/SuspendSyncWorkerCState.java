/*
 * Holds the resume state of WordRepository.getWordList, meaning its step label and resumed value,
 * and re-enters that method whenever the coroutine continues.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSyncWorkerCState extends ContinuationImpl {
    public int label;
    public Object result;
    public final WordRepository repository;

    public SuspendSyncWorkerCState(WordRepository wordRepository, Continuation continuation) {
        super(continuation);
        this.repository = wordRepository;
    }

    /**
     * Keeps the resumed value in result so getWordList can pick it up on re-entry.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.getWordList(null, this);
    }
}
