/*
 * Provides Compose widgets that highlight, style or link parts of a string or show images, plus
 * plain helpers for argument checks, stream copying and CPU architecture detection. The highlight
 * widgets scan the text from left to right with case-insensitive or regex matches. They build an
 * AnnotatedString from plain and styled pieces and pass it to Text, ClickableText or
 * BasicTextField. The check helpers share describePositionIndex for out-of-range messages and
 * throw standard exceptions. detectCpuArchitecture first reads the ELF header of a bundled .so,
 * then falls back to system properties and Build fields, and reports through
 * logArchitectureDetails and the logger argument.
 */
package app.core

import android.content.Context
import android.graphics.DashPathEffect
import android.os.Build
import android.text.TextUtils
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.belmevex.faztaa.data.models.StringPool
import com.google.android.gms.internal.ads.kw
import com.google.android.gms.internal.ads.n01
import com.google.android.gms.internal.ads.r61
import ui.theme.LocalAppTypography
import ui.theme.appColors
import ui.theme.appDimens
import ui.theme.appShapes
import kotlinx.coroutines.launch
import app.mlmodel.themeColorScheme
import app.cards.HighlightVisualTransformation
import app.cards.RegexStyle
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.regex.Pattern

/**
 * Builds the message for a position index that already failed its check; it does not compare index
 * with size itself. A negative index is reported first, so index -2 with size -1 still gets "index
 * (-2) must not be negative". Otherwise a negative size throws IllegalArgumentException. Example:
 * (7, 5, "end index") gives "end index (7) must not be greater than size (5)".
 */
fun describePositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return TextFormat.lenientFormat("%s (%s) must not be negative", *arrayOf<Any>(desc, Integer.valueOf(index)))
    } else if (size >= 0) {
        return TextFormat.lenientFormat(
            "%s (%s) must not be greater than size (%s)",
            *arrayOf<Any>(desc, Integer.valueOf(index), Integer.valueOf(size))
        )
    } else {
        throw IllegalArgumentException("negative size: " + size)
    }
}

/**
 * Shows a read-only text field with highlightText marked by HighlightVisualTransformation. When
 * the user selects part of the text, a one-item menu appears and passes the selection to
 * onSearchClickListener.
 */
@Composable
fun SearchHighlightText(
    modifier: Modifier = Modifier,
    fullText: String,
    highlightText: String,
    defaultStyle: TextStyle,
    textStyle: SpanStyle? = null,
    onSearchClickListener : (text: String?) -> Unit,
    enabled: Boolean = true,
    maxLines: Int? = null
) {
    val typography = LocalAppTypography.current
    // Keyed on fullText, so the value and its selection reset whenever the text changes.
    val textFieldValue = remember(fullText) { mutableStateOf(TextFieldValue(fullText)) }
    val selectedText = textFieldValue.value.getSelectedText()
    // The search menu is shown while part of the text is selected
    val showMenu = remember(selectedText) {
        // Keyed on the selection, so each new non-empty selection reopens the menu; after
        // dismissal it stays closed until the selection changes.
        mutableStateOf(textFieldValue.value.getSelectedText().length > 0)
    }
    val density = LocalDensity.current
    val menuSize = remember { mutableStateOf(e4.f_2(0)) }
    Box(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            menuSize.value = e4.f_2(with(density) { coordinates.size.width.toDp().value.toInt() })
        }
    ) {
        DropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = { showMenu.value = false },
            modifier = Modifier.wrapContentSize().background(MaterialTheme.colorScheme.b()),
            properties = PopupProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                excludeFromSystemGesture = false
            )
        ) {
            // Read while the menu composes, so the item shows and sends the selection current at
            // that moment.
            val selected = textFieldValue.value.getSelectedText().text
            DropdownMenuItem(
                text = { Text(text = selected) },
                onClick = {
                    onSearchClickListener(selected)
                    showMenu.value = false
                }
            )
        }
        val value = textFieldValue.value
        // A null maxLines becomes a cap of 100 lines.
        val lines = maxLines ?: 100
        // The highlight style gets the app font family; with a null textStyle the transformation
        // receives null.
        val highlightStyle = if (textStyle != null) textStyle.copy(fontFamily = typography.i.fontFamily) else null
        // readOnly keeps the text fixed, but onValueChange still records selection changes, and
        // those drive the menu.
        BasicTextField(
            value = value,
            onValueChange = { textFieldValue.value = it },
            modifier = modifier,
            enabled = enabled,
            readOnly = true,
            textStyle = defaultStyle.copy(fontFamily = typography.i.fontFamily),
            maxLines = lines,
            visualTransformation = HighlightVisualTransformation(highlightStyle, highlightText)
        )
    }
}

