package app.core

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.belmevex.faztaa.R
import com.google.android.gms.internal.ads.a51
import com.google.android.gms.internal.ads.b81
import com.google.android.gms.internal.ads.c81
import com.google.android.gms.internal.ads.e51
import com.google.android.gms.internal.ads.h81
import com.google.android.gms.internal.ads.i31
import com.google.android.gms.internal.ads.iu0
import com.google.android.gms.internal.ads.j81
import com.google.android.gms.internal.ads.o71
import com.google.android.gms.internal.ads.p71
import com.google.android.gms.internal.ads.pq0
import com.google.android.gms.internal.ads.q71
import com.google.android.gms.internal.ads.tj0
import com.google.android.gms.internal.ads.u81
import com.google.android.gms.internal.ads.v71
import com.google.android.gms.internal.ads.vx0
import com.google.android.gms.internal.ads.vz0
import com.google.android.gms.internal.ads.w61
import com.google.android.gms.internal.ads.w71
import com.google.android.gms.internal.ads.w81
import com.google.android.gms.internal.ads.x61
import com.google.android.gms.internal.ads.xx0
import com.google.android.gms.internal.ads.yx0
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import app.coroutines.MultiActionCallback
import app.compat.MiscHelpers
import animations.ValueAnimations
import cards.CardComposables
import columns.ColumnAndText
import composeglue.GroupHelpers
import composehelpers.ComposeHelper
import app.mlmodel.AppTheme
import design.ErrorIcon
import design.SuccessIcon
import effects.AnimationSpecs
import effects.Effects
import effects.FutureWaits
import factories.NodeFactory
import failures.UncheckedExecutionFailure
import app.cards.CardLabelContent
import app.cards.SuggestionSettingType
import fonts.FontWeights
import functions.Action
import functions.BinaryAction
import functions.UnaryAction
import futures.ObservableFuture
import graphics.ColorValue
import graphics.Shape
import handlers.BoundHandler
import helpers.LayoutAndText
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ColumnScopeInstance
import layout.RowLayout
import layout.VerticalArrangement
import markers.EmptyMarker
import app.ui3.ColorScheme
import app.ui3.ColorSchemeLocal
import app.ui3.IconView
import material.NodeSetter
import app.ui3.TextComposables
import material.Typography
import material.TypographyLocals
import measure.MeasurePolicy
import messagebar.MessageBarContent
import messagebar.MessageBarContentRestart
import messagebar.MessageBarHostRestart
import messagebar.MessageBarPosition
import messagebar.MessageBarRowRestart
import messagebar.MessageBarState
import modifiers.Modifier
import modifiers.ModifierCompanion
import modifiers.VerticalAlignment
import palette.ColorPalette
import palette.ShapesLocal
import platform.AndroidLocals
import resources.StringResources
import restarts.RestartCall
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.CompositionLocalMap
import runtime.FlaggedList
import runtime.MutableFloatState
import runtime.MutableIntState
import runtime.MutableState
import runtime.ObservableState
import runtime.ProvidableCompositionLocal
import runtime.RecomposeScopeImpl
import runtime.SkippableUpdater
import runtime.SnapshotMutableFloatState
import runtime.SnapshotMutableIntState
import runtime.State
import app.voice.CanvasBehindDrawer
import app.voice.IndicatorContent
import app.voice.IndicatorRowContent
import score.ProgressAnimator
import app.viewscan.ComposerEmpty
import strings.StringOps
import textstyle.TextAlign
import transitions.ColorAnimations
import transitions.EnterTransition
import transitions.ExitTransition
import transitions.TimedCallback
import uinodes.NodeOps
import app.ui.common.Dimens
import updates.MaterializerLambda
import app.ui.callbacks2.CommonUtilsKt
import vectors.ImageVector
import vectors.StringJoins
import visibility.AnimatedVisibilityComposables

object ActivityChecks {

    /**
     * Stores the low 32 bits of value at bytes[offset..offset+3], least significant byte first,
     * and discards any higher bits. For example, 0x12345678 written at offset 0 gives 0x78, 0x56,
     * 0x34, 0x12. The array needs four bytes from offset; otherwise an index exception is thrown
     * part-way, after the earlier bytes have already been written.
     */
    @JvmStatic
    fun writeUInt32LE(bytes: ByteArray, value: Long, offset: Int) {
        var remaining = value
        for (index in 0 until 4) {
            // The byte is masked before it is narrowed, and the shift then exposes the next byte
            // for the following pass; the loop never takes more than four bytes.
            bytes[offset + index] = (0xffL and remaining).toInt().toByte()
            remaining = remaining shr 8
        }
    }

    /**
     * Builds an x61 from the input future, the exception type and the fallback, then registers it
     * as a listener of the input. The executor is wrapped by
     * SharedFunctions.rejectionPropagatingExecutor together with that same object. The new object
     * is returned at once, whether or not the input has finished.
     */
    @JvmStatic
    fun catchingFuture(future: ObservableFuture, exceptionType: Class<*>, fallback: i31, executor: Executor): x61 {
        val catching = x61(future, exceptionType, fallback)
        // The object has to exist before this call because it is both the listener and the second
        // argument of the executor wrapper.
        future.addListener(catching, SharedFunctions.rejectionPropagatingExecutor(executor, catching))
        return catching
    }

    // Opus header followed by the pre-skip (read at 48 kHz, in nanoseconds) and the seek pre-roll
    @JvmStatic
    fun buildOpusHeaders(header: ByteArray): ArrayList<ByteArray> {
        // Bytes 10 and 11 of the header form the pre-skip as an unsigned little-endian 16-bit
        // sample count, and the high byte is shifted by 8. The header length is not checked, so an
        // array shorter than 12 bytes throws here.
        val preSkip = (((header[11].toInt() and 0xff) shl 8) or (header[10].toInt() and 0xff)).toLong()
        // The caller's own array is stored as the first entry, so later writes to that array show
        // through the returned list.
        val list = ArrayList<ByteArray>(3)
        list.add(header)
        // Multiplying before dividing keeps precision, and even 65535 samples times 10^9 fits in a
        // Long. For example, a pre-skip of 312 gives 312 × 1,000,000,000 / 48,000 = 6,500,000 ns,
        // and any remainder is truncated.
        val preSkipNanos = preSkip * 1000000000L / 48000L
        // Both eight-byte entries use the platform's native byte order rather than a fixed one, so
        // whatever reads the list must decode them the same way.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array())
        // 80,000,000 ns is a fixed 80 ms, the same for every header.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
        return list
    }

    /**
     * Same wiring as catchingFuture, except that the fallback is a w71 and the returned listener
     * is a w61; which helper applies depends on the fallback type the caller holds.
     */
    @JvmStatic
    fun catchingWithFunction(future: ObservableFuture, exceptionType: Class<*>, fallback: w71, executor: Executor): w61 {
        val catching = w61(future, exceptionType, fallback)
        future.addListener(catching, SharedFunctions.rejectionPropagatingExecutor(executor, catching))
        return catching
    }

    // Duration of an Opus packet from its TOC byte and frame-count byte
    @JvmStatic
    fun opusPacketDuration(toc: Byte, frameCountByte: Byte): Long {
        // The result is in microseconds and follows the Opus TOC layout: the low two bits give the
        // frame-count code and the top five bits give the configuration. frameCountByte is read
        // only when the code is 3, and then only its low six bits, so a count of zero there makes
        // the result 0.
        val tocBits = toc.toInt() and 0xff
        val code = tocBits and 3
        var frames: Int
        // Codes 1 and 2 both mean two frames.
        if (code != 0) {
            frames = 2
            if (code != 1 && code != 2) {
                frames = frameCountByte.toInt() and 0x3f
            }
        } else {
            frames = 1
        }
        // Because tocBits was masked to 8 bits, config falls in 0..31 after the shift, and variant
        // is its low two bits.
        val config = tocBits shr 3
        val variant = config and 3
        // Per-frame length: config 16..31 gives 2500 << variant (2.5, 5, 10 or 20 ms); 12..15
        // gives 10 or 20 ms from the low variant bit; 0..11 gives 10, 20 or 40 ms, or 60 ms when
        // variant is 3. Example: toc 0x0B has code 3 and config 1, so variant 1 gives 20,000 µs
        // per frame, and a second byte of 0x05 means five frames, or 100,000 µs.
        return frames.toLong() * (if (config >= 16) 2500 shl variant else if (config >= 12) 10000 shl (variant and 1) else if (variant == 3) 60000 else 10000 shl variant)
    }

    /**
     * Returns the shared j81.b instance for null and a fresh j81 holding the value otherwise, so
     * every null input yields the same object.
     */
    @JvmStatic
    fun wrapNullableValue(value: Any?): j81 {
        if (value == null) {
            return j81.b
        }
        return j81(value)
    }

    /**
     * Wraps the task in a w81, hands it to the executor and returns that same object. If the
     * executor runs tasks on the calling thread, the task has already run when this returns; if
     * execute throws, the exception reaches the caller and nothing is returned.
     */
    @JvmStatic
    fun submitAsyncTask(task: v71, executor: Executor): w81 {
        val future = w81(task)
        executor.execute(future)
        return future
    }

