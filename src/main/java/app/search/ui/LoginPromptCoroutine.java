/*
 * Coroutine body that acts only when the prompt state is true and the user is not logged in: it
 * shows a dialog asking the user to log in, then calls BuilderFinisher.finish on the clipboard
 * manager. invoke builds a fresh instance through create, which copies all six captured values,
 * and runs invokeSuspend at once. Every path returns Unit, and nothing is shown when the prompt is
 * false or the user is logged in.
 */
package app.search.ui;

import android.content.Context;

import app.ui.alerts.DialogFactory;
import app.ui.dialogs.DialogState;
import app.ui.platform.BuilderFinisher;
import app.ui.platform.ClipboardManager2;
import app.ui.state.MutableState3;
import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import forum2.EventDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoginPromptCoroutine extends SuspendLambda implements Function2 {

    public final SearchViewModel searchViewModel;

    public final Context context;

    public final ClipboardManager2 clipboardManager;

    public final MutableState3 promptState;

    public final DialogState dialogState;

    public final Function0 onConfirm;

    public LoginPromptCoroutine(SearchViewModel searchViewModel, Context context, ClipboardManager2 clipboardManager, MutableState3 promptState, DialogState dialogState, Function0 onConfirm, Continuation continuation) {

        super(2, continuation);
        this.searchViewModel = searchViewModel;
        this.context = context;
        this.clipboardManager = clipboardManager;
        this.promptState = promptState;
        this.dialogState = dialogState;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginPromptCoroutine(this.searchViewModel, this.context, this.clipboardManager, this.promptState, this.dialogState, this.onConfirm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginPromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState3 promptState = this.promptState;
        // promptState must hold a Boolean; any other value makes the cast throw
        // ClassCastException.
        if (((Boolean) promptState.getValue()).booleanValue()) {

            SearchViewModel searchViewModel = this.searchViewModel;
            if (!searchViewModel.isLoggedIn()) {

                ClipboardManager2 clipboardManager = this.clipboardManager;
                Context context = this.context;

                String string = context.getString(R.string.login_to_sync_note);
                // Kotlin's intrinsic throws if getString returned null, before any dialog is
                // built.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                // The call takes the note string, the login_to_contribute and ok strings, an
                // EventDispatcher built over dialogState with 1, and onConfirm wrapped in an
                // ActionTask, plus the trailing null, false and 896 as given. Running that
                // ActionTask invokes onConfirm.
                DialogFactory.showDialog(context, string, context.getString(R.string.login_to_contribute), context.getString(R.string.ok), null, new EventDispatcher(this.dialogState, 1), new ActionTask(0, this.onConfirm), null, false, 896);

                // finish runs only after showDialog returns, and only on the logged-out path.
                BuilderFinisher.finish(clipboardManager);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
