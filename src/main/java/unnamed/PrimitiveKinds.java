/*
 * The primitive serial kinds ByteSerializer's descriptor names, as the library's PrimitiveKind
 * objects.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveKinds {
    public static final PrimitiveKind BYTE = PrimitiveKind.BYTE.INSTANCE;

    private PrimitiveKinds() {
    }
}
