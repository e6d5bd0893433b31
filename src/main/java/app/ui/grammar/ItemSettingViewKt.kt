/*
 * Draws four kinds of settings-list rows that share one layout: a leading icon, a gap, then a
 * column holding a title row with a trailing control, a bottom spacer and a divider. Each caller
 * passes an ItemSettingModel; the switch and spinner rows cast it to their own subtype, so passing
 * the wrong subtype fails at runtime. The rows keep little state of their own. Choices go back to
 * the caller through callbacks, and the caller supplies the shown value again on the next
 * composition. StatefulSwitchItem keeps a local checked flag, and SpinnerItem keeps only whether
 * its menu is open.
 */
package app.ui.grammar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import com.belmevex.faztaa.domain.models.ItemSettingModel
import com.belmevex.faztaa.domain.models.VoiceItem
import app.ui3.TextComposables
import components.clickableItem
import dimens.Dimens
import palette.IconTints
import shapes.ItemShapes
import app.mlmodel.AppTheme
import typography.FontWeights

/**
 * Stateless switch row: the shown value is always switchType.isChecked, so the caller's
 * onValueChange must update the model, or the switch will show the old value again on the next
 * recomposition.
 */
@Composable
fun SwitchItem(
    item: ItemSettingModel,
    onValueChange: ((Boolean) -> Unit)? = null,
    isEnabled: Boolean = true,
) {

    // An item that is not a SwitchType throws ClassCastException here, before anything is drawn.
    val switchType = item as ItemSettingModel.SwitchType

    val spacing = Dimens.getSpacing()

    // The outer row has end padding of 0 so the divider can reach the right edge; the trailing
    // control gets its own end padding from the Box below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing.itemPadding, top = spacing.itemGap, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // item.icon is either an ImageVector or a drawable resource id; any other type fails the
        // Int cast in the else branch.
        when (item.icon) {
            is ImageVector -> {
                Icon(
                    imageVector = item.icon as ImageVector,
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )
            }

            else -> {
                // painterResource needs the Int to be a valid drawable resource id, or loading
                // fails at composition.
                Icon(
                    painter = painterResource(item.icon as Int),
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )
            }
        }

        Spacer(Modifier.width(spacing.itemGap))


        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title takes 80% of the row width and wraps to at most two lines, leaving the
                // other 20% for the switch.
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(0.8f),
                    fontSize = item.textSize,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 2,
                )

                // The callback is passed through unchanged and may be null.
                Box(modifier = Modifier.padding(end = spacing.itemPadding)) {
                    d_2.b(
                        switchType.isChecked,
                        enabled = isEnabled,
                        onCheckedChange = onValueChange,
                    )
                }
            }

            // The spacer sits above the divider, so the gap under the title row stays at
            // spacing.itemPadding.
            Spacer(Modifier.height(spacing.itemPadding))

            Divider()
        }
    }

}

/**
 * Same layout as SwitchItem, but it keeps its own checked state so the switch flips at once
 * without waiting for the caller. The state is keyed on switchType.isChecked: if the model's value
 * changes, the local state is rebuilt from it. If the model keeps its value, the local toggles
 * survive recomposition. They are held by remember, not rememberSaveable, so they reset on
 * configuration changes.
 */
@Composable
fun StatefulSwitchItem(
    item: ItemSettingModel,
    onValueChange: ((Boolean) -> Unit)? = null,
    isEnabled: Boolean = true,
) {
    // An item that is not a SwitchType throws ClassCastException here.
    val switchType = item as ItemSettingModel.SwitchType

    // Sử dụng remember để lưu trữ trạng thái của Switch
    val checkedState = remember(switchType.isChecked) { mutableStateOf(switchType.isChecked) }

    val spacing = Dimens.getSpacing()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing.itemPadding, top = spacing.itemGap, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        when (item.icon) {
            is ImageVector ->
                Icon(
                    imageVector = item.icon as ImageVector,
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )

            else ->
                Icon(
                    painter = painterResource(item.icon as Int),
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )
        }

        Spacer(Modifier.width(spacing.itemGap))

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(0.8f),
                    fontSize = item.textSize,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 2,
                )

                Box(modifier = Modifier.padding(end = spacing.itemPadding)) {
                    // The local state is written before the callback runs, so the switch shows the
                    // new value even when onValueChange is null. If the caller then pushes a new
                    // isChecked, the remember key changes and the local state is replaced.
                    d_2.c(
                        checkedState, // Use the mutable state
                        enabled = isEnabled,
                        onCheckedChange = { checked ->
                            // Update the state and call the callback
                            checkedState.value = checked
                            onValueChange?.invoke(checked)
                        },
                    )
                }
            }

            Spacer(Modifier.height(spacing.itemPadding))

            Divider()
        }
    }
}

/**
 * Dropdown row: selectedIndex comes from the caller, and onItemSelected reports the index that was
 * picked. The caller must pass it back on the next composition for the label to change.
 */
