/*
 * The catalog index's state map before any catalog was loaded: empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InitialState {
    public static final Map INITIAL = Collections.emptyMap();

    private InitialState() {
    }
}
