/*
 * Coroutine body with two parameters. invoke builds a fresh instance bound to the given
 * continuation and runs it with Unit. It finishes without suspending.
 */
package app.history;

import android.database.sqlite.SQLiteDatabase;

import aq.x_2;

import com.belmevex.faztaa.domain.models.PostData;

import dp.n_2;

import jp.h_2;

import app.auth3.r7_2;

import qp.e_2;

// Coroutine body that records a blocked author in memory and in the user_block table.
public final class BlockAuthorAction extends h_2 implements e_2 {
    public final PostData.Author author;
    public final UserBlockStore store;

    public BlockAuthorAction(PostData.Author author, UserBlockStore store, hp.e_2 continuation) {
        super(2, continuation);
        this.author = author;
        this.store = store;
    }

    @Override
    public final hp.e_2 create(Object obj, hp.e_2 continuation) {
        return new BlockAuthorAction(this.author, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockAuthorAction) create((x_2) obj, (hp.e_2) obj2)).invokeSuspend(n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ip.a_2 suspended = ip.a_2.COROUTINE_SUSPENDED;
        r7_2.d(obj);
        int id = this.author.getId();
        UserBlockStore userBlockStore = this.store;
        // Only the in-memory list is checked. An id already in it inserts nothing, and any id
        // missing from it is inserted whether or not the table already has a row for it.
        if (!userBlockStore.blockedIds.contains(new Integer(id))) {
            userBlockStore.blockedIds.add(new Integer(id));
            PostData.Author author = this.author;
            HistoryDatabaseHelper historyDatabaseHelper = userBlockStore.database;
            SQLiteDatabase currentDb = historyDatabaseHelper.writeDb;
            // The helper's cached write handle is reopened when it is missing or closed, and stays
            // stored for later calls.
            if (currentDb == null || !currentDb.isOpen()) {
                historyDatabaseHelper.writeDb = historyDatabaseHelper.getWritableDatabase();
            }
            SQLiteDatabase db = historyDatabaseHelper.writeDb;
            xo.c_2.d(db);
            // The row's columns come from the author's toContentValues.
            db.insert("user_block", null, author.toContentValues());
        }
        return n_2.a;
    }
}
