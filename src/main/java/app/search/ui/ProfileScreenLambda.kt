/*
 * Restart lambda that re-invokes ProfileScreen with its captured arguments, in the same order as
 * its fields.
 */
package app.search.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.belmevex.faztaa.domain.models.UserProfile
import profile.ProfileScreen
import session.ProfileState
import settings.ProfileTheme

/**
 * Restart lambda that calls [ProfileScreen] again with the captured arguments.
 */
class ProfileScreenLambda(
    private val state: ProfileState,
    private val userProfile: UserProfile,
    private val theme: ProfileTheme,
    private val showHints: Boolean,
    private val showTips: Boolean,
    private val query: String,
    private val onAction: Function1<*, Unit>,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSave: () -> Unit,
    private val onSelect: () -> Unit,
    private val onDelete: () -> Unit,
    private val onEdit: () -> Unit,
    private val onShare: () -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, arg1: Int) {
        // The incoming Int is ignored. Only the first flags word gets bit 0, the force bit, so the
        // restarted call recomposes instead of skipping; changed1 goes through updateChangedFlags
        // without that bit added.
        ProfileScreen(
            state, userProfile, theme, showHints, showTips,
            query, onAction, onClick, onDismiss, onSave,
            onSelect, onDelete, onEdit, onShare, onRefresh,
            composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
