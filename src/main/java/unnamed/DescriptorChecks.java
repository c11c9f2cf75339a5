/*
 * Checks that a serial descriptor can stand as the actual class of a polymorphic value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static void checkDescriptor(Json json, SerialDescriptor descriptor) {
        PlayerHelpersKt.checkPolymorphic(descriptor.getKind());
    }
}
