/*
 * Coroutine body that tells an optional callback that a word already exists in a notebook
 * category. It loads the entry_already_exist string resource, fills it with the word text and the
 * category name, and passes the result to the callback as a UiText.StringValue. invoke hands back
 * the value returned by invokeSuspend.
 */
package app.coroutines;

import com.belmevex.faztaa.R;
import app.util.ComposeLayoutHelper;
import com.belmevex.faztaa.domain.models.CategoryNotebook;
import com.belmevex.faztaa.domain.models.SimpleWord;
import com.belmevex.faztaa.domain.models.UiText;
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryExistsNotifierAlt extends SuspendLambda implements Function2 {
    /**
     * Nullable; with no callback nothing is formatted and invokeSuspend returns null rather than
     * Unit.
     */
    public final Function1 $callback;
    public final CategoryNotebook $notebook;
    public final SimpleWord $word;
    /**
     * Its context is the source of the string resource.
     */
    public final NotebookViewModel $this_runCatchingSuspend;

    public EntryExistsNotifierAlt(Function1 function1, NotebookViewModel notebookViewModel, SimpleWord simpleWord, CategoryNotebook categoryNotebook, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
        this.$this_runCatchingSuspend = notebookViewModel;
        this.$word = simpleWord;
        this.$notebook = categoryNotebook;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EntryExistsNotifierAlt(this.$callback, this.$this_runCatchingSuspend, this.$word, this.$notebook, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((EntryExistsNotifierAlt) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Function1 callback = this.$callback;
        Unit unit;
        if (callback != null) {
            // The formatted text uses two arguments, in the order word, then category name.
            String string = this.$this_runCatchingSuspend.getContext().getString(R.string.entry_already_exist);
            callback.invoke(new UiText.StringValue(ComposeLayoutHelper.format(new Object[]{this.$word.getWord(), this.$notebook.getNameCategory()}, 2, string, "format(...)")));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
