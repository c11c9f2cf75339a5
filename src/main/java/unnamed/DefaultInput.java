/*
 * An extractor input over a media3 DataReader, read through media3's DefaultExtractorInput.
 * position is the read position, streamLength the input's length (-1 when unknown) and
 * peekBufferPosition how far peeking is ahead of reading; setting it to 0 drops the peeked data
 * before the next call. Read failures other than end of input, interruption and parser errors
 * come out as ReadException.
 */
package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.DefaultExtractorInput;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Each call first applies any pending peek reset, then forwards to DefaultExtractorInput, then
 * copies its positions back into the public fields, so the fields always describe the state after
 * the last call.
 */
public final class DefaultInput {
    public final DefaultExtractorInput input;
    public final long streamLength;
    public long position;
    /**
     * After each call, update sets this to the peek position minus the read position, so it is 0
     * whenever nothing has been peeked ahead.
     */
    public int peekBufferPosition;

    /**
     * peekBufferPosition starts at 0, so the first call resets the peek position, which
     * DefaultExtractorInput already holds at the start position.
     */
    public DefaultInput(DataReader dataReader, long position, long length) {
        this.input = new DefaultExtractorInput(dataReader, position, length);
        this.streamLength = length;
        this.position = position;
    }

    /**
     * The pending reset is applied first, so after a caller zeroes peekBufferPosition this returns
     * the read position. For example, at position 100 with 8 bytes peeked it returns 100, not 108.
     */
    public long getPeekPosition() {
        applyPeekReset();
        return input.getPeekPosition();
    }

    public int read(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, ParserException, ReadException {
        applyPeekReset();
        try {
            return input.read(buffer, offset, length);
        } catch (EOFException | InterruptedIOException | ParserException e) {
            throw e;
        } catch (IOException e) {
            throw new ReadException("read failed", e);
        } finally {
            // This runs on failure too, so the fields count bytes that were consumed before the
            // throw.
            update();
        }
    }

    /**
     * With allowEndOfInput true, media3 returns false when the input ends before any byte is read;
     * otherwise a short input throws EOFException.
     */
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, ReadException {
        applyPeekReset();
        try {
            return input.readFully(buffer, offset, length, allowEndOfInput);
        } catch (EOFException | InterruptedIOException | ParserException e) {
            throw e;
        } catch (IOException e) {
            throw new ReadException("read failed", e);
        } finally {
            update();
        }
    }

    /**
     * Only the peek position moves here, so peekBufferPosition grows by the bytes peeked while
     * position stays put.
     */
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, ReadException {
        applyPeekReset();
        try {
            return input.peekFully(buffer, offset, length, allowEndOfInput);
        } catch (EOFException | InterruptedIOException | ParserException e) {
            throw e;
        } catch (IOException e) {
            throw new ReadException("peek failed", e);
        } finally {
            update();
        }
    }

    public boolean skip(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, ReadException {
        applyPeekReset();
        try {
            return input.skipFully(length, allowEndOfInput);
        } catch (EOFException | InterruptedIOException | ParserException e) {
            throw e;
        } catch (IOException e) {
            throw new ReadException("skip failed", e);
        } finally {
            update();
        }
    }

    public boolean advancePeek(int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ParserException, ReadException {
        applyPeekReset();
        try {
            return input.advancePeekPosition(length, allowEndOfInput);
        } catch (EOFException | InterruptedIOException | ParserException e) {
            throw e;
        } catch (IOException e) {
            throw new ReadException("peek failed", e);
        } finally {
            update();
        }
    }

    /**
     * resetPeekPosition moves peeking back to the read position and drops peeked bytes; when
     * nothing was peeked, nothing changes.
     */
    private void applyPeekReset() {
        if (peekBufferPosition == 0) {
            input.resetPeekPosition();
        }
    }

    private void update() {
        position = input.getPosition();
        // For example, position 200 with peek position 216 gives 16.
        peekBufferPosition = (int) (input.getPeekPosition() - position);
    }
}
