/*
 * Static helpers collected in one class. They cover coroutine builders that launch a Function2
 * block, block on it, or run it in another context, plus small utilities for closing resources,
 * rotated-rectangle geometry, theme attribute lookup, motion easing parsing, direct float buffers,
 * null checks, C-style byte escaping and an X25519-style shared secret. The launch builders merge
 * the scope's context with an optional dispatcher and then call start. runBlockingCoroutine keeps
 * the calling thread looping over event-loop tasks and parking until the coroutine leaves the
 * Incomplete state. withContextCoroutine picks one of three start paths by comparing the merged
 * context with the caller's.
 */
package app.auth3;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import androidx.work.d0_2;
import com.google.android.gms.internal.play_billing.m_2;
import coroutines.BlockingCoroutine;
import coroutines.CompletedExceptionally;
import coroutines.ContextContinuation;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.EventLoop;
import coroutines.Incomplete;
import coroutines.StandardBlockingCoroutine;
import coroutines.StandardCoroutine;
import coroutines.SuspendContinuation;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedBlockingCoroutine;
import coroutines.UndispatchedCoroutine;
import scheduling.DefaultDispatcher;
import continuations.Continuation2;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;
import continuations.Element;
import intrinsics.Intrinsics;
import functions.Function2;
import markers.CoroutineSingletons;
import units.Unit;
import states.StateHelper;
import scopes.ScopeCoroutine;
import folds.ContextFolds;
import shared.SharedState;
import text.TextJoiner;
import mlkit.stats.IntrinsicsKt;
import mlkit.stats.RotatedRect;
import app.core.HexUtils;
import app.core.UndispatchedStarts;
import app.multi.NotebookComposablesKt;
import app.viewmodel.ViewModelException;
import paths.NavGraphBuilderKt;
import motion.MotionInterpolators;

/**
 * Being abstract, the class cannot be instantiated directly; each member is static.
 */
public abstract class CoroutineLauncher {
    public static SharedState sharedState;
    public static String[] cachedStrings;
    
