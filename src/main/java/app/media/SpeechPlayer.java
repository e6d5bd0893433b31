/*
 * Speaks words either through the platform TextToSpeech engine or by streaming audio with a
 * MediaPlayer. The route comes from a saved service index, network availability and the caller's
 * flags. speak is the entry point: it records the text and slow flag, then either speaks with TTS
 * or passes a source to fetchAndPlay, which launches PlayVoiceLambda in the main coroutine scope.
 * The class also listens to TTS init, utterance progress and MediaPlayer completion, keeping
 * isPlaying, the speaker icon and the onComplete callback in step. release shuts down both engines
 * and cancels the scope, so it must come last.
 */
package app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import callbacks.IconCallback;

import com.belmevex.faztaa.R;

import app.auth3.CoroutineLauncher;

import app.core.CoroutineUtils;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Pair;
import kotlin.SynchronizedLazyImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import app.notebook.NetworkConnectivityChecker;

import prefs.PreferenceUtils;

import resources.StringResources;

import scopes.ScopeFactories;

import app.ui.callbacks2.CommonUtilsKt;

public final class SpeechPlayer extends UtteranceProgressListener implements TextToSpeech.OnInitListener, MediaPlayer.OnCompletionListener {
    public static final int NO_VALUE = 0;
    public final NetworkConnectivityChecker connectivity;
    public final SynchronizedLazyImpl ioScope;
    /**
     * Set true by onStart and by PlaybackPreparedListener; cleared by completion, done, the
     * one-argument onError, stopAll and release.
     */
    public boolean isPlaying;
    public final SynchronizedLazyImpl mainScope;
    public String lastText;
    public final MediaPlayer mediaPlayer;
    public final Function0 onComplete;
    public final Function1 onIconChanged;
    public final AppPreferences settings;
    public boolean slowSpeed;
    /**
     * Starts true so speak can try TTS before onInit runs; onInit clears it when the German voice
     * is unusable.
     */
    public boolean ttsReady;
    public final TextToSpeech tts;
    /**
     * iconIdle and iconPlaying are the drawable ids handed to onIconChanged by updateIcon.
     */
    public final int iconIdle = R.drawable.ic_speaker_outlined;
    public final int iconPlaying = R.drawable.ic_speaker;

    // bits of mask mark the arguments left at their defaults
    public SpeechPlayer(Context context, Function0 completion, IconCallback iconCallback, int mask) {
        // For example, mask 6 drops both callbacks and passes null for each.
        this(context, (mask & 2) != 0 ? null : completion, (mask & 4) != 0 ? null : iconCallback);
    }

    public SpeechPlayer(Context context, Function0 completion, Function1 iconCallback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.onComplete = completion;
        this.onIconChanged = iconCallback;
        this.lastText = "";
        this.connectivity = new NetworkConnectivityChecker(context);
        // Each scope is built on first getValue under a lock; only mainScope is read in this
        // class, through getScope.
        this.ioScope = new SynchronizedLazyImpl(ScopeFactories.IO_SCOPE);
        this.mainScope = new SynchronizedLazyImpl(ScopeFactories.MAIN_SCOPE);
        this.mediaPlayer = new MediaPlayer();
        this.ttsReady = true;
        // Passing this as the listener means onInit is called later, after the engine finishes
        // starting.
        this.tts = new TextToSpeech(context, this);
        this.settings = new AppPreferences(context);
    }

    public final void fetchAndPlay(String url, String language, String word) {
        // The playback work itself lives in PlayVoiceLambda, which receives this player, the URL,
        // the language and the word.
        CoroutineLauncher.launch(getScope(), null, 0, new PlayVoiceLambda(url, this, language, word, null), 3);
    }

    // bits of mask mark the arguments left at their defaults
    public static void playAudio(SpeechPlayer speechPlayer, String source, String language, String word, int mask) {
        // Mask 2 replaces language with "de_DE" and mask 4 replaces word with null;
        // PlaybackErrorListener passes 2 to get the German default.
        if ((mask & 2) != 0) {
            language = "de_DE";
        }
        if ((mask & 4) != 0) {
            word = null;
        }
        speechPlayer.fetchAndPlay(source, language, word);
    }

