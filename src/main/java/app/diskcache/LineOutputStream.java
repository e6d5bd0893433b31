/*
 * Growable byte buffer that gathers one StrictLineReader line spanning several refills, then
 * decodes it with the reader's charset.
 */
package app.diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineOutputStream extends ByteArrayOutputStream {
    public final StrictLineReader reader;

    public LineOutputStream(StrictLineReader strictLineReader, int size) {
        super(size);
        this.reader = strictLineReader;
    }

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        // Drops a trailing carriage return.
        int count = this.count;
        // This catches a CR that ended one refill when the LF started the next. The reader writes
        // only the bytes before the LF.
        if (count > 0 && this.buf[count - 1] == 13) {
            count--;
        }
        try {
            return new String(this.buf, 0, count, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
