/*
 * Runs one prepared database query, chosen by an integer selector, and turns the cursor rows into
 * Category objects, Entry objects, lists of them, or a single count. call() switches on selector
 * and either goes straight to the category or count reader or forwards to loadList or loadEntry,
 * which switch on selector again to pick one reader method. Each reader takes the database, and
 * for categories also the JSON converter, from the shared holder. It runs the stored statement
 * through DbQueries.query, resolves column positions by name, and copies each column into a boxed
 * local, keeping SQL NULL as Java null, before building the model objects. Each reader closes the
 * cursor and releases the statement in a finally block, so this instance's statement is finished
 * once a call returns.
 */
package app.data.adapters;

import android.database.Cursor;

import com.belmevex.faztaa.data.models.Category;
import com.belmevex.faztaa.data.models.CategoryType;
import com.belmevex.faztaa.data.models.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.RoomStatement;
import app.db.Database;

import app.auth3.ComposeUtils;

import app.core.DbQueries;

import app.history.JsonConverter;

/**
 * Implements the raw Callable interface, so call() returns Object and the caller must cast by
 * selector. Selectors 0, 1, 3, 4, 6, 9 and any unlisted value give an ArrayList. Selector 2 gives
 * a Category or null, 5 gives an Integer, and 7 and 8 give an Entry or null.
 */
public final class QueryCallable implements Callable {

    // Which query this callable runs
    public final int selector;
    /**
     * Supplies the database that every reader queries, and the JSON converter used only by the two
     * category list readers and observeCategory. Readers read these fields from the holder on each
     * run rather than copying them here.
     */
    public final EntryDao holder;
    /**
     * The prepared statement that each reader runs and then releases in its finally block; once
     * call() has returned or thrown from inside a reader's try, this statement has already been
     * released.
     */
    public final RoomStatement query;

    /**
     * Stores the three values without checking them; a null holder shows up only once call()
     * reaches a reader and reads holder.database.
     */
    public QueryCallable(EntryDao holder, RoomStatement query, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.query = query;
    }

    /**
     * Runs the chosen query synchronously on whichever thread invokes call(), so the caller
     * decides where the database work happens. Any exception thrown while columns are looked up or
     * rows are mapped reaches that caller after the cursor is closed and the statement released.
     */
    @Override
    public final Object call() {

        // Selectors 2 and 5 go straight to their readers because they produce a single Category
        // and an Integer. Selectors 7 and 8 go through loadEntry, which splits them again. Every
        // other value goes through loadList: 0, 1, 3, 4, 6, 9 and any number outside 0 to 9.
        switch (selector) {
            case 0:
                return loadList();
            case 1:
                return loadList();
            // Gives a Category, or null when the query returns no row.
            case 2:
                return observeCategory(this.query);
            case 3:
                return loadList();
            case 4:
                return loadList();
            // Gives a boxed Integer that is 0, not null, when the query returns no row.
            case 5:
                return observeCount(this.query);
            case 6:
                return loadList();
            // Both 7 and 8 reach loadEntry, which checks selector a second time to choose between
            // the two single-Entry readers.
            case 7:
                return loadEntry();
            case 8:
                return loadEntry();
            case 9:
                return loadList();
            // An unlisted selector such as 12 or -1 lands here, and loadList's own default then
            // runs observeGetEntriesForSrs. It therefore returns a list of entries instead of
            // failing, and the statement must return Entry columns.
            default:
                return loadList();
        }

    }

    /**
     * Chooses the single-Entry reader by selector: 7 runs observeGetEntryByIdLD and any other
     * value runs observeGetEntry. Because it is public it can be called with any selector.
     * Selector 2, for example, runs observeGetEntry here rather than the category reader, so the
     * statement must then match the Entry column layout.
     */
    public final Entry loadEntry() {
        switch (selector) {
            case 7:
                return observeGetEntryByIdLD(this.query);
            default:
                return observeGetEntry(this.query);
        }
    }

