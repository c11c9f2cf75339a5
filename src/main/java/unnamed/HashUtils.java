/*
 * Hash combining: the running hash plus a string's hash, times the multiplier.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
