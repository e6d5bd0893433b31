/*
 * Holds the app's shared UI composables and low-level helpers. The composables are a back-press
 * hook, a sized icon-and-text button, a selectable icon toggle and a times-up dialog. Each one
 * opens a restart group on the ComposerImpl and packs a 3-bit change slot per parameter into an
 * int. It skips the body when every slot reports unchanged, otherwise resolves defaults and emits
 * nodes. It then hands the scope a restart block that calls it again with the same flag ints. The
 * non-UI helpers cover directory creation and recursive deletion, file writing, SDK-level checks,
 * key parsing and serialization through the yc1 registry, and reading a length-prefixed table of
 * paired long values from a vz0 buffer.
 */
package app.core

import activity.BackDispatcher
import activitycompose.LocalBackDispatcherOwner
import actions.GuardedClick
import actions.TimesUpDialogRestart
import alignment.Alignments
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.dispatch.BorderStroke
import app.cards.BooleanSetAction
import app.cards.EnabledBackCallback
import com.belmevex.faztaa.R
import com.google.android.gms.internal.ads.h91
import com.google.android.gms.internal.ads.id1
import com.google.android.gms.internal.ads.md1
import com.google.android.gms.internal.ads.mg1
import com.google.android.gms.internal.ads.oc1
import com.google.android.gms.internal.ads.od1
import com.google.android.gms.internal.ads.pj_2
import com.google.android.gms.internal.ads.si1
import com.google.android.gms.internal.ads.t91
import com.google.android.gms.internal.ads.v50
import com.google.android.gms.internal.ads.vx
import com.google.android.gms.internal.ads.vz0
import com.google.android.gms.internal.ads.yc1
import dialog.Dialogs
import app.auth3.EffectHelper
import graphics.Color
import handlers.ClickLambdas
import handlers.TimesUpDialogContent
import app.ui.compose.AlignmentHolder
import kotlin.jvm.internal.k_2
import app.coroutines.UiCallbackLambda
import layout.Arrangements
import app.ui.compose.PaddingValues
import layout.PaddingValuesImpl
import layout.RowMeasure
import markers.Sentinels
import material.ButtonRestartBlock
import app.ui3.ColorScheme
import app.ui3.ColorSchemeLocal
import material.IconViews
import material.ShapesLocal
import material.ThemeShapes
import node.NodeSetters
import nodeops.ComposeHelper
import painter.Painter
import platform.AndroidLocals
import restart.RestartBlock
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SkippableUpdater
import app.ui.callbacks2.CommonUtilsKt
import shape.DpCornerSize
import shape.RoundedShape
import shape.ShapeDefaults
import spacers.Spacers
import steps.ComposeSteps
import ui.theme.Spacing
import toggles.LabeledToggleRestart
import ui.ModifierCompanion
import units.Dimens
import vector.ImageVector
import window.DialogProperties
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Arrays

