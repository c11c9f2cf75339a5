/*
 * Immutable value describing a failed load as an ErrorKind plus a nullable Integer. reason is
 * compared by identity, and ready is compared through HandlerFactory.safeEquals.
 */
package unnamed;

public final class FailedResult implements LoadResult {
    public final ErrorKind reason;
    public final Integer ready;

    public FailedResult(ErrorKind reason, Integer ready) {
        this.reason = reason;
        this.ready = ready;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        return this.reason == failedResult.reason && HandlerFactory.safeEquals(this.ready, failedResult.ready);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the reason's hash plus the ready hash, with null counting as 0 on
        // both sides, which keeps it consistent with equals.
        return ((this.reason == null ? 0 : this.reason.hashCode()) * 31) + (this.ready == null ? 0 : this.ready.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ", ready=" + this.ready + ")";
    }
}
