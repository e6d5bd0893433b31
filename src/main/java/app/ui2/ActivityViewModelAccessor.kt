/*
 * Returns the host activity's ViewModelStore or its default factory, chosen by mode. Both
 * accessors call requireActivity, so invoking this before the fragment is attached throws.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelAccessor(private val mode: Int, private val fragment: Fragment) : Lambda<Any>(0), () -> Any {
    fun viewModelFactory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore

    // Odd modes supply the activity's ViewModelStore, the others its default factory
    override fun invoke(): Any = when (mode) {
        // Only 1, 3 and 5 select the store; 7, 0 or any other value yields the factory.
        1, 3, 5 -> viewModelStore()
        else -> viewModelFactory()
    }
}
