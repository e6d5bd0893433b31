/*
 * Builds and holds the insert, update and delete adapters for the category and entry tables of one
 * database, together with the JsonConverter they all read when serializing fields.
 */
package app.data.adapters;

import common.NetworkRequests;
import app.history.JsonConverter;
import app.media.Database;

public final class NotebookDatabaseAdapters {
    public final InsertionAdapter categoryInsertionAdapter;
    public final UpdateDeleteAdapter categoryDeletionAdapter;
    public final UpdateDeleteAdapter categoryUpdateAdapter;
    /**
     * Field initializers run before the constructor body, so converters already exists when the
     * adapters below receive this.
     */
    public final JsonConverter converters = new JsonConverter();
    public final Database database;
    public final InsertionAdapter entryInsertionAdapter;
    public final UpdateDeleteAdapter entryUpdateAdapter;
    public final NetworkRequests entryDeletionAdapter;

    public NotebookDatabaseAdapters(Database database) {
        this.database = database;
        this.categoryInsertionAdapter = new InsertionAdapter(this, database, 0);
        this.entryInsertionAdapter = new InsertionAdapter(this, database, 1);
        // One UpdateDeleteAdapter class fills three roles here, told apart only by the last
        // constructor argument.
        this.categoryDeletionAdapter = new UpdateDeleteAdapter(this, database, 0);
        this.categoryUpdateAdapter = new UpdateDeleteAdapter(this, database, 1);
        this.entryUpdateAdapter = new UpdateDeleteAdapter(this, database, 2);
        this.entryDeletionAdapter = new NetworkRequests(this, database, 1);
    }
}
