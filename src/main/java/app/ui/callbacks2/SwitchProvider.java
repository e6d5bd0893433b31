/*
 * Builds each object of the app graph by number: get switches on the id fixed at construction and
 * creates the matching instance. Other objects it needs are read through the component's provider
 * fields. Dependencies chain through those fields: the API cases read the Retrofit of case 2,
 * which reads the OkHttp client of case 3, which reads the interceptors of cases 4 and 5, and the
 * DAO cases read the database of case 7. Most cases construct a new object on each call, while
 * case 7 reuses a static database instance.
 */
package app.ui.callbacks2;

import android.content.Context;

import com.belmevex.faztaa.data.data_sources.databases.AppDatabase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.api2.ErrorApi;
import app.api2.ErrorHandlingInterceptor;
import app.api2.FeedbackApi;
import app.api2.GoetheTestApi;
import app.api2.HistoryApi;
import app.api2.NotebookShareApi;
import app.api2.NotebookSyncApi;
import app.api2.SearchApi;
import app.api2.UserApi;

import app.auth3.CoroutineLauncher;

import app.core.RoomBuilders;

import app.data.adapters.GoetheTestDao;
import app.data.adapters.HistoryDataDao;
import app.data.adapters.NotebookDatabaseAdapters;

import app.media.AppPreferences;
import app.media.AudioController;

import app.notebook.NetworkConnectivityChecker;
import app.notebook.SaleOffManager;

import app.util2.ContextHolder;
import app.util2.SpeechRecognizerManager;

import logging.HttpLogger;

import persistence.DatabaseBuilder;

