/*
 * The composition locals current where a layout node is emitted, as the guide composables hold
 * them (map); v91.w sets the map itself on the node.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class o92 extends ComposeRecomposeScope {
    public final CompositionLocalMap map;

    public o92(CompositionLocalMap map) {
        super(map);
        this.map = map;
    }
}
