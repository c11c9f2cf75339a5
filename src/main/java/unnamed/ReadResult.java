/*
 * What a read listener returns after an I/O error to say how the load goes on.
 */
package unnamed;

public final class ReadResult {
}
