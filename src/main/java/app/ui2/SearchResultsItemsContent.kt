/*
 * Renders one search-result item's content in a column. It shows one of two animated sections
 * based on whether the profile is premium, so exactly one section is visible at a time.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel

class SearchResultsItemsContent(
    val mname: ColumnScope,
    val value: UserProfile,
    val nick_name_save: Int,
    val sectionIndex: SearchViewModel,
    val translatedText: Function0<Unit>,
    val onItemClick: Function1<Function0<Unit>, Unit>,
    val showDialog: Int,
    val proficiency: Function0<Unit>,
    val greetingMessage: Function0<Unit>,
    val index: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val intent: Composer = p2
        // The item recomposes unless the change flags allow skipping and the composer reports it
        // can skip; otherwise the group is skipped.
        if (p3 and 81 != 16 || !intent.skipping) {
            val isUserPremium: Boolean = value.isUserPremium
            val composable22 = composableLambda(intent, -1940785443, true, ComposeContentLambda(sectionIndex, translatedText, onItemClick, showDialog, 5))
            val i3: Int = nick_name_save and 14 or 1572864
            // Both calls pass the same flags. The second gets the negated premium flag, so the
            // auth-buttons section animates in whenever the premium section animates out.
            AnimatedVisibility(mname, isUserPremium, null, null, null, null, composable22, intent, i3, 30)
            AnimatedVisibility(mname, !value.isUserPremium, null, null, null, null, composableLambda(intent, 1829476116, true, AuthButtons(proficiency, greetingMessage, index, 0)), intent, i3, 30)
        } else {
            intent.skipToGroupEnd()
        }
    }
}
