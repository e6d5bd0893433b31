package app.translation;

import app.auth3.ResultKt;
import app.ml.ModelHelper;
import com.belmevex.faztaa.domain.models.GoogleTranslateJSONObject;

import dp.Unit;

import ep.CollectionsKt2;

import hp.Continuation;

import ip.CoroutineSingletons;

import jp.SuspendLambda;

import qp.Function2;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

import xo.Intrinsics;

import yp.StringUtils;

/**
 * Coroutine that fetches a translation with a blocking call. It computes the same values as
 * TranslationObserver but delivers none of them.
 */
public final class PrefetchTranslationCoroutine extends SuspendLambda implements Function2 {
    public final String $sourceLanguage;
    public final String $targetLanguage;
    public final String $word;
    public final ModelHelper modelHelper;

    public PrefetchTranslationCoroutine(ModelHelper modelHelper, String sourceLanguage, String targetLanguage, String word, Continuation continuation) {
        super(2, continuation);
        this.$sourceLanguage = sourceLanguage;
        this.$targetLanguage = targetLanguage;
        this.$word = word;
        this.modelHelper = modelHelper;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrefetchTranslationCoroutine(this.modelHelper, this.$sourceLanguage, this.$targetLanguage, this.$word, continuation);
    }

    /**
     * The body runs synchronously, and null is returned instead of the result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ((PrefetchTranslationCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String word = this.$word;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // The shared client is created lazily. The check is not locked.
            if (ModelHelper.downloadListener == null) {
                ModelHelper.downloadListener = (DownloadListener) new Retrofit.Builder().baseUrl("https://translate.googleapis.com/").addConverterFactory(GsonConverterFactory.create()).build().create(DownloadListener.class);
            }
            DownloadListener downloadListener = ModelHelper.downloadListener;
            Intrinsics.checkNotNull(downloadListener);
            // execute() blocks, so this coroutine has to run off the main thread.
            Response<GoogleTranslateJSONObject> response = downloadListener.fetchTranslation(this.$sourceLanguage, this.$targetLanguage, word).execute();
            // A failed response, a null body or an empty sentence list ends the work quietly.
            if (response.isSuccessful()) {
                GoogleTranslateJSONObject body = response.body();
                if ((body == null ? null : body.getSentences()) != null) {
                    List<GoogleTranslateJSONObject.Sentence> sentences = body.getSentences();
                    Intrinsics.checkNotNull(sentences);
                    if (sentences.size() > 0) {
                        GoogleTranslateJSONObject.Spell spell = body.getSpell();
                        CharSequence empty = "";
                        String spellRes;
                        if (spell == null || (spellRes = spell.getSpell_res()) == null) {
                            List<GoogleTranslateJSONObject.Sentence> sentences2 = body.getSentences();
                            Intrinsics.checkNotNull(sentences2);
                            spellRes = sentences2.get(0).getOrig();
                            if (spellRes == null) {
                                spellRes = "";
                            }
                        }
                        if (!Intrinsics.areEqual(StringUtils.trim(spellRes).toString(), StringUtils.trim(word).toString())) {
                            this.modelHelper.getClass();
                        }
                        // The parsed values below are read but not kept
                        body.getAllMeaning(false);
                        List<GoogleTranslateJSONObject.Sentence> sentences3 = body.getSentences();
                        Intrinsics.checkNotNull(sentences3);
                        List<GoogleTranslateJSONObject.Sentence> sentences4 = body.getSentences();
                        Intrinsics.checkNotNull(sentences4);
                        // The same rule as the observer: at least two sentences, read from the
                        // last one.
                        if (sentences4.size() >= 2 && CollectionsKt2.last(sentences3).getSrcTranslit() != null) {
                            CharSequence srcTranslit = CollectionsKt2.last(sentences3).getSrcTranslit();
                            if ((srcTranslit == null ? "" : srcTranslit).length() > 0) {
                            }
                        }
                        List<GoogleTranslateJSONObject.Sentence> sentences5 = body.getSentences();
                        Intrinsics.checkNotNull(sentences5);
                        if (sentences5.size() >= 2 && CollectionsKt2.last(sentences3).getTranslit() != null) {
                            CharSequence translit = CollectionsKt2.last(sentences3).getTranslit();
                            if ((translit != null ? translit : empty).length() > 0) {
                            }
                        }
                        Intrinsics.checkNotNullParameter(word, "word");
                    }
                }
            }
        } catch (Throwable unused) {
        }
        // Every throwable is swallowed above, so the caller never sees a network or parse failure.
        return null;
    }
}
