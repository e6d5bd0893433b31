/*
 * Maps each CategoryNotebook through toCategory and inserts the resulting list in one repository
 * call.
 */
package app.coroutines

import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.LearnViaLockScreenViewModel

internal suspend fun LearnViaLockScreenViewModel.CategorySync(list: List<CategoryNotebook>) {
    repository.insertCategories(list.map {
        it.toCategory()
    })
}
