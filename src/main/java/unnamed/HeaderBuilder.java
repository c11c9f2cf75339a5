/*
 * Collects HTTP header names and values in one flat list: name, value, name, value.
 */
package unnamed;

import java.util.ArrayList;

public final class HeaderBuilder {
    public final ArrayList names = new ArrayList(20);

    public HeaderBuilder(byte kind) {
    }
}
