/*
 * Focus helpers: whether a focus node can take focus.
 */
package unnamed;

public final class FocusUtils {
    private FocusUtils() {
    }

    public static boolean isEligible(FocusNode node) {
        return node.eligible;
    }
}
