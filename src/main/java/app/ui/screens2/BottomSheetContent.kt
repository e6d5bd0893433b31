/*
 * Lays out a bottom sheet's content: a scrolling contribution list underneath, and an overlay
 * holding a header, a row naming the two selected languages, and a round swap button. Measurements
 * and offsets travel through shared Dp states. The same anchorState that pads the list's top is
 * handed to the header's HeightTracker and to the graphicsLayer blocks of the row and the swap
 * button, so changing how one of them uses it affects the others. Much of the constructor state is
 * passed straight through to ContributeSheetList, while some of it is read only by the overlay.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.data.LanguageList
import app.ui.callbacks.SheetTranslation
import app.ui.colors.appColors
import app.ui.components.AppLazyColumn
import app.ui.components.LabelText
import app.ui.components.noRippleClickable
import app.ui.positioning.HeightTracker
import app.ui.sheet.LanguagePickerClick
import app.ui.sheet.SheetHeaderContent
import app.ui.theme.appDimens
import app.ui.theme.appShapes
import app.ui.translate.SwapLanguagesAction
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TranslateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own. Every field is a caller-owned state or callback, so each
 * recomposition reads the current values, and writes made elsewhere show up here.
 */
class BottomSheetContent(
    private val anchorState: androidx.compose.runtime.MutableState<Dp>,
    private val topPaddingState: androidx.compose.runtime.MutableState<Dp>,
    private val scaleState: androidx.compose.runtime.MutableState<Float>,
    private val searchViewModel: SearchViewModel,
    private val focusState: androidx.compose.runtime.MutableState<Boolean>,
    private val translateViewModel: TranslateViewModel,
    private val firstSelectedIndex: MutableIntState,
    private val contentState: androidx.compose.runtime.MutableState<Int>,
    private val sharedDataViewModel: SharedDataViewModel,
    private val navController: NavController,
    private val insetsState: androidx.compose.runtime.MutableState<Float>,
    private val alphaState: androidx.compose.runtime.State<Float>,
    private val visibilityState: androidx.compose.runtime.MutableState<Boolean>,
    private val density: Density,
    private val onDismiss: () -> Unit,
    private val maxLines: Int,
    private val secondIndex: MutableIntState,
    private val textState: androidx.compose.runtime.MutableState<String>,
    private val labelState: androidx.compose.runtime.MutableState<String>,
    private val hintState: androidx.compose.runtime.MutableState<String>,
    private val contextState: android.content.Context,
    private val keyboardController: SoftwareKeyboardController?,
    private val highlightState: androidx.compose.runtime.MutableState<Boolean>,
    private val onSubmit: (String) -> Unit,
    private val rotationState: androidx.compose.runtime.MutableState<Dp>,
    private val radius: Dp,
    private val sheetState: MutableFloatState,
    private val paletteIndexState: androidx.compose.runtime.MutableState<Int>,
    private val sizeState: androidx.compose.runtime.MutableState<Float>,
    private val shapeState: androidx.compose.runtime.State<Float>,
    private val layoutMaxHeight: androidx.compose.runtime.MutableState<Float>
) {

    // Emits the list first and the overlay Box after it, both into the caller's layout in that
    // order.
    @Composable
    operator fun invoke(bottomSheetAddContributeState: SheetState, bottomSheetAddContributeScope: CoroutineScope) {
        // The top padding comes from anchorState.value, read during composition, so every change
        // to that state recomposes and moves the list's first item. The horizontal padding comes
        // after fillMaxHeight, so it narrows the content without changing its height.
        AppLazyColumn(
            modifier = Modifier
                .padding(top = anchorState.value, bottom = appDimens.screenPadding)
                .fillMaxHeight()
                .padding(horizontal = appDimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(appDimens.itemSpacing),
            content = ContributeSheetList(
                topPaddingState, scaleState, searchViewModel, focusState, translateViewModel,
                firstSelectedIndex, contentState, sharedDataViewModel, navController, insetsState,
                alphaState, visibilityState, density, onDismiss, maxLines, secondIndex, textState,
                labelState, hintState, contextState, keyboardController, highlightState, onSubmit
            )
        )
        // The overlay container fills the whole sheet. Children without their own alignment start
        // at its top-start corner, so the row and the swap button are moved from there only by the
        // graphicsLayer blocks built from anchorState and the other shared states.
        Box(modifier = Modifier.fillMaxSize()) {
            // The header is measured through a HeightTracker built from density and anchorState.
            // remember keeps that callback as the same object across recompositions until one of
            // those keys changes, so the modifier is not rebuilt on every frame.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.1f)
                    .heightIn(100.dp, 300.dp)
                    .background(appColors.headerBackground)
                    .onGloballyPositioned(remember(anchorState, density) { HeightTracker(density, anchorState, 4) })
            ) {
                // The header content draws from sheetState, the float state the caller passes into
                // this class.
                SheetHeaderContent(sheetState)
            }

            // Language selector row
            Row(
                modifier = Modifier
                    .padding(horizontal = appDimens.screenPadding)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned(remember(rotationState, density) { HeightTracker(density, rotationState, 5) })
                    .graphicsLayer(remember(anchorState, rotationState) { SheetLayerTransform(anchorState, rotationState, 2) })
                    .shadow(2.dp, appShapes.card)
                    .background(appColors.surface, appShapes.card)
                    .padding(vertical = appDimens.rowVerticalPadding),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing row is inset by screenPadding before its shadow and card
                // background are drawn, and it is measured through a HeightTracker keyed on
                // rotationState. Each label shows the name for its selected index, or an empty
                // string when the index is -1. For example, firstSelectedIndex -1 gives a blank
                // label rather than a lookup. Both labels fade with shapeState and handle taps
                // through LanguagePickerClick on the same palette and size states, with 3 as the
                // last argument here.
                LabelText(
                    modifier = Modifier
                        .alpha(shapeState.value)
                        .clip(CircleShape)
                        .noRippleClickable(remember(paletteIndexState, sizeState) { LanguagePickerClick(paletteIndexState, sizeState, 3) }),
                    text = if (firstSelectedIndex.intValue != -1) LanguageList.getName(firstSelectedIndex.intValue) else "",
                    fontSize = 14.sp
                )
                // Works like the first label but reads secondIndex, and passes 4 as
                // LanguagePickerClick's last argument.
                LabelText(
                    modifier = Modifier
                        .alpha(shapeState.value)
                        .clip(CircleShape)
                        .noRippleClickable(remember(paletteIndexState, sizeState) { LanguagePickerClick(paletteIndexState, sizeState, 4) }),
                    text = if (secondIndex.intValue != -1) LanguageList.getName(secondIndex.intValue) else "",
                    fontSize = 14.sp
                )
            }

            // Swap button between the two languages
            Box(
                modifier = Modifier
                    .size(rotationState.value * 1.3f)
                    .onGloballyPositioned(remember(topPaddingState, density) { HeightTracker(density, topPaddingState, 6) })
                    .graphicsLayer(remember(anchorState, topPaddingState, radius) { SheetTranslation(radius, anchorState, topPaddingState, 4) })
            ) {
                // The enclosing Box is sized from rotationState times 1.3; for example, 40dp gives
                // a 52dp square button. rotationState is the same state tied to the language row's
                // HeightTracker. The Box's own HeightTracker is keyed on topPaddingState, which
                // the SheetTranslation layer also takes together with anchorState and radius. The
                // shadow comes before clip, so it stays outside the circle. A click runs
                // SwapLanguagesAction with both index states and translateViewModel.
                IconButton(
                    onClick = SwapLanguagesAction(translateViewModel, layoutMaxHeight, firstSelectedIndex, secondIndex, 8),
                    modifier = Modifier
                        .fillMaxSize()
                        .shadow(5.dp, CircleShape, spotColor = Color.Black.copy(alpha = 0.5f))
                        .clip(CircleShape)
                        .background(appColors.surface)
                        .align(Alignment.Center),
                    content = SheetIcons.swapLanguages
                )
            }
        }
    }
}