/**
 * Shows a full-width image for data, with drawable resources while loading and on error, and
 * passes its own data string to onClick when tapped.
 */
@Composable
fun ClickableImage(data: String, onClick: (image: String) -> Unit) {
    val context = LocalContext.current
    // Rebuilt only when data changes, so recomposition does not restart the load.
    val imageRequest = remember(data) {
        ImageRequest.Builder(context)
            .data(data)
            .crossfade(true)
            .scale(Scale.FIT)
            .placeholder(2131231189)
            .error(2131231192)
            .build()
    }
    AsyncImage(
        model = imageRequest,
        contentDescription = "image",
        modifier = Modifier.fillMaxWidth().wrapContentHeight().animateContentSize()
            .border(BorderStroke(1.dp, Color.e), appShapes().medium)
            .shadow(4.dp, appShapes().medium)
            .clip(appShapes().medium)
            .clickable { onClick(data) },
        contentScale = ContentScale.y0
    )
}

/**
 * Shows fullText with every case-insensitive occurrence of each listed term styled. When onClick
 * is set, tapping a highlighted character reports the matched substring exactly as it is written
 * in fullText.
 */
@Composable
fun HighlightedTextList(modifier : Modifier = Modifier,
                        fullText : String, listHighlightText : List<String>, defaultStyle : TextStyle,
                        maxLines : Int? = null, overflow: TextOverflow = TextOverflow.Ellipsis,
                        softWrap : Boolean = true, textDecoration: TextDecoration = TextDecoration.b,
                        color: Color = Color.g, fontWeight: FontWeight = FontWeight.z0,
                        fontSize: TextUnit = 14.sp, onClick: ((String) -> Unit)? = null
){
    val scope = rememberCoroutineScope()
    val typography = LocalAppTypography.current
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val annotatedText = remember { mutableStateOf(AnnotatedString("")) }
    val displayedText by rememberUpdatedState(annotatedText.value)
    // Filled term by term in search order, not sorted by position; each range is paired with the
    // original-case substring.
    val highlightRanges = remember { ArrayList<Pair<IntRange, String>>() }
    val highlightSpanStyle = remember {
        SpanStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = typography.i.fontFamily,
            textDecoration = textDecoration
        )
    }

    // Runs only when fullText changes; until the first run completes, the shown text is the empty
    // initial string.
    LaunchedEffect(fullText) {
        scope.launch {
            // Cleared before rebuilding so ranges from the previous text are not left behind.
            highlightRanges.clear()
            annotatedText.value = buildAnnotatedString {
                append(fullText)
                listHighlightText.forEach { highlight ->
                    if (highlight.isEmpty()) return@forEach
                    // Example: "Cat cat" with ["cat"] finds 0, resumes at 3 and finds 4, giving
                    // ranges 0..2 "Cat" and 4..6 "cat".
                    var start = fullText.indexOf(highlight, ignoreCase = true)
                    while (start != -1) {
                        val end = start + highlight.length
                        addStyle(highlightSpanStyle, start, end)
                        highlightRanges.add(Pair(start until end, fullText.substring(start, end)))
                        // Resuming at end means occurrences of one term never overlap; "aaaa" with
                        // "aa" matches at 0 and 2 only.
                        start = fullText.indexOf(highlight, end, ignoreCase = true)
                    }
                }
            }
        }
    }

    if (onClick != null) {
        // A tap offset inside several ranges goes to the first one added, so the earlier term in
        // the list wins; taps outside every range do nothing. Both branches cap lines at 10 when
        // maxLines is null.
        ClickableText(
            text = displayedText,
            modifier = modifier,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily),
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines ?: 10,
            onTextLayout = { layoutResult.value = it },
            onClick = { offset ->
                highlightRanges.firstOrNull { offset in it.first }?.let { onClick(it.second) }
            }
        )
    } else {
        Text(
            text = displayedText,
            modifier = modifier,
            textAlign = TextAlign.Start,
            softWrap = softWrap,
            maxLines = maxLines ?: 10,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    }
}

