/*
 * Builds a Word from the row the given cursor already points at; it neither moves nor closes that
 * cursor. Each id listed in the row's topic column is looked up with its own query through
 * store.getDatabase(), and every hit becomes a Topic. store.wordTable decides whether the snym
 * column is read and whether the word is flagged as original language.
 */
package app.data;

import android.database.Cursor;

import com.belmevex.faztaa.domain.models.Topic;
import com.belmevex.faztaa.domain.models.Word;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WordCursorMapper extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Word>, Object> {

    public final Cursor cursor;
    public final String languageCode;
    public final WordRepository store;

    public WordCursorMapper(Cursor cursor, WordRepository store, String languageCode, Continuation continuation) {
        super(2, continuation);
        this.cursor = cursor;
        this.languageCode = languageCode;
        this.store = store;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new WordCursorMapper(cursor, store, languageCode, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((WordCursorMapper) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        String JSONdefinit;
        String string4;
        String string5;
        String string6;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Cursor cursor2 = cursor;

        int columnIndex = cursor2.getColumnIndex("id");
        // id and word are read without NULL checks. A NULL word fails at checkNotNull before the
        // Word is built.
        int id = cursor2.getInt(columnIndex);

        int columnIndex2 = cursor2.getColumnIndex("word");
        String word = cursor2.getString(columnIndex2);

        int keywordColumnIndex = cursor2.getColumnIndex("keyword");
        if (cursor2.isNull(keywordColumnIndex)) {
            JSONdefinit = null;
        } else {
            JSONdefinit = cursor2.getString(keywordColumnIndex);
        }

        // Only keyword falls back to an empty string. pronounce, grammar, content, word_family and
        // conjugation stay null when their column is NULL.
        if (JSONdefinit == null) {
            JSONdefinit = "";
        }
        String keyword = JSONdefinit;

        int pronounceColumnIndex = cursor2.getColumnIndex("pronounce");
        if (cursor2.isNull(pronounceColumnIndex)) {
            string4 = null;
        } else {
            string4 = cursor2.getString(pronounceColumnIndex);
        }
        String pronounce = string4;

        int grammarColumnIndex = cursor2.getColumnIndex("word_grammar");
        if (cursor2.isNull(grammarColumnIndex)) {
            string5 = null;
        } else {
            string5 = cursor2.getString(grammarColumnIndex);
        }
        String grammar = string5;

        String snym = null;
        // snym is read only when languageCode equals store.wordTable. In every other case it stays
        // null, and the column does not need to exist.
        if (Intrinsics.areEqual(languageCode, store.wordTable)) {
            int snymColumnIndex = cursor2.getColumnIndex("snym");
            if (!cursor2.isNull(snymColumnIndex)) {
                snym = cursor2.getString(snymColumnIndex);
            }
        }

        int contentColumnIndex = cursor2.getColumnIndex("content");
        if (cursor2.isNull(contentColumnIndex)) {
            string6 = null;
        } else {
            string6 = cursor2.getString(contentColumnIndex);
        }
        String content = string6;

        int wordFamilyColumnIndex = cursor2.getColumnIndex("word_family");
        if (cursor2.isNull(wordFamilyColumnIndex)) {
            // JSONdefinit is reused as scratch storage for the word_family, conjugation and topic
            // columns in turn. Each read assigns it on both branches, so no earlier value carries
            // over.
            JSONdefinit = null;
        } else {
            JSONdefinit = cursor2.getString(wordFamilyColumnIndex);
        }
        String wordFamily = JSONdefinit;

        int conjugationColumnIndex = cursor2.getColumnIndex("conjugation");
        if (cursor2.isNull(conjugationColumnIndex)) {
            JSONdefinit = null;
        } else {
            JSONdefinit = cursor2.getString(conjugationColumnIndex);
        }
        String conjugation = JSONdefinit;

        int topicColumnIndex = cursor2.getColumnIndex("topic");
        if (cursor2.isNull(topicColumnIndex)) {
            JSONdefinit = null;
        } else {
            JSONdefinit = cursor2.getString(topicColumnIndex);
        }

        ArrayList topics = new ArrayList();
        // A NULL or empty topic column leaves topics empty and runs no topic queries.
        if (JSONdefinit != null) {
            Cursor topicCursor = null;
            try {
                if (JSONdefinit.length() > 0) {
                    // The list from yp.l_2.M, with a comma separator, is cast to List<String>. A
                    // token for which yp.j_2.e gives null is skipped.
                    for (String token : (List<String>) yp.l_2.M(JSONdefinit, new String[]{","}, 0, 6)) {
                        Integer topicId = yp.j_2.e(yp.l_2.W(token).toString());
                        if (topicId != null) {
                            int query = topicId;
                            // The id is an Integer, so only its digits reach the SQL. For example,
                            // id 7 gives SELECT * FROM topic WHERE id=7 LIMIT 1.
                            String query2 = "SELECT * FROM topic WHERE id=" + topicId + " LIMIT 1";
                            // The previous topic cursor is closed before a new one opens, so at
                            // most one is open at a time. The last one is closed after the loop.
                            if (topicCursor != null) {
                                topicCursor.close();
                            }
                            topicCursor = store.getDatabase().rawQuery(query2, null);
                            // An id with no matching topic row is skipped without error.
                            if (topicCursor != null && topicCursor.moveToFirst()) {
                                // The Topic starts with "", "", 0, and those defaults stay for any
                                // NULL name, path or total.
                                Topic topic = new Topic(query, "", "", 0);
                                int nameIndex = topicCursor.getColumnIndexOrThrow("name");
                                int pathIndex = topicCursor.getColumnIndexOrThrow("path");
                                int totalIndex = topicCursor.getColumnIndexOrThrow("total");
                                String name = null;
                                if (!topicCursor.isNull(nameIndex)) {
                                    name = topicCursor.getString(nameIndex);
                                }
                                if (name != null) {
                                    topic.setName(name);
                                }
                                String path = null;
                                if (!topicCursor.isNull(pathIndex)) {
                                    path = topicCursor.getString(pathIndex);
                                }
                                if (path != null) {
                                    topic.setPath(path);
                                }
                                Integer total = null;
                                if (!topicCursor.isNull(totalIndex)) {
                                    total = Integer.valueOf(topicCursor.getInt(totalIndex));
                                }
                                if (total != null) {
                                    topic.setTotal(total);
                                }
                                topics.add(topic);
                            }
                        }
                    }
                }
                if (topicCursor != null) {
                    topicCursor.close();
                }
            } catch (Exception e) {
                if (topicCursor != null) {
                    topicCursor.close();
                }
            } catch (Throwable th) {
                if (topicCursor != null) {
                    topicCursor.close();
                }
                throw th;
            }
        }

        boolean isOriginalLanguage = Intrinsics.areEqual(languageCode, store.wordTable);
        // The list is copied into an immutable list, so later changes to topics would not reach
        // the Word.
        List immutableTopics = Util.toImmutableList(topics);

        Intrinsics.checkNotNull(word);
        // The 4096 and the final null are passed as they stand. The nulls in the fifth, sixth and
        // thirteenth positions leave those Word fields unset.
        return new Word(id, word, keyword, pronounce, null, null, snym, content, isOriginalLanguage, wordFamily, conjugation, immutableTopics, null, grammar, 4096, null);
    }
}