    // bits of mask mark the arguments left at their defaults
    public static void speak(SpeechPlayer speechPlayer, String text, String language, boolean slow, boolean useTts, int mask) {
        // Mask bits 2, 4 and 8 reset language to "de", slow to false and useTts to false.
        if ((mask & 2) != 0) {
            language = "de";
        }
        if ((mask & 4) != 0) {
            slow = false;
        }
        if ((mask & 8) != 0) {
            useTts = false;
        }
        speechPlayer.getClass();
        Intrinsics.checkNotNullParameter(language, "language");
        speechPlayer.slowSpeed = slow;
        speechPlayer.lastText = text == null ? "" : text;
        AppPreferences appPreferences = speechPlayer.settings;
        Integer serviceIndex = null;
        boolean unset = false;
        // An unset index of -1 is treated as 1; if settings is null, serviceIndex stays null.
        if (appPreferences != null && appPreferences.getTtsServiceIndex() == -1) {
            unset = true;
        }
        if (unset) {
            serviceIndex = 1;
        } else if (appPreferences != null) {
            serviceIndex = Integer.valueOf(appPreferences.getTtsServiceIndex());
        }
        NetworkConnectivityChecker networkConnectivityChecker = speechPlayer.connectivity;
        // The network route is taken only when the index isn't 0, useTts is false and the network
        // is up; every other case goes to the TTS branch below.
        if (!(serviceIndex != null && serviceIndex.intValue() == 0) && !useTts && networkConnectivityChecker.isNetworkAvailable() && !useTts) {
            // Index 1 skips URL building and falls through to the playAudio call at the end, which
            // passes the text itself as the source.
            if (!(serviceIndex != null && serviceIndex.intValue() == 1)) {
                if (text != null) {
                    // If normalize returns "Haus", the file name becomes "haus" and the URL ends
                    // in "/1103/haus.mp3".
                    String fileName = CommonUtilsKt.normalize(text).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(fileName, "toLowerCase(...)");
                    String audioUrl = String.format("https://data.audio-host.example/audios/1103/%s.mp3", Arrays.copyOf(new Object[]{fileName}, 1));
                    Intrinsics.checkNotNullExpressionValue(audioUrl, "format(...)");
                    speechPlayer.fetchAndPlay(audioUrl, language, text);
                }
                return;
            }
        } else {
            if (speechPlayer.ttsReady) {
                TextToSpeech textToSpeech = speechPlayer.tts;
                if (textToSpeech != null) {
                    // Stopping the current utterance first means a new request replaces the old
                    // one rather than waiting behind it.
                    textToSpeech.stop();
                }
                if (!(text == null || text.length() == 0)) {
                    MediaPlayer mediaPlayer = speechPlayer.mediaPlayer;
                    try {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                    } catch (IllegalStateException e) {
                    }
                    // The bundle's utteranceId is the text, while the id passed to speak is the
                    // current time in milliseconds.
                    Bundle bundle = StringResources.bundleOf(new Pair("streamType", "3"), new Pair("utteranceId", text));
                    if (textToSpeech != null) {
                        textToSpeech.setOnUtteranceProgressListener(speechPlayer);
                    }
                    // With no settings the speed defaults to 10, or 1.0, and slow mode halves it
                    // to 0.5.
                    float audioSpeed = (appPreferences != null ? appPreferences.getAudioSpeed() : 10) / 10.0f;
                    if (speechPlayer.slowSpeed) {
                        audioSpeed *= 0.5f;
                    }
                    if (textToSpeech != null) {
                        textToSpeech.setLanguage(new Locale(language));
                    }
                    if (textToSpeech != null) {
                        textToSpeech.setSpeechRate(audioSpeed);
                    }
                    if (textToSpeech != null) {
                        // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued in the
                        // engine.
                        textToSpeech.speak(text, 0, bundle, String.valueOf(System.currentTimeMillis()));
                    }
                    // The icon switches right away; isPlaying itself is only set when onStart
                    // arrives.
                    speechPlayer.updateIcon(true);
                }
                return;
            }
            // With TTS unavailable and no network there is no route left, so the call does
            // nothing.
            if (!networkConnectivityChecker.isNetworkAvailable()) {
                return;
            }
        }
        // Reached when TTS is not ready but the network is up, or when the index is 1; mask 4
        // clears the word.
        playAudio(speechPlayer, text, language, null, 4);
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.mainScope.getValue();
    }

