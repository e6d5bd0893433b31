/*
 * Sets the owner's loading flag for the whole run of block, and the finally clears it even if
 * block throws or is cancelled.
 */
package app.flow

internal suspend fun loadingFlagCoroutine(
    owner: OwnerHolder,
    input: TwoWayConverter,
    block: suspend (TwoWayConverter) -> Any?,
) {
    owner.loadingFlag.value = true
    try {
        block(input)
    }
    finally {
        owner.loadingFlag.value = false
    }
}
