/*
 * Reads the payload of one transport stream PID: media3's TsPayloadReader in the forms its
 * readers write. init passes on to createTracks, seek to markDiscontinuity, and consume to
 * consume with the flags first.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader;

public interface PayloadReader extends TsPayloadReader {
    void createTracks(TrackIdGenerator trackIdGenerator, ExtractorOutput extractorOutput, TimestampAdjuster timestampAdjuster);

    void markDiscontinuity();

    void consume(int flags, ParsableByteArray data);

    @Override
    default void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        createTracks(trackIdGenerator, extractorOutput, timestampAdjuster);
    }

    @Override
    default void seek() {
        markDiscontinuity();
    }

    @Override
    default void consume(ParsableByteArray data, int flags) {
        consume(flags, data);
    }
}
