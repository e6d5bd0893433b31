/*
 * Runnable posted to the UI thread after a playback change to refresh a SearchFragment's player
 * controls. Action 0 follows a resume: it reapplies the playback speed, shows the pause icon and
 * schedules progressUpdater. Any other action follows a pause and shows the play icon.
 */
package app.ui2;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.ui.detect.ListenerHolder;
import com.belmevex.faztaa.R;
import w0.PlayerBinding;
import xo.Intrinsics;

public final class PlaybackUiUpdater implements Runnable {
    public final SearchFragment fragment;
    public final int action;

    public PlaybackUiUpdater(SearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerBinding playerLayout;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int i = SearchFragment.NO_VIEW_ID;
                // The speed is reapplied before the binding is checked, so this happens even when
                // no player layout exists.
                this.fragment.applyPlaybackSpeed();
                ListenerHolder o = this.fragment.binding;
                if (o != null) {
                    playerLayout = (PlayerBinding) o.pagerSlot;
                } else {
                    playerLayout = null;
                }
                // With no player layout, the icon is left as it is and progressUpdater is not
                // posted. Otherwise progressUpdater is posted on the seek bar to run after 1000
                // ms.
                if (playerLayout != null) {
                    ((AppCompatImageButton) playerLayout.playButton).setImageResource(R.drawable.ic_baseline_pause_24);
                    ((AppCompatSeekBar) playerLayout.seekBar).postDelayed(this.fragment.progressUpdater, 1000);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ListenerHolder o2 = this.fragment.binding;
                // Each link (binding, player layout, button) is checked, so a torn-down view turns
                // this into a no-op.
                if (o2 != null && (((PlayerBinding) o2.pagerSlot) != null)) {
                    AppCompatImageButton playButton = (AppCompatImageButton) ((PlayerBinding) o2.pagerSlot).playButton;
                    if (playButton != null) {
                        playButton.setImageResource(R.drawable.ic_play_filled);
                    }
                    break;
                }
                break;
        }
    }
}
