/*
 * Reads integer samples from the z72 stream taken from a qw1 box. The constructor calls M(12) on
 * the stream, then reads one byte as the bit depth and a D() value as sampleCount. k() returns the
 * next sample as an 8-bit, 16-bit or 4-bit entry, j() reports the count and i() always -1.
 */
package unnamed;

public final class NibbleReader implements bm {
    public final int bitDepth;
    public final int sampleCount;
    public final z72 stream;

    public NibbleReader(qw1 box) {
        this.stream = box.m;
        this.stream.M(12);
        this.bitDepth = this.stream.D() & 255;
        this.sampleCount = this.stream.D();
    }

    public int index;
    public short lastByte;

    @Override
    public final int j() {
        return this.sampleCount;
    }

    @Override
    public final int k() {
        z72 data = this.stream;
        int i = this.bitDepth;
        if (i == 8) {
            return data.z();
        }
        if (i == 16) {
            return data.G();
        }
        // 4-bit entries: two per byte, high nibble first.
        if (this.index++ % 2 != 0) {
            return this.lastByte & 15;
        }
        int value = data.z();
        this.lastByte = (short) value;
        return (value & 240) >> 4;
    }

    @Override
    public final int i() {
        return -1;
    }
}
