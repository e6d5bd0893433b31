package app.notebook;

import hp.Continuation;
import jp.ContinuationImpl;

/**
 * Continuation for WordRepository.lookupWord; the saved word and value are kept so they survive
 * the suspension.
 */
public final class LookupWordContinuation extends ContinuationImpl {

    public final WordRepository repository;

    public Object result;

    public int label;

    public String savedWord;

    public Object savedValue;

    public LookupWordContinuation(WordRepository wordRepository, Continuation continuation) {
        super(continuation);
        this.repository = wordRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder, and the word is taken back from savedWord on resume.
        return this.repository.lookupWord(null, this);
    }
}
