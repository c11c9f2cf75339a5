/*
 * Converts between dp, sp and px using getDensity and getFontScale. Packed sp values are checked
 * by their unit type. Font scales of 1.03 and above use an xr0 converter when one exists, and
 * otherwise scale linearly. Packed pairs hold two floats, one in the high 32 bits and one in the
 * low 32 bits.
 */
package unnamed;

public interface DensityScope {
    float getDensity();

    float getFontScale();

    /**
     * Converts sp to px in two steps: toFontPx turns sp into dp with the font scale, then
     * toPxFromDp multiplies by the density. Example: 10sp at font scale 1.0 and density 2 gives 10
     * dp, then 20 px.
     */
    default float toPxFromSp(long packedValue) {
        // 4294967296L is the Sp unit type
        if (!q73.a(p73.b(packedValue), 4294967296L)) {
            g61.b("Only Sp can convert to Px");
        }
        return toPxFromDp(toFontPx(packedValue));
    }

    default long toSpFromDp(float px) {
        // Goes from px to dp first, then from dp to sp.
        return toSpFromPx(toDpFromPxFloat(px));
    }

    default float toPxFromDp(float dp) {
        return getDensity() * dp;
    }

    default long toSpFromPx(float dp) {
        float[] scales = xr0.a;
        // Below 1.03 the font scale is applied linearly: 12 dp at scale 1.0 gives 12 sp. Above it,
        // a missing converter also falls back to dividing by the scale.
        if (getFontScale() >= 1.03F) {
            wr0 converter = xr0.a(getFontScale());
            return x81.B(converter != null ? converter.a(dp) : dp / getFontScale(), 4294967296L);
        }
        return x81.B(dp / getFontScale(), 4294967296L);
    }

    default long toDpPacked(long packed) {
        // The value 9205357640488583168L passes through unchanged instead of being converted.
        if (packed != 9205357640488583168L) {
            // The high 32 bits hold the first float and the low 32 bits the second. Each is
            // divided by the density, and the pair is repacked with ll.f.
            return ll.f(toDpFromPxFloat(Float.intBitsToFloat((int) (packed >> 32))), toDpFromPxFloat(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))));
        }
        return 9205357640488583168L;
    }

    default float toDpFromPx(int px) {
        // Adding 0.0f turns a negative-zero result into positive zero.
        return (px / getDensity()) + 0.0f;
    }

    default float toFontPx(long v) {
        if (!q73.a(p73.b(v), 4294967296L)) {
            g61.b("Only Sp can convert to Px");
        }
        float[] scales = xr0.a;
        // Same rule as toSpFromPx, in the other direction: the converter's b maps sp to dp, and
        // without a converter the value is multiplied by the font scale.
        if (getFontScale() >= 1.03F) {
            wr0 converter = xr0.a(getFontScale());
            if (converter == null) {
                float value = p73.c(v);
                return getFontScale() * value;
            }
            return converter.b(p73.c(v));
        }
        float value = p73.c(v);
        return getFontScale() * value;
    }

    default float toDpFromPxFloat(float px) {
        return (px / getDensity()) + 0.0f;
    }

    default int roundToPx(float dp) {
        float floatPx = toPxFromDp(dp);
        // Any infinity maps to Integer.MAX_VALUE. Otherwise the value is rounded to nearest: 1.5
        // dp at density 3 is 4.5 px, which rounds to 5.
        if (Float.isInfinite(floatPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(floatPx);
    }

    default long toPxPacked(long packedRawUnits) {
        // When the input equals 0x7fc000007fc00000L, the fixed 9205357640488583168L is returned.
        // Any other input has both halves converted from dp to px and is repacked as raw float
        // bits.
        if (packedRawUnits != 0x7fc000007fc00000L) {
            float widthPx = toPxFromDp(Float.intBitsToFloat((int) (packedRawUnits >> 32)) + 0.0f);
            float heightPx = toPxFromDp(Float.intBitsToFloat((int) (packedRawUnits & 0xFFFFFFFFL)) + 0.0f);
            return ((long) Float.floatToRawIntBits(widthPx)) << 32 |
                    (((long) Float.floatToRawIntBits(heightPx)) & 0xFFFFFFFFL);
        }
        return 9205357640488583168L;
    }

}
