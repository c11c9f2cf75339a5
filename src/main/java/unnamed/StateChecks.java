/*
 * State preconditions: fails with IllegalStateException when a condition does not hold.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
