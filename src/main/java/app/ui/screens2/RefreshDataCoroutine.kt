/*
 * Suspending wrapper whose only step is calling e on the data source.
 */
package app.ui.screens2

import app.ui3.c5_2

suspend fun refreshDataCoroutine(dataSource: c5_2) {
    dataSource.e()
}
