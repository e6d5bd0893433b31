/*
 * A coroutine body that plays a cached temporary recording if it exists. It first flips the
 * SearchViewModel's recordingState to true, then starts the AudioController player and attaches a
 * CompletionListener. If the file is absent, neither the state nor the player is touched. Checked
 * exceptions, such as an IOException from getCanonicalPath, leave through sneakyThrow without
 * being declared.
 */
package app.coroutines;

import a3.Checks;
import aq.CoroutineScope;
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel;
import app.media.AudioController;
import dp.Unit;
import dq.MutableStateFlow;
import hp.Continuation;
import ip.CoroutineSingletons;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

import java.io.File;

public final class PlayTempRecording extends SuspendLambda implements Function2 {
    public final SearchViewModel $viewModel;

    public PlayTempRecording(SearchViewModel searchViewModel, Continuation completion) {
        super(2, completion);
        this.$viewModel = searchViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlayTempRecording(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PlayTempRecording) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // The path is the cache directory's canonical path with "/temp_record.m4a" appended,
            // for example "/data/cache" becomes "/data/cache/temp_record.m4a".
            File file = new File(Checks.concat(this.$viewModel.getContext().getCacheDir().getCanonicalPath(), "/temp_record.m4a"));
            SearchViewModel searchViewModel = this.$viewModel;
            if (file.exists()) {
                MutableStateFlow mutableStateFlow = searchViewModel.recordingState;
                // This is a compareAndSet retry loop. Each pass re-reads the value, so a
                // concurrent change between getValue and compareAndSet causes another attempt
                // instead of a lost update. The Boolean cast throws if the state holds a
                // non-Boolean value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                    if (mutableStateFlow.compareAndSet(value, Boolean.TRUE)) {
                        break;
                    }
                }
                AudioController audioController = searchViewModel.audioController;
                audioController.getPlayer().start();
                // The listener is registered after start(). It is built with the view model and 0.
                audioController.getPlayer().setOnCompletionListener(new CompletionListener(searchViewModel, 0));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached at run time; it
            // only ends the branch for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Passes a checked exception (e.g. from getCanonicalPath) on without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
