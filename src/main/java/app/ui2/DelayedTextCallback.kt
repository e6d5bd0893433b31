/*
 * Waits for host.settle(), then Delays.delay(300), then hands the stored text to callback.
 */
package app.ui2

class DelayedTextCallback(private val host: app.ui3.ScrollState, private val callback: (String) -> Unit, private val text: String)
{
    suspend operator fun invoke()
    {
        host.settle()
        app.core.Delays.delay(300)
        callback(text)
    }
}
