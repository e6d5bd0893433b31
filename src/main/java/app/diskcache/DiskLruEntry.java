/*
 * Holds the state of one DiskLruCache key: a clean file and a temporary file per value slot, the
 * stored lengths, the readable flag, the active editor and a sequence number. Every array is sized
 * to the cache's value count.
 */
package app.diskcache;

import java.io.File;

import z0.Editor;

public final class DiskLruEntry {
    public final DiskLruCache cache;
    public Editor currentEditor;
    public final File[] dirtyFiles;
    public final long[] lengths;
    public final String key;
    public final File[] cleanFiles;
    public boolean readable;
    public long sequenceNumber;

    public DiskLruEntry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        int valueCount = diskLruCache.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // Each value lives in "<key>.<index>", with "<key>.<index>.tmp" while it is being written.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < diskLruCache.valueCount; i++) {
            builder.append(i);
            this.cleanFiles[i] = new File(diskLruCache.directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[i] = new File(diskLruCache.directory, builder.toString());
            // Trims the builder back to "<key>." before the next index. With key "a" and two
            // values this gives a.0, a.0.tmp, a.1 and a.1.tmp.
            builder.setLength(length);
        }
    }

    public final String lengthsToString() {
        StringBuilder builder = new StringBuilder();
        // Each length gets a leading space, so lengths 3 and 10 give " 3 10", and no values give
        // an empty string.
        for (long length : this.lengths) {
            builder.append(' ');
            builder.append(length);
        }
        return builder.toString();
    }
}
