/*
 * Renders one of several pieces of Compose UI from a single callable object, chosen by the variant
 * number, and uses two untyped MutableState holders as its inputs and outputs. Compose calls
 * invoke with its composer, and invoke forwards to the content lambda, which switches on variant.
 * The search field runs through two hosts: AnimatedSearchField builds a second host with the two
 * states swapped, so its decoration sees the query as secondaryState and the selection as
 * primaryState. Each branch casts the state values to the type it expects, so a host must be built
 * with states of matching types.
 */
package app.search.ui

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmevex.faztaa.R
import app.model.Selection
import app.ui.components.AppText
import app.ui.components.ButtonText
import app.ui.components.HorizontalSpacer
import app.ui.components.tappable
import app.ui.icons.CollapseIcon
import app.ui.icons.ExpandIcon
import app.ui.theme.AppColors
import app.ui.theme.appDimens
import app.ui.theme.appPalette
import app.ui.theme.appShapes

/**
 * Composable content shared by several screens, selected by [variant]:
 *   0: button content (progress indicator or photo picker label)
 *   1: "see more" / "collapse" list item
 *   2, 4: decoration box of the search text field
 *   3, other: search text field shown inside an AnimatedVisibility
 */
class ComposeLambdaHost(
    val primaryState: MutableState<*>,
    val secondaryState: MutableState<*>,
    val variant: Int
) : Function3<Any?, Composer, Int, Unit> {

    // Composable lambdas compile to (scope, composer, changed), so the body is run with the caller's composer.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    /**
     * The scope argument is cast differently per branch: variants 2 and 4 expect a composable
     * lambda, while variant 3 and any other number expect an AnimatedVisibilityScope.
     */
    private val content: @Composable (Any?) -> Unit = { scope ->
        when (variant) {
            0 -> {
                // Here primaryState must hold a Boolean busy flag; true replaces the label with an
                // 18 dp spinner.
                if (primaryState.value as Boolean) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp))
                } else {
                    // Here secondaryState holds the chosen photo Uri: null gives the select-photos
                    // label, and any Uri gives the update label.
                    val label = stringResource(
                        if (secondaryState.value as Uri? == null) R.string.select_photos_grallery else R.string.update
                    )
                    ButtonText(text = label, color = MaterialTheme.colorScheme.i(), fontSize = 12.sp)
                }
            }
            1 -> {
                // secondaryState gates the whole item: when it is false nothing is emitted, so the
                // toggle row is absent.
                if (secondaryState.value as Boolean) {
                    // Keyed on primaryState, so the same click lambda is reused across
                    // recompositions until a different state object is passed in; each click flips
                    // the flag, for example false becomes true.
                    val onToggle = remember(primaryState) {
                        { primaryState.assign(!(primaryState.value as Boolean)) }
                    }
                    Row(
                        modifier = Modifier.tappable(onToggle),
                        horizontalArrangement = m1.m_2.a,
                        verticalAlignment = ii.e_2.K0
                    ) {
                        // Read inside the Row, so a toggle updates the text, colour and icon
                        // together: true shows collapse in the highlight colour, and false shows
                        // see more in the muted colour.
                        val expanded = primaryState.value as Boolean
                        AppText(
                            text = stringResource(if (expanded) R.string.collapse else R.string.see_more),
                            color = if (expanded) AppColors.highlight else AppColors.muted,
                            fontSize = 16.sp
                        )
                        Icon(
                            imageVector = if (expanded) CollapseIcon else ExpandIcon,
                            contentDescription = null,
                            tint = if (expanded) AppColors.highlight else AppColors.muted
                        )
                    }
                }
            }
            2 -> SearchFieldDecoration(scope as @Composable () -> Unit)
            3 -> AnimatedSearchField(scope as AnimatedVisibilityScope)
            4 -> SearchFieldDecoration(scope as @Composable () -> Unit)
            else -> AnimatedSearchField(scope as AnimatedVisibilityScope)
        }
    }

    @Composable
    fun AnimatedSearchField(scope: AnimatedVisibilityScope) {
        // primaryState holds the query as a TextFieldValue; each edit is written back to it, and
        // that write drives the field's next recomposition.
        val onValueChange = remember(primaryState) {
            { value: TextFieldValue -> primaryState.assign(value) }
        }
        // The decoration host is built with the states swapped, so its secondaryState is this
        // query and its primaryState is the selection; for example, host (query, selection, 3)
        // builds (selection, query, 2), and any other variant builds variant 4.
        BasicTextField(
            value = primaryState.value as TextFieldValue,
            onValueChange = onValueChange,
            modifier = androidx.compose.foundation.layout.d_2.g(Modifier),
            textStyle = TextStyle(color = MaterialTheme.colorScheme.f(), fontSize = 14.sp),
            singleLine = true,
            decorationBox = { innerTextField ->
                ComposeLambdaHost(secondaryState, primaryState, if (variant == 3) 2 else 4)
                    .SearchFieldDecoration(innerTextField)
            }
        )
    }

    @Composable
    fun SearchFieldDecoration(innerTextField: @Composable () -> Unit) {
        // Expects primaryState to hold a Selection and secondaryState a TextFieldValue, which is
        // the layout produced by the swap in AnimatedSearchField.
        Row(
            modifier = androidx.compose.foundation.layout.d_2.g(Modifier)
                .border(1.dp, appPalette().accent, appShapes().input)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = m1.m_2.g,
            verticalAlignment = ii.e_2.K0
        ) {
            Box(modifier = Modifier.weight(1f, fill = true), contentAlignment = ii.e_2.A0) {
                // The placeholder is emitted before innerTextField, so the field draws over it; it
                // shows only while the query text is empty.
                if ((secondaryState.value as TextFieldValue).text.isEmpty()) {
                    AppText(text = stringResource(R.string.search))
                }
                innerTextField()
            }
            HorizontalSpacer(appDimens().itemSpacing)
            // The clear button animates in only while the query has text, and it is handed the
            // query state.
            AnimatedVisibility(visible = (secondaryState.value as TextFieldValue).text.isNotEmpty()) {
                ClearQueryButton(secondaryState)
            }
            HorizontalSpacer(appDimens().itemSpacing)
            // Keyed on primaryState; clicking the label passes the selection state to
            // openSelection, and the label shows that selection's label text.
            val onLabelClick = remember(primaryState) { { openSelection(primaryState) } }
            AppText(
                modifier = Modifier.clickable(onClick = onLabelClick).padding(appDimens().textPadding),
                text = (primaryState.value as Selection).label,
                color = appPalette().accent,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * The cast is unchecked, so writing a value of the wrong type succeeds here and fails only later,
 * when a branch reads the state with its own cast.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.assign(value: T) {
    (this as MutableState<T>).value = value
}
