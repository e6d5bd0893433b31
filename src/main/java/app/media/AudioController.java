/*
 * Owns the audio player and recorder used by the media coroutines. The MediaPlayer is created from
 * SharedLambdas.MEDIA_PLAYER_FACTORY on the first getPlayer call and reused afterwards;
 * AudioPrepareCoroutine and PlayerSetSourceCoroutine load sources into it before play. The
 * recorder field is state shared with StartRecordingCoroutine, which sets it, and
 * StopRecordingCoroutine, which clears it and is run by stopRecording on Dispatchers.IO.
 */
package app.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import aq.Dispatchers;

import app.ui.callbacks2.CommonUtilsKt;

import app.ui.grammar.SharedLambdas;

import dd.ComposeLayoutHelper;

import dp.LazyImpl;

import hp.Continuation2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.auth3.CoroutineLauncher;

import xo.Intrinsics;

public final class AudioController {
    public final Context context;
    public final LazyImpl playerLazy;
    /**
     * Null while no recorder is held; a non-null value is reused by the next start.
     */
    public MediaRecorder recorder;

    public AudioController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.playerLazy = new LazyImpl(SharedLambdas.MEDIA_PLAYER_FACTORY);
    }

    public static String formatDuration(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
        mediaMetadataRetriever.setDataSource(file.getCanonicalPath());
        // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, a millisecond count as text; null
        // leaves the result empty.
        String durationMs = mediaMetadataRetriever.extractMetadata(9);
        String duration = "";
        if (durationMs != null) {
            // Integer.parseInt limits the duration to about 24 days. A non-numeric value throws
            // here, and the retriever is still released in the finally block.
            long durationMillis = Integer.parseInt(durationMs);
            boolean isOreo = CommonUtilsKt.isOreoOrLater;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Minutes are not wrapped at 60: 125000 ms gives "02:05" and 3725000 ms gives "62:05".
            duration = ComposeLayoutHelper.format(new Object[]{Long.valueOf(timeUnit.toMinutes(durationMillis)), Long.valueOf(timeUnit.toSeconds(durationMillis) % 60)}, 2, "%02d:%02d", "format(...)");
        }
        return duration;
        } finally {
            mediaMetadataRetriever.release();
        }
    }

    public final MediaPlayer getPlayer() {
        return (MediaPlayer) this.playerLazy.getValue();
    }

    public final void play() {
        // Calling again while playing does nothing; start needs a player that has already been
        // prepared.
        if (getPlayer().isPlaying()) {
            return;
        }
        getPlayer().start();
    }

    public final Object stopRecording(Continuation2 continuation2) {
        return CoroutineLauncher.withContext(Dispatchers.IO, new StopRecordingCoroutine(this, null), continuation2);
    }
}
