/*
 * ScreenLambda is a one-argument function object whose integer kind selects one of many unrelated
 * behaviours, and which casts its four untyped captured slots differently for each kind. The
 * behaviours include per-frame animation callbacks, placement of measured children, building lazy
 * list and grid content, starting a text input session and adding a navigation back-stack entry.
 * Others grade a flash-card word, save a camera bitmap, gate an action on sign-in and premium
 * status, and handle a Google sign-in result. invoke dispatches on kind; some kinds go through
 * handleState, layoutContent or buildLazyColumn, which branch on kind again. A caller must
 * therefore build each instance with slot types that match its kind.
 */
package app.animation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.auth.LoadingState
import app.calendar.CalendarDayContent
import app.camera.ImageSavedAction
import app.common.SectionContentType
import app.common.SignInPromptAction
import app.lazylist.ItemContentTypeLambda
import app.notebook.ui2.PremiumFlagAction
import app.ui.screens2.GridItems
import app.sections.SectionItemContent
import app.state.CalendarState
import app.topic.TopicItemContent
import com.belmevex.faztaa.domain.models.FlashCardScreenType
import com.belmevex.faztaa.domain.models.SimpleWord
import com.belmevex.faztaa.domain.models.UserProfile
import com.belmevex.faztaa.presentation.viewmodels.CameraViewModel
import com.belmevex.faztaa.presentation.viewmodels.NotebookViewModel
import com.belmevex.faztaa.presentation.viewmodels.SearchViewModel
import com.belmevex.faztaa.presentation.viewmodels.SharedDataViewModel
import com.belmevex.faztaa.presentation.viewmodels.TopicViewModel
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Single-argument function object; [kind] selects which behaviour runs and how
 * the captured values [first], [second], [third] and [fourth] are interpreted.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Builds kind 7 by storing topics in first, model in second, onTopicClick in third and
     * selectedTopic in fourth, which is the order the kind-7 branch of buildLazyColumn casts them.
     */
    constructor(
        selectedTopic: MutableState<*>,
        topics: State<*>,
        model: TopicViewModel,
        onTopicClick: Function1<*, *>
    ) : this(topics, model, onTopicClick, selectedTopic, 7)

    /**
     * Swaps the argument order so that the two function arguments land in third and fourth; the
     * caller still picks the kind.
     */
    constructor(first: Any?, third: Function1<*, *>, second: Any?, fourth: Function<*>, kind: Int) :
        this(first, second, third, fourth, kind)

    /**
     * Builds kind 5, storing the navController in first, the destination in second, the args in
     * third and the navigated flag in fourth, to match the kind-5 branch of invoke.
     */
    constructor(
        navigated: Ref.BooleanRef,
        navController: NavController,
        destination: NavDestination,
        args: Bundle?
    ) : this(navController, destination, args, navigated, 5)

    /**
     * Kind 0 steps an Animatable and stops it at its bounds; every other kind is treated as a
     * fling that turns float animation values into scroll deltas.
     */
    fun handleState(scope: AnimationScope<*, *>) {
        when (kind) {
            0 -> {
                val animationScope = scope as AnimationScope<Any?, AnimationVector>
                // For kind 0, first holds the Animatable, second its separate AnimationState,
                // third an optional per-frame callback and fourth a flag that records that a bound
                // was hit.
                val animatable = this.first as Animatable<Any?, AnimationVector>
                val onFrame = this.third as ((Animatable<Any?, AnimationVector>) -> Unit)?
                animationScope.updateState(animatable.internalState)
                // Stop the animation once the value had to be clamped to the bounds
                val clamped = animatable.clampToBounds(animationScope.value)
                if (clamped != animationScope.value) {
                    // The clamped value is written to both the internal state and the captured
                    // AnimationState, so both agree before the callback reads the Animatable.
                    animatable.internalState.value = clamped
                    (this.second as AnimationState<Any?, AnimationVector>).value = clamped
                    // The callback runs before cancelAnimation, so listeners still see the final
                    // clamped frame.
                    onFrame?.invoke(animatable)
                    animationScope.cancelAnimation()
                    (this.fourth as Ref.BooleanRef).element = true
                } else {
                    onFrame?.invoke(animatable)
                }
            }
            else -> {
                // In the fling path, first keeps the last animated value, second is the
                // ScrollScope to move, and third receives the latest velocity so the caller can
                // read it after the animation ends.
                val animationScope = scope as AnimationScope<Float, *>
                val lastValue = this.first as Ref.FloatRef
                // Only the change since the previous frame is scrolled; for example, a last value
                // of 100 and a new value of 130 give a delta of 30.
                val delta = animationScope.value - lastValue.element
                val consumed = (this.second as ScrollScope).scrollBy(delta)
                lastValue.element = animationScope.value
                (this.third as Ref.FloatRef).element = animationScope.velocity
                // When the container consumes noticeably less than was asked, the fling stops; a
                // delta of 30 with 10 consumed leaves 20, which is more than 0.5.
                if (abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation()
                }
            }
        }
    }

    /**
     * Kind 3 places each row through the helper in second; the other kind places up to three
     * placeables on the zero y line, the first at the x held in fourth, the optional pair at its
     * own x, and the optional third at the origin.
     */
    fun layoutContent(scope: Placeable.PlacementScope) {
        when (kind) {
            3 -> {
                // Rows are matched to cross-axis positions by index, so third must have at least
                // as many entries as there are rows.
                val rows = (this.first as m1.k0_2).c
                val measureHelper = this.second as m1.e1_2
                val crossAxisPositions = this.third as IntArray
                val measureScope = this.fourth as MeasureScope
                rows.forEachIndexed { index, row ->
                    measureHelper.b(scope, row, crossAxisPositions[index], measureScope.layoutDirection)
                }
            }
            else -> with(scope) {
                (this@ScreenLambda.first as Ref.ObjectRef<Placeable>).element
                    .place((this@ScreenLambda.fourth as MutableState<Int>).value, 0, 0f)
                (this@ScreenLambda.second as Ref.ObjectRef<Pair<Placeable, Int>?>).element?.let { (placeable, x) ->
                    placeable.place(x, 0, 0f)
                }
                (this@ScreenLambda.third as Ref.ObjectRef<Placeable?>).element?.place(0, 0, 0f)
            }
        }
    }

    fun buildLazyColumn(scope: LazyListScope) {
        when (kind) {
            7 -> {
                val topics = this.first as State<List<*>>
                val model = this.second as TopicViewModel
                val selectedTopic = this.fourth as MutableState<*>
                val onTopicClick = this.third as Function1<*, *>
                // The item count comes from topics.value at build time, so a change in topic count
                // only shows once the list content is built again.
                val itemContent = TopicItemContent(selectedTopic, topics, model, onTopicClick)
                scope.items(
                    topics.value.size,
                    itemContent = composableLambdaInstance(-1888209052, true, itemContent)
                )
            }
            else -> {
                // Besides kind 7, kind 9 also reaches this path. It appends three sections in a
                // fixed order, and all three share one selected state; keys are null, so items are
                // keyed by position, while each section gets its own content-type lambda.
                val content = scope as LazyListIntervalContent
                val selected = this.second as MutableState<*>

                val firstList = (this.first as State<List<*>>).value
                content.items(
                    firstList.size,
                    null,
                    ItemContentTypeLambda(7, firstList, SectionContentType.FIRST_LIST),
                    composableLambdaInstance(-632812321, true, SectionItemContent(firstList, selected, 1))
                )

                val secondList = (this.third as State<List<*>>).value
                content.items(
                    secondList.size,
                    null,
                    ItemContentTypeLambda(8, secondList, SectionContentType.SECOND_LIST),
                    composableLambdaInstance(-632812321, true, SectionItemContent(secondList, selected, 2))
                )

                val thirdList = (this.fourth as State<List<*>>).value
                content.items(
                    thirdList.size,
                    null,
                    ItemContentTypeLambda(6, thirdList, SectionContentType.THIRD_LIST),
                    composableLambdaInstance(-632812321, true, SectionItemContent(thirdList, selected, 0))
                )
            }
        }
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            handleState(p1 as AnimationScope<*, *>)
            Unit
        }
        1 -> {
            // For kind 1, p1 is the frame time in nanoseconds. The time used is taken from the
            // nested state in first when one is present, and falls back to the frame time
            // otherwise.
            val frameTimeNanos = (p1 as Number).toLong()
            val currentTimeNanos = (this.first as MutableState<State<Long>?>).value?.value ?: frameTimeNanos
            val transition = this.second as InfiniteTransition
            val durationScale = this.third as Ref.FloatRef
            val coroutineScope = this.fourth as CoroutineScope
            val animations = transition._animations
            // Restart timing on the first frame or when the animation speed setting changed
            if (transition.startTimeNanos == Long.MIN_VALUE ||
                durationScale.element != coroutineScope.coroutineContext.durationScale
            ) {
                transition.startTimeNanos = frameTimeNanos
                // Resetting every child animation along with the start time keeps their play times
                // consistent with the new origin.
                animations.forEach { it.reset() }
                durationScale.element = coroutineScope.coroutineContext.durationScale
            }
            val scale = durationScale.element
            // A duration scale of zero sends every animation straight to its end instead of
            // dividing by zero.
            if (scale == 0f) {
                animations.forEach { it.skipToEnd() }
            } else {
                // Play time is stretched by the scale. For example, a start of 1,000,000 ns, a
                // current time of 3,000,000 ns and a scale of 2 give 1,000,000 ns of play time.
                val playTimeNanos = ((currentTimeNanos - transition.startTimeNanos) / scale).toLong()
                var allFinished = true
                animations.forEach {
                    // Finished animations are skipped. The second check catches animations that
                    // finished during this very update, so the transition stops running on the
                    // frame in which its last child ends.
                    if (!it.isFinished) {
                        it.onPlayTimeChanged(playTimeNanos)
                    }
                    if (!it.isFinished) {
                        allFinished = false
                    }
                }
                transition.isRunning = !allFinished
            }
            Unit
        }
        2 -> {
            handleState(p1 as AnimationScope<*, *>)
            Unit
        }
        3 -> {
            layoutContent(p1 as Placeable.PlacementScope)
            Unit
        }
        4 -> {
            val textInputService = this.first as TextInputService?
            if (textInputService != null) {
                // A session is started only when state.b() returns true.
                val state = this.second as v1.h2_2
                if (state.b()) {
                    val value = this.third as TextFieldValue
                    val imeOptions = this.fourth as ImeOptions
                    // The ref is handed to the callback before the session exists and is filled
                    // right after startInput returns, so the callback can reach the session later.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val session = textInputService.startInput(
                        value,
                        imeOptions,
                        d.g_2(state.d, state.t, sessionRef, 13),
                        state.u
                    )
                    sessionRef.element = session
                    state.e = session
                }
            }
            v1.w_2(0)
        }
        5 -> {
            // For kind 5, the flag is set before the entry is added to the back stack with the
            // captured destination and args and an empty list.
            val entry = p1 as NavBackStackEntry
            (this.fourth as Ref.BooleanRef).element = true
            (this.first as NavController).addEntryToBackStack(
                this.second as NavDestination,
                this.third as Bundle?,
                entry,
                emptyList()
            )
            Unit
        }
        6 -> {
            // For kind 6, the grade from p1 is applied according to the screen type. In history,
            // the word's search is re-run with the grade; in the notebook, its level is updated
            // locally and remotely; other screen types do neither.
            val grade = (p1 as Number).toInt()
            val vm = this.first as SharedDataViewModel
            val simpleWord = this.third as SimpleWord
            when (vm.screenType) {
                FlashCardScreenType.HISTORY -> (this.second as SearchViewModel).search(
                    simpleWord.word,
                    null,
                    null,
                    grade
                )
                FlashCardScreenType.NOTEBOOK -> {
                    val model = this.fourth as NotebookViewModel
                    model.updateWordLevelLocalAndRemote(simpleWord.id, grade)
                }
                else -> {}
            }
            // In every screen type, a copy of the word with the new level is added to the
            // notebook.
            vm.addWordToNotebook(
                simpleWord.copy(wordLevel = grade)
            )
            Unit
        }
        7 -> {
            buildLazyColumn(p1 as LazyListScope)
            Unit
        }
        8 -> {
            val bmp = p1 as Bitmap
            val ctx = this.first as Context
            // The file name is fixed, so each capture overwrites the previous picture in the app's
            // pictures directory.
            val file = File(ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg")
            val vm = this.second as CameraViewModel
            val uiVm = this.third as SharedDataViewModel
            val navController = this.fourth as NavController
            val onImageSaved = ImageSavedAction(0, navController, uiVm)

            // The previous bitmap is recycled before it is replaced, so no other holder may keep
            // drawing it afterwards.
            vm.image.value?.recycle()
            vm.image.value = bmp

            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                // A quality of 100 requests the least JPEG compression.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                Log.d("CameraViewModel", "Saved ${file.canonicalPath}")
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("CameraViewModel", "Error saving bitmap", e)
            } finally {
                // Closing in finally releases the stream after either a successful write or a
                // logged IOException.
                out?.close()
            }

            val path = file.canonicalPath
            // The saved-image action receives the canonical path once the write attempt has
            // finished.
            onImageSaved.invoke(path)
            Unit
        }
        9 -> {
            buildLazyColumn(p1 as LazyListScope)
            Unit
        }
        10 -> {
            // For kind 10, a false p1 passes false straight to the callback and returns false. A
            // true p1 runs the gate, and the branch returns whether the action was allowed.
            val isLogin = p1 as Boolean
            if (isLogin) {
                val vm = this.first as SharedDataViewModel
                val context = this.second as Context
                val onClose = this.fourth as () -> Unit
                val onSignInRequired = SignInPromptAction(context, onClose, 1)
                val onPremiumRequired = PremiumFlagAction.PREMIUM_SHOW_ACTION
                val onResult = this.third as (Boolean) -> Unit
                val onAllowed = { onResult(isLogin) }
                var allowed = false
                // Requires a signed-in user with a premium profile (or no profile loaded)
                if (vm.preferences.getToken().length == 0) {
                    onSignInRequired.invoke()
                } else {
                    val profile: UserProfile? = vm.userProfileFlow.value
                    if (profile != null && !profile.isUserPremium()) {
                        onPremiumRequired.invoke()
                    } else {
                        onAllowed.invoke()
                        allowed = true
                    }
                }
                allowed
            } else {
                (this.third as (Boolean) -> Unit).invoke(isLogin)
                false
            }
        }
        11 -> {
            layoutContent(p1 as Placeable.PlacementScope)
            Unit
        }
        12 -> {
            // For kind 12, every path, including a caught ApiException, ends by clearing the
            // loading state. Each non-OK result reports "Dialog Closed." through the callback in
            // third.
            val result = p1 as ActivityResult
            try {
                if (result.resultCode == Activity.RESULT_OK) {
                    val activity = this.first as Activity
                    val token = Identity.getSignInClient(activity)
                        .getSignInCredentialFromIntent(result.data)
                        .googleIdToken
                    // A present ID token is passed on; the loading state is cleared in either case.
                    if (token != null) {
                        val onToken = this.fourth as (String) -> Unit
                        val loading = this.second as LoadingState
                        onToken(token)
                        loading.setLoading(false)
                    } else {
                        (this.second as LoadingState).setLoading(false)
                    }
                } else {
                    (this.third as (String) -> Unit).invoke("Dialog Closed.")
                    (this.second as LoadingState).setLoading(false)
                }
            } catch (e: ApiException) {
                val statusCode = e.statusCode
                val onError = this.third as (String) -> Unit
                // The status code picks the message: 7 gives "Network error.", 16 gives "Dialog
                // Canceled.", and any other code gives the exception's message text.
                onError(
                    if (statusCode != 7) {
                        if (statusCode != 16) e.message.toString() else "Dialog Canceled."
                    } else {
                        "Network error."
                    }
                )
                (this.second as LoadingState).setLoading(false)
            }
            Unit
        }
        else -> {
            // Any kind not matched above builds a calendar grid from a list snapshot of
            // gridItems.items. It adds one cell per element with null keys and spans, and each
            // cell shares the captured date, coroutine scope and calendar state.
            val scope = p1 as LazyGridScope
            val gridItems = this.first as GridItems
            val list = gridItems.items.toList()
            val date = this.second as LocalDate
            val coroutineScope = this.third as CoroutineScope
            val calendarState = this.fourth as CalendarState
            (scope as LazyGridIntervalContent).items(
                list.size,
                null,
                null,
                g1.w_2(14, list),
                composableLambdaInstance(
                    1229287273,
                    true,
                    CalendarDayContent(list, gridItems, date, coroutineScope, calendarState, 2)
                )
            )
            Unit
        }
    }
}
