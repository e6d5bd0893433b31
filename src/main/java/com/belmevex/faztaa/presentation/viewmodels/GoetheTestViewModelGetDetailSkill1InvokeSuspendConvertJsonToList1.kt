/*
 * Holds List<HistoryGoetheTestContent> as a Gson TypeToken, letting Gson deserialize JSON arrays
 * into that generic list.
 */
package com.belmevex.faztaa.presentation.viewmodels

import com.belmevex.faztaa.data.models.HistoryGoetheTestContent
import com.google.gson.reflect.TypeToken

internal class GoetheTestViewModelGetDetailSkill1InvokeSuspendConvertJsonToList1 : TypeToken<List<HistoryGoetheTestContent>>()
