/*
 * Values by key, from which the generic click action (ClickAction's default kind) hands one to its
 * mapper.
 */
package unnamed;

import java.util.Map;

public final class Dataset {
    public final Map<String, Object> values;

    public Dataset(Map<String, Object> values) {
        this.values = values;
    }
}
