/*
 * Deletes a category by id, or rewrites a whole category or entry row by id, the statement picked
 * by the kind given at construction. f returns the SQL text and v binds the passed object's fields
 * to its numbered placeholders; for both category kinds v hands off to bindCategory, which
 * switches on kind again to bind either just the id or every column. The update statements name
 * the id twice, in SET and in WHERE, so their last placeholder repeats the first. Nullable fields
 * bind NULL, Boolean flags bind 1 or 0, and category lists and types pass through the owner's
 * JsonConverter.
 */
package app.data.adapters;

import com.belmevex.faztaa.data.models.Category;
import com.belmevex.faztaa.data.models.CategoryNotebookEntry;
import com.belmevex.faztaa.data.models.Entry;
import com.google.android.gms.internal.firebase_auth_api.r7_2;

import java.util.List;

import app.history.JsonConverter;
import app.media.Database;
import sql.SqlStatement;

public final class UpdateDeleteAdapter extends r7_2 {
    // 0 deletes a category, 1 updates a category, any other value updates an entry
    public final int kind;
    /**
     * Owner whose converters field is read on every full category bind.
     */
    public final NotebookDatabaseAdapters adapters;

    /**
     * kind is not validated, so any value outside 0 and 1 falls to the entry update in both f and
     * v; the constant 0 given to the superclass differs from the 1 that InsertionAdapter passes.
     */
    public UpdateDeleteAdapter(NotebookDatabaseAdapters notebookDatabaseAdapters, Database database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.adapters = notebookDatabaseAdapters;
    }

