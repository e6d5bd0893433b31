package app.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.LabelText
import app.ui.TitleText
import x3.d0_2
import app.ui3.g1_2

/** Chip content showing [label]. */
fun chipLabel(label: String): @Composable RowScope.() -> Unit = {
    LabelText(
        text = label,
        color = g1_2.a.current.i(),
    )
}

/** Dropdown menu item content showing [label] across the full width. */
fun menuItemLabel(label: String): @Composable RowScope.() -> Unit = {
    val color = g1_2.a.current.f()
    TitleText(Modifier.fillMaxWidth(), label, 3, d0_2.y0, color)
}
