/*
 * Serializes a single byte as a primitive under the descriptor name kotlin.Byte, through the
 * decoder and encoder directly; one shared instance is made at class load.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements KSerializer {
   public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
   public static final ByteSerializer INSTANCE;

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is accepted and narrowed, so 300 is written as 44.
      encoder.encodeByte(((Number) value).byteValue());
   }

   static {
      ByteSerializer serializer = new ByteSerializer();
      INSTANCE = serializer;
   }
}
