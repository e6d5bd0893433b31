package app.coroutines

import app.notebook.HistoryRepositoryImpl
import com.belmevex.faztaa.data.models.CategoryType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

/**
 * 获取语法类别的搜索历史。
 */
suspend fun SearchViewModel.fetchGrammarHistory() =
    (contentRepository as HistoryRepositoryImpl).getHistoryByCategory(CategoryType.Grammar)
