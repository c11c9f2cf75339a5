/*
 * How a composition local's value is held: getValue reads it for the composition locals current
 * at the reading node.
 */
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface ValueAccessor {
    Object getValue(PersistentCompositionLocalMap holder);
}
