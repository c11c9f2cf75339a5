/*
 * Callbacks that report a ChunkReader's progress with elapsed and duration times: ready, read with
 * a count, lost, and an I/O error, for which the listener returns a ReadResult.
 */
package unnamed;

import java.io.IOException;

public interface ChunkReadListener {
    void onDataReady(ChunkReader reader, long elapsedMs, long durationMs, boolean released);

    void onDataRead(ChunkReader reader, long elapsedMs, long durationMs, int count);

    void onDataLost(ChunkReader reader, long elapsedMs, long durationMs);

    ReadResult onIOError(ChunkReader reader, long elapsedMs, long durationMs, IOException error, int errorCount);
}
