/*
 * The input an extractor reads from, in the forms its wrappers use: reads, full reads and peeks
 * (the OrEnd forms return false at the end of the input instead of throwing), skips, peek
 * advances and the read, peek and total lengths.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput {
    int read(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] buffer, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    void advancePeekFully(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
