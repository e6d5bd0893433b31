/*
 * Runs undelivered-element handlers so that their failures become an UndeliveredException, which
 * is either merged into an existing cause or sent to the context's exception handler. It also
 * drains a ReceiveChannel into a FlowCollector and cancels the channel afterward when asked.
 * Finally, it packs an Int or Long with a DurationUnit into one raw Long duration.
 */
package app.core

import app.data.ResultCallback
import app.errors.UndeliveredException
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.handleCoroutineException

fun wrapUndeliveredCallback(
  onUndeliveredElement: Function1<Any?, kotlin.Unit>,
  element: Any?,
  context: CoroutineContext
): ResultCallback {
  return ResultCallback(onUndeliveredElement, element, context, 4)
}

@OptIn(InternalCoroutinesApi::class)
fun resumeUndeliveredWithError(
  onUndeliveredElement: Function1<Any?, kotlin.Unit>,
  element: Any?,
  context: CoroutineContext
) {
  // Because null is passed as the prior cause, any throw from the handler yields a fresh
  // UndeliveredException, which goes to the context's handler instead of propagating.
  val exception = invokeUndeliveredSafely(onUndeliveredElement, element, null)
  if (exception != null) {
    handleCoroutineException(context, exception)
  }
}

fun invokeUndeliveredSafely(
  onUndeliveredElement: Function1<Any?, kotlin.Unit>,
  element: Any?,
  cause0: UndeliveredException?
): UndeliveredException? {
  return try {
    onUndeliveredElement(element)
    cause0
  } catch (throwable: Throwable) {
    // A new exception wraps the throwable when there is no prior cause, or when the prior cause
    // already wraps this same throwable. Otherwise the throwable is added to the prior cause as
    // suppressed.
    if (cause0 == null || cause0.cause === throwable) {
      UndeliveredException("Exception in undelivered element handler for $element", throwable)
    } else {
      cause0.addSuppressed(throwable)
      cause0
    }
  }
}

suspend fun <E> collectAndClose(
  dest: FlowCollector<E>,
  source: ReceiveChannel<E>,
  closeSource: Boolean
) {
  var failed = false
  try {
    for (element in source) {
      dest.emit(element)
    }
  } catch (throwable: Throwable) {
    failed = true
    if (closeSource) CoroutineUtils.cancelChannel(source, throwable)
    throw throwable
  } finally {
    // The failed flag keeps the finally block from cancelling a second time after the catch block
    // has already cancelled with the real cause.
    if (!failed && closeSource) {
      CoroutineUtils.cancelChannel(source, null)
    }
  }
}

// Raw duration encoding: nanoseconds shl 1, or milliseconds shl 1 plus 1 outside the nanosecond range.
fun durationOfInt(value: Int, unit: DurationUnit): Long {
  return if (unit <= DurationUnit.SECONDS) {
    // Example: 3 SECONDS converts to 3_000_000_000 ns, and shifting gives 6_000_000_000.
    convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
  } else {
    durationOfLong(value.toLong(), unit)
  }
}

fun durationOfLong(value: Long, unit: DurationUnit): Long {
  val max = convertDurationUnit(4611686018426999999.toLong(), DurationUnit.NANOSECONDS, unit)
  val range = -max..max
  return if (value in range) {
    convertDurationUnit(value, unit, DurationUnit.NANOSECONDS) shl 1
  } else {
    (DurationUnit.MILLISECONDS.toTimeUnit().convert(value, unit.toTimeUnit())
      .coerceIn(-4611686018427387903L..4611686018427387903L) shl 1) + 1L
  }
}
