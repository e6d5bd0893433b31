/*
 * Runs a Callable against a Room database from a coroutine. It runs the work directly when the
 * database is open and already in a transaction, or otherwise moves it to a dispatcher obtained
 * from the database. executeCancellable launches the work as a job on the query dispatcher and
 * links that job to a CancellationSignal, while executeInTransaction switches context to the
 * transaction dispatcher. Both rethrow any exception from the Callable unchanged through
 * sneakyThrow.
 */
package app.core;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import aq.CancellableContinuationImpl;
import aq.CoroutineDispatcher;
import aq.GlobalScope;
import aq.Job;
import com.google.android.gms.internal.firebase_auth_api.RoomDispatchers;
import app.ui.screens.ComposeLayoutHelper;
import app.lambdas.SwitchLambda;
import hp.Continuation;
import ip.CoroutineSingletons;
import m6.CancellableTransactionBlock;
import m6.RoomDatabase;
import m6.TransactionBlock;
import m6.TransactionElement;
import app.auth3.CoroutineLauncher;
import mlkit.stats.CoroutineIntrinsics;

public abstract class DatabaseExecutionKt {
  public static final Object executeCancellable(RoomDatabase database, CancellationSignal cancellationSignal, Callable callable, Continuation continuation) {
    try {
      Object result;
      // Already inside a transaction on an open database: run directly.
      if (database.isOpen() && database.inTransaction()) {
        result = callable.call();
      } else {
        // Passes the caller context's TransactionElement to a check before the work leaves this
        // coroutine; the element is null if the context has none.
        ComposeLayoutHelper.checkContext(continuation.getContext().get(TransactionElement.Key));
        CoroutineDispatcher queryDispatcher = RoomDispatchers.getQueryDispatcher(database);
        // Wraps the intercepted caller continuation. initCancellability runs before the job is
        // launched, so cancellation can be observed from the start.
        CancellableContinuationImpl cancellableContinuation =
            new CancellableContinuationImpl(1, CoroutineIntrinsics.intercepted(continuation));
        cancellableContinuation.initCancellability();
        // Launches the job in GlobalScope, so its lifetime is not bound to the caller's scope. The
        // block is given the Callable and the continuation it completes.
        Job job = CoroutineLauncher.launch$default(GlobalScope.INSTANCE, queryDispatcher, 0,
            new CancellableTransactionBlock(callable, cancellableContinuation, null), 2);
        // When the caller is cancelled, a handler built from the cancellation signal and the
        // launched job is invoked.
        cancellableContinuation.invokeOnCancellation(new SwitchLambda(8, cancellationSignal, job));
        // Returns either the finished value or the COROUTINE_SUSPENDED marker, which the caller
        // treats as a suspension.
        result = cancellableContinuation.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  public static final Object executeInTransaction(RoomDatabase database, Callable callable, Continuation continuation) {
    try {
      Object result;
      // Already inside a transaction on an open database: run directly.
      if (database.isOpen() && database.inTransaction()) {
        result = callable.call();
      } else {
        ComposeLayoutHelper.checkContext(continuation.getContext().get(TransactionElement.Key));
        // Runs the TransactionBlock on the transaction dispatcher and suspends the caller until it
        // finishes.
        result = CoroutineLauncher.withContext(RoomDispatchers.getTransactionDispatcher(database), new TransactionBlock(callable, null),
            continuation);
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
