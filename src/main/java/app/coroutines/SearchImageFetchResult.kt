/*
 * Returns the stored history entries of the Image category from the content repository.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

suspend fun SearchImageFetchResult(viewModel: SearchViewModel) =
    viewModel.contentRepository.getHistoryByCategory(CategoryType.Image)