/**
 * Splits fullText into plain and highlighted runs. It repeatedly takes the earliest
 * case-insensitive match of any term from the current position.
 */
@Composable
fun HighlightMatches(
    modifier: Modifier = Modifier,
    fullText: String,
    listHighlightText : List<String>,
    defaultStyle : TextStyle,
    highlightStyle : TextStyle,
    maxLines: Int = Int.MAX_VALUE,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // An empty term would match at textIndex with length 0 and never advance textIndex, so it is
    // skipped. Example: "abcabc" with ["bc", "ab"] gives "ab" highlighted, "c" plain, "ab"
    // highlighted, "c" plain. An empty list leaves the whole text in defaultStyle.
    val annotatedString = buildAnnotatedString {
        var textIndex = 0

        while (textIndex < fullText.length) {
            var earliestMatch: Pair<String, Int>? = null

            listHighlightText.forEach { highlightText ->
                if (highlightText.isEmpty()) return@forEach
                val index = fullText.indexOf(highlightText, textIndex, ignoreCase = true)
                // The strict < means that when two terms match at the same position, the earlier
                // list entry wins. For example, "abc" with ["ab", "abc"] highlights "ab" and
                // leaves "c" plain.
                if (index != -1 && (earliestMatch == null || index < earliestMatch!!.second)) {
                    earliestMatch = Pair(highlightText, index)
                }
            }

            if (earliestMatch == null) {
                // With no further match, the rest of the text goes out plain and the loop ends.
                append(AnnotatedString(fullText.substring(textIndex), defaultStyle.toSpanStyle()))
                break
            }

            val (matchedText, matchIndex) = earliestMatch!!
            val matchEnd = matchIndex + matchedText.length

            if (matchIndex > textIndex) {
                append(AnnotatedString(fullText.substring(textIndex, matchIndex), defaultStyle.toSpanStyle()))
            }

            append(AnnotatedString(fullText.substring(matchIndex, matchEnd), highlightStyle.toSpanStyle()))
            // Jumping to matchEnd keeps the runs from overlapping. Empty terms are skipped, so
            // matchEnd is always past textIndex and the loop advances.
            textIndex = matchEnd
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines
    )
}

/**
 * Renders text with each regex match replaced by the styled group 1 of its RegexStyle. It also
 * draws a gray dashed line under the text of each <a>…</a> link.
 */
@Composable
fun RegexStyledTextWithLinks(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight = FontWeight.c,
    regexStyles: List<RegexStyle>,
    color: Color = appColors().text
) {
    // Dashes 10 px long with 10 px gaps, starting at phase 0.
    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
    // Set by onTextLayout; drawBehind needs it for character boxes and draws nothing until the
    // first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    val annotatedString = buildAnnotatedString {
        var lastIndex = 0
        while (true) {
            // Earliest match among all patterns, starting at the current position
            val nextMatch = regexStyles.mapNotNull { regexStyle ->
                val matcher = regexStyle.pattern.matcher(text)
                // find(lastIndex) resets the matcher and searches from lastIndex, so each pass
                // looks only at text after the previous match.
                if (matcher.find(lastIndex)) {
                    // Only group 1 is kept; the rest of the match, such as surrounding tags, is
                    // left out of the output.
                    Triple(matcher.start(), matcher.end(), Pair(regexStyle.style, matcher.group(1)))
                } else {
                    null
                }
            }.minByOrNull { it.first } ?: break

            // minByOrNull keeps the first pattern in list order when starts tie. Example: a
            // pattern capturing the inside of <b>…</b> turns "a <b>x</b> c" into "a " in color,
            // "x" in its style, and " c" in color.
            val (startIndex, endIndex, styledGroup) = nextMatch
            val (style, group) = styledGroup
            withStyle(SpanStyle(color = color)) {
                append(text.substring(lastIndex, startIndex))
            }
            withStyle(style) {
                append(group!!)
            }
            // Moving past the whole match means text between matches is neither lost nor repeated.
            lastIndex = endIndex
        }
        withStyle(SpanStyle(color = color)) {
            append(text.substring(lastIndex))
        }
    }

    val links = ArrayList<Pair<Int, Int>>()
    // Non-greedy, so each <a>…</a> pair is a separate link.
    val linkMatcher = Pattern.compile("<a>(.*?)<\\/a>").matcher(text)
    while (linkMatcher.find()) {
        val startIndex = linkMatcher.start(1)
        // Length of all tags in front of the link, so the range fits the text without tags
        val tagMatcher = Pattern.compile("</?\\w+>").matcher(text)
        var offset = 0
        // Counts every tag-like token that starts before the link text, including the link's own
        // <a>. Example: in "x <a>go</a>", group 1 starts at 5, "<a>" adds 3, and the range becomes
        // 2..4, which is "go" in "x go". This assumes such tokens are absent from the shown text.
        while (tagMatcher.find() && tagMatcher.start() < startIndex) {
            offset += tagMatcher.end() - tagMatcher.start()
        }
        links.add(Pair(linkMatcher.start(1) - offset, linkMatcher.end(1) - offset))
    }

    Text(
        text = annotatedString,
        modifier = modifier
            .drawBehind {
                val layout = layoutResult.value ?: return@drawBehind
                links.forEach { (start, end) ->
                    if (end <= start || end > layout.layoutInput.text.length) return@forEach
                    val startBox = layout.getBoundingBox(start)
                    // end - 1 is the last link character. If the link wraps, the line joins points
                    // on two different text lines.
                    val endBox = layout.getBoundingBox(end - 1)
                    drawLine(
                        color = Color.Gray,
                        start = Offset(startBox.left, startBox.bottom),
                        end = Offset(endBox.right, endBox.bottom),
                        pathEffect = dashEffect
                    )
                }
            }
            .padding(bottom = 4.dp),
        fontSize = fontSize,
        fontWeight = fontWeight,
        onTextLayout = { layoutResult.value = it }
    )
}


