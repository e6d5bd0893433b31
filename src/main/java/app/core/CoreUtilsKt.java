/*
 * Gathers static helpers: a HashMap capacity calculation, one-entry maps built from a pair or from
 * a map's first entry, a reader-to-string copy, and three routines that subscribe an observer
 * directly when the upstream source is a Callable. The three subscribe routines share one flow.
 * They call the Callable synchronously, map a non-null result to a Completable, Maybe or Single
 * source, and subscribe the observer to it, adapting Maybe and Single to an Observable observer.
 * They return false and do nothing when the source is not a Callable.
 */
package app.core;

import java.io.BufferedReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import dp.Pair;
import go.Completable;
import go.CompletableObserver;
import go.CompletableSource;
import go.Maybe;
import go.MaybeSource;
import go.Observable;
import go.Observer;
import go.Single;
import go.SingleSource;
import ko.Function;
import lo.EmptyDisposable;
import qo.MaybeToObservableObserver;
import to.SingleToObservableObserver;
import xo.Intrinsics;

public abstract class CoreUtilsKt {
  /**
   * Returns a capacity that holds expectedSize entries under a 0.75 load factor. Negative sizes
   * come back unchanged and sizes below 3 get one extra slot, so 2 gives 3. For example, 12 gives
   * 12 / 0.75 + 1 = 17.
   */
  public static final int hashMapCapacity(int expectedSize) {
    if (expectedSize < 0) {
      return expectedSize;
    }
    if (expectedSize < 3) {
      return expectedSize + 1;
    }
    // From 2^30 upward the result saturates at Integer.MAX_VALUE instead of being computed by
    // division.
    if (expectedSize < 1 << 30) {
      return (int)(expectedSize / 0.75F + 1.0F);
    }
    return Integer.MAX_VALUE;
  }
  
  /**
   * Wraps the pair's first and second values in an immutable one-entry map.
   */
  public static final Map toSingletonMap(Pair pair) {
    Intrinsics.checkNotNullParameter(pair, "pair");
    Map map = Collections.singletonMap(pair.first, pair.second);
    Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
    return map;
  }
  
  /**
   * Copies the reader into a string 8192 characters at a time, stopping when read returns a
   * negative count at end of stream. Any exception, including IOException, is rethrown unchanged
   * through sneakyThrow rather than wrapped.
   */
  public static final String readAll(BufferedReader reader) {
    try {
      StringWriter sw = new StringWriter();
      char[] buffer = new char[8192];
      while (true) {
        int read = reader.read(buffer);
        if (read < 0) {
          break;
        }
        sw.write(buffer, 0, read);
      }
      String str = sw.toString();
      Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
      return str;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Builds an immutable map from whichever entry the map's iterator yields first. On an empty map,
   * next() throws NoSuchElementException.
   */
  public static final Map firstEntryAsMap(Map map) {
    Intrinsics.checkNotNullParameter(map, "<this>");
    Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
    Map map1 = Collections.singletonMap(entry.getKey(), entry.getValue());
    Intrinsics.checkNotNullExpressionValue(map1, "with(...)");
    return map1;
  }
  
  /**
   * Handles the source only when it implements Callable, returning true once the observer has been
   * signalled. Otherwise it returns false without touching the observer.
   */
  public static boolean subscribeCallableAsCompletable(Observable callable, Function mapper, CompletableObserver s) {
    EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
    if (callable instanceof Callable) {
      CompletableSource completableSource2;
      Callable<?> c = (Callable)callable;
      try {
        Object object = c.call();
        // A null value from the Callable means there is no source, so the observer gets
        // onSubscribe and then onComplete. A null from the mapper is checked by requireNonNull
        // inside the try, so whatever that check throws ends in onError.
        if (object != null) {
          Object object1 = mapper.apply(object);
          NullChecks.requireNonNull(object1, "The mapper returned a null CompletableSource");
          completableSource2 = (CompletableSource)object1;
        } else {
          completableSource2 = null;
        } 
      } catch (Throwable ex) {
        // Every error passes through throwIfFatal first. An error it lets through is delivered
        // after onSubscribe, because the observer must see onSubscribe before any terminal event.
        ErrorUtils.throwIfFatal(ex);
        s.onSubscribe(emptyDisposable);
        s.onError(ex);
        return true;
      } 
      if (completableSource2 == null) {
        s.onSubscribe(emptyDisposable);
        s.onComplete();
      } else {
        ((Completable)completableSource2).subscribe(s);
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Follows the same flow as the Completable variant, but a non-null MaybeSource is subscribed
   * through a MaybeToObservableObserver so its outcome reaches the Observer.
   */
  public static boolean subscribeCallableAsMaybe(Observable callable, Function mapper, Observer s) {
    EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
    if (callable instanceof Callable) {
      MaybeSource maybeSource2;
      Callable<?> c = (Callable)callable;
      try {
        Object object = c.call();
        if (object != null) {
          Object object1 = mapper.apply(object);
          NullChecks.requireNonNull(object1, "The mapper returned a null MaybeSource");
          maybeSource2 = (MaybeSource)object1;
        } else {
          maybeSource2 = null;
        } 
      } catch (Throwable ex) {
        ErrorUtils.throwIfFatal(ex);
        s.onSubscribe(emptyDisposable);
        s.onError(ex);
        return true;
      } 
      if (maybeSource2 == null) {
        s.onSubscribe(emptyDisposable);
        s.onComplete();
      } else {
        MaybeToObservableObserver maybeObserverAdapter = new MaybeToObservableObserver(s);
        ((Maybe)maybeSource2).subscribe(maybeObserverAdapter);
      } 
      return true;
    } 
    return false;
  }
  
  /**
   * Follows the same flow again for a SingleSource, bridged to the Observer by a
   * SingleToObservableObserver.
   */
  public static boolean subscribeCallableAsSingle(Observable callable, Function mapper, Observer s) {
    EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
    if (callable instanceof Callable) {
      SingleSource singleSource2;
      Callable<?> c = (Callable)callable;
      try {
        Object object = c.call();
        if (object != null) {
          Object object1 = mapper.apply(object);
          NullChecks.requireNonNull(object1, "The mapper returned a null SingleSource");
          singleSource2 = (SingleSource)object1;
        } else {
          singleSource2 = null;
        } 
      } catch (Throwable ex) {
        ErrorUtils.throwIfFatal(ex);
        s.onSubscribe(emptyDisposable);
        s.onError(ex);
        return true;
      } 
      if (singleSource2 == null) {
        s.onSubscribe(emptyDisposable);
        s.onComplete();
      } else {
        SingleToObservableObserver singleObserverAdapter = new SingleToObservableObserver(s);
        ((Single)singleSource2).subscribe(singleObserverAdapter);
      } 
      return true;
    } 
    return false;
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
