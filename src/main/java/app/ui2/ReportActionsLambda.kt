/*
 * Packs many small two-argument functions into one class, chosen by an integer kind. Some kinds
 * render Compose content from a Composer and flags, some build saver values or compute offsets,
 * some fold coroutine contexts, and the rest do simple combining steps. invoke casts its untyped
 * arguments to what each kind expects and dispatches. The extension helpers below carry the
 * rendering, context and offset logic. Shared instances for most kinds are kept in the companion
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AlertDialogs
import app.ui.compose3.SearchState
import app.spacing.appSpacing
import app.state.SaveableState
import app.mlmodel.AppTheme
import app.mlmodel.DeleteIcon
import com.belmevex.faztaa.R
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Each instance does one job fixed by kind; KEEP_STATE and any unknown kind fall through to else
 * and return p1 unchanged.
 */
class ReportActionsLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The arguments are cast without checks, so passing the wrong types for a kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            DELETE_BUTTON, ERROR_DESCRIPTION, DETAILS_BUTTON, EMPTY_CONTENT, SPACER_CONTENT,
            RESTART_BUTTON, REVIEW_BUTTON -> {
                // For the rendering kinds, p1 is the Composer and p2 carries the flags as a
                // Number.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            LIST_SAVER_FUNCTION -> {
                val searchState = p2 as SearchState
                // Only the query is saved, as a one-element list; p1 is ignored.
                listOf(searchState.query)
            }
            SAVER_FUNCTION -> {
                val saveableState = p2 as SaveableState
                saveableState.toSaveable()
            }
            // These three kinds go to measureOffset, where TOP falls through to its else branch
            // and yields 0.
            CENTERED_OFFSET, END_OFFSET, TOP -> measureOffset(p1 as qn.k_2, p2 as qn.c_2)
            COMBINE_NAMES -> {
                val accumulator = p1 as String
                val contextElement = p2 as CoroutineContext.Element
                // Example: folding elements A then B, starting from an empty string, gives "A" and
                // then "A, B".
                if (accumulator.isEmpty()) contextElement.toString()
                else "$accumulator, $contextElement"
            }
            // Both merge kinds go to foldContext, which treats only MERGE_WITH_DISPATCHER
            // specially and joins the others with plus.
            MERGE_WITH_DISPATCHER, MERGE_NO_DISPATCHER ->
                foldContext(p1 as CoroutineContext, p2 as CoroutineContext.Element)
            KEEP_FLAG -> p1 as Boolean
            EQUALITY_CHECK -> p1 == p2
            // Returns p1 plus one, so 2 becomes 3.
            COUNT_ELEMENT -> (p1 as Number).toInt() + 1
            LEFT -> p1
            ALWAYS_NULL -> {
                // a3.d0_2.J is called only for its effect; the result is always null.
                a3.d0_2.J(p1)
                null
            }
            else -> p1
        }
    }

    companion object {
        const val DELETE_BUTTON = 0
        const val ERROR_DESCRIPTION = 1
        const val DETAILS_BUTTON = 2
        const val EMPTY_CONTENT = 3
        const val SPACER_CONTENT = 4
        const val RESTART_BUTTON = 5
        const val REVIEW_BUTTON = 6
        const val LIST_SAVER_FUNCTION = 7
        const val SAVER_FUNCTION = 8
        const val CENTERED_OFFSET = 9
        const val END_OFFSET = 10
        const val TOP = 11
        const val COMBINE_NAMES = 12
        const val MERGE_WITH_DISPATCHER = 13
        const val MERGE_NO_DISPATCHER = 14
        const val KEEP_FLAG = 15
        const val EQUALITY_CHECK = 16
        const val COUNT_ELEMENT = 17
        const val LEFT = 18
        const val ALWAYS_NULL = 19
        const val KEEP_STATE = 20

        val DeleteButton = ReportActionsLambda(DELETE_BUTTON)
        val ErrorDescription = ReportActionsLambda(ERROR_DESCRIPTION)
        val DetailsButton = ReportActionsLambda(DETAILS_BUTTON)
        val EmptyContent = ReportActionsLambda(EMPTY_CONTENT)
        val SpacerContent = ReportActionsLambda(SPACER_CONTENT)
        val RestartButton = ReportActionsLambda(RESTART_BUTTON)
        val ReviewButton = ReportActionsLambda(REVIEW_BUTTON)
        val ListSaverFunction = ReportActionsLambda(LIST_SAVER_FUNCTION)
        val SaverFunction = ReportActionsLambda(SAVER_FUNCTION)
        /**
         * Zero is built with TOP, so measureOffset always returns 0 for it.
         */
        val Zero = ReportActionsLambda(TOP)
        val CombineNames = ReportActionsLambda(COMBINE_NAMES)
        val MergeWithDispatcher = ReportActionsLambda(MERGE_WITH_DISPATCHER)
        val MergeNoDispatcher = ReportActionsLambda(MERGE_NO_DISPATCHER)
        val KeepFlag = ReportActionsLambda(KEEP_FLAG)
        val EqualityCheck = ReportActionsLambda(EQUALITY_CHECK)
        val CountElement = ReportActionsLambda(COUNT_ELEMENT)
        val Left = ReportActionsLambda(LEFT)
        val AlwaysNull = ReportActionsLambda(ALWAYS_NULL)
        /**
         * KEEP_STATE has no branch of its own, so this instance returns p1 as given.
         */
        val KeepState = ReportActionsLambda(KEEP_STATE)
    }
}

