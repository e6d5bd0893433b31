/*
 * Coroutine body that flips the notebook view model's vocabulary notebook visibility and saves the
 * new value. It reads vocabularyNoteBookVisibleState, writes the negation to
 * vocabularyNoteBookVisible, reads that value back, and stores it under
 * is_show_vocabulary_note_book through ComposeLayoutHelper.putBoolean.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;

import app.ui.screens.ComposeLayoutHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleVocabularyNotebookContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final NotebookViewModel viewModel;

    public ToggleVocabularyNotebookContinuation(NotebookViewModel notebookViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = notebookViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        NotebookViewModel notebookViewModel = this.viewModel;
        // The flip reads one field and writes another, e.g. a state of true writes false. Unboxing
        // means a null state throws NullPointerException here.
        notebookViewModel.vocabularyNoteBookVisible.setValue(!((Boolean) notebookViewModel.vocabularyNoteBookVisibleState.getValue()));
        // The saved value is read back from vocabularyNoteBookVisible after setValue instead of
        // reusing the negation, so it is whatever that holder reports.
        boolean visible = (Boolean) notebookViewModel.vocabularyNoteBookVisible.getValue();
        ComposeLayoutHelper.putBoolean(notebookViewModel.sharedPreferenceHelper.sharedPreferences, "is_show_vocabulary_note_book", visible);
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleVocabularyNotebookContinuation(this.viewModel, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ToggleVocabularyNotebookContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
