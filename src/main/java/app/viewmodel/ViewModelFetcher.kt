/*
 * Supplies a fragment's ViewModel dependencies on demand. invoke reads fragmentRank and calls
 * either provideFactory or provideViewModelStore, returning the result as Any, so callers must
 * cast it. The two constructor fields are the only state. Every path except the rank-0 factory
 * calls requireActivity, so invoking before the fragment is attached throws IllegalStateException.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

// fragmentRank picks the result: even ranks up to 28 give a ViewModelProvider.Factory,
// every other rank gives the activity's ViewModelStore.
class ViewModelFetcher(
   @JvmField val fragmentRank: Int,
   @JvmField val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

   /**
    * Only rank 0 returns the fragment's own default factory. Every other rank, including odd or
    * negative ones, gets the activity's default factory, so ranks 0 and 4 scope their ViewModels
    * differently.
    */
   fun provideFactory(): ViewModelProvider.Factory {
      val factory: ViewModelProvider.Factory
      when (this.fragmentRank) {
         0 -> factory = this.fragment.defaultViewModelProviderFactory
         2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
            factory = this.fragment.requireActivity().defaultViewModelProviderFactory
         else -> factory = this.fragment.requireActivity().defaultViewModelProviderFactory
      }

      return factory
   }

   /**
    * Every rank returns the activity's store, so ViewModels kept there belong to the activity
    * rather than to this fragment.
    */
   fun provideViewModelStore(): ViewModelStore {
      val store: ViewModelStore
      when (this.fragmentRank) {
         1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27, 29 ->
            store = this.fragment.requireActivity().viewModelStore
         else -> store = this.fragment.requireActivity().viewModelStore
      }

      return store
   }

   /**
    * For example, rank 7 is odd and yields the activity's store. Ranks 30 and -2 are even but fall
    * to else and also yield a store.
    */
   override fun invoke(): Any {
      val result: Any
      when (this.fragmentRank) {
         0 -> result = this.provideFactory()
         1 -> result = this.provideViewModelStore()
         2 -> result = this.provideFactory()
         3 -> result = this.provideViewModelStore()
         4 -> result = this.provideFactory()
         5 -> result = this.provideViewModelStore()
         6 -> result = this.provideFactory()
         7 -> result = this.provideViewModelStore()
         8 -> result = this.provideFactory()
         9 -> result = this.provideViewModelStore()
         10 -> result = this.provideFactory()
         11 -> result = this.provideViewModelStore()
         12 -> result = this.provideFactory()
         13 -> result = this.provideViewModelStore()
         14 -> result = this.provideFactory()
         15 -> result = this.provideViewModelStore()
         16 -> result = this.provideFactory()
         17 -> result = this.provideViewModelStore()
         18 -> result = this.provideFactory()
         19 -> result = this.provideViewModelStore()
         20 -> result = this.provideFactory()
         21 -> result = this.provideViewModelStore()
         22 -> result = this.provideFactory()
         23 -> result = this.provideViewModelStore()
         24 -> result = this.provideFactory()
         25 -> result = this.provideViewModelStore()
         26 -> result = this.provideFactory()
         27 -> result = this.provideViewModelStore()
         28 -> result = this.provideFactory()
         else -> result = this.provideViewModelStore()
      }

      return result
   }
}
