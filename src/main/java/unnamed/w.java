/*
 * The value type a ValueHolder wraps.
 */
package unnamed;

public interface w {
}
