/*
 * Gson type token holding the generic type list of CommentData.ParentComment, so a JSON array can
 * be read into that list.
 */
package com.belmevex.faztaa.domain.repositories;

import com.belmevex.faztaa.data.models.CommentData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ForumClient$Companion$getCommentOfArticle$1$onResponse$1$dataResponse$1 extends TypeToken<List<? extends CommentData.ParentComment>> {
}
