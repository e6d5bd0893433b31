/*
 * Builds a handler for picking a skill. It records the chosen skill and its parent test in shared
 * states, then sets the visibility flag.
 */
package app.goethe.ui

import androidx.compose.runtime.MutableState
import com.belmevex.faztaa.domain.models.GoetheTest
import com.belmevex.faztaa.domain.models.GoetheTest.SkillGoetheTest

fun interface SkillSelectionHandler : (SkillGoetheTest) -> Unit

fun SkillSelectionHandler(
    skillType: GoetheTest,
    isVisible: MutableState<Boolean>,
    lazyDetailSkillAI: MutableState<SkillGoetheTest?>,
    lazyUserHistory: MutableState<GoetheTest?>
): SkillSelectionHandler {
    return SkillSelectionHandler { p1 ->
        lazyDetailSkillAI.value = p1
        lazyUserHistory.value = skillType
        // Both selections are written before the flag, so anything shown because of the flag finds
        // them already set.
        isVisible.value = true
    }
}