import providers.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class SwitchProvider implements Provider {
    /**
     * The component whose provider fields the cases read back, so one provider can ask for others
     * lazily inside get.
     */
    public final AppComponent component;
    /**
     * Selector for get: 0 to 21 are handled, and anything else reaches the AssertionError in
     * default.
     */
    public final int providerId;

    public SwitchProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        switch (this.providerId) {
            case 0:
                // Returns a new holder around this very provider, with no other dependency.
                return new ModuleHolder(this);

            case 1:
                // Each API case asks the Retrofit provider for its instance and has Retrofit
                // create an implementation of the interface; cases 10, 13, 14, 16, 17, 20 and 21
                // repeat this pattern.
                Retrofit retrofitProvider3 = (Retrofit) component.retrofitProvider.get();
                Object createApi = retrofitProvider3.create(NotebookSyncApi.class);
                NotebookSyncApi notebookSyncApi = (NotebookSyncApi) createApi;
                return notebookSyncApi;

            case 2:
                OkHttpClient client = (OkHttpClient) component.okHttpClientProvider.get();
                // The scalars converter is added first; Retrofit tries converter factories in the
                // order they were added, so plain strings and primitives are handled there and
                // other bodies fall through to Gson.
                Retrofit.Builder okHttpClient = new Retrofit.Builder()
                        .baseUrl("https://api.backend.example/api/")
                        .client(client)
                        .addConverterFactory(ScalarsConverterFactory.create());
                Gson create = new GsonBuilder().create();
                GsonBuilder gsonBuilder = new GsonBuilder(create);
                gsonBuilder.p = true;
                // Gson is the second converter; the built Retrofit is what every API case reads.
                Retrofit build = okHttpClient.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).build();
                return build;

            case 3:
                // Both interceptors are read first and then added in this order; OkHttp runs
                // application interceptors in the order added, so the error-handling one sees each
                // call before the logging one.
                ErrorHandlingInterceptor errorHandlingInterceptor = (ErrorHandlingInterceptor) component.interceptorProvider.get();
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) component.loggingInterceptorProvider.get();
                OkHttpClient build2 = new OkHttpClient().newBuilder()
                        .addInterceptor(errorHandlingInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .build();
                CoroutineLauncher.requireNonNullResult(build2);
                return build2;

            case 4:
                // Each interceptor gets its own NetworkConnectivityChecker over the component's
                // Context.
                NetworkConnectivityChecker provideLocalRepository = AppComponent.provideLocalRepository(component);
                return new ErrorHandlingInterceptor(provideLocalRepository);

            case 5:
                HttpLogger logger = new HttpLogger();
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
                // At BODY level the interceptor logs the headers and bodies of both requests and
                // responses through the given logger.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                return httpLoggingInterceptor;

            case 6:
                // Cases 6, 11 and 12 each read the database of case 7 and return the DAO that one
                // of its accessors gives.
                AppDatabase appDatabase = (AppDatabase) component.databaseProvider.get();
                NotebookDatabaseAdapters notebookDao = appDatabase.historyDataDao();
                CoroutineLauncher.requireNonNullResult(notebookDao);
                return notebookDao;

            case 7:
                // The Context is read on every call but only used when the database is first
                // built.
                Context provideContext = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(provideContext);
                // The database instance is built once and kept in AppDatabase.
                AppDatabase appDatabase2 = AppDatabase.instance;
                // The check without the lock keeps later calls cheap once the instance exists.
                if (appDatabase2 == null) {
                    synchronized (AppDatabase.lock) {
                        // The field is read again under the lock because another thread may have
                        // stored an instance while this one waited; without this check, two
                        // databases could be built.
                        appDatabase2 = AppDatabase.instance;
                        if (appDatabase2 == null) {
                            DatabaseBuilder builder = RoomBuilders.databaseBuilder(provideContext, AppDatabase.class, "faztaa.db");
                            // The builder shares AppDatabase.executor and allows destructive
                            // migration; because the result sits in a static field, it is shared
                            // by every component.
                            builder.setExecutor(AppDatabase.executor);
                            builder.requireMigration = false;
                            builder.allowDestructiveMigration = true;
                            appDatabase2 = (AppDatabase) builder.build();
                            // Stored only after build returns, so a failed build leaves instance
                            // null and the next call tries again.
                            AppDatabase.instance = appDatabase2;
                        }
                    }
                }
                return appDatabase2;

            case 8:
                Context context2 = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(context2);
                // A new AppPreferences over the module Context on each call; case 9 reads it
                // through sharedPreferenceHelperProvider.
                return new AppPreferences(context2);

            case 9:
                Context provideContext2 = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(provideContext2);
                AppPreferences appPreferences = (AppPreferences) component.sharedPreferenceHelperProvider.get();
                // Combines the Context with the preferences of case 8.
                return new SaleOffManager(provideContext2, appPreferences);

            case 10:
                Retrofit retrofitProvider4 = (Retrofit) component.retrofitProvider.get();
                Object createApi2 = retrofitProvider4.create(HistoryApi.class);
                HistoryApi historyApi = (HistoryApi) createApi2;
                return historyApi;

            case 11:
                AppDatabase appDatabase3 = (AppDatabase) component.databaseProvider.get();
                HistoryDataDao entryDao = appDatabase3.entryDao();
                CoroutineLauncher.requireNonNullResult(entryDao);
                return entryDao;

            case 12:
                AppDatabase appDatabase4 = (AppDatabase) component.databaseProvider.get();
                GoetheTestDao categoryDao = appDatabase4.categoryDao();
                CoroutineLauncher.requireNonNullResult(categoryDao);
                return categoryDao;

            case 13:
                Retrofit retrofitProvider5 = (Retrofit) component.retrofitProvider.get();
                Object createApi3 = retrofitProvider5.create(GoetheTestApi.class);
                GoetheTestApi goetheTestApi = (GoetheTestApi) createApi3;
                return goetheTestApi;

            case 14:
                Retrofit retrofitProvider6 = (Retrofit) component.retrofitProvider.get();
                Object createApi4 = retrofitProvider6.create(NotebookShareApi.class);
                NotebookShareApi notebookShareApi = (NotebookShareApi) createApi4;
                return notebookShareApi;

            case 15:
                Context provideContext3 = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(provideContext3);
                // Cases 15, 18 and 19 each wrap the module Context in a new helper with no other
                // dependency.
                return new ContextHolder(provideContext3);

            case 16:
                Retrofit retrofitProvider7 = (Retrofit) component.retrofitProvider.get();
                Object createApi5 = retrofitProvider7.create(ErrorApi.class);
                ErrorApi errorApi = (ErrorApi) createApi5;
                return errorApi;

            case 17:
                Retrofit retrofitProvider8 = (Retrofit) component.retrofitProvider.get();
                Object createApi6 = retrofitProvider8.create(FeedbackApi.class);
                FeedbackApi feedbackApi = (FeedbackApi) createApi6;
                return feedbackApi;

            case 18:
                Context provideContext4 = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(provideContext4);
                return new AudioController(provideContext4);

            case 19:
                Context provideContext5 = component.appModule.a;
                CoroutineLauncher.requireNonNullResult(provideContext5);
                return new SpeechRecognizerManager(provideContext5);

            case 20:
                Retrofit retrofitProvider9 = (Retrofit) component.retrofitProvider.get();
                Object createApi7 = retrofitProvider9.create(SearchApi.class);
                SearchApi searchApi = (SearchApi) createApi7;
                return searchApi;

            case 21:
                Retrofit retrofitProvider10 = (Retrofit) component.retrofitProvider.get();
                Object createApi8 = retrofitProvider10.create(UserApi.class);
                UserApi userApi = (UserApi) createApi8;
                return userApi;

            default:
                // Ids outside 0 to 21 fail here, with the id as the error detail.
                throw new AssertionError(this.providerId);
        }
    }
}
