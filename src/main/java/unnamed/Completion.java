/*
 * The event loop a blocked thread runs while it waits, which a ThreadResumeContinuation keeps.
 */
package unnamed;

public interface Completion {
}
