/*
 * Gathers app and module facts for building log metadata. The constructor records the package
 * name, version, settings, client factory and module name, schedules two background tasks, and
 * looks up a local version for modules listed in OPTIONAL_MODULES. createMetadata fills a fresh
 * LogMetadata from those fields and from the system locale list, which is cached once across all
 * instances. It uses the model task's result when that task has succeeded and falls back to a
 * value read from the settings store.
 */
package app.auth3;

import android.content.Context;
import android.content.res.Resources;

import app.mlmodel.DeferredTask;
import app.multi.MultiRoleHelper;
import app.session.LogMetadata;

import callbacks.DeferredCall;

import com.google.android.gms.tasks.Task;

import compat.ViewFinder;

import java.util.HashMap;
import java.util.Locale;

import locales.LocaleSet;

import mlcommon.AppComponents;
import mlcommon.AppInfo;
import mlcommon.SettingsStore;

import modules.ModuleVersions;

public final class LogContext {
    /**
     * Shared by every instance and guarded by the LogContext class lock; built on first use and
     * never rebuilt, so later changes to the system locales are not picked up.
     */
    public static FixedList cachedLocales;
    /**
     * Maps a module name to the key used for its local version lookup; module names not listed
     * here get moduleId -1.
     */
    public static final SaleOffViewModel OPTIONAL_MODULES = SaleOffViewModel.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final ClientFactory clientFactory;
    public final Task loadTask;
    public final Task modelTask;
    public final int moduleId;
    public final String moduleName;
    public final SettingsStore options;
    public final String packageName;
    public final String versionName;

    public LogContext(Context context, SettingsStore settingsStore, DefaultClientFactory defaultClientFactory, String str) {
        new HashMap();
        new HashMap();
        this.packageName = context.getPackageName();
        this.versionName = AppInfo.versionName(context);
        this.options = settingsStore;
        this.clientFactory = defaultClientFactory;
        InstanceRegistry.ensureInstance();
        this.moduleName = str;
        AppComponents components = AppComponents.getInstance();
        DeferredCall deferredCall = new DeferredCall(this, 5);
        components.getClass();
        // Both tasks start at construction and run on their own; createMetadata reads only
        // modelTask and never waits for it.
        this.loadTask = AppComponents.schedule(deferredCall);
        AppComponents.getInstance().getClass();
        this.modelTask = AppComponents.schedule(new DeferredTask(settingsStore, 1));
        SaleOffViewModel saleOffViewModel = OPTIONAL_MODULES;
        // For example, a module name absent from OPTIONAL_MODULES skips the version lookup
        // entirely and stores -1.
        this.moduleId = saleOffViewModel.containsKey(str) ? ModuleVersions.localVersion(context, (String) saleOffViewModel.get(str), false) : -1;
    }

    public final LogMetadata createMetadata(String label, String detail) {
        FixedList locales;
        LogMetadata metadata = new LogMetadata(0);
        metadata.packageName = this.packageName;
        metadata.versionName = this.versionName;
        // The class lock ensures that concurrent first calls build the locale cache only once and
        // all see the same list.
        synchronized (LogContext.class) {
            FixedList cached = cachedLocales;
            if (cached == null) {
                LocaleSet localeSet = ViewFinder.getLocales(Resources.getSystem().getConfiguration());
                FixedListBuilder builder = new FixedListBuilder();
                for (int i = 0; i < localeSet.size(); i++) {
                    Locale locale = localeSet.get(i);
                    MultiRoleHelper multiRoleHelper = AppInfo.helper;
                    // Each locale is stored as its BCP 47 language tag, in the system's preference
                    // order.
                    builder.add(locale.toLanguageTag());
                }
                cached = builder.build();
                cachedLocales = cached;
            }
            locales = cached;
        }
        metadata.languages = locales;
        metadata.enabled = Boolean.TRUE;
        metadata.label = label;
        metadata.detail = detail;
        // The task result is used only after the task has succeeded; while it is pending or after
        // it fails, the settings store is read instead, so the value can differ between calls.
        metadata.settingValue = this.modelTask.isSuccessful() ? (String) this.modelTask.getResult() : this.options.readValue();
        metadata.schemaVersion = 10;
        metadata.moduleVersion = this.moduleId;
        return metadata;
    }
}
