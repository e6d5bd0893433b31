/*
 * Gson type token that captures the generic type List<? extends String> for deserialization.
 */
package com.belmevex.faztaa.presentation.widgets.bottom_sheet;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BottomSheetNews$handleWord$1$wordKinds$1 extends TypeToken<List<? extends String>> {
}
