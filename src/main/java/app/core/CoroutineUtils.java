/*
 * Helpers for coroutine scopes, channels and rounding. The scope helpers read a scope's job from
 * its context under AppTheme.JobKey. createScope makes sure a job is present so cancelScope can
 * find it later. isActive treats a scope with no job as active, while cancelScope throws for one.
 * cancelChannel turns any failure into a CancellationException before cancelling, and runSuspend
 * starts a block inside a context built from the caller's continuation. The rounding helpers
 * reject NaN and saturate at the int limits.
 */
package app.core;

import app.mlmodel.AppTheme;
import app.multi.NotebookComposablesKt;
import app.util.reflect.ContextHolder;
import app.util.reflect.ContinuationContext;
import channels.SendChannel;
import coroutinecontext.Continuation;
import coroutinecontext.CoroutineContext;
import coroutines.CoroutineScope;
import coroutines.Job;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;

public abstract class CoroutineUtils {

    public static final ContextHolder createScope(CoroutineContext coroutineContext) {
        CoroutineContext coroutineContext2;
        // A new job is added only when the context has none, so an existing job is kept and is the
        // one cancelScope will cancel.
        if (coroutineContext.get(AppTheme.JobKey) == null) {
            coroutineContext2 = coroutineContext.plus(NotebookComposablesKt.createJob());
        } else {
            coroutineContext2 = coroutineContext;
        }
        return new ContextHolder(coroutineContext2);
    }

    public static final void cancelScope(CoroutineScope coroutineScope, CancellationException cancellationException) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(AppTheme.JobKey);
        if (job != null) {
            job.cancel(cancellationException);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
    }

    public static final void cancelChannel(SendChannel sendChannel, Throwable th) {
        CancellationException cancellationException;
        CancellationException cancellationException2 = null;
        // A CancellationException is passed through unchanged. Any other throwable, such as an
        // IOException, is wrapped in a new CancellationException with the original as its cause,
        // so the failure is not lost. A null throwable cancels with null.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException2 = new CancellationException("Channel was consumed, consumer had failed");
                cancellationException2.initCause(th);
            } else {
                cancellationException2 = cancellationException;
            }
        }
        sendChannel.cancel(cancellationException2);
    }

    public static final Object runSuspend(Function2 function2, Continuation continuation) {
        // The caller's continuation and its context are wrapped together and passed both as
        // receiver and as completion to CollectionUtil.startUndispatched, whose result is returned
        // unchanged.
        ContinuationContext continuationContext = new ContinuationContext(continuation, continuation.getContext());
        Object startUndispatched = CollectionUtil.startUndispatched(continuationContext, continuationContext, function2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return startUndispatched;
    }

    public static final void ensureActive(CoroutineScope coroutineScope) {
        NotebookComposablesKt.ensureJobActive(coroutineScope.getCoroutineContext());
    }

    /**
     * Maps any int to -1, 0 or 1 by its sign; for example, -7 gives -1 and 42 gives 1.
     */
    public static final int signum(int i) {
        if (i < 0) {
            return -1;
        }
        return i > 0 ? 1 : 0;
    }

    public static final boolean isActive(CoroutineScope coroutineScope) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(AppTheme.JobKey);
        if (job != null) {
            return job.isActive();
        }
        // A context with no job has nothing that can cancel it, so it counts as active.
        return true;
    }

    public static final int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            // Values beyond the int range clamp instead of overflowing: 3.0E9 gives
            // Integer.MAX_VALUE and -3.0E9 gives Integer.MIN_VALUE. Within range, Math.round
            // rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
            if (d > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            // Math.round(float) already saturates at Integer.MIN_VALUE and Integer.MAX_VALUE, so
            // no explicit clamp is needed here.
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }
}
