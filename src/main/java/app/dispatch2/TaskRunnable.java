/*
 * Packs one of many small deferred jobs into a Runnable: a constructor stores an integer kind plus
 * up to four Object arguments, and run() switches on the kind, casting the slots back to the types
 * that branch expects. The branches cover closing menus, toggling constraint proxy receivers,
 * storing worker progress, ML model and stats telemetry, measurement service calls, a blocking
 * HTTP fetch whose result goes back through post(), writing a file, camera focus metering and
 * stream-close notifications; any unmatched kind runs finishAndRelease(). Some branches queue
 * further work on another executor or handler, and kind 11 builds a kind 12 TaskRunnable, so one
 * job can continue on another thread. Correctness depends entirely on the creator placing the
 * right object types in the right slots for the chosen kind, because the casts are the only type
 * check.
 */
package app.dispatch2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import base.HostComponent;

import com.google.android.gms.internal.firebase_auth_api.h8_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.Task;

import motion.RotationAxis;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.mlmodel.ModelSource;
import app.mlmodel.RemoteModelLogger;
import app.mlmodel.ModelEvent;
import app.mlmodel.ModelType;
import app.mlmodel.ModelLocation;
import app.mlmodel.ModelOptions;
import app.mlmodel.ModelDescriptor;
import app.mlmodel.ModelDownloadInfo;
import app.mlmodel.ModelEventLogger;
import app.mlmodel.ModelFlags;

import app.auth3.DownloadStats;
import app.auth3.TextType;
import app.auth3.TextLabelField;
import app.auth3.RemoteModelInfo;
import app.auth3.ContextProvider;
import app.auth3.ActionHolder;
import app.auth3.ModelTypeMap;
import app.auth3.AuthLogger;
import app.auth3.AuthRequestHolder;
import app.auth3.ConsentSource;
import app.auth3.LoggerConstants;
import app.auth3.LoginTextField;
import app.auth3.LogContext;

import app.core.StatsHolder;
import app.core.ModelInfo;
import app.core.ArrayBuilder;
import app.core.ModelRequest;
import app.core.StringUtils;
import app.core.ActivityChecks;
import app.core.ModelVersion;
import app.core.ListHolder;
import app.core.ImmutableObjectArray;
import app.core.Flags;
import app.core.ModelData;

import mlkit.stats.StatsSource;
import mlkit.stats.StatsLogger;
import mlkit.stats.StatsEvent;
import mlkit.stats.StatsImmutableArray;
import mlkit.stats.StatsArrayBuilder;
import mlkit.stats.StatsVersion;
import mlkit.stats.StatsListHolder;

import app.tasks.CompositionContext;

import rpc.ResponseCallback;
import rpc.RequestMessage;

import analytics.ServiceHost;
import analytics.StorageHost;
import analytics.ResponseTask;
import analytics.ConnectionHolder;
import analytics.Dispatcher;
import analytics.AppHost;
import analytics.MeasurementHost;
import analytics.TransactionHandle;
import analytics.RemoteService;
import analytics.ServiceController;
import analytics.TaskFactory;
import analytics.EventParcel;
import analytics.MeasurementLog;

import transport.Delegate;
import transport.Gate;
import transport.Job;
import transport.Registry;
import transport.Subscriber;
import transport.StreamListener;
import transport.ProgressState;

