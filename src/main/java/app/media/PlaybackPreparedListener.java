/*
 * Starts playback once a MediaPlayer source is prepared, marks the owning SpeechPlayer as playing,
 * and then applies the speed saved in settings. The speed change needs API 23 or later and only
 * runs while the player reports it is playing.
 */
package app.media;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SpeechPlayer player;
    public final String text;

    public PlaybackPreparedListener(SpeechPlayer player, String text) {
        this.player = player;
        this.text = text;
    }

    @Override
    public final void onPrepared(MediaPlayer it) {
        SpeechPlayer speechPlayer = this.player;
        speechPlayer.isPlaying = true;
        it.start();
        AppPreferences appPreferences = speechPlayer.settings;
        if (appPreferences != null) {
            MediaPlayer mediaPlayer = speechPlayer.mediaPlayer;
            if (mediaPlayer.isPlaying()) {
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Speed is stored in tenths: 10 gives 1.0, and 15 gives 1.5, which slow
                        // mode halves to 0.75.
                        float audioSpeed = appPreferences.getAudioSpeed() / 10.0f;
                        if (speechPlayer.slowSpeed) {
                            audioSpeed *= 0.5f;
                        }
                        mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(audioSpeed));
                    }
                } catch (IllegalStateException e) {
                    // setPlaybackParams throws IllegalStateException in some player states;
                    // playback then continues at its current speed.
                    e.printStackTrace();
                }
            }
        }
        Log.d("DEBUG", "playAudio: " + this.text);
    }
}
