/*
 * Gson TypeToken subclass that captures the generic type List of CategoryNotebookEntry so the
 * element type survives erasure during JSON conversion.
 */
package com.belmevex.faztaa.data.data_sources.databases;

import com.belmevex.faztaa.data.models.CategoryNotebookEntry;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppDatabaseConverters$jsonToListCategoryNotebookEntryConverter$1 extends TypeToken<List<? extends CategoryNotebookEntry>> {
}
