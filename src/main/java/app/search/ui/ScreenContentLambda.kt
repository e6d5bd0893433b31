/*
 * Renders content from untyped arguments that are cast according to kind. Kind 0 reads them as the
 * view models and callbacks for WordDetails. Any other kind reads them as two modifiers, a list, a
 * value and handlers for Dropdown. Nothing is checked at construction, so arguments that don't
 * match the chosen kind fail only when invoke runs.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import components.Dropdown

class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val callback: Function1<*, *>,
    val onSelect: Function<*>,
    val onDismiss: Function<*>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // In both branches, changed has its lowest bit forced on before it goes through a, so
            // 4 becomes 5, while defaults is passed unchanged.
            0 -> WordDetails(
                first as SearchViewModel,
                second as SharedDataViewModel,
                third as () -> Unit,
                fourth as () -> Unit,
                callback as (Any?) -> Unit,
                onSelect as (Any?) -> Unit,
                onDismiss as (Any?) -> Unit,
                p1,
                qe.g9_2.a(changed or 1),
                defaults,
            )
            else -> Dropdown(
                first as Modifier,
                second as Modifier,
                third as List<Any?>,
                fourth,
                callback as (Any?) -> Unit,
                onSelect as Function4<Any?, Any?, Any?, Any?, Unit>,
                onDismiss as Function4<Any?, Any?, Any?, Any?, Unit>,
                p1,
                qe.g9_2.a(changed or 1),
                defaults,
            )
        }
    }
}
