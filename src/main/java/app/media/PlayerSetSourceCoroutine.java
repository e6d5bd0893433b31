/*
 * Coroutine body that switches the controller's shared player to a content Uri and prepares it
 * synchronously, returning the player ready to start. Stopping and resetting first lets it work
 * whatever source was loaded before.
 */
package app.media;

import android.media.MediaPlayer;
import android.net.Uri;

import aq.CoroutineScope;

import dp.Unit;

import hp.Continuation2;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import app.auth3.ResultKt;

import qp.Function2;

public final class PlayerSetSourceCoroutine extends SuspendLambda implements Function2 {
    public final AudioController controller;
    public final Uri uri;

    public PlayerSetSourceCoroutine(AudioController audioController, Uri uri, Continuation2 continuation2) {
        super(2, continuation2);
        this.controller = audioController;
        this.uri = uri;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PlayerSetSourceCoroutine(this.controller, this.uri, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSetSourceCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AudioController audioController = this.controller;
            MediaPlayer player = audioController.getPlayer();
            player.stop();
            // reset returns the player to the idle state, the only state in which setDataSource is
            // accepted.
            player.reset();
            player.setDataSource(audioController.context, this.uri);
            // Blocking prepare: this body returns only once the source is ready or prepare throws,
            // so it belongs on a background dispatcher.
            player.prepare();
            return audioController.getPlayer();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
