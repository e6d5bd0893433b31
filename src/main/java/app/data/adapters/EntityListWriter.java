/*
 * Applies one batch of entities to the NotebookDatabaseAdapters database inside a single
 * c()/p()/k() bracket, with kind choosing the target. Kind 0 runs every item through
 * categoryDeletionAdapter one statement execution at a time, kind 1 passes the whole list to
 * categoryInsertionAdapter.y, and any other kind passes it to entryInsertionAdapter.y. call()
 * always runs run() and returns dp.n_2.a, whatever the kind.
 */
package app.data.adapters;

import java.util.List;
import java.util.concurrent.Callable;

import m6.z_2;

public final class EntityListWriter
implements Callable {
    public final int kind;
    public final NotebookDatabaseAdapters dao;
    public final List items;

    public EntityListWriter(NotebookDatabaseAdapters notebookDatabaseAdapters, List list, int kind) {
        this.kind = kind;
        this.dao = notebookDatabaseAdapters;
        this.items = list;
    }

    public final dp.n_2 run() {
        z_2 database;
        dp.n_2 unit = dp.n_2.a;
        switch (this.kind) {
            case 0: {
                database = this.dao.database;
                database.c();
                try {
                    UpdateDeleteAdapter updateDeleteAdapter = this.dao.categoryDeletionAdapter;
                    Iterable iterable = this.items;
                    // One statement is reused for every item: v fills it from the entity and s()
                    // runs it, so N items give N runs. An empty list skips the loop, but c(), l()
                    // and p() are still called.
                    q6.i_2 statement = updateDeleteAdapter.c();
                    try {
                        for (Object entity : iterable) {
                            updateDeleteAdapter.v(statement, entity);
                            statement.s();
                        }
                    } finally {
                        // The statement is returned in this inner finally before database.p(), so
                        // a failure partway through the list skips p() yet still reaches k().
                        updateDeleteAdapter.l(statement);
                    }
                    database.p();
                    return unit;
                } finally {
                    database.k();
                }
            }
            case 1: {
                database = this.dao.database;
                database.c();
                try {
                    this.dao.categoryInsertionAdapter.y(this.items);
                    database.p();
                    return unit;
                } finally {
                    database.k();
                }
            }
            default: {
                database = this.dao.database;
                database.c();
                try {
                    this.dao.entryInsertionAdapter.y(this.items);
                    database.p();
                    return unit;
                } finally {
                    database.k();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // All three branches are identical; the kind only matters inside run().
        switch (this.kind) {
            case 0: {
                this.run();
                return dp.n_2.a;
            }
            case 1: {
                this.run();
                return dp.n_2.a;
            }
            default: {
                this.run();
                return dp.n_2.a;
            }
        }
    }
}
