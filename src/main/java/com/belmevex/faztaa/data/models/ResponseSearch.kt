/*
 * Holds a search response whose nested lists arrive as untyped List<Any> and are converted into
 * typed nested models each time a conversion property is read. Each conversion re-serializes the
 * raw entries with the shared companion Gson and passes that JSON and the target class to gson.b.
 * An exception on any single entry turns the whole list into null. Callers get a ResponseSearch
 * from convertToResponseSearch, read results, and can flatten each Result into a domain Word with
 * toWord.
 */
package com.belmevex.faztaa.data.models

import android.util.Log
import com.belmevex.faztaa.domain.models.Word
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import annotations.SerializedName

data class ResponseSearch(
    @SerializedName("found")
    val found: Boolean,
    @SerializedName("key")
    val key: String,
    @SerializedName("result")
    val result: List<Any>? = null
) {
    /**
     * Nested fields such as content and snyms stay untyped here; the list properties below convert
     * them on demand.
     */
    data class Result(
        @SerializedName("id")
        val wordId: Int? = null,
        @SerializedName("keyword")
        val keyWord: String? = null,
        @SerializedName("content")
        val content: List<Any>? = null,
        @SerializedName("snym")
        val snyms: List<Any>? = null,
        @SerializedName("freg")
        val freg: Double? = null,
        @SerializedName("conjugation")
        val conjugation: Word.Conjugation? = null,
        @SerializedName("word")
        val word: String? = null,
        @SerializedName("topic")
        val topic: String? = null,
        @SerializedName("word_family")
        val wordFamilies: List<WordFamily>? = null,
        @SerializedName("word_grammar")
        val wordGrammar: Any? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("language")
        val language: String? = null,
        @SerializedName("pronounce")
        val pronounce: Any? = null,
        @SerializedName("pronounce_vi")
        val pronounceVi: Any? = null,
        @SerializedName("_id")
        val id: String? = null
    ) {
        data class Content(
            @SerializedName("kind")
            val kind: String? = null,
            @SerializedName("means")
            val means: List<Any>? = null
        ) {
            data class Mean(
                @SerializedName("mean")
                val mean: String? = null,
                @SerializedName("examples")
                val examples: List<Any>? = null
            ) {
                data class Example(
                    @SerializedName("id")
                    val exampleId: Int? = null,
                    @SerializedName("e")
                    val exampleContent: String? = null,
                    @SerializedName("m")
                    val mean: String? = null,
                    @SerializedName("type")
                    val type: String? = null,
                    @SerializedName("language")
                    val language: String? = null,
                    @SerializedName("p")
                    val p: String? = null,
                    @SerializedName("_id")
                    val id: String? = null
                )

                /**
                 * Each read runs the conversion again, because this is a getter and not a cached
                 * value.
                 */
                val listExample get() = try {
                    examples?.map { gson.b(Example::class.java, gson.toJson(it)) }
                }catch (e: Exception) {
                    null
                }
            }

            val listMean get() = try {
                means?.map { gson.b(Mean::class.java, gson.toJson(it)) }
            }catch (e: Exception) {
                null
            }
        }

        /**
         * If any content entry fails to convert, this is null rather than a partial list. toWord
         * then treats it as empty.
         */
        val listContent get() = try {
            content?.map { gson.b(Content::class.java, gson.toJson(it)) }
        }catch (e: Exception) {
            null
        }

        data class ContentSnym(
            @SerializedName("kind")
            val kind: String? = null,
            @SerializedName("content")
            val contents: List<Syno>? = null
        ) {
            /**
             * This field has no SerializedName, so its Kotlin name is the JSON key that Gson uses
             * for it.
             */
            data class Syno(
                val syno: List<List<String>>?
            )

            val synos get() = try {
                contents?.map { gson.b(Syno::class.java, gson.toJson(it)) }
            }catch (e: Exception) {
                null
            }
        }

        val listSnym get() = try {
            snyms?.map { gson.b(ContentSnym::class.java, gson.toJson(it)) }
        }catch (e: Exception) {
            null
        }

        data class WordFamily(
            @SerializedName("content")
            val content: List<String>? = null,
            @SerializedName("field")
            val field: String? = null
        )

        val listWordFamily get() = try {
            wordFamilies?.map { gson.b(WordFamily::class.java, gson.toJson(it)) }
        }catch (e: Exception) {
            null
        }

        fun toWord(): Word {
            // A failed or absent content conversion falls back to an empty list, so toWord still
            // builds a Word.
            val listContent: List<Content> = this.listContent ?: emptyList()
            // Missing id and word become -1 and "". Gson().toJson on a null pronounce or content
            // yields the text "null".
            return Word(
                wordId ?: -1,
                word ?: "",
                Gson().toJson(pronounce),
                if (listContent.isEmpty()) "" else Gson().toJson(
                    listContent.filter {
                        // Kinds that are null or empty are dropped. For example, kinds "noun", ""
                        // and null give ["noun"]. Non-empty content whose kinds are all blank
                        // gives "[]", while empty content gives "".
                        it.kind.isNullOrEmpty().not()
                    }.map { it.kind }
                ),
                Gson().toJson(content)
            )
        }
    }

    // Raw result entries are re-serialized to JSON and parsed into typed models
    val results get() = try {
        // A failure on any entry is logged and makes results null for the whole response.
        result?.map { gson.b(Result::class.java, gson.toJson(it)) }
    }catch (e: Exception) {
        Log.d("DEBUG", "getResults: ${e.message}")
        null
    }

    companion object {
        private val gson: Gson = GsonBuilder().apply {
            k = true
            p = true
        }.create()

        /**
         * Any exception is swallowed, so null is the only failure signal callers get.
         */
        fun convertToResponseSearch(
            jsonString: String
        ): ResponseSearch? {
            return try {
                gson.b(ResponseSearch::class.java, jsonString)
            } catch (e: Exception) {
                null
            }
        }
    }
}
