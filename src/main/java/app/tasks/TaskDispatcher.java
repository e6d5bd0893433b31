/*
 * Packs two captured objects with an integer tag and implements many single-method callback
 * interfaces, so one class can serve as a billing, file, snapshot, completer, task-continuation or
 * data-store callback. Each method casts first and second to the types it needs. execute,
 * attachCompleter, then and get choose a branch by tag; the other methods ignore the tag. A caller
 * must therefore pair the tag and argument types with the interface method that will be invoked,
 * or a ClassCastException follows. The three fields are final and set once in the constructor.
 */
package app.tasks;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.util.SparseArray;
import android.view.Surface;

import androidx.appcompat.widget.b4_2;

import app.auth3.ComposeUtils;
import app.auth3.ModelUtils;
import app.core.AppUtils;
import app.json.TaggedAdapter;
import app.notebook.SaleOffManager;
import app.session.StateHolder;
import app.state.AdEvent;
import app.viewmodel.EffectOperation;
import app.viewmodel.FragmentStore;
import app.viewmodel.SwitchRunnable;
import analytics.listeners.AutoLogger;
import appsettings.ServerSettings;
import billing.BillingResponse;
import billing.SkuDetailsListener;
import callbacks.InitCallback;
import camera.CameraRuntime;
import camera.SurfaceRequestInfo;
import cameracore.CaptureBuilder;
import cameracore.SessionBuilder;
import cameraimpl.InitTask;
import concurrent.Completer;
import concurrent.FutureResolver;
import coroutines.AsyncValue;
import coroutines.BaseJob;
import crashshield.CrashReporter;
import eventstore.EventDatabase;
import exec.InlineExecutor;
import executors.CameraExecutor;
import fetcherrors.ThrottledException;
import fetching.FetchHandler;
import fetching.FetchMetadata;
import files.RotateListener;
import files.SlaveHolder;
import functions.MatchFunction;
import functions.Transformer;
import futures.CallbackRunnable;
import futures.FutureChain;
import handlers.FutureHandler;
import helpers.AppContextHolder;
import helpers.SettingsManager;
import imaging.ProcessorHolder;
import local.DocumentCache;
import local.DocumentsView;
import local.GcDelegate;
import local.GcParams;
import local.GcResults;
import local.LocalDataStore;
import local.SequenceCollector;
import local.SequenceConsumer;
import logging.CameraLogger;
import mapping.InitFunction;
import messaging.MessageForwarder;
import messaging.MessageHandlerService;
import messaging.RequestDeduplicator;
import metrics.DropReason;
import model.DocKey;
import model.StoredDocument;
import model.Version;
import mutation.DocMutation;
import mutation.MutationGroup;
import mutation.MutationOutcome;
import pairs.Pair;
import pending.PendingValue;
import preview.CompleterConsumer;
import preview.TextureViewPreview;
import provider.CameraProviderState;
import query.DocumentFilter;
import resources.StringResources;
import rpc.CallSettings;
import rpc.RpcChannel;
import rpc.RpcMethod;
import runtime.Intrinsics;
import signals.CancelListener;
import snapshots.SnapshotListener;
import snapshots.ViewSnapshot;
import sorted.KeyedMap;
import storage.FileCallback;
import sync.GuardedSection;
import text.ComposeLayoutHelper;
import tracking.AnalyticsTracker;
import transport.EventUploader;
import video.StreamUpdateCallback;
import video.VideoDefaults;
import video.VideoUseCase;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import j$.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// Shared callback object; the behaviour of the switched methods is selected by tag.
public final class TaskDispatcher implements FutureResolver, CancelListener, SkuDetailsListener, FileCallback, GuardedSection, SnapshotListener, MatchFunction, Transformer, Continuation, OnCompleteListener {
    /**
     * Selects the branch in the switched methods; the meaning of first and second depends on it.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int i, Object firstVal, Object secondVal) {
        tag = i;
        first = firstVal;
        second = secondVal;
    }

    /**
     * Ends the animator when the operation is cancelled, which moves it to its end state instead
     * of leaving it partway. The verbose log line is written only when FragmentStore logging is
     * enabled at level 2.
     */
    @Override
    public final void cancelAnimator() {
        Animator animator = (Animator) first;
        EffectOperation viewmodel = (EffectOperation) second;
        Intrinsics.checkNotNullParameter(viewmodel, "$operation");
        animator.end();
        if (FragmentStore.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + viewmodel + " has been canceled.");
        }
    }

    /**
     * A document passes if the filter matches it or its key is in the given set. Listed keys are
     * therefore kept even when they no longer satisfy the filter.
     */
    @Override
    public final Object apply(Object input) {
        DocumentFilter docIds = (DocumentFilter) first;
        Set keys = (Set) second;
        StoredDocument doc = (StoredDocument) input;
        return docIds.matches(doc) || keys.contains(doc.key);
    }

    /**
     * Sends one snapshot to two listeners, first then second. An exception thrown by the first
     * keeps the second from being called.
     */
    @Override
    public final void onSnapshot(ViewSnapshot viewSnapshot) {
        SnapshotListener listener1 = (SnapshotListener) first;
        SnapshotListener listener2 = (SnapshotListener) second;
        listener1.onSnapshot(viewSnapshot);
        listener2.onSnapshot(viewSnapshot);
    }

    /**
     * Acts only on response code 0 with a non-null list. The new details are appended to the
     * accumulator list. Every entry of the accumulated list, not just the new ones, is then
     * indexed by its productId in the manager's cache, and a later entry with the same id
     * overwrites an earlier one. Finally the whole list is passed to the network helper.
     */
    @Override
    public final void onSkuDetails(BillingResponse billingResult, ArrayList list) {
        List newBillingSkusDetailsList = (List) first;
        SaleOffManager saleOffManager = (SaleOffManager) second;
        if (billingResult.responseCode == 0 && list != null) {
            newBillingSkusDetailsList.addAll(list);
            Iterator it = newBillingSkusDetailsList.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                HashMap hashMap = saleOffManager.cache;
                String sku = skuDetails.b.optString("productId");
                Intrinsics.checkNotNullExpressionValue(sku, "getSku(...)");
                hashMap.put(sku, skuDetails);
            }
            saleOffManager.networkHelper.setSkuDetails(newBillingSkusDetailsList);
        }
    }

    /**
     * Stores the listener and the file on the holder before running its ready callback, so the
     * callback can read both. With no callback set, the values simply wait on the holder.
     */
    @Override
    public final void onFile(File file) {
        SlaveHolder slave = (SlaveHolder) first;
        RotateListener rotateListener = (RotateListener) second;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.listener = rotateListener;
        slave.file = file;
        Runnable runnable = slave.readyCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Only response code 0 leads to purchase verification and the success event; any other code
     * does nothing.
     */
    public final void onPurchaseResult(BillingResponse billingResult) {
        SaleOffManager saleOffManager = (SaleOffManager) first;
        Purchase updatePurchaseList = (Purchase) second;
        if (billingResult.responseCode == 0) {
            SaleOffManager.verifyPurchase(saleOffManager, updatePurchaseList);
            AnalyticsTracker.getInstance().track(AdEvent.PURCHASE_SUCCESS);
        }
    }

    /**
     * Tag 17 deletes stored event rows by id. Every other tag records one drop entry per map
     * entry. Both branches return null.
     */
    @Override
    public final Object execute() {
        int i = tag;
        Object secondArg = second;
        Object firstArg = first;
        switch (i) {
            case 17:
                EventUploader firebaseRemoteConfigService = (EventUploader) firstArg;
                Iterable rowIds = (Iterable) secondArg;
                EventDatabase firebaseAnalyticsServiceCallbacks = (EventDatabase) firebaseRemoteConfigService.eventStore;
                firebaseAnalyticsServiceCallbacks.getClass();
                // An empty iterable skips building and running the DELETE statement entirely.
                if (rowIds.iterator().hasNext()) {
                    String id = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(rowIds);
                    firebaseAnalyticsServiceCallbacks.getDb().compileStatement(id).execute();
                    return null;
                }
                return null;
            default:
                EventUploader firebaseRemoteConfigService2 = (EventUploader) firstArg;
                Map map2 = (Map) secondArg;
                firebaseRemoteConfigService2.getClass();
                Set<Map.Entry> entrySet = map2.entrySet();
                // Each key must be a String id and each value an Integer count. Each pair is
                // recorded in the metrics store with the INVALID_PAYLOD reason; a value of another
                // type throws on the cast.
                for (Map.Entry entry : entrySet) {
                    EventDatabase firebaseAnalyticsService = (EventDatabase) firebaseRemoteConfigService2.metricsStore;
                    long intValue = ((Integer) entry.getValue()).intValue();
                    DropReason httpResponseCode = DropReason.INVALID_PAYLOD;
                    String fid = (String) entry.getKey();
                    firebaseAnalyticsService.getClass();
                    firebaseAnalyticsService.record(new ClickLambda(fid, intValue, httpResponseCode));
                }
                return null;
        }
    }

    /**
     * Each branch connects the given completer to the asynchronous work it stands for and returns
     * a descriptive label. The completer is resolved later by the callbacks or tasks created here,
     * not by this method.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        switch (tag) {
            case 0: {
                AccountRepository repository = (AccountRepository) first;
                CaptureBuilder captureBuilder = (CaptureBuilder) second;
                // The still-capture callback holds the completer, so the capture's outcome settles
                // the future.
                captureBuilder.addCallback(new StillCaptureCallback(repository, completer));
                return "submitStillCapture";
            }
            case 2: {
                CameraRuntime runtime = (CameraRuntime) first;
                Context context = (Context) second;
                Executor executor = runtime.executor;
                // The start time is read before the init task is queued and is passed into it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(runtime, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 3: {
                SurfaceRequestInfo request = (SurfaceRequestInfo) first;
                AtomicReference completerRef = (AtomicReference) second;
                Range defaultRange = SurfaceRequestInfo.DEFAULT_RANGE;
                // Only stores the completer for whoever holds the reference to complete later. The
                // request is used just for the hashCode in the label.
                completerRef.set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            case 4: {
                ProcessorHolder holder = (ProcessorHolder) first;
                mt0 request = (mt0) second;
                ((Executor) holder.executor).execute(new TaskRunnable(holder, request, completer, 6));
                return "InternalImageProcessor#process " + request.hashCode();
            }
            case 5: {
                CameraProviderState state = (CameraProviderState) first;
                CameraRuntime runtime = (CameraRuntime) second;
                // The init chain and its listener are set up while holding the provider state's
                // lock. The listener runs the InitCallback on the main executor once the
                // transformed chain finishes.
                synchronized (state.lock) {
                    FutureChain chain = FutureChain.from(state.initFuture).transform(new InitFunction(runtime, 2), StringResources.mainExecutor());
                    InitCallback callback = new InitCallback(state, completer, runtime, 6);
                    CameraExecutor executor = StringResources.mainExecutor();
                    chain.addListener(new CallbackRunnable(chain, callback), executor);
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 6: {
                VideoUseCase videoCapture = (VideoUseCase) first;
                SessionBuilder sessionBuilder = (SessionBuilder) second;
                VideoDefaults defaults = VideoUseCase.DEFAULTS;
                // The completer's hash is stored as the stream-update tag value and also appears
                // in the label in hex. Example: hash 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                Integer tagValue = completer.hashCode();
                sessionBuilder.captureBuilder.tagBundle.tags.put("androidx.camera.video.VideoCapture.streamUpdate", tagValue);
                // The same AtomicBoolean goes to both the stream-update callback and the
                // cancellation runnable. The cancellation runnable also receives the builder and
                // the callback.
                AtomicBoolean done = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(done, completer, sessionBuilder);
                completer.addCancellationListener(new TaskRunnable(done, sessionBuilder, callback, 8), StringResources.mainExecutor());
                sessionBuilder.captureBuilder.addCallback(callback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            }
            case 7: {
                // Keeps one pending completer at a time: an earlier completer is cancelled before
                // the new completer-and-value pair replaces it.
                PendingValue pendingValue = (PendingValue) first;
                Pair previous = (Pair) pendingValue.entry;
                if (previous != null) {
                    Completer previousCompleter = (Completer) previous.first;
                    Objects.requireNonNull(previousCompleter);
                    previousCompleter.setCancelled();
                }
                Object value = second;
                pendingValue.entry = new Pair(completer, value);
                return "PendingValue " + value;
            }
            case 8: {
                TextureViewPreview preview = (TextureViewPreview) first;
                Surface surface = (Surface) second;
                CameraLogger.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface is offered to the preview's request; the CompleterConsumer on the
                // main executor settles the completer with the outcome.
                preview.surfaceRequest.provideSurface(surface, StringResources.mainExecutor(), new CompleterConsumer(completer, 1));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
            }
            // Registers a completion handler that holds the completer on the job, then returns
            // second as the label.
            default: {
                AsyncValue deferred = (AsyncValue) first;
                Intrinsics.checkNotNullParameter(deferred, "$this_asListenableFuture");
                FutureHandler handler = new FutureHandler(5, completer, deferred);
                ((BaseJob) deferred).addCompletionHandler(handler);
                return second;
            }
        }
    }

    /**
     * Ignores the task's outcome and finishes the intent whether the task succeeded or failed.
     */
    @Override
    public final void onComplete(Task task) {
        MessageHandlerService baseWorker = (MessageHandlerService) first;
        Intent intent = (Intent) second;
        int i = MessageHandlerService.DEFAULT_VALUE;
        baseWorker.finishTask(intent);
    }

    /**
     * Starts automatic logging at most once, and only when both the server settings and the stored
     * setting enable it. Each stage is wrapped so that a Throwable is reported to CrashReporter
     * for the class or instance involved instead of propagating. A stage is skipped outright when
     * CrashReporter marks it disabled.
     */
    public final void logInitialization() {
        ServerSettings systemJobExecutor = (ServerSettings) first;
        String appId = (String) second;
        AutoLogger logger = AutoLogger.INSTANCE;
        if (!CrashReporter.isDisabled(AutoLogger.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                boolean enabled = false;
                // Null server settings count as disabled.
                boolean wrapped = systemJobExecutor != null && systemJobExecutor.autoLogEnabled;
                AppContextHolder contextHolder = AppContextHolder.INSTANCE;
                SettingsManager externalRefresh = SettingsManager.INSTANCE;
                if (!CrashReporter.isDisabled(SettingsManager.class)) {
                    try {
                        SettingsManager.INSTANCE.initialize();
                        // If settings initialization throws or is disabled, enabled stays false
                        // and logging does not start.
                        enabled = SettingsManager.autoLogSetting.getValue();
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(SettingsManager.class, e);
                    }
                }
                if (wrapped && enabled) {
                    AutoLogger autoLogger = AutoLogger.INSTANCE;
                    if (!CrashReporter.isDisabled(autoLogger)) {
                        try {
                            // The started flag is set before the start task is queued, so later
                            // calls through this path skip it.
                            if (!AutoLogger.started) {
                                AutoLogger.started = true;
                                AppContextHolder.getExecutor().execute(new SwitchRunnable(appId, 13));
                            }
                        } catch (Throwable e) {
                            CrashReporter.handleThrowable(autoLogger, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashReporter.handleThrowable(AutoLogger.class, e);
            }
        }
    }

    /**
     * Tag 23 opens an RPC call on the channel produced by the task. Tag 25 may redeliver an
     * intent. Tag 26 clears a deduplication entry. Tag 27 starts a fetch. Any other tag records
     * the fetch outcome and passes the task through.
     */
    @Override
    public final Object then(Task task) {
        switch (tag) {
            case 23:
                b4_2 componentContainer = (b4_2) first;
                RpcMethod context = (RpcMethod) second;
                componentContainer.getClass();
                Object settingsValue = componentContainer.d;
                CallSettings settings = (CallSettings) settingsValue;
                // getResult rethrows the task's failure, so a failed channel task also fails this
                // continuation.
                RpcChannel snapshotsInSyncEnabled = (RpcChannel) task.getResult();
                Task forResult = Tasks.forResult(snapshotsInSyncEnabled.newCall(context, settings));
                return forResult;
            case 25:
                Context context2 = (Context) first;
                Intent intent = (Intent) second;
                Object lock = MessageForwarder.LOCK;
                // Only a result of 402, and only when AppUtils.isSupported is true, triggers
                // binding and redelivery; otherwise the original task is returned unchanged.
                if (AppUtils.isSupported() && ((Integer) task.getResult()).intValue() == 402) {
                    return MessageForwarder.bindAndDeliver(context2, intent).continueWith(new InlineExecutor(15), new TaggedAdapter(17));
                }
                return task;
            case 26:
                RequestDeduplicator dataHandler = (RequestDeduplicator) first;
                String eventType = (String) second;
                // Removing the entry under the deduplicator's lock lets a later request with the
                // same key start again. The task is returned as is, so callers see the same
                // result.
                synchronized (dataHandler) {
                    dataHandler.pendingRequests.remove(eventType);
                }
                return task;
            case 27:
                FetchHandler interfaceCompliance = (FetchHandler) first;
                Map attributes = (Map) second;
                int[] intervals = FetchHandler.INTERVALS;
                // Starts a fetch with a 0 value for the first argument, the incoming task and the
                // given attributes, and returns the fetch's result as the continuation result.
                return interfaceCompliance.fetch(0L, task, attributes);
            default:
                handleFetchResult(task);
                return task;
        }
    }

    /**
     * On success, status -1 and the current time are written in one preferences edit under the
     * metadata lock. On failure, a throttling exception and any other exception are recorded
     * differently. A task that failed without an exception, such as a cancelled one, records
     * nothing.
     */
    private final void handleFetchResult(Task task) {
        Object firstArg = first;
        FetchHandler configFetchHandler = (FetchHandler) firstArg;
        Date currentTime = (Date) second;
        int[] intervals = FetchHandler.INTERVALS;
        configFetchHandler.getClass();
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            FetchMetadata metadata = configFetchHandler.metadata;
            synchronized (metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", currentTime.getTime()).apply();
            }
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            if (exception instanceof ThrottledException) {
                configFetchHandler.metadata.markThrottled();
            } else {
                configFetchHandler.metadata.markFailed();
            }
        }
    }

    /**
     * Tag 20 runs least-recently-used garbage collection and returns a GcResults. Other tags apply
     * an acknowledged mutation batch and return the affected documents.
     */
    @Override
    public final Object get() {
        int i = tag;
        Object secondArg = second;
        Object firstArg = first;
        switch (i) {
            case 20:
                LocalDataStore garbageCollector = (LocalDataStore) firstArg;
                GcParams collectorParams = (GcParams) secondArg;
                SparseArray sparseArray = garbageCollector.activeTargets;
                com.google.android.gms.internal.ads.v0_2 params = collectorParams.params;
                long limit = params.a;
                long upperBound = -1;
                // A limit of -1 disables collection, and a cache smaller than the limit is
                // skipped. Either case still returns a GcResults.
                if (limit == -1) {
                    ComposeUtils.logAtLevel(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                } else {
                    GcDelegate lruGarbageCollectorImpl = collectorParams.delegate;
                    long byteSize = lruGarbageCollectorImpl.getByteSize();
                    long l = params.a;
                    if (byteSize < l) {
                        ComposeUtils.logAtLevel(1, "LruGarbageCollector", "Garbage collection skipped; Cache size " + byteSize + " is lower than threshold " + l);
                    } else {
                        long startTime = System.currentTimeMillis();
                        int percentile = 10;
                        // Example: 25000 sequence numbers give 10% = 2500, which is capped to
                        // 1000. 5 numbers give 0.5, truncated to 0, so nothing is collected and
                        // the removals run with upperBound -1.
                        int size = (int) (percentile / 100.0f * lruGarbageCollectorImpl.getSequenceNumberCount());
                        if (size > 1000) {
                            ComposeUtils.logAtLevel(1, "LruGarbageCollector", ComposeLayoutHelper.concat("Capping sequence numbers to collect down to the maximum of 1000 from ", size));
                            size = 1000;
                        }
                        long startTime2 = System.currentTimeMillis();
                        if (size != 0) {
                            SequenceCollector max = new SequenceCollector(size);
                            lruGarbageCollectorImpl.collectTargets(new SequenceConsumer(max, 0));
                            lruGarbageCollectorImpl.collectDocuments(new SequenceConsumer(max, 1));
                            // Targets and then documents are offered to the same collector; its
                            // queue head afterwards becomes the removal upper bound.
                            upperBound = ((Long) max.queue.peek()).longValue();
                        }
                        long startTime3 = System.currentTimeMillis();
                        // Timestamps taken between phases give the per-phase durations in the log
                        // message.
                        int targetsRemoved = lruGarbageCollectorImpl.removeTargets(upperBound, sparseArray);
                        long startTime4 = System.currentTimeMillis();
                        int documentsRemoved = lruGarbageCollectorImpl.removeOrphanedDocuments(upperBound);
                        long startTime5 = System.currentTimeMillis();
                        StringBuilder sb = NetworkRequests.newBuilder("LRU Garbage Collection:\n\tCounted targets in " + (startTime2 - startTime) + "ms\n");
                        sb.append(String.format(Locale.ROOT, "\tDetermined least recently used %d sequence numbers in %dms\n", Integer.valueOf(size), Long.valueOf(startTime3 - startTime2)));
                        sb.append(String.format(Locale.ROOT, "\tRemoved %d targets in %dms\n", Integer.valueOf(targetsRemoved), Long.valueOf(startTime4 - startTime3)));
                        sb.append(String.format(Locale.ROOT, "\tRemoved %d documents in %dms\n", Integer.valueOf(documentsRemoved), Long.valueOf(startTime5 - startTime4)));
                        sb.append(String.format(Locale.ROOT, "Total Duration: %dms", Long.valueOf(startTime5 - startTime)));
                        ComposeUtils.logAtLevel(1, "LruGarbageCollector", sb.toString());
                    }
                }
                return new GcResults();
            default:
                LocalDataStore localDocumentsViewObj = (LocalDataStore) firstArg;
                StateHolder currentProgress = (StateHolder) secondArg;
                int i2 = LocalDataStore.DEFAULT_VALUE;
                localDocumentsViewObj.getClass();
                // The state holder carries the batch in first, the commit version in second,
                // per-mutation results in third, a value in fourth and document versions in extra.
                MutationGroup mutationBatch = (MutationGroup) currentProgress.first;
                com.google.protobuf.l_2 mutationsResults = (com.google.protobuf.l_2) currentProgress.fourth;
                localDocumentsViewObj.mutationQueue.acknowledgeBatch(mutationBatch, mutationsResults);
                Set hashSet = ((MutationGroup) currentProgress.first).getKeys();
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    DocKey key = (DocKey) it.next();
                    DocumentCache documentCache = localDocumentsViewObj.documentCache;
                    StoredDocument savedDoc = documentCache.get(key);
                    KeyedMap object = (KeyedMap) currentProgress.extra;
                    Version docVersion = (Version) object.get(key);
                    // Every key written by the batch must have an acknowledged version, or
                    // checkArgument fails.
                    ModelUtils.checkArgument(docVersion != null, "docVersions should contain every doc in the write.");
                    // Results are applied only to documents whose stored version is older than the
                    // acknowledged one; equal or newer documents are left alone.
                    if (savedDoc.version.compareWith(docVersion) < 0) {
                        List list = ((MutationGroup) currentProgress.first).mutations;
                        int length = list.size();
                        List field = (List) currentProgress.third;
                        // Results are matched to mutations by index, so both lists must have the
                        // same length. Example: 3 mutations with 2 results fails the check.
                        ModelUtils.checkArgument(field.size() == length, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(length), Integer.valueOf(field.size()));
                        for (int i3 = 0; i3 < list.size(); i3++) {
                            DocMutation batchMutation = (DocMutation) list.get(i3);
                            if (batchMutation.key.equals(savedDoc.key)) {
                                batchMutation.applyResult(savedDoc, (MutationOutcome) field.get(i3));
                            }
                        }
                        // Documents whose type compares equal to 1 are not written back. Others
                        // are saved with the commit version held in second.
                        if (!NetworkRequests.isSame(savedDoc.documentType, 1)) {
                            documentCache.add(savedDoc, (Version) currentProgress.second);
                        }
                    }
                }
                // Only after the documents are updated is the batch removed, the queue checked and
                // the batch's overlays dropped.
                localDocumentsViewObj.mutationQueue.removeBatch((MutationGroup) currentProgress.first);
                localDocumentsViewObj.mutationQueue.checkConsistency();
                localDocumentsViewObj.overlayCache.removeForBatch(((MutationGroup) currentProgress.first).batchId);
                DocumentsView exceptionProne = localDocumentsViewObj.documentsView;
                HashSet hashSet2 = new HashSet();
                // Collects the keys of mutations whose results carry transform results; overlays
                // for those keys are rebuilt from the remote cache.
                for (int i4 = 0; i4 < ((List) currentProgress.third).size(); i4++) {
                    if (((MutationOutcome) ((List) currentProgress.third).get(i4)).transformResults.size() > 0) {
                        hashSet2.add(((DocMutation) ((MutationGroup) currentProgress.first).mutations.get(i4)).key);
                    }
                }
                exceptionProne.saveOverlays(exceptionProne.remoteCache.getAll(hashSet2));
                // Returns the current view of every document the batch touched.
                return localDocumentsViewObj.documentsView.getDocuments(mutationBatch.getKeys());
        }
    }
}
