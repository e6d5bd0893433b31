/*
 * Holds a voice entry whose toString shows its name, or empty text.
 */
package com.belmevex.faztaa.domain.models

class VoiceItem(var name: String?, var talkId: Int, var srcImg: Int, val isPremium: Boolean = false) {

    override fun toString(): String {
        return name ?: ""
    }
}
