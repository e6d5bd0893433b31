/*
 * Builds example-table queries and runs them off the caller's thread through withContext on
 * Dispatchers.c. loadExamples runs a given SQL string with ExampleCursorQuery. searchExamples
 * builds two full-text queries and gives both to TwoStageFetch.
 */
package app.data;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Locale;

import helpers.LayoutHelpers;
import app.ui.callbacks2.CommonUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ExampleRepository {

    public final SQLiteOpenHelper helper;
    /**
     * Row offset for the LIMIT clause in searchExamples. No code shown here changes it, so it
     * stays 0 unless callers set it.
     */
    public int offset;

    public ExampleRepository(SQLiteOpenHelper sqliteOpenHelper) {
        Intrinsics.checkNotNullParameter(sqliteOpenHelper, "sqliteOpenHelper");
        this.helper = sqliteOpenHelper;
    }

    /**
     * The query argument is executed as complete SQL, not as a search term, and a new empty list
     * is used for each call.
     */
    public static final Object loadExamples(ExampleRepository repository, String query, Continuation continuation) {
        ArrayList examples = new ArrayList();
        return BuildersKt.withContext(Dispatchers.c, new ExampleCursorQuery(repository, query, examples, (Continuation) null), continuation);
    }

    // Builds two full-text queries (lower-cased input and normalized input), paged six rows from the offset.
    public static Object searchExamples(ExampleRepository repository, String query, Continuation continuation) {
        // For example, an offset of 12 gives LIMIT 12, 6, which selects rows 13 to 18 of the
        // ordered result.
        int LIMIT = repository.offset;

        String word = query.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(word, "toLowerCase(...)");
        // The asterisk is added before escaping, so it lands inside the quoted literal. For
        // example, Cat becomes 'cat*', a prefix match.
        String q = DatabaseUtils.sqlEscapeString(word + "*");
        // The second term passes the raw query through cleanText and removeAccents, with no
        // lower-casing here.
        String term = CommonUtilsKt.removeAccents(CommonUtilsKt.cleanText(query));
        String multi_segmentation = DatabaseUtils.sqlEscapeString(term + "*");
        String FTS = "SELECT * FROM example WHERE e MATCH " + q + " OR m MATCH " + q + " ORDER BY LENGTH(e) ASC LIMIT " + LIMIT + ", " + 6;
        String FTS_remove_space = "SELECT * FROM example WHERE e MATCH " + multi_segmentation + " OR m MATCH " + multi_segmentation + " ORDER BY LENGTH(e) ASC LIMIT " + LIMIT + ", " + 6;

        return BuildersKt.withContext(Dispatchers.c, new TwoStageFetch(repository, FTS, FTS_remove_space, null), continuation);
    }
}
