/*
 * Provides a set of shared one-argument callbacks, each a NavSetupLambda instance whose index
 * picks its behaviour inside one invoke dispatch. The companion object holds the prebuilt
 * instances, so callers pass them wherever a (Any?) -> Any? is expected. invoke casts its argument
 * to the type the index implies. It then either returns a derived value or configures the argument
 * in place and returns Unit. Navigation-argument and graphics-layer cases hand off to helper
 * methods that branch on the same index a second time.
 */
package app.nav.setup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.PopUpToBuilder
import androidx.savedstate.SavedStateRegistryOwner
import com.belmevex.faztaa.R
import d6.o0_2
import app.ui.callbacks2.ValueHolder

// One class serves many small callbacks; the index picks what each instance does.
class NavSetupLambda(private val index: Int) : (Any?) -> Any? {
    companion object {
        val savedStateRegistryOwnerTag = NavSetupLambda(0)
        val simpleClassName = NavSetupLambda(1)
        val ignoreValue2 = NavSetupLambda(2)
        val identity = NavSetupLambda(3)
        val ignoreValue4 = NavSetupLambda(4)

        val wrapValue = NavSetupLambda(6)
        val unboxBoolean = NavSetupLambda(7)
        val checkStringArg = NavSetupLambda(8)
        val popUpToSettings = NavSetupLambda(9)
        val navArgStringSetup = NavSetupLambda(10)
        val navDeepLinkSetup = NavSetupLambda(11)
        val navArgBuilderSetup = NavSetupLambda(12)
        val navArgDefaultSetup = NavSetupLambda(13)

        val graphicsLayerScale = NavSetupLambda(14)
        val bundleCheckA = NavSetupLambda(15)
        val bundleCheckB = NavSetupLambda(16)
        val bundleCheckC = NavSetupLambda(17)
        val bundleCheckD = NavSetupLambda(18)
        val bundleCheckE = NavSetupLambda(19)
        val bundleCheckF = NavSetupLambda(20)

        val graphicsLayerRotate = NavSetupLambda(21)
        val graphicsLayerAlpha = NavSetupLambda(22)
        val viewClickCheck = NavSetupLambda(23)

        val graphicsLayerFlip = NavSetupLambda(24)
        val graphicsLayerPadding = NavSetupLambda(25)
        val graphicsLayerClip = NavSetupLambda(26)
        val graphicsLayerHide = NavSetupLambda(27)
        val graphicsLayerShow = NavSetupLambda(28)
        val graphicsLayerReset = NavSetupLambda(29)
    }

    /**
     * Each branch casts p1 unchecked, so passing the wrong argument type for an index throws
     * ClassCastException; an index with no branch returns null.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // The safe cast yields null when the view has no tag under this id or holds an object of
        // another type there.
        0 -> (p1 as View).getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner

        1 -> p1!!.javaClass.simpleName
        2, 4 -> Unit
        3 -> p1
        6 -> ValueHolder(p1!!)

        7, 8, 23 -> Unit
        // Setting inclusive makes the pop-up-to destination itself get removed along with the
        // entries above it.
        9 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        // let with an empty lambda turns the helper's result into Unit, so this branch returns
        // Unit like the other configuring cases.
        10, 12, 13 -> configureNavArgument(p1 as NavArgumentBuilder).let { ignored -> }
        11 -> {
            (p1 as NavDeepLinkDslBuilder).apply {
                uriPattern = "https://studyapp.example"
                action = Intent.ACTION_VIEW
            }
            Unit
        }
        14, 21, 22, 24, 25, 26, 27, 28, 29 -> configureGraphicsLayer(p1 as GraphicsLayerScope).let { ignored -> }
        15, 16, 17, 18, 19, 20 -> checkBundle(p1 as Bundle)
        else -> null
    }

    fun checkBundle(bundle: Bundle) {

    }

    fun configureGraphicsLayer(scope: GraphicsLayerScope) {
        // Indexes 28 and 29 fall to else and get the same circular clip as 26 and 27; 14 and 25
        // share the top-rounded shape.
        when (index) {
            21 -> {
                scope.rotationZ = 45f
            }
            22 -> {
                scope.clip = true
                scope.shape = CircleShape
                // These lines subtract from the current translation instead of assigning it, so
                // the layer moves 5 pixels left and up from wherever it already sits.
                scope.translationX -= 5f
                scope.translationY -= 5f
            }
            14, 25 -> {
                scope.clip = true
                scope.shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
            }
            26, 27 -> {
                scope.clip = true
                scope.shape = CircleShape
            }
            24 -> {
                scope.rotationX = 180f
            }
            else -> {
                scope.clip = true
                scope.shape = CircleShape
            }
        }
    }

    fun configureNavArgument(navArgument: NavArgumentBuilder) {
        // Index 13 falls to else and gets o0_2.j with no default; only index 12 also sets a
        // default value, -1.
        when (index) {
            10 -> {
                navArgument.type = o0_2.h
            }
            12 -> {
                navArgument.type = o0_2.b
                navArgument.defaultValue = -1
            }
            else -> {
                navArgument.type = o0_2.j
            }
        }
    }
}
