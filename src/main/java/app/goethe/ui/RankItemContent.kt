/*
 * Draws a three-column podium row for a lazy ranking list from three observable ranking entries,
 * each filled with fallback text and a zero score when its entry or user is missing. Every column
 * stacks a ringed circular avatar loaded asynchronously, a numbered badge overlaid at its bottom
 * centre, a one-line name and a score. The middle column is given more width and a crown above its
 * avatar. Because the row aligns its columns at the bottom, the crowned middle column rises above
 * the two side columns.
 */
package app.goethe.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import badges.RankBadge
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseRankGoetheTest
import spacers.Space
import theme.appDimens
import widgets.AppText

/**
 * Podium of the Goethe test ranking shown as a lazy list item:
 * [firstUser] on the left, [secondUser] in the middle under a crown and [thirdUser] on the right.
 */
class RankItemContent(
    private val context: Context,
    private val firstUser: State<ResponseRankGoetheTest.Data?>,
    private val secondUser: State<ResponseRankGoetheTest.Data?>,
    private val thirdUser: State<ResponseRankGoetheTest.Data?>
)
{
    /**
     * Declared as an operator, so an instance is called like a function with the item scope and
     * emits the whole podium in one composition.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    )
    {
        // The three image requests below are built from this context.
        val currentContext = context

        // The large bottom padding separates the podium from whatever the list shows beneath it.
        val modifier1: Modifier = Modifier.fillMaxWidth()
            .padding(bottom = appDimens().spacingLarge)

        // Reading value during composition subscribes this composable to the holder, so assigning
        // a new entry to it recomposes the podium with that entry.
        val firstUserData: ResponseRankGoetheTest.Data? = firstUser.value

        // Null whenever the entry or its user is null; the image request is still built with that
        // value.
        val firstUserImage: String? = firstUserData?.user?.image

        // A missing entry or user shows "---", so the name line keeps its height; with only two
        // ranked entries, the right slot reads "---" and 0.
        val firstUserName: String = firstUserData?.user?.username ?: "---"

        // Defaults to 0, so an empty slot and a real score of zero print the same number.
        val firstUserScore: Int = firstUserData?.score ?: 0

        val secondUserData: ResponseRankGoetheTest.Data? = secondUser.value

        val secondUserImage: String? = secondUserData?.user?.image

        val secondUserName: String = secondUserData?.user?.username ?: "---"

        val secondUserScore: Int = secondUserData?.score ?: 0

        val thirdUserData: ResponseRankGoetheTest.Data? = thirdUser.value

        val thirdUserImage: String? = thirdUserData?.user?.image

        val thirdUserName: String = thirdUserData?.user?.username ?: "---"

        val thirdUserScore: Int = thirdUserData?.score ?: 0

        // Weights 0.3, 0.4 and 0.3 split the width that remains after the two small gaps, so the
        // middle column gets 40 percent of it. Bottom alignment lines up the column bases, which
        // lifts the crowned column above the others.
        Row(
            modifier = modifier1,
            horizontalArrangement = Arrangement.spacedBy(appDimens().spacingSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Bottom
        ) {
            // Left place
            Column(
                modifier = Modifier.weight(0.3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Later children draw on top inside a Box, so the badge below is painted over the
                // avatar's lower edge.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Padding comes before aspectRatio and border, so the ring is drawn around a
                    // square that excludes the bottom strip, and the badge hangs down into that
                    // strip.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .padding(bottom = appDimens().spacingMedium)
                            .aspectRatio(1f)
                            .border(2.dp, Color(0xFFA7A7A7), CircleShape)
                    ) {
                        // Clipping before background keeps the gradient inside the circle; in the
                        // other order the square's corners would be filled too.
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .clip(CircleShape)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(0xFFBFCFE7).copy(alpha = 0.5f),
                                            Color(0xFFDCF2F1).copy(alpha = 0.7f)
                                        )
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Coil loads the avatar off the main thread and shows the placeholder
                            // drawable, given as a raw resource id, while loading; Crop fills the
                            // circle without stretching and cuts off whatever overflows.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(currentContext)
                                        .data(firstUserImage)
                                        .placeholder(2131231189)
                                        .build()
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The left column's badge reads "2" and shares its grey with the score text
                    // under the name.
                    RankBadge(
                        modifier = Modifier.size(38.dp),
                        color = Color(0xFFB7B9C2),
                        content = { AppText(text = "2") }
                    )
                }
                // A small gap separates the avatar stack from the name on this side.
                Space(height = appDimens().spacingSmall)
                // A single line keeps long usernames from making this column taller and shifting
                // the bottom-aligned row.
                AppText(text = firstUserName, fontWeight = FontWeight.SemiBold, maxLines = 1)
                // The score uses the badge colour at 80 percent opacity, tying it visually to the
                // badge.
                RankScoreText(
                    color = Color(0xFFB7B9C2).copy(alpha = 0.8f),
                    text = firstUserScore.toString()
                )
            }

            // Middle place, under the crown
            Column(
                modifier = Modifier.weight(0.4f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An Unspecified tint draws the crown in the drawable's own colours instead of the
                // content colour; it spans a quarter of the column width.
                Icon(
                    painter = painterResource(R.drawable.ic_crown),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(0.25f),
                    tint = Color.Unspecified
                )
                // Full width lets the badge centre across the whole middle column.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Same ring-and-strip arrangement as the left avatar, spaced by avatarSpacing
                    // and bordered in yellow.
                    Box(
                        modifier = Modifier
                            .padding(bottom = appDimens().avatarSpacing)
                            .aspectRatio(1f)
                            .border(2.dp, Color(0xFFFEE101), CircleShape)
                    ) {
                        // Clipped like the left avatar, but with a warm gradient that shows behind
                        // transparent or still-loading images.
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .clip(CircleShape)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(0xFFF8E559).copy(alpha = 0.5f),
                                            Color(0xFFFFB996).copy(alpha = 0.7f)
                                        )
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // This request uses a different placeholder id from the two side
                            // avatars.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(currentContext)
                                        .data(secondUserImage)
                                        .placeholder(2131231188)
                                        .build()
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The middle badge reads "1" in the same yellow that tints the score below.
                    RankBadge(
                        modifier = Modifier.size(38.dp),
                        color = Color(0xFFFFD54F),
                        content = { AppText(text = "1") }
                    )
                }
                // itemSpacing separates the avatar stack from the name here and in the right
                // column.
                Space(height = appDimens().itemSpacing)
                // Kept to one line for the same alignment reason as the left name.
                AppText(text = secondUserName, fontWeight = FontWeight.SemiBold, maxLines = 1)
                RankScoreText(
                    color = Color(0xFFFFD54F).copy(alpha = 0.8f),
                    text = secondUserScore.toString()
                )
            }

            // Right place
            Column(
                modifier = Modifier.weight(0.3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Full width, so the right badge centres across its column.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Same padding and ratio as the middle avatar, with a brown ring.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .padding(bottom = appDimens().avatarSpacing)
                            .aspectRatio(1f)
                            .border(2.dp, Color(0xFFA77044), CircleShape)
                    ) {
                        // The brown gradient fills the circle behind the loaded image.
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .clip(CircleShape)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            Color(0xFF76453B).copy(alpha = 0.5f),
                                            Color(0xFFB19470).copy(alpha = 0.7f)
                                        )
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Loaded like the left avatar, with the same placeholder id.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(currentContext)
                                        .data(thirdUserImage)
                                        .placeholder(2131231189)
                                        .build()
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                    // The right badge reads "3" in a darker brown than the ring.
                    RankBadge(
                        modifier = Modifier.size(38.dp),
                        color = Color(0xFF86623B),
                        content = { AppText(text = "3") }
                    )
                }
                Space(height = appDimens().itemSpacing)
                AppText(text = thirdUserName, fontWeight = FontWeight.SemiBold, maxLines = 1)
                // No colour is passed here, unlike the other two score texts, so RankScoreText's
                // own default applies.
                RankScoreText(
                    text = thirdUserScore.toString()
                )
            }
        }
    }
}
