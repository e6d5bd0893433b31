/*
 * Gson type token holding the generic type list of String, for reading a JSON array.
 */
package com.belmevex.faztaa.presentation.screens.goethe_test;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoingGoetheTestScreenKt$BuildQuestionType102$lambda$84$lambda$83$lambda$80$$inlined$convertJsonToList$1 extends TypeToken<List<? extends String>> {
}
