/*
 * Static helpers of media3's Util for the media copies: clamping, scaling with rounding, floor
 * search, CRC-32 and language codes, and the base MIME type a. Code that needs media3's own MimeTypes
 * imports it.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

public final class MimeTypes {
    public static final String DEFAULT_LANG = "und";
    public static final String a = androidx.media3.common.MimeTypes.BASE_TYPE_APPLICATION;

    private MimeTypes() {
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(value, multiplier, divisor, roundingMode);
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int computeCrc(int start, int end, int initialValue, byte[] bytes) {
        return Util.crc32(bytes, start, end, initialValue);
    }

    public static String normalize(String language) {
        return Util.normalizeLanguageCode(language);
    }
}
