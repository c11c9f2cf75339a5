/*
 * An owner that CodecWrapper's kind 16 holds weakly.
 */
package unnamed;

public interface Owner {
}
