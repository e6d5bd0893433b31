/*
 * Saved state for TranslateViewModel.translate across suspensions, holding its label, result, and
 * source and target text. invokeSuspend records the resumed result, calls translate again with
 * this frame and returns whatever that call returns.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import continuation.Continuation2;
import suspending.SuspendFrame;

public final class TranslateContinuation extends SuspendFrame {
    public final TranslateViewModel model;

    public int label;
    public String sourceText;
    public Object result;
    public String targetText;
    public TranslateViewModel viewModel;

    public TranslateContinuation(TranslateViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.model = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit flags this frame as resumed
        label |= Integer.MIN_VALUE;
        Object translated = this.model.translate(null, this);
        return translated;
    }
}
