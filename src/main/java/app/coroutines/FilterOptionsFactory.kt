/*
 * Builds the default notebook filter model: two option groups, one by word count and one by
 * favorites count. Each group has four choices, and its first "all" choice starts selected and is
 * marked as the default. Labels are string resource references, so they are turned into text
 * later, not here. Every invoke call creates new lists and items, so callers never share one
 * instance.
 */
package app.coroutines

import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.FilterNotebookModel
import com.belmevex.faztaa.domain.models.UiText

class FilterOptionsFactory : () -> FilterNotebookModel {
    override fun invoke(): FilterNotebookModel {
        // Only the first item of each group sets isSelected and isDefaultSelected; the other items
        // take whatever defaults ItemFilterNotebook declares for those flags.
        val options = listOf(
            FilterNotebookModel.OptionFilter(
                nameOption = UiText.StringResource(R.string.number_of_words),
                items = listOf(
                    FilterNotebookModel.ItemFilterNotebook(
                        isSelected = true,
                        isDefaultSelected = true,
                        nameItem = UiText.StringResource(R.string.all)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string.fewer_than_20_words)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string._20_to_49_words)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string._more_than_50_words)
                    )
                )
            ),
            FilterNotebookModel.OptionFilter(
                nameOption = UiText.StringResource(R.string.number_of_favories),
                items = listOf(
                    FilterNotebookModel.ItemFilterNotebook(
                        isSelected = true,
                        isDefaultSelected = true,
                        nameItem = UiText.StringResource(R.string.all)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string.fewer_than_20_favorites)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string._20_to_100_favorites)
                    ),
                    FilterNotebookModel.ItemFilterNotebook(
                        nameItem = UiText.StringResource(R.string._more_than_100_favorites)
                    )
                )
            )
        )
        // Only the options list is passed, so any other model fields keep their declared defaults.
        return FilterNotebookModel(options = options)
    }
}
