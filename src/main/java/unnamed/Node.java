/*
 * A measurable child whose intrinsic sizes an IntrinsicMeasurer asks for.
 */
package unnamed;

public interface Node {
}
