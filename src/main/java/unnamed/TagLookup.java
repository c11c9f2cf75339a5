/*
 * Looks up a playlist attribute under alternative keys: the entry's own attributes first, then
 * the playlist header's; the first value that is not blank wins.
 */
package unnamed;

import java.util.Map;

public final class TagLookup {
    private TagLookup() {
    }

    public static String findFirstTag(Map attributes, Map defaults, String... keys) {
        String found = firstIn(attributes, keys);
        return found != null ? found : firstIn(defaults, keys);
    }

    private static String firstIn(Map map, String[] keys) {
        for (String key : keys) {
            Object value = map.get(key);
            if (value instanceof String && !StringUtils.isBlank((String) value)) {
                return (String) value;
            }
        }
        return null;
    }
}
