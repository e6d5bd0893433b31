/*
 * Stores the account on the owner first, so block sees it when it gets shareDetail.
 */
package app.flow

private suspend fun setCurrentCoroutine(
    owner: ShareCategoriesByKeyContinuation,
    input: AccountRepository,
    block: suspend (ShareNotebookDetailContinuation) -> Unit,
): Unit {
    owner.account = input
    block(owner.shareDetail)
}
