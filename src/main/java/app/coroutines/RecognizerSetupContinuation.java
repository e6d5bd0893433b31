/*
 * Coroutine body that prepares speech recognition for a given language on the SearchViewModel's
 * SpeechRecognizerManager. It first stops and destroys any previous recognizer, then stores a
 * recognize-speech intent for the language. When recognition is available, it creates a new
 * recognizer and attaches the view model's listener. Otherwise a SearchCallback receives the
 * localized not-supported message. The second phase depends on the intent stored in the first.
 */
package app.coroutines;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.speech.SpeechRecognizer;

import com.belmevex.faztaa.R;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;

import checks.NullChecks;
import continuation.Continuation2;
import core.UnitValue;
import app.media.AppPreferences;
import functions.BinaryFunction;
import app.ui.screens2.SearchCallback;
import scope.TaskScope;
import app.util2.SpeechRecognizerManager;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class RecognizerSetupContinuation extends SuspendBlock implements BinaryFunction {
    public final String language;
    public final SearchViewModel viewModel;

    public RecognizerSetupContinuation(SearchViewModel viewModel, String language, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        SearchViewModel vm = viewModel;

        SpeechRecognizerManager manager = vm.speechRecognizerManager;
        String lang = language;
        manager.getClass();
        NullChecks.checkParameterNotNull(lang, "language");
        // Errors from stopping or destroying the old recognizer are swallowed, so a broken or
        // stale instance does not block setting up a new one.
        try {
            SpeechRecognizer sr = manager.recognizer;
            if (sr != null) sr.stopListening();
            SpeechRecognizer sr2 = manager.recognizer;
            if (sr2 != null) sr2.destroy();
        } catch (RuntimeException e) { /* ignore */ }

        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        // The intent is stored on the manager and replaces any earlier one. The check further down
        // reads it back from there.
        manager.intent = intent;
        intent.putExtra("android.speech.extra.LANGUAGE", lang);
        manager.intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        manager.intent.putExtra("android.speech.extra.MAX_RESULTS", 10);

        // The error callback is built up front but used only in the branch where recognition is
        // unavailable.
        SearchCallback errorCallback = new SearchCallback(vm, 16);
        SpeechRecognizerManager manager2 = vm.speechRecognizerManager;
        manager2.getClass();
        SearchViewModel vmRef = vm;
        SearchRecognitionListener listener = vmRef.recognitionListener;
        NullChecks.checkParameterNotNull(listener, "onCallBackRecognitionListener");
        if (manager2.intent != null) {
            if (SpeechRecognizer.isRecognitionAvailable(manager2.context)) {
                SpeechRecognizer sr3 = manager2.recognizer;
                if (sr3 != null) sr3.destroy();
                SpeechRecognizer sr4 = manager2.recognizer;
                if (sr4 != null) sr4.cancel();
                // A specific recognition service is used only if the service list is non-empty and
                // the saved recognizer index lies between 1 and the list size. The index is
                // one-based, so it is decremented for list access. Example: index 2 with three
                // services picks services.get(1), while index 0 or 4 falls back to the default
                // recognizer.
                if (!manager2.services.isEmpty() && ((AppPreferences) manager2.preferences.getValue()).getRecognizerIndex() != 0
                        && ((AppPreferences) manager2.preferences.getValue()).getRecognizerIndex() <= manager2.services.size()) {
                    SpeechRecognizer create = SpeechRecognizer.createSpeechRecognizer(manager2.context,
                            (ComponentName) manager2.services.get(((AppPreferences) manager2.preferences.getValue()).getRecognizerIndex() - 1));
                    manager2.recognizer = create;
                } else {
                    SpeechRecognizer create2 = SpeechRecognizer.createSpeechRecognizer(manager2.context);
                    manager2.recognizer = create2;
                }
                SpeechRecognizer sr5 = manager2.recognizer;
                // The field is read back and checked after creation, before the listener is
                // attached.
                NullChecks.checkNotNull(sr5);
                sr5.setRecognitionListener(listener);
            } else {
                Context context = manager2.context;
                String notSupported = context.getString(R.string.language_not_supported);
                NullChecks.checkExpressionNotNull(notSupported, "getString(...)");
                errorCallback.invoke(notSupported);
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new RecognizerSetupContinuation(viewModel, language, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((RecognizerSetupContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
