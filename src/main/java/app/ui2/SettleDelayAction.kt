/*
 * Waits for scope.settle(), then Delays.delay(300), then runs callback.
 */
package app.ui2

class SettleDelayAction(private val scope: app.ui3.ScrollState, private val callback: () -> Unit)
{
    suspend operator fun invoke()
    {
        scope.settle()
        app.core.Delays.delay(300)
        callback()
    }
}
