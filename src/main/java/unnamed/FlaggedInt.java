/*
 * Pairs a fixed int value with a mutable flag that starts false.
 */
package unnamed;

public final class FlaggedInt {
    public final int value;
    public boolean flag;

    public FlaggedInt(int i) {
        this.value = i;
    }
}
