/*
 * Seek bar listener that moves the owner's MediaPlayer to the position the user drags to and then
 * refreshes the owner's time label.
 */
package app.ui2;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final NewsDetailBottomSheet owner;

    public AudioSeekListener(NewsDetailBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress set by code arrives with fromUser false and is ignored, so only the user's
        // drags cause a seek.
        if (fromUser) {
            NewsDetailBottomSheet parent = this.owner;
            MediaPlayer player = parent.mediaPlayer;
            if (player != null) {
                Intrinsics.checkNotNull(player);
                // progress goes to seekTo as milliseconds, so the bar must use the player's time
                // scale. Nothing happens while the player is null.
                player.seekTo(progress);
                parent.updateTimeLabel();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
