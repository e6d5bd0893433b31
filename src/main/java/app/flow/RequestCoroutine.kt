/*
 * Builds dispatch work from the request and the owner's client and config, then runs that work
 * with runSuspend. The block is wrapped so the loading flag stays set while it runs.
 */
package app.flow

import app.coroutine.runSuspend
import app.dispatch.DispatchClient
import app.dispatch.DispatchRequest
import app.dispatch.dispatchRequestWork

private suspend fun requestCoroutine(
    owner: OwnerHolder,
    request: DispatchRequest,
    block: suspend (TwoWayConverter) -> Any?,
) {
    val client: DispatchClient = owner.client
    val config: RequestConfig = owner.config
    // The wrapper also drops block's result, matching the Unit-returning type declared here.
    val wrappedBlock: suspend (TwoWayConverter) -> Unit = { input ->
        loadingFlagCoroutine(owner, input, block)
    }
    val work = dispatchRequestWork(request, client, wrappedBlock, config)
    runSuspend(work)
}
