/*
 * Keeps one on-device translator for the current source and target language pair and reports
 * whether that pair's offline model is marked as available. setLanguages is the entry point: for a
 * new pair of supported tags it records the pair, closes any earlier translator and builds a new
 * one from the TranslatorFactory registered in ComponentContext, logging its creation and starting
 * a model metadata fetch. isOfflineModelReady then reads the flag that
 * AppPreferences.saveOfflineModelState writes for the recorded pair.
 */
package app.media;

import android.content.Context;

import androidx.appcompat.widget.b4_2;

import app.util.CountryCodes;

import ci.TranslatorLogger;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import dp.LazyImpl;

import app.receivers.TaskContinuation;

import ij.CleanupAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import ki.SharedProvider;

import app.mlmodel.Lists;
import app.mlmodel.ReadOnlyList;

import app.auth3.EventPayload;
import app.auth3.EventType;
import app.auth3.EventWrapper;
import app.auth3.LanguagePairLog;
import app.auth3.ModelFetchTask;
import app.auth3.ModelMetadataFetcher;
import app.auth3.Stopwatch;

import qp.ComposableFunction1;

import tj.PairHolder;

import vj.ComponentContext;
import vj.LeakGuard;

import wh.TripleHolder;

import xj.LanguageCodes;
import xj.TranslationOptions;

import xo.Intrinsics;

import y3.InitializerLambda;

import yj.OfflineTranslator;
import yj.TranslatorFactory;

public final class TranslateModelManager {
    public final Context context;
    /**
     * Yields the AppPreferences instance that isOfflineModelReady reads.
     */
    public final LazyImpl modelPrefsLazy;
    /**
     * sourceLang and targetLang stay null until setLanguages accepts a pair; while either is null,
     * isOfflineModelReady returns false.
     */
    public String sourceLang;
    public String targetLang;
    public ComposableFunction1 translationJob;
    public OfflineTranslator translator;

    public TranslateModelManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.modelPrefsLazy = new LazyImpl(new InitializerLambda(this, 29));
    }

    public final boolean isOfflineModelReady() {
        AppPreferences appPreferences = (AppPreferences) this.modelPrefsLazy.getValue();
        String str = this.sourceLang;
        if (str == null) {
            return false;
        }
        String str2 = this.targetLang;
        if (str2 == null) {
            return false;
        }
        appPreferences.getClass();
        // Same key text as saveOfflineModelState: source "en" and target "ja" read
        // "model_offline_translate_en_ja", defaulting to false.
        return appPreferences.prefs.getBoolean("model_offline_translate_" + str + "_" + str2, false);
    }

    public final void setLanguages(String orgLang, String desLang) {
        Intrinsics.checkNotNullParameter(orgLang, "orgLang");
        Intrinsics.checkNotNullParameter(desLang, "desLang");
        // Repeating the current pair returns before any work, so the existing translator is kept.
        if (Intrinsics.areEqual(orgLang, this.sourceLang) && Intrinsics.areEqual(desLang, this.targetLang)) {
            return;
        }
        ArrayList arrayList = CountryCodes.OFFLINE_LANGUAGES;
        // A pair with either tag outside OFFLINE_LANGUAGES leaves the languages and the translator
        // unchanged.
        if (arrayList.contains(orgLang) && arrayList.contains(desLang)) {
            this.sourceLang = orgLang;
            this.targetLang = desLang;
            String sourceCode = LanguageCodes.fromTag(orgLang);
            String targetCode = LanguageCodes.fromTag(desLang);
            // The new pair is already recorded at this point, so if either tag has no code the
            // method leaves with the new languages and the previous translator still in place.
            if (sourceCode == null || targetCode == null) {
                return;
            }
            OfflineTranslator previous = this.translator;
            if (previous != null) {
                // The old translator is closed before the replacement is built, so until the
                // assignment at the end the field refers to a closed instance.
                previous.close();
            }
            TripleHolder optionsBuilder = new TripleHolder(7);
            optionsBuilder.first = sourceCode;
            optionsBuilder.second = targetCode;
            Executor executor = (Executor) optionsBuilder.third;
            // The options carry the executor read from the builder, which may be null; the null
            // case is filled in only for the translator below.
            TranslationOptions options = new TranslationOptions(sourceCode, targetCode, executor);
            TranslatorFactory factory = (TranslatorFactory) ComponentContext.getInstance().get(TranslatorFactory.class);
            PairHolder languagePair = new PairHolder(17);
            languagePair.first = sourceCode;
            languagePair.second = targetCode;
            LanguagePairLog pairLog = new LanguagePairLog(languagePair);
            TranslatorLogger logger = new TranslatorLogger(factory.loggerDependencies.transport, factory.loggerDependencies.sink, pairLog);
            SharedProvider sharedProvider = factory.sharedProvider;
            // The JNI object comes from the factory's cache, looked up with these options.
            TranslateJni jni = (TranslateJni) factory.jniCache.obtain(options);
            if (executor == null) {
                // With no executor supplied, the factory's fallback executor runs the translator's
                // work.
                executor = (Executor) factory.executorChooser.fallback.get();
            }
            OfflineTranslator newTranslator = new OfflineTranslator(options, sharedProvider, jni, logger, executor, factory.requestQueue);
            CleanupAction cleanup = new CleanupAction(newTranslator, 2);
            ReadOnlyList emptyList = Lists.create();
            // The leak guard is registered with a cleanup action over the new translator and an
            // empty list.
            newTranslator.closeGuard = new LeakGuard(newTranslator, factory.guardFactory.tracker, cleanup, emptyList);
            ((AtomicInteger) ((TranslateJni) newTranslator.jniProvider.get()).b).incrementAndGet();
            TranslatorLogger translatorLogger = newTranslator.logger;
            EventWrapper event = new EventWrapper(new EventPayload());
            b4_2 logEntry = new b4_2();
            logEntry.b = (LanguagePairLog) translatorLogger.languageInfo;
            logEntry.a = event;
            // Logs an ON_DEVICE_TRANSLATOR_CREATE event tagged with this language pair.
            translatorLogger.logEvent(logEntry, EventType.ON_DEVICE_TRANSLATOR_CREATE);
            long delay = ModelMetadataFetcher.defaultDelay;
            ModelMetadataFetcher fetcher = factory.modelSync.fetcher;
            Date date = new Date(System.currentTimeMillis());
            Stopwatch stopwatch = new Stopwatch();
            stopwatch.start();
            TaskCompletionSource source = new TaskCompletionSource<>();
            ModelFetchTask fetchTask = new ModelFetchTask(fetcher, date, delay, stopwatch, source);
            Executor fetchExecutor = fetcher.executor;
            // The fetch runs on the fetcher's own executor with the current time, the default
            // delay and a started stopwatch; its completion source drives TaskContinuation once it
            // succeeds.
            fetchExecutor.execute(fetchTask);
            source.getTask().onSuccessTask(fetchExecutor, new TaskContinuation(fetcher, 22));
            // Assigned last, so a failure earlier in construction leaves translator pointing at
            // the closed previous instance, or null if there was none.
            this.translator = newTranslator;
        }
    }
}