    /**
     * toIndex is an exclusive end, so it may equal size: for size 5, toIndex 5 passes and toIndex
     * 6 throws. Negative values are not checked here.
     */
    public static final void checkToIndex(final int toIndex, final int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(TextJoiner.join("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }
    
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Bit 0 of flags replaces the dispatcher with EmptyCoroutineContext, so only the scope's own
     * context is used. Bit 1 selects start mode 1; with bit 1 clear the mode is 0. The coroutine
     * is returned right after start, so its block may not have finished.
     */
    public static StandardCoroutine launchCoroutine(final CoroutineScope coroutineScope, final CoroutineDispatcher coroutineDispatcher, final Function2 function2, final int flags) {
        CoroutineContext emptyCoroutineContext = coroutineDispatcher;
        if ((flags & 0x1) != 0x0) {
            emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        int useUndispatched = 0;
        int startMode;
        if ((flags & 0x2) != 0x0) {
            startMode = 1;
        }
        else {
            startMode = 0;
        }
        final CoroutineContext newContext = Intrinsics.newCoroutineContext(coroutineScope, emptyCoroutineContext);
        StandardCoroutine standardCoroutine;
        if (startMode == 2) {
            useUndispatched = 1;
        }
        if (useUndispatched != 0) {
            standardCoroutine = new UndispatchedCoroutine(newContext, function2);
        }
        else {
            standardCoroutine = new StandardCoroutine(newContext, true);
        }
        standardCoroutine.start(startMode, standardCoroutine, function2);
        return standardCoroutine;
    }
    
    /**
     * Handles flags like launchCoroutine, except that the caller's startMode is kept unless bit 1
     * overrides it with 1. For example, startMode 2 with flags 0 builds an
     * UndispatchedBlockingCoroutine that gets the block at construction, while the same call with
     * flags 2 uses mode 1 and a StandardBlockingCoroutine.
     */
    public static StandardBlockingCoroutine launchCoroutineWithStart(final CoroutineScope coroutineScope, final CoroutineDispatcher coroutineDispatcher, int startMode, final Function2 function2, final int flags) {
        CoroutineContext emptyCoroutineContext = coroutineDispatcher;
        if ((flags & 0x1) != 0x0) {
            emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 0x2) != 0x0) {
            startMode = 1;
        }
        final CoroutineContext newContext = Intrinsics.newCoroutineContext(coroutineScope, emptyCoroutineContext);
        StandardBlockingCoroutine standardBlockingCoroutine;
        if (startMode == 2) {
            standardBlockingCoroutine = new UndispatchedBlockingCoroutine(newContext, function2);
        }
        else {
            standardBlockingCoroutine = new StandardBlockingCoroutine(newContext, true);
        }
        standardBlockingCoroutine.start(startMode, standardBlockingCoroutine, function2);
        return standardBlockingCoroutine;
    }
    
    /**
     * Runs the block on the calling thread and returns only once the coroutine is no longer
     * Incomplete. It yields the unboxed result or throws the stored failure cause. If the context
     * has no element under key, a new event loop is created and added to the context. If it has
     * one, the thread's existing loop is reused, and that loop may be null.
     */
    public static final Object runBlockingCoroutine(final CoroutineContext coroutineContext, final Function2 function2) {
        try {
            final Thread currentThread = Thread.currentThread();
            final d0_2 key = d0_2.Z;
            final Element interceptor = (Element) coroutineContext.get(key);
            final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            EventLoop eventLoop;
            CoroutineContext newContext;
            DefaultDispatcher defaultDispatcher;
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.createEventLoop();
                newContext = Intrinsics.foldCopies(emptyContext, coroutineContext.plus(eventLoop), true);
                defaultDispatcher = Dispatchers.DEFAULT;
                if (newContext != defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            else {
                if (interceptor instanceof EventLoop) {
                    final EventLoop interceptorLoop = (EventLoop) interceptor;
                }
                // If this thread has no registered loop, eventLoop2 below is null and the wait
                // loop only parks.
                eventLoop = (EventLoop) ThreadLocalEventLoop.threadLocal.get();
                newContext = Intrinsics.foldCopies(emptyContext, coroutineContext, true);
                defaultDispatcher = Dispatchers.DEFAULT;
                if (newContext != defaultDispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            final BlockingCoroutine blockingCoroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
            blockingCoroutine.start(1, blockingCoroutine, function2);
            final EventLoop eventLoop2 = blockingCoroutine.eventLoop;
            if (eventLoop2 != null) {
                final int mode = EventLoop.USE_COUNT_MODE;
                // The use count is raised before waiting and lowered in the finally below. This
                // keeps it balanced whether the coroutine completes, fails or the thread is
                // interrupted.
                eventLoop2.incrementUseCount(false);
            }
            waiting: {
                try {
                    // Each pass runs one loop task, which returns how long to park. The state is
                    // checked after that task, so a task that completes the coroutine ends the
                    // wait without parking. With no loop the thread parks for Long.MAX_VALUE until
                    // it is unparked, interrupted or woken spuriously.
                    while (!Thread.interrupted()) {
                        long nanos;
                        if (eventLoop2 != null) {
                            nanos = eventLoop2.processNextEvent();
                        }
                        else {
                            nanos = Long.MAX_VALUE;
                        }
                        if (!(blockingCoroutine.getState() instanceof Incomplete)) {
                            break waiting;
                        }
                        LockSupport.parkNanos(blockingCoroutine, nanos);
                    }
                    // This point is reached only when Thread.interrupted reports, and clears, an
                    // interrupt. The coroutine is cancelled with the same exception that is then
                    // thrown.
                    final InterruptedException ex = new InterruptedException();
                    blockingCoroutine.cancelCoroutine(ex);
                    throw ex;
                }
                finally {
                    if (eventLoop2 != null) {
                        final int mode = EventLoop.USE_COUNT_MODE;
                        eventLoop2.decrementUseCount(false);
                    }
                }
            }
            // A CompletedExceptionally state becomes a throw of its cause; any other value, null
            // included, is returned.
            final Object unbox = StateHelper.unbox(blockingCoroutine.getState());
            final CompletedExceptionally completedExceptionally = (unbox instanceof CompletedExceptionally) ? (CompletedExceptionally) unbox : null;
            if (completedExceptionally != null) {
                throw completedExceptionally.cause;
            }
            return unbox;
        }
        catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Merges the caller's continuation context with coroutineContext and runs the block in it. An
     * identical context runs a ScopeCoroutine undispatched. A different element under key
     * dispatches through a SuspendContinuation. An equal element under key runs a
     * ContextContinuation undispatched, with the thread context switched around it.
     */
    public static final Object withContextCoroutine(final CoroutineContext coroutineContext, final Function2 function2, final Continuation2 continuation2) {
        try {
            final CoroutineContext context = continuation2.getContext();
            // A plain plus is enough when no element is copyable; otherwise foldCopies merges the
            // copyable ones.
            final boolean hasCopyableElements = (Boolean) coroutineContext.fold(Boolean.FALSE, ContextFolds.HAS_COPYABLE_ELEMENTS);
            int suspended = 0;
            CoroutineContext coroutineContext2;
            if (!hasCopyableElements) {
                coroutineContext2 = context.plus(coroutineContext);
            }
            else {
                coroutineContext2 = Intrinsics.foldCopies(context, coroutineContext, false);
            }
            NotebookComposablesKt.ensureJobActive(coroutineContext2);
            Object result;
            // Compared by reference, so an equal but separately built context takes one of the
            // other branches.
            if (coroutineContext2 == context) {
                final ScopeCoroutine continuation3 = new ScopeCoroutine(continuation2, coroutineContext2);
                result = UndispatchedStarts.startUndispatched(continuation3, continuation3, function2);
            }
            else {
                final d0_2 key = d0_2.Z;
                if (!Intrinsics.areEqual(coroutineContext2.get(key), context.get(key))) {
                    final SuspendContinuation continuation4 = new SuspendContinuation(continuation2, coroutineContext2);
                    try {
                        Dispatching.resumeCancellable(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(continuation4, continuation4, function2)), Unit.INSTANCE, null);
                    }
                    catch (final Throwable e) {
                        // If creating or resuming the block throws, the continuation is completed
                        // with that failure before the exception is rethrown.
                        continuation4.resumeWith(ResultKt.failure(e));
                        throw e;
                    }
                    // Races with the block's completion on STATE. A value of 0 means the block is
                    // unfinished, and a successful compare-and-set from 0 to 1 makes this call
                    // return COROUTINE_SUSPENDED. A value of 2 means it already finished, so its
                    // state is read directly. Any other value throws, and a failed compare-and-set
                    // loops to reread the state.
                    while (true) {
                        final AtomicIntegerFieldUpdater stateUpdater = SuspendContinuation.STATE;
                        final int state = stateUpdater.get(continuation4);
                        if (state != 0) {
                            if (state != 2) {
                                throw new IllegalStateException("Already suspended".toString());
                            }
                            break;
                        }
                        if (stateUpdater.compareAndSet(continuation4, 0, 1)) {
                            suspended = 1;
                            break;
                        }
                    }
                    if (suspended != 0) {
                        result = CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    else {
                        result = StateHelper.unbox(continuation4.getState());
                        if (result instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally) result).cause;
                        }
                    }
                }
                else {
                    final ContextContinuation contextContinuation = new ContextContinuation(continuation2, coroutineContext2);
                    final CoroutineContext continuationContext = contextContinuation.context;
                    // The previous state is handed back in the finally, so the thread context is
                    // restored even if the block throws.
                    final Object previousState = ThreadContextKt.updateThreadContext(continuationContext, null);
                    try {
                        result = UndispatchedStarts.startUndispatched(contextContinuation, contextContinuation, function2);
                    }
                    finally {
                        ThreadContextKt.restoreThreadContext(continuationContext, previousState);
                    }
                }
            }
            final CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Returns silently when b is true. Otherwise it throws a ViewModelException, and only then is
     * o formatted into the message with s.
     */
    public static void checkOrThrow(final Object o, final String s, final boolean b) {
        if (b) {
            return;
        }
        throw new ViewModelException(ErrorMessages.formatMessage(s, o));
    }
    
    /**
     * A null closeable does nothing. With no pending error t, a close failure propagates. With t
     * set, the close failure is added to t as suppressed and swallowed, and t itself is not thrown
     * here.
     */
    public static final void closeWithSuppressed(final Closeable closeable, final Throwable t) {
        try {
            if (closeable != null) {
                if (t == null) {
                    closeable.close();
                }
                else {
                    try {
                        closeable.close();
                    }
                    catch (final Throwable closeError) {
                        CompatUtils.addSuppressedThrowable(t, closeError);
                    }
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Returns the corners in order around the rectangle, with angle in degrees. Example: origin
     * (0,0), width 10, height 5 and angle 90 give (0,0), (0,10), (-5,10) and (-5,0). Each int cast
     * truncates toward zero.
     */
    public static List rotatedRectCorners(final RotatedRect rotatedRect) {
        final Point[] array = new Point[4];
        final double sin = Math.sin(Math.toRadians(rotatedRect.angle));
        final double cos = Math.cos(Math.toRadians(rotatedRect.angle));
        array[0] = new Point(rotatedRect.originX, rotatedRect.originY);
        array[1] = new Point((int)(rotatedRect.originX + rotatedRect.width * cos), (int)(rotatedRect.originY + rotatedRect.width * sin));
        array[2] = new Point((int)(array[1].x - rotatedRect.height * sin), (int)(array[1].y + rotatedRect.height * cos));
        // The fourth corner is p0 + p2 - p1, which closes the parallelogram from the already
        // truncated corners.
        array[3] = new Point(array[0].x + array[2].x - array[1].x, array[0].y + array[2].y - array[1].y);
        return Arrays.asList(array);
    }
    
    /**
     * Right and bottom are the largest x and y themselves. The corners above give left -5, top 0,
     * right 0 and bottom 10. An empty list yields left and top Integer.MAX_VALUE and right and
     * bottom Integer.MIN_VALUE.
     */
    public static Rect boundingRect(final List list) {
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (final Point point : (List<Point>) list) {
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }
    
    /**
     * Uses the data only for type 16, TypedValue.TYPE_INT_DEC. A null lookup or any other type
     * returns the default n2.
     */
    public static int resolveIntAttr(final Context context, final int n, final int n2) {
        int data = n2;
        final TypedValue resolveTypedValue = AttrUtils.resolveTypedValue(context, n);
        if (resolveTypedValue != null) {
            data = n2;
            if (resolveTypedValue.type == 16) {
                data = resolveTypedValue.data;
            }
        }
        return data;
    }
    
    public static TimeInterpolator resolveEasingInterpolator(final Context context, final int n, final Interpolator interpolator) {
        final TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(n, typedValue, true)) {
            return (TimeInterpolator)interpolator;
        }
        final int type = typedValue.type;
        if (type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        final String s = String.valueOf(typedValue.string);
        // Text that is neither a cubic-bezier(...) call nor a path(...) call is treated as a
        // resource reference and loaded by resourceId.
        if (!isFunctionCall(s, "cubic-bezier") && !isFunctionCall(s, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(s, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(", so only the text inside the parentheses is
            // split. For example, "cubic-bezier(0.2,0,0,1)" gives four parts, each checked to lie
            // in [0,1].
            final String[] split = s.substring(13, s.length() - 1).split(",");
            if (split.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + split.length);
            }
            return (TimeInterpolator)MotionInterpolators.cubicBezier(parseControlPoint(0, split), parseControlPoint(1, split), parseControlPoint(2, split), parseControlPoint(3, split));
        }
        else {
            if (isFunctionCall(s, "path")) {
                // 5 is the length of "path(", so only the path data inside the parentheses reaches
                // parsePath.
                return (TimeInterpolator)MotionInterpolators.path(NavGraphBuilderKt.parsePath(s.substring(5, s.length() - 1)));
            }
            throw new IllegalArgumentException("Invalid motion easing type: " + s);
        }
    }
    
    /**
     * Allocates a direct buffer in native byte order holding n floats, so n = 3 allocates 12
     * bytes. The product n * 4 is an int and can wrap; a negative size makes allocateDirect throw
     * IllegalArgumentException.
     */
    public static final FloatBuffer allocateFloatBuffer(final int n) {
        // 4 bytes per float.
        final ByteBuffer order = ByteBuffer.allocateDirect(n * 4 * 1).order(ByteOrder.nativeOrder());
        ((Buffer) order).limit(order.capacity());
        final FloatBuffer asFloatBuffer = order.asFloatBuffer();
        Intrinsics.checkNotNullValue(asFloatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return asFloatBuffer;
    }
    
    /**
     * Float.parseFloat ignores surrounding whitespace and throws NumberFormatException on
     * malformed text. Both 0 and 1 are accepted.
     */
    public static float parseControlPoint(final int n, final String[] array) {
        final float float1 = Float.parseFloat(array[n]);
        if (float1 < 0.0f || float1 > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + float1);
        }
        return float1;
    }
    
    /**
     * "path()" matches with empty contents, while "path" or "path(x" do not.
     */
    public static boolean isFunctionCall(final String s, final String prefix) {
        return s.startsWith(prefix + '(') && s.endsWith(")");
    }
    
    /**
     * requireProvidedValue below performs the identical check with the same message.
     */
    public static void requireProvided(final Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    
    public static void requireProvidedValue(final Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    
    // Escapes the bytes C-style, writing non-printable values as octal.
    public static String escapeBytes(final m_2 bytes) {
        final StringBuilder builder = new StringBuilder(bytes.l());
        for (int i = 0; i < bytes.l(); i++) {
            int value = bytes.d(i);
            String escaped;
            // Double quote (34), single quote (39) and backslash (92) get a backslash; values 7 to
            // 13 use letter escapes.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                escaped = "\\a";
                                break;
                            case 8:
                                escaped = "\\b";
                                break;
                            case 9:
                                escaped = "\\t";
                                break;
                            case 10:
                                escaped = "\\n";
                                break;
                            case 11:
                                escaped = "\\v";
                                break;
                            case 12:
                                escaped = "\\f";
                                break;
                            case 13:
                                escaped = "\\r";
                                break;
                            default:
                                {
                                    // Any other value outside printable 32..126 becomes a
                                    // backslash and three octal digits. For example, 200 gives 3,
                                    // 1 and 0. Masking after the unsigned shift yields the same
                                    // digits for -56, which shares its low eight bits with 200.
                                    if (value < 32 || value > 126) {
                                        builder.append('\\');
                                        builder.append((char) ((value >>> 6 & 3) + 48));
                                        builder.append((char) ((value >>> 3 & 7) + 48));
                                        value = (value & 7) + 48;
                                    }
                                    builder.append((char) value);
                                    // Skips the shared append at the loop's end, since this branch
                                    // already wrote its output.
                                    continue;
                                }
                        }
                    }
                    else {
                        escaped = "\\\\";
                    }
                }
                else {
                    escaped = "\\'";
                }
            }
            else {
                escaped = "\\\"";
            }
            builder.append(escaped);
        }
        return builder.toString();
    }
    
    // Multiplies the public curve point by the clamped private scalar and checks the result lies on the curve.
    public static byte[] computeSharedSecret(final byte[] privateKey, final byte[] publicKey) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        final long[] resultX = new long[11];
        // Clamping works on a copy, so the caller's private key is never changed.
        final byte[] scalar = Arrays.copyOf(privateKey, 32);
        int bitIndex = 0;
        // Clamp the scalar.
        scalar[0] &= 0xf8;
        // Clears the top bit and then sets the bit below it. With byte 0's low three bits cleared,
        // the scalar is a multiple of 8 with a fixed highest bit.
        final int lastByte = scalar[31] & 0x7f;
        scalar[31] = (byte) lastByte;
        scalar[31] = (byte) (lastByte | 0x40);
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        final byte[] publicCopy = Arrays.copyOf(publicKey, 32);
        // The top bit is cleared before the banned-key check and decoding, so keys that differ
        // only in that bit are treated alike.
        publicCopy[31] &= 0x7f;
        for (int i = 0; i < 7; i++) {
            final byte[][] banned = CurveMath.BANNED_PUBLIC_KEYS;
            if (MessageDigest.isEqual(banned[i], publicCopy)) {
                throw new InvalidKeyException("Banned public key: ".concat(HexUtils.encode(banned[i])));
            }
        }
        final long[] publicX = new long[10];
        // Each of the 10 limbs reads four little-endian bytes at LIMB_OFFSETS[i], shifts them
        // right by LIMB_SHIFTS[i], and applies one of two masks chosen by whether i is even or
        // odd.
        for (int i = 0; i < 10; i++) {
            final int offset = FieldMath.LIMB_OFFSETS[i];
            final int low = publicCopy[offset] & 0xff;
            publicX[i] = ((long) (publicCopy[offset + 1] & 0xff) << 8 | low | (long) (publicCopy[offset + 2] & 0xff) << 16
                    | (long) (publicCopy[offset + 3] & 0xff) << 24) >> FieldMath.LIMB_SHIFTS[i] & FieldMath.LIMB_MASKS[i & 1];
        }
        // The ladder starts with (sumX, sumZ) as (publicX, 1) and (curX, curZ) as (1, 0). The
        // next* arrays are targets that are swapped in after each step, and 19 slots hold
        // unreduced products.
        long[] sumX = new long[19];
        long[] sumZ = new long[19];
        sumZ[0] = 1L;
        long[] curX = new long[19];
        curX[0] = 1L;
        long[] curZ = new long[19];
        long[] nextSumX = new long[19];
        long[] nextSumZ = new long[19];
        nextSumZ[0] = 1L;
        long[] nextCurX = new long[19];
        long[] nextCurZ = new long[19];
        nextCurZ[0] = 1L;
        System.arraycopy(publicX, 0, sumX, 0, 10);
        int byteIndex = 0;
        // Reads the scalar from byte 31 down and each byte from bit 7 down, giving 256 steps with
        // the most significant bit first.
        while (byteIndex < 32) {
            final int keyByte = scalar[32 - byteIndex - 1] & 0xff;
            while (bitIndex < 8) {
                final int swapBit = keyByte >> 7 - bitIndex & 1;
                // Each step swaps the points when the bit is 1, runs the same add and double, then
                // swaps back. This keeps the operation sequence independent of the bit.
                CurveMath.swapConditional(curX, sumX, swapBit);
                CurveMath.swapConditional(curZ, sumZ, swapBit);
                final long[] origX = Arrays.copyOf(curX, 10);
                final long[] zzz = new long[19];
                final long[] xx = new long[19];
                final long[] zz = new long[19];
                final long[] xxPrime = new long[19];
                final long[] zzPrime = new long[19];
                final long[] zzzPrime = new long[19];
                final long[] xxxPrime = new long[19];
                FieldMath.sum(curX, curX, curZ);
                FieldMath.sub(curZ, origX, curZ);
                final long[] origXPrime = Arrays.copyOf(sumX, 10);
                FieldMath.sum(sumX, sumX, sumZ);
                FieldMath.sub(sumZ, origXPrime, sumZ);
                // Differential addition uses cross products of the sums and differences; the new z
                // is then multiplied by publicX, the fixed difference of the two points.
                FieldMath.product(xxPrime, sumX, curZ);
                FieldMath.product(zzPrime, curX, sumZ);
                FieldMath.reduceDegree(xxPrime);
                FieldMath.reduceCoefficients(xxPrime);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                final long[] prevSumX = sumX;
                System.arraycopy(xxPrime, 0, origXPrime, 0, 10);
                FieldMath.sum(xxPrime, xxPrime, zzPrime);
                FieldMath.sub(zzPrime, origXPrime, zzPrime);
                FieldMath.square(xxxPrime, xxPrime);
                FieldMath.square(zzzPrime, zzPrime);
                FieldMath.product(zzPrime, zzzPrime, publicX);
                FieldMath.reduceDegree(zzPrime);
                FieldMath.reduceCoefficients(zzPrime);
                System.arraycopy(xxxPrime, 0, nextSumX, 0, 10);
                System.arraycopy(zzPrime, 0, nextSumZ, 0, 10);
                // Doubles the current point from the squares of x + z and x - z.
                FieldMath.square(xx, curX);
                FieldMath.square(zz, curZ);
                FieldMath.product(nextCurX, xx, zz);
                FieldMath.reduceDegree(nextCurX);
                FieldMath.reduceCoefficients(nextCurX);
                FieldMath.sub(zz, xx, zz);
                Arrays.fill(zzz, 10, 18, 0L);
                for (int i = 0; i < 10; i++) {
                    zzz[i] = zz[i] * 121665L;
                }
                FieldMath.reduceCoefficients(zzz);
                FieldMath.sum(zzz, zzz, xx);
                final long[] doubledZ = nextCurZ;
                FieldMath.product(doubledZ, zz, zzz);
                FieldMath.reduceDegree(doubledZ);
                FieldMath.reduceCoefficients(doubledZ);
                CurveMath.swapConditional(nextCurX, nextSumX, swapBit);
                CurveMath.swapConditional(doubledZ, nextSumZ, swapBit);
                // Rotates the array references so the new values become the state and the old
                // arrays become the next step's targets, with no copying.
                bitIndex++;
                sumX = nextSumX;
                nextSumX = prevSumX;
                final long[] swapZ = nextSumZ;
                nextSumZ = sumZ;
                sumZ = swapZ;
                final long[] swapX = nextCurX;
                nextCurX = curX;
                curX = swapX;
                nextCurZ = curZ;
                curZ = doubledZ;
            }
            byteIndex++;
            bitIndex = 0;
        }
        // Invert curZ by exponentiation.
        final long[] zInverse = new long[10];
        final long[] zSquared = new long[10];
        final long[] z9 = new long[10];
        final long[] z11 = new long[10];
        final long[] z2to5 = new long[10];
        final long[] z2to10 = new long[10];
        final long[] z2to20 = new long[10];
        final long[] z2to50 = new long[10];
        final long[] z2to100 = new long[10];
        final long[] t0 = new long[10];
        final long[] t1 = new long[10];
        // The chain raises curZ to 2^255 - 21, the exponent that yields its inverse in this field.
        // Each zN array holds z^(2^N - 1); for example, z2to5 is z^22 times z^9, which is z^31.
        FieldMath.square(zSquared, curZ);
        FieldMath.square(t1, zSquared);
        FieldMath.square(t0, t1);
        FieldMath.mult(z9, t0, curZ);
        FieldMath.mult(z11, z9, zSquared);
        FieldMath.square(t0, z11);
        FieldMath.mult(z2to5, t0, z9);
        FieldMath.square(t0, z2to5);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.mult(z2to10, t0, z2to5);
        FieldMath.square(t0, z2to10);
        FieldMath.square(t1, t0);
        int step = 2;
        // Two squarings plus four loop passes of two make ten, turning z^(2^10 - 1) into z^(2^20 -
        // 2^10) before the multiply by z2to10.
        for (int k = 2; k < 10; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2to20, t1, z2to10);
        FieldMath.square(t0, z2to20);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 20; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2to20);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        for (int k = 2; k < 10; k += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(z2to50, t0, z2to10);
        FieldMath.square(t0, z2to50);
        FieldMath.square(t1, t0);
        for (int k = 2; k < 50; k += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(z2to100, t1, z2to50);
        FieldMath.square(t1, z2to100);
        FieldMath.square(t0, t1);
        for (int k = 2; k < 100; k += 2) {
            FieldMath.square(t1, t0);
            FieldMath.square(t0, t1);
        }
        FieldMath.mult(t1, t0, z2to100);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        for (; step < 50; step += 2) {
            FieldMath.square(t0, t1);
            FieldMath.square(t1, t0);
        }
        FieldMath.mult(t0, t1, z2to50);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.square(t0, t1);
        FieldMath.square(t1, t0);
        FieldMath.mult(zInverse, t1, z11);
        // The result is x = curX / curZ; a zero curZ gives a zero inverse, and then resultX is
        // zero.
        FieldMath.mult(resultX, curX, zInverse);
        // Verify the result against the curve equation.
        final long[] xProduct = new long[10];
        final long[] xSum = new long[10];
        final long[] lhs = new long[11];
        final long[] rhs = new long[11];
        final long[] scratch = new long[11];
        // Builds both sides from publicX, resultX and the other ladder point (sumX, sumZ), scaling
        // the left side by 4 limb by limb.
        FieldMath.mult(xProduct, publicX, resultX);
        FieldMath.sum(xSum, publicX, resultX);
        final long[] curveA = new long[10];
        int coeff = 0;
        curveA[0] = 486662L;
        FieldMath.sum(rhs, xSum, curveA);
        FieldMath.mult(rhs, rhs, sumZ);
        FieldMath.sum(rhs, rhs, sumX);
        FieldMath.mult(rhs, rhs, xProduct);
        FieldMath.mult(rhs, rhs, sumX);
        for (; coeff < 10; coeff++) {
            lhs[coeff] = rhs[coeff] * 4L;
        }
        FieldMath.reduceCoefficients(lhs);
        FieldMath.mult(rhs, xProduct, sumZ);
        FieldMath.sub(rhs, rhs, sumZ);
        FieldMath.mult(scratch, xSum, sumX);
        FieldMath.sum(rhs, rhs, scratch);
        FieldMath.square(rhs, rhs);
        // The sides are compared in contracted byte form; a mismatch throws instead of returning
        // the secret.
        if (!MessageDigest.isEqual(FieldMath.contract(lhs), FieldMath.contract(rhs))) {
            throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: "
                    .concat(HexUtils.encode(publicKey)));
        }
        return FieldMath.contract(resultX);
    }
}
