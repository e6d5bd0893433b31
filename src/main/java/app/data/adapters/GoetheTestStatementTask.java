/*
 * Runs a keyed task whose owner type depends on kind. Kind 0 treats the owner as a GoetheTestDao,
 * runs deleteByUserStatement with key as user_id and returns the Integer from s(). Kind 1 treats
 * the owner as a NotebookDatabaseAdapters, runs its entryDeletionAdapter with key at position 1
 * and returns dp.n_2.a. Any other kind hands key to replay on a go.l_2 owner. An owner that does
 * not match its kind fails with ClassCastException.
 */
package app.data.adapters;

import java.util.concurrent.Callable;

import m6.z_2;

public final class GoetheTestStatementTask
implements Callable {
    public final int kind;
    public final Object owner;
    public final int key;

    public GoetheTestStatementTask(Object object, int key, int kind) {
        this.kind = kind;
        this.owner = object;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                GoetheTestDao goetheTestDao = (GoetheTestDao) this.owner;
                m.d_2 deleteStatement = goetheTestDao.deleteByUserStatement;
                q6.i_2 statement = deleteStatement.c();
                // key fills the only placeholder, user_id, of the kind 1 DeleteGoetheTestStatement
                // text.
                statement.J(1, this.key);
                z_2 database = goetheTestDao.database;
                database.c();
                Integer count;
                try {
                    count = statement.s();
                    ((GoetheTestDao) this.owner).database.p();
                } finally {
                    database.k();
                    deleteStatement.l(statement);
                }
                return count;
            }
            case 1: {
                NotebookDatabaseAdapters notebookDatabaseAdapters = (NotebookDatabaseAdapters) this.owner;
                m.d_2 deleteStatement = notebookDatabaseAdapters.entryDeletionAdapter;
                q6.i_2 statement = deleteStatement.c();
                statement.J(1, this.key);
                z_2 database = notebookDatabaseAdapters.database;
                database.c();
                try {
                    statement.s();
                    ((NotebookDatabaseAdapters) this.owner).database.p();
                } finally {
                    // k() and the return of the statement through l() run in finally, so the
                    // statement is handed back even when s() throws.
                    database.k();
                    deleteStatement.l(statement);
                }
                return dp.n_2.a;
            }
            default: {
                return ((go.l_2) this.owner).replay(this.key);
            }
        }
    }
}