import popup.ReceiverHolder;
import support.SessionRecord;
import app.session.StateHolder;
import localization.Locales;
import configuration.Configurations;
import records.TagLogger;
import records.LogEvent;
import records.CoreLogEvent;
import records.ProgressRecord;
import records.ModelOptionsBuilder;
import records.WorkSpecRecord;
import modelstore.ModelStore;
import modelstore.ModelPreferences;
import tracking.ModelBuilder;
import workutil.ProxyToggler;
import workutil.WorkProgressUpdater;
import futures.ResultFuture;
import remote.RemoteModel;
import naming.ModelIds;
import modelbase.RemoteModelBase;
import availability.PlayServicesAvailability;
import timing.SystemClockSource;
import logging.FileLog;
import logging.FileLogger;
import cameraengine.CameraController;
import cameraengine.AutoFocusController;
import cameraengine.CameraCallback;
import cameraengine.CameraEngine;
import cameraengine.FocusCallback;
import metering.MeteringTransform;
import orientation.Angles;
import preview.PreviewSize;
import sizing.Dimensions;
import regions.MeteringRegions;
import listeners.CameraListener;
import gestures.FocusGesture;
import orchestration.TaskOrchestrator;
import focus.FocusResetTask;
import scheduling.ScheduledTask;
import autofocus.AutoFocusHandler;
import actions.MeteringAction;
import actionbase.Action;
import actionbase.TimeoutAction;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 20 have their own case, and every other value runs
     * finishAndRelease().
     */
    public final int kind;

    /**
     * The four slots are untyped, and which slot holds what depends on both the kind and the
     * constructor used, so read a branch's casts before changing how it is built.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Stores the arguments in order, arg1 into first through arg4 into fourth; kind 11 uses this
     * form to build kind 12 with the controller, event, app id and receiver in that order.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    // Same arguments as above, but the first one lands in "second" and the last one in "first".
    public TaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind, int marker) {
        this.kind = kind;
        this.second = arg1;
        this.third = arg2;
        this.fourth = arg3;
        this.first = arg4;
    }

    /**
     * Kind 9: the host, the reference that receives the result and two strings, which run() passes
     * unchanged to a RotationAxis task on the controller's queue.
     */
    public TaskRunnable(ServiceHost host, AtomicReference reference, String key, String name) {
        this.kind = 9;
        this.first = host;
        this.second = reference;
        this.third = key;
        this.fourth = name;
    }

    /**
     * Kind 13: the event-name slot is fixed to "_err", so run() builds an event with that name
     * from params and logs it under origin.
     */
    public TaskRunnable(ContextProvider provider, String origin, Bundle params) {
        this.kind = 13;
        this.first = provider;
        this.second = origin;
        this.third = "_err";
        this.fourth = params;
    }

    /**
     * Kind 10 uses its own slot layout: holder in fourth, URL in second, callback in first and
     * label in third. The label goes through ActivityChecks.checkNotEmpty before the URL, callback
     * and label are stored.
     */
    public TaskRunnable(ConnectionHolder holder, String label, URL url, h8_2 callback) {
        this.kind = 10;
        this.fourth = holder;
        ActivityChecks.checkNotEmpty(label);
        this.second = url;
        this.first = callback;
        this.third = label;
    }

    /**
     * Runs for kind 8 with the label in first, the logger in second, the context in third and the
     * event in fourth. It sets the event on the context's builder, picks a model hash, fills a
     * SessionRecord with app identity, cached language tags, install id and schema version,
     * attaches it as the context's metadata and sends the context through clientInfo.
     */
    private final void applyLocaleSettings() {
        StatsLogger logger = (StatsLogger) this.second;
        CompositionContext context = (CompositionContext) this.third;
        StatsEvent event = (StatsEvent) this.fourth;
        String label = (String) this.first;
        // getClass() only dereferences logger, so a null logger throws NullPointerException here
        // before the builder is touched; the other logging branches use the same idiom.
        logger.getClass();
        ModelBuilder builder = (ModelBuilder) context.builder;
        builder.type = event;
        StatsSource source = (StatsSource) builder.source;
        String modelHash;
        // The assignment inside the condition runs only when source is non-null; a missing source,
        // a null hash or an empty hash all leave "NA", so source.hash = "" yields "NA".
        if (source != null && !StringUtils.isNullOrEmpty(modelHash = source.hash)) {
            ActivityChecks.checkNotNull(modelHash);
        } else {
            modelHash = "NA";
        }
        SessionRecord record = new SessionRecord(0);
        record.appId = logger.appId;
        record.appVersion = logger.appVersion;
        StatsImmutableArray languages;
        // The system language tags are collected once and cached for all loggers.
        synchronized (StatsLogger.class) {
            languages = StatsLogger.languages;
            // Only the first caller builds the list; every later call reuses the stored array,
            // even if the system locales change afterwards.
            if (languages == null) {
                Locales locales = Configurations.getLocales(Resources.getSystem().getConfiguration());
                StatsArrayBuilder tags = new StatsArrayBuilder();
                // Tags keep the order of the configuration's locale list, so for en-US followed by
                // de-DE the array holds those two tags in that order.
                for (int index = 0; index < locales.size(); index++) {
                    Locale locale = locales.get(index);
                    TagLogger storeLogger = ModelStore.logger;
                    tags.add(locale.toLanguageTag());
                }
                tags.frozen = true;
                Object[] items = tags.items;
                int size = tags.size;
                StatsVersion version = StatsListHolder.current;
                // An empty locale list yields the shared EMPTY instance rather than a new
                // zero-length array.
                if (size == 0) {
                    languages = StatsImmutableArray.EMPTY;
                } else {
                    languages = new StatsImmutableArray(size, items);
                }
                StatsLogger.languages = languages;
            }
        }
        record.languages = languages;
        record.official = Boolean.TRUE;
        record.modelHash = modelHash;
        record.label = label;
        // The instance id task's result is used only if the task has already succeeded; otherwise
        // idProvider.fetchId() supplies the value, so this line never waits on the task.
        record.installId = logger.instanceIdTask.isSuccessful() ? (String) logger.instanceIdTask.getResult() : logger.idProvider.fetchId();
        // Integer.valueOf(10).intValue() & 0x7fffffff is simply 10, because masking off the sign
        // bit leaves a non-negative value unchanged.
        record.schemaVersion = Integer.valueOf(10).intValue() & 0x7fffffff;
        record.options = logger.userAgent;
        // The record is attached before send, so the context that is sent already carries it.
        context.metadata = record;
        logger.clientInfo.send(context);
    }

    /**
     * Handles every kind without its own branch. Under the registry's lock, the job is completed
     * with fourth only when the gate count has reached zero; otherwise nothing happens and the job
     * stays pending. The finally block removes the job from pending even if complete throws, and
     * once pending is empty the executor is shut down and the field is set to null.
     */
    private void finishAndRelease() {
        synchronized((Registry) this.first) {
            if(((Gate) this.second).count == 0) {
                try {
                    ((Job) this.third).complete(this.fourth);
                }
                finally {
                    ((Registry) this.first).pending.remove((Job) this.third);
                    if(((Registry) this.first).pending.isEmpty()) {
                        ((Registry) this.first).executor.shutdown();
                        ((Registry) this.first).executor = null;
                    }
                }
            }

            return;
        }
    }

    /**
     * Hands an HTTP result to the dispatcher's thread by wrapping it, together with this runnable,
     * in a ResponseTask. Kind 10 calls this once on each of its exit paths, passing an
     * IOException, a body, or neither.
     */
    public final void post(int responseCode, IOException error, byte[] body, Map headers) {
        Dispatcher dispatcher = ((AppHost) ((ConnectionHolder) this.fourth).host).dispatcher;
        AppHost.requireActive(dispatcher);
        dispatcher.execute(new ResponseTask(this, responseCode, error, body, headers));
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch(this.kind) {
            // Closes the current menu, if there is one, with closingSubMenu raised on the owning
            // view model only for the duration of close(false), so only callbacks fired during
            // that close see the flag. The item's action then runs only when the item is enabled
            // and has a submenu.
            case 0: {
                MenuController controller = (MenuController) this.second;
                if(controller != null) {
                    ReceiverHolder holder = (ReceiverHolder) this.first;
                    ((SaleOffViewModel) holder.owner).closingSubMenu = true;
                    controller.menu.close(false);
                    ((SaleOffViewModel) holder.owner).closingSubMenu = false;
                }

                MenuItem item = (MenuItem) this.third;
                if(item.isEnabled() && item.hasSubMenu()) {
                    ((Difficulty) this.fourth).performItemAction(item, null, 4);
                }

                return;
            }
            // Reads four boolean extras, each false when missing, logs them, and enables or
            // disables the matching constraint proxy receiver components. finish() sits in
            // finally, so the broadcast's pending result is finished even when a toggle throws.
            case 1: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.fourth;
                Context context = (Context) this.third;
                Intent intent = (Intent) this.second;
                try {
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    StringBuilder message = new StringBuilder();
                    message.append("Updating proxies: (BatteryNotLowProxy (");
                    message.append(batteryNotLow);
                    message.append("), BatteryChargingProxy (");
                    message.append(batteryCharging);
                    message.append("), StorageNotLowProxy (");
                    message.append(storageNotLow);
                    message.append("), NetworkStateProxy (");
                    message.append(networkState);
                    message.append("), ");
                    androidx.work.u_2.d().a(ConstraintProxyUpdateReceiver.a, message.toString());
                    // Each proxy is switched independently: an intent carrying only
                    // KEY_NETWORK_STATE_PROXY_ENABLED=true enables NetworkStateProxy and disables
                    // the other three.
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ProxyToggler.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkState);
                }
                finally {
                    pendingResult.finish();
                }

                return;
            }
            // Stores worker progress inside a database transaction. The work spec must exist,
            // progress is inserted only when its state is 2, and any other state logs a warning
            // and stores nothing. In both of those cases the future resolves with null; any
            // Throwable, including the IllegalStateException for a missing spec, fails the future
            // instead.
            case 2: {
                Object future = this.fourth;
                UUID id = (UUID) this.second;
                String workSpecId = id.toString();
                androidx.work.u_2 logger = androidx.work.u_2.d();
                String tag = WorkProgressUpdater.TAG;
                Object progress = this.third;
                logger.a(tag, "Updating progress for " + String.valueOf(id) + " (" + (androidx.work.j_2) progress + ")");
                WorkProgressUpdater updater = (WorkProgressUpdater) this.first;
                updater.database.beginTransaction();
                try {
                    WorkSpecRecord spec = updater.database.workSpecDao().getWorkSpec(workSpecId);
                    if(spec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }

                    if(spec.state == 2) {
                        ProgressRecord record = new ProgressRecord(workSpecId, (androidx.work.j_2) progress);
                        updater.database.workProgressDao().insert(record);
                    }
                    else {
                        androidx.work.u_2.d().g(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }

                    ((ResultFuture) future).setResult(null);
                    // This is reached only when nothing above threw, so endTransaction in finally
                    // commits the insert; on the catch path the transaction is never marked
                    // successful and endTransaction rolls it back.
                    updater.database.setTransactionSuccessful();
                }
                catch(Throwable error) {
                    androidx.work.u_2.d().c(WorkProgressUpdater.TAG, "Error updating Worker progress", error);
                    ((ResultFuture) future).setException(error);
                }
                finally {
                    updater.database.endTransaction();
                }

                return;
            }
            // Sets the event's source type, builds metadata from the event's name and the install
            // id in first, and sends the event through the logger's transport.
            case 3: {
                ModelEventLogger eventLogger = (ModelEventLogger) this.second;
                LogEvent event = (LogEvent) this.third;
                ModelSource source = (ModelSource) this.fourth;
                String installId = (String) this.first;
                eventLogger.getClass();
                ((ModelBuilder) event.builder).type = source;
                event.metadata = eventLogger.buildMetadata(event.getName(), installId);
                eventLogger.transport.send(event);
                return;
            }
            // Builds a model-download telemetry event. Metadata uses the download info's name and
            // an install id; a descriptor identifies the remote model by its unique name, with a
            // cloud location and a type mapped from the info's model type; a ModelBuilder carries
            // the source, hash, size and timings. The event is then sent.
            case 4: {
                ModelEventLogger eventLogger = (ModelEventLogger) this.second;
                LogEvent event = (LogEvent) this.third;
                ModelDownloadInfo info = (ModelDownloadInfo) this.fourth;
                RemoteModel model = (RemoteModel) this.first;
                eventLogger.getClass();
                ((ModelBuilder) event.builder).type = ModelSource.MODEL_DOWNLOAD;
                String name = info.name;
                Task installIdTask = eventLogger.installIdTask;
                // As in applyLocaleSettings, the install id comes from the task only if it has
                // already succeeded; otherwise the value computed from eventLogger.appContext is
                // used.
                event.metadata = eventLogger.buildMetadata(name, installIdTask.isSuccessful() ? ((String) installIdTask.getResult()) : com.google.android.gms.common.internal.n_2.c.a(eventLogger.appContext));
                TagLogger remoteLogger = RemoteModelLogger.logger;
                model.getClass();
                h8_2 optionsHolder = new h8_2(4);
                ModelOptionsBuilder options = new ModelOptionsBuilder(7);
                options.hash = ModelIds.uniqueName(((RemoteModelBase) model).name);
                options.location = ModelLocation.CLOUD;
                int flag = ModelFlags.value;
                options.path = "";
                // Switches on the raw ordinal, so the result depends on the declaration order of
                // the model-type enum: ordinal 2 gives BASE_TRANSLATE, 4 gives CUSTOM, 5 gives
                // BASE_DIGITAL_INK, and any other ordinal, such as 0 or 3, gives TYPE_UNKNOWN.
                // Reordering that enum changes the reported type without any error.
                switch(info.modelType.ordinal()) {
                    case 2: {
                        options.type = ModelType.BASE_TRANSLATE;
                        break;
                    }
                    case 4: {
                        options.type = ModelType.CUSTOM;
                        break;
                    }
                    case 5: {
                        options.type = ModelType.BASE_DIGITAL_INK;
                        break;
                    }
                    default: {
                        options.type = ModelType.TYPE_UNKNOWN;
                        break;
                    }
                }

                optionsHolder.b = new ModelOptions(options);
                ModelDescriptor descriptor = new ModelDescriptor(optionsHolder);
                ModelBuilder builder = new ModelBuilder();
                builder.content = info.source;
                builder.hash = info.hash;
                builder.size = ((long) info.size);
                builder.source = descriptor;
                TagLogger logger = RemoteModelLogger.logger;
                ModelPreferences preferences = eventLogger.preferences;
                // For a completed download the duration is the completion time minus the begin
                // time. A begin time of 0 only logs. A missing completion time is filled with the
                // current elapsedRealtime and stored, so later events for the same model reuse
                // that value. Example: begin 1,000 with no stored end and now at 4,500 stores
                // 4,500 and records 3,500.
                if(info.completed) {
                    long begin = preferences.getDownloadBeginTime(model);
                    if(begin == 0L) {
                        logger.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    }
                    else {
                        long end = preferences.getDownloadCompleteTime(model);
                        if(end == 0L) {
                            end = SystemClock.elapsedRealtime();
                            preferences.setDownloadCompleteTime(model, end);
                        }

                        // Masking with 0x7FFFFFFFFFFFFFFFL clears the sign bit, so a non-negative
                        // difference is unchanged while a negative one turns into a large positive
                        // value; -1, for example, becomes Long.MAX_VALUE.
                        builder.type = ((long) (end - begin & 0x7FFFFFFFFFFFFFFFL));
                    }
                }

                // The in-progress time goes into a separate field. If completed and inProgress are
                // both true, both blocks run, and each reads the begin time on its own.
                if(info.inProgress) {
                    long begin = preferences.getDownloadBeginTime(model);
                    if(begin == 0L) {
                        logger.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    }
                    else {
                        long now = SystemClock.elapsedRealtime();
                        builder.elapsed = ((long) (now - begin & 0x7FFFFFFFFFFFFFFFL));
                    }
                }

                // The finished ModelEvent becomes the content of the event's builder before the
                // event is sent.
                ModelEvent modelEvent = new ModelEvent(builder);
                ((ModelBuilder) event.builder).content = modelEvent;
                eventLogger.transport.send(event);
                return;
            }
            // Same sequence as kind 3, but for the ActionHolder logger: the consent source goes
            // into the event builder, then metadata from the event name and the install id in
            // first is attached and the event is sent.
            case 5: {
                ActionHolder holder = (ActionHolder) this.second;
                LogEvent event = (LogEvent) this.third;
                ConsentSource source = (ConsentSource) this.fourth;
                String installId = (String) this.first;
                holder.getClass();
                ((android.support.v4.media.b_2) event.builder).c = source;
                event.metadata = holder.buildMetadata(event.getName(), installId);
                holder.transport.send(event);
                return;
            }
            // Counterpart of kind 4 for ActionHolder. It records only the completed-download
            // duration, with no in-progress branch, and maps model types through
            // ModelTypeMap.modelTypeCases instead of raw ordinals.
            case 6: {
                ActionHolder holder = (ActionHolder) this.second;
                LogEvent event = (LogEvent) this.third;
                RemoteModelInfo info = (RemoteModelInfo) this.fourth;
                RemoteModel model = (RemoteModel) this.first;
                holder.getClass();
                ((android.support.v4.media.b_2) event.builder).c = ConsentSource.MODEL_DOWNLOAD;
                String name = info.name;
                Task installIdTask = holder.installIdTask;
                event.metadata = holder.buildMetadata(name, installIdTask.isSuccessful() ? ((String) installIdTask.getResult()) : com.google.android.gms.common.internal.n_2.c.a(holder.appContext));
                TagLogger authLogger = AuthLogger.logger;
                model.getClass();
                ContextProvider optionsHolder = new ContextProvider(0);
                AuthRequestHolder request = new AuthRequestHolder();
                request.hash = ModelIds.uniqueName(((RemoteModelBase) model).name);
                request.location = TextLabelField.CLOUD;
                int flag = LoggerConstants.value;
                request.path = "";
                TextType type;
                // The table first turns the enum ordinal into a case number, so 1, 2 and 3 below
                // are table values, not ordinals; any other table value gives TYPE_UNKNOWN.
                switch(ModelTypeMap.modelTypeCases[info.modelType.ordinal()]) {
                    case 1: {
                        type = TextType.BASE_TRANSLATE;
                        break;
                    }
                    case 2: {
                        type = TextType.BASE_DIGITAL_INK;
                        break;
                    }
                    case 3: {
                        type = TextType.CUSTOM;
                        break;
                    }
                    default: {
                        type = TextType.TYPE_UNKNOWN;
                        break;
                    }
                }

                request.type = type;
                optionsHolder.target = new LoginTextField(request);
                LogContext logContext = new LogContext(optionsHolder);
                // state.second holds the download duration and is set only in the completed branch
                // below; third, fourth, extra and first carry the source, hash, size and log
                // context.
                StateHolder state = new StateHolder(12, 0);
                state.third = info.source;
                state.fourth = info.hash;
                state.extra = ((long) info.size);
                state.first = logContext;
                if(info.completed) {
                    ModelPreferences preferences = holder.preferences;
                    long begin = preferences.getDownloadBeginTime(model);
                    if(begin == 0L) {
                        AuthLogger.logger.log("RemoteModelUtils", "Model downloaded without its beginning time recorded.");
                    }
                    else {
                        long end = preferences.getDownloadCompleteTime(model);
                        if(end == 0L) {
                            end = SystemClock.elapsedRealtime();
                            preferences.setDownloadCompleteTime(model, end);
                        }

                        // The same sign-bit mask as in kind 4 is applied to the difference.
                        state.second = ((long) (end - begin & 0x7FFFFFFFFFFFFFFFL));
                    }
                }

                DownloadStats stats = new DownloadStats(state);
                ((android.support.v4.media.b_2) event.builder).e = stats;
                holder.transport.send(event);
                return;
            }
            // Follows the same steps as applyLocaleSettings, for a CoreLogEvent and a StatsHolder
            // with its own language cache: the request is stored on the event data, the hash comes
            // from data.info or defaults to "NA", and the completed record is attached and sent
            // through clientInfo.
            case 7: {
                StatsHolder holder = (StatsHolder) this.second;
                CoreLogEvent event = (CoreLogEvent) this.third;
                ModelRequest request = (ModelRequest) this.fourth;
                String label = (String) this.first;
                holder.getClass();
                ModelData data = (ModelData) event.data;
                data.request = request;
                ModelInfo info = (ModelInfo) data.info;
                String modelHash;
                if(info != null) {
                    int flag = Flags.value;
                    modelHash = info.hash;
                    // A missing info, a null hash or an empty hash all give "NA".
                    if(modelHash != null && !modelHash.isEmpty()) {
                        ActivityChecks.checkNotNull(modelHash);
                    }
                    else {
                        modelHash = "NA";
                    }
                }
                else {
                    modelHash = "NA";
                }

                SessionRecord record = new SessionRecord(0);
                record.appId = holder.appId;
                record.appVersion = holder.appVersion;
                ImmutableObjectArray languages;
                // The system language tags are collected once and cached for all holders.
                synchronized(StatsHolder.class) {
                    languages = StatsHolder.languages;
                    if(languages == null) {
                        Locales locales = Configurations.getLocales(Resources.getSystem().getConfiguration());
                        b4_2 tags = new ArrayBuilder();
                        for(int index = 0; index < locales.size(); index++) {
                            Locale locale = locales.get(index);
                            TagLogger storeLogger = ModelStore.logger;
                            String languageTag = locale.toLanguageTag();
                            // getClass() throws NullPointerException for a null tag before
                            // anything is stored.
                            languageTag.getClass();
                            tags.d(tags.c + 1);
                            tags.b[tags.c++] = languageTag;
                        }

                        tags.d = true;
                        Object[] items = tags.b;
                        int size = tags.c;
                        ModelVersion version = ListHolder.current;
                        // As in applyLocaleSettings, an empty locale list shares the EMPTY
                        // instance.
                        if(size == 0) {
                            languages = ImmutableObjectArray.EMPTY;
                        }
                        else {
                            languages = new ImmutableObjectArray(size, items);
                        }

                        StatsHolder.languages = languages;
                    }
                }

                record.languages = languages;
                record.official = Boolean.TRUE;
                record.modelHash = modelHash;
                record.label = label;
                record.installId = holder.instanceIdTask.isSuccessful() ? (String) holder.instanceIdTask.getResult() : holder.idProvider.fetchId();
                record.schemaVersion = Integer.valueOf(10).intValue() & 0x7fffffff;
                record.options = holder.userAgent;
                event.metadata = record;
                holder.clientInfo.send(event);
                return;
            }
            // Kind 8 expects the label in first, the StatsLogger in second, the composition
            // context in third and the event in fourth.
            case 8: {
                this.applyLocaleSettings();
                return;
            }
            // Requires the controller's worker thread and an initialized controller. It reads the
            // current identity handle with getIdentity(false) and queues a RotationAxis task
            // carrying the controller, the reference, both strings and that handle.
            case 9: {
                ServiceController controller = ((AppHost) ((ServiceHost) this.first).host).controller();
                AtomicReference reference = (AtomicReference) this.second;
                String key = (String) this.third;
                String name = (String) this.fourth;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                TransactionHandle identity = controller.getIdentity(false);
                controller.enqueue(new RotationAxis(controller, reference, key, name, identity));
                return;
            }
            // Performs a blocking HTTP fetch on the dispatcher's thread with the default GET
            // method: opens the connection, disables default caching and redirects, sets a 60,000
            // ms connect timeout and a 61,000 ms read timeout, reads the status and headers, then
            // reads the whole body. Every outcome disconnects and is reported through post().
            case 10: {
                Object holderRef = this.fourth;
                Dispatcher dispatcher = ((AppHost) ((ConnectionHolder) holderRef).host).dispatcher;
                AppHost.requireActive(dispatcher);
                dispatcher.checkOnThread();
                int responseCode = 0;
                HttpURLConnection connection = null;
                Map<String, List<String>> headers = null;
                byte[] body;
                try {
                    HostComponent component = (ConnectionHolder) holderRef;
                    URLConnection urlConnection = ((URL) this.second).openConnection();
                    // A URL that does not yield an HttpURLConnection, such as a file URL, becomes
                    // an IOException that the handler below reports with responseCode 0.
                    if(!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }

                    connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    ((AppHost) component.host).getClass();
                    connection.setConnectTimeout(60000);
                    ((AppHost) component.host).getClass();
                    connection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx response is reported with its own code
                    // and headers rather than those of the target.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // If getResponseCode() throws, responseCode stays 0 and headers stay null in
                    // the posted result.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream stream = null;
                    try {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        stream = connection.getInputStream();
                        byte[] chunk = new byte[1024];
                        while(true) {
                            int read = stream.read(chunk);
                            // read returns -1 at the end of the stream, which ends the loop; each
                            // pass appends only the bytes actually read.
                            if(read <= 0) {
                                break;
                            }

                            buffer.write(chunk, 0, read);
                        }

                        // A 1,500-byte body could arrive, for example, as reads of 1,024 and 476
                        // bytes, giving a 1,500-byte array.
                        body = buffer.toByteArray();
                    }
                    catch(Throwable readError) {
                        if(stream != null) {
                            stream.close();
                        }

                        throw readError;
                    }

                    stream.close();
                }
                catch(IOException ioError) {
                    if(connection != null) {
                        connection.disconnect();
                    }

                    this.post(responseCode, ioError, null, headers);
                    return;
                }
                catch(Throwable error) {
                    if(connection != null) {
                        connection.disconnect();
                    }

                    this.post(responseCode, null, null, headers);
                    throw error;
                }

                connection.disconnect();
                this.post(responseCode, null, body, headers);
                return;
            }
            // Checks Play services availability on the measurement host's context with 12451000. A
            // nonzero result logs a warning and immediately delivers an empty byte array to the
            // receiver. Otherwise a kind 12 TaskRunnable is queued on the controller, with the
            // controller, event, app id and receiver in slots one to four.
            case 11: {
                ServiceController controller = ((AppMeasurementDynamiteService) this.first).a.controller();
                j0_2 receiver = (j0_2) this.second;
                EventParcel event = (EventParcel) this.third;
                String appId = (String) this.fourth;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                AppHost host = (AppHost) controller.host;
                MeasurementHost measurementHost = host.measurementHost;
                AppHost.requireInitialized(measurementHost);
                measurementHost.getClass();
                if(PlayServicesAvailability.instance.check(((AppHost) measurementHost.host).context, 12451000) != 0) {
                    MeasurementLog log = host.log;
                    AppHost.requireActive(log);
                    log.warning.log("Not bundling data. Service unavailable or out of date");
                    MeasurementHost fallbackHost = host.measurementHost;
                    AppHost.requireInitialized(fallbackHost);
                    fallbackHost.deliverBytes(receiver, new byte[0]);
                }
                else {
                    controller.enqueue(new TaskRunnable(controller, event, appId, receiver, 12));
                }

                return;
            }
            // Asks the connected remote service to bundle the event for the app id. Delivery to
            // the receiver happens in finally, so it runs on every exit: the bundled bytes on
            // success, or null when there is no service or the remote call throws.
            case 12: {
                Object receiver = this.fourth;
                Object controllerRef = this.first;
                byte[] bytes = null;
                try {
                    ServiceController controller = (ServiceController) controllerRef;
                    RemoteService service = controller.service;
                    if(service == null) {
                        MeasurementLog log = ((AppHost) controller.host).log;
                        AppHost.requireActive(log);
                        log.error.log("Discarding data. Failed to send event to service to bundle");
                    }
                    else {
                        bytes = service.bundle((EventParcel) this.second, (String) this.third);
                        ((ServiceController) controllerRef).onServiceUsed();
                    }
                }
                catch(RemoteException remoteError) {
                    MeasurementLog log = ((AppHost) ((ServiceController) controllerRef).host).log;
                    AppHost.requireActive(log);
                    log.error.logWith(remoteError, "Failed to send event to the service to bundle");
                }
                finally {
                    MeasurementHost measurementHost = ((AppHost) ((ServiceController) controllerRef).host).measurementHost;
                    AppHost.requireInitialized(measurementHost);
                    measurementHost.deliverBytes((j0_2) receiver, bytes);
                }

                return;
            }
            // Builds an event named by third ("_err" when made by the kind 13 constructor) from
            // params, with "auto" and the current wall-clock time in milliseconds, then logs it
            // through storage under the origin in second.
            case 13: {
                ContextProvider provider = (ContextProvider) this.first;
                MeasurementHost measurementHost = ((StorageHost) provider.target).measurementHost();
                String origin = (String) this.second;
                String eventName = (String) this.third;
                Bundle params = (Bundle) this.fourth;
                ((SystemClockSource) ((StorageHost) provider.target).clock()).getClass();
                EventParcel event = measurementHost.createEvent(eventName, params, "auto", System.currentTimeMillis(), false);
                StorageHost storage = (StorageHost) provider.target;
                ActivityChecks.checkNotNull(event);
                storage.logEvent(event, origin);
                return;
            }
            // Like kind 9, but the controller comes from the dynamite service, the receiver sits
            // in second, and the RotationAxis task is built with the receiver and 4 in place of
            // the reference.
            case 14: {
                ServiceController controller = ((AppMeasurementDynamiteService) this.first).a.controller();
                j0_2 receiver = (j0_2) this.second;
                String key = (String) this.third;
                String name = (String) this.fourth;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                TransactionHandle identity = controller.getIdentity(false);
                controller.enqueue(new RotationAxis(controller, key, name, identity, receiver, 4));
                return;
            }
            // Writes data to the file, replacing any existing file; if an existing file cannot be
            // deleted, nothing is written. The outcome is posted to the handler in fourth as a
            // TaskFactory built with 13, this runnable and the written File, which is null when
            // deleting or writing failed.
            case 15: {
                byte[] data = (byte[]) this.second;
                File file = (File) this.third;
                FileLogger fileLogger = FileLog.logger;
                Object written = null;
                if(!file.exists() || file.delete()) {
                    try {
                        FileOutputStream stream = new FileOutputStream(file);
                        // try-with-resources closes the buffered stream, and with it the
                        // FileOutputStream, even when write throws.
                        try(OutputStream output = new BufferedOutputStream(stream)) {
                            output.write(data);
                            output.flush();
                        }

                        // written is set only after the stream has closed without error.
                        written = file;
                    }
                    catch(IOException writeError) {
                        Object[] args = new Object[]{"writeToFile:", "could not write file.", writeError};
                        FileLog.logger.log(3, args);
                    }
                }

                ((Handler) this.fourth).post(new TaskFactory(13, this, written));
                return;
            }
            // Tap-to-focus for the Camera API when auto focus is enabled. The regions in second
            // are transformed using the current angles and preview size, converted into focus and
            // metering areas limited to what the camera supports, and applied together with focus
            // mode "auto". The listener is notified, a "focus end" reset is scheduled 2,500 ms
            // later, then autoFocus starts.
            case 16: {
                Object controllerRef = this.first;
                CameraController controller = (CameraController) controllerRef;
                if(controller.cameraOptions.autoFocusEnabled) {
                    Object defaultTransform = MeteringTransform.DEFAULT;
                    Angles angles = controller.angles;
                    PreviewSize previewSize = controller.previewSize;
                    int width = previewSize.width;
                    int height = previewSize.height;
                    Dimensions dimensions = new Dimensions(width, height);
                    MeteringTransform transform = new MeteringTransform(angles, dimensions);
                    MeteringRegions regions = ((MeteringRegions) this.second).transform(transform);
                    Camera.Parameters parameters = controller.camera.getParameters();
                    int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                    int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                    // A camera that reports 0 supported areas keeps its current areas because the
                    // setter is skipped; a limit of 1 passes 1 to toAreas.
                    if(maxNumFocusAreas > 0) {
                        parameters.setFocusAreas(regions.toAreas(maxNumFocusAreas, transform));
                    }

                    if(maxNumMeteringAreas > 0) {
                        parameters.setMeteringAreas(regions.toAreas(maxNumMeteringAreas, transform));
                    }

                    parameters.setFocusMode("auto");
                    controller.camera.setParameters(parameters);
                    CameraCallback callback = controller.callback;
                    FocusGesture gesture = (FocusGesture) this.third;
                    PointF point = (PointF) this.fourth;
                    ((CameraListener) callback).onFocusStart(gesture, point);
                    // Any pending "focus end" entry is removed before a new one is scheduled under
                    // the same name.
                    controller.orchestrator.remove(0, "focus end");
                    TaskOrchestrator orchestrator = controller.orchestrator;
                    FocusResetTask resetTask = new FocusResetTask(this, 3);
                    orchestrator.getClass();
                    orchestrator.schedule(2500L, "focus end", new ScheduledTask(12, orchestrator, resetTask), true);
                    // A RuntimeException from autoFocus is logged and swallowed; the reset
                    // scheduled above stays in place.
                    try {
                        ((CameraController) controllerRef).camera.autoFocus(new AutoFocusHandler(this, 1));
                    }
                    catch(RuntimeException focusError) {
                        CameraEngine.logger.log(3, "startAutoFocus:", "Error calling autoFocus", focusError);
                    }
                }

                return;
            }
            // Focus for AutoFocusController, with the slots in a different order from kind 16:
            // gesture in second, point in third, regions in fourth. After the listener is
            // notified, a metering action for the regions is wrapped in a 5,000 ms TimeoutAction,
            // started on the controller, and given a FocusCallback holding this runnable and the
            // metering action.
            case 17: {
                AutoFocusController controller = (AutoFocusController) this.first;
                if(controller.cameraOptions.autoFocusEnabled) {
                    CameraCallback callback = controller.callback;
                    FocusGesture gesture = (FocusGesture) this.second;
                    PointF point = (PointF) this.third;
                    ((CameraListener) callback).onFocusStart(gesture, point);
                    MeteringRegions regions = (MeteringRegions) this.fourth;
                    int focusFlag = AutoFocusController.focusFlag;
                    MeteringAction meteringAction = controller.createMeteringAction(regions);
                    Action timeoutAction = new TimeoutAction(5000L, meteringAction);
                    timeoutAction.start(controller);
                    timeoutAction.addCallback(new FocusCallback(2, this, meteringAction));
                }

                return;
            }
            // Kinds 18 to 20 forward a close notification, made of message, progress state and
            // callback, to a listener.
            case 18: {
                ((StreamListener) this.first).closed((RequestMessage) this.second, (ProgressState) this.third, (ResponseCallback) this.fourth);
                return;
            }
            case 19: {
                ((Delegate) this.first).listener.onClosed((RequestMessage) this.second, (ProgressState) this.third, (ResponseCallback) this.fourth);
                return;
            }
            case 20: {
                Subscriber subscriber = (Subscriber) this.first;
                // closed is set before the listener runs, so a listener that checks
                // subscriber.closed already sees true.
                subscriber.closed = true;
                subscriber.listener.onClosed((RequestMessage) this.second, (ProgressState) this.third, (ResponseCallback) this.fourth);
                return;
            }
            // Every kind outside 0 to 20 lands here, including a kind the constructor's caller
            // mistyped.
            default: {
                this.finishAndRelease();
            }
        }
    }
}
