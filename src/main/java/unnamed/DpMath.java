/*
 * Comparison of two sizes in dp, as Compose's Dp compares them.
 */
package unnamed;

public final class DpMath {
    private DpMath() {
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }
}
