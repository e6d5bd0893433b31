/*
 * Models one dictionary search hit: a word with its vocabulary results, examples and grammar
 * entries, plus helpers that turn loosely typed JSON into typed lists and parse pronunciation text
 * into key/value pairs. getShortTitle passes a result's pronounce text through getPronounces to
 * build a bracketed title, and Grammar.Result merges runs of adjacent strings in its contents.
 */
package com.belmevex.faztaa.domain.models

import com.belmevex.faztaa.data.models.ResponseSearch
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import util.PronounceKeys

data class WordSearch(
    val id: Int,
    val word: String,
    val pronounceInput: String? = null,
    val listResultSearchVocab: List<ResponseSearch.Result>,
    val examples: List<ResponseSearch.Result.Content.Mean.Example>,
    val grammar: List<WordSearch.Grammar.Result>
){
    /**
     * Joins meanings with ", " within each content, then across contents, then across results; a
     * null listContent or listMean shows up as the text "null", because joinToString prints nulls.
     */
    fun getMergeMean() = listResultSearchVocab.map {
        it.listContent?.map { c ->
            c.listMean?.map { m ->
                m.mean
            }?.joinToString()
        }?.joinToString()
    }.joinToString()

    companion object{
        inline fun <reified T> convertListJsonResponseToList(jsons: List<Any>): List<T>? {
            return try {
                jsons.map{
                    // Round-trips each element through JSON so Gson can map generic maps into T;
                    // any failure returns null for the whole list rather than a partial one.
                    Gson().fromJson(Gson().toJson(it), T::class.java)
                }
            } catch (e: Exception) {
                null
            }
        }

        fun getPronounces(pronounceInput: String?,delimiter: String = "=") : HashMap<String, String> = when {
            // Null or empty input yields one entry with an empty key and empty value, which
            // getShortTitle skips.
            pronounceInput.isNullOrEmpty() -> hashMapOf("" to "")
            else -> {
                val pronounces = hashMapOf<String, String>()
                when {
                    // Comma form: braces are stripped and each piece is split on the colon with
                    // quotes removed, so {"a":"x","b":"y"} gives values x and y under the
                    // normalized keys a and b; pieces without a colon are dropped.
                    pronounceInput.contains(",") -> pronounceInput.replace("[{}]".toRegex(),"").split(",").forEach { p->
                        if(p.contains(":")) pronounces.put(PronounceKeys.normalize(p.split(":")[0].replace("\"","")), p.split(":")[1].replace("\"",""))
                    }
                    // Single-pair form needs both braces and the delimiter; the text before the
                    // first delimiter becomes the key and the text up to the next one the value,
                    // while any other input is stored whole under an empty key.
                    pronounceInput.contains("{") && pronounceInput.contains("}") && pronounceInput.contains(delimiter) -> pronounces.put(PronounceKeys.normalize(pronounceInput.replace("[{}]".toRegex(),"").split(delimiter)[0].replace("\"","")), pronounceInput.replace("[{}]".toRegex(),"").split(delimiter)[1].replace("\"",""))
                    else -> pronounces.put("", pronounceInput)
                }
                pronounces
            }
        }
    }
    
    fun getShortTitle(result: ResponseSearch.Result) : String{
        // Throws if the result has no word.
        val title = StringBuilder(result.word!!)
        // A null pronounce becomes the text "null", lands under an empty key and adds nothing to
        // the title.
        getPronounces(result.pronounce.toString()).forEach { p->
            if(p.key.isNotEmpty() && p.value.isNotEmpty())
                title.append(" [${p.key} ${p.value}]")
        }
        return "$title"
    }

    data class Grammar(
        @SerializedName("found")
        val found: Boolean,
        @SerializedName("key")
        val key: String?,
        @SerializedName("result")
        val result: List<Any>
    ){data class Result(
            @SerializedName("id")
            val wordId: Int,
            @SerializedName("level")
            val level: String?,
            @SerializedName("title")
            val title: String?,
            @SerializedName("contents")
            var contents: List<Any>,
            @SerializedName("key")
            val key: String?,
            @SerializedName("tag")
            val tags: List<String>?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("language")
            val language: String?,
            @SerializedName("related")
            val related: String?,
            @SerializedName("_id")
            val id: String?
        ){
            fun convertContentsToFormatList() : List<Any>{
                val formats = mutableListOf<Any>()
                contents.indices.forEach { i->
                    when{
                        // Consecutive strings are concatenated and any non-string item breaks the
                        // run, so ["a","b",x,"c"] becomes ["ab",x,"c"].
                        formats.isEmpty() || formats.last() !is String || contents[i] !is String -> formats.add(contents[i])
                        else -> formats[formats.size - 1] = "${formats.last()}${contents[i]}"
                    }
                }
                return formats
            }
        }
    }
}
