/*
 * Binds one skill test to a confirm callback so it can be passed on as a no-argument action.
 */
package app.goethe.ui

import com.belmevex.faztaa.domain.models.GoetheTest

class SkillTestAction(
    private val onConfirm: (GoetheTest.SkillGoetheTest) -> Unit,
    private val test: GoetheTest.SkillGoetheTest,
) : () -> Unit {
    override fun invoke() {
        onConfirm(test)
    }
}
