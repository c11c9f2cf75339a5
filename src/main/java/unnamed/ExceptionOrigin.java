/*
 * Where a WrappedCauseException's cause came from; the exception carries it next to the cause.
 */
package unnamed;

public interface ExceptionOrigin {
}
