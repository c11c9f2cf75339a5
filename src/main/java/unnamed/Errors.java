/*
 * Index failures: fail throws IndexOutOfBoundsException with the message.
 */
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
