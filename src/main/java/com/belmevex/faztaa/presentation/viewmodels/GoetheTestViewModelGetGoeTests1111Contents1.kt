/*
 * A Gson TypeToken subclass keeping the List<HistoryGoetheTestContent> type for parsing JSON
 * arrays.
 */
package com.belmevex.faztaa.presentation.viewmodels

import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.google.gson.reflect.TypeToken

internal class GoetheTestViewModelGetGoeTests1111Contents1 : TypeToken<List<HistoryGoetheTestContent>>()
