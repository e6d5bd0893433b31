/*
 * Reports how many bytes the wrapped input stream says can be read without blocking, returning the
 * count as a boxed Integer from a suspend task.
 */
package app.coroutines;

import aq.CoroutineScope;
import dp.Unit;
import hp.Continuation;
import java.io.InputStream;
import jp.SuspendLambda;
import app.auth3.ResultKt;
import qp.Function2;

public final class StreamAvailabilityReader extends SuspendLambda implements Function2 {
    public final InputStream inputStream;

    public StreamAvailabilityReader(InputStream inputStream, Continuation continuation) {
        super(2, continuation);
        this.inputStream = inputStream;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StreamAvailabilityReader(this.inputStream, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The task's value, the byte count, is returned from invoke as is instead of being
        // replaced by Unit.
        return ((StreamAvailabilityReader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            int available = this.inputStream.available();
            return new Integer(available);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
