/*
 * Serializer for FavoriteList with three elements: id, name and an optional channels list.
 * deserialize reads elements in the order the decoder reports them until it returns -1. It records
 * which elements appeared in a bit mask and passes the mask and the values to the FavoriteList
 * constructor. serialize always writes id and name and writes channels only when needed. On every
 * path the channel serializer comes from slot 2 of FavoriteList.cachedChildSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FavoriteListSerializer implements GeneratedSerializer {
    public static final FavoriteListSerializer INSTANCE = new FavoriteListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.iptv.playlist.FavoriteList", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("name", false);
        // The true flag marks channels as the one element that may be absent.
        builder.addElement("channels", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FavoriteListSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] serializers = FavoriteList.cachedChildSerializers;
        // Loop flag that stays 1 until the decoder signals the end with -1.
        int reading = 1;
        // Bit 1 marks id, 2 marks name and 4 marks channels, so input with only id and name yields
        // 3.
        int seen = 0;
        String id = null;
        String name = null;
        List channels = null;
        while (reading != 0) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current value is passed in, so a repeated channels element is
                            // decoded with the earlier list at hand.
                            channels = (List) structure.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), channels);
                            seen |= 4;
                            continue;
                        }
                        // Any index other than 0, 1, 2 or -1 goes to throwUnknownIndex; the return
                        // after it is only there for the compiler.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                    name = structure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                id = structure.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        structure.endStructure(descriptor);
        return new FavoriteList(seen, id, name, channels);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = FavoriteList.cachedChildSerializers;
        Object[] result = new KSerializer[3];
        StringSerializer string = StringSerializer.INSTANCE;
        // id and name share the string serializer, while the list serializer is resolved from its
        // lazy slot.
        result[0] = string;
        result[1] = string;
        result[2] = serializers[2].getValue();
        return (KSerializer[]) result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FavoriteList list = (FavoriteList) value;
        SerialDescriptor descriptor = FavoriteListSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] serializers = FavoriteList.cachedChildSerializers;
        String id = list.id;
        List channels = list.channels;
        structure.encodeStringElement(descriptor, 0, id);
        structure.encodeStringElement(descriptor, 1, list.name);
        // The channel list is optional and skipped when it equals the empty default.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || !HandlerFactory.areEqual(channels, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), channels);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
