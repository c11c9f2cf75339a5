/*
 * Reads the lines of an HTTP header block from an okio source: readLine gives the next line,
 * without its line break, failing when it is longer than the given limit.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSource;

public final class LineReader {
    public final BufferedSource source;

    public LineReader(BufferedSource source) {
        this.source = source;
    }

    public String readLine(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