/**
 * Runs the same match-and-replace pass as RegexStyledTextWithLinks, but without link underlines.
 * Text outside matches gets color; matched parts get only their RegexStyle style.
 */
@Composable
fun RegexStyledTextPlain(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight? = null,
    color: Color = MaterialTheme.colorScheme.h(),
    regexStyles: List<RegexStyle>
) {
    val annotatedString = buildAnnotatedString {
        var lastIndex = 0

        while (true) {
            // Every pattern rescans from lastIndex on each pass, and list order breaks ties
            // between equal starts.
            val firstMatch = regexStyles.mapNotNull { regexStyle ->
                val matcher = regexStyle.pattern.matcher(text)
                if (matcher.find(lastIndex)) {
                    Triple(matcher.start(), matcher.end(), Pair(regexStyle.style, matcher.group(1)))
                } else {
                    null
                }
            }.minByOrNull { it.first } ?: break // No more matches found

            val (start, end, styledGroup) = firstMatch
            val (style, group) = styledGroup

            withStyle(SpanStyle(color = color)) {
                append(text.substring(lastIndex, start))
            }
            withStyle(style) {
                // Each pattern must capture group 1 on every match; a null group throws here.
                append(group!!)
            }

            lastIndex = end
        }

        // Append the part of the text after the last match
        withStyle(SpanStyle(color = color)) {
            append(text.substring(lastIndex))
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier,
        fontSize = fontSize,
        fontWeight = fontWeight
    )
}

/**
 * Shows images in a staggered grid. Tapping one opens a full-width dialog preview, which closes on
 * back or on a tap on the image.
 */
@Composable
fun UrlImageList(modifier : Modifier = Modifier, urlImages : List<String>, padding : PaddingValues = PaddingValues(0.dp)){
    val context = LocalContext.current
    val showPreview = remember { mutableStateOf(false) }
    val selectedImage = remember { mutableStateOf("") }
    // An empty list shows a spinner instead of the grid.
    if(urlImages.isEmpty()) {
        CircularProgressIndicator()
    } else{
        LazyVerticalStaggeredGrid(
            columns = q1.h0_2(),
            modifier = Modifier.background(themeColorScheme().b()).then(modifier),
            contentPadding = padding,
            verticalItemSpacing = appDimens().spacing,
            horizontalArrangement = Arrangement.spacedBy(appDimens().spacing)
        ) {
            items(urlImages) { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The URL is stored before showPreview is set, so the dialog loads the
                        // image that was tapped.
                        selectedImage.value = url
                        showPreview.value = true
                    }
                )
            }
        }
    }
    if (showPreview.value) {
        // With dismissOnClickOutside false, only back or a tap on the image closes it.
        // usePlatformDefaultWidth false lets fillMaxWidth span the window.
        Dialog(
            onDismissRequest = { showPreview.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context).data(selectedImage.value).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().clickable { showPreview.value = false }
            )
        }
    }
}

