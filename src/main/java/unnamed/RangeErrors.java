/*
 * Range failures: the message is completed with the size and thrown as IndexOutOfBoundsException.
 */
package unnamed;

public final class RangeErrors {
    private RangeErrors() {
    }

    public static void fail(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
