/*
 * The primitive serial kinds CharSerializer's descriptor names, as the library's PrimitiveKind
 * objects.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class SerialKinds {
    public static final PrimitiveKind CHAR = PrimitiveKind.CHAR.INSTANCE;

    private SerialKinds() {
    }
}
