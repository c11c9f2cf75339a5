/*
 * A block of the helpers' lambda group, told apart by its kind; kind 26 is the block of the
 * composable lambda the helpers keep.
 */
package unnamed;

public final class TaggedFunction {
    public final byte kind;

    public TaggedFunction(byte kind) {
        this.kind = kind;
    }
}
