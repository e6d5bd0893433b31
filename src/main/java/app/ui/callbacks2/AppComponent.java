/*
 * Builds and holds the app's object graph. It keeps one Provider field per dependency, fills them
 * in the constructor with numbered providers, and offers factory methods that assemble
 * repositories from those fields. The numbers line up with the cases of SwitchProvider.get, which
 * reads the same fields back through this component. So one object is built from others on demand:
 * an API needs the Retrofit provider, which in turn reads the OkHttp client provider. The Context
 * used throughout is read from the module's field a.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.google.android.gms.internal.ads.mp1;

import app.api2.HistoryApi;
import app.api2.NotebookSyncApi;
import app.api2.SearchApi;

import app.auth3.CoroutineLauncher;

import app.data.adapters.GoetheTestDao;
import app.data.adapters.HistoryDataDao;
import app.data.adapters.NotebookDatabaseAdapters;

import app.notebook.HistoryRepositoryImpl;
import app.notebook.NotebookRepositoryImpl;
import app.notebook.WordRepository;
import app.notebook.NetworkConnectivityChecker;

import app.ui.compose2.DataEncoderUtils;

import appbindings.AppBindings;

import factories.DelegateFactory;
import factories.DoubleCheck;

import providers.Provider;

import reminder.ReminderComponent;

import scopebindings.ScopeBindings;

import singletonbindings.SingletonBindings;

/**
 * The shown members are the provider fields and four factory methods that the two switch providers
 * call with this component.
 */
public final class AppComponent implements SwipeState, ReminderComponent, AppBindings, ScopeBindings, SingletonBindings {
    public final AppComponent self = this;
    public Provider apiProvider;
    public Provider apiProvider2;
    public Provider apiProvider3;
    public Provider apiProvider4;
    public Provider apiProvider5;
    public Provider apiProvider6;
    public Provider apiProvider7;
    /**
     * Set once here and read later by the providers, both for its Context and as the argument to
     * ApplicationProvider.
     */
    public final mp1 appModule;
    public Provider apiServiceProvider;
    public Provider daoProvider;
    public Provider daoProvider2;
    public Provider daoProvider3;
    public Provider databaseProvider;
    public Provider helperProvider;
    public Provider helperProvider2;
    public Provider helperProvider3;
    public Provider interceptorProvider;
    public Provider loggingInterceptorProvider;
    public Provider moduleProvider;
    public Provider okHttpClientProvider;
    public Provider retrofitProvider;
    public Provider sharedPreferenceHelperProvider;
    public Provider sharedPreferenceRepoProvider;

    public AppComponent(mp1 appModule) {
        this.appModule = appModule;
        // Example of the numbering: id 4 is the error-handling interceptor and id 5 the logging
        // interceptor, both read by id 3, the OkHttp client.
        this.interceptorProvider = DataEncoderUtils.createProvider(this, 4);
        this.loggingInterceptorProvider = DataEncoderUtils.createProvider(this, 5);
        this.okHttpClientProvider = DataEncoderUtils.createProvider(this, 3);
        this.retrofitProvider = DataEncoderUtils.createProvider(this, 2);
        this.apiServiceProvider = DataEncoderUtils.createProvider(this, 1);
        this.databaseProvider = DataEncoderUtils.createProvider(this, 7);
        this.daoProvider = DataEncoderUtils.createProvider(this, 6);
        this.sharedPreferenceHelperProvider = DataEncoderUtils.createProvider(this, 8);
        // Id 0 is built directly as a SwitchProvider, whose case 0 returns a ModuleHolder around
        // that same provider.
        SwitchProvider switchProvider = new SwitchProvider(this, 0);
        Provider switchProvider2 = switchProvider;
        Object obj = DoubleCheck.UNINITIALIZED;
        // The module holder provider is wrapped so that it yields a single instance.
        if (!((switchProvider2 instanceof DoubleCheck) || (switchProvider2 instanceof DelegateFactory))) {
            switchProvider2 = new DoubleCheck(switchProvider);
        }
        this.moduleProvider = switchProvider2;
        this.sharedPreferenceRepoProvider = DataEncoderUtils.createProvider(this, 9);
        this.apiProvider = DataEncoderUtils.createProvider(this, 10);
        this.daoProvider2 = DataEncoderUtils.createProvider(this, 11);
        this.daoProvider3 = DataEncoderUtils.createProvider(this, 12);
        this.apiProvider2 = DataEncoderUtils.createProvider(this, 13);
        this.apiProvider3 = DataEncoderUtils.createProvider(this, 14);
        this.helperProvider = DataEncoderUtils.createProvider(this, 15);
        this.apiProvider4 = DataEncoderUtils.createProvider(this, 16);
        this.apiProvider5 = DataEncoderUtils.createProvider(this, 17);
        this.helperProvider2 = DataEncoderUtils.createProvider(this, 18);
        this.helperProvider3 = DataEncoderUtils.createProvider(this, 19);
        this.apiProvider6 = DataEncoderUtils.createProvider(this, 20);
        this.apiProvider7 = DataEncoderUtils.createProvider(this, 21);
    }

    /**
     * Returns a new NotebookRepositoryImpl on each call, built from the sync API (id 1) and the
     * notebook DAO (id 6).
     */
    public final NotebookRepositoryImpl provideQuizRepository() {
        return new NotebookRepositoryImpl((NotebookSyncApi) this.apiServiceProvider.get(), (NotebookDatabaseAdapters) this.daoProvider.get());
    }

    /**
     * Returns a new HistoryRepositoryImpl on each call, built from the history API (id 10) and the
     * DAOs of ids 11 and 12, which both come from the database of id 7.
     */
    public final HistoryRepositoryImpl provideProgressRepository() {
        return new HistoryRepositoryImpl((HistoryApi) this.apiProvider.get(), (HistoryDataDao) this.daoProvider2.get(), (GoetheTestDao) this.daoProvider3.get());
    }

    /**
     * Static so that SwitchProvider case 4 and the view-model provider can call it with a
     * component; each call wraps the module's Context in a fresh NetworkConnectivityChecker.
     */
    public static NetworkConnectivityChecker provideLocalRepository(AppComponent appComponent) {
        Context provideContext = appComponent.appModule.a;
        CoroutineLauncher.requireNonNullResult(provideContext);
        return new NetworkConnectivityChecker(provideContext);
    }

    /**
     * Each call returns a new WordRepository that pairs the Context with the search API of id 20.
     */
    public static WordRepository provideSyncRepository(AppComponent appComponent) {
        Context provideContext = appComponent.appModule.a;
        CoroutineLauncher.requireNonNullResult(provideContext);
        return new WordRepository(provideContext, (SearchApi) appComponent.apiProvider6.get());
    }
}