/**
 * Shows text in the app font family at a fixed weight. A non-null maxLines adds ellipsis and
 * softWrap; with null, softWrap is ignored and Text's own defaults apply with no line cap.
 */
@Composable
fun StyledText(modifier: Modifier = Modifier, text : String, textAlign : TextAlign = TextAlign.Center,
               color: Color = MaterialTheme.colorScheme.f(), defaultStyle : TextStyle = TextStyle(),
               fontSize : TextUnit = 20.sp, softWrap : Boolean = true, maxLines : Int? = null){
    val typography = LocalAppTypography.current
    if (maxLines != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.A0,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            softWrap = softWrap,
            maxLines = maxLines,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.A0,
            textAlign = textAlign,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    }
}

/**
 * Uses the same branching as StyledText, but without a fixed weight and with a 16 sp default size.
 */
@Composable
fun StyledTextAlt(modifier: Modifier = Modifier, text : String, textAlign : TextAlign = TextAlign.Center,
                  color: Color = MaterialTheme.colorScheme.h(), defaultStyle : TextStyle = TextStyle(),
                  fontSize : TextUnit = 16.sp, softWrap : Boolean = true, maxLines : Int? = null){
    val typography = LocalAppTypography.current
    if (maxLines != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            softWrap = softWrap,
            maxLines = maxLines,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            textAlign = textAlign,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    }
}

/**
 * Uses the same branching as StyledText, with a weight chosen by the caller.
 */
@Composable
fun WeightedText(
    modifier: Modifier = Modifier,
    text : String, textAlign : TextAlign = TextAlign.Center, fontWeight : FontWeight,
    color: Color = MaterialTheme.colorScheme.h(), defaultStyle : TextStyle = TextStyle(),
    fontSize : TextUnit = 16.sp, softWrap : Boolean = true,
    maxLines : Int? = null,
){
    val typography = LocalAppTypography.current
    if (maxLines != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            softWrap = softWrap,
            maxLines = maxLines,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    }
}

