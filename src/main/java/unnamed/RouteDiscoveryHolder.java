/*
 * Holds only a static initializer that runs when the class loads; it keeps no instance state.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryHolder {
    static {
        // Reads the shared instances so their classes get initialized; the built preference is discarded.
        RouteCategoriesCompanion companion = RouteCategories.COMPANION;
        DiscoveryMode mode = DiscoveryMode.INSTANCE;
        // The false argument turns off active scanning.
        new RouteDiscoveryPreference.Builder(mode, false).build();
    }
}
