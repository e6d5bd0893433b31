/*
 * Holds an event view model together with a state value and a file.
 */
package app.coroutines

import com.belmevex.faztaa.presentation.viewmodels.EventViewModel
import kotlin.jvm.internal.y_2
import java.io.File

class EventFileParams(
    val viewModel: EventViewModel,
    val state: y_2,
    val file: File,
)
