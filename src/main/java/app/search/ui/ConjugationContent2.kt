/*
 * Passes the conjugation, label and click callback unchanged to ConjugationDetails and adds
 * nothing of its own.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import com.belmevex.faztaa.domain.models.Word

@Composable
fun ConjugationContent(
    conjugation: Word.Conjugation,
    label: String,
    onClick: (String) -> Unit
) {
    ConjugationDetails(
        conjugation = conjugation,
        label = label,
        onClick = onClick
    )
}