    public final void updateIcon(boolean playing) {
        Function1 function1 = this.onIconChanged;
        if (function1 != null) {
            function1.invoke(playing ? this.iconPlaying : this.iconIdle);
        }
    }

    /**
     * When the index isn't 0 or the device is offline, TTS is the active engine, so its speaking
     * state is checked; otherwise the MediaPlayer's state is checked. isPlaying counts in both
     * cases.
     */
    public final boolean isBusy() {
        AppPreferences appPreferences = this.settings;
        Intrinsics.checkNotNull(appPreferences);
        if (appPreferences.getTtsServiceIndex() != 0 || !this.connectivity.isNetworkAvailable()) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                return textToSpeech.isSpeaking() || this.isPlaying;
            }
            return this.isPlaying;
        } else if (this.mediaPlayer.isPlaying() || this.isPlaying) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * After this the MediaPlayer is released and the scope cancelled, so the instance can't play
     * again.
     */
    public final void release() {
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            if (textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            textToSpeech.shutdown();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // IllegalStateException from a player in an invalid state is ignored, so the scope is
        // still cancelled.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        } catch (IllegalStateException e) {
        }
        CoroutineUtils.cancelScope(getScope(), null);
        this.isPlaying = false;
    }

    public final void stopAll() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Log.d("TAG", "stop: mp stop");
            }
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                if (textToSpeech.isSpeaking()) {
                    textToSpeech.stop();
                    Log.d("TAG", "stop: tts stop");
                }
            }
        } catch (Exception e) {
            // failures while stopping are ignored
        } finally {
            // isBusy is true whenever isPlaying is, so this clears the flag in every case where it
            // was set.
            if (isBusy()) {
                this.isPlaying = false;
            }
            // Unlike release, cancelChildren stops the running jobs but leaves the scope usable
            // for later calls.
            JobKt.cancelChildren(getScope().getCoroutineContext(), null);
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        this.isPlaying = false;
        updateIcon(false);
        Function0 function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onDone(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        this.isPlaying = false;
        updateIcon(false);
        Function0 function0 = this.onComplete;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        // The default implementation forwards to the one-argument onError, which resets isPlaying
        // and the icon.
        super.onError(utteranceId, errorCode);
        Log.d("DEBUG", "onError: " + utteranceId + " " + errorCode);
    }

    @Override
    public final void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        this.isPlaying = false;
        updateIcon(false);
        Log.d("DEBUG", "onError: ".concat(utteranceId));
    }

    @Override
    public final void onInit(int status) {
        // Status 0 is TextToSpeech.SUCCESS; any other status marks TTS as unavailable.
        if (status == 0) {
            try {
                TextToSpeech textToSpeech = this.tts;
                Integer result = textToSpeech != null ? Integer.valueOf(textToSpeech.setLanguage(Locale.GERMAN)) : null;
                // Results -1 and -2 mean the German voice is missing or not supported, so ttsReady
                // is cleared.
                if (!(result != null && result.intValue() == -1) && !(result != null && result.intValue() == -2)) {
                    this.ttsReady = true;
                } else {
                    this.ttsReady = false;
                }
            } catch (IllegalArgumentException e) {
                this.ttsReady = false;
            }
        } else {
            this.ttsReady = false;
        }
        // When TTS is unusable but index 0 is saved, 1 is written under "talk_id".
        if (!this.ttsReady) {
            AppPreferences appPreferences = this.settings;
            if (appPreferences != null && appPreferences.getTtsServiceIndex() == 0) {
                PreferenceUtils.putInt(appPreferences.preferences, "talk_id", 1);
            }
        }
    }

    @Override
    public final void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        // Only this callback sets isPlaying for the TTS route; speak itself only updates the icon.
        this.isPlaying = true;
    }
}
