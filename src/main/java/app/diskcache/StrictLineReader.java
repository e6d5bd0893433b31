/*
 * Reads lines from a stream through an 8192-byte buffer, where pos and end bound the unread bytes.
 * A line ends at a line feed, and a carriage return just before it is dropped. Lines found within
 * the buffered bytes are decoded in place. Longer ones are gathered in a LineOutputStream across
 * refills. readLine and close lock on the stream, and close clears the buffer, which later reads
 * report as closed.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class StrictLineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public final InputStream in;
    public int pos;
    public int end;

    public StrictLineReader(FileInputStream inputStream, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only US-ASCII is accepted, so each byte is one character and the values 10 and 13 are
        // line feed and carriage return.
        if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                InputStream inputStream = this.in;
                int length = buffer.length;
                int read = inputStream.read(buffer, 0, length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            for (int i = this.pos; i != this.end; i++) {
                byte[] current = this.buf;
                if (current[i] == 10) {
                    int start = this.pos;
                    int lineEnd = i;
                    // An empty line has no byte of its own before the line feed, so the check for
                    // 13 is skipped. Example: buffer "ab\r\ncd\n" returns "ab" with pos 4, then
                    // "cd" with pos 7.
                    if (i != start) {
                        lineEnd = current[i - 1] != 13 ? i : i - 1;
                    }
                    String line = new String(current, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // No line end in the buffer: collect the rest across further reads.
            LineOutputStream lineOutputStream =
                    new LineOutputStream(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] pending = this.buf;
                int start = this.pos;
                lineOutputStream.write(pending, start, this.end - start);
                // Setting end to -1 keeps pos >= end true if the read below throws, so a later
                // call refills instead of returning bytes already copied.
                this.end = -1;
                InputStream inputStream2 = this.in;
                byte[] refill = this.buf;
                int length2 = refill.length;
                int read2 = inputStream2.read(refill, 0, length2);
                // End of stream here throws, so a final line without a line feed is never
                // returned.
                if (read2 == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read2;
                int i = 0;
                while (true) {
                    if (i == this.end) {
                        break;
                    }
                    byte[] chunk = this.buf;
                    if (chunk[i] == 10) {
                        int chunkStart = this.pos;
                        if (i != chunkStart) {
                            lineOutputStream.write(chunk, chunkStart, i - chunkStart);
                        }
                        this.pos = i + 1;
                        return lineOutputStream.toString();
                    } else {
                        i++;
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
