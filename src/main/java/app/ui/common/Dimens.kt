/*
 * Provides shared Compose helpers for this UI layer: a back-press handler, a clipped container, a
 * fragment-hosted banner slot, pointer-gesture routines for mouse and touch text selection, a
 * press-state tracker, a cached microphone icon, and scroll modifiers that draw a fading scrollbar
 * thumb. It also provides bit-packing helpers for sizes and text units, and a parser that turns a
 * font-family XML resource into either a provider-backed entry or a list of font files. The scroll
 * entry points compute default alpha and animation values and delegate drawing to scrollbar. The
 * font parser relies on skip and readCertificates for nested tags and certificate arrays. The only
 * state kept at file level is the two volatile instance fields and the cached icon in latestState.
 */
package app.ui.common

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Xml
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import font.FamilyEntry
import font.FontFileEntry
import font.FontFilesFamilyEntry
import font.ProviderFamilyEntry
import font.TypedArrayTypes
import fontres.FontStyleables
import gesture.ClicksCounter
import host.FragmentHost
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import palette.LocalAppColors
import pointer.isNewlyReleased
import pointer.isReleased
import scrollbar.ScrollbarConfig
import selection.MouseSelectionObserver
import shape.AppShapes
import shared.Constants
import textselection.TextDragObserver
import theme.containerBackgroundColor

/**
 * Volatile, so a write from one thread is visible to reads on other threads without extra locking.
 */
@Volatile
@JvmField
var primaryInstance: vn.j1_2? = null

@Volatile
@JvmField
var secondaryInstance: vn.j1_2? = null

/**
 * Holds the built outlinedMicIcon after its first access, so later reads return the same
 * ImageVector instead of rebuilding the paths.
 */
@JvmField
var latestState: ImageVector? = null

/**
 * Registers one OnBackPressedCallback per composition and ties it to the current lifecycle owner.
 * Because the callback reads onBack through rememberUpdatedState, a recomposition with a new
 * lambda updates the behaviour without re-registering. Changing enabled only toggles the existing
 * callback.
 */
@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)

    // Remember in Composition a back callback that calls the `onBack` lambda
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }

    // On every successful composition, update the callback with the `enabled` value
    // to tell `backCallback` whether back events should be intercepted or not
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // On every successful composition and on each `backDispatcher` change in particular,
    // remove the old `backCallback` from the old `backDispatcher` *if* there was one set
    // and add the new `backCallback` to the new `backDispatcher`
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both the lifecycle owner and the dispatcher, so a change to either removes the old
    // registration in onDispose before adding the callback again.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // on every successful composition

        // add `backCallback` to the new `backDispatcher`
        backDispatcher.addCallback(lifecycleOwner, backCallback)

        onDispose {
            // on every removal from Composition

            // remove `backCallback`, if any, from the new `backDispatcher`
            backCallback.remove()
        }
    }
}

/**
 * Clips to AppShapes.container before painting the background, so the colour fills only the shaped
 * area. Content aligns to the bottom start. A null body gives an empty, still-painted box.
 */
@Composable
fun ContainerBox(
    modifier: Modifier = Modifier,
    backColor: Color = containerBackgroundColor(),
    body: (@Composable () -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clip(AppShapes.container)
            .background(
                backColor
            ),
        contentAlignment = Alignment.BottomStart
    ) {
        if (body != null) {
            body()
        }
    }
}

/**
 * Hosts a fragment container only when the context is a FragmentActivity and path is non-empty. In
 * every other case nothing is composed.
 */
@Composable
fun showBannerAd(sharedDataViewModel: SharedDataViewModel, navController: NavController, path: String) {
    val context = LocalContext.current

    // rememberUpdatedState lets the ready callback below read the newest requestCode rather than
    // the value from the first composition.
    val requestCode by rememberUpdatedState(sharedDataViewModel.requestCode)

    // Turns underscores into slashes, for example "home_detail" becomes "home/detail".
    val route = path.replace("_", "/")

    val activity = context as? FragmentActivity
    val fragmentManager = activity?.supportFragmentManager

    if (fragmentManager != null && path.isNotEmpty()) {
        // requestCode doubles as the container id passed to FragmentHost.
        val containerId = requestCode
        // When the container is ready, the callback hands the view model the route, the controller
        // and the current requestCode.
        FragmentHost(
            androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.a_2.A(androidx.compose.foundation.layout.d_2.c)
            ).background(LocalAppColors.current.background),
            containerId,
            fragmentManager,
            { sharedDataViewModel.onBannerContainerReady(route, navController, requestCode) }
        )
    }
}

