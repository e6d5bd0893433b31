/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value straight to it.
 */
package app.forum

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Every variant forwards the observed value to the function in the same way
class LambdaObserver<T>(val variant: Int, val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        val shouldBeEqual = other is Observer<*> && other is FunctionAdapter
        // Equality ignores variant: any Observer that is also a FunctionAdapter matches when its
        // delegate equals this function, and hashCode uses the same function so the two stay
        // consistent.
        return if (shouldBeEqual) function == (other as FunctionAdapter).functionDelegate else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
