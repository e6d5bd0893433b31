package app.translation;

import forum2.EventDispatcher;
import com.belmevex.faztaa.domain.models.GoogleTranslateJSONObject;

import ep.CollectionsKt2;

import go.Observer;

import io.CompositeDisposable;
import io.Disposable;

import java.util.List;

import xo.Intrinsics;

import yp.StringUtils;

import z9.TextListener;

/**
 * Receives one translation response and passes the meaning and transliterations to the
 * translator's listeners.
 */
public final class TranslationObserver implements Observer {
    public final GoogleTranslator translator;
    public final String queryWord;

    public TranslationObserver(GoogleTranslator googleTranslator, String queryWord) {
        this.translator = googleTranslator;
        this.queryWord = queryWord;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        TextListener textListener;
        Intrinsics.checkNotNullParameter(e, "e");
        GoogleTranslator googleTranslator = this.translator;
        // Errors reach only the meaning listener, which gets the literal "error". The
        // transliteration listeners get nothing.
        textListener = googleTranslator.meaningListener;
        if (textListener != null) {
            ((EventDispatcher) textListener).submitText("error");
        }
    }

    @Override
    public final void onNext(Object value) {
        TextListener textListener;
        TextListener textListener2;
        TextListener textListener3;
        String str;
        GoogleTranslateJSONObject googleTranslateJSONObject = (GoogleTranslateJSONObject) value;
        Intrinsics.checkNotNullParameter(googleTranslateJSONObject, "googleTranslateJSONObject");
        this.translator.getClass();
        List<GoogleTranslateJSONObject.Sentence> sentences = googleTranslateJSONObject.getSentences();
        GoogleTranslator googleTranslator = this.translator;
        textListener = googleTranslator.meaningListener;
        // A null or empty sentence list falls through to the "error" branch at the end.
        if (sentences != null) {
            List<GoogleTranslateJSONObject.Sentence> sentences2 = googleTranslateJSONObject.getSentences();
            Intrinsics.checkNotNull(sentences2);
            if (sentences2.size() > 0) {
                GoogleTranslateJSONObject.Spell spell = googleTranslateJSONObject.getSpell();
                String spellRes;
                // Spelling falls back to the first sentence's original text, and then to an empty
                // string.
                if (spell == null || (spellRes = spell.getSpell_res()) == null) {
                    List<GoogleTranslateJSONObject.Sentence> firstSentences = googleTranslateJSONObject.getSentences();
                    Intrinsics.checkNotNull(firstSentences);
                    spellRes = firstSentences.get(0).getOrig();
                    if (spellRes == null) {
                        spellRes = "";
                    }
                }
                // The corrected spelling is compared with the query, but the result is not used
                Intrinsics.areEqual(StringUtils.trim(spellRes).toString(), StringUtils.trim(this.queryWord).toString());
                if (textListener != null) {
                    String allMeaning = googleTranslateJSONObject.getAllMeaning(true);
                    // A null meaning is sent as "error", so the listener always receives a string.
                    str = allMeaning != null ? allMeaning : "error";
                    ((EventDispatcher) textListener).submitText(str);
                }
                List<GoogleTranslateJSONObject.Sentence> sentences3 = googleTranslateJSONObject.getSentences();
                Intrinsics.checkNotNull(sentences3);
                textListener2 = googleTranslator.sourceTranslitListener;
                if (textListener2 != null) {
                    List<GoogleTranslateJSONObject.Sentence> sentences4 = googleTranslateJSONObject.getSentences();
                    Intrinsics.checkNotNull(sentences4);
                    // Transliteration needs at least two sentences and is read from the last one.
                    // With fewer, an empty string is sent.
                    if (sentences4.size() < 2 || CollectionsKt2.last(sentences3).getSrcTranslit() == null) {
                        ((EventDispatcher) textListener2).submitText("");
                    } else {
                        String srcTranslit = CollectionsKt2.last(sentences3).getSrcTranslit();
                        Intrinsics.checkNotNull(srcTranslit);
                        ((EventDispatcher) textListener2).submitText(srcTranslit);
                    }
                }
                textListener3 = googleTranslator.translitListener;
                if (textListener3 != null) {
                    List<GoogleTranslateJSONObject.Sentence> sentences6 = googleTranslateJSONObject.getSentences();
                    Intrinsics.checkNotNull(sentences6);
                    // Same rule as above: fewer than two sentences or a null value sends an empty
                    // string.
                    if (sentences6.size() < 2 || CollectionsKt2.last(sentences3).getTranslit() == null) {
                        ((EventDispatcher) textListener3).submitText("");
                        return;
                    } else {
                        String translit = CollectionsKt2.last(sentences3).getTranslit();
                        Intrinsics.checkNotNull(translit);
                        ((EventDispatcher) textListener3).submitText(translit);
                        return;
                    }
                }
                return;
            }
        }
        if (textListener != null) {
            ((EventDispatcher) textListener).submitText("error");
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        CompositeDisposable compositeDisposable;
        Intrinsics.checkNotNullParameter(disposable, "d");
        // Subscriptions join the translator's disposables, so clearing them stops the pending
        // callbacks.
        compositeDisposable = this.translator.disposables;
        compositeDisposable.add(disposable);
    }
}
