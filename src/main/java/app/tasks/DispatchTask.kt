/*
 * Runs one of many small deferred actions, chosen by the integer kind, on three untyped captured
 * values that each branch casts to the types it needs. Every branch relies on its creator pairing
 * kind with matching arguments, and a mismatch fails with a cast exception only when run executes.
 * The actions cover camera surface listeners, encoder shutdown, fragment view state, finished
 * work, login results, task chaining, local write batches and performance metrics. Any kind
 * without its own branch, including 3 and any value outside 0 to 27, falls through to logging a
 * personalization assignment. The object keeps no state beyond its four constructor fields.
 */
package app.tasks

import analytics.AnalyticsConnector
import analytics.AnalyticsConnectorImpl
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.work.u_2
import app.auth3.AuthRequestHolder
import app.ui.detect.WordPopupBinding
import app.ui2.NewsDetailBottomSheet
import callbacks.ResultCallback
import camera.StateChangeObserver
import camera.StateObserver
import camera.SurfaceListener
import camera.SurfaceOutput
import camera.SurfaceOutputImpl
import camera2.SessionStateCallbackAdapter
import camera2.StateCallbacks
import checks.Preconditions
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.session.SessionManager
import common.Checks
import config.ConfigContainer
import core.CaptureUseCase
import core.SurfaceRequest
import effects.ViewStates
import encoder.CallbackTask
import encoder.EncoderCallback
import encoder.EncoderCallbackHandler
import encoder.EncoderImpl
import encoder.EncoderTask
import encoder.ObserverRegistry
import encoder.SurfaceInput
import fragment.AnimationInfo
import fragment.EffectsController
import fragment.Operation
import fragment.TransitionImpl
import futures.SettableFuture
import info.EffectInfo
import inject.Provider
import local.WriteResult
import messaging.EnhancedIntentService
import metrics.ApplicationProcessState
import metrics.GaugeMetric
import metrics.NetworkRequestMetric
import metrics.PerfMetric
import metrics.TraceMetric
import mlkit.stats.LoginButton
import mutation.Mutation
import observable.ObservableValue
import perf.PerfSession
import preview.SurfaceViewProvider
import remoteconfig.PersonalizationListener
import strings.StringUtils
import support.EntryKey
import support.SkuListCallback
import support.SupportTask
import support.ToggleState
import sync.SyncClient
import threads.Threads
import time.Timestamp
import transport.TransportManager
import util.ErrorFactory
import util.LocationProvider
import work.ExecutionListener
import work.Processor
import work.WorkerWrapper
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Deferred action that dispatches on [kind] to one of several handlers,
 * using the three captured values as that handler's arguments.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds a kind 10 task: the executor is stored as second and the observer as third, which is
     * the order branch 10 reads them in.
     */
    constructor(observerRegistry: ObserverRegistry?, observer: StateChangeObserver?, executor: Executor?) :
        this(observerRegistry, executor, observer, 10)

    /**
     * Reads first as the listener, second as the config key and third as the container, and logs
     * two analytics events for that key. It returns without logging if no connector is available,
     * if metadata or configs are empty, if the key has no metadata object, or if its choiceId is
     * empty, which is what optString returns for a missing field.
     */
    private fun logPersonalizationAssignment() {
        val listener = first as PersonalizationListener
        val key = second as String
        val configContainer = third as ConfigContainer
        val personalization = listener.personalization
        val connector = (personalization.analyticsConnector as Provider).get() as AnalyticsConnector?
        if (connector != null) {
            val metadata = configContainer.personalizationMetadata
            if (metadata.length() >= 1) {
                val configs = configContainer.configs
                if (configs.length() >= 1) {
                    val armMetadata = metadata.optJSONObject(key)
                    if (armMetadata != null) {
                        val choiceId = armMetadata.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            // The map is shared with other tasks, so the compare and the store run
                            // under its lock as one step; two tasks with the same key and choice
                            // log only once. A different choiceId for the same key replaces the
                            // stored one and is logged again.
                            val loggedChoiceIds = personalization.loggedChoiceIds as MutableMap<Any?, Any?>
                            // Each choice is logged only once per key.
                            synchronized(loggedChoiceIds) {
                                if (choiceId == loggedChoiceIds[key]) {
                                    return
                                }
                                loggedChoiceIds[key] = choiceId
                            }
                            // The first event carries the arm details; arm_index is -1 when the
                            // metadata has no armIndex.
                            val bundle = Bundle()
                            bundle.putString("arm_key", key)
                            bundle.putString("arm_value", configs.optString(key))
                            bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                            bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                            bundle.putString("group", armMetadata.optString("group"))
                            val connectorImpl = connector as AnalyticsConnectorImpl
                            connectorImpl.logEvent("fp", bundle, "personalization_assignment")
                            // The second event carries only the choice id, under its own event
                            // name.
                            val bundle1 = Bundle()
                            bundle1.putString("_fpid", choiceId)
                            connectorImpl.logEvent("fp", bundle1, "_fpc")
                        }
                    }
                }
            }
        }
    }

    /**
     * Casts happen inside each branch, so wrong argument types show up only when that kind
     * actually runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Adds the listener to the sink's set and records its executor in the parallel
                // map; a listener added twice stays once in the set, and its executor is
                // overwritten.
                val owner = first as SinkOwner
                val executor = second as Executor?
                val listener = third as SurfaceListener?
                val resultsSink = owner.resultsSink
                (resultsSink.listeners as MutableSet<Any?>).add(listener)
                (resultsSink.listenerExecutors as MutableMap<Any?, Any?>).put(listener, executor)
            }
            1 -> {
                // Forwards onSurfacePrepared to the state callback wrapped by the adapter, keeping
                // the session and surface unchanged.
                val adapter = first as SessionStateCallbackAdapter
                val cameraCaptureSession = second as CameraCaptureSession?
                val surface = third as Surface?
                StateCallbacks.onSurfacePrepared(adapter.callback as CameraCaptureSession.StateCallback, cameraCaptureSession, surface)
            }
            2 -> {
                // Installs the result callback together with the executor it is meant to run on.
                val useCase = first as CaptureUseCase
                val executor = second as Executor?
                val callback = third as ResultCallback?
                useCase.setResultCallback(executor, callback)
            }
            4 -> {
                // The old observer is removed before the new one is added, so repeated swaps
                // replace the observer instead of stacking them; with a null condition, next is
                // simply added.
                val holder = first as l3_2
                val condition = second as StateObserver?
                val next = third as StateObserver?
                if (condition != null) {
                    (holder.b as ObservableValue).removeObserver(condition)
                }
                (holder.b as ObservableValue).addObserver(next)
            }
            5 -> {
                // Runs exactly one of the two runnables on the calling thread, picked by
                // state.active at the moment run executes.
                val state = first as ToggleState
                val runnable = second as Runnable
                val runnable2 = third as Runnable
                if (state.active) {
                    runnable.run()
                } else {
                    runnable2.run()
                }
            }
            6 -> {
                Checks.requireValue((first as LocationProvider).location)
                throw NullPointerException()
            }
            // Passes the key and the entry straight to the holder; first must be an
            // AuthRequestHolder.
            7 -> (first as AuthRequestHolder).linkConsumer(second as EntryKey?, third as Map.Entry<Any?, Any?>?)
            8 -> {
                // Cancels a pending surface update. checkState fails when called off the main
                // thread; the flag is set before the listener is removed from both the edge
                // listeners and the pending listeners.
                val cancelled = first as AtomicBoolean
                val output: SurfaceOutput = second as SurfaceOutputImpl
                val listener = third as SurfaceListener?
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread())
                cancelled.set(true)
                output.edge.listeners.remove(listener)
                output.pendingListeners.remove(listener)
            }
            9 -> {
                // Shuts down or flushes the codec unless the encoder state is 8, runs the optional
                // runnable, then reads the state again and either releases the encoder or returns
                // it to state 1. States 5 and 6 also post an EncoderTask, and 6 also restarts.
                val encoder = first as EncoderImpl
                val list = second as List<*>
                val runnable = third as Runnable?
                if (encoder.state != 8) {
                    if (!list.isEmpty()) {
                        // Logged only when the returned list has entries; the list is not
                        // otherwise used here.
                        LoginButton.debug(encoder.tag, "encoded data and input buffers are returned")
                    }
                    val isSurfaceInput = encoder.input is SurfaceInput
                    val codec = encoder.mediaCodec
                    // A surface-fed codec is flushed instead of stopped when possible.
                    if (isSurfaceInput && !encoder.alwaysStop) {
                        codec.flush()
                        encoder.flushed = true
                    } else {
                        codec.stop()
                    }
                }
                if (runnable != null) {
                    runnable.run()
                }
                // The state is read after the runnable has run, so a change made by the runnable
                // decides which path follows.
                val state = encoder.state
                if (state == 7) {
                    encoder.releaseNow()
                } else {
                    // reset runs only while flushed is false, which is the stop path unless
                    // flushed was already set before this task.
                    if (!encoder.flushed) {
                        encoder.reset()
                    }
                    encoder.setState(1)
                    if (state == 5 || state == 6) {
                        // Converts the monotonic nanoTime to microseconds, for example
                        // 5,000,000,000 ns gives 5,000,000 µs, and hands it to the task posted on
                        // the encoder's executor.
                        val nowMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
                        encoder.executor.execute(EncoderTask(encoder, nowMicros, 1))
                        if (state == 6) {
                            encoder.restart()
                        }
                    }
                }
            }
            10 -> {
                // Registers the observer with its executor, replacing the executor if the observer
                // was already present, then at once posts a SupportTask carrying the observer and
                // the state read right after registration.
                val registry = first as ObserverRegistry
                val observer = third as StateChangeObserver?
                val executor = second as Executor
                val observers = registry.observers as MutableMap<Any?, Any?>
                observers.put(observer, executor)
                val state = registry.state
                executor.execute(SupportTask(10, observer, state))
            }
            11 -> {
                // Posts a CallbackTask of kind 2 for the callback unless the encoder state is 8. A
                // null callback makes requireNonNull throw, which is not caught here; an executor
                // that rejects the task is only logged as a warning.
                val handler = first as EncoderCallbackHandler
                val executor = second as Executor
                val callback = third as EncoderCallback?
                val encoder = handler.encoder
                if (encoder.state != 8) {
                    try {
                        Objects.requireNonNull(callback)
                        executor.execute(CallbackTask(callback, 2))
                    } catch (e: RejectedExecutionException) {
                        LoginButton.warn(encoder.tag, "Unable to post to the supplied executor.", e)
                    }
                }
            }
            12 -> {
                // Drops any earlier request first. When a cancellation is pending, the flag is
                // cleared, the new request is told no surface will come, and its cancellation
                // completer is finished with null; the request is not stored.
                val provider = first as SurfaceViewProvider
                val editPostParams = second as SurfaceRequest
                val skuListCallback = third as SkuListCallback?
                val surfaceViewImpl = provider.surfaceViewImpl
                surfaceViewImpl.cancelPreviousRequest()
                if (surfaceViewImpl.cancelPending) {
                    surfaceViewImpl.cancelPending = false
                    editPostParams.willNotProvideSurface()
                    editPostParams.cancellationCompleter.set(null)
                } else {
                    // Stores the request, its callback and its resolution, and marks the surface
                    // as not yet provided before trying to complete.
                    surfaceViewImpl.surfaceRequest = editPostParams
                    surfaceViewImpl.completionCallback = skuListCallback
                    val size = editPostParams.resolution
                    surfaceViewImpl.targetSize = size
                    surfaceViewImpl.surfaceProvided = false
                    // When completion is not possible yet, the surface holder is given the
                    // requested resolution as a fixed size, for example 1920 by 1080, and the
                    // request waits for a new surface.
                    if (!surfaceViewImpl.tryToComplete()) {
                        LoginButton.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceViewImpl.provider.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            13 -> {
                // Applies the operation's final state to its fragment view only if the operation
                // is still awaiting container changes; removing it first makes a second run for
                // the same operation do nothing.
                val awaitingContainerChanges = first as MutableList<Any?>
                val operation = second as Operation
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    val view = operation.fragment.fragmentView
                    val finalState = operation.finalState
                    ViewStates.applyState(finalState, view)
                }
            }
            // first is ignored; only the view and the rect are passed on.
            14 -> TransitionImpl.getBoundsOnScreen(second as View?, third as Rect?)
            15 -> {
                val controller = first as EffectsController
                val view = second as View?
                val animationInfo: EffectInfo = third as AnimationInfo
                // The view transition is ended on the container before the effect is marked
                // complete.
                controller.container.endViewTransition(view)
                animationInfo.completeEffect()
            }
            16 -> throw NullPointerException()
            17 -> {
                // Handles a finished worker: the result decides reschedule, the worker is
                // unregistered, and every execution listener is told.
                val processor = first as Processor
                val future: Future<*> = second as SettableFuture
                val workerWrapper = third as WorkerWrapper
                // Stays true when get is interrupted or the future failed, since both exceptions
                // are swallowed.
                var reschedule = true
                try {
                    // get blocks the running thread until the future is done.
                    reschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                synchronized(processor.lock) {
                    val generationalId = ErrorFactory.generationalIdOf(workerWrapper.workSpec)
                    val workSpecId = generationalId.workSpecId
                    // Identity comparison, so a newer wrapper registered under the same work spec
                    // id is not removed.
                    if (processor.getWorker(workSpecId) === workerWrapper) {
                        processor.removeWorker(workSpecId)
                    }
                    u_2.d().a(Processor.TAG, Processor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule)
                    // Listeners are called while the processor lock is still held, in list order.
                    for (listener in processor.executionListeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(generationalId, reschedule)
                    }
                }
            }
            18 -> {
                // Shows, moves or hides the word popup; nothing happens while the binding or its
                // popup is null.
                val newsDetailBottomSheet = first as NewsDetailBottomSheet
                val str3 = second as String?
                val str4 = third as String?
                val binding = newsDetailBottomSheet.binding
                if (binding != null) {
                    val wordPopup = binding.wordPopup as WordPopupBinding?
                    if (wordPopup != null) {
                        // A null word counts as an empty string, so after trimming it hides the
                        // popup.
                        val obj3 = StringUtils.trim(str3 ?: "").toString()
                        val z3 = obj3.length == 0
                        val popupLayout = wordPopup.popupLayout
                        if (z3) {
                            // 8 is View.GONE; an empty word hides the popup without fetching.
                            popupLayout.visibility = 8
                        } else if (!Objects.equals(newsDetailBottomSheet.wordText, obj3) || popupLayout.visibility != 0) {
                            newsDetailBottomSheet.wordText = obj3
                            val layoutParams: ViewGroup.MarginLayoutParams = popupLayout.layoutParams as RelativeLayout.LayoutParams
                            // Top margin is (offset + 32) times the density, truncated to an int.
                            // For example, an offset of "10.5" at density 2.75 gives
                            // 42.5 * 2.75 = 116. A null offset counts as "0". Text that is
                            // not a number makes parseFloat throw.
                            layoutParams.setMargins(0, ((java.lang.Float.parseFloat(str4 ?: "0") + 32) * newsDetailBottomSheet.requireResources().displayMetrics.density).toInt(), 0, 0)
                            // Assigning the params again and requesting layout makes the new top
                            // margin take effect.
                            popupLayout.layoutParams = layoutParams
                            popupLayout.requestLayout()
                            popupLayout.visibility = 0
                            // Called after wordText already holds the new trimmed word.
                            newsDetailBottomSheet.fetchWord()
                        }
                    }
                }
            }
            19 -> {
                // Validates the returned values and completes with them; an SdkException thrown
                // here instead completes with the error and no values, while other exceptions
                // propagate.
                val handler = first as WebLoginHandler
                val request = second as LoginRequest
                val values = third as Bundle
                try {
                    handler.validateResult(values, request)
                    handler.completeLogin(request, values, null)
                } catch (e: SdkException) {
                    handler.completeLogin(request, null, e)
                }
            }
            20 -> {
                // On valid extras the success path runs; a ServiceException is reported with its
                // request error's type, message and code as a string, and any other SdkException
                // with only its message.
                val handler = first as NativeLoginHandler
                val request = second as LoginRequest
                val extras = third as Bundle
                try {
                    handler.validateResult(extras, request)
                    handler.handleSuccess(extras, request)
                } catch (e: ServiceException) {
                    val requestError = e.requestError
                    handler.handleFailure(request, requestError.errorType, requestError.errorMessage, requestError.errorCode.toString())
                } catch (e: SdkException) {
                    handler.handleFailure(request, null, e.message, null)
                }
            }
            21 -> {
                // The callable runs on the calling thread, and its Task continues on the executor
                // through a CompletionContinuation of kind 1. Any exception from the call, from
                // the cast (a null result included) or from continueWith fails the completion
                // source instead.
                val callable = first as Callable<*>
                val executor = second as Executor?
                val taskCompletionSource = third as TaskCompletionSource<Any?>
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, CompletionContinuation(1, taskCompletionSource))
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            22 -> {
                // Writes a batch of mutations locally and stores the completion source so the
                // batch's result can be delivered later.
                val syncClient = first as SyncClient
                val list = second as List<Mutation>
                val taskCompletionSource = third as TaskCompletionSource<Any?>?
                val syncEngine = syncClient.syncEngine
                // Fails here when the sync engine has no callback set, before anything is written.
                syncEngine.assertCallback("writeMutations")
                val localStore = syncEngine.localStore
                val timestamp = Timestamp(Date())
                // Collects each mutation's key; mutations on the same key add it only once.
                val keys = HashSet<Any?>()
                for (mutation in list) {
                    keys.add(mutation.key)
                }
                // One timestamp taken just before the transaction is shared by the whole batch.
                val contentSlot = ContentSlot(localStore, keys, list, timestamp)
                val batchId = (localStore.persistence.runTransaction("Locally write mutations", contentSlot) as WriteResult).batchId
                val callbacksByUser = syncEngine.mutationCallbacks as HashMap<Any?, Any?>
                // Callbacks are grouped by current user, then by batch id; the inner map is
                // created the first time a user writes.
                var callbacks = callbacksByUser.get(syncEngine.currentUser) as MutableMap<Any?, Any?>?
                if (callbacks == null) {
                    callbacks = HashMap()
                    callbacksByUser.put(syncEngine.currentUser, callbacks)
                }
                // The source is stored before new snapshots are emitted and the write pipeline is
                // filled.
                callbacks.put(batchId, taskCompletionSource)
                syncEngine.emitNewSnapshots()
                syncEngine.remoteStore.fillWritePipeline()
            }
            23 -> {
                // Processes the intent on the running thread.
                val service = first as EnhancedIntentService
                val intent = second as Intent?
                val taskCompletionSource = third as TaskCompletionSource<Any?>
                try {
                    service.processIntent(intent)
                } finally {
                    // The finally block resolves the source with null even when processIntent
                    // throws; the exception still reaches the caller.
                    taskCompletionSource.setResult(null)
                }
            }
            // Forwards the manager, context and session to SessionManager.b unchanged.
            24 -> SessionManager.b(first as SessionManager?, second as Context?, third as PerfSession?)
            25 -> {
                // Kinds 25, 26 and 27 each wrap one metric in a fresh PerfMetric builder and
                // dispatch it with the application state.
                val transportManager = first as TransportManager
                val traceMetric = second as TraceMetric?
                val appState = third as ApplicationProcessState?
                val builder = PerfMetric.newBuilder()
                // copyOnWrite gives the builder its own instance before it is written to directly.
                builder.copyOnWrite()
                PerfMetric.setTraceMetric(builder.instance as PerfMetric, traceMetric)
                transportManager.dispatchMetric(builder, appState)
            }
            26 -> {
                // Same steps as 25, with a network request metric.
                val transportManager = first as TransportManager
                val networkRequestMetric = second as NetworkRequestMetric?
                val appState = third as ApplicationProcessState?
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setNetworkRequestMetric(builder.instance as PerfMetric, networkRequestMetric)
                transportManager.dispatchMetric(builder, appState)
            }
            27 -> {
                // Same steps as 25, with a gauge metric.
                val transportManager = first as TransportManager
                val gaugeMetric = second as GaugeMetric?
                val appState = third as ApplicationProcessState?
                val builder = PerfMetric.newBuilder()
                builder.copyOnWrite()
                PerfMetric.setGaugeMetric(builder.instance as PerfMetric, gaugeMetric)
                transportManager.dispatchMetric(builder, appState)
            }
            else -> logPersonalizationAssignment()
        }
    }
}
