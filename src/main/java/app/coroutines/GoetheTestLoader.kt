/*
 * Posts a report for the test id and source using the session token; no state changes here,
 * whichever outcome comes back.
 */
package app.coroutines

import com.belmevex.faztaa.data.models.Resources
import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

internal suspend fun GoetheTestLoader(
    viewModel: GoetheTestViewModel,
    testId: Int,
    source: String
) {
    when (viewModel.repository
            .postReport(viewModel.getSession().token, testId, source)) {
        is Resources.Success -> {

        }

        is Resources.Error -> {

        }

        else -> {}
    }
}
