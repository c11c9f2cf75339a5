/*
 * Wraps one final w value, set once in the constructor.
 */
package unnamed;

public final class ValueHolder {

    public final w value;

    public ValueHolder(w value) {
        this.value = value;
    }
}
