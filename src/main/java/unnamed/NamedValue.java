/*
 * A name with a byte kind, the base of NamedKindValue.
 */
package unnamed;

public class NamedValue {
    public final String name;
    public final byte kind;

    public NamedValue(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }
}
