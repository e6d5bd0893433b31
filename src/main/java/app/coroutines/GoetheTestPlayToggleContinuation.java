/*
 * Coroutine body that toggles playback on the Goethe test view model's MediaPlayer. A playing
 * player is paused; otherwise GoetheTestViewModel.startPlayback is called with the view model.
 * Unit is returned in both cases.
 */
package app.coroutines;

import android.media.MediaPlayer;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GoetheTestPlayToggleContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final GoetheTestViewModel viewModel;

    public GoetheTestPlayToggleContinuation(GoetheTestViewModel goetheTestViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = goetheTestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        qe.r7_2.d(obj);
        MediaPlayer mediaPlayer = this.viewModel.mediaPlayer;
        xo.c_2.d(mediaPlayer);
        // isPlaying() is called on the local without a null check, so the view model's player must
        // be set before this runs.
        if (mediaPlayer.isPlaying()) {
            // The field is read again here instead of reusing the local; if the field is null,
            // pause is skipped.
            MediaPlayer mediaPlayer2 = this.viewModel.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
        } else {
            // Runs whenever isPlaying() is false, which covers a paused player as well as one that
            // has finished.
            GoetheTestViewModel.startPlayback(this.viewModel);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoetheTestPlayToggleContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((GoetheTestPlayToggleContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
