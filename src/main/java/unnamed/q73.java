/*
 * Text unit type check: whether two packed unit types (the high byte of a packed TextUnit) are the
 * same type.
 */
package unnamed;

public final class q73 {
    private q73() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
