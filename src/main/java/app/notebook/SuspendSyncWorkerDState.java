/*
 * Holds the resume state of WordRepository.searchWords, meaning its step label and resumed value,
 * and re-enters that method whenever the coroutine continues.
 */
package app.notebook;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSyncWorkerDState extends ContinuationImpl {
    public int label;
    public Object result;
    public final WordRepository repository;

    public SuspendSyncWorkerDState(WordRepository wordRepository, Continuation continuation) {
        super(continuation);
        this.repository = wordRepository;
    }

    /**
     * Keeps the resumed value in result so searchWords can pick it up when re-entered with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchWords(null, null, 0, 0, this);
    }
}
