/*
 * Keeps a map from (from, to, scope) class keys to Converter objects, filled through register.
 * Writes lock on the entries map, and a missing converter is stored as the shared
 * DEFAULT_CONVERTER, so a registered key is never mapped to null.
 */
package app.binding;

import collection.ConverterMap;
import keys.ClassKey;
import factory.DefaultFactory;
import convert.Converter;
import convert.ConverterEntry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {

    // Stored when no converter is given for a key
    public static final Converter DEFAULT_CONVERTER =
            new Converter(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new ConverterEntry(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new DefaultFactory(),
                                    null)),
                    null);

    public final ConverterMap entries;
    public final AtomicReference pending;

    public ConverterRegistry() {
        entries = new ConverterMap();
        pending = new AtomicReference();
    }

    public final void register(final Class from, final Class to, final Class scope, final Converter converter) {
        // The lock is the map itself, so any other code that also synchronizes on entries never
        // sees a put half done.
        synchronized (entries) {
            ClassKey token = new ClassKey(from, to, scope);
            // register(A, B, S, null) stores DEFAULT_CONVERTER under the key (A, B, S) rather than
            // null.
            Converter result = converter == null ? DEFAULT_CONVERTER : converter;
            entries.put(token, result);
        }
    }
}