    /**
     * Builds a p71 from the input and the function and registers it on the input through the
     * wrapped executor. The function is not applied here but is handed to p71, which is returned
     * at once.
     */
    @JvmStatic
    fun transformFuture(future: ObservableFuture, function: i31, executor: Executor): p71 {
        val transform = p71(future, function)
        future.addListener(transform, SharedFunctions.rejectionPropagatingExecutor(executor, transform))
        return transform
    }

    /**
     * Same wiring as transformFuture, with a w71 function and an o71 result.
     */
    @JvmStatic
    fun transformAsyncFuture(future: ObservableFuture, function: w71, executor: Executor): o71 {
        val ignoredFlag = q71.z0
        val transform = o71(future, function)
        future.addListener(transform, SharedFunctions.rejectionPropagatingExecutor(executor, transform))
        return transform
    }

    /**
     * An input that is already done is returned as it is, and nothing is scheduled. Otherwise a
     * u81 is built around the input and a tj0 task tied to it. The task is scheduled on service
     * after the given time and is also added as a listener of the input with b81.INSTANCE, so both
     * the timer and the input's completion reach the same task. Callers get the u81, not the
     * input.
     */
    @JvmStatic
    fun withTimeout(future: ObservableFuture, time: Long, unit: TimeUnit, service: ScheduledExecutorService): ObservableFuture {
        if (future.isDone()) {
            return future
        }
        val timeoutFuture = u81(future)
        val timeoutTask = tj0(timeoutFuture, 15)
        // The scheduled handle is stored in y0 before the listener is added, so it is already set
        // even if the input completes right after this line.
        timeoutFuture.y0 = service.schedule(timeoutTask, time, unit)
        future.addListener(timeoutTask, b81.INSTANCE)
        return timeoutFuture
    }

    @JvmStatic
    @Throws(ExecutionException::class)
    fun getDoneFuture(future: Future<*>): Any? {
        // Precondition: the future must already be done. If it is not, an IllegalStateException
        // with a lenientFormat message is thrown and nothing waits. An ExecutionException raised
        // while reading the result passes to the caller, as declared.
        if (!future.isDone) {
            throw IllegalStateException(lenientFormat("Future was expected to be done: %s", future))
        }
        return FutureWaits.getUninterruptibly(future)
    }

    /**
     * Converts an ExecutionException from the read: a cause that is an Error becomes c81, and any
     * other cause, including a null one, becomes UncheckedExecutionFailure. Other exceptions from
     * the read pass through unchanged.
     */
    @JvmStatic
    fun getUnchecked(future: ObservableFuture): Any? {
        try {
            return FutureWaits.getUninterruptibly(future)
        } catch (e: ExecutionException) {
            val cause = e.cause
            if (cause is Error) {
                throw c81(cause)
            }
            throw UncheckedExecutionFailure(cause)
        }
    }

    /**
     * Registers a single iu0 listener built from the future and the callback, and runs it on the
     * executor exactly as given, without the wrapper the transform helpers apply. Nothing is
     * returned, so the callback is the only way a result is delivered.
     */
    @JvmStatic
    fun addCallback(future: ObservableFuture, callback: h81, executor: Executor) {
        future.addListener(iu0(11, future, callback), executor)
    }

