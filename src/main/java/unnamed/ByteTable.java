/*
 * For each byte value, its two lowercase hex digits packed in one int: high digit in bits 8-15,
 * low digit in bits 0-7.
 */
package unnamed;

public final class ByteTable {
    public static final int[] ENTRIES = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            ENTRIES[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private ByteTable() {
    }
}
