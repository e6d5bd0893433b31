/*
 * Draws three sibling pieces for a user avatar: a crown image, the round avatar picture and a
 * small status dot. Their placement relative to each other is left to the calling parent and to
 * the graphics layers from ComposableLambdas and AvatarLambdas. The picture is loaded through a
 * coil ImageRequest tied to the current avatar url, with crossfade and the same fallback for
 * loading and error. Each argument that is a State is read inside this function, so a change to it
 * recomposes the avatar.
 */
package app.search.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.request.ImageRequest
import com.belmevex.faztaa.R
import app.ui.screens2.ComposableLambdas
import app.core.AvatarImage

@Composable
fun AvatarComposable(
    avatarSize: Dp, showCrown: State<Boolean>,
    avatarUrl: State<String>, context: Context, background: State<Color>
) {
    // The 12dp box is composed in every case and only its image depends on showCrown, so hiding
    // the crown leaves the box in the layout.
    Box(modifier = Modifier.size(12.dp).graphicsLayer(ComposableLambdas.crownLayer)) {
        if (showCrown.value) Image(
            painter = painterResource(R.drawable.crowns),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
    // Reading the State here subscribes this composable to url changes, and passing the value as
    // the remember key ties the cached request to it.
    val url = avatarUrl.value
    // The request is rebuilt only when the avatar url changes
    val request = remember(url) {
        ImageRequest.Builder(context)
            .data(avatarUrl.value)
            .crossfade(true)
            .placeholder(2131231189)
            .error(2131231189)
            .build()
    }
    // drawBehind comes before clip in the chain, so the background it draws is not cut to the
    // circle; only the image content is.
    AvatarImage(
        request = request,
        contentDescription = "Avatar",
        modifier = Modifier
            .size(avatarSize)
            .drawBehind(ComposableLambdas.avatarBackground)
            .clip(CircleShape)
            .zIndex(1f),
        contentScale = ContentScale.Crop
    )
    // The dot has the same zIndex as the avatar but comes later, so it draws over it; its fill
    // colour is re-read from the background State on each recomposition.
    Box(
        modifier = Modifier
            .zIndex(1f)
            .width(10.dp)
            .height(10.dp)
            .graphicsLayer(AvatarLambdas.statusLayer)
            .background(background.value)
            .border(BorderStroke(1.dp, Color.White), CircleShape)
    )
}
