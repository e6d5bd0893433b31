/*
 * Holds the identity and logging settings one module needs, and turns them into download events
 * and log records. The constructor stores the package name, app id, instance-id provider,
 * transport and module name. It submits two background tasks and looks up the module version in
 * the static optionalModules map. buildLogRecord fills a LogRecordBuilder from these fields, a
 * process-wide cached list of system locale tags, and an instance id. logDownloadEvent packs fixed
 * download options and hands them, with the reporter and listener, to a worker executor.
 */
package app.mlmodel;

import android.content.Context;
import android.content.res.Resources;

import app.dispatch2.TaskRunnable;
import app.multi.ResultReporter;
import app.multi.SharedState;
import app.session.LogRecordBuilder;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import callables.TaskCallable;
import config.ViewFinder;
import listeners.ModelListener;
import locales.LocaleListView;
import mlcommon.AppComponents;
import mlcommon.AppInfo;
import mlcommon.InstanceIdProvider;
import mlcommon.ModelType;
import mlcommon.WorkerExecutor;
import modules.ModuleVersions;

public final class BarcodeModuleConfig {

    public final String moduleName;
    public final String packageName;
    public final Task primaryInitTask;
    public final InstanceIdProvider appCheckProvider;
    public final Task secondaryInitTask;
    public final String appId;
    public final LogTransport transport;
    public final int moduleVersion;
    /**
     * Shared by every instance and filled at most once, inside the class-level lock in
     * buildLogRecord; null until the first record is built.
     */
    public static SaleOffViewModel localeCache;

    public BarcodeModuleConfig(final Context context, InstanceIdProvider appCheckProvider, DefaultLogTransport transport, final String moduleName) {
        final Map<String, Task> tasks = new HashMap<>();
        final Map<String, Task> otherTasks = new HashMap<>();

        this.packageName = context.getPackageName();
        this.appId = AppInfo.getAppId(context);
        this.appCheckProvider = appCheckProvider;
        this.transport = transport;
        LogInitializer.init();
        this.moduleName = moduleName;

        // Both tasks start at construction, so their results may already be ready when a record is
        // built; buildLogRecord checks secondaryInitTask.isSuccessful() instead of waiting on it.
        this.primaryInitTask = AppComponents.getInstance().submit(new TaskCallable(this, 4));
        this.secondaryInitTask = AppComponents.getInstance().submit(new InstanceIdCallable(appCheckProvider, 0));

        // Only names that are keys of optionalModules get a looked-up version:
        // "optional-module-barcode" resolves through its mapped package string, and any other name
        // leaves moduleVersion at -1.
        this.moduleVersion = optionalModules.containsKey(moduleName)
                ? ModuleVersions.getVersion(context, (String) optionalModules.get(moduleName), false) : -1;
    }

    /**
     * Only modelType varies per call; the error code, status and remaining options are fixed, and
     * the work runs asynchronously rather than on the caller's thread.
     */
    public final void logDownloadEvent(final ResultReporter result, final ModelListener callback, final ModelType modelType) {
        ModelErrorCode failureStatusCode = ModelErrorCode.MODEL_HASH_MISMATCH;
        DownloadStatus log = DownloadStatus.SUCCEEDED;
        // bit mask of the required properties that have been set
        byte flags = (byte) ((byte) ((byte) ((byte) (0 | 1) | 2) | 4) | 1);
        if (modelType == null) throw new NullPointerException("Null modelType");
        // The mask works out as 0|1|2|4|1 = 7, so all three required bits are set and this branch
        // runs; an unset bit would add that property's name to the exception message.
        if (flags == 7) {
            final DownloadLogOptions options = new DownloadLogOptions(failureStatusCode, "NA", true, false, modelType, log, 0);
            Object workerExecutor = AppComponents.workerExecutor;
            // The runnable receives this config, the reporter, the options and the listener, so it
            // can reach buildLogRecord and the transport later.
            WorkerExecutor.INSTANCE.execute(new TaskRunnable(this, result, options, callback, 4, 0));
        } else {
            StringBuilder sb = new StringBuilder();
            if ((flags & 1) == 0) sb.append(" shouldLogRoughDownloadTime");
            if ((flags & 2) == 0) sb.append(" shouldLogExactDownloadTime");
            if ((flags & 4) == 0) sb.append(" failureStatusCode");
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }

    public final LogRecordBuilder buildLogRecord(String modelHash, final String modelName) {
        LogRecordBuilder log = new LogRecordBuilder(0);
        log.packageName = packageName;
        log.appId = appId;
        SaleOffViewModel barcodeLocaleList;
        // Locking on the class means two threads making their first call build the locale list
        // once and then share it.
        synchronized (BarcodeModuleConfig.class) {
            barcodeLocaleList = localeCache;
            if (barcodeLocaleList == null) {
                Resources resources = Resources.getSystem();
                LocaleListView systemLocales = ViewFinder.getLocales(resources.getConfiguration());
                Object[] tags = new Object[4];
                int count = 0;
                // Tags are collected in the system's locale order, so with en-US then de-DE the
                // cached list holds ["en-US", "de-DE"].
                for (int i = 0; i < systemLocales.size(); i++) {
                    Locale locale = systemLocales.get(i);
                    SharedState appState = AppInfo.sharedState;
                    String tag = locale.toLanguageTag();
                    // grow the buffer when it is full
                    if (tags.length < count + 1) {
                        tags = Arrays.copyOf(tags, b4_2.c(tags.length, count + 1));
                    }
                    tags[count++] = tag;
                }
                ListSentinel sentinel = ListSentinels.DEFAULT;
                // With no system locales the shared EMPTY value is cached instead of a zero-length
                // list.
                localeCache = count == 0 ? SaleOffViewModel.EMPTY
                        : new SaleOffViewModel(count, tags);
                barcodeLocaleList = localeCache;
            }
        }
        log.languages = barcodeLocaleList;
        log.enabled = Boolean.TRUE;
        log.modelHash = modelHash;
        log.modelName = modelName;
        // If the background task failed or has not finished, the id is read straight from the
        // provider, so a record always gets an instance id without blocking.
        log.instanceId = (String) (secondaryInitTask.isSuccessful() ? secondaryInitTask.getResult() : appCheckProvider.getInstanceId());
        // Masking with 2147483647 only clears the sign bit, so 10 stays 10.
        log.typeCode = Integer.valueOf(10) & 2147483647;
        log.moduleVersion = moduleVersion;
        return log;
    }

    /**
     * Maps optional module names to package strings. It is built once from a single key-value pair
     * and read only by the constructor through containsKey and get.
     */
    public static final QuizStatus optionalModules;
    static {
        QuizStatus map = QuizStatus.of(1,  new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode" }, null);
        optionalModules = map;
    }
}
