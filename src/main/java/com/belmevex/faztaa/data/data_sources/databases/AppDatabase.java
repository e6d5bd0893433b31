/*
 * Abstract database root built on z_2, declaring accessors for three DAOs that subclasses supply,
 * plus a shared companion, a DatabaseMigration built with 4 and a static INSTANCE field for one
 * shared database.
 */
package com.belmevex.faztaa.data.data_sources.databases;

import core.AppDatabaseCompanion;

import dao.CategoryDao;
import dao.EntryDao;
import app.data.adapters.HistoryDataDao;

import helpers.DatabaseMigration;

import m6.z_2;

public abstract class AppDatabase extends z_2 {
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final DatabaseMigration MIGRATION = new DatabaseMigration(4);

    public abstract HistoryDataDao historyDataDao();

    public abstract EntryDao entryDao();

    public abstract CategoryDao categoryDao();

    public static AppDatabase INSTANCE;
}
