/*
 * Concrete database that supplies the hooks the z_2 base calls. d builds an o_2 over four named
 * tables with no shadow or view tables. e wraps the config in a c0_2 callback and asks config.c to
 * build the open helper from a d_2 configuration. f, h and i return empty specs, an empty set and
 * a map of DAO classes to empty lists. Each of the three DAO accessors lazily creates one DAO
 * bound to this database, using double-checked locking on this.
 */
package com.belmevex.faztaa.data.data_sources.databases;

import android.content.Context;

import dao.CategoryDao;
import dao.EntryDao;
import app.data.adapters.HistoryDataDao;

import helpers.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m6.c0_2;
import m6.e_2;
import m6.o_2;

import n6.b_2;

import q6.d_2;
import q6.f_2;

import xo.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int $stable;
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the unlocked fast path.
     */
    public volatile EntryDao entryDao;
    public volatile HistoryDataDao historyDataDao;
    public volatile CategoryDao categoryDao;

    static {
        $stable = 0;
    }

    @Override
    public final o_2 d() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new o_2(this, shadowTablesMap, viewTables, "history_data", "category", "entry", "history_goethe_test");
    }

    @Override
    public final f_2 e(e_2 config) {
        // OpenHelperDelegate receives this database together with 5 and 1, and the two string
        // constants go to c0_2 unchanged.
        c0_2 callback = new c0_2(config, new OpenHelperDelegate(this, 5, 1), "69fe67c93633d4886091d05de24830c1", "a5ca0b523eb7e8dc6ff4ac4caecb820b");
        Context context = config.a;
        // Fails fast if the config carries no context, before d_2 is built.
        Intrinsics.checkNotNullParameter(context, "context");
        d_2 configuration = new d_2(context, config.b, callback, false, false);
        return config.c.b(configuration);
    }

    @Override
    public final List f(LinkedHashMap specs) {
        return Arrays.asList(new b_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        HashMap typeConvertersMap = new HashMap();
        // Every DAO class is registered with an empty list, so a new DAO needs its own entry here.
        typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        typeConvertersMap.put(HistoryDataDao.class, Collections.emptyList());
        typeConvertersMap.put(EntryDao.class, Collections.emptyList());
        return typeConvertersMap;
    }

    @Override
    public final HistoryDataDao historyDataDao() {
        if (this.historyDataDao != null) {
            return this.historyDataDao;
        }
        // A second null check under the lock stops two threads that both missed the fast path from
        // building two DAOs.
        synchronized (this) {
            if (this.historyDataDao == null) {
                this.historyDataDao = new HistoryDataDao(this);
            }
            return this.historyDataDao;
        }
    }

    @Override
    public final EntryDao entryDao() {
        if (this.entryDao != null) {
            return this.entryDao;
        }
        synchronized (this) {
            if (this.entryDao == null) {
                this.entryDao = new EntryDao(this);
            }
            return this.entryDao;
        }
    }

    @Override
    public final CategoryDao categoryDao() {
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDao(this);
            }
            return this.categoryDao;
        }
    }
}