    /**
     * Public helper that binds a Category by kind: kind 0 binds only the single WHERE placeholder,
     * and any other kind binds all sixteen placeholders of the category update.
     */
    public final void bindCategory(SqlStatement statement, Category category) {
        switch (this.kind) {
            case 0:
                // A null id binds NULL, and since a comparison with NULL is never true in SQL, the
                // delete then removes no row.
                if (category.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, category.getId().intValue());
                }
                return;
            default: {
                // Positions 1 to 15 follow the SET list in f's kind-1 string in order; changing
                // that list means renumbering every bind here.
                if (category.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, category.getId().intValue());
                }
                if (category.getIdServer() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, category.getIdServer());
                }
                if (category.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, category.getName());
                }
                if (category.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category.getPath());
                }
                if (category.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, category.getDate());
                }
                JsonConverter jsonConverter = this.adapters.converters;
                List<CategoryNotebookEntry> entry = category.getEntry();
                // num2 starts as null so that a null isDeleted() leaves it null and binds NULL at
                // 9; otherwise true gives 1 and false gives 0.
                Integer num2 = null;
                // a failed serialization binds NULL
                String str = null;
                try {
                    str = jsonConverter.gson.toJson(entry);
                } catch (Exception unused) {
                }
                if (str == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str);
                }
                if (category.getLastSyncTimeStamp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, category.getLastSyncTimeStamp());
                }
                Integer num;
                if (category.isEdited() == null) {
                    num = null;
                } else {
                    num = category.isEdited().booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num.intValue());
                }
                if (category.isDeleted() != null) {
                    num2 = category.isDeleted().booleanValue() ? 1 : 0;
                }
                if (num2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, num2.intValue());
                }
                if (category.getSyncTimeStamp() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, category.getSyncTimeStamp());
                }
                if (category.getTimeUpdated() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, category.getTimeUpdated());
                }
                // Not guarded by a try like the list serialization above, so anything the
                // converter throws here leaves bindCategory and v.
                String json = this.adapters.converters.toJson(category.getType());
                if (json == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, json);
                }
                if (category.getLanguage() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, category.getLanguage());
                }
                // Bound without a null check, so column 14 never receives NULL from this method.
                statement.bindLong(14, category.isPublic());
                if (category.getPassword() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, category.getPassword());
                }
                // The WHERE placeholder takes the same id as the SET one, so the row keeps its id:
                // a category with id 7 binds 7 at 1 and 7 at 16, while a null id binds NULL and
                // matches no row.
                if (category.getId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, category.getId().intValue());
                }
                return;
            }
        }
    }

    @Override
    public final String f() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `category` WHERE `id` = ?";
            case 1:
                // UPDATE OR REPLACE: if the new values would break a unique constraint held by
                // another row, that other row is deleted instead of the update failing.
                return "UPDATE OR REPLACE `category` SET `id` = ?,`id_server` = ?,`name` = ?,`path` = ?,`date` = ?,`entry` = ?,`last_sync_timestamp` = ?,`is_edited` = ?,`is_deleted` = ?,`sync_timestamp` = ?,`time_updated` = ?,`type` = ?,`language` = ?,`is_public` = ?,`password` = ? WHERE `id` = ?";
            default:
                // Twenty placeholders: nineteen SET columns in the same order as the entry insert
                // statement, then the WHERE id.
                return "UPDATE OR REPLACE `entry` SET `id` = ?,`entry_id` = ?,`date` = ?,`mean` = ?,`note` = ?,`phonetic` = ?,`remember` = ?,`favorite` = ?,`word` = ?,`count` = ?,`is_edited` = ?,`is_deleted` = ?,`sync_timestamp` = ?,`updated_timestamp` = ?,`id_server` = ?,`id_server_category` = ?,`id_local_category` = ?,`language` = ?,`type` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void v(SqlStatement statement, Object obj) {
        switch (this.kind) {
            // Both category kinds go through bindCategory, which picks between the id-only and the
            // full binding by checking kind a second time.
            case 0:
                bindCategory(statement, (Category) obj);
                return;
            case 1:
                bindCategory(statement, (Category) obj);
                return;
            default: {
                // Any other kind treats obj as an Entry; positions 1 to 19 match the SET list and
                // 20 is the WHERE id.
                Entry entry = (Entry) obj;
                if (entry.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entry.getId().intValue());
                }
                if (entry.getEntry_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entry.getEntry_id());
                }
                if (entry.getDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entry.getDate());
                }
                if (entry.getMean() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entry.getMean());
                }
                if (entry.getNote() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entry.getNote());
                }
                if (entry.getPhonetic() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entry.getPhonetic());
                }
                if (entry.getRemember() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entry.getRemember().intValue());
                }
                Boolean favorite = entry.getFavorite();
                // num3 is pre-set to null so the isDeleted check below only needs the non-null
                // branch; a null isDeleted() binds NULL at 12.
                Integer num3 = null;
                Integer num;
                if (favorite == null) {
                    num = null;
                } else {
                    num = entry.getFavorite().booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num.intValue());
                }
                if (entry.getWord() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entry.getWord());
                }
                if (entry.getCount() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entry.getCount().intValue());
                }
                Integer num2;
                if (entry.isEdited() == null) {
                    num2 = null;
                } else {
                    num2 = entry.isEdited().booleanValue() ? 1 : 0;
                }
                if (num2 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, num2.intValue());
                }
                if (entry.isDeleted() != null) {
                    num3 = entry.isDeleted().booleanValue() ? 1 : 0;
                }
                if (num3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, num3.intValue());
                }
                // Entry timestamps are bound as strings, whereas the category update binds its
                // timestamps as longs.
                if (entry.getSyncTimeStamp() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entry.getSyncTimeStamp());
                }
                if (entry.getUpdatedTimeStamp() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entry.getUpdatedTimeStamp());
                }
                if (entry.getIdServer() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entry.getIdServer());
                }
                if (entry.getIdServerCategory() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entry.getIdServerCategory());
                }
                // The local category link is bound as an integer, the server category link at 16
                // as text.
                if (entry.getIdLocalCategory() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entry.getIdLocalCategory().intValue());
                }
                if (entry.getLanguage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entry.getLanguage());
                }
                if (entry.getType() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entry.getType());
                }
                // Repeats the id from position 1 for the WHERE clause: an entry with id 42 binds
                // 42 at both 1 and 20, and a null id makes the update touch no row.
                if (entry.getId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entry.getId().intValue());
                }
                return;
            }
        }
    }
}
