/*
 * Builds a supplier that splits the first string of a list state on hyphens, shuffles the pieces,
 * and returns them as a new snapshot list. An empty list makes first() throw.
 */
package app.goethe.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

fun interface SplitTextLambda : () -> SnapshotStateList<String>

fun SplitTextLambda(
    item: State<List<String>>
): SplitTextLambda {
    // The first entry holds the parts joined by "-"
    return SplitTextLambda { item.value.first().split("-").shuffled().toMutableStateList() }
}
