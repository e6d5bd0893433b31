/*
 * Loads one page of words at a time. requestFunc fetches the current page, loader consumes the
 * list and returns the next page number, and onSuccess receives the words along with that number.
 * loadingCallback brackets each attempt, and inFlight drops any call made while a request is still
 * pending.
 */
package app.util2

import app.coroutines.WordListFilter

class PageLoader(
    val loadingCallback: (Boolean) -> Unit,
    val requestFunc: suspend (Int) -> Result<List<String>>,
    val loader: suspend (List<String>) -> Int,
    val onError: suspend (Throwable) -> Unit,
    val onSuccess: WordListFilter,
) {

    private var page: Int = 0
    private var inFlight: Boolean = false
    private val maxRetries: Int = 0

    suspend fun loadPages() {
        if (this.inFlight) {
            return
        }
        this.inFlight = true
        this.loadingCallback(true)
        val result = this.requestFunc(this.page)
        this.inFlight = false
        // On failure the page number is left unchanged, so the next call requests the same page
        // again.
        result.exceptionOrNull()?.run {
            this@PageLoader.onError(this)
            this@PageLoader.loadingCallback(false)
            return
        }
        result.getOrThrow().run {
            this@PageLoader.page = this@PageLoader.loader.invoke(this)
            this@PageLoader.onSuccess.runWithWords(this, this@PageLoader.page)
            this@PageLoader.loadingCallback(false)
        }
    }
}
