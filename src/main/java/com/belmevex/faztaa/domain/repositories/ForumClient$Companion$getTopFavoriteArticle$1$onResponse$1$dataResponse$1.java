/*
 * Gson type token holding the generic type list of PostData.Post, for reading a JSON array.
 */
package com.belmevex.faztaa.domain.repositories;

import com.belmevex.faztaa.domain.models.PostData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ForumClient$Companion$getTopFavoriteArticle$1$onResponse$1$dataResponse$1 extends TypeToken<List<? extends PostData.Post>> {
}
