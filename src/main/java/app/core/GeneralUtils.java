/*
 * Static helpers that build component definitions providing a LibraryVersion, and attribute
 * lookups that prefer a resource id and fall back to the typed array's own value. It also holds
 * carousel offset arithmetic driven by a ViewConfig, and index checks whose messages come from
 * CommonHelpers.formatTemplate. The remaining helpers are filter and reduce operations over a d_2
 * source that pass each element to a callback along with a Registry. computeItemOffset builds on
 * computeStartOffset, and checkRangeIndexes builds its messages through rangeErrorMessage.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.auth3.ArgumentChecks;
import app.multi.DrawableLoader;
import app.multi.Registry;
import app.ui.callbacks.CapturedValueLambda;
import extraction.ContextVersionExtractor;
import registration.ComponentDefinition;
import registration.DependencySpec;
import registrationbuilder.ComponentBuilder;
import resources.ColorStateLists;
import text.TextConcat;
import util.Checks;
import versioning.LibraryVersion;
import versioning.LibraryVersionComponent;
import widget.animation.ScaleType;
import widget.state.Orientation;
import widget.state.ViewConfig;

public abstract class GeneralUtils {
    /**
     * The LibraryVersion is created here and captured by the CapturedValueLambda factory, so its
     * value is fixed when the definition is built. In createContextComponent, by contrast, the
     * factory receives an extractor and a required Context dependency.
     */
    public static ComponentDefinition createSingletonComponent(String libName, String libVersion) {
        LibraryVersion libraryVersion = new LibraryVersion(libName, libVersion);
        ComponentBuilder builder = ComponentDefinition.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new CapturedValueLambda(libraryVersion, 1);
        return builder.build();
    }

    /**
     * No version value exists at definition time. Instead the builder declares Context as a
     * required dependency, and the LibraryVersionComponent factory carries the extractor along
     * with libName.
     */
    public static ComponentDefinition createContextComponent(String libName, ContextVersionExtractor extractor) {
        ComponentBuilder builder = ComponentDefinition.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(DependencySpec.required(Context.class));
        builder.factory = new LibraryVersionComponent(libName, 0, extractor);
        return builder.build();
    }

    /**
     * Prefers loading the value from i(index, 0) through ColorStateLists. It falls back to
     * tintTypedArray.getColorStateList when the attribute is absent, when that value is 0, or when
     * the lookup returns null.
     */
    public static ColorStateList getColorStateListFromStore(Context context,
                                                            TintTypedArray tintTypedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        return (!tintTypedArray.hasValue(index)
                || (resourceId = tintTypedArray.i(index, 0)) == 0
                || (colorStateList = ColorStateLists.getColorStateList(context, resourceId)) == null)
                ? tintTypedArray.getColorStateList(index) : colorStateList;
    }

    /**
     * Follows the same fallback order as getColorStateListFromStore, here with the id read by
     * getResourceId and defaulting to 0.
     */
    public static ColorStateList getColorStateListFromAttrs(Context context,
                                                            TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        return (!typedArray.hasValue(index)
                || (resourceId = typedArray.getResourceId(index, 0)) == 0
                || (colorStateList = ColorStateLists.getColorStateList(context, resourceId)) == null)
                ? typedArray.getColorStateList(index) : colorStateList;
    }

    /**
     * Walks positions 0 to itemCount-1 and gives each the coordinate startingPosition +
     * sideItemsGap/2 + offset. The offset is 0 for position 0 and afterwards comes from Checks.sum
     * of startingPosition, itemWidth, halfGap and the previous coordinate. For index 0 with
     * startingPosition 10 and gap 7 the result is 10 + 3 = 13, because halfGap uses integer
     * division.
     */
    public static int computeStartOffset(ViewConfig viewConfig, int index) {
        int startingPosition = viewConfig.startingPosition;
        int sideItemsGap = viewConfig.sideItemsGap;
        int itemWidth = viewConfig.visibleCarouselItemWidth;
        int offset = 0;
        for (int position = 0; position < viewConfig.itemCount; position++) {
            int halfGap = sideItemsGap / 2;
            int coordinate = startingPosition + halfGap + offset;
            if (index == position) {
                return coordinate;
            }
            offset = Checks.sum(startingPosition, itemWidth, halfGap, coordinate);
        }
        // Reached only when index lies outside 0..itemCount-1, which includes itemCount 0, giving
        // 0 or 2*startingPosition. The DROP scale type adds twice startingPosition to the last
        // offset.
        return viewConfig.getScaleType() == ScaleType.DROP ? offset + (startingPosition * 2) : offset;
    }

    public static int computeItemOffset(ViewConfig viewConfig, int index) {
        // A null config yields 0 instead of throwing.
        if (viewConfig == null) {
            return 0;
        }
        // Inside each branch the inner conditional re-reads the orientation and, when it agrees
        // with the outer test, takes computeStartOffset. The horizontal case adds leftPadding, and
        // every other orientation adds topPadding.
        if (viewConfig.getOrientation() == Orientation.HORIZONTAL) {
            return (viewConfig.getOrientation() == Orientation.HORIZONTAL
                    ? computeStartOffset(viewConfig, index)
                    : viewConfig.startingPosition
                    * (viewConfig.getScaleType() == ScaleType.DROP
                    ? 3
                    : 1)) + viewConfig.leftPadding;
        }
        return (viewConfig.getOrientation() == Orientation.HORIZONTAL
                ? viewConfig.startingPosition
                * (viewConfig.getScaleType() == ScaleType.DROP ? 3 : 1)
                : computeStartOffset(viewConfig, index)) + viewConfig.topPadding;
    }

    /**
     * Uses the same resource-id-first pattern, loading through DrawableLoader and falling back to
     * typedArray.getDrawable.
     */
    public static Drawable getDrawableFromAttrs(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        return (!typedArray.hasValue(index)
                || (resourceId = typedArray.getResourceId(index, 0)) == 0
                || (drawable = DrawableLoader.getDrawable(context, resourceId)) == null)
                ? typedArray.getDrawable(index) : drawable;
    }

    /**
     * Valid indexes satisfy 0 <= index < size, so size 0 rejects every index. Index 5 with size 3
     * gives "index (5) must be less than size (3)", and a negative size raises
     * IllegalArgumentException only when the index itself is non-negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(TextConcat.concat("negative size: ", size));
                }
                message = CommonHelpers.formatTemplate("%s (%s) must be less than size (%s)", "index", index, size);
            } else {
                message = CommonHelpers.formatTemplate("%s (%s) must not be negative", "index", index);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size, and fromIndex is blamed first: fromIndex 6,
     * toIndex 7, size 5 reports "start index (6) must not be greater than size (5)". The two
     * indexes are compared in the message only when both lie within 0..size.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    fromIndex >= 0 && fromIndex <= size
                            ? toIndex >= 0 && toIndex <= size
                            ? CommonHelpers.formatTemplate("end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(toIndex), Integer.valueOf(fromIndex))
                            : rangeErrorMessage(toIndex, size, "end index")
                            : rangeErrorMessage(fromIndex, size, "start index")
            );
        }
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive, so a font scale of exactly 1.3 counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Any code outside 1..9, such as 0, 10 or a negative value, maps to END_DOCUMENT.
     */
    public static String tokenTypeName(int i) {
        switch (i) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            default: return "END_DOCUMENT";
        }
    }

    /**
     * The index sign is tested before the size, so a negative index returns a message even when
     * size is negative.
     */
    public static String rangeErrorMessage(int index, int size, String desc) {
        if (index < 0) {
            return CommonHelpers.formatTemplate("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return CommonHelpers.formatTemplate("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        throw new IllegalArgumentException(TextConcat.concat("negative size: ", size));
    }

    /**
     * Visits the indexes yielded by source.r(), skipping any for which source.v is false, and
     * calls callback.b with the registry and a list of source.l(index), the index as a g_2 of a
     * double, and source. A result whose zzg() equals stopValue ends the walk and returns what was
     * kept so far. Otherwise the result itself, not the source element, is stored at the same
     * index when keepValue is null or matches zzg().
     */
    public static com.google.android.gms.internal.measurement.d_2 filterArray(
            com.google.android.gms.internal.measurement.d_2 source, Registry registry,
            com.google.android.gms.internal.measurement.m_2 callback, Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.n_2 callbackResult;
        com.google.android.gms.internal.measurement.d_2 result = new com.google.android.gms.internal.measurement.d_2();
        Iterator it = source.r();
        while (it.hasNext()) {
            int index = ((Integer) it.next()).intValue();
            if (source.v(index)) {
                callbackResult = callback.b(registry,
                        Arrays.asList(
                                source.l(index),
                                new com.google.android.gms.internal.measurement.g_2(Double.valueOf((double) index)),
                                source));
                if (callbackResult.zzg().equals(stopValue)) {
                    return result;
                }
                if (keepValue == null || callbackResult.zzg().equals(keepValue)) {
                    result.u(index, callbackResult);
                }
            }
        }
        return result;
    }

    public static com.google.android.gms.internal.measurement.n_2 reduceArray(
            com.google.android.gms.internal.measurement.d_2 source, Registry registry, ArrayList arrayList, boolean z) {
        // The argument list must hold one or two entries: the callback, then an optional initial
        // value.
        ArgumentChecks.checkMinArgs("reduce", 1, arrayList);
        ArgumentChecks.checkMaxArgs("reduce", 2, arrayList);
        com.google.android.gms.internal.measurement.n_2 callback =
                registry.evaluateStatement((com.google.android.gms.internal.measurement.n_2) arrayList.get(0));
        // A callback that does not evaluate to an h_2 is rejected before any element is read.
        if (!(callback instanceof com.google.android.gms.internal.measurement.h_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        com.google.android.gms.internal.measurement.n_2 accumulator = null;
        if (arrayList.size() == 2) {
            com.google.android.gms.internal.measurement.n_2 initialValue =
                    registry.evaluateStatement((com.google.android.gms.internal.measurement.n_2) arrayList.get(1));
            // An initial value that evaluates to f_2 is refused.
            if (initialValue instanceof com.google.android.gms.internal.measurement.f_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
            accumulator = initialValue;
        } else if (source.f() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        com.google.android.gms.internal.measurement.h_2 method = (com.google.android.gms.internal.measurement.h_2) callback;
        int size = source.f();
        // z picks the direction, with n from source.f(): true runs from 0 up to n-1, and false
        // runs from n-1 down to 0.
        int i = z ? 0 : size - 1;
        int end = z ? size - 1 : 0;
        int step = z ? 1 : -1;
        // With no initial value, the first element in the chosen direction seeds the accumulator
        // and is never passed to the callback.
        if (accumulator == null) {
            accumulator = source.l(i);
            i += step;
        }
        // (end - i) * step stays non-negative until i passes end, in either direction. With an
        // initial value, n = 3 and z false, i takes the values 2, 1 and 0, and stops at -1, where
        // (0 - (-1)) * -1 is -1.
        while ((end - i) * step >= 0) {
            if (source.v(i)) {
                accumulator = method.b(registry,
                        Arrays.asList(accumulator, source.l(i),
                                new com.google.android.gms.internal.measurement.g_2(Double.valueOf((double) i)),
                                source));
                // An f_2 result from any step aborts the whole reduction.
                if (accumulator instanceof com.google.android.gms.internal.measurement.f_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += step;
        }
        return accumulator;
    }
}
