/*
 * Runs one Category write against the database held by a NotebookDatabaseAdapters, with kind
 * picking the adapter. call() sends kinds 0 and 1 through run(), which uses categoryUpdateAdapter
 * for kind 0 and categoryDeletionAdapter otherwise. Any other kind is handled in call() itself
 * with categoryInsertionAdapter and returns the statement's result. Every path calls database.c()
 * first, p() only after the adapter call returns, and k() in a finally block.
 */
package app.data.adapters;

import com.belmevex.faztaa.data.models.Category;

import java.util.concurrent.Callable;

import m6.z_2;

public final class CategoryWriter
implements Callable {
    public final int kind;
    public final NotebookDatabaseAdapters dao;
    public final Category category;

    public CategoryWriter(NotebookDatabaseAdapters notebookDatabaseAdapters, Category category, int kind) {
        this.kind = kind;
        this.dao = notebookDatabaseAdapters;
        this.category = category;
    }

    /**
     * Only kinds 0 and 1 reach run() from call(); kind 1 falls to default here, so it goes to
     * categoryDeletionAdapter.
     */
    public final dp.n_2 run() {
        z_2 database;
        dp.n_2 unit = dp.n_2.a;
        switch (this.kind) {
            case 0: {
                database = this.dao.database;
                database.c();
                try {
                    this.dao.categoryUpdateAdapter.w(this.category);
                    // p() is reached only when the adapter call returned without throwing; k() in
                    // finally runs either way.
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
                    this.dao.categoryDeletionAdapter.w(this.category);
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
        switch (this.kind) {
            case 0: {
                this.run();
                return dp.n_2.a;
            }
            case 1: {
                this.run();
                return dp.n_2.a;
            }
            // Kinds 2 and above take this branch; the returned value is the long from F0() boxed
            // as a Long, not dp.n_2.a.
            default: {
                z_2 database = this.dao.database;
                database.c();
                try {
                    CategoryInsertionAdapter insertionAdapter = this.dao.categoryInsertionAdapter;
                    // The statement taken by c() is handed back through l() in the inner finally,
                    // before p() and k(), even if v or F0 throws.
                    q6.i_2 statement = insertionAdapter.c();
                    long rowId;
                    try {
                        insertionAdapter.v(statement, this.category);
                        rowId = statement.F0();
                    } finally {
                        insertionAdapter.l(statement);
                    }
                    database.p();
                    return rowId;
                } finally {
                    database.k();
                }
            }
        }
    }
}