fun fontOf(resId: Int, weight: FontWeight = FontWeight.Normal): Font = Font(resId, weight)

// Packs width into the high 32 bits and height into the low 32 bits
fun packSize(width: Float, height: Float): Long {
    // Example: width 1.0f and height 2.0f give 0x3F800000_40000000.
    val widthBits = width.toRawBits().toLong()
    // The mask on height keeps only its low 32 bits. Without it, a negative height would
    // sign-extend when widened to Long and overwrite the width half.
    return (height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
}

// Waits until every pointer of an event has been released and returns that event
suspend fun AwaitPointerEventScope.awaitAllReleased(): PointerEvent {
    var event: PointerEvent
    do {
        // Each event is awaited on the Main pass. The loop ends on the first event in which every
        // change counts as released, and that event is returned.
        event = awaitPointerEvent(PointerEventPass.Main)
    } while (!event.changes.all { isReleased(it) })
    return event
}

/**
 * Counts consecutive clicks, picks a selection adjustment from the count, then lets the observer
 * drive a drag until the pointer is lifted or the gesture ends. onDragDone runs after the drag
 * whether or not it finished, but not when onStart declines.
 */
suspend fun AwaitPointerEventScope.mouseSelection(
    observer: MouseSelectionObserver,
    clicksCounter: ClicksCounter,
    down: PointerEvent
) {
    val previousClick = clicksCounter.prevClick
    val downChange = down.changes[0]
    // A press counts as a repeat click only when it lands within the double-tap timeout and less
    // than 100 pixels from the previous press. Otherwise the count restarts at 1.
    if (previousClick != null &&
        downChange.uptimeMillis - previousClick.uptimeMillis < clicksCounter.viewConfiguration.doubleTapTimeoutMillis &&
        (downChange.position - previousClick.position).getDistance() < 100.0
    ) {
        clicksCounter.clicks++
    } else {
        clicksCounter.clicks = 1
    }
    // Stored so the next press is measured against this one.
    clicksCounter.prevClick = downChange

    val firstChange = down.changes[0]
    // Counts above 3 keep using the triple-click adjustment. For example, a fourth quick click
    // still selects with tripleClickAdjustment.
    val adjustment = when (clicksCounter.clicks) {
        1 -> Constants.singleClickAdjustment
        2 -> Constants.doubleClickAdjustment
        else -> Constants.tripleClickAdjustment
    }
    // If the observer rejects the start position, the gesture ends here with no drag and no
    // onDragDone.
    if (!observer.onStart(firstChange.position, adjustment)) {
        return
    }
    // A move is consumed only when onDrag reports that it used the position, so unhandled moves
    // stay available to other handlers. drag returns true when the pointer is lifted and false
    // when the gesture is cancelled.
    val finished = drag(firstChange.id) { change ->
        if (observer.onDrag(change.position, adjustment)) {
            change.consume()
        }
    }
    if (finished) {
        // On a normal lift, the release changes are consumed so other detectors do not treat the
        // same press as a click.
        currentEvent.changes.forEach {
            if (isNewlyReleased(it)) {
                it.consume()
            }
        }
    }
    observer.onDragDone()
}

/**
 * Starts a selection only after a long press that stays within the touch slop of the first down.
 * It then streams position deltas to the observer, ending with onStop on a lift or onCancel
 * otherwise.
 */
suspend fun AwaitPointerEventScope.touchSelection(observer: TextDragObserver, down: PointerEvent) {
    try {
        val firstDown = down.changes.first()
        // Returns without calling the observer when the pointer is lifted or cancelled before the
        // long-press timeout.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        // a long press that moved beyond the touch slop does not start a selection
        if ((firstDown.position - longPress.position).getDistance() >= viewConfiguration.touchSlop) {
            return
        }
        observer.onStart(longPress.position)
        val finished = drag(longPress.id) { change ->
            observer.onDrag(change.positionChange())
            change.consume()
        }
        if (finished) {
            currentEvent.changes.forEach {
                if (isNewlyReleased(it)) {
                    it.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Reports true while at least one press from this source is still outstanding. A list is kept so
 * that overlapping presses, for example two fingers, keep the state true until the last one is
 * released or cancelled.
 */
@Composable
fun InteractionSource.state(): MutableState<Boolean> {
    val isActive = remember { mutableStateOf(false) }
    // Keyed on the source, so collection restarts when a different InteractionSource receiver is
    // used.
    LaunchedEffect(this) {
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            // Interactions other than Press, Release and Cancel leave the list unchanged and only
            // rewrite the same value.
            isActive.value = pressInteractions.isNotEmpty()
        }
    }
    return isActive
}

/**
 * Example: a 100 by 40 size gives Offset(50, 20).
 */
fun Size.centerOffset(): Offset = Offset(width / 2.0f, height / 2.0f)

val outlinedMicIcon: ImageVector
    get() {
        // Only the first access builds the two paths. Every later access returns the cached
        // vector.
        latestState?.let { return it }
        val icon = materialIcon(name = "Outlined.Mic") {
            materialPath {
                moveTo(12.0f, 14.0f)
                curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                verticalLineToRelative(6.0f)
                curveTo(9.0f, 12.66f, 10.34f, 14.0f, 12.0f, 14.0f)
                close()
            }
            materialPath {
                moveTo(17.0f, 11.0f)
                curveToRelative(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f)
                reflectiveCurveToRelative(-5.0f, -2.24f, -5.0f, -5.0f)
                horizontalLineTo(5.0f)
                curveToRelative(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f)
                verticalLineTo(21.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-3.08f)
                curveToRelative(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f)
                horizontalLineTo(17.0f)
                close()
            }
        }
        latestState = icon
        return icon
    }

// 0x100000000 is the sp unit type
fun spOf(value: Double): Long = packTextUnit(value.toFloat(), 0x100000000L)

/**
 * Int overload of spOf, so spOf(12) and spOf(12.0) give the same packed value.
 */
fun spOf(value: Int): Long = packTextUnit(value.toFloat(), 0x100000000L)

/**
 * When the config leaves alpha or animation unset, the defaults depend on whether a scroll is in
 * progress at call time: alpha 0.8 while scrolling and 0.4 otherwise, and a 150 ms tween with no
 * delay while scrolling or a 500 ms tween after a 1500 ms delay otherwise. The scrollbar modifier
 * comes before horizontalScroll, so the thumb is drawn at viewport size.
 */
fun Modifier.horizontalScrollWithScrollbar(state: ScrollState, scrollbarConfig: ScrollbarConfig): Modifier {
    val orientation = Orientation.Horizontal
    val thickness = scrollbarConfig.thickness
    val color = scrollbarConfig.color
    val alpha = scrollbarConfig.alpha ?: if (state.isScrollInProgress) 0.8f else 0.4f
    var animationSpec = scrollbarConfig.animationSpec
    if (animationSpec == null) {
        val delay = if (state.isScrollInProgress) 0 else 1500
        animationSpec = tween(if (state.isScrollInProgress) 150 else 500, delay)
    }
    return scrollbar(state, orientation, thickness, color, alpha, animationSpec, scrollbarConfig.padding)
        .horizontalScroll(state)
}

/**
 * An event with no changes also returns true, because all is true on an empty list.
 */
fun PointerEvent.isMouseEvent(): Boolean = changes.all { it.type == PointerType.Mouse }

// The unit type lives in bits 32..39; all zero means unspecified
fun isUnspecifiedUnit(packedValue: Long): Boolean = (packedValue and 0xFF00000000L) == 0L

/**
 * Keeps only arguments that are non-null, not nullable and without a default, then returns those
 * whose key isMissing reports as absent. Insertion order from the map is preserved, and entries
 * with a null argument are never reported.
 */
fun LinkedHashMap<String, NavArgument?>.missingRequiredKeys(isMissing: (String) -> Boolean): ArrayList<String> {
    val required = LinkedHashMap<String, NavArgument?>()
    for (entry in entries) {
        val value = entry.value
        if (value != null && !value.isNullable && !value.isDefaultValuePresent) {
            required[entry.key] = entry.value
        }
    }
    val list = ArrayList<String>()
    for (key in required.keys) {
        if (isMissing(key)) {
            list.add(key)
        }
    }
    return list
}

/**
 * The float bits are masked to the low 32 bits so a negative value cannot sign-extend into the
 * unit bits. Example: 12f with the sp unit gives 0x1_41400000.
 */
fun packTextUnit(value: Float, unitType: Long): Long = unitType or (value.toBits().toLong() and 0xFFFFFFFFL)

/**
 * Reads the root font-family tag. When all three provider strings are present, it returns a
 * provider entry with certificates, a fetch strategy (default 1), a timeout (default 500) and a
 * system family name. Otherwise it collects each child font tag into a file entry, returning null
 * when none was found.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FamilyEntry? {
    var next: Int
    // Skips leading events up to the first start tag. A document that ends first throws.
    do {
        next = parser.next()
    } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
    if (next != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }
    parser.require(XmlPullParser.START_TAG, null, "font-family")
    if (parser.name == "font-family") {
        val array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily)
        val providerAuthority = array.getString(0)
        val providerPackage = array.getString(4)
        val providerQuery = array.getString(5)
        val certificatesId = array.getResourceId(1, 0)
        val fetchStrategy = array.getInteger(2, 1)
        val fetchTimeout = array.getInteger(3, 500)
        val systemFontFamilyName = array.getString(6)
        // The typed array is recycled right after its values are copied out and before any further
        // parsing.
        array.recycle()
        // The provider path is taken only when authority, package and query are all set. Any child
        // tags are skipped up to the family's end tag.
        if (providerAuthority != null && providerPackage != null && providerQuery != null) {
            while (parser.next() != XmlPullParser.END_TAG) {
                skip(parser)
            }
            val certificates = readCertificates(resources, certificatesId)
            return ProviderFamilyEntry(
                androidx.appcompat.widget.r_2(providerAuthority, providerPackage, providerQuery, certificates),
                fetchStrategy,
                fetchTimeout,
                systemFontFamilyName
            )
        }
        val list = ArrayList<FontFileEntry>()
        // Events that are not start tags are passed over, and tags other than font are skipped
        // together with their children.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "font") {
                val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont)
                // Each font attribute is read from one of two indexes, preferring the first when
                // it holds a value. Weight defaults to 400, and italic is true only when the read
                // value is 1.
                val weight = fontArray.getInt(if (fontArray.hasValue(8)) 8 else 1, 400)
                val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                val ttcIndexAttr = if (fontArray.hasValue(9)) 9 else 3
                val variationSettingsAttr = if (fontArray.hasValue(7)) 7 else 4
                val variationSettings = fontArray.getString(variationSettingsAttr)
                val ttcIndex = fontArray.getInt(ttcIndexAttr, 0)
                val fontAttr = if (fontArray.hasValue(5)) 5 else 0
                val resourceId = fontArray.getResourceId(fontAttr, 0)
                val fileName = fontArray.getString(fontAttr)
                fontArray.recycle()
                // Consumes the font tag's children up to its end tag, so the outer loop resumes at
                // the next sibling.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skip(parser)
                }
                list.add(FontFileEntry(weight, ttcIndex, resourceId, fileName, variationSettings, italic))
                continue
            }
            skip(parser)
        }
        if (!list.isEmpty()) {
            return FontFilesFamilyEntry(list.toTypedArray())
        }
    } else {
        skip(parser)
    }
    return null
}

/**
 * Resolves the certificates resource into lists of decoded Base64 byte arrays. An id of 0 or an
 * empty array gives an empty list.
 */
fun readCertificates(resources: Resources, certificatesId: Int): List<List<ByteArray>> {
    if (certificatesId == 0) {
        return Collections.emptyList()
    }
    val array = resources.obtainTypedArray(certificatesId)
    try {
        if (array.length() == 0) {
            return Collections.emptyList()
        }
        val list = ArrayList<List<ByteArray>>()
        // type 1 is a reference: the array holds further string arrays
        if (TypedArrayTypes.getType(array, 0) == 1) {
            // Each referenced string array becomes one inner list. Entries with resource id 0 are
            // left out.
            for (i in 0 until array.length()) {
                val resourceId = array.getResourceId(i, 0)
                if (resourceId != 0) {
                    val stringArray = resources.getStringArray(resourceId)
                    val decoded = ArrayList<ByteArray>()
                    for (item in stringArray) {
                        decoded.add(Base64.decode(item, Base64.DEFAULT))
                    }
                    list.add(decoded)
                }
            }
        } else {
            // Without nested references, the resource itself is read as one string array and forms
            // a single inner list.
            val stringArray = resources.getStringArray(certificatesId)
            val decoded = ArrayList<ByteArray>()
            for (item in stringArray) {
                decoded.add(Base64.decode(item, Base64.DEFAULT))
            }
            list.add(decoded)
        }
        return list
    } finally {
        // Recycled in finally, so the array is released on early returns and on decoding errors
        // too.
        array.recycle()
    }
}

/**
 * Draws a thumb over the content along the chosen axis. Example: a 1000 px viewport with maxValue
 * 3000 gives a content length of 4000 and a thumb 250 px long, and at value 1500 the thumb starts
 * at 375 px plus the start padding.
 */
fun Modifier.scrollbar(
    state: ScrollState,
    orientation: Orientation,
    thickness: Dp,
    color: Color,
    alpha: Float,
    alphaAnimationSpec: AnimationSpec<Float>,
    padding: PaddingValues
): Modifier = composed {
    val scrollbarAlpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) alpha else 0f,
        animationSpec = alphaAnimationSpec
    )
    drawWithContent {
        drawContent()
        val maxScroll = state.maxValue
        // Nothing is drawn when the content fits the viewport, which also avoids dividing by a
        // content length that has no scroll range.
        if (maxScroll <= 0) return@drawWithContent
        val isVertical = orientation == Orientation.Vertical
        val viewportLength = if (isVertical) size.height else size.width
        val contentLength = viewportLength + maxScroll
        val thumbLength = viewportLength * viewportLength / contentLength
        val thumbOffset = viewportLength * state.value / contentLength
        val thicknessPx = thickness.toPx()
        val topLeft = if (isVertical) {
            Offset(
                size.width - thicknessPx - padding.calculateRightPadding(layoutDirection).toPx(),
                thumbOffset + padding.calculateTopPadding().toPx()
            )
        } else {
            Offset(
                thumbOffset + padding.calculateLeftPadding(layoutDirection).toPx(),
                size.height - thicknessPx - padding.calculateBottomPadding().toPx()
            )
        }
        val thumbSize = if (isVertical) Size(thicknessPx, thumbLength) else Size(thumbLength, thicknessPx)
        drawRect(color = color, topLeft = topLeft, size = thumbSize, alpha = scrollbarAlpha)
    }
}

// Skips the current tag together with all of its nested tags
@Throws(IOException::class, XmlPullParserException::class)
fun skip(parser: XmlResourceParser) {
    // Depth starts at 1 for the tag already entered. Example: for a tag with one child, start +1
    // and end -1 cancel out, and the outer end tag brings the depth to 0 and stops the loop.
    var depth = 1
    while (depth > 0) {
        when (parser.next()) {
            XmlPullParser.START_TAG -> depth++
            XmlPullParser.END_TAG -> depth--
        }
    }
}

/**
 * Mirrors horizontalScrollWithScrollbar with higher default alphas: 1.0 while scrolling and 0.8
 * otherwise. enabled reaches only verticalScroll, so the scrollbar is still drawn when scrolling
 * is disabled.
 */
fun Modifier.verticalScrollWithScrollbar(
    state: ScrollState,
    enabled: Boolean = true,
    scrollbarConfig: ScrollbarConfig = ScrollbarConfig()
): Modifier {
    val orientation = Orientation.Vertical
    val thickness = scrollbarConfig.thickness
    val color = scrollbarConfig.color
    val alpha = scrollbarConfig.alpha ?: if (state.isScrollInProgress) 1.0f else 0.8f
    var animationSpec = scrollbarConfig.animationSpec
    if (animationSpec == null) {
        val delay = if (!state.isScrollInProgress) 1500 else 0
        animationSpec = tween(if (state.isScrollInProgress) 150 else 500, delay)
    }
    return scrollbar(state, orientation, thickness, color, alpha, animationSpec, scrollbarConfig.padding)
        .verticalScroll(state, enabled)
}
