/*
 * The shared empty, read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapDefaults {
    public static final Map EMPTY_MAP = Collections.emptyMap();

    private MapDefaults() {
    }
}
