/*
 * Clamps a colour component into its colour space's range.
 */
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static double clamp(double value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
