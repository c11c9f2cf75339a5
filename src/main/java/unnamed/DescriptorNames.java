/*
 * The JSON names of a serial descriptor's elements.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorNames {
    private DescriptorNames() {
    }

    /**
     * Names are added in index order into a HashSet. A repeated name is kept once, so the set can
     * be smaller than getElementsCount, and it has no order.
     */
    public static Set namesOf(SerialDescriptor descriptor) {
        HashSet names = new HashSet();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
