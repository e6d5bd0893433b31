/*
 * Draws the update-database card: a rounded column with a title, a connectivity note and one
 * LanguageItem per enabled language. A download icon is pinned at the top, and a progress button
 * can cover the centre. Each LanguageItem gets two callbacks: one sets the local showProgress
 * flag, and one calls onSelect with that language's index and the same flag object. While the flag
 * is true, a circular progress button sits over the card, and tapping it writes false to
 * updateState.
 */
package app.ui.callbacks2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CloudDownload
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import components.AppButton
import components.AppSpacer
import resources.getString
import theme.ButtonBackground
import theme.dimens
import theme.shapes
import ui.colors
import widgets.BodyText
import widgets.TitleText
import widgets.decorate

class UpdateDatabaseLambda(
    private val updateState: MutableState<Boolean>,
    private val viIndex: Int?,
    private val enIndex: Int?,
    private val onSelect: (Int?, MutableState<Boolean>) -> Unit,
    private val showVietnamese: Boolean,
    private val showEnglish: Boolean,
) {
    @Composable
    operator fun invoke(state: MutableState<Long?>) {
        // rememberSaveable keeps the progress flag across configuration changes and process
        // recreation, so a spinner that was showing comes back afterwards.
        val showProgress = rememberSaveable { mutableStateOf(false) }
        // At 90% of the available width, the card wraps its content height but stays between 200
        // and 600 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth(.9f)
                .heightIn(200.dp, 600.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The 30 dp top padding comes before background, which leaves a transparent band above
            // the card for the icon to overlap.
            Column(
                Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth()
                    .background(
                        colors().background,
                        shapes().container
                    )
                    .padding(horizontal = dimens().outer),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppSpacer(height = dimens().small)

                TitleText(
                    text = getString(R.string.update_db),
                    fontSize = 14.sp,
                )

                AppSpacer(height = dimens().inner)

                BodyText(
                    text = getString(R.string.must_internet_connection_when_update_database),
                    textAlign = TextAlign.Start,
                )

                AppSpacer(height = dimens().inner)

                if (showVietnamese) {
                    // Keyed on showProgress, so the lambda is rebuilt only when a different state
                    // object arrives.
                    val onStart = remember(showProgress) { { showProgress.value = true } }
                    // Also keyed on onSelect and viIndex, so a new callback or index gives a fresh
                    // lambda rather than one holding old values. A null index is passed through as
                    // is.
                    val onSelected = remember(showProgress, onSelect, viIndex) {
                        { onSelect(viIndex, showProgress) }
                    }
                    LanguageItem("vi", onStart, onSelected)
                }
                if (showEnglish) {
                    val onStart = remember(showProgress) { { showProgress.value = true } }
                    val onSelected = remember(showProgress, onSelect, enIndex) {
                        { onSelect(enIndex, showProgress) }
                    }
                    LanguageItem("en", onStart, onSelected)
                }
            }

            // Declared after the Column, so the spinner button is drawn over the card and centred
            // in the Box.
            if (showProgress.value) {
                // Tapping writes false to updateState only and leaves showProgress as it is.
                AppButton(
                    onClick = remember(updateState) { { updateState.value = false } },
                    modifier = Modifier
                        .decorate(null)
                        .clip(CircleShape)
                        .align(Alignment.Center),
                    shape = CircleShape,
                    colors = ButtonDefaults.buttonColors(containerColor = ButtonBackground),
                ) {
                    CircularProgressIndicator()
                }
            }
            // Declared last, so it draws over both the card and the spinner. Its modifier order
            // gives a 20 dp glyph inside 16 dp padding on a white, bordered circle about 52 dp
            // tall. Against the 30 dp band, the circle reaches about 22 dp into the card.
            Icon(
                imageVector = Icons.Rounded.CloudDownload,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimens().inner)
                    .background(Color.White, CircleShape)
                    .border(2.dp, Color.LightGray, CircleShape)
                    .padding(16.dp)
                    .align(Alignment.TopCenter)
                    .size(20.dp)
            )
        }
    }
}
