/*
 * Passes conjugation.sn.w to onSnFound when invoked, and does nothing if sn or w is null.
 */
package app.search.ui

import com.belmevex.faztaa.domain.models.Word

class ConjugationSnLambda(
    val conjugation: Word.Conjugation ,
    val onSnFound: (String) -> Unit
) : Function0<Unit>  {
    override fun invoke() {
        conjugation.sn?.w ?.let {  onSnFound(it)  }
    }
}