    /**
     * Chooses the list reader by selector: 0 and 1 give Category lists, 3, 4 and 6 give Entry
     * lists from their own readers, and 9 and every other value give the list from
     * observeGetEntriesForSrs. Called directly with a selector such as 5, it falls to the default
     * and reads Entry columns rather than a count.
     */
    public final ArrayList loadList() {
        switch (selector) {
            case 0:
                return observeGetAllCategoryByType(this.query);
            case 1:
                return observeGetAllCategoryLocalNotSync(this.query);
            case 3:
                return observeGetEntriesForSrsTogether(this.query);
            case 4:
                return observeSearchEntries(this.query);
            case 6:
                return observeEntries(this.query);
            case 9:
                return observeGetEntriesForSrs(this.query);
            // Shares its reader with case 9, so selector 9 and any unmatched selector produce the
            // same kind of result from the same column set.
            default:
                return observeGetEntriesForSrs(this.query);
        }
    }

    /**
     * Reads every row into a Category in cursor order and returns them in a list sized from the
     * row count. Nullable columns stay null and the two integer flag columns become Boolean. The
     * holder's converter turns the entry column into a List and the type column into a
     * CategoryType. An empty result gives an empty list, not null. Selector 0 reaches this method
     * through call() and loadList.
     */
    private ArrayList observeGetAllCategoryByType(RoomStatement statement) {

        // Both values come from the holder on each run, so replacing them on the holder changes
        // what later runs of this callable use.
        Database db = this.holder.database;
        JsonConverter converters = this.holder.converters;

        // The query call sits before the try, so if it throws, neither the cursor close nor the
        // statement release in the finally block runs.
        Cursor cursor = DbQueries.query(db, statement, false);
        // All use of the cursor sits inside this try, so the finally block closes it and releases
        // the statement whether rows map cleanly or a lookup or conversion throws.
        try {
            // Column positions are resolved by name once, before the row loop, and each row then
            // reads by index. The names must match the columns the statement returns, so renaming
            // a column in the query means changing the matching lookup here.
            int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(cursor, "id_server");
            int _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfPath = ComposeUtils.getColumnIndexOrThrow(cursor, "path");
            int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(cursor, "date");
            int _cursorIndexOfEntry = ComposeUtils.getColumnIndexOrThrow(cursor, "entry");
            int _cursorIndexOfLastSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(cursor, "last_sync_timestamp");
            int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(cursor, "is_edited");
            int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(cursor, "is_deleted");
            int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(cursor, "sync_timestamp");
            int _cursorIndexOfTimeUpdated = ComposeUtils.getColumnIndexOrThrow(cursor, "time_updated");
            int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(cursor, "language");
            int _cursorIndexOfIsPublic = ComposeUtils.getColumnIndexOrThrow(cursor, "is_public");
            int _cursorIndexOfPassword = ComposeUtils.getColumnIndexOrThrow(cursor, "password");

            // Presizing with getCount gives the list room for every row up front; a 25-row result,
            // for example, allocates capacity 25 and the loop below adds exactly 25 items.
            ArrayList result = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop ends when it returns false after the last row. With no rows the body never
            // runs.
            while (cursor.moveToNext()) {
                Integer _tmpId;
                // Each nullable column is checked with isNull before reading, because the
                // primitive getters cannot return null; this keeps a NULL id distinct from an id
                // of 0.
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                }
                String _tmpIdServer;
                if (cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = cursor.getString(_cursorIndexOfIdServer);
                }
                String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }
                String _tmpPath;
                if (cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = cursor.getString(_cursorIndexOfPath);
                }
                Long _tmpDate;
                if (cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = cursor.getLong(_cursorIndexOfDate);
                }

                // The entry column is fetched as raw text and handed to the converter even when it
                // is null, so whatever toList returns for null becomes the Category's entry list.
                String _tmp;
                if (cursor.isNull(_cursorIndexOfEntry)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfEntry);
                }
                // The conversion runs once per row; if toList throws for one row, the whole read
                // stops, no partial list is returned, and the finally block still closes the
                // cursor.
                List _tmpEntry = converters.toList(_tmp);

