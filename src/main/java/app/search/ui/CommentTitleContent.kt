/*
 * Holds two Compose entry points for the search screen. PhraseVisibilityContent turns an integer
 * mode into a call to PhraseContent, and CommentTitleContent draws a card that shows a
 * comment-count heading above CommentList. Both pass the search and shared view models straight
 * through to the composables they call and add no state of their own.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.PhraseType
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import ui.theme.appColors
import ui.theme.appDimens
import ui.theme.appShapes
import app.core.AppText

@Composable
fun AnimatedVisibilityScope.PhraseVisibilityContent(
    searchViewModel: SearchViewModel,
    sharedViewModel: SharedDataViewModel,
    onClick: () -> Unit,
    mode: Int
) {
    // Only mode 0 passes PhraseType.EN_DE explicitly. Every other value calls PhraseContent
    // without a type and leaves the choice to that function.
    when (mode) {
        0 -> PhraseContent(searchViewModel, sharedViewModel, onClick, PhraseType.EN_DE)
        else -> PhraseContent(searchViewModel, sharedViewModel, onClick)
    }
}

@Composable
fun CommentTitleContent(
    searchViewModel: SearchViewModel,
    sharedViewModel: SharedDataViewModel,
    onClick: () -> Unit
) {
    // Padding comes before background, so the card colour and shape fill only the area inside the
    // padding and the outer margin stays uncoloured.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = appDimens().contentPadding, vertical = appDimens().contentPadding)
            .background(appColors().cardBackground, appShapes().card)
    ) {
        // A null comments list is counted as 0, so the heading is still formatted before any
        // comments have loaded.
        val comment = LocalContext.current.getString(
            R.string.comment_title2,
            searchViewModel.comments.value?.size ?: 0
        )
        AppText(
            modifier = Modifier.padding(
                start = appDimens().contentPadding,
                top = appDimens().itemSpacing,
                bottom = appDimens().itemSpacing
            ),
            text = comment,
            maxLines = 5,
            fontWeight = FontWeight.Bold,
            color = appColors().textPrimary,
            fontSize = 16.sp
        )
        // The list sits under the heading inside the same card and gets the same view models and
        // click callback.
        CommentList(searchViewModel, sharedViewModel, onClick)
    }
}
