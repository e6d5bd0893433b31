/*
 * Routes typed text to a lookup chosen by the source and target language codes. Repeated text is
 * ignored unless a request is pending. Empty text clears history, source text, transliteration and
 * pronunciation without any lookup.
 */
package app.coroutines

import app.util.CountryCodes
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel

internal suspend fun TranslateViewModel.launchTranslateInputCoroutine2(text: String) {
    if (!pending && lastQuery == text) {
        return
    }
    // Set before the empty check, so typing empty text twice returns early the second time.
    lastQuery = text

    if (text.isEmpty()) {
        historyState.value = emptyList()
        sourceTextState.value = null
        transliterationState.value = null
        pronunciationState.value = null
        return
    }
    // Language pairs with a dedicated lookup; everything else goes to the generic translator
    when {

        CountryCodes.languageCode(sourceLangIndex) ==
                "vi" && CountryCodes.languageCode(targetLangIndex) ==
                "de" -> fetchMeaningForPair(text)

        CountryCodes.languageCode(sourceLangIndex) ==
                "de" && CountryCodes.languageCode(targetLangIndex) ==
                "vi" -> fetchWordForPair(text)

        CountryCodes.languageCode(sourceLangIndex) == "en" &&
                CountryCodes.languageCode(targetLangIndex) == "de" -> fetchMeaningForSource(text)

        CountryCodes.languageCode(sourceLangIndex) == "de" &&
                CountryCodes.languageCode(targetLangIndex) ==
                "en" -> fetchWordForSource(text)

        else -> translate(text)
    }

    // Reached only after a non-empty lookup.
    dictionary?.counter = 0
}
