/*
 * Reassembles table sections that may span several transport packets and hands each complete
 * section to the SectionReader. consume is called once per packet, and bytes collect in buffer.
 * state counts how much of the current section is held: first the 3-byte header, then the rest up
 * to payloadSize. After stuffing, a CRC mismatch or a discontinuity, discontinuityPending drops
 * data until a packet arrives with its start indicator set. createTracks also sets that flag, so
 * reading begins at a section start.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;

public final class PesPayloadReader implements PayloadReader {
    public final SectionReader sectionReader;
    public final ParsableByteArray buffer;

    /**
     * The number of bytes of the current section copied into buffer so far. 0 means waiting for a
     * new section, and values below 3 mean the header is still incomplete.
     */
    public int state;
    /**
     * The total section length, counting the 3 header bytes and any trailing CRC.
     */
    public int payloadSize;
    public boolean hasCrc;
    public boolean discontinuityPending;

    public PesPayloadReader(SectionReader sectionReader) {
        this.sectionReader = sectionReader;
        this.buffer = new ParsableByteArray(32);
    }

    @Override
    public final void markDiscontinuity() {
        discontinuityPending = true;
    }

    @Override
    public final void consume(int startIndicator, ParsableByteArray nalData) {
        // Only the lowest bit of the indicator says whether a section starts in this packet.
        if ((startIndicator & 0x1) != 0) {
            startIndicator = 1;
        } else {
            startIndicator = 0;
        }

        // The pointer field gives the offset of the first section start in this packet.
        int nextPesStart = -1;
        if (startIndicator != 0) {
            int pointerField = nalData.readUnsignedByte();
            // nextPesStart is only set when the start indicator is present, and it is read only in
            // that case, after a discontinuity.
            nextPesStart = nalData.getPosition() + pointerField;
        }

        // After a discontinuity, wait for a packet that starts a section.
        if (discontinuityPending) {
            if (startIndicator == 0) {
                return;
            }
            discontinuityPending = false;
            // Skips the tail of an earlier section that comes before the pointer, so parsing
            // resumes at a section start.
            nalData.setPosition(nextPesStart);
            state = 0;
        }

        ParsableByteArray targetBuffer = buffer;

        while (nalData.bytesLeft() > 0) {
            if (state < 3) {
                // Reading the 3-byte section header.
                if (state == 0) {
                    // Peek at the table_id without consuming it.
                    int pointerField = nalData.readUnsignedByte();
                    nalData.setPosition(nalData.getPosition() - 1);
                    if (pointerField == 255) {
                        // A table_id of 0xFF marks stuffing: skip everything up to the next section start.
                        discontinuityPending = true;
                        return;
                    }
                }
                // Copy as many bytes as possible into the buffer.
                int bytesToRead = Math.min(nalData.bytesLeft(), 3 - state);
                nalData.readBytes(targetBuffer.getData(), state, bytesToRead);
                state += bytesToRead;
                // Check whether the first 3 bytes have been assembled.
                if (state == 3) {
                    //Header for the packet
                    targetBuffer.setPosition(0);
                    targetBuffer.setLimit(3);
                    targetBuffer.skipBytes(1); // table_id (8)
                    int secondHeaderByte = targetBuffer.readUnsignedByte();
                    int thirdHeaderByte = targetBuffer.readUnsignedByte();
                    hasCrc = (secondHeaderByte & 0x80) != 0; // section_syntax_indicator (1)
                    // The low 12 bits of header bytes 2 and 3 give the length after the header, so
                    // 3 is added. For example, 0xB0 then 0x11 gives 17 + 3 = 20, with hasCrc true.
                    payloadSize = (((secondHeaderByte & 0xF) << 8) | thirdHeaderByte) + 3;
                    // Grow the buffer to hold the whole section, capped at 4098 bytes.
                    byte[] data = targetBuffer.getData();
                    if (data.length < payloadSize) {
                        // Doubling avoids repeated small growth: a 32-byte buffer with payloadSize
                        // 40 grows to 64. The largest payloadSize is 4095 + 3 = 4098, so the cap
                        // never cuts a section short.
                        targetBuffer.ensureCapacity(
                                Math.min(4098, Math.max(payloadSize, data.length << 1)));
                    }
                }
            } else {
                // Reads no further than the end of the current section, so the bytes of a
                // following section in the same packet stay in nalData for the next pass of the
                // loop.
                int bytesToRead = Math.min(nalData.bytesLeft(), payloadSize - state);
                // Append section data to the buffer.
                nalData.readBytes(targetBuffer.getData(), state, bytesToRead);
                state += bytesToRead;
                // Check whether the whole section has been assembled.
                if (state == payloadSize) {
                    if (hasCrc) {
                        // A CRC computed over the whole section, including its stored CRC, comes
                        // out as 0 when the data is intact.
                        if (MimeTypes.computeCrc(0, payloadSize, -1, targetBuffer.getData()) != 0) {
                            // CRC mismatch: the section is corrupt.
                            discontinuityPending = true;
                            return;
                        }
                        targetBuffer.setLimit(payloadSize - 4); // Exclude the CRC.
                    } else {
                        targetBuffer.setLimit(payloadSize);
                    }
                    targetBuffer.setPosition(0);
                    sectionReader.consume(targetBuffer);
                    // Resetting state lets the loop pick up the next section in the same packet.
                    state = 0;
                }
            }
        }
    }

    @Override
    public final void createTracks(TrackIdGenerator trackIdGenerator, ExtractorOutput extractorOutput, TimestampAdjuster timestampAdjuster) {
        sectionReader.createTracks(trackIdGenerator, extractorOutput, timestampAdjuster);
        discontinuityPending = true;
    }
}