/**
 * Does the same as WeightedText for an AnnotatedString; span styles inside text override the
 * color, size and weight given here.
 */
@Composable
fun WeightedAnnotatedText(
    modifier: Modifier = Modifier,
    text : AnnotatedString,
    textAlign : TextAlign = TextAlign.Center, fontWeight : FontWeight,
    color: Color = MaterialTheme.colorScheme.h(), defaultStyle : TextStyle = TextStyle(),
    fontSize : TextUnit = 16.sp, softWrap : Boolean = true,
    maxLines : Int? = null,
){
    val typography = LocalAppTypography.current
    if (maxLines != null) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            softWrap = softWrap,
            maxLines = maxLines,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    } else {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            textAlign = textAlign,
            style = defaultStyle.copy(fontFamily = typography.i.fontFamily)
        )
    }
}


/**
 * Ignores null. Only an IOException from close is swallowed; any other exception propagates.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (_: IOException) {
        }
    }
}

/**
 * Copies in 1024-byte chunks until read returns -1 and returns the sum of the counts read.
 * Example: a 2500-byte stream read in full chunks gives 1024, 1024 and 452, returning 2500.
 */
@Throws(IOException::class)
fun copyStream(`is`: InputStream, os: OutputStream, closeStreams: Boolean): Long {
    val buffer = ByteArray(1024)
    var length: Int
    var count: Long = 0
    try {
        while (`is`.read(buffer, 0, 1024).also { length = it } != -1) {
            count += length
            os.write(buffer, 0, length)
        }
        return count
    } finally {
        if (closeStreams) {
            closeQuietly(`is`)
            closeQuietly(os)
        }
    }
}

/**
 * Multiplies, rotates the bits left by 15 and multiplies again, with Int overflow wrapping; 0 maps
 * to 0.
 */
fun mixHashCode(i: Int): Int {
    return Integer.rotateLeft(i * -0x3361d2af, 15) * 0x1b873593
}

/**
 * Accepts 0 through size - 1. Example: index 3 with size 3 throws IndexOutOfBoundsException "index
 * (3) must be less than size (3)". A negative size with a non-negative index throws
 * IllegalArgumentException instead.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        val message: String = if (index < 0) {
            TextFormat.lenientFormat("%s (%s) must not be negative", *arrayOf<Any>("index", Integer.valueOf(index)))
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: " + size)
        } else {
            TextFormat.lenientFormat(
                "%s (%s) must be less than size (%s)",
                *arrayOf<Any>("index", Integer.valueOf(index), Integer.valueOf(size))
            )
        }
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Returns 1, 3, 5, 6, 7 or 8, which the final log names UNSUPPORTED, ARM7, X86, ARM64, X86_64 and
 * RISCV64. Only a missing lib/ or a lack of .so files leads to the system ABI lookup; an
 * unreadable or unrecognized .so gives 1 directly.
 */
