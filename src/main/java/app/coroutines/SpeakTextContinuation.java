/*
 * Coroutine body that speaks a text in either the source or the target language of a
 * TranslateViewModel, chosen by isPrimary. It returns at once if the speech player is busy. For
 * German, with connectivity and a voice mode other than 0, it plays remote audio: the player's own
 * German voice source or a file named after the text. Otherwise it uses the TextToSpeech engine
 * when the player is set to, and if not, it passes the text and language code to the player's
 * default playback.
 */
package app.coroutines;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel;

import java.util.Locale;

import bundles.BundleUtils;
import continuation.Continuation2;
import core.KeyValue;
import core.UnitValue;
import app.media.AppPreferences;
import app.media.SpeechPlayer;
import functions.BinaryFunction;
import helpers.CommonHelpers;
import language.LanguageUtils;
import app.util.CountryCodes;
import scope.TaskScope;
import support.ResultChecks;
import suspending.SuspendBlock;
import suspension.SuspendMarker;

public final class SpeakTextContinuation extends SuspendBlock implements BinaryFunction {
    public final boolean isPrimary;
    public final TranslateViewModel viewModel;
    public final String text;

    public SpeakTextContinuation(TranslateViewModel viewModel, String text, Continuation2 completion, boolean isPrimary) {
        super(2, completion);
        this.isPrimary = isPrimary;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SuspendMarker coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        TranslateViewModel vm = viewModel;
        int lang = isPrimary ? vm.sourceLangIndex : vm.targetLangIndex;
        if (vm.textToSpeech.isBusy()) {
            return UnitValue.INSTANCE;
        }

        // language index 27 is German
        boolean isGerman = lang == 27;
        SpeechPlayer tts = vm.textToSpeech;
        AppPreferences prefs = tts.preferences;

        // Voice mode -1 counts as speed 1. Missing preferences give a null speed, which also
        // counts as non-zero below. Example: mode -1 gives speed 1, while mode 0 gives speed 0 and
        // skips the remote branch.
        boolean ttsMode = prefs != null && prefs.getVoiceMode() == -1;
        Integer speed = ttsMode ? Integer.valueOf(1) : (prefs != null ? Integer.valueOf(prefs.getVoiceMode()) : null);

        String langCode = isGerman ? "de_DE" : CountryCodes.forIndex(lang);
        String language = null;
        String utterance = text;
        int mode = 2;
        String source;
        if ((speed == null || speed.intValue() != 0) && tts.connectivity.isAvailable() && isGerman) {
            // Voice mode 1 plays the player's German voice source with no utterance. Other modes
            // need text and build a file address from it, returning early when the text is null.
            if (prefs != null && prefs.getVoiceMode() == 1) {
                source = tts.germanVoiceSource;
                mode = 6;
                utterance = null;
            } else {
                if (utterance == null) {
                    return UnitValue.INSTANCE;
                }
                source = CommonHelpers.formatChecked(new Object[]{LanguageUtils.toFileName(utterance)}, 1, "https://data.lingobox.example/audios/1103/%s.mp3", "format(...)");
            }
        } else {
            // Engine path: stop current speech, stop the media player if it is playing, then speak
            // with the text doubling as the utterance id. Empty text returns after only stopping
            // the engine.
            if (tts.useTextToSpeech) {
                TextToSpeech engine = tts.textToSpeech;
                if (engine != null) {
                    engine.stop();
                }
                if (utterance != null && utterance.length() != 0) {
                    MediaPlayer player = tts.mediaPlayer;
                    // isPlaying can throw IllegalStateException on a player in a bad state, and
                    // that exception is ignored here.
                    try {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                    } catch (IllegalStateException ignored) {}
                    Bundle params = BundleUtils.bundleOf(new KeyValue("streamType", "3"), new KeyValue("utteranceId", utterance));
                    if (engine != null) {
                        engine.setOnUtteranceProgressListener(tts);
                    }
                    if (engine != null) {
                        engine.setLanguage(isGerman ? Locale.GERMANY : new Locale(langCode));
                    }
                    if (engine != null) {
                        engine.speak(utterance, 0, params, utterance);
                        return UnitValue.INSTANCE;
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Fallback: the text becomes the source and the language code is passed along, with
            // the utterance cleared.
            mode = 4;
            language = langCode;
            source = utterance;
            utterance = null;
        }
        SpeechPlayer.playDefault(tts, source, language, utterance, mode);
        return UnitValue.INSTANCE;
    }

    @Override
    public Continuation2 create(Object value, Continuation2 completion) {
        return new SpeakTextContinuation(viewModel, text, completion, isPrimary);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SpeakTextContinuation) create((TaskScope) p1, (Continuation2) p2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
