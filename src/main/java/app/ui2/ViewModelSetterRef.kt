/*
 * Routes a Boolean to one of two SharedDataViewModel settings, depending on mode.
 */
package app.ui2

import aq.g0_2
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import app.multi.f_2
import app.auth3.s7_2
import app.coroutines.SetCopyToTranslateTask

class ViewModelSetterRef(
    private val model: SharedDataViewModel,
    private val mode: Int
) : (Boolean) -> Unit {
    // Mode 0 updates the copy-to-translate setting, any other mode the auto-search-on-open setting.
    fun dispatch(value: Boolean) {
        // Any non-zero mode calls the setter every time, without comparing against a current
        // value.
        if (mode != 0) {
            model.setIsAutoSearchWhenOpenApp(value)
            return
        }
        // An equal value launches nothing; a different one starts SetCopyToTranslateTask via
        // s7_2.i on the model with g0_2.c.
        if (value != model.copyToTranslateFlow.value) {
            s7_2.i(f_2.A(model), g0_2.c, 0, SetCopyToTranslateTask(model, null, value), 2)
        }
    }

    override fun invoke(value: Boolean) {
        dispatch(value)
    }
}
