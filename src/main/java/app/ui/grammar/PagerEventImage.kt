/*
 * Shows the image of one pager event, chosen by page, in the search screen's language. The URL
 * comes from the Vietnamese content when languageCode is "vi" and from the English content
 * otherwise. It is loaded through a Coil request with a placeholder and crossfade, then shown
 * cropped, with a spinner while loading.
 */
package app.ui.grammar

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseEventList
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import utils.screenHeightDp

@Composable
fun PagerEventImage(
    viewModel: SearchViewModel,
    context: Context,
    events: State<List<ResponseEventList>>,
    page: Int,
) {
    // page must be a valid index into events.value, or the list access throws.
    val event = rememberUpdatedState(events.value[page]).value
    val imageUrl = when (viewModel.languageCode) {
        "vi" -> event.content?.vi?.image
        else -> event.content?.en?.image
    }
    val request = coil.request.ImageRequest.Builder(context).data(imageUrl)
        .placeholder(R.drawable.ic_placeholder).crossfade(true).build()
    // The height is a fifth of the screen height, but heightIn caps it at 100dp first; for an
    // 800dp screen the fifth is 160dp, which is held to 100dp.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 100.dp)
            .height(screenHeightDp(context) / 5)
            .clip(MaterialTheme.shapes.large),
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Crop,
    )
}
