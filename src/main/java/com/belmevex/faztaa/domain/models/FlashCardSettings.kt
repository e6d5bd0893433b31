/*
 * Holds flashcard display settings, one key per property on each side of the card.
 */
package com.belmevex.faztaa.domain.models

import lj.SerializedName

/**
 * By default vocabulary shows on both sides, pronunciation and meaning only on the back, cards
 * stay in order, and displayMode is unset (null).
 */
data class FlashCardSettings(
    @SerializedName("is_show_vocabulary_back") val isShowVocabBack: Boolean = true,
    @SerializedName("is_show_vocabulary_front") val isShowVocabFront: Boolean = true,
    @SerializedName("is_show_pronounce_back") val isShowPronounceBack: Boolean = true,
    @SerializedName("is_show_pronounce_front") val isShowPronounceFront: Boolean = false,
    @SerializedName("is_show_mean_back") val isShowMeanBack: Boolean = true,
    @SerializedName("is_show_mean_front") val isShowMeanFront: Boolean = false,
    @SerializedName("is_random") val isRandom: Boolean = false,
    @SerializedName("display_mode") val displayMode: Int? = null
)
