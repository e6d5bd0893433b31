/*
 * Runs one raw SQL query on the readable database and turns each row of the example table into an
 * Example. The rows are appended to a list that the caller supplies, and that same list is
 * returned. A SQLiteException is printed and swallowed, so the caller gets whatever rows were read
 * before it occurred.
 */
package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.belmevex.faztaa.domain.models.Example;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExampleCursorQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Example>>, Object> {

    public final ExampleRepository repository;
    public final String sql;
    public final List examples;

    public ExampleCursorQuery(ExampleRepository repository, String sql, List examples, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sql = sql;
        this.examples = examples;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ExampleCursorQuery(repository, sql, examples, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // A fresh copy is built for every call and run straight away with Unit, so this body has
        // no real suspension point.
        return ((ExampleCursorQuery) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        List list = examples;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown here before any
        // database work starts.
        ResultKt.throwOnFailure(obj);
        Cursor cursor = null;
        try {
            SQLiteDatabase database = repository.helper.getReadableDatabase();
            cursor = database.rawQuery(sql, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and the list comes back unchanged.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String string;
                String string2;
                String string5;
                // Column indexes are looked up again on every row. The id is read without a NULL
                // check, while e, m and p each fall back to an empty string.
                int columnIndex = cursor.getColumnIndex("id");
                int columnIndex2 = cursor.getColumnIndex("e");
                if (cursor.isNull(columnIndex2)) {
                    string = null;
                } else {
                    string = cursor.getString(columnIndex2);
                }
                if (string == null) {
                    string = "";
                }
                int columnIndex3 = cursor.getColumnIndex("m");
                if (cursor.isNull(columnIndex3)) {
                    string2 = null;
                } else {
                    string2 = cursor.getString(columnIndex3);
                }
                String str2 = string2;
                String str3 = str2 == null ? "" : str2;
                int columnIndex4 = cursor.getColumnIndex("p");
                if (cursor.isNull(columnIndex4)) {
                    string5 = null;
                } else {
                    string5 = cursor.getString(columnIndex4);
                }
                // Arguments are in the order id, e, m, p, so p becomes the fourth Example field.
                list.add(new Example(cursor.getInt(columnIndex), string, str3, string5 == null ? "" : string5));
                cursor.moveToNext();
            }
            // The cursor is closed here on the normal path; a SQLiteException thrown after
            // rawQuery closes it in the catch block instead.
            cursor.close();
        } catch (SQLiteException e) {
            // Only SQLiteException is caught here. Rows added before the error stay in the
            // returned list.
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
        }
        // This returns the caller's list rather than a copy, so the same list is filled in place.
        return list;
    }
}