fun detectCpuArchitecture(context: Context, logger: n01): Int {
    // A marker for "nothing to inspect". It is never returned, because the fallback block always
    // replaces it.
    val archUnknown = 1000
    val libDir = File(File(context.applicationInfo.dataDir), "lib")
    var archIdx: Int
    if (!libDir.exists()) {
        logger.b(5017, "No lib/")
        archIdx = archUnknown
    } else {
        val soLibs =
            libDir.listFiles(r61(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)))
        if (soLibs == null || soLibs.isEmpty()) {
            logger.b(5017, "No .so")
            archIdx = archUnknown
        } else {
            archIdx = try {
                FileInputStream(soLibs[0]).use { inputStream ->
                    val elfHeaderBytes = ByteArray(20)
                    // A header shorter than 20 bytes gives 1 without logging any details.
                    if (inputStream.read(elfHeaderBytes) == 20) {
                        val eMachine = byteArrayOf(0, 0)
                        // e_machine is read as little-endian unless the ELF header says big-endian
                        if (elfHeaderBytes[5].toInt() != 2) {
                            // Bytes 18 and 19 hold e_machine; swapping them into the big-endian
                            // ByteBuffer reads them as little-endian. Example: byte 18 = 0xB7 and
                            // byte 19 = 0 give 183, which maps to 6 and is logged as ARM64.
                            eMachine[0] = elfHeaderBytes[19]
                            eMachine[1] = elfHeaderBytes[18]
                            when (ByteBuffer.wrap(eMachine).short.toInt()) {
                                3 -> return@use 5
                                40 -> return@use 3
                                62 -> return@use 7
                                183 -> return@use 6
                                243 -> return@use 8
                            }
                        }
                        // Reached for big-endian headers or an e_machine outside the five values
                        // above; the header bytes are logged and the result is 1.
                        logArchitectureDetails(elfHeaderBytes, null, logger)
                    }
                    1
                }
            } catch (e: IOException) {
                // An open or read failure is logged as the debug message, and the result is 1.
                logArchitectureDetails(null, e.toString(), logger)
                1
            }
        }
    }
    if (archIdx == archUnknown) {
        // A property value found in this set is used as is; anything else is replaced by the Build
        // lookup.
        val fallbackAbis = HashSet(listOf("i686", "armv71"))
        var devArch: String? = System.getProperty(StringPool.lookup(21))
        if (TextUtils.isEmpty(devArch) || !fallbackAbis.contains(devArch)) {
            run lookup@{
                try {
                    // Read by reflection; the first entry of SUPPORTED_ABIS is preferred.
                    val abis = Build::class.java.getField("SUPPORTED_ABIS")
                        .get(null) as Array<String>?
                    if (abis != null && abis.size > 0) {
                        devArch = abis[0]
                        return@lookup
                    }
                } catch (noSuchFieldException: NoSuchFieldException) {
                    // On a reflection failure the lookup falls through to CPU_ABI, then CPU_ABI2.
                    logger.c(2024, 0L, noSuchFieldException)
                } catch (illegalAccessException: IllegalAccessException) {
                    logger.c(2024, 0L, illegalAccessException)
                }
                devArch = Build.CPU_ABI
                if (devArch == null) {
                    devArch = Build.CPU_ABI2
                }
            }
        }
        // An empty name gives 1. Comparisons ignore case, so "ARM64-V8A" gives 6.
        archIdx = if (TextUtils.isEmpty(devArch)) {
            logArchitectureDetails(null, "Empty dev arch", logger)
            1
        } else if (devArch.equals("i686", ignoreCase = true) || devArch.equals(
                "x86",
                ignoreCase = true
            )
        ) {
            5
        } else if (devArch.equals("x86_64", ignoreCase = true)) {
            7
        } else if (devArch.equals("arm64-v8a", ignoreCase = true)) {
            6
        } else if (devArch.equals("armeabi-v7a", ignoreCase = true) || devArch.equals(
                "armv71",
                ignoreCase = true
            )
        ) {
            3
        } else if (devArch.equals("riscv64", ignoreCase = true)) {
            8
        } else {
            // An unrecognized name is logged as the debug message, and the result is 1.
            logArchitectureDetails(null, devArch, logger)
            1
        }
    }
    // Logs the name of the result just before returning it.
    logger.b(
        5018,
        when (archIdx) {
            1 -> "UNSUPPORTED"
            3 -> "ARM7"
            5 -> "X86"
            6 -> "ARM64"
            7 -> "X86_64"
            8 -> "RISCV64"
            else -> "null"
        }
    )
    return archIdx
}

/**
 * Unlike checkElementIndex, index == size passes, so index 3 with size 3 is accepted.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(describePositionIndex(index, size, "index"))
    }
}

/**
 * Does nothing when expression is true; otherwise it throws what kw.a builds from msg.
 */
