/*
 * Holds the resumption state for WordRepository.addWord. invokeSuspend saves the delivered value
 * in result, then calls addWord again, passing null for both arguments and this object as the
 * continuation.
 */
package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

public final class AddWordContinuation extends ContinuationImpl {

    public final WordRepository repository;

    public Object result;

    public int label;

    public AddWordContinuation(WordRepository wordRepository, Continuation continuation) {
        super(continuation);
        this.repository = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addWord(null, null, this);
    }
}
