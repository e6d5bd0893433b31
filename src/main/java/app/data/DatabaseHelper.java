/*
 * Opens the app's SQLite database at schema version 2 and gives one helper to three data-access
 * objects, which all reach the same database through it.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public final WordRepository dictionary;
    public final DictionaryDao words;
    public final ExampleRepository examples;

    /**
     * The null checks run only after super has received the context; the language code goes only
     * to WordRepository.
     */
    public DatabaseHelper(Context context, String name, String currentLanguageCode) {
        super(context, name, (SQLiteDatabase.CursorFactory) null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currentLanguageCode, "currentLanguageCode");
        this.dictionary = new WordRepository(this, context, currentLanguageCode);
        this.words = new DictionaryDao(this);
        this.examples = new ExampleRepository(this);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    /**
     * With this override, SQLiteOpenHelper's default, which throws on a version downgrade, does
     * not run, so an older schema number opens without error.
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
