/*
 * Walks a sample table chunk by chunk. Each advance reads the next chunk offset from sampleTable,
 * and, when a new run starts, reads a new samples-per-chunk value from chunkTable. chunkIndex
 * starts at -1, so advance must be called before offset or samplesPerChunk are read.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;

/** Iterates over chunk offsets together with the samples-per-chunk entries of a sample table. */
public final class ChunkIterator {

  public final boolean useLongOffsets;
  public final ParsableByteArray chunkTable;
  public final ParsableByteArray sampleTable;
  public final int sampleCount;
  public int chunkIndex;
  public int samplesPerChunk;
  public int nextSamplesPerChunkIncreaseIndex;
  public int remainingSamplesPerChunkChanges;

  public ChunkIterator(ParsableByteArray chunkTable, ParsableByteArray sampleTable, boolean useLongOffsets)
      throws ParserException {
    this.chunkTable = chunkTable;
    this.sampleTable = sampleTable;
    this.useLongOffsets = useLongOffsets;
    sampleTable.setPosition(12);
    sampleCount = sampleTable.readUnsignedIntToInt();
    chunkTable.setPosition(12);
    remainingSamplesPerChunkChanges = chunkTable.readUnsignedIntToInt();
    // Reads the first entry's starting chunk and leaves chunkTable at its samples-per-chunk field.
    // advance reads that field at chunk 0, because nextSamplesPerChunkIncreaseIndex starts at 0.
    AppHelpers.checkState("first_chunk must be 1", chunkTable.readInt() == 1);
    chunkIndex = -1;
  }

  public final boolean advance() {
    chunkIndex++;
    if (chunkIndex == sampleCount) {
      return false;
    }
    offset = useLongOffsets ? sampleTable.readLong() : sampleTable.readUnsignedInt();
    if (chunkIndex == nextSamplesPerChunkIncreaseIndex) {
      samplesPerChunk = chunkTable.readUnsignedIntToInt();
      chunkTable.skipBytes(4);
      remainingSamplesPerChunkChanges--;
      // Start chunks are stored 1-based. Example: entries (1,5) and (3,2) give 5 for chunks 0 and
      // 1, and 2 from chunk 2 on. After the last entry the index becomes -1 and never matches
      // again.
      nextSamplesPerChunkIncreaseIndex =
          remainingSamplesPerChunkChanges > 0 ? (chunkTable.readUnsignedIntToInt() - 1) : -1;
    }
    return true;
  }

  /** The offset of the current chunk. */
  public long offset;
}
