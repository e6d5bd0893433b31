/*
 * Draws a tab-row indicator whose colour depends on a variant number. Calling an instance with the
 * tab positions forwards them to content. Content wraps one TabIndicator in a Box aligned by
 * TabAlignments.indicator, with a modifier built from the stored pager state and the positions.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import colors.LocalTabColors
import indicator.TabIndicator
import tabs.TabAlignments
import tabs.pagerIndicatorModifier
import theme.appColors

/**
 * Tab row indicator that follows [pagerState]. [variant] picks where the
 * indicator colour comes from: 0 and 1 read [LocalTabColors], any other
 * value reads the app theme palette.
 */
class TabIndicatorContent(val pagerState: PagerState, val variant: Int) {

    /**
     * Lets an instance be called directly with the tab positions; it only delegates to content.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        content(tabPositions)
    }

    @Composable
    fun content(tabPositions: List<TabPosition>) {
        // All three branches pass the same first argument, 16, and the same modifier, so only the
        // colour source changes.
        when (variant) {
            0 -> Box(contentAlignment = TabAlignments.indicator) {
                TabIndicator(
                    16,
                    LocalTabColors.current.indicator,
                    pagerIndicatorModifier(pagerState, tabPositions)
                )
            }
            1 -> Box(contentAlignment = TabAlignments.indicator) {
                TabIndicator(
                    16,
                    LocalTabColors.current.indicator,
                    pagerIndicatorModifier(pagerState, tabPositions)
                )
            }
            else -> Box(contentAlignment = TabAlignments.indicator) {
                // Any other value lands here, so variant 2 or -1 both use
                // appColors().tabIndicator.
                TabIndicator(
                    16,
                    appColors().tabIndicator,
                    pagerIndicatorModifier(pagerState, tabPositions)
                )
            }
        }
    }
}
