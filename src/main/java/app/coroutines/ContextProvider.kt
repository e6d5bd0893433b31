/*
 * Supplies an Android Context from the application when called as a function: index 5 selects the
 * base context, and any other index selects the application context.
 */
package app.coroutines

import android.app.Application
import android.content.Context

class ContextProvider(
    private val application: Application,
    private val index: Int
) : () -> Context {
    override fun invoke() = getContext()

    fun getContext() = when (index) {
        5 -> application.baseContext
        else -> application.applicationContext
    }
}
