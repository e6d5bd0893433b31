package app.translation;

import forum2.EventDispatcher;
import com.belmevex.faztaa.app.lambdas.IndexedCallback;
import com.belmevex.faztaa.data.models.ValueHelpers;

import ap.Schedulers;

import ho.AndroidSchedulers;

import io.CompositeDisposable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import u2.BuilderFinisher;

import xo.Intrinsics;

import yp.StringUtils;

import z9.TextListener;

/**
 * Sends translation requests and feeds the meaning and transliteration listeners. The Retrofit
 * clients are created lazily and shared through static fields.
 */
public final class GoogleTranslator {
    public static TranslateApi translateApi;
    public static TranslateBatchRxApi batchExecuteApi;
    public static TranslateService secondaryTranslateApi;
    public final TextListener meaningListener;
    public final TextListener sourceTranslitListener;
    public final TextListener translitListener;
    public final CompositeDisposable disposables = new CompositeDisposable(0);

    public GoogleTranslator(EventDispatcher meaningListener, EventDispatcher sourceTranslitListener, EventDispatcher translitListener) {
        this.meaningListener = meaningListener;
        this.sourceTranslitListener = sourceTranslitListener;
        this.translitListener = translitListener;
    }

    public static final void translateViaApi(GoogleTranslator googleTranslator, String sourceLanguage, String targetLanguage, String text) {
        googleTranslator.getClass();
        // The client is built on first use. The static check has no lock, so concurrent first
        // calls may each build one.
        if (translateApi == null) {
            translateApi = (TranslateApi) new Retrofit.Builder().baseUrl("https://translate.googleapis.com/").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(TranslateApi.class);
        }
        TranslateApi api = translateApi;
        Intrinsics.checkNotNull(api);
        // The network work runs on the IO scheduler, and results come back on the main thread,
        // where the listeners run.
        api.translate(sourceLanguage, targetLanguage, text).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TranslationObserver(googleTranslator, text));
    }

    public static final void translateViaBatch(GoogleTranslator googleTranslator, String sourceLanguage, String targetLanguage, String text) {
        CompositeDisposable compositeDisposable = googleTranslator.disposables;
        // Earlier batch requests are disposed first, so a stale response cannot overwrite a newer
        // one.
        compositeDisposable.clear();
        // Backslashes, newlines and quotes are escaped twice because the text sits in a JSON string nested
        // inside another JSON string.
        String request = BuilderFinisher.concat(ValueHelpers.buildStringParts("[[[\"MkEWBc\",\"[[\\\"", StringUtils.trim(StringUtils.replace(StringUtils.replace(StringUtils.replace(text, "\\", "\\\\\\\\"), "\n", "\\\\n"), "\"", "\\\\\\\"")).toString(), "\\\",\\\"", sourceLanguage, "\\\",\\\""), targetLanguage, "\\\",true],[null]]\",null,\"generic\"]]]");
        if (batchExecuteApi == null) {
            // The scalars converter is added before Gson so that the String response body is
            // returned raw.
            batchExecuteApi = (TranslateBatchRxApi) new Retrofit.Builder().baseUrl("https://translate.google.com/").addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(TranslateBatchRxApi.class);
        }
        TranslateBatchRxApi translateBatchRxApi = batchExecuteApi;
        Intrinsics.checkNotNull(translateBatchRxApi);
        // Success and failure are handled by TranslateResponseParser with modes 0 and 1.
        compositeDisposable.add(translateBatchRxApi.postBatchExecuteRx(request, "AD08yZnINhE0eVlqlDm9Kh51CHWt:1616410086297").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IndexedCallback(18, new TranslateResponseParser(googleTranslator, sourceLanguage, targetLanguage, text, 0)), new IndexedCallback(19, new TranslateResponseParser(googleTranslator, sourceLanguage, targetLanguage, text, 1))));
    }
}
