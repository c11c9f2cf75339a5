/*
 * Defines how a reader pulls media from an ExtractorInput. The output arrives through init, input
 * is consumed by read or readSample, seek repositions, and release frees resources.
 */
package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.List;

/**
 * Extracts media data from a data stream.
 */
public interface Extractor {

  void init(ExtractorOutput output);

  boolean read(ExtractorInput input)
      throws EOFException, InterruptedIOException, UnknownInputException, ReadFailedException,
          InvalidInputException, DecodingException, StreamFormatException, InputLimitException;

  void seek(long position, long timeUs);

  void release();

  /**
   * Always returns the shared empty list, so implementations without metadata need not override
   * it.
   */
  default List getMetadata() {
    RouteCategory supplier = RouteCategories.DEFAULT;
    return EmptyListHolder.EMPTY;
  }

  int readSample(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException;
}
