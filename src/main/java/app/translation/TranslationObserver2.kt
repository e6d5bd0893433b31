/*
 * Handles the reply of the second request started by TranslationRequestObserver. It pulls three
 * span contents out of the HTML and passes them to the controller's listeners. The regex and match
 * holders are shared with that observer and are overwritten step by step here. A failed request
 * goes on to GoogleTranslator.translateViaBatch.
 */
package app.translation

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class TranslationObserver2(private val controller: GoogleTranslator, private val textRef: Ref.ObjectRef<Regex?>, private val romanRef: Ref.ObjectRef<MatchResult?>, private val sourceLang: String, private val targetLang: String, private val original: String) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        // The subscription is kept in the controller's disposables alongside its other requests.
        controller.disposables.add(d)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        GoogleTranslator.translateViaBatch(controller, sourceLang, targetLang, original)
    }

    override fun onComplete() {
    }

    override fun onNext(t: Any) {
        val response = t as String
        // Each lazy [\s\S]*? pattern takes the first matching span, even across line breaks. The
        // text is passed as it stands in the markup, and a missing span gives an empty string.
        this.textRef.element = Regex("<span id=\"tw-answ-target-text\">([\\s\\S]*?)</span>")
        this.romanRef.element = this.textRef.element!!.find(response)
        var text = this.romanRef.element?.groupValues?.get(1) as String?
        if (text == null) {
            text = ""
        }
        this.controller.meaningListener?.invoke(text)

        // The romanization spans are searched only when their listener is set.
        this.controller.sourceTranslitListener?.let {
            this.textRef.element = Regex("<span id=\"tw-answ-source-romanization\">([\\s\\S]*?)</span>")
            this.romanRef.element = this.textRef.element!!.find(response)
            var transliteration = this.romanRef.element?.groupValues?.get(1) as String?
            if (transliteration == null) {
                transliteration = ""
            }
            it(transliteration)
        }

        this.controller.translitListener?.let {
            this.textRef.element = Regex("<span id=\"tw-answ-romanization\">([\\s\\S]*?)</span>")
            this.romanRef.element = this.textRef.element!!.find(response)
            var transliteration = ""
            val processedRomanization = this.romanRef.element
            if (processedRomanization != null) {
                val transliterationNullable = processedRomanization.groupValues[1] as String?
                if (transliterationNullable != null)
                    transliteration = transliterationNullable
            }
            it(transliteration)
        }
    }
}
