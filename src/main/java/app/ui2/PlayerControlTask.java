/*
 * Runs one player or word command for a SearchFragment, chosen by the action code given at
 * construction. The codes cover closing, opening a store listing, resuming, pausing, seeking back
 * and forward, toggling playback, speaking the word and copying it. Playback commands read and
 * write the fragment's shared mediaPlayer, isPaused and isWebVideo state. They then post a
 * PlaybackUiUpdater to the UI thread, so the icons change only after the player has.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.media.SpeechPlayer;
import app.ui.callbacks2.CommonUtilsKt;
import app.ui.detect.ListenerHolder;
import com.belmevex.faztaa.R;
import w0.PlayerBinding;
import xo.Intrinsics;
import z9.Task2;

public final class PlayerControlTask implements Task2 {
    public final SearchFragment fragment;
    public final int action;

    public PlayerControlTask(SearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // z9.Task2
    public final void execute() {
        Object obj;
        int i;
        // Cases 2 and 3 use this flag with opposite meanings. In case 2 it ends false only when a
        // player exists and is not playing; in case 3 only when a player exists and is playing.
        boolean z = true;
        switch (this.action) {
            case 0:
                this.fragment.onCloseClicked();
                break;
            case 1:
                Context context = this.fragment.getContext();
                if (context != null) {
                    // Opens the listing for a fixed package name; nothing happens when the
                    // fragment has no context.
                    CommonUtilsKt.openPlayStore(context, "com.example.companionapp");
                    break;
                }
                break;
            // Resumes only an existing, stopped player whose isPaused flag is set. The flag is
            // cleared before start, so a repeated command does nothing.
            case 2:
                this.fragment.isWebVideo = false;
                if (this.fragment.mediaPlayer != null) {
                    MediaPlayer x = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(x);
                    if (!x.isPlaying()) {
                        z = false;
                    }
                }
                if (!z && this.fragment.isPaused) {
                    this.fragment.isPaused = false;
                    MediaPlayer mediaPlayer = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer);
                    mediaPlayer.start();
                    Activity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new PlaybackUiUpdater(this.fragment, 0));
                    }
                    break;
                }
                break;
            // Only a player that is currently playing gets paused, and isPaused records this so
            // that case 2 can later resume it.
            case 3:
                SearchFragment searchFragment2 = this.fragment;
                searchFragment2.isWebVideo = true;
                if (searchFragment2.mediaPlayer != null) {
                    MediaPlayer mediaPlayer2 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer2);
                    if (mediaPlayer2.isPlaying()) {
                        z = false;
                    }
                }
                if (!z) {
                    this.fragment.isPaused = true;
                    MediaPlayer mediaPlayer3 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.pause();
                    Activity activity3 = this.fragment.getActivity();
                    if (activity3 != null) {
                        activity3.runOnUiThread(new PlaybackUiUpdater(this.fragment, 1));
                    }
                    break;
                }
                break;
            // Seeks back 5000 ms, clamped at zero: from 12000 it seeks to 7000, from 3200 to 0.
            // The seek bar gets the same millisecond value, and the time label is refreshed.
            case 4:
                if (this.fragment.mediaPlayer != null) {
                    MediaPlayer sourceX = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX);
                    if (sourceX.getCurrentPosition() >= 5000) {
                        MediaPlayer sourceX2 = this.fragment.mediaPlayer;
                        Intrinsics.checkNotNull(sourceX2);
                        i = sourceX2.getCurrentPosition() - 5000;
                    } else {
                        i = 0;
                    }
                    MediaPlayer sourceX3 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX3);
                    sourceX3.seekTo(i);
                    ListenerHolder o = this.fragment.binding;
                    // The seek bar update is skipped when the binding or player layout is gone;
                    // the seek itself has already happened.
                    if (o == null || (((PlayerBinding) o.pagerSlot) == null)) {
                        obj = null;
                    } else {
                        obj = ((PlayerBinding) o.pagerSlot).seekBar;
                    }
                    if (obj != null) {
                        ((AppCompatSeekBar) obj).setProgress(i);
                    }
                    this.fragment.updateTimeLabel();
                    break;
                }
                break;
            // Seeks forward 3000 ms, clamped to the duration. With 60000 ms total, 10000 goes to
            // 13000, but 58000 is past 57000 and goes straight to 60000.
            case 5:
                if (this.fragment.mediaPlayer != null) {
                    MediaPlayer sourceX4 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX4);
                    int currentPosition = sourceX4.getCurrentPosition();
                    MediaPlayer sourceX5 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX5);
                    if (currentPosition <= sourceX5.getDuration() - 3000) {
                        MediaPlayer sourceX6 = this.fragment.mediaPlayer;
                        Intrinsics.checkNotNull(sourceX6);
                        i = sourceX6.getCurrentPosition() + 3000;
                    } else {
                        MediaPlayer sourceX7 = this.fragment.mediaPlayer;
                        Intrinsics.checkNotNull(sourceX7);
                        i = sourceX7.getDuration();
                    }
                    MediaPlayer sourceX8 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX8);
                    sourceX8.seekTo(i);
                    ListenerHolder o2 = this.fragment.binding;
                    if (o2 == null || (((PlayerBinding) o2.pagerSlot) == null)) {
                        obj = null;
                    } else {
                        obj = ((PlayerBinding) o2.pagerSlot).seekBar;
                    }
                    if (obj != null) {
                        ((AppCompatSeekBar) obj).setProgress(i);
                    }
                    this.fragment.updateTimeLabel();
                    break;
                }
                break;
            case 6:
                SearchFragment.togglePlayback(this.fragment);
                break;
            // When the player is playing, isPaused is set and togglePlayback is called before the
            // word text goes to the speech player with the "de" code. A missing speech player
            // skips only the speaking.
            case 7:
                if (this.fragment.mediaPlayer != null) {
                    MediaPlayer sourceX9 = this.fragment.mediaPlayer;
                    Intrinsics.checkNotNull(sourceX9);
                    if (sourceX9.isPlaying()) {
                        this.fragment.isPaused = true;
                        SearchFragment.togglePlayback(this.fragment);
                    }
                }
                SpeechPlayer speechPlayer = this.fragment.newsLoader;
                if (speechPlayer != null) {
                    SpeechPlayer.speak$default(speechPlayer, this.fragment.wordText, "de", false, false, 12);
                    break;
                }
                break;
            case 8:
                if (this.fragment.wordText.length() != 0) {
                    this.fragment.getContext();
                    break;
                }
                break;
            // Every code above 8 copies the word text to the clipboard under the label "Copied
            // text" and shows a short toast. Empty text, a fragment with no activity or a missing
            // clipboard service skip both.
            default:
                if (this.fragment.wordText.length() != 0) {
                    Activity activityX2 = this.fragment.getActivity();
                    if (activityX2 != null) {
                        ClipboardManager clipboardManager = (ClipboardManager) activityX2.getSystemService("clipboard");
                        ClipData newPlainText = ClipData.newPlainText("Copied text", this.fragment.wordText);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(newPlainText);
                            Toast.makeText(activityX2, this.fragment.getString(R.string.copied), 0).show();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
