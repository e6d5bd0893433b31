/*
 * Returns a DisposableEffect body that captures the scope, the audio controller and both states,
 * and hands them to CleanupEffect, whose result becomes the effect's disposal result.
 */
package app.goethe.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.media.AudioController
import kotlinx.coroutines.CoroutineScope

fun disposableEffectFactory(
    scope: CoroutineScope,
    audioController: AudioController,
    answerState: MutableState<*>,
    partState: MutableState<*>,
): DisposableEffectScope.() -> DisposableEffectResult = {
    CleanupEffect(scope, audioController, answerState, partState)
}
