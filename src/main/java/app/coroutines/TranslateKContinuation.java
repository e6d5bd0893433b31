/*
 * Continuation that resumes TranslateViewModel.fetchWordForPair: invokeSuspend stores the
 * delivered result and calls fetchWordForPair with a null first argument and this object, so the
 * call receives the stored result, its label and the saved model, text and language fields.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranslateKContinuation extends ContinuationImpl {
    public int label;
    public TranslateViewModel model;
    public String text;
    public String language;
    public Object result;
    public final TranslateViewModel viewModel;

    public TranslateKContinuation(TranslateViewModel model, Continuation completion) {
        super(completion);
        viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return viewModel.fetchWordForPair(null, this);
    }
}
