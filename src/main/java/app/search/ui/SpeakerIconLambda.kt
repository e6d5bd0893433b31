/*
 * Draws a 16 dp speaker icon that is emphasised when expectedValue is the selected value. On a
 * match the icon gets 12 dp of start padding and is scaled 1.4 times. Otherwise it has no padding
 * and normal scale.
 */
package app.search.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belmevex.faztaa.R

class SpeakerIconLambda(
    val expectedValue: String,
    selectedState: MutableState<String>,
    val kind: Int,
) : @Composable () -> Unit {
    /**
     * The mutable state passed in is held only as a read-only State, so this object never changes
     * the selection.
     */
    val selectedState: State<String> = selectedState

    @Composable
    override fun invoke() {
        // Reading value here subscribes the composition, so when the selection changes elsewhere,
        // this icon recomposes.
        val isSelected = selectedState.value == expectedValue
        Icon(
            painter = painterResource(R.drawable.ic_speaker),
            contentDescription = null,
            modifier = Modifier
                .padding(start = if (isSelected) 12.dp else 0.dp)
                .size(16.dp)
                .scale(scale = if (selectedState.value == expectedValue) 1.4f else 1f),
        )
    }
}
