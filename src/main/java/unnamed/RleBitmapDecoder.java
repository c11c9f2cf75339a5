/*
 * Decodes run-length coded images whose pixels are 2-bit indexes into the four-entry paletteColors
 * table, writing ARGB ints into a caller-supplied buffer. The image is stored as two row fields.
 * decodeRuns fills one field per call, stepping two rows at a time from row 0 when interlaced is
 * true and from row 1 otherwise.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.ParsableBitArray;

import android.graphics.Rect;

import java.util.Arrays;

public final class RleBitmapDecoder {
    public boolean dirty;
    public long pendingStart;
    public long pendingEnd;
    public Rect bounds;
    public final int[] paletteColors;
    public int[] scratchBuffer;
    public boolean transparent;
    public int offsetX;
    public int offsetY;
    public int selectedIndex;
    public int focusedIndex;



    public RleBitmapDecoder() {
        this.pendingStart = C.TIME_UNSET;
        this.pendingEnd = C.TIME_UNSET;
        this.paletteColors = new int[4];
        this.selectedIndex = -1;
        this.focusedIndex = -1;
    }

    /**
     * Out-of-range indexes return element 0 instead of throwing, so the array must not be empty.
     */
    public static int safeGet(int i, int[] iArr) {
        if (i >= 0 && i < iArr.length) {
            return iArr[i];
        }
        return iArr[0];
    }

    public static int withAlpha(int i, int alpha) {
        // Keeps the RGB bits and sets alpha from a 0–15 level times 17. Example: level 15 gives
        // 255 and level 8 gives 136. Levels above 15 overflow the top byte.
        return i & 16777215 | ((alpha * 17) << 24);
    }

    // Decodes every second row starting at row 0 or 1; each run is a nibble-coded length and 2-bit palette index.
    public final void decodeRuns(ParsableBitArray bitReader, boolean interlaced, Rect rect, int[] scratch) {
        int outW = rect.width();
        int outH = rect.height();
        int row = !interlaced ? 1 : 0;
        int outIndex = row * outW;
        int outX = 0;
        while (true) {
            int acc = 0;
            int bits = 1;
            int value;
            int count;
            while (true) {
                // Nibbles are read while the accumulated value is below a threshold that grows 1,
                // 4, 16, 64, giving 4- to 16-bit codes. The low 2 bits are the palette index and
                // the rest is the run length. Example: a first nibble of 0x5 gives acc=5 against
                // threshold 4, so index 1 with run 1. A length of zero (acc < 4) fills the rest of
                // the row.
                if (acc >= bits || bits > 64) {
                    value = acc & 3;
                    count = acc >= 4 ? acc >> 2 : outW;
                } else {
                    if (bitReader.bitsLeft() < 4) {
                        // With fewer than 4 bits left, count 0 skips the fill, so the -1 index is
                        // never used on the palette.
                        value = -1;
                        count = 0;
                    } else {
                        acc = bitReader.readBits(4) | (acc << 4);
                        bits <<= 2;
                        continue;
                    }
                }
                break;
            }
            if (value < 0) return;
            // The run is clipped to the pixels left in the current row.
            int runLen = Math.min(count, outW - outX);
            if (runLen > 0) {
                int end = outIndex + runLen;
                Arrays.fill(scratch, outIndex, end, this.paletteColors[value]);
                outIndex = end;
                outX += runLen;
            }
            // At the end of a row, decoding skips the other field's row, and byteAlign makes each
            // row's codes start on a byte boundary.
            if (outX >= outW) {
                outX = 0;
                row += 2;
                if (row >= outH) return;
                outIndex = row * outW;
                bitReader.byteAlign();
            }
        }
    }
}
