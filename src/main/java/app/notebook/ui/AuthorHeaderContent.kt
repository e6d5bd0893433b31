/*
 * Emits the author header row for a shared notebook inside a lazy list item: an avatar, the
 * author's name, a thin vertical divider and a count of the notebook's entries, followed by a
 * vertical gap. The notebook data is read from notebookState on every composition. The avatar's
 * image request and a premium-author flag are kept in the composer's remembered slots between
 * compositions. The premium flag, computed by PremiumAuthorCheck, goes to the avatar content and
 * also decides whether extra horizontal space comes before the name. The row node is created,
 * configured and closed by hand through the composer, so its start and end calls must stay paired
 * and in order.
 */
package app.notebook.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.ScreenContent
import app.mlmodel.AppTheme
import app.core.AlertDialogs
import app.ui.common.ContentContainer
import app.ui.common.Space
import app.ui.compose.ComposeHelper
import app.ui.layout.BuilderFinisher
import app.ui.styles.ContainerStyles
import coil.request.ImageRequest
import com.belmevex.faztaa.data.models.ResponseDetailShareNotebook
import kotlin.jvm.internal.Lambda
import ui.theme.getSpacing

class AuthorHeaderContent(
    @JvmField val notebookState: State<ResponseDetailShareNotebook?>,
    @JvmField val context: Context
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(items: LazyItemScope, composer: Composer, changed: Int) {
        // When the composer is skipping and the flags mark the inputs unchanged, the whole body is
        // skipped and the header emitted earlier stays as it is.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing notebook, category, author or image all collapse to an empty string, which
            // is also the key for the remembered image request below.
            val image = notebookState.shareDetailOf()?.category?.author?.image ?: ""
            composer.startReplaceableGroup(1157296644)
            val imageChanged = composer.changed(image)
            var imageRequest = composer.rememberedValue()
            // The request is rebuilt only when the image key changed or nothing is remembered yet.
            // Recompositions with the same image reuse one request, with its crossfade,
            // placeholder and error drawables.
            if (imageChanged || imageRequest === Composer.Empty) {
                val builder = ImageRequest.Builder(context)
                builder.data(notebookState.value?.category?.author?.image ?: "")
                builder.crossfade(true)
                builder.placeholder(2131231189)
                builder.error(2131231189)
                imageRequest = builder.build()
                composer.updateRememberedValue(imageRequest)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-492369756)
            var mutableState = composer.rememberedValue()
            // This is built only when the slot is empty, so the same remembered object is reused
            // on every later recomposition of this item. It is read below as a State<Boolean>.
            if (mutableState === Composer.Empty) {
                mutableState = kotlin.jvm.internal.k_2.n(PremiumAuthorCheck(notebookState))
                composer.updateRememberedValue(mutableState)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val isPremiumAuthor = mutableState as State<Boolean>
            val rowModifier = Modifier.fillMaxWidth().padding(horizontal = getSpacing(composer).contentPadding)
            val verticalAlignment = ii.e_2.K0

            // Row layout: measure policy, node creation and content
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(m1.m_2.a, verticalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.a_2.k(rowModifier)
            if (composer.applier !is Applier<*>) {
                ComposeHelper.throwInvalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory. On recomposition
            // the existing node is reused, and the setters below apply the current measure policy
            // and composition locals to it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeHelper.setValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelper.setValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when the node is new or the remembered hash
            // differs from the current one.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                BuilderFinisher.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            // Opens the row's content with the modifier materializer. Everything emitted up to
            // endContent becomes a child of this row.
            BuilderFinisher.startContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Avatar slot: its content lambda receives the premium flag and the remembered image
            // request.
            ContentContainer(
                ContainerStyles.avatar,
                null,
                composableLambda(
                    composer,
                    -1207347472,
                    true,
                    ScreenContent(21, isPremiumAuthor, imageRequest)
                ),
                composer,
                384,
                2
            )
            composer.startReplaceableGroup(340948747)
            // Example: a non-premium author gets a contentPadding-wide spacer between the avatar
            // and the name, while a premium author gets none.
            if (!isPremiumAuthor.value) {
                Space(getSpacing(composer).contentPadding, 0.dp, composer, 0, 2)
            }
            composer.endReplaceableGroup()
            // Falls back to a fixed display name when any link from the notebook to the username
            // is null.
            val username = notebookState.value?.category?.author?.username ?: "Faztaa Dict"
            val textColor = AppTheme.colors(composer).textColor
            val fontSize = 14.sp
            val fontWeight = x3.d0_2.y0
            AlertDialogs.text(
                null,
                username,
                0,
                fontWeight,
                textColor,
                null,
                fontSize,
                false,
                null,
                composer,
                1575936,
                421
            )
            Space(getSpacing(composer).textSpacing, 0.dp, composer, 0, 2)
            // A colored bar 1.dp wide and 30.dp high, with a textSpacing gap on each side,
            // separates the name from the entry count.
            m1.r_2.a(
                Modifier
                    .width(1.dp)
                    .height(30.dp)
                    .background(w2.t_2.e)
                    .padding(horizontal = getSpacing(composer).dividerPadding),
                composer,
                0
            )
            Space(getSpacing(composer).textSpacing, 0.dp, composer, 0, 2)
            val notebooks = notebookState.value?.notebooks
            // A null notebook list counts as empty and shows "0 entries". A list of three
            // notebooks shows "3 entries".
            AlertDialogs.text(
                null,
                "${notebooks.orEmpty().size} entries",
                0,
                fontWeight,
                AppTheme.colors(composer).textColor,
                null,
                14.sp,
                false,
                null,
                composer,
                1575936,
                421
            )
            // Closes the row opened by startContent, so the spacer that follows sits below the row
            // rather than inside it.
            BuilderFinisher.endContent(composer, false, true, false, false)
            Space(0.dp, getSpacing(composer).contentPadding, composer, 0, 1)
        }
    }
}
