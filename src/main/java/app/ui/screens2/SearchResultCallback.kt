/*
 * Submits a looked-up word to searchViewModel. invoke takes the entry map, reads four string
 * fields and passes them with the current textPredict value to submitWordInfo. The two variants
 * differ only in the integer given to ContextCallback.
 */
package app.ui.screens2

import android.content.Context
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import contextcallbacks.ContextCallback

class SearchResultCallback(
    val searchViewModel: SearchViewModel,
    val textPredict: e2.c1_2<*>,
    val context: Context,
    val variant: Int,
) : (Map<*, *>) -> Unit {
    override fun invoke(map: Map<*, *>) {

        when (variant) {
            0 -> {
                // A missing or null key becomes an empty string. A non-String value, or a
                // textPredict value that is null or not a String, throws on the cast.
                searchViewModel.submitWordInfo(
                    textPredict.value as String,
                    map["mean"] as String? ?: "",
                    map["mean_e"] as String? ?: "",
                    map["pronounce"] as String? ?: "",
                    map["example"] as String? ?: "",
                    ContextCallback(context, 1)
                )
            }
            else -> {
                searchViewModel.submitWordInfo(
                    textPredict.value as String,
                    map["mean"] as String? ?: "",
                    map["mean_e"] as String? ?: "",
                    map["pronounce"] as String? ?: "",
                    map["example"] as String? ?: "",
                    ContextCallback(context, 3)
                )
            }
        }
    }
}
