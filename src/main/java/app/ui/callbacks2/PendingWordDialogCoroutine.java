/*
 * Opens a NewsBottomSheet for the pendingNewsUrl stored in the shared view model, unless the
 * emitted boolean is true. create stores that boolean in dialogShown on a new instance.
 * invokeSuspend then checks it and the URL and, when both allow, shows the sheet on the activity's
 * fragment manager without suspending.
 */
package app.ui.callbacks2;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.ResultKt;
import app.ui2.NewsBottomSheet;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class PendingWordDialogCoroutine extends SuspendLambda implements Function2 {
    /**
     * When true, the news sheet is not opened on this run.
     */
    public boolean dialogShown;
    public final MainActivity activity;

    public PendingWordDialogCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PendingWordDialogCoroutine pendingWordDialogCoroutine = new PendingWordDialogCoroutine(this.activity, continuation);
        pendingWordDialogCoroutine.dialogShown = ((Boolean) obj).booleanValue();
        return pendingWordDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation2 continuation = (Continuation2) obj2;
        PendingWordDialogCoroutine pendingWordDialogCoroutine = (PendingWordDialogCoroutine) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        pendingWordDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.dialogShown) {
            int i = MainActivity.defaultFontFamily;
            MainActivity mainActivity = this.activity;
            String str = mainActivity.getSharedDataViewModel().pendingNewsUrl;
            // An empty string means there is no pending URL. The value is not cleared here, so a
            // later false emission opens the same URL again.
            if (str.length() > 0) {
                NewsBottomSheet newsBottomSheet = new NewsBottomSheet(str, new ErrorReporter(mainActivity, 4));
                // Shown with a null tag, so the sheet cannot be found by tag later.
                newsBottomSheet.show(mainActivity.getSupportFragmentManager(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
