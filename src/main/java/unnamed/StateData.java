/*
 * The data a StateHolder keeps for its source. Nothing in the app reads or writes any yet; the
 * holder creates one when it is made.
 */
package unnamed;

public final class StateData {
}
