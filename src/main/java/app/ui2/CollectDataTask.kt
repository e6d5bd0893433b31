/*
 * Collects the shared view model's lifetimeSku flow into a SliderItemsCollector that gets the
 * slider, host and counter view.
 */
package app.ui2

import android.widget.TextView
import com.smarteist.autoimageslider.SliderView

suspend fun collectabTask(host: SliderHost, slider: SliderView, counterView: TextView) {
    val viewModelHolder = host.sharedDataViewModel
    viewModelHolder.lifetimeSku.collect(SliderItemsCollector(slider, host, counterView))
}
