/*
 * The source a SpanRange covers between its start and end offsets.
 */
package unnamed;

public interface SpanSource {
}
