/*
 * Serves as a plain callback object taking one untyped argument, so the same class can be handed
 * to both the success path and the failure path, with only kind telling them apart. The query and
 * both language codes are kept only to be passed unchanged to the fallback. Successful parsing
 * ends in up to three listener calls on the controller, and nothing is returned.
 */
package app.translation

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import parsing.ParsingException
import java.util.regex.Pattern

/**
 * Kind 0 parses a batch translate response and passes its parts to the controller's listeners,
 * falling back to [GoogleTranslator.translateViaApi] when it can't be parsed; other kinds handle
 * a failed request with the same fallback.
 */
class TranslateResponseParser(private val controller: GoogleTranslator, private val query: String, private val sourceLang: String, private val targetLang: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                // A null response does nothing: no listener is called and no fallback runs.
                val response = arg0 as String?
                if (response != null) {
                    // Only the five exception types caught below lead to the fallback. A
                    // ClassCastException from the casts is not among them, so it leaves invoke.
                    try {
                        // The lazy regex takes the first wrb.fr entry for the MkEWBc call. Its
                        // third element is a JSON string, which is parsed a second time below.
                        val pattern = Pattern.compile("\\[\"wrb.fr\",\"MkEWBc\".*?\"generic\"\\]")
                        val matcher = pattern.matcher(response)
                        var result = "[]"
                        if (matcher.find()) {
                            result = matcher.group()
                        }
                        // Without a match, "[]" parses to an empty array, so index 2 throws an
                        // ArrayIndexOutOfBoundsException. The IndexOutOfBoundsException handler
                        // catches it and runs the fallback.
                        val rootArr = Gson().fromJson(result, Array<Any>::class.java) as Array<Any?>
                        val rootElement = rootArr[2]
                        // If the third element isn't a string, the call ends quietly, with no
                        // listener call and no fallback.
                        if (rootElement is String) {
                            val someElement = Gson().fromJson(rootElement, Array<Any>::class.java) as Array<Any?>
                            val destiny0 = someElement[0] as ArrayList<Any?>
                            val text = destiny0[0]?.toString()
                            val destiny1 = someElement[1] as ArrayList<Any?>
                            val destiny2 = destiny1[0] as ArrayList<Any?>
                            val destiny3 = destiny2[0] as ArrayList<Any?>
                            val transliteration = destiny3[1]?.toString()
                            // Each non-null entry of this list adds its first item to meaning,
                            // with no separator; for entries [["a",..],null,["b",..]] meaning
                            // becomes "ab".
                            val destiny4 = destiny3[5] as ArrayList<Any?>
                            var meaning = ""
                            val iMeaning = destiny4.iterator()
                            while (iMeaning.hasNext()) {
                                val sMeaning = iMeaning.next()
                                if (sMeaning != null) {
                                    val mMeaning = sMeaning as ArrayList<Any?>
                                    meaning += mMeaning[0]
                                }
                            }
                            // The listeners run in this order, meaning first. A missing text or
                            // transliteration is sent as an empty string.
                            this@TranslateResponseParser.controller.meaningListener?.invoke(meaning)
                            this@TranslateResponseParser.controller.sourceTranslitListener?.invoke(text ?: "")
                            this@TranslateResponseParser.controller.translitListener?.invoke(transliteration ?: "")
                        }
                    } catch (e: JSONException) {
                        GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
                    } catch (e: JsonSyntaxException) {
                        GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
                    } catch (e: NullPointerException) {
                        GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
                    } catch (e: ParsingException) {
                        GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
                    } catch (e: IndexOutOfBoundsException) {
                        GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
                    }
                }
            }
            else -> {
                // Any other kind expects a Throwable here and always runs the fallback, whatever
                // the error is.
                val error = arg0 as Throwable
                GoogleTranslator.translateViaApi(this@TranslateResponseParser.controller, this@TranslateResponseParser.query, this@TranslateResponseParser.sourceLang, this@TranslateResponseParser.targetLang)
            }
        }
    }
}
