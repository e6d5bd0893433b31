package app.core

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.util.Pair
import android.view.ViewTreeObserver
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.regex.Pattern
import keyboard.KeyboardState
import keyboard.KeyboardStatus
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchScreen(
    searchViewModel: SearchViewModel,
    onClickCardListener: (DocumentEntity) -> Unit,
    onClickQuizGame: () -> Unit,
    onNavigateToFlashCardScreen: (DocumentEntity) -> Unit,
    activityStateScope: @Composable (ModalBottomSheetState, CoroutineScope) -> Unit
) {
    val searchDocList = searchViewModel.searchDocList.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val searchText = remember {
        mutableStateOf(TextFieldValue())
    }

    val showSuggestions = rememberSaveable {
        mutableStateOf(false)
    }

    val isSheetOpen = remember { mutableStateOf(false) }

    val isSearchFocused = remember { mutableStateOf(false) }

    val searchResult = searchViewModel.searchResult.collectAsStateWithLifecycle()
    // This tracks the view model's current query as of the latest recomposition, so the derived
    // state above compares against a fresh value.
    val currentQuery = rememberUpdatedState(searchViewModel.currentQuery.value)

    val showEmptyResult = remember {
        derivedStateOf {
            // The empty result appears only once suggestions are hidden, a result exists, and the
            // field still holds the query that produced it. Editing the text hides it until the
            // search runs again.
            !showSuggestions.value &&
                searchResult.value != null &&
                searchText.value.text == currentQuery.value
        }
    }

    LaunchedEffect(readBooleanState(isSearchFocused)) {
        // Keep the cursor at the end of the query when the field gains focus.
        if (isSearchFocused.value) {
            val text = searchText.value.text
            searchText.value = searchText.value.copy(selection = TextRange(text.length))
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            SearchBottomSheetContent(
                searchResult,
                showEmptyResult,
                currentQuery,
                onClickQuizGame,
                showSuggestions,
                searchText,
                isSearchFocused,
                isSheetOpen,
                searchViewModel,
                onNavigateToFlashCardScreen,
                scope,
                sheetState,
                onClickCardListener,
                searchDocList
            )
        },
        modifier = Modifier
            .fillMaxSize().background(MaterialTheme.colors.background),
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        sheetElevation = 5.dp,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        content = { activityStateScope(sheetState, scope) }
    )
}

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

val MutableState<Boolean>.isSheetVisible: Boolean
    get() = value

fun <T : SafeParcelable> Intent.getParcelableFromIntent(name: String, creator: Parcelable.Creator<T>): T? {
    val bytes = getByteArrayExtra(name) ?: return null
    // The creator is checked only after a byte extra is found, so a missing extra returns null
    // even when the creator is null.
    Preconditions.checkNotNull(creator)
    val parcel = Parcel.obtain()
    // unmarshall leaves the data position at the end of the bytes. It must be reset to 0 before
    // the creator reads, or it would read nothing.
    parcel.unmarshall(bytes, 0, bytes.size)
    parcel.setDataPosition(0)
    val result = creator.createFromParcel(parcel)
    parcel.recycle()
    return result
}

@Composable
fun rememberSheetState(): MutableState<KeyboardState> {
    val sheetState = remember {
        mutableStateOf(KeyboardState(0, KeyboardStatus.Closed))
    }

    val hostView = LocalView.current

    val density = LocalDensity.current

    DisposableEffect(hostView) {
        // Follow the IME height through layout changes of the host view.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeHeight = ViewCompat.getRootWindowInsets(hostView)
                ?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            // The inset is in pixels and is stored as whole dp. For example, 840 px at density
            // 2.625 is stored as 320. Any zero or missing inset is reported as Closed with height
            // 0.
            sheetState.value = if (imeHeight > 0) {
                KeyboardState(with(density) { imeHeight.toDp().value.toInt() }, KeyboardStatus.Opened)
            } else {
                KeyboardState(0, KeyboardStatus.Closed)
            }
        }
        // The listener fires on every global layout, so the state updates whenever the keyboard
        // changes the window insets. It is removed on dispose, or when the view changes, so it
        // does not outlive this composition.
        hostView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            hostView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return sheetState
}

fun String.stripMarkupTags(): String {
    val regexes = listOf(
        "<n>" to "",
        "</n>" to "",
        "<a>" to "",
        "</a>" to "",
        "<g>" to "",
        "</g>" to "",
        "<d>" to "",
        "</d>" to "",
        "<s>" to "",
        "</s>" to ""
    )
    // Each tag is applied in list order to the output of the previous replacement. These tags
    // contain no regex metacharacters, so each pattern matches its literal text.
    return regexes.fold(this) { result, (pattern, replacement) ->
        Pattern.compile(pattern).matcher(result).replaceAll(replacement)
    }
}

