/*
 * The media browser's stack of routes, the last one on top. It keeps them in a snapshot state
 * list, so screens that read it recompose when a route is pushed or popped.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.AbstractList;

public final class RouteStack extends AbstractList<Route> {
    private final SnapshotStateList<Route> routes = new SnapshotStateList<>();

    @Override
    public Route get(int index) {
        return routes.get(index);
    }

    @Override
    public int size() {
        return routes.size();
    }

    @Override
    public void add(int index, Route route) {
        routes.add(index, route);
    }

    @Override
    public Route set(int index, Route route) {
        return routes.set(index, route);
    }

    @Override
    public Route remove(int index) {
        return routes.remove(index);
    }
}
