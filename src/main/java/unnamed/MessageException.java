/*
 * A checked exception that stores its message in its own field and returns that field from
 * getMessage, so the message is exactly the constructor argument.
 */
package unnamed;

public final class MessageException extends Exception {

    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
