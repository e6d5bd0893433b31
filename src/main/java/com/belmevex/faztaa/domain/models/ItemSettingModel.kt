/*
 * Models one settings entry as one of three fixed variants. Each variant passes its icon, title,
 * description and font size up to the base class, so callers can read those shared fields without
 * knowing the variant. Callers then branch on the variant for its extra data: a checked flag, a
 * list of options, or nothing.
 */
package com.belmevex.faztaa.domain.models

import androidx.compose.ui.unit.TextUnit

/**
 * Sealed, so a when over the three subclasses needs no else branch.
 */
sealed class ItemSettingModel(
    open var icon: Any?,
    open var des: String?,
    open var title: String,
    var textSize: TextUnit
){
    data class SwitchType(
        override var icon: Any?,
        override var title: String,
        override var des: String?,
        val isChecked: Boolean = false,
        val textFontSize: TextUnit
    ): ItemSettingModel(icon,des,title,textFontSize)

    data class SpinnerType(
        override var icon: Any?,
        override var title: String,
        override var des: String?,
        val textFontSize: TextUnit,
        val items: List<String>
    ): ItemSettingModel(icon,des,title,textFontSize)

    data class TextType(
        override var icon: Any?,
        override var title: String,
        override var des: String?,
        val textFontSize: TextUnit
    ): ItemSettingModel(icon,des,title,textFontSize)
}
