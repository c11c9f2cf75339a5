/*
 * Holds a value with a mutable count, tied to the ReferenceOwner given at construction.
 */
package unnamed;

public final class ReferenceCounter {
    public int count;
    public Object value;
    public final ReferenceOwner parent;

    public ReferenceCounter(ReferenceOwner parent, int count, Object value) {
        this.parent = parent;
        this.count = count;
        this.value = value;
    }
}
