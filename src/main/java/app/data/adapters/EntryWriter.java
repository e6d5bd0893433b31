/*
 * Writes one Entry through a NotebookDatabaseAdapters: kind 0 goes to entryInsertionAdapter.x and
 * any other kind to entryUpdateAdapter.w. Each branch calls database.c() first, p() only after the
 * adapter returns normally, and k() in finally. call() runs run() and returns dp.n_2.a for every
 * kind.
 */
package app.data.adapters;

import com.belmevex.faztaa.data.models.Entry;

import java.util.concurrent.Callable;

import m6.z_2;

public final class EntryWriter
implements Callable {
    public final int kind;
    public final NotebookDatabaseAdapters dao;
    public final Entry entry;

    public EntryWriter(NotebookDatabaseAdapters notebookDatabaseAdapters, Entry entry, int kind) {
        this.kind = kind;
        this.dao = notebookDatabaseAdapters;
        this.entry = entry;
    }

    public final dp.n_2 run() {
        z_2 database;
        dp.n_2 unit = dp.n_2.a;
        switch (this.kind) {
            case 0: {
                database = this.dao.database;
                database.c();
                try {
                    // x is used here while the update branch uses w; an exception from either
                    // skips p() but not k().
                    this.dao.entryInsertionAdapter.x(this.entry);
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
                    this.dao.entryUpdateAdapter.w(this.entry);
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
            default: {
                this.run();
                return dp.n_2.a;
            }
        }
    }
}
