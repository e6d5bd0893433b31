/*
 * Plays a word's pronunciation through the speech player inside a coroutine. The talk id decides
 * whether the word is sent as text to Google TTS or used directly as an audio URL, and URLs on one
 * host are probed first. When audio is given, failures fall back to the Youdao dictionary voice
 * via fetchAndPlay. Otherwise the shared MediaPlayer is reset and prepared asynchronously with its
 * listeners.
 */
package app.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection

internal fun playVoiceLambda(
    word: String?,
    player: SpeechPlayer,
    language: String,
    audio: String?
): suspend CoroutineScope.() -> Unit = playVoice@{
    // A null or empty word returns before the playing state is touched.
    if (word.isNullOrEmpty()) {
        return@playVoice
    }
    val talkId = player.settings?.getTalkId()
    // Talk ids 0 and 1 speak the word through the Google TTS endpoint
    val useGoogleTts = talkId == 1 || talkId == 0
    try {
        // This is set before any network or player work, and the paths that give up without audio
        // set isPlaying back to false.
        player.updatePlayingState(true)
        val playUrl = if (useGoogleTts) {
            "https://translate.google.com/translate_tts?ie=UTF-8&client=tw-ob&q=" + URLEncoder.encode(word, "UTF-8") + "&tl=" + language
        } else {
            word
        }
        // Audio from this host is checked for availability before playing it
        if (playUrl.startsWith("https://data.app.example/audios/1103")) {
            val url = URL(playUrl)
            val connection = withContext(Dispatchers.IO) { url.openConnection() } as HttpsURLConnection
            try {
                withContext(Dispatchers.IO) { connection.connect() }
                // With any status other than 200, this URL is dropped: with audio the dictionary
                // voice is fetched, otherwise playback ends.
                if (connection.responseCode != 200) {
                    if (audio != null) {
                        val fallbackUrl = String.format("https://dict.youdao.com/dictvoice?le=%s&audio=%s", language, URLEncoder.encode(audio, "UTF-8"))
                        player.fetchAndPlay(fallbackUrl, language, audio)
                    } else {
                        player.isPlaying = false
                    }
                    return@playVoice
                }
            } catch (e: IOException) {
                if (audio == null) {
                    player.isPlaying = false
                    return@playVoice
                }
                val fallbackUrl = String.format("https://dict.youdao.com/dictvoice?le=%s&audio=%s", language, URLEncoder.encode(audio, "UTF-8"))
                player.fetchAndPlay(fallbackUrl, language, audio)
                return@playVoice
            } finally {
                // This runs on every exit from the probe, including the early returns.
                connection.disconnect()
            }
        }
        val mediaPlayer = player.mediaPlayer
        // Stop and reset bring the shared MediaPlayer back to idle so a new data source can be
        // set.
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.setDataSource(playUrl)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener(VoicePreparedListener(player, playUrl))
        mediaPlayer.setOnCompletionListener(player)
        mediaPlayer.setAudioAttributes(player.audioAttributes)
        mediaPlayer.setOnErrorListener(VoiceErrorListener(word, player, audio, language, useGoogleTts))
    } catch (e: Exception) {
        player.isPlaying = false
        // A word that is already a dictionary-voice URL goes back to speak with fallback set;
        // other non-TTS words with audio retry the dictionary voice.
        if (word.startsWith("https://dict.youdao.com")) {
            player.speak(audio, language, fallback = true)
        } else if (!useGoogleTts && audio != null) {
            val fallbackUrl = String.format("https://dict.youdao.com/dictvoice?le=%s&audio=%s", language, URLEncoder.encode(audio, "UTF-8"))
            player.fetchAndPlay(fallbackUrl, language, audio)
        }
    }
}
