/*
 * Packs many small UI callbacks into one Function1 class: selector picks the behaviour, and target
 * and payload are cast to whatever that behaviour needs, such as view models, scopes, states or
 * lambdas. invoke dispatches on selector. Several selectors reuse the helpers onDisposableEffect,
 * onOptionSelected, onToggled and the Throwable overload of invoke, and each helper switches on
 * selector again. If the selector does not match the types passed as target, payload or argument,
 * the cast fails with a ClassCastException.
 */
package app.coroutines

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.viewModelScope
import cb.SheetController
import com.belmevex.faztaa.R
import com.belmevex.faztaa.data.models.ResponseSharedRatingPremium
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.StudyViewModel
import com.facebook.internal.CallbackManagerImpl
import gn.CacheScope
import gn.ItemCache
import app.auth.FacebookLoginHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui2.onSheetHidden
import app.cards.CardManager
import app.cards.EnabledBackCallback
import app.cards.LoadState
import app.cards.MarkerPadding
import app.cards.MarkerRadius
import app.cards.StepSliderState
import app.cards.StudyCardDeck
import app.cards.calculateStep

class UiCallbackLambda(
    val selector: Int,
    val target: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Used by selectors 6 and 14. For 6 the back callback is registered while composed and removed
     * on dispose. For the others the cache is emptied unless the CacheScope says to retain it, and
     * disposing does nothing.
     */
    fun onDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        return when (selector) {
            6 -> {
                val dispatcher = target as OnBackPressedDispatcher?
                if (dispatcher != null) {
                    // Registration needs a dispatcher, but the dispose step below removes the
                    // callback either way.
                    dispatcher.addCallback(payload as EnabledBackCallback)
                }
                val callback = payload as EnabledBackCallback
                scope.onDispose { callback.remove() }
            }
            else -> {
                // Items, pending entries and both counters are reset together, so the counts match
                // the emptied collections.
                if (!(target as CacheScope).shouldRetain()) {
                    val cache = payload as ItemCache
                    cache.items.clear()
                    cache.pending.clear()
                    cache.itemCount.set(0)
                    cache.pendingCount.set(0)
                }
                scope.onDispose { }
            }
        }
    }

    /**
     * Used by selectors 3, 5 and 12. indexOf returns -1 for an option missing from the payload
     * list, and that -1 is passed on unchanged. For 12 the option goes to the target lambda, and
     * then the sheet is hidden.
     */
    fun onOptionSelected(option: String) {
        when (selector) {
            3 -> {
                val model = target as StudyViewModel
                val index = (payload as List<*>).indexOf(option)
                // selectCategory runs in a coroutine, so this call returns before the category
                // changes.
                model.viewModelScope.launch {
                    model.selectCategory(index)
                }
            }
            5 -> (target as SearchViewModel).selectedOptionIndex.intValue = (payload as List<*>).indexOf(option)
            else -> {
                (target as (String) -> Unit)(option)
                (payload as SheetController).setVisible(false)
            }
        }
    }

    /**
     * Used by selectors 4 and 11. For 4 the feature flag is saved in a coroutine and a coming-soon
     * message is shown at once. For 11 the deck is reset when enabled, and every card's scale and
     * offset are recalculated whether enabled or not.
     */
    fun onToggled(enabled: Boolean) {
        when (selector) {
            4 -> {
                val model = target as StudyViewModel
                model.viewModelScope.launch {
                    model.setFeatureEnabled(enabled)
                }
                val context = payload as Context
                t9.r_2.I(context, context.getString(R.string.coming_soon))
            }
            else -> {
                if (enabled) {
                    val deck = target as StudyCardDeck
                    deck.onReset()
                    (payload as CoroutineScope).launch {
                        deck.animateReset()
                    }
                }
                val animation = (target as StudyCardDeck).animation
                var index = 0
                while (index < animation.cardCount) {
                    // Each card further back is drawn smaller and lower
                    animation.scaleCards[index].value = 1.0f - 0.1f * index
                    // Card 0 stays at scale 1 and offset 0; card 2 gets scale 0.8 and offset 24.
                    animation.offsetCards[index].value = (index * 12.0f).toInt().toFloat()
                    index++
                }
            }
        }
    }

    /**
     * Dispatches on selector. Every branch returns Unit except 1, which returns true, and 6 and
     * 14, which return the DisposableEffectResult.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val response = p1 as ResponseSharedRatingPremium
                val profile = target as UserProfile
                // Only the four premium-related fields are replaced; the rest of the profile is
                // kept.
                val updatedProfile = profile.copy(
                    isPremium = response.isPremium,
                    premiumExpired = response.premiumExpired,
                    share = response.share,
                    rating = response.rating
                )
                val model = payload as SharedDataViewModel
                model.updateUserProfile(updatedProfile)
                // isPremiumChecked is set only after updateUserProfile has been called with the
                // new profile.
                model.isPremiumChecked.update { true }
                Unit
            }
            1 -> {
                val sheetValue = p1 as SheetValue
                // Only a move to Hidden triggers onSheetHidden, launched in the target scope; the
                // branch returns true for every sheet value.
                if (sheetValue == SheetValue.Hidden) {
                    val state = payload as r1.g0_2
                    (target as CoroutineScope).launch {
                        onSheetHidden(state)
                    }
                }
                true
            }
            2 -> {
                // The tab index is written before the payload lambda runs.
                val index = (p1 as Number).toInt()
                (target as SearchViewModel).selectedTab.value = index
                (payload as () -> Unit)()
                Unit
            }
            3 -> {
                onOptionSelected(p1 as String)
                Unit
            }
            4 -> {
                onToggled(p1 as Boolean)
                Unit
            }
            5 -> {
                onOptionSelected(p1 as String)
                Unit
            }
            6 -> onDisposableEffect(p1 as DisposableEffectScope)
            7 -> {
                val event = p1 as LoadState
                val manager = target as CardManager
                // Guards against an index already past the end, for example after the last card
                // has finished; the payload callback below still runs in that case.
                if (manager.currentIndex <= manager.cards.value.lastIndex) {
                    val current = manager.cards.value[manager.currentIndex]
                    val cardsState = manager.cards
                    // A new list is built in which only the current card is marked done, and it is
                    // assigned to cards.value.
                    cardsState.value = manager.cards.value.mapIndexed { index, card ->
                        if (manager.currentIndex == index) current.copy(isDone = true) else card
                    }
                    // With three cards and currentIndex 2, card 2 is marked done and the index
                    // becomes 3. That exceeds lastIndex 2, so onFinished runs and
                    // currentIndexState is left unchanged.
                    if (++manager.currentIndex > manager.cards.value.lastIndex) {
                        manager.onFinished()
                    } else {
                        manager.currentIndexState.intValue = manager.currentIndex
                    }
                }
                (payload as ((LoadState) -> Unit)?)?.invoke(event)
                Unit
            }
            8 -> {
                // The LongRef is shared with the code that built this lambda, so that code sees
                // the value written here; the Offset callback is optional and skipped when null.
                val coordinates = p1 as j3.q_2
                (target as Ref.LongRef).element = coordinates.k()
                (payload as ((Offset) -> Unit)?)?.invoke(coordinates.e(Offset.Zero))
                Unit
            }
            9 -> {
                val drawScope = p1 as DrawScope
                // Markers are spaced evenly: a width of 300 with stepCount 5 gives 60, so marker 3
                // is drawn at x = 180.
                val stepWidth = drawScope.size.width / (target as StepSliderState).stepCount
                // Each line is inset at top and bottom by the marker radius plus padding,
                // converted to pixels inside the draw scope.
                val inset = MarkerRadius + MarkerPadding
                (payload as List<State<Float>>).forEachIndexed { index, alpha ->
                    val x = index * stepWidth
                    // Each line's alpha comes from its own State and is read at draw time.
                    drawScope.drawLine(
                        color = w2.t_2.f,
                        start = Offset(x, drawScope.run { inset.toPx() }),
                        end = Offset(x, drawScope.size.height - drawScope.run { inset.toPx() }),
                        alpha = alpha.value
                    )
                }
                Unit
            }
            10 -> {
                val change = p1 as PointerInputChange
                val state = target as StepSliderState
                // The step is written to stepState first, and onStepChange fires only when
                // currentStep differs from lastStep.
                val step = calculateStep(payload as g3.y_2, state, change)
                state.stepState.intValue = step
                if (state.currentStep != state.lastStep) {
                    state.onStepChange.value(state.currentStep)
                }
                Unit
            }
            11 -> {
                onToggled(p1 as Boolean)
                Unit
            }
            12 -> {
                onOptionSelected(p1 as String)
                Unit
            }
            13 -> {
                // On success the result goes to the Facebook callback manager with the login
                // request code; any other result code calls finish on the payload.
                val result = p1 as ActivityResult
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK
                if (resultCode == -1) {
                    (target as FacebookLoginHandler).callbackManager.onActivityResult(
                        CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), resultCode, result.data
                    )
                } else {
                    (payload as r5.g0_2).finish()
                }
                Unit
            }
            14 -> onDisposableEffect(p1 as DisposableEffectScope)
            15 -> {
                // The payload runs only when the offset lies inside the target rectangle.
                if ((target as Rect).contains(p1 as Offset)) {
                    (payload as () -> Unit)()
                }
                Unit
            }
            16 -> {
                // The cast to Throwable makes this call select the Throwable overload of invoke
                // instead of recursing into this one.
                invoke(p1 as Throwable)
                Unit
            }
            else -> {
                // Any selector without its own case also goes to the Throwable overload, so its
                // argument must be a Throwable.
                invoke(p1 as Throwable)
                Unit
            }
        }
    }

    /**
     * Selector 16 removes the payload Runnable through removeCallbacks; every other selector
     * passes the payload to the target instead.
     */
    fun invoke(cause: Throwable) {
        when (selector) {
            16 -> (target as bq.d_2).c.removeCallbacks(payload as Runnable)
            else -> (target as iq.d_2).b(payload)
        }
    }
}
