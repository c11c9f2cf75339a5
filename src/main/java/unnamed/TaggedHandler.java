/*
 * A handler of the helpers' lambda group, told apart by its kind; the helpers keep one default
 * instance of kind 12.
 */
package unnamed;

public final class TaggedHandler {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }
}
