package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.GoetheTestViewModel

// Without a signed-in user there are no tests to load.
suspend fun GoetheTestFetch(viewModel: GoetheTestViewModel, level: Int, maxTest: Int) =
    viewModel.session().userProfile()?.id?.let { userId ->
        viewModel.userStore.getGoetheTests(userId, level, maxTest)
    }.orEmpty()
