/*
 * Declares a Gson TypeToken subclass fixed to List<Object>, so JSON can be read back as a generic
 * list at runtime.
 */
package com.belmevex.faztaa.app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ExtensionsKt$convertJsonToList$1 extends TypeToken<List<Object>> {
}
