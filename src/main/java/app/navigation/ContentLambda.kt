/*
 * Supplies ten reusable composable content lambdas, each fixed to one index from 0 to 9, whose
 * single invoke chooses what to draw from that index. Index 8 draws a full-size image picked by
 * page number, index 6 shows its first argument as title text, and index 0 draws nothing. Every
 * other index goes to renderSlot, which draws a circular progress indicator centred in a box.
 */
package app.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.core.AlertDialogs
import app.ui.modifiers.ModifierHelpers
import app.ui3.ColorSchemeLocal
import com.bumptech.glide.d_2
import nb.c_2
import x3.d0_2

/**
 * The index is fixed at construction and read on every call. The companion keeps one instance per
 * index so callers can share them.
 */
class ContentLambda(
    private val index: Int,
) : @Composable (Any?, Any?) -> Unit {
    companion object {
        val Content0 = ContentLambda(0)
        val Content1 = ContentLambda(1)
        val Content2 = ContentLambda(2)
        val Content3 = ContentLambda(3)
        val Content4 = ContentLambda(4)
        val Content5 = ContentLambda(5)
        val Content6 = ContentLambda(6)
        val Content7 = ContentLambda(7)
        val Content8 = ContentLambda(8)
        val Content9 = ContentLambda(9)
    }

    @Composable
    fun renderSlot(scope: Any?, it: Any?, composer: Composer, changed: Int) {
        // Index 9 makes the box fill its parent so the indicator is centred in all the space it
        // has. Every other index gives a fixed 36 dp box.
        val modifier =
            when (index) {
                9 -> {
                    Modifier.fillMaxSize()
                }

                else -> {
                    Modifier.size(36.dp)
                }
            }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            // Inside a full-size box, index 9 must size the indicator itself to 36 dp. Otherwise
            // the 36 dp box already constrains it, and the stroke gets round caps instead.
            if (index == 9) {
                CircularProgressIndicator(
                    modifier = Modifier.size(36.dp).align(Alignment.Center),
                    color = ColorSchemeLocal.current.h(),
                    trackColor = ColorSchemeLocal.current.m(),
                )
            } else {
                CircularProgressIndicator(
                    color = ColorSchemeLocal.current.h(),
                    trackColor = ColorSchemeLocal.current.m(),
                    strokeCap = StrokeCap.Round,
                )
            }
        }
    }

    /**
     * Indices 8, 6 and 0 are handled here; every other index, including 1 to 5, 7 and 9, goes to
     * renderSlot.
     */
    @Composable
    override fun invoke(
        a: Any?,
        b: Any?,
    ) = when (index) {
        // Index 0 emits no UI and ignores both arguments.
        0 -> {
        }

        // Argument b must be an Int page index; a non-Int b throws ClassCastException.
        8 -> {
            val page = b as Int
            // The first three pages have their own image, every later page shows the last one.
            val drawableRes =
                when (page) {
                    // A negative page also takes the else branch, the same as page 3 or above.
                    0 -> 2131231308
                    1 -> 2131231309
                    2 -> 2131231310
                    else -> 2131231311
                }

            Image(
                painter = d_2.r(drawableRes, currentComposer),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = c_2.z0,
            )
        }

        6 -> {
            // Argument a must be a non-null String, or the cast throws.
            val item = a as String

            AlertDialogs.TitleText(
                ModifierHelpers.listItem(Modifier),
                item,
                fontWeight = d0_2.z0,
                color = ColorSchemeLocal.current.h(),
            )
        }

        else -> renderSlot(
            a,
            b,
            currentComposer,
            0,
        )
    }
}
