/*
 * Delegates a full search-screen refresh to refreshAll with this view model.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * 刷新搜索页的全部数据。
 */
suspend fun SearchViewModel.refreshSearch() {
    refreshAll(this)
}
