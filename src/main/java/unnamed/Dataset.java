/*
 * Values by key that an action hands on one of (ClickAction's keyed kind).
 */
package unnamed;

import java.util.Map;

public final class Dataset {
    public final Map values;

    public Dataset(Map values) {
        this.values = values;
    }
}
