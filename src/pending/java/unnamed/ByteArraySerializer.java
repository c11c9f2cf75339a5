/*
 * Serializes a ByteArrayWrapper's bytes one element at a time and decodes them into a growable
 * ByteBuilder.
 */
package unnamed;

public final class ByteArraySerializer extends BaseSerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteDescriptor.INSTANCE);

    @Override
    public final int getSerializedSize(Object obj) {
        return ((ByteArrayWrapper) obj).bytes.length;
    }

    @Override
    public final void writeElement(Decoder decoder, int i, Object obj) {
        ByteBuilder builder = (ByteBuilder) obj;
        builder.getClass();
        // Decodes one byte for element index i, grows the buffer if needed, then appends the byte
        // at size.
        byte decodeByte = decoder.decodeElement(descriptor, i).decodeByte();
        ArrayBuilder.ensureCapacity(builder);
        byte[] bArr = builder.bytes;
        int i2 = builder.size;
        builder.size = i2 + 1;
        bArr[i2] = decodeByte;
    }

    @Override
    public final ArrayBuilder newBuilder() {
        // Builders start with room for 10 bytes.
        byte[] bArr = new byte[10];
        ByteBuilder builder = new ByteBuilder();
        builder.bytes = bArr;
        builder.size = 0;
        return builder;
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        encoder.getClass();
        // Only the first i bytes are encoded.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeElement(this.descriptor, i2).encodeByte(bytes[i2]);
        }
    }

    public ByteArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
