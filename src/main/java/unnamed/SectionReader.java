/*
 * Reads the complete sections of a transport stream table: media3's SectionPayloadReader, its
 * init passed on to createTracks.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

public interface SectionReader extends SectionPayloadReader {
    void createTracks(TrackIdGenerator trackIdGenerator, ExtractorOutput extractorOutput, TimestampAdjuster timestampAdjuster);

    @Override
    default void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        createTracks(trackIdGenerator, extractorOutput, timestampAdjuster);
    }
}