/**
 * invoke calls this for the seven rendering kinds, and the flags are passed through unchanged.
 */
fun ReportActionsLambda.renderContent(composer: Composer, flags: Int) {
    // Runs the composable body through its compiled (Composer, Int) form.
    @Suppress("UNCHECKED_CAST")
    val body = (@Composable { Content() }) as (Composer, Int) -> Unit
    body(composer, flags)
}

/**
 * REVIEW_BUTTON has no branch of its own, so it and any other unmatched kind reach else and draw
 * the Review button.
 */
@Composable
private fun ReportActionsLambda.Content() {
    when (this.kind) {
        ReportActionsLambda.DELETE_BUTTON -> Icon(
            imageVector = DeleteIcon.getIcon(),
            contentDescription = "Delete",
            modifier = Modifier.padding(12.dp),
            tint = Color.White
        )
        ReportActionsLambda.ERROR_DESCRIPTION -> AlertDialogs.ErrorText(
            text = stringResource(R.string.descripting_your_error),
            color = Color.LightGray
        )
        ReportActionsLambda.DETAILS_BUTTON -> {
            val verticalPadding = appSpacing().verticalPadding
            Row(
                modifier = Modifier.padding(
                    horizontal = appSpacing().horizontalPadding,
                    vertical = verticalPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(appSpacing().itemSpacing),
                verticalAlignment = ii.e_2.K0
            ) {
                AlertDialogs.StyledText(
                    text = stringResource(R.string.detail),
                    fontWeight = x3.d0_2.y0,
                    color = AppTheme.colors.primary
                )
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                    contentDescription = null,
                    tint = AppTheme.colors.primary
                )
            }
        }
        // Both kinds emit nothing.
        ReportActionsLambda.EMPTY_CONTENT, ReportActionsLambda.SPACER_CONTENT -> Unit
        ReportActionsLambda.RESTART_BUTTON -> Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            contentAlignment = ii.e_2.E0
        ) {
            Text(
                text = "Restart Game",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = x3.d0_2.A0
            )
        }
        else -> Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            contentAlignment = ii.e_2.E0
        ) {
            Text(
                text = "Review",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = x3.d0_2.A0
            )
        }
    }
}

// Adds an element to a context; the merging variant keeps the continuation interceptor outermost.
fun ReportActionsLambda.foldContext(ctx: CoroutineContext, elem: CoroutineContext.Element): CoroutineContext =
    if (this.kind == ReportActionsLambda.MERGE_WITH_DISPATCHER) {
        // Any element with the same key is removed first, so elem replaces it and is never
        // duplicated.
        val removed = ctx.minusKey(elem.key)
        // If elem was the context's only content, the result is just elem.
        if (removed === EmptyCoroutineContext) {
            elem
        } else {
            // The interceptor is pulled out and re-added last, so it stays outermost. Example: ctx
            // holds Job and Dispatcher and elem is a Name. Then removed still holds both, left is
            // Job, and the result is CombinedContext(CombinedContext(Job, Name), Dispatcher).
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                CombinedContext(removed, elem)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                if (left === EmptyCoroutineContext) CombinedContext(elem, interceptor)
                else CombinedContext(CombinedContext(left, elem), interceptor)
            }
        }
    } else ctx + elem

/**
 * CENTERED_OFFSET halves the gap between layout.e() and the item's p, using integer division.
 * END_OFFSET returns the full gap, and any other kind returns 0. Example: e() of 100 and p of 40
 * give 30 centered and 60 at the end; a gap of -5 gives -2 centered. The cast of item.a throws if
 * it is not an n1.x_2.
 */
fun ReportActionsLambda.measureOffset(layout: qn.k_2, item: qn.c_2): Int {
    return when (kind) {
        ReportActionsLambda.CENTERED_OFFSET -> (layout.e() + 0 - (item.a as n1.x_2).p) / 2 + 0
        ReportActionsLambda.END_OFFSET -> layout.e() - (item.a as n1.x_2).p
        else -> 0
    }
}
