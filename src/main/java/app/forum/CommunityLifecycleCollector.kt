/*
 * Each time the fragment's view reaches RESUMED, passes its searchFlow and a ListSyncContinuation
 * to qe.j8_2.f; leaving RESUMED cancels that block.
 */
package app.forum

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectCommunityLifecycle(owner: ScanResultFragment) {
    owner.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        qe.j8_2.f(owner.getSearchViewModel().searchFlow, ListSyncContinuation(owner, null))
    }
}
