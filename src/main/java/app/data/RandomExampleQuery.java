/*
 * Picks up to three random rows from the example table whose m column matches the given words, one
 * by one or all together. The results are keyed by example text. Accents are removed from every
 * match argument, and the rows are read on whatever dispatcher the caller supplies. Any Exception
 * ends the read quietly with the entries gathered so far.
 */
package app.data;

import android.database.Cursor;

import com.belmevex.faztaa.domain.models.Example;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.callbacks2.CommonUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RandomExampleQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, Example>>, Object> {

    public final WordRepository store;
    public final List words;

    public RandomExampleQuery(List words, WordRepository store, Continuation continuation) {
        super(2, continuation);
        this.words = words;
        this.store = store;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RandomExampleQuery(words, store, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((RandomExampleQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Cursor cursor;

        List list = words;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        LinkedHashMap examples = new LinkedHashMap();
        Cursor cursor2 = null;

        try {
            int index = 0;
            ArrayList parts = new ArrayList(ep.p_2.r((Iterable) list, 10));
            ArrayList<String> matchArgs = new ArrayList<String>();
            for (Object word : (Iterable) list) {
                int pos = index + 1;
                // index can only be negative after the counter wraps past Integer.MAX_VALUE; this
                // branch then aborts by throwing.
                if (index < 0) {
                    re.c0_2.q();
                    throw null;
                }
                String str = (String) word;
                String criterion;
                // Only the last word gets a clause without a trailing OR. For words [a, b], parts
                // becomes ["m MATCH ? OR", "m MATCH ?"].
                if (index == re.c0_2.g(list)) {
                    criterion = "m MATCH ?";
                } else {
                    criterion = "m MATCH ? OR";
                }
                parts.add(criterion);
                matchArgs.add(CommonUtilsKt.removeAccents(str));
                index = pos;
            }

            String joinedWords = ep.s_2.P((Iterable) list, " ", null, null, null, 62);
            String joinedMatches = ep.s_2.P((Iterable) parts, " ", null, null, null, 62);
            // The leading m MATCH ? takes the combined string, so the query has one more
            // placeholder than there are words. For [a, b] that means three placeholders, filled
            // by bindArgs of length 3.
            String query = "SELECT * from example where m MATCH ? OR " + joinedMatches + " order by random() limit 3";
            String[] bindArgs = new String[matchArgs.size() + 1];
            // Slot 0 is for the leading placeholder, and slots 1 to n follow the word order used
            // to build parts.
            bindArgs[0] = CommonUtilsKt.removeAccents(joinedWords);
            for (int i = 0; i < matchArgs.size(); i++) {
                bindArgs[i + 1] = matchArgs.get(i);
            }

            cursor = store.getDatabase().rawQuery(query, bindArgs);
            if (cursor != null) {
                cursor2 = cursor;
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Starts with id -1, and the fields are then overwritten from the current row.
                    Example example = new Example(-1, null, null, null, 14, null);

                    // getColumnIndexOrThrow throws if a column is missing. The Exception handler
                    // below catches that and returns the entries gathered so far.
                    int idColumn = cursor.getColumnIndexOrThrow("id");
                    Integer exampleId = cursor.isNull(idColumn) ? null : cursor.getInt(idColumn);
                    example.setId(exampleId != null ? exampleId.intValue() : -1);

                    int eColumn = cursor.getColumnIndexOrThrow("e");
                    example.setExample(cursor.isNull(eColumn) ? null : cursor.getString(eColumn));

                    int mColumn = cursor.getColumnIndexOrThrow("m");
                    example.setMean(cursor.isNull(mColumn) ? null : cursor.getString(mColumn));

                    int pColumn = cursor.getColumnIndexOrThrow("p");
                    example.setP(cursor.isNull(pColumn) ? null : cursor.getString(pColumn));

                    // Rows whose e column is NULL are dropped. Rows with the same text keep the
                    // later row's values at the first row's position, and because of LIMIT 3 the
                    // map holds at most three entries.
                    String key = example.getExample();
                    if (key != null) {
                        examples.put(key, example);
                    }
                    cursor.moveToNext();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            if (cursor2 != null) {
                cursor2.close();
            }
        } catch (Throwable th) {
            if (cursor2 != null) {
                cursor2.close();
            }
            throw th;
        }

        return examples;
    }
}
