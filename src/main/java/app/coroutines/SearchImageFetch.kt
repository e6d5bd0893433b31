/*
 * Deletes the stored Image-category history through the content repository and returns no result.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun SearchImageFetch(viewModel: SearchViewModel) {
    viewModel.contentRepository.deleteHistoryByCategory(CategoryType.Image)
}
