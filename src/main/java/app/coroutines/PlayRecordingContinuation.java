/*
 * Coroutine body that plays back a recording kept in the app's cache directory, if that file
 * exists. It sets the view model's recordPlaying flag to true, starts the audio controller's
 * player and attaches a CompletionListener. When there is no file, nothing changes. An IOException
 * from resolving the cache path is rethrown unchecked, since invokeSuspend cannot declare it.
 */
package app.coroutines;

import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel;

import java.io.File;
import java.io.IOException;

import continuation.Continuation2;
import core.UnitValue;
import app.media.AudioController;
import flows.StateCell;
import functions.BinaryFunction;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;
import text.StringConcat;

public final class PlayRecordingContinuation extends SuspendBlock implements BinaryFunction {
    public final StudyViewModel viewModel;

    public PlayRecordingContinuation(StudyViewModel viewModel, Continuation2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
            ResultChecks.throwIfFailure(result);
            StudyViewModel vm = viewModel;
            // getCanonicalPath can throw IOException, which is why the body sits in a try block.
            String path = StringConcat.concat(vm.context().getCacheDir().getCanonicalPath(), "/temp_record.m4a");
            File file = new File(path);
            if (file.exists()) {
                // Compare-and-set loop: the flag becomes true whatever it held before, and a
                // concurrent writer only causes another read.
                while (true) {
                    StateCell f = vm.recordPlaying;
                    Object value = f.getValue();
                    boolean enabled = ((Boolean) value).booleanValue();
                    if (f.compareAndSet(value, true)) break;
                }
                AudioController audio = vm.audioController;
                audio.player().start();
                // The completion listener is attached after start, once playback has begun.
                audio.player().setOnCompletionListener(new CompletionListener(vm, 1));
            }
            return UnitValue.INSTANCE;
        } catch (IOException e) {
            throw rethrowUnchecked(e);
        }
    }

    // passes a checked exception on without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new PlayRecordingContinuation(viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PlayRecordingContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
