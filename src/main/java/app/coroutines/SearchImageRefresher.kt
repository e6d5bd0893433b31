/*
 * Replaces the image results with freshly fetched "image" results, or with the view model's
 * empty-results value when none come back.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import kotlinx.coroutines.flow.update

suspend fun SearchImageRefresher(model: SearchViewModel) {
    val flat = model.fetchResultsByType("image")
    if (flat.isEmpty()) {
        model.imageResults.update { model.emptyImageResults.value }
    } else {
        model.imageResults.update { flat }
    }
}
