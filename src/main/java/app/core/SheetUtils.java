/*
 * Gathers independent helpers: two composables, a modal sheet wrapper and a sized button with
 * optional background boxes driven by two animated values. It also holds utilities that complete
 * Play services tasks from a Status, check index ranges with formatted messages, mix hash bits,
 * read big-endian fixed-point and unsigned numbers from a ByteBuffer, and write Bundle entries
 * conditionally. Both composables follow the same protocol: start a restart group, fold
 * per-argument comparisons into a dirty mask, skip when every slot is unchanged, and on exit
 * register a lambda that calls them again with the same arguments. The non-UI helpers keep no
 * state.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.dz0;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import base.AppColors;

import effects.Animatables;
import effects.AnimationSpecs;

public abstract class SheetUtils {
    /**
     * changed packs 3 bits per argument from bit 1 (modifier in bits 1-3, sheetContent in 4-6,
     * activityStateScope in 7-9). Bits 0, 1 and 2 of defaults mark those arguments as defaulted.
     */
    public static final void BottomSheetContent(ui.Modifier modifier, functions.Function2 sheetContent, functions.ComposableFunction4 activityStateScope, runtime.Composer composer, int changed, int defaults) {
        kotlinsupport.ParamChecks.checkNotNullParam(sheetContent, "sheetContent");
        kotlinsupport.ParamChecks.checkNotNullParam(activityStateScope, "activityStateScope");
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(1360760999);
        int modifierDefault = defaults & 1;
        // Bit masks recording which arguments changed or fall back to defaults.
        int dirty;
        ui.Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is recorded as 6, which the skip mask below reduces to the same
            // 2 as an unchanged one.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            // The modifier is compared only when the caller left bits 1-3 at zero; 4 means it
            // differs from last time and 2 means it is equal.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(sheetContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(activityStateScope) ? 256 : 128;
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, so unchanged (2, 16, 128) and defaulted (6,
        // 48, 384) slots both reduce to 146. A changed sheetContent gives 6|32|128 = 166, which
        // masks to 130 and forces the body to run; bit 0 set also prevents skipping.
        if ((dirty & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = ui.ModifierCompanion.INSTANCE;
            }
            Object slot = builders.BuilderFinisher.startGroupsAndGetSlot(composerImpl, 773894976, -492369756);
            // An EMPTY slot means first composition, so a new scope holder is created and
            // remembered; later compositions reuse it, keeping the same coroutine scope at this
            // call site.
            Object scopeHolder = slot == composerstate.ComposerEmpty.EMPTY ? builders.BuilderFinisher.rememberWrapped(app.auth3.EffectHelper.createCompositionScope(composerImpl), composerImpl) : slot;
            composerImpl.end(false);
            coroutines.CoroutineScope coroutineScope = ((runtime.ScopeHolder) scopeHolder).scope;
            // These two end(false) calls pair with the two group keys passed to
            // startGroupsAndGetSlot.
            composerImpl.end(false);
            // The same sheet state is passed to modalSheet and to the ContentWrapper lambda, so
            // the sheet and activityStateScope see one shared state.
            app.ui3.ScrollState sheetState = material.ModalSheets.rememberState(null, false, composerImpl, 6);
            long containerColor = AppColors.current(composerImpl).containerColor();
            graphics.Shape sheetShape = style.ShapesLocal.current(composerImpl).sheetShape;
            // ((dirty << 3) & 112) moves modifier's bits 1-3 into bits 4-6, the slot of
            // modalSheet's second argument, so a changed modifier (4) arrives as 32.
            material.ModalSheets.modalSheet(ComposableLambdas.lambda(composerImpl, 1545318457, new sheetparts.SheetContentLambda(sheetContent, dirty, 1)), modifier2, sheetState, false, sheetShape, 5, containerColor, 0L, 0L, ComposableLambdas.lambda(composerImpl, -479833376, new app.ui2.ContentWrapper(activityStateScope, sheetState, coroutineScope, dirty, 8)), composerImpl, ((dirty << 3) & 112) | 805502982 | 512, 392);
        }
        runtime.ScopeUpdateHolder scopeUpdateHolder = composerImpl.endRestartGroup();
        if (scopeUpdateHolder != null) {
            // The restart lambda receives modifier2 with the original changed and defaults masks,
            // so a restart recomputes the dirty bits from scratch.
            scopeUpdateHolder.block = new app.ui2.ScreenContentLambda(modifier2, sheetContent, activityStateScope, changed, defaults, 1);
        }
    }

    /**
     * Lays out a centered box holding optional animated background boxes and a button of the given
     * size that runs onClick. changed packs 3 bits per argument from bit 1, and bits 0-6 of
     * defaults mark modifier, containerColor, size, showPulse, firstContent, secondContent and
     * onClick as defaulted.
     */
    public static final void ActionButton(ui.Modifier modifier, long containerColor, float size, boolean showPulse, functions.Function2 firstContent, functions.Function2 secondContent, functions.Function0 onClick, runtime.Composer composer, int changed, int defaults) {
        kotlinsupport.ParamChecks.checkNotNullParam(onClick, "onClick");
        runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-387407722);
        int modifierDefault = defaults & 1;
        // Bit masks recording which arguments changed or fall back to defaults.
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // The color is compared only when it was passed. A defaulted color is marked 16 here,
            // and its bits are cleared once the default is resolved.
            dirty |= (defaults & 2) == 0 && composerImpl.changedLong(containerColor) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedFloat(size) ? 256 : 128;
        }
        int pulseDefault = defaults & 8;
        if (pulseDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedBoolean(showPulse) ? 2048 : 1024;
        }
        int firstContentDefault = defaults & 16;
        functions.Function2 firstContent2;
        if (firstContentDefault != 0) {
            dirty |= 24576;
            firstContent2 = firstContent;
        } else if ((57344 & changed) == 0) {
            firstContent2 = firstContent;
            dirty |= composerImpl.changedInstance(firstContent) ? 16384 : 8192;
        } else {
            firstContent2 = firstContent;
        }
        int secondContentDefault = defaults & 32;
        functions.Function2 secondContent2;
        if (secondContentDefault != 0) {
            dirty |= 196608;
            secondContent2 = secondContent;
        } else if ((458752 & changed) == 0) {
            secondContent2 = secondContent;
            dirty |= composerImpl.changedInstance(secondContent) ? 131072 : 65536;
        } else {
            secondContent2 = secondContent;
        }
        int onClickBits;
        if ((defaults & 64) != 0) {
            onClickBits = 1572864;
            dirty |= onClickBits;
        } else if ((3670016 & changed) == 0) {
            onClickBits = composerImpl.changedInstance(onClick) ? 1048576 : 524288;
            dirty |= onClickBits;
        }
        ui.Modifier modifier2;
        // Skipping requires every slot to read as unchanged: 599186 is
        // 2+16+128+1024+8192+65536+524288, the unchanged code of each of the seven slots under
        // mask 2995931.
        if ((2995931 & dirty) == 599186 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composerImpl.startDefaults();
            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
            // Bit 0 of changed, with defaults still valid, means earlier values are reused as
            // passed; only the color's dirty bits are cleared, matching the branch below.
            if ((changed & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 2) != 0) {
                    // The default color comes from the current ColorScheme composition local. -113
                    // is ~112, so the color slot's bits are cleared afterwards.
                    containerColor = ((app.ui3.ColorScheme) composerImpl.consume(app.ui3.ColorSchemeLocal.CURRENT)).defaultColor();
                    dirty &= -113;
                }
                // The remaining defaults are size 46, showPulse true and no content lambdas.
                if (sizeDefault != 0) {
                    size = 46;
                }
                if (pulseDefault != 0) {
                    showPulse = true;
                }
                if (firstContentDefault != 0) {
                    firstContent2 = null;
                }
                if (secondContentDefault != 0) {
                    secondContent2 = null;
                }
            }
            composerImpl.endDefaults();
            ui.BiasAlignment alignment = app.compat.MiscHelpers.CENTER;
            composerImpl.startReplaceableGroup(733328855);
            // Children are centered. The layout node below is created when the composer is
            // inserting and reused otherwise.
            measure.MeasurePolicy measurePolicy = app.ui.compose.BoxMeasurer.boxMeasurePolicy(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            runtime.CompositionContext locals = composerImpl.currentLocals();
            node.ComposeNodesCompanion.COMPANION.getClass();
            factories.LayoutNodeFactory nodeFactory = node.ComposeNodes.CONSTRUCTOR;
            materialize.MaterializerLambda materialized = androidx.compose.ui.layout.a_2.k(modifier2);
            int materializedBits = ((((((dirty & 14) | 48) << 3) & 112) << 9) & 7168) | 6;
            if (!(composerImpl.applier instanceof runtime.Applier)) {
                composehelpers.ComposeHelper.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            composehelpers.ComposeHelper.set(composerImpl, measurePolicy, node.ComposeNodes.SET_MEASURE_POLICY);
            composehelpers.ComposeHelper.set(composerImpl, locals, node.ComposeNodes.SET_COMPOSITION_LOCAL_MAP);
            app.ui3.LayoutKey setKeyHash = node.ComposeNodes.SET_COMPOSITE_KEY_HASH;
            // The compound key hash is written only on insertion or when the remembered value
            // differs, so unchanged recompositions skip the update.
            if (composerImpl.inserting || !kotlinsupport.ParamChecks.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                builders.BuilderFinisher.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            materialized.invoke(new runtime.SkippableUpdater(composerImpl), composerImpl, (materializedBits >> 3) & 112);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-492369756);
            Object specSlot = composerImpl.rememberedValue();
            slots.EmptySlot empty = composerstate.ComposerEmpty.EMPTY;
            if (specSlot == empty) {
                // The repeat spec is built once and remembered, so both animatables share one spec
                // instance across recompositions.
                specSlot = AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1000, 0, app.animation.EasingFunctions.DEFAULT_EASING, 2), 1, 4);
                composerImpl.updateRememberedValue(specSlot);
            }
            composerImpl.end(false);
            animation.InfiniteRepeatableSpec repeatSpec = (animation.InfiniteRepeatableSpec) specSlot;
            animation.Animatable[] animatables = new animation.Animatable[2];
            composerImpl.startReplaceableGroup(-492369756);
            Object firstSlot = composerImpl.rememberedValue();
            if (firstSlot == empty) {
                // Each animatable starts at 0 and is remembered in its own group, so its running
                // value survives recomposition.
                firstSlot = Animatables.animatable(0.0f);
                composerImpl.updateRememberedValue(firstSlot);
            }
            composerImpl.end(false);
            ((Object[]) animatables)[0] = firstSlot;
            composerImpl.startReplaceableGroup(-492369756);
            Object secondSlot = composerImpl.rememberedValue();
            if (secondSlot == empty) {
                secondSlot = Animatables.animatable(0.0f);
                composerImpl.updateRememberedValue(secondSlot);
            }
            composerImpl.end(false);
            ((Object[]) animatables)[1] = secondSlot;
            List list = CollectionBuilders.listOf(animatables);
            composerImpl.startReplaceableGroup(-167994043);
            Iterable iterable = (Iterable) list;
            int index = 0;
            // Each animatable gets a launched effect keyed on itself, given its position (0 or 1)
            // and the shared spec; the negative-index check guards that position counter against
            // overflow.
            for (Object item : iterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionBuilders.throwIndexOverflow();
                    throw null;
                }
                animation.Animatable animatable = (animation.Animatable) item;
                app.auth3.EffectHelper.launchedEffect(animatable, new app.cards.DelayedFlipEffect(index, animatable, repeatSpec, null), composerImpl);
                index = nextIndex;
            }
            composerImpl.end(false);
            // The current value of each animatable is copied into a float list, in the same order
            // as the effects above.
            ArrayList values = new ArrayList(collections.CollectionMappers.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                values.add(Float.valueOf(((Number) ((animation.Animatable) it.next()).value()).floatValue()));
            }
            composerImpl.startReplaceableGroup(-167993692);
            // With showPulse false no background boxes are emitted, but the animatables and their
            // effects above still run.
            if (showPulse) {
                Iterator it2 = values.iterator();
                while (it2.hasNext()) {
                    float value = ((Number) it2.next()).floatValue();
                    ui.Modifier sizedModifier = androidx.compose.foundation.layout.d_2.o(companion, size);
                    // A value of 0.25 yields scale 0.5 and 1 - value = 0.75 for this box's
                    // modifier chain.
                    float scale = 2 * value;
                    app.ui.compose.BoxMeasurer.box(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.a(androidx.compose.ui.draw.a_2.i(sizedModifier, scale, scale), 1 - value), app.ui.callbacks2.CommonUtilsKt.randomColor(), shapes.ColorValue.SHAPE), composerImpl, 0);
                }
            }
            composerImpl.end(false);
            // The button uses the same size as each background box, with equal padding on all four
            // sides taken from the theme spacing.
            ui.Modifier buttonModifier = androidx.compose.foundation.layout.d_2.o(companion, size);
            float padding = ui.theme.SpacingKt.getSpacing(composerImpl).buttonPadding;
            app.ui.compose.PaddingValues contentPadding = new app.ui.compose.PaddingValues(padding, padding, padding, padding);
            shapes.CornerShape buttonShape = shapes.ColorValue.SHAPE;
            app.ui.compose.PaddingValues defaultPadding = material.ButtonStyles.CONTENT_PADDING;
            // ((dirty >> 18) & 14) moves onClick's bits 19-21 down to bits 1-3, the first-argument
            // slot, so a changed onClick (1048576) becomes 4. (dirty >> 3) & 14 likewise hands
            // containerColor's bits to colors().
            widgets.Buttons.button(onClick, buttonModifier, false, null, material.ButtonStyles.elevation(4, 0, composerImpl, 28), buttonShape, null, material.ButtonStyles.colors(containerColor, 0L, composerImpl, (dirty >> 3) & 14, 14), contentPadding, ComposableLambdas.lambda(composerImpl, 420818188, new app.cards.ButtonSlotContent(dirty, secondContent2, firstContent2, showPulse)), composerImpl, ((dirty >> 18) & 14) | 805306368, 76);
            builders.BuilderFinisher.endGroups(composerImpl, false, true, false, false);
        }
        runtime.ScopeUpdateHolder scopeUpdateHolder = composerImpl.endRestartGroup();
        if (scopeUpdateHolder != null) {
            // The restart lambda captures the resolved modifier2, firstContent2 and secondContent2
            // together with the original changed and defaults masks.
            scopeUpdateHolder.block = new app.cards.ComponentWrapper(modifier2, containerColor, size, showPulse, firstContent2, secondContent2, onClick, changed, defaults);
        }
    }

    /**
     * source is completed with result when status.d() is true, otherwise with an exception built
     * from status. The plain set methods throw if the task was already completed.
     */
    public static void setTaskResult(Status status, Object result, TaskCompletionSource source) {
        if (status.d()) {
            source.setResult(result);
        } else {
            source.setException(base.ApiExceptions.fromStatus(status));
        }
    }

    /**
     * Branches like setTaskResult, but the try variants return false instead of throwing when the
     * task is already complete, so a second completion is ignored.
     */
    public static void trySetTaskResult(Status status, Object result, TaskCompletionSource source) {
        if (status.d()) {
            source.trySetResult(result);
        } else {
            source.trySetException(base.ApiExceptions.fromStatus(status));
        }
    }

    // Reads a signed 2.30 fixed-point number.
    public static double readFixedPoint230(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // The four bytes are assembled big-endian whatever the buffer's byte order, read as a
        // signed int and divided by 2^30. For example 40 00 00 00 gives 1.0 and C0 00 00 00 gives
        // -1.0.
        return ((bytes[3] & 255) | ((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280)) / 1.073741824E9;
    }

    // Scrambles the bits of a hash code.
    public static int mixHash(int hash) {
        // The product is taken in 64 bits and truncated to its low 32, rotated left by 15, then
        // multiplied and truncated again; an input of 0 stays 0.
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }

    public static Bundle getNestedBundle(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        // A missing key yields a new empty Bundle that is not put back into bundle, so the caller
        // must store it to keep any writes.
        return nested == null ? new Bundle() : nested;
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported first, then a negative size as
     * IllegalArgumentException, then a too-large index; index 5 with size 3 gives "index (5) must
     * be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        if (index < 0) {
            throw new IndexOutOfBoundsException(widgets.Formats.format("%s (%s) must not be negative", "index", Integer.valueOf(index)));
        }
        if (size < 0) {
            throw new IllegalArgumentException(helpers.ComposeLayoutHelper.concat("negative size: ", size));
        }
        throw new IndexOutOfBoundsException(widgets.Formats.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)));
    }

    public static void logOmidError(Exception exception, String message) {
        dz0.a.booleanValue();
        // The message is logged at error level under a fixed tag, with the exception's stack
        // trace.
        Log.e("OMIDLIB", message, exception);
    }

    // Reads a signed 16.16 fixed-point number.
    public static double readFixedPoint1616(ByteBuffer buffer) {
        byte[] bytes = new byte[4];
        buffer.get(bytes);
        // Uses the same big-endian assembly as readFixedPoint230 but divides by 65536: 00 01 80 00
        // gives 98304 / 65536 = 1.5, and FF FF 00 00 gives -1.0.
        return ((bytes[3] & 255) | ((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680) | ((bytes[2] << 8) & 65280)) / 65536.0;
    }

    public static int hashOf(Object obj) {
        // A null object hashes as 0, so hashOf(null) returns mixHash(0), which is 0.
        return mixHash(obj == null ? 0 : obj.hashCode());
    }

    /**
     * Valid ranges satisfy 0 <= start <= end <= size. The message names start if it lies outside
     * [0, size], else end if it does, else the ordering; start 2, end 1, size 5 gives "end index
     * (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException((start >= 0 && start <= size) ? (end >= 0 && end <= size) ? widgets.Formats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : badPositionMessage(end, size, "end index") : badPositionMessage(start, size, "start index"));
        }
    }

    public static void putNullableString(String key, Bundle bundle, String value) {
        // A null value leaves any existing entry for key untouched instead of storing null.
        if (value != null) {
            bundle.putString(key, value);
        }
    }

    /**
     * Builds the message for an index outside [0, size]. With a non-negative index and a negative
     * size it throws IllegalArgumentException instead of returning.
     */
    public static String badPositionMessage(int index, int size, String description) {
        if (index < 0) {
            return widgets.Formats.format("%s (%s) must not be negative", description, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(helpers.ComposeLayoutHelper.concat("negative size: ", size));
        }
        return widgets.Formats.format("%s (%s) must not be greater than size (%s)", description, Integer.valueOf(index), Integer.valueOf(size));
    }

    public static long readUnsignedInt(ByteBuffer buffer) {
        long value = buffer.getInt();
        // getInt follows the buffer's byte order; negative results are raised by 2^32, so FF FF FF
        // FF becomes 4294967295.
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUnsignedLong(ByteBuffer buffer) {
        // The high word is read first and shifted up 32 bits. A high word of 2^31 or more makes
        // this negative, since the total would not fit a signed long, and the exception is thrown
        // after only four bytes are consumed.
        long unsignedInt = readUnsignedInt(buffer) << 32;
        if (unsignedInt < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return readUnsignedInt(buffer) + unsignedInt;
    }

    public static void putStringIfFlagged(Bundle bundle, String key, String value, boolean flag) {
        // The value is stored only when flag is true and value is non-null; otherwise bundle is
        // left unchanged.
        if (flag && value != null) {
            bundle.putString(key, value);
        }
    }

    public static void putBooleanIfFlagged(Bundle bundle, String key, boolean value, boolean flag) {
        // A false flag leaves any existing entry for key unchanged.
        if (flag) {
            bundle.putBoolean(key, value);
        }
    }
}
