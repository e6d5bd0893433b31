package app.keys;

import java.io.File;

import x7.o_2;

/**
 * Keys a File by its path, optionally with its modification time so an edited file gets a new key.
 */
public final class FileKeyer implements Keyer {

    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object data, o_2 options) {
        // Use the file path to identify the data.

        File file = (File) data;
        String key = file.getPath();

        // Check for changes to the file's contents if requested.
        if (includeModified) {
            // lastModified is 0 when the file is missing or unreadable, so such a file keys as
            // "path:0".
            key = key + ':' + file.lastModified();
        }

        return key;
    }
}
