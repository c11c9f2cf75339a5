/*
 * Marks a class that provides a span (EpisodeSpanBinding).
 */
package unnamed;

public interface SpanProvider {
}
