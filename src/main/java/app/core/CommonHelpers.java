/*
 * Static helpers for string checks, pixel and rounding arithmetic, index validation with readable
 * messages, lenient %s formatting, a hash mixing step, and one composable entry point for a
 * sign-in state object. The index checks build their messages through rangeErrorMessage and
 * StatsFormatter.format. RenderRecaptchaState follows the composer's restart-group protocol: it
 * records which of its four arguments changed and skips the body when none did. Otherwise it
 * registers a disposable effect and a launched effect, and then stores a lambda in the restart
 * scope.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.auth3.EffectHelper;
import app.login.FacebookSignInState;
import app.login.LoginCoroutine;
import app.login.PendingRequests;
import app.login.ThemeProviderKt;
import app.ui.callbacks.SwitchLambda;
import app.ui.screens2.ScreenContentLambda2;
import composition.Composer;
import composition.ComposerImpl;
import composition.ScopeUpdateHolder;
import lambdas.ComposableFunction1;
import lambdas.Function0;
import lang.Unit;
import mlkit.stats.StatsFlags;
import mlkit.stats.StatsFormatter;
import runtime.Intrinsics;
import text.TextConcat;
import ui.platform.LocalContext;

public abstract class CommonHelpers {

    public static boolean isNullOrEmpty(String str) {
        int flags = StatsFlags.value;
        return str == null || str.isEmpty();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the system display metrics rather than by a
     * Context's; the float result is truncated toward zero, so 3 dp at density 2.625 gives 7.875
     * and returns 7.
     */
    public static int dpToPx(int i) {
        return (int) TypedValue.applyDimension(1, i, Resources.getSystem().getDisplayMetrics());
    }

    public static int roundToInt(float f) {
        // Rounds half away from zero by adding plus or minus 0.5 and then truncating: 2.5 gives 3,
        // -2.5 gives -3, and -2.4 gives -2.9 and so -2. Values beyond the int range saturate
        // through the narrowing cast.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static int sumArray(int[] values) {
        // An empty array returns 0; totals past Integer.MAX_VALUE wrap around.
        int sum = 0;
        for (int value : values) {
            sum += value;
        }
        return sum;
    }

    /**
     * Accepts only 0 <= start <= end <= size. The start index is reported first, then the end
     * index, and the two are compared in the message only when both lie within 0..size, as with
     * start 2, end 1, size 5.
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            if (start < 0 || start > size) {
                message = rangeErrorMessage(start, size, "start index");
            } else {
                message = (end < 0 || end > size) ? rangeErrorMessage(end, size, "end index") : StatsFormatter.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * The index sign is tested before the size, so a negative index yields a message even when
     * size is negative; only a non-negative index with a negative size throws
     * IllegalArgumentException.
     */
    public static String rangeErrorMessage(int index, int size, String desc) {
        if (index < 0) {
            return StatsFormatter.format("%s (%s) must not be negative", desc, index);
        } else if (size >= 0) {
            return StatsFormatter.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        } else {
            throw new IllegalArgumentException(TextConcat.concat("negative size: ", size));
        }
    }

    /**
     * Every argument is first replaced in args by its string form, with null becoming "null" and a
     * failing toString becoming a <Class@hash threw ExceptionClass> marker after a WARNING log, so
     * an array the caller passes directly is modified. Placeholders are then filled left to right,
     * and any %s left over stays literal.
     */
    public static String formatTemplate(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    arg = TextConcat.builder("<", objectName, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        // The capacity allows 16 characters per argument on top of the template, to limit
        // regrowth.
        StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, templateStart, placeholder);
            builder.append(args[argIndex]);
            // Skips the two characters of %s; with template "a %s b %s" and args (1, 2, 3), the
            // loop yields "a 1 b 2" and the tail adds " [3]".
            templateStart = placeholder + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Each parameter owns a 3-bit slot in flags (state 0xe, onSuccess 0x70, onCancel 0x380,
     * onError 0x1c00); a slot the caller leaves at zero is filled by asking the composer whether
     * that argument changed.
     */
    public static final void RenderRecaptchaState(FacebookSignInState state, ComposableFunction1 onSuccess, Function0 onCancel, ComposableFunction1 onError, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onError, "onError");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-280344582);
        int changedFlags;
        if ((flags & 0xe) == 0) {
            changedFlags = (composerImpl.changed(state) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 0x70) == 0) {
            changedFlags |= composerImpl.changed(onSuccess) ? 32 : 16;
        }
        if ((flags & 0x380) == 0) {
            changedFlags |= composerImpl.changed(onCancel) ? 256 : 128;
        }
        if ((flags & 0x1c00) == 0) {
            changedFlags |= composerImpl.changed(onError) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the values that mark all four slots unchanged, so the body is
        // skipped only when nothing changed, the other masked bits are clear and the composer
        // allows skipping.
        if ((changedFlags & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both locals are read from composition locals each time the body runs and are then
            // passed to the effects.
            PendingRequests pendingRequests = (PendingRequests) composerImpl.consume(ThemeProviderKt.analyticsLogger);
            Context context = (Context) composerImpl.consume(LocalContext.current);
            EffectHelper.disposableEffect(Unit.INSTANCE, new SwitchLambda(pendingRequests, state, onSuccess, onCancel, onError, 15), composerImpl);
            // The launched effect receives the current Boolean of state.active as its key,
            // together with a LoginCoroutine that holds the state and the context.
            EffectHelper.launchedEffect(((Boolean) state.active.getValue()).booleanValue(), new LoginCoroutine(state, context, null), composerImpl);
        }
        // When the scope is null, nothing is stored. Otherwise the block keeps the original flags,
        // not changedFlags, along with the same four arguments.
        ScopeUpdateHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenContentLambda2(state, onSuccess, onCancel, onError, flags, 16);
        }
    }

    // Murmur3 mixing step
    public static int smearHash(int i) {
        // Both multiplications run in long and are cast back to int, which keeps the low 32 bits
        // and matches wrapping int multiplication.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}