object AppUtils {
    /**
     * Hooks a back callback into a dispatcher for the life of this composition. When bit 1 of i2
     * is set, the dispatcher argument is ignored and taken from LocalBackDispatcherOwner, and it
     * may end up null if no owner is provided. The callback object is created once and kept in the
     * slot table. The dispatcher and callback are then handed to EffectHelper.disposableEffect,
     * with the dispatcher as its first argument.
     */
    @JvmStatic
    fun backPressHandler(
        dispatcher: BackDispatcher?,
        onBackPressed: () -> Unit,
        composer: Composer?,
        i: Int,
        i2: Int
    ) {
        var dispatcher = dispatcher
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1529693447)
        // Bit 1 of i2 marks the dispatcher as defaulted, and the dirty int gets 2 ("same") in that
        // slot, so a defaulted dispatcher never forces recomposition on its own.
        val dispatcherDefault = i2 and 1
        var dirty = if (dispatcherDefault != 0) i or 2 else i
        if ((i2 and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((i and 0x70) == 0) {
            // The onBackPressed slot is 0x70: 32 means a new lambda instance, 16 means the same
            // one. A caller that already set bits in 0x70 keeps its own verdict.
            dirty = dirty or if (composerImpl.changedInstance(onBackPressed)) 32 else 16
        }
        // Skipping is allowed only for a defaulted dispatcher with no slot reporting a change.
        // 0x5b keeps bit 0 and the two decisive bits of the first two slots, and 18 is 2 plus 16,
        // i.e. both unchanged.
        if (dispatcherDefault == 1 && (dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // Bit 0 of i tells that defaults were already resolved by the caller. Unless the
            // composer has invalidated them, the passed dispatcher is kept as is.
            if ((i and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
            } else if (dispatcherDefault != 0) {
                val owner = LocalBackDispatcherOwner.current(composerImpl)
                dispatcher = owner?.getDispatcher()
            }
            composerImpl.endDefaults()
            // onBackPressed reaches the remembered callback only through the value returned here,
            // because the callback below is built once and never rebuilt when a new lambda
            // arrives.
            val currentOnBackPressed = k_2.w(onBackPressed, composerImpl)
            composerImpl.startReplaceableGroup(-492369756)
            var value = composerImpl.rememberedValue()
            // The EMPTY sentinel means first composition, so the EnabledBackCallback is created
            // and stored only then and reused on every later pass.
            if (value === Sentinels.EMPTY) {
                value = EnabledBackCallback(currentOnBackPressed)
                composerImpl.updateRememberedValue(value)
            }
            composerImpl.end(false)
            val backCallback = value as EnabledBackCallback
            // The same dispatcher is passed both as the effect's first argument and inside the
            // effect lambda together with the callback.
            EffectHelper.disposableEffect(dispatcher, UiCallbackLambda(6, dispatcher, backCallback), composerImpl)
        }
        val finalDispatcher = dispatcher
        // endRestartGroup returns null when nothing in the group can be recomposed. Otherwise the
        // restart block re-invokes with the resolved dispatcher and the original flag ints.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = RestartBlock(finalDispatcher, onBackPressed, i, i2, 7)
        }
    }

    /**
     * Draws a clickable row with an optional leading icon, a 4-unit spacer and the text. Its width
     * is derived from 30% of the screen width, and it has a rounded background, a 1-unit border in
     * the scheme's content color, and the given padding. Bits of i2 mark defaulted parameters: 2
     * textColor, 4 containerColor, 8 padding, 0x10 icon, 0x20 icon size, 0x40 tint, 0x80 onClick.
     * When defaulted, the text color and container color come from the current ColorScheme, the
     * padding is 8 on every side, the icon is null, its size is 16 and the tint is null.
     */
    @JvmStatic
    fun iconTextButton(
        text: String, textColor: Long, containerColor: Long,
        contentPadding: PaddingValues?, leadingIcon: Any?, leadingIconSize: Float,
        leadingIconTint: Color?, onClick: () -> Unit,
        composer: Composer?, i: Int, i2: Int
    ) {
        var textColor = textColor
        var containerColor = containerColor
        var leadingIconSize = leadingIconSize
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1375720721)
        var dirty: Int
        // The text slot is 0xe: 4 if the string changed, 2 if equal, 6 if defaulted via bit 1 of
        // i2.
        if ((i2 and 1) != 0) {
            dirty = i or 6
        } else if ((i and 0xe) == 0) {
            dirty = (if (composerImpl.changedObject(text)) 4 else 2) or i
        } else {
            dirty = i
        }
        if ((i and 0x70) == 0) {
            // The color slots call changedLong only when the color was passed explicitly. A
            // defaulted color always records 16 or 128, since its real value is read from the
            // theme later.
            dirty = dirty or if ((i2 and 2) == 0 && composerImpl.changedLong(textColor)) 32 else 16
        }
        if ((i and 0x380) == 0) {
            dirty = dirty or if ((i2 and 4) == 0 && composerImpl.changedLong(containerColor)) 256 else 128
        }
        val paddingDefault = i2 and 8
        var padding = contentPadding
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((i and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.changedObject(contentPadding)) 2048 else 1024
        }
        val iconDefault = i2 and 0x10
        if (iconDefault != 0) {
            dirty = dirty or 0x2000
        }
        val sizeDefault = i2 and 0x20
        if (sizeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and i) == 0) {
            dirty = dirty or if (composerImpl.changedFloat(leadingIconSize)) 131072 else 65536
        }
        val tintDefault = i2 and 0x40
        var tint = leadingIconTint
        if (tintDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((i and 0x380000) == 0) {
            dirty = dirty or if (composerImpl.changedObject(leadingIconTint)) 1048576 else 524288
        }
        if ((i2 and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and i) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onClick)) 8388608 else 4194304
        }
        // Skipping requires the icon to be defaulted (iconDefault equals 16 exactly when bit 0x10
        // is set) and every masked slot to hold the unchanged pattern 4793490. Otherwise defaults
        // are resolved and the row is emitted again.
        val icon: Any?
        if (iconDefault == 16 && (0x16db6db and dirty) == 4793490 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            icon = leadingIcon
        } else {
            composerImpl.startDefaults()
            if ((i and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                // With defaults already resolved, the theme-derived color slots are cleared so the
                // children don't treat them as known-stable.
                if ((i2 and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((i2 and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
                icon = leadingIcon
            } else {
                if ((i2 and 2) != 0) {
                    // Reading colors from ColorSchemeLocal here means a theme change recomposes
                    // this call even when the caller passed nothing new.
                    textColor = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor()
                    dirty = dirty and 0x70.inv()
                }
                if ((i2 and 4) != 0) {
                    containerColor = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).backgroundColor()
                    dirty = dirty and 0x380.inv()
                }
                if (paddingDefault != 0) {
                    val inset = 8f
                    padding = PaddingValuesImpl(inset, inset, inset, inset)
                }
                icon = if (iconDefault != 0) null else leadingIcon
                if (sizeDefault != 0) {
                    leadingIconSize = 16f
                }
                tint = if (tintDefault != 0) null else tint
            }
            composerImpl.endDefaults()
            // The sizing uses 30% of the screen width in dp, e.g. 360 gives 108, passed alongside
            // 0f and 2.
            val screenWidth = CommonUtilsKt.getScreenWidthDp(
                composerImpl.consume(AndroidLocals.localContext) as Context, composerImpl
            )
            val modifierCompanion = ModifierCompanion.INSTANCE
            val sized = androidx.compose.foundation.layout.d_2.b(
                androidx.compose.foundation.layout.d_2.v(modifierCompanion, false, 3),
                screenWidth * 0.3f, 0f, 2
            )
            val shape = ShapeDefaults.rounded
            val withBackground = androidx.compose.foundation.a_2.e(sized, containerColor, shape)
            // The border is built first and applied over the background-painted modifier, then
            // clipped to the same rounded shape so background, border and ripple share one
            // outline.
            val stroke: BorderStroke = androidx.compose.foundation.a_2.a(
                1, (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor()
            )
            val clipped = androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.a_2.i(stroke.width, withBackground, stroke.brush, shape), shape
            )
            composerImpl.startReplaceableGroup(1157296644)
            val onClickChanged = composerImpl.changedObject(onClick)
            val remembered = composerImpl.rememberedValue()
            // A new click handler is produced when onClick changes by equality or on first
            // composition. Otherwise the remembered one is reused.
            val clickAction = if (onClickChanged || remembered === Sentinels.EMPTY) {
                ClickLambdas.remember(18, onClick, composerImpl)
            } else {
                remembered
            }
            composerImpl.end(false)
            val modifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.a_2.m(clipped, clickAction as () -> Unit), padding
            )
            val measurePolicy = AlignmentHolder.rowMeasurePolicy(
                composerImpl, 693286680, Arrangements.start, Alignments.CENTER_VERTICAL, composerImpl, -1323940314
            )
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val constructor = NodeSetters.constructorRef
            val content = androidx.compose.ui.layout.a_2.k(modifier)
            // Node emission needs the composer's applier to be an Applier, and any other applier
            // ends here with an exception before a node is created.
            if (composerImpl.applier !is Applier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // In inserting mode a fresh layout node is created from the constructor, and on
            // recomposition the existing node is reused in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeHelper.set(composerImpl, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written on insert and whenever the remembered hash differs, so a
            // reused node always carries the current compound key.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            AlignmentHolder.invokeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585, -1709804017)
            if (icon != null) {
                // Vector icons and painters go through different icon composables
                if (icon is ImageVector) {
                    composerImpl.startReplaceableGroup(-1274638494)
                    IconViews.vectorIcon(
                        icon, "icon", androidx.compose.foundation.layout.d_2.o(modifierCompanion, leadingIconSize),
                        if (tint != null) tint.value else Color.Unspecified, composerImpl, 48, 0
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(-1274638210)
                    // Any non-null icon that isn't an ImageVector has to be a Painter, or this
                    // cast throws ClassCastException.
                    IconViews.painterIcon(
                        icon as Painter, "icon", androidx.compose.foundation.layout.d_2.o(modifierCompanion, leadingIconSize),
                        if (tint != null) tint.value else Color.Unspecified, composerImpl, 56, 0
                    )
                    composerImpl.end(false)
                }
            }
            composerImpl.end(false)
            Spacers.horizontalSpacer(4, 0f, composerImpl, 6, 2)
            // The flag word re-packs this call's slots into primaryText's layout. For example,
            // text slot 0xe shifted by 3 lands in 0x70, so a changed text (4) becomes 32, and the
            // textColor slot 0x70 shifted by 6 lands in 0x1c00.
            CommonUi.primaryText(
                null, text, 0, textColor, null, Dimens.sp(14), false, null, composerImpl,
                (dirty shl 3 and 0x70) or 0x30000 or (dirty shl 6 and 0x1c00), 213
            )
            ComposeSteps.endGroups(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block receives the resolved padding, icon and tint, not the raw
            // arguments, together with the original i and i2, so a re-invocation sees the same
            // default bits.
            scope.block = ButtonRestartBlock(
                text, textColor, containerColor, padding, icon, leadingIconSize, tint, onClick, i, i2
            )
        }
    }

    /**
     * Draws a rounded, clickable row sized from 60% of the screen width, with an optional vector
     * icon and the text spaced by the theme's iconGap. When selected is true the text goes through
     * primaryText, otherwise through secondaryText. Default bits live in i3: 4 font size (14sp), 8
     * text color, 0x10 container color, 0x20 padding (8 on all sides), 0x40 corner radius (18),
     * 0x80 icon (null), 0x100 icon size (16), 0x200 tint (null), 0x400 enabled (true), 0x800
     * onClick. The tint is used only when set, otherwise Color.Unspecified.
     */
    @JvmStatic
    fun labeledIconToggle(
        text: String,
        selected: Boolean,
        fontSize: Long,
        textColor: Long,
        containerColor: Long,
        contentPadding: PaddingValues?,
        cornerRadius: Float,
        leadingIcon: ImageVector?,
        leadingIconSize: Float,
        leadingIconTint: Color?,
        enabled: Boolean,
        onClick: () -> Unit,
        composer: Composer?,
        i: Int,
        i2: Int,
        i3: Int
    ) {
        var fontSize = fontSize
        var textColor = textColor
        var containerColor = containerColor
        var cornerRadius = cornerRadius
        var leadingIconSize = leadingIconSize
        var enabled = enabled
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1173431018)
        var dirty: Int
        if ((i3 and 1) != 0) {
            dirty = i or 6
        } else if ((i and 0xe) == 0) {
            dirty = (if (composerImpl.changedObject(text)) 4 else 2) or i
        } else {
            dirty = i
        }
        if ((i3 and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((i and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changedBoolean(selected)) 32 else 16
        }
        val fontSizeDefault = i3 and 4
        if (fontSizeDefault != 0) {
            dirty = dirty or 0x180
        } else if ((i and 0x380) == 0) {
            dirty = dirty or if (composerImpl.changedLong(fontSize)) 256 else 128
        }
        if ((i and 0x1c00) == 0) {
            // As with the container color below, the text color slot records a change only for an
            // explicit value, since the defaulted color comes from the theme.
            dirty = dirty or if ((i3 and 8) == 0 && composerImpl.changedLong(textColor)) 2048 else 1024
        }
        if ((0xe000 and i) == 0) {
            dirty = dirty or if ((i3 and 0x10) == 0 && composerImpl.changedLong(containerColor)) 16384 else 8192
        }
        val paddingDefault = i3 and 0x20
        if (paddingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((i and 0x70000) == 0) {
            dirty = dirty or if (composerImpl.changedObject(contentPadding)) 131072 else 65536
        }
        val radiusDefault = i3 and 0x40
        if (radiusDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((i and 0x380000) == 0) {
            dirty = dirty or if (composerImpl.changedFloat(cornerRadius)) 1048576 else 524288
        }
        val iconDefault = i3 and 0x80
        if (iconDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((i and 0x1c00000) == 0) {
            dirty = dirty or if (composerImpl.changedObject(leadingIcon)) 8388608 else 4194304
        }
        val sizeDefault = i3 and 0x100
        if (sizeDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((i and 0xe000000) == 0) {
            dirty = dirty or if (composerImpl.changedFloat(leadingIconSize)) 67108864 else 33554432
        }
        val tintDefault = i3 and 0x200
        if (tintDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((i and 0x70000000) == 0) {
            dirty = dirty or if (composerImpl.changedObject(leadingIconTint)) 536870912 else 268435456
        }
        val enabledDefault = i3 and 0x400
        var dirty1: Int
        // Ten parameter slots fill the first int, so enabled and onClick are tracked in a second
        // word, dirty1, built from i2 with the same 3-bit scheme.
        if (enabledDefault != 0) {
            dirty1 = i2 or 6
        } else if ((i2 and 0xe) == 0) {
            dirty1 = i2 or (if (composerImpl.changedBoolean(enabled)) 4 else 2)
        } else {
            dirty1 = i2
        }
        if ((i3 and 0x800) != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((i2 and 0x70) == 0) {
            dirty1 = dirty1 or if (composerImpl.changedInstance(onClick)) 32 else 16
        }
        // Skipping needs all ten slots in dirty to match 306783378 under the mask and both slots
        // in dirty1 to equal 18, i.e. every parameter reported unchanged.
        val padding: PaddingValues?
        val icon: ImageVector?
        val tint: Color?
        if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x5b) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            padding = contentPadding
            icon = leadingIcon
            tint = leadingIconTint
        } else {
            composerImpl.startDefaults()
            // Defaults already resolved by the caller are kept. Only the theme-derived color slots
            // are cleared, mirroring iconTextButton.
            if ((i and 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((i3 and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
                if ((i3 and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                padding = contentPadding
                icon = leadingIcon
                tint = leadingIconTint
            } else {
                if (fontSizeDefault != 0) {
                    fontSize = Dimens.sp(14)
                }
                if ((i3 and 8) != 0) {
                    textColor = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).contentColor()
                    dirty = dirty and 0x1c00.inv()
                }
                if ((i3 and 0x10) != 0) {
                    containerColor = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).backgroundColor()
                    dirty = dirty and 0xe000.inv()
                }
                if (paddingDefault != 0) {
                    val inset = 8f
                    padding = PaddingValuesImpl(inset, inset, inset, inset)
                } else {
                    padding = contentPadding
                }
                // Corner radius, icon, icon size and tint fall back one by one, so an explicit
                // radius of 0 stays 0 and only a defaulted one becomes 18.
                cornerRadius = if (radiusDefault != 0) 18f else cornerRadius
                icon = if (iconDefault != 0) null else leadingIcon
                leadingIconSize = if (sizeDefault != 0) 16f else leadingIconSize
                tint = if (tintDefault != 0) null else leadingIconTint
                if (enabledDefault != 0) {
                    enabled = true
                }
            }
            composerImpl.endDefaults()
            val screenWidth = CommonUtilsKt.getScreenWidthDp(
                composerImpl.consume(AndroidLocals.localContext) as Context, composerImpl
            )
            val modifierCompanion = ModifierCompanion.INSTANCE
            // The width input is 60% of the screen width in dp, e.g. 400 gives 240, and the result
            // is then wrapped once more by d_2.g.
            val sized = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.b(
                    androidx.compose.foundation.layout.d_2.v(modifierCompanion, false, 3),
                    screenWidth * 0.6f, 0f, 2
                )
            )
            val shapesLocal = ShapesLocal.local
            (composerImpl.consume(shapesLocal) as ThemeShapes).cornerShape
            // Background and clip both use a RoundedShape built from cornerRadius on all four
            // corners, so a radius of 18 rounds both layers the same way.
            val corner = DpCornerSize(cornerRadius)
            val withBackground = androidx.compose.foundation.a_2.e(
                sized, containerColor, RoundedShape(corner, corner, corner, corner)
            )
            (composerImpl.consume(shapesLocal) as ThemeShapes).cornerShape
            val clipCorner = DpCornerSize(cornerRadius)
            val clipped = androidx.compose.ui.draw.a_2.b(
                withBackground, RoundedShape(clipCorner, clipCorner, clipCorner, clipCorner)
            )
            val enabledKey: Boolean? = enabled
            composerImpl.startReplaceableGroup(511388516)
            // The click handler depends on enabled as well as onClick. Keying on both rebuilds
            // GuardedClick when either changes, so the cached instance never holds a stale enabled
            // value.
            val clickChanged = composerImpl.changedObject(enabledKey) or composerImpl.changedObject(onClick)
            var clickAction = composerImpl.rememberedValue()
            if (clickChanged || clickAction === Sentinels.EMPTY) {
                clickAction = GuardedClick(enabled, onClick, 4)
                composerImpl.updateRememberedValue(clickAction)
            }
            composerImpl.end(false)
            val modifier = androidx.compose.foundation.layout.a_2.s(
                androidx.compose.foundation.a_2.m(clipped, clickAction as () -> Unit), padding
            )
            val verticalAlignment = Alignments.CENTER_VERTICAL
            // Children are centered horizontally with a gap taken from the current Spacing, so the
            // icon-to-text distance follows the theme rather than a fixed value.
            val arrangement = Arrangements.spacedBy(Spacing.current(composerImpl).iconGap, Alignments.CENTER_HORIZONTAL)
            composerImpl.startReplaceableGroup(693286680)
            val measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val constructor = NodeSetters.constructorRef
            val content = androidx.compose.ui.layout.a_2.k(modifier)
            if (composerImpl.applier !is Applier) {
                ComposeHelper.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            ComposeHelper.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
            ComposeHelper.set(composerImpl, localMap, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeSteps.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            AlignmentHolder.invokeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585, -2041807037)
            // The flag word moves the icon slot 0x1c00000 right by 21 into 0xe, so the icon
            // composable sees whether the ImageVector itself changed.
            if (icon != null) {
                IconViews.vectorIcon(
                    icon, "icon", androidx.compose.foundation.layout.d_2.o(modifierCompanion, leadingIconSize),
                    if (tint != null) tint.value else Color.Unspecified,
                    composerImpl, (dirty shr 21 and 0xe) or 0x30, 0
                )
            }
            composerImpl.end(false)
            // Separate replaceable group keys for the two text variants let the composer swap them
            // cleanly when selected flips.
            if (selected) {
                composerImpl.startReplaceableGroup(-2041806772)
                // The slots are re-packed: text goes from 0xe to 0x70, textColor stays at 0x1c00,
                // and fontSize moves from 0x380 left by 9 to 0x70000. The final argument 1 is
                // passed identically to both variants.
                CommonUi.primaryText(
                    null, text, 0, textColor, null, fontSize, false, 1, composerImpl,
                    (dirty shl 3 and 0x70) or 0xc00000 or (dirty and 0x1c00) or (dirty shl 9 and 0x70000), 85
                )
            } else {
                composerImpl.startReplaceableGroup(-2041806584)
                CommonUi.secondaryText(
                    null, text, 0, textColor, null, fontSize, false, 1, composerImpl,
                    (dirty shl 3 and 0x70) or 0xc00000 or (dirty and 0x1c00) or (dirty shl 9 and 0x70000), 85
                )
            }
            ComposeSteps.endGroups(composerImpl, false, false, true, false)
            composerImpl.end(false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block captures the resolved values plus all three flag ints, so defaults
            // are re-resolved identically on a restarted call.
            scope.block = LabeledToggleRestart(
                text, selected, fontSize, textColor, containerColor, padding, cornerRadius, icon,
                leadingIconSize, tint, enabled, onClick, i, i2, i3
            )
        }
    }

    /**
     * Shows a dialog whose content is a TimesUpDialogContent lambda. That lambda receives the
     * sound resource, both actions, onDismiss, the dirty flags and a remembered MutableState. Bit
     * 1 of i2 defaults the sound to R.raw.times_up, and bits 2, 4 and 8 default the two actions
     * and onDismiss to null. The dialog's own dismiss request is a BooleanSetAction on the
     * remembered state, so onDismiss reaches only the content lambda and not the dismiss request.
     */
    @JvmStatic
    fun timesUpDialog(
        timesUpAudioRawResId: Int,
        firstAction: (() -> Unit)?,
        secondAction: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        composer: Composer?,
        changed: Int,
        i2: Int
    ) {
        var timesUpAudioRawResId = timesUpAudioRawResId
        var firstAction = firstAction
        var secondAction = secondAction
        var onDismiss = onDismiss
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1964023547)
        val soundDefault = i2 and 1
        var dirty: Int
        if (soundDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changedInt(timesUpAudioRawResId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val firstDefault = i2 and 2
        if (firstDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(firstAction)) 32 else 16
        }
        val secondDefault = i2 and 4
        if (secondDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(secondAction)) 256 else 128
        }
        val dismissDefault = i2 and 8
        if (dismissDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 2048 else 1024
        }
        // 0x16db with 1170 checks that all four slots hold the unchanged pattern. A slot value of
        // 2 or 6 passes, while 4 (changed) fails and forces the body to run.
        if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // Here defaults are applied without consulting bit 0 of changed, so they are
            // re-evaluated on every non-skipped pass.
            if (soundDefault != 0) {
                timesUpAudioRawResId = R.raw.times_up
            }
            if (firstDefault != 0) {
                firstAction = null
            }
            if (secondDefault != 0) {
                secondAction = null
            }
            if (dismissDefault != 0) {
                onDismiss = null
            }
            // The state is created once from false and cast to MutableState, and the same instance
            // lives across recompositions and is shared by the dismiss request and the content.
            composerImpl.startReplaceableGroup(-492369756)
            var state = composerImpl.rememberedValue()
            val empty = Sentinels.EMPTY
            if (state === empty) {
                state = k_2.t(false)
                composerImpl.updateRememberedValue(state)
            }
            composerImpl.end(false)
            val dialogState = state as MutableState
            // The dismiss request is rebuilt only if the state instance changes, which after the
            // first composition it does not, so the remembered lambda is reused.
            composerImpl.startReplaceableGroup(1157296644)
            val stateChanged = composerImpl.changedObject(dialogState)
            var dismissRequest = composerImpl.rememberedValue()
            if (stateChanged || dismissRequest === empty) {
                dismissRequest = BooleanSetAction(dialogState, 1)
                composerImpl.updateRememberedValue(dismissRequest)
            }
            composerImpl.end(false)
            // The content lambda is created through LambdaFactory under a fixed key, and 432 is
            // the flag word handed to Dialogs.show with the dismiss request and properties.
            Dialogs.show(
                dismissRequest as () -> Unit,
                DialogProperties(4),
                LambdaFactory.composableLambda(
                    composerImpl, 232238556,
                    TimesUpDialogContent(onDismiss, dirty, timesUpAudioRawResId, firstAction, secondAction, dialogState)
                ),
                composerImpl, 432, 0
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = TimesUpDialogRestart(timesUpAudioRawResId, firstAction, secondAction, onDismiss, changed, i2)
        }
    }

    /**
     * Null-aware equality. Identical references, including two nulls, give true. A null first with
     * a non-null second gives false. Otherwise first.equals(second) decides, e.g. ("a", "a") is
     * true and (null, "a") is false.
     */
    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        var result = true
        // The identity check runs first, so equals is never called when both sides are the same
        // object or both are null.
        if (first !== second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false
                }
            } else {
                result = false
            }
        }
        return result
    }

    /**
     * The API 26 and 30 checks compare the running SDK_INT directly, so a device at exactly that
     * level counts as at least that version.
     */
    @JvmStatic
    fun isAtLeastOreo(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }

    @JvmStatic
    fun isAtLeastR(): Boolean {
        return Build.VERSION.SDK_INT >= 30
    }

    /**
     * Turns bytes into an h91 through the yc1.b registry. The bytes are first parsed into an mg1,
     * and an id1 serialization is built from it. If the registry's od1 parsers have no entry for
     * an md1 index made from id1's class and serialization.a, the serialization is wrapped in an
     * oc1. Otherwise registry.c produces the result.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseKey(bytes: ByteArray): h91 {
        val keyProto: mg1
        try {
            // Any IOException from parsing is rethrown as GeneralSecurityException with the cause
            // attached, so callers only handle the one declared exception type.
            keyProto = mg1.y(bytes, si1.b)
        } catch (e: IOException) {
            throw GeneralSecurityException("Failed to parse proto", e)
        }
        val registry = yc1.b
        val serialization = id1.a(keyProto)
        val parsers = registry.a.get() as od1
        val index = md1(id1::class.java, serialization.a)
        return if (!parsers.d.containsKey(index)) oc1(serialization) else registry.c(serialization)
    }

    /**
     * Makes sure a directory exists at file. When deleteIfFile is true, an existing non-directory
     * at that path is removed first so mkdirs can create the directory. The boolean results of
     * delete and mkdirs are ignored, so a failure isn't reported to the caller.
     */
    @JvmStatic
    fun ensureDirectory(file: File, deleteIfFile: Boolean) {
        if (deleteIfFile && file.exists() && !file.isDirectory) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * The message is forwarded only when pj_2.a.k() returns true. Its result is cast to Boolean,
     * so a value of any other type throws ClassCastException.
     */
    @JvmStatic
    fun logIfEnabled(message: String) {
        if (pj_2.a.k() as Boolean) {
            vx.zze(message)
        }
    }

    /**
     * Reads a table of paired long values from the buffer. Length / 18 decides how many pairs to
     * reserve, e.g. 180 gives 10 and 190 still gives 10, with the remainder left unread inside the
     * loop. Each pair is two A() reads followed by j(2). A first value of -1 ends the table early.
     * The arrays are returned inside a v50 with 2 as the first argument.
     */
    @JvmStatic
    fun readSeekTable(buffer: vz0): v50 {
        buffer.j(1)
        val length = buffer.v()
        val start: Long = buffer.b.toLong()
        // Each seek point takes 18 bytes
        val count = length / 18
        // positions and offsets are vars because an early end replaces them with shorter copies.
        var positions = LongArray(count)
        var offsets = LongArray(count)
        for (index in 0 until count) {
            val sample = buffer.A()
            // On -1 both arrays are cut to the entries already read, e.g. a stop at index 3 leaves
            // 3 values each, and the loop ends before the second A() read for that entry.
            if (sample == -1L) {
                positions = Arrays.copyOf(positions, index)
                offsets = Arrays.copyOf(offsets, index)
                break
            }
            positions[index] = sample
            offsets[index] = buffer.A()
            buffer.j(2)
        }
        // The final j call passes start + length minus buffer.b, measured after the loop. This
        // covers an early stop and any leftover bytes, and the distance comes from the recorded
        // start, not from how many entries were read.
        buffer.j((start + length - buffer.b).toInt())
        return v50(2, positions, offsets)
    }

    /**
     * Returns a File under parent/dirName named fileName, or null when either name is null or
     * empty per TextUtils.isEmpty. The directory is created as a side effect through subDirectory,
     * but the file itself isn't created.
     */
    @JvmStatic
    fun childFile(parent: File, dirName: String?, fileName: String?): File? {
        if (!TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(fileName)) {
            return File(subDirectory(parent, dirName), fileName)
        }
        return null
    }

    /**
     * Checks only the first count elements. A count of 0 checks nothing, and a count above the
     * array size throws ArrayIndexOutOfBoundsException before any null is found. The first null
     * throws NullPointerException with a message built from its index.
     */
    @JvmStatic
    fun checkElementsNotNull(count: Int, array: Array<Any?>) {
        for (index in 0 until count) {
            if (array[index] == null) {
                throw NullPointerException(AlignmentHolder.concat("at index ", index))
            }
        }
    }

    /**
     * The registry's d result is cast to id1, so a differing result type throws
     * ClassCastException. The bytes come from e() on its b member.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun serializeKey(key: t91): ByteArray {
        return (yc1.b.d(key) as id1).b.e()
    }

    /**
     * Returns the child directory of parent named name, creating it if absent. An existing regular
     * file at that path is kept, because ensureDirectory is called with deleteIfFile false. A null
     * or empty name returns null and touches nothing.
     */
    @JvmStatic
    fun subDirectory(parent: File, name: String?): File? {
        if (TextUtils.isEmpty(name)) {
            return null
        }
        val dir = File(parent, name)
        ensureDirectory(dir, false)
        return dir
    }

    /**
     * Recursively deletes file and everything under it. It returns true when the path doesn't
     * exist, and otherwise only when every child and the file itself were deleted. listFiles
     * returns null for a plain file, so that case falls through to the direct delete.
     */
    @JvmStatic
    fun deleteTree(file: File): Boolean {
        if (!file.exists()) {
            return true
        }
        val files = file.listFiles()
        var allDeleted: Boolean
        if (files != null) {
            allDeleted = true
            for (child in files) {
                // deleteTree(child) is evaluated before the accumulated flag, so a failed sibling
                // never stops later children from being attempted, while a null entry marks the
                // result false.
                allDeleted = child != null && deleteTree(child) && allDeleted
            }
        } else {
            allDeleted = true
        }
        // file.delete() is also evaluated before allDeleted, so the parent delete is always tried,
        // and it fails on its own if children remain.
        return file.delete() && allDeleted
    }

    /**
     * Writes bytes to file, replacing its content, and returns false on any IOException from
     * opening, writing or flushing. The stream is closed in every case through closeQuietly,
     * including when construction failed and the stream is still null.
     */
    @JvmStatic
    fun writeFile(file: File, bytes: ByteArray): Boolean {
        var stream: FileOutputStream? = null
        try {
            stream = FileOutputStream(file)
            // On API 34 and above the file is marked read-only after the stream is already open,
            // and the return value of setReadOnly is ignored, so a failed flag change doesn't
            // affect the result.
            if (Build.VERSION.SDK_INT >= 34) {
                file.setReadOnly()
            }
            stream.write(bytes)
            stream.flush()
        } catch (e: IOException) {
            return false
        } finally {
            CommonUi.closeQuietly(stream)
        }
        return true
    }
}
