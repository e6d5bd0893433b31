/*
 * Points the view model's shared MediaPlayer at a new audio URL and starts asynchronous
 * preparation. create copies the captured view model and URL into a fresh instance for each
 * launch. invoke runs that instance's invokeSuspend once and returns Unit. invokeSuspend never
 * suspends, so the whole reset-and-prepare sequence runs straight through on the calling thread.
 */
package app.coroutines;

import android.media.MediaPlayer;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AudioPlaybackStarter extends SuspendLambda implements Function2 {
    public final String $audioUrl;
    public final GoetheTestViewModel this$0;

    public AudioPlaybackStarter(GoetheTestViewModel goetheTestViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = goetheTestViewModel;
        this.$audioUrl = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioPlaybackStarter(this.this$0, this.$audioUrl, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AudioPlaybackStarter audioPlaybackStarter = (AudioPlaybackStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioPlaybackStarter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Any exception from the player calls, checked ones included, leaves invokeSuspend
        // unchanged through sneakyThrow.
        try {
            ResultKt.throwOnFailure(obj);
            GoetheTestViewModel goetheTestViewModel = this.this$0;
            // The player is created lazily: the first call builds it and later calls reuse the
            // same instance; if initPlayer leaves it null, checkNotNull below throws
            // NullPointerException.
            if (goetheTestViewModel.mediaPlayer == null) {
                goetheTestViewModel.initPlayer();
            }
            goetheTestViewModel.skillIndex.setValue(0);
            MediaPlayer mediaPlayer = goetheTestViewModel.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            // stop and then reset return the player to its idle state, which setDataSource
            // requires; without them a player that already holds a source makes setDataSource
            // throw IllegalStateException.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this.$audioUrl);
            // prepareAsync returns at once, and the prepared callback goes to the PreparedListener
            // registered on the next line.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new PreparedListener(goetheTestViewModel, 0));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
