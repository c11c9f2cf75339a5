/*
 * A lambda group picked by its byte kind; DefaultCodecs builds kind 26 as the factory of its
 * shared Codec and nothing invokes it.
 */
package unnamed;

public final class LambdaGroup {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }
}
