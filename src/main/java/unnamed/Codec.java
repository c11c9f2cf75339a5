/*
 * A codec built from its factory and a byte kind; DefaultCodecs holds the shared one (kind 1).
 */
package unnamed;

public final class Codec {
    public final LambdaGroup factory;
    public final byte kind;

    public Codec(LambdaGroup factory, byte kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
