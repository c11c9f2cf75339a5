/*
 * The state of a source's catalog index as the search screen reads it (LoadResult's kinds: loading
 * with its count, ready, failed).
 */
package unnamed;

public interface IndexState {
}
