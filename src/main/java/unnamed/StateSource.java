/*
 * What a StateHolder holds the state of; the modifier node that carries the holder marks it active
 * while the node is attached.
 */
package unnamed;

public interface StateSource {
}
