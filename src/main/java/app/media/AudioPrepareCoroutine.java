/*
 * Coroutine body that loads a source path or URL into the controller's shared player and starts
 * asynchronous preparation, then returns at once without waiting for it. create copies the
 * captured controller, source and callbacks into a fresh instance for each run, and invoke runs
 * that instance with Unit. The onPrepared and onCompletion callbacks are wrapped as MediaPlayer
 * listeners, so they fire later through the player rather than inside this body.
 */
package app.media;

import aq.CoroutineScope;

import app.coroutines.CompletionListener;
import app.coroutines.PreparedListener;

import dp.Unit;

import hp.Continuation2;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.ResultKt;

import qp.Function0;
import qp.Function2;

public final class AudioPrepareCoroutine extends SuspendLambda implements Function2 {
    public final AudioController controller;
    public final Function0 onCompletion;
    public final Function0 onPrepared;
    public final String source;

    public AudioPrepareCoroutine(AudioController audioController, String source, Function0 onPrepared, Function0 onCompletion, Continuation2 continuation2) {
        super(2, continuation2);
        this.controller = audioController;
        this.source = source;
        this.onPrepared = onPrepared;
        this.onCompletion = onCompletion;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AudioPrepareCoroutine(this.controller, this.source, this.onPrepared, this.onCompletion, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioPrepareCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed incoming result throws here, before any player call.
            ResultKt.throwOnFailure(obj);
            AudioController audioController = this.controller;
            // No stop or reset comes first, so the player must be in its idle state, for example
            // freshly created; PlayerSetSourceCoroutine resets before loading instead.
            audioController.getPlayer().setDataSource(this.source);
            audioController.getPlayer().prepareAsync();
            audioController.getPlayer().setOnPreparedListener(new PreparedListener(this.onPrepared, 1));
            audioController.getPlayer().setOnCompletionListener(new CompletionListener(this.onCompletion, 3));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