fun findAttributeValue(parser: XmlPullParser, name: String): String? {
    // The first attribute with a matching name wins. Null means no attribute had that name.
    for (i in 0 until parser.attributeCount) {
        if (parser.getAttributeName(i) == name) {
            return parser.getAttributeValue(i)
        }
    }

    return null
}

fun requireNonNegative(name: String, value: Long) {
    require(value >= 0) { "$name ($value) must be >= 0" }
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isEndTagNamed(name: String): Boolean {
    return eventType == XmlPullParser.END_TAG && this.name == name
}

@Throws(XmlPullParserException::class)
fun XmlPullParser.isStartTagNamed(name: String): Boolean {
    return eventType == XmlPullParser.START_TAG && this.name == name
}

@Throws(IOException::class)
fun findEndOfCentralDirectory(
    file: RandomAccessFile,
    maxCommentSize: Int
): Pair<ByteBuffer, Long>? {
    // Check that the archive is large enough to contain an EOCD (at least 22 bytes).
    val fileSize = file.length()
    // Below 22 bytes even an EOCD with an empty comment cannot fit, so there is nothing to search.
    if (fileSize < 22L) {
        return null
    }

    // EOCD is located at the end of the archive.
    // Its last field is a variable-size zip comment, which can span up to the max distance from
    // the EOCD record to the end of the archive.
    val bufferCapacity =
        (minOf(maxCommentSize.toLong(), fileSize - 22L) + 22L).toInt()
    // The buffer must be little-endian because findEndOfCentralDirectoryOffset rejects any other
    // order. For a 100-byte file with maxCommentSize 65535, the capacity is min(65535, 78) + 22 =
    // 100, so the whole file is read.
    val buffer = ByteBuffer.allocate(bufferCapacity).order(ByteOrder.LITTLE_ENDIAN)
    // The buffer always ends exactly at the end of the file. In the 100-byte example, reading
    // starts at offset 0.
    val bufferOffsetInFile = fileSize - buffer.capacity()
    file.seek(bufferOffsetInFile)
    file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())

    // Look for the EOCD record in the buffer.
    val eocdOffsetInBuffer = findEndOfCentralDirectoryOffset(buffer)
    return if (eocdOffsetInBuffer != -1) {
        // slice() starts at the current position, so index 0 of the returned buffer is the first
        // byte of the record.
        buffer.position(eocdOffsetInBuffer)
        val eocd = buffer.slice()
        // A slice does not inherit the parent's byte order and starts big-endian, so little-endian
        // is set again for callers.
        eocd.order(ByteOrder.LITTLE_ENDIAN)
        // This converts the offset to a file position. If the record is found at buffer index 40
        // and the buffer starts at file offset 0, the file offset is 40.
        Pair.create(eocd, bufferOffsetInFile + eocdOffsetInBuffer)
    } else {
        null
    }
}

/**
 * Returns the index of the EOCD record in the given buffer or -1 if EOCD not found.
 *
 * The record is considered found iff ZIP End Of Central Directory Record is
 * present at the specified position and it ends at the end of the buffer. Being a bit
 * paranoid here saves us from "detecting" a mal-formed EOCD record in the body of a Zip entry.
 *
 * @throws IllegalArgumentException if `buffer` is not using little-endian byte order
 */
private fun findEndOfCentralDirectoryOffset(buffer: ByteBuffer): Int {
    requireLittleEndian(buffer)

    // EOCD does not contain variable-size fields at the beginning, so the
    // smallest possible EOCD record size is 22 bytes.
    val eocdOffsetInBuffer = buffer.capacity() - 22
    if (eocdOffsetInBuffer < 0) {
        return -1
    }

    // The comment-length field is 16 bits, so no comment exceeds 65535 bytes. The buffer also
    // cannot hold more than its bytes before the minimal 22-byte record.
    val maxCommentSize = minOf(eocdOffsetInBuffer, 65535)
    // Shorter comments are tried first, so the record closest to the end of the buffer wins when
    // several candidates match.
    for (commentSize in 0..maxCommentSize) {
        // Try each possible comment length, starting with an empty comment.
        val expectedEocdOffset = eocdOffsetInBuffer - commentSize
        // The record is accepted only if its signature sits here and its own comment-length field
        // equals the distance to the buffer end, so a signature-like run of bytes inside entry
        // data is not taken as the record.
        if (buffer.getInt(expectedEocdOffset) == 0x06054b50) {
            // Read the comment size content starting from byte 20 in the
            // EOCD entry (the comment size field is at offset 20-21)
            val actualCommentSize = buffer.getShort(expectedEocdOffset + 20).toInt() and 0xFFFF
            if (actualCommentSize == commentSize) {
                return expectedEocdOffset
            }
        }
    }

    // The loop above failed to find EOCD record immediately before the end of the buffer.
    return -1
}

fun requireLittleEndian(buffer: ByteBuffer) {
    require(buffer.order() == ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
}
