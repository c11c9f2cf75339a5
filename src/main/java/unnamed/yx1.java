/*
 * A count per key (a content type's count of items kept for reuse).
 */
package unnamed;

import java.util.HashMap;

public final class yx1 extends HashMap<Object, Integer> {
}
