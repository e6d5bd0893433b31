/*
 * Captures a composable call's arguments so the Compose runtime can re-run that call when its
 * scope restarts. Each secondary constructor fixes the kind tag and stores its arguments in the
 * generic fields first, second and third. The runtime calls invoke, which hands the composer to
 * render; render switches on kind, casts the fields back to the chosen composable's parameter
 * types and calls it with the stored changed and defaults values. For each kind, the cast order in
 * render must match the field order that kind's constructor used.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.goethe.ui.OptionSelector
import app.lockscreen.SearchResultItem
import app.login.LoginResultHandler
import com.bumptech.glide.c_2
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.UserViewModel
import ui.theme.AppTheme

// Restart lambda: re-invokes the composable selected by kind with the captured arguments.
class ComposeContentWrapper(
    val kind: Int,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val defaults: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Stores kind 4, which render has no explicit branch for, so it lands in the else branch. The
     * boolean goes into enabled rather than into one of the three generic fields.
     */
    constructor(
        sharedDataViewModel: SharedDataViewModel,
        userViewModel: UserViewModel,
        loginResultHandler: LoginResultHandler,
        botMessageFooterHorizontalPadding: Boolean,
        changed: Int,
        defaults: Int
    ) : this(
        4,
        botMessageFooterHorizontalPadding,
        sharedDataViewModel,
        userViewModel,
        loginResultHandler,
        changed,
        defaults
    )

    constructor(
        enabled: Boolean,
        title: String,
        content: (Composer, Int) -> Unit,
        secondContent: (Composer, Int) -> Unit,
        changed: Int,
        defaults: Int
    ) : this(1, enabled, title, content, secondContent, changed, defaults)

    /**
     * The caller supplies kind here. With 0, render reads the fields as modifier, alignment and
     * box content; with 2, as options, selection and callback. Any other kind sends them to a
     * branch expecting different types.
     */
    constructor(
        first: Any,
        second: Any,
        enabled: Boolean,
        third: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, enabled, first, second, third, changed, defaults)

    constructor(
        searchViewModel: SearchViewModel,
        enabled: Boolean,
        entry: Map.Entry<Int, String>,
        query: String,
        changed: Int,
        defaults: Int
    ) : this(3, enabled, searchViewModel, entry, query, changed, defaults)

    fun render(composer: Composer, by: Int) = when (kind) {
        // Each branch passes changed or 1, which sets the lowest bit so Compose treats the call as
        // forced (changed 6 becomes 7), and updateChangedFlags then adjusts the remaining bits for
        // the restart. A field holding the wrong type throws ClassCastException at its cast.
        0 -> Box(
            first as Modifier,
            second as Alignment,
            enabled,
            third as (BoxScope, Composer, Int) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )

        1 -> AppTheme(
            enabled,
            first as String,
            second as (Composer, Int) -> Unit,
            third as (Composer, Int) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )

        2 -> OptionSelector(
            first as List<String>,
            second as String,
            enabled,
            third as (String) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )

        // Kind 3 passes enabled second, matching SearchResultItem's parameter order rather than
        // the field order.
        3 -> SearchResultItem(
            first as SearchViewModel,
            enabled,
            second as Map.Entry<Int, String>,
            third as String,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )

        else -> c_2.e(
            first as SharedDataViewModel,
            second as UserViewModel,
            third as LoginResultHandler,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

    /**
     * Called by the runtime with the restarting scope's composer.
     */
    override fun invoke(composer: Composer, flags: Int) {
        render(composer, flags)
    }
}