@Composable
fun SpinnerItem(
    item: ItemSettingModel,
    selectedIndex: Int,
    onItemSelected: (Int) -> Unit,
    isEnabled: Boolean = true,
) {
    // An item that is not a SpinnerType throws ClassCastException here.
    val spinnerType = item as ItemSettingModel.SpinnerType
    // rememberSaveable keeps the menu open or closed across configuration changes, unlike plain
    // remember.
    val expanded = rememberSaveable { mutableStateOf(false) }
    // In selectedText, an index of -1 falls back to entry 0. For example, with items ["A", "B"],
    // -1 shows "A" and 1 shows "B". Any other index outside the list, or an empty list, throws
    // IndexOutOfBoundsException.
    val spacing = Dimens.getSpacing()

    // Get the displayed text based on the selected index
    val selectedText by rememberUpdatedState(spinnerType.items[if (selectedIndex == -1) 0 else selectedIndex])

    // Top alignment keeps the icon level with the first line of the title block rather than
    // centred against the whole column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing.itemPadding, top = spacing.itemGap, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        when (item.icon) {
            is ImageVector ->
                Icon(
                    imageVector = item.icon as ImageVector,
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )

            else ->
                Icon(
                    painter = painterResource(item.icon as Int),
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )
        }

        Spacer(Modifier.width(spacing.itemGap))

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the switch rows, the title here has no width limit and is cut to a single
                // line.
                Text(
                    text = item.title,
                    color = AppTheme.colors().textColor,
                    fontSize = item.textSize,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1,
                )

                Box(modifier = Modifier.padding(end = spacing.itemGap)) {
                    // The label and arrow share one clickable row, and any tap on it opens the
                    // menu.
                    Row(
                        modifier = Modifier.clickable { expanded.value = true },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TextComposables.LabelText(
                            text = selectedText,
                            fontWeight = FontWeights.spinnerValue,
                            color = AppTheme.colors().textColor,
                        )

                        Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = "Show")

                        // The menu is declared inside the clickable row, so it anchors to that
                        // row. Tapping outside it calls onDismissRequest, which closes it without
                        // a selection.
                        DropdownMenu(
                            expanded = expanded.value,
                            onDismissRequest = { expanded.value = false },
                            modifier = Modifier
                                .wrapContentSize(Alignment.Center)
                                .background(AppTheme.colors().menuBackground),
                        ) {
                            // One menu entry per list item, in list order. The menu closes before
                            // the index is reported, so a slow callback cannot keep it open.
                            spinnerType.items.forEachIndexed { index, text ->
                                DropdownMenuItem(onClick = {
                                    expanded.value = false
                                    onItemSelected(index)
                                }) {
                                    Text(text = text)
                                }
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.height(spacing.itemPadding))

            // isEnabled only decides whether the divider is drawn; the dropdown stays clickable
            // either way.
            if (isEnabled) {
                Divider()
            }
        }
    }
}

/**
 * Tappable row that shows a voice's icon and label beside the setting's icon and title. The whole
 * row reports a tap through onSelectItemListener. The item is not cast here, so any
 * ItemSettingModel with a usable icon works.
 */
@Composable
fun VoiceItemRow(
    item: ItemSettingModel,
    itemVoice: VoiceItem,
    onSelectItemListener: () -> Unit,
) {

    val spacing = Dimens.getSpacing()

    // The row is clipped to ItemShapes.row before padding, so the padding falls inside the clipped
    // shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem { onSelectItemListener() }
            .clip(ItemShapes.row)
            .padding(start = spacing.itemPadding, top = spacing.itemGap, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        when (item.icon) {
            is ImageVector ->
                Icon(
                    imageVector = item.icon as ImageVector,
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )

            else ->
                Icon(
                    painter = painterResource(item.icon as Int),
                    contentDescription = item.des,
                    tint = AppTheme.colors().textColor
                )
        }

        Spacer(Modifier.width(spacing.itemGap))

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The title is kept to one line so the voice label on the right keeps its place.
                TextComposables.Text(
                    text = item.title,
                    textAlign = TextAlign.Start,
                    color = AppTheme.colors().textColor,
                    textSize = item.textSize,
                    softWrap = true,
                    maxLines = 1,
                )

                Box(modifier = Modifier.padding(end = spacing.itemGap)) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.itemPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // itemVoice.srcImg is passed to painterResource, so it must be a drawable
                        // resource id. The icon has no content description, and the label next to
                        // it carries the text.
                        Icon(
                            painter = painterResource(itemVoice.srcImg),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = IconTints.voiceIcon
                        )

                        // The label comes from VoiceItem.toString(), so changing that method
                        // changes what this row displays.
                        TextComposables.LabelText(
                            text = itemVoice.toString(),
                            fontWeight = FontWeights.voiceName,
                            color = AppTheme.colors().textColor,
                            textSize = item.textSize,
                        )
                    }
                }
            }

            Spacer(Modifier.height(spacing.itemPadding))

            Divider()
        }
    }
}
