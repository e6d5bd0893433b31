/*
 * Keeps the ids of blocked authors both in a list and in the user_block table of
 * HistoryDatabaseHelper. block runs BlockAuthorAction through the helper's scope. loadBlockedIds
 * merges the table into the same list and returns that list.
 */
package app.history;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.belmevex.faztaa.domain.models.PostData;

import java.util.ArrayList;

import app.auth3.s7_2;

public final class UserBlockStore {
    public final ArrayList blockedIds;
    public final HistoryDatabaseHelper database;
    /**
     * Set only after a full read of the table.
     */
    private boolean loaded;

    public UserBlockStore(HistoryDatabaseHelper historyDatabaseHelper) {
        xo.c_2.g(historyDatabaseHelper, "historyDatabase");
        this.database = historyDatabaseHelper;
        this.blockedIds = new ArrayList();
    }

    public final void block(PostData.Author author) {
        xo.c_2.g(author, "author");
        s7_2.i(this.database.scope, null, 0,
                new BlockAuthorAction(author, this, null), 3);

    }

    // Reads the table until it has been read once.
    public final ArrayList loadBlockedIds() {
        HistoryDatabaseHelper historyDatabaseHelper = this.database;
        SQLiteDatabase currentDb = historyDatabaseHelper.readDb;
        if (currentDb == null || !currentDb.isOpen()) {
            historyDatabaseHelper.readDb = historyDatabaseHelper.getReadableDatabase();
        }
        SQLiteDatabase db = historyDatabaseHelper.readDb;
        xo.c_2.d(db);
        ArrayList ids = this.blockedIds;
        // Ids already in memory, for example after block, are not added a second time.
        if (!this.loaded) {
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("select * from user_block", null);
                if (cursor.moveToFirst()) {
                    while (true) {
                        Integer columnIndex = Integer.valueOf(cursor.getColumnIndex("id"));
                        // If the result has no id column the index is -1, and such rows add
                        // nothing.
                        if (columnIndex.intValue() < 0) {
                            columnIndex = null;
                        }
                        if (columnIndex != null) {
                            Integer id = Integer.valueOf(cursor.getInt(columnIndex.intValue()));
                            if (!ids.contains(id)) {
                                ids.add(id);
                            }
                        }
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    }
                }
                this.loaded = true;
            } catch (SQLiteException | IllegalStateException e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // The field itself is returned, so later blocks and changes by the caller show up in it.
        return ids;
    }
}
