/*
 * Callback that reads one value from an Android JsonReader and returns it.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueParser {
    Object parse(JsonReader reader) throws IOException;
}
