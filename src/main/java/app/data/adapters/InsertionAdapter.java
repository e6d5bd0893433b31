/*
 * Writes one notebook category or one word entry into the local SQL database with an
 * insert-or-replace statement, the table chosen by the kind fixed at construction. f returns the
 * statement text and v binds the fields of the passed object to its numbered placeholders in the
 * column order f lists, so the two methods must change together. Each nullable field is checked
 * first and bound as SQL NULL when absent, Boolean flags become 1 or 0, and the category's entry
 * list and type pass through the JsonConverter held by the owning NotebookDatabaseAdapters.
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

public final class InsertionAdapter extends r7_2 {
    // 0 inserts a category, any other value inserts an entry
    public final int kind;
    /**
     * Owning container; v reads its converters field at bind time, so every adapter built by the
     * same NotebookDatabaseAdapters uses one shared converter.
     */
    public final NotebookDatabaseAdapters adapters;

    /**
     * kind is stored as given and never checked, so any value other than 0 selects the entry table
     * in both f and v; the database and the constant 1 go straight to the superclass.
     */
    public InsertionAdapter(NotebookDatabaseAdapters notebookDatabaseAdapters, Database database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.adapters = notebookDatabaseAdapters;
    }

    @Override
    public final String f() {
        // This switch and the one in v must agree: kind 0 pairs the 15-column category statement
        // with a Category cast, and every other kind pairs the 19-column entry statement with an
        // Entry cast.
        switch (this.kind) {
            case 0:
                // With OR REPLACE, a row that collides with an existing one on a unique or
                // primary-key constraint replaces that row instead of failing, so saving the same
                // category again overwrites it.
                return "INSERT OR REPLACE INTO `category` (`id`,`id_server`,`name`,`path`,`date`,`entry`,`last_sync_timestamp`,`is_edited`,`is_deleted`,`sync_timestamp`,`time_updated`,`type`,`language`,`is_public`,`password`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `entry` (`id`,`entry_id`,`date`,`mean`,`note`,`phonetic`,`remember`,`favorite`,`word`,`count`,`is_edited`,`is_deleted`,`sync_timestamp`,`updated_timestamp`,`id_server`,`id_server_category`,`id_local_category`,`language`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void v(SqlStatement statement, Object obj) {
        // Held in a local because the category branch reads its converters field twice, for the
        // entry list and for the type.
        NotebookDatabaseAdapters notebookDatabaseAdapters = this.adapters;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a kind-0 adapter is handed anything other
                // than a Category.
                Category category = (Category) obj;
                // Every field below follows one pattern: a null getter result binds NULL at its
                // placeholder, otherwise the value is bound with the long or string binder that
                // matches the column.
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
                // The nested list of entries is stored in the single entry column as JSON text
                // produced by the converter's gson instance.
                JsonConverter jsonConverter = notebookDatabaseAdapters.converters;
                List<CategoryNotebookEntry> entry2 = category.getEntry();
                // a failed serialization binds NULL
                String str = null;
                try {
                    str = jsonConverter.gson.toJson(entry2);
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
                // Tri-state mapping: a null isEdited() binds NULL, TRUE binds 1 and FALSE binds 0,
                // so a category with isEdited() false is stored as 0, not NULL; isDeleted below
                // follows the same rule.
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
                Integer num2;
                if (category.isDeleted() == null) {
                    num2 = null;
                } else {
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
                // The type goes through the converter's own toJson rather than gson directly, and
                // this call is not inside a try like the list above, so anything it throws leaves
                // v.
                String json = notebookDatabaseAdapters.converters.toJson(category.getType());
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
                // isPublic is bound without a null check, so this path never writes NULL into
                // column 14.
                statement.bindLong(14, category.isPublic());
                if (category.getPassword() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, category.getPassword());
                }
                return;
            }
            default: {
                // Any kind other than 0 requires an Entry here, otherwise the cast throws
                // ClassCastException.
                Entry entry = (Entry) obj;
                if (entry.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entry.getId().intValue());
                }
                // entry_id is a text column, separate from the numeric id bound at placeholder 1.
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
                // Same tri-state mapping as the category flags: a null favorite binds NULL, true
                // binds 1, false binds 0; edited and deleted below work the same way.
                Integer num2;
                if (entry.getFavorite() == null) {
                    num2 = null;
                } else {
                    num2 = entry.getFavorite().booleanValue() ? 1 : 0;
                }
                if (num2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num2.intValue());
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
                Integer num3;
                if (entry.isEdited() == null) {
                    num3 = null;
                } else {
                    num3 = entry.isEdited().booleanValue() ? 1 : 0;
                }
                if (num3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, num3.intValue());
                }
                Integer num4;
                if (entry.isDeleted() == null) {
                    num4 = null;
                } else {
                    num4 = entry.isDeleted().booleanValue() ? 1 : 0;
                }
                if (num4 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, num4.intValue());
                }
                // Unlike the category's timestamps, both entry timestamps are bound with
                // bindString, so these getters yield text and the columns receive text values.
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
                // The entry points at its category twice, by server id as text at 16 and by local
                // id as an integer at 17, and either may be NULL on its own.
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
                // The entry's type is bound as a plain string, not passed through the converter as
                // the category's type is.
                if (entry.getType() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entry.getType());
                }
                return;
            }
        }
    }
}
