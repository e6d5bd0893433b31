/*
 * Gson type token holding the generic type list of ResponseSearch.Result.ContentSnym, for reading
 * a JSON array into it.
 */
package com.belmevex.faztaa.presentation.screens.dictionary;

import com.belmevex.faztaa.data.models.ResponseSearch;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DictionaryVocabularyScreenKt$BuildTabSynonymWidget$1$typeTokenContentSnym$1$1 extends TypeToken<List<? extends ResponseSearch.Result.ContentSnym>> {
}
