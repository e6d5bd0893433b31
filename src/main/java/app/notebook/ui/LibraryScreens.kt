/*
 * Composables for the library screen. LibraryScreen collects the view model's notebook, share and
 * filter flows, keeps the search, layout and selection state, and passes all of it to
 * LibraryContent inside LibraryScaffold. Search queries reach the view model through a snapshot
 * flow instead of a text-field callback. The smaller composables draw an empty-share placeholder,
 * a filter option with clickable items, and a share category card with its image request.
 */
package app.notebook.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.request.ImageRequest
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.FilterNotebookModel
import com.belmevex.faztaa.domain.models.ShareNotebookCategory
import com.belmevex.faztaa.presentation.viewmodels.LibraryViewModel
import ui.common.SearchFieldState
import ui.components.VerticalSpacer
import ui.dimens.AppShapes
import ui.dimens.AppSpacing
import ui.screens.LibraryScaffold
import app.mlmodel.AppTheme
import ui.widgets.AppText
import utils.getScreenHeightDp

@Composable
fun LibraryScreen(libraryViewModel: LibraryViewModel, navController: NavController) {

    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // This uses plain remember, so the typed query is lost on a configuration change, while the
    // saveable widths and shareState below are kept.
    var searchFieldState by remember { mutableStateOf(SearchFieldState(TextFieldValue(""))) }

    val cardWidth = rememberSaveable { mutableStateOf(0) }
    val itemWidth = rememberSaveable { mutableStateOf(0) }
    // These flows stop updating while the lifecycle is below STARTED and resume after it returns.
    val filterNotebook = libraryViewModel.filterFlow.collectAsStateWithLifecycle()
    val shareState = rememberSaveable { mutableStateOf(0) }
    val notebooks = libraryViewModel.notebooks.collectAsStateWithLifecycle()
    val shareNotebooks = libraryViewModel.shareFlow.collectAsStateWithLifecycle()
    // Observable state: assignments from the callbacks trigger recomposition and are kept across
    // recompositions.
    var libraryState by remember { mutableStateOf(LibraryState.IDLE) }
    // Same as libraryState: selection set through onShareCategorySelected survives recomposition
    // and triggers one.
    var selectedShareCategory by remember { mutableStateOf<ShareNotebookCategory?>(null) }
    // The value is refreshed on every recomposition, so LibraryContent always receives the current
    // query string.
    val searchText = rememberUpdatedState(searchFieldState.query)

    // Keyed on Unit, so the collector starts once and lives as long as the screen. snapshotFlow
    // emits the initial empty query first, so search("") runs on entry, and after that it runs
    // once for each distinct query change.
    LaunchedEffect(Unit) {
        snapshotFlow { searchFieldState.query }
            .collect { query -> libraryViewModel.search(query) }
    }

    LibraryScaffold(
        modifier = Modifier.fillMaxSize(),
        onBackClick = { navController.popBackStack() },
        libraryViewModel = libraryViewModel
    ) {
        LibraryContent(
            shareState = shareState,
            libraryViewModel = libraryViewModel,
            selectedShareCategory = selectedShareCategory,
            onShareCategorySelected = { selectedShareCategory = it },
            libraryState = libraryState,
            onLibraryStateChange = { libraryState = it },
            navController = navController,
            searchFieldState = searchFieldState,
            onSearchFieldStateChange = { searchFieldState = it },
            cardWidth = cardWidth,
            searchText = searchText.value,
            focusManager = focusManager,
            itemWidth = itemWidth,
            context = context,
            notebooks = notebooks.value,
            shareNotebooks = shareNotebooks.value,
            filterNotebook = filterNotebook.value
        )
    }
}

/**
 * A centered column with an image at 40% of the width, a medium spacer, and then the empty-share
 * message.
 */
@Composable
fun EmptyShareNotebook() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_empty_share),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.4f)
        )
        VerticalSpacer(height = AppSpacing.current.medium)
        AppText(
            text = stringResource(R.string.empty_share_notebook)
        )
    }
}

/**
 * A titled group of filter items. Each item's click goes through FilterItemClickAction, so tapping
 * an item that is already selected never calls onItemSelectedListener.
 */
@Composable
fun FilterOptionItem(
    option: FilterNotebookModel.OptionFilter,
    onItemSelectedListener: (FilterNotebookModel.ItemFilterNotebook) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.current.medium, Alignment.CenterVertically)
    ) {
        AppText(
            modifier = Modifier.padding(start = AppSpacing.current.large),
            text = option.title.asString(),
            fontSize = 15.sp
        )
        Surface(color = AppTheme.colors.background) {
            Column {
                option.items.forEach { item ->
                    AppText(
                        modifier = Modifier.clickable(onClick = FilterItemClickAction(item, onItemSelectedListener)),
                        text = item.title.asString()
                    )
                }
            }
        }
    }
}

/**
 * A card for one share category. A click forwards the item to onClick when one is given, and the
 * card ignores clicks when onClick is null. onPreview, onLongPress and the image request are
 * passed on to ShareCategoryContent.
 */
@Composable
fun ShareCategoryItem(
    modifier: Modifier = Modifier,
    item: ShareNotebookCategory,
    onPreview: ((ShareNotebookCategory) -> Unit)? = null,
    onClick: ((ShareNotebookCategory) -> Unit)? = null,
    onLongPress: ((ShareNotebookCategory) -> Unit)? = null
) {
    val context = LocalContext.current
    // Keyed on the item, so if this composable is reused for a different item the image request
    // is rebuilt.
    val imageRequest = remember(item) {
        ImageRequest.Builder(context).apply {
            data(item.imageAuthor)
            crossfade(true)
            // Placeholder and error use the same drawable, so the loading and failed states look
            // identical.
            error(R.drawable.ic_load_failed)
            placeholder(R.drawable.ic_load_failed)
        }.build()
    }

    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = getScreenHeightDp(context) / 6)
            .clickable(onClick = ShareCategoryClickAction(onClick, item, 0)),
        shape = AppShapes.current.card,
        color = AppTheme.colors.surface,
        elevation = 4.dp
    ) {
        ShareCategoryContent(item, onPreview, imageRequest, onLongPress)
    }
}
