package com.belmevex.faztaa.data.models

import com.belmevex.faztaa.domain.models.PracticalExample

/**
 * Get translation for the desired target language.
 * If that translation is empty, return the translation for the fallback language.
 * */
fun ResponsePracticalExample.toPracticalExample(language: String, fallbackLanguage: String = "vi"): PracticalExample{
    // Unknown target languages read the English translation.
    val translation  = when(language){
        "vi" -> this.mean.vi ?: ""
        "en" -> this.mean.en ?: ""
        "de" -> this.mean.de ?: ""
        else -> this.mean.en ?: ""
    }
    // Resolved up front and used only when the target translation is empty or null; example:
    // language "de" with empty de and fallback "vi" yields the Vietnamese text.
    val fallbackTranslation = when(fallbackLanguage){
        "vi" -> this.mean.vi ?: ""
        "en" -> this.mean.en ?: ""
        "de" -> this.mean.de ?: ""
        else -> this.mean.en ?: ""
    }
    return PracticalExample(
        form = this.example,
        mean = if (translation.isEmpty()) fallbackTranslation else translation,
        language = language,
        pronounce = this.pronounce,
        _id = this._id,
        id = this.id
    )
}
