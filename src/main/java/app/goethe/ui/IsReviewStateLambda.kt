/*
 * Builds a predicate that reads the view model's status on each call and tells whether it is in
 * review mode.
 */
package app.goethe.ui

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel
import app.coroutines.SkillType

fun interface IsReviewStateLambda : () -> Boolean

fun IsReviewStateLambda(
    viewModel: GoetheTestViewModel
): IsReviewStateLambda {
    return IsReviewStateLambda { viewModel.statusState.value == SkillType.REVIEW }
}
