/*
 * Suspends on a single call to e() on the passed repository.
 */
package app.notebook.ui

private suspend fun NotebookRefreshCoroutine(repository: y1.c5_2) {
    repository.e()
}
