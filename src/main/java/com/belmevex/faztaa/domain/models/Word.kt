/*
 * Holds a dictionary entry whose meanings, pronunciations and grammar flags arrive as JSON or
 * loosely formatted strings, and decodes them with Gson when they are read. The content getter
 * turns contentStr into Content items holding Mean lists, and shortMeansStr and getShortMeanLimit
 * flatten those into display text. getPronounces splits pronounceInput into a map keyed through
 * CountryCodes, and getWordGrammar decodes wordGrammar. createContent goes the other way, building
 * a contentStr-style JSON string from one meaning.
 */
package com.belmevex.faztaa.domain.models

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.util.CountryCodes
import java.util.regex.Pattern

data class Word(
    var id: Int,
    var word: String,
    var keyWord: String,
    var pronounceInput: String?,
    var compound: String?,
    var kindStr: String?,
    var snymStr: String?,
    var contentStr: String?,
    var isTableFirst: Boolean? = null,
    var wordFamilyStr: String? = null,
    var conjugationStr: String? = null,
    var topic: List<Topic>? = null,
    var autoTrans : String? = null,
    var wordGrammar : String? = null
) {
    /**
     * Serializes a Content with an empty kind, a null field and a single Mean, and returns "" if
     * serialization throws.
     */
    fun createContent(ggTranslateMean: String): String {
        return try {
            Gson().toJson(Content("", null, arrayListOf(Mean(ggTranslateMean))))
        } catch (_: StackOverflowError) {
            ""
        } catch (_: Exception) {
            ""
        }
    }

    val shortMeansStr: String
        get() {
            // Means inside one Content are joined with ", " and the groups with ";", so contents
            // [a, b] and [c] give "a, b;c".
            return content.map {
                it.means?.map { mean -> mean.mean }?.joinToString()
            }.joinToString(separator = ";")
        }


    // Joins the short means; a limit of 1 or more stops after that many means
    fun getShortMeanLimit(limit: Int): String {
        var count = 0
        var str = ""
        for (item in content) {
            val means = item.means ?: continue
            for (mean in means) {
                var m = mean.mean ?: ""
                // Empty means are skipped before the counter, so they never use up the limit.
                if (m.isEmpty()) continue
                /*Get raw text begin with symbal () and exclude the () */
                val p = Pattern.compile("^\\(.*?(\\(.+?\\))*.*?\\)")
                val matcher = p.matcher(m)
                while (matcher.find()) {
                    val rawFirstIgnore = matcher.group()
                    // For "(informal) hello" the match is "(informal)" and rest is "hello", which
                    // becomes the displayed mean.
                    val rest = m.replace(rawFirstIgnore, "").trim()

                    // When the parentheses are the whole mean, as in "(greeting)", the outer
                    // parentheses are stripped, giving "greeting", instead of dropping the text.
                    if (rest.isEmpty()) {
                        val pAll = Pattern.compile("\\((.+)\\)")
                        val mAll = pAll.matcher(m)
                        m = mAll.replaceAll("$1")
                        continue
                    }
                    m = rest
                }

                // The "; " separator goes before every mean but the first, so limit 2 over "a",
                // "b", "c" returns "a; b".
                if (str.isNotEmpty()) {
                    m = "; $m"
                }
                str += m
                count++
                if (limit in 1..count) return str
            }
        }

        return str
    }

    /**
     * A null or empty input yields a map with one "" -> "" entry rather than an empty map.
     */
    fun getPronounces(): HashMap<String, String> {
        val pronounces = HashMap<String, String>()
        if (pronounceInput.isNullOrEmpty()) {
            pronounces[""] = ""
            return pronounces
        } else {
            // With a comma the input is treated as several pairs. For {"en":"a","fr":"b"} the
            // braces are removed, each piece is split at ':', quotes are stripped, and each key is
            // mapped through CountryCodes. Pieces without ':' are dropped.
            if (pronounceInput!!.contains(",")) {
                var pronInpLang =
                    pronounceInput!!.replace(Pattern.compile("[{}]").toRegex(), "")

                val prons = pronInpLang.split(",")
                for (pron in prons) {
                    if (pron.contains(":")) {
                        val langCd = pron.split(":")[0].replace("\"", "")
                        val pronWord =
                            pron.split(":")[1].replace("\"", "")
                        pronounces[CountryCodes.getCountryCode(langCd)] = pronWord
                    }
                }
            } else if (pronounceInput!!.contains("{") && pronounceInput!!.contains("}") && pronounceInput!!.contains(
                    ":"
                )
            ) {
                val pronInpLangCd: String =
                    pronounceInput!!.replace(Pattern.compile("[{}]").toRegex(), "").split(":")[0]
                        .replace("\"", "")

                val pronInpWord: String =
                    pronounceInput!!.replace(Pattern.compile("[{}]").toRegex(), "").split(":")[1]
                        .replace("\"", "")
                pronounces[CountryCodes.getCountryCode(pronInpLangCd)] = pronInpWord
                return pronounces
            } else {
                pronounces[""] = pronounceInput!!
                return pronounces
            }
        }

        return pronounces
    }

    fun getWordGrammar(): WordGrammar? {
        var wGr: WordGrammar? = null
        try {
            val gson = Gson()
            // A null wordGrammar is parsed as "", which Gson turns into null. A syntax error or
            // OutOfMemoryError also returns null.
            val wordGrammarStr : String = (wordGrammar ?: "")
            return gson.fromJson(wordGrammarStr, WordGrammar::class.java)
        } catch (_: JsonSyntaxException) {
        } catch (_: OutOfMemoryError) {
        }

        return wGr
    }


    val content: List<Content>
        get() {
            try {
                // Parsing first tries a JSON array. If that fails with a parse exception, for
                // example when contentStr is a single object, the object is wrapped in a one-item
                // list. Any other failure gives an empty list. This runs again on every read.
                val itemType = object : TypeToken<List<Content>>() {}.type
                val gson = Gson()
                return gson.fromJson(contentStr, itemType)
            } catch (_: JsonParseException) {
                val gson = Gson()
                return try {
                    arrayListOf(gson.fromJson(contentStr, Content::class.java))
                } catch (_: Exception) {
                    emptyList()
                }
            } catch (_: Exception) {
                return emptyList()
            }
        }

    val isDeVi: Boolean
        get() = isTableFirst == true

    val isGGTrans: Boolean
        get() = id <= 0 && id != -10

    @Keep
    data class Conjugation(
        @SerializedName("sn") val sn: Sn? = null,
        @SerializedName("gt") val gt: Gt? = null,
        @SerializedName("si") val si: Si? = null
    ) {
        @Keep
        data class Sn(
            @SerializedName("p") val p: String? = null,
            @SerializedName("w") val w: String? = null
        ) {
            override fun toString(): String {
                return "Sn(p=$p, w=$w)"
            }
        }

        @Keep
        data class Gt(
            @SerializedName("p") val p: String? = null,
            @SerializedName("w") val w: String? = null
        ) {
            override fun toString(): String {
                return "Gt(p=$p, w=$w)"
            }
        }

        @Keep
        data class Si(
            @SerializedName("p") val p: String? = null,
            @SerializedName("w") val w: String? = null
        ) {
            override fun toString(): String {
                return "Si(p=$p, w=$w)"
            }
        }

        override fun toString(): String {
            return "Conjugation(sn=$sn, gt=$gt, si=$si)"
        }
    }

    @Keep
    data class Content(
        @Expose @SerializedName("kind") var kind: String? = null,
        @Expose @SerializedName("field") var field: String? = null,
        @Expose @SerializedName("means") var means: List<Mean>? = null,
        @Transient var isShow: Boolean = false
    )

    @Keep
    data class Mean(
        @Expose @SerializedName("mean") var mean: String? = null,
        @Expose @SerializedName("explain") var explain: String? = null,
        @Expose @SerializedName("examples") var idExamples: List<Any?>? = null
    ) {
        /**
         * Returns "" whenever mean is null, even if explain is set. Otherwise it returns the mean,
         * a newline, then explain or "".
         */
        fun getMeanAndExplain(): String {
            return when {
                mean == null && explain == null -> ""
                mean == null -> ""
                else -> "$mean\n${explain ?: ""}"
            }
        }

    }

    @Keep
    data class WordGrammar(
        @SerializedName("conj") val conjugation: Int? = null,
        @SerializedName("phr") val phrase: Int? = null
    ) {
        /**
         * Only the exact value 1 counts, so null or any other number reads as false.
         */
        val isHaveConjugation: Boolean
            get() = conjugation == 1

        val isHavePhrase: Boolean
            get() = phrase == 1

        override fun toString(): String {
            return "WordGrammar(conjugation=$conjugation, phrase=$phrase)"
        }
    }

    /**
     * Passes pronounce as pronounceInput, "" as compound and null as snymStr. isTableFirst starts
     * null here, so it is always set to true, which makes isDeVi true for words built this way.
     */
    constructor(
        id: Int,
        word: String,
        pronounce: String?,
        kindStr: String? = null,
        contentStr: String? = null,
        keyWord: String = ""
    ) : this(id, word, keyWord, pronounce, "", kindStr, null, contentStr) {
        if (isTableFirst == null) this.isTableFirst = true
    }
}
