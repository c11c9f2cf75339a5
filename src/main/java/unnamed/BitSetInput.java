/*
 * One class serving several unrelated roles, each of which uses delegate and position in its own
 * way. The constructor decides the role, and each method must only be called on an instance built
 * for that role. As an input wrapper (kind 3), it forwards reads and peeks to a DefaultInput and
 * reports positions and length shifted back by position. As a bit set (kind 0), position holds 64
 * bits and delegate chains to the next 64-bit word. With an Axis (kind 5), position accumulates
 * packed float offsets for applySlop. With a LineReader (kind 1), position is the remaining byte
 * budget for readHeaders.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.TrackOutput;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class BitSetInput implements ExtractorInput, ExtractorOutput {
    public final byte kind;
    public Object delegate;
    public long position;

    public BitSetInput(DefaultInput delegate, long position) {
        this.kind = 3;
        this.delegate = delegate;
        // The wrapper may only subtract an offset that the delegate has already reached, so
        // reported positions start at zero or above.
        Assertions.checkArgument(delegate.position >= position);
        this.position = position;
    }

    /**
     * Stores value and childRef without checks; the caller picks the kind and must pass a delegate
     * of the type that the role's methods cast to.
     */
    public BitSetInput(byte kind, long value, Object childRef) {
        this.kind = kind;
        this.position = value;
        this.delegate = childRef;
    }

    /**
     * Adds the delta to the accumulated offset and, once its length along the axis (or in total,
     * without an axis) reaches the slop, returns the part beyond the slop; otherwise returns the
     * unspecified offset.
     */
    public static long applySlop(BitSetInput input, long delta, float slop) {
        // Deltas build up across calls in position, so several small moves can cross the slop
        // together.
        long total = PackedFloats.add(input.position, delta);
        input.position = total;
        float distance;
        if ((Axis) input.delegate == null) {
            distance = PackedFloats.distance(total);
        } else {
            distance = Math.abs(input.componentOf(total));
        }
        // A zero distance never triggers, even when slop is 0.
        if (distance > 0.0F && distance >= slop) {
            Axis axis = (Axis) input.delegate;
            long accumulated = input.position;
            if (axis == null) {
                float length = PackedFloats.distance(accumulated);
                // Takes the unit vector of the accumulated offset: for an offset of (6, 8), the
                // length is 10 and the unit vector is (0.6, 0.8).
                float unitX = Float.intBitsToFloat((int) (accumulated >> 32)) / length;
                float unitY = Float.intBitsToFloat((int) (accumulated & 0xffffffffL)) / length;
                long slopOffset = PackedFloats.scale(slop, (long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 0xffffffffL);
                // Subtracting slop along the unit vector leaves the excess: with slop 4, (6, 8)
                // minus (2.4, 3.2) gives (3.6, 4.8).
                return PackedFloats.subtract(input.position, slopOffset);
            }
            // The main-axis excess keeps the sign of the movement: a component of -10 with slop 4
            // gives -6. The cross-axis component passes through unchanged.
            float mainAxis = input.componentOf(accumulated) - Math.signum(input.componentOf(input.position)) * slop;
            long current = input.position;
            Axis currentAxis = (Axis) input.delegate;
            Axis horizontal = Axis.Horizontal;
            // For the horizontal axis the main value sits in the high 32 bits, so the cross value
            // is the low half, and the reverse holds for the vertical axis.
            float crossAxis = Float.intBitsToFloat((int) (currentAxis == horizontal ? current & 0xffffffffL : current >> 32));
            if ((Axis) input.delegate == horizontal) {
                return (long) Float.floatToRawIntBits(mainAxis) << 32 | Float.floatToRawIntBits(crossAxis) & 0xffffffffL;
            }
            return (long) Float.floatToRawIntBits(crossAxis) << 32 | Float.floatToRawIntBits(mainAxis) & 0xffffffffL;
        }
        // Packed pair of NaN floats marking an unspecified offset.
        return 9205357640488583168L;
    }

    @Override
    public boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput
    ) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        return ((DefaultInput) this.delegate).readFully(buffer, offset, length, allowEndOfInput);
    }

    /**
     * Removes the bit at index, shifts every higher bit (including those in chained words) down by
     * one, and returns whether the removed bit was set. For example, removing index 3 from
     * 0b10110110 keeps bits 0 to 2 and moves the upper bits down, giving 0b1011110.
     */
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((BitSetInput) this.delegate).removeBit(index - 64);
        }
        long mask = 1L << index;
        boolean wasSet = (this.position & mask) != 0L;
        long low = this.position & (~mask);
        this.position = low;
        long lowerMask = mask - 1L;
        long lower = low & lowerMask;
        // The bit at index was cleared first, so the rotation never wraps a set bit into bit 63;
        // bit 63 ends up clear, ready to be filled from the next word.
        long upperShifted = Long.rotateRight(low & ~lowerMask, 1);
        this.position = lower | upperShifted;
        if (this.delegate != null) {
            // Pull the lowest bit of the next word into the top bit of this one.
            if (((BitSetInput) this.delegate).getBit(0)) {
                setBit(63);
            }
            ((BitSetInput) this.delegate).removeBit(0);
        }
        return wasSet;
    }

    /**
     * Inserts bit at index and shifts that position and everything above it up by one. The bit
     * pushed out of position 63 carries into bit 0 of the next word, which is created if needed.
     */
    public void insertBit(int index, boolean bit) {
        if (index >= 64) {
            ensureChild();
            ((BitSetInput) this.delegate).insertBit(index - 64, bit);
            return;
        }
        // Bit 63 is about to be shifted out, so it is saved first to carry into the next word.
        boolean hasOverflow = (this.position & Long.MIN_VALUE) != 0L;

        long mask = (1L << index) - 1L;
        // Keeps the bits below index and shifts the rest up: inserting at 2 into 0b1101 gives
        // 0b11001 before the new bit is written.
        this.position = (this.position & ~mask) << 1 | (this.position & mask);
        if (bit) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // An existing next word always receives the carry, even a clear one, so its contents shift
        // up in step.
        if (hasOverflow || this.delegate != null) {
            ensureChild();
            ((BitSetInput) this.delegate).insertBit(0, hasOverflow);
        }
    }

    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((BitSetInput) this.delegate).setBit(index - 64);
            return;
        }
        this.position |= 1L << index;
    }

    /**
     * Unlike the other bit methods, clearing past the first word never creates a next word,
     * because a missing word holds no set bits.
     */
    public void clearBit(int index) {
        if (index >= 64) {
            BitSetInput delegateLong = (BitSetInput) this.delegate;
            if (delegateLong != null) ((BitSetInput) delegateLong).clearBit(index - 64);
        } else {
            long mask = 1L << index;
            this.position &= ~mask;
        }
    }

    /**
     * Reading past the first word creates an empty next word when none exists, so even a read can
     * lengthen the chain.
     */
    public boolean getBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((BitSetInput) this.delegate).getBit(index - 64);
        } else {
            long mask = 1L << index;
            return (this.position & mask) != 0L;
        }
    }

    public void clearAll() {
        this.position = 0L;
        BitSetInput ref = (BitSetInput) this.delegate;
        if (ref != null) {
            ref.clearAll();
        }
    }

    public void ensureChild() {
        if ((BitSetInput) this.delegate == null) {
            this.delegate = new BitSetInput();
        }
    }

    /**
     * Counts the set bits below index across the chain: for index 3 on 0b1011, bits 0 and 1 are
     * counted, giving 2. The next word only contributes when index is 64 or more.
     */
    public int countBitsBelow(int index) {
        BitSetInput delegateRef = (BitSetInput) this.delegate;
        if (delegateRef == null) {
            long lowBits = this.position;
            if (index >= 64) {
                return Long.bitCount(lowBits);
            } else {
                long mask = (1L << index) - 1L;
                return Long.bitCount(lowBits & mask);
            }
        } else {
            if (index >= 64) {
                int lowCount = delegateRef.countBitsBelow(index - 64);
                return lowCount + Long.bitCount(this.position);
            } else {
                long mask = (1L << index) - 1L;
                return Long.bitCount(this.position & mask);
            }
        }
    }

    public BitSetInput() {
        this.kind = 0;
        this.position = 0;
    }

    public BitSetInput(Axis axis) {
        this.kind = 5;
        this.delegate = axis;
        position = 0;
    }

    public final float componentOf(long packed) {
        // For the horizontal axis it reads the high 32 bits as a float; for any other axis, or
        // none, it reads the low 32 bits.
        return Float.intBitsToFloat((int) ((Axis) this.delegate == Axis.Horizontal ? packed >> 32 : packed & 4294967295L));
    }

    @Override
    public String toString() {
        // A bit set prints the chained, higher words first, joined by xx. Leading zeros of each
        // word are dropped, so only xx marks the word boundaries. Other roles use the default
        // Object text.
        return this.kind != 0 ? super.toString() : (this.delegate == null ? Long.toBinaryString(this.position) : ((BitSetInput) this.delegate).toString() + "xx" + Long.toBinaryString(this.position));
    }

    @Override
    public boolean peekFullyOrEnd(byte[] data, int offset, int length, boolean allowEndOfInput
    ) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        return ((DefaultInput) this.delegate).peekFully(data, offset, length, allowEndOfInput);
    }

    @Override
    public final long getLength() {
        // Length and positions are reported relative to the offset in position, so a delegate at
        // 1000 with an offset of 200 reports 800.
        return ((DefaultInput) this.delegate).streamLength - this.position;
    }

    @Override
    public final long getPosition() {
        DefaultInput input = (DefaultInput) this.delegate;
        long inputPosition = input.position;
        return inputPosition - this.position;
    }

    @Override
    public final long getPeekPosition() {
        DefaultInput input = (DefaultInput) this.delegate;
        long peekPosition = input.getPeekPosition();
        return peekPosition - this.position;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        return ((DefaultInput) this.delegate).read(buffer, offset, length);
    }

    @Override
    public final void peekFully(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        ((DefaultInput) this.delegate).peekFully(buffer, offset, length, false);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        ((DefaultInput) this.delegate).readFully(buffer, offset, length, false);
    }

    @Override
    public final void skipFully(int length) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        ((DefaultInput) this.delegate).skip(length, false);
    }

    @Override
    public final void advancePeekFully(int length) throws EOFException, InterruptedIOException, ParserException, ExtractorException, SeekException, ReadException, ChecksumException, FormatException {
        ((DefaultInput) this.delegate).advancePeek(length, false);
    }

    @Override
    public final void resetPeekPosition() {
        ((DefaultInput) this.delegate).peekBufferPosition = 0;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        return ((ExtractorOutput) this.delegate).track(id, type);
    }

    @Override
    public final void endTracks() {
        ((ExtractorOutput) this.delegate).endTracks();
    }

    /**
     * The seek map is wrapped together with this object before it reaches the delegate output.
     */
    @Override
    public final void setSeekMap(SeekMap seekMap) {
        ((ExtractorOutput) this.delegate).setSeekMap(new SeekMapWrapper(this, seekMap, seekMap));
    }

    /**
     * Reads header lines until an empty one and builds Headers from them, charging each line's
     * length against the budget held in position.
     */
    public HeaderList readHeaders() {
        HeaderBuilder builder = new HeaderBuilder((byte) 0);
        LineReader reader = (LineReader) this.delegate;

        while (true) {
            // The remaining byte budget bounds the length of each line read.
            String line = reader.readLine(this.position);
            this.position -= (long) line.length();

            if (line.length() == 0) {
                return PlayerHelpersKt.buildHeaders(builder);
            }
            // A line such as Accept:text is split at the colon into the name Accept and the value
            // text; the value keeps any characters after the colon as they are.
            int colon = StringUtils.indexOf(line, ':', 1, 4);
            if (colon != -1) {
                String name = line.substring(0, colon);
                String value = line.substring(colon + 1);
                PlayerHelpersKt.addNameValue(builder, name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                PlayerHelpersKt.addNameValue(builder, "", value);
            } else {
                // A line with no colon is kept whole, as a value with an empty name.
                PlayerHelpersKt.addNameValue(builder, "", line);
            }
        }
    }

    public BitSetInput(LineReader reader) {
        this.kind = 1;
        this.delegate = reader;
        // Header reading starts with a budget of 262144 bytes, shared by all the lines read.
        this.position = 262144L;
    }
}
