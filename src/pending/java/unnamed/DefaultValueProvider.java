package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import android.graphics.PathMeasure;

/**
 * Factory used wherever a no-argument default value is needed, with the branch fixed by the byte
 * given at construction.
 */
public final class DefaultValueProvider implements Action {
    public final byte $id;

    public DefaultValueProvider(byte b) {
        this.$id = b;
    }

    @Override
    public final Object get() {
        // Every call builds a new object, except in branches that return a shared instance, Unit
        // or null.
        byte v1 = this.$id;
        Unit unit = Unit.INSTANCE;
        ArrayList result = null;
        int index = 0;
        // Several ids share a result. 3 and 5 give a FALSE holder, 26 and 27 give a
        // Numbers.DEFAULT holder, 2 and 25 give Unit, and 14, 19 and 21 give null.
        switch (v1) {
            case 0:
                return new StaticHolder(EmptyValues.LIST);
            case 1:
                return PlayerHelpersKt.newValueHolder(StreamType.LIVE);
            case 2:
                return unit;
            case 3:
                return PlayerHelpersKt.newValueHolder(Boolean.FALSE);
            case 4:
                return PlayerHelpersKt.newValueHolder("");
            case 5:
                return PlayerHelpersKt.newValueHolder(Boolean.FALSE);
            case 6:
                return NullValue.INSTANCE;
            case 7:
                return IntValue.INSTANCE;
            case 8:
                return LongValue.INSTANCE;
            // Builds a serial descriptor named "kotlin.Unit" of kind OBJECT with no element
            // descriptors; it logs and returns null if the name counts as blank or the kind is
            // CLASS.
            case 9: {
                SerialKind kind = SerialKind.OBJECT;
                ElementDescriptor[] elements = new ElementDescriptor[0];
                if (!TextHelpers.isBlank("kotlin.Unit")) {
                    if (kind != SerialKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        // The element count comes from the fresh builder's elementNames, so it is
                        // whatever a new DescriptorBuilder holds.
                        return new BuiltSerialDescriptor("kotlin.Unit", kind, builder.elementNames.size(),
                                ArrayHelpers.toList(elements), builder);
                    }
                    Logger2.error("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    Logger2.error("Blank serial names are prohibited");
                }
                return null;
            }
            case 10:
                return new HttpClientHolder(new HttpClientInstance(new HttpClientSettings()));
            case 11:
                return new OverscrollSettings();
            case 12:
                return new StaticHolder(Primitives.INT);
            case 13:
                return new PathMeasureWrapper(new PathMeasure());
            case 14:
                return null;
            case 15:
                return Brush.of(new ArrayList<>(0));
            // Only the number of sorted providers is used. Each entry pairs a new
            // SerializerWrapper around provider id 10, which yields an HttpClientHolder, with the
            // ServiceType class.
            case 16: {
                List sorted = CollectionsKt.sortedWith((List) ProviderRegistry.serviceProviders.getValue(),
                        new ProviderComparator((byte) 11));
                ArrayList factories = new ArrayList<>();
                int size = sorted.size();
                for (; index < size; index++) {
                    SerializerWrapper serializerWrapper = new SerializerWrapper(new DefaultValueProvider((byte) 10));
                    KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(ServiceType.class);
                    factories.add(new ObjectPair(serializerWrapper, kClassOrCreateKotlinClass));
                }
                return factories;
            }
            // An empty registry yields an empty list. Otherwise Checks.fail() runs, and if it
            // returns, the result is null.
            case 17: {
                List sorted = CollectionsKt.sortedWith((List) ProviderRegistry.defaultProviders.getValue(),
                        new ProviderComparator((byte) 12));
                ArrayList providers = new ArrayList<>();
                if (sorted.size() <= 0) {
                    result = providers;
                } else {
                    Checks.fail();
                }
                return result;
            }
            case 18:
                return new MapHolder(new LinkedHashMap<>());
            case 19:
                return null;
            case 20:
                return new SizeHolder(0);
            case 21:
                return null;
            case 22: {
                Iterator iterator;
                // Any throwable raised while building the iterator is rethrown as
                // ServiceConfigurationError, keeping the original as the cause.
                try {
                    iterator = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                IteratorSequence sequence = new IteratorSequence(iterator, (byte) 1);
                // The single ServiceProvider is read through a sequence that can be iterated only
                // once, copied into a list and wrapped read-only.
                return Helpers.asReadOnly(SequenceUtils.toList(new OnceSequence(sequence)));
            }
            case 23: {
                Iterator iterator;
                try {
                    // Takes the same path as id 22 over an empty array, so the result is an empty
                    // read-only list.
                    iterator = Arrays.asList(new DefaultProvider[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                IteratorSequence sequence = new IteratorSequence(iterator, (byte) 1);
                return Helpers.asReadOnly(SequenceUtils.toList(new OnceSequence(sequence)));
            }
            case 24:
                return new ProviderHolder();
            case 25:
                return unit;
            case 26:
                return new StaticHolder(Numbers.DEFAULT);
            case 27:
                return new StaticHolder(Numbers.DEFAULT);
            case 28:
                // Id 28 always throws, so that default must never be requested.
                throw StringFormat.unexpected("Unexpected call to default provider");
            // Every id not listed, including negative bytes, gives a FloatHolder of 0.0f.
            default:
                return new FloatHolder(0.0f);
        }
    }

    /**
     * The Object argument is ignored; only the byte is kept.
     */
    public DefaultValueProvider(Object o, byte b) {
        this.$id = b;
    }
}
