/*
 * A Gson TypeToken for List<HistoryGoetheTestContent>, so a JSON array parses into that typed
 * list.
 */
package com.belmevex.faztaa.presentation.viewmodels

import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.google.gson.reflect.TypeToken

internal class GoetheTestViewModelGetDetailSkill1Contents1 : TypeToken<List<HistoryGoetheTestContent>>()
