/*
 * Captures the generic List<String> type at runtime for Gson deserialization.
 */
package com.belmevex.faztaa.presentation.viewmodels

import com.google.gson.reflect.TypeToken

class WordsStudyAlreadyMemorizedTypeToken : TypeToken<List<String>>()
