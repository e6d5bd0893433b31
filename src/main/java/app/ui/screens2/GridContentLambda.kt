/*
 * Reads the list currently held in itemsState and registers that many grid cells on the grid scope
 * argument. Each cell is drawn by a GridItemLambda that shares both spacings, the state and
 * sharedViewModel.
 */
package app.ui.screens2

import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import kotlin.jvm.internal.Lambda

class GridContentLambda(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    itemsState: e2.c1_2,
    val sharedViewModel: SharedDataViewModel
) : Lambda<Any?>(1), qp.c_2 {
    val itemsState: e2.o3_2 = itemsState

    override fun invoke(arg: Any?): Any? {
        val gridScope = arg as o1.c0_2
        val state = itemsState
        val size = (state.value as List<*>).size
        val itemContent = GridItemLambda(horizontalSpacing, verticalSpacing, state, sharedViewModel)
        jb.g0_2.m(gridScope, size, m2.c_2(-121745398, itemContent, true))
        return dp.n_2.a
    }
}
