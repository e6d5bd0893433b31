/*
 * Calls owner.c() once per invocation and never uses the scope.
 */
package app.ui2

import aq.x_2
import app.ui3.c5_2

class ShowAfterDelay(
    private val owner: c5_2
) : suspend (x_2) -> Unit {
    override suspend fun invoke(scope: x_2) {
        owner.c()
    }
}
