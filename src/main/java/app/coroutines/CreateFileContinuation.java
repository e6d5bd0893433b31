/*
 * Coroutine body that calls File.createNewFile on the stored file and returns the result boxed as
 * a Boolean. The result is true when the file was created and false when it already existed.
 */
package app.coroutines;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateFileContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final File file;

    public CreateFileContinuation(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    public final Object invokeSuspend(Object obj) {
        // Any Throwable, including an IOException from createNewFile, leaves through rethrow
        // unchanged, so callers see the original exception type and not a wrapper.
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            qe.r7_2.d(obj);
            return Boxing.boxBoolean(this.file.createNewFile());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the JVM throws the object as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateFileContinuation(this.file, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((CreateFileContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
