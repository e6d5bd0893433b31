/*
 * Fetches a pronunciation for one text by posting a batch call to the web translate endpoint and
 * reading a nested JSON reply. The payload puts the text and both language codes in a JSON string,
 * and that string sits inside an outer JSON array, so the text is escaped for two levels. The
 * reply is matched with a regex, parsed twice with Gson and read at fixed positions. A failure, an
 * unsuccessful response or a reply without a string payload ends in a withContext call with
 * CardAnimator on the IO dispatcher.
 */
package app.translation

import app.ml.ModelHelper
import com.google.gson.Gson
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class PronunciationFetcher(private val repository: ModelHelper, private val text: String, private val sourceLang: String, private val targetLang: String) {

    suspend fun fetch(): Any? {
        // The escaping is doubled: a quote becomes three backslashes and a quote, which the outer
        // JSON decodes to an escaped quote and the inner JSON decodes to a plain quote. Trim runs
        // after escaping, so a real trailing newline has already turned into text and stays.
        val transQuery =
            "[[[\"MkEWBc\",\"[[\\\"" +
                text.replace("\\", "\\\\\\\\").replace("\n", "\\\\n").replace("\"", "\\\\\\\"").trim() +
                "\\\",\\\"" +
                sourceLang +
                "\\\",\\\"" +
                targetLang +
                "\\\",true],[null]]\",null,\"generic\"]]]"

        try {
            if (ModelHelper.updateListener == null) {
                // The API object is built on the first call and kept in ModelHelper.updateListener
                // for later calls. The scalars converter is added first, so a String body comes
                // back raw.
                ModelHelper.updateListener = Retrofit.Builder()
                    .baseUrl("https://translate.google.com/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(TranslateBatchCallApi::class.java)
            }

            val response = ModelHelper.updateListener!!.postBatchExecuteCall(transQuery, "YOUR_AT_TOKEN").execute()
            if (response.isSuccessful) {
                val responseString = response.body()
                val pattern = Pattern.compile("\\[\"wrb.fr\",\"MkEWBc\".*?\"generic\"\\]")
                val matcher = pattern.matcher(responseString)
                var result = "[]"
                // With no match the result stays "[]", so rootArr[2] throws and the catch below
                // takes over.
                if (matcher.find()) {
                    result = matcher.group()
                }
                val rootArr = Gson().fromJson(result, Array<Any>::class.java) as Array<Any?>
                val rootElement = rootArr[2]
                if (rootElement is String) {
                    val someElement = Gson().fromJson(rootElement, Array<Any>::class.java) as Array<Any?>
                    // Gson turns nested JSON arrays into ArrayList, and these casts rely on that.
                    // A reply of any other shape throws and reaches the catch.
                    val destiny0 = someElement[0] as ArrayList<Any?>
                    val text = destiny0[0]?.toString()
                    val destiny1 = someElement[1] as ArrayList<Any?>
                    val destiny2 = destiny1[0] as ArrayList<Any?>
                    val destiny3 = destiny2[0] as ArrayList<Any?>
                    val transliteration = destiny3[1]?.toString()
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
                    // The pronunciation prefers the transliteration and falls back to the source
                    // text, and it is returned; other paths end with the fallback call below.
                    val shownText = if (text.isNullOrEmpty()) "" else text
                    val pronounce = if (transliteration.isNullOrEmpty()) shownText else transliteration
                    return pronounce
                }
            }
            else {
                withContext(Dispatchers.IO, CardAnimator(repository, sourceLang, targetLang, text))
            }
        } catch (e: Throwable) {
            // Any failure continues with the fallback below.
        }
        return withContext(Dispatchers.IO, CardAnimator(repository, sourceLang, targetLang, text))
    }
}