                Long _tmpLastSyncTimestamp;
                if (cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
                    _tmpLastSyncTimestamp = null;
                } else {
                    _tmpLastSyncTimestamp = cursor.getLong(_cursorIndexOfLastSyncTimestamp);
                }
                // Flags are stored as integers and become a nullable Boolean in two steps. The
                // column is first read into a nullable Integer; then null stays null and any other
                // value becomes true unless it is 0. For example, 1 or 2 give true, 0 gives false
                // and NULL gives null.
                Boolean _tmpIsEdited;
                Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                // is_deleted follows the same three-way mapping as is_edited, so a row can report
                // deleted as true, false or null.
                Boolean _tmpIsDeleted;
                Integer _tmp_2;
                if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                // Here sync_timestamp is read as a Long, whereas the Entry readers read a column
                // of the same name with getString.
                Long _tmpSyncTimestamp;

                if (cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = cursor.getLong(_cursorIndexOfSyncTimestamp);
                }
                Long _tmpTimeUpdated;
                if (cursor.isNull(_cursorIndexOfTimeUpdated)) {
                    _tmpTimeUpdated = null;
                } else {
                    _tmpTimeUpdated = cursor.getLong(_cursorIndexOfTimeUpdated);
                }
                String _tmp_3;
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(_cursorIndexOfType);
                }
                // The type text goes through the converter the same way as the entry column, null
                // included, so the CategoryType for a NULL type is whatever toCategoryType returns
                // for null.
                CategoryType _tmpType;
                _tmpType = converters.toCategoryType(_tmp_3);
                String _tmpLanguage;
                if (cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
                }
                // is_public is the one column read without an isNull check and into a primitive
                // int, so it never reaches the constructor as null; what a stored NULL yields is
                // left to the cursor's getInt.
                int _tmpIsPublic;
                _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic);
                String _tmpPassword;
                if (cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = cursor.getString(_cursorIndexOfPassword);
                }
                // The arguments follow the Category constructor's parameter order exactly. Adding,
                // removing or reordering a column means changing this call, the index lookups
                // above and the per-column reads together.
                Category _item = new Category(_tmpId, _tmpIdServer, _tmpName, _tmpPath, _tmpDate, _tmpEntry, _tmpLastSyncTimestamp, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpTimeUpdated, _tmpType, _tmpLanguage,
                        _tmpIsPublic, _tmpPassword);
                result.add(_item);
            }
            // Returning from inside the try still runs the finally block first, so the cursor is
            // closed and the statement released before the caller receives the list.
            return result;
        } finally {
            // The cursor is closed before the statement is released, and both steps run on success
            // and on failure once the try has been entered.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Maps rows exactly as observeGetAllCategoryByType does: same columns, same null and flag
     * handling and same converter calls. Only the statement the caller built decides which
     * categories come back. Selector 1 reaches this method through call() and loadList.
     */
    private ArrayList observeGetAllCategoryLocalNotSync(RoomStatement statement) {

        // The converter is needed only for the entry and type columns; every other field is copied
        // straight from the cursor.
        Database db = this.holder.database;
        JsonConverter converters = this.holder.converters;

        // As in the other readers, this runs before the try, so a failure here leaves the
        // statement unreleased by this method.
        Cursor cursor = DbQueries.query(db, statement, false);
        try {
            // All fifteen positions are resolved before the first row is read, so the statement's
            // result must include each named column even when it has no rows.
            int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(cursor, "id_server");
            int _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfPath = ComposeUtils.getColumnIndexOrThrow(cursor, "path");
            int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(cursor, "date");
            int _cursorIndexOfEntry = ComposeUtils.getColumnIndexOrThrow(cursor, "entry");
            int _cursorIndexOfLastSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(cursor, "last_sync_timestamp");
            int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(cursor, "is_edited");
            int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(cursor, "is_deleted");
            int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(cursor, "sync_timestamp");
            int _cursorIndexOfTimeUpdated = ComposeUtils.getColumnIndexOrThrow(cursor, "time_updated");
            int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(cursor, "type");
            int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(cursor, "language");
            int _cursorIndexOfIsPublic = ComposeUtils.getColumnIndexOrThrow(cursor, "is_public");
            int _cursorIndexOfPassword = ComposeUtils.getColumnIndexOrThrow(cursor, "password");
            // An empty result still returns a new empty list with capacity 0.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer _tmpId;
                if (cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                }
                String _tmpIdServer;
                if (cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = cursor.getString(_cursorIndexOfIdServer);
                }
                String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }
                String _tmpPath;
                if (cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = cursor.getString(_cursorIndexOfPath);
                }
                Long _tmpDate;
                if (cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = cursor.getLong(_cursorIndexOfDate);
                }

                String _tmp;
                if (cursor.isNull(_cursorIndexOfEntry)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfEntry);
                }
                List _tmpEntry = converters.toList(_tmp);

                Long _tmpLastSyncTimestamp;
                if (cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
                    _tmpLastSyncTimestamp = null;
                } else {
                    _tmpLastSyncTimestamp = cursor.getLong(_cursorIndexOfLastSyncTimestamp);
                }
                // Null, zero and non-zero are kept apart: NULL maps to null, 0 to false, and any
                // other stored integer, such as -1, to true.
                Boolean _tmpIsEdited;
                Integer _tmp_1;
                if (cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                Boolean _tmpIsDeleted;
                Integer _tmp_2;
                if (cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                Long _tmpSyncTimestamp;

                if (cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = cursor.getLong(_cursorIndexOfSyncTimestamp);
                }
                Long _tmpTimeUpdated;
                if (cursor.isNull(_cursorIndexOfTimeUpdated)) {
                    _tmpTimeUpdated = null;
                } else {
                    _tmpTimeUpdated = cursor.getLong(_cursorIndexOfTimeUpdated);
                }
                String _tmp_3;
                if (cursor.isNull(_cursorIndexOfType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(_cursorIndexOfType);
                }
                CategoryType _tmpType;
                _tmpType = converters.toCategoryType(_tmp_3);
                String _tmpLanguage;
                if (cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = cursor.getString(_cursorIndexOfLanguage);
                }
                // Unlike its neighbours, is_public goes into a primitive int and then straight
                // into the constructor as an int argument.
                int _tmpIsPublic;
                _tmpIsPublic = cursor.getInt(_cursorIndexOfIsPublic);
                String _tmpPassword;
                if (cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = cursor.getString(_cursorIndexOfPassword);
                }
                // One Category is built and appended per row, so the list order is the cursor's
                // row order.
                Category _item = new Category(_tmpId, _tmpIdServer, _tmpName, _tmpPath, _tmpDate, _tmpEntry, _tmpLastSyncTimestamp, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpTimeUpdated, _tmpType, _tmpLanguage,
                        _tmpIsPublic, _tmpPassword);
                result.add(_item);
            }
            return result;
        } finally {
            // Runs before the list reaches the caller and also when mapping a row throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads at most one Category. It maps only the first row, ignores any later rows, and returns
     * null when the result is empty. The column handling matches the category list readers,
     * converter calls included. Selector 2 reaches it directly from call().
     */
    private Category observeCategory(RoomStatement statement) {

        // Assigned on both branches inside the try and returned only after the finally block has
        // closed the cursor.
        Category _result;
        Database db = this.holder.database;
        JsonConverter converters = this.holder.converters;

        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Positions are resolved before checking for a row, so these lookups run even for an
            // empty result.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfName = ComposeUtils.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = ComposeUtils.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfEntry = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry");
            final int _cursorIndexOfLastSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "last_sync_timestamp");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfTimeUpdated = ComposeUtils.getColumnIndexOrThrow(_cursor, "time_updated");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfIsPublic = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_public");
            final int _cursorIndexOfPassword = ComposeUtils.getColumnIndexOrThrow(_cursor, "password");
            // moveToFirst returns false for an empty result, which takes the else branch. When it
            // returns true, only this first row is mapped, so a query matching three categories
            // still yields just the first one in the statement's order.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }

                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEntry)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEntry);
                }
                // The converter is reached only when a row exists, so an empty result never calls
                // toList or toCategoryType.
                final List _tmpEntry = converters.toList(_tmp);

                final Long _tmpLastSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfLastSyncTimestamp)) {
                    _tmpLastSyncTimestamp = null;
                } else {
                    _tmpLastSyncTimestamp = _cursor.getLong(_cursorIndexOfLastSyncTimestamp);
                }
                // The same Integer-then-Boolean steps as in the list readers apply: 1 gives true,
                // 0 false, NULL null.
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                final Long _tmpSyncTimestamp;

                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getLong(_cursorIndexOfSyncTimestamp);
                }
                final Long _tmpTimeUpdated;
                if (_cursor.isNull(_cursorIndexOfTimeUpdated)) {
                    _tmpTimeUpdated = null;
                } else {
                    _tmpTimeUpdated = _cursor.getLong(_cursorIndexOfTimeUpdated);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfType);
                }
                final CategoryType _tmpType;
                _tmpType = converters.toCategoryType(_tmp_3);
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                // is_public is read without a null check here too, matching the category list
                // readers.
                final int _tmpIsPublic;
                _tmpIsPublic = _cursor.getInt(_cursorIndexOfIsPublic);
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                // Building the Category inside the if leaves _result assigned on each branch,
                // which lets it be declared without an initial value.
                _result = new Category(_tmpId, _tmpIdServer, _tmpName, _tmpPath, _tmpDate, _tmpEntry, _tmpLastSyncTimestamp, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpTimeUpdated, _tmpType, _tmpLanguage,
                        _tmpIsPublic, _tmpPassword);
            } else {
                // An empty result yields null rather than an exception or an empty Category, so
                // callers of selector 2 must check for null.
                _result = null;
            }
        } finally {
            // Closing and releasing happen before the return below, so the returned Category holds
            // values already copied out of the cursor.
            _cursor.close();
            statement.release();
        }
        // Reached only when nothing above threw; an exception during mapping leaves this method
        // without returning a value.
        return _result;
    }

    /**
     * Maps every row into an Entry from nineteen columns and returns them in cursor order. No
     * converter is involved: the type column stays a String and the two timestamp columns are read
     * as text. Selector 3 reaches it through loadList.
     */
    private ArrayList observeGetEntriesForSrsTogether(RoomStatement statement) {

        // Only the database is taken from the holder; the converter is not needed because every
        // Entry field is copied directly from the cursor.
        Database db = this.holder.database;

        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // The nineteen positions are resolved once before the loop, and each must name a
            // column the statement returns.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // The list is sized from the row count, so an empty result returns an empty list with
            // capacity 0.
            final java.util.ArrayList<com.belmevex.faztaa.data.models.Entry> _result = new java.util.ArrayList<com.belmevex.faztaa.data.models.Entry>(_cursor.getCount());
            // Each pass builds one Entry from the current row; the final locals below are each
            // assigned exactly once on either branch of their null check.
            while (_cursor.moveToNext()) {
                final com.belmevex.faztaa.data.models.Entry _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                // remember stays a nullable Integer rather than a Boolean, so its full integer
                // value reaches Entry. favorite, is_edited and is_deleted below are the columns
                // folded into Boolean.
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                // favorite uses the two-step mapping: NULL gives null, 0 gives false, and any
                // other integer, such as 5, gives true.
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                // count is read as a nullable Integer, so a NULL count stays null instead of
                // becoming 0.
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                // sync_timestamp and updated_timestamp are read with getString, so a numeric
                // stored value reaches Entry in its text form, unlike the Long timestamps in the
                // category readers.
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                // id_local_category is read as a nullable Integer, while id_server_category beside
                // it stays a String.
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                // type is passed on as raw text here, whereas the category readers turn their type
                // column into a CategoryType through the converter.
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // The argument order must match the Entry constructor parameter by parameter.
                // Several neighbours share a type, such as the String fields mean, note and
                // phonetic, so a swapped pair would still compile and store values in the wrong
                // fields.
                _item = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
                _result.add(_item);
            }
            // Returned from inside the try, so the finally block has closed the cursor and
            // released the statement before the caller sees the list.
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads the same nineteen columns, with the same null and flag handling, as
     * observeGetEntriesForSrsTogether and returns one Entry per row in cursor order. Selector 9
     * and any selector without its own case reach this method through loadList.
     */
    private ArrayList observeGetEntriesForSrs(RoomStatement statement) {

        // Uses only the holder's database; nothing in this reader goes through the converter.
        Database db = this.holder.database;

        // Placed before the try, so the statement is released by this method only once this call
        // has returned a cursor.
        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Positions are resolved once for the whole result, so a statement for this selector,
            // or for any unlisted selector, must return each of these nineteen columns.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // Sized from getCount; for a 10-row result the list holds exactly 10 entries when the
            // loop ends.
            final java.util.ArrayList<com.belmevex.faztaa.data.models.Entry> _result = new java.util.ArrayList<com.belmevex.faztaa.data.models.Entry>(_cursor.getCount());
            // Stops when moveToNext returns false, which happens on the first call for an empty
            // result.
            while (_cursor.moveToNext()) {
                final com.belmevex.faztaa.data.models.Entry _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                // remember keeps its integer value; a stored 3, for example, reaches Entry as 3
                // rather than as true.
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                // The Integer staging variable lets NULL be told apart from 0 before the value
                // becomes a Boolean.
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                // Both timestamps come out as String values, and nothing in this reader parses
                // them.
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // One Entry per row, built with the same constructor argument order as the other
                // Entry readers.
                _item = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every exit once the try has been entered, including a throw while mapping a
            // row.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Maps rows into Entries exactly as the other Entry list readers do; which rows appear is
     * decided entirely by the statement the caller built. Selector 4 reaches it through loadList.
     */
    private ArrayList observeSearchEntries(RoomStatement statement) {

        Database db = this.holder.database;

        // The statement runs as given, and nothing is added to it here, so any search terms must
        // already be bound into it before this callable runs.
        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Every one of the nineteen positions is resolved up front, so the result must carry
            // the full Entry column set for a search as well.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // Capacity matches the number of rows the cursor reports, and zero rows give an empty
            // list.
            final java.util.ArrayList<com.belmevex.faztaa.data.models.Entry> _result = new java.util.ArrayList<com.belmevex.faztaa.data.models.Entry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.belmevex.faztaa.data.models.Entry _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                // favorite maps NULL to null, 0 to false and any other value to true.
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Built and appended in cursor order, so any ordering the statement applies is
                // kept in the returned list.
                _item = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released whether the loop finished or a read
            // threw.
            _cursor.close();
            statement.release();
        }
    }

    // Returns the first column of the first row, or 0 when there is no row
    private Integer observeCount(RoomStatement statement) {

        // Only the database is needed; no column is looked up by name, and the count is read by
        // position.
        Database db = this.holder.database;

        // Runs the statement before the try, as the other readers do.
        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // getInt(0) reads the first column whatever its name; a first row holding 42 returns
            // 42, and the literal 0 for an empty result is autoboxed to match the Integer return
            // type.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the statement released before the Integer reaches the
            // caller.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Another Entry list reader with the same nineteen columns and the same null, flag and text
     * handling; selector 6 reaches it through call() and loadList.
     */
    private ArrayList observeEntries(RoomStatement statement) {

        Database db = this.holder.database;

        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Resolved before the loop, so the statement must return each named column even when
            // no rows match.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // Sized to the row count the cursor reports, so an empty result gives an empty list
            // rather than null.
            final java.util.ArrayList<com.belmevex.faztaa.data.models.Entry> _result = new java.util.ArrayList<com.belmevex.faztaa.data.models.Entry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final com.belmevex.faztaa.data.models.Entry _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                // remember stays an Integer and never becomes a Boolean in this reader.
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                // Timestamps are read as text, as in the other Entry readers.
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Uses the same constructor argument order as every other Entry construction in
                // this class.
                _item = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs before the list is handed back and also when mapping throws.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Reads one Entry from the first row of the result and returns null when there is none; any
     * rows after the first are ignored. Selector 7 reaches it through call() and loadEntry.
     */
    private com.belmevex.faztaa.data.models.Entry observeGetEntryByIdLD(RoomStatement statement) {

        // Assigned on both branches of the row check and returned only after the finally block
        // runs.
        com.belmevex.faztaa.data.models.Entry _result;
        Database db = this.holder.database;

        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Positions are resolved before checking for a row, so the lookups run even when no
            // Entry matches.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // A false result from moveToFirst means no row and leads to null. With several rows,
            // only the first in the statement's order is mapped.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                // remember is copied as a nullable Integer, keeping its exact stored value.
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                // favorite maps NULL to null, 0 to false and anything else to true.
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // All nineteen values go into the constructor in its parameter order.
                _result = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
            } else {
                // An empty result yields null, so callers of selector 7 must handle a missing
                // Entry.
                _result = null;
            }
        } finally {
            // The cursor is closed before the statement is released, on success and on failure.
            _cursor.close();
            statement.release();
        }
        // Reached only when nothing threw; the Entry holds values copied out before the cursor was
        // closed.
        return _result;
    }

    /**
     * The single-Entry reader used for selector 8, and for any other selector when loadEntry is
     * called directly. Like observeGetEntryByIdLD, it maps the first row only and returns null for
     * an empty result.
     */
    private com.belmevex.faztaa.data.models.Entry observeGetEntry(RoomStatement statement) {

        // Declared without a value and set on each branch of the row check below.
        com.belmevex.faztaa.data.models.Entry _result;
        Database db = this.holder.database;

        // The query runs before the try, so the finally block covers only what happens once a
        // cursor exists.
        Cursor _cursor = DbQueries.query(db, statement, false);
        try {
            // Each of the nineteen columns must be present in the result, because every position
            // is looked up before the first row is read.
            final int _cursorIndexOfId = ComposeUtils.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEntryId = ComposeUtils.getColumnIndexOrThrow(_cursor, "entry_id");
            final int _cursorIndexOfDate = ComposeUtils.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfMean = ComposeUtils.getColumnIndexOrThrow(_cursor, "mean");
            final int _cursorIndexOfNote = ComposeUtils.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfPhonetic = ComposeUtils.getColumnIndexOrThrow(_cursor, "phonetic");
            final int _cursorIndexOfRemember = ComposeUtils.getColumnIndexOrThrow(_cursor, "remember");
            final int _cursorIndexOfFavorite = ComposeUtils.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfWord = ComposeUtils.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfCount = ComposeUtils.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfIsEdited = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_edited");
            final int _cursorIndexOfIsDeleted = ComposeUtils.getColumnIndexOrThrow(_cursor, "is_deleted");
            final int _cursorIndexOfSyncTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "sync_timestamp");
            final int _cursorIndexOfUpdatedTimestamp = ComposeUtils.getColumnIndexOrThrow(_cursor, "updated_timestamp");
            final int _cursorIndexOfIdServer = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server");
            final int _cursorIndexOfIdServerCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_server_category");
            final int _cursorIndexOfIdLocalCategory = ComposeUtils.getColumnIndexOrThrow(_cursor, "id_local_category");
            final int _cursorIndexOfLanguage = ComposeUtils.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfType = ComposeUtils.getColumnIndexOrThrow(_cursor, "type");
            // Only the first row is read; a second matching row is ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpEntryId;
                if (_cursor.isNull(_cursorIndexOfEntryId)) {
                    _tmpEntryId = null;
                } else {
                    _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final String _tmpMean;
                if (_cursor.isNull(_cursorIndexOfMean)) {
                    _tmpMean = null;
                } else {
                    _tmpMean = _cursor.getString(_cursorIndexOfMean);
                }
                final String _tmpNote;
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                final String _tmpPhonetic;
                if (_cursor.isNull(_cursorIndexOfPhonetic)) {
                    _tmpPhonetic = null;
                } else {
                    _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                }
                final Integer _tmpRemember;
                if (_cursor.isNull(_cursorIndexOfRemember)) {
                    _tmpRemember = null;
                } else {
                    _tmpRemember = _cursor.getInt(_cursorIndexOfRemember);
                }
                final Boolean _tmpFavorite;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFavorite)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFavorite);
                }
                if (_tmp == null) {
                    _tmpFavorite = null;
                } else {
                    _tmpFavorite = _tmp != 0;
                }
                final String _tmpWord;
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final Integer _tmpCount;
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                final Boolean _tmpIsEdited;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsEdited)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsEdited);
                }
                if (_tmp_1 == null) {
                    _tmpIsEdited = null;
                } else {
                    _tmpIsEdited = _tmp_1 != 0;
                }
                final Boolean _tmpIsDeleted;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                if (_tmp_2 == null) {
                    _tmpIsDeleted = null;
                } else {
                    _tmpIsDeleted = _tmp_2 != 0;
                }
                // Timestamps come out as strings here too, with no parsing.
                final String _tmpSyncTimestamp;
                if (_cursor.isNull(_cursorIndexOfSyncTimestamp)) {
                    _tmpSyncTimestamp = null;
                } else {
                    _tmpSyncTimestamp = _cursor.getString(_cursorIndexOfSyncTimestamp);
                }
                final String _tmpUpdatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
                    _tmpUpdatedTimestamp = null;
                } else {
                    _tmpUpdatedTimestamp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
                }
                final String _tmpIdServer;
                if (_cursor.isNull(_cursorIndexOfIdServer)) {
                    _tmpIdServer = null;
                } else {
                    _tmpIdServer = _cursor.getString(_cursorIndexOfIdServer);
                }
                final String _tmpIdServerCategory;
                if (_cursor.isNull(_cursorIndexOfIdServerCategory)) {
                    _tmpIdServerCategory = null;
                } else {
                    _tmpIdServerCategory = _cursor.getString(_cursorIndexOfIdServerCategory);
                }
                final Integer _tmpIdLocalCategory;
                if (_cursor.isNull(_cursorIndexOfIdLocalCategory)) {
                    _tmpIdLocalCategory = null;
                } else {
                    _tmpIdLocalCategory = _cursor.getInt(_cursorIndexOfIdLocalCategory);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Uses the same parameter order as every other Entry construction in this class.
                _result = new com.belmevex.faztaa.data.models.Entry(_tmpId, _tmpEntryId, _tmpDate, _tmpMean, _tmpNote, _tmpPhonetic, _tmpRemember, _tmpFavorite, _tmpWord, _tmpCount, _tmpIsEdited, _tmpIsDeleted, _tmpSyncTimestamp, _tmpUpdatedTimestamp, _tmpIdServer, _tmpIdServerCategory, _tmpIdLocalCategory, _tmpLanguage, _tmpType);
            } else {
                // No row gives null.
                _result = null;
            }
        } finally {
            // The cursor closes and the statement is released before the method returns or an
            // exception leaves it.
            _cursor.close();
            statement.release();
        }
        // Returns null or the mapped Entry.
        return _result;
    }
}
