/*
 * Serializes a single char through the encoder's and decoder's char methods, described by a
 * primitive descriptor named kotlin.Char. serialize casts its value to Character, so any other
 * type throws ClassCastException.
 */
package unnamed;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer instance = new CharSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", SerialKinds.CHAR);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeChar(((Character)value).charValue());
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
