/*
 * Renders the list cell for one entry of partsState. The entry is split on '#' and drawn over a
 * tappable background image. It is shown as one or two centered lines, or as the raw entry when
 * the split gives a single piece. PartClick receives every split piece together with
 * sharedDataViewModel, even when only two are displayed.
 */
package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.PartClick
import app.ui.colors.appColors
import app.ui.components.AppText
import app.ui.components.noRippleClickable
import app.ui.theme.appDimens
import com.belmevex.faztaa.R
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel

class SearchPartsItem(
    private val horizontalPadding: Float,
    private val spacing: Float,
    private val partsState: androidx.compose.runtime.State<List<String>>,
    private val sharedDataViewModel: SharedDataViewModel
) {

    /**
     * The index must lie inside the current list, or parts[index] throws. The list is read from
     * partsState.value during composition, so replacing it recomposes the cell.
     */
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        val parts = partsState.value
        val item = parts[index]
        // The cell's height is horizontalPadding dp and its width is half of spacing; for example,
        // spacing 300 gives 150dp. Its content is centered over the image.
        Box(
            modifier = Modifier
                .height(horizontalPadding.dp)
                .width((spacing / 2).dp),
            contentAlignment = Alignment.Center
        ) {
            // Entries are stored as "first#second"
            val strings = item.trim().split("#")
            // The image fills the cell and carries the click, so the whole cell is tappable.
            // noRippleClickable gets null before clickable adds PartClick.
            Image(
                painter = painterResource(R.drawable.ic_search_part),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .noRippleClickable(null)
                    .clickable(onClick = PartClick(26, strings, sharedDataViewModel)),
                contentScale = ContentScale.FillBounds
            )
            // Trimming happens before the split, so ' A#B ' gives A and B. An entry of 'A' alone
            // gives one piece and takes the fallback branch, and 'A#B#C' displays only A and B.
            if (strings.size >= 2) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = appDimens.innerPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppText(
                        text = strings[0],
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Medium,
                        color = appColors.textPrimary,
                        fontSize = 14.sp,
                        softWrap = true,
                        maxLines = 1
                    )
                    // A trailing '#', as in 'A#', leaves an empty second piece, so only one line
                    // is shown.
                    if (strings[1].length > 0) {
                        AppText(
                            text = strings[1],
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Medium,
                            color = appColors.textPrimary,
                            fontSize = 14.sp,
                            softWrap = true,
                            maxLines = 1
                        )
                    }
                }
            } else {
                // The fallback shows the untrimmed entry in up to three lines, using the theme's
                // onSurface colour instead of appColors.textPrimary.
                AppText(
                    text = item,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    softWrap = true,
                    maxLines = 3
                )
            }
        }
    }
}
