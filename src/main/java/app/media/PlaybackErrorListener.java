/*
 * Handles MediaPlayer errors by retrying the same word through another route. When the failed
 * source came from the Youdao host, it switches to the TTS engine. Otherwise, unless this attempt
 * was already a fallback, it rebuilds a Youdao dictvoice URL from the word and streams that
 * instead.
 */
package app.media;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final String host;
    public final SpeechPlayer speaker;
    public final String word;
    public final String language;
    public final boolean fallback;

    public PlaybackErrorListener(String host, SpeechPlayer speaker, String word, String language, boolean fallback) {
        this.host = host;
        this.speaker = speaker;
        this.word = word;
        this.language = language;
        this.fallback = fallback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        SpeechPlayer speaker = this.speaker;
        String word = this.word;
        String language = this.language;
        if (StringUtils.contains(this.host, "https://dict.youdao.com", false)) {
            // useTts is true, which sends speak down its TTS branch; mask 4 resets slow to false.
            SpeechPlayer.speak(speaker, word, language, false, true, 4);
        } else if (!this.fallback && word != null) {
            // For example, language "de" and word "Haus" give "...dictvoice?le=de&audio=Haus". The
            // word is URL encoded before it is inserted.
            String fallbackUrl = String.format("https://dict.youdao.com/dictvoice?le=%s&audio=%s", Arrays.copyOf(new Object[]{language, Uri.encode(word)}, 2));
            Intrinsics.checkNotNullExpressionValue(fallbackUrl, "format(...)");
            // Mask 2 makes playAudio replace the null language with "de_DE", so the fallback URL,
            // not the language, carries le=language.
            SpeechPlayer.playAudio(speaker, fallbackUrl, null, word, 2);
        }
        // Returning true marks the error as handled, so MediaPlayer does not call its
        // OnCompletionListener afterwards.
        return true;
    }
}