@Throws(kw::class)
fun requireCondition(msg: String?, expression: Boolean) {
    if (!expression) {
        throw kw.a(msg, null)
    }
}

/**
 * Zero gives the shared immutable empty list, so adding to it throws
 * UnsupportedOperationException. Other values give a mutable ArrayList with that initial capacity,
 * and a negative value makes ArrayList throw IllegalArgumentException.
 */
fun createList(sizeHint: Int): List<Any?> {
    return if (sizeHint == 0) {
        Collections.emptyList<Any>()
    } else ArrayList<Any>(sizeHint)
}

fun requireNotNull(obj: Any?, msg: String) {
    if (obj == null) {
        throw NullPointerException(msg)
    }
}

/**
 * The message is formatted only when obj is null, so a passing check does no string work.
 */
fun requireNotNull(obj: rg.CheckedValue?, messageArg: Any?, messageTemplate: String) {
    if (obj == null) {
        throw NullPointerException(TextFormat.lenientFormat(messageTemplate, messageArg))
    }
}

/**
 * Builds one semicolon-separated line: "os.arch:…;" then "supported_abis:[…];" when available,
 * then "CPU_ABI:…;CPU_ABI2:…;". The ELF bytes and debug message are appended when given, and the
 * line is sent to the logger.
 */
fun logArchitectureDetails(
    elfData: ByteArray?,
    debugMsg: String?,
    logger: n01
) {
    val stringBuilder = StringBuilder("os.arch:")
    stringBuilder.append(System.getProperty(StringPool.lookup(21))).append(";")
    try {
        val abis = Build::class.java.getField("SUPPORTED_ABIS")
            .get(null) as Array<String>?
        if (abis != null) {
            stringBuilder.append("supported_abis:")
                .append(Arrays.toString(abis as Array<out Any>))
                .append(";")
        }
    } catch (noSuchFieldException: NoSuchFieldException) {
    } catch (illegalAccessException: IllegalAccessException) {
    }
    stringBuilder.append("CPU_ABI:").append(Build.CPU_ABI).append(";CPU_ABI2:")
        .append(Build.CPU_ABI2).append(";")
    if (elfData != null) {
        stringBuilder.append("ELF:").append(Arrays.toString(elfData)).append(";")
    }
    if (debugMsg != null) {
        stringBuilder.append("dbg:").append(debugMsg).append(";")
    }
    logger.b(4007, stringBuilder.toString())
}

fun requireArgument(str: String, isValid: Boolean) {
    if (!isValid) {
        throw IllegalArgumentException(str)
    }
}

/**
 * Formats the template with i only on failure; "bad %s" with 5 gives "bad 5".
 */
fun requireArgument(i: Long, str: String, isValid: Boolean) {
    if (!isValid) {
        throw IllegalArgumentException(TextFormat.lenientFormat(str,
            *arrayOf<Any>(java.lang.Long.valueOf(i))
        )
        )
    }
}

/**
 * Accepts 0 <= start <= end <= size. Messages are chosen in this order: a bad start, then a bad
 * end, then an end before start. Example: start 4, end 2, size 5 gives "end index (2) must not be
 * less than start index (4)"; start 1, end 9, size 5 gives "end index (9) must not be greater than
 * size (5)".
 */
fun checkRangeBounds(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        val message: String = if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                TextFormat.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end),
                    Integer.valueOf(start)
                )
            } else describePositionIndex(
                end,
                size,
                "end index"
            )
        } else {
            describePositionIndex(
                start,
                size,
                "start index"
            )
        }
        throw IndexOutOfBoundsException(
            message
        )
    }
}

/**
 * Throws IllegalStateException with message when condition is false; otherwise it returns quietly.
 */
@Throws(IllegalStateException::class)
fun requireState(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(message)
    }
}
