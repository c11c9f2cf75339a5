/*
 * A RuntimeException that carries an ExceptionOrigin with its cause; getCause returns the stored
 * field, which is also handed to the superclass.
 */
package unnamed;

public final class WrappedCauseException extends RuntimeException {
    public final ExceptionOrigin origin;
    public final Throwable cause;

    public WrappedCauseException(ExceptionOrigin origin, Throwable cause) {
        super(cause);
        this.origin = origin;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
