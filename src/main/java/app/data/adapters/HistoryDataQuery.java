/*
 * Runs a prepared history_data SELECT and rebuilds BaseHistoryData values from the cursor. Kind 0
 * returns an ArrayList with one item per row; any other kind returns only the first row, or null
 * when there is none. Both kinds turn the stored type string back into a CategoryType through the
 * dao's JsonConverter and fail the whole read with IllegalStateException when that conversion
 * gives null. The cursor is closed and statement.h() called in finally in every case, including
 * that failure.
 */
package app.data.adapters;

import android.database.Cursor;

import com.belmevex.faztaa.data.models.BaseHistoryData;
import com.belmevex.faztaa.data.models.CategoryType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import m6.d0_2;
import app.auth3.jb_2;
import app.core.i9_2;

public final class HistoryDataQuery
implements Callable {
    public final int kind;
    public final HistoryDataDao dao;
    public final d0_2 statement;

    public HistoryDataQuery(HistoryDataDao historyDataDao, d0_2 query, int kind) {
        this.kind = kind;
        this.dao = historyDataDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = i9_2.z(this.dao.database, this.statement, false);
                try {
                    // Each column index is obtained once by name through jb_2.q and reused for
                    // every row.
                    int idIndex = jb_2.q(cursor, "id");
                    int dataIdIndex = jb_2.q(cursor, "dataId");
                    int wordIndex = jb_2.q(cursor, "word");
                    int meanIndex = jb_2.q(cursor, "mean");
                    int additionDataIndex = jb_2.q(cursor, "additionData");
                    int dateIndex = jb_2.q(cursor, "date");
                    int typeIndex = jb_2.q(cursor, "type");
                    // Sized from getCount(); an empty result yields an empty list, never null.
                    ArrayList<BaseHistoryData> arrayList = new ArrayList<BaseHistoryData>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so a SQL NULL reaches
                        // BaseHistoryData as a Java null.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer dataId = cursor.isNull(dataIdIndex) ? null : Integer.valueOf(cursor.getInt(dataIdIndex));
                        String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                        String mean = cursor.isNull(meanIndex) ? null : cursor.getString(meanIndex);
                        String additionData = cursor.isNull(additionDataIndex) ? null : cursor.getString(additionDataIndex);
                        // date has no isNull check and is read as a primitive long.
                        long date = cursor.getLong(dateIndex);
                        String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // The type column is the only one that must produce a value: a null column
                        // is passed on to fromJsonCategoryType, and a null result stops the loop
                        // with the exception below, discarding rows already read.
                        CategoryType categoryType = this.dao.converter.fromJsonCategoryType(typeValue);
                        if (categoryType == null) {
                            throw new IllegalStateException("Expected non-null com.belmevex.faztaa.data.models.CategoryType, but it was null.");
                        }
                        arrayList.add(new BaseHistoryData(id, dataId, word, mean, additionData, date, categoryType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.h();
                }
            }
            default: {
                Cursor cursor = i9_2.z(this.dao.database, this.statement, false);
                try {
                    int idIndex = jb_2.q(cursor, "id");
                    int dataIdIndex = jb_2.q(cursor, "dataId");
                    int wordIndex = jb_2.q(cursor, "word");
                    int meanIndex = jb_2.q(cursor, "mean");
                    int additionDataIndex = jb_2.q(cursor, "additionData");
                    int dateIndex = jb_2.q(cursor, "date");
                    int typeIndex = jb_2.q(cursor, "type");
                    // When moveToFirst is false there is no matching row and the method returns
                    // null; any rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        Integer dataId = cursor.isNull(dataIdIndex) ? null : Integer.valueOf(cursor.getInt(dataIdIndex));
                        String word = cursor.isNull(wordIndex) ? null : cursor.getString(wordIndex);
                        String mean = cursor.isNull(meanIndex) ? null : cursor.getString(meanIndex);
                        String additionData = cursor.isNull(additionDataIndex) ? null : cursor.getString(additionDataIndex);
                        long date = cursor.getLong(dateIndex);
                        String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        CategoryType categoryType = this.dao.converter.fromJsonCategoryType(typeValue);
                        // Same rule as kind 0: a row whose type converts to null raises
                        // IllegalStateException instead of returning a partial value.
                        if (categoryType == null) throw new IllegalStateException("Expected non-null com.belmevex.faztaa.data.models.CategoryType, but it was null.");
                        return new BaseHistoryData(id, dataId, word, mean, additionData, date, categoryType);
                    }
                    return null;
                } finally {
                    // The cursor is closed before h() is called, and both run whether a row was
                    // returned, null was returned or an exception was thrown.
                    cursor.close();
                    this.statement.h();
                }
            }
        }
    }
}
