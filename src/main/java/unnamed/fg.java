/*
 * The checked exception a ThrowingRunnable's run may throw.
 */
package unnamed;

public class fg extends Exception {
}
