/*
 * Captures the generic List<SimpleWord> type at runtime so Gson can deserialize word lists.
 */
package com.belmevex.faztaa.presentation.viewmodels

import com.belmevex.faztaa.domain.models.SimpleWord
import com.google.gson.reflect.TypeToken

class ListWordTypeToken : TypeToken<List<SimpleWord>>()
