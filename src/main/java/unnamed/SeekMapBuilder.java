/*
 * The okio sink a request body writes to; write sends a TimeSource's bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.BufferedSink;

public final class SeekMapBuilder {
    public final BufferedSink sink;

    public SeekMapBuilder(BufferedSink sink) {
        this.sink = sink;
    }

    public void write(TimeSource source) {
        try {
            sink.write(source.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
