/*
 * Builds a new list of three string-resource options on every call.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.UiText

val vocabularyOptionsFactory: () -> List<UiText> = {
    listOf(
        UiText.StringResource(R.string.vocabulary_and_phonetic),
        UiText.StringResource(R.string.vocabulary),
        UiText.StringResource(R.string.phonetic)
    )
}
