/*
 * A shared on/off flag; the helpers keep one that starts off.
 */
package unnamed;

public final class FlagHolder {
    public boolean value;

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
