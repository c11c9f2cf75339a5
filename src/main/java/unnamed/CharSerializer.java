/*
 * Serializes a single char through the encoder's and decoder's char methods, described by a
 * primitive descriptor named kotlin.Char. serialize casts its value to Character, so any other
 * type throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer instance = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", SerialKinds.CHAR);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeChar(((Character)value).charValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
