/*
 * Calls onClick with the conjugation's si.w text, and does nothing when si or w is null.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Word

fun onClick(conjugation: Word.Conjugation, onClick: (String) -> Unit) {
    conjugation.si?.let {
        it.w?.let { siText ->
            onClick(siText)
        }
    }
}
