/*
 * Marks a map entry as mutable for Kotlin (KMutableMap.Entry).
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableEntryMarker extends KMutableMap.Entry {
}
