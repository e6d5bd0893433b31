/*
 * These composables make up the notebook library. LibraryScreen binds LibraryScaffold's notebook
 * callbacks to the view models and the NavController. LibraryScaffold collects the share-detail
 * state from LibraryViewModel and passes it, with the selected tab, to the top bar and the
 * content. WordCard, TitledInfoBlock and WordPager each draw one item on a Material Surface,
 * showing empty text where a word field is null. WordPager shrinks each page by its distance from
 * the current pager position and reads the scroll offset only inside the graphics layer.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import com.belmevex.faztaa.data.models.ResponseNotebook
import com.belmevex.faztaa.presentation.viewmodels.GameMatchViewModel
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.navigation.Routes
import app.ui.components.shadowEffect
import app.mlmodel.AppTheme
import app.utils.screenWidth
import kotlin.math.absoluteValue

/**
 * Card that calls onCardClickListener when tapped and shows the word above its meaning; a null
 * word or null fields show as empty strings. The default shape, colour and padding are read from
 * the theme on each call.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WordCard(
    modifier: Modifier = Modifier,
    word: ResponseNotebook.WordObj?,
    onSpeakText: (String) -> Unit,
    shape: Shape = AppTheme.shapes.medium,
    color: Color = MaterialTheme.colors.background,
    elevation: Dp = 4.dp,
    contentPadding: PaddingValues = PaddingValues(
        start = AppTheme.spacing.large,
        top = AppTheme.spacing.medium,
        end = AppTheme.spacing.large,
        bottom = AppTheme.spacing.medium
    ),
    onCardClickListener: () -> Unit,
    textStyle: TextStyle = TextStyle(),
    titleStyle: TextStyle = TextStyle(),
    subtitleStyle: TextStyle = TextStyle()
) {
    Surface(
        onClick = onCardClickListener,
        modifier = modifier,
        shape = shape,
        color = color,
        elevation = elevation
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            Text(word?.word ?: "")
            Text(word?.mean ?: "")
        }
    }
}

@Composable
fun TitledInfoBlock(title: String, description: String, count: Int, weight: Float = 24f, onAction: (() -> Unit)? = null) {
    val shape = AppTheme.shapes.medium
    val elevation = 6.dp
    val color = AppTheme.colors.background
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.spacing.medium)
        .defaultMinSize(minHeight = 60.dp)
        .shadowEffect(null)
    // Remembered per onAction, so a new click lambda is built only when onAction changes. With a
    // null onAction the block stays clickable, but a tap does nothing.
    val onClick: () -> Unit = remember(onAction) { { onAction?.invoke() } }
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = shape,
        color = color,
        elevation = elevation
    ) {
        Column {
            Text(title)
            Text(description)
        }
    }
}

/**
 * Each notebook callback stores the notebook in a view model before it navigates, so the selection
 * is set before the new route is pushed. Back pops one entry off the stack.
 */
@Composable
fun LibraryScreen(navController: NavController, libraryViewModel: LibraryViewModel, gameMatchViewModel: GameMatchViewModel, sharedDataViewModel: SharedDataViewModel) {
    LibraryScaffold(
        libraryViewModel = libraryViewModel,
        onBackClickListener = { navController.popBackStack() },
        onNotebookClick = { notebook ->
            libraryViewModel.selectNotebook(notebook)
            navController.navigate(Routes.NOTEBOOK_DETAIL)
        },
        onStudyClick = { notebook ->
            sharedDataViewModel.setNotebook(notebook)
            navController.navigate(Routes.FLASHCARD)
        },
        onGameMatchClick = { notebook ->
            gameMatchViewModel.setNotebook(notebook)
            navController.navigate(Routes.GAME_MATCH)
        },
        onShareClick = { notebook -> sharedDataViewModel.shareNotebook(notebook) }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WordPager(page: Int, pagerState: PagerState, word: ResponseNotebook.WordObj?, onSpeakText: (String) -> Unit) {
    val context = LocalContext.current
    // Card takes 90% of the screen width and keeps a fixed aspect ratio.
    val width = screenWidth(context) * 0.9f
    // For example, a 400.dp screen width gives a card of 360.dp by 216.dp.
    val height = 0.6f * width
    // Remembered without keys. Reading the fraction only inside the graphics layer block lets
    // scrolling update the layer without recomposing the Surface.
    val pageOffset = remember { derivedStateOf { pagerState.currentPageOffsetFraction } }
    val transform: GraphicsLayerScope.() -> Unit = remember(page, pagerState, pageOffset) {
        {
            // This is the page's distance from the visible position, in pages. With current page
            // 2, this page 3 and an offset fraction of 0.5, offset is |−1 + 0.5| = 0.5, so scale
            // is 0.95. Pages one or more away stay at 0.9, and the settled current page stays at
            // 1.
            val offset = ((pagerState.currentPage - page) + pageOffset.value).absoluteValue
            val scale = 1f - 0.1f * offset.coerceIn(0f, 1f)
            scaleX = scale
            scaleY = scale
        }
    }
    Surface(
        modifier = Modifier
            .graphicsLayer(transform)
            .size(width, height)
            .drawWithContent { drawContent() },
        shape = AppTheme.shapes.medium,
        color = AppTheme.colors.cardBackground
    ) {
        Text(word?.word ?: "")
    }
}

@Composable
fun LibraryScaffold(
    libraryViewModel: LibraryViewModel,
    onBackClickListener: () -> Unit,
    onNotebookClick: ((ResponseNotebook) -> Unit)? = null,
    onStudyClick: ((ResponseNotebook) -> Unit)? = null,
    onGameMatchClick: ((ResponseNotebook) -> Unit)? = null,
    onShareClick: ((ResponseNotebook) -> Unit)? = null
) {
    val context: Context = LocalContext.current
    // Remembered with no keys, so this keeps the object first read from the view model for as long
    // as the call stays in the composition.
    val selectedTab = remember { libraryViewModel.selectedTab }
    // Collects only while the lifecycle is at least STARTED. The State object itself is passed on,
    // so this function never reads its value.
    val state = libraryViewModel.detailShareNotebook.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { LibraryTopBar(selectedTab = selectedTab, onBackClickListener = onBackClickListener) },
        backgroundColor = MaterialTheme.colors.background
    ) { _ ->
        LibraryContent(context, state, selectedTab, onNotebookClick, onGameMatchClick, onStudyClick, onShareClick)
    }
}

/**
 * Returns the current value. When read during composition, it subscribes the caller to later
 * changes of the state.
 */
fun shareDetailOf(state: State<ResponseDetailShareNotebook>) = state.value
