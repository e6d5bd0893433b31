/*
 * Draws one notebook category card with these parts: a coloured initial badge and a privacy
 * drop-down, the category name, a status subtitle, actions shown after a password check, and the
 * date. All card data is read from the shared MutableState, and a click anywhere on the card
 * passes its current value to onSelectCategory. The privacy menu and the password dialog share a
 * remembered selection and a dialog flag. Both hand their results to CapturedLambda instances,
 * which receive these together with the view model and the category state.
 */
package app.notebook.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import callbacks.CapturedLambda
import categories.CategoryActionsContent
import com.belmevex.faztaa.R
import com.belmevex.faztaa.domain.models.CategoryNotebook
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import components.AppText
import components.InputDialog
import dimens.appDimens
import dropdown.DropDownMenu
import app.cards.DropDownMenuItemContent
import modifiers.spacing
import theme.appColors
import theme.dialogIcon

/**
 * The composable content is produced by calling an instance, as NotebookCategoryContent(...)();
 * notebookId is a Color and only serves as the badge background.
 */
class NotebookCategoryContent(
    private val onSelectCategory: (CategoryNotebook) -> Unit,
    private val state: MutableState<CategoryNotebook>,
    private val categoryId: Int,
    private val onPasswordCheck: () -> Boolean,
    private val notebookId: Color,
    private val appContext: Context,
    private val viewModel: NotebookViewModel,
    private val onOpenNotebook: (Int) -> Unit,
    private val onDeleteNotebook: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelectCategory(state.value) }
                .padding(horizontal = appDimens().spacing, vertical = appDimens().verticalPadding),
            verticalArrangement = Arrangement.spacedBy(appDimens().spacing, Alignment.CenterVertically)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Built once and kept across recompositions; its order must match the 0/1/2
                // mapping below, because selected picks its entry by that index.
                val list = remember {
                    listOf(
                        DropDownMenuItemContent(
                            text = appContext.getString(R.string.only_me),
                            iconStart = R.drawable.ic_privacy
                        ),
                        DropDownMenuItemContent(
                            text = appContext.getString(R.string.password),
                            iconStart = intArrayOf(R.drawable.ic_lock, R.drawable.ic_earth)
                        ),
                        DropDownMenuItemContent(
                            text = appContext.getString(R.string.public_text),
                            iconStart = R.drawable.ic_earth
                        ),
                    )
                }

                // 0 = only me, 1 = password protected, 2 = public
                val selected = remember {
                    // This is computed only on first composition, so later changes to isPublic or
                    // password do not move the selection by themselves. Example: isPublic 1 with a
                    // three-character password picks entry 1. isPublic 1 with no password
                    // characters, or any other value such as 2, falls to entry 2.
                    mutableStateOf(
                        list[
                            when {
                                state.value.isPublic == 0 -> 0
                                state.value.isPublic == 1 && state.value.password.length > 0 -> 1
                                else -> 2
                            }
                        ]
                    )
                }
                // rememberSaveable keeps the dialog open across configuration changes, unlike
                // selected, which uses plain remember.
                val showPasswordDialog = rememberSaveable { mutableStateOf(false) }

                if (showPasswordDialog.value) {
                    // The dialog gets the flag as state rather than a Boolean. Confirmation goes
                    // to CapturedLambda variant 12 with the item list, flag, view model, selection
                    // and state.
                    InputDialog(
                        showPasswordDialog,
                        title = stringResource(R.string.enter_your_password),
                        icon = dialogIcon(),
                        onConfirm = CapturedLambda(list, showPasswordDialog, viewModel, selected, state, 12)
                    )
                }

                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(notebookId)
                ) {
                    AppText(
                        modifier = Modifier.align(Alignment.Center),
                        text = state.value.nameCategory.first().toString(),
                        color = Color.White
                    )
                }

                // The anchor renders the current selection. Picking an item goes to CapturedLambda
                // variant 13, which also receives the dialog flag, so a choice can lead to the
                // password dialog.
                DropDownMenu(
                    anchorContent = { SelectedItemContent(selected, 0)() },
                    itemContent = CategoryComposables.menuItemContent,
                    items = list,
                    onSelectedIndexChange = CapturedLambda(appContext, showPasswordDialog, viewModel, selected, state, 13)
                )
            }

            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.value.nameCategory,
                color = appColors().textColor,
                bold = true,
                maxLines = 5
            )

            // isImported has three states: null shows the loading label, and false shows the new
            // label. True shows the total label, a colon and the word count, so twelve words read
            // as "<total>: 12".
            val subtitle = when (state.value.isImported) {
                null -> stringResource(R.string.loading)
                true -> stringResource(R.string.total) + ": " + state.value.listWord.size
                false -> stringResource(R.string.text_new)
            }
            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle,
                color = if (subtitle == stringResource(R.string.text_new)) appColors().accentColor else appColors().textColor
            )

            Spacer(modifier = Modifier.spacing(1f))

            // onPasswordCheck runs on each recomposition, and its result decides whether the
            // actions slide in or out.
            AnimatedVisibility(visible = onPasswordCheck()) {
                // The actions object is built and then invoked with this AnimatedVisibility scope
                // as its receiver.
                CategoryActionsContent(onOpenNotebook, state, categoryId, onDeleteNotebook)(this)
            }

            AppText(
                modifier = Modifier.fillMaxWidth(),
                text = state.value.dateTime,
                fontSize = 12.sp
            )
        }
    }
}
