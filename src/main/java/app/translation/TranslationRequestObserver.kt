/*
 * Handles the first translate reply, checking it for a spelling suggestion before reading the
 * translation. When there is no usable suggestion, the target text and both romanizations are read
 * from HTML spans and sent to the controller's listeners. Otherwise the suggestion is translated
 * again through a second request. That reply goes to TranslationObserver2, which reuses this
 * call's regex and match holders. Errors go to GoogleTranslator.translateViaBatch.
 */
package app.translation

import app.auth3.TextReaders
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class TranslationRequestObserver(private val controller: GoogleTranslator, private val original: String, private val sourceLang: String, private val targetLang: String) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        controller.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        GoogleTranslator.translateViaBatch(controller, sourceLang, targetLang, original)
    }

    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        val responseString = t as String
        val textRef = Ref.ObjectRef<Regex?>()
        textRef.element = Regex("<span id=\"tw-answ-spelling\">([\\s\\S]*?)</span>")
        val romanRef = Ref.ObjectRef<MatchResult?>()
        romanRef.element = textRef.element!!.find(responseString)
        // A missing spelling span gives an empty string, and the loop below leaves it empty
        // because endIndex starts at -1.
        val spelling = romanRef.element?.groupValues?.get(1) as String? ?: ""

        // Trims characters up to ' ' from both ends of the spelling.
        var startIndex = 0
        var endIndex = spelling.length - 1
        var startFound = false
        // The loop first moves startIndex past leading characters with code 32 or less, then moves
        // endIndex back past trailing ones; for "  ab " it stops at 2 and 3, giving "ab".
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val match = spelling[index].code <= 32
            if (!startFound) {
                if (!match)
                    startFound = true
                else startIndex++
            } else {
                if (!match)
                    break
                endIndex--
            }
        }
        val trimmedSpell = spelling.subSequence(startIndex, endIndex + 1)

        // The comparison with the original uses the untrimmed spelling, so surrounding whitespace
        // makes the two differ.
        if(trimmedSpell.toString().isEmpty() || spelling == original) {
            textRef.element = Regex("<span id=\"tw-answ-target-text\">([\\s\\S]*?)</span>")
            val pattern = Pattern.compile("<span dir=\"rtl\" id=\"tw-answ-target-text\">([\\s\\S]*?)</span>")
            romanRef.element = textRef.element!!.find(responseString)
            var text = ""
            // Right-to-left replies carry a dir attribute before the id, which the first pattern
            // doesn't match, so the second pattern is tried only when the first finds nothing.
            if (romanRef.element == null) {
                val matcher = pattern.matcher(responseString)
                romanRef.element = TextReaders.findNext(matcher, 0, responseString)
            }
            if (romanRef.element != null) {
                val textNullable = romanRef.element?.groupValues?.get(1) as String?
                text = if (textNullable == null) { "" } else { textNullable }
            }
            this.controller.meaningListener?.invoke(text)

            this.controller.sourceTranslitListener?.let {
                textRef.element = Regex("<span id=\"tw-answ-source-romanization\">([\\s\\S]*?)</span>")
                romanRef.element = textRef.element!!.find(responseString)
                var transliteration = romanRef.element?.groupValues?.get(1) as String?
                if (transliteration == null) {
                    transliteration = ""
                }
                it(transliteration)
            }

            this.controller.translitListener?.let {
                textRef.element = Regex("<span id=\"tw-answ-romanization\">([\\s\\S]*?)</span>")
                romanRef.element = textRef.element!!.find(responseString)
                var transliteration = ""
                val transliterationNullable = romanRef.element?.groupValues?.get(1) as String?
                if (transliterationNullable != null) {
                    transliteration = transliterationNullable
                }
                it(transliteration)
            }
        }
        else {
            // This branch resends the suggested spelling, URL-encoded, as the st parameter of an
            // async translate request for the same language pair.
            val transQuery = URLEncoder.encode(spelling)
            val translateUrl =
                "async=translate,sl:${sourceLang},tl:${targetLang},st:${transQuery},id:1541997843172,qc:true,ac:true,_id:tw-async-translate,_pms:s,_fmt:pc"
            // The second API object is built once and kept in
            // GoogleTranslator.secondaryTranslateApi. It adds an RxJava2 call adapter, so
            // translate returns an observable.
            if (GoogleTranslator.secondaryTranslateApi == null) {
                GoogleTranslator.secondaryTranslateApi = Retrofit.Builder()
                    .baseUrl("https://www.google.com/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(TranslateService::class.java)
            }

            // The request runs on the IO scheduler and its result is delivered on the Android main
            // thread, so the listeners in TranslationObserver2 run there.
            GoogleTranslator.secondaryTranslateApi!!.translate(translateUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TranslationObserver2(controller, textRef, romanRef, sourceLang, targetLang, original)
                )
        }
    }
}
