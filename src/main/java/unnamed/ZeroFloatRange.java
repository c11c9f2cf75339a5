/*
 * Describes a float range fixed at 0.0..0.0: every instance equals every other and hashes to 0.
 * lessThanOrEqual compares two Numbers by float value and throws ClassCastException for non-Number
 * arguments.
 */
package unnamed;

public final class ZeroFloatRange {
    public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ZeroFloatRange;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
