/*
 * Reads the word_notification extra from the intent that started MainActivity. When it holds a
 * non-empty string, it asks the shared view model to show the word dialog and records the word as
 * pendingWord. invokeSuspend finishes without suspending.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.belmevex.faztaa.app.MainActivity;

import app.auth3.ResultKt;
import base.Unit;
import continuation.Continuation2;
import functions.Function2;
import scope.CoroutineScope;
import suspending.SuspendLambda;
import suspension.CoroutineSingletons;

public final class WordNotificationCoroutine extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public WordNotificationCoroutine(MainActivity mainActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new WordNotificationCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WordNotificationCoroutine wordNotificationCoroutine = (WordNotificationCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        wordNotificationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        Intent intent = mainActivity.getIntent();
        // getIntent may return null, in which case nothing is changed.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("word_notification");
            // A missing or empty extra leaves both fields as they were, so an earlier pending word
            // is kept.
            if (stringExtra != null && stringExtra.length() > 0) {
                // The flag is set to true before pendingWord is assigned. Reordering these two
                // lines changes what a reader of pendingWord sees if it reacts to the flag at
                // once.
                mainActivity.getSharedDataViewModel().showWordDialog.setValue(Boolean.TRUE);
                mainActivity.getSharedDataViewModel().pendingWord = stringExtra;
            }
        }
        return Unit.INSTANCE;
    }
}
