/*
 * Holds one news item built from a network response by the companion factory. The factory fills a
 * missing title, source and key with empty strings and makes the image path absolute. getTitleText
 * strips markup from the title for display.
 */
package com.belmevex.faztaa.domain.models

import com.belmevex.faztaa.data.models.ResponseNews
import java.util.regex.Pattern

data class News (
    val id: String? = null,
    val title: String = "",
    val source: String = "",
    val key: String = "",
    val video: String? = null,
    val image: String? = null,
    val body: String? = null,
    val date: String? = null,
    val audio: String? = null,
    val link: String? = null
) {
    // Removes ruby annotations first, then any remaining HTML tags
    fun getTitleText(): String {
        val pattern = Pattern.compile("<rt.*?>.*?</rt.*?>")
        val matcher = pattern.matcher(title)
        val result2 = matcher.replaceAll("")
        // This runs after the ruby pass: on "<ruby>A<rt>a</rt></ruby>" the first pass leaves
        // "<ruby>A</ruby>" and this one leaves "A"; in the reverse order the reading would survive
        // as "Aa".
        val pattern2 = Pattern.compile("<.+?>")
        val matcher2 = pattern2.matcher(result2)
        val result3 = matcher2.replaceAll("")
        return result3
    }

    companion object {
        private fun convertImage(urlImg: String?): String {
            // Null yields an empty string, so image is never null on a converted item; a relative
            // path such as "img/1.jpg" gets the storage base URL prepended.
            if (urlImg == null) return ""
            if (urlImg.startsWith("http") || urlImg.startsWith("https")) return urlImg else return "https://news-api.example/storage/$urlImg"
        }

        fun fromResponseNews(responseNews: ResponseNews) = News(
            id = responseNews.id,
            title = responseNews.value?.title ?: "",
            source = responseNews.value?.source ?: "",
            key = responseNews.key ?: "",
            video = responseNews.value?.video,
            image = convertImage(responseNews.value?.image),
            body = responseNews.value?.body,
            date = responseNews.value?.date,
            audio = responseNews.value?.audio,
            link = responseNews.value?.link
        )
    }
}
