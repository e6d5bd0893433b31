/*
 * MediaPlayer prepared callback whose behaviour is chosen by type. Type 0 treats target as a
 * GoetheTestViewModel and starts its playback, while any other value treats target as a Function0
 * and calls it.
 */
package app.coroutines;

import android.media.MediaPlayer;

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel;

import kotlin.jvm.functions.Function0;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    /**
     * The caller must pair type and target correctly, because a mismatched target fails its cast
     * in onPrepared.
     */
    public PreparedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                GoetheTestViewModel goetheTestViewModel = (GoetheTestViewModel) obj;
                // The player's duration in milliseconds goes to pageIndex.m before startPlayback
                // runs.
                goetheTestViewModel.pageIndex.m(mediaPlayer.getDuration());
                GoetheTestViewModel.startPlayback(goetheTestViewModel);
                return;
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
