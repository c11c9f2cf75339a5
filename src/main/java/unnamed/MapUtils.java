/*
 * Map helpers: a list of pairs as a map in the pairs' order, a later pair replacing an earlier one
 * with the same key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map toMap(List pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            ObjectPair pair = (ObjectPair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
