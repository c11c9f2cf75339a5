/*
 * A count that lambdas share and raise.
 */
package unnamed;

public final class CounterHolder {
    public int count;
}
