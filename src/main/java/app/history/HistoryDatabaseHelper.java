/*
 * SQLiteOpenHelper for the version-1 history2.db database, which holds the user_block table. It
 * owns the UserBlockStore, the coroutine scope that store uses for writes, and the read and write
 * handles that the store opens on demand.
 */
package app.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import aq.g0_2;

import java.util.Locale;

import app.core.p8_2;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    public final UserBlockStore blockStore;
    public final fq.d_2 scope = p8_2.a(g0_2.c);
    public SQLiteDatabase readDb;
    public SQLiteDatabase writeDb;

    public HistoryDatabaseHelper(Context context) {
        super(context, "history2.db", null, 1);
        String prefsName = "APP".toLowerCase(Locale.ROOT);
        xo.c_2.f(prefsName, "toLowerCase(...)");
        context.getSharedPreferences(prefsName, 0);
        this.blockStore = new UserBlockStore(this);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        if (db == null) {
            return;
        }
        this.blockStore.getClass();
        // Each row stores an integer id and a text data column.
        db.execSQL("create table if not exists user_block(id integer, data text)");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (db != null) {
            this.blockStore.getClass();
            // Moving to an older version discards all blocked-author rows and recreates an empty
            // table.
            db.execSQL("drop table if exists user_block");
            onCreate(db);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        if (Build.VERSION.SDK_INT >= 28 && db != null) {
            // On API 28 and newer, write-ahead logging is turned off before the framework's own
            // open handling runs.
            db.disableWriteAheadLogging();
        }
        super.onOpen(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Steps through each version upgrade; no step changes the schema.
        int upperBound = newVersion + 1;
        // Example: going from 1 to 3, the loop visits versions 2 and 3.
        for (int version = oldVersion + 1; version < upperBound; version++) {
        }
    }
}
