/*
 * Shows a word's pronunciation as a single bracketed text label, choosing the format from the
 * shape of the raw pronounce string.
 */
package app.ui.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.WordSearch
import components.TextLabelField

@Composable
internal fun AnimatedVisibilityScope.PronunciationBox(word: SimpleWord) {
    val pronounces = word.pronounce
    // Strings passing yp.l_2.g with "{" are parsed by WordSearch.getPronounces with ":" and their
    // values are joined by ep.s_2.H; any other string is wrapped as it is, so abc becomes [abc].
    val pronounceText =
        if (yp.l_2.g(pronounces, "{", false)) {
            // Map-style pronunciations are reduced to a single value in spaced brackets
            val map = WordSearch.getPronounces(pronounces, ":")
            "[ ${ep.s_2.H(map.values)} ]"
        } else {
            "[$pronounces]"
        }
    TextLabelField(
        text = pronounceText,
        fontWeight = x3.d0_2.Y,
        textColor = w2.t_2.f,
        textSize = kj.u_2.m(18),
    )
}
