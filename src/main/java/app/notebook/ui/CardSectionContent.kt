/*
 * Draws an empty column that calls the caller-supplied onAction callback each time it is clicked,
 * with no content of its own.
 */
package app.notebook.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardSectionContent(
    title: String,
    message: String,
    count: Int,
    weight: Float,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable { onAction() }
    ) {}
}
