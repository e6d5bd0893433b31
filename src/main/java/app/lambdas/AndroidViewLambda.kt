/*
 * Runs one of the layout-node callbacks of an Android view hosted in Compose: case 0 attaches the
 * holder to its owner, and every other case passes holder and node to ca_2.a.
 */
package app.lambdas

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.core.view.ViewCompat

import kotlin.jvm.internal.Lambda

import m3.s_2

import app.auth3.ca_2

/** Callbacks of an [AndroidViewHolder]'s layout node; [caseIndex] selects the callback. */
class AndroidViewLambda(
    val holder: AndroidViewHolder, val layoutNode: LayoutNode, val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must be an Owner or the cast throws; owners that are not an
                // AndroidComposeView skip registration and go straight to the child-view check.
                val owner = p1 as Owner
                val composeView = owner as? AndroidComposeView
                if (composeView != null) {
                    // The holder is added as a child view between writes to both handler maps, so
                    // it can be found from either side.
                    composeView.androidViewsHandler.holderToLayoutNode[holder] = layoutNode
                    composeView.androidViewsHandler.addView(holder)
                    composeView.androidViewsHandler.layoutNodeToHolder[layoutNode] = holder
                    ViewCompat.setImportantForAccessibility(
                        holder,
                        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                    ViewCompat.setAccessibilityDelegate(
                        holder,
                        s_2(composeView, layoutNode, composeView)
                    )
                }
                // The wrapped view is added under the holder only when it is not already its
                // child, so a repeated attach doesn't add it twice.
                if (holder.view.parent !== holder) {
                    holder.addView(holder.view)
                }
            }

            1 -> {
                ca_2.a(holder, layoutNode)
            }

            else -> {
                ca_2.a(holder, layoutNode)
            }
        }
        return Unit
    }
}