    /**
     * Shows one clickable card for a SuggestionSettingType. The enum ordinal picks an icon and two
     * string resources, the screen size sets the label width and the card height, and a click runs
     * a MultiActionCallback built from onClick and type. Bit 0 of defaults marks type as static in
     * the dirty word. Bit 1 marks onClick as defaulted, which replaces it with null before use.
     */
    @JvmStatic
    fun ShareTypeMessageBar(type: SuggestionSettingType, onClick: UnaryAction?, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl = composer as ComposerImpl
        // This key pairs with the endRestartGroup near the end, and every path, including the
        // skip, reaches that call before returning.
        composerImpl.startRestartGroup(-775822153)
        var dirty: Int
        // Each argument owns a three-bit slot in dirty: 0xe for type and 0x70 for onClick. A slot
        // the caller already filled in changed is kept as it is. An empty slot is set to 4 or 32
        // when the composer saw a new value and to 2 or 16 when it did not, and a defaulted
        // argument gets 6 or 0x30.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.changed(type)) 4 else 2)
        } else {
            dirty = changed
        }
        val onClickDefault = defaults and 2
        var currentOnClick: UnaryAction?
        if (onClickDefault != 0) {
            dirty = dirty or 0x30
            currentOnClick = onClick
        } else if ((changed and 0x70) == 0) {
            currentOnClick = onClick
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
        } else {
            currentOnClick = onClick
        }
        // Mask 0x5b tests bit 0 and two bits of each slot. The result 18 (2 + 16) means both slots
        // read unchanged or static and no force bit is set, so when skipping is allowed the body
        // is skipped and the previous output stays.
        if ((dirty and 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            if (onClickDefault != 0) {
                currentOnClick = null
            }
            val localContext: ProvidableCompositionLocal = AndroidLocals.LocalContext
            // The label width is one twelfth, and the card's maximum height one ninth, of the
            // screen sizes that CommonUtilsKt reports for the current LocalContext; a 360-unit
            // width gives 30. Both are recomputed on every pass that is not skipped.
            val labelWidth: Float = (CommonUtilsKt.screenWidthDp(composerImpl.consume(localContext) as Context, composerImpl) / 12).toFloat()
            val cardMaxHeight: Float = (CommonUtilsKt.screenHeightDp(composerImpl.consume(localContext) as Context, composerImpl) / 9).toFloat()
            // Each of the three remembered values below is stored without keys. It is derived from
            // type.ordinal only on the first composition at this position, and later passes reuse
            // the stored value.
            composerImpl.startReplaceableGroup(-492369756)
            var iconRemembered = composerImpl.rememberedValue()
            val empty: EmptyMarker = ComposerEmpty.EMPTY
            if (iconRemembered === empty) {
                // Ordinal 0 maps to sharing_content, 1 to customer_review, 2 to rating, and any
                // higher ordinal to ic_web. The same 0/1/2/other split selects the title and
                // detail resources below.
                val ordinal = type.ordinal
                iconRemembered = if (ordinal != 0)
                    (if (ordinal != 1) (if (ordinal != 2) R.drawable.ic_web else R.drawable.rating)
                    else R.drawable.customer_review) else R.drawable.sharing_content
                composerImpl.updateRememberedValue(iconRemembered)
            }
            composerImpl.end(false)
            // rememberedValue returns an untyped object, so the stored resource id is unwrapped
            // through Number.
            val iconRes = (iconRemembered as Number).toInt()
            composerImpl.startReplaceableGroup(-492369756)
            var titleRemembered = composerImpl.rememberedValue()
            if (titleRemembered === empty) {
                val ordinal = type.ordinal
                titleRemembered = if (ordinal != 0)
                    (if (ordinal != 1) (if (ordinal != 2) R.string.web_version else R.string.rating) else R.string.review)
                else R.string.sharing
                composerImpl.updateRememberedValue(titleRemembered)
            }
            composerImpl.end(false)
            val titleRes = (titleRemembered as Number).toInt()
            composerImpl.startReplaceableGroup(-492369756)
            var detailRemembered = composerImpl.rememberedValue()
            if (detailRemembered === empty) {
                val ordinal = type.ordinal
                detailRemembered = if (ordinal != 0)
                    (if (ordinal != 1) (if (ordinal != 2) R.string.web_version_detail else R.string.rating_detail)
                    else R.string.review_detail) else R.string.sharing_detail
                composerImpl.updateRememberedValue(detailRemembered)
            }
            composerImpl.end(false)
            val detailRes = (detailRemembered as Number).toInt()
            // The shape and background colour are read from the theme on each pass, while the
            // elevation stays a fixed 2f.
            val cardShape: Shape = ShapesLocal.current(composerImpl).cardShape
            val elevation = 2f
            val cardBackground: Long = AppTheme.colors(composerImpl).cardBackground()
            val cardModifier: Modifier = SharedFunctions.decorated(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.g(ModifierCompanion.INSTANCE),
                    0.0f, cardMaxHeight, 1), null)
            // The click action is keyed on both onClick and type, so a new MultiActionCallback is
            // stored when either one differs from the last composition. Otherwise the card
            // receives the same lambda instance as before.
            composerImpl.startReplaceableGroup(511388516)
            val keysChanged = composerImpl.changed(currentOnClick) or composerImpl.changed(type)
            var clickAction = composerImpl.rememberedValue()
            if (keysChanged || clickAction === empty) {
                clickAction = MultiActionCallback(4, currentOnClick, type)
                composerImpl.updateRememberedValue(clickAction)
            }
            composerImpl.end(false)
            // The content lambda is wrapped by StateFactories.composableLambda under a fixed key
            // and carries the label width and the three resource ids into CardLabelContent. The
            // border is built from width 1f and the theme's cardBorder colour.
            CardComposables.card(androidx.compose.foundation.a_2.m(cardModifier, clickAction as Action), cardShape, cardBackground,
                    androidx.compose.foundation.a_2.a(1f, AppTheme.colors(composerImpl).cardBorder()), elevation,
                    StateFactories.composableLambda(composerImpl, -1771351910, CardLabelContent(labelWidth, iconRes, titleRes, detailRes)), composerImpl, 1769472, 8)
        }
        // When endRestartGroup returns a scope, the RestartCall stored in it re-invokes this
        // composable with type, the onClick in use, changed and defaults.
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = RestartCall(type, currentOnClick, changed, defaults, 8)
        }
    }

    /**
     * Lays out content and a message bar inside one box node that is drawn with a background
     * colour, after resolving the optional arguments. defaults has one bit per parameter, from bit
     * 0 (modifier) to bit 0x10000 (content). dirty holds ten three-bit slots, modifier through
     * successContent, and dirty1 holds seven, errorContainer through content. The resolved values,
     * not the raw arguments, go to AnimatedMessageBar and into the restart lambda.
     */
    @JvmStatic
    fun ContentWithMessageBar(modifier: Modifier?, messageBarState: MessageBarState, position: MessageBarPosition?, visibilityMillis: Long,
            toggle: Boolean, successIcon: ImageVector?, errorIcon: ImageVector?, backgroundColor: Long, successContainerColor: Long,
            successContentColor: Long, errorContainerColor: Long, errorContentColor: Long, enterAnimation: EnterTransition?,
            exitAnimation: ExitTransition?, verticalPadding: Float, horizontalPadding: Float, content: BinaryAction, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) {
        var duration = visibilityMillis
        var currentToggle = toggle
        var currentBackground = backgroundColor
        var currentSuccessContainer = successContainerColor
        var currentSuccessContent = successContentColor
        var currentErrorContainer = errorContainerColor
        var currentErrorContent = errorContentColor
        var currentVerticalPadding = verticalPadding
        var currentHorizontalPadding = horizontalPadding
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1160032385)
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // messageBarState has no default value; bit 1 of defaults only marks its slot as static
        // with 0x30.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(messageBarState)) 32 else 16)
        }
        val positionDefault = defaults and 4
        if (positionDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(position)) 256 else 128)
        }
        val durationDefault = defaults and 8
        if (durationDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(duration)) 2048 else 1024)
        }
        val toggleDefault = defaults and 0x10
        val changedFloatFlag = 16384
        if (toggleDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentToggle)) 16384 else 8192)
        }
        // successIcon, errorIcon and background always fill their slots. A defaulted one is
        // reported as unchanged (65536, 524288, 4194304) because its value is only computed
        // further down.
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changed(successIcon)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && composerImpl.changed(errorIcon)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(currentBackground)) 8388608 else 4194304)
        }
        val successContainerDefault = defaults and 0x100
        if (successContainerDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentSuccessContainer)) 67108864 else 33554432)
        }
        val successContentDefault = defaults and 0x200
        if (successContentDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentSuccessContent)) 536870912 else 268435456)
        }
        var dirty1: Int
        if ((changed1 and 0xe) == 0) {
            dirty1 = (if ((defaults and 0x400) == 0 && composerImpl.changed(currentErrorContainer)) 4 else 2) or changed1
        } else {
            dirty1 = changed1
        }
        val errorContentDefault = defaults and 0x800
        if (errorContentDefault != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(currentErrorContent)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x1000) == 0 && composerImpl.changed(enterAnimation)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composerImpl.changed(exitAnimation)) 2048 else 1024)
        }
        val verticalPaddingDefault = defaults and 0x4000
        if (verticalPaddingDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            // changedFloatFlag holds 16384, the changed mark for slot 4 of dirty1; 8192 is the
            // unchanged mark for the same slot.
            dirty1 = dirty1 or (if (!composerImpl.changed(currentVerticalPadding)) 8192 else changedFloatFlag)
        }
        val horizontalPaddingDefault = defaults and 0x8000
        if (horizontalPaddingDefault != 0) {
            dirty1 = dirty1 or 0x30000
        } else if ((changed1 and 0x70000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(currentHorizontalPadding)) 131072 else 65536)
        }
        var contentFlag: Int
        if ((defaults and 0x10000) != 0) {
            contentFlag = 1572864
            dirty1 = dirty1 or contentFlag
        } else if ((changed1 and 0x380000) == 0) {
            contentFlag = if (composerImpl.changedInstance(content)) 1048576 else 524288
            dirty1 = dirty1 or contentFlag
        }
        val resolvedModifier: Modifier?
        val resolvedPosition: MessageBarPosition?
        val resolvedSuccessIcon: ImageVector?
        val resolvedErrorIcon: ImageVector?
        val resolvedEnter: EnterTransition?
        val resolvedExit: ExitTransition?
        if ((dirty and 0x5b6db6db) == 306783378 && (0x2db6db and dirty1) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
            // Even when skipping, the raw arguments are assigned to the resolved names, because
            // the restart lambda below captures them.
            resolvedModifier = modifier
            resolvedPosition = position
            resolvedSuccessIcon = successIcon
            resolvedErrorIcon = errorIcon
            resolvedEnter = enterAnimation
            resolvedExit = exitAnimation
        } else {
            // Defaults are resolved between startDefaults and endDefaults so the composer can tell
            // whether a later pass may reuse them.
            composerImpl.startDefaults()
            // Bit 0 of changed set while defaults are still valid means the values passed in were
            // already resolved on an earlier pass. In that case the defaults are not recomputed,
            // and the slots of arguments with computed defaults are cleared to uncertain.
            if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
                if ((defaults and 0x400) != 0) {
                    dirty1 = dirty1 and 0xe.inv()
                }
                if ((defaults and 0x1000) != 0) {
                    dirty1 = dirty1 and 0x380.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                resolvedModifier = modifier
                resolvedPosition = position
                resolvedSuccessIcon = successIcon
                resolvedErrorIcon = errorIcon
                resolvedEnter = enterAnimation
                resolvedExit = exitAnimation
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = ModifierCompanion.INSTANCE
                } else {
                    resolvedModifier = modifier
                }
                if (positionDefault != 0) {
                    resolvedPosition = MessageBarPosition.TOP
                } else {
                    resolvedPosition = position
                }
                // The fixed defaults are 3000 ms of visibility, toggle off, brand colour for the
                // success container, white for both content colours, and 12f for both paddings.
                duration = if (durationDefault != 0) 3000L else duration
                currentToggle = if (toggleDefault != 0) false else currentToggle
                if ((defaults and 0x20) != 0) {
                    resolvedSuccessIcon = SuccessIcon.image()
                    dirty = dirty and 0x70000.inv()
                } else {
                    resolvedSuccessIcon = successIcon
                }
                if ((defaults and 0x40) != 0) {
                    resolvedErrorIcon = ErrorIcon.image()
                    dirty = dirty and 0x380000.inv()
                } else {
                    resolvedErrorIcon = errorIcon
                }
                if ((defaults and 0x80) != 0) {
                    // The background and error container defaults come from ColorSchemeLocal on
                    // this pass, so they follow the current theme; their slots are cleared because
                    // the caller never compared these values.
                    currentBackground = (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).background()
                    dirty = dirty and 0x1c00000.inv()
                }
                currentSuccessContainer = if (successContainerDefault != 0) ColorPalette.brand else currentSuccessContainer
                currentSuccessContent = if (successContentDefault != 0) ColorValue.WHITE else currentSuccessContent
                if ((defaults and 0x400) != 0) {
                    currentErrorContainer = (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).error()
                    dirty1 = dirty1 and 0xe.inv()
                }
                currentErrorContent = if (errorContentDefault != 0) ColorValue.WHITE else currentErrorContent
                if ((defaults and 0x1000) != 0) {
                    // The default enter and exit transitions use a 300 ms tween and choose the top
                    // or bottom variant from resolvedPosition, so they depend on the position
                    // resolved just above.
                    resolvedEnter = androidx.compose.animation.b_2.c(AnimationSpecs.tween(300, 0, null, 6),
                            if (resolvedPosition == MessageBarPosition.TOP) MiscHelpers.VERTICAL_TOP else MiscHelpers.VERTICAL_BOTTOM, 12)
                    dirty1 = dirty1 and 0x380.inv()
                } else {
                    resolvedEnter = enterAnimation
                }
                if ((defaults and 0x2000) != 0) {
                    resolvedExit = androidx.compose.animation.b_2.g(AnimationSpecs.tween(300, 0, null, 6),
                            if (resolvedPosition == MessageBarPosition.TOP) MiscHelpers.VERTICAL_TOP else MiscHelpers.VERTICAL_BOTTOM, 12)
                    dirty1 = dirty1 and 0x1c00.inv()
                } else {
                    resolvedExit = exitAnimation
                }
                currentVerticalPadding = if (verticalPaddingDefault != 0) 12f else currentVerticalPadding
                currentHorizontalPadding = if (horizontalPaddingDefault != 0) 12f else currentHorizontalPadding
            }
            composerImpl.endDefaults()
            // The box modifier starts from resolvedModifier, and currentBackground is applied to
            // it through a_2.f.
            val boxModifier: Modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.e(resolvedModifier), currentBackground)
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy: MeasurePolicy = BoxLayout.measurePolicy(MiscHelpers.BOX_TOP_START, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory: NodeFactory = NodeOps.CONSTRUCTOR
            val materializer: MaterializerLambda = androidx.compose.ui.layout.a_2.k(boxModifier)
            // A node can only be emitted through an Applier. Otherwise
            // ComposeHelper.invalidApplier is called and a NullPointerException ends the
            // composition.
            if (composerImpl.applier !is Applier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            // On the first composition (inserting) a fresh node is made with NodeOps.CONSTRUCTOR.
            // On later passes the existing node is reused, and only the setters below update it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.update(composerImpl, boxPolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeHelper.update(composerImpl, localMap, NodeOps.SET_RESOLVED_LOCALS)
            val setKeyHash: NodeSetter = NodeOps.SET_COMPOSITE_KEY_HASH
            // The composite key hash is written only when inserting or when the stored hash
            // differs, which avoids a node update on every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Content is emitted first and the message bar second, so the bar is the later child
            // of the same box. Content receives bits 18..20 of dirty1 shifted down into its own
            // first slot.
            content.invoke(composerImpl, (dirty1 shr 18) and 0xe)
            val dirtyShr3 = dirty shr 3
            val dirtyShr6 = dirty shr 6
            val dirtyShr9 = dirty shr 9
            val dirty1Shl21 = dirty1 shl 21
            val dirty1Shr9 = dirty1 shr 9
            // Flags are remapped to AnimatedMessageBar's parameter order. messageBarState,
            // position and duration move 0x70, 0x380 and 0x1c00 right by 3; both icons move right
            // by 6; both success colours move right by 9. errorContainer, errorContent and enter
            // move from dirty1 left by 21 into the top three slots. The second word takes exit and
            // both paddings from dirty1 >> 9, and toggle's 0xe000 >> 3 lands at 0x1c00. Background
            // has no slot there. The !! calls need non-null values for every argument whose
            // default bit is clear.
            AnimatedMessageBar(messageBarState, resolvedPosition!!, duration, resolvedSuccessIcon!!, resolvedErrorIcon!!, currentSuccessContainer,
                    currentSuccessContent, currentErrorContainer, currentErrorContent, resolvedEnter!!, resolvedExit!!, currentVerticalPadding,
                    currentHorizontalPadding, currentToggle, composerImpl,
                    (dirtyShr3 and 0xe) or (dirtyShr3 and 0x70) or (dirtyShr3 and 0x380) or (dirtyShr6 and 0x1c00) or (dirtyShr6 and 0xe000)
                    or (dirtyShr9 and 0x70000) or (dirtyShr9 and 0x380000) or (0x1c00000 and dirty1Shl21) or (0xe000000 and dirty1Shl21)
                    or (dirty1Shl21 and 0x70000000),
                    (dirty1Shr9 and 0x380) or ((dirty1Shr9 and 0xe) or (dirty1Shr9 and 0x70)) or (dirtyShr3 and 0x1c00))
            // Closes the groups opened for the box node; this must run before endRestartGroup.
            GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda stores the resolved values, including defaults computed on this
            // pass, together with the original changed and defaults words.
            scope.updateBlock = MessageBarHostRestart(resolvedModifier, messageBarState, resolvedPosition, duration, currentToggle, resolvedSuccessIcon,
                    resolvedErrorIcon, currentBackground, currentSuccessContainer, currentSuccessContent, currentErrorContainer, currentErrorContent,
                    resolvedEnter, resolvedExit, currentVerticalPadding, currentHorizontalPadding, content, changed, changed1, defaults)
        }
    }

    /**
     * Draws a circular score gauge. A remembered int state holds the value clamped to the maximum,
     * and a remembered float state, starting at 0, is handed to ProgressAnimator. Animated states
     * derive the sweep angle, the displayed number and two colours that switch to the theme's
     * error colour at or below the threshold. A CanvasBehindDrawer draws the track and the arc
     * around a centred column, which shows either the caller's content or ScoreText. dirty holds
     * ten slots (size to valueColor) and dirty1 holds five (suffix to content).
     */
    @JvmStatic
    fun ScoreIndicator(size: Float, value: Int, maxValue: Int, trackColor: Long, trackStroke: Float, progressColor: Long, progressStroke: Float,
            warningThreshold: Float, valueTextSize: Long, valueColor: Long, valueSuffix: String?, labelText: String?, labelTextSize: Long,
            labelColor: Long, content: BinaryAction?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        var currentSize = size
        var currentValue = value
        var currentMax = maxValue
        var currentTrackColor = trackColor
        var currentTrackStroke = trackStroke
        var currentProgressColor = progressColor
        var currentProgressStroke = progressStroke
        var currentThreshold = warningThreshold
        var currentValueTextSize = valueTextSize
        var currentValueColor = valueColor
        var currentLabelTextSize = labelTextSize
        var currentLabelColor = labelColor
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1873244379)
        val sizeDefault = defaults and 1
        var dirty: Int
        if (sizeDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(currentSize)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val valueDefault = defaults and 2
        if (valueDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentValue)) 32 else 16)
        }
        val maxDefault = defaults and 4
        if (maxDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentMax)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(currentTrackColor)) 2048 else 1024)
        }
        val trackStrokeDefault = defaults and 0x10
        if (trackStrokeDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentTrackStroke)) 16384 else 8192)
        }
        val progressColorDefault = defaults and 0x20
        if (progressColorDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentProgressColor)) 131072 else 65536)
        }
        val progressStrokeDefault = defaults and 0x40
        if (progressStrokeDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentProgressStroke)) 1048576 else 524288)
        }
        val thresholdDefault = defaults and 0x80
        if (thresholdDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentThreshold)) 8388608 else 4194304)
        }
        val valueTextSizeDefault = defaults and 0x100
        if (valueTextSizeDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentValueTextSize)) 67108864 else 33554432)
        }
        val valueColorDefault = defaults and 0x200
        if (valueColorDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x70000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(currentValueColor)) 536870912 else 268435456)
        }
        val suffixDefault = defaults and 0x400
        val suffixDirty: Int
        if (suffixDefault != 0) {
            suffixDirty = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            suffixDirty = changed1 or (if (composerImpl.changed(valueSuffix)) 4 else 2)
        } else {
            suffixDirty = changed1
        }
        var dirty1 = if ((changed1 and 0x70) == 0) suffixDirty or (if ((defaults and 0x800) == 0 && composerImpl.changed(labelText)) 32 else 16) else suffixDirty
        val labelTextSizeDefault = defaults and 0x1000
        if (labelTextSizeDefault != 0) {
            dirty1 = dirty1 or 0x180
        } else if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(currentLabelTextSize)) 256 else 128)
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composerImpl.changed(currentLabelColor)) 2048 else 1024)
        }
        val contentDefault = defaults and 0x4000
        if (contentDefault != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changedInstance(content)) 16384 else 8192)
        }
        val resolvedSuffix: String?
        val resolvedLabel: String?
        val resolvedContent: BinaryAction?
        if ((dirty and 0x5b6db6db) == 306783378 && (0xb6db and dirty1) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
            resolvedSuffix = valueSuffix
            resolvedLabel = labelText
            resolvedContent = content
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((defaults and 0x800) != 0) {
                    dirty1 = dirty1 and 0x70.inv()
                }
                dirty1 = if ((defaults and 0x2000) != 0) dirty1 and 0x1c00.inv() else dirty1
                resolvedSuffix = valueSuffix
                resolvedLabel = labelText
                resolvedContent = content
            } else {
                // Defaults: size 80f, value 0, maximum 100, both strokes 20f, threshold 0.5, both
                // text sizes 14 sp, brand colour for progress and value, onSurface at 10% alpha
                // for the track, onSurfaceVariant for the label colour, the score string resource
                // for the label, a fixed suffix string and no content.
                if (sizeDefault != 0) {
                    currentSize = 80f
                }
                if (valueDefault != 0) {
                    currentValue = 0
                }
                if (maxDefault != 0) {
                    currentMax = 100
                }
                if ((defaults and 8) != 0) {
                    currentTrackColor = ColorValue.copyWithAlpha((composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).onSurface(), 0.1f)
                    dirty = dirty and 0x1c00.inv()
                }
                currentTrackStroke = if (trackStrokeDefault != 0) 20.0f else currentTrackStroke
                if (progressColorDefault != 0) {
                    currentProgressColor = ColorPalette.brand
                }
                if (progressStrokeDefault != 0) {
                    currentProgressStroke = 20.0f
                }
                currentThreshold = if (thresholdDefault != 0) 0.5f else currentThreshold
                if (valueTextSizeDefault != 0) {
                    currentValueTextSize = Dimens.sp(14)
                }
                if (valueColorDefault != 0) {
                    currentValueColor = ColorPalette.brand
                }
                resolvedSuffix = if (suffixDefault != 0) "\ud83c\udf1f" else valueSuffix
                if ((defaults and 0x800) != 0) {
                    resolvedLabel = StringResources.stringResource(R.string.score, composerImpl)
                    dirty1 = dirty1 and 0x70.inv()
                } else {
                    resolvedLabel = labelText
                }
                if (labelTextSizeDefault != 0) {
                    currentLabelTextSize = Dimens.sp(14)
                }
                if ((defaults and 0x2000) != 0) {
                    currentLabelColor = (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).onSurfaceVariant()
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                resolvedContent = if (contentDefault != 0) null else content
            }
            composerImpl.endDefaults()
            composerImpl.startReplaceableGroup(-492369756)
            var displayedRemembered = composerImpl.rememberedValue()
            val empty: EmptyMarker = ComposerEmpty.EMPTY
            // The int state is created with currentMax, but a few lines later the same pass
            // overwrites it with the clamped value.
            if (displayedRemembered === empty) {
                displayedRemembered = StateFactories.mutableIntStateOf(currentMax)
                composerImpl.updateRememberedValue(displayedRemembered)
            }
            composerImpl.end(false)
            val displayedState = displayedRemembered as MutableIntState
            // Only the upper bound is enforced: value 130 with maximum 100 becomes 100, while a
            // negative value passes through unchanged.
            val clampedValue = if (currentValue <= currentMax) currentValue else currentMax
            val displayedIntState = displayedState as SnapshotMutableIntState
            displayedIntState.setIntValue(clampedValue)
            composerImpl.startReplaceableGroup(-492369756)
            var progressRemembered = composerImpl.rememberedValue()
            if (progressRemembered === empty) {
                // The progress state starts at 0 and is created once. This function only reads it,
                // for the sweep angle, and passes it to ProgressAnimator.
                progressRemembered = StringResources.mutableFloatStateOf(0.0f)
                composerImpl.updateRememberedValue(progressRemembered)
            }
            composerImpl.end(false)
            val progressState = progressRemembered as MutableFloatState
            val displayedValue: Int = displayedIntState.intValue()
            composerImpl.startReplaceableGroup(511388516)
            // Both states are remembered without keys, so after the first composition their
            // identities stay the same and the stored animator is reused.
            val keysChanged = composerImpl.changed(progressState) or composerImpl.changed(displayedState)
            var animator = composerImpl.rememberedValue()
            if (keysChanged || animator === empty) {
                animator = ProgressAnimator(displayedState, progressState, null)
                composerImpl.updateRememberedValue(animator)
            }
            composerImpl.end(false)
            // The effect takes the displayed value as its key, together with the stored animator
            // as its block.
            Effects.launchedEffect(displayedValue, animator as BinaryAction, composerImpl)
            // Sweep angle in degrees: the fraction of the maximum times 240
            val sweepState: State = ValueAnimations.animateFloatAsState(((progressState as SnapshotMutableFloatState).floatValue() / currentMax * 100 * 2.4).toFloat(),
                    AnimationSpecs.tween(1000, 0, null, 6), "", null, composerImpl, 3120, 20)
            // The shown number animates toward the clamped value over 1000 ms instead of jumping
            // to it.
            val animatedValue: State = ValueAnimations.animateIntAsState(displayedIntState.intValue(), AnimationSpecs.tween(1000, 0, null, 6), "", null, composerImpl, 8)
            composerImpl.startReplaceableGroup(-304238299)
            // The division uses at least 1, so a maximum of 0 or 1 divides by 1. Example: 40 out
            // of 100 gives 0.4, which is at or below the default 0.5, so the text takes the error
            // colour, while 60 keeps currentValueColor. The test uses the clamped value, not the
            // animated progress.
            val targetValueColor: Long = if (displayedIntState.intValue().toFloat() / (if (1 < currentMax) currentMax else 1) <= currentThreshold)
                (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).error() else currentValueColor
            composerImpl.end(false)
            val valueColorState: State = ColorAnimations.animateColorAsState(targetValueColor, AnimationSpecs.tween(1000, 0, null, 6), "", composerImpl, 432, 8)
            composerImpl.startReplaceableGroup(-304237984)
            // Same threshold test as above, choosing between the error colour and
            // currentProgressColor for the arc; this colour also animates over 1000 ms.
            val targetProgressColor: Long = if (displayedIntState.intValue().toFloat() / (if (1 < currentMax) currentMax else 1) <= currentThreshold)
                (composerImpl.consume(ColorSchemeLocal.LOCAL) as ColorScheme).error() else currentProgressColor
            composerImpl.end(false)
            val progressColorState: State = ColorAnimations.animateColorAsState(targetProgressColor, AnimationSpecs.tween(1000, 0, null, 6), "", composerImpl, 432, 8)
            val sizedModifier: Modifier = androidx.compose.foundation.layout.d_2.o(ModifierCompanion.INSTANCE, currentSize)
            // The drawer is keyed on these five values, with the track colour boxed as ColorValue
            // so that changed can compare it. Any difference stores a new CanvasBehindDrawer.
            val drawKeys = arrayOf<Any?>(ColorValue(currentTrackColor), currentTrackStroke, sweepState, progressColorState, currentProgressStroke)
            composerImpl.startReplaceableGroup(-568225417)
            var drawKeysChanged = false
            for (index in 0 until 5) {
                drawKeysChanged = drawKeysChanged or composerImpl.changed(drawKeys[index])
            }
            var drawer = composerImpl.rememberedValue()
            if (drawKeysChanged || drawer === ComposerEmpty.EMPTY) {
                drawer = CanvasBehindDrawer(currentTrackColor, currentTrackStroke, currentProgressStroke, sweepState, progressColorState)
                composerImpl.updateRememberedValue(drawer)
            }
            composerImpl.end(false)
            val drawModifier: Modifier = androidx.compose.ui.draw.a_2.d(sizedModifier, drawer as UnaryAction)
            val columnPolicy: MeasurePolicy = ColumnAndText.columnPolicyInGroup(composerImpl, -483455358, Arrangements.CENTER, MiscHelpers.CENTER_HORIZONTALLY,
                    composerImpl, -1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory: NodeFactory = NodeOps.CONSTRUCTOR
            val materializer: MaterializerLambda = androidx.compose.ui.layout.a_2.k(drawModifier)
            if (composerImpl.applier !is Applier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.update(composerImpl, columnPolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeHelper.update(composerImpl, localMap, NodeOps.SET_RESOLVED_LOCALS)
            val setKeyHash: NodeSetter = NodeOps.SET_COMPOSITE_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Each branch has its own replaceable group key, which keeps the slot positions of
            // content and ScoreText apart when the caller switches between them.
            if (resolvedContent != null) {
                composerImpl.startReplaceableGroup(-2093820870)
                resolvedContent.invoke(composerImpl, (dirty1 shr 12) and 0xe)
            } else {
                composerImpl.startReplaceableGroup(-2093820825)
                // The animated number and colour are read here, so ScoreText receives in-between
                // values while the tweens run rather than the targets.
                val shownValue = (animatedValue.getValue() as Number).toInt()
                val shownColor = (valueColorState.getValue() as ColorValue).value
                val dirty1Shl9 = dirty1 shl 9
                // Flags are remapped into ScoreText: valueTextSize 0xe000000 >> 21 gives 0x70,
                // suffix 0xe << 9 gives 0x1c00, label 0x70 << 9 gives 0xe000, labelColor 0x1c00 <<
                // 6 gives 0x70000, and labelTextSize 0x380 << 12 gives 0x380000. The value and
                // valueColor slots stay 0 because animated values are passed for them.
                ScoreText(shownValue, currentValueTextSize, shownColor, resolvedSuffix!!, resolvedLabel!!, currentLabelColor, currentLabelTextSize, composerImpl,
                        ((dirty shr 21) and 0x70) or (dirty1Shl9 and 0x1c00) or (dirty1Shl9 and 0xe000) or ((dirty1 shl 6) and 0x70000)
                        or ((dirty1 shl 12) and 0x380000))
            }
            GroupHelpers.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the resolved values, so a restart keeps the defaults
            // computed on this pass, such as the label string.
            scope.updateBlock = IndicatorContent(currentSize, currentValue, currentMax, currentTrackColor, currentTrackStroke, currentProgressColor,
                    currentProgressStroke, currentThreshold, currentValueTextSize, currentValueColor, resolvedSuffix, resolvedLabel,
                    currentLabelTextSize, currentLabelColor, resolvedContent, changed, changed1, defaults)
        }
    }

    /**
     * Emits two text calls in a fixed order, smallText first and then the number with its suffix.
     * Seven three-bit slots in dirty follow the parameter order: value, valueTextSize, valueColor,
     * bigTextSuffix, smallText, smallTextColor, smallTextSize.
     */
    @JvmStatic
    fun ScoreText(value: Int, valueTextSize: Long, valueColor: Long, bigTextSuffix: String, smallText: String, smallTextColor: Long,
            smallTextSize: Long, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-99386550)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(valueTextSize)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(valueColor)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(bigTextSuffix)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(smallText)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(smallTextColor)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(smallTextSize)) 1048576 else 524288)
        }
        // 599186 (0x92492) under mask 0x2db6db means all seven slots read unchanged or static.
        if ((0x2db6db and dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val smallTextAlign = TextAlign(3)
            val dirtyShr9 = dirty shr 9
            // Flags for the label: smallText 0xe000 >> 12 gives 0xe, smallTextColor 0x70000 >> 9
            // gives 0x380, and smallTextSize 0x380000 >> 9 gives 0x1c00. These match the text,
            // colour and size slots of text.
            TextComposables.text(smallText, null, smallTextColor, smallTextSize, null, null, null, 0L, null, smallTextAlign, 0L, 0, false, 0, 0, null, null,
                    composerImpl, ((dirty shr 12) and 0xe) or (dirtyShr9 and 0x380) or (dirtyShr9 and 0x1c00), 0, 130546)
            // The text string is derived, so its slot stays 0. 0x30000 marks the
            // FontWeights.STRONG argument as static, valueColor keeps its 0x380 slot, and
            // valueTextSize 0x70 << 6 moves to 0x1c00.
            TextComposables.text(ColumnAndText.prefixNumber(value, StringOps.sliceTo(2, bigTextSuffix)), null, valueColor, valueTextSize, null,
                    FontWeights.STRONG, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    0x30000 or (dirty and 0x380) or ((dirty shl 6) and 0x1c00), 0, 130514)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IndicatorRowContent(value, valueTextSize, valueColor, bigTextSuffix, smallText, smallTextColor, smallTextSize, changed)
        }
    }

    /**
     * Renders one bar row. The container colour, icon and content colour come from the error set
     * whenever errorMessage is non-null, and from the success set otherwise. The text prefers
     * successMessage, then errorMessage, then "Unknown", so if both messages are non-null the row
     * shows error colours and the error icon with the success text. Ten slots in dirty follow the
     * parameter order.
     */
    @JvmStatic
    fun MessageBarRow(successMessage: String?, errorMessage: String?, successIcon: ImageVector, errorIcon: ImageVector, successContainerColor: Long,
            successContentColor: Long, errorContainerColor: Long, errorContentColor: Long, verticalPadding: Float, horizontalPadding: Float,
            composer: Composer, changed: Int) {
        val successText = successMessage
        val errorText = errorMessage
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(2123729464)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(successMessage)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorMessage)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(successIcon)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorIcon)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(successContainerColor)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(successContentColor)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorContainerColor)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorContentColor)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(verticalPadding)) 67108864 else 33554432)
        }
        // The horizontalPadding slot is merged inside the condition itself, just before the
        // all-unchanged test against 306783378.
        if (((if ((0x70000000 and changed) == 0) dirty or (if (composerImpl.changed(horizontalPadding)) 536870912 else 268435456) else dirty)
                and 0x5b6db6db) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val companion: ModifierCompanion = ModifierCompanion.INSTANCE
            // The container colour depends only on whether errorMessage is null, not on its
            // content, so an empty error string still selects the error colours.
            val rowModifier: Modifier = androidx.compose.animation.a_2.a(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.layout.a_2.v(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.g(companion),
                    if (errorMessage != null) errorContainerColor else successContainerColor), 0.0f, verticalPadding, 1),
                    horizontalPadding, 0.0f, 2), null, 3)
            val centerVertically: VerticalAlignment = MiscHelpers.CENTER_VERTICALLY
            val rowPolicy: MeasurePolicy = LayoutAndText.rowPolicyInGroup(composerImpl, 693286680, Arrangements.SPACE_BETWEEN, centerVertically,
                    composerImpl, -1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory: NodeFactory = NodeOps.CONSTRUCTOR
            val materializer: MaterializerLambda = androidx.compose.ui.layout.a_2.k(rowModifier)
            // validApplier is computed once and checked again for the inner node, because both
            // nodes go through the same composer.
            val validApplier = composerImpl.applier is Applier
            if (!validApplier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeOps.SET_MEASURE_POLICY
            ComposeHelper.update(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals: NodeSetter = NodeOps.SET_RESOLVED_LOCALS
            ComposeHelper.update(composerImpl, localMap, setLocals)
            val setKeyHash: NodeSetter = NodeOps.SET_COMPOSITE_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // With the constant 4f, the positive check cannot fail and the Float.MAX_VALUE cap
            // leaves the weight at 4f; true is passed to LayoutWeightElement as its second
            // argument.
            val weight = 4.0f
            if ((if (4.0f > 0.0) 1 else 0) == 0) {
                val message = StringJoins.joinWithFloat("invalid weight ", 4.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val element = LayoutWeightElement(if (4.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            // The inner row carries the weight element, arranges its children from the start edge
            // and centres them vertically; it holds the icon, the item built from 12f, and the
            // text.
            composerImpl.startReplaceableGroup(693286680)
            val innerPolicy: MeasurePolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val innerMaterializer: MaterializerLambda = androidx.compose.ui.layout.a_2.k(element)
            if (!validApplier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.update(composerImpl, innerPolicy, setMeasurePolicy)
            ComposeHelper.update(composerImpl, innerLocalMap, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                GroupHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            GroupHelpers.applyMaterializer(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The icon and the text colour switch together on errorMessage being non-null, and the
            // icon's content description is the fixed "Message Bar Icon".
            IconView.icon(if (errorMessage != null) errorIcon else successIcon, "Message Bar Icon", null,
                    if (errorMessage != null) errorContentColor else successContentColor, composerImpl, 48, 4)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.s(companion, 12f), composerImpl)
            // The font size is read from the body style of TypographyLocals on each pass.
            TextComposables.text(if (successMessage == null) (if (errorMessage == null) "Unknown" else errorText) else successText, null,
                    if (errorMessage != null) errorContentColor else successContentColor,
                    (composerImpl.consume(TypographyLocals.LOCAL) as Typography).body.spanStyle.fontSize, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composerImpl, 0, 3120, 120818)
            // The first call closes the inner row node and the second closes the outer one.
            GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
            GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = MessageBarRowRestart(successMessage, errorMessage, successIcon, errorIcon, successContainerColor, successContentColor,
                    errorContainerColor, errorContentColor, verticalPadding, horizontalPadding, changed)
        }
    }

    /**
     * Shows the bar in an animated visibility block inside a column that is aligned to the top or
     * the bottom. A remembered boolean state, false at first, gates visibility. A TimedCallback
     * built from visibilityMillis and that state is the body of a disposable effect keyed on the
     * trigger value of messageBarState. The bar shows only while that state is true and either the
     * error or the success value is non-null. dirtyFull covers the ten arguments from
     * messageBarState to enterAnimation, and dirty1 covers the next three.
     */
    @JvmStatic
    fun AnimatedMessageBar(messageBarState: MessageBarState, position: MessageBarPosition, visibilityMillis: Long, successIcon: ImageVector,
            errorIcon: ImageVector, successContainerColor: Long, successContentColor: Long, errorContainerColor: Long, errorContentColor: Long,
            enterAnimation: EnterTransition, exitAnimation: ExitTransition, verticalPadding: Float, horizontalPadding: Float, toggle: Boolean,
            composer: Composer, changed: Int, changed1: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1914991875)
        val unchangedFlag = 2
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(messageBarState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(position)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(visibilityMillis)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(successIcon)) 2048 else 1024)
        }
        if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorIcon)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(successContainerColor)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composerImpl.changed(successContentColor)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorContainerColor)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(errorContentColor)) 67108864 else 33554432)
        }
        val dirtyFull = if ((changed and 0x70000000) == 0) dirty or (if (composerImpl.changed(enterAnimation)) 536870912 else 268435456) else dirty
        var dirty1: Int
        if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composerImpl.changed(exitAnimation)) 4 else unchangedFlag)
        } else {
            dirty1 = changed1
        }
        if ((changed1 and 0x70) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(verticalPadding)) 32 else 16)
        }
        if ((changed1 and 0x380) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(horizontalPadding)) 256 else 128)
        }
        // Mask 0x2db with 146 (2 + 16 + 128) tests the three slots of dirty1.
        if ((dirtyFull and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(-492369756)
            var visibleRemembered = composerImpl.rememberedValue()
            val empty: EmptyMarker = ComposerEmpty.EMPTY
            if (visibleRemembered === empty) {
                visibleRemembered = kotlin.jvm.internal.k_2.t(false)
                composerImpl.updateRememberedValue(visibleRemembered)
            }
            composerImpl.end(false)
            val visibleState: State = visibleRemembered as MutableState
            val errorState: ObservableState = messageBarState.error
            // The error is read as an Exception, and its message, which may be null, is what goes
            // into errorText; the success value is read as a String.
            val error: Throwable? = errorState.getValue() as Exception?
            val errorText: MutableState = kotlin.jvm.internal.k_2.w(error?.message, composerImpl)
            val successState: ObservableState = messageBarState.successMessage
            val successText: MutableState = kotlin.jvm.internal.k_2.w(successState.getValue() as String?, composerImpl)
            // trigger serves only as the key of the effect below; its boolean value is not
            // otherwise used.
            val trigger: Boolean = messageBarState.trigger.getValue() as Boolean
            val durationKey: Any = visibilityMillis
            composerImpl.startReplaceableGroup(511388516)
            // The callback is rebuilt when the visible state object or the duration changes. Since
            // it is a stored value, the effect below depends on the trigger key for restarting.
            val keysChanged = composerImpl.changed(visibleState) or composerImpl.changed(durationKey)
            var hideCallback = composerImpl.rememberedValue()
            if (keysChanged || hideCallback === empty) {
                hideCallback = TimedCallback(visibilityMillis, visibleState, 7)
                composerImpl.updateRememberedValue(hideCallback)
            }
            composerImpl.end(false)
            Effects.disposableEffect(trigger, hideCallback as UnaryAction, composerImpl)
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
            // TOP puts the bar at the top of the column, and any other position puts it at the
            // bottom.
            val arrangement: VerticalArrangement = if (position == MessageBarPosition.TOP) Arrangements.TOP else Arrangements.BOTTOM
            composerImpl.startReplaceableGroup(-483455358)
            val columnPolicy: MeasurePolicy = ColumnLayout.measurePolicy(arrangement, MiscHelpers.HORIZONTAL_START, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val nodeFactory: NodeFactory = NodeOps.CONSTRUCTOR
            val materializer: MaterializerLambda = androidx.compose.ui.layout.a_2.k(fillMaxSize)
            if (composerImpl.applier !is Applier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.update(composerImpl, columnPolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeHelper.update(composerImpl, localMap, NodeOps.SET_RESOLVED_LOCALS)
            val setKeyHash: NodeSetter = NodeOps.SET_COMPOSITE_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            GroupHelpers.applyMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Visibility is recomputed from live state on each pass: an error or a success value
            // must be present, and visibleState must be true. The content lambda receives both
            // flag words and the two text states. Flags: enterAnimation 0x70000000 >> 18 gives
            // 0x1c00 and exitAnimation 0xe << 12 gives 0xe000, and 0x180006 marks the column scope
            // and content arguments as static.
            AnimatedVisibilityComposables.animatedVisibility(ColumnScopeInstance.INSTANCE,
                    (errorState.getValue() as Exception?) != null && visibleState.getValue() as Boolean
                    || (successState.getValue() as String?) != null && visibleState.getValue() as Boolean, null, enterAnimation, exitAnimation, null,
                    StateFactories.composableLambda(composerImpl, 2034036945, MessageBarContent(successIcon, errorIcon, successContainerColor,
                            successContentColor, errorContainerColor, errorContentColor, verticalPadding, horizontalPadding, dirtyFull, dirty1,
                            successText, errorText)),
                    composerImpl, ((dirtyFull shr 18) and 0x1c00) or 0x180006 or ((dirty1 shl 12) and 0xe000), 18)
            GroupHelpers.endNodeGroups(composerImpl, false, true, false, false)
        }
        val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda passes the raw arguments back unchanged, toggle included.
            scope.updateBlock = MessageBarContentRestart(messageBarState, position, visibilityMillis, successIcon, errorIcon, successContainerColor,
                    successContentColor, errorContainerColor, errorContentColor, enterAnimation, exitAnimation, verticalPadding, horizontalPadding,
                    toggle, changed, changed1)
        }
    }

    /**
     * Throws IllegalArgumentException when condition is false. A null message becomes the text
     * "null" through toString rather than an exception with no message.
     */
    @JvmStatic
    fun checkArgument(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * A false condition throws IllegalArgumentException with no detail message.
     */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Compares the calling thread's Looper with the handler's by identity. A thread without a
     * Looper always fails, and its part of the message then reads "null current looper" instead of
     * a thread name.
     */
    @JvmStatic
    fun checkOnHandlerThread(handler: BoundHandler) {
        val looper = Looper.myLooper()
        if (looper !== handler.getLooper()) {
            val currentThread = if (looper != null) looper.thread.name else "null current looper"
            throw IllegalStateException(StringJoins.join("Must be called on ", handler.getLooper().thread.name,
                    " thread, but got ", currentThread, "."))
        }
    }

    /**
     * Passes only when the calling thread's Looper is the main Looper; otherwise it throws
     * IllegalStateException with message, which may be null.
     */
    @JvmStatic
    fun checkMainThread(message: String?) {
        if ((if (Looper.getMainLooper() === Looper.myLooper()) 1 else 0) == 0) {
            throw IllegalStateException(message)
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero length alike, so both throw, while a string of spaces
     * passes.
     */
    @JvmStatic
    fun checkNotEmpty(value: String?) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
    }

    /**
     * Same test, but the exception carries the caller's message, which may be null.
     */
    @JvmStatic
    fun checkNotEmpty(message: String?, value: String?) {
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Throws when called on the main Looper's thread. Threads without any Looper pass, because
     * myLooper returns null and never matches the main Looper.
     */
    @JvmStatic
    fun checkNotMainThread(message: String?) {
        if ((if (Looper.getMainLooper() === Looper.myLooper()) 1 else 0) != 0) {
            throw IllegalStateException(message)
        }
    }

    /**
     * Throws NullPointerException with the fixed text "null reference" and returns nothing, so
     * callers keep using their own reference.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw NullPointerException("null reference")
        }
    }

    @JvmStatic
    fun checkNotNull(reference: Any?, message: String?) {
        if (reference == null) {
            throw NullPointerException(message)
        }
    }

    /**
     * Like checkArgument, but throws IllegalStateException; a null message again becomes "null".
     */
    @JvmStatic
    fun checkState(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message.toString())
        }
    }

    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) {
            throw IllegalStateException()
        }
    }

    /**
     * Returns one MessageBarState per call site: it is created on the first composition and read
     * back from the slot table afterwards. GroupHelpers.startAndRemember receives two group keys,
     * and the two end(false) calls below close both groups before the state is returned.
     */
    @JvmStatic
    fun rememberMessageBarState(composer: Composer): MessageBarState {
        val composerImpl = composer as ComposerImpl
        var remembered = GroupHelpers.startAndRemember(composerImpl, 1642283619, -492369756)
        if (remembered === ComposerEmpty.EMPTY) {
            remembered = MessageBarState()
            composerImpl.updateRememberedValue(remembered)
        }
        composerImpl.end(false)
        val state = remembered as MessageBarState
        composerImpl.end(false)
        return state
    }

    // Poly1305 one-time authenticator: 32-byte key, 16-byte tag
    @JvmStatic
    fun poly1305Mac(key: ByteArray, data: ByteArray): ByteArray {
        // Loads r as five 26-bit limbs from overlapping 32-bit reads at offsets 0, 3, 6, 9 and 12,
        // and the extra masks apply the Poly1305 clamp. Key bytes 16..31 form s, which is added
        // only at the end. A key shorter than 32 bytes throws.
        val r0 = (readUInt32LE(key, 0) shr 0) and 0x3ffffffL
        val r1 = (readUInt32LE(key, 3) shr 2) and 0x3ffffffL and 0x3ffff03L
        val r2 = (readUInt32LE(key, 6) shr 4) and 0x3ffffffL and 0x3ffc0ffL
        val r3 = (readUInt32LE(key, 9) shr 6) and 0x3ffffffL and 0x3f03fffL
        val r4 = (readUInt32LE(key, 12) shr 8) and 0x3ffffffL and 0xfffffL
        // block has 17 bytes so that the appended 1 of a full 16-byte block lands in block[16] and
        // adds 2^128 through limb 4. h0..h4 is the accumulator in 26-bit limbs and starts at zero.
        val block = ByteArray(17)
        var h1 = 0L
        var h2 = 0L
        var h3 = 0L
        var h4 = 0L
        var h0 = 0L
        var offset = 0
        while (true) {
            val length = data.size
            if (offset >= length) {
                break
            }
            // A short final block gets its 1 right after the data, then zeros up to index 16, so
            // block[16] is 0 and the padding bit lies within the 128 bits. For example, 20 bytes
            // give one full block and then a 4-byte block with 1 at index 4. Empty data skips the
            // loop, and the tag then equals key bytes 16..31.
            var blockLength = Math.min(16, length - offset)
            System.arraycopy(data, offset, block, 0, blockLength)
            block[blockLength] = 1
            if (blockLength != 16) {
                blockLength++
                Arrays.fill(block, blockLength, 17, 0.toByte())
            }
            // Multiplying by 5 folds overflow past 2^130 back in, because 2^130 is congruent to 5
            // modulo 2^130 − 5. The s values stand in for r limbs in every product term whose
            // weight would reach 2^130 or more.
            val s4 = r4 * 5L
            val s3 = r3 * 5L
            val s2 = r2 * 5L
            val s1 = r1 * 5L
            // Adds the block to h limb by limb; a4 also receives bit 24 from block[16], which is
            // 2^128 overall.
            val a0 = h0 + ((readUInt32LE(block, 0) shr 0) and 0x3ffffffL)
            val a1 = h1 + ((readUInt32LE(block, 3) shr 2) and 0x3ffffffL)
            val a2 = h2 + ((readUInt32LE(block, 6) shr 4) and 0x3ffffffL)
            val a3 = h3 + ((readUInt32LE(block, 9) shr 6) and 0x3ffffffL)
            val a4 = h4 + (((readUInt32LE(block, 12) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
            // d0..d4 form the product (h + block) × r modulo 2^130 − 5 in limb form, and each one
            // carries its part above 26 bits into the next.
            val d0 = s1 * a4 + (a3 * s2 + (a2 * s3 + (a1 * s4 + a0 * r0)))
            val d1 = s2 * a4 + (a3 * s3 + (a2 * s4 + (a0 * r1 + a1 * r0))) + (d0 shr 26)
            val d2 = s3 * a4 + (a3 * s4 + (a0 * r2 + a1 * r1 + a2 * r0)) + (d1 shr 26)
            val d3 = a4 * s4 + (a0 * r3 + a1 * r2 + a2 * r1 + a3 * r0) + (d2 shr 26)
            val d4 = a0 * r4 + a1 * r3 + a2 * r2 + a3 * r1 + a4 * r0 + (d3 shr 26)
            // The carry out of d4 wraps round to limb 0 multiplied by 5, and one more carry from
            // limb 0 into limb 1 keeps the limbs near 26 bits for the next block.
            val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
            h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            offset += 16
            h2 = d2 and 0x3ffffffL
            h3 = d3 and 0x3ffffffL
            h4 = d4 and 0x3ffffffL
            h0 = carry and 0x3ffffffL
        }
        // After the loop, a full carry chain normalises h and wraps the top carry into limb 0,
        // again multiplied by 5.
        val carry2 = h2 + (h1 shr 26)
        val t2 = carry2 and 0x3ffffffL
        val carry3 = h3 + (carry2 shr 26)
        val t3 = carry3 and 0x3ffffffL
        val carry4 = h4 + (carry3 shr 26)
        val t4 = carry4 and 0x3ffffffL
        val carry0 = (carry4 shr 26) * 5L + h0
        val t0 = carry0 and 0x3ffffffL
        // g = h + 5 − 2^130 is computed limb by limb, and the −67108864 (−2^26) on the top limb is
        // the −2^130. A negative g means h < p, so h is kept; otherwise g, which equals h − p, is
        // used.
        val g0 = t0 + 5L
        val t1 = (h1 and 0x3ffffffL) + (carry0 shr 26)
        val g1 = t1 + (g0 shr 26)
        val g2 = (g1 shr 26) + t2
        val g3 = t3 + (g2 shr 26)
        val g4 = t4 + (g3 shr 26) + -67108864L
        // select is all ones when g4 is negative and zero otherwise, so the masks below choose
        // between t and g without a data-dependent branch.
        val select = g4 shr 63
        val selectInverse = select.inv()
        val limb1 = (t1 and select) or (g1 and 0x3ffffffL and selectInverse)
        val limb2 = (t2 and select) or (g2 and 0x3ffffffL and selectInverse)
        val limb3 = (t3 and select) or (g3 and 0x3ffffffL and selectInverse)
        // The 130-bit result is repacked into four 32-bit words (26 + 6, 20 + 12, 14 + 18 and 8 +
        // 24 bits), and the s words from the key are added to them.
        val word0 = readUInt32LE(key, 16) + (((t0 and select) or (g0 and 0x3ffffffL and selectInverse) or (limb1 shl 26)) and 0xffffffffL)
        val word1 = readUInt32LE(key, 20) + (((limb1 shr 6) or (limb2 shl 20)) and 0xffffffffL)
        val word2 = readUInt32LE(key, 24) + (((limb2 shr 12) or (limb3 shl 14)) and 0xffffffffL)
        val word3 = readUInt32LE(key, 28) + (((limb3 shr 18) or (((t4 and select) or (g4 and selectInverse)) shl 8)) and 0xffffffffL)
        // Each write takes the low 32 bits after adding the carry (shr 32) from the previous word,
        // and the carry out of the last word is dropped, which gives the sum modulo 2^128.
        val tag = ByteArray(16)
        writeUInt32LE(tag, word0 and 0xffffffffL, 0)
        val sum1 = word1 + (word0 shr 32)
        writeUInt32LE(tag, sum1 and 0xffffffffL, 4)
        val sum2 = word2 + (sum1 shr 32)
        writeUInt32LE(tag, sum2 and 0xffffffffL, 8)
        writeUInt32LE(tag, (word3 + (sum2 shr 32)) and 0xffffffffL, 12)
        return tag
    }

    // Reads the 33-bit PCR base of the packet at the given position when its PID matches
    @JvmStatic
    fun readPcrFromPacket(packet: vz0, position: Int, pid: Int): Long {
        packet.i(position)
        if (packet.c - packet.b >= 5) {
            val header = packet.p()
            // The tests read header as a transport stream packet header: bit 0x800000 (transport
            // error) must be clear, bits 8..20 must equal pid, and bit 0x20 (adaptation field
            // present) must be set. The first value from packet.u() must be at least 7, packet.c −
            // packet.b must be at least 7, and the second value from packet.u() must have bit 0x10
            // set; only then are six bytes copied.
            if ((0x800000 and header) == 0 && ((header shr 8) and 0x1fff) == pid && (header and 0x20) != 0 && packet.u() >= 7
                    && packet.c - packet.b >= 7 && (packet.u() and 0x10) == 16) {
                val pcrBytes = ByteArray(6)
                packet.e(pcrBytes, 0, 6)
                val byte0 = pcrBytes[0].toLong()
                val byte1 = pcrBytes[1].toLong()
                val byte2 = pcrBytes[2].toLong()
                val byte3 = pcrBytes[3].toLong()
                val lowBit = (pcrBytes[4].toLong() and 0xffL) shr 7
                val byte3Masked = byte3 and 0xffL
                // The 33-bit base is byte0 << 25 | byte1 << 17 | byte2 << 9 | byte3 << 1 | the top
                // bit of byte4, and the remaining bits are not used. Example: bytes 00 00 00 01 80
                // give 2 + 1 = 3.
                return ((byte0 and 0xffL) shl 25) or ((byte1 and 0xffL) shl 17) or ((byte2 and 0xffL) shl 9) or (byte3Masked + byte3Masked) or lowBit
            }
        }
        // Any failed test returns −9223372036854775807. No match can produce that value, because
        // every match is non-negative and below 2^33.
        return -9223372036854775807L
    }

    /**
     * Copies list through e51.u and wraps the result in a FlaggedList with its flag set to true.
     */
    @JvmStatic
    fun copyToFlaggedList(list: List<*>): FlaggedList {
        val emptyList: a51 = e51.b
        val copy = e51.u(list)
        return FlaggedList(true, copy)
    }

    /**
     * Replaces each %s in template with the next argument in turn and never throws over a count
     * mismatch. Surplus arguments are appended as " [a, b]", and surplus %s stay as literal text.
     * For example, ("x %s", 1, 2, 3) gives "x 1 [2, 3]" and ("%s and %s", 1) gives "1 and %s".
     * Other format specifiers are left as they are.
     */
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // Arguments are converted to strings in place in the vararg array before any output is
        // built, so each toString runs at most once.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var argIndex = 0
        var index = 0
        var count: Int
        while (true) {
            count = values.size
            if (index >= count) {
                break
            }
            var value = values[index]
            // null becomes "null". A toString that throws is logged at WARNING and replaced with
            // "<class@hash threw exception-class>", built from the class name and identity hash,
            // so no further method of the value is called.
            if (value == null) {
                value = "null"
            } else {
                try {
                    value = value.toString()
                } catch (e: Exception) {
                    val description = LayoutAndText.concat3(value.javaClass.name, "@", Integer.toHexString(System.identityHashCode(value)))
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for " + description, e)
                    value = StringJoins.join("<", description, " threw ", e.javaClass.name, ">")
                }
            }
            values[index] = value
            index++
        }
        val templateLength = template.length
        // The initial capacity allows 16 characters per argument on top of the template, and the
        // builder grows beyond that if needed.
        val builder = StringBuilder(templateLength + count * 16)
        var start = 0
        var total: Int
        while (true) {
            total = values.size
            if (argIndex >= total) {
                break
            }
            // The loop stops at the first missing %s, and start then points just past the last
            // placeholder used, so the rest of template is copied whole.
            val placeholder = template.indexOf("%s", start)
            if (placeholder == -1) {
                break
            }
            builder.append(template, start, placeholder)
            builder.append(values[argIndex])
            start = placeholder + 2
            argIndex++
        }
        builder.append(template, start, template.length)
        // argIndex < total holds only when there are more arguments than placeholders, and the
        // leftovers are joined with ", " inside square brackets.
        if (argIndex < total) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Throws NullPointerException with a fixed message for null and does nothing otherwise.
     */
    @JvmStatic
    fun checkProvidedNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Reads four bytes at offset, least significant first, and returns them as an unsigned value
     * in a Long; the final mask removes the sign extension from the Int-to-Long conversion.
     * Example: FF FF FF FF gives 4294967295, not −1.
     */
    @JvmStatic
    fun readUInt32LE(bytes: ByteArray, offset: Int): Long {
        val b0 = bytes[offset].toInt() and 0xff
        val b1 = bytes[offset + 1].toInt() and 0xff
        val b2 = bytes[offset + 2].toInt() and 0xff
        return ((((bytes[offset + 3].toInt() and 0xff) shl 24) or ((b1 shl 8) or b0 or (b2 shl 16))).toLong()) and 0xffffffffL
    }

    /**
     * Builds a pq0 from the stage, the source, the shared vx0.d value, an empty immutable list and
     * the future, in that argument order; nothing is started here.
     */
    @JvmStatic
    fun createPipelineStep(future: ObservableFuture, source: xx0, stage: yx0): pq0 {
        return pq0(stage, source, vx0.d, Collections.emptyList<Any?>(), future)
    }

    /**
     * Throws IllegalStateException naming the type when value is null. canonicalName is null for
     * anonymous and local classes, and the message then begins with "null".
     */
    @JvmStatic
    fun checkBuilderSet(type: Class<*>, value: Any?) {
        if (value == null) {
            val name: String? = type.canonicalName
            throw IllegalStateException(name.toString() + " must be set")
        }
    }
}
