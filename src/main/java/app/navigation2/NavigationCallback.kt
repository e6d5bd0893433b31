/*
 * Takes the value handed to a one-argument callback and navigates the navController to a route
 * chosen by caseId. Case 0 treats the value as a search string, cases 1 and 3 as history entries,
 * and any other case as saved words. In each branch the view model fields are written before q_2.l
 * is called with the route.
 */
package app.navigation2

import com.belmevex.faztaa.data.models.BaseHistoryData
import com.belmevex.faztaa.data.models.SimpleWord
import com.belmevex.faztaa.data.models.toSimpleWord
import com.belmevex.faztaa.domain.models.FlashCardScreenType
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import d6.d0_2
import d6.q_2
import kotlin.jvm.internal.Lambda
import qp.c_2

class NavigationCallback(
    @JvmField val viewModel: SharedDataViewModel,
    @JvmField val navController: d0_2,
    @JvmField val caseId: Int
) : Lambda(1), c_2<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (caseId) {
            0 -> {
                // A non-String argument throws ClassCastException here, before any view model
                // state changes.
                val query = obj as String
                viewModel.currentQuery = query
                q_2.l(navController, "detail_word_search", null, 6)
            }
            1, 3 -> {
                // This cast only checks that the argument is a List, so a wrong element type fails
                // later inside map.
                @Suppress("UNCHECKED_CAST")
                val listHistory = obj as List<BaseHistoryData>
                viewModel.lastWordText = "History"

                val lastWords: List<SimpleWord> = listHistory.map { it.toSimpleWord() }
                viewModel.saveSimpleWords(lastWords)
                viewModel.screenType = FlashCardScreenType.HISTORY
                q_2.l(navController, "flashcard", null, 6)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = obj as List<SimpleWord>
                // Unlike the history branch, the words are saved as given, with no conversion.
                viewModel.screenType = FlashCardScreenType.NOTEBOOK
                viewModel.lastWordText = "Lexora-Analytics"

                viewModel.saveSimpleWords(list)
                q_2.l(navController, "flashcard", null, 6)
            }
        }
    }
}
