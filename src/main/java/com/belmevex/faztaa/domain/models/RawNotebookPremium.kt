/*
 * Turns premium notebook JSON into display models, choosing Vietnamese or English text from the
 * language code. Construction parses contents into category entries and overwrites
 * categoriesNotebook with them. The companion's suspend function reads one category's word file on
 * the IO dispatcher and maps its entries to SimpleWord. Both paths return an empty list instead of
 * throwing when the file is missing or the JSON cannot be parsed.
 */
package com.belmevex.faztaa.domain.models

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.readStreamAsString

data class RawNotebookPremium(
    val language: String,
    var contents: String,
    var categoriesNotebook: List<CategoryNotebook> = emptyList()
) {
    init {
        // Categories are always rebuilt from the JSON in contents
        categoriesNotebook = try {
            // A JsonParseException becomes null here, and the elvis below turns null into an empty
            // list.
            val data: List<RawCategoryNotebookPremium>? = try {
                Gson().fromJson(contents, object : TypeToken<List<RawCategoryNotebookPremium>>() {}.type)
            } catch (e: JsonParseException) {
                null
            }

            data?.map {
                // Only the exact code "vi" selects the Vietnamese name; any other language, such
                // as "en", gets nameEn.
                CategoryNotebook(
                    name = if (language == "vi") it.nameVi else it.nameEn,
                    description = "P",
                    phonetic = it.phonetic,
                    language = language
                )
            } ?: emptyList()
        } catch (e: Exception) {
            // Catches any other failure while mapping, so constructing the object never throws.
            emptyList()
        }
    }

    /**
     * Short keys "w", "p", "m" and "m_en" match the word file's JSON fields.
     */
    data class InternalWord(
        @SerializedName("w") val word: String = "",
        @SerializedName("p") val phonetic: String = "",
        @SerializedName("m") val mean: String = "",
        @SerializedName("m_en") val meanEn: String = ""
    )

    data class RawCategoryNotebookPremium(
        @SerializedName("n_en") val nameEn: String,
        @SerializedName("n_vi") val nameVi: String,
        @SerializedName("p") val phonetic: String
    )

    companion object {
        suspend fun getListWordByNameCategory(
            language: String,
            pathParentDir: String,
            nameCategory: String
        ): List<SimpleWord> = withContext(Dispatchers.IO) {
            try {
                // The path is the parent directory, the platform separator, then the category
                // name; a missing file skips reading entirely.
                if (File(pathParentDir + File.separator + nameCategory).exists()) {
                    File(pathParentDir + File.separator + nameCategory).inputStream().readStreamAsString()
                        .let {
                            val listWord: List<InternalWord>? = try {
                                Gson().fromJson(
                                    it,
                                    object : TypeToken<List<InternalWord>>() {}.type
                                )
                            } catch (e: JsonParseException) {
                                null
                            }

                            listWord
                        }?.map {
                            SimpleWord(
                                word = it.word
                                , mean = if (language == "vi") it.mean else it.meanEn
                                , phonetic = it.phonetic,
                                language = language
                            )
                        } ?: emptyList()
                } else {
                    emptyList()
                }
            } catch (e: Exception) {
                // Read failures, such as an unreadable file, also yield an empty list.
                emptyList()
            }
        }
    }
}
