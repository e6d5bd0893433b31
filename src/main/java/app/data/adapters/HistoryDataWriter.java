/*
 * Applies one BaseHistoryData to its HistoryDataDao inside a c()/p()/k() bracket on the dao's
 * database, with kind choosing the adapter: 0 calls insertAdapter.x, 1 calls deleteAdapter.w and
 * any other kind calls updateAdapter.w. call() just runs run() and returns dp.n_2.a for every
 * kind; HistoryDataDao uses kinds 1 and 2.
 */
package app.data.adapters;

import com.belmevex.faztaa.data.models.BaseHistoryData;

import java.util.concurrent.Callable;

import m6.z_2;

public final class HistoryDataWriter
implements Callable {
    public final int kind;
    public final HistoryDataDao dao;
    public final BaseHistoryData data;

    public HistoryDataWriter(HistoryDataDao historyDataDao, BaseHistoryData baseHistoryData, int kind) {
        this.kind = kind;
        this.dao = historyDataDao;
        this.data = baseHistoryData;
    }

    public final dp.n_2 run() {
        dp.n_2 unit = dp.n_2.a;
        switch (this.kind) {
            case 0: {
                HistoryDataDao historyDataDao = this.dao;
                z_2 database = historyDataDao.database;
                database.c();
                try {
                    // p() follows only a normal return from the adapter; if the adapter throws,
                    // p() is skipped and k() still runs from finally.
                    historyDataDao.insertAdapter.x(this.data);
                    database.p();
                    return unit;
                } finally {
                    database.k();
                }
            }
            case 1: {
                HistoryDataDao historyDataDao = this.dao;
                z_2 database = historyDataDao.database;
                database.c();
                try {
                    historyDataDao.deleteAdapter.w(this.data);
                    database.p();
                    return unit;
                } finally {
                    database.k();
                }
            }
            default: {
                HistoryDataDao historyDataDao = this.dao;
                z_2 database = historyDataDao.database;
                database.c();
                try {
                    historyDataDao.updateAdapter.w(this.data);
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
        // The three branches are identical, so adding a kind needs a change only in run().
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
