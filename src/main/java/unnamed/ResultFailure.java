/*
 * Wraps a Throwable as the failure value of a result. Two failures compare and hash by their
 * exception, and one prints as Failure(exception).
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ResultFailure) {
            Throwable otherException = ((ResultFailure) other).exception;
            // Two failures are equal when HandlerFactory.areEqual finds their exceptions equal.
            if (HandlerFactory.areEqual(this.exception, otherException)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
