/*
 * Converts between JSON text and CategoryType values or lists of category notebook entries using
 * Gson. Every method catches any exception and returns null, so malformed input reaches the caller
 * as null.
 */
package app.history;

import com.belmevex.faztaa.data.data_sources.databases.AppDatabaseConverters$jsonToListCategoryNotebookEntryConverter$1;
import com.belmevex.faztaa.data.models.CategoryType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import mj.e_2;

public final class JsonConverter {
    public final Gson gson;

    public JsonConverter() {
        Gson baseGson = new GsonBuilder().create();
        GsonBuilder builder = new GsonBuilder(baseGson);
        // The builder gets a modified copy of its excluder.
        e_2 excluder = builder.excluder;
        // Changing a clone leaves the first Gson instance's excluder unchanged.
        e_2 excluderCopy = excluder.clone();
        excluderCopy.a = true;
        builder.excluder = excluderCopy;
        this.gson = builder.create();
    }

    public final String toJson(CategoryType categoryType) {
        try {
            return this.gson.toJson(categoryType);
        } catch (Exception e) {
            return null;
        }
    }

    public final CategoryType fromJsonCategoryType(String str) {
        try {
            return (CategoryType) this.gson.b(CategoryType.class, str);
        } catch (Exception e) {
            return null;
        }
    }

    public final List fromJsonCategoryList(String str) {
        try {
            // The anonymous converter class supplies the generic list type through getType, which
            // a class literal cannot carry.
            return (List) this.gson.fromJson(str, new AppDatabaseConverters$jsonToListCategoryNotebookEntryConverter$1().getType());
        } catch (Exception e) {
            return null;
        }
    }
}
