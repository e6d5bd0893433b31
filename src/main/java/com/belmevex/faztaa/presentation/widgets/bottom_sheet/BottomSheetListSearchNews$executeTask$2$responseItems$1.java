/*
 * Gson type token that captures the generic type List<? extends ResponseNews>, so a JSON array can
 * be read into that list type.
 */
package com.belmevex.faztaa.presentation.widgets.bottom_sheet;

import com.belmevex.faztaa.data.models.ResponseNews;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BottomSheetListSearchNews$executeTask$2$responseItems$1 extends TypeToken<List<? extends ResponseNews>> {
}
