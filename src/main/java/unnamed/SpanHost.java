/*
 * The host an AbstractSpan is bound to.
 */
package unnamed;

public interface SpanHost {
}
