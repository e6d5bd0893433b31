/*
 * Supplies a content transform in which new content fades in and scales up from 92% over 220 ms,
 * after a 90 ms delay. The old content fades out within those first 90 ms.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

internal val DefaultEnterSpecProvider: (AnimatedContentTransitionScope<*>) -> ContentTransform = {
    ContentTransform(
        targetContentEnter = fadeIn(tween(220, 90)) +
            scaleIn(tween(220, 90), initialScale = 0.92f),
        initialContentExit = fadeOut(tween(90))
    )
}
